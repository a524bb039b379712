package com.talmetra.talmetra;

/**
 * One row of the user table of DataBase_Duel_Quiz (QuizDatabaseManager.getUsers), columns in table order.
 * The getter names are the callers' own: getScore() is level_user, getLevel() the total score,
 * getWins() the number of games played, getLosses()/getStreak() the wins (total/day),
 * getRank()/getPoints() the losses and getBonus()/getTrophies() the draws.
 */
public class CategoryItemV2 {

    private Integer idUser;
    private String nameUser;
    private String sexUser;
    private String passwordUser;
    private String stateUser;
    private String emailUser;
    private String typeUser;
    private String typeInscriptionUser;
    private String extraPlayer;
    private Integer levelUser;
    private Integer soldeUser;
    private Integer scorePointTotalUser;
    private Integer scorePointJorneeUser;
    private Integer numbrePartieTotalUser;
    private Integer numbrePartieJorneeUser;
    private Integer numbrePartieWinTotalUser;
    private Integer numbrePartieWinJorneeUser;
    private Integer numbrePartieOverTotalUser;
    private Integer numbrePartieOverJorneeUser;
    private Integer numbrePartieNullTotalUser;
    private Integer numbrePartieNullJorneeUser;

    public CategoryItemV2(Integer idUser, String nameUser, String sexUser, String passwordUser, String stateUser, String emailUser, String typeUser, String typeInscriptionUser, String extraPlayer, Integer levelUser, Integer soldeUser, Integer scorePointTotalUser, Integer scorePointJorneeUser, Integer numbrePartieTotalUser, Integer numbrePartieJorneeUser, Integer numbrePartieWinTotalUser, Integer numbrePartieWinJorneeUser, Integer numbrePartieOverTotalUser, Integer numbrePartieOverJorneeUser, Integer numbrePartieNullTotalUser, Integer numbrePartieNullJorneeUser) {
        this.idUser = idUser;
        this.nameUser = nameUser;
        this.sexUser = sexUser;
        this.passwordUser = passwordUser;
        this.stateUser = stateUser;
        this.emailUser = emailUser;
        this.typeUser = typeUser;
        this.typeInscriptionUser = typeInscriptionUser;
        this.extraPlayer = extraPlayer;
        this.levelUser = levelUser;
        this.soldeUser = soldeUser;
        this.scorePointTotalUser = scorePointTotalUser;
        this.scorePointJorneeUser = scorePointJorneeUser;
        this.numbrePartieTotalUser = numbrePartieTotalUser;
        this.numbrePartieJorneeUser = numbrePartieJorneeUser;
        this.numbrePartieWinTotalUser = numbrePartieWinTotalUser;
        this.numbrePartieWinJorneeUser = numbrePartieWinJorneeUser;
        this.numbrePartieOverTotalUser = numbrePartieOverTotalUser;
        this.numbrePartieOverJorneeUser = numbrePartieOverJorneeUser;
        this.numbrePartieNullTotalUser = numbrePartieNullTotalUser;
        this.numbrePartieNullJorneeUser = numbrePartieNullJorneeUser;
    }

    public Integer getId() { return idUser; }
    public String getPseudo() { return nameUser; }
    public String getName() { return nameUser; }
    public String getFirstName() { return sexUser; }
    public String getPassword() { return passwordUser; }
    public String getToken() { return stateUser; }
    public String getCountry() { return stateUser; }
    public String getEmail() { return emailUser; }
    public Integer getScore() { return levelUser; }
    public Integer getCoins() { return soldeUser; }
    public Integer getPlayerLevel() { return soldeUser; }
    public Integer getLevel() { return scorePointTotalUser; }
    public Integer getTotalScore() { return scorePointTotalUser; }
    public Integer getGamesPlayed() { return scorePointJorneeUser; }
    public Integer getDailyScore() { return scorePointJorneeUser; }
    public Integer getWins() { return numbrePartieTotalUser; }
    public Integer getLosses() { return numbrePartieWinTotalUser; }
    public Integer getStreak() { return numbrePartieWinJorneeUser; }
    public Integer getRank() { return numbrePartieOverTotalUser; }
    public Integer getPoints() { return numbrePartieOverJorneeUser; }
    public Integer getBonus() { return numbrePartieNullTotalUser; }
    public Integer getTrophies() { return numbrePartieNullJorneeUser; }
}

package com.talmetra.talmetra;

/**
 * One row of the user table of DataBase_Duel_Quiz (QuizDatabaseManager.getUsers), columns in table order.
 * The getter names are the callers' own: getScore() is level_user, getLevel() the total score,
 * getWins() the number of games played, getLosses()/getStreak() the wins (total/day),
 * getRank()/getPoints() the losses and getBonus()/getTrophies() the draws.
 */
public class CategoryItemV2 extends CategoryItem {

    public CategoryItemV2(Integer idUser, String nameUser, String sexUser, String passwordUser, String stateUser, String emailUser, String typeUser, String typeInscriptionUser, String extraPlayer, Integer levelUser, Integer soldeUser, Integer scorePointTotalUser, Integer scorePointJorneeUser, Integer numbrePartieTotalUser, Integer numbrePartieJorneeUser, Integer numbrePartieWinTotalUser, Integer numbrePartieWinJorneeUser, Integer numbrePartieOverTotalUser, Integer numbrePartieOverJorneeUser, Integer numbrePartieNullTotalUser, Integer numbrePartieNullJorneeUser) {
        super(idUser, nameUser, sexUser, passwordUser, stateUser, emailUser, typeUser, typeInscriptionUser, extraPlayer, levelUser, soldeUser, scorePointTotalUser, scorePointJorneeUser, numbrePartieTotalUser, numbrePartieJorneeUser, numbrePartieWinTotalUser, numbrePartieWinJorneeUser, numbrePartieOverTotalUser, numbrePartieOverJorneeUser, numbrePartieNullTotalUser, numbrePartieNullJorneeUser);
    }
}

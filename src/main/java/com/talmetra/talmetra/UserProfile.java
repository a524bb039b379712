/*
 * Holds one settings row as boxed values that nothing changes after construction, since the class
 * has no setters. The 52-argument constructor copies each argument into the field of the same
 * name. Two sets of getters read those fields. The first returns every field under its own name.
 * The second returns 42 of them again under other names, each alias reading exactly one field and
 * no field having two aliases. The remaining ten fields are reachable only through their own
 * getter. No value is checked, defaulted or converted anywhere in the class.
 */
package com.talmetra.talmetra;

/**
 * One row of the parametre table of Milliarder_DB (QuizDataAccess.getParametres), 39 Integer then 13 String
 * columns in table order. The column getters serve the DAO; the second set are the names QuizConfig
 * reads them under (for example getLossCount() is lenght_compter_timer, the question timer).
 */
public class UserProfile {

    /**
     * Parameters 1 to 4 in constructor order. Every parameter up to position 39 is an Integer, so
     * the compiler accepts a call with two of them swapped, and both getters of each swapped field
     * then return the other's value.
     */
    private Integer lenghtCompterTimer;
    private Integer lenghtCompterTimerGoPartie;
    /**
     * Parameter 3, one of the ten fields with no alias getter, so code that reads only the second
     * getter set never sees it.
     */
    private Integer numbreOfChoicesForEachQuestion;
    private Integer numbreOfQuestionForEachLevel;
    /**
     * Parameters 5 to 8. The first three are aliased as getTotalGames, getPerfectCount and
     * getHintCount, while helpOption4ValueMoney has no alias.
     */
    private Integer helpOption1ValueMoney;
    private Integer helpOption2ValueMoney;
    private Integer helpOption3ValueMoney;
    private Integer helpOption4ValueMoney;
    /**
     * Parameter 9, without alias. Parameters 10 to 12 follow it and are aliased as getRankPoints,
     * getWinCount and getCoinCount.
     */
    private Integer soldeBeginRobo;
    private Integer uniteOfSoldeIfTrue;
    private Integer uniteOfSoldeIfFalse;
    private Integer bonusUniteSoldeAvance;
    /**
     * Parameters 13 to 16, all four aliased in order as getBestScore, getAverageScore,
     * getTokenCount and getRankCount.
     */
    private Integer bonusSoldeFacebook;
    private Integer bonusSoldeGooglePlus;
    private Integer bonusSoldeTwitter;
    private Integer bonusSoldeGooglePlay;
    /**
     * Parameters 17 to 20. Only the first and third have aliases (getChestOpenCount,
     * getRecordCount), so the second and fourth are read only under their own names.
     */
    private Integer bonusPointFacebook;
    private Integer bonusPointGooglePlus;
    private Integer bonusPointTwitter;
    private Integer bonusPointGooglePlay;
    /**
     * Parameters 21 to 27, each aliased in the same order from getTimeCount to getTotalPoints.
     */
    private Integer scorePointBeginLevel1;
    private Integer scorePointUniteTrueReponseLevel1;
    private Integer scorePointUniteFalseReponseLevel1;
    private Integer scorePointUniteAvanceReponseLevel1;
    private Integer scorePointUniteWinPartieResultFinal;
    private Integer scorePointUniteOverPartieResultFinal;
    private Integer scorePointUniteNullPartieResultFinal;
    /**
     * Parameters 28 to 37: ten fields whose numbering starts at 2, so levelPoint2 is the first and
     * levelPoint11 the last. Their aliases run from getGoldCount to getTrophyCount in the same
     * order.
     */
    private Integer levelPoint2;
    private Integer levelPoint3;
    private Integer levelPoint4;
    private Integer levelPoint5;
    private Integer levelPoint6;
    private Integer levelPoint7;
    private Integer levelPoint8;
    private Integer levelPoint9;
    private Integer levelPoint10;
    private Integer levelPoint11;
    /**
     * Parameters 38 and 39, the last Integer values. Neither has an alias.
     */
    private Integer reserveInt1;
    private Integer reserveInt2;
    /**
     * Parameters 40 to 52, the String columns. Ten are aliased, from getUserName to getShareTag.
     * imageShareTwitter (46) sits between two aliased fields without an alias of its own. The
     * alias order therefore skips it: getUserToken reads urlShareTwitter (45), and the next alias,
     * getShareTitle, reads urlLikeTwitter (47).
     */
    private String titleShareFacebook;
    private String descriptionShareFacebook;
    private String urlShareFacebook;
    private String urlLikeFacebook;
    private String descriptionShareTwitter;
    private String urlShareTwitter;
    private String imageShareTwitter;
    private String urlLikeTwitter;
    private String urlRattingGooglePlay;
    private String urlNosApplication;
    private String urlSiteWebAboutUs;
    private String reserveString1;
    private String reserveString2;

    /**
     * Stores each argument reference as given, with no null check. A null argument stays null in
     * its field and comes back from both of that field's getters. Example: new UserProfile(30, 5,
     * ...) makes getLenghtCompterTimer() and getLossCount() both return 30, and makes
     * getLenghtCompterTimerGoPartie() and getDrawCount() both return 5.
     */
    public UserProfile(Integer lenghtCompterTimer, Integer lenghtCompterTimerGoPartie, Integer numbreOfChoicesForEachQuestion, Integer numbreOfQuestionForEachLevel, Integer helpOption1ValueMoney, Integer helpOption2ValueMoney, Integer helpOption3ValueMoney, Integer helpOption4ValueMoney, Integer soldeBeginRobo, Integer uniteOfSoldeIfTrue, Integer uniteOfSoldeIfFalse, Integer bonusUniteSoldeAvance, Integer bonusSoldeFacebook, Integer bonusSoldeGooglePlus, Integer bonusSoldeTwitter, Integer bonusSoldeGooglePlay, Integer bonusPointFacebook, Integer bonusPointGooglePlus, Integer bonusPointTwitter, Integer bonusPointGooglePlay, Integer scorePointBeginLevel1, Integer scorePointUniteTrueReponseLevel1, Integer scorePointUniteFalseReponseLevel1, Integer scorePointUniteAvanceReponseLevel1, Integer scorePointUniteWinPartieResultFinal, Integer scorePointUniteOverPartieResultFinal, Integer scorePointUniteNullPartieResultFinal, Integer levelPoint2, Integer levelPoint3, Integer levelPoint4, Integer levelPoint5, Integer levelPoint6, Integer levelPoint7, Integer levelPoint8, Integer levelPoint9, Integer levelPoint10, Integer levelPoint11, Integer reserveInt1, Integer reserveInt2, String titleShareFacebook, String descriptionShareFacebook, String urlShareFacebook, String urlLikeFacebook, String descriptionShareTwitter, String urlShareTwitter, String imageShareTwitter, String urlLikeTwitter, String urlRattingGooglePlay, String urlNosApplication, String urlSiteWebAboutUs, String reserveString1, String reserveString2) {
        this.lenghtCompterTimer = lenghtCompterTimer;
        this.lenghtCompterTimerGoPartie = lenghtCompterTimerGoPartie;
        this.numbreOfChoicesForEachQuestion = numbreOfChoicesForEachQuestion;
        this.numbreOfQuestionForEachLevel = numbreOfQuestionForEachLevel;
        this.helpOption1ValueMoney = helpOption1ValueMoney;
        this.helpOption2ValueMoney = helpOption2ValueMoney;
        this.helpOption3ValueMoney = helpOption3ValueMoney;
        this.helpOption4ValueMoney = helpOption4ValueMoney;
        this.soldeBeginRobo = soldeBeginRobo;
        this.uniteOfSoldeIfTrue = uniteOfSoldeIfTrue;
        this.uniteOfSoldeIfFalse = uniteOfSoldeIfFalse;
        this.bonusUniteSoldeAvance = bonusUniteSoldeAvance;
        this.bonusSoldeFacebook = bonusSoldeFacebook;
        this.bonusSoldeGooglePlus = bonusSoldeGooglePlus;
        this.bonusSoldeTwitter = bonusSoldeTwitter;
        this.bonusSoldeGooglePlay = bonusSoldeGooglePlay;
        this.bonusPointFacebook = bonusPointFacebook;
        this.bonusPointGooglePlus = bonusPointGooglePlus;
        this.bonusPointTwitter = bonusPointTwitter;
        this.bonusPointGooglePlay = bonusPointGooglePlay;
        this.scorePointBeginLevel1 = scorePointBeginLevel1;
        this.scorePointUniteTrueReponseLevel1 = scorePointUniteTrueReponseLevel1;
        this.scorePointUniteFalseReponseLevel1 = scorePointUniteFalseReponseLevel1;
        this.scorePointUniteAvanceReponseLevel1 = scorePointUniteAvanceReponseLevel1;
        this.scorePointUniteWinPartieResultFinal = scorePointUniteWinPartieResultFinal;
        this.scorePointUniteOverPartieResultFinal = scorePointUniteOverPartieResultFinal;
        this.scorePointUniteNullPartieResultFinal = scorePointUniteNullPartieResultFinal;
        this.levelPoint2 = levelPoint2;
        this.levelPoint3 = levelPoint3;
        this.levelPoint4 = levelPoint4;
        this.levelPoint5 = levelPoint5;
        this.levelPoint6 = levelPoint6;
        this.levelPoint7 = levelPoint7;
        this.levelPoint8 = levelPoint8;
        this.levelPoint9 = levelPoint9;
        this.levelPoint10 = levelPoint10;
        this.levelPoint11 = levelPoint11;
        this.reserveInt1 = reserveInt1;
        this.reserveInt2 = reserveInt2;
        this.titleShareFacebook = titleShareFacebook;
        this.descriptionShareFacebook = descriptionShareFacebook;
        this.urlShareFacebook = urlShareFacebook;
        this.urlLikeFacebook = urlLikeFacebook;
        this.descriptionShareTwitter = descriptionShareTwitter;
        this.urlShareTwitter = urlShareTwitter;
        this.imageShareTwitter = imageShareTwitter;
        this.urlLikeTwitter = urlLikeTwitter;
        this.urlRattingGooglePlay = urlRattingGooglePlay;
        this.urlNosApplication = urlNosApplication;
        this.urlSiteWebAboutUs = urlSiteWebAboutUs;
        this.reserveString1 = reserveString1;
        this.reserveString2 = reserveString2;
    }

    /**
     * Getters under the field names, one for each of the 52 fields, in constructor order. They
     * return the boxed value. A caller that assigns the result to an int unboxes it and throws
     * NullPointerException when the column came in null.
     */
    public Integer getLenghtCompterTimer() { return lenghtCompterTimer; }
    public Integer getLenghtCompterTimerGoPartie() { return lenghtCompterTimerGoPartie; }
    public Integer getNumbreOfChoicesForEachQuestion() { return numbreOfChoicesForEachQuestion; }
    public Integer getNumbreOfQuestionForEachLevel() { return numbreOfQuestionForEachLevel; }
    public Integer getHelpOption1ValueMoney() { return helpOption1ValueMoney; }
    public Integer getHelpOption2ValueMoney() { return helpOption2ValueMoney; }
    public Integer getHelpOption3ValueMoney() { return helpOption3ValueMoney; }
    public Integer getHelpOption4ValueMoney() { return helpOption4ValueMoney; }
    public Integer getSoldeBeginRobo() { return soldeBeginRobo; }
    public Integer getUniteOfSoldeIfTrue() { return uniteOfSoldeIfTrue; }
    public Integer getUniteOfSoldeIfFalse() { return uniteOfSoldeIfFalse; }
    public Integer getBonusUniteSoldeAvance() { return bonusUniteSoldeAvance; }
    public Integer getBonusSoldeFacebook() { return bonusSoldeFacebook; }
    public Integer getBonusSoldeGooglePlus() { return bonusSoldeGooglePlus; }
    public Integer getBonusSoldeTwitter() { return bonusSoldeTwitter; }
    public Integer getBonusSoldeGooglePlay() { return bonusSoldeGooglePlay; }
    public Integer getBonusPointFacebook() { return bonusPointFacebook; }
    public Integer getBonusPointGooglePlus() { return bonusPointGooglePlus; }
    public Integer getBonusPointTwitter() { return bonusPointTwitter; }
    public Integer getBonusPointGooglePlay() { return bonusPointGooglePlay; }
    public Integer getScorePointBeginLevel1() { return scorePointBeginLevel1; }
    public Integer getScorePointUniteTrueReponseLevel1() { return scorePointUniteTrueReponseLevel1; }
    public Integer getScorePointUniteFalseReponseLevel1() { return scorePointUniteFalseReponseLevel1; }
    public Integer getScorePointUniteAvanceReponseLevel1() { return scorePointUniteAvanceReponseLevel1; }
    public Integer getScorePointUniteWinPartieResultFinal() { return scorePointUniteWinPartieResultFinal; }
    public Integer getScorePointUniteOverPartieResultFinal() { return scorePointUniteOverPartieResultFinal; }
    public Integer getScorePointUniteNullPartieResultFinal() { return scorePointUniteNullPartieResultFinal; }
    public Integer getLevelPoint2() { return levelPoint2; }
    public Integer getLevelPoint3() { return levelPoint3; }
    public Integer getLevelPoint4() { return levelPoint4; }
    public Integer getLevelPoint5() { return levelPoint5; }
    public Integer getLevelPoint6() { return levelPoint6; }
    public Integer getLevelPoint7() { return levelPoint7; }
    public Integer getLevelPoint8() { return levelPoint8; }
    public Integer getLevelPoint9() { return levelPoint9; }
    public Integer getLevelPoint10() { return levelPoint10; }
    public Integer getLevelPoint11() { return levelPoint11; }
    public Integer getReserveInt1() { return reserveInt1; }
    public Integer getReserveInt2() { return reserveInt2; }
    public String getTitleShareFacebook() { return titleShareFacebook; }
    public String getDescriptionShareFacebook() { return descriptionShareFacebook; }
    public String getUrlShareFacebook() { return urlShareFacebook; }
    public String getUrlLikeFacebook() { return urlLikeFacebook; }
    public String getDescriptionShareTwitter() { return descriptionShareTwitter; }
    public String getUrlShareTwitter() { return urlShareTwitter; }
    public String getImageShareTwitter() { return imageShareTwitter; }
    public String getUrlLikeTwitter() { return urlLikeTwitter; }
    public String getUrlRattingGooglePlay() { return urlRattingGooglePlay; }
    public String getUrlNosApplication() { return urlNosApplication; }
    public String getUrlSiteWebAboutUs() { return urlSiteWebAboutUs; }
    public String getReserveString1() { return reserveString1; }
    public String getReserveString2() { return reserveString2; }
    /**
     * Alias getters. Each returns a field already returned above, so a value read through an alias
     * and through the field's own getter is always the same reference. The names here do not
     * follow the field names. For instance, getLossCount returns the very field
     * getLenghtCompterTimer returns, not a separate count.
     */
    public Integer getLossCount() { return lenghtCompterTimer; }
    public Integer getDrawCount() { return lenghtCompterTimerGoPartie; }
    public Integer getStreakCount() { return numbreOfQuestionForEachLevel; }
    /**
     * getTotalGames, getPerfectCount and getHintCount read parameters 5, 6 and 7. Parameter 8 is
     * skipped.
     */
    public Integer getTotalGames() { return helpOption1ValueMoney; }
    public Integer getPerfectCount() { return helpOption2ValueMoney; }
    public Integer getHintCount() { return helpOption3ValueMoney; }
    /**
     * Parameter 9 (soldeBeginRobo) is skipped, so the aliases resume at parameter 10 with
     * getRankPoints.
     */
    public Integer getRankPoints() { return uniteOfSoldeIfTrue; }
    public Integer getWinCount() { return uniteOfSoldeIfFalse; }
    public Integer getCoinCount() { return bonusUniteSoldeAvance; }
    public Integer getBestScore() { return bonusSoldeFacebook; }
    public Integer getAverageScore() { return bonusSoldeGooglePlus; }
    public Integer getTokenCount() { return bonusSoldeTwitter; }
    public Integer getRankCount() { return bonusSoldeGooglePlay; }
    /**
     * getChestOpenCount reads parameter 17 and getRecordCount reads parameter 19. Parameters 18
     * and 20 have no alias.
     */
    public Integer getChestOpenCount() { return bonusPointFacebook; }
    public Integer getRecordCount() { return bonusPointTwitter; }
    /**
     * From here to getTotalPoints, the aliases map parameters 21 to 27 one to one.
     */
    public Integer getTimeCount() { return scorePointBeginLevel1; }
    public Integer getLevelCount() { return scorePointUniteTrueReponseLevel1; }
    public Integer getXpCount() { return scorePointUniteFalseReponseLevel1; }
    public Integer getBonusCount() { return scorePointUniteAvanceReponseLevel1; }
    public Integer getMaxStreak() { return scorePointUniteWinPartieResultFinal; }
    public Integer getRoundCount() { return scorePointUniteOverPartieResultFinal; }
    public Integer getTotalPoints() { return scorePointUniteNullPartieResultFinal; }
    /**
     * getGoldCount reads levelPoint2 (parameter 28), so the alias at offset k from here reads
     * levelPoint(k+2). For example, getTrophyCount, at offset 9, reads levelPoint11.
     */
    public Integer getGoldCount() { return levelPoint2; }
    public Integer getSilverCount() { return levelPoint3; }
    public Integer getBronzeCount() { return levelPoint4; }
    public Integer getRankLevel() { return levelPoint5; }
    public Integer getXpLevel() { return levelPoint6; }
    public Integer getProgressPercent() { return levelPoint7; }
    public Integer getRewardTotal() { return levelPoint8; }
    public Integer getBadgeCount() { return levelPoint9; }
    public Integer getMedalCount() { return levelPoint10; }
    public Integer getTrophyCount() { return levelPoint11; }
    /**
     * The String aliases start at parameter 40, after reserveInt1 and reserveInt2 (38 and 39) are
     * skipped.
     */
    public String getUserName() { return titleShareFacebook; }
    public String getUserEmail() { return descriptionShareFacebook; }
    public String getUserPhoto() { return urlShareFacebook; }
    public String getUserCountry() { return urlLikeFacebook; }
    public String getUserLanguage() { return descriptionShareTwitter; }
    public String getUserToken() { return urlShareTwitter; }
    /**
     * imageShareTwitter (parameter 46) is skipped here, so getShareTitle reads parameter 47.
     */
    public String getShareTitle() { return urlLikeTwitter; }
    public String getShareText() { return urlRattingGooglePlay; }
    public String getShareLink() { return urlNosApplication; }
    /**
     * getShareTag reads parameter 50. Parameters 51 and 52, the two reserve strings, have no
     * alias.
     */
    public String getShareTag() { return urlSiteWebAboutUs; }
}

/*
 * Serves callers with script URLs, per-process counters and values read from DualBrainDatabase
 * through CategoryItemV2, UserProfileEn and LevelTwentyPoints2. Every script URL is joined to one
 * base, read from the talmetra.site.two property when the class initializes. Each database getter
 * opens a fresh DualBrainDatabase with MyApplication.getAppContext(), fetches getUsers,
 * getParametres or getLevelTwentyPoints, and returns one field of element 0, so the relevant table
 * must already hold a row. The counters are getter and setter pairs kept only in memory, and
 * getRandomTwitterImage draws from thirteen mipmap images whose names end in _en.
 */
package com.talmetra.talmetra;

import java.util.ArrayList;

/**
 * This class has the same layout as QuizConfig but backs onto DualBrainDatabase and the En data
 * classes. Its static fields are its own, so a setter called here does not change the matching
 * value in QuizConfig, and the reverse is also true. Callers must use the class that matches the
 * language they display.
 */
public class QuizConfigEn {
    /**
     * Any class can reassign appName, and every later reader in the process then sees the new
     * value.
     */
    public static String appName = "Robo";


    /**
     * initialLives, pointsBonus and maxPoints have getters but no setters, so they stay 10, 100
     * and 500 here for the whole process.
     */
    private static Integer initialLives = 10;
    /**
     * A Boolean object, so null is possible alongside true and false.
     */
    private static Boolean soundEnabled = true;
    private static Integer pointsBonus = 100;
    private static Integer maxPoints = 500;
    /**
     * The balance lives only in this field. A fresh process begins at 200 again, and
     * setSavedBalance overwrites the value rather than adding to it.
     */
    private static Integer savedBalance = 200;
    /**
     * The four usage counters below start at 0 and are changed only by their setters.
     */
    private static Integer clickCount = 0;
    private static Integer hintsUsed = 0;
    private static Integer skipsUsed = 0;
    private static Integer bonusUsed = 0;
    /**
     * These four counters also start at 0. No combined increment is offered, so raising one takes
     * three calls: read it, add, then set it.
     */
    private static Integer lifeCount = 0;
    private static Integer timerCount = 0;
    private static Integer rewardCount = 0;
    private static Integer chestCount = 0;
    /**
     * Level, multiplier and stage default to 1, so code that reads them before any setter runs
     * sees the first level, a multiplier of 1 and stage 1.
     */
    private static Integer currentLevel = 1;
    private static Integer multiplier = 1;
    private static Integer stageCount = 1;

    private static String releaseYear = "2015";

    //url del servidor
    private static String baseUrl = System.getProperty("talmetra.site.two", "http://quiz-two.example/app/");

    //Nombre de los Scripts
    private static String questionDataUrl =  baseUrl + "Return_Array_Question_Data.php";
    /**
     * The file name is appended directly with no separator, so the base needs a trailing slash for
     * the name to form its own path segment.
     */
    private static String verificationUrl =  baseUrl + "Verification_Cnx.php";
    private static String userDataUrl =  baseUrl + "Return_Array_User_Data.php";
    private static String loginUrl =  baseUrl + "Return_Array_User_Data_Login.php";
    private static String waitingUrl =  baseUrl + "En_Attente.php";
    private static String notOpenGameUrl =  baseUrl + "Return_Array_Question_Data_player_not_open_partie.php";
    private static String openGameUrl =  baseUrl + "Return_Array_Question_Data_player_open_partie.php";
    private static String declancherUrl = baseUrl + "Return_Array_Declancher_Final.php";
    private static String declancher2Url = baseUrl + "Return_Array_Declancher_2_Final.php";
    private static String afterGameResultUrl = baseUrl + "Return_Array_User_Update_Data_After_Partie_Result_Final.php";
    private static String balancePointsDataUrl = baseUrl + "Return_Array_Gestion_Solde_Point_Data.php";
    private static String balanceUpdateUrl = baseUrl + "Return_Array_Gestion_Solde_Update.php";
    private static String pointsUpdateUrl = baseUrl + "Return_Array_Gestion_Point_Update.php";
    private static String adDataUrl =  baseUrl + "Return_Array_Publicite_Data.php";
    private static String adUpdateUrl = baseUrl + "Return_Array_Publicite_Update.php";
    private static String statisticsUrl = baseUrl + "Return_Array_User_Data_Statistique.php";
    private static String playerStatisticsUrl = baseUrl + "Return_Array_User_Data_Statistique_player.php";
    private static String userUpdateUrl = baseUrl + "Return_Array_User_Data_Update.php";
    private static String settingsUrl = baseUrl + "Return_Array_Parametre.php";
    private static String admobAppDataUrl = baseUrl + "Return_Array_Admob_App_Data.php";
    private static String levelTwentyUrl = baseUrl + "Return_Array_Level_Twenty_App.php";

    private static String afterGameResultV5Url = baseUrl + "Return_Array_User_Update_Data_After_Partie_Result_Final_version_five.php";
    private static String admobIlliDataUrl = baseUrl + "Return_Array_Admob_Illi_Data.php";


    /**
     * Returns the string built at class load. A property changed later is not seen.
     */
    public static String getLoginUrl() {
        return loginUrl;
    }

    public static String getNotOpenGameUrl() {
        return notOpenGameUrl;
    }

    public static String getOpenGameUrl() {
        return openGameUrl;
    }

    public static String getDeclancherUrl() {
        return declancherUrl;
    }

    public static String getDeclancher2Url() {
        return declancher2Url;
    }

    public static String getUserDataUrl() {
        return userDataUrl;
    }

    public static String getVerificationUrl() {
        return verificationUrl;
    }

    public static String getWaitingUrl() {
        return waitingUrl;
    }

    public static String getQuestionDataUrl() {
        return questionDataUrl;
    }

    public static String getAfterGameResultV5Url() {
        return afterGameResultV5Url;
    }

    public static String getBalancePointsDataUrl() {
        return balancePointsDataUrl;
    }

    public static String getBalanceUpdateUrl() {
        return balanceUpdateUrl;
    }

    public static String getPointsUpdateUrl() {
        return pointsUpdateUrl;
    }

    public static String getAdDataUrl() {
        return adDataUrl;
    }

    public static String getAdUpdateUrl() {
        return adUpdateUrl;
    }

    public static String getStatisticsUrl() {
        return statisticsUrl;
    }

    public static String getPlayerStatisticsUrl() {
        return playerStatisticsUrl;
    }

    public static String getUserUpdateUrl() {
        return userUpdateUrl;
    }

    public static String getSettingsUrl() {
        return settingsUrl;
    }

    public static String getAdmobAppDataUrl() {
        return admobAppDataUrl;
    }

    public static String getAdmobIlliDataUrl() {
        return admobIlliDataUrl;
    }

    public static String getLevelTwentyUrl() {
        return levelTwentyUrl;
    }

    /**
     * Reads the first CategoryItemV2 from getUsers(), a list separate from the profile list
     * below. An empty list makes get(0) throw IndexOutOfBoundsException, so at least one item must
     * be stored first.
     */
    public static Integer getPlayerLevel() {
        // A fresh DualBrainDatabase is created on each call with MyApplication.getAppContext().
        // The helper is not kept in a field.
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<CategoryItemV2> items = dbHelper.getUsers();
        CategoryItemV2 item = items.get(0);
        // Returned as the item holds it, with no default and no range check here.
        return item.getPlayerLevel();
    }

    /**
     * Reads only the in-memory value; DualBrainDatabase is not consulted.
     */
    public static Integer getSavedBalance() {
        return savedBalance;
    }

    /**
     * Accepts any Integer, null included, and stores it unchanged.
     */
    public static void setSavedBalance(Integer savedBalance) {
        QuizConfigEn.savedBalance = savedBalance;
    }

    /**
     * Every UserProfileEn getter below builds a new DualBrainDatabase, makes a fresh getParametres() call
     * and reads only element 0. Later elements are ignored, and an empty list throws
     * IndexOutOfBoundsException. Reading several fields from one getParametres() result avoids
     * repeated calls and keeps them from one snapshot.
     */
    public static Integer getRankPoints() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        // Index 0 is treated as the profile to report. Which row that is depends on the order
        // getParametres() returns.
        UserProfileEn item = items.get(0);
        return item.getRankPoints();
    }

    public static Integer getWinCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getWinCount();
    }

    public static Integer getLossCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getLossCount();
    }

    public static Integer getDrawCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getDrawCount();
    }

    public static Integer getStreakCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getStreakCount();
    }

    /**
     * Taken straight from the row. It is not recomputed from wins, losses and draws.
     */
    public static Integer getTotalGames() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getTotalGames();
    }

    public static Integer getPerfectCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getPerfectCount();
    }

    public static Integer getHintCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getHintCount();
    }

    public static Integer getCoinCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getCoinCount();
    }

    /**
     * getLevelCount reads the getParametres() row and is separate from both getPlayerLevel, which
     * reads getUsers(), and the in-memory getCurrentLevel.
     */
    public static Integer getLevelCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getLevelCount();
    }

    public static Integer getXpCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getXpCount();
    }

    public static Integer getBonusCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getBonusCount();
    }

    public static Integer getTimeCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getTimeCount();
    }

    public static Integer getMaxStreak() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getMaxStreak();
    }

    public static Integer getRoundCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getRoundCount();
    }

    public static Integer getTotalPoints() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getTotalPoints();
    }

    public static Integer getBestScore() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getBestScore();
    }

    public static Integer getAverageScore() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getAverageScore();
    }

    /**
     * An Integer count from the profile row, unrelated to the String that getUserToken returns.
     */
    public static Integer getTokenCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getTokenCount();
    }

    public static Integer getRankCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getRankCount();
    }

    public static Integer getChestOpenCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getChestOpenCount();
    }

    public static Integer getRecordCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getRecordCount();
    }

    /**
     * The text getters below return the row's strings unchanged, with no trimming and no default
     * for empty text.
     */
    public static String getUserName() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getUserName();
    }

    public static String getUserEmail() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getUserEmail();
    }

    public static String getUserPhoto() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getUserPhoto();
    }

    public static String getUserCountry() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getUserCountry();
    }

    public static String getUserLanguage() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getUserLanguage();
    }

    /**
     * The token comes from the same element 0 as the name and email, so all of them describe the
     * profile that getParametres() returns first.
     */
    public static String getUserToken() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getUserToken();
    }

    // elige al azar una de las 13 imagenes para compartir
    public static Integer getRandomTwitterImage() {
        // This fallback is overwritten on every call, since the draw below always lands on a
        // listed case.
        Integer twitterImage = R.mipmap.twitter_vs_en;

        Integer max = 13;
        Integer min = 1;
        // Multiplying by 13 and adding 1 maps [0, 1) onto [1, 14), and the int cast truncates,
        // giving 1 through 13 with equal odds. For example, 0.95 gives 12.35 + 1 = 13.35, cast to
        // 13, which picks twitter_result_final_large_share_en.
        Integer random = (int)(Math.random() * max + min);
        // There is one case per value from 1 to 13, so every drawn number selects an image. A
        // larger max would need matching cases, or the extra values would keep the fallback.
        switch (random){
            case 1:
                twitterImage = R.mipmap.twitter_level_ladder_en;
                break;
            case 2:
                twitterImage = R.mipmap.twitter_vs_en;
                break;
            case 3:
                twitterImage = R.mipmap.twitter_game_interface_one_en;
                break;
            case 4:
                twitterImage = R.mipmap.twitter_game_interface_two_en;
                break;
            case 5:
                twitterImage = R.mipmap.twitter_result_final_en;
                break;
            case 6:
                twitterImage = R.mipmap.twitter_classification_en;
                break;
            case 7:
                twitterImage = R.mipmap.twitter_level_ladder_large_shar_en;
                break;
            case 8:
                twitterImage = R.mipmap.twitter_classification_large_share_en;
                break;
            case 9:
                twitterImage = R.mipmap.twitter_pop_up_statistique_large_share_en;
                break;
            case 10:
                twitterImage = R.mipmap.twitter_vs_large_share_en;
                break;
            case 11:
                twitterImage = R.mipmap.twitter_game_interfece_one_large_share_en;
                break;
            case 12:
                twitterImage = R.mipmap.twitter_game_interfece_two_large_share_en;
                break;
            case 13:
                twitterImage = R.mipmap.twitter_result_final_large_share_en;
                break;
        }
        return twitterImage;
    }

    /**
     * Title, text, link and tag are each fetched with a separate getParametres() call, so a
     * complete share message takes four reads of the list.
     */
    public static String getShareTitle() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getShareTitle();
    }

    public static String getShareText() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getShareText();
    }

    public static String getShareLink() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getShareLink();
    }

    public static String getShareTag() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getShareTag();
    }

    /**
     * Gold, silver and bronze are independent fields here. No total and no consistency check is
     * computed.
     */
    public static Integer getGoldCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getGoldCount();
    }

    public static Integer getSilverCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getSilverCount();
    }

    public static Integer getBronzeCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getBronzeCount();
    }

    public static Integer getRankLevel() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getRankLevel();
    }

    public static Integer getXpLevel() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getXpLevel();
    }

    /**
     * The percentage is passed through unclamped, so a stored value outside 0..100 reaches the
     * caller as it is.
     */
    public static Integer getProgressPercent() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getProgressPercent();
    }

    /**
     * getRewardTotal comes from the DualBrainDatabase row, whereas getRewardCount below is an
     * in-memory counter. Updating one leaves the other as it was.
     */
    public static Integer getRewardTotal() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getRewardTotal();
    }

    public static Integer getBadgeCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getBadgeCount();
    }

    public static Integer getMedalCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getMedalCount();
    }

    public static Integer getTrophyCount() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<UserProfileEn> items = dbHelper.getParametres();
        UserProfileEn item = items.get(0);
        return item.getTrophyCount();
    }

    /**
     * Returns the process-local multiplier, which stays 1 until setMultiplier runs. Nothing in
     * this class ties it to the database.
     */
    public static Integer getMultiplier() {
        return multiplier;
    }

    public static Integer getStageCount() {
        return stageCount;
    }

    public static void setMultiplier(Integer multiplier) {
        QuizConfigEn.multiplier = multiplier;
    }

    public static void setStageCount(Integer stageCount) {
        QuizConfigEn.stageCount = stageCount;
    }

    /**
     * The setters from here on overwrite the field. None adds, clamps or saves the value.
     */
    public static void setClickCount(Integer clickCount) {
        QuizConfigEn.clickCount = clickCount;
    }

    public static void setHintsUsed(Integer hintsUsed) {
        QuizConfigEn.hintsUsed = hintsUsed;
    }

    public static void setSkipsUsed(Integer skipsUsed) {
        QuizConfigEn.skipsUsed = skipsUsed;
    }

    public static void setBonusUsed(Integer bonusUsed) {
        QuizConfigEn.bonusUsed = bonusUsed;
    }

    /**
     * Starts at 0 and is separate from initialLives, whose getter keeps returning 10.
     */
    public static Integer getLifeCount() {
        return lifeCount;
    }

    public static Integer getTimerCount() {
        return timerCount;
    }

    public static Integer getRewardCount() {
        return rewardCount;
    }

    public static Integer getChestCount() {
        return chestCount;
    }

    public static void setLifeCount(Integer lifeCount) {
        QuizConfigEn.lifeCount = lifeCount;
    }

    public static void setTimerCount(Integer timerCount) {
        QuizConfigEn.timerCount = timerCount;
    }

    public static void setRewardCount(Integer rewardCount) {
        QuizConfigEn.rewardCount = rewardCount;
    }

    public static void setChestCount(Integer chestCount) {
        QuizConfigEn.chestCount = chestCount;
    }

    /**
     * Not linked to getPlayerLevel, getLevelCount or getXpLevel, which read DualBrainDatabase, so
     * setting it here leaves them unchanged.
     */
    public static Integer getCurrentLevel() {
        return currentLevel;
    }

    public static void setCurrentLevel(Integer currentLevel) {
        QuizConfigEn.currentLevel = currentLevel;
    }

    /**
     * The avatar and player getters read the first LevelTwentyPoints2 element from getLevelTwentyPoints(), a
     * third separate list. An empty list throws IndexOutOfBoundsException, and each call fetches
     * the list again.
     */
    public static Integer getAvatarLevel() {
        // Filling a screen with all ten avatar and player values means ten getLevelTwentyPoints()
        // calls, each with its own DualBrainDatabase.
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<LevelTwentyPoints2> tableItems = dbHelper.getLevelTwentyPoints();
        LevelTwentyPoints2 playerStats = tableItems.get(0);
        return playerStats.getAvatarLevel();
    }

    public static Integer getAvatarXp() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<LevelTwentyPoints2> tableItems = dbHelper.getLevelTwentyPoints();
        LevelTwentyPoints2 playerStats = tableItems.get(0);
        return playerStats.getAvatarXp();
    }

    public static Integer getPlayerRank() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<LevelTwentyPoints2> tableItems = dbHelper.getLevelTwentyPoints();
        LevelTwentyPoints2 playerStats = tableItems.get(0);
        return playerStats.getPlayerRank();
    }

    /**
     * These win, loss and draw figures come from the getLevelTwentyPoints() list, not from the
     * getParametres() list behind getWinCount, getLossCount and getDrawCount.
     */
    public static Integer getPlayerWins() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<LevelTwentyPoints2> tableItems = dbHelper.getLevelTwentyPoints();
        LevelTwentyPoints2 playerStats = tableItems.get(0);
        return playerStats.getPlayerWins();
    }

    public static Integer getPlayerLosses() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<LevelTwentyPoints2> tableItems = dbHelper.getLevelTwentyPoints();
        LevelTwentyPoints2 playerStats = tableItems.get(0);
        return playerStats.getPlayerLosses();
    }

    public static Integer getPlayerDraws() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<LevelTwentyPoints2> tableItems = dbHelper.getLevelTwentyPoints();
        LevelTwentyPoints2 playerStats = tableItems.get(0);
        return playerStats.getPlayerDraws();
    }

    public static Integer getPlayerStreak() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<LevelTwentyPoints2> tableItems = dbHelper.getLevelTwentyPoints();
        LevelTwentyPoints2 playerStats = tableItems.get(0);
        return playerStats.getPlayerStreak();
    }

    public static Integer getPlayerHints() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<LevelTwentyPoints2> tableItems = dbHelper.getLevelTwentyPoints();
        LevelTwentyPoints2 playerStats = tableItems.get(0);
        return playerStats.getPlayerHints();
    }

    public static Integer getPlayerSkips() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<LevelTwentyPoints2> tableItems = dbHelper.getLevelTwentyPoints();
        LevelTwentyPoints2 playerStats = tableItems.get(0);
        return playerStats.getPlayerSkips();
    }

    /**
     * getPlayerCoins reads the LevelTwentyPoints2 row, while getCoinCount above reads
     * UserProfileEn. The two come from different lists.
     */
    public static Integer getPlayerCoins() {
        DualBrainDatabase dbHelper = new DualBrainDatabase(MyApplication.getAppContext());
        ArrayList<LevelTwentyPoints2> tableItems = dbHelper.getLevelTwentyPoints();
        LevelTwentyPoints2 playerStats = tableItems.get(0);
        return playerStats.getPlayerCoins();
    }

    public static Integer getPointsBonus() {
        return pointsBonus;
    }

    public static Integer getMaxPoints() {
        return maxPoints;
    }

    public static Integer getInitialLives() {
        return initialLives;
    }

    public static Boolean isSoundEnabled() {
        return soundEnabled;
    }

    /**
     * Stores null as readily as true or false. Once null is stored, unboxing isSoundEnabled() in a
     * condition throws a NullPointerException.
     */
    public static void setSoundEnabled(Boolean soundEnabled) {
        QuizConfigEn.soundEnabled = soundEnabled;
    }
}

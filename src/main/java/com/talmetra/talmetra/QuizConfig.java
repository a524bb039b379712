/*
 * Gathers three kinds of static state behind getters: server script URLs, in-memory game counters,
 * and values read from the local AlabakiraDatabase. The URL strings are joined to two base
 * addresses once, when the class initializes, and are never rebuilt. Each database getter
 * constructs its own AlabakiraDatabase from MyApplication.getAppContext(), fetches one of three
 * lists (getUsers, getParametres or getLevelTwentyPoints) and returns a field of element 0, so the
 * matching table must hold a row before any of them is called. The counters are plain getter and
 * setter pairs that are never persisted, and getRandomTwitterImage picks one of thirteen mipmap
 * resources at random.
 */
package com.talmetra.talmetra;

import java.util.ArrayList;

/**
 * Process-wide holder of the server script URLs, some in-memory game counters and shortcuts into
 * the local AlabakiraDatabase. Every member is static, so all screens share one copy of each value. The
 * values start over from the initializers below each time the class is loaded in a new process.
 */
public class QuizConfig {
    /**
     * Public and not final, so any class can reassign it, and the new name then holds for every
     * reader until the process ends.
     */
    public static String appName = "Robo";


    /**
     * Nothing in this class writes initialLives, pointsBonus or maxPoints after initialization,
     * and they are private, so getInitialLives, getPointsBonus and getMaxPoints return 10, 100 and
     * 500 for the life of the process.
     */
    private static Integer initialLives = 10;
    /**
     * A boxed Boolean rather than a boolean, so it can hold null as well as true or false.
     */
    private static Boolean soundEnabled = true;
    private static Integer pointsBonus = 100;
    private static Integer maxPoints = 500;
    /**
     * Kept only in memory. setSavedBalance replaces the value, and a new process starts again from
     * 200, whatever the database holds.
     */
    private static Integer savedBalance = 200;
    /**
     * clickCount, hintsUsed, skipsUsed and bonusUsed start at 0 and change only through their
     * setters below.
     */
    private static Integer clickCount = 0;
    private static Integer hintsUsed = 0;
    private static Integer skipsUsed = 0;
    private static Integer bonusUsed = 0;
    /**
     * lifeCount, timerCount, rewardCount and chestCount also start at 0. Each has a getter and
     * setter pair but no increment method, so adding to one means reading it, adding, and writing
     * the sum back in separate calls.
     */
    private static Integer lifeCount = 0;
    private static Integer timerCount = 0;
    private static Integer rewardCount = 0;
    private static Integer chestCount = 0;
    /**
     * currentLevel, multiplier and stageCount start at 1, not 0, so code that reads them before
     * any setter runs sees level 1, a multiplier of 1 and stage 1.
     */
    private static Integer currentLevel = 1;
    private static Integer multiplier = 1;
    private static Integer stageCount = 1;

    private static String releaseYear = "2015";

    //url del servidor
    private static String baseUrl = System.getProperty("talmetra.site.one", "http://quiz-one.example/app/");
    /**
     * Reads talmetra.site.two, the same key QuizConfigEn uses for its single base. With the same
     * property value, the scripts joined to commonBaseUrl here therefore resolve to the same
     * addresses as their counterparts there.
     */
    private static String commonBaseUrl = System.getProperty("talmetra.site.two", "http://quiz-two.example/app/");

    //Nombre de los Scripts
    private static String questionDataUrl =  baseUrl + "Return_Array_Question_Data.php";
    /**
     * verificationUrl, settingsUrl, admobAppDataUrl and admobIlliDataUrl are joined to
     * commonBaseUrl, and every other script URL here is joined to baseUrl, so the two properties
     * can send these two groups to different servers.
     */
    private static String verificationUrl =  commonBaseUrl + "Verification_Cnx.php";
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
    private static String settingsUrl = commonBaseUrl + "Return_Array_Parametre.php";
    private static String admobAppDataUrl = commonBaseUrl + "Return_Array_Admob_App_Data.php";
    private static String levelTwentyUrl = baseUrl + "Return_Array_Level_Twenty_App.php";

    private static String afterGameResultV5Url = baseUrl + "Return_Array_User_Update_Data_After_Partie_Result_Final_version_five.php";
    private static String admobIlliDataUrl = commonBaseUrl + "Return_Array_Admob_Illi_Data.php";


    /**
     * The URL getters return the strings fixed at class initialization. None of them re-reads a
     * system property or checks that the server answers.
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
     * Reads the first CategoryItem from getUsers(). This list is separate from the UserProfile
     * list behind most getters below. If it is empty, get(0) throws IndexOutOfBoundsException, so
     * at least one item must be stored before this is called.
     */
    public static Integer getPlayerLevel() {
        // A new AlabakiraDatabase is built on every call with the context from
        // MyApplication.getAppContext(), so the caller needs no Context of its own.
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<CategoryItem> items = dbHelper.getUsers();
        CategoryItem item = items.get(0);
        // The level is passed through as stored; this method adds no default and no range check.
        return item.getPlayerLevel();
    }

    /**
     * Returns the in-memory balance, not a value read from AlabakiraDatabase.
     */
    public static Integer getSavedBalance() {
        return savedBalance;
    }

    /**
     * Stores the given value as is, with no bounds check. A null or a negative amount is kept and
     * returned by getSavedBalance.
     */
    public static void setSavedBalance(Integer savedBalance) {
        QuizConfig.savedBalance = savedBalance;
    }

    /**
     * Every UserProfile getter from here on follows the same pattern. It builds a new
     * AlabakiraDatabase, makes a fresh getParametres() call and reads only element 0. Later elements are
     * ignored, and an empty list throws IndexOutOfBoundsException. Reading n fields this way costs
     * n getParametres() calls. Reading several fields from one getParametres() result avoids the repeats
     * and keeps the values from a single snapshot.
     */
    public static Integer getRankPoints() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        // Index 0 is taken as the profile to report. Which row comes first depends on the order
        // getParametres() returns.
        UserProfile item = items.get(0);
        return item.getRankPoints();
    }

    public static Integer getWinCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getWinCount();
    }

    public static Integer getLossCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getLossCount();
    }

    public static Integer getDrawCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getDrawCount();
    }

    public static Integer getStreakCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getStreakCount();
    }

    /**
     * The total comes straight from the profile row. It is not recomputed from the win, loss and
     * draw counts.
     */
    public static Integer getTotalGames() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getTotalGames();
    }

    public static Integer getPerfectCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getPerfectCount();
    }

    public static Integer getHintCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getHintCount();
    }

    /**
     * getCoinCount reads the getParametres() row, while getPlayerCoins further down reads the
     * getLevelTwentyPoints() row. The two values come from different lists.
     */
    public static Integer getCoinCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getCoinCount();
    }

    public static Integer getLevelCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getLevelCount();
    }

    public static Integer getXpCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getXpCount();
    }

    public static Integer getBonusCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getBonusCount();
    }

    public static Integer getTimeCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getTimeCount();
    }

    public static Integer getMaxStreak() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getMaxStreak();
    }

    public static Integer getRoundCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getRoundCount();
    }

    public static Integer getTotalPoints() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getTotalPoints();
    }

    public static Integer getBestScore() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getBestScore();
    }

    /**
     * Returned as stored. No averaging happens here, so the value is not derived from
     * getTotalPoints and getTotalGames.
     */
    public static Integer getAverageScore() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getAverageScore();
    }

    public static Integer getTokenCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getTokenCount();
    }

    public static Integer getRankCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getRankCount();
    }

    public static Integer getChestOpenCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getChestOpenCount();
    }

    public static Integer getRecordCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getRecordCount();
    }

    /**
     * The String getters pass the stored text through unchanged, with no trimming, no default and
     * no special handling of empty text.
     */
    public static String getUserName() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getUserName();
    }

    public static String getUserEmail() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getUserEmail();
    }

    public static String getUserPhoto() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getUserPhoto();
    }

    public static String getUserCountry() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getUserCountry();
    }

    public static String getUserLanguage() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getUserLanguage();
    }

    /**
     * The token comes from the same element 0 as the name and email, so all of them describe
     * whichever profile getParametres() lists first.
     */
    public static String getUserToken() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getUserToken();
    }

    // elige al azar una de las 13 imagenes para compartir
    public static Integer getRandomTwitterImage() {
        // This starting value is returned only if random falls outside the cases below, which the
        // bounds 1 and 13 prevent.
        Integer twitterImage = R.mipmap.twitter_vs;

        Integer max = 13;
        Integer min = 1;
        // Math.random() lies in [0, 1), so the product lies in [0, 13) and the sum in [1, 14). The
        // cast truncates to 1..13, each with equal chance. For example, 0.5 gives 6.5 + 1 = 7.5,
        // cast to 7, which picks twitter_level_ladder_large_shar.
        Integer random = (int)(Math.random() * max + min);
        // Each value from 1 to 13 has its own case. Raising max without adding cases would let the
        // new values keep the starting image, and the pick would no longer be even.
        switch (random){
            case 1:
                twitterImage = R.mipmap.twitter_level_ladder;
                break;
            case 2:
                twitterImage = R.mipmap.twitter_vs;
                break;
            case 3:
                twitterImage = R.mipmap.twitter_game_interface_one;
                break;
            case 4:
                twitterImage = R.mipmap.twitter_game_interface_two;
                break;
            case 5:
                twitterImage = R.mipmap.twitter_result_final;
                break;
            case 6:
                twitterImage = R.mipmap.twitter_classification;
                break;
            case 7:
                twitterImage = R.mipmap.twitter_level_ladder_large_shar;
                break;
            case 8:
                twitterImage = R.mipmap.twitter_classification_large_share;
                break;
            case 9:
                twitterImage = R.mipmap.twitter_pop_up_statistique_large_share;
                break;
            case 10:
                twitterImage = R.mipmap.twitter_vs_large_share;
                break;
            case 11:
                twitterImage = R.mipmap.twitter_game_interfece_one_large_share;
                break;
            case 12:
                twitterImage = R.mipmap.twitter_game_interfece_two_large_share;
                break;
            case 13:
                twitterImage = R.mipmap.twitter_result_final_large_share;
                break;
        }
        return twitterImage;
    }

    /**
     * The four share getters each run their own getParametres() call, so a message built from
     * title, text, link and tag costs four list reads, all taken from element 0.
     */
    public static String getShareTitle() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getShareTitle();
    }

    public static String getShareText() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getShareText();
    }

    public static String getShareLink() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getShareLink();
    }

    public static String getShareTag() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getShareTag();
    }

    /**
     * The gold, silver and bronze counts are separate fields read one at a time. Nothing here adds
     * them up or compares them with getMedalCount.
     */
    public static Integer getGoldCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getGoldCount();
    }

    public static Integer getSilverCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getSilverCount();
    }

    public static Integer getBronzeCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getBronzeCount();
    }

    public static Integer getRankLevel() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getRankLevel();
    }

    public static Integer getXpLevel() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getXpLevel();
    }

    /**
     * The percentage is returned as stored. No clamping to 0..100 happens here.
     */
    public static Integer getProgressPercent() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getProgressPercent();
    }

    /**
     * getRewardTotal reads the database row, while getRewardCount further down returns the
     * in-memory counter. The two are stored apart, and nothing here keeps them in step.
     */
    public static Integer getRewardTotal() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getRewardTotal();
    }

    public static Integer getBadgeCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getBadgeCount();
    }

    public static Integer getMedalCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getMedalCount();
    }

    public static Integer getTrophyCount() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<UserProfile> items = dbHelper.getParametres();
        UserProfile item = items.get(0);
        return item.getTrophyCount();
    }

    /**
     * Returns the in-memory multiplier, which stays 1 until setMultiplier runs. It is not derived
     * from the database values above.
     */
    public static Integer getMultiplier() {
        return multiplier;
    }

    public static Integer getStageCount() {
        return stageCount;
    }

    public static void setMultiplier(Integer multiplier) {
        QuizConfig.multiplier = multiplier;
    }

    public static void setStageCount(Integer stageCount) {
        QuizConfig.stageCount = stageCount;
    }

    /**
     * The setters from here on replace the stored value outright. None adds to it, checks its
     * range or writes it to storage.
     */
    public static void setClickCount(Integer clickCount) {
        QuizConfig.clickCount = clickCount;
    }

    public static void setHintsUsed(Integer hintsUsed) {
        QuizConfig.hintsUsed = hintsUsed;
    }

    public static void setSkipsUsed(Integer skipsUsed) {
        QuizConfig.skipsUsed = skipsUsed;
    }

    public static void setBonusUsed(Integer bonusUsed) {
        QuizConfig.bonusUsed = bonusUsed;
    }

    /**
     * Starts at 0 and is independent of initialLives, whose getter keeps returning 10.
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
        QuizConfig.lifeCount = lifeCount;
    }

    public static void setTimerCount(Integer timerCount) {
        QuizConfig.timerCount = timerCount;
    }

    public static void setRewardCount(Integer rewardCount) {
        QuizConfig.rewardCount = rewardCount;
    }

    public static void setChestCount(Integer chestCount) {
        QuizConfig.chestCount = chestCount;
    }

    /**
     * currentLevel is separate from getPlayerLevel and getLevelCount, which read the database, so
     * setting it here does not change those.
     */
    public static Integer getCurrentLevel() {
        return currentLevel;
    }

    public static void setCurrentLevel(Integer currentLevel) {
        QuizConfig.currentLevel = currentLevel;
    }

    /**
     * The avatar and player getters read the first LevelTwentyPoints element from getLevelTwentyPoints(), a
     * third list apart from the two above. An empty list throws IndexOutOfBoundsException, and
     * each call fetches the list again.
     */
    public static Integer getAvatarLevel() {
        // Showing all ten avatar and player values on one screen makes ten getLevelTwentyPoints()
        // calls, each with its own AlabakiraDatabase.
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<LevelTwentyPoints> tableItems = dbHelper.getLevelTwentyPoints();
        LevelTwentyPoints playerStats = tableItems.get(0);
        return playerStats.getAvatarLevel();
    }

    public static Integer getAvatarXp() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<LevelTwentyPoints> tableItems = dbHelper.getLevelTwentyPoints();
        LevelTwentyPoints playerStats = tableItems.get(0);
        return playerStats.getAvatarXp();
    }

    public static Integer getPlayerRank() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<LevelTwentyPoints> tableItems = dbHelper.getLevelTwentyPoints();
        LevelTwentyPoints playerStats = tableItems.get(0);
        return playerStats.getPlayerRank();
    }

    /**
     * getPlayerWins, getPlayerLosses and getPlayerDraws read the getLevelTwentyPoints() list, not
     * the getParametres() list behind getWinCount, getLossCount and getDrawCount.
     */
    public static Integer getPlayerWins() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<LevelTwentyPoints> tableItems = dbHelper.getLevelTwentyPoints();
        LevelTwentyPoints playerStats = tableItems.get(0);
        return playerStats.getPlayerWins();
    }

    public static Integer getPlayerLosses() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<LevelTwentyPoints> tableItems = dbHelper.getLevelTwentyPoints();
        LevelTwentyPoints playerStats = tableItems.get(0);
        return playerStats.getPlayerLosses();
    }

    public static Integer getPlayerDraws() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<LevelTwentyPoints> tableItems = dbHelper.getLevelTwentyPoints();
        LevelTwentyPoints playerStats = tableItems.get(0);
        return playerStats.getPlayerDraws();
    }

    public static Integer getPlayerStreak() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<LevelTwentyPoints> tableItems = dbHelper.getLevelTwentyPoints();
        LevelTwentyPoints playerStats = tableItems.get(0);
        return playerStats.getPlayerStreak();
    }

    public static Integer getPlayerHints() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<LevelTwentyPoints> tableItems = dbHelper.getLevelTwentyPoints();
        LevelTwentyPoints playerStats = tableItems.get(0);
        return playerStats.getPlayerHints();
    }

    public static Integer getPlayerSkips() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<LevelTwentyPoints> tableItems = dbHelper.getLevelTwentyPoints();
        LevelTwentyPoints playerStats = tableItems.get(0);
        return playerStats.getPlayerSkips();
    }

    public static Integer getPlayerCoins() {
        AlabakiraDatabase dbHelper = new AlabakiraDatabase(MyApplication.getAppContext());
        ArrayList<LevelTwentyPoints> tableItems = dbHelper.getLevelTwentyPoints();
        LevelTwentyPoints playerStats = tableItems.get(0);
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
     * Stores null as readily as true or false. Once null is stored, a caller that unboxes
     * isSoundEnabled() in a condition gets a NullPointerException.
     */
    public static void setSoundEnabled(Boolean soundEnabled) {
        QuizConfig.soundEnabled = soundEnabled;
    }
}

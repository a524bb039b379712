/*
 * Stores and reads the quiz game's local data in SQLite through a DuelQuizDatabaseHelper: online
 * questions, user profiles and statistics, cheat records, social bonuses, ads, settings, game
 * parameters, level thresholds, rating and language flags. Every data method follows the same
 * sequence: it gets the writable database from the helper, begins a transaction, does one insert,
 * query, update or delete, marks the transaction successful, ends it and closes the database.
 * Reads return typed objects or flat lists that callers must index by position. Many tables are
 * used as single-row stores: their update methods pass no where clause and so rewrite every row,
 * while the user, cheat, solde and point updates target one id.
 */
package com.talmetra.talmetra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import java.util.ArrayList;

public class QuizDatabaseManager {

    /**
     * Used only to show a Toast when a query throws inside a select method; the constructor also
     * passes it to the helper.
     */
    private Context context;
    /**
     * Shared by every method. Each method takes a fresh handle from it and closes that handle
     * before returning, so no open connection is kept between calls.
     */
    DuelQuizDatabaseHelper dbHelper;

    /**
     * Building the helper does not open the database file. SQLiteOpenHelper defers opening, and
     * any create or upgrade step, until the first getWritableDatabase call made by one of the data
     * methods.
     */
    public QuizDatabaseManager(Context context){
        this.context = context;
        dbHelper = new DuelQuizDatabaseHelper(context);
    }


    //*******INSERERER********

    //INSERER Question Online
    public long insertOnlineQuestion(String question,String rep1,String rep2,String rep3,String rep4, String Reptrue,Integer question_ladder,Integer niveau) {
        // The single insert is wrapped in its own transaction, so the row is written in one
        // commit. The same open, begin, write, mark, end, close sequence is repeated in every
        // method below.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        // Keys are the exact column names of question_online, and getOnlineQuestions reads them
        // back under the same names. Putting a null Integer stores SQL NULL in that column.
        ContentValues cValues = new ContentValues();
        cValues.put("question",question);
        cValues.put("rep1",rep1);
        cValues.put("rep2",rep2);
        cValues.put("rep3",rep3);
        cValues.put("rep4",rep4);
        cValues.put("rep_true",Reptrue);
        cValues.put("question_ladder",question_ladder);
        cValues.put("niveau",niveau);
        // SQLiteDatabase.insert catches SQL errors and returns -1 instead of throwing. The
        // transaction is still marked successful after a failed insert, so the caller must check
        // the returned id. On success the value is the new rowid.
        long newRowOnlineQuestion = db.insert("question_online",null,cValues);

        // setTransactionSuccessful must come before endTransaction. Without it, endTransaction
        // rolls the insert back, and the returned id would name a row that was never committed.
        db.setTransactionSuccessful();
        db.endTransaction();
        // Closing after endTransaction releases this handle. The next method call reopens the
        // database through the helper.
        db.close();
        return newRowOnlineQuestion;
    }

    //INSERER  User
    public long insertUser(Integer id_user,String name_user,String sex_user,String password_user,String state_user,String email_user,String type_user,String type_inscription_user,String extra_player,
                            Integer level_user,Integer solde_user,Integer scorePointTotalUser,Integer scorePointJourneeUser,Integer numbrePartieTotalUser,Integer numbrePartieJourneeUser,
                            Integer numbrePartieWinTotalUser,Integer numbrePartieWinJourneeUser,Integer numbrePartieOverTotalUser,Integer numbrePartieOverJourneeUser,
                            Integer numbrePartieNullTotalUser,Integer numbrePartieNullJourneeUser) {
        // The caller supplies _id_user explicitly instead of letting SQLite assign one. The
        // returned value is the rowid, or -1 if SQLite rejects the row, for example on a
        // constraint violation.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        // The 21 put calls follow the parameter order. getUsers, updateUser and updateUserStats
        // use the same column names, so a renamed column has to change in all four methods.
        cValues.put("_id_user",id_user);
        cValues.put("name_user",name_user);
        cValues.put("sex_user",sex_user);
        cValues.put("password_user",password_user);
        cValues.put("state_user",state_user);
        cValues.put("email_user",email_user);
        cValues.put("type_user",type_user);
        cValues.put("type_inscription_user",type_inscription_user);
        cValues.put("extra_player",extra_player);
        cValues.put("level_user",level_user);
        cValues.put("solde_user",solde_user);
        cValues.put("score_point_total_user",scorePointTotalUser);
        // Column names are spelled "jornee" while the parameters say "Journee". The keys must keep
        // the column spelling exactly, or SQLite rejects the insert and returns -1.
        cValues.put("score_point_jornee_user",scorePointJourneeUser);
        cValues.put("numbre_partie_total_user",numbrePartieTotalUser);
        cValues.put("numbre_partie_jornee_user",numbrePartieJourneeUser);
        cValues.put("numbre_partie_win_total_user",numbrePartieWinTotalUser);
        cValues.put("numbre_partie_win_jornee_user",numbrePartieWinJourneeUser);
        cValues.put("numbre_partie_over_total_user",numbrePartieOverTotalUser);
        cValues.put("numbre_partie_over_jornee_user",numbrePartieOverJourneeUser);
        cValues.put("numbre_partie_null_total_user",numbrePartieNullTotalUser);
        cValues.put("numbre_partie_null_jornee_user",numbrePartieNullJourneeUser);
        // The table is named "user" without quoting. The same name is used in the query, update
        // and delete calls below.
        long newRowUser = db.insert("user",null,cValues);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return newRowUser;
    }
    //INSERER Capteur Cheat
    public long insertCheat(Integer id_player_cheat,Integer point_substract,Integer cheat_or_no) {
        // Writes one cheat record keyed by id_player_cheat. updateCheat later matches on that same
        // column, and an update finds nothing to change unless this insert has run first.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("id_player_cheat",id_player_cheat);
        cValues.put("point_substract",point_substract);
        cValues.put("cheat_or_no",cheat_or_no);
        // Returns the new rowid, or -1 when the insert fails. The transaction is still committed
        // in that case.
        long newRowCheat = db.insert("capteur_cheat",null,cValues);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return newRowCheat;
    }
    //INSERER Solde social app
    public long insertSolde(Integer id_player_solde,Integer fb_solde,Integer google_plus_solde,Integer twitter_solde,Integer google_play_solde) {
        // Stores one row of per-network solde values for a player. updateSolde matches on
        // id_player_solde, and getSoldes returns each row as five consecutive Integers in the same
        // order as these puts.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("id_player_solde",id_player_solde);
        cValues.put("fb_solde",fb_solde);
        cValues.put("google_plus_solde",google_plus_solde);
        cValues.put("twitter_solde",twitter_solde);
        cValues.put("google_play_solde",google_play_solde);
        // A failed insert gives -1 instead of an exception, so a caller that ignores the return
        // value cannot tell the row is missing.
        long newRowSolde = db.insert("gestion_solde",null,cValues);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return newRowSolde;
    }
    //INSERER Point social app
    public long insertPoint(Integer id_player_point,Integer fb_point,Integer google_plus_point,Integer twitter_point,Integer google_play_point) {
        // Same shape as insertSolde, but for gestion_point. updatePoint keys on id_player_point,
        // and getPoints returns five Integers per row in this put order.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("id_player_point",id_player_point);
        cValues.put("fb_point",fb_point);
        cValues.put("google_plus_point",google_plus_point);
        cValues.put("twitter_point",twitter_point);
        cValues.put("google_play_point",google_play_point);
        long newRowPoint = db.insert("gestion_point",null,cValues);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return newRowPoint;
    }

    //INSERER Publicite
    public long insertPublicite(Integer active_desactive_pub_1,Integer active_desactive_pub_2,Integer vu_pub_1,Integer vu_pub_2,Integer click_pub_1,Integer click_pub_2,String url_site_pub_1,String url_site_pub_2,String url_image_pub_1,String url_image_pub_2) {
        // Writes both ad slots in a single row: six Integer flags and counters, then four String
        // URLs. getPublicites returns them in this same order, and updatePublicite rewrites every
        // row of publicite.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("active_desactive_pub_1",active_desactive_pub_1);
        cValues.put("active_desactive_pub_2",active_desactive_pub_2);
        cValues.put("vu_pub_1",vu_pub_1);
        cValues.put("vu_pub_2",vu_pub_2);
        cValues.put("click_pub_1",click_pub_1);
        cValues.put("click_pub_2",click_pub_2);
        cValues.put("url_site_pub_1",url_site_pub_1);
        cValues.put("url_site_pub_2",url_site_pub_2);
        cValues.put("url_image_pub_1",url_image_pub_1);
        cValues.put("url_image_pub_2",url_image_pub_2);
        long newRowPublicite = db.insert("publicite",null,cValues);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return newRowPublicite;
    }

    //INSERER Setting
    public long insertSetting(Integer notification,Integer son) {
        // The parameter is named son but goes into the column named sound. getSettings and
        // updateSound use "sound" as well.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("notification",notification);
        cValues.put("sound",son);
        // Creates the setting row. updateNotification and updateSound change columns in place with
        // no where clause, so they act on whatever rows this insert has created.
        long newRowSetting = db.insert("setting",null,cValues);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return newRowSetting;
    }

    //INSERER Parametre
    public long insertParametre(UserProfileEn gameConfig) {
        // gameConfig must be non-null, because every put dereferences it. Each getter result is
        // stored under its snake_case column name.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        // The key names here, the columns array in getParametres and the puts in updateParametre
        // must list the same 52 columns. A column added to only one of them is never written or
        // never read.
        cValues.put("lenght_compter_timer",gameConfig.getLenghtCompterTimer());
        cValues.put("lenght_compter_timer_go_partie",gameConfig.getLenghtCompterTimerGoPartie());
        cValues.put("numbre_of_choices_for_each_question",gameConfig.getNumbreOfChoicesForEachQuestion());
        cValues.put("numbre_of_question_for_each_level",gameConfig.getNumbreOfQuestionForEachLevel());
        cValues.put("help_option_1_value_money",gameConfig.getHelpOption1ValueMoney());
        cValues.put("help_option_2_value_money",gameConfig.getHelpOption2ValueMoney());
        cValues.put("help_option_3_value_money",gameConfig.getHelpOption3ValueMoney());
        cValues.put("help_option_4_value_money",gameConfig.getHelpOption4ValueMoney());
        cValues.put("solde_begin_robo",gameConfig.getSoldeBeginRobo());
        cValues.put("unite_of_solde_if_true",gameConfig.getUniteOfSoldeIfTrue());
        cValues.put("unite_of_solde_if_false",gameConfig.getUniteOfSoldeIfFalse());
        cValues.put("bonus_unite_solde_avance",gameConfig.getBonusUniteSoldeAvance());
        cValues.put("bonus_solde_facebook",gameConfig.getBonusSoldeFacebook());
        cValues.put("bonus_solde_google_plus",gameConfig.getBonusSoldeGooglePlus());
        cValues.put("bonus_solde_twitter",gameConfig.getBonusSoldeTwitter());
        cValues.put("bonus_solde_google_play",gameConfig.getBonusSoldeGooglePlay());
        cValues.put("bonus_point_facebook",gameConfig.getBonusPointFacebook());
        cValues.put("bonus_point_google_plus",gameConfig.getBonusPointGooglePlus());
        cValues.put("bonus_point_twitter",gameConfig.getBonusPointTwitter());
        cValues.put("bonus_point_google_play",gameConfig.getBonusPointGooglePlay());
        cValues.put("score_point_begin_level_1",gameConfig.getScorePointBeginLevel1());
        cValues.put("score_point_unite_true_reponse_level_1",gameConfig.getScorePointUniteTrueReponseLevel1());
        cValues.put("score_point_unite_false_reponse_level_1",gameConfig.getScorePointUniteFalseReponseLevel1());
        cValues.put("score_point_unite_avance_reponse_level_1",gameConfig.getScorePointUniteAvanceReponseLevel1());
        cValues.put("score_point_unite_win_partie_result_final",gameConfig.getScorePointUniteWinPartieResultFinal());
        cValues.put("score_point_unite_over_partie_result_final",gameConfig.getScorePointUniteOverPartieResultFinal());
        cValues.put("score_point_unite_null_partie_result_final",gameConfig.getScorePointUniteNullPartieResultFinal());
        // level_point_2 through level_point_11 are stored in parametre. level_point_12 through
        // level_point_21 are stored separately in level_twenty_app by insertLevelTwenty.
        cValues.put("level_point_2",gameConfig.getLevelPoint2());
        cValues.put("level_point_3",gameConfig.getLevelPoint3());
        cValues.put("level_point_4",gameConfig.getLevelPoint4());
        cValues.put("level_point_5",gameConfig.getLevelPoint5());
        cValues.put("level_point_6",gameConfig.getLevelPoint6());
        cValues.put("level_point_7",gameConfig.getLevelPoint7());
        cValues.put("level_point_8",gameConfig.getLevelPoint8());
        cValues.put("level_point_9",gameConfig.getLevelPoint9());
        cValues.put("level_point_10",gameConfig.getLevelPoint10());
        cValues.put("level_point_11",gameConfig.getLevelPoint11());
        cValues.put("reserve_int_1",gameConfig.getReserveInt1());
        cValues.put("reserve_int_2",gameConfig.getReserveInt2());
        // The String settings start here: share texts, social links and reserves. getParametres
        // reads these columns back with cursor.getString.
        cValues.put("title_share_facebook",gameConfig.getTitleShareFacebook());
        cValues.put("description_share_facebook",gameConfig.getDescriptionShareFacebook());
        cValues.put("url_share_facebook",gameConfig.getUrlShareFacebook());
        cValues.put("url_like_facebook",gameConfig.getUrlLikeFacebook());
        cValues.put("description_share_twitter",gameConfig.getDescriptionShareTwitter());
        cValues.put("url_share_twitter",gameConfig.getUrlShareTwitter());
        cValues.put("image_share_twitter",gameConfig.getImageShareTwitter());
        cValues.put("url_like_twitter",gameConfig.getUrlLikeTwitter());
        cValues.put("url_ratting_google_play",gameConfig.getUrlRattingGooglePlay());
        cValues.put("url_nos_application",gameConfig.getUrlNosApplication());
        cValues.put("url_site_web_about_us",gameConfig.getUrlSiteWebAboutUs());
        cValues.put("reserve_string_1",gameConfig.getReserveString1());
        cValues.put("reserve_string_2",gameConfig.getReserveString2());
        // Returns the parametre rowid or -1. Because updateParametre rewrites all rows, inserting
        // a second parametre row leaves getParametres returning two identical configurations after
        // the next update.
        long newRowParametre = db.insert("parametre",null,cValues);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return newRowParametre;
    }

    //INSERER Level Twenty
    public long insertLevelTwenty(LevelTwentyPoints2 levelTwentyPoints2) {
        // Holds the thresholds for level_point_12 to level_point_21 in one row. updateLevelTwenty
        // rewrites every row of level_twenty_app, and getLevelTwentyList builds one
        // LevelTwentyPoints2 per row.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("level_point_12",levelTwentyPoints2.getLevelPoint12());
        cValues.put("level_point_13",levelTwentyPoints2.getLevelPoint13());
        cValues.put("level_point_14",levelTwentyPoints2.getLevelPoint14());
        cValues.put("level_point_15",levelTwentyPoints2.getLevelPoint15());
        cValues.put("level_point_16",levelTwentyPoints2.getLevelPoint16());
        cValues.put("level_point_17",levelTwentyPoints2.getLevelPoint17());
        cValues.put("level_point_18",levelTwentyPoints2.getLevelPoint18());
        cValues.put("level_point_19",levelTwentyPoints2.getLevelPoint19());
        cValues.put("level_point_20",levelTwentyPoints2.getLevelPoint20());
        cValues.put("level_point_21",levelTwentyPoints2.getLevelPoint21());
        // As with the other inserts, -1 signals failure and the caller must check for it.
        long newRowLevelTwenty = db.insert("level_twenty_app",null,cValues);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return newRowLevelTwenty;
    }

    //INSERER Admob App
    public long insertAdmobApp(Integer active_desactive_banner_admob_1,Integer active_desactive_banner_admob_2,String id_banner_admob_1,String id_banner_admob_2) {
        // The parameter names contain "banner" but the keys do not.
        // active_desactive_banner_admob_1 is stored in active_desactive_admob_1, the name
        // getAdmobApps and updateAdmobApp use.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("active_desactive_admob_1",active_desactive_banner_admob_1);
        cValues.put("active_desactive_admob_2",active_desactive_banner_admob_2);
        cValues.put("id_banner_admob_1",id_banner_admob_1);
        cValues.put("id_banner_admob_2",id_banner_admob_2);
        // Returns the rowid of the admob_app row or -1. The value is returned unchanged, whatever
        // the local variable is called.
        long newRowAdmobApp = db.insert("admob_app",null,cValues);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return newRowAdmobApp;
    }



    //INSERER Admob Illi
    public long insertAdmobIlli(Integer active_desactive_admob_illi,Integer number_partie_admob_illi,String id_banner_admob_illi) {
        // Stores three values in one row: an on/off flag, number_partie_admob_illi and
        // id_banner_admob_illi. getAdmobIlli returns them as Integer, Integer, String per row.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("active_desactive_admob_illi",active_desactive_admob_illi);
        cValues.put("number_partie_admob_illi",number_partie_admob_illi);
        cValues.put("id_banner_admob_illi",id_banner_admob_illi);
        // The variable name repeats the one in insertAdmobApp, but the value is the rowid of the
        // new admob_illi row, or -1.
        long newRowAdmobApp = db.insert("admob_illi",null,cValues);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return newRowAdmobApp;
    }

    //INSERER Rate
    public long insertRate(Integer active_desactive_rate) {
        // Inserts the single flag row that getRates reads and updateRate rewrites in place.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("active_desactive_rate",active_desactive_rate);
        long newRowRate = db.insert("rate",null,cValues);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return newRowRate;
    }

    //INSERER Lang
    public long insertLang(Integer active_select_lang) {
        // Inserts one language selection row. getLangs returns each row's active_select_lang value
        // in cursor order.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("active_select_lang",active_select_lang);
        long newRowLang = db.insert("lang",null,cValues);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return newRowLang;
    }
    //******INSERERER******






    //*******SELECTIONNER********

    //SELECTIONNER Question Online
    public ArrayList<OnlineQuestion> getOnlineQuestions(Integer question_ladder,Integer niveau) {

        // An empty list is returned, never null, when nothing matches or when the query throws.
        ArrayList<OnlineQuestion> listOnlineQuestion = new ArrayList<>();
        Cursor cursor = null;
        String selectQuery = new String();
        // A writable handle and a transaction wrap this read as well. The same sequence as the
        // writes is kept, so the method ends by committing an empty transaction and closing the
        // database.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        // _id is requested in addition to the eight inserted columns, so each OnlineQuestion
        // carries its row id.
        String columns[] = {"_id","question","rep1","rep2","rep3",
                "rep4","rep_true","question_ladder","niveau"};
        try {
            // The filter is built by string concatenation of the two Integers. For ladder 3 and
            // niveau 2 it reads "question_ladder = 3 and niveau = 2". A null argument produces "=
            // null", which SQL never treats as true, so the list comes back empty.
            cursor = db.query("question_online", columns, "question_ladder = " + question_ladder + " and niveau = " + niveau, null, null, null, null);
        } catch (Exception e) {
            // Any exception from the query is shown as a long Toast and then swallowed. The cursor
            // stays null and the method goes on to commit and return the empty list.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // The null check covers the case where the catch block ran, so that case returns an empty
        // list instead of throwing.
        if(cursor!= null) {
            // A new cursor sits before the first row, so moveToNext both advances and stops after
            // the last row. With zero rows the loop body never runs.
            while (cursor.moveToNext()) {
                // The indexes come from the projected columns array, so getColumnIndex finds every
                // name and returns the same values on every row.
                int col_id = cursor.getColumnIndex("_id");
                int col_question = cursor.getColumnIndex("question");
                int col_rep1 = cursor.getColumnIndex("rep1");
                int col_rep2 = cursor.getColumnIndex("rep2");
                int col_rep3 = cursor.getColumnIndex("rep3");
                int col_rep4 = cursor.getColumnIndex("rep4");
                int col_reptrue = cursor.getColumnIndex("rep_true");
                int col_ladder_online_question = cursor.getColumnIndex("question_ladder");
                int col_niveau = cursor.getColumnIndex("niveau");
                Integer id_online_question = cursor.getInt(col_id);
                String question_online = cursor.getString(col_question);
                String rep1 = cursor.getString(col_rep1);
                String rep2 = cursor.getString(col_rep2);
                String rep3 = cursor.getString(col_rep3);
                String rep4 = cursor.getString(col_rep4);
                String reptrue = cursor.getString(col_reptrue);
                Integer question_ladder_online_question = cursor.getInt(col_ladder_online_question);
                Integer niveau_online_question = cursor.getInt(col_niveau);
                // One OnlineQuestion is built per row, in the order SQLite returns rows. The query
                // has no ORDER BY, so callers should not rely on any particular ordering.
                listOnlineQuestion.add(new OnlineQuestion(id_online_question,question_online,rep1,rep2,rep3,rep4,reptrue,question_ladder_online_question,niveau_online_question));

            }
            // The cursor is closed before the database handle is closed below, and its results
            // have already been copied into the list.
            cursor.close();
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return listOnlineQuestion;
    }

    //SELECTIONNER Users
    public ArrayList<CategoryItemV2> getUsers() {
        // Reads every row of user with no filter, so the list has one entry per stored user,
        // including password_user as stored.
        ArrayList<CategoryItemV2> listUsers = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        String columns[] = {"_id_user","name_user","sex_user","password_user","state_user",
                "email_user","type_user","type_inscription_user","extra_player","level_user",
                "solde_user","score_point_total_user","score_point_jornee_user","numbre_partie_total_user",
                "numbre_partie_jornee_user","numbre_partie_win_total_user","numbre_partie_win_jornee_user",
                "numbre_partie_over_total_user","numbre_partie_over_jornee_user","numbre_partie_null_total_user",
                "numbre_partie_null_jornee_user"};
        try {
            // The where, group, having and order arguments are all null, so every row is returned
            // in unspecified order.
            cursor = db.query("user", columns, null, null, null, null, null);
        } catch (Exception e) {
            // On a query exception a Toast is shown and an empty list is returned after the
            // transaction commits.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        if(cursor!= null) {
            while (cursor.moveToNext()) {
            int colIdUser = cursor.getColumnIndex("_id_user");
            int colNameUser = cursor.getColumnIndex("name_user");
            int colSexUser = cursor.getColumnIndex("sex_user");
            int colPasswordUser = cursor.getColumnIndex("password_user");
            int colStateUser = cursor.getColumnIndex("state_user");
            int colEmailUser = cursor.getColumnIndex("email_user");
            int colTypeUser = cursor.getColumnIndex("type_user");
            int colTypeInscriptionUser = cursor.getColumnIndex("type_inscription_user");
            int colExtraPlayer = cursor.getColumnIndex("extra_player");
            int colLevelUser = cursor.getColumnIndex("level_user");
            int colSoldeUser = cursor.getColumnIndex("solde_user");
            int colScorePointTotalUser = cursor.getColumnIndex("score_point_total_user");
            // The local name starts with "cl" instead of "col", but it holds the index of
            // score_point_jornee_user.
            int clScorePointJourneeUser = cursor.getColumnIndex("score_point_jornee_user");
            int colNumbrePartieTotalUser = cursor.getColumnIndex("numbre_partie_total_user");
            int colNumbrePartieJourneeUser = cursor.getColumnIndex("numbre_partie_jornee_user");
            int colNumbrePartieWinTotalUser = cursor.getColumnIndex("numbre_partie_win_total_user");
            int colNumbrePartieWinJourneeUser = cursor.getColumnIndex("numbre_partie_win_jornee_user");
            int colNumbrePartieOverTotalUser = cursor.getColumnIndex("numbre_partie_over_total_user");
            int colNumbrePartieOverJourneeUser = cursor.getColumnIndex("numbre_partie_over_jornee_user");
            int colNumbrePartieNullTotalUser = cursor.getColumnIndex("numbre_partie_null_total_user");
            int colNumbrePartieNullJourneeUser = cursor.getColumnIndex("numbre_partie_null_jornee_user");

            // The first nine fields are read with getInt or getString in column order. Where the
            // Java type is String, getString is used; the rest use getInt.
            Integer idUser = cursor.getInt(colIdUser);
            String nameUser = cursor.getString(colNameUser);
            String sexUser = cursor.getString(colSexUser);
            String passwordUser = cursor.getString(colPasswordUser);
            String stateUser = cursor.getString(colStateUser);
            String emailUser = cursor.getString(colEmailUser);
            String typeUser = cursor.getString(colTypeUser);
            String typeInscriptionUser = cursor.getString(colTypeInscriptionUser);
            String extraPlayerUser = cursor.getString(colExtraPlayer);
            Integer levelUser = cursor.getInt(colLevelUser);
            Integer soldeUser = cursor.getInt(colSoldeUser);
            Integer scorePointTotalUser = cursor.getInt(colScorePointTotalUser);
            Integer scorePointJourneeUser = cursor.getInt(clScorePointJourneeUser);
            Integer numbrePartieTotalUser = cursor.getInt(colNumbrePartieTotalUser);
            Integer numbrePartieJourneeUser = cursor.getInt(colNumbrePartieJourneeUser);
            Integer numbrePartieWinTotalUser = cursor.getInt(colNumbrePartieWinTotalUser);
            Integer numbrePartieWinJourneeUser = cursor.getInt(colNumbrePartieWinJourneeUser);
            Integer numbrePartieOverTotalUser = cursor.getInt(colNumbrePartieOverTotalUser);
            Integer numbrePartieOverJourneeUser = cursor.getInt(colNumbrePartieOverJourneeUser);
            Integer numbrePartieNullTotalUser = cursor.getInt(colNumbrePartieNullTotalUser);
            Integer numbrePartieNullJourneeUser = cursor.getInt(colNumbrePartieNullJourneeUser);


            // The 21 arguments must follow the CategoryItemV2 constructor's parameter order. Many
            // neighbouring arguments share the Integer type, so a misplaced counter would still
            // compile.
            listUsers.add(new CategoryItemV2(idUser,nameUser,sexUser,passwordUser,stateUser,emailUser,typeUser,typeInscriptionUser,extraPlayerUser,levelUser,soldeUser,scorePointTotalUser,
                    scorePointJourneeUser,numbrePartieTotalUser,numbrePartieJourneeUser,numbrePartieWinTotalUser,numbrePartieWinJourneeUser,numbrePartieOverTotalUser,
                    numbrePartieOverJourneeUser,numbrePartieNullTotalUser,numbrePartieNullJourneeUser));
            }
            // The cursor is closed once all rows have been copied into CategoryItemV2 objects.
            cursor.close();
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return listUsers;
    }

    //SELECTIONNER Capteur Cheat
    public ArrayList<Integer> getCheats() {

        // Rows are flattened into one list of Integers, three per row: player id, point_substract,
        // cheat_or_no. For two rows the list has six entries, and the second row's player id is at
        // index 3.
        ArrayList<Integer> listCheats = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        String columns[] = {"id_player_cheat","point_substract","cheat_or_no"};
        try {
            // No filter is applied, so records for every player are returned.
            cursor = db.query("capteur_cheat", columns, null, null, null, null, null);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        if(cursor!= null) {
            while (cursor.moveToNext()) {
                int colIdPlayerCheat = cursor.getColumnIndex("id_player_cheat");
                int colPointSubstract = cursor.getColumnIndex("point_substract");
                int colCheatOrNo = cursor.getColumnIndex("cheat_or_no");

                Integer idPlayerCheat = cursor.getInt(colIdPlayerCheat);
                Integer pointSubstract = cursor.getInt(colPointSubstract);
                Integer cheatOrNo = cursor.getInt(colCheatOrNo);

                // These three adds fix the triple layout. Reordering them shifts every index
                // callers read.
                listCheats.add(idPlayerCheat);
                listCheats.add(pointSubstract);
                listCheats.add(cheatOrNo);
            }
            cursor.close();
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return listCheats;
    }

    //SELECTIONNER Gestion solde social
    public ArrayList<Integer> getSoldes() {

        // Each row becomes five consecutive Integers: player id, then the fb, google_plus, twitter
        // and google_play soldes. Row r starts at index 5*r, so with two rows the second player's
        // twitter_solde is at index 8.
        ArrayList<Integer> listSoldes = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        String columns[] = {"id_player_solde","fb_solde","google_plus_solde","twitter_solde",
                "google_play_solde"};
        try {
            // Every row of gestion_solde is read. An exception leaves the list empty.
            cursor = db.query("gestion_solde", columns, null, null, null, null, null);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        if(cursor!= null) {
            while (cursor.moveToNext()) {
                int colIdPlayerSolde = cursor.getColumnIndex("id_player_solde");
                int colFbSolde = cursor.getColumnIndex("fb_solde");
                int colGooglePlusSolde = cursor.getColumnIndex("google_plus_solde");
                int colTwitterSolde = cursor.getColumnIndex("twitter_solde");
                int colGooglePlaySolde = cursor.getColumnIndex("google_play_solde");

                Integer idPlayerSolde = cursor.getInt(colIdPlayerSolde);
                Integer fbSolde = cursor.getInt(colFbSolde);
                Integer googlePlusSolde = cursor.getInt(colGooglePlusSolde);
                Integer twitterSolde = cursor.getInt(colTwitterSolde);
                Integer googlePlaySolde = cursor.getInt(colGooglePlaySolde);

                // The add order below defines the positions callers index. It matches the columns
                // array above.
                listSoldes.add(idPlayerSolde);
                listSoldes.add(fbSolde);
                listSoldes.add(googlePlusSolde);
                listSoldes.add(twitterSolde);
                listSoldes.add(googlePlaySolde);
            }
            cursor.close();
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return listSoldes;
    }

    //SELECTIONNER Gestion point social
    public ArrayList<Integer> getPoints() {

        // Same layout as getSoldes, but for gestion_point: five Integers per row starting at 5*r.
        // With one row, index 0 is the player id and index 4 is google_play_point.
        ArrayList<Integer> listPoints = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        String columns[] = {"id_player_point","fb_point","google_plus_point","twitter_point",
                "google_play_point"};
        try {
            // An exception is reported by Toast and gives an empty list.
            cursor = db.query("gestion_point", columns, null, null, null, null, null);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        if(cursor!= null) {
            while (cursor.moveToNext()) {
                int colIdPlayerPoint = cursor.getColumnIndex("id_player_point");
                int colFbPoint = cursor.getColumnIndex("fb_point");
                int colGooglePlusPoint = cursor.getColumnIndex("google_plus_point");
                int colTwitterPoint = cursor.getColumnIndex("twitter_point");
                int colGooglePlayPoint = cursor.getColumnIndex("google_play_point");

                Integer idPlayerPoint = cursor.getInt(colIdPlayerPoint);
                Integer fbPoint = cursor.getInt(colFbPoint);
                Integer googlePlusPoint = cursor.getInt(colGooglePlusPoint);
                Integer twitterPoint = cursor.getInt(colTwitterPoint);
                Integer googlePlayPoint = cursor.getInt(colGooglePlayPoint);

                // These five adds set the per-row positions and must stay in step with the columns
                // array above.
                listPoints.add(idPlayerPoint);
                listPoints.add(fbPoint);
                listPoints.add(googlePlusPoint);
                listPoints.add(twitterPoint);
                listPoints.add(googlePlayPoint);
            }
            cursor.close();
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return listPoints;
    }

    //SELECTIONNER Publicite
    public ArrayList<Object> getPublicites() {

        // The list holds mixed types, ten per row. Positions 0 to 5 are Integers (two active
        // flags, two vu counters, two click counters) and 6 to 9 are Strings (two site URLs, two
        // image URLs). A second row starts at index 10, and callers must cast by position.
        ArrayList<Object> listPublicites = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        String columns[] = {"active_desactive_pub_1","active_desactive_pub_2","vu_pub_1","vu_pub_2",
                "click_pub_1","click_pub_2","url_site_pub_1","url_site_pub_2",
                "url_image_pub_1","url_image_pub_2"};
        try {
            // No filter is applied, so every publicite row is appended in cursor order.
            cursor = db.query("publicite", columns, null, null, null, null, null);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        if(cursor!= null) {
            while (cursor.moveToNext()) {
                int colActiveDesactivePub1 = cursor.getColumnIndex("active_desactive_pub_1");
                int colActiveDesactivePub2 = cursor.getColumnIndex("active_desactive_pub_2");
                int colVuPub1 = cursor.getColumnIndex("vu_pub_1");
                int colVuPub2 = cursor.getColumnIndex("vu_pub_2");
                int colClickPub1 = cursor.getColumnIndex("click_pub_1");
                int colClickPub2 = cursor.getColumnIndex("click_pub_2");
                int colUrlSitePub1 = cursor.getColumnIndex("url_site_pub_1");
                int colUrlSitePub2 = cursor.getColumnIndex("url_site_pub_2");
                int colUrlImagePub1 = cursor.getColumnIndex("url_image_pub_1");
                int colUrlImagePub2 = cursor.getColumnIndex("url_image_pub_2");


                // The six counters and flags use getInt and the four URLs use getString, which
                // puts Integer and String objects into the Object list.
                Integer activeDesactivePub1 = cursor.getInt(colActiveDesactivePub1);
                Integer activeDesactivePub2 = cursor.getInt(colActiveDesactivePub2);
                Integer vuPub1 = cursor.getInt(colVuPub1);
                Integer vuPub2 = cursor.getInt(colVuPub2);
                Integer clickPub1 = cursor.getInt(colClickPub1);
                Integer clickPub2 = cursor.getInt(colClickPub2);
                String urlSitePub1 = cursor.getString(colUrlSitePub1);
                String urlSitePub2 = cursor.getString(colUrlSitePub2);
                String colUrlImagePub_1 = cursor.getString(colUrlImagePub1);
                String colUrlImagePub_2 = cursor.getString(colUrlImagePub2);

                // The add order matches insertPublicite's parameter order, so index k holds the
                // value passed as the k-th argument.
                listPublicites.add(activeDesactivePub1);
                listPublicites.add(activeDesactivePub2);
                listPublicites.add(vuPub1);
                listPublicites.add(vuPub2);
                listPublicites.add(clickPub1);
                listPublicites.add(clickPub2);
                listPublicites.add(urlSitePub1);
                listPublicites.add(urlSitePub2);
                listPublicites.add(colUrlImagePub_1);
                listPublicites.add(colUrlImagePub_2);
            }
            cursor.close();
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return listPublicites;
    }

    //SELECTIONNER Setting
    public ArrayList<Integer> getSettings() {

        // Each row adds two Integers, notification then sound. With the single setting row, index
        // 0 is notification and index 1 is sound.
        ArrayList<Integer> listSettings = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        String columns[] = {"notification","sound"};
        try {
            // On failure the Toast appears and the returned list is empty, so callers that read
            // index 0 must check the size first.
            cursor = db.query("setting", columns, null, null, null, null, null);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        if(cursor!= null) {
            while (cursor.moveToNext()) {
                int colNotification = cursor.getColumnIndex("notification");
                int colSound = cursor.getColumnIndex("sound");
                Integer notification = cursor.getInt(colNotification);
                Integer sound = cursor.getInt(colSound);
                // The pair order matters to callers. Swapping these adds would swap the two
                // settings everywhere they are read.
                listSettings.add(notification);
                listSettings.add(sound);
            }
            cursor.close();
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return listSettings;
    }

    //SELECTIONNER Parametre
    public ArrayList<UserProfileEn> getParametres() {
        // One UserProfileEn is built per parametre row. An empty table or a failed query yields an
        // empty list.
        ArrayList<UserProfileEn> listParametres = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        // These 52 names match the keys in insertParametre and updateParametre. Integers come
        // first and the Strings start at title_share_facebook.
        String columns[] = {"lenght_compter_timer","lenght_compter_timer_go_partie","numbre_of_choices_for_each_question",
                "numbre_of_question_for_each_level","help_option_1_value_money","help_option_2_value_money","help_option_3_value_money",
                "help_option_4_value_money","solde_begin_robo","unite_of_solde_if_true",
                "unite_of_solde_if_false","bonus_unite_solde_avance","bonus_solde_facebook","bonus_solde_google_plus",
                "bonus_solde_twitter","bonus_solde_google_play","bonus_point_facebook","bonus_point_google_plus",
                "bonus_point_twitter","bonus_point_google_play","score_point_begin_level_1","score_point_unite_true_reponse_level_1",
                "score_point_unite_false_reponse_level_1","score_point_unite_avance_reponse_level_1","score_point_unite_win_partie_result_final",
                "score_point_unite_over_partie_result_final","score_point_unite_null_partie_result_final","level_point_2","level_point_3",
                "level_point_4","level_point_5","level_point_6","level_point_7","level_point_8","level_point_9",
                "level_point_10","level_point_11","reserve_int_1","reserve_int_2","title_share_facebook",
                "description_share_facebook","url_share_facebook","url_like_facebook","description_share_twitter",
                "url_share_twitter","image_share_twitter","url_like_twitter","url_ratting_google_play",
                "url_nos_application","url_site_web_about_us","reserve_string_1","reserve_string_2"};
        try {
            // No filter or order is given, so with several rows their order is whatever SQLite
            // returns.
            cursor = db.query("parametre", columns, null, null, null, null, null);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        if(cursor!= null) {
            while (cursor.moveToNext()) {
            // The variable is declared inside the loop, so each row gets its own object and the
            // list never holds the same instance twice.
            UserProfileEn gameConfig;
            int colLenghtCompterTimer = cursor.getColumnIndex("lenght_compter_timer");
            int colLenghtCompterTimerGoPartie = cursor.getColumnIndex("lenght_compter_timer_go_partie");
            int colNumbreOfChoiceForEachQuestion = cursor.getColumnIndex("numbre_of_choices_for_each_question");
            int colNumbreOfQuestionForEachLevel = cursor.getColumnIndex("numbre_of_question_for_each_level");
            int colHelpOption1ValueMoney = cursor.getColumnIndex("help_option_1_value_money");
            int colHelpOption2ValueMoney = cursor.getColumnIndex("help_option_2_value_money");
            int colHelpOption3ValueMoney = cursor.getColumnIndex("help_option_3_value_money");
            int colHelpOption4ValueMoney = cursor.getColumnIndex("help_option_4_value_money");
            // Column solde_begin_robo is read into the variable soldeBegin. The constructor call
            // below depends on the variable, not the column name.
            int colSoldeBegin = cursor.getColumnIndex("solde_begin_robo");
            int colUniteOfSoldeIfTrue = cursor.getColumnIndex("unite_of_solde_if_true");
            int colUniteOfSoldeIfFalse = cursor.getColumnIndex("unite_of_solde_if_false");
            int colBonusTrueUniteSoldeAvance = cursor.getColumnIndex("bonus_unite_solde_avance");
            int colBonusSoldeFacebook = cursor.getColumnIndex("bonus_solde_facebook");
            int colBonusSoldeGooglePlus = cursor.getColumnIndex("bonus_solde_google_plus");
            int colBonusSoldeTwitter = cursor.getColumnIndex("bonus_solde_twitter");
            int colBonusSoldeGooglePlay = cursor.getColumnIndex("bonus_solde_google_play");
            int colBonusPointFacebook = cursor.getColumnIndex("bonus_point_facebook");
            int colBonusPointGooglePlus = cursor.getColumnIndex("bonus_point_google_plus");
            int colBonusPointTwitter = cursor.getColumnIndex("bonus_point_twitter");
            int colBonusPointGooglePlay = cursor.getColumnIndex("bonus_point_google_play");
            int colScorePointBegin = cursor.getColumnIndex("score_point_begin_level_1");
            int colScorePointUniteTrueReponsLevel_1 = cursor.getColumnIndex("score_point_unite_true_reponse_level_1");
            int colScorePointUniteFalseReponsLevel_1 = cursor.getColumnIndex("score_point_unite_false_reponse_level_1");
            int colScorePointUniteAvanceReponsLevel_1 = cursor.getColumnIndex("score_point_unite_avance_reponse_level_1");
            int colScorePointUniteWinPartieResultFinal = cursor.getColumnIndex("score_point_unite_win_partie_result_final");
            int colScorePointUniteOverPartieResultFinal = cursor.getColumnIndex("score_point_unite_over_partie_result_final");
            int colScorePointUniteNullPartieResultFinal = cursor.getColumnIndex("score_point_unite_null_partie_result_final");
            int colLevelPoint2 = cursor.getColumnIndex("level_point_2");
            int colLevelPoint3 = cursor.getColumnIndex("level_point_3");
            int colLevelPoint4 = cursor.getColumnIndex("level_point_4");
            int colLevelPoint5 = cursor.getColumnIndex("level_point_5");
            int colLevelPoint6 = cursor.getColumnIndex("level_point_6");
            int colLevelPoint7 = cursor.getColumnIndex("level_point_7");
            int colLevelPoint8 = cursor.getColumnIndex("level_point_8");
            int colLevelPoint9 = cursor.getColumnIndex("level_point_9");
            int colLevelPoint10 = cursor.getColumnIndex("level_point_10");
            int colLevelPoint11 = cursor.getColumnIndex("level_point_11");
            int colReserveInt1 = cursor.getColumnIndex("reserve_int_1");
            int colReserveInt2 = cursor.getColumnIndex("reserve_int_2");
            int colTitleShareFacebook = cursor.getColumnIndex("title_share_facebook");
            int colDescriptionShareFacebook = cursor.getColumnIndex("description_share_facebook");
            int colUrlShareFacebook = cursor.getColumnIndex("url_share_facebook");
            int colUrlLikeFacebook = cursor.getColumnIndex("url_like_facebook");
            int colDescriptionShareTwitter = cursor.getColumnIndex("description_share_twitter");
            int colUrlShareTwitter = cursor.getColumnIndex("url_share_twitter");
            int colImageShareTwitter = cursor.getColumnIndex("image_share_twitter");
            int colUrlLikeTwitter = cursor.getColumnIndex("url_like_twitter");
            int colUrlRattingGooglePlay = cursor.getColumnIndex("url_ratting_google_play");
            int colUrlNosApplication = cursor.getColumnIndex("url_nos_application");
            int colUrlSiteWebAboutUs = cursor.getColumnIndex("url_site_web_about_us");
            int colReserveString1 = cursor.getColumnIndex("reserve_string_1");
            int colReserveString2 = cursor.getColumnIndex("reserve_string_2");

            // Positions 0 to 38 of the constructor call are Integers read with getInt. The 13
            // Strings after them are read with getString.
            Integer lenghCompterTimer = cursor.getInt(colLenghtCompterTimer);
            Integer lenghCompterTimerGoPartie = cursor.getInt(colLenghtCompterTimerGoPartie);
            Integer numbreOfChoiceForEachQuestion = cursor.getInt(colNumbreOfChoiceForEachQuestion);
            Integer numbreOfQuestionForEachLevel = cursor.getInt(colNumbreOfQuestionForEachLevel);
            Integer helpOption1ValueMoney = cursor.getInt(colHelpOption1ValueMoney);
            Integer helpOption2ValueMoney = cursor.getInt(colHelpOption2ValueMoney);
            Integer helpOption3ValueMoney = cursor.getInt(colHelpOption3ValueMoney);
            Integer helpOption4ValueMoney = cursor.getInt(colHelpOption4ValueMoney);
            Integer soldeBegin = cursor.getInt(colSoldeBegin);
            Integer uniteOfSoldeIfTrue = cursor.getInt(colUniteOfSoldeIfTrue);
            Integer uniteOfSoldeIfFalse = cursor.getInt(colUniteOfSoldeIfFalse);
            Integer bonusTrueUniteSoldeAvance = cursor.getInt(colBonusTrueUniteSoldeAvance);
            Integer bonusSoldeFacebook = cursor.getInt(colBonusSoldeFacebook);
            Integer bonusSoldeGooglePlus = cursor.getInt(colBonusSoldeGooglePlus);
            Integer bonusSoldeTwitter = cursor.getInt(colBonusSoldeTwitter);
            Integer bonusSoldeGooglePlay = cursor.getInt(colBonusSoldeGooglePlay);
            Integer bonusPointFacebook = cursor.getInt(colBonusPointFacebook);
            Integer bonusPointGooglePlus = cursor.getInt(colBonusPointGooglePlus);
            Integer bonusPointTwitter = cursor.getInt(colBonusPointTwitter);
            Integer bonusPointGooglePlay = cursor.getInt(colBonusPointGooglePlay);
            Integer scorePointBegin = cursor.getInt(colScorePointBegin);
            Integer scorePointUniteTrueReponsLevel_1 = cursor.getInt(colScorePointUniteTrueReponsLevel_1);
            Integer scorePointUniteFalseReponsLevel_1 = cursor.getInt(colScorePointUniteFalseReponsLevel_1);
            Integer scorePointUniteAvanceReponsLevel_1 = cursor.getInt(colScorePointUniteAvanceReponsLevel_1);
            Integer scorePointUniteWinPartieResultFinal = cursor.getInt(colScorePointUniteWinPartieResultFinal);
            Integer scorePointUniteOverPartieResultFinal = cursor.getInt(colScorePointUniteOverPartieResultFinal);
            Integer scorePointUniteNullPartieResultFinal = cursor.getInt(colScorePointUniteNullPartieResultFinal);
            Integer levelPoint2 = cursor.getInt(colLevelPoint2);
            Integer levelPoint3 = cursor.getInt(colLevelPoint3);
            Integer levelPoint4 = cursor.getInt(colLevelPoint4);
            Integer levelPoint5 = cursor.getInt(colLevelPoint5);
            Integer levelPoint6 = cursor.getInt(colLevelPoint6);
            Integer levelPoint7 = cursor.getInt(colLevelPoint7);
            Integer levelPoint8 = cursor.getInt(colLevelPoint8);
            Integer levelPoint9 = cursor.getInt(colLevelPoint9);
            Integer levelPoint10 = cursor.getInt(colLevelPoint10);
            Integer levelPoint11 = cursor.getInt(colLevelPoint11);
            Integer reserveInt1 = cursor.getInt(colReserveInt1);
            Integer reserveInt2 = cursor.getInt(colReserveInt2);
            String titleShareFacebook = cursor.getString(colTitleShareFacebook);
            String descriptionShareFacebook = cursor.getString(colDescriptionShareFacebook);
            String urlShareFacebook = cursor.getString(colUrlShareFacebook);
            String urlLikeFacebook = cursor.getString(colUrlLikeFacebook);
            String descriptionShareTwitter = cursor.getString(colDescriptionShareTwitter);
            String urlShareTwitter = cursor.getString(colUrlShareTwitter);
            String imageShareTwitter = cursor.getString(colImageShareTwitter);
            String urlLikeTwitter = cursor.getString(colUrlLikeTwitter);
            String urlRattingGooglePlay = cursor.getString(colUrlRattingGooglePlay);
            String urlNosApplication = cursor.getString(colUrlNosApplication);
            String urlSiteWebAboutUs = cursor.getString(colUrlSiteWebAboutUs);
            String reserveString1 = cursor.getString(colReserveString1);
            String reserveString2 = cursor.getString(colReserveString2);

            // The order of these 52 arguments must match the UserProfileEn constructor.
            // Neighbouring Integers and Strings share types, so a swap would compile and go
            // unnoticed.
            gameConfig = new UserProfileEn(lenghCompterTimer,lenghCompterTimerGoPartie,numbreOfChoiceForEachQuestion,numbreOfQuestionForEachLevel,helpOption1ValueMoney,helpOption2ValueMoney,helpOption3ValueMoney
                    ,helpOption4ValueMoney,soldeBegin,uniteOfSoldeIfTrue,uniteOfSoldeIfFalse,bonusTrueUniteSoldeAvance,bonusSoldeFacebook,bonusSoldeGooglePlus,bonusSoldeTwitter
                    ,bonusSoldeGooglePlay,bonusPointFacebook,bonusPointGooglePlus,bonusPointTwitter,bonusPointGooglePlay,scorePointBegin,scorePointUniteTrueReponsLevel_1,
                    scorePointUniteFalseReponsLevel_1,scorePointUniteAvanceReponsLevel_1,scorePointUniteWinPartieResultFinal,scorePointUniteOverPartieResultFinal,scorePointUniteNullPartieResultFinal
                    ,levelPoint2,levelPoint3,levelPoint4,levelPoint5,levelPoint6,levelPoint7,levelPoint8,levelPoint9,levelPoint10,levelPoint11,reserveInt1,reserveInt2,
                    titleShareFacebook,descriptionShareFacebook,urlShareFacebook,urlLikeFacebook,descriptionShareTwitter,urlShareTwitter,imageShareTwitter,urlLikeTwitter,urlRattingGooglePlay,
                    urlNosApplication,urlSiteWebAboutUs,reserveString1,reserveString2);
            // Each configuration is added after all 52 values have been read from the current row.
            listParametres.add(gameConfig);
            }
            // The cursor is closed only when the query succeeded. After a failure the code goes
            // straight to commit and close.
            cursor.close();
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return listParametres;
    }

    //SELECTIONNER Level Twenty
    public ArrayList<LevelTwentyPoints2> getLevelTwentyList() {
        // Returns one LevelTwentyPoints2 per level_twenty_app row, holding level_point_12 through
        // level_point_21 in ascending order.
        ArrayList<LevelTwentyPoints2> listLevelTwenty = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        String columns[] = {"level_point_12","level_point_13","level_point_14","level_point_15",
                "level_point_16","level_point_17","level_point_18","level_point_19",
                "level_point_20","level_point_21"};
        try {
            // On an exception the Toast is shown and the list comes back empty.
            cursor = db.query("level_twenty_app", columns, null, null, null, null, null);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        if(cursor!= null) {
            while (cursor.moveToNext()) {
            LevelTwentyPoints2 levelTwentyPoints_2;
            int colLevelPoint12 = cursor.getColumnIndex("level_point_12");
            int colLevelPoint13 = cursor.getColumnIndex("level_point_13");
            int colLevelPoint14 = cursor.getColumnIndex("level_point_14");
            int colLevelPoint15 = cursor.getColumnIndex("level_point_15");
            int colLevelPoint16 = cursor.getColumnIndex("level_point_16");
            int colLevelPoint17 = cursor.getColumnIndex("level_point_17");
            int colLevelPoint18 = cursor.getColumnIndex("level_point_18");
            int colLevelPoint19 = cursor.getColumnIndex("level_point_19");
            int colLevelPoint20 = cursor.getColumnIndex("level_point_20");
            int colLevelPoint21 = cursor.getColumnIndex("level_point_21");

            Integer levelPoint12 = cursor.getInt(colLevelPoint12);
            Integer levelPoint13 = cursor.getInt(colLevelPoint13);
            Integer levelPoint14 = cursor.getInt(colLevelPoint14);
            Integer levelPoint15 = cursor.getInt(colLevelPoint15);
            Integer levelPoint16 = cursor.getInt(colLevelPoint16);
            Integer levelPoint17 = cursor.getInt(colLevelPoint17);
            Integer levelPoint18 = cursor.getInt(colLevelPoint18);
            Integer levelPoint19 = cursor.getInt(colLevelPoint19);
            Integer levelPoint20 = cursor.getInt(colLevelPoint20);
            Integer levelPoint21 = cursor.getInt(colLevelPoint21);

            // The ten arguments go from level 12 to level 21. A mistake in their order would
            // compile, because all of them are Integers.
            levelTwentyPoints_2 = new LevelTwentyPoints2(levelPoint12,levelPoint13,levelPoint14,levelPoint15,levelPoint16,levelPoint17,levelPoint18,
                    levelPoint19,levelPoint20,levelPoint21);
            listLevelTwenty.add(levelTwentyPoints_2);
            }
            cursor.close();
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return listLevelTwenty;
    }

    //SELECTIONNER Admob App
    public ArrayList<Object> getAdmobApps() {

        // Flattens each row into four Objects: two Integer flags, then two String banner ids. Row
        // r starts at index 4*r, so the second row's id_banner_admob_2 is at index 7.
        ArrayList<Object> listAdmobApps = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        String columns[] = {"active_desactive_admob_1","active_desactive_admob_2","id_banner_admob_1",
                "id_banner_admob_2"};
        try {
            // No filter is applied, and every admob_app row is read.
            cursor = db.query("admob_app", columns, null, null, null, null, null);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        if(cursor!= null) {
            while (cursor.moveToNext()) {
                int colActiveDesactiveBanner1 = cursor.getColumnIndex("active_desactive_admob_1");
                int colActiveDesactiveBanner2 = cursor.getColumnIndex("active_desactive_admob_2");
                int colIdBanner1 = cursor.getColumnIndex("id_banner_admob_1");
                int colIdBanner2 = cursor.getColumnIndex("id_banner_admob_2");


                Integer activeDesactiveBanner1 = cursor.getInt(colActiveDesactiveBanner1);
                Integer activeDesactiveBanner2 = cursor.getInt(colActiveDesactiveBanner2);
                String idBanner1 = cursor.getString(colIdBanner1);
                String idBanner2 = cursor.getString(colIdBanner2);


                // The add order sets the four positions callers index and matches the columns
                // array above.
                listAdmobApps.add(activeDesactiveBanner1);
                listAdmobApps.add(activeDesactiveBanner2);
                listAdmobApps.add(idBanner1);
                listAdmobApps.add(idBanner2);
            }
            cursor.close();
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return listAdmobApps;
    }

    //SELECTIONNER Admob Illi
    public ArrayList<Object> getAdmobIlli() {

        // Each row yields three Objects: Integer flag, Integer number_partie_admob_illi, String
        // banner id. The second row, if any, starts at index 3.
        ArrayList<Object> listAdmobIlli = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        String columns[] = {"active_desactive_admob_illi","number_partie_admob_illi","id_banner_admob_illi"};
        try {
            // A query exception is reported with a Toast and gives an empty list.
            cursor = db.query("admob_illi", columns, null, null, null, null, null);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        if(cursor!= null) {
            while (cursor.moveToNext()) {
                int col_active_desactive_admob_illi = cursor.getColumnIndex("active_desactive_admob_illi");
                int col_number_partie_admob_illi = cursor.getColumnIndex("number_partie_admob_illi");
                int col_id_banner_admob_illi = cursor.getColumnIndex("id_banner_admob_illi");

                Integer active_desactive_admob_illi = cursor.getInt(col_active_desactive_admob_illi);
                Integer number_partie_admob_illi = cursor.getInt(col_number_partie_admob_illi);
                String id_banner_admob_illi = cursor.getString(col_id_banner_admob_illi);

                // Positions 0 and 1 hold Integers and position 2 holds a String, so callers cast
                // each element by its index.
                listAdmobIlli.add(active_desactive_admob_illi);
                listAdmobIlli.add(number_partie_admob_illi);
                listAdmobIlli.add(id_banner_admob_illi);
            }
            cursor.close();
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return listAdmobIlli;
    }

    //SELECTIONNER Rate App
    public ArrayList<Object> getRates() {

        // Each rate row adds one Integer. With the single row inserted by insertRate, index 0
        // holds the flag.
        ArrayList<Object> listRates = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        String columns[] = {"active_desactive_rate"};
        try {
            // The table name "rate" matches insertRate and updateRate.
            cursor = db.query("rate", columns, null, null, null, null, null);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        if(cursor!= null) {
            while (cursor.moveToNext()) {
                int col_active_desactive_rate_app = cursor.getColumnIndex("active_desactive_rate");
                Integer active_desactive_rate_app = cursor.getInt(col_active_desactive_rate_app);
                // The list is declared as Object, but every element added here is an Integer.
                listRates.add(active_desactive_rate_app);
            }
            cursor.close();
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return listRates;
    }

    //SELECTIONNER Lang
    public ArrayList<Object> getLangs() {

        // Returns one Integer per lang row, in cursor order. The list is empty if the table has no
        // rows or the query throws.
        ArrayList<Object> listLangs = new ArrayList<>();
        Cursor cursor = null;
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        String columns[] = {"active_select_lang"};
        try {
            // The query reads active_select_lang only, with no filter.
            cursor = db.query("lang", columns, null, null, null, null, null);
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        if(cursor!= null) {
            while (cursor.moveToNext()) {
                int col_active_lang = cursor.getColumnIndex("active_select_lang");
                Integer active_select_lang = cursor.getInt(col_active_lang);
                // Every element is an Integer despite the Object element type.
                listLangs.add(active_select_lang);
            }
        }
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
        return listLangs;
    }



    //*******SELECTIONNER********





    //UPDATE

    //MISE A JOUR User
    public void updateUser(Integer id_user,String name_user,String sex_user,String password_user,String state_user,String email_user
            ,String type_user,String type_inscription_user,String extra_player,Integer level_user,Integer solde_user,Integer scorePointTotalUser,
                           Integer scorePointJourneeUser,Integer numbrePartieTotalUser,Integer numbrePartieJourneeUser,Integer numbrePartieWinTotalUser,
                           Integer numbrePartieWinJourneeUser,Integer numbrePartieOverTotalUser,Integer numbrePartieOverJourneeUser,Integer numbrePartieNullTotalUser,
                           Integer numbrePartieNullJourneeUser) {
        // Rewrites all 21 columns of the row whose _id_user equals id_user. The id is written back
        // into _id_user too, so the row keeps the same key.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        // Putting _id_user with the same value used in the where clause leaves the key unchanged.
        // Null Integers in the other puts store SQL NULL over existing values.
        cValues.put("_id_user",id_user);
        cValues.put("name_user",name_user);
        cValues.put("sex_user",sex_user);
        cValues.put("password_user",password_user);
        cValues.put("state_user",state_user);
        cValues.put("email_user",email_user);
        cValues.put("type_user",type_user);
        cValues.put("type_inscription_user",type_inscription_user);
        cValues.put("extra_player",extra_player);
        cValues.put("level_user",level_user);
        cValues.put("solde_user",solde_user);
        cValues.put("score_point_total_user",scorePointTotalUser);
        cValues.put("score_point_jornee_user",scorePointJourneeUser);
        cValues.put("numbre_partie_total_user",numbrePartieTotalUser);
        cValues.put("numbre_partie_jornee_user",numbrePartieJourneeUser);
        cValues.put("numbre_partie_win_total_user",numbrePartieWinTotalUser);
        cValues.put("numbre_partie_win_jornee_user",numbrePartieWinJourneeUser);
        cValues.put("numbre_partie_over_total_user",numbrePartieOverTotalUser);
        cValues.put("numbre_partie_over_jornee_user",numbrePartieOverJourneeUser);
        cValues.put("numbre_partie_null_total_user",numbrePartieNullTotalUser);
        cValues.put("numbre_partie_null_jornee_user",numbrePartieNullJourneeUser);
        // The where clause is concatenated, for example "_id_user= 7". The number of rows changed
        // is discarded. If no user has that id, nothing is written and no row is created, so
        // insertUser must run first.
        db.update("user",cValues,"_id_user= " + id_user, null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    //MISE A JOUR User solde
    public void updateUserSolde(Integer solde_user) {
        // The where clause is null, so every row in user receives this solde_user value, and the
        // method takes no user id.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("solde_user",solde_user);
        // update with a null where clause applies to all rows. With a single stored user that is
        // exactly that user's row.
        db.update("user",cValues,null, null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    //MISE A JOUR User stats
    public void updateUserStats(Integer id_user,Integer level_user,Integer scorePointTotalUser,
                           Integer scorePointJourneeUser,Integer numbrePartieTotalUser,Integer numbrePartieJourneeUser,Integer numbrePartieWinTotalUser,
                           Integer numbrePartieWinJourneeUser,Integer numbrePartieOverTotalUser,Integer numbrePartieOverJourneeUser,Integer numbrePartieNullTotalUser,
                           Integer numbrePartieNullJourneeUser) {
        // Only the level, score and match-count columns change. Name, password, state, email, type
        // fields and solde_user keep their stored values.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("level_user",level_user);
        cValues.put("score_point_total_user",scorePointTotalUser);
        cValues.put("score_point_jornee_user",scorePointJourneeUser);
        cValues.put("numbre_partie_total_user",numbrePartieTotalUser);
        cValues.put("numbre_partie_jornee_user",numbrePartieJourneeUser);
        cValues.put("numbre_partie_win_total_user",numbrePartieWinTotalUser);
        cValues.put("numbre_partie_win_jornee_user",numbrePartieWinJourneeUser);
        cValues.put("numbre_partie_over_total_user",numbrePartieOverTotalUser);
        cValues.put("numbre_partie_over_jornee_user",numbrePartieOverJourneeUser);
        cValues.put("numbre_partie_null_total_user",numbrePartieNullTotalUser);
        cValues.put("numbre_partie_null_jornee_user",numbrePartieNullJourneeUser);
        // Matches only the row with the given _id_user. A null id produces "_id_user= null", which
        // matches no row, so nothing is updated.
        db.update("user",cValues,"_id_user= " + id_user, null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    ////MISE A JOUR Capteur cheat
    public void updateCheat(Integer id_player_cheat,Integer point_substract,Integer cheat_or_no) {
        // Changes point_substract and cheat_or_no for the matching player. id_player_cheat serves
        // only as the key and is not rewritten.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("point_substract",point_substract);
        cValues.put("cheat_or_no",cheat_or_no);
        // If no cheat row exists for this player, zero rows change and the new values are lost,
        // because update never inserts.
        db.update("capteur_cheat",cValues,"id_player_cheat= "+ id_player_cheat, null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    ////MISE A JOUR Gestion solde social
    public void updateSolde(Integer id_player_solde,Integer fb_solde,Integer google_plus_solde,Integer twitter_solde,Integer google_play_solde) {
        // Rewrites the four per-network solde columns of one player's row, keyed by
        // id_player_solde.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("fb_solde",fb_solde);
        cValues.put("google_plus_solde",google_plus_solde);
        cValues.put("twitter_solde",twitter_solde);
        cValues.put("google_play_solde",google_play_solde);
        // The affected-row count is ignored, so callers cannot detect a missing player row from
        // this method.
        db.update("gestion_solde",cValues,"id_player_solde= "+ id_player_solde, null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    ////MISE A JOUR Gestion point social
    public void updatePoint(Integer id_player_point,Integer fb_point,Integer google_plus_point,Integer twitter_point,Integer google_play_point) {
        // The gestion_point counterpart of updateSolde. It changes only the four point columns of
        // the row whose id_player_point matches.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("fb_point",fb_point);
        cValues.put("google_plus_point",google_plus_point);
        cValues.put("twitter_point",twitter_point);
        cValues.put("google_play_point",google_play_point);
        // Zero matching rows means no change and no error.
        db.update("gestion_point",cValues,"id_player_point= "+ id_player_point, null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

  //MISE A JOUR Publicite
    public void updatePublicite(Integer active_desactive_pub_1,Integer active_desactive_pub_2,Integer vu_pub_1,Integer vu_pub_2,Integer click_pub_1,Integer click_pub_2,
                                String url_site_pub_1,String url_site_pub_2,String url_image_pub_1,String url_image_pub_2) {
        // The where clause is null, so every publicite row is overwritten with these ten values,
        // and the values replace existing ones instead of adding to them.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("active_desactive_pub_1",active_desactive_pub_1);
        cValues.put("active_desactive_pub_2",active_desactive_pub_2);
        cValues.put("vu_pub_1",vu_pub_1);
        cValues.put("vu_pub_2",vu_pub_2);
        cValues.put("click_pub_1",click_pub_1);
        cValues.put("click_pub_2",click_pub_2);
        cValues.put("url_site_pub_1",url_site_pub_1);
        cValues.put("url_site_pub_2",url_site_pub_2);
        cValues.put("url_image_pub_1",url_image_pub_1);
        cValues.put("url_image_pub_2",url_image_pub_2);
        // If the table holds no rows, update changes nothing. insertPublicite has to create the
        // row first.
        db.update("publicite",cValues,null, null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    //MISE A JOUR Notification
    public void updateNotification(Integer notification) {
        // Only the notification column is set. sound is left untouched, so updateNotification and
        // updateSound can be called independently.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("notification",notification);
        // The update applies to every row of setting, which matters only if more than one row was
        // inserted.
        db.update("setting",cValues,null, null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    //MISE A JOUR Sound
    public void updateSound(Integer sound) {
        // Sets only sound, leaving notification as stored. The column name matches the key used by
        // insertSetting and getSettings.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("sound",sound);
        db.update("setting",cValues,null, null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }


    //MISE A JOUR User password
    public void updateUserPassword(Integer id_user,String password_user) {
        // Changes password_user alone for the row whose _id_user matches, and the value is stored
        // exactly as passed.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("password_user",password_user);
        // A null or unknown id matches no row, so nothing changes and no error is reported.
        db.update("user",cValues,"_id_user= " + id_user, null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    //MISE A JOUR Parametre
    public void updateParametre(UserProfileEn gameConfig) {
        // Overwrites all 52 columns of every parametre row with gameConfig's values. gameConfig
        // must be non-null, and the key list must stay identical to insertParametre's.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("lenght_compter_timer",gameConfig.getLenghtCompterTimer());
        cValues.put("lenght_compter_timer_go_partie",gameConfig.getLenghtCompterTimerGoPartie());
        cValues.put("numbre_of_choices_for_each_question",gameConfig.getNumbreOfChoicesForEachQuestion());
        cValues.put("numbre_of_question_for_each_level",gameConfig.getNumbreOfQuestionForEachLevel());
        cValues.put("help_option_1_value_money",gameConfig.getHelpOption1ValueMoney());
        cValues.put("help_option_2_value_money",gameConfig.getHelpOption2ValueMoney());
        cValues.put("help_option_3_value_money",gameConfig.getHelpOption3ValueMoney());
        cValues.put("help_option_4_value_money",gameConfig.getHelpOption4ValueMoney());
        cValues.put("solde_begin_robo",gameConfig.getSoldeBeginRobo());
        cValues.put("unite_of_solde_if_true",gameConfig.getUniteOfSoldeIfTrue());
        cValues.put("unite_of_solde_if_false",gameConfig.getUniteOfSoldeIfFalse());
        cValues.put("bonus_unite_solde_avance",gameConfig.getBonusUniteSoldeAvance());
        cValues.put("bonus_solde_facebook",gameConfig.getBonusSoldeFacebook());
        cValues.put("bonus_solde_google_plus",gameConfig.getBonusSoldeGooglePlus());
        cValues.put("bonus_solde_twitter",gameConfig.getBonusSoldeTwitter());
        cValues.put("bonus_solde_google_play",gameConfig.getBonusSoldeGooglePlay());
        cValues.put("bonus_point_facebook",gameConfig.getBonusPointFacebook());
        cValues.put("bonus_point_google_plus",gameConfig.getBonusPointGooglePlus());
        cValues.put("bonus_point_twitter",gameConfig.getBonusPointTwitter());
        cValues.put("bonus_point_google_play",gameConfig.getBonusPointGooglePlay());
        cValues.put("score_point_begin_level_1",gameConfig.getScorePointBeginLevel1());
        cValues.put("score_point_unite_true_reponse_level_1",gameConfig.getScorePointUniteTrueReponseLevel1());
        cValues.put("score_point_unite_false_reponse_level_1",gameConfig.getScorePointUniteFalseReponseLevel1());
        cValues.put("score_point_unite_avance_reponse_level_1",gameConfig.getScorePointUniteAvanceReponseLevel1());
        cValues.put("score_point_unite_win_partie_result_final",gameConfig.getScorePointUniteWinPartieResultFinal());
        cValues.put("score_point_unite_over_partie_result_final",gameConfig.getScorePointUniteOverPartieResultFinal());
        cValues.put("score_point_unite_null_partie_result_final",gameConfig.getScorePointUniteNullPartieResultFinal());
        cValues.put("level_point_2",gameConfig.getLevelPoint2());
        cValues.put("level_point_3",gameConfig.getLevelPoint3());
        cValues.put("level_point_4",gameConfig.getLevelPoint4());
        cValues.put("level_point_5",gameConfig.getLevelPoint5());
        cValues.put("level_point_6",gameConfig.getLevelPoint6());
        cValues.put("level_point_7",gameConfig.getLevelPoint7());
        cValues.put("level_point_8",gameConfig.getLevelPoint8());
        cValues.put("level_point_9",gameConfig.getLevelPoint9());
        cValues.put("level_point_10",gameConfig.getLevelPoint10());
        cValues.put("level_point_11",gameConfig.getLevelPoint11());
        cValues.put("reserve_int_1",gameConfig.getReserveInt1());
        cValues.put("reserve_int_2",gameConfig.getReserveInt2());
        cValues.put("title_share_facebook",gameConfig.getTitleShareFacebook());
        cValues.put("description_share_facebook",gameConfig.getDescriptionShareFacebook());
        cValues.put("url_share_facebook",gameConfig.getUrlShareFacebook());
        cValues.put("url_like_facebook",gameConfig.getUrlLikeFacebook());
        cValues.put("description_share_twitter",gameConfig.getDescriptionShareTwitter());
        cValues.put("url_share_twitter",gameConfig.getUrlShareTwitter());
        cValues.put("image_share_twitter",gameConfig.getImageShareTwitter());
        cValues.put("url_like_twitter",gameConfig.getUrlLikeTwitter());
        cValues.put("url_ratting_google_play",gameConfig.getUrlRattingGooglePlay());
        cValues.put("url_nos_application",gameConfig.getUrlNosApplication());
        cValues.put("url_site_web_about_us",gameConfig.getUrlSiteWebAboutUs());
        cValues.put("reserve_string_1",gameConfig.getReserveString1());
        cValues.put("reserve_string_2",gameConfig.getReserveString2());
        // The where clause is null, so a table with several rows ends up with identical
        // configurations. An empty table is left empty.
        db.update("parametre",cValues,null, null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    //MISE A JOUR Level Twenty
    public void updateLevelTwenty(LevelTwentyPoints2 levelTwentyPoints2) {
        // Rewrites level_point_12 through level_point_21 in every level_twenty_app row.
        // getLevelTwentyList then returns these ten values for each row.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("level_point_12",levelTwentyPoints2.getLevelPoint12());
        cValues.put("level_point_13",levelTwentyPoints2.getLevelPoint13());
        cValues.put("level_point_14",levelTwentyPoints2.getLevelPoint14());
        cValues.put("level_point_15",levelTwentyPoints2.getLevelPoint15());
        cValues.put("level_point_16",levelTwentyPoints2.getLevelPoint16());
        cValues.put("level_point_17",levelTwentyPoints2.getLevelPoint17());
        cValues.put("level_point_18",levelTwentyPoints2.getLevelPoint18());
        cValues.put("level_point_19",levelTwentyPoints2.getLevelPoint19());
        cValues.put("level_point_20",levelTwentyPoints2.getLevelPoint20());
        cValues.put("level_point_21",levelTwentyPoints2.getLevelPoint21());
        // The update applies to all rows and inserts nothing, so insertLevelTwenty must run once
        // before this has any effect.
        db.update("level_twenty_app",cValues,null, null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }


    //MISE A JOUR Admob App
    public void updateAdmobApp(Integer active_desactive_banner_admob_1,Integer active_desactive_banner_admob_2,String id_banner_admob_1,String id_banner_admob_2) {
        // As in insertAdmobApp, the parameters carrying "banner" map to the columns
        // active_desactive_admob_1 and active_desactive_admob_2. Every admob_app row is rewritten.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("active_desactive_admob_1",active_desactive_banner_admob_1);
        cValues.put("active_desactive_admob_2",active_desactive_banner_admob_2);
        cValues.put("id_banner_admob_1",id_banner_admob_1);
        cValues.put("id_banner_admob_2",id_banner_admob_2);
        // update does not insert, so an empty admob_app table stays empty.
        db.update("admob_app",cValues,null, null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }



    //MISE A JOUR Admob Illi
    public void updateAdmobIlli(Integer active_desactive_admob_illi,Integer number_partie_admob_illi,String id_banner_admob_illi) {
        // Replaces all three admob_illi columns on every row. getAdmobIlli returns them as
        // Integer, Integer, String.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("active_desactive_admob_illi",active_desactive_admob_illi);
        cValues.put("number_partie_admob_illi",number_partie_admob_illi);
        cValues.put("id_banner_admob_illi",id_banner_admob_illi);
        // A null where clause covers every row in the table.
        db.update("admob_illi",cValues,null, null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    //MISE A JOUR Rate App
    public void updateRate(Integer active_desactive_rate_app) {
        // Sets the single flag column on every rate row. The parameter name differs from the
        // column, but the key "active_desactive_rate" matches insertRate and getRates.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        ContentValues cValues = new ContentValues();
        cValues.put("active_desactive_rate",active_desactive_rate_app);
        // If no rate row exists, nothing changes, because insertRate has to create it first.
        db.update("rate",cValues,null, null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }


    //UPDATE



    //DELETE

    //DELETE question Online
    public void deleteOnlineQuestions(){
        // A null where clause removes every question_online row while the table itself stays.
        // Later calls to getOnlineQuestions return empty lists until new inserts are made.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        db.delete("question_online",null,null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    //DELETE Users
    public void deleteUsers(){
        // Removes every stored user. After this, the keyed and unkeyed user updates match no row
        // until insertUser runs again.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        db.delete("user",null,null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    //DELETE Capteur cheat
    public void deleteCheats(){
        // Clears all cheat records. updateCheat then has nothing to match until insertCheat adds a
        // row.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        db.delete("capteur_cheat",null,null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    //DELETE Gestion solde social
    public void deleteSoldes(){
        // Empties gestion_solde, so getSoldes returns an empty list and updateSolde changes
        // nothing.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        db.delete("gestion_solde",null,null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    //DELETE Gestion point social
    public void deletePoints(){
        // Empties gestion_point, with the same effect on getPoints and updatePoint.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        db.delete("gestion_point",null,null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    //DELETE Publicite
    public void deletePublicites(){
        // Deletes every publicite row. Because updatePublicite never inserts, insertPublicite is
        // needed again before ad values can be stored.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        db.delete("publicite",null,null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    //DELETE Setting
    public void deleteSettings(){
        // Removes the setting row(s), after which updateNotification and updateSound find nothing
        // to change.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        db.delete("setting",null,null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    //DELETE Parametre
    public void deleteParametres(){
        // Clears every parametre row. getParametres then returns an empty list and updateParametre
        // has no effect until insertParametre runs.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        db.delete("parametre",null,null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    //DELETE Admob App
    public void deleteAdmobApps(){
        // Removes all admob_app rows, and with them the banner flags and ids read by getAdmobApps.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        db.delete("admob_app",null,null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    //DELETE Admob Illi
    public void deleteAdmobIlli(){
        // Removes all admob_illi rows. updateAdmobIlli then has nothing to update.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        db.delete("admob_illi",null,null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    //DELETE level twenty
    public void deleteLevelTwenty(){
        // Clears level_twenty_app, so getLevelTwentyList returns an empty list until
        // insertLevelTwenty adds a row.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();
        db.delete("level_twenty_app",null,null);
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    //DELETE

}

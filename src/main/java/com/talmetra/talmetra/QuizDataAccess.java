/*
 * Keeps a quiz game's local SQLite data: questions, a user table, per-player balance and point
 * counters, a cheat record, ad slot settings, app settings, a wide game-configuration row and the
 * extra level values. Every method follows one cycle: it gets a writable database from dbHelper,
 * begins a transaction, runs one insert, query, update or delete, marks the transaction
 * successful, ends it and closes the database before returning. Readers either build one typed
 * object per row or flatten each row's columns into a list in projection order, which callers then
 * read by offset. Most update methods have no WHERE clause and rewrite every row of their table,
 * so the matching insert must have run first or they change nothing.
 */
package com.talmetra.talmetra;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Holds no cached rows between calls; every read goes back to the database, so values written by
 * one method are seen by the next read on any instance.
 */
public class QuizDataAccess {
    /**
     * Used only to show a long Toast with the exception message when a query throws; all database
     * access goes through dbHelper instead.
     */
    private Context context;
    /**
     * Every method asks this helper for a writable database and closes that database before it
     * returns, so a SQLiteDatabase obtained inside one method must never be kept for later use.
     */
    MilliarderDatabaseHelper dbHelper;

    /**
     * The same context is handed to the helper and kept for the Toast messages shown on query
     * failures.
     */
    public QuizDataAccess(Context context){
        this.context = context;
        this.dbHelper = new MilliarderDatabaseHelper(context);
    }

    /**
     * Adds one row to question_online and returns the new SQLite row id, or -1 when insert fails.
     * The _id column is not set here, so its value comes from the table definition; getQuestions
     * later reads it back and passes it to QuestionItem.
     */
    public long insertQuestion(String question, String rep1, String rep2, String rep3, String rep4, String rep_true, Integer question_ladder, Integer niveau) {

        long affectedRows;

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // The single insert is wrapped in a transaction that commits at endTransaction only
        // because setTransactionSuccessful is called first; ending without that call would roll
        // the insert back.
        db.beginTransaction();

        ContentValues cv = new ContentValues();



        cv.put("question", question);
        cv.put("rep1", rep1);
        cv.put("rep2", rep2);
        cv.put("rep3", rep3);
        cv.put("rep4", rep4);
        cv.put("rep_true", rep_true);
        // question_ladder and niveau are the two columns getQuestions filters on, so a question
        // stored with NULL in either can never be returned by it, since a comparison with NULL is
        // never true in SQL.
        cv.put("question_ladder", question_ladder);
        cv.put("niveau", niveau);


        // SQLiteDatabase.insert reports a failed insert, such as a constraint violation, by
        // returning -1 instead of throwing, so the transaction still commits with nothing written
        // and the caller must check the value.
        affectedRows = db.insert("question_online", null, cv);

        db.setTransactionSuccessful();
        db.endTransaction();
        // Closing here ends this method's use of the connection; the next method reopens the
        // database through dbHelper.
        db.close();


        return affectedRows;
    }


    /**
     * Writes a full user row of 21 columns, including the caller-chosen _id_user that updateUser,
     * updateUserStats and updatePassword later match on. Returns the SQLite row id of the new row
     * or -1 if the table rejects it, for example on a duplicate key; that row id need not equal
     * id_user.
     */
    public long insertUser(Integer id_user, String name_user, String sex_user, String password_user, String state_user, String email_user,  String type_user, String type_inscription_user, String extra_player, Integer level_user, Integer solde_user, Integer score_point_total_user, Integer score_point_jornee_user, Integer numbre_partie_total_user, Integer numbre_partie_jornee_user, Integer numbre_partie_win_total_user,Integer numbre_partie_win_jornee_user,Integer numbre_partie_over_total_user, Integer numbre_partie_over_jornee_user, Integer numbre_partie_null_total_user, Integer numbre_partie_null_jornee_user) {

        long affectedRows;

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.beginTransaction();

        ContentValues cv = new ContentValues();



       // The key is set explicitly, unlike insertQuestion, so the caller decides which number
       // later WHERE clauses will compare against.
       cv.put("_id_user", id_user);
       cv.put("name_user", name_user);
       cv.put("sex_user", sex_user);
       cv.put("password_user", password_user);
        cv.put("state_user", state_user);
       cv.put("email_user", email_user);
       cv.put("type_user", type_user);
       cv.put("type_inscription_user", type_inscription_user);
       cv.put("extra_player", extra_player);
       // The level, balance, score and game counters below are the columns updateUserStats and
       // updateSolde later overwrite. A null Integer argument stores NULL, which getUsers reads
       // back through getInt as 0.
       cv.put("level_user", level_user);
       cv.put("solde_user", solde_user);
       cv.put("score_point_total_user", score_point_total_user);
       cv.put("score_point_jornee_user", score_point_jornee_user);
       cv.put("numbre_partie_total_user", numbre_partie_total_user);
       cv.put("numbre_partie_jornee_user", numbre_partie_jornee_user);
       cv.put("numbre_partie_win_total_user", numbre_partie_win_total_user);
       cv.put("numbre_partie_win_jornee_user", numbre_partie_win_jornee_user);
       cv.put("numbre_partie_over_total_user", numbre_partie_over_total_user);
       cv.put("numbre_partie_over_jornee_user", numbre_partie_over_jornee_user);
       cv.put("numbre_partie_null_total_user", numbre_partie_null_total_user);
       cv.put("numbre_partie_null_jornee_user", numbre_partie_null_jornee_user);

        // The row goes to the table named user; getUsers reads all of these 21 columns back in the
        // same order.
        affectedRows = db.insert("user", null, cv);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();


        return affectedRows;
    }



    /**
     * Adds one capteur_cheat row for a player. updateCheat later finds it by id_player_cheat, and
     * getCheats returns its three values in the order they are put here.
     */
    public long insertCheat(Integer id_player_cheat, Integer point_substract, Integer cheat_or_no) {

        long affectedRows;

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.beginTransaction();

        ContentValues cv = new ContentValues();



        cv.put("id_player_cheat", id_player_cheat);
        cv.put("point_substract", point_substract);
        cv.put("cheat_or_no", cheat_or_no);



        // Returns the new row id or -1; a second call for the same player adds a second row unless
        // the table forbids it, and updateCheat then changes both.
        affectedRows = db.insert("capteur_cheat", null, cv);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();


        return affectedRows;
    }

    /**
     * Creates the per-player balance row with four bonus counters. updateGestionSolde later
     * rewrites the four counters of the row whose id_player_solde matches, so this insert must run
     * before any such update has an effect.
     */
    public long insertSolde(Integer id_player_solde, Integer fb_solde, Integer google_plus_solde, Integer twitter_solde, Integer google_play_solde) {

        long affectedRows;

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.beginTransaction();

        ContentValues cv = new ContentValues();



        cv.put("id_player_solde", id_player_solde);
        cv.put("fb_solde", fb_solde);
        cv.put("google_plus_solde", google_plus_solde);
        cv.put("twitter_solde", twitter_solde);
        cv.put("google_play_solde", google_play_solde);



        // getSoldes returns the five values of each row in exactly this put order, player id
        // first.
        affectedRows = db.insert("gestion_solde", null, cv);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();


        return affectedRows;
    }

    /**
     * Creates the per-player point row with four bonus counters, the point counterpart of
     * insertSolde. updateGestionPoint matches it by id_player_point and rewrites the four
     * counters, so a player with no row here is never updated.
     */
    public long insertPoint(Integer id_player_point, Integer fb_point, Integer google_plus_point, Integer twitter_point, Integer google_play_point) {

        long affectedRows;

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.beginTransaction();

        ContentValues cv = new ContentValues();



        cv.put("id_player_point", id_player_point);
        cv.put("fb_point", fb_point);
        cv.put("google_plus_point", google_plus_point);
        cv.put("twitter_point", twitter_point);
        cv.put("google_play_point", google_play_point);



        // getPoints reads these five columns back in this order, five Integers per row.
        affectedRows = db.insert("gestion_point", null, cv);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();


        return affectedRows;
    }

    /**
     * Stores the two-slot ad configuration: per slot an on/off integer, a view count, a click
     * count, a site URL and an image URL. updatePublicite rewrites every row of publicite, so a
     * second insert creates a second row that later updates change together.
     */
    public long insertPublicite(Integer active_desactive_pub_1, Integer active_desactive_pub_2, Integer vu_pub_1, Integer vu_pub_2, Integer click_pub_1, Integer click_pub_2, String url_site_pub_1, String url_site_pub_2, String url_image_pub_1, String url_image_pub_2) {

        long affectedRows;

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.beginTransaction();

        ContentValues cv = new ContentValues();



        cv.put("active_desactive_pub_1", active_desactive_pub_1);
        cv.put("active_desactive_pub_2", active_desactive_pub_2);
        cv.put("vu_pub_1", vu_pub_1);
        cv.put("vu_pub_2", vu_pub_2);
        cv.put("click_pub_1", click_pub_1);
        cv.put("click_pub_2", click_pub_2);
        cv.put("url_site_pub_1", url_site_pub_1);
        cv.put("url_site_pub_2", url_site_pub_2);
        cv.put("url_image_pub_1", url_image_pub_1);
        cv.put("url_image_pub_2", url_image_pub_2);


        // getPublicites returns each row as ten entries, six Integers then four Strings, in the
        // order these columns are listed.
        affectedRows = db.insert("publicite", null, cv);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();


        return affectedRows;
    }

    /**
     * Creates the settings row holding notification and sound. updateNotification and updateSound
     * rewrite these columns on every setting row, so they change nothing until this insert has
     * run.
     */
    public long insertSetting(Integer notification, Integer sound) {

        long affectedRows;

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.beginTransaction();

        ContentValues cv = new ContentValues();



        cv.put("notification", notification);
        cv.put("sound", sound);




        // Each call adds another row; getSettings then returns two values per row, so two inserts
        // give a list of four.
        affectedRows = db.insert("setting", null, cv);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();


        return affectedRows;
    }

    /**
     * Copies each UserProfile getter into the parametre column of the same name. The column set
     * here must match updateParametre and getParametres. A column left out of cv gets its table
     * default, or NULL.
     */
    public long insertParametre(UserProfile gameConfig) {

        long affectedRows;

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.beginTransaction();

        ContentValues cv = new ContentValues();



        // The getters return objects, so a null Integer or String is stored as NULL; getParametres
        // reads a NULL integer column back as 0 and a NULL text column as null.
        cv.put("lenght_compter_timer", gameConfig.getLenghtCompterTimer());
        cv.put("lenght_compter_timer_go_partie", gameConfig.getLenghtCompterTimerGoPartie());
        cv.put("numbre_of_choices_for_each_question", gameConfig.getNumbreOfChoicesForEachQuestion());
        cv.put("numbre_of_question_for_each_level", gameConfig.getNumbreOfQuestionForEachLevel());
        cv.put("help_option_1_value_money", gameConfig.getHelpOption1ValueMoney());
        cv.put("help_option_2_value_money", gameConfig.getHelpOption2ValueMoney());
        cv.put("help_option_3_value_money", gameConfig.getHelpOption3ValueMoney());
        cv.put("help_option_4_value_money", gameConfig.getHelpOption4ValueMoney());

        cv.put("solde_begin_robo", gameConfig.getSoldeBeginRobo());
        cv.put("unite_of_solde_if_true", gameConfig.getUniteOfSoldeIfTrue());
        cv.put("unite_of_solde_if_false", gameConfig.getUniteOfSoldeIfFalse());
        cv.put("bonus_unite_solde_avance", gameConfig.getBonusUniteSoldeAvance());
        cv.put("bonus_solde_facebook", gameConfig.getBonusSoldeFacebook());
        cv.put("bonus_solde_google_plus", gameConfig.getBonusSoldeGooglePlus());
        cv.put("bonus_solde_twitter", gameConfig.getBonusSoldeTwitter());
        cv.put("bonus_solde_google_play", gameConfig.getBonusSoldeGooglePlay());
        cv.put("bonus_point_facebook", gameConfig.getBonusPointFacebook());
        cv.put("bonus_point_google_plus", gameConfig.getBonusPointGooglePlus());
        cv.put("bonus_point_twitter", gameConfig.getBonusPointTwitter());
        cv.put("bonus_point_google_play", gameConfig.getBonusPointGooglePlay());

        cv.put("score_point_begin_level_1", gameConfig.getScorePointBeginLevel1());
        cv.put("score_point_unite_true_reponse_level_1", gameConfig.getScorePointUniteTrueReponseLevel1());
        cv.put("score_point_unite_false_reponse_level_1", gameConfig.getScorePointUniteFalseReponseLevel1());
        cv.put("score_point_unite_avance_reponse_level_1", gameConfig.getScorePointUniteAvanceReponseLevel1());
        cv.put("score_point_unite_win_partie_result_final", gameConfig.getScorePointUniteWinPartieResultFinal());
        cv.put("score_point_unite_over_partie_result_final", gameConfig.getScorePointUniteOverPartieResultFinal());
        cv.put("score_point_unite_null_partie_result_final", gameConfig.getScorePointUniteNullPartieResultFinal());
        cv.put("level_point_2", gameConfig.getLevelPoint2());
        cv.put("level_point_3", gameConfig.getLevelPoint3());
        cv.put("level_point_4", gameConfig.getLevelPoint4());
        cv.put("level_point_5", gameConfig.getLevelPoint5());
        cv.put("level_point_6", gameConfig.getLevelPoint6());
        cv.put("level_point_7", gameConfig.getLevelPoint7());
        cv.put("level_point_8", gameConfig.getLevelPoint8());
        cv.put("level_point_9", gameConfig.getLevelPoint9());
        cv.put("level_point_10", gameConfig.getLevelPoint10());
        cv.put("level_point_11", gameConfig.getLevelPoint11());

        // The two reserve integers and, further down, the two reserve strings travel through
        // insert, update and read exactly like the named settings.
        cv.put("reserve_int_1", gameConfig.getReserveInt1());
        cv.put("reserve_int_2", gameConfig.getReserveInt2());

        cv.put("title_share_facebook", gameConfig.getTitleShareFacebook());
        cv.put("description_share_facebook", gameConfig.getDescriptionShareFacebook());
        cv.put("url_share_facebook", gameConfig.getUrlShareFacebook());
        cv.put("url_like_facebook", gameConfig.getUrlLikeFacebook());
        cv.put("description_share_twitter", gameConfig.getDescriptionShareTwitter());
        cv.put("url_share_twitter", gameConfig.getUrlShareTwitter());
        cv.put("image_share_twitter", gameConfig.getImageShareTwitter());
        cv.put("url_like_twitter", gameConfig.getUrlLikeTwitter());
        cv.put("url_ratting_google_play", gameConfig.getUrlRattingGooglePlay());
        cv.put("url_nos_application", gameConfig.getUrlNosApplication());
        cv.put("url_site_web_about_us", gameConfig.getUrlSiteWebAboutUs());

        cv.put("reserve_string_1", gameConfig.getReserveString1());
        cv.put("reserve_string_2", gameConfig.getReserveString2());

        // Each call adds a new row rather than replacing one, so getParametres returns one more
        // UserProfile per call; after updateParametre all those rows hold the same values.
        affectedRows = db.insert("parametre", null, cv);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();


        return affectedRows;
    }


    /**
     * Stores the values for level_point_12 to level_point_21, which continue the level_point_2 to
     * level_point_11 series kept in parametre. getLevelTwentyPoints and updateLevelTwentyPoints
     * use the same ten columns in the same order.
     */
    public long insertLevelTwenty(LevelTwentyPoints levelTwentyPoints) {

        long affectedRows;

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.beginTransaction();

        ContentValues cv = new ContentValues();



        cv.put("level_point_12", levelTwentyPoints.getLevelPoint12());
        cv.put("level_point_13", levelTwentyPoints.getLevelPoint13());
        cv.put("level_point_14", levelTwentyPoints.getLevelPoint14());
        cv.put("level_point_15", levelTwentyPoints.getLevelPoint15());
        cv.put("level_point_16", levelTwentyPoints.getLevelPoint16());
        cv.put("level_point_17", levelTwentyPoints.getLevelPoint17());
        cv.put("level_point_18", levelTwentyPoints.getLevelPoint18());
        cv.put("level_point_19", levelTwentyPoints.getLevelPoint19());
        cv.put("level_point_20", levelTwentyPoints.getLevelPoint20());
        cv.put("level_point_21", levelTwentyPoints.getLevelPoint21());



        // As with insertParametre, a second call adds a second row instead of replacing the first,
        // and updateLevelTwentyPoints then rewrites both.
        affectedRows = db.insert("level_twenty_app", null, cv);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();


        return affectedRows;
    }


    /**
     * Stores two banner slots, each as an on/off integer and a string id. getAdmobApps returns
     * them as two Integers followed by two Strings per row, and updateAdmobApp rewrites all four
     * on every row.
     */
    public long insertAdmobApp(Integer active_desactive_admob_1, Integer active_desactive_admob_2, String id_banner_admob_1, String id_banner_admob_2) {

        long affectedRows;

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.beginTransaction();

        ContentValues cv = new ContentValues();



        cv.put("active_desactive_admob_1", active_desactive_admob_1);
        cv.put("active_desactive_admob_2", active_desactive_admob_2);
        cv.put("id_banner_admob_1", id_banner_admob_1);
        cv.put("id_banner_admob_2", id_banner_admob_2);



        affectedRows = db.insert("admob_app", null, cv);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();


        return affectedRows;
    }



    /**
     * Stores one on/off integer, one count and one string id in admob_illi; getAdmobIlli returns
     * them in that order as Integer, Integer, String.
     */
    public long insertAdmobIlli(Integer active_desactive_admob_illi, Integer number_partie_admob_illi, String id_banner_admob_illi) {

        long affectedRows;

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.beginTransaction();

        ContentValues cv = new ContentValues();



        cv.put("active_desactive_admob_illi", active_desactive_admob_illi);
        cv.put("number_partie_admob_illi", number_partie_admob_illi);
        cv.put("id_banner_admob_illi", id_banner_admob_illi);



        affectedRows = db.insert("admob_illi", null, cv);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();


        return affectedRows;
    }


    /**
     * Creates the single-column rate row. updateRate rewrites active_desactive_rate on every row,
     * so it has an effect only once this insert has run.
     */
    public long insertRate(Integer active_desactive_rate) {

        long affectedRows;

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.beginTransaction();

        ContentValues cv = new ContentValues();



        cv.put("active_desactive_rate", active_desactive_rate);




        affectedRows = db.insert("rate", null, cv);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();


        return affectedRows;
    }


    /**
     * Adds a lang row holding active_select_lang. getLangs returns one Integer per row, so calling
     * this twice makes that list two entries long.
     */
    public long insertLang(Integer active_select_lang) {

        long affectedRows;

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        db.beginTransaction();

        ContentValues cv = new ContentValues();



        cv.put("active_select_lang", active_select_lang);




        affectedRows = db.insert("lang", null, cv);

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();


        return affectedRows;
    }

    /**
     * Returns every question_online row whose question_ladder and niveau equal the arguments, each
     * wrapped in a QuestionItem with its row id. The selection is built by concatenation, so
     * ladder 3 and niveau 2 give "question_ladder = 3 and niveau = 2"; a null argument gives "=
     * null", which matches no row, and the list comes back empty.
     */
    public ArrayList<QuestionItem> getQuestions(Integer question_ladder, Integer niveau){
        ArrayList<QuestionItem> questions = new ArrayList<QuestionItem>();
        String[] column;

        new String();

        // ouverture d'une transaction d'accès à la base
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The transaction around this read commits nothing; it keeps the same open, begin, mark,
        // end and close cycle as the writers.
        db.beginTransaction();

        // columns
        column = new String[] {"_id", "question", "rep1", "rep2", "rep3", "rep4", "rep_true", "question_ladder", "niveau"};

        // requête
        Cursor c = null;
        try {
            // The five trailing nulls mean no selection arguments, grouping, having or ordering,
            // so rows come back in whatever order SQLite returns them.
            c = db.query("question_online", column,"question_ladder = "+question_ladder+" and niveau = "+niveau, null, null, null, null);
        }
        catch (Exception e) {
            // The exception is consumed here after its message is shown as a long Toast; it is
            // neither logged nor rethrown.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // parcours du curseur
        while (c.moveToNext()) {
            // Indexes are looked up by name, so reordering the column array above does not break
            // the reads below; the lookup is repeated on every row but gives the same numbers each
            // time.
            int idIndex = c.getColumnIndex("_id");
            int questionIndex = c.getColumnIndex("question");
            int rep1Index = c.getColumnIndex("rep1");
            int rep2Index = c.getColumnIndex("rep2");
            int rep3Index = c.getColumnIndex("rep3");
            int rep4Index = c.getColumnIndex("rep4");
            int rep_TrueIndex = c.getColumnIndex("rep_true");
            int question_ladderIndex = c.getColumnIndex("question_ladder");
            int niveauIndex = c.getColumnIndex("niveau");



            // getInt turns a NULL column into 0, while getString leaves a NULL text column as
            // null, so a question with no stored fourth answer reaches QuestionItem with rep4
            // null.
            Integer _id = c.getInt(idIndex);
            String question = c.getString(questionIndex);
            String rep1 = c.getString(rep1Index);
            String rep2 = c.getString(rep2Index);
            String rep3 = c.getString(rep3Index);
            String rep4 = c.getString(rep4Index);
            String rep_true = c.getString(rep_TrueIndex);
            Integer their_question_ladder = c.getInt(question_ladderIndex);
            Integer their_niveau = c.getInt(niveauIndex);

            // The ladder and level passed to QuestionItem are read from the row, and by the
            // selection they always equal the method arguments.
            questions.add(new QuestionItem(_id, question, rep1, rep2, rep3, rep4, rep_true, their_question_ladder, their_niveau));
        }
        // The cursor is closed before the transaction ends and the database closes, since a cursor
        // cannot be read once its database is closed.
        c.close();

        // Valider et clôturer la transaction
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return questions;
    }


    /**
     * Reads every user row, with no filter or ordering, into one CategoryItem each, passing the 21
     * columns in the order insertUser takes them. An empty table gives an empty list.
     */
    public ArrayList<CategoryItem> getUsers(){
        ArrayList<CategoryItem> users = new ArrayList<CategoryItem>();
        String[] column;

        // ouverture d'une transaction d'accès à la base
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        // columns
        column = new String[] {"_id_user", "name_user", "sex_user", "password_user", "state_user", "email_user", "type_user", "type_inscription_user", "extra_player", "level_user", "solde_user", "score_point_total_user", "score_point_jornee_user", "numbre_partie_total_user", "numbre_partie_jornee_user", "numbre_partie_win_total_user", "numbre_partie_win_jornee_user", "numbre_partie_over_total_user", "numbre_partie_over_jornee_user", "numbre_partie_null_total_user", "numbre_partie_null_jornee_user"};

        // requête
        Cursor c = null;
        try {
            // No selection is given, so every user row is returned, whichever ids they carry.
            c = db.query("user", column,null, null, null, null, null);
        }
        catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // parcours du curseur
        while (c.moveToNext()) {
            int idIndex = c.getColumnIndex("_id_user");
            int nameIndex = c.getColumnIndex("name_user");
            int sexIndex = c.getColumnIndex("sex_user");
            int passwordIndex = c.getColumnIndex("password_user");
            int stateIndex = c.getColumnIndex("state_user");
            int emailIndex = c.getColumnIndex("email_user");
            int typeIndex = c.getColumnIndex("type_user");
            int type_inscriptionIndex = c.getColumnIndex("type_inscription_user");
            int extra_playerIndex = c.getColumnIndex("extra_player");

            int levelIndex = c.getColumnIndex("level_user");
            int soldeIndex = c.getColumnIndex("solde_user");
            int score_point_total_userIndex = c.getColumnIndex("score_point_total_user");
            int score_point_jornee_userIndex = c.getColumnIndex("score_point_jornee_user");
            int numbre_partie_total_userIndex = c.getColumnIndex("numbre_partie_total_user");
            int numbre_partie_jornee_userIndex = c.getColumnIndex("numbre_partie_jornee_user");
            int numbre_partie_win_total_userIndex = c.getColumnIndex("numbre_partie_win_total_user");
            int numbre_partie_win_jornee_userIndex = c.getColumnIndex("numbre_partie_win_jornee_user");
            int numbre_partie_over_total_userIndex = c.getColumnIndex("numbre_partie_over_total_user");
            int numbre_partie_over_jornee_userIndex = c.getColumnIndex("numbre_partie_over_jornee_user");
            int numbre_partie_null_total_userIndex = c.getColumnIndex("numbre_partie_null_total_user");
            int numbre_partie_null_jornee_userIndex = c.getColumnIndex("numbre_partie_null_jornee_user");




            // The id is read with getInt, so a NULL _id_user would arrive as 0 and could not be
            // told apart from a stored 0.
            Integer id_user = c.getInt(idIndex);
            String name_user = c.getString(nameIndex);
            String sex_user = c.getString(sexIndex);
            String password_user = c.getString(passwordIndex);
            String state_user = c.getString(stateIndex);
            String email_user = c.getString(emailIndex);
            String type_user = c.getString(typeIndex);
            String type_inscription_user = c.getString(type_inscriptionIndex);
            String extra_player_user = c.getString(extra_playerIndex);
            Integer level_user = c.getInt(levelIndex);
            Integer solde_user = c.getInt(soldeIndex);

            Integer score_point_total_user = c.getInt(score_point_total_userIndex);
            Integer score_point_jornee_user = c.getInt(score_point_jornee_userIndex);

            Integer numbre_partie_total_user = c.getInt(numbre_partie_total_userIndex);
            Integer numbre_partie_jornee_user = c.getInt(numbre_partie_jornee_userIndex);
            Integer numbre_partie_win_total_user = c.getInt(numbre_partie_win_total_userIndex);
            Integer numbre_partie_win_jornee_user = c.getInt(numbre_partie_win_jornee_userIndex);

            Integer numbre_partie_over_total_user = c.getInt(numbre_partie_over_total_userIndex);
            Integer numbre_partie_over_jornee_user = c.getInt(numbre_partie_over_jornee_userIndex);


            Integer numbre_partie_null_total_user = c.getInt(numbre_partie_null_total_userIndex);
            Integer numbre_partie_null_jornee_user = c.getInt(numbre_partie_null_jornee_userIndex);



            // CategoryItem takes all 21 values by position and many neighbouring arguments share a
            // type, so this order must mirror the constructor exactly; swapping two Integers still
            // compiles but exchanges two counters.
            users.add(new CategoryItem(id_user, name_user, sex_user, password_user, state_user, email_user, type_user, type_inscription_user, extra_player_user, level_user, solde_user, score_point_total_user, score_point_jornee_user, numbre_partie_total_user, numbre_partie_jornee_user, numbre_partie_win_total_user, numbre_partie_win_jornee_user, numbre_partie_over_total_user, numbre_partie_over_jornee_user, numbre_partie_null_total_user, numbre_partie_null_jornee_user));
        }
        c.close();

        // Valider et clôturer la transaction
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return users;
    }


    /**
     * Flattens every capteur_cheat row into three consecutive Integers: player id, points
     * subtracted, flag. With two rows the list holds six values and row k starts at index 3k, so
     * the second row's flag sits at index 5. An empty table, or a query that threw, gives an empty
     * list.
     */
    public ArrayList<Integer> getCheats(){
        ArrayList<Integer> cheats = new ArrayList<Integer>();
        String[] column;

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        column = new String[] {"id_player_cheat", "point_substract", "cheat_or_no"};

        Cursor c = null;
        try {
            c = db.query("capteur_cheat", column,null, null, null, null, null);
        }
        catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // When the query threw, c is null and the loop is skipped, so the method still commits,
        // closes the database and returns an empty list.
        if(c != null){
            while (c.moveToNext()) {
                int id_player_cheatIndex = c.getColumnIndex("id_player_cheat");
                int point_substractIndex = c.getColumnIndex("point_substract");
                int cheat_or_noIndex = c.getColumnIndex("cheat_or_no");

                Integer id_player_cheat = c.getInt(id_player_cheatIndex);
                Integer point_substract = c.getInt(point_substractIndex);
                Integer cheat_or_no = c.getInt(cheat_or_noIndex);

                // Adding the three values in this fixed order is what lets callers read them by
                // offset; changing it shifts every reader's indexes.
                cheats.add(id_player_cheat);
                cheats.add(point_substract);
                cheats.add(cheat_or_no);

            }
            c.close();
        }



        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return cheats;
    }

    /**
     * Flattens every gestion_solde row into five Integers: player id, then the four counters in
     * insert order. For one row, index 0 is id_player_solde and index 4 the last counter; with
     * more rows, row k occupies indexes 5k to 5k+4.
     */
    public ArrayList<Integer> getSoldes(){
        ArrayList<Integer> soldes = new ArrayList<Integer>();
        String[] column;

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        column = new String[] {"id_player_solde", "fb_solde", "google_plus_solde", "twitter_solde", "google_play_solde"};

        Cursor c = null;
        try {
            c = db.query("gestion_solde", column,null, null, null, null, null);
        }
        catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        if(c != null){
            while (c.moveToNext()) {
                int id_player_soldeIndex = c.getColumnIndex("id_player_solde");
                int fb_soldeIndex = c.getColumnIndex("fb_solde");
                int google_plus_soldeIndex = c.getColumnIndex("google_plus_solde");
                int twitter_soldeIndex = c.getColumnIndex("twitter_solde");
                int google_play_soldeIndex = c.getColumnIndex("google_play_solde");

                Integer id_player_solde = c.getInt(id_player_soldeIndex);
                Integer fb_solde = c.getInt(fb_soldeIndex);
                Integer google_plus_solde = c.getInt(google_plus_soldeIndex);
                Integer twitter_solde = c.getInt(twitter_soldeIndex);
                Integer google_play_solde = c.getInt(google_play_soldeIndex);

                // The adds follow the column array order, which callers rely on when they pick
                // values by offset.
                soldes.add(id_player_solde);
                soldes.add(fb_solde);
                soldes.add(google_plus_solde);
                soldes.add(twitter_solde);
                soldes.add(google_play_solde);

            }
            c.close();
        }



        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return soldes;
    }


    /**
     * Flattens every gestion_point row into five Integers, player id then the four counters; row k
     * occupies indexes 5k to 5k+4, and a NULL counter reads as 0.
     */
    public ArrayList<Integer> getPoints(){
        ArrayList<Integer> points = new ArrayList<Integer>();
        String[] column;

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        column = new String[] {"id_player_point", "fb_point", "google_plus_point", "twitter_point", "google_play_point"};

        Cursor c = null;
        try {
            c = db.query("gestion_point", column,null, null, null, null, null);
        }
        catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        if(c != null){
            while (c.moveToNext()) {
                int id_player_pointIndex = c.getColumnIndex("id_player_point");
                int fb_pointIndex = c.getColumnIndex("fb_point");
                int google_plus_pointIndex = c.getColumnIndex("google_plus_point");
                int twitter_pointIndex = c.getColumnIndex("twitter_point");
                int google_play_pointIndex = c.getColumnIndex("google_play_point");

                Integer id_player_point = c.getInt(id_player_pointIndex);
                Integer fb_point = c.getInt(fb_pointIndex);
                Integer google_plus_point = c.getInt(google_plus_pointIndex);
                Integer twitter_point = c.getInt(twitter_pointIndex);
                Integer google_play_point = c.getInt(google_play_pointIndex);

                // The same five-value layout as getSoldes, so code that reads one list by offset
                // reads the other the same way.
                points.add(id_player_point);
                points.add(fb_point);
                points.add(google_plus_point);
                points.add(twitter_point);
                points.add(google_play_point);

            }
            c.close();
        }



        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return points;
    }



    /**
     * Returns ten values per publicite row in a list of Object: six Integers for the two flags,
     * two view counts and two click counts, then four Strings for the two site URLs and two image
     * URLs. For one row, indexes 0 to 5 cast to Integer and 6 to 9 to String, the latter null
     * where the column is NULL.
     */
    public ArrayList<Object> getPublicites(){
        ArrayList<Object> publicites = new ArrayList<Object>();
        String[] column;

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        column = new String[] {"active_desactive_pub_1", "active_desactive_pub_2", "vu_pub_1", "vu_pub_2", "click_pub_1", "click_pub_2", "url_site_pub_1", "url_site_pub_2", "url_image_pub_1", "url_image_pub_2"};

        Cursor c = null;
        try {
            c = db.query("publicite", column,null, null, null, null, null);
        }
        catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        if(c != null){
            while (c.moveToNext()) {
                int active_desactive_pub_1Index = c.getColumnIndex("active_desactive_pub_1");
                int active_desactive_pub_2Index = c.getColumnIndex("active_desactive_pub_2");
                int vu_pub_1Index = c.getColumnIndex("vu_pub_1");
                int vu_pub_2Index = c.getColumnIndex("vu_pub_2");
                int click_pub_1Index = c.getColumnIndex("click_pub_1");
                int click_pub_2Index = c.getColumnIndex("click_pub_2");
                int url_site_pub_1Index = c.getColumnIndex("url_site_pub_1");
                int url_site_pub_2Index = c.getColumnIndex("url_site_pub_2");
                int url_image_pub_1Index = c.getColumnIndex("url_image_pub_1");
                int url_image_pub_2Index = c.getColumnIndex("url_image_pub_2");

                Integer active_desactive_pub_1 = c.getInt(active_desactive_pub_1Index);
                Integer active_desactive_pub_2 = c.getInt(active_desactive_pub_2Index);
                Integer vu_pub_1 = c.getInt(vu_pub_1Index);
                Integer vu_pub_2 = c.getInt(vu_pub_2Index);
                Integer click_pub_1 = c.getInt(click_pub_1Index);
                Integer click_pub_2 = c.getInt(click_pub_2Index);
                String url_site_pub_1 = c.getString(url_site_pub_1Index);
                String url_site_pub_2 = c.getString(url_site_pub_2Index);
                String url_image_pub_1 = c.getString(url_image_pub_1Index);
                String url_image_pub_2 = c.getString(url_image_pub_2Index);

                // The list is untyped because integers and strings share it; reordering these adds
                // makes a caller's cast fail at run time with ClassCastException.
                publicites.add(active_desactive_pub_1);
                publicites.add(active_desactive_pub_2);
                publicites.add(vu_pub_1);
                publicites.add(vu_pub_2);
                publicites.add(click_pub_1);
                publicites.add(click_pub_2);
                publicites.add(url_site_pub_1);
                publicites.add(url_site_pub_2);
                publicites.add(url_image_pub_1);
                publicites.add(url_image_pub_2);

            }
            c.close();
        }



        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return publicites;
    }

    /**
     * Returns two Integers per setting row, notification then sound, with a NULL value read as 0.
     * With one row, index 0 is notification and index 1 is sound.
     */
    public ArrayList<Integer> getSettings(){
        ArrayList<Integer> settings = new ArrayList<Integer>();
        String[] column;

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        column = new String[] {"notification", "sound"};

        Cursor c = null;
        try {
            c = db.query("setting", column,null, null, null, null, null);
        }
        catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        if(c != null){
            while (c.moveToNext()) {
                int notificationIndex = c.getColumnIndex("notification");
                int soundIndex = c.getColumnIndex("sound");

                Integer notification = c.getInt(notificationIndex);
                Integer sound = c.getInt(soundIndex);

                // The order of these two adds fixes the offsets callers use for each setting.
                settings.add(notification);
                settings.add(sound);

            }
            c.close();
        }



        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return settings;
    }



    /**
     * Returns one UserProfile per parametre row. The row has 39 integer columns followed by 13
     * string columns, 52 in all. The column array, the getColumnIndex names and the constructor
     * argument order must stay aligned, so a new column goes in at the same place in all three.
     */
    public ArrayList<UserProfile> getParametres(){
        ArrayList<UserProfile> parametres = new ArrayList<UserProfile>();
        // columns
        String[] column = new String[] {"lenght_compter_timer", "lenght_compter_timer_go_partie", "numbre_of_choices_for_each_question", "numbre_of_question_for_each_level", "help_option_1_value_money", "help_option_2_value_money",
                "help_option_3_value_money", "help_option_4_value_money", "solde_begin_robo", "unite_of_solde_if_true", "unite_of_solde_if_false", "bonus_unite_solde_avance", "bonus_solde_facebook", "bonus_solde_google_plus",
                "bonus_solde_twitter", "bonus_solde_google_play", "bonus_point_facebook", "bonus_point_google_plus", "bonus_point_twitter", "bonus_point_google_play", "score_point_begin_level_1", "score_point_unite_true_reponse_level_1",
                "score_point_unite_false_reponse_level_1", "score_point_unite_avance_reponse_level_1", "score_point_unite_win_partie_result_final", "score_point_unite_over_partie_result_final", "score_point_unite_null_partie_result_final",
                "level_point_2", "level_point_3", "level_point_4", "level_point_5", "level_point_6", "level_point_7", "level_point_8", "level_point_9", "level_point_10", "level_point_11", "reserve_int_1", "reserve_int_2",
                "title_share_facebook", "description_share_facebook", "url_share_facebook", "url_like_facebook", "description_share_twitter", "url_share_twitter",
                "image_share_twitter", "url_like_twitter", "url_ratting_google_play", "url_nos_application", "url_site_web_about_us", "reserve_string_1", "reserve_string_2"
        };

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        Cursor c = null;
        try {
            // With no filter, every parametre row yields one UserProfile. A caller that reads index
            // 0 needs at least one row to have been inserted.
            c = db.query("parametre", column,null, null, null, null, null);
        }
        catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Each pass turns one parametre row into a UserProfile; looking indexes up by name keeps
        // the reads correct whatever position each name has in the projection.
        while (c.moveToNext()) {
            int lenght_compter_timerIndex = c.getColumnIndex("lenght_compter_timer");
            int lenght_compter_timer_go_partieIndex = c.getColumnIndex("lenght_compter_timer_go_partie");
            int numbre_of_choices_for_each_questionIndex = c.getColumnIndex("numbre_of_choices_for_each_question");
            int numbre_of_question_for_each_levelIndex = c.getColumnIndex("numbre_of_question_for_each_level");
            int help_option_1_value_moneyIndex = c.getColumnIndex("help_option_1_value_money");
            int help_option_2_value_moneyIndex = c.getColumnIndex("help_option_2_value_money");
            int help_option_3_value_moneyIndex = c.getColumnIndex("help_option_3_value_money");
            int help_option_4_value_moneyIndex = c.getColumnIndex("help_option_4_value_money");

            int solde_begin_roboIndex = c.getColumnIndex("solde_begin_robo");
            int unite_of_solde_if_trueIndex = c.getColumnIndex("unite_of_solde_if_true");
            int unite_of_solde_if_falseIndex = c.getColumnIndex("unite_of_solde_if_false");
            int bonus_unite_solde_avanceIndex = c.getColumnIndex("bonus_unite_solde_avance");
            int bonus_solde_facebookIndex = c.getColumnIndex("bonus_solde_facebook");
            int bonus_solde_google_plusIndex = c.getColumnIndex("bonus_solde_google_plus");
            int bonus_solde_twitterIndex = c.getColumnIndex("bonus_solde_twitter");
            int bonus_solde_google_playIndex = c.getColumnIndex("bonus_solde_google_play");
            int bonus_point_facebookIndex = c.getColumnIndex("bonus_point_facebook");
            int bonus_point_google_plusIndex = c.getColumnIndex("bonus_point_google_plus");
            int bonus_point_twitterIndex = c.getColumnIndex("bonus_point_twitter");
            int bonus_point_google_playIndex = c.getColumnIndex("bonus_point_google_play");

            int score_point_begin_level_1Index = c.getColumnIndex("score_point_begin_level_1");
            int score_point_unite_true_reponse_level_1Index = c.getColumnIndex("score_point_unite_true_reponse_level_1");
            int score_point_unite_false_reponse_level_1Index = c.getColumnIndex("score_point_unite_false_reponse_level_1");
            int score_point_unite_avance_reponse_level_1Index = c.getColumnIndex("score_point_unite_avance_reponse_level_1");
            int score_point_unite_win_partie_result_finalIndex = c.getColumnIndex("score_point_unite_win_partie_result_final");
            int score_point_unite_over_partie_result_finalIndex = c.getColumnIndex("score_point_unite_over_partie_result_final");
            int score_point_unite_null_partie_result_finalIndex = c.getColumnIndex("score_point_unite_null_partie_result_final");

            int level_point_2Index = c.getColumnIndex("level_point_2");
            int level_point_3Index = c.getColumnIndex("level_point_3");
            int level_point_4Index = c.getColumnIndex("level_point_4");
            int level_point_5Index = c.getColumnIndex("level_point_5");
            int level_point_6Index = c.getColumnIndex("level_point_6");
            int level_point_7Index = c.getColumnIndex("level_point_7");
            int level_point_8Index = c.getColumnIndex("level_point_8");
            int level_point_9Index = c.getColumnIndex("level_point_9");
            int level_point_10Index = c.getColumnIndex("level_point_10");
            int level_point_11Index = c.getColumnIndex("level_point_11");

            int reserve_int_1Index = c.getColumnIndex("reserve_int_1");
            int reserve_int_2Index = c.getColumnIndex("reserve_int_2");

            int title_share_facebookIndex = c.getColumnIndex("title_share_facebook");
            int description_share_facebookIndex = c.getColumnIndex("description_share_facebook");
            int url_share_facebookIndex = c.getColumnIndex("url_share_facebook");
            int url_like_facebookIndex = c.getColumnIndex("url_like_facebook");
            int description_share_twitterIndex = c.getColumnIndex("description_share_twitter");
            int url_share_twitterIndex = c.getColumnIndex("url_share_twitter");
            int image_share_twitterIndex = c.getColumnIndex("image_share_twitter");
            int url_like_twitterIndex = c.getColumnIndex("url_like_twitter");
            int url_ratting_google_playIndex = c.getColumnIndex("url_ratting_google_play");
            int url_nos_applicationIndex = c.getColumnIndex("url_nos_application");
            int url_site_web_about_usIndex = c.getColumnIndex("url_site_web_about_us");
            int reserve_string_1Index = c.getColumnIndex("reserve_string_1");
            int reserve_string_2Index = c.getColumnIndex("reserve_string_2");

            // The integer settings use getInt, so a NULL column becomes 0 in the UserProfile and
            // an unset value cannot be told apart from a stored 0.
            Integer lenght_compter_timer = c.getInt(lenght_compter_timerIndex);
                Integer lenght_compter_timer_go_partie = c.getInt(lenght_compter_timer_go_partieIndex);
                Integer numbre_of_choices_for_each_question = c.getInt(numbre_of_choices_for_each_questionIndex);
            Integer numbre_of_question_for_each_level = c.getInt(numbre_of_question_for_each_levelIndex);
            Integer help_option_1_value_money = c.getInt(help_option_1_value_moneyIndex);
            Integer help_option_2_value_money = c.getInt(help_option_2_value_moneyIndex);
            Integer help_option_3_value_money = c.getInt(help_option_3_value_moneyIndex);
            Integer help_option_4_value_money = c.getInt(help_option_4_value_moneyIndex);

            Integer solde_begin_robo = c.getInt(solde_begin_roboIndex);
            Integer unite_of_solde_if_true = c.getInt(unite_of_solde_if_trueIndex);
            Integer unite_of_solde_if_false = c.getInt(unite_of_solde_if_falseIndex);
                Integer bonus_unite_solde_avance = c.getInt(bonus_unite_solde_avanceIndex);
                Integer bonus_solde_facebook = c.getInt(bonus_solde_facebookIndex);
                Integer bonus_solde_google_plus = c.getInt(bonus_solde_google_plusIndex);
                Integer bonus_solde_twitter = c.getInt(bonus_solde_twitterIndex);
            Integer bonus_solde_google_play = c.getInt(bonus_solde_google_playIndex);
            Integer bonus_point_facebook = c.getInt(bonus_point_facebookIndex);
            Integer bonus_point_google_plus = c.getInt(bonus_point_google_plusIndex);
            Integer bonus_point_twitter = c.getInt(bonus_point_twitterIndex);
            Integer bonus_point_google_play = c.getInt(bonus_point_google_playIndex);

                Integer score_point_begin_level_1 = c.getInt(score_point_begin_level_1Index);
                Integer score_point_unite_true_reponse_level_1 = c.getInt(score_point_unite_true_reponse_level_1Index);
                Integer score_point_unite_false_reponse_level_1 = c.getInt(score_point_unite_false_reponse_level_1Index);
                Integer score_point_unite_avance_reponse_level_1 = c.getInt(score_point_unite_avance_reponse_level_1Index);
                Integer score_point_unite_win_partie_result_final = c.getInt(score_point_unite_win_partie_result_finalIndex);
                Integer score_point_unite_over_partie_result_final = c.getInt(score_point_unite_over_partie_result_finalIndex);
                Integer score_point_unite_null_partie_result_final = c.getInt(score_point_unite_null_partie_result_finalIndex);

                Integer level_point_2 = c.getInt(level_point_2Index);
                Integer level_point_3 = c.getInt(level_point_3Index);
                Integer level_point_4 = c.getInt(level_point_4Index);
                Integer level_point_5 = c.getInt(level_point_5Index);
                Integer level_point_6 = c.getInt(level_point_6Index);
                Integer level_point_7 = c.getInt(level_point_7Index);
                Integer level_point_8 = c.getInt(level_point_8Index);
                Integer level_point_9 = c.getInt(level_point_9Index);
                Integer level_point_10 = c.getInt(level_point_10Index);
                Integer level_point_11 = c.getInt(level_point_11Index);

                        Integer reserve_int_1 = c.getInt(reserve_int_1Index);
                        Integer reserve_int_2 = c.getInt(reserve_int_2Index);

                                // The 13 text columns use getString, which keeps a NULL column as
                                // null instead of turning it into an empty string.
                                String title_share_facebook = c.getString(title_share_facebookIndex);
                String description_share_facebook = c.getString(description_share_facebookIndex);
                String url_share_facebook = c.getString(url_share_facebookIndex);
                String url_like_facebook = c.getString(url_like_facebookIndex);
                String description_share_twitter = c.getString(description_share_twitterIndex);
                String url_share_twitter = c.getString(url_share_twitterIndex);
                String image_share_twitter = c.getString(image_share_twitterIndex);
                String url_like_twitter = c.getString(url_like_twitterIndex);
                String url_ratting_google_play = c.getString(url_ratting_google_playIndex);
                String url_nos_application = c.getString(url_nos_applicationIndex);
                String url_site_web_about_us = c.getString(url_site_web_about_usIndex);
                String reserve_string_1 = c.getString(reserve_string_1Index);
                String reserve_string_2 = c.getString(reserve_string_2Index);




            // The UserProfile constructor takes these 52 values by position. Swapping two
            // neighbouring Integer arguments still compiles but silently exchanges those two
            // settings.
            parametres.add(new UserProfile(lenght_compter_timer, lenght_compter_timer_go_partie, numbre_of_choices_for_each_question, numbre_of_question_for_each_level,
                    help_option_1_value_money, help_option_2_value_money, help_option_3_value_money, help_option_4_value_money,
                    solde_begin_robo,  unite_of_solde_if_true, unite_of_solde_if_false, bonus_unite_solde_avance, bonus_solde_facebook, bonus_solde_google_plus, bonus_solde_twitter, bonus_solde_google_play, bonus_point_facebook, bonus_point_google_plus, bonus_point_twitter, bonus_point_google_play,
                    score_point_begin_level_1,   score_point_unite_true_reponse_level_1,   score_point_unite_false_reponse_level_1,  score_point_unite_avance_reponse_level_1,
                    score_point_unite_win_partie_result_final, score_point_unite_over_partie_result_final , score_point_unite_null_partie_result_final,
                    level_point_2, level_point_3, level_point_4, level_point_5, level_point_6, level_point_7, level_point_8, level_point_9, level_point_10, level_point_11, reserve_int_1, reserve_int_2,
                    title_share_facebook, description_share_facebook, url_share_facebook, url_like_facebook,
                    description_share_twitter, url_share_twitter, image_share_twitter, url_like_twitter,
                    url_ratting_google_play, url_nos_application, url_site_web_about_us,
                    reserve_string_1, reserve_string_2 ));
        }
        // Closing the cursor before ending the transaction releases it while the database is still
        // open.
        c.close();

        // Valider et clôturer la transaction
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return parametres;
    }

    /**
     * Returns one LevelTwentyPoints per level_twenty_app row, with level_point_12 to
     * level_point_21 read in ascending order. A caller taking the first entry needs
     * insertLevelTwenty to have run at least once.
     */
    public ArrayList<LevelTwentyPoints> getLevelTwentyPoints(){
        ArrayList<LevelTwentyPoints> levelTwentyPoints = new ArrayList<LevelTwentyPoints>();
        // The trailing comma inside the array initialiser is allowed in Java and adds no element,
        // so the projection has exactly ten columns.
        String[] column = new String[] {"level_point_12", "level_point_13", "level_point_14",
                "level_point_15",   "level_point_16",   "level_point_17",  "level_point_18",
                "level_point_19", "level_point_20", "level_point_21",
        };

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        Cursor c = null;
        try {
            c = db.query("level_twenty_app", column,null, null, null, null, null);
        }
        catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        while (c.moveToNext()) {
            int level_point_12Index = c.getColumnIndex("level_point_12");
            int level_point_13Index = c.getColumnIndex("level_point_13");
            int level_point_14Index = c.getColumnIndex("level_point_14");
            int level_point_15Index = c.getColumnIndex("level_point_15");
            int level_point_16Index = c.getColumnIndex("level_point_16");
            int level_point_17Index = c.getColumnIndex("level_point_17");
            int level_point_18Index = c.getColumnIndex("level_point_18");
            int level_point_19Index = c.getColumnIndex("level_point_19");
            int level_point_20Index = c.getColumnIndex("level_point_20");
            int level_point_21Index = c.getColumnIndex("level_point_21");

            Integer level_point_12 = c.getInt(level_point_12Index);
            Integer level_point_13 = c.getInt(level_point_13Index);
            Integer level_point_14 = c.getInt(level_point_14Index);
            Integer level_point_15 = c.getInt(level_point_15Index);
            Integer level_point_16 = c.getInt(level_point_16Index);

            Integer level_point_17 = c.getInt(level_point_17Index);
            Integer level_point_18 = c.getInt(level_point_18Index);
            Integer level_point_19 = c.getInt(level_point_19Index);
            Integer level_point_20 = c.getInt(level_point_20Index);
            Integer level_point_21 = c.getInt(level_point_21Index);



            // LevelTwentyPoints takes the ten values by position, lowest level first; all are
            // Integers, so a misordered argument compiles and silently swaps two levels.
            levelTwentyPoints.add(new LevelTwentyPoints(level_point_12, level_point_13, level_point_14, level_point_15,
                    level_point_16, level_point_17,  level_point_18, level_point_19, level_point_20, level_point_21));
        }
        c.close();

        // Valider et clôturer la transaction
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return levelTwentyPoints;
    }



    /**
     * Returns four values per admob_app row as Object entries: two Integer flags then two String
     * ids. For one row, cast indexes 0 and 1 to Integer and 2 and 3 to String; a second row would
     * start at index 4.
     */
    public ArrayList<Object> getAdmobApps(){
        ArrayList<Object> admobAppItemAsArrayList = new ArrayList<Object>();
        String[] column;

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        column = new String[] {"active_desactive_admob_1", "active_desactive_admob_2", "id_banner_admob_1", "id_banner_admob_2"};

        Cursor c = null;
        try {
            c = db.query("admob_app", column,null, null, null, null, null);
        }
        catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        if(c != null){
            while (c.moveToNext()) {
                int active_desactive_admob_1Index = c.getColumnIndex("active_desactive_admob_1");
                int active_desactive_admob_2Index = c.getColumnIndex("active_desactive_admob_2");
                int id_banner_admob_1Index = c.getColumnIndex("id_banner_admob_1");
                int id_banner_admob_2Index = c.getColumnIndex("id_banner_admob_2");

                Integer active_desactive_admob_1 = c.getInt(active_desactive_admob_1Index);
                Integer active_desactive_admob_2 = c.getInt(active_desactive_admob_2Index);
                String id_banner_admob_1 = c.getString(id_banner_admob_1Index);
                String id_banner_admob_2 = c.getString(id_banner_admob_2Index);


                // The adds follow the projection order, which is the offset layout callers rely
                // on.
                admobAppItemAsArrayList.add(active_desactive_admob_1);
                admobAppItemAsArrayList.add(active_desactive_admob_2);
                admobAppItemAsArrayList.add(id_banner_admob_1);
                admobAppItemAsArrayList.add(id_banner_admob_2);

            }
            c.close();
        }



        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return admobAppItemAsArrayList;
    }




    /**
     * Returns three values per admob_illi row: an Integer flag, an Integer count and a String id.
     * The list keeps insertion order and duplicates, so two rows give six entries with the ids at
     * indexes 2 and 5.
     */
    public ArrayList<Object> getAdmobIlli(){
        ArrayList<Object> admobAppItemAsSet = new ArrayList<Object>();
        String[] column;

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        column = new String[] {"active_desactive_admob_illi", "number_partie_admob_illi", "id_banner_admob_illi"};

        Cursor c = null;
        try {
            c = db.query("admob_illi", column,null, null, null, null, null);
        }
        catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        if(c != null){
            while (c.moveToNext()){
                int active_desactive_admob_illiIndex = c.getColumnIndex("active_desactive_admob_illi");
                int number_partie_admob_illiIndex = c.getColumnIndex("number_partie_admob_illi");
                int id_banner_admob_illiIndex = c.getColumnIndex("id_banner_admob_illi");

                Integer active_desactive_admob_illi = c.getInt(active_desactive_admob_illiIndex);
                Integer number_partie_admob_illi = c.getInt(number_partie_admob_illiIndex);
                String id_banner_admob_illi = c.getString(id_banner_admob_illiIndex);

                // This order of adds fixes the Integer, Integer, String layout that callers cast
                // by position.
                admobAppItemAsSet.add(active_desactive_admob_illi);
                admobAppItemAsSet.add(number_partie_admob_illi);
                admobAppItemAsSet.add(id_banner_admob_illi);

            }
            c.close();
        }



        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return admobAppItemAsSet;
    }



    /**
     * Returns one Integer per rate row; a NULL flag reads as 0, and an empty table gives an empty
     * list, so a caller reading index 0 needs insertRate to have run.
     */
    public ArrayList<Object> getRates(){
        ArrayList<Object> rateItemAsArrayList = new ArrayList<Object>();
        String[] column;

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        column = new String[] {"active_desactive_rate"};

        Cursor c = null;
        try {
            c = db.query("rate", column,null, null, null, null, null);
        }
        catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        if(c != null){
            while (c.moveToNext()) {
                int active_desactive_rateIndex = c.getColumnIndex("active_desactive_rate");

                Integer active_desactive_rate = c.getInt(active_desactive_rateIndex);


                rateItemAsArrayList.add(active_desactive_rate);

            }
            c.close();
        }

        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return rateItemAsArrayList;
    }

    /**
     * Returns one Integer per lang row with active_select_lang; a NULL reads as 0 and an empty
     * table gives an empty list.
     */
    public ArrayList<Object> getLangs(){
        ArrayList<Object> langItemAsArrayList = new ArrayList<Object>();
        String[] column;

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        column = new String[] {"active_select_lang"};

        Cursor c = null;
        try {
            c = db.query("lang", column,null, null, null, null, null);
        }
        catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        if(c != null){
            while (c.moveToNext()) {
                int active_select_langIndex = c.getColumnIndex("active_select_lang");

                Integer active_select_lang = c.getInt(active_select_langIndex);


                langItemAsArrayList.add(active_select_lang);

            }
            c.close();
        }



        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();

        return langItemAsArrayList;

    }

    /**
     * Rewrites all 21 columns of the user row whose _id_user equals id_user. A null argument
     * clears that column to NULL rather than keeping the old value, so callers pass the current
     * value for any field they do not mean to change.
     */
    public void updateUser(Integer id_user,
                                    String name_user,
                                   String sex_user,
                                   String password_user,
                                String state_user,
                                  String email_user,
                                   String type_user,
                                  String type_inscription_user,
                                  String extra_player,
                           Integer level_user,
                                    Integer solde_user,
                                    Integer score_point_total_user,
                           Integer score_point_jornee_user,
                                     Integer numbre_partie_total_user,
                           Integer numbre_partie_jornee_user,
                                    Integer numbre_partie_win_total_user,
                                    Integer numbre_partie_win_jornee_user,
                           Integer numbre_partie_over_total_user,
                                     Integer  numbre_partie_over_jornee_user,
                                     Integer  numbre_partie_null_total_user,
                                    Integer  numbre_partie_null_jornee_user){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open transaction
        db.beginTransaction();

        ContentValues cv = new ContentValues();

        // _id_user is put in cv as well, which sets it to the same value the WHERE clause matched,
        // so the key of the updated row stays unchanged.
        cv.put("_id_user", id_user);
        cv.put("name_user", name_user);
        cv.put("sex_user", sex_user);
        cv.put("password_user", password_user);
        cv.put("state_user", state_user);
        cv.put("email_user", email_user);
        cv.put("type_user", type_user);
        cv.put("type_inscription_user", type_inscription_user);
        cv.put("extra_player", extra_player);
        cv.put("level_user", level_user);
        cv.put("solde_user", solde_user);
        cv.put("score_point_total_user", score_point_total_user);
        cv.put("score_point_jornee_user", score_point_jornee_user);
        cv.put("numbre_partie_total_user", numbre_partie_total_user);
        cv.put("numbre_partie_jornee_user", numbre_partie_jornee_user);
        cv.put("numbre_partie_win_total_user", numbre_partie_win_total_user);
        cv.put("numbre_partie_win_jornee_user", numbre_partie_win_jornee_user);
        cv.put("numbre_partie_over_total_user", numbre_partie_over_total_user);
        cv.put("numbre_partie_over_jornee_user", numbre_partie_over_jornee_user);
        cv.put("numbre_partie_null_total_user", numbre_partie_null_total_user);
        cv.put("numbre_partie_null_jornee_user", numbre_partie_null_jornee_user);

        // The id is concatenated into the clause: id_user 7 gives "_id_user= 7", while a null id
        // gives "_id_user= null", which matches no row, so nothing changes. The trailing empty
        // string adds nothing.
        String whereClause = "_id_user= "+id_user + "";

        // update returns the number of rows changed, but that count is not passed back, so the
        // caller gets no signal when no row matched.
        db.update("user", cv, whereClause,
                null);

        // validate update
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }




    /**
     * Sets solde_user on every user row, because the WHERE clause is null; with a single user row
     * that is that user's balance, and with an empty table nothing changes.
     */
    public void updateSolde(Integer solde_user){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open transaction
        db.beginTransaction();

        ContentValues cv = new ContentValues();

        cv.put("solde_user", solde_user);



        // Unlike updateUser, no id is given here, so with two user rows both receive the same
        // balance.
        db.update("user", cv, null,
                null);

        // validate update
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }




    /**
     * Rewrites only the level, score and game counters of one user, leaving name, password,
     * balance and the other profile columns as they are. The arguments are full new values, not
     * increments: to record a fifth total win after four, pass numbre_partie_win_total_user as 5.
     */
    public void updateUserStats(Integer _id_user, Integer level_user,
            Integer score_point_total_user, Integer score_point_jornee_user,
            Integer numbre_partie_total_user, Integer numbre_partie_jornee_user,
            Integer numbre_partie_win_total_user,  Integer numbre_partie_win_jornee_user,
            Integer numbre_partie_over_total_user, Integer numbre_partie_over_jornee_user,
            Integer numbre_partie_null_total_user, Integer numbre_partie_null_jornee_user){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open transaction
        db.beginTransaction();

        ContentValues cv = new ContentValues();
        // Each of these eleven columns is overwritten, so a null argument clears that counter to
        // NULL, which getUsers then reads as 0.
        cv.put("level_user", level_user);
        cv.put("score_point_total_user", score_point_total_user);
        cv.put("score_point_jornee_user", score_point_jornee_user);
        cv.put("numbre_partie_total_user", numbre_partie_total_user);
        cv.put("numbre_partie_jornee_user", numbre_partie_jornee_user);
        cv.put("numbre_partie_win_total_user", numbre_partie_win_total_user);
        cv.put("numbre_partie_win_jornee_user", numbre_partie_win_jornee_user);
        cv.put("numbre_partie_over_total_user", numbre_partie_over_total_user);
        cv.put("numbre_partie_over_jornee_user", numbre_partie_over_jornee_user);
        cv.put("numbre_partie_null_total_user", numbre_partie_null_total_user);
        cv.put("numbre_partie_null_jornee_user", numbre_partie_null_jornee_user);



        // Same concatenated id match as updateUser; a null _id_user gives a clause that matches no
        // row.
        String whereClause = "_id_user= "+_id_user + "";

        db.update("user", cv, whereClause,
                null);

        // validate update
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Changes points subtracted and the flag on the capteur_cheat rows whose id_player_cheat
     * matches; the player id itself is only compared and never rewritten.
     */
    public void updateCheat(Integer id_player_cheat, Integer point_substract, Integer cheat_or_no){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open transaction
        db.beginTransaction();

        ContentValues cv = new ContentValues();
        cv.put("point_substract", point_substract);
        cv.put("cheat_or_no", cheat_or_no);

        // For id_player_cheat 12 the clause is "id_player_cheat= 12"; a null id matches no row and
        // nothing changes.
        String whereClause = "id_player_cheat= "+id_player_cheat + "";

        db.update("capteur_cheat", cv, whereClause,
                null);

        // validate update
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Overwrites the four counters of the gestion_solde rows whose id_player_solde matches;
     * nothing changes if insertSolde never created a row for that player id. The values replace
     * the stored ones rather than being added to them.
     */
    public void updateGestionSolde(Integer id_player_solde, Integer fb_solde, Integer google_plus_solde, Integer twitter_solde, Integer google_play_solde){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open transaction
        db.beginTransaction();

        ContentValues cv = new ContentValues();

        cv.put("fb_solde", fb_solde);
        cv.put("google_plus_solde", google_plus_solde);
        cv.put("twitter_solde", twitter_solde);
        cv.put("google_play_solde", google_play_solde);



        String whereClause = "id_player_solde= "+id_player_solde + "";

        db.update("gestion_solde", cv, whereClause,
                null);

        // validate update
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Overwrites the four counters of the gestion_point rows whose id_player_point matches; with
     * no such row nothing changes. As with balances, the values are final totals, not increments.
     */
    public void updateGestionPoint(Integer id_player_point, Integer fb_point, Integer google_plus_point, Integer twitter_point, Integer google_play_point){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open transaction
        db.beginTransaction();

        ContentValues cv = new ContentValues();

        cv.put("fb_point", fb_point);
        cv.put("google_plus_point", google_plus_point);
        cv.put("twitter_point", twitter_point);
        cv.put("google_play_point", google_play_point);



        String whereClause = "id_player_point= "+id_player_point + "";

        db.update("gestion_point", cv, whereClause,
                null);

        // validate update
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Rewrites all ten ad columns on every publicite row. To change one counter, a caller must
     * pass the other nine current values, for example as read from getPublicites, or those columns
     * are overwritten.
     */
    public void updatePublicite(Integer active_desactive_pub_1, Integer active_desactive_pub_2, Integer vu_pub_1, Integer vu_pub_2, Integer click_pub_1, Integer click_pub_2, String url_site_pub_1, String url_site_pub_2 , String url_image_pub_1, String url_image_pub_2){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open transaction
        db.beginTransaction();

        ContentValues cv = new ContentValues();

        cv.put("active_desactive_pub_1", active_desactive_pub_1);
        cv.put("active_desactive_pub_2", active_desactive_pub_2);
        cv.put("vu_pub_1", vu_pub_1);
        cv.put("vu_pub_2", vu_pub_2);
        cv.put("click_pub_1", click_pub_1);
        cv.put("click_pub_2", click_pub_2);
        cv.put("url_site_pub_1", url_site_pub_1);
        cv.put("url_site_pub_2", url_site_pub_2);
        cv.put("url_image_pub_1", url_image_pub_1);
        cv.put("url_image_pub_2", url_image_pub_2);




        // The null WHERE clause is what makes this reach every row; with an empty table nothing is
        // written.
        db.update("publicite", cv, null,
                null);

        // validate update
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Sets notification on every setting row and leaves sound untouched, because cv holds only
     * this one column.
     */
    public void updateNotification(Integer notification){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open transaction
        db.beginTransaction();

        ContentValues cv = new ContentValues();

        cv.put("notification", notification);


        db.update("setting", cv, null,
                null);

        // validate update
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }


    /**
     * Sets sound on every setting row and leaves notification untouched; with no setting row yet,
     * nothing changes until insertSetting runs.
     */
    public void updateSound(Integer sound){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open transaction
        db.beginTransaction();

        ContentValues cv = new ContentValues();

        cv.put("sound", sound);


        db.update("setting", cv, null,
                null);

        // validate update
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Replaces password_user on the user row matching id and touches no other column; a null
     * password stores NULL.
     */
    public void updatePassword(Integer id, String password_user){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open transaction
        db.beginTransaction();

        ContentValues cv = new ContentValues();

        cv.put("password_user", password_user);

        // The same concatenated id match as the other user updates, so a null id changes no row.
        String whereClause = "_id_user= "+id + "";

        db.update("user", cv, whereClause,
        null);

        // validate update
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }


    /**
     * Writes all 52 UserProfile values to every parametre row, with the same column set
     * insertParametre uses. A null getter result overwrites that column with NULL.
     */
    public void updateParametre(UserProfile gameConfig){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open transaction
        db.beginTransaction();

        ContentValues cv = new ContentValues();

        cv.put("lenght_compter_timer", gameConfig.getLenghtCompterTimer());
        cv.put("lenght_compter_timer_go_partie", gameConfig.getLenghtCompterTimerGoPartie());
        cv.put("numbre_of_choices_for_each_question", gameConfig.getNumbreOfChoicesForEachQuestion());
        cv.put("numbre_of_question_for_each_level", gameConfig.getNumbreOfQuestionForEachLevel());
        cv.put("help_option_1_value_money", gameConfig.getHelpOption1ValueMoney());
        cv.put("help_option_2_value_money", gameConfig.getHelpOption2ValueMoney());
        cv.put("help_option_3_value_money", gameConfig.getHelpOption3ValueMoney());
        cv.put("help_option_4_value_money", gameConfig.getHelpOption4ValueMoney());

        cv.put("solde_begin_robo", gameConfig.getSoldeBeginRobo());
        cv.put("unite_of_solde_if_true", gameConfig.getUniteOfSoldeIfTrue());
        cv.put("unite_of_solde_if_false", gameConfig.getUniteOfSoldeIfFalse());
        cv.put("bonus_unite_solde_avance", gameConfig.getBonusUniteSoldeAvance());
        cv.put("bonus_solde_facebook", gameConfig.getBonusSoldeFacebook());
        cv.put("bonus_solde_google_plus", gameConfig.getBonusSoldeGooglePlus());
        cv.put("bonus_solde_twitter", gameConfig.getBonusSoldeTwitter());
        cv.put("bonus_solde_google_play", gameConfig.getBonusSoldeGooglePlay());
        cv.put("bonus_point_facebook", gameConfig.getBonusPointFacebook());
        cv.put("bonus_point_google_plus", gameConfig.getBonusPointGooglePlus());
        cv.put("bonus_point_twitter", gameConfig.getBonusPointTwitter());
        cv.put("bonus_point_google_play", gameConfig.getBonusPointGooglePlay());

        cv.put("score_point_begin_level_1", gameConfig.getScorePointBeginLevel1());
        cv.put("score_point_unite_true_reponse_level_1", gameConfig.getScorePointUniteTrueReponseLevel1());
        cv.put("score_point_unite_false_reponse_level_1", gameConfig.getScorePointUniteFalseReponseLevel1());
        cv.put("score_point_unite_avance_reponse_level_1", gameConfig.getScorePointUniteAvanceReponseLevel1());
        cv.put("score_point_unite_win_partie_result_final", gameConfig.getScorePointUniteWinPartieResultFinal());
        cv.put("score_point_unite_over_partie_result_final", gameConfig.getScorePointUniteOverPartieResultFinal());
        cv.put("score_point_unite_null_partie_result_final", gameConfig.getScorePointUniteNullPartieResultFinal());
        cv.put("level_point_2", gameConfig.getLevelPoint2());
        cv.put("level_point_3", gameConfig.getLevelPoint3());
        cv.put("level_point_4", gameConfig.getLevelPoint4());
        cv.put("level_point_5", gameConfig.getLevelPoint5());
        cv.put("level_point_6", gameConfig.getLevelPoint6());
        cv.put("level_point_7", gameConfig.getLevelPoint7());
        cv.put("level_point_8", gameConfig.getLevelPoint8());
        cv.put("level_point_9", gameConfig.getLevelPoint9());
        cv.put("level_point_10", gameConfig.getLevelPoint10());
        cv.put("level_point_11", gameConfig.getLevelPoint11());

        cv.put("reserve_int_1", gameConfig.getReserveInt1());
        cv.put("reserve_int_2", gameConfig.getReserveInt2());

        cv.put("title_share_facebook", gameConfig.getTitleShareFacebook());
        cv.put("description_share_facebook", gameConfig.getDescriptionShareFacebook());
        cv.put("url_share_facebook", gameConfig.getUrlShareFacebook());
        cv.put("url_like_facebook", gameConfig.getUrlLikeFacebook());
        cv.put("description_share_twitter", gameConfig.getDescriptionShareTwitter());
        cv.put("url_share_twitter", gameConfig.getUrlShareTwitter());
        cv.put("image_share_twitter", gameConfig.getImageShareTwitter());
        cv.put("url_like_twitter", gameConfig.getUrlLikeTwitter());
        cv.put("url_ratting_google_play", gameConfig.getUrlRattingGooglePlay());
        cv.put("url_nos_application", gameConfig.getUrlNosApplication());
        cv.put("url_site_web_about_us", gameConfig.getUrlSiteWebAboutUs());

        cv.put("reserve_string_1", gameConfig.getReserveString1());
        cv.put("reserve_string_2", gameConfig.getReserveString2());

        // With an empty parametre table this update writes nothing, so insertParametre must run
        // once before the configuration can be changed this way.
        db.update("parametre", cv, null,
                null);

        // validate update
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }


    /**
     * Writes the ten level values to every level_twenty_app row; with an empty table nothing
     * changes, so insertLevelTwenty must run first.
     */
    public void updateLevelTwentyPoints(LevelTwentyPoints levelTwentyPoints){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open transaction
        db.beginTransaction();

        ContentValues cv = new ContentValues();

        cv.put("level_point_12", levelTwentyPoints.getLevelPoint12());
        cv.put("level_point_13", levelTwentyPoints.getLevelPoint13());
        cv.put("level_point_14", levelTwentyPoints.getLevelPoint14());
        cv.put("level_point_15", levelTwentyPoints.getLevelPoint15());
        cv.put("level_point_16", levelTwentyPoints.getLevelPoint16());
        cv.put("level_point_17", levelTwentyPoints.getLevelPoint17());
        cv.put("level_point_18", levelTwentyPoints.getLevelPoint18());
        cv.put("level_point_19", levelTwentyPoints.getLevelPoint19());
        cv.put("level_point_20", levelTwentyPoints.getLevelPoint20());
        cv.put("level_point_21", levelTwentyPoints.getLevelPoint21());

        db.update("level_twenty_app", cv, null,
                null);

        // validate update
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Rewrites both slots' flags and ids on every admob_app row; a caller changing one slot must
     * pass the other slot's current values too.
     */
    public void updateAdmobApp(Integer active_desactive_admob_1, Integer active_desactive_admob_2, String id_banner_admob_1, String id_banner_admob_2){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open transaction
        db.beginTransaction();

        ContentValues cv = new ContentValues();

        cv.put("active_desactive_admob_1", active_desactive_admob_1);
        cv.put("active_desactive_admob_2", active_desactive_admob_2);
        cv.put("id_banner_admob_1", id_banner_admob_1);
        cv.put("id_banner_admob_2", id_banner_admob_2);



        db.update("admob_app", cv, null,
                null);

        // validate update
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }


    /**
     * Rewrites the flag, count and id on every admob_illi row; a null argument stores NULL, which
     * getAdmobIlli reads as 0 for the integers and null for the id.
     */
    public void updateAdmobIlli(Integer active_desactive_admob_illi, Integer number_partie_admob_illi, String id_banner_admob_illi){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open transaction
        db.beginTransaction();

        ContentValues cv = new ContentValues();

        cv.put("active_desactive_admob_illi", active_desactive_admob_illi);
        cv.put("number_partie_admob_illi", number_partie_admob_illi);
        cv.put("id_banner_admob_illi", id_banner_admob_illi);

        db.update("admob_illi", cv,null,
                null);

        // validate update
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Sets active_desactive_rate on every rate row; with an empty table nothing changes until
     * insertRate runs.
     */
    public void updateRate(Integer active_desactive_rate){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open transaction
        db.beginTransaction();

        ContentValues cv = new ContentValues();

        cv.put("active_desactive_rate", active_desactive_rate);

        db.update("rate", cv,null,
                null);

        // validate update
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }



    /**
     * Empties question_online; after this getQuestions returns an empty list for any ladder and
     * level until questions are inserted again.
     */
    public void deleteQuestions(){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open Transaction
        db.beginTransaction();


        // string to clause where
        String whereClause = null;

        // A null where clause makes delete remove every row; the count of deleted rows it returns
        // is not kept.
        db.delete("question_online", whereClause, null);

        // validate transact
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Removes every user row, after which updateUser, updateUserStats and updatePassword match
     * nothing and updateSolde changes nothing until insertUser runs again.
     */
    public void deleteUsers(){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open Transaction
        db.beginTransaction();


        // string to clause where
        String whereClause = null;

        db.delete("user", whereClause, null);

        // validate transact
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }


    /**
     * Removes every capteur_cheat row, so getCheats returns an empty list and updateCheat matches
     * nothing until insertCheat runs.
     */
    public void deleteCheats(){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open Transaction
        db.beginTransaction();


        // string to clause where
        String whereClause = null;

        db.delete("capteur_cheat", whereClause, null);


        // validate transact
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Removes every gestion_solde row; updateGestionSolde then matches no player until insertSolde
     * creates rows again.
     */
    public void deleteSoldes(){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open Transaction
        db.beginTransaction();


        // string to clause where
        String whereClause = null;

        db.delete("gestion_solde", whereClause, null);


        // validate transact
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }


    /**
     * Removes every gestion_point row; updateGestionPoint then matches no player until insertPoint
     * creates rows again.
     */
    public void deletePoints(){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open Transaction
        db.beginTransaction();


        // string to clause where
        String whereClause = null;

        db.delete("gestion_point", whereClause, null);


        // validate transact
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }


    /**
     * Removes every publicite row, so getPublicites returns an empty list and updatePublicite
     * writes nothing until insertPublicite runs.
     */
    public void deletePublicites(){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open Transaction
        db.beginTransaction();


        // string to clause where
        String whereClause = null;

        db.delete("publicite", whereClause, null);


        // validate transact
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Removes every setting row; updateNotification and updateSound then change nothing and
     * getSettings returns an empty list.
     */
    public void deleteSettings(){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open Transaction
        db.beginTransaction();


        // string to clause where
        String whereClause = null;

        db.delete("setting", whereClause, null);


        // validate transact
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Removes every parametre row, so getParametres returns an empty list and updateParametre
     * writes nothing until insertParametre runs again.
     */
    public void deleteParametres(){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open Transaction
        db.beginTransaction();


        // string to clause where
        String whereClause = null;

        db.delete("parametre", whereClause, null);


        // validate transact
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Removes every admob_app row; getAdmobApps then returns an empty list and updateAdmobApp
     * changes nothing.
     */
    public void deleteAdmobApps(){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open Transaction
        db.beginTransaction();


        // string to clause where
        String whereClause = null;

        db.delete("admob_app", whereClause, null);


        // validate transact
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Removes every admob_illi row; getAdmobIlli then returns an empty list and updateAdmobIlli
     * changes nothing.
     */
    public void deleteAdmobIlli(){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open Transaction
        db.beginTransaction();


        // string to clause where
        String whereClause = null;

        db.delete("admob_illi", whereClause, null);


        // validate transact
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }

    /**
     * Removes every level_twenty_app row, so getLevelTwentyPoints returns an empty list and
     * updateLevelTwentyPoints writes nothing until insertLevelTwenty runs.
     */
    public void deleteLevelTwentyPoints(){
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // open Transaction
        db.beginTransaction();


        // string to clause where
        String whereClause = null;

        db.delete("level_twenty_app", whereClause, null);


        // validate transact
        db.setTransactionSuccessful();
        db.endTransaction();
        db.close();
    }
}

/*
 * Builds the schema of the SQLite file DataBase_Duel_Quiz at version 1. SQLiteOpenHelper calls
 * onCreate only when the file does not exist yet, and onCreate then runs every create statement in
 * one pass. It creates empty tables and inserts no rows: two question banks, a user table,
 * per-network solde and point tables, ad and switch tables, and one wide parametre table.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class DuelQuizDatabaseHelper extends SQLiteOpenHelper {

    Context context;

    public DuelQuizDatabaseHelper(Context context) {
        // The null factory selects the default cursor, and Integer.valueOf(1) unboxes to the int
        // version. Opening an existing file with a higher number makes SQLiteOpenHelper call
        // onUpgrade instead of onCreate.
        super(context, "DataBase_Duel_Quiz", null, Integer.valueOf(1));
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        // One try block covers every statement. If one throws, the rest are skipped and the
        // exception is only printed. onCreate still returns normally, so the file is marked
        // version 1 holding only the tables made before the failure.
        try {
            // Because of if not exists, a table that is already present keeps its rows and raises
            // no error. The autoincrement _id means SQLite never hands out the id of a deleted row
            // again.
            sqLiteDatabase.execSQL("create table if not exists question('_id' Integer PRIMARY KEY autoincrement, 'question' varchar(255),'rep1' varchar(255),'rep2' varchar(255)," +
                    "'rep3' varchar(255),'rep4' varchar(255),'rep_true' varchar(255),'question_ladder' Integer,'niveau' Integer);");

            // Same nine columns in the same order as question, so rows can be copied between the
            // two tables with insert ... select *.
            sqLiteDatabase.execSQL("create table if not exists question_online('_id' Integer PRIMARY KEY autoincrement, 'question' varchar(255),'rep1' varchar(255),'rep2' varchar(255)," +
                    "'rep3' varchar(255),'rep4' varchar(255),'rep_true' varchar(255),'question_ladder' Integer,'niveau' Integer);");

            // No primary key is declared, so the schema allows two rows with the same _id_user.
            // The counters come in total and jornee pairs, for points and for games played, won,
            // over and null.
            sqLiteDatabase.execSQL("create table if not exists user('_id_user' Integer, 'name_user' varchar(255),'sex_user' varchar(255),'password_user' varchar(255)," +
                    "'state_user' varchar(255),'email_user' varchar(255),'type_user' varchar(255),'type_inscription_user' varchar(255),'extra_player' varchar(255)," +
                    "'level_user' Integer,'solde_user' Integer,'score_point_total_user' Integer," +
                    "'score_point_jornee_user' Integer,'numbre_partie_total_user' Integer,'numbre_partie_jornee_user' Integer," +
                    "'numbre_partie_win_total_user' Integer,'numbre_partie_win_jornee_user' Integer,'numbre_partie_over_total_user' Integer," +
                    "'numbre_partie_over_jornee_user' Integer,'numbre_partie_null_total_user' Integer," +
                    "'numbre_partie_null_jornee_user' Integer " +
                    ");");

            sqLiteDatabase.execSQL("create table if not exists capteur_cheat('_id_capteur_cheat' Integer PRIMARY KEY autoincrement, 'id_player_cheat' Integer," +
                    "'point_substract' Integer,'cheat_or_no' Integer);");

            // Both gestion_solde and gestion_point have the same shape: a player id plus one
            // Integer per network, with no key.
            sqLiteDatabase.execSQL("create table if not exists gestion_solde('id_player_solde' Integer, 'fb_solde' Integer," +
                    "'google_plus_solde' Integer,'twitter_solde' Integer,'google_play_solde' Integer);");

            sqLiteDatabase.execSQL("create table if not exists gestion_point('id_player_point' Integer, 'fb_point' Integer," +
                    "'google_plus_point' Integer,'twitter_point' Integer,'google_play_point' Integer);");

            // The two ad slots are grouped by kind of column, not by slot: both flags, both view
            // counts, both click counts, both site URLs, then both image URLs.
            sqLiteDatabase.execSQL("create table if not exists publicite('active_desactive_pub_1' Integer, 'active_desactive_pub_2' Integer," +
                    "'vu_pub_1' Integer, 'vu_pub_2' Integer,'click_pub_1' Integer," +
                    "'click_pub_2' Integer, 'url_site_pub_1' varchar(255),'url_site_pub_2' varchar(255),'url_image_pub_1' varchar(255),'url_image_pub_2' varchar(255));");

            sqLiteDatabase.execSQL("create table if not exists setting('notification' Integer,'sound' Integer);");

            // Holds one wide row: timer lengths, choice and question counts, four help prices,
            // solde and score units, per-network bonuses, thresholds level_point_2 to
            // level_point_11, and share, like and rating URLs.
            sqLiteDatabase.execSQL("create table if not exists parametre('lenght_compter_timer' Integer, 'lenght_compter_timer_go_partie' Integer,'numbre_of_choices_for_each_question' Integer," +
                    "'numbre_of_question_for_each_level' Integer, 'help_option_1_value_money' Integer,'help_option_2_value_money' Integer," +
                    "'help_option_3_value_money' Integer, 'help_option_4_value_money' Integer,'solde_begin_robo' Integer," +
                    "'unite_of_solde_if_true' Integer, 'unite_of_solde_if_false' Integer,'bonus_unite_solde_avance' Integer," +
                    "'bonus_solde_facebook' Integer, 'bonus_solde_google_plus' Integer,'bonus_solde_twitter' Integer,'bonus_solde_google_play' Integer, " +
                    "'bonus_point_facebook' Integer,'bonus_point_google_plus' Integer,'bonus_point_twitter' Integer, 'bonus_point_google_play' Integer," +
                    "'score_point_begin_level_1' Integer,'score_point_unite_true_reponse_level_1' Integer, 'score_point_unite_false_reponse_level_1' Integer," +
                    "'score_point_unite_avance_reponse_level_1' Integer,'score_point_unite_win_partie_result_final' Integer, 'score_point_unite_over_partie_result_final' Integer," +
                    "'score_point_unite_null_partie_result_final' Integer,'level_point_2' Integer, 'level_point_3' Integer,'level_point_4' Integer,'level_point_5' Integer, " +
                    "'level_point_6' Integer,'level_point_7' Integer,'level_point_8' Integer, 'level_point_9' Integer,'level_point_10' Integer,'level_point_11' Integer, " +
                    "'reserve_int_1' Integer,'reserve_int_2' Integer, " +
                    "'title_share_facebook' varchar(255),'description_share_facebook' varchar(255),'url_share_facebook' varchar(255), 'url_like_facebook' varchar(255)," +
                    "'description_share_twitter' varchar(255),'url_share_twitter' varchar(255), 'image_share_twitter' varchar(255),'url_like_twitter' varchar(255)," +
                    "'url_ratting_google_play' varchar(255), 'url_nos_application' varchar(255),'url_site_web_about_us' varchar(255),'reserve_string_1' varchar(255),'reserve_string_2' varchar(255)" +
                    ");");

            sqLiteDatabase.execSQL("create table if not exists admob_app('active_desactive_admob_1' Integer, 'active_desactive_admob_2' Integer, " +
                    "'id_banner_admob_1' varchar(255),'id_banner_admob_2' varchar(255));");

            // The ten columns level_point_12 to level_point_21 continue the series in parametre,
            // so the two tables together hold thresholds for levels 2 through 21.
            sqLiteDatabase.execSQL("create table if not exists level_twenty_app('level_point_12' Integer, 'level_point_13' Integer,'level_point_14' Integer,'level_point_15' Integer, " +
                    "'level_point_16' Integer,'level_point_17' Integer,'level_point_18' Integer, 'level_point_19' Integer,'level_point_20' Integer,'level_point_21' Integer );");


            sqLiteDatabase.execSQL("create table if not exists admob_illi('active_desactive_admob_illi' Integer, 'number_partie_admob_illi' Integer, 'id_banner_admob_illi' varchar(255));");

            sqLiteDatabase.execSQL("create table if not exists rate('active_desactive_rate' Integer);");
            sqLiteDatabase.execSQL("create table if not exists lang('active_select_lang' Integer);");


        }
        catch (Exception exp) {
            exp.printStackTrace();
        }
    }
    /**
     * The body is empty, so raising the version alters no existing table. A table added to
     * onCreate reaches only files that are created fresh.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }

}

/*
 * Fetches the parameter array for the English home screen and stores it through
 * QuizDatabaseManager. It then reports to Acceuil_En whether to continue. The request is queued in
 * onPreExecute and filled in by ConfigResponseListenerEn. ConfigErrorListenerEn requeues it after
 * each failure and cancels it at the 38th. A worker thread waits for the array and hands each
 * element to the UI thread, where saveConfig builds a UserProfileEn and inserts or updates it.
 * onPostExecute then picks onResult or submitUpdateCheck.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Same flow as RemoteConfigLoader for the English screen: Acceuil_En, VolleyApplicationEn's queue,
 * QuizDatabaseManager and UserProfileEn.
 */
public class RemoteConfigLoaderEn extends AsyncTask <Void, JSONObject, String >{
    /**
     * Stays null unless the context is an Acceuil_En. handleResult uses it without a check.
     */
    private Acceuil_En activity;
    /**
     * Opened on MyApplication's application context rather than on the context argument.
     */
    QuizDatabaseManager store;
    com.android.volley.RequestQueue requestQueue = null;
    int requestMethod;
    String url;
    Map<String, String> params;
    /**
     * ConfigResponseListenerEn writes it and doInBackground reads it on a worker thread. volatile
     * lets the loop see the write.
     */
    volatile JSONArray responseArray;
    Context context;
    /**
     * ConfigErrorListenerEn raises this on every failure and cancels all loader_user requests when
     * it hits 38.
     */
    Integer retryCount = 0;
    /**
     * Becomes true only after saveConfig stores at least one element. A done result with this
     * still false is reported as an error.
     */
    private Boolean loaded = false;
    JsonArrayRequestWithParamsAlt request;
    /**
     * insertion inserts, update updates, and any other string stores nothing, though loaded is
     * still set.
     */
    String mode="update";

    public RemoteConfigLoaderEn(Context context, int requestMethod, String url, Map<String, String> params, String mode) {
        if(context instanceof Acceuil_En)
            activity = (Acceuil_En) context;
        store = new QuizDatabaseManager(MyApplication.getAppContext());
        this.requestMethod = requestMethod;
        this.url = url;
        this.params = params;
        this.mode=mode;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before the worker starts, so the request is queued before any
        // polling.
        requestQueue = VolleyApplicationEn.getRequestQueue();
        request=new JsonArrayRequestWithParamsAlt(requestMethod,url,params,
                new ConfigResponseListenerEn(this),
                new ConfigErrorListenerEn(this));
        // The tag is what ConfigErrorListenerEn cancels by. Other requests sharing it are
        // cancelled too.
        request.setTag("loader_user");
        requestQueue.add(request);
    }


    @Override
    protected String doInBackground(Void... params) {
        Integer count=0;
        try {
            // The wait is 300 ms, then up to 100 checks 200 ms apart, so about 20300 ms in all. A
            // non-null but empty array keeps waiting. An interrupted inner sleep is not counted.
            Thread.sleep(300);
            // Wait for the response, giving up after 100 polls
            while(responseArray==null || responseArray.length()==0){
                try {
                    Thread.sleep(200);
                    count++;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if(count==100)
                    return "error loading";
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            // Reached only when the first 300 ms sleep is interrupted.
            return "error loading";
        }

        // Kept if an element fails the JSONObject cast partway through. Elements published earlier
        // are still saved.
        String etat="error loading";
        try {
            for(Integer i=0;i<responseArray.length();i++){
                // One progress call per element, so values[0] in saveConfig is that element.
                publishProgress((JSONObject) responseArray.get(i));
            }
            etat="done";
        }catch (Exception e){
            e.printStackTrace();
        }
        return etat;
    }

    @Override
    protected void onProgressUpdate(JSONObject... values) {
        // Runs on the UI thread, saving the elements in array order.
        saveConfig(values);
    }

    /**
     * A missing key, a wrong type or a null mode throws inside the try. That element is then
     * skipped and loaded is not touched.
     */
    protected void saveConfig(JSONObject... values){
        try {
            Integer lenghtCompterTimer=values[0].getInt("lenght_compter_timer");
            Integer lenghtCompterTimerGoPartie=values[0].getInt("lenght_compter_timer_go_partie");
            Integer numbreOfChoicesForEachQuestion=values[0].getInt("numbre_of_choices_for_each_question");
            Integer numbreOfQuestionForEachLevel=values[0].getInt("numbre_of_question_for_each_level");
            Integer helpOption1ValueMoney=values[0].getInt("help_option_1_value_money");
            Integer helpOption2ValueMoney=values[0].getInt("help_option_2_value_money");
            Integer helpOption3ValueMoney=values[0].getInt("help_option_3_value_money");
            Integer helpOption4ValueMoney=values[0].getInt("help_option_4_value_money");
            Integer soldeBeginRobo=values[0].getInt("solde_begin_robo");
            Integer uniteOfSoldeIfTrue=values[0].getInt("unite_of_solde_if_true");
            Integer uniteOfSoldeIfFalse=values[0].getInt("unite_of_solde_if_false");
            Integer bonusUniteSoldeAvance=values[0].getInt("bonus_unite_solde_avance");
            Integer bonusSoldeFacebook=values[0].getInt("bonus_solde_facebook");
            Integer bonusSoldeGooglePlus=values[0].getInt("bonus_solde_google_plus");
            Integer bonusSoldeTwitter=values[0].getInt("bonus_solde_twitter");
            Integer bonusSoldeGooglePlay=values[0].getInt("bonus_solde_google_play");
            Integer bonusPointFacebook=values[0].getInt("bonus_point_facebook");
            Integer bonusPointGooglePlus=values[0].getInt("bonus_point_google_plus");
            Integer bonusPointTwitter=values[0].getInt("bonus_point_twitter");
            Integer bonusPointGooglePlay=values[0].getInt("bonus_point_google_play");
            Integer scorePointBeginLevel1=values[0].getInt("score_point_begin_level_1");
            Integer scorePointUniteTrueReponseLevel1=values[0].getInt("score_point_unite_true_reponse_level_1");
            Integer scorePointUniteFalseReponseLevel1=values[0].getInt("score_point_unite_false_reponse_level_1");
            Integer scorePointUniteAvanceReponseLevel1=values[0].getInt("score_point_unite_avance_reponse_level_1");
            Integer scorePointUniteWinPartieResultFinal=values[0].getInt("score_point_unite_win_partie_result_final");
            Integer scorePointUniteOverPartieResultFinal=values[0].getInt("score_point_unite_over_partie_result_final");
            Integer scorePointUniteNullPartieResultFinal=values[0].getInt("score_point_unite_null_partie_result_final");
            Integer levelPoint2=values[0].getInt("level_point_2");
            Integer levelPoint3=values[0].getInt("level_point_3");
            Integer levelPoint4=values[0].getInt("level_point_4");
            Integer levelPoint5=values[0].getInt("level_point_5");
            Integer levelPoint6=values[0].getInt("level_point_6");
            Integer levelPoint7=values[0].getInt("level_point_7");
            Integer levelPoint8=values[0].getInt("level_point_8");
            Integer levelPoint9=values[0].getInt("level_point_9");
            Integer levelPoint10=values[0].getInt("level_point_10");
            Integer levelPoint11=values[0].getInt("level_point_11");
            Integer reserveInt1=values[0].getInt("reserve_int_1");
            Integer reserveInt2=values[0].getInt("reserve_int_2");
            String titleShareFacebook=values[0].getString("title_share_facebook");
            String descriptionShareFacebook=values[0].getString("description_share_facebook");
            String urlShareFacebook=values[0].getString("url_share_facebook");
            String urlLikeFacebook=values[0].getString("url_like_facebook");
            String descriptionShareTwitter=values[0].getString("description_share_twitter");
            String urlShareTwitter=values[0].getString("url_share_twitter");
            String imageShareTwitter=values[0].getString("image_share_twitter");
            String urlLikeTwitter=values[0].getString("url_like_twitter");
            String urlRattingGooglePlay=values[0].getString("url_ratting_google_play");
            String urlNosApplication=values[0].getString("url_nos_application");
            String urlSiteWebAboutUs=values[0].getString("url_site_web_about_us");
            String reserveString1=values[0].getString("reserve_string_1");
            String reserveString2=values[0].getString("reserve_string_2");

            // Arguments must follow UserProfileEn's constructor order exactly. Swapped values of
            // the same type still compile.
            UserProfileEn gameConfig=new UserProfileEn(lenghtCompterTimer,lenghtCompterTimerGoPartie,
                    numbreOfChoicesForEachQuestion,numbreOfQuestionForEachLevel,helpOption1ValueMoney,
                    helpOption2ValueMoney,helpOption3ValueMoney,helpOption4ValueMoney,
                    soldeBeginRobo,uniteOfSoldeIfTrue,uniteOfSoldeIfFalse,bonusUniteSoldeAvance,
                    bonusSoldeFacebook,bonusSoldeGooglePlus,bonusSoldeTwitter,bonusSoldeGooglePlay,
                    bonusPointFacebook,bonusPointGooglePlus,bonusPointTwitter,bonusPointGooglePlay,
                    scorePointBeginLevel1,scorePointUniteTrueReponseLevel1,scorePointUniteFalseReponseLevel1,
                    scorePointUniteAvanceReponseLevel1,scorePointUniteWinPartieResultFinal,
                    scorePointUniteOverPartieResultFinal,scorePointUniteNullPartieResultFinal,
                    levelPoint2,levelPoint3,levelPoint4,levelPoint5,levelPoint6,levelPoint7,
                    levelPoint8,levelPoint9,levelPoint10,levelPoint11,reserveInt1,reserveInt2,
                    titleShareFacebook,descriptionShareFacebook,urlShareFacebook,urlLikeFacebook,
                    descriptionShareTwitter,urlShareTwitter,imageShareTwitter,urlLikeTwitter,
                    urlRattingGooglePlay, urlNosApplication,urlSiteWebAboutUs,reserveString1,reserveString2);
            // Example: with mode "insertion", a complete element goes to insertParametre; with
            // "update", the same element goes to updateParametre.
            if(mode.equals("insertion"))
                store.insertParametre(gameConfig);
            else if(mode.equals("update"))
                store.updateParametre(gameConfig);
            loaded=true;
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // Progress updates reach the main thread before this result, so loaded already reflects
        // every element.
        handleResult(result);
    }

    /**
     * "error loading", or "done" with loaded still false, goes to activity.onResult with the key
     * "url_update_or_new_app"; otherwise "done" calls submitUpdateCheck.
     */
    protected void handleResult(String result){
        // Example: if the poll times out, doInBackground returns error loading and onResult runs
        // whatever loaded holds. A done result with one saved element calls submitUpdateCheck.
        if(result.equals("error loading") || !loaded){
            activity.onResult("error loading", "url_update_or_new_app");
        }else {
            activity.submitUpdateCheck();
        }
    }
}

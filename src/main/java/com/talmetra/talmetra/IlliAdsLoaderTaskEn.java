/*
 * Loads settings for the "illi" AdMob unit as a JSON array through VolleyApplicationEn, stores
 * them with QuizDatabaseManager, and reports to the English screen that started it. The request is
 * queued in onPreExecute, and IlliAdsResponseListenerEn writes results. doInBackground waits for a
 * non-empty array and publishes each element to applyIlliAdSettings on the UI thread. handleResult
 * combines the result string with adsLoaded to choose the screen callback.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class IlliAdsLoaderTaskEn extends AsyncTask<Void, JSONObject, String> {
    private Acceuil_En homeScreen;
    private Login_En loginScreen;
    private GameViewActions inscriptionScreen;
    /**
     * Filled in by IlliAdsResponseListenerEn on another thread and polled by doInBackground.
     * volatile makes sure the poll sees the new array.
     */
    volatile JSONArray results;
    Context context;

    com.android.volley.RequestQueue requestQueue = null;
    JsonArrayRequestWithParamsAlt request;
    String url;
    QuizDatabaseManager adSettings;
    /**
     * Incremented by IlliAdsErrorListenerEn. Reaching 38 cancels all "loader_user" requests.
     */
    Integer retryCount = 0;
    Map<String, String> params;
    int method;
    /**
     * Stays false unless an element has been parsed and written, and false makes handleResult
     * report an error.
     */
    private Boolean adsLoaded = false;

    public IlliAdsLoaderTaskEn(Context context, int method, String url, Map<String, String> params) {
        // One screen field at most is set, matching the context's type. handleResult uses the same
        // checks and ignores any other context.
        if(context instanceof User_Inscription_En) inscriptionScreen = (GameViewActions) context;
        else if(context instanceof Login_En) loginScreen = (Login_En) context;
        else if(context instanceof Acceuil_En) homeScreen = (Acceuil_En) context;

        this.adSettings = new QuizDatabaseManager(
                MyApplication.getContext());

        this.method = method;
        this.url = url;
        this.params = params;
        this.context = context;
    }
    @Override
    protected void onPreExecute() {
        requestQueue = VolleyApplicationEn.getRequestQueue();
        request = new JsonArrayRequestWithParamsAlt(method,url,params,
                new IlliAdsResponseListenerEn(this),
                new IlliAdsErrorListenerEn(this));
        // IlliAdsErrorListenerEn uses this tag to cancel the request with cancelAll.
        request.setTag("loader_user");

        requestQueue.add(request);

    }

    @Override
    protected String doInBackground(Void... params) {

        try {
            int waitingTime = 300;

            // After 300 ms the loop polls up to 100 times every 200 ms, so the overall timeout is
            // about 20.3 s.
            Thread.sleep(waitingTime);

            waitingTime = 200;
            Integer sum = 0;
            // poll until the response listener has stored the results
            while ((results==null) || (results.length()==0)) {

                try {
                    Thread.sleep(waitingTime);//wait interval in milisec
                    sum= sum+1;


                } catch (InterruptedException e) {
                    e.printStackTrace();

                }
                // An empty reply keeps polling until this limit, so [] ends as "error loading". A
                // sleep that is interrupted does not increase sum.
                if(sum==100) {
                    return "error loading";
                }
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
            return "error loading";
        }


        try {
            Integer i = 0;
            while(i < results.length()) {
                // Each element is published on its own, so applyIlliAdSettings gets an array of
                // length one. If an element is not a JSONObject, the cast throws and the task
                // reports "error loading".
                publishProgress((JSONObject) results.get(i));
                i++;
            }
            return "done";

        } catch (Exception e) {
            e.printStackTrace();
            return "error loading";
        }


    }
    @Override
    protected void onPostExecute(String result) {
        handleResult(result);

    }

    @Override
    protected void onProgressUpdate(JSONObject... jsonObjects) {
        applyIlliAdSettings(jsonObjects);

    }

    protected void applyIlliAdSettings(JSONObject... jsonObjects) {
        try {
            // A missing key makes getInt or getString throw, so no write happens and adsLoaded
            // stays false.
            Integer activeDesactiveAdmob = jsonObjects[0].getInt("active_desactive_admob_illi");
            Integer numberPartie = jsonObjects[0].getInt("number_partie_admob_illi");

            String idBanner = jsonObjects[0].getString("id_banner_admob_illi");


            // The home screen decides between insert and update from the stored rows. Other
            // contexts always insert.
            if(context instanceof Acceuil_En ) {
                DualBrainDatabase qre = new DualBrainDatabase(context);
                // A null list from DualBrainDatabase means update, an empty list means insert, and
                // a list with rows means update. The list is fetched twice, once for each check.
                if(qre.getAdmobIlli()!=null){
                    if(qre.getAdmobIlli().size()==0){
                        adSettings.insertAdmobIlli(activeDesactiveAdmob,numberPartie, idBanner);
                    } else adSettings.updateAdmobIlli(activeDesactiveAdmob, numberPartie, idBanner);
                }else{
                    adSettings.updateAdmobIlli(activeDesactiveAdmob, numberPartie, idBanner);
                }


            } else {
                adSettings.insertAdmobIlli(activeDesactiveAdmob, numberPartie, idBanner);

            }
            // Reached only when the chosen write returns without throwing.
            adsLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void handleResult(String result) {
        // "done" with adsLoaded false is reported as an error.
        if(result.equals("error loading") || !adsLoaded){

            // Error callbacks for each English screen. An unmatched context gets nothing.
            if (context instanceof User_Inscription_En)inscriptionScreen.showStatus("gestion_solde_point");
            else if(context instanceof Login_En)  loginScreen.showLoadError("gestion_solde_point");
            else if(context instanceof Acceuil_En)  homeScreen.onResult("error loading", "url_update_or_new_app");

        } else {
            // Reached only when the result is "done" and adsLoaded is true.
            if (context instanceof User_Inscription_En)inscriptionScreen.reset();
            else if(context instanceof Login_En)  loginScreen.onAdmobIlliLoaded();
            else if(context instanceof Acceuil_En)  homeScreen.openLadder();

        }


    }


}

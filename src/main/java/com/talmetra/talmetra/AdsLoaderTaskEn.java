/*
 * Loads AdMob banner settings as a JSON array through VolleyApplicationEn's queue, stores them
 * with QuizDatabaseManager, and reports the outcome to the English screen that started it. The
 * request goes out in onPreExecute, and AdsResponseListenerEn fills results. doInBackground waits
 * for results and then publishes each element to applyAdSettings on the UI thread, which sets
 * adsLoaded. handleResult routes the final outcome to a callback on that screen.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdsLoaderTaskEn extends AsyncTask<Void, JSONObject, String> {
    private Acceuil_En homeScreen;
    private Login_En loginScreen;
    private GameViewActions inscriptionScreen;
    /**
     * Set from AdsResponseListenerEn and polled by doInBackground on another thread. volatile
     * makes the new array visible to that thread.
     */
    volatile JSONArray results;
    Context context;

    com.android.volley.RequestQueue requestQueue = null;
    JsonArrayRequestWithParamsAlt request;
    String url;
    QuizDatabaseManager adSettings;
    /**
     * Incremented only by AdsErrorListenerEn. At 38 the tagged requests are cancelled.
     */
    Integer retryCount = 0;
    Map<String, String> params;
    int method;
    /**
     * Set only after applyAdSettings has fully parsed and saved an element. While it is false,
     * handleResult reports failure whatever the result string says.
     */
    private Boolean adsLoaded = false;

    public AdsLoaderTaskEn(Context context, int method, String url, Map<String, String> params) {
        // At most one screen field is assigned here. handleResult uses the same type checks to
        // choose a callback, and does nothing for other contexts.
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
                new AdsResponseListenerEn(this),
                new AdsErrorListenerEn(this));
        // cancelAll in AdsErrorListenerEn finds the request by this tag.
        request.setTag("loader_user");

        requestQueue.add(request);

    }

    @Override
    protected String doInBackground(Void... params) {

        try {
            int waitingTime = 300;

            // The wait is 300 ms, then at most 100 polls of 200 ms each, which is about 20.3 s in
            // all.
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
                // A reply of [] keeps the loop polling until this limit is reached. An interrupted
                // sleep is not counted in sum.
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
                // Each call publishes one element, so jsonObjects[0] is the only entry
                // applyAdSettings reads. If the cast fails, the catch below returns "error
                // loading".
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
        applyAdSettings(jsonObjects);

    }

    protected void applyAdSettings(JSONObject... jsonObjects) {
        try {
            // A missing or non-numeric key throws here, which skips the save and leaves adsLoaded
            // false.
            Integer activeDesactiveAdmob1 = jsonObjects[0].getInt("active_desactive_admob_1");
            Integer activeDesactiveAdmob2 = jsonObjects[0].getInt("active_desactive_admob_2");

            String idBanner1 = jsonObjects[0].getString("id_banner_admob_1");
            String idBanner2 = jsonObjects[0].getString("id_banner_admob_2");

            // Acceuil_En updates the stored settings. Any other context inserts them.
            if(context instanceof Acceuil_En ) {
                adSettings.updateAdmobApp(activeDesactiveAdmob1, activeDesactiveAdmob2, idBanner1, idBanner2);
            } else {
                adSettings.insertAdmobApp(activeDesactiveAdmob1, activeDesactiveAdmob2, idBanner1, idBanner2);

            }
            // Only reached after the database write returns without throwing.
            adsLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void handleResult(String result) {
        // "done" with adsLoaded false is reported as an error.
        if(result.equals("error loading") || !adsLoaded){

            // Error callbacks for each English screen type. With no matching type, neither branch
            // acts.
            if (context instanceof User_Inscription_En)inscriptionScreen.showStatus("gestion_solde_point");
            else if(context instanceof Login_En)  loginScreen.showLoadError("gestion_solde_point");
            else if(context instanceof Acceuil_En)  homeScreen.onResult("error loading", "url_update_or_new_app");

        } else {
            // Reached only on "done" with adsLoaded true.
            if (context instanceof User_Inscription_En)inscriptionScreen.finish2();
            else if(context instanceof Login_En)  loginScreen.onAdmobAppLoaded();
            else if(context instanceof Acceuil_En)  homeScreen.requestAdmobIllustration();

        }


    }


}

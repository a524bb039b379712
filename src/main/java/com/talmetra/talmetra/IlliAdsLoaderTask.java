/*
 * Fetches settings for the "illi" AdMob unit as a JSON array with Volley, saves them through
 * QuizDataAccess, and calls back the screen that started the load. onPreExecute queues the
 * request, and IlliAdsResponseListener fills results. doInBackground polls results and publishes
 * each element, which applyIlliAdSettings saves on the UI thread before setting adsLoaded.
 * handleResult then calls a success or failure method on the matching screen.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class IlliAdsLoaderTask extends AsyncTask<Void, JSONObject, String> {
    private Acceuil homeScreen;
    private Login loginScreen;
    private GameCallbacks inscriptionScreen;
    /**
     * Written by IlliAdsResponseListener and read by the polling loop in doInBackground. volatile
     * makes that cross-thread write visible.
     */
    volatile JSONArray results;
    Context context;

    com.android.volley.RequestQueue requestQueue = null;
    JsonArrayRequestWithParams request;
    String url;
    QuizDataAccess adSettings;
    /**
     * Only IlliAdsErrorListener changes this count. At 38 it cancels the tagged requests.
     */
    Integer retryCount = 0;
    Map<String, String> params;
    int method;
    /**
     * True only after an element is parsed and saved without an exception. handleResult counts
     * false as failure.
     */
    private Boolean adsLoaded = false;

    public IlliAdsLoaderTask(Context context, int method, String url, Map<String, String> params) {
        // Only the field for the context's own type is set. handleResult checks the same types, so
        // other contexts receive no callback.
        if(context instanceof User_Inscription) inscriptionScreen = (GameCallbacks) context;
        else if(context instanceof Login) loginScreen = (Login) context;
        else if(context instanceof Acceuil) homeScreen = (Acceuil) context;

        this.adSettings = new QuizDataAccess(
                MyApplication.getContext());

        this.method = method;
        this.url = url;
        this.params = params;
        this.context = context;
    }
    @Override
    protected void onPreExecute() {
        requestQueue = VolleyApplication.getRequestQueue();
        request = new JsonArrayRequestWithParams(method,url,params,
                new IlliAdsResponseListener(this),
                new IlliAdsErrorListener(this));
        // IlliAdsErrorListener cancels requests by this tag after repeated failures.
        request.setTag("loader_user");

        requestQueue.add(request);

    }

    @Override
    protected String doInBackground(Void... params) {

        try {
            int waitingTime = 300;

            // The task waits 300 ms first, then polls up to 100 times at 200 ms intervals, so it
            // times out after about 20.3 s.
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
                // A reply of [] never ends the loop, so it reaches this limit and becomes "error
                // loading". Interrupted sleeps are not counted.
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
                // One element is sent per call, so applyIlliAdSettings reads only index 0. A
                // non-object element makes the cast throw, and the result becomes "error loading".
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
            // A missing or mistyped key throws JSONException, so nothing is saved and adsLoaded
            // stays false.
            Integer activeDesactiveAdmob = jsonObjects[0].getInt("active_desactive_admob_illi");
            Integer numberPartie = jsonObjects[0].getInt("number_partie_admob_illi");

            String idBanner = jsonObjects[0].getString("id_banner_admob_illi");


            // Only the home screen looks at existing rows before writing. Every other context
            // inserts straight away.
            if(context instanceof Acceuil ) {
                AlabakiraDatabase qre = new AlabakiraDatabase(context);
                // The three cases: a null list from AlabakiraDatabase updates, an empty list
                // inserts, and a list with rows updates. getAdmobIlli is called once for the null
                // check and again for the size.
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
            // Set only after one of the database writes above returns normally.
            adsLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void handleResult(String result) {
        // "done" with adsLoaded still false is reported as an error.
        if(result.equals("error loading") || !adsLoaded){

            // Failure callbacks chosen by screen type. An unmatched context gets none.
            if (context instanceof User_Inscription)inscriptionScreen.onModeChanged("gestion_solde_point");
            else if(context instanceof Login)  loginScreen.showLoadError("gestion_solde_point");
            else if(context instanceof Acceuil)  homeScreen.onResult("error loading", "url_update_or_new_app");

        } else {
            // Success requires both "done" and a saved element.
            if (context instanceof User_Inscription)inscriptionScreen.onRoundStart();
            else if(context instanceof Login)  loginScreen.onAdmobIlliLoaded();
            else if(context instanceof Acceuil)  homeScreen.openLadder();

        }


    }


}

/*
 * Fetches a JSON array of AdMob settings with Volley, saves them locally, and then tells the
 * screen that started it whether the load worked. onPreExecute queues the request, and
 * AdsResponseListener stores the reply in results. doInBackground polls results and publishes each
 * element to the UI thread, where applyAdSettings writes it and sets adsLoaded. handleResult then
 * picks a screen callback from the result string and that flag.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdsLoaderTask extends AsyncTask<Void, JSONObject, String> {
    private Acceuil homeScreen;
    private Login loginScreen;
    private GameCallbacks inscriptionScreen;
    /**
     * Written by AdsResponseListener and read by the polling loop on the background thread. It is
     * volatile so that the loop sees the write.
     */
    volatile JSONArray results;
    Context context;

    com.android.volley.RequestQueue requestQueue = null;
    JsonArrayRequestWithParams request;
    String url;
    QuizDataAccess adSettings;
    /**
     * Failure count, which only AdsErrorListener increments. Reaching 38 cancels the tagged
     * requests.
     */
    Integer retryCount = 0;
    Map<String, String> params;
    int method;
    /**
     * Becomes true once any published element is parsed and saved. handleResult treats false as
     * failure even when doInBackground returned "done".
     */
    private Boolean adsLoaded = false;

    public AdsLoaderTask(Context context, int method, String url, Map<String, String> params) {
        // Only the field that matches the context's type is set. handleResult repeats these
        // instanceof tests, so a context of any other type never gets a callback.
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
                new AdsResponseListener(this),
                new AdsErrorListener(this));
        // The error listener needs this tag so it can cancel the request with cancelAll.
        request.setTag("loader_user");

        requestQueue.add(request);

    }

    @Override
    protected String doInBackground(Void... params) {

        try {
            int waitingTime = 300;

            // The task pauses 300 ms first and then makes up to 100 polls of 200 ms, so it gives
            // up after about 20.3 s without a non-empty reply.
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
                // An empty array keeps the loop waiting, so a reply of [] ends as "error loading".
                // A sleep that is interrupted does not add to sum.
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
                // Elements are published one at a time, so applyAdSettings sees exactly one
                // object. An element that is not a JSONObject throws ClassCastException, and the
                // catch below returns "error loading".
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
            // If a key is missing or has the wrong type, getInt or getString throws. The catch
            // then leaves adsLoaded false.
            Integer activeDesactiveAdmob1 = jsonObjects[0].getInt("active_desactive_admob_1");
            Integer activeDesactiveAdmob2 = jsonObjects[0].getInt("active_desactive_admob_2");

            String idBanner1 = jsonObjects[0].getString("id_banner_admob_1");
            String idBanner2 = jsonObjects[0].getString("id_banner_admob_2");

            // The home screen updates the stored AdMob app row. Login, registration and any other
            // context insert a new row instead.
            if(context instanceof Acceuil ) {
                adSettings.updateAdmobApp(activeDesactiveAdmob1, activeDesactiveAdmob2, idBanner1, idBanner2);
            } else {
                adSettings.insertAdmobApp(activeDesactiveAdmob1, activeDesactiveAdmob2, idBanner1, idBanner2);

            }
            adsLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void handleResult(String result) {
        // A "done" result with adsLoaded still false is reported as an error.
        if(result.equals("error loading") || !adsLoaded){

            // Failure callbacks, one for each screen type. When the context matches none of them,
            // nothing happens.
            if (context instanceof User_Inscription)inscriptionScreen.onModeChanged("gestion_solde_point");
            else if(context instanceof Login)  loginScreen.showLoadError("gestion_solde_point");
            else if(context instanceof Acceuil)  homeScreen.onResult("error loading", "url_update_or_new_app");

        } else {
            // Reached only when the result is "done" and at least one element was saved.
            if (context instanceof User_Inscription)inscriptionScreen.onTimeout();
            else if(context instanceof Login)  loginScreen.onAdmobAppLoaded();
            else if(context instanceof Acceuil)  homeScreen.requestAdmobIllustration();

        }


    }


}

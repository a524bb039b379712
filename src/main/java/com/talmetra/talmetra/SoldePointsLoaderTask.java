/*
 * Fetches a player's per-network balance and point values as a JSON array with Volley, writes them
 * through QuizDataAccess, and reports back to the screen that started the load. onPreExecute
 * queues the request, and SoldePointsResponseListener stores the reply in results. doInBackground
 * polls for a non-empty array and publishes each element to the UI thread. There, applySoldePoints
 * saves both the balance and point records and sets adsLoaded. handleResult uses the result string
 * and that flag to call the screen's success or failure method.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SoldePointsLoaderTask extends AsyncTask<Void, JSONObject, String> {
    private Acceuil homeScreen;
    private Login loginScreen;
    private GameCallbacks inscriptionScreen;
    /**
     * Written by SoldePointsResponseListener and read by the background polling loop. volatile
     * keeps that write visible across the two threads.
     */
    volatile JSONArray results;
    Context context;

    com.android.volley.RequestQueue requestQueue = null;
    JsonArrayRequestWithParams request;
    String url;
    QuizDataAccess adSettings;
    /**
     * Counts request failures. SoldePointsErrorListener increments it, and at 38 the tagged
     * requests are cancelled.
     */
    Integer retryCount = 0;
    Map<String, String> params;
    int method;
    /**
     * Despite the name, this marks that the balance and point records were saved. handleResult
     * reports failure while it is false.
     */
    private Boolean adsLoaded = false;

    public SoldePointsLoaderTask(Context context, int method, String url, Map<String, String> params) {
        // Only the field matching the context's type is assigned. handleResult repeats these
        // checks, so a context of any other type gets no callback.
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
                new SoldePointsResponseListener(this),
                new SoldePointsErrorListener(this));
        // SoldePointsErrorListener needs this tag so it can cancel the request after repeated
        // failures.
        request.setTag("loader_user");

        requestQueue.add(request);

    }

    @Override
    protected String doInBackground(Void... params) {

        try {
            int waitingTime = 300;

            // The task waits 300 ms, then up to 100 polls of 200 ms, so it gives up after roughly
            // 20.3 s.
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
                // A reply of [] keeps polling until this limit and ends as "error loading". An
                // interrupted sleep leaves sum unchanged.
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
                // Each element goes out alone, so applySoldePoints reads only index 0. A
                // non-object element makes the cast throw, and the catch returns "error loading".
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
        applySoldePoints(jsonObjects);

    }

    protected void applySoldePoints(JSONObject... jsonObjects) {
        try {
            // All ten keys must be present and numeric. If any one throws, nothing is written and
            // adsLoaded stays false.
            Integer idPlayerSolde = jsonObjects[0].getInt("id_player_solde");
            Integer fbSolde = jsonObjects[0].getInt("fb_solde");
            Integer googlePlusSolde = jsonObjects[0].getInt("google_plus_solde");
            Integer twitterSolde = jsonObjects[0].getInt("twitter_solde");
            Integer googlePlaySolde = jsonObjects[0].getInt("google_play_solde");

            Integer idPlayerPoint = jsonObjects[0].getInt("id_player_point");
            Integer fbPoint = jsonObjects[0].getInt("fb_point");
            Integer googlePlusPoint = jsonObjects[0].getInt("google_plus_point");
            Integer twitterPoint = jsonObjects[0].getInt("twitter_point");
            Integer googlePlayPoint = jsonObjects[0].getInt("google_play_point");

            // The home screen updates the stored balance and point rows. Other contexts insert new
            // ones.
            if(context instanceof Acceuil ) {
                adSettings.updateGestionSolde(idPlayerSolde, fbSolde, googlePlusSolde, twitterSolde, googlePlaySolde);
                adSettings.updateGestionPoint(idPlayerPoint, fbPoint, googlePlusPoint, twitterPoint, googlePlayPoint);

            } else {
                // The balance record is written before the points record. If insertSolde throws,
                // insertPoint is skipped and adsLoaded stays false.
                adSettings.insertSolde(idPlayerSolde, fbSolde, googlePlusSolde, twitterSolde, googlePlaySolde);
                adSettings.insertPoint(idPlayerPoint, fbPoint, googlePlusPoint, twitterPoint, googlePlayPoint);

            }
            // Reached only when both writes in the chosen branch return normally.
            adsLoaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void handleResult(String result) {
        // "done" with adsLoaded still false is reported as an error.
        if(result.equals("error loading") || !adsLoaded){

            // Failure callbacks by screen type. An unmatched context receives none.
            if (context instanceof User_Inscription)inscriptionScreen.onModeChanged("gestion_solde_point");
            else if(context instanceof Login)  loginScreen.showLoadError("gestion_solde_point");
            else if(context instanceof Acceuil)  homeScreen.onResult("error loading", "url_update_or_new_app");

        } else {
            // Success runs only on "done" with both records saved.
            if (context instanceof User_Inscription)inscriptionScreen.onNextQuestion();
            else if(context instanceof Login)  loginScreen.onSoldePointLoaded();
            else if(context instanceof Acceuil)  homeScreen.requestAdvertisement();

        }


    }


}

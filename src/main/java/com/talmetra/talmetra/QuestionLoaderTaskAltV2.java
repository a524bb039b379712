/*
 * Fetches a JSON array through Volley and maps the state field of its objects to a call on the
 * RoundEventListener host. onPreExecute builds a JsonArrayRequestWithParamsAlt on the
 * VolleyApplicationEn queue, and QuestionResponseHandlerAltV2 stores the reply in responseArray.
 * doInBackground polls for about 20 seconds and publishes each object to parseState on the UI
 * thread, which keeps the last recognised state. onPostExecute passes the outcome to showResult,
 * which calls triggerFinalWithOpponent or onRoundEnd and shows a toast.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionLoaderTaskAltV2 extends AsyncTask<Void, JSONObject, String> {

    /**
     * Taken from VolleyApplicationEn in onPreExecute; QuestionErrorHandlerAltV2 uses it with
     * request to resubmit or cancel.
     */
    com.android.volley.RequestQueue requestQueue = null;
    JsonArrayRequestWithParamsAlt request;
    QuizDatabaseManager store;
    /**
     * volatile because the Volley callback writes it on one thread while doInBackground reads it
     * on another.
     */
    volatile JSONArray responseArray;
    /**
     * Counted up by QuestionErrorHandlerAltV2 per failure; at exactly 38 it cancels requests
     * tagged loader_question.
     */
    Integer retryCount = 0;
    String query;
    Map<String, String> params;
    /**
     * Passed unchanged as the first argument of JsonArrayRequestWithParamsAlt.
     */
    int method;

    private RoundEventListener callback;

    Context context;

    String resultState = "";


    public QuestionLoaderTaskAltV2(Context context, int method, String query,
                                   Map<String, String> params) {
        // A context that is not a RoundEventListener makes this cast throw when the task is built.
        this.callback = (RoundEventListener) context;
        this.store = new QuizDatabaseManager(MyApplication.getAppContext());
        this.method = method;
        this.query = query;
        this.params = params;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        requestQueue = VolleyApplicationEn.getRequestQueue();
        request = new JsonArrayRequestWithParamsAlt(
                method, query, params,new QuestionResponseHandlerAltV2(this), new QuestionErrorHandlerAltV2(this));
        // The error handler cancels by this tag, which the other loader tasks also use.
        request.setTag("loader_question");
        requestQueue.add(request);
    }

    @Override
    protected String doInBackground(Void... a) {
        Integer counter = 0;
        try {
            Thread.sleep(300);
            // Timeline: 300 ms pause, then a check and a 200 ms sleep per pass; at counter 100,
            // about 20.3 seconds in, it returns error loading. An empty array keeps the loop
            // waiting.
            while (true) {
                //wait for our loader
                if (responseArray != null && responseArray.length() != 0) {
                    break;
                }
                try {
                    Thread.sleep(200);
                    counter++;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Re-sets the interrupt flag, then reports failure.
                    Thread.currentThread().interrupt();
                    return "error loading";
                }
                if (counter == 100) {
                    return "error loading";
                }
            }
        }catch (InterruptedException e) {
            e.printStackTrace();
            return "error loading";
        }

        try {
            // Every element is published separately, and the UI thread handles these before
            // onPostExecute, so showResult sees the final resultState.
            for (Integer i=0; i < responseArray.length(); i++){
                // A non-object entry throws ClassCastException, caught below as error loading
                // after the earlier entries were already published.
                JSONObject tmpRawObject = (JSONObject)responseArray.get(i);
                this.publishProgress(tmpRawObject);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return "error loading";
        }

        return "done";
    }

    @Override
    protected void onProgressUpdate(JSONObject... result) {
        this.parseState(result);
    }

    @Override
    protected void onPostExecute(String result) {
        this.showResult(result);
    }  
    /**
     * Runs on the UI thread per published object. A missing key is logged and skipped; an
     * unrecognised value leaves the previous state.
     */
    protected void parseState(JSONObject... result) {
        try {
            if (result[0].getString("etat_of_partie_declancher_final").equals("en_cours_declancher_final")) {
                resultState = "en_cours_declancher_final";
            }else if (result[0].getString("etat_of_partie_declancher_final").equals("en_cours_declancher_final_create")) {
                resultState = "en_cours_declancher_final_create";
            }else if (result[0].getString("etat_of_partie_declancher_final").equals("lancer_partie_declancher_final_player_1")) {
                resultState = "lancer_partie_declancher_final_player_1";
            }else if (result[0].getString("etat_of_partie_declancher_final").equals("lancer_partie_declancher_final_player_2")) {
                resultState = "lancer_partie_declancher_final_player_2";
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A load failure wins over any state; both "en_cours" states call triggerFinalWithOpponent before
     * their toast, and both "lancer" states call onRoundEnd.
     */
    protected void showResult(String resultString) {
        // On failure triggerFinalWithOpponent is called as well, the same as for both en_cours
        // states; done with an empty resultState calls nothing.
        if (resultString.equals("error loading")) {
            callback.triggerFinalWithOpponent();
            Toast.makeText(MyApplication.getAppContext(),
                    "errrr", Toast.LENGTH_LONG).show();
        } else if (resultState.equals("en_cours_declancher_final_create")) {
            callback.triggerFinalWithOpponent();
            Toast.makeText(MyApplication.getAppContext(),
                    "en_cours_declancher_final_create", Toast.LENGTH_LONG).show();
        }else if (resultState.equals("en_cours_declancher_final")) {
            callback.triggerFinalWithOpponent();
            Toast.makeText(MyApplication.getAppContext(),
                    "en_cours_declancher_final", Toast.LENGTH_LONG).show();
        } else if (resultState.equals("lancer_partie_declancher_final_player_1")) {

            callback.onRoundEnd();
            Toast.makeText(MyApplication.getAppContext(),
                    "lancer_partie_declancher_final_player_1", Toast.LENGTH_LONG).show();

        } else if (resultState.equals("lancer_partie_declancher_final_player_2")) {
            Toast.makeText(MyApplication.getAppContext(),
                    "lancer_partie_declancher_final_player_2", Toast.LENGTH_LONG).show();
            callback.onRoundEnd();
        }
    }

}

/*
 * Loads a JSON array of users through Volley and hands each parsed user to a Classification_En
 * screen. onPreExecute queues the request, and the success listener stores the response in users.
 * doInBackground polls users until it is non-empty or the wait times out, then publishes each
 * element. onProgressUpdate runs on the UI thread and turns each element into a CategoryItemV2
 * added by mode. finishLoad then chains to the next ranking step or reports an error.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserListTask extends AsyncTask<Void, JSONObject, String> {

    //Attributes
    Context context;
    /**
     * loaded becomes true once any element has been parsed without an exception; finishLoad uses
     * it to tell a non-empty result from one where every element failed.
     */
    private Boolean loaded = false;
    Map<String, String> params;
    String mode, url;
    /**
     * retryCount is incremented by UserListTaskErrorListener on each failure.
     */
    Integer retryCount = 0;
    JsonArrayRequestWithParamsAlt request = null;
    /**
     * users is volatile because the Volley success listener writes it while the background thread
     * polls it.
     */
    volatile JSONArray users;
    com.android.volley.RequestQueue queue = null;
    int requestType;
    QuizDatabaseManager database;

    /**
     * listener stays null unless the context is a Classification_En, and every use of it is
     * guarded by that same instanceof check.
     */
    private Classification_En listener;

    //Constructor
    public UserListTask(Context context, int requestType, String url, Map<String, String> params, String mode){
        if(context instanceof Classification_En){
            listener = (Classification_En) context;
        }

        database = new QuizDatabaseManager(MyApplication.getContext());
        this.requestType = requestType;
        this.url = url;
        this.params = params;
        this.mode = mode;
        this.context = context;
    }

    protected void onPreExecute() {
        // onPreExecute runs on the UI thread before doInBackground, so the request is queued
        // before polling starts.
        queue = VolleyApplicationEn.getRequestQueue();

        request = new JsonArrayRequestWithParamsAlt(requestType, url, params, new UserListTaskSuccessListener(this), new UserListTaskErrorListener(this));
        // The tag lets the error listener cancel this request with cancelAll("loader_user") after
        // 38 failures.
        request.setTag("loader_user");
        queue.add(request);
    }

    protected String doInBackground(Void... none) {

        Integer counter = 0;
        //MAKE SURE WE HAVE DATA LOADED
        try {
            Thread.sleep(300L);

            // An empty array keeps the loop going just like a missing one, so an empty response
            // ends in a timeout. The limit is 100 waits of 200 ms, about 20 s after the first 300
            // ms.
            while(users == null || users.length() == 0) {
                try {
                    Thread.sleep(200L);
                    counter = Integer.valueOf(counter.intValue() + 1);
                }
                catch(InterruptedException ie) {
                    ie.printStackTrace();
                }

                if(counter.intValue() == 100) {
                    return "error loading";
                }
            }
        }
        catch(InterruptedException ie) {
            ie.printStackTrace();
            return "error loading";
        }

        //Process Data
        try {

            // Each element is published on its own; the UI thread receives them in order.
            for(Integer counter2 = 0; counter2.intValue() < users.length(); counter2 = Integer.valueOf(counter2.intValue() + 1))
            {
                JSONObject object = (JSONObject)users.get(counter2.intValue());
                publishProgress(new JSONObject[] {object});
            }

            return "done";
        }
        catch(Exception e) {
            e.printStackTrace();
            return "error loading";
        }
    }

    protected void onProgressUpdate(JSONObject... progress) {
        // A missing or mistyped key throws JSONException. The catch skips that user, and loaded
        // keeps its earlier value.
        try {
            Integer id = Integer.valueOf(progress[0].getInt("id_user"));
            String name = progress[0].getString("name_user");
            String sex = progress[0].getString("sex_user");
            String password = progress[0].getString("password_user");
            String state = progress[0].getString("state_user");
            String email = progress[0].getString("email_user");
            String type = progress[0].getString("type_user");
            String type_inscription = progress[0].getString("type_inscription_user");
            String alt = progress[0].getString("extra_player");
            Integer level = Integer.valueOf(progress[0].getInt("level_user"));
            Integer solde = Integer.valueOf(progress[0].getInt("solde_user"));
            Integer score_total = Integer.valueOf(progress[0].getInt("score_point_total_user"));
            Integer score_journee = Integer.valueOf(progress[0].getInt("score_point_jornee_user"));
            Integer numbre_partie_total = Integer.valueOf(progress[0].getInt("numbre_partie_total_user"));
            Integer numbre_partie_journee = Integer.valueOf(progress[0].getInt("numbre_partie_jornee_user"));
            Integer numbre_win_total = Integer.valueOf(progress[0].getInt("numbre_partie_win_total_user"));
            Integer numbre_win_journee = Integer.valueOf(progress[0].getInt("numbre_partie_win_jornee_user"));
            Integer numbre_over_total = Integer.valueOf(progress[0].getInt("numbre_partie_over_total_user"));
            Integer numbre_over_journee = Integer.valueOf(progress[0].getInt("numbre_partie_over_jornee_user"));
            Integer numbre_null_total = Integer.valueOf(progress[0].getInt("numbre_partie_null_total_user"));
            Integer number_null_journee = Integer.valueOf(progress[0].getInt("numbre_partie_null_jornee_user"));

            //CREATE A USER OBJECT
            if(context instanceof Classification_En) {
                CategoryItemV2 item = new CategoryItemV2(id, name, sex, password, state, email, type, type_inscription, alt, level,
                        solde, score_total, score_journee, numbre_partie_total, numbre_partie_journee, numbre_win_total, numbre_win_journee, numbre_over_total,
                        numbre_over_journee, numbre_null_total, number_null_journee);

                // A "total" item goes to addTotalItem and a "journee" item to addJourneeItem. Any
                // other mode builds the item and drops it.
                if(mode == "total") {
                    listener.addTotalItem(item);
                }
                else if(mode == "journee"){
                    listener.addJourneeItem(item);
                }
            }

            loaded = true;
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // onPostExecute runs on the UI thread with the string returned by doInBackground.
        finishLoad(result);
    }

    protected void finishLoad(String result) {

        if(result.equals("error loading")){
            if(context instanceof Classification_En) {
                listener.initError();
            }
        }
        else{
            if(context instanceof Classification_En) {

                // If no element was parsed successfully, loaded is still false, and the listener
                // gets initError instead of the next step.
                if(loaded){

                    // Completing "total" moves on to loadJourneeRanking, and completing "journee"
                    // moves on to requestTotalScores.
                    if(mode == "total") {
                        listener.loadJourneeRanking();
                    }
                    else if(mode == "journee"){
                        listener.requestTotalScores();
                    }
                }
                else{
                    listener.initError();
                }

            }
        }
    }
}

/*
 * Fetches a JSON array of user records through Volley, turns each record into a CategoryItem, and
 * appends it to the total or daily list of a Classification screen. onPreExecute queues the
 * request tagged loader_user on the main thread, and the listeners given there receive the result.
 * doInBackground waits until results is a non-empty array, then publishes each record to the main
 * thread. applyUser parses and adds each record. onPostExecute then starts the screen's next step
 * or shows its error view.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserLoader extends AsyncTask<Void, JSONObject, String> {

    private Classification activity;

    /**
     * Never assigned in this class; fetchData waits until it becomes a non-empty array.
     */
    JSONArray results;
    int method;
    String url;
    Map<String, String> params;
    com.android.volley.RequestQueue requestQueue = null;
    Context context;
    JsonArrayRequestWithParams request;
    Integer errorCount = 0;
    String period;
    QuizDataAccess dbHelper;
    /**
     * Becomes true once any record is parsed and handled without an exception.
     */
    private Boolean loaded = false;

    @Override
    protected String doInBackground(Void... params) {
        return fetchData(params);
    }

    @Override
    protected void onPostExecute(String result) {
        onLoadFinished(result);
    }

    @Override
    protected void onProgressUpdate(JSONObject... progress) {
        applyUser(progress);
    }

    public UserLoader(Context context, int method, String url, Map<String, String> params, String period) {
        // For any other context, activity stays null, and every later use of it is behind the same
        // instanceof check.
        if (context instanceof Classification) {
            activity = (Classification) context;
        }
        dbHelper =  new QuizDataAccess(MyApplication.getContext());
        this.method = method;
        this.url = url;
        this.params = params;
        this.period = period;
        this.context = context;
    }

    @Override
    protected void onPreExecute () {
        requestQueue = VolleyApplication.getRequestQueue();
        request = new JsonArrayRequestWithParams(method, url, params, new UserListSuccessListener(this), new UserListErrorListener(this));
        // This tag differs from the one the classification loaders use, so cancelling
        // loader_question requests leaves this request alone.
        request.setTag("loader_user");
        requestQueue.add(request);
    }

    protected String fetchData(Void... params) {
        try {
            // An interrupt during this first wait fails the load at once, while an interrupt
            // during a poll below is only logged.
            Thread.sleep(300);
            Integer count = 0;
            // Poll until the response arrives, giving up after 100 polls
            while (results==null || results.length()==0){
                try{
                    Thread.sleep(200);
                    count++;
                } catch(InterruptedException e){
                    e.printStackTrace();
                }
                // 300 ms plus 100 polls of 200 ms gives up after about 20.3 seconds if results is
                // still null or empty. An interrupted poll does not increment count.
                if(count==100){
                    return "error loading";
                }
            }
        } catch(InterruptedException e){
            e.printStackTrace();
            return "error loading";
        }
        try {
            // Each record goes to the main thread one at a time; a non-object element throws,
            // making the result error loading, and records already published stay added.
            for (Integer i = 0; i < results.length(); i++) {

                JSONObject user = (JSONObject)results.get(i);
                publishProgress(user);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return "error loading";
        }
        return "done";
    }

    protected void applyUser(JSONObject... progress) {
        try {

            // Every key below is required: a missing key or a value that is not an int, or a
            // numeric string for getInt, throws and the whole record is skipped without adding a
            // row. If every record is skipped, loaded stays false.
            Integer userId = progress[0].getInt("id_user");
            String userName = progress[0].getString("name_user");
            String userSex = progress[0].getString("sex_user");
            String userPassword = progress[0].getString("password_user");
            String userState = progress[0].getString("state_user");
            String userEmail = progress[0].getString("email_user");
            String userType = progress[0].getString("type_user");
            String userInscription = progress[0].getString("type_inscription_user");
            String userExtraPlayer = progress[0].getString("extra_player");
            Integer userLevel = progress[0].getInt("level_user");
            Integer userSold = progress[0].getInt("solde_user");
            Integer userScoreTotal = progress[0].getInt("score_point_total_user");
            Integer userScoreJournee = progress[0].getInt("score_point_jornee_user");
            Integer userGameTotal = progress[0].getInt("numbre_partie_total_user");
            Integer userGameJournee = progress[0].getInt("numbre_partie_jornee_user");
            Integer userGameWinTotal = progress[0].getInt("numbre_partie_win_total_user");
            Integer userGameWinJournee = progress[0].getInt("numbre_partie_win_jornee_user");
            Integer userGameOverTotal = progress[0].getInt("numbre_partie_over_total_user");
            Integer userGameOverJournee = progress[0].getInt("numbre_partie_over_jornee_user");
            Integer userGameNullTotal = progress[0].getInt("numbre_partie_null_total_user");
            Integer userGameNullJournee = progress[0].getInt("numbre_partie_null_jornee_user");

            if (context instanceof Classification) {
                CategoryItem rowItem = new CategoryItem(userId, userName, userSex, userPassword, userState, userEmail, userType, userInscription, userExtraPlayer,
                        userLevel, userSold, userScoreTotal, userScoreJournee, userGameTotal, userGameJournee, userGameWinTotal, userGameWinJournee, userGameOverTotal,
                        userGameOverJournee, userGameNullTotal, userGameNullJournee);
                // Comparing with equals on the literal means a null period matches neither branch,
                // so the item is built but never added, yet loaded still becomes true.
                if ("total".equals(period)) {
                    // Unlike the rank loaders, each record adds one more item, so a response of
                    // five records adds five rows to the chosen list.
                    activity.addTotalItem(rowItem);
                } else if ("journee".equals(period)) {
                    activity.addJourneeItem(rowItem);
                }
            }
            loaded = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void onLoadFinished(String result) {
        // Only the exact value error loading from fetchData leads to the error view; done
        // continues below.
        if(result.equals("error loading")) {
            if (context instanceof Classification) {
                activity.createErrorView();
            }
        } else {
            if (context instanceof Classification) {
                if (loaded) {
                    // After the total list, loadJourneeStatistics is called; after the daily list,
                    // submitTotalScore. A period matching neither branch does nothing.
                    if ("total".equals(period)) {
                        activity.loadJourneeStatistics();
                    } else if ("journee".equals(period)) {
                        activity.submitTotalScore();
                    }
                } else {
                    // Reached when the response was non-empty but no record was handled without an
                    // exception.
                    activity.createErrorView();
                }
            }
        }
    }
}

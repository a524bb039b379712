/*
 * Loads a question array through Volley and reports the outcome to a Level_Ladder_online_En
 * activity. onPreExecute queues a tagged request, and its success listener stores the array in
 * questions. doInBackground polls that field and then publishes each element. onProgressUpdate
 * notes whether any element carries the update flag, and onPostExecute calls onLoadError or
 * showBonusMessage. AsyncTask runs onPreExecute before doInBackground, so the request is queued
 * before polling starts.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionLoaderTask extends AsyncTask<Void, JSONObject, String> {
    /**
     * Set only when the context is a Level_Ladder_online_En; otherwise it stays null, so each use
     * first checks the context type.
     */
    private Level_Ladder_online_En ladderActivity;
    Integer attempts = Integer.valueOf(0);
    Context context;
    int method;
    String ladderId;
    JsonArrayRequestWithParamsAlt request;
    String result = "";
    /**
     * Written by QuestionResponseListener2 and read by the polling background thread; volatile
     * makes that write visible to the poller.
     */
    volatile JSONArray questions;
    RequestQueue queue = null;
    Map<String, String> params;
    QuizDatabaseManager preferences;
    String url;

    public QuestionLoaderTask(Context context, int method, String url, Map<String, String> params, String ladderId) {
        if (context instanceof Level_Ladder_online_En) {
            this.ladderActivity = (Level_Ladder_online_En) context;
        }
        this.preferences = new QuizDatabaseManager(MyApplication.getAppContext());
        this.method = method;
        this.url = url;
        this.params = params;
        this.ladderId = ladderId;
        this.context = context;
    }

    protected void onPreExecute() {
        this.queue = VolleyApplicationEn.getRequestQueue();
        this.request = new JsonArrayRequestWithParamsAlt(this.method, this.url, this.params, new QuestionResponseListener2(this), new QuestionTaskErrorListener(this));
        // The tag lets QuestionTaskErrorListener cancel every request tagged "loader_question"
        // after 38 failures, which leaves questions null and ends the poll in a timeout.
        this.request.setTag("loader_question");
        this.queue.add(this.request);
    }

    protected String doInBackground(Void... voids) {
        Integer idx = Integer.valueOf(0);
        try {
            Thread.sleep(300);
            // Waits 300 ms, then checks every 200 ms; an empty array counts as not loaded, so an
            // empty response also ends in the timeout.
            while (this.questions == null || this.questions.length() == 0) {
                try {
                    Thread.sleep(200);
                    idx = idx + 1;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // Gives up after 100 completed sleeps, about 300 + 100 × 200 = 20,300 ms; an
                // interrupted sleep does not advance idx.
                if (idx == 100) {
                    return "error loading";
                }
            }
        } catch (InterruptedException e2) {
            e2.printStackTrace();
            return "error loading";
        }
        try {
            Integer i = Integer.valueOf(0);
            while (i < this.questions.length()) {
                // Each element goes to onProgressUpdate on the UI thread; a non-object element
                // makes the cast throw, and the task then returns "error loading".
                publishProgress(new JSONObject[]{(JSONObject) this.questions.get(i)});
                i++;
            }
            return "done";
        } catch (Exception e3) {
            e3.printStackTrace();
            return "error loading";
        }
    }

    protected void onProgressUpdate(JSONObject... objects) {
        try {
            // An element without update_succes throws and is skipped; one matching element sets
            // result, and later elements never clear it.
            if (objects[0].getString("update_succes").equals("update_succes")) {
                this.result = "update_succes";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onPostExecute(String status_load) {
        // A timeout, an interruption and a failure while publishing all end up here as "error
        // loading".
        if (status_load.equals("error loading")) {
            if (this.context instanceof Level_Ladder_online_En) {
                this.ladderActivity.onLoadError(this.ladderId); //Load error ladder
            }
        } else if (this.result.equals("update_succes") && (this.context instanceof Level_Ladder_online_En)) {
            this.ladderActivity.showBonusMessage(this.ladderId);
        }
    }
}

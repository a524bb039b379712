/*
 * Fetches level point settings over Volley and saves them in the local quiz database, then tells
 * the Acceuil screen to go on or report an error. onPreExecute queues a request tagged
 * loader_user. Its success listener fills questions, and its error listener re-queues it.
 * doInBackground polls questions from a worker thread and publishes each element. Each element is
 * parsed on the UI thread into a LevelTwentyPoints row that is inserted or updated by mode, and
 * onPostExecute passes the outcome to handleResult.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateCheckTask extends AsyncTask<Void, JSONObject, String> {

    JsonArrayRequestWithParams request;
    private Acceuil activity;
    JSONArray questions;
    /**
     * Shared queue taken in onPreExecute; LoaderErrorListener also uses it to re-add the request
     * and to cancel by tag.
     */
    com.android.volley.RequestQueue requestQueue = null;
    QuizDataAccess database;
    int method;
    String url;
    Map<String, String> params;
    Context context;
    Integer retryCount = 0;
    private Boolean loaded = false;
    /**
     * "insertion" inserts each parsed row and "update" updates it. Any other value parses the row
     * and writes nothing, yet still sets loaded.
     */
    String updateStatus = "update";

    public UpdateCheckTask(Context context,
                           int method,
                           String url,
                           Map<String, String> params,
                           String updateStatus) {
        // Callers must pass an Acceuil: activity stays null otherwise, and handleResult
        // dereferences it.
        if (context instanceof Acceuil) {
            this.activity = (Acceuil)context;
        }
        this.database = new QuizDataAccess(MyApplication.getContext());
        this.method = method;
        this.url = url;
        this.params = params;
        this.updateStatus = updateStatus;
        this.context = context;

    }
    @Override
    protected void onPreExecute() {
        this.requestQueue = VolleyApplication.getRequestQueue();
        this.request = new JsonArrayRequestWithParams(this.method,
                this.url,
                this.params,
                new UserRowsResponseListener(this),
                new LoaderErrorListener(this));
        this.request.setTag("loader_user");
        this.requestQueue.add(this.request);
    }
    @Override
    protected String doInBackground(Void... arg0) {
        try {
            Thread.sleep(300);
        } catch (InterruptedException i) {
            i.printStackTrace();
            return "error loading";
        }

        Integer counter = 0;
        // Polls every 200 ms until the listener delivers a non-empty array, so an empty response
        // counts as no answer. After 100 counted sleeps, about 20 s plus the first 300 ms, it
        // returns "error loading". Interrupted sleeps are not counted.
        while (this.questions == null || this.questions.length() == 0) {
            try {
                Thread.sleep(200);
                counter++;
            } catch (InterruptedException in) {
                in.printStackTrace();
            }
            if (counter == 100) {
                return "error loading";
            }
        }
        try {
            // counter is reused as the index. A non-object element throws ClassCastException and
            // yields "error loading", but the elements published before it are still parsed.
            for (counter = 0; counter < this.questions.length(); counter++) {
                this.publishProgress((JSONObject)(this.questions.get(counter)));
            }
            return "done";
        } catch (Exception e) {
            e.printStackTrace();
            return "error loading";
        }
    }
    @Override
    protected void onProgressUpdate(JSONObject... values) {
        this.parseUpdate(values);
    }
    @Override
    protected void onPostExecute(String result) {
        this.handleResult(result);
    }
    protected void parseUpdate(JSONObject... values) {
        try {
            // All ten keys, level_point_12 through level_point_21, must be present and convertible
            // to int. Otherwise getInt throws JSONException, which is caught below, and that row
            // is neither written nor counted in loaded.
            LevelTwentyPoints levelTwentyPoints = new LevelTwentyPoints(
                    values[0].getInt("level_point_12"),
                    values[0].getInt("level_point_13"),
                    values[0].getInt("level_point_14"),
                    values[0].getInt("level_point_15"),
                    values[0].getInt("level_point_16"),
                    values[0].getInt("level_point_17"),
                    values[0].getInt("level_point_18"),
                    values[0].getInt("level_point_19"),
                    values[0].getInt("level_point_20"),
                    values[0].getInt("level_point_21")

            );

            if (this.updateStatus.equals("insertion")) {
                this.database.insertLevelTwenty(levelTwentyPoints);
            } else if (this.updateStatus.equals("update")) {
                this.database.updateLevelTwentyPoints(levelTwentyPoints);
            }
            this.loaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    protected void handleResult(String result) {
        // A "done" result with no row parsed is reported as an error.
        if (result.equals("error loading") || !this.loaded) {
            this.activity.onResult("error loading", "url_update_or_new_app");
        } else {
            this.activity.scheduleLaunch();
        }
    }
}

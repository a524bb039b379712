/*
 * English counterpart of UpdateCheckTask, with its own request class, queue, listeners and
 * database manager. onPreExecute queues a loader_user request, and UserEnRowsResponseListener
 * stores the reply in questions. doInBackground waits for that reply and publishes each element,
 * which parseUpdate turns into a LevelTwentyPoints2 row on the UI thread. handleResult then calls
 * either Acceuil_En.scheduleLaunch or onResult.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateCheckTaskEn extends AsyncTask<Void, JSONObject, String> {

    JsonArrayRequestWithParamsAlt request;
    private Acceuil_En activity;
    JSONArray questions;
    com.android.volley.RequestQueue requestQueue = null;
    QuizDatabaseManager database;
    int method;
    String url;
    Map<String, String> params;
    Context context;
    /**
     * Raised by LoaderEnErrorListener on each failed request; the polling loop here doesn't read
     * it.
     */
    Integer retryCount = 0;
    /**
     * Becomes true after any row parses. With mode "insertion" or "update" that row has also been
     * written.
     */
    private Boolean loaded = false;
    String updateStatus = "update";

    public UpdateCheckTaskEn(Context context,
                           int method,
                           String url,
                           Map<String, String> params,
                           String updateStatus) {
        // The context must be an Acceuil_En, since handleResult calls activity and it stays null
        // for any other context.
        if (context instanceof Acceuil_En) {
            this.activity = (Acceuil_En)context;
        }
        this.database = new QuizDatabaseManager(MyApplication.getContext());
        this.method = method;
        this.url = url;
        this.params = params;
        this.updateStatus = updateStatus;
        this.context = context;

    }
    @Override
    protected void onPreExecute() {
        this.requestQueue = VolleyApplicationEn.getRequestQueue();
        this.request = new JsonArrayRequestWithParamsAlt(this.method,
                this.url,
                this.params,
                new UserEnRowsResponseListener(this),
                new LoaderEnErrorListener(this));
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
        // Worker-thread wait for a non-empty array: 300 ms, then up to 100 counted 200 ms sleeps.
        // That is about 20.3 s, after which "error loading" is returned.
        while (this.questions == null || this.questions.length() == 0) {
            try {
                Thread.sleep(200);
                counter++;
            } catch (InterruptedException in) {
                // An interrupted sleep skips counter++, so it doesn't shorten the timeout.
                in.printStackTrace();
            }
            if (counter == 100) {
                return "error loading";
            }
        }
        try {
            for (counter = 0; counter < this.questions.length(); counter++) {
                // Each element is published on its own. A cast failure ends the loop with "error
                // loading", while earlier elements are still handled by onProgressUpdate.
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
            // getInt needs every key from level_point_12 to level_point_21. One missing or
            // non-integer value throws JSONException, and that element is then skipped by the
            // catch.
            LevelTwentyPoints2 levelTwentyPoints = new LevelTwentyPoints2(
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
                this.database.updateLevelTwenty(levelTwentyPoints);
            }
            this.loaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    protected void handleResult(String result) {
        // If no row parsed, a "done" result is reported through onResult as "error loading".
        if (result.equals("error loading") || !this.loaded) {
            this.activity.onResult("error loading", "url_update_or_new_app");
        } else {
            this.activity.scheduleLaunch();
        }
    }
}

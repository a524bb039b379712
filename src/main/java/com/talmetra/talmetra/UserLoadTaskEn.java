/*
 * Sends one Volley request through VolleyApplicationEn's queue and tells a RoundCallback whether a
 * non-empty JSON array arrived. UserLoadResponseListenerEn stores the array and
 * UserLoadErrorListenerEn requeues on failure. doInBackground polls and publishes each object,
 * markResponded flags the success, and onPostExecute calls onRoundStart on error or onRoundEnd
 * after success. Object contents are never read.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Volley download for playing.
 */
public class UserLoadTaskEn extends AsyncTask<Void,JSONObject, String> {

    /**
     * Access to local data methods.
     */
    QuizDatabaseManager storage;

    /**
     * The volley request.
     */
    JsonArrayRequestWithParamsAlt request;
    /**
     * The volley request queue.
     */
    com.android.volley.RequestQueue requestQueue = null;
    /**
     * The HTTP method used.
     */
    int method;
    /**
     * The URL used.
     */
    String url;
    /**
     * The parameters used in the request.
     */
    Map<String, String> params;
    /**
     * The downloaded response.
     */
    volatile JSONArray responseArray;
    /**
     * Counts failed requests; pending requests are cancelled after 38.
     */
    Integer retryCount = 0;
    Context context;

    /**
     * Callback for indication of successful/unsuccessful download.
     */
    private RoundCallback listener;

    /**
     * Indication of success.
     */
    private Boolean finished = false;


    public UserLoadTaskEn(Context context, int method, String url, Map<String, String> params) {
        // Throws ClassCastException unless the context implements RoundCallback.
        this.listener = (RoundCallback) context;
        this.storage = new QuizDatabaseManager(MyApplication.getAppContext());
        this.method = method;
        this.url = url;
        this.params = params;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        requestQueue = VolleyApplicationEn.getRequestQueue();
        request = new JsonArrayRequestWithParamsAlt(method, url, params, new UserLoadResponseListenerEn(this), new UserLoadErrorListenerEn(this));
        // Shares the loader_user tag with ConnectionCheckTaskEn on the same queue, so a cancelAll
        // from either error listener removes both requests.
        request.setTag("loader_user");
        // No retry policy is set, so resends beyond the request class's own policy come from the
        // error listener's 500 ms requeue.
        requestQueue.add(request);
    }

    @Override
    protected String doInBackground(Void... arg0) {

		/*
         * Waiting for the JsonArrayRequest to finish downloading responseArray
	     */
        int cnt = 0;
        try {
            // Worst case before giving up is 300 ms, then 100 polls of 200 ms, about 20.3 s in
            // all; an empty array is treated like no reply.
            Thread.sleep(300);
            while (responseArray == null || responseArray.length() == 0) {
                try {
                    Thread.sleep(200);
                    cnt++;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (cnt == 100) {
                    return "error loading";
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            return "error loading";
        }

		/*
         * Calls onPostExecute() when done
	     */
        try {
            for (int i = 0; i < responseArray.length(); i += 1) {
                // An element that is not a JSONObject throws ClassCastException, caught below,
                // which turns the result into error loading even if earlier objects were
                // published.
                JSONObject jsonObj = (JSONObject) responseArray.get(i);
                publishProgress(jsonObj);
            }
            return "done";
        } catch (Exception ex) {
            ex.printStackTrace();
            return "error loading";
        }
    }

    @Override
    protected void onProgressUpdate(JSONObject... params) {
        markResponded(params);
    }

    protected void markResponded(JSONObject... params) {
        finished = true;
    }

    @Override
    protected void onPostExecute(String result) {
        showResult(result);
    }

    protected void showResult(String result) {
        if (result.equals("error loading")) {
            listener.onRoundStart();
        } else {
            // publishProgress updates run before onPostExecute, and a done result means at least
            // one object was published, so finished is set whenever this branch is reached.
            if(finished) {
                listener.onRoundEnd();
            }
        }
    }
}

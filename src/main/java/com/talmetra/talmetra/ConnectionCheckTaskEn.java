package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Volley download for connection verification
 */
public class ConnectionCheckTaskEn extends AsyncTask<Void,JSONObject, String> {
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
     * Calling activity, notified of the connection status.
     */
    private Acceuil_En activity;

    /**
     * Connection status reported by the server.
     */
    private String status = "error loading";
    /**
     * URL to the app in the googlePlay Store.
     */
    private String updateUrl = "www.play.google.com";
    /**
     * True once an update or a new app has been announced.
     */
    private Boolean updateRequired = false;


    /**
     * @param context Must be the calling Acceuil_En activity.
     * @param method          The HTTP method used.
     * @param url             The URL used.
     * @param params          The parameters used.
     */
    public ConnectionCheckTaskEn(Context context, int method, String url, Map<String, String> params) {
        // The context must be an Acceuil_En activity; the cast throws a ClassCastException
        // otherwise.
        activity = (Acceuil_En) context;
        storage = new QuizDatabaseManager(MyApplication.getAppContext());
        this.method = method;
        this.url = url;
        this.params = params;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        // This is VolleyApplicationEn's queue, separate from VolleyApplication's, so tag
        // cancellation stays within it.
        requestQueue = VolleyApplicationEn.getRequestQueue();
        request = new JsonArrayRequestWithParamsAlt(method, url, params, new ConnectionCheckResponseListenerEn(this), new ConnectionCheckErrorListenerEn(this));
        request.setTag("loader_user");
        // Timeout of 1,000,000 ms (about 16.7 min), no Volley retries, backoff multiplier 1.
        // Retrying is left to the error listener, and the polling gives up after about 20.3 s
        // regardless of this timeout.
        com.android.volley.DefaultRetryPolicy retryPolicy = new com
                .android.volley.DefaultRetryPolicy(1000000,
                0, 1f);
        request.setRetryPolicy(retryPolicy);
        requestQueue.add(request);
    }

    @Override
    protected String doInBackground(Void... arg0) {

		/*
         * Waiting for the JsonArrayRequest to finish downloading responseArray
	     */
        int cnt = 0;
        try {
            Thread.sleep(300);
            // The task waits 300 ms, then makes up to 100 polls of 200 ms. An empty array keeps
            // waiting, and an interrupted poll is not counted.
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
            // Elements are handed to parseVerification one at a time, in order. A non-object
            // element ends the task as "error loading".
            for (int i = 0; i < responseArray.length(); i += 1) {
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
        parseVerification(params);
    }

    /**
     * The first "update" or "new_app" element switches the task to reading only
     * url_update_or_new_app from later elements. For example,
     * [{"verification_cnx":"new_app"},{"url_update_or_new_app":u}] reports "new_app" with URL u.
     * Before that switch, each "true" or "false" element overwrites the status. A missing key
     * throws and is caught, leaving the state unchanged.
     */
    protected void parseVerification(JSONObject... params) {
        try {
            if (updateRequired) {
                updateUrl = params[0].getString("url_update_or_new_app");
            } else if (params[0].getString("verification_cnx").equals("false")) {
                status = "false";
            } else if (params[0].getString("verification_cnx").equals(
                    "true")) {
                status = "true";
            } else if (params[0].getString("verification_cnx").equals(
                    "update")) {
                status = "update";
                updateRequired = true;
            } else if (params[0].getString("verification_cnx").equals(
                    "new_app")) {
                status = "new_app";
                updateRequired = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onPostExecute(String result) {
        showResult(result);
    }

    /**
     * A result of "done" with a status still at "error loading" (no recognised value) calls
     * nothing. Every call passes updateUrl, which may still be the default.
     */
    protected void showResult(String result) {
        if (result.equals("error loading")) {
            activity.onResult("error loading", updateUrl);
        } else if (status.equals("true")) {
            activity.onResult("true", updateUrl);
        } else if (status.equals("false")) {
            activity.onResult("false", updateUrl);
        } else if (status.equals("update")) {
            activity.onResult("update", updateUrl);
        } else if (status.equals("new_app")) {
            activity.onResult("new_app", updateUrl);
        }
    }
}

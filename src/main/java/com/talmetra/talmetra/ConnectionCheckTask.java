/*
 * Asks the server for a connection verdict and passes it to the Acceuil activity. onPreExecute
 * queues a Volley request whose listeners store the JSON array or requeue it. doInBackground polls
 * for that array and publishes each object, parseVerification turns the objects into a status and
 * update URL on the UI thread, and onPostExecute reports both.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Volley download system used for connection verification.
 */
public class ConnectionCheckTask extends AsyncTask<Void,JSONObject, String> {
    /**
     * Local access to database manager methods.
     */
    QuizDataAccess storage;

    JsonArrayRequestWithParams request;
    com.android.volley.RequestQueue requestQueue = null;
    int method;
    String url;
    Map<String, String> params;
    /**
     * Set by ConnectionCheckResponseListener and polled by doInBackground on another thread, hence
     * volatile.
     */
    volatile JSONArray responseArray;
    /**
     * Raised by ConnectionCheckErrorListener on each failed attempt; at exactly 38 it cancels
     * every request tagged loader_user.
     */
    Integer retryCount = 0;
    /**
     * Context of the calling class.
     */
    Context context;

    /**
     * Calling activity, notified of the connection status.
     */
    private Acceuil activity;

    /**
     * Possible states the connection is supposed to be in.
     */
    private String status = "error loading";
    private String updateUrl = "www.play.google.com";
    private Boolean updateRequired = false;


    public ConnectionCheckTask(Context context, int method, String url, Map<String, String> params) {
        this.activity = (Acceuil)context;
        this.storage = new QuizDataAccess(MyApplication.getAppContext());
        this.method = method;
        this.url = url;
        this.params = params;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        requestQueue = VolleyApplication.getRequestQueue();
        request = new JsonArrayRequestWithParams(method, url, params, new ConnectionCheckResponseListener(this), new ConnectionCheckErrorListener(this));
        // UserLoadTask2 uses the same tag on the same VolleyApplication queue, so the cancel at 38
        // failures also drops its pending requests.
        request.setTag("loader_user");
        // Timeout of 1,000,000 ms with 0 retries, so Volley never resends on its own; each resend
        // comes from ConnectionCheckErrorListener requeueing the request.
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
            // Gives up after 300 ms plus 100 sleeps of 200 ms, about 20.3 seconds; an empty array
            // counts as not yet arrived, so an empty reply ends as error loading.
            Thread.sleep(300);
            while (responseArray == null || responseArray.length() == 0) {
                try {
                    Thread.sleep(200);
                    cnt++;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (cnt == 100)
                    return "error loading";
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
                // An element that is not a JSON object throws ClassCastException here, which is
                // caught below, so the result becomes error loading.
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

    protected void parseVerification(JSONObject... params) {
        try {
            // Order matters: after an object announces update or new_app, each later object is
            // read only for its URL. For example, [{verification_cnx: update},
            // {url_update_or_new_app: u}] yields status update with updateUrl u.
            if(updateRequired) {
                updateUrl = params[0].getString("url_update_or_new_app");
            }
            else if (params[0].getString("verification_cnx").equals("false")) {
                status = "false";
            } else if (params[0].getString("verification_cnx").equals(
                    "true")) {
                status = "true";
            } else if (params[0].getString("verification_cnx").equals(
                    "update")) {
                status = "update";
                updateRequired = true;
            } else if(params[0].getString("verification_cnx").equals(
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
     * If no object carried one of the four known values, status keeps its initial value and no
     * branch calls onResult.
     */
    protected void showResult(String result) {
        if (result.equals("error loading")) {
            activity.onResult("error loading", updateUrl);
        } else if (status.equals("true")) {
            activity.onResult("true", updateUrl);
        } else if (status.equals("false")) {
            activity.onResult("false", updateUrl);
        } else if(status.equals("update")) {
            activity.onResult("update", updateUrl);
        } else if(status.equals("new_app")) {
            activity.onResult("new_app", updateUrl);
        }
    }
}

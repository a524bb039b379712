/*
 * Runs a Volley request and tells a GameCallback only whether a non-empty JSON array came back;
 * the content itself is never parsed. The listeners store the array or requeue on failure,
 * doInBackground polls for it and publishes each object, each update sets finished, and
 * onPostExecute calls onTurnStart on error or onTurnEnd once finished is set.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Volley download system for playing.
 */
public class UserLoadTask2 extends AsyncTask<Void,JSONObject, String> {
    /**
     * Local access to database manager methods.
     */
    QuizDataAccess storage;

    JsonArrayRequestWithParams request;
    com.android.volley.RequestQueue requestQueue = null;
    int method;
    String url;
    Map<String, String> params;
    volatile JSONArray responseArray;
    /**
     * Counted by UserLoadErrorListener; the 38th failure cancels all loader_user requests on the
     * shared VolleyApplication queue.
     */
    Integer retryCount = 0;
    /**
     * Context of the calling class.
     */
    Context context;

    /**
     * Callback to the current turn for indication of a successful/unsuccessful download.
     */
    private GameCallback listener;
    /**
     * Indication of success.
     */
    private Boolean finished = false;


    public UserLoadTask2(Context context, int method, String url, Map<String, String> params) {
        // The context must implement GameCallback, or this cast throws ClassCastException.
        this.listener = (GameCallback)context;
        this.storage = new QuizDataAccess(MyApplication.getAppContext());
        this.method = method;
        this.url = url;
        this.params = params;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        requestQueue = VolleyApplication.getRequestQueue();
        request = new JsonArrayRequestWithParams(method, url, params, new UserLoadResponseListener(this), new UserLoadErrorListener(this));
        // No retry policy is set here, unlike in ConnectionCheckTask, so the request keeps
        // whatever policy JsonArrayRequestWithParams gives it.
        request.setTag("loader_user");
        requestQueue.add(request);
    }

    @Override
    protected String doInBackground(Void... arg0) {

		/*
         * Waiting for the JsonArrayRequest to finish downloading responseArray
	     */
        int cnt = 0;
        try {
            // Times out after about 20.3 s (300 ms + 100 × 200 ms); an empty array keeps the loop
            // waiting.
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
        // Any published object sets this, so a done result, which needs at least one published
        // object, is followed by onTurnEnd.
        finished = true;
    }

    @Override
    protected void onPostExecute(String result) {
        showResult(result);
    }

    protected void showResult(String result) {
        // A timeout, an interrupt or a non-object element all arrive as error loading and lead to
        // onTurnStart.
        if (result.equals("error loading")) {
            listener.onTurnStart();
        } else {
            if(finished) {
                listener.onTurnEnd();
            }
        }
    }
}

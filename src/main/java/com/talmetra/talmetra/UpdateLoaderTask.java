/*
 * Sends a Volley request and waits for a non-empty JSON array, as the ladder loaders do but with
 * no ladder key and no screen callbacks. UpdateResponseListener stores the array in questions, and
 * doInBackground polls it and publishes each object. parseUpdate then marks updateStatus.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpdateLoaderTask extends AsyncTask<Void, JSONObject, String> {
    int method;
    String url;
    Map<String, String> params;
    Context context;
    private Level_Ladder_online ladderScreen;
    QuizDataAccess database;
    /**
     * Set by UpdateResponseListener and read by the polling background thread; volatile makes the
     * write visible there.
     */
    volatile JSONArray questions;
    com.android.volley.RequestQueue requestQueue = null;
    /**
     * Incremented by UpdateErrorListener on each failed attempt.
     */
    Integer retryCount=0;
    String updateStatus="";
    JsonArrayRequestWithParams request;
    public UpdateLoaderTask(Context context, int method, String url, Map<String,String> params) {
        if(context instanceof Level_Ladder_online) {
            ladderScreen = (Level_Ladder_online) context;
        }
        database=new QuizDataAccess(MyApplication.getContext());
        this.method=method;
        this.url=url;
        this.params=params;
        this.context=context;
    }
    @Override
    protected void onPreExecute(){

        requestQueue = VolleyApplication.getRequestQueue();
        request = new JsonArrayRequestWithParams(method,
                url, params, new UpdateResponseListener(this), new UpdateErrorListener(this));
        // UpdateErrorListener cancels by this tag, so the other loaders' requests that share it
        // are cancelled with it.
        request.setTag("loader_question");
        requestQueue.add(request);
    }

    @Override
    protected String doInBackground(Void... params) {
        return loadQuestions(params);
    }

    @Override
    protected void onPostExecute(String loadingResult) {
        handleResult(loadingResult);
    }

    @Override
    protected void onProgressUpdate(JSONObject... values) {
        parseUpdate(values);
    }

    protected String loadQuestions(Void... params)
    {
        // After 300 ms it makes up to 100 polls of 200 ms; a null or empty array keeps it waiting
        // for about 20.3 s before it returns "error loading".
        try {Integer countSeconds=0;
            Thread.sleep(300);
            //attente de la reponse, abandon apres 100 essais
            while(questions==null||questions.length()==0)
            {
                try {
                    Thread.sleep(200);
                    countSeconds++;
                } catch (InterruptedException e) {
                    // Because the sleep throws first, an interrupted poll does not raise the
                    // count.
                    e.printStackTrace();
                }
                if(countSeconds==100)
                {
                    return "error loading";
                }
            }
            try {
                // A failure while reading or casting any element returns "error loading".
                for (int i = 0; i < questions.length(); i++) {
                    publishProgress((JSONObject)questions.get(i));
                }

                return "done";
            } catch (Exception e) {
                e.printStackTrace();
                return "error loading";
            }

        } catch (InterruptedException e) {
            e.printStackTrace();
            return  "error loading";
        }
    }

    protected void parseUpdate(JSONObject... updation_feedback)
    {
        try {

            // This is set for every published object regardless of its contents, so any non-empty
            // response sets it.
            updateStatus = "update_succes";

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void handleResult(String loadingResult)
    {
        if (loadingResult.equals("error loading"))
        {
        }
        else
        {
            if(updateStatus.equals("update_succes"))
            {
            }

        }
    }
}

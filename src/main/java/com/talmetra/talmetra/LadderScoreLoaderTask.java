/*
 * Sends a Volley request for a ladder and reports back to the ladder screen, in the same way as
 * the question loader. ScoreResponseListener writes the response array into questions, and
 * doInBackground polls it and publishes each object. parseUpdate checks each object for an update
 * flag, and handleResult calls onLoadingError or showBonusMessage with ladderKey.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class LadderScoreLoaderTask extends AsyncTask<Void, JSONObject, String> {
    int method;
    String url;
    Map<String, String> params;
    String ladderKey;
    Context context;
    private Level_Ladder_online ladderScreen;
    QuizDataAccess database;
    /**
     * Written by ScoreResponseListener and polled from the background thread; volatile makes the
     * write visible to that thread.
     */
    volatile JSONArray questions;
    com.android.volley.RequestQueue requestQueue = null;
    Integer retryCount=0;
    String updateStatus="";
    JsonArrayRequestWithParams request;
    public LadderScoreLoaderTask(Context context, int method, String url, Map<String,String> params,
                                 String ladderKey) {
        // With any other context ladderScreen stays null, and handleResult then skips both
        // callbacks.
        if(context instanceof Level_Ladder_online) {
            ladderScreen = (Level_Ladder_online) context;
        }
        database=new QuizDataAccess(MyApplication.getContext());
        this.method=method;
        this.url=url;
        this.params=params;
        this.ladderKey=ladderKey;
        this.context=context;
    }
    @Override
    protected void onPreExecute(){

        requestQueue = VolleyApplication.getRequestQueue();
        request = new JsonArrayRequestWithParams(method,
                url, params, new ScoreResponseListener(this), new QuestionLoaderErrorListener(this));
        // This uses the same tag as the question and update loaders, so a cancelAll on it reaches
        // all of their requests.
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
        // After 300 ms it polls every 200 ms; a null or empty array keeps it waiting, and 100
        // polls, about 20.3 s, end in "error loading".
        try {Integer countSeconds=0;
            Thread.sleep(300);
            //attente de la reponse, abandon apres 100 essais
            while(questions==null||questions.length()==0)
            {
                try {
                    Thread.sleep(200);
                    countSeconds++;
                } catch (InterruptedException e) {
                    // An interrupt here skips the increment, so that poll does not count.
                    e.printStackTrace();
                }
                if(countSeconds==100)
                {
                    return "error loading";
                }
            }
            try {
                // Each object is sent in its own publishProgress call; a failed cast or read
                // returns "error loading" instead of "done".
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
            // If the key is missing, getString throws and the exception is printed; one object
            // with the matching value is enough for the whole run.
            if(updation_feedback[0].getString("update_succes").equals("update_succes"))
            {
                updateStatus = "update_succes";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void handleResult(String loadingResult)
    {
        // Progress messages reach the main thread ahead of this result, so updateStatus already
        // reflects every object.
        if(loadingResult.equals("error loading"))
        {
            if(context instanceof Level_Ladder_online) {
                ladderScreen.onLoadingError(ladderKey);
            }
        }else
        {
            if(updateStatus.equals("update_succes"))
            {
                if(context instanceof Level_Ladder_online) {
                    ladderScreen.showBonusMessage(ladderKey);
                }
            }

        }
    }
}

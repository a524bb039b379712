/*
 * Downloads a JSON array of questions while a progress dialog is shown, stores each question
 * through QuizDataAccess, and tells the GameRoundListener whether loading worked. onPreExecute
 * shows the dialog and queues the request. QuestionLoadDialogResponseListener stores the reply in
 * responseArray, and QuestionLoadDialogErrorListener requeues failed attempts, counting them in
 * errorCount. doInBackground polls for the reply and publishes each element separately, so
 * onProgressUpdate stores one question per call on the UI thread. onPostExecute dismisses the
 * dialog and passes "error" or "true" to showHint.
 */
package com.talmetra.talmetra;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionLoadDialogTask extends AsyncTask<Void, JSONObject, String> {
    Context context;
    JsonArrayRequestWithParams request;
    RequestQueue requestQueue = null;
    QuizDataAccess store;
    /**
     * Holds the last value passed to showHint, which is "error" or "true". It stays empty until
     * onPostExecute runs.
     */
    String resultStatus ="";
    /**
     * The error listener increments this on each failed attempt and cancels requests tagged
     * "loader_question" when it reaches 38.
     */
    Integer errorCount = 0;
    private GameRoundListener callbacks;
    volatile JSONArray responseArray;
    String url;
    Map<String, String> params;
    int requestKind;
    private ProgressDialog progressDialog;


    /**
     * The context shows the ProgressDialog and must implement GameRoundListener, so it has to be
     * an Activity that does both.
     */
    public QuestionLoadDialogTask(Context c, int requestKind, String url, Map<String, String> params ) {
        callbacks = (GameRoundListener) c;
        store = new QuizDataAccess(MyApplication.getInstance());
        this.requestKind = requestKind;
        this.url = url;
        this.params = params;
        this.context = c;
    }


    @Override
    protected void onPreExecute() {


        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("please wait . . . ");
        progressDialog.setIndeterminate(false);
        // Because the dialog is not cancelable, it stays up until onPostExecute dismisses it after
        // success or timeout.
        progressDialog.setCancelable(false);
        progressDialog.show();

        this.requestQueue =  VolleyApplication.getRequestQueue();
        request = new JsonArrayRequestWithParams(
                requestKind,
                url,
                params,
                new QuestionLoadDialogResponseListener(this),
                new QuestionLoadDialogErrorListener(this)
        );

        request.setTag("loader_question");
        requestQueue.add(request);
    }


    @Override
    protected String doInBackground(Void... params) {

        try {
            // With 100 polls of 200 ms after this 300 ms start, the task waits about 20.3 seconds
            // for a non-empty array. Meanwhile the error listener keeps requeueing failed
            // attempts.
            Thread.sleep(300);

            // Poll until the response listener has stored a non-empty array
            Integer counter = 0;
            while ((responseArray == null) || (responseArray.length() == 0)) {

                try {
                    Thread.sleep(200);
                    counter++;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (counter == 100){
                    return "error loading";
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            return "error loading";
        }



        try {

            // Each element is published on its own, so every onProgressUpdate call sees a single
            // question at index 0. A non-object element throws ClassCastException and ends the
            // loop with "error loading", but questions published before it are still stored.
            for (Integer i = 0; i < responseArray.length(); i++) {
                final JSONObject tableRetour = (JSONObject) responseArray.get(i);
                publishProgress(tableRetour);
            }

            return "done";
        } catch (Exception e) {
            e.printStackTrace();
        }
            return "error loading";
    }


    @Override
    protected void onProgressUpdate(JSONObject... jsonObjects) {


        try {
            // A question missing any of these keys is skipped by the catch below, and the
            // remaining questions are still stored.
            Integer id = jsonObjects[0].getInt("id");
            String question = jsonObjects[0].getString("question");
            String rep1 = jsonObjects[0].getString("rep1");
            String rep2 = jsonObjects[0].getString("rep2");
            String rep3 = jsonObjects[0].getString("rep3");
            String rep4 = jsonObjects[0].getString("rep4");
            String rep_true = jsonObjects[0].getString("rep_true");
            Integer quetion_ladder = jsonObjects[0].getInt("quetion_ladder");
            Integer niveau = jsonObjects[0].getInt("niveau");

            store.insertQuestion(question, rep1, rep2, rep3, rep4, rep_true,
                    quetion_ladder, niveau);
        } catch (Exception e) {e.printStackTrace();}
    }


    @Override
    protected void onPostExecute(String result) {

        progressDialog.dismiss();


        // doInBackground returns "done" even if every insert failed, so showHint can receive
        // "true" with nothing stored.
        if (result.equals("error loading")) {

            resultStatus = "error";
            callbacks.showHint(resultStatus);

        }
        else {

            resultStatus = "true";
            callbacks.showHint(resultStatus);
        }


        }


}

/*
 * Loads quiz questions through Volley and saves each one with QuizDatabaseManager under a
 * non-cancelable progress dialog, then passes "error" or "true" to the RoundEventListener context
 * via onStatusUpdate. onPreExecute queues the request, QuestionArrayListenerC fills
 * questionsArray, and RetryErrorListenerC re-queues the request on errors. doInBackground polls
 * for the array and publishes each object to saveQuestion on the UI thread. onPostExecute closes
 * the dialog and reports the outcome.
 */
package com.talmetra.talmetra;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionLoadTaskC extends AsyncTask<Void, JSONObject, String> {


    public QuestionLoadTaskC(Context context, int method, String url, Map<String, String> params) {
        // The Context has to implement RoundEventListener, or this cast throws ClassCastException.
        callback = (RoundEventListener ) context;
        questionDb = new QuizDatabaseManager(MyApplication.getAppContext());
        this.method = method;
        this.url = url;
        this.params = params;
        this.context = context;
    }
    QuizDatabaseManager questionDb;
    int method;
    String url;
    Map<String, String> params;
    Context context;
    /**
     * request, requestQueue and retryCount are read and updated by RetryErrorListenerC to re-queue
     * and eventually cancel the request.
     */
    JsonArrayRequestWithParamsAlt request;
    com.android.volley.RequestQueue requestQueue = null;
    /**
     * Set by QuestionArrayListenerC and read by the polling thread; volatile keeps the new value
     * visible to it.
     */
    volatile JSONArray questionsArray;
    Integer retryCount = 0;
    private ProgressDialog progressDialog;
    String status = "";

    @Override
    protected void onPreExecute() {

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("please wait . . . ");
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.show();

        // The request goes onto the queue on the UI thread before doInBackground starts, so the
        // poll always follows the request.
        requestQueue = VolleyApplicationEn.getRequestQueue();

        request = new JsonArrayRequestWithParamsAlt(method, url, params, new QuestionArrayListenerC(this), new RetryErrorListenerC(this));
        // This tag is what RetryErrorListenerC cancels by, stopping every question request
        // together.
        request.setTag("loader_question");
        requestQueue.add(request);

    }
    @Override
    protected String doInBackground(Void... params) {

        //wait for the questions to be loaded
        Integer count = 0;
        // At most about 300 + 100 × 200 ms = 20.3 s of waiting; an empty array is treated as not
        // yet loaded, so a reply of [] ends in the timeout too.
        try {
            Thread.sleep(300);
            //ascolto finche' l'array non e' pronto
            while (questionsArray == null || questionsArray.length() == 0) {
                try {
                    Thread.sleep(200);
                    count++;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The hundredth 200 ms sleep ends the wait with the error result.
                if (count == 100) {
                    return "error loading";
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            return "error loading";
        }
        //salviamo le domande nel database

        try {
            for (int i = 0; i < questionsArray.length(); i++) {
                // Any element that is not a JSONObject, or any other failure, ends the loop with
                // "error loading"; objects already published are still saved.
                JSONObject q = (JSONObject) questionsArray.get(i);
                // Hands the object to onProgressUpdate on the UI thread, so every insert runs
                // there in array order.
                publishProgress(q);
            }
            return "done";
        } catch (Exception e) {
            e.printStackTrace();
            return "error loading";
        }
    }
    @Override
    protected void onProgressUpdate(JSONObject... values) {
        saveQuestion(values);
    }
    /**
     * Uses only the first object; a missing or mistyped key skips this question, printing the
     * exception, while the others carry on.
     */
    protected void saveQuestion(JSONObject... q) {
        try {
            Integer id = q[0].getInt("id");
            String question = q[0].getString("question");
            String rep1 = q[0].getString("rep1");
            String rep2 = q[0].getString("rep2");
            String rep3 = q[0].getString("rep3");
            String rep4 = q[0].getString("rep4");
            String rep_true = q[0].getString("rep_true");
            Integer question_ladder = q[0].getInt("quetion_ladder");
            Integer niveau = q[0].getInt("niveau");

            questionDb.insertOnlineQuestion(question, rep1, rep2, rep3, rep4, rep_true, question_ladder, niveau);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onPostExecute(String result) {
        progressDialog.dismiss();
        // Every other result is treated as success and reported as "true".
        if (result.equals("error loading")) {
            status = "error";
            callback.onStatusUpdate(status);
        } else {
            status = "true";
            callback.onStatusUpdate(status);
        }
    }

    private RoundEventListener callback;



}

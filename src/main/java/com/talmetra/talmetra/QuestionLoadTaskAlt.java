package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Downloads questions, stores each one through QuizDatabaseManager as an online question, then
 * reports success or timeout to RoundEventListener.
 */
public class QuestionLoadTaskAlt extends AsyncTask<Void, JSONObject, String> {
    Context context;
    JsonArrayRequestWithParamsAlt request;
    RequestQueue requestQueue = null;
    QuizDatabaseManager store;
    Integer errorCount = 0;
    /**
     * Five times QuizConfigEn.getStreakCount(), read once when the task is built.
     */
    Integer maxQuestions = QuizConfigEn.getStreakCount() * 5;
    /**
     * Counts the questions taken from the reply, including ones that fail to parse.
     */
    Integer questionIndex = 0;
    private RoundEventListener callbacks;
    volatile JSONArray responseArray;
    String url;
    Map<String, String> params;
    int requestKind;
    /**
     * Static, so it holds the context of the most recently built task and is shared by every
     * instance.
     */
    public static Context appContext;

    public QuestionLoadTaskAlt(Context c, int requestKind, String url, Map<String, String> params ) {
        callbacks = (RoundEventListener) c;
        store = new QuizDatabaseManager(MyApplication.getInstance());
        this.requestKind = requestKind;
        this.url = url;
        this.params = params;
        appContext = c;
        this.context = c;
    }


    @Override
    protected void onPreExecute() {

        // This task uses the VolleyApplicationEn queue and the Alt request type, with its own pair
        // of listeners that fill responseArray and requeue failures.
        this.requestQueue =  VolleyApplicationEn.getRequestQueue();
        request = new JsonArrayRequestWithParamsAlt(
                requestKind,
                url,
                params,
                new QuestionLoadTaskAltResponseListener(this),
                new QuestionLoadTaskAltErrorListener(this)
        );

        request.setTag("loader_question");
        requestQueue.add(request);
    }


    @Override
    protected String doInBackground(Void... params) {

        try {
            // With 100 polls of 200 ms after this 300 ms start, the task waits about 20.3 seconds
            // for a non-empty array; an empty reply also runs to this limit.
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

            // Each element is published on its own, so onProgressUpdate sees one question at index
            // 0. Elements past maxQuestions are published but ignored, and a non-object element
            // ends the task with "error loading".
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

        // The check runs before the increment, so up to maxQuestions questions are stored. For
        // example, a streak count of 4 gives 20 and stores 20.
        if (questionIndex < maxQuestions) {
            // The index is incremented before parsing, so a malformed question still uses up a
            // place. With a limit of 20 and one bad question among the first 20, 19 are stored.
            questionIndex = questionIndex +1;
            try {
                Integer id = jsonObjects[0].getInt("id");
                String question = jsonObjects[0].getString("question");
                String rep1 = jsonObjects[0].getString("rep1");
                String rep2 = jsonObjects[0].getString("rep2");
                String rep3 = jsonObjects[0].getString("rep3");
                String rep4 = jsonObjects[0].getString("rep4");
                String rep_true = jsonObjects[0].getString("rep_true");
                Integer quetion_ladder = jsonObjects[0].getInt("quetion_ladder");
                Integer niveau = jsonObjects[0].getInt("niveau");

                store.insertOnlineQuestion(question, rep1, rep2, rep3, rep4, rep_true,
                        quetion_ladder, niveau);
            } catch (Exception e) {e.printStackTrace();}
        }
    }


    @Override
    protected void onPostExecute(String result) {

        // onTimeout is called only on timeout or a bad element. A "done" result leads to
        // onGameOver even if no insert succeeded.
        if (result.equals("error loading")){
            callbacks.onTimeout();
        }
        else {
            callbacks.onGameOver();
        }

    }

}

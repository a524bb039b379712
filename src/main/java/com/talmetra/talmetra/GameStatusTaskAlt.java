/*
 * Fetches one game-status JSON array through the VolleyApplicationEn queue and reports the result
 * to a RoundEventListener. onPreExecute queues the request on the UI thread.
 * GameStatusTaskAltResponseListener writes the reply into responseArray while doInBackground polls
 * it from the worker thread. The reply is published as seven slots in one call; onProgressUpdate
 * reads the status from slot 0, calls the matching listener method and records a state.
 * onPostExecute passes that state, or the timeout, to onPlayerJoined; failed requests are ignored
 * by the error listener and end only through the polling limit.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.RequestQueue;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Sends one game-status request, waits for its JSON array, and passes the fields to the
 * RoundEventListener, then reports the recognised state.
 */
public class GameStatusTaskAlt extends AsyncTask<Void, JSONObject, String> {
    Context context;
    JsonArrayRequestWithParamsAlt request;
    RequestQueue requestQueue = null;
    QuizDatabaseManager store;
    private RoundEventListener callbacks;
    /**
     * The response listener writes this field and the worker thread reads it. It is volatile so
     * each poll sees the listener's write without other locking.
     */
    volatile JSONArray responseArray;
    String url;
    Map<String, String> params;
    int requestKind;

    Integer startCount = 0;
    Integer endCount = 0;
    /**
     * Only onProgressUpdate changes this field, and onPostExecute reads it. If it is still "begin"
     * after a "done" result, onPlayerJoined is not called.
     */
    private String state = "begin";

    public GameStatusTaskAlt(Context context, int requestKind, String url, Map<String, String> params ) {
        // The context must implement RoundEventListener, or this cast throws ClassCastException when
        // the task is built.
        callbacks = (RoundEventListener) context;
        store = new QuizDatabaseManager(MyApplication.getInstance());
        this.requestKind = requestKind;
        this.url = url;
        this.params = params;
        this.context = context;
    }


    @Override
    protected void onPreExecute() {

        this.requestQueue =  VolleyApplicationEn.getRequestQueue();
        request = new JsonArrayRequestWithParamsAlt(
                requestKind,
                url,
                params,
                new GameStatusTaskAltResponseListener(this),
                new GameStatusTaskAltErrorListener(this)
        );

        // Tagging lets cancelAll("loader_question") on the queue drop this request together with
        // every other request that carries the same tag.
        request.setTag("loader_question");
        requestQueue.add(request);
    }


    @Override
    protected String doInBackground(Void... params) {

        try {
            // This 300 ms wait comes before the first check. Together with 30 polls of 200 ms, the
            // task gives up after about 6.3 seconds without an array.
            Thread.sleep(300);

            // Poll until the response listener has stored a non-empty array
            Integer counter = 0;
            // An empty array keeps the loop going just like no reply does, so a server answering
            // [] also ends in "error loading" at the limit.
            while ((responseArray == null) || (responseArray.length() == 0)) {

                try {
                    Thread.sleep(200);
                    counter++;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (counter == 30){
                    // After this return, a response that arrives later is stored in responseArray
                    // but is not read again by this task.
                    return "error loading";
                }
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            return "error loading";
        }



        try {

            // The seven slots match indices 0 to 6 read in onProgressUpdate. A longer array or a
            // non-object element throws; the exception is caught below and gives "error loading".
            // A shorter array leaves the trailing slots null.
            JSONObject[] tableRetour = new JSONObject[7];


            for (Integer i = 0; i < responseArray.length(); i++) {
                tableRetour[i] = (JSONObject) responseArray.get(i);
            }
            // All seven slots go to a single onProgressUpdate call. AsyncTask runs that call on
            // the UI thread before onPostExecute, so state is set before it is read.
            publishProgress(tableRetour);

            return "done";
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "error loading";
    }


    @Override
    protected void onProgressUpdate(JSONObject... jsonObjects) {

        try {
            // Slot 0 must carry "etat_of_partie". A missing key or null slot is caught at the end
            // and leaves state unchanged. For example, a five-element "player_2_robo" reply calls
            // no listener method.
            if (jsonObjects[0].getString("etat_of_partie").equals("player_2_robo")) {
                Integer id_user_robo = jsonObjects[1].getInt("id_player_2");
                String name_user_robo = jsonObjects[2].getString("name_user_robo");
                String state_user_robo = jsonObjects[3].getString("state_user_robo");
                Integer level_user_robo = jsonObjects[4].getInt("level_user_robo");
                Integer solde_user_robo = jsonObjects[5].getInt("solde_user_robo");
                String extra_player_user = jsonObjects[6].getString("extra_player_user");


                callbacks.onRoundResult(id_user_robo, level_user_robo, name_user_robo,
                        state_user_robo, solde_user_robo, extra_player_user);
                // state is set only after onRoundResult returns, so an exception from the listener
                // leaves it as it was.
                state = "player_2_robo";
            }
            else if (jsonObjects[0].getString("etat_of_partie").equals("open_server")) {
                // These two states carry no player data, so only slot 0 is read for them.
                state = "open_server";
            }
            else if( jsonObjects[0].getString("etat_of_partie").equals("search_player_2")) {
                state = "search_player_2";
            }

            else if( jsonObjects[0].getString("etat_of_partie").equals("player_2_parsonne")) {
                Integer id_user = jsonObjects[1].getInt("id_player_2");
                String name_user = jsonObjects[2].getString("name_user_player_2");
                String state_user_player= jsonObjects[3].getString("state_user_player_2");
                Integer level_user = jsonObjects[4].getInt("level_user_player_2");


                callbacks.onQuestionShown(id_user, level_user, name_user, state_user_player);
                state = "player_2_parsonne";

            }
            else if( jsonObjects[0].getString("etat_of_partie").equals("je_suis_player_2")) {
                // In this state the other player's fields are read with the player_1 keys, not the
                // player_2 keys used in the branch above.
                Integer id_user = jsonObjects[1].getInt("id_player_1");
                String name_user = jsonObjects[2].getString("name_user_player_1");
                String state_user_player= jsonObjects[3].getString("state_user_player_1");
                Integer level_user = jsonObjects[4].getInt("level_user_player_1");



                callbacks.onAnswerRecorded(id_user, level_user, name_user, state_user_player);

                state = "je_suis_player_2";

            }

        } catch (Exception e) {e.printStackTrace();}
    }


    @Override
    protected void onPostExecute(String result) {

        cancel(true);

        // A timeout or parse failure takes priority over any recorded state. Otherwise each
        // recognised state is passed to onPlayerJoined under its own name.
        if (result.equals("error loading")){
            callbacks.onPlayerJoined("error loading");
        }
        else if (state.equals("player_2_robo")){
            callbacks.onPlayerJoined("player_2_robo");
        }
        else if (state.equals("open_server")){
            callbacks.onPlayerJoined("open_server");
        }
        else if (state.equals("search_player_2")){
            callbacks.onPlayerJoined("search_player_2");
        }
        else if (state.equals("player_2_parsonne")){
            callbacks.onPlayerJoined("player_2_parsonne");
        }
        else if (state.equals("je_suis_player_2")){
            callbacks.onPlayerJoined("je_suis_player_2");
        }

    }

}

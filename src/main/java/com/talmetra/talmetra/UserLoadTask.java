/*
 * Loads a user's account record through Volley, stores it with QuizDataAccess and reports to a
 * context that must implement GameCallbacks. The request is queued in onPreExecute, and
 * UserResponseListener sets results. doInBackground polls for it and publishes each element, and
 * saveUser stores the user on the UI thread unless the reply's email_existe is "false".
 * onLoadFinished then calls onModeChanged("user") on failure, or onRoundEnd once a user was
 * stored.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserLoadTask extends AsyncTask<Void, JSONObject, String> {
    QuizDataAccess store;
    JSONArray results;
	int method;
	String url;
	Map<String, String> params;
	Context context;
    /**
     * Set only when insertUser has been called; the email_existe "false" branch and parse failures
     * leave it false.
     */
    private Boolean dataLoaded = false;
    JsonArrayRequestWithParams request;

	com.android.volley.RequestQueue queue = null;
	Integer retryCount = 0;

	private GameCallbacks inscriptionListener;

	public UserLoadTask(Context context, int method, String url, Map<String, String> params) {

		// The cast is unconditional, so a context that does not implement GameCallbacks throws
		// ClassCastException here.
		inscriptionListener = (GameCallbacks) context;
		store = new QuizDataAccess(MyApplication.getAppContext());

		this.method = method;
		this.url = url;
		this.params = params;
		this.context = context;
	}
	
	@Override
	protected void onPreExecute() {
		queue = VolleyApplication.getRequestQueue();

		request = new JsonArrayRequestWithParams(method, url, params,
				new UserResponseListener(this), new UserErrorListener(this));
		
		// The other loader tasks use the same tag, so the error listener's cancelAll on it also
		// stops their requests in the same queue.
		request.setTag("loader_user");
		queue.add(request);

	}

	@Override
	protected String doInBackground(Void... params) {
		return waitForResults(params);
	}

	protected String waitForResults(Void... params) {
		Integer counter = 0;
		try {
			// Polling gives up after 100 sleeps of 200 ms, about 20.3 s counting this first 300
			// ms; an empty array keeps it waiting just as null does.
			Thread.sleep(300);
			while (results == null || results.length() == 0 ) {
				try {
					Thread.sleep(200);
					counter ++;
				} catch (InterruptedException e) {
					// An interrupt here is swallowed without counting, so the loop keeps waiting.
					e.printStackTrace();
				}

				if (counter == 100 ) {
					return "error loading";
				}	
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
			return "error loading";
		}

		try {
			for ( counter = 0; counter < results.length(); counter ++ ) {
	            // A non-object element throws ClassCastException and ends with an error result.
	            JSONObject jsonobject = (JSONObject) results.get(counter);
	            publishProgress(jsonobject);
	        }
		} catch (Exception e){
			e.printStackTrace();
			return "error loading";
		}
		
		return "done";
	}

	@Override
	protected void onProgressUpdate(JSONObject... obj) {
		saveUser(obj);
	}

	protected void saveUser(JSONObject... users) {
		try {
			// An email_existe of "false" shows the toast and stores nothing, so dataLoaded stays
			// false and onLoadFinished makes no further call.
			if (users[0].getString("email_existe").equals("false")){
				inscriptionListener.onShowResult();
				String val = MyApplication.getInstance().getResources().getString(R.string.email_use_after_this_time);
				Toast.makeText(MyApplication.getAppContext(), val, Toast.LENGTH_LONG).show();
			} else {
				Integer id 		        = users[0].getInt("id_user");
				String playerName 	    = users[0].getString("name_user");
				String player_sex 	    = users[0].getString("sex_user");
				String player_password  = users[0].getString("password_user");
				String player_state 	= users[0].getString("state_user");
				String player_email     = users[0].getString("email_user");
				String type_user        = users[0].getString("type_user");
				String type_player      = users[0].getString("type_inscription_user");
				String extra_player     = users[0].getString("extra_player");

				Integer level 		        = users[0].getInt("level_user");
				Integer solde 		        = users[0].getInt("solde_user");
				Integer score_total_point   = users[0].getInt("score_point_total_user");
				Integer score_jornee_point  = users[0].getInt("score_point_jornee_user");
				Integer partie_total        = users[0].getInt("numbre_partie_total_user");
				Integer partie_jornee       = users[0].getInt("numbre_partie_jornee_user");
				Integer partie_win_total    = users[0].getInt("numbre_partie_win_total_user");
				Integer partie_win_jornee   = users[0].getInt("numbre_partie_win_jornee_user");
				Integer partie_over_total   = users[0].getInt("numbre_partie_over_total_user");
				Integer partie_over_jornee  = users[0].getInt("numbre_partie_over_jornee_user");
				Integer partie_null_total   = users[0].getInt("numbre_partie_null_total_user");
				Integer partie_null_jornee  = users[0].getInt("numbre_partie_null_jornee_user");

				// All 21 fields are read before this call, so any missing key throws first and
				// nothing is inserted.
				store.insertUser( id, playerName, player_sex, player_password, player_state, player_email, type_user, type_player, extra_player,
                        level, solde, score_total_point, score_jornee_point, partie_total, partie_jornee, partie_win_total, partie_win_jornee,
                        partie_over_total, partie_over_jornee, partie_null_total, partie_null_jornee);
				dataLoaded = true;
			}

		} catch (Exception e){
			e.printStackTrace();
			// This reports parse failures; onLoadFinished won't repeat the call, because its
			// result is "done" and dataLoaded is false.
			inscriptionListener.onModeChanged("user");
		}
	}

	@Override
	protected void onPostExecute(String result) {
		onLoadFinished(result);
	}

	protected void onLoadFinished(String result) {
		// The error result comes from a timeout, an interrupt or a non-object element; a "done"
		// result with nothing stored triggers no callback.
		if ( result.equals("error loading") ) {
			inscriptionListener.onModeChanged("user");
		} else {
            if ( dataLoaded ) {
                inscriptionListener.onRoundEnd();
            }
		}
	}
}

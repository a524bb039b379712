/*
 * Fetches balance and point totals through Volley, stores them with QuizDatabaseManager and
 * reports the outcome to the screen that started the task. onPreExecute queues the request, and
 * BalanceResponseListener puts the reply in results. doInBackground polls that field and publishes
 * each array element, and saveBalances writes each one on the UI thread and sets dataLoaded.
 * onLoadFinished then picks the success or error callback from the returned string and that flag,
 * for whichever of three screen types the context is.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BalanceLoadTask extends AsyncTask<Void, JSONObject, String> {
    QuizDatabaseManager store;
    JSONArray results;
	int method;
	String url;
	Map<String, String> params;
	Context context;
    /**
     * Set only by saveBalances on the UI thread; it stays false when no element was parsed and
     * saved.
     */
    private Boolean dataLoaded = false;

    JsonArrayRequestWithParamsAlt request;
	com.android.volley.RequestQueue queue = null;
	Integer retryCount = 0;

	private GameViewActions inscriptionListener;
	private Login_En loginScreen;
	private Acceuil_En homeScreen;

    /**
     * At most one of the three screen fields is set, by the context's type; for any other context
     * onLoadFinished calls nothing.
     */
    public BalanceLoadTask(Context context, int method, String url, Map<String, String> params) {

        if (context instanceof User_Inscription_En) {
            inscriptionListener = (GameViewActions) context;
        } else if (context instanceof Login_En){
            loginScreen = (Login_En) context;
        } else if (context instanceof  Acceuil_En){
            homeScreen = (Acceuil_En) context;
        }

		store = new QuizDatabaseManager(MyApplication.getAppContext());

		this.method = method;
		this.url = url;
		this.params = params;
		this.context = context;

	}
	
	@Override
	protected void onPreExecute() {
		queue = VolleyApplicationEn.getRequestQueue();

		request = new JsonArrayRequestWithParamsAlt(method, url, params,
				new BalanceResponseListener(this), new BalanceErrorListener(this));
		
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
	            // A non-object element throws ClassCastException and ends with an error result,
	            // even if earlier elements were already published.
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
		saveBalances(obj);
	}

	protected void saveBalances(JSONObject... balances) {
		try {
			Integer id_solde		= balances[0].getInt("id_player_solde");
			Integer fb_solde		= balances[0].getInt("fb_solde");
			Integer google_solde	= balances[0].getInt("google_plus_solde");
			Integer twitter_solde	= balances[0].getInt("twitter_solde");
			Integer google_play_solde = balances[0].getInt("google_play_solde");

			Integer id_point		= balances[0].getInt("id_player_point");
			Integer fb_point		= balances[0].getInt("fb_point");
			Integer google_point	= balances[0].getInt("google_plus_point");
			Integer twitter_point	= balances[0].getInt("twitter_point");
			Integer google_play_point	= balances[0].getInt("google_play_point");

            // The home screen updates existing rows; every other context inserts new ones.
            if ( context instanceof Acceuil_En ) {
                store.updateSolde(id_solde, fb_solde, google_solde, twitter_solde, google_play_solde);
                store.updatePoint(id_point, fb_point,google_point, twitter_point, google_play_point);
            } else {
                store.insertSolde(id_solde, fb_solde, google_solde, twitter_solde, google_play_solde);
                store.insertPoint(id_point, fb_point,google_point, twitter_point, google_play_point);
            }
            dataLoaded   = true;
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	@Override
	protected void onPostExecute(String result) {
		onLoadFinished(result);
	}

	protected void onLoadFinished(String result) {

		// AsyncTask posts the progress updates to the UI thread ahead of the result, so dataLoaded
		// already reflects every element by now.
		if ( result.equals("error loading") || !dataLoaded ) {
            if (context instanceof User_Inscription_En) {
                inscriptionListener.showStatus("gestion_solde_point");
            } else if (context instanceof Login_En) {
                loginScreen.showLoadError("gestion_solde_point");
            } else if (context instanceof Acceuil_En) {
                homeScreen.onResult("error loading", "url_update_or_new_app");
            }
		} else {

            if (context instanceof User_Inscription_En) {
                inscriptionListener.updateScore();
            } else if (context instanceof Login_En) {
                loginScreen.onBalanceLoaded();
            } else if (context instanceof Acceuil_En) {
                homeScreen.requestAdvertisement();
            }

		}
	}
}

/*
 * Fetches ten pub fields, five each for entries 1 and 2, through Volley, saves them with
 * QuizDataAccess and tells the launching screen whether this worked. The request is queued in
 * onPreExecute, and PubResponseListener stores the reply in results. doInBackground waits for it
 * and publishes each array element, and savePubs writes each one on the UI thread and sets
 * dataLoaded. onLoadFinished chooses error or success callbacks from the returned string and that
 * flag.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class PubLoadTask extends AsyncTask<Void, JSONObject, String> {
    QuizDataAccess store;
    JSONArray results;
	int method;
	String url;
	Map<String, String> params;
	Context context;
    /**
     * Set only by savePubs on the UI thread; it stays false when no element was parsed and saved.
     */
    private Boolean dataLoaded = false;

    JsonArrayRequestWithParams request;
	com.android.volley.RequestQueue queue = null;
	Integer retryCount = 0;

	private GameCallbacks inscriptionListener;
	private Login loginScreen;
	private Acceuil homeScreen;

    /**
     * At most one screen field is set, by the context's type; for any other context onLoadFinished
     * calls nothing.
     */
    public PubLoadTask(Context context, int method, String url, Map<String, String> params) {

        if (context instanceof User_Inscription) {
            inscriptionListener = (GameCallbacks) context;
        } else if (context instanceof Login){
            loginScreen = (Login) context;
        } else if (context instanceof  Acceuil){
            homeScreen = (Acceuil) context;
        }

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
				new PubResponseListener(this), new PubErrorListener(this));
		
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
		savePubs(obj);
	}

	protected void savePubs(JSONObject... pubs) {
		try {
			// Every field is read before any store call, so a missing key throws JSONException,
			// stores nothing and leaves dataLoaded false.
			Integer id		    = pubs[0].getInt("active_desactive_pub_1");
			Integer id_2		= pubs[0].getInt("active_desactive_pub_2");
			Integer vu 	        = pubs[0].getInt("vu_pub_1");
			Integer vu_2 		= pubs[0].getInt("vu_pub_2");
			Integer click 		= pubs[0].getInt("click_pub_1");
            Integer click_2 	= pubs[0].getInt("click_pub_2");
            String url 		    = pubs[0].getString("url_site_pub_1");
            String url_2 		= pubs[0].getString("url_site_pub_2");
            String url_image 	= pubs[0].getString("url_image_pub_1");
            String url_image_2 	= pubs[0].getString("url_image_pub_2");

            // The home screen updates the existing record; every other context inserts one.
            if ( context instanceof Acceuil ) {
                store.updatePublicite(id, id_2, vu, vu_2, click, click_2, url, url_2, url_image, url_image_2);
            } else {
                store.insertPublicite(id, id_2, vu, vu_2, click, click_2, url, url_2, url_image, url_image_2);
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
		// Progress updates reach the UI thread before this result, so dataLoaded already covers
		// every element.
		if ( result.equals("error loading") || !dataLoaded ) {
            if (context instanceof User_Inscription) {
                inscriptionListener.onModeChanged("gestion_solde_point");
            } else if (context instanceof Login) {
                loginScreen.showLoadError("gestion_solde_point");
            } else if (context instanceof Acceuil) {
                homeScreen.onResult("error loading", "url_update_or_new_app");
            }
		} else {
            if (context instanceof User_Inscription) {
                inscriptionListener.onHideOptions();
            } else if (context instanceof Login) {
                loginScreen.onPubLoaded();
            } else if (context instanceof Acceuil) {
                homeScreen.requestAdmobApp();
            }
		}
	}
}

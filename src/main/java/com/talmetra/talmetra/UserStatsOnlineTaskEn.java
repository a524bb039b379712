package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Same load-and-save flow as UserStatsLoadTaskEn, but only for a GameActivityEn, and success is
 * reported through the ...Saved callbacks.
 */
public class UserStatsOnlineTaskEn extends AsyncTask<Void, JSONObject, String> {
	com.android.volley.RequestQueue requestQueue = null;
	  /**
	   * Raised by UserStatsOnlineEnErrorListener per failed attempt; at 38 the tagged requests are
	   * cancelled.
	   */
	  Integer retryCount = 0;
	  
	  int method;
	    String url;
	    volatile JSONArray statsData;
	    /**
	     * Set only once an item was parsed and saved; "done" with this still false is reported
	     * as an error.
	     */
	    private Boolean loaded = false;
	    QuizDatabaseManager store;
	private GameActivityEn onlineListener;
	    JsonArrayRequestWithParamsAlt request;
	    Map<String,String> params;
	    Context context;

	    @Override
	    protected String doInBackground(Void... params) {
	        // Wait for the response of the request sent in onPreExecute
	        return fetchStatsData(params);
	    }

	    @Override
	    protected void onPostExecute(String result) {
	        // Callback, it will be executed when doInBackground function has returned
	        // so we have result
	        handleResult(result);
	    }

	    @Override
	    protected void onProgressUpdate(JSONObject... items) {
	        // Handle each item of the json array
	        storeStats(items);
	    }

	    public UserStatsOnlineTaskEn(Context context, int method, String url, Map<String, String> params) {
	           // The context must be a GameActivityEn, otherwise this cast throws.
	           this.onlineListener = (GameActivityEn) context;
	        this.store = new QuizDatabaseManager(MyApplication.getInstance());
	        this.method = method;
	        this.url = url;
	        this.params = params;
	        this.context = context;
	        
	    }

	    @Override
	    protected void onPreExecute() {
	    	 // Runs on the UI thread before doInBackground, so the request is queued before
	    	 // polling begins. The "loader_user" tag is shared with the other loaders here.
	    	 requestQueue = VolleyApplicationEn.getRequestQueue();
	    	 request = new JsonArrayRequestWithParamsAlt(method, url, params, new UserStatsOnlineEnResponseListener(this),
	    			 new UserStatsOnlineEnErrorListener(this));
	    			// Add a tag to the request
	    		    request.setTag("loader_user");
	    		    requestQueue.add(request);
	    }

	    /**
	     * Waits for the user statistics requested from the passed URL and publishes each entry
	     */
	    protected String fetchStatsData(Void... arg0) {
	        // Poll for the response, giving up after 100 tries
	    	Integer run = 0;
	    	try {
			    // 300 ms, then up to 100 polls of 200 ms: roughly 20,300 ms before "error
			    // loading".
			    Thread.sleep(300);
			    // An empty array is treated as not yet answered, so an empty response times out.
			    while (statsData == null || statsData.length() == 0) {
				    try {
					// An interrupt here is logged and the round is not counted toward the 100.
					Thread.sleep(200);
					run = run + 1;
				    } catch (InterruptedException e) {
					e.printStackTrace();
					
				    }
				    if (run == 100) {
					return "error loading";
				    }
			        }
			    
			} catch (InterruptedException e) {
			    e.printStackTrace();
			    
			    return "error loading";
			}
	    	try {
	   	   	 // A non-JSONObject element throws, and the run reports "error loading" after earlier
	   	   	 // elements were posted.
	   	   	 for (Integer i = 0; i < statsData.length(); i++) {
	   	   	     // Publish update on UI thread
	   	   	     
	   	   	     publishProgress((JSONObject)statsData.get(i));
	   	   	 }
	   	   	 return "done";

	   	} catch (Exception e) {
	   	   	 e.printStackTrace();
	   	   	
	   	    	 return "error loading";
	   	}
	    }

	    /**
	     * Stores the user statistics in the application
	     */
	    protected void storeStats(JSONObject... items) {
	        try {
	        	// Only items[0] exists per call. A missing or non-integer key throws before
	        	// saving, leaving loaded unchanged.
	        	Integer id_user = items[0].getInt("id_user");
	        	Integer level_user = items[0].getInt("level_user");
	        	Integer score_point_total_user = items[0].getInt("score_point_total_user");
	        	Integer score_point_jornee_user = items[0].getInt("score_point_jornee_user");
	        	Integer numbre_partie_total_user = items[0].getInt("numbre_partie_total_user");
	        	Integer numbre_partie_jornee_user = items[0].getInt("numbre_partie_jornee_user");
	        	Integer numbre_partie_win_total_user = items[0].getInt("numbre_partie_win_total_user");
	        	Integer numbre_partie_win_jornee_user = items[0].getInt("numbre_partie_win_jornee_user");
	        	Integer numbre_partie_over_total_user = items[0].getInt("numbre_partie_over_total_user");
	        	Integer numbre_partie_over_jornee_user = items[0].getInt("numbre_partie_over_jornee_user");
	        	Integer numbre_partie_null_total_user = items[0].getInt("numbre_partie_null_total_user");
	        	Integer numbre_partie_null_jornee_user = items[0].getInt("numbre_partie_null_jornee_user");

	         // Store the statistics in the application
                store.updateUserStats(id_user, level_user, score_point_total_user, score_point_jornee_user, numbre_partie_total_user, numbre_partie_jornee_user, numbre_partie_win_total_user, numbre_partie_win_jornee_user, numbre_partie_over_total_user, numbre_partie_over_jornee_user, numbre_partie_null_total_user, numbre_partie_null_jornee_user);
	          
	            loaded = true;
	        } catch (Exception e) {
	            e.printStackTrace();
	            
	        }
	    }

	    /**
	     * Communicate the result from the background task to its listener
	     */
	    protected void handleResult(String result) {
	        if (result.equals("error loading") || !loaded) {
	        	
	        // Failure always goes to the single listener; no context check is needed.
	        onlineListener.showErrorPopup();
	        
	         } else {

	        			// "partie_win_over_null_arg" picks the callback; "null" is literal text.
	        			// Other values or an absent key call nothing.
	        			if("win".equals(params.get("partie_win_over_null_arg"))){
	        			onlineListener.onLose();
	        		} else if("over".equals(params.get("partie_win_over_null_arg"))){
	        			onlineListener.onWin();
	        		} else if("null".equals(params.get("partie_win_over_null_arg"))){
	        			onlineListener.onDraw();
	        		}
	        	
	        }
	    }
}

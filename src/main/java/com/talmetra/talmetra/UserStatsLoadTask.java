package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads user statistics over Volley into QuizDataAccess and reports to the online game screen or
 * Acceuil. The request is queued in onPreExecute; the background thread only polls for the
 * response listener's answer.
 */
public class UserStatsLoadTask extends AsyncTask<Void, JSONObject, String> {
	com.android.volley.RequestQueue requestQueue = null;
	  Context context;
	  /**
	   * Raised by UserStatsErrorListener per failed attempt; at 38 the tagged requests are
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
	    QuizDataAccess store;
	private OnlineGameListener onlineListener;
	private ResultCallback acceuilListener;
	    JsonArrayRequestWithParams request;
	    Map<String,String> params;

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

	    /**
	     * A Game_Interface_online context must implement OnlineGameListener and an Acceuil one
	     * ResultCallback, or the cast throws; other contexts leave both listeners null and get no
	     * callback.
	     */
	    public UserStatsLoadTask(Context ctx, int method, String url, Map<String, String> params) {
	    	this.context = ctx;
	         if (ctx instanceof Game_Interface_online){
	           this.onlineListener = (OnlineGameListener) ctx;
	        } else if (ctx instanceof Acceuil){
	            this.acceuilListener = (ResultCallback) ctx;
	        }
	        this.store = new QuizDataAccess(MyApplication.getInstance());
	        this.method = method;
	        this.url = url;
	        this.params = params;
	        
	    }

	    @Override
	    protected void onPreExecute() {
	    	 // Runs on the UI thread before doInBackground, so the request is queued before
	    	 // polling begins. The "loader_user" tag is shared with the other loaders here.
	    	 requestQueue = VolleyApplication.getRequestQueue();
	    	 request = new JsonArrayRequestWithParams(method, url, params, new UserStatsResponseListener(this),
	    			 new UserStatsErrorListener(this));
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
			    // 300 ms, then up to 100 polls of 200 ms: roughly 300 + 20,000 = 20,300 ms before
			    // "error loading".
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
	   	   	 // A non-JSONObject element throws, and the run reports "error loading" after the
	   	   	 // earlier elements were already posted.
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
	        	// Only items[0] exists per call. Any missing or non-integer key throws before
	        	// saving, so loaded stays as it was.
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
	        // Only "done" or "error loading" reaches here, so result is never null.
	        if (result.equals("error loading") || !loaded) {
	        	
	        if(context instanceof Game_Interface_online){
            	onlineListener.onLoadError();
            }
            else if(context instanceof Acceuil){
            	acceuilListener.onResult("error loading", "url_update_or_new_app");
            }
	        
	         } else {

	            // We correctly loaded the data - do next action
	        	if(context instanceof Game_Interface_online){
	        		
	        		// The "partie_win_over_null_arg" request parameter picks the callback; "null"
	        		// is literal text here. Any other value or an absent key calls nothing, and
	        		// params must not be null.
	        		if("win".equals(params.get("partie_win_over_null_arg"))){
	        			onlineListener.submitOverScore();
	        		} else if("over".equals(params.get("partie_win_over_null_arg"))){
	        			onlineListener.submitWinScore();
	        		} else if("null".equals(params.get("partie_win_over_null_arg"))){
	        			onlineListener.submitNullScore();
	        		}
	        		
	            }
	            else if (context instanceof Acceuil){
	    			acceuilListener.onDone();
	    		}
	        	
	        }
	    }
}

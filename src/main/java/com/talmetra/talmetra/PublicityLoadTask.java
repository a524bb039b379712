package com.talmetra.talmetra;

import android.content.Context;
import android.os.AsyncTask;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads publicity settings over Volley and saves them through the store. The request is queued in
 * onPreExecute, the background thread only polls for the response listener's answer, and the
 * outcome goes to whichever screen created the task.
 */
public class PublicityLoadTask extends AsyncTask<Void, JSONObject, String> {
	com.android.volley.RequestQueue requestQueue = null;
	  
	  /**
	   * Raised by PublicityErrorListener on each failed attempt; on the 38th, every "loader_user"
	   * request on the queue is cancelled.
	   */
	  Integer retryCount = 0;
	  
	  int method;
	    String url;
	    volatile JSONArray publicityData;
	    QuizDatabaseManager store;
	    JsonArrayRequestWithParamsAlt request;
	    private Login_En loginListener;
	    private GameViewActions inscriptionListener;
	    private Acceuil_En acceuilListener;
	    Context context;
	    /**
	     * Set only after an item has been parsed and saved; a "done" result with this still false
	     * is reported as an error.
	     */
	    private Boolean loaded = false;
	    
	    Map<String,String> params;

	    @Override
	    protected String doInBackground(Void... params) {
	        // Wait for the response of the request sent in onPreExecute
	        return fetchPublicityData(params);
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
	        storePublicity(items);
	    }

	    /**
	     * The context picks the listener. A User_Inscription_En must also implement
	     * GameViewActions or the cast throws; any other context type leaves all three listeners
	     * null, so handleResult then reports nothing.
	     */
	    public PublicityLoadTask(Context ctx, int method, String url, Map<String, String> params) {
	    	if (ctx instanceof User_Inscription_En){
	            this.inscriptionListener = (GameViewActions) ctx;
	        } else if (ctx instanceof Login_En){
	            this.loginListener = (Login_En) ctx;
	        } else if (ctx instanceof Acceuil_En){
	            this.acceuilListener = (Acceuil_En) ctx;
	        }
	        this.store = new QuizDatabaseManager(MyApplication.getInstance());
	        this.method = method;
	        this.url = url;
	        this.params = params;
	        this.context = ctx;
	    }

	    @Override
	    protected void onPreExecute() {
	    	 // Runs on the UI thread before doInBackground, so the request is already queued when
	    	 // polling starts.
	    	 requestQueue = VolleyApplicationEn.getRequestQueue();

	        	 request = new JsonArrayRequestWithParamsAlt(method, url, params, new PublicityResponseListener(this),
	        			 new PublicityErrorListener(this));
	        	 // Every task in these files uses this same tag, so a cancelAll on it also drops
	        	 // the other loaders' requests on that queue.
	        	 request.setTag("loader_user");
	        	 requestQueue.add(request);
	        
	    }

	    /**
	     * Waits for the publicity data requested from the passed URL and publishes each entry
	     */
	    protected String fetchPublicityData(Void... arg0) {
	        // Poll for the response, giving up after 100 tries
	    	Integer run = 0;
	    	try {
			    // One 300 ms wait, then up to 100 checks 200 ms apart: about 300 + 100 × 200 =
			    // 20,300 ms before giving up.
			    Thread.sleep(300);
			    
			    // An empty array counts as no answer yet, so an empty response also ends in "error
			    // loading".
			    while (publicityData == null || publicityData.length() == 0) {
				    // An interrupt during this sleep is logged and skips the increment, so that
				    // round does not count toward the 100.
				    try {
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
	   	   	 // Each element is posted to the UI thread on its own; an element that is not a
	   	   	 // JSONObject throws, and the run reports "error loading" though earlier elements were
	   	   	 // already posted.
	   	   	 for (Integer i = 0; i < publicityData.length(); i++) {
	   	   	     // Publish update on UI thread
	   	   	     publishProgress((JSONObject)publicityData.get(i));
	   	   	 }
	   	   	 return "done";

	   	} catch (Exception e) {
	   	   	 e.printStackTrace();
	   	    	 return "error loading";
	   	}
	    }

	    /**
	     * Stores the publicity settings in the local store
	     */
	    protected void storePublicity(JSONObject... items) {
	        try {
	        	// Only items[0] is read, as publishProgress passes one object per call. A missing
	        	// or non-integer key throws before anything is saved, leaving loaded unchanged.
	        	Integer active_desactive_pub_1 = items[0].getInt("active_desactive_pub_1");
	        	Integer active_desactive_pub_2 = items[0].getInt("active_desactive_pub_2");
	        	Integer vu_pub_1 = items[0].getInt("vu_pub_1");
	        	Integer vu_pub_2 = items[0].getInt("vu_pub_2");
	        	Integer click_pub_1 = items[0].getInt("click_pub_1");
	        	Integer click_pub_2 = items[0].getInt("click_pub_2");
	        	String  url_site_pub_1 = items[0].getString("url_site_pub_1");
	        	String  url_site_pub_2 = items[0].getString("url_site_pub_2");
	        	String  url_image_pub_1 = items[0].getString("url_image_pub_1");
	        	String  url_image_pub_2 = items[0].getString("url_image_pub_2");

	            // Store the data in the application
	        	if(context instanceof Acceuil_En){
	        		
	        		// The home screen gets its own publicity set; every other context is saved
	        		// through insertPublicite below.
	        		store.updatePublicite(active_desactive_pub_1, active_desactive_pub_2, vu_pub_1, vu_pub_2, click_pub_1, click_pub_2, url_site_pub_1, url_site_pub_2, url_image_pub_1, url_image_pub_2);
	        		
	        	} else {
	        		
	        		store.insertPublicite(active_desactive_pub_1, active_desactive_pub_2, vu_pub_1, vu_pub_2, click_pub_1, click_pub_2, url_site_pub_1, url_site_pub_2, url_image_pub_1, url_image_pub_2);
	        		
	        	}

	            loaded = true;
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	    }

	    /**
	     * Communicate the result from the background task to its listener
	     */
	    protected void handleResult(String result) {
	        // result is never null here: fetchPublicityData only returns "done" or "error
	        // loading".
	        if (result.equals("error loading") || !loaded) {
	        	
	        	if(context instanceof User_Inscription_En){
	            	// Each screen gets its own failure signal; a context matching none of the
	            	// three gets none.
	            	inscriptionListener.showStatus("gestion_solde_point");
	            }
	            else if(context instanceof Login_En){
	            	loginListener.showLoadError("gestion_solde_point");
	            }
	            else if (context instanceof Acceuil_En){
	            	 acceuilListener.onResult("error loading", "url_update_or_new_app");
	        		
	        	}
	        	
	        
	         } else {
	            // We correctly loaded the data - do next action
	        	if(context instanceof User_Inscription_En){
	            	inscriptionListener.showResult();
	            }
	            else if(context instanceof Login_En){
	            	loginListener.onLoadSucceeded();
	            }
	            else if (context instanceof Acceuil_En){
	    			acceuilListener.requestAdmobApp();
	    		}
	        }
	    }
}

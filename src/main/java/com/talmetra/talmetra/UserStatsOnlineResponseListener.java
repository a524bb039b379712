/*
 * Hands a successful response to UserStatsOnlineTask, whose background thread polls statsData.
 */
package com.talmetra.talmetra;

import com.android.volley.Response;

import org.json.JSONArray;

class UserStatsOnlineResponseListener implements Response.Listener<JSONArray> {
	
	final UserStatsOnlineTask task;
	
	UserStatsOnlineResponseListener(UserStatsOnlineTask task){
		this.task = task;
	}
	
	@Override
	public void onResponse(JSONArray response) {
		// This write to a volatile field is visible to that polling thread.
		task.statsData = response;
	}
}

package com.talmetra.talmetra;

import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserStatsOnlineErrorListener implements Response.ErrorListener {
	
	final UserStatsOnlineTask task;
	
	UserStatsOnlineErrorListener(UserStatsOnlineTask task){
		this.task = task;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		// Re-queue the failed request; after 38 failures cancel the tagged requests
		// Each failure re-queues the same request 500 ms later; the 38th failure cancels
		// every "loader_user" request on this queue.
		new Handler().postDelayed(new RequeueRunnable(task.requestQueue, task.request), 500);
		error.printStackTrace();
		task.retryCount += 1;
		if (task.retryCount == 38) {
			task.requestQueue.cancelAll("loader_user");
		}
	}
	
}

package com.talmetra.talmetra;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserStatsErrorListener implements Response.ErrorListener {
	
	final UserStatsLoadTask task;
	
	UserStatsErrorListener(UserStatsLoadTask task){
		this.task = task;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		// Re-queue the failed request; after 38 failures cancel the tagged requests
		try {
			// Each failure re-queues the same request and waits 500 ms; the 38th failure cancels
			// every "loader_user" request on the queue.
			task.requestQueue.add(task.request);
			error.printStackTrace();
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		task.retryCount += 1;
		if (task.retryCount == 38) {
			task.requestQueue.cancelAll("loader_user");
		}
	}
	
}

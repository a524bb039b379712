/*
 * Animates firstBar counting down from 9 to 0. The background step is empty, so onPostExecute
 * follows at once on the UI thread. It sets 9 and posts the tick runnable that schedules the
 * remaining steps.
 */
package com.talmetra.talmetra;

import android.os.AsyncTask;
import android.os.Handler;

public class EnLeftBarTask extends AsyncTask<Void, Void, Void> {

	final Progress_Bar_Vertical_True_False_Reponse_Left_En progressBar;
	int step;
	Integer delayMillis = 300;

	// CONSTRUCTOR
	public EnLeftBarTask(
			Progress_Bar_Vertical_True_False_Reponse_Left_En progressBar) {
		this.progressBar = progressBar;
	}

	// BEFORE EXEC
	@Override
	protected void onPreExecute() {
		// A Handler built here binds to the UI thread's looper; the tick and step runnables reach
		// it through progressBar to post their work.
		progressBar.handler = new Handler();
		step = 0;
	}

	// MAIN
	@Override
	protected Void doInBackground(Void... unused) {
		return null;
	}

	// END EXEC
	@Override
	protected void onPostExecute(Void unused) {
		updateProgress(unused);
	}

	// STEP1
	protected void updateProgress(Void unused) {
		progressBar.firstBar.setProgress(9);
		// With delayMillis 300, the bar shows 8 at 300 ms and 0 at 2700 ms after this call.
		progressBar.handler.postDelayed(new EnLeftBarTickRunnable(this), delayMillis);
	}
}

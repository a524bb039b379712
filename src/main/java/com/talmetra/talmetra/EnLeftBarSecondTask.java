/*
 * Animates secondBar counting down from 9 to 0. doInBackground does nothing, so onPostExecute runs
 * on the UI thread right away. It sets the bar to 9 and posts the tick runnable, which schedules
 * every lower step.
 */
package com.talmetra.talmetra;

import android.os.AsyncTask;
import android.os.Handler;

public class EnLeftBarSecondTask extends AsyncTask<Void, Void, Void> {

	final Progress_Bar_Vertical_True_False_Reponse_Left_En progressBar;
	int step;
	Integer delayMillis = 300;

	// CONSTRUCTOR
	public EnLeftBarSecondTask(
			Progress_Bar_Vertical_True_False_Reponse_Left_En progressBar) {
		this.progressBar = progressBar;
	}

	// BEFORE EXEC
	@Override
	protected void onPreExecute() {
		// The handler is created on the UI thread and stored on the progress bar, so every tick
		// and step runnable posts to it and runs there.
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
		progressBar.secondBar.setProgress(9);
		// Timeline with delayMillis 300: 9 now, 8 at 300 ms, then one step lower every 300 ms,
		// reaching 0 at 2700 ms.
		progressBar.handler.postDelayed(new EnLeftBarSecondTickRunnable(this), delayMillis);
	}
}

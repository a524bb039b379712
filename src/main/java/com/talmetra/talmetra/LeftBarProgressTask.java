/*
 * Animates firstBar on the Left progress bar from 9 down to 0. Since doInBackground returns at
 * once, onPostExecute runs on the UI thread, sets 9 and posts the tick runnable that schedules
 * steps 7 to 0.
 */
package com.talmetra.talmetra;

import android.os.AsyncTask;
import android.os.Handler;

public class LeftBarProgressTask extends AsyncTask<Void, Void, Void> {

	final Progress_Bar_Vertical_True_False_Reponse_Left progressBar;
	int step;
	Integer delayMillis = 300;

	// CONSTRUCTOR
	public LeftBarProgressTask(
			Progress_Bar_Vertical_True_False_Reponse_Left progressBar) {
		this.progressBar = progressBar;
	}

	// BEFORE EXEC
	@Override
	protected void onPreExecute() {
		// The new Handler is tied to the UI thread; the tick and step runnables share it through
		// progressBar.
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
		// With 300 ms per step: 8 at 300 ms, 7 at 600 ms, and so on down to 0 at 2700 ms.
		progressBar.handler.postDelayed(new LeftBarTickRunnable(this), delayMillis);
	}
}

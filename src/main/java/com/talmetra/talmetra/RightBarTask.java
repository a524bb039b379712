package com.talmetra.talmetra;

import android.os.AsyncTask;
import android.os.Handler;

/**
 * Counts falseBar of the right bar down from 9. The background step is empty, so all the work runs
 * on the UI thread.
 */
public class RightBarTask extends AsyncTask<Void, Void, Void> {

	final Progress_Bar_Vertical_True_False_Reponse_Right progressBar;
	int step;
	Integer delayMillis = 300;

	// CONSTRUCTOR
	public RightBarTask(
			Progress_Bar_Vertical_True_False_Reponse_Right progressBar) {
		this.progressBar = progressBar;
	}

	// BEFORE EXEC
	@Override
	protected void onPreExecute() {
		// Handler() binds to the calling thread's Looper, so execute() must be called on such a
		// thread.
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

		// Any exception here, such as a null falseBar or handler, is printed, and no further step
		// is scheduled.
		try {
			progressBar.falseBar.setProgress(9);
			progressBar.handler.postDelayed(new RightBarTickRunnable(this),
					delayMillis);

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}
}

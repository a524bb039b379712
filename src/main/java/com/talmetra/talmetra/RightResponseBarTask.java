package com.talmetra.talmetra;

import android.os.AsyncTask;
import android.os.Handler;

/**
 * Right-answer pulse on the true bar: 9 at once, then 8 at 300 ms and one less every 300 ms, down
 * to 0 at 2700 ms.
 */
public class RightResponseBarTask extends AsyncTask<Void, Void, Void> {
    int pulseCount;
    final Progress_Bar_Vertical_True_False_Reponse_Right bar;
    Integer delayMillis = 300;

    public RightResponseBarTask(Progress_Bar_Vertical_True_False_Reponse_Right bar) {
        this.bar = bar;
    }

    @Override
    protected void onPreExecute() {
        // Built on the thread that calls execute, so every step posted later runs on that thread.
        bar.handler = new Handler();
        pulseCount = 0;
    }

    @Override
    protected Void doInBackground(Void... params) {

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        startRightPulse(result);
    }

    // Fills the bar and then lets it run down through the bar's handler
    protected void startRightPulse(Void param) {
        try {
            bar.trueBar.setProgress(9);
            bar.handler.postDelayed(new RightResponseBarPulse(this), delayMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

package com.talmetra.talmetra;

import android.os.AsyncTask;
import android.os.Handler;

/**
 * Pulses the true bar of the En bar type: 9 at once, then 8 at 300 ms and one less every 300 ms,
 * down to 0 at 2700 ms.
 */
public class EnResponseBarAltTask extends AsyncTask<Void, Void, Void> {
    int pulseCount;
    final Progress_Bar_Vertical_True_False_Reponse_Right_En bar;
    Integer delayMillis = 300;

    public EnResponseBarAltTask(Progress_Bar_Vertical_True_False_Reponse_Right_En bar) {
        this.bar = bar;
    }

    @Override
    protected void onPreExecute() {
        // Built on the thread that calls execute; every later step runs there.
        bar.handler = new Handler();
        pulseCount = 0;
    }

    @Override
    protected Void doInBackground(Void... params) {

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        startEnAltPulse(result);
    }

    // Fills the bar and then lets it run down through the bar's handler
    protected void startEnAltPulse(Void param) {
        try {
            bar.trueBar.setProgress(9);
            bar.handler.postDelayed(new EnResponseBarAltPulse(this), delayMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

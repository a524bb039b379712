package com.talmetra.talmetra;

import android.os.AsyncTask;
import android.os.Handler;

/**
 * Same pulse as RightResponseBarTask but on the false bar: 9, then 8 at 300 ms and one less every
 * 300 ms, down to 0 at 2700 ms.
 */
public class EnResponseBarTask extends AsyncTask<Void, Void, Void> {
    int pulseCount;
    final Progress_Bar_Vertical_True_False_Reponse_Right_En bar;
    Integer delayMillis = 300;

    public EnResponseBarTask(Progress_Bar_Vertical_True_False_Reponse_Right_En bar) {
        this.bar = bar;
    }

    @Override
    protected void onPreExecute() {
        // Built on the thread that calls execute; all later steps run there.
        bar.handler = new Handler();
        pulseCount = 0;
    }

    @Override
    protected Void doInBackground(Void... params) {

        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        startEnPulse(result);
    }

    // Fills the bar and then lets it run down through the bar's handler
    protected void startEnPulse(Void param) {
        try {
            bar.falseBar.setProgress(9);
            bar.handler.postDelayed(new EnResponseBarPulse(this), delayMillis);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

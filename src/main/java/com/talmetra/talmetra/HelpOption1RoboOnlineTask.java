/*
 * Shows a robot using help option 1 over about three seconds. runSteps runs on the background
 * thread: it publishes 0, sleeps 3000 ms, publishes 1 and returns done. Each published value
 * reaches showProgress on the UI thread through onProgressUpdate. Value 0 passes 1 to
 * listener.deductHintCost and shows the pressed robo button; value 1 restores the normal robo
 * button.
 */
package com.talmetra.talmetra;

import android.os.AsyncTask;

public class HelpOption1RoboOnlineTask extends AsyncTask<Void, Integer, String> {

    final Help_Option_1_robo_online helpScreen;


    public HelpOption1RoboOnlineTask(Help_Option_1_robo_online helpScreen)
    {
        // Sets local variables
        this.helpScreen = helpScreen;
    }

    @Override
    protected String doInBackground(Void... params) {
        return runSteps(params);
    }

    @Override
    protected void onPostExecute(String result) {
        handleResult(result);
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        showProgress(progress);
    }

    @Override
    protected void onPreExecute() {

    }

    protected String runSteps(Void... params) {

        for (Integer a = 0; a < 2; a++) {
            // Publishes data to the task
            publishProgress(a);

            // Checks the current value of a
            try {
                if (a == 0) {
                    // If the sleep is interrupted, the stack trace is printed and 1 is published
                    // at once, so the button is restored early.
                    Thread.sleep(3000);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        return "done";
    }

    protected void showProgress(Integer... progress) {

        // progress[0] is the single value published by runSteps; any value other than 0 or 1 is
        // ignored.
        if(progress[0] == 0)
        {
            // Charges the robot for the help
            this.helpScreen.listener.deductHintCost(1);
            // Sets the robo button background
            this.helpScreen.button.setBackgroundResource(R.drawable.help_delete_robo_onclick);

        }else if(progress[0] == 1)
        {
            // Sets the robo button background
            this.helpScreen.button.setBackgroundResource(R.drawable.help_delete_robo);

        }
    }

    protected void handleResult(String result) {

    }
}

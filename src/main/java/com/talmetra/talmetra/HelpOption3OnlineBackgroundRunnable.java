/*
 * Sets the Help_Option_3_online screen's button background to consultation each time it runs, so
 * the button must already be assigned.
 */
package com.talmetra.talmetra;

class HelpOption3OnlineBackgroundRunnable implements Runnable {


    final Help_Option_3_online helpScreen;


    HelpOption3OnlineBackgroundRunnable(Help_Option_3_online helpScreen)
    {
        this.helpScreen = helpScreen;
    }

    @Override
    public void run() {

        this.helpScreen.button.setBackgroundResource(R.drawable.consultation);

    }
}

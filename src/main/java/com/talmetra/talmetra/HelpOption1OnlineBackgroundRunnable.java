/*
 * Sets the Help_Option_1_online screen's button background to help_delete each time it runs, so
 * the button must already be assigned.
 */
package com.talmetra.talmetra;

class HelpOption1OnlineBackgroundRunnable implements Runnable {


    final Help_Option_1_online helpScreen;


    HelpOption1OnlineBackgroundRunnable(Help_Option_1_online helpScreen)
    {
        this.helpScreen = helpScreen;
    }

    @Override
    public void run() {

        this.helpScreen.button.setBackgroundResource(R.drawable.help_delete);

    }
}

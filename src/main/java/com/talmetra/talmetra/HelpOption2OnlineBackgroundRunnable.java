/*
 * Sets the Help_Option_2_online screen's button background to change_question each time it runs,
 * so the button must already be assigned.
 */
package com.talmetra.talmetra;

class HelpOption2OnlineBackgroundRunnable implements Runnable {


    final Help_Option_2_online helpScreen;


    HelpOption2OnlineBackgroundRunnable(Help_Option_2_online helpScreen)
    {
        this.helpScreen = helpScreen;
    }

    @Override
    public void run() {

        this.helpScreen.button.setBackgroundResource(R.drawable.change_question);

    }
}

/*
 * Sets the Help_Option_3_online_En screen's button background to consultation_en each time it
 * runs, so the button must already be assigned.
 */
package com.talmetra.talmetra;

class HelpOption3OnlineEnBackgroundRunnable implements Runnable {

    final Help_Option_3_online_En helpScreen;


    HelpOption3OnlineEnBackgroundRunnable(Help_Option_3_online_En helpScreen)
    {
        this.helpScreen = helpScreen;
    }

    @Override
    public void run() {

        this.helpScreen.button.setBackgroundResource(R.drawable.consultation_en);

    }
}

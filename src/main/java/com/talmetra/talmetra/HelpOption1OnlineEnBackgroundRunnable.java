/*
 * Sets the Help_Option_1_online_En screen's button background to help_delete_en each time it runs,
 * so the button must already be assigned.
 */
package com.talmetra.talmetra;

class HelpOption1OnlineEnBackgroundRunnable implements Runnable {

    final Help_Option_1_online_En helpScreen;


    HelpOption1OnlineEnBackgroundRunnable(Help_Option_1_online_En helpScreen)
    {
        this.helpScreen = helpScreen;
    }

    @Override
    public void run() {

        this.helpScreen.button.setBackgroundResource(R.drawable.help_delete_en);

    }
}

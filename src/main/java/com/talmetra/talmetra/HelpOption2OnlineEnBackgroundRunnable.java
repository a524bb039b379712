/*
 * Sets the Help_Option_2_online_En screen's button background to change_question_en each time it
 * runs, so the button must already be assigned.
 */
package com.talmetra.talmetra;

class HelpOption2OnlineEnBackgroundRunnable implements Runnable {


    final Help_Option_2_online_En helpScreen;


    HelpOption2OnlineEnBackgroundRunnable(Help_Option_2_online_En helpScreen)
    {
        this.helpScreen = helpScreen;
    }

    @Override
    public void run() {

        this.helpScreen.button.setBackgroundResource(R.drawable.change_question_en);

    }
}

/*
 * Animation listener tied to a Help_Option_1_online_En screen. Its start, end and repeat callbacks
 * are all empty, so attaching it adds no behaviour to any animation.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;

class HelpOption1OnlineEnAnimationListener implements Animation.AnimationListener {


    final Help_Option_1_online_En helpScreen;


    HelpOption1OnlineEnAnimationListener(Help_Option_1_online_En helpScreen)
    {
        this.helpScreen = helpScreen;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

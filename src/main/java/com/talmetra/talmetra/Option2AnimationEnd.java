/*
 * An animation listener whose three callbacks are all empty, so attaching it adds no behaviour; it
 * only keeps the help screen it was built with.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;

class Option2AnimationEnd implements Animation.AnimationListener {


    final Help_Option_2_online helpScreen;


    Option2AnimationEnd(Help_Option_2_online helpScreen)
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

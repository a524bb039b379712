/*
 * An animation listener for the English help screen whose three callbacks are all empty, so
 * attaching it changes nothing when the animation starts, ends or repeats.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;

class Option2AnimationEndEn implements Animation.AnimationListener {


    final Help_Option_2_online_En helpScreen;


    Option2AnimationEndEn(Help_Option_2_online_En helpScreen)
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

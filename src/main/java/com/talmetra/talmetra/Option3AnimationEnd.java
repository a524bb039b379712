/*
 * An animation listener whose start, end and repeat callbacks are all empty; it only stores the
 * third help screen passed to its constructor.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;

class Option3AnimationEnd implements Animation.AnimationListener {


    final Help_Option_3_online helpScreen;


    Option3AnimationEnd(Help_Option_3_online helpScreen)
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

/*
 * Animation listener on the language screen that chains its intro: the app name becomes visible as
 * its animation starts, and when that animation ends the enIconLayout and arIconLayout bands start
 * their open slides.
 */
package com.talmetra.talmetra;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class LanguageAnimationListener implements Animation.AnimationListener {

    final Select_Language activity;

    LanguageAnimationListener(Select_Language activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The app name was hidden in onCreate; it shows as its fade-in starts.
        activity.appNameText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The left and right slides start in the same call, so both bands move at once; each gets
        // its own listener that is handed this listener.
        Animation leftSlide = AnimationUtils.loadAnimation(activity, R.anim.move_punch_band_left_open_en);
        activity.enIconLayout.startAnimation(leftSlide);
        leftSlide.setAnimationListener(new LanguageBandLeftListener(this));
        Animation rightSlide = AnimationUtils.loadAnimation(activity, R.anim.move_punch_band_right_open_en);
        activity.arIconLayout.startAnimation(rightSlide);
        rightSlide.setAnimationListener(new LanguageBandRightListener(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

package com.talmetra.talmetra;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows the language icon as its fade-in starts; it was hidden in onCreate.
 */
class FadeInButtonListener implements Animation.AnimationListener {

    final Select_Language activity;

    FadeInButtonListener(Select_Language activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        activity.iconButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

package com.talmetra.talmetra;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows the Arabic choice as its band starts sliding in; it was hidden in onCreate.
 */
class LanguageBandRightListener implements Animation.AnimationListener {

    final LanguageAnimationListener languageAnimationListener;

    LanguageBandRightListener(LanguageAnimationListener languageAnimationListener) {
        this.languageAnimationListener = languageAnimationListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        languageAnimationListener.activity.arIconLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

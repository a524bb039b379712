package com.talmetra.talmetra;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows the English choice as its band starts sliding in; it was hidden in onCreate.
 */
class LanguageBandLeftListener implements Animation.AnimationListener {

    final LanguageAnimationListener languageAnimationListener;

    LanguageBandLeftListener(LanguageAnimationListener languageAnimationListener) {
        this.languageAnimationListener = languageAnimationListener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        languageAnimationListener.activity.enIconLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

/*
 * Animation listener that makes the Reponse_online_En buttons clickable again once the animation
 * it is set on ends; its start and repeat callbacks do nothing.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;

class ReponseFadeOutListener implements Animation.AnimationListener {
    final Reponse_online_En reponse;

    ReponseFadeOutListener(Reponse_online_En r) { reponse = r; }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) {
        reponse.setButtonsClickable(true);
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}

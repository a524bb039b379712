/*
 * Animation listener that plays the question sound through SoundEffectsAlt as soon as the
 * animation it is attached to starts; it ignores end and repeat events.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;

class ReponseAnimationStartListener implements Animation.AnimationListener {
    final Reponse_online_En reponse;

    ReponseAnimationStartListener(Reponse_online_En r) { reponse = r; }

    @Override
    public void onAnimationStart(Animation animation) {
        SoundEffectsAlt.playQuestionSound();
    }

    @Override
    public void onAnimationEnd(Animation animation) { }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}

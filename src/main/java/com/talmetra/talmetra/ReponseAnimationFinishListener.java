/*
 * Animation listener that asks the given Reponse_online_En to run playChangeAnimation once the
 * animation it is set on ends; its start and repeat callbacks do nothing.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;

class ReponseAnimationFinishListener implements Animation.AnimationListener {
    final Reponse_online_En reponse;

    ReponseAnimationFinishListener(Reponse_online_En r) { reponse = r; }

    @Override
    public void onAnimationStart(Animation animation) { }

    @Override
    public void onAnimationEnd(Animation animation) { reponse.playChangeAnimation(); }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}

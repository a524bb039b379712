/*
 * Listens to the previous step's animation. When it ends, partieScoreLabel scales in and
 * SoundAnimListener is attached. The activity is reached through one parent link followed by six
 * owner links, all of which must be non-null.
 */
package com.talmetra.talmetra;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

class ScoreAnimListener implements Animation.AnimationListener {

    final EnNumberThreeSoundListener parent;

    ScoreAnimListener(EnNumberThreeSoundListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        final Animation animation2 = AnimationUtils.loadAnimation(parent.owner.owner.owner.owner.owner.owner.activity, R.anim.scale_number_start_result_final_en);
        parent.owner.owner.owner.owner.owner.owner.activity.partieScoreLabel.startAnimation(animation2);
        animation2.setAnimationListener(new SoundAnimListener(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

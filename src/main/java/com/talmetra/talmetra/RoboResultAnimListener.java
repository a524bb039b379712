package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.IOException;

/**
 * Starts the line 1 and line 2 result animations once the preceding animation ends, reaching the
 * activity through the owner chain.
 */
class RoboResultAnimListener implements Animation.AnimationListener {
    final ResultNumberEndListener owner;

    RoboResultAnimListener(ResultNumberEndListener owner) {
        this.owner = owner;
    }

    public void onAnimationEnd(Animation animation) {
        // Each access walks owner plus nine parent links to reach result; no local variable holds
        // it.
        Animation playerResultAnimation = AnimationUtils.loadAnimation(this.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result, R.anim.move_layout_result_final_player);
        this.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result.line1ResultLayout.startAnimation(playerResultAnimation);
        // Set after startAnimation yet still in time for the cinematic sound, because the
        // animation starts on a later draw.
        playerResultAnimation.setAnimationListener(new CinematicSoundListener2(this));
        Animation ligne2ResultAnimation = AnimationUtils.loadAnimation(this.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result, R.anim.move_layout_ligne_2_result_final);
        this.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result.line2ResultLayout.startAnimation(ligne2ResultAnimation);
        ligne2ResultAnimation.setAnimationListener(new ResultLigneThreeAnimListener(this));
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
        // A tick still playing is stopped so that the reload below starts from silence.
        if (this.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result.playerSlot3.isPlaying()) {
            this.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result.playerSlot3.stop();
        }
        // The tick plays only if element 1 of getSettings() is the Integer 1; either way, both
        // branches start at the end.
        if (((Integer) this.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result.configHelper.getSettings().get(1)).intValue() == 1) {
            try {
                this.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result.playerSlot3.reset();
                AssetFileDescriptor descriptor = this.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result.getAssets().openFd("true_reponse_robo.wav");
                this.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result.playerSlot3.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
                this.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result.playerSlot3.prepare();
                this.owner.parent.parent.parent.parent.parent.parent.parent.parent.parent.result.playerSlot3.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }
}

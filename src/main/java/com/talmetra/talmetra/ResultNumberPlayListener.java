/*
 * Plays true_reponse_robo.wav on playerSlot3 as affichageScorePointLabel starts scaling. When that
 * ends, it scales equalSignButton and hands off to ResultNumberEndListener. Three listeners in the
 * label chain use playerSlot3: ResultRoboNumberListener, ResultNumberSoundListener and this one.
 * Because those steps run one after another, each reuses the same player by stopping and resetting
 * it.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.IOException;

class ResultNumberPlayListener implements Animation.AnimationListener {
    final ResultNumberAnimListener parent;

    ResultNumberPlayListener(ResultNumberAnimListener p) { parent = p; }

    @Override
    public void onAnimationStart(Animation animation) {
        // Eight parent links lead to the activity: ResultNumberAnimListener, then the seven links
        // that listener itself uses. A clip still playing from an earlier step is cut off whatever
        // the sound setting.
        if (parent.parent.parent.parent.parent.parent.parent.parent.result.playerSlot3
                .isPlaying()) {
            parent.parent.parent.parent.parent.parent.parent.parent.result.playerSlot3.stop();
        }
        if (((int) parent.parent.parent.parent.parent.parent.parent.parent.result
                .configHelper.getSettings().get(1)) == 1) {
            try {
                // reset puts the player back to idle, so setDataSource can be called on a player
                // that has already played this clip.
                parent.parent.parent.parent.parent.parent.parent.parent.result.playerSlot3.reset();
                AssetFileDescriptor afd = parent.parent.parent.parent.parent.parent.parent.parent
                        .result.getAssets().openFd("true_reponse_robo.wav");
                parent.parent.parent.parent.parent.parent.parent.parent.result.playerSlot3
                        .setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                                afd.getLength());
                afd.close();
                parent.parent.parent.parent.parent.parent.parent.parent.result.playerSlot3
                        .prepare();
                parent.parent.parent.parent.parent.parent.parent.parent.result.playerSlot3
                        .start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // equalSignButton scales next. Its end leads to the final score label.
        Animation animationScaleNumber = AnimationUtils.loadAnimation(parent.parent.parent
                .parent.parent.parent.parent.parent.result, R.anim.scale_number_start_result_final);
        parent.parent.parent.parent.parent.parent.parent.parent.result.equalSignButton
                .startAnimation(animationScaleNumber);

        animationScaleNumber.setAnimationListener(new ResultNumberEndListener(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}

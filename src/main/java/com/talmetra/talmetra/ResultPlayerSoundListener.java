/*
 * Attached to playerResultLayout's move_layout_result_final_player slide. When the slide starts,
 * it plays go_cercle_sound.mp3 on playerSlot2, a separate player from slot 1, so this clip can
 * overlap the one ResultFinalSlideListener started. Its end and repeat callbacks do nothing,
 * because the chain continues from the robo layout's slide instead.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;

import java.io.IOException;

class ResultPlayerSoundListener implements Animation.AnimationListener {
    final ResultFinalSlideListener parent;

    ResultPlayerSoundListener(ResultFinalSlideListener p) { parent = p; }

    @Override
    public void onAnimationStart(Animation animation) {
        // The activity is one link away, through the ResultFinalSlideListener parent.
        if (parent.result.playerSlot2.isPlaying()) {
            parent.result.playerSlot2.stop();
        }
        // A settings value of 1 enables the sound; otherwise the player is only stopped.
        if (((int) parent.result.configHelper.getSettings().get(1)) == 1) {
            try {
                parent.result.playerSlot2.reset();
                AssetFileDescriptor afd = parent.result.getAssets().openFd("go_cercle_sound.mp3");
                parent.result.playerSlot2.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                parent.result.playerSlot2.prepare();
                parent.result.playerSlot2.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) { }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}

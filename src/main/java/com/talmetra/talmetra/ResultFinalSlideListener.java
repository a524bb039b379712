/*
 * Starts the result screen's chained intro. When the animation it listens to begins, a clip plays
 * on playerSlot1; when that animation ends, two slides start together. The player layout's slide
 * plays its own sound through ResultPlayerSoundListener, and the robo layout's slide hands off to
 * ResultRoboBounceListener, which leads the rest of the chain. Each Result listener it leads to
 * keeps a parent link back here to reach result.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import java.io.IOException;

class ResultFinalSlideListener implements Animation.AnimationListener {
    final Result_Final_online result;

    ResultFinalSlideListener(Result_Final_online r) { result = r; }

    @Override
    public void onAnimationStart(Animation animation) {
        // A clip still playing on playerSlot1 is cut off even when sound is off, so it never
        // overlaps a new one.
        if (result.playerSlot1.isPlaying()) {
            result.playerSlot1.stop();
        }
        // the setting at index 1 gates sound playback
        if (((int) result.configHelper.getSettings().get(1)) == 1) {
            try {
                // reset returns the player to its idle state, the only state in which
                // setDataSource is allowed, so the same player can be reused for each playback.
                result.playerSlot1.reset();
                AssetFileDescriptor afd = result.getAssets().openFd("go_cecle_sound_2.mp3");
                result.playerSlot1.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                result.playerSlot1.prepare();
                result.playerSlot1.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Animation translateCadrant1 = AnimationUtils.loadAnimation(result, R.anim.move_layout_result_final_player);
        result.playerResultLayout.startAnimation(translateCadrant1);
        // The listener is set after startAnimation, which still works because the view begins the
        // animation on its next draw, when the start callback fires.
        translateCadrant1.setAnimationListener(new ResultPlayerSoundListener(this));

        Animation translateCadrant2 = AnimationUtils.loadAnimation(result, R.anim.move_layout_result_final_robo);
        result.roboResultLayout.startAnimation(translateCadrant2);
        translateCadrant2.setAnimationListener(new ResultRoboBounceListener(this));
    }

    @Override
    public void onAnimationRepeat(Animation animation) { }
}

/*
 * Plays the asset cinematic.mp3 on the game's shared MediaPlayer as soon as a watched animation
 * starts, but only when the sound setting equals 1. Any track already playing is stopped first.
 * The end and repeat callbacks do nothing.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;

import java.io.IOException;

class CinematicSoundListener implements Animation.AnimationListener {

    final Game_Interface_online game;

    CinematicSoundListener(Game_Interface_online game)
    {
        this.game = game;
    }


    public void onAnimationEnd(Animation arg0) {
    }


    public void onAnimationRepeat(Animation arg0) {
    }


    public void onAnimationStart(Animation arg0) {
        if (game.soundPlayer.isPlaying()) {
            game.soundPlayer.stop();
        }
        // index 1 of the settings row is the sound switch
        if (((Integer) game.database.getSettings().get(1)).intValue() == 1) {
            try {
                // reset puts the player back to idle, so setDataSource is legal even after an
                // earlier track. prepare must come after setDataSource and before start, or
                // MediaPlayer throws IllegalStateException, which is caught below.
                game.soundPlayer.reset();
                AssetFileDescriptor afd = game.getAssets().openFd("cinematic.mp3");
                game.soundPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                game.soundPlayer.prepare();
                game.soundPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }

        }
    }
}

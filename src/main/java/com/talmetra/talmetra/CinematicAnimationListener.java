/*
 * Animation listener that, when the cinematic animation starts, restarts the screen's shared
 * MediaPlayer on the bundled cinematic.mp3 asset, but only if the second settings entry equals 1.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.view.animation.Animation;

import java.io.IOException;

//si l'animation commence on lance le son

class CinematicAnimationListener implements Animation.AnimationListener {

    final Game_Interface_online_En screen;
    CinematicAnimationListener(Game_Interface_online_En screen)
    {
        this.screen=screen;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Stops any sound already playing so the cinematic track does not overlap it.
        if(screen.soundPlayer.isPlaying())
        {
            screen.soundPlayer.stop();
        }

        if((int)screen.dataFacade.getSettings().get(1)==1)
        {
            try{
                // reset returns the player to its idle state, the only state in which
                // setDataSource is accepted.
                screen.soundPlayer.reset();
                AssetFileDescriptor afd;
                afd = screen.getAssets().openFd("cinematic.mp3");
                screen.soundPlayer.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(), afd.getLength());
                // The asset descriptor can be closed once setDataSource has returned.
                afd.close();
                screen.soundPlayer.prepare();
                screen.soundPlayer.start();
            }catch (IllegalStateException e) {
                // Failures are only printed, and the animation carries on without sound.
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

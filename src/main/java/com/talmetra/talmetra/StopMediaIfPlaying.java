/*
 * Runnable that stops the MediaPlayer passed at construction, but only while that player is
 * playing.
 */
package com.talmetra.talmetra;

import android.media.MediaPlayer;

class StopMediaIfPlaying implements Runnable {
    final Reponse_online reponse;
    final MediaPlayer player;

    StopMediaIfPlaying(Reponse_online reponse1, MediaPlayer player1) {
        reponse = reponse1;
        player = player1;
    }

    public void run()
    {
        // The isPlaying() check means a paused or finished player is left as it is.
        if(player.isPlaying()) {
            player.stop();
        }
    }
}

package com.talmetra.talmetra;

import android.media.MediaPlayer;

class MediaStopRunnable implements Runnable {
    final Reponse_online_En reponse;
    final MediaPlayer player;

    MediaStopRunnable(Reponse_online_En r, MediaPlayer p) {
        reponse = r;
        player = p;
    }

    @Override
    public void run() {
        // Stops the player that was passed in, not the reponse's mediaPlayer, and releases it.
        if (player.isPlaying()) {
            player.stop();
        }
        player.release();
    }
}

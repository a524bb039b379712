/*
 * Stops reponse.mediaPlayer only while it is playing; unlike MediaStopRunnable, it does not
 * release the player.
 */
package com.talmetra.talmetra;

class ReponseStopSoundRunnable implements Runnable {
    final Reponse_online_En reponse;

    ReponseStopSoundRunnable(Reponse_online_En r) { reponse = r; }

    @Override
    public void run() {
        if (reponse.mediaPlayer.isPlaying()) {
            reponse.mediaPlayer.stop();
        }
    }
}

/*
 * Runnable that stops the Reponse_online screen's mediaPlayer if it is playing.
 */
package com.talmetra.talmetra;

class StopPlayerIfPlaying implements Runnable {
    final Reponse_online reponse;

    StopPlayerIfPlaying(Reponse_online reponse1) {
        reponse = reponse1;
    }

    public void run()
    {
        // The field is read at run time, so this stops whichever player it holds then.
        if(reponse.mediaPlayer.isPlaying()) {
            reponse.mediaPlayer.stop();
        }
    }
}

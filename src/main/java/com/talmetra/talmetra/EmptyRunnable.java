/*
 * Runnable whose run() does nothing, built for a Reponse_online screen.
 */
package com.talmetra.talmetra;

class EmptyRunnable implements Runnable {
    final Reponse_online reponse;

    EmptyRunnable(Reponse_online reponse1) {
        reponse = reponse1;
    }

    public void run()
    {

    }
}

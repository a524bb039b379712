/*
 * Runnable that holds a Reponse_online_En and whose run method does nothing.
 */
package com.talmetra.talmetra;

class ReponseNoopRunnable implements Runnable {
    final Reponse_online_En reponse;

    ReponseNoopRunnable(Reponse_online_En r) { reponse = r; }

    @Override
    public void run() { }
}

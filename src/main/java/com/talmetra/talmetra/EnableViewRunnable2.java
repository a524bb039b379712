/*
 * Re-enables ViewLinkClickListener's image view, ending the one-second lockout it sets.
 */
package com.talmetra.talmetra;

class EnableViewRunnable2 implements Runnable {
    final ViewLinkClickListener owner;

    EnableViewRunnable2(ViewLinkClickListener owner) {
        this.owner = owner;
    }

    public void run() {
        this.owner.view.setEnabled(true);
    }
}

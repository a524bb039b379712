/*
 * Runnable that keeps the game screen and an Android Context, both given at construction, in
 * package-visible fields.
 */
package com.talmetra.talmetra;

import android.content.Context;

class ContextHolderRunner implements Runnable {

    final Game_Interface_online_En screen;
    Context context;
    ContextHolderRunner(Game_Interface_online_En screen, Context context)
    {
        this.screen=screen;
        this.context=context;
    }
    @Override
    public void run() {
    }
}

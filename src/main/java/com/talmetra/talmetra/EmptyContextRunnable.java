/*
 * Holds the game and a Context for posting as a Runnable, and run uses neither.
 */
package com.talmetra.talmetra;

import android.content.Context;

class EmptyContextRunnable implements Runnable {

    final Game_Interface_online game;

    Context context;

    EmptyContextRunnable(Game_Interface_online game, Context ctx)
    {
        this.game = game;
        context = ctx;
    }


    public void run()
    {
    }
}

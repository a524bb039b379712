/*
 * Gives the correct button an animated background and stores the resulting AnimationDrawable in
 * reponse.answerAnimation, where the stop runnables later find it.
 */
package com.talmetra.talmetra;

import android.graphics.drawable.AnimationDrawable;

//starts the answer animation on the correct button
class ReponseStartAnimRunnable implements Runnable {
    final Reponse_online_En reponse;

    ReponseStartAnimRunnable(Reponse_online_En r) { reponse = r; }

    @Override
    public void run() {
        reponse.correctButton.setBackgroundResource(R.drawable.button_reponse_true);
        reponse.correctButton.setBackgroundResource(R.drawable.anim_button_reponse_true_en);
        // getBackground returns the drawable set just above, so the cast holds only when that
        // resource inflates to an AnimationDrawable.
        reponse.answerAnimation = (AnimationDrawable) reponse.correctButton.getBackground();
        reponse.answerAnimation.start();
    }
}

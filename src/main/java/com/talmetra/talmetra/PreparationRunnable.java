/*
 * Shows the game_in_preparation_en message in a ConnectionErrorPopup stored on errorBanner, then
 * hides one of two layers.
 */
package com.talmetra.talmetra;

class PreparationRunnable implements Runnable {

    final Acceuil_En activity;

    PreparationRunnable(Acceuil_En activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Show banner
        String message = MyApplication.getInstance().getResources().getString(R.string.game_in_preparation_en);
        activity.errorBanner = new ConnectionErrorPopup(activity, activity.fullLayout, message);
        activity.showErrorBanner();

        // On the first run retryCount goes from 0 to 1 and the retry layer is hidden; every later
        // run hides the progress layer.
        if (activity.retryCount == 0) {
            activity.hideRetryLayer();
            activity.retryCount++;
        } else {
            activity.hideProgressLayer();
        }
    }
}

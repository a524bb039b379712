/*
 * Shows an English notice popup on the activity's full layout, with its title and text taken from
 * string resources and the given label passed along, then hides one of the activity's overlay
 * layers.
 */
package com.talmetra.talmetra;

class AcceuilStartRunnable implements Runnable {
    final Acceuil_En activity;

    final String label;
    AcceuilStartRunnable( final Acceuil_En activity, String modification) {
        this.activity = activity;
        label = modification;
    }

    @Override
    public void run() {

        String titre = MyApplication.tracker().getResources().getString(R.string.new_app_title_en);
        String msg = MyApplication.tracker().getResources().getString(R.string.new_app_en);
        new ErrorPopup4(activity, activity.fullLayout, msg, titre, label).show();

        // Only the first run hides the retry layer and raises retryCount to 1. Every later run
        // hides the progress layer instead.
        if (activity.retryCount == 0) {
            activity.hideRetryLayer();
            activity.retryCount += 1;
        }
        else {
            activity.hideProgressLayer();
        }

    }
}

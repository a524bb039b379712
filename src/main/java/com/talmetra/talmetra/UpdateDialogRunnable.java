/*
 * Shows an ErrorPopup3 over Acceuil's full layout, built from the update message, the update title
 * and the given URL. It then hides one of the activity's layers, chosen by retryCount.
 */
package com.talmetra.talmetra;

class UpdateDialogRunnable implements Runnable {
    final Acceuil activity;
    final String updateUrl;

    UpdateDialogRunnable(Acceuil acceuil, String str) {
        this.activity = acceuil;
        this.updateUrl = str;
    }

    public void run() {
        // Note the argument order below: the update_app text (str2) is passed before the
        // update_app_title text (str).
        String str = MyApplication.tracker().getResources().getString(R.string.update_app_title);
        String str2 = MyApplication.tracker().getResources().getString(R.string.update_app);
        new ErrorPopup3(this.activity, this.activity.fullLayout, str2, str, this.updateUrl).show();
        // retryCount goes from 0 to 1 only here, so every later run takes the
        // hideProgressLayer branch.
        if (this.activity.retryCount.intValue() == 0) {
            this.activity.hideRetryLayer();
            this.activity.retryCount = Integer.valueOf(this.activity.retryCount.intValue() + 1);
            return;
        }
        this.activity.hideProgressLayer();
    }
}

/*
 * Shows the English update prompt, an ErrorPopup4 over the activity's full layout carrying the
 * given url. It then hides the retry layer and raises activity.retryCount when that count is 0,
 * and hides the progress layer otherwise.
 */
package com.talmetra.talmetra;

class UpdatePromptRunnable implements Runnable {
final String url;
final Acceuil_En activity;
UpdatePromptRunnable(Acceuil_En activity, String url) {
        this.activity=activity;
        this.url = url;
        }
@Override public void run() {

        String title = MyApplication.getContext().getResources().getString(R.string.update_app_title_en);
        String msg = MyApplication.getContext().getResources().getString(R.string.update_app_en);
        ErrorPopup4 errorPopup = new ErrorPopup4(activity, activity.fullLayout, msg, title, url);
        errorPopup.show();
        if (activity.retryCount == 0) {
        activity.hideRetryLayer();
        activity.retryCount++;
        } else
        activity.hideProgressLayer();
        }
        }

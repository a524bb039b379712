/*
 * Shows the new-app popup with the given version name over the Acceuil screen's full layout, then
 * clears whichever loading indicator is showing.
 */
package com.talmetra.talmetra;

class NewAppDialogRunnable implements Runnable {

    final Acceuil acceuil;
    final String versionName;

    NewAppDialogRunnable(Acceuil acceuil, String versionName)
    {
        this.acceuil = acceuil;
        this.versionName = versionName;
    }

    @Override
    public void run() {

        String text = MyApplication.getContext().getResources().getString(R.string.new_app_title);

        String message = MyApplication.getContext().getResources().getString(R.string.new_app);

        ErrorPopup3 error = new ErrorPopup3(this.acceuil, this.acceuil.fullLayout, message, text, this.versionName);

        error.show();



        // On the first pass retryCount is 0, so the retry layer is hidden and the count becomes 1;
        // later passes hide the progress layer instead.
        if(this.acceuil.retryCount == 0)
        {
            // Hides the retry notification
            this.acceuil.hideRetryLayer();
            this.acceuil.retryCount ++;

        }else
        {
            this.acceuil.hideProgressLayer();
        }

    }
}

/*
 * Runnable that puts the game_in_preparation text into a new ErrorPopup on the Acceuil screen,
 * stores it as that screen's errorBanner and shows it.
 */
package com.talmetra.talmetra;

class AcceuilPreparationTask implements Runnable {

    final Acceuil preparationCallback;

    AcceuilPreparationTask(Acceuil acceuil) {
        this.preparationCallback = acceuil;
    }

    @Override
    public void run() {
        String errorMsg = MyApplication.tracker().getResources().getString(R.string.game_in_preparation);
        preparationCallback.errorBanner = new ErrorPopup(preparationCallback, preparationCallback.fullLayout, errorMsg);
        preparationCallback.showErrorBanner();
        // On the first run retryCount is 0, so the retry layer is hidden and the count becomes 1;
        // every later run hides the progress layer instead.
        if (preparationCallback.retryCount == 0) {
            preparationCallback.hideRetryLayer();
            preparationCallback.retryCount++;
        } else {
            preparationCallback.hideProgressLayer();
        }
    }
}

/*
 * Declares seven void callbacks; only onModeChanged takes an argument, a mode string.
 */
package com.talmetra.talmetra;

public interface GameCallbacks {
    void onRoundStart();
    void onModeChanged(String mode);
    void onHideOptions();
    void onShowResult();
    void onTimeout();
    void onNextQuestion();
    void onRoundEnd();
}

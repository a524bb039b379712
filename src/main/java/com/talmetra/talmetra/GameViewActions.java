/*
 * Declares seven view callbacks with no result; only showStatus takes an argument, a String.
 */
package com.talmetra.talmetra;

public interface GameViewActions {
    void reset();

    void showStatus(String s);

    void showAnswers();

    void hideTimer();

    void updateScore();

    void showResult();

    void finish2();
}

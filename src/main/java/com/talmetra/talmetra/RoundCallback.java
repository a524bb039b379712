/*
 * Callback interface with no-argument hooks for a round's start and end.
 */
package com.talmetra.talmetra;

public interface RoundCallback {
    void onRoundStart();
    void onRoundEnd();
}

/*
 * Two no-argument hooks that an implementer receives when a turn starts and when it ends.
 */
package com.talmetra.talmetra;

public interface GameCallback {

    void onTurnStart();

    void onTurnEnd();
}

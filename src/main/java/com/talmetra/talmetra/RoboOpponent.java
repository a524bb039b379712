/*
 * Single-method contract, implemented by RoboResponseScheduler, that takes a round index and a
 * score.
 */
package com.talmetra.talmetra;

public interface RoboOpponent {
    void scheduleResponse(Integer roundIndex, Integer scoreValue);
}

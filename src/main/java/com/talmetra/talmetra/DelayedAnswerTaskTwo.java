/*
 * Posted runnable with the same check as its sibling: it calls showHelpRobo(answerIndex) only
 * while gameActive is true and the elapsedMillis given at construction is at least 3000 ms.
 */
package com.talmetra.talmetra;

class DelayedAnswerTaskTwo implements Runnable {

    final Robot2Scheduler game;
    final Integer elapsedMillis;
    final Integer answerIndex;

    DelayedAnswerTaskTwo(Robot2Scheduler game, Integer elapsedMillis, Integer answerIndex) {
        this.game = game;
        this.elapsedMillis = elapsedMillis;
        this.answerIndex = answerIndex;
    }

    @Override
    public void run() {
        if(game.activity.gameActive && elapsedMillis >= 3000) {
            game.activity.showHelpRobo(answerIndex);
        }
    }
}

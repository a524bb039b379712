/*
 * Hint runnable for the "random" path with choice 0, carrying optionB (1 to 3); an answer time of
 * 2500 to 2999 ms fails the check, so no help is shown.
 */
package com.talmetra.talmetra;

class Robo4DelayedAnswerB implements Runnable {

    final RoboRoundScheduler4 game;
    final Integer elapsedMillis;
    final Integer answerIndex;

    Robo4DelayedAnswerB(RoboRoundScheduler4 game, Integer elapsedMillis, Integer answerIndex) {
        this.game = game;
        this.elapsedMillis = elapsedMillis;
        this.answerIndex = answerIndex;
    }

    @Override
    public void run() {
        if(game.game.gameActive && elapsedMillis >= 3000) {
            game.game.showHelpRobo(answerIndex);
        }
    }
}

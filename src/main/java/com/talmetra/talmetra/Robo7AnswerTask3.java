/*
 * Robo7Opponent posts this when the answer mode is "false"; once run, it shows hint answerValue (1
 * or 2) while the game is active.
 */
package com.talmetra.talmetra;

class Robo7AnswerTask3 implements Runnable {

    final Robo7Opponent owner;
    final Integer delay;
    final Integer answerValue;

    Robo7AnswerTask3(Robo7Opponent owner, Integer delay, Integer answerValue) {
        this.owner = owner;
        this.delay = delay;
        this.answerValue = answerValue;
    }

    @Override
    public void run() {
        if (owner.game.gameActive == true) {
            // delay is the whole round delay, not this task's wait, so a round clamped to 2500 ms
            // shows no hint.
            if (delay >= 3000) {
                owner.game.showHelpRobo(answerValue);
            }
        }
    }
}

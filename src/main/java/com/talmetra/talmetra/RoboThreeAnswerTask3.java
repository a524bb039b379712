/*
 * Posted by RoboThreeOpponent.schedule for "false"-mode questions, such as question 8. It shows
 * the robot hint with answerPick (1 or 2) if the round is still enabled.
 */
package com.talmetra.talmetra;

class RoboThreeAnswerTask3 implements Runnable {
    final RoboThreeOpponent owner;
    final Integer elapsed;
    final Integer answer;

    RoboThreeAnswerTask3(RoboThreeOpponent owner, Integer elapsed,Integer answer) {
        this.owner = owner;
        this.elapsed = elapsed;
        this.answer = answer;
    }

    @Override
    public void run() {
        // elapsed is the end delay chosen in schedule, so end delays of 2500 to 2999 ms drop this
        // hint.
        if (owner.game.roundEnabled && elapsed >= 3000) {
            owner.game.showRoboHelp(answer);
        }
    }
}

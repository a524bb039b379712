package com.talmetra.talmetra;

class Robot6AnswerTask implements Runnable {

    final Robot6Player owner;
    final Integer delay;
    final Integer answerValue;

    Robot6AnswerTask(Robot6Player owner, Integer delay, Integer answerValue) {
        this.owner = owner;
        this.delay = delay;
        this.answerValue = answerValue;
    }

    @Override
    public void run() {
        if (owner.game.gameActive == true) {
            // Checks the full round delay, not answerDelay, so rounds shorter than 3000 ms never
            // show the pick.
            if (delay >= 3000) {
                owner.game.showHelpRobo(answerValue);
            }
        }
    }
}

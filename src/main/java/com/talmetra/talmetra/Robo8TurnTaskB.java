package com.talmetra.talmetra;

class Robo8TurnTaskB implements Runnable {
    final RoboStrategy7 owner;

    Robo8TurnTaskB(RoboStrategy7 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        if(!this.owner.game.gameActive) return;

        this.owner.game.robotAnswered = true;
        this.owner.game.robotAnswerCorrect = true;
        this.owner.game.onRobotCorrect();
        // Once the player has answered, the result is revealed and play advances. Otherwise the
        // robot is locked and the answer buttons disabled, so the player can no longer answer.
        if (this.owner.game.playerAnswered) {
            this.owner.game.robotStatus.showCorrect();
            this.owner.game.answerButtons.highlightCorrect();
            if(this.owner.game.playerAnswerCorrect) {
                this.owner.game.nextQuestion();
            }else if(!this.owner.game.playerAnswerCorrect){
                this.owner.game.nextQuestion();
            }
        } else if(!this.owner.game.playerAnswered){
            this.owner.game.robotAnswerCount++;
            this.owner.game.robotStatus.markAnswered();
            this.owner.game.robotStatus.lock();
            this.owner.game.answerButtons.disableAll();
            this.owner.game.answerButtons.setActive(false);
        }

    }
}

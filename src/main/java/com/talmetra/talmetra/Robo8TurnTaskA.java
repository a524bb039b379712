package com.talmetra.talmetra;

class Robo8TurnTaskA implements Runnable {
    final RoboStrategy7 owner;

    Robo8TurnTaskA(RoboStrategy7 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        if(!this.owner.game.gameActive) return;

        this.owner.game.robotAnswered = true;
        this.owner.game.robotAnswerCorrect = false;
        this.owner.game.onRobotWrong();
        this.owner.game.robotStatus.showWrong();

        // Both player outcomes refresh the score and advance. If the player hasn't answered, only
        // robotAnswerCount rises and nothing advances.
        if (this.owner.game.playerAnswered) {
            this.owner.game.playerScore.refresh();
            if(this.owner.game.playerAnswerCorrect) {
                this.owner.game.nextQuestion();
            }else if(!this.owner.game.playerAnswerCorrect){
                this.owner.game.nextQuestion();
            }
        } else if(!this.owner.game.playerAnswered){
            this.owner.game.robotAnswerCount++;
        }

    }
}

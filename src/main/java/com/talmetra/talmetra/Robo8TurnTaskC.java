package com.talmetra.talmetra;

class Robo8TurnTaskC implements Runnable {
    final RoboStrategy7 owner;

    Robo8TurnTaskC(RoboStrategy7 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        if(!this.owner.game.gameActive) return;

        this.owner.game.robotAnswered = true;
        this.owner.game.robotAnswerCorrect = false;
        this.owner.game.onRobotWrong();
        this.owner.game.robotStatus.showWrong();
        // Unlike Robo8TurnTaskA, the player score is refreshed only after a correct player answer;
        // both outcomes still advance. An unanswered player only raises robotAnswerCount.
        if (this.owner.game.playerAnswered) {
            if(this.owner.game.playerAnswerCorrect) {
                this.owner.game.playerScore.refresh();
                this.owner.game.nextQuestion();
            }else if(!this.owner.game.playerAnswerCorrect){
                this.owner.game.nextQuestion();
            }
        } else if(!this.owner.game.playerAnswered){
            this.owner.game.robotAnswerCount++;
        }

    }
}

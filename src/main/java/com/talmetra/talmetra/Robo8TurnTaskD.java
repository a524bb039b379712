package com.talmetra.talmetra;

class Robo8TurnTaskD implements Runnable {
    final RoboStrategy7 owner;

    Robo8TurnTaskD(RoboStrategy7 owner) {
        this.owner = owner;
    }

    @Override
    public void run() {

        // Unlike the other turn tasks, this one does nothing once the question is closed.
        if (!this.owner.game.gameActive || !this.owner.game.questionOpen) return;

        // onRobotCorrect runs before the flags below are set, so it sees their previous values,
        // unlike in Robo8TurnTaskB.
        this.owner.game.onRobotCorrect();
        this.owner.game.robotAnswered = true;
        this.owner.game.robotAnswerCorrect = true;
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

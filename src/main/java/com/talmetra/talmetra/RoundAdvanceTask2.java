package com.talmetra.talmetra;

/**
 * Same steps as Robo7StartTask2, but it reaches the game state through the game field of
 * Robot6Player.
 */
class RoundAdvanceTask2 implements Runnable {

    final Robot6Player game;

    RoundAdvanceTask2(Robot6Player game_instance) {
        game = game_instance;
    }

    @Override
    public void run() {

        // Both gameRunning and roundActive must hold. onOpponentCorrect runs before the flags are
        // set, so it sees their previous values.
        if(game.game.gameRunning==true && game.game.roundActive==true) {

            game.game.onOpponentCorrect();
            game.game.opponentAnswered = true;
            game.game.opponentCorrect = true;

            if (game.game.playerAnswered) {
                game.game.opponentView.showCorrect();
                game.game.answerPanel.finishRound();
                if (!game.game.playerCorrect) {
                    game.game.nextQuestion();
                } else if (game.game.playerCorrect) {
                    game.game.nextQuestion();
                }
            } else if (!game.game.playerAnswered) {
                // The opponent answered first, so the answer is revealed and answering is disabled
                // instead of moving on.
                game.game.opponentFirstCount = game.game.opponentFirstCount + 1;
                game.game.opponentView.markAnswered();
                game.game.opponentView.showWaiting();
                game.game.answerPanel.revealAnswer();
                game.game.answerPanel.setAnswersEnabled(false);
            }

        }
    }
}

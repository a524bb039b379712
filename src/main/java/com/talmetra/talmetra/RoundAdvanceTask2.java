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

        // Both gameActive and enabled must hold. showRightBar runs before the flags are
        // set, so it sees their previous values.
        if(game.game.gameActive==true && game.game.enabled==true) {

            game.game.showRightBar();
            game.game.waitingNext = true;
            game.game.roboTurn = true;

            if (game.game.answered) {
                game.game.headerFragment.addRoboPoints();
                game.game.questionFragment.addRoboPoints();
                if (!game.game.answerCorrect) {
                    game.game.scheduleFinish();
                } else if (game.game.answerCorrect) {
                    game.game.scheduleFinish();
                }
            } else if (!game.game.answered) {
                // The robot answered first and right: it takes the first-answer bonus and the
                // player loses bonus points.
                game.game.turnCount = game.game.turnCount + 1;
                game.game.headerFragment.addRoboBonus();
                game.game.headerFragment.subtractPlayerPenalty();
                game.game.questionFragment.addRoboBonus();
                game.game.questionFragment.adjustPlayerPenalty(false);
            }

        }
    }
}

/*
 * Reads both header score labels, parses each as an Integer and hands them to game.compareScores.
 * A label that is not a whole number throws NumberFormatException.
 */
package com.talmetra.talmetra;

class UpdateScoresOtherRunnable implements Runnable {

    final Game_Interface_online game;

    UpdateScoresOtherRunnable(Game_Interface_online game)
    {
        this.game = game;
    }

    public void run() {
        game.compareScores(Integer.valueOf(game.headerFragment.scorePlayerLabel.getText().toString()), Integer.valueOf(game.headerFragment.scoreRoboLabel.getText().toString()));
    }
}

/*
 * Passes the player and robot scores, parsed from the header labels, to game.compareScores. Label
 * text that is not numeric throws NumberFormatException.
 */
package com.talmetra.talmetra;

class UpdateScoresRunnable implements Runnable {

    final Game_Interface_online game;

    UpdateScoresRunnable(Game_Interface_online game)
    {
        this.game = game;
    }

    public void run() {
        game.compareScores(Integer.valueOf(game.headerFragment.scorePlayerLabel.getText().toString()), Integer.valueOf(game.headerFragment.scoreRoboLabel.getText().toString()));
    }
}

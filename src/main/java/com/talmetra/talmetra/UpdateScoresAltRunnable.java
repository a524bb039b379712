/*
 * Parses the header's player and robot score labels as integers and passes both to
 * game.compareScores. Non-numeric label text throws NumberFormatException.
 */
package com.talmetra.talmetra;

class UpdateScoresAltRunnable implements Runnable {

    final Game_Interface_online game;

    UpdateScoresAltRunnable(Game_Interface_online game)
    {
        this.game = game;
    }

    public void run()
    {
        game.compareScores(Integer.valueOf(game.headerFragment.scorePlayerLabel.getText().toString()), Integer.valueOf(game.headerFragment.scoreRoboLabel.getText().toString()));
    }

}

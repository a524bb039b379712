package com.talmetra.talmetra;

/**
 * Scores come from the board's text, so that text must hold plain ints or parseInt throws.
 */
class UpdateScoresOtherRunnable implements Runnable {

    final Game_Interface_online game;

    UpdateScoresOtherRunnable(Game_Interface_online game)
    {
        this.game = game;
    }

    public void run() {
        game.updateScores(Integer.valueOf(Integer.parseInt(game.scoreBoard.playerScoreText.getText().toString())), Integer.valueOf(Integer.parseInt(game.scoreBoard.opponentScoreText.getText().toString())));
    }
}

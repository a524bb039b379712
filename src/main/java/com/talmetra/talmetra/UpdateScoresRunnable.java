package com.talmetra.talmetra;

/**
 * Reads both scores back from the score board text. Empty or non-numeric text makes parseInt throw
 * NumberFormatException.
 */
class UpdateScoresRunnable implements Runnable {

    final Game_Interface_online game;

    UpdateScoresRunnable(Game_Interface_online game)
    {
        this.game = game;
    }

    public void run() {
        game.updateScores(Integer.valueOf(Integer.parseInt(game.scoreBoard.playerScoreText.getText().toString())), Integer.valueOf(Integer.parseInt(game.scoreBoard.opponentScoreText.getText().toString())));
    }
}

package com.talmetra.talmetra;

class AnswerSubmitRunner implements Runnable {

    final Game_Interface_online_En screen;
    AnswerSubmitRunner(Game_Interface_online_En screen)
    {
        this.screen=screen;
    }
    @Override
    public void run() {
        // Empty or non-numeric text in either field throws NumberFormatException before
        // submitScores runs.
        screen.submitScores(Integer.valueOf(screen.headerFragment.playerScoreLabel.getText().toString()),
                Integer.valueOf(screen.headerFragment.roboScoreLabel.getText().toString()));
    }
}

package com.talmetra.talmetra;

public class GameScoreState {
    public Integer correct;
    public Integer wrong;
    public Integer total;
    public Integer hints;
    public Integer skips;
    public Integer timeLeft;
    final Game_Interface_online gameInterface;
    /**
     * quizData must already be set here. total is read once at construction, and every other
     * counter starts at zero.
     */
    public GameScoreState(Game_Interface_online screen)
    {
        gameInterface=screen;
        correct=0;
        wrong=0;
        total=gameInterface.quizData.getRoundTotal();
        hints=0;
        skips=0;
        timeLeft=0;
    }
}

package com.talmetra.talmetra;

public class GameScoreStateEn {
    public Integer correct;
    public Integer wrong;
    public Integer total;
    public Integer hints;
    public Integer skips;
    public Integer timeLeft;
    final Game_Interface_online_En gameInterface;
    /**
     * total is the level's question count, read once at construction, and every other
     * counter starts at zero.
     */
    public GameScoreStateEn(Game_Interface_online_En screen)
    {
        gameInterface=screen;
        correct=0;
        wrong=0;
        total=QuizConfigEn.getStreakCount();
        hints=0;
        skips=0;
        timeLeft=0;
    }
}

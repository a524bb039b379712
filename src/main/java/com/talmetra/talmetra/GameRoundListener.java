/*
 * Callbacks a round's host provides: sound, message and hint output; starting, pausing, resuming
 * and finishing a round; ending the game; and recording scores and answers, the detailed form also
 * carrying time taken and extra details.
 */
package com.talmetra.talmetra;

public interface GameRoundListener {
    void playSound(String sound);
    void startRound();

    void finishRound();

    void showMessage(String message);

    void showHint(String hint);
    void hideHint();
    void recordScore(Integer opOrPlayer, Integer questionNumber, String winOrLoss, String correctAnswer);
    void recordAnswer(Integer answerNumber, Integer questionNumber, String correctAnswer, String stringScore);
    void recordAnswerDetailed(Integer answerNumber, Integer questionNumber, String correctAnswer, String stringScore, Integer timeTaken, String details);
    void endGame();
    void pauseRound();
    void resumeRound();
}

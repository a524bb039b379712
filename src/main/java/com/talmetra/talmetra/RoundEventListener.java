/*
 * Each callback reports one matchmaking event to the ladder screen. The result, answer and
 * question callbacks carry an id, level, name and state, and onRoundResult also carries a solde
 * and a type.
 */
package com.talmetra.talmetra;

/**
 * Matchmaking callbacks of Level_Ladder_online_En, called by the waiting, question-copy and
 * final-trigger tasks.
 */
public interface RoundEventListener {
    void onGameOver();
    void onRoundResult(Integer id, Integer level, String name, String state, Integer solde, String type);
    void onAnswerRecorded(Integer id, Integer level, String name, String state);
    void onQuestionShown(Integer id, Integer level, String name, String state);
    void onPlayerJoined(String status);
    void onTimeout();
    void onMessageReceived(String status);
    void onStatusUpdate(String status);
    void triggerFinalWithPlayer2();
    void triggerFinalWithOpponent();
    void onRoundStart();
    void onRoundEnd();
}

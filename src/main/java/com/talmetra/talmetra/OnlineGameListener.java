/*
 * Lets fragments, tasks and robot helps drive the game screen through one type: they report
 * answers, helps, timer events and turn results, and ask it to submit scores and finish the game.
 */
package com.talmetra.talmetra;

/**
 * Callbacks that Game_Interface_online gives its fragments, tasks and robot helps.
 */
public interface OnlineGameListener {
    void deductHintCost(Integer cost);
    void nextQuestion();
    void onAnswerSelected(String answer);
    void onStartTimer();
    void onHelpSelected(String tagValue, Integer helpCost);
    void updateHelpOptions();
    String[] getWrongAnswers();
    String getCorrectAnswer();
    void setButtonsEnabled(Boolean enabled);
    void onLeftBarShow();
    void onLeftBarHide();
    void onRoundEnd();
    void submitOverScore();
    void submitWinScore();
    void submitNullScore();
    void finishWin();
    void finishOver();
    void finishNull();
    void onLoadError();
    String getGameState();
    /**
     * The pending and answered flags live in the implementer, so every caller reads and writes the
     * same values.
     */
    void setPendingFlag(Boolean flag);
    Boolean getPendingFlag();
    void setAnswered(Boolean answered);
    void incrementCorrect();
    void incrementWrong();
    void onTurnResult(Boolean isCorrect);
    void onTimeUp();
    void resetWaiting();
    void showHelpLayout(Integer id);
    void onConnectionLost();
}

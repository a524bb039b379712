/*
 * Declares the callbacks of the English game screen. Help_Option_3_online_En casts its activity to
 * this type, so a hosting activity that does not implement it makes that cast throw
 * ClassCastException.
 */
package com.talmetra.talmetra;

/**
 * Callbacks that Game_Interface_online_En gives its fragments, tasks and robot helps.
 */
public interface GameActivityEn {
    void onPointsSpent(Integer points);
    void showNextQuestion();
    void checkAnswer(String selectedAnswer);
    void onRoundStart();
    /**
     * Help_Option_3_online_En passes its help name and QuizConfigEn.getHintCount() here.
     */
    void useHelp(String categorie, Integer numbre);
    void updateHelpButtons();
    String[] getWrongAnswers();
    String getCorrectAnswer();
    void setButtonsEnabled(Boolean enabled);
    void showProgress();
    void hideProgress();
    void onRoundReady();
    void submitOverResult();
    void submitWinResult();
    void submitNullResult();
    void onWin();
    void onLose();
    void onDraw();
    void showErrorPopup();
    String getOpponentType();
    void setPendingFlag(Boolean value);
    Boolean getPendingFlag();
    void setAnswered(Boolean value);
    void markCorrect();
    void markWrong();
    void onAnswerOutcome(Boolean outcome);
    void onTimeout();
    void clearSecondPhase();
    /**
     * Help_Option_3_online_En calls this with 3 before starting its move animation.
     */
    void showHelpSlots(Integer numbre);
    void onTimerExpired();
}

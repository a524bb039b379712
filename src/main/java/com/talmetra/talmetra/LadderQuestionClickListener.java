/*
 * Handles a tap on the first ladder level. It either shows a RatePopup or restarts the ladder at
 * level 1: it clears the stored questions, shows the loading overlay and posts a question request
 * built from the player's id and email. The popup path is taken only when every check in the
 * nested chain passes. Each failed check falls to its own else branch, and all of those branches
 * run the same reset and request.
 */
package com.talmetra.talmetra;

import android.view.View;

import com.android.volley.Request;

import java.util.HashMap;

class LadderQuestionClickListener implements View.OnClickListener {

    final Level_Ladder_online activity;

    LadderQuestionClickListener(Level_Ladder_online activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffects.playMouseClickSound();
        // The checks run in this order: rates list non-null, non-empty, first element equal to 1,
        // wins nonzero, wins a multiple of getInitialLives(), and isSoundEnabled() true. For
        // example, with 6 wins and 3 initial lives, 6 % 3 == 0 and the popup can appear; with 7
        // wins, 7 % 3 == 1 and the questions are requested instead.
        if (activity.database.getRates() != null) {
            if (activity.database.getRates().size() >= 1) {
                // The first rate element is cast to Integer, so any other type there throws
                // ClassCastException, and a null there throws on unboxing.
                if ((Integer) activity.database.getRates().get(0) == 1) {
                    // With zero wins the modulo test is skipped, so a player with no wins never
                    // sees the popup from this handler.
                    if (QuestionRecordAccessor.getWins() != 0) {
                        // If getInitialLives() returns 0, this modulo throws ArithmeticException.
                        if (QuestionRecordAccessor.getWins() % QuizConfig.getInitialLives() == 0) {
                            if (QuizConfig.isSoundEnabled().equals(true)) {
                                // The popup is kept on activity.rateDialog and anchored on
                                // levelProgressLayout; no question request is sent on this path.
                                activity.rateDialog = new RatePopup(activity, activity.levelProgressLayout);
                                activity.rateDialog.show();
                            } else {
                                // The image is disabled and re-enabled within this same call,
                                // around showing the loading overlay.
                                activity.levelOneImage.setEnabled(false);
                                activity.loadingOverlay.show();
                                activity.levelOneImage.setEnabled(true);
                                // Stored questions are deleted and ladderLevel is reset before the
                                // parameters are built, so the request starts from an empty
                                // question store at level 1.
                                activity.quizDataAccess.deleteQuestions();
                                activity.ladderLevel = 1;
                                HashMap<String, String> parameters = new HashMap<String, String>();
                                // ladderLevel was just set to 1, so question_ladder is always sent
                                // as "1".
                                parameters.put("question_ladder", activity.ladderLevel.toString());
                                // QuestionRecordAccessor.getId() must be non-null here, or toString()
                                // throws.
                                parameters.put("id_user", QuestionRecordAccessor.getId().toString());
                                parameters.put("email_user", QuestionRecordAccessor.getEmail());
                                new QuestionLoadTask(activity, Request.Method.POST, QuizConfig.getQuestionDataUrl(), parameters).execute();
                            }
                        } else {
                            // Wins are not a multiple of the initial lives, for example 7 with 3
                            // lives, so the ladder reset and request run without a popup.
                            activity.levelOneImage.setEnabled(false);
                            activity.loadingOverlay.show();
                            activity.levelOneImage.setEnabled(true);
                            activity.quizDataAccess.deleteQuestions();
                            activity.ladderLevel = 1;
                            HashMap<String, String> parameters = new HashMap<String, String>();
                            parameters.put("question_ladder", activity.ladderLevel.toString());
                            parameters.put("id_user", QuestionRecordAccessor.getId().toString());
                            parameters.put("email_user", QuestionRecordAccessor.getEmail());
                            new QuestionLoadTask(activity, Request.Method.POST, QuizConfig.getQuestionDataUrl(), parameters).execute();
                        }
                    } else {
                        // Zero wins: same reset and request.
                        activity.levelOneImage.setEnabled(false);
                        activity.loadingOverlay.show();
                        activity.levelOneImage.setEnabled(true);
                        activity.quizDataAccess.deleteQuestions();
                        activity.ladderLevel = 1;
                        HashMap<String, String> parameters = new HashMap<String, String>();
                        parameters.put("question_ladder", activity.ladderLevel.toString());
                        parameters.put("id_user", QuestionRecordAccessor.getId().toString());
                        parameters.put("email_user", QuestionRecordAccessor.getEmail());
                        new QuestionLoadTask(activity, Request.Method.POST, QuizConfig.getQuestionDataUrl(), parameters).execute();
                    }
                } else {
                    // First rate element is not 1: same reset and request.
                    activity.levelOneImage.setEnabled(false);
                    activity.loadingOverlay.show();
                    activity.levelOneImage.setEnabled(true);
                    activity.quizDataAccess.deleteQuestions();
                    activity.ladderLevel = 1;
                    HashMap<String, String> parameters = new HashMap<String, String>();
                    parameters.put("question_ladder", activity.ladderLevel.toString());
                    parameters.put("id_user", QuestionRecordAccessor.getId().toString());
                    parameters.put("email_user", QuestionRecordAccessor.getEmail());
                    new QuestionLoadTask(activity, Request.Method.POST, QuizConfig.getQuestionDataUrl(), parameters).execute();
                }
            } else {
                // Empty rates list: same reset and request.
                activity.levelOneImage.setEnabled(false);
                activity.loadingOverlay.show();
                activity.levelOneImage.setEnabled(true);
                activity.quizDataAccess.deleteQuestions();
                activity.ladderLevel = 1;
                HashMap<String, String> parameters = new HashMap<String, String>();
                parameters.put("question_ladder", activity.ladderLevel.toString());
                parameters.put("id_user", QuestionRecordAccessor.getId().toString());
                parameters.put("email_user", QuestionRecordAccessor.getEmail());
                new QuestionLoadTask(activity, Request.Method.POST, QuizConfig.getQuestionDataUrl(), parameters).execute();
            }
        } else {
            // Null rates: same reset and request. A change to the reset has to be made in all six
            // copies in this method.
            activity.levelOneImage.setEnabled(false);
            activity.loadingOverlay.show();
            activity.levelOneImage.setEnabled(true);
            activity.quizDataAccess.deleteQuestions();
            activity.ladderLevel = 1;
            HashMap<String, String> parameters = new HashMap<String, String>();
            parameters.put("question_ladder", activity.ladderLevel.toString());
            parameters.put("id_user", QuestionRecordAccessor.getId().toString());
            parameters.put("email_user", QuestionRecordAccessor.getEmail());
            new QuestionLoadTask(activity, Request.Method.POST, QuizConfig.getQuestionDataUrl(), parameters).execute();
        }

    }
}

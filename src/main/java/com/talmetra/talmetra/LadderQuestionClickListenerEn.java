/*
 * English-side version of the first-level ladder handler, reading ladderDataStore,
 * PlayerRecordAccessor and QuizConfigEn. It shows a RatePopupEn when every nested check passes.
 * Otherwise it restarts the ladder at level 1: it deletes the stored online questions, shows the
 * loading overlay through showDelayed() and posts a question request through QuestionLoadTaskAlt.
 * All six else branches run that same reset and request.
 */
package com.talmetra.talmetra;

import android.view.View;

import com.android.volley.Request;

import java.util.HashMap;

class LadderQuestionClickListenerEn implements View.OnClickListener {

    final Level_Ladder_online_En activity;

    LadderQuestionClickListenerEn(Level_Ladder_online_En activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SoundEffectsAlt.playMouseClickSound();
        // The checks run in this order: rates non-null, non-empty, first element 1, wins nonzero,
        // wins divisible by getInitialLives(), and isSoundEnabled() true. With 10 wins and 5
        // lives, 10 % 5 == 0, so the popup can show; with 12 wins, 12 % 5 == 2, and the questions
        // load instead.
        if (activity.ladderDataStore.getRates() != null) {
            if (activity.ladderDataStore.getRates().size() >= 1) {
                // The first rate element is cast to Integer, so another type throws
                // ClassCastException, and a null throws on unboxing.
                if ((Integer) activity.ladderDataStore.getRates().get(0) == 1) {
                    // With zero wins the modulo test is skipped, so the popup never shows from
                    // here for a player with no wins.
                    if (PlayerRecordAccessor.getWins() != 0) {
                        // If getInitialLives() returns 0, this modulo throws ArithmeticException.
                        if (PlayerRecordAccessor.getWins() % QuizConfigEn.getInitialLives() == 0) {
                            if (QuizConfigEn.isSoundEnabled().equals(true)) {
                                // The popup is kept on activity.rateDialog and anchored on
                                // fullLayout; no request is sent when the popup is shown.
                                activity.rateDialog = new RatePopupEn(activity, activity.fullLayout);
                                activity.rateDialog.show();
                            } else {
                                // The level image is disabled and then re-enabled within this same
                                // call, around showDelayed().
                                activity.level1Image.setEnabled(false);
                                activity.loadingOverlay.showDelayed();
                                activity.level1Image.setEnabled(true);
                                // deleteOnlineQuestions() and ladderLevel = 1 run before the
                                // parameters are built, so question_ladder is sent as "1".
                                activity.database.deleteOnlineQuestions();
                                activity.ladderLevel = 1;
                                HashMap<String, String> parameters = new HashMap<String, String>();
                                parameters.put("question_ladder", activity.ladderLevel.toString());
                                // PlayerRecordAccessor.getId() must be non-null here, or
                                // toString() throws NullPointerException.
                                parameters.put("id_user", PlayerRecordAccessor.getId().toString());
                                parameters.put("email_user", PlayerRecordAccessor.getEmail());
                                new QuestionLoadTaskAlt(activity, Request.Method.POST, QuizConfigEn.getQuestionDataUrl(), parameters).execute();
                            }
                        } else {
                            // Wins are not a multiple of the initial lives, for example 12 with 5
                            // lives, so the reset and request run without a popup.
                            activity.level1Image.setEnabled(false);
                            activity.loadingOverlay.showDelayed();
                            activity.level1Image.setEnabled(true);
                            activity.database.deleteOnlineQuestions();
                            activity.ladderLevel = 1;
                            HashMap<String, String> parameters = new HashMap<String, String>();
                            parameters.put("question_ladder", activity.ladderLevel.toString());
                            parameters.put("id_user", PlayerRecordAccessor.getId().toString());
                            parameters.put("email_user", PlayerRecordAccessor.getEmail());
                            new QuestionLoadTaskAlt(activity, Request.Method.POST, QuizConfigEn.getQuestionDataUrl(), parameters).execute();
                        }
                    } else {
                        // Zero wins: same reset and request.
                        activity.level1Image.setEnabled(false);
                        activity.loadingOverlay.showDelayed();
                        activity.level1Image.setEnabled(true);
                        activity.database.deleteOnlineQuestions();
                        activity.ladderLevel = 1;
                        HashMap<String, String> parameters = new HashMap<String, String>();
                        parameters.put("question_ladder", activity.ladderLevel.toString());
                        parameters.put("id_user", PlayerRecordAccessor.getId().toString());
                        parameters.put("email_user", PlayerRecordAccessor.getEmail());
                        new QuestionLoadTaskAlt(activity, Request.Method.POST, QuizConfigEn.getQuestionDataUrl(), parameters).execute();
                    }
                } else {
                    // First rate element is not 1: same reset and request.
                    activity.level1Image.setEnabled(false);
                    activity.loadingOverlay.showDelayed();
                    activity.level1Image.setEnabled(true);
                    activity.database.deleteOnlineQuestions();
                    activity.ladderLevel = 1;
                    HashMap<String, String> parameters = new HashMap<String, String>();
                    parameters.put("question_ladder", activity.ladderLevel.toString());
                    parameters.put("id_user", PlayerRecordAccessor.getId().toString());
                    parameters.put("email_user", PlayerRecordAccessor.getEmail());
                    new QuestionLoadTaskAlt(activity, Request.Method.POST, QuizConfigEn.getQuestionDataUrl(), parameters).execute();
                }
            } else {
                // Empty rates list: same reset and request.
                activity.level1Image.setEnabled(false);
                activity.loadingOverlay.showDelayed();
                activity.level1Image.setEnabled(true);
                activity.database.deleteOnlineQuestions();
                activity.ladderLevel = 1;
                HashMap<String, String> parameters = new HashMap<String, String>();
                parameters.put("question_ladder", activity.ladderLevel.toString());
                parameters.put("id_user", PlayerRecordAccessor.getId().toString());
                parameters.put("email_user", PlayerRecordAccessor.getEmail());
                new QuestionLoadTaskAlt(activity, Request.Method.POST, QuizConfigEn.getQuestionDataUrl(), parameters).execute();
            }
        } else {
            // Null rates: same reset and request, the sixth copy of it in this method.
            activity.level1Image.setEnabled(false);
            activity.loadingOverlay.showDelayed();
            activity.level1Image.setEnabled(true);
            activity.database.deleteOnlineQuestions();
            activity.ladderLevel = 1;
            HashMap<String, String> parameters = new HashMap<String, String>();
            parameters.put("question_ladder", activity.ladderLevel.toString());
            parameters.put("id_user", PlayerRecordAccessor.getId().toString());
            parameters.put("email_user", PlayerRecordAccessor.getEmail());
            new QuestionLoadTaskAlt(activity, Request.Method.POST, QuizConfigEn.getQuestionDataUrl(), parameters).execute();
        }

    }
}

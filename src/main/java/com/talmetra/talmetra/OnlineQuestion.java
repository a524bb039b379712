/*
 * Wraps a question row in the QuestionItem fields and adds two getters that return the same values
 * under other names.
 */
package com.talmetra.talmetra;

/**
 * One row of the question_online table of DataBase_Duel_Quiz (QuizDatabaseManager.getOnlineQuestions).
 */
public class OnlineQuestion extends QuestionItem {

    public OnlineQuestion(Integer id, String question, String rep1, String rep2, String rep3, String rep4, String repTrue, Integer questionLadder, Integer niveau) {
        super(id, question, rep1, rep2, rep3, rep4, repTrue, questionLadder, niveau);
    }

    /**
     * Returns the same value as getQuestion().
     */
    public String getQuestionText() { return getQuestion(); }

    /**
     * Returns niveau through getLevel().
     */
    public Integer getDifficulty() { return getLevel(); }
}

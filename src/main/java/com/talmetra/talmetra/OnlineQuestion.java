package com.talmetra.talmetra;

/**
 * One row of the question_online table of DataBase_Duel_Quiz (QuizDatabaseManager.getOnlineQuestions).
 */
public class OnlineQuestion {

    private Integer id;
    private String question;
    private String rep1;
    private String rep2;
    private String rep3;
    private String rep4;
    private String repTrue;
    private Integer questionLadder;
    private Integer niveau;

    public OnlineQuestion(Integer id, String question, String rep1, String rep2, String rep3, String rep4, String repTrue, Integer questionLadder, Integer niveau) {
        this.id = id;
        this.question = question;
        this.rep1 = rep1;
        this.rep2 = rep2;
        this.rep3 = rep3;
        this.rep4 = rep4;
        this.repTrue = repTrue;
        this.questionLadder = questionLadder;
        this.niveau = niveau;
    }

    public Integer getId() { return id; }
    public String getQuestionText() { return question; }
    public String getAnswer1() { return rep1; }
    public String getAnswer2() { return rep2; }
    public String getAnswer3() { return rep3; }
    public String getAnswer4() { return rep4; }
    public String getCorrectAnswer() { return repTrue; }
    public Integer getDifficulty() { return niveau; }
}

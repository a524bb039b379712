/*
 * Times each question's move for a computer opponent and optionally posts a hint ahead of it.
 * schedule takes the question's mode and flag, draws an end delay, a hint delay and several dice,
 * and may bias them near question QuizConfigEn.getStreakCount() by score. It then posts a
 * RoboThreeAnswerTask and a round or skip task. The tasks share the game object with this class
 * through owner.game and recheck roundEnabled when they fire, so tasks from a disabled round make
 * no changes.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.Handler;

public class RoboThreeOpponent implements DelayScheduler {

    /**
     * The activity cast from the context; tasks read and write its round flags through owner.game.
     */
    Game_Interface_online_En game;

    Integer questionNumber;
    Integer score;

    private String answerMode = "true";
    /**
     * Read once at construction; raw end delays span 1000 ms to just under (maxSeconds - 2) * 1000
     * ms.
     */
    private Integer maxSeconds = QuizConfigEn.getLossCount();
    /**
     * Cut from end delays above 12000 ms; 1000 to 10000 by device id.
     */
    private Integer timeReduction;
    /**
     * Set per question from questionDelayN; false stops the hint task from being posted.
     */
    private Boolean delayEnabled = true;

    /**
     * Modes per question: question 4 is "true" (round path), question 8 is "false" (skip path),
     * and the rest are "random", split by chance1.
     */
    private String questionMode1 = "random";
    private String questionMode2 = "random";
    private String questionMode3 = "random";
    private String questionMode4 = "true";
    private String questionMode5 = "random";
    private String questionMode6 = "random";
    private String questionMode7 = "random";
    private String questionMode8 = "false";
    private String questionMode9 = "random";
    private String questionMode10 = "random";

    /**
     * All true, so within schedule whether a hint is posted rests on chance2.
     */
    private Boolean questionDelay1 = true;
    private Boolean questionDelay2 = true;
    private Boolean questionDelay3 = true;
    private Boolean questionDelay4 = true;
    private Boolean questionDelay5 = true;
    private Boolean questionDelay6 = true;
    private Boolean questionDelay7 = true;
    private Boolean questionDelay8 = true;
    private Boolean questionDelay9 = true;
    private Boolean questionDelay10 = true;

    /**
     * Throws ClassCastException unless the context is a Game_Interface_online_En.
     */
    public RoboThreeOpponent(Context context, String deviceID) {
        game = (Game_Interface_online_En) context;

        setTimeReduction(deviceID);
    }

    /**
     * robo_3_N for N from 1 to 10 gives N * 1000 ms; other ids give 10000, and null throws
     * NullPointerException in the string switch.
     */
    public void setTimeReduction(String deviceID) {
        switch(deviceID) {
            case "robo_3_1":
                timeReduction = 1000;
                break;
            case "robo_3_2":
                timeReduction = 2000;
                break;
            case "robo_3_3":
                timeReduction = 3000;
                break;
            case "robo_3_4":
                timeReduction = 4000;
                break;
            case "robo_3_5":
                timeReduction = 5000;
                break;
            case "robo_3_6":
                timeReduction = 6000;
                break;
            case "robo_3_7":
                timeReduction = 7000;
                break;
            case "robo_3_8":
                timeReduction = 8000;
                break;
            case "robo_3_9":
                timeReduction = 9000;
                break;
            case "robo_3_10":
                timeReduction = 10000;
                break;
            default:
                timeReduction = 10000;
        }
    }

    /**
     * Runs once per question and only while roundEnabled is set; each new Handler() uses the
     * calling thread's Looper, which must exist, and the tasks run on that thread.
     */
    @Override
    public void schedule(Integer questionNumber, Integer score) {
        if (game.roundEnabled) {
            this.questionNumber = questionNumber;
            this.score = score;
            // Numbers outside 1 to 10 leave the mode and flag from the last call, or the initial
            // "true" and true.
            switch (this.questionNumber) {
                case 1:
                    answerMode = questionMode1;
                    delayEnabled = questionDelay1;
                    break;
                case 2:
                    answerMode = questionMode2;
                    delayEnabled = questionDelay2;
                    break;
                case 3:
                    answerMode = questionMode3;
                    delayEnabled = questionDelay3;
                    break;
                case 4:
                    answerMode = questionMode4;
                    delayEnabled = questionDelay4;
                    break;
                case 5:
                    answerMode = questionMode5;
                    delayEnabled = questionDelay5;
                    break;
                case 6:
                    answerMode = questionMode6;
                    delayEnabled = questionDelay6;
                    break;
                case 7:
                    answerMode = questionMode7;
                    delayEnabled = questionDelay7;
                    break;
                case 8:
                    answerMode = questionMode8;
                    delayEnabled = questionDelay8;
                    break;
                case 9:
                    answerMode = questionMode9;
                    delayEnabled = questionDelay9;
                    break;
                case 10:
                    answerMode = questionMode10;
                    delayEnabled = questionDelay10;
                    break;
            }

            Integer answerDelay;
            Integer chance;
            Integer delayAnswer;
            Integer chance1;
            Integer chance2;

            // Exceptions here are swallowed, so the question keeps whatever tasks were posted
            // before the throw.
            try {
                // Round end delay and answer time
                answerDelay = (int) ((Math.random() * (((maxSeconds - 3) * 1000)) + 1000));
                // chance takes 1 to 3; 2 or 3, two draws in three, permit the cut.
                chance = (int) ((Math.random() * (3)) + 1);

                // With timeReduction 5000, a 14000 ms end delay becomes 9000; delays of 12000 or
                // less stay as they are.
                if (chance != 1 && answerDelay > 12000) {
                    answerDelay = answerDelay - timeReduction;
                }

                // Keeps the delay at 2500 or more, e.g. 12500 - 10000 = 2500, so the hint range
                // below is never empty.
                if (answerDelay <= 2500) {
                    answerDelay = 2500;
                }

                // The hint delay is 0 to answerDelay - 1501, always due before the end; e.g. 6000
                // gives 0 to 4499.
                delayAnswer = (int) ((Math.random() * (answerDelay - 1500)));


                //random stuff
                chance1 = (int) ((Math.random() * (2)));
                // chance1 and chance2 are 0 or 1, answerPick is 1 or 2 and chance3 is 1 to 3; a
                // hint needs chance2 0.
                chance2 = (int) ((Math.random() * (2)));
                int answerPick = (int) ((Math.random() * (2)) + 1);
                int chance3 = (int) ((Math.random() * (3)) + 1);

                // On question getStreakCount() with a score of at least getHintCount(), three
                // draws in four force "true", and half of those set chance3 to 3.
                if (this.questionNumber == QuizConfigEn.getStreakCount() && this.score >= QuizConfigEn.getHintCount()) {
                    int chanceToLose = (int) ((Math.random() * (4)) + 1);
                    if (chanceToLose != 1) {
                        answerMode = "true";
                        int chanceToPick = (int) ((Math.random() * (2)) + 1);
                        if (chanceToPick == 2) chance3 = 3;
                    }
                } else if (this.questionNumber == QuizConfigEn.getStreakCount() && this.score >= QuizConfigEn.getTotalGames() && this.score < QuizConfigEn.getHintCount()) {
                    // With a score from getTotalGames() up to below getHintCount(), three draws in
                    // four set chance2 to 0, which allows a hint.
                    if (answerMode.equals("false")) {
                        int chanceToLose = (int) ((Math.random() * (4)) + 1);
                        if (chanceToLose != 1) chance2 = 0;
                    } else if (answerMode.equals("random") && chance1 == 0) {
                        int chanceToLose = (int) ((Math.random() * (4)) + 1);
                        if (chanceToLose != 1) chance2 = 0;
                    }
                }

                // On the round-task paths, with a hint due, chance3 3 and a gap of 5000 ms or
                // more, three draws in four end 3000 ms after the hint; delayAnswer 2000 and
                // answerDelay 9000 give 5000.
                if (answerMode.equals("true")) {
                    if (chance2 == 0 && chance3 == 3 && (answerDelay - delayAnswer) >= 5000) {
                        int chanceToAnswerCorrect = (int) ((Math.random() * (4)) + 1);
                        if (chanceToAnswerCorrect != 1) {
                            answerDelay = delayAnswer + 3000;
                        }
                    }
                } else if (answerMode.equals("random") && chance1 == 0) {
                    if (chance2 == 0 && chance3 == 3 && (answerDelay - delayAnswer) >= 5000) {
                        int chanceToAnswerCorrect = (int) ((Math.random() * (4)) + 1);
                        if (chanceToAnswerCorrect != 1) {
                            answerDelay = delayAnswer + 3000;
                        }
                    }
                }

                // Round tasks set opponentAnswered true, and skip tasks set it false; each path
                // posts its end task at answerDelay.
                if (answerMode.equals("random")) {
                    if (chance1 == 1) {
                        if (chance2 == 0 && delayEnabled) {
                            // answerPick feeds the hint on this path and the "false" path, and
                            // chance3 feeds it on the others.
                            new Handler().postDelayed(new RoboThreeAnswerTask1(this, answerDelay, answerPick), delayAnswer);
                        }

                        new Handler().postDelayed(new RoboThreeSkipTask1(this), answerDelay);
                    } else {
                        if (chance2 == 0 && delayEnabled) {
                            new Handler().postDelayed(new RoboThreeAnswerTask2(this, answerDelay, chance3), delayAnswer);
                        }

                        new Handler().postDelayed(new RoboThreeRoundTask1(this), answerDelay);
                    }
                } else if (answerMode.equals("false")) {
                    if (chance2 == 0 && delayEnabled) {
                        new Handler().postDelayed(new RoboThreeAnswerTask3(this, answerDelay, answerPick), delayAnswer);
                    }

                    new Handler().postDelayed(new RoboThreeSkipTask2(this), answerDelay);
                } else if (answerMode.equals("true")) {
                    if (chance2 == 0 && delayEnabled) {
                        new Handler().postDelayed(new RoboThreeAnswerTask4(this, answerDelay, chance3), delayAnswer);
                    }

                    new Handler().postDelayed(new RoboThreeRoundTask2(this), answerDelay);
                }
            } catch (Exception e) {
            }
        }
    }
}

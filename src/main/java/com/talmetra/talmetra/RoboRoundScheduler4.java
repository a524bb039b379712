/*
 * Schedules the robot's response to each question in the same way as RoboRoundScheduler3, with a
 * different per-answer mode table and different round tasks. scheduleResponse chooses a mode and
 * hint switch for answerChoice, draws an answer time and an earlier hint time, applies special
 * cases keyed on QuizConfig values, and posts one hint task and one round task through Android
 * Handlers. The tasks hold this scheduler and reach the game through its game field.
 * setDifficulty, called by the constructor, is the only place timeLimit is set.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.Handler;

public class RoboRoundScheduler4 implements RoboOpponent {

    /**
     * Last arguments to scheduleResponse; answerChoice selects the mode and hint switch below.
     */
    Integer answerChoice;
    Integer questionNumber;
    /**
     * The constructor's context cast to Game_Interface_online; posted tasks read its flags and
     * call its methods through this field.
     */
    Game_Interface_online game;

    /**
     * Milliseconds taken off long answer times, 1000 to 10000, set by setDifficulty.
     */
    private Integer timeLimit;
    /**
     * Read once at construction and used as seconds: answer times start at 1000 ms and stay below
     * (totalTime - 2) * 1000 ms.
     */
    private Integer totalTime = QuizConfig.getLossCount();
    /**
     * Mode for the current call; a forced "true" stays in this field, so an answerChoice outside 1
     * to 10 reuses the previous call's mode, "true" at first.
     */
    private String mode = "true";
    private Boolean delayEnabled = true;
    /**
     * Mode per answerChoice 1 to 10; here only choice 4 is "true" and every other choice is
     * "random".
     */
    private String modeOption1 = "random";
    private String modeOption2 = "random";
    private String modeOption3 = "random";
    private String modeOption4 = "true";
    private String modeOption5 = "random";
    private String modeOption6 = "random";
    private String modeOption7 = "random";
    private String modeOption8 = "random";
    private String modeOption9 = "random";
    private String modeOption10 = "random";
    /**
     * Per-answerChoice hint switch; all are true, so skipHint alone decides whether a hint is
     * posted.
     */
    private Boolean enabledOption1 = true;
    private Boolean enabledOption2 = true;
    private Boolean enabledOption3 = true;
    private Boolean enabledOption4 = true;
    private Boolean enabledOption5 = true;
    private Boolean enabledOption6 = true;
    private Boolean enabledOption7 = true;
    private Boolean enabledOption8 = true;
    private Boolean enabledOption9 = true;
    private Boolean enabledOption10 = true;

    /**
     * The cast throws ClassCastException if the context does not implement Game_Interface_online.
     */
    public RoboRoundScheduler4(Context context, String difficulty) {
        this.game = (Game_Interface_online)context;
        setDifficulty(difficulty);
    }

    public void setDifficulty(String difficulty) {
        // Ids robo_4_1 to robo_4_10 map to 1000 to 10000 ms, e.g. robo_4_7 gives 7000; other ids
        // get 10000, and a null id throws NullPointerException from the string switch.
        switch(difficulty) {
            case "robo_4_1":
                this.timeLimit = (1 * 1000);
                break;
            case "robo_4_2":
                this.timeLimit = (2 * 1000);
                break;
            case "robo_4_3":
                this.timeLimit = (3 * 1000);
                break;
            case "robo_4_4":
                this.timeLimit = (4 * 1000);
                break;
            case "robo_4_5":
                this.timeLimit = (5 * 1000);
                break;
            case "robo_4_6":
                this.timeLimit = (6 * 1000);
                break;
            case "robo_4_7":
                this.timeLimit = (7 * 1000);
                break;
            case "robo_4_8":
                this.timeLimit = (8 * 1000);
                break;
            case "robo_4_9":
                this.timeLimit = (9 * 1000);
                break;
            case "robo_4_10":
                this.timeLimit = (10 * 1000);
                break;
            default:
                this.timeLimit = (10 * 1000);
                break;
        }
    }

    @Override
    public void scheduleResponse(Integer answerChoice, Integer questionNumber) {
        // Nothing is stored or posted while the game is inactive.
        if(game.gameActive) {
            this.answerChoice = answerChoice;
            this.questionNumber = questionNumber;

            Integer randomTime;
            Integer delayTime;
            Integer choice;
            Integer skipHint;
            Integer optionA;
            Integer optionB;
            Integer roll;

            // Values outside 1 to 10 match no case and keep mode and delayEnabled from the last
            // call.
            switch (this.answerChoice) {
                case 1:
                    mode = modeOption1;
                    delayEnabled = enabledOption1;
                    break;
                case 2:
                    mode = modeOption2;
                    delayEnabled = enabledOption2;
                    break;
                case 3:
                    mode = modeOption3;
                    delayEnabled = enabledOption3;
                    break;
                case 4:
                    mode = modeOption4;
                    delayEnabled = enabledOption4;
                    break;
                case 5:
                    mode = modeOption5;
                    delayEnabled = enabledOption5;
                    break;
                case 6:
                    mode = modeOption6;
                    delayEnabled = enabledOption6;
                    break;
                case 7:
                    mode = modeOption7;
                    delayEnabled = enabledOption7;
                    break;
                case 8:
                    mode = modeOption8;
                    delayEnabled = enabledOption8;
                    break;
                case 9:
                    mode = modeOption9;
                    delayEnabled = enabledOption9;
                    break;
                case 10:
                    mode = modeOption10;
                    delayEnabled = enabledOption10;
                    break;
            }

            // Exceptions in this block are caught and ignored, leaving any posts already made in
            // place.
            try {
                // random answer time; long times are usually shortened by the difficulty's time limit
                randomTime = (int)(Math.random() * (((totalTime - 3) * 1000) ) + 1000);
                // Two times in three (roll 2 or 3), a time above 12000 ms is cut by timeLimit,
                // e.g. 14000 with robo_4_2 becomes 12000.
                roll = (int)(Math.random() * 3 + 1);
                if((roll != 1) && (randomTime > 12000)) {
                    randomTime = (randomTime - timeLimit);
                }
                // The 2500 ms floor keeps randomTime - 1500 positive for delayTime.
                if (randomTime <= 2500) {
                    randomTime = 2500;
                }
                // delayTime is 0 to randomTime - 1501, so the hint is posted more than 1500 ms
                // before the round task.
                delayTime = (int)(Math.random() * (randomTime - 1500));
                // choice selects the "random" path, skipHint 0 allows a hint, optionA is 1 or 2
                // and optionB 1 to 3; the option becomes the hint's answerIndex.
                choice = (int)(Math.random() * 2);
                skipHint = (int)(Math.random() * 2);
                optionA = (int)(Math.random() * 2 + 1);
                optionB = (int)(Math.random() * 3 + 1);

                // For the answerChoice equal to QuizConfig.getStreakCount() at question
                // getHintCount() or later, three times in four mode becomes "true", and in half of
                // those optionB becomes 3.
                if ((answerChoice == QuizConfig.getStreakCount()) && (questionNumber >= QuizConfig.getHintCount())) {
                    roll = (int)(Math.random() * 4 + 1);
                    if(roll != 1) {
                        mode = "true";
                        Integer lossSum = (int)(Math.random() * 2 + 1);
                        if (lossSum == 2) {
                            optionB = 3;
                        }
                    }
                } else if ((answerChoice == QuizConfig.getStreakCount()) && (questionNumber >= QuizConfig.getTotalGames()) && (questionNumber < QuizConfig.getHintCount())) {
                    // In the second case, the same answerChoice at a question from getTotalGames()
                    // up to but not including getHintCount(), skipHint is forced to 0 three times
                    // in four, so the hint is kept.
                    if (mode.equals("false")) {
                        roll = (int)(Math.random() * 4 + 1);
                        skipHint = (roll != 1) ? 0 : skipHint;
                    } else if (mode.equals("random")) {
                        if (choice == 0) {
                            roll = (int)(Math.random() * 4 + 1);
                            skipHint = (roll != 1) ? 0 : skipHint;
                        }
                    }
                }

                // With an optionB hint of 3 coming and a gap of 5000 ms or more, three times in
                // four the round is moved to 3000 ms after the hint; e.g. delayTime 2000 and
                // randomTime 9000 give 5000.
                if (mode.equals("true")) {
                    if ((skipHint == 0)&&(optionB == 3)) {
                        if((randomTime - delayTime >= 5000)) {
                            roll = (int)(Math.random() * 4 + 1);
                            if(roll != 1) {
                                randomTime = (delayTime + 3000);
                            }
                        }
                    }
                } else if (mode.equals("random")) {
                    // For "random" this holds only for choice 0, the path that posts the optionB
                    // hint.
                    if (choice == 0) {
                        if ((skipHint == 0) && (optionB == 3)) {
                            if((randomTime - delayTime >= 5000)) {
                                roll = (int)(Math.random() * 4 + 1);
                                if(roll != 1) {
                                    randomTime = (delayTime + 3000);
                                }
                            }
                        }
                    }
                }

                // Both posts are left to run, and each task checks gameActive itself when it
                // fires.
                if(mode.equals("random")) {
                    // choice 1 pairs the optionA hint with Robo4RoundTaskA; choice 0 pairs the
                    // optionB hint with Robo4RoundTaskB.
                    if(choice == 1) {
                        if (skipHint == 0) {
                            // The hint task receives randomTime as elapsedMillis, so for 2500 to
                            // 2999 ms it is posted but shows nothing.
                            if (delayEnabled) {
                                // new Handler() uses the calling thread's Looper; without one it
                                // throws, and the catch ends the call.
                                Handler handler = new Handler();
                                handler.postDelayed(new Robo4DelayedAnswerA(this, randomTime, optionA), delayTime);
                            }
                        }
                        Handler handler = new Handler();
                        handler.postDelayed(new Robo4RoundTaskA(this), randomTime);
                    } else {
                        if (skipHint == 0) {
                            if (delayEnabled) {
                                Handler handler = new Handler();
                                handler.postDelayed(new Robo4DelayedAnswerB(this, randomTime, optionB), delayTime);
                            }
                        }
                        Handler handler = new Handler();
                        handler.postDelayed(new Robo4RoundTaskB(this), randomTime);
                    }
                } else if (mode.equals("false")) {
                    // Mode "false" pairs Robo4DelayedAnswerC (optionA) with RoundTimeoutTask.
                    if (skipHint == 0) {
                        if (delayEnabled) {
                            Handler handler = new Handler();
                            handler.postDelayed(new Robo4DelayedAnswerC(this, randomTime, optionA), delayTime);
                        }
                    }
                    Handler handler = new Handler();
                    handler.postDelayed(new RoundTimeoutTask(this), randomTime);
                } else if (mode.equals("true")) {
                    // Mode "true" pairs AnswerSubmitTask (optionB, with randomTime) with
                    // RoundAdvanceTask.
                    if (skipHint == 0) {
                        if (delayEnabled) {
                            Handler handler = new Handler();
                            handler.postDelayed(new AnswerSubmitTask(this, randomTime, optionB), delayTime);
                        }
                    }
                    Handler handler = new Handler();
                    handler.postDelayed(new RoundAdvanceTask(this), randomTime);
                }

            } catch(Exception e) {

            }
        }
    }
}

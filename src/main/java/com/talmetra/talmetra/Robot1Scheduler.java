/*
 * Plans the robot opponent's timed move for each question in the game activity. scheduleResponse
 * looks up the question's mode and enabled flag, rolls random delays and picks, then posts two
 * runnables on a Handler: a DelayedResult class at answerDelay that may show the robot's pick, and
 * a TurnEndAction class at the later endDelay that settles the turn. The team string given to the
 * constructor fixes robotDelay, which trims long turns. currentMode and currentEnabled persist
 * between calls, so a question number outside 1 to 10 reuses the previous settings.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.Handler;

public class Robot1Scheduler implements RoboOpponent {

    /**
     * Last question number and score passed to scheduleResponse; they select the special-question
     * rules below.
     */
    Integer questionNumber;
    Integer score;
    /**
     * Milliseconds taken off a long turn; set only by setRobotDelay.
     */
    private Integer robotDelay;
    /**
     * Read once when the object is built and treated as seconds; values of 3 or less make endDelay
     * at most 1000 ms before the 2500 ms floor.
     */
    private Integer timeLimit = QuizConfig.getLossCount();

    /**
     * Mode and flag for the current question; these starting values apply only until a question
     * from 1 to 10 is seen.
     */
    private String currentMode = "true";
    private Boolean currentEnabled = true;

    /**
     * Outcome per question number: "true" ends correct (only if enabled), "false" ends wrong,
     * and "random" picks either via branchRoll.
     */
    private String level1Mode = "random";
    private String level2Mode = "false";
    private String level3Mode = "random";
    private String level4Mode = "false";
    private String level5Mode = "true";
    private String level6Mode = "false";
    private String level7Mode = "random";
    private String level8Mode = "false";
    private String level9Mode = "false";
    private String level10Mode = "random";


    /**
     * Each flag gates only the posting of the pick-showing runnable; the turn-end runnable is
     * posted either way.
     */
    private Boolean level1Enabled = true;
    private Boolean level2Enabled = true;
    private Boolean level3Enabled = true;
    private Boolean level4Enabled = true;
    private Boolean level5Enabled = true;
    private Boolean level6Enabled = true;
    private Boolean level7Enabled = true;
    private Boolean level8Enabled = true;
    private Boolean level9Enabled = true;
    private Boolean level10Enabled = true;

    Game_Interface_online activity;

    /**
     * context must be a Game_Interface_online, or the cast throws ClassCastException.
     */
    public Robot1Scheduler(Context context, String team) {
        activity = (Game_Interface_online) context;
        setRobotDelay(team);
    }

    /**
     * Maps "robo_1_N" to N * 1000 ms, e.g. "robo_1_4" gives 4000; any other string gets 10000.
     */
    public void setRobotDelay(String team) {
        switch (team) {
            case "robo_1_1":
                robotDelay = 1000;
                break;
            case "robo_1_2":
                robotDelay = 2000;
                break;
            case "robo_1_3":
                robotDelay = 3000;
                break;
            case "robo_1_4":
                robotDelay = 4000;
                break;
            case "robo_1_5":
                robotDelay = 5000;
                break;
            case "robo_1_6":
                robotDelay = 6000;
                break;
            case "robo_1_7":
                robotDelay = 7000;
                break;
            case "robo_1_8":
                robotDelay = 8000;
                break;
            case "robo_1_9":
                robotDelay = 9000;
                break;
            case "robo_1_10":
                robotDelay = 10000;
                break;
            default:
                robotDelay = 10000;
        }
    }

    @Override
    public void scheduleResponse(Integer ques, Integer xx) {
        if (activity.gameActive) {
            questionNumber = ques;
            score = xx;

            // Questions outside 1 to 10 match no case, keeping the mode and flag from the previous
            // call.
            switch (questionNumber) {
                case 1:
                    currentMode = level1Mode;
                    currentEnabled = level1Enabled;
                    break;
                case 2:
                    currentMode = level2Mode;
                    currentEnabled = level2Enabled;
                    break;
                case 3:
                    currentMode = level3Mode;
                    currentEnabled = level3Enabled;
                    break;
                case 4:
                    currentMode = level4Mode;
                    currentEnabled = level4Enabled;
                    break;
                case 5:
                    currentMode = level5Mode;
                    currentEnabled = level5Enabled;
                    break;
                case 6:
                    currentMode = level6Mode;
                    currentEnabled = level6Enabled;
                    break;
                case 7:
                    currentMode = level7Mode;
                    currentEnabled = level7Enabled;
                    break;
                case 8:
                    currentMode = level8Mode;
                    currentEnabled = level8Enabled;
                    break;
                case 9:
                    currentMode = level9Mode;
                    currentEnabled = level9Enabled;
                    break;
                case 10:
                    currentMode = level10Mode;
                    currentEnabled = level10Enabled;
                    break;
            }
            try {
                // Delay until the robot's turn ends, and the earlier delay for its answer choice
                Integer endDelay = (int) (Math.random() * (timeLimit - 3) * 1000 + 1000);
                Integer shortenRoll = (int) (Math.random() * 3 + 1);
                // shortenRoll is 2 or 3 two times in three; then a turn over 12000 ms loses
                // robotDelay, e.g. 15000 with "robo_1_4" becomes 11000.
                if (shortenRoll != 1 && endDelay > 12000) {
                    endDelay = endDelay - robotDelay;
                }
                // Floor at 2500 ms, which also catches a large cut: 12001 - 10000 = 2001 becomes
                // 2500.
                if (endDelay <= 2500) {
                    endDelay = 2500;
                }
                // The pick fires at least 1500 ms before the turn ends; with endDelay 2500 it
                // lands between 0 and 999 ms.
                Integer answerDelay = (int) (Math.random() * (endDelay - 1500));
                // branchRoll and answerRoll are each 0 or 1 at even odds; only answerRoll 0 lets
                // the pick be posted.
                Integer branchRoll = (int) (Math.random() * 2 + 0);
                Integer answerRoll = (int) (Math.random() * 2 + 0);
                Integer pickOfTwo = (int) (Math.random() * 2 + 1);
                Integer pickOfThree = (int) (Math.random() * 3 + 1);
                // On the getStreakCount() question with a score at or above getHintCount(), three
                // times in four the mode becomes "true", and half of those fix pickOfThree at 3.
                if (questionNumber == QuizConfig.getStreakCount() && score >= QuizConfig.getHintCount()) {
                    Integer forceRoll = (int) (Math.random() * 4 + 1);
                    if (forceRoll != 1) {
                        currentMode = "true";
                        Integer pickRoll = (int) (Math.random() * 2 + 1);
                        if (pickRoll == 2) {
                            pickOfThree = 3;
                        }
                    }
                } else if (questionNumber == QuizConfig.getStreakCount() && score >= QuizConfig.getTotalGames() && score < QuizConfig.getHintCount()) {
                    // For a score from getTotalGames() up to below getHintCount(), "false" mode
                    // and the branchRoll 0 side of "random" raise the chance of answerRoll 0 from
                    // 1/2 to 7/8.
                    if (currentMode.equals("false")) {
                        Integer falseRoll = (int) (Math.random() * 4 + 1);
                        if (falseRoll != 1) {
                            answerRoll = 0;
                        }
                    } else if (currentMode.equals("random") && branchRoll == 0) {
                        Integer randomRoll = (int) (Math.random() * 4 + 1);
                        if (randomRoll != 1) {
                            answerRoll = 0;
                        }
                    }
                }
                // In "true" mode, or "random" with branchRoll 0, when answerRoll is 0, the pick is
                // 3 and 5000 ms or more remain after it, three times in four the turn is cut to
                // end 3000 ms after the pick: answerDelay 4000 and endDelay 12000 give 7000.
                if (currentMode.equals("true")) {
                    if (answerRoll == 0 && pickOfThree == 3 && endDelay - answerDelay >= 5000) {
                        Integer trueShortenRoll = (int) (Math.random() * 4 + 1);
                        if (trueShortenRoll != 1) {
                            endDelay = answerDelay + 3000;
                        }
                    }
                } else if (currentMode.equals("random") && branchRoll == 0 && answerRoll == 0 && pickOfThree == 3 && endDelay - answerDelay >= 5000) {
                    Integer randomShortenRoll = (int) (Math.random() * 4 + 1);
                    if (randomShortenRoll != 1) {
                        endDelay = answerDelay + 3000;
                    }
                }
                // Each mode posts its own runnable pair: "random" uses E or F by branchRoll,
                // "false" uses G, "true" uses H; the DelayedResult classes get endDelay so they
                // can check the turn length.
                if (currentMode.equals("random")) {
                    if (branchRoll == 1) {
                        if (answerRoll == 0) {
                            if (currentEnabled) {
                                // new Handler() binds to the calling thread's Looper, so both
                                // runnables run on that thread; on a thread without a Looper it
                                // throws and the catch below leaves the turn unscheduled.
                                new Handler()
                                        .postDelayed(
                                                new DelayedResultE(this, endDelay, pickOfTwo),
                                                answerDelay);
                            }
                        }
                        // The turn end is posted whatever answerRoll and currentEnabled were, so
                        // each call that gets this far posts one turn-end runnable.
                        new Handler().postDelayed(new TurnEndActionE(this),
                                endDelay);
                    } else {
                        if (answerRoll == 0) {
                            if (currentEnabled) {
                                new Handler()
                                        .postDelayed(
                                                new DelayedResultF(this, endDelay, pickOfThree),
                                                answerDelay);
                            }
                        }
                        new Handler().postDelayed(new TurnEndActionF(this),
                                endDelay);
                    }
                } else if (currentMode.equals("false")) {
                    if (answerRoll == 0) {
                        if (currentEnabled) {
                            new Handler()
                                    .postDelayed(
                                            new DelayedResultG(this, endDelay, pickOfTwo),
                                            answerDelay);
                        }
                    }
                    new Handler().postDelayed(new TurnEndActionG(this), endDelay);
                } else if (currentMode.equals("true")) {
                    if (answerRoll == 0) {
                        if (currentEnabled) {
                            new Handler()
                                    .postDelayed(
                                            new DelayedResultH(this, endDelay, pickOfThree),
                                            answerDelay);
                        }
                    }
                    new Handler().postDelayed(new TurnEndActionH(this), endDelay);
                }
            } catch (Exception e) {
            }
        }
    }


}

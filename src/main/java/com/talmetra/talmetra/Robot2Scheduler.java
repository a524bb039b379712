/*
 * Drives the second robot opponent much like Robot1Scheduler, keyed by "robo_2_N" team strings.
 * Each scheduleResponse call picks the question's mode and enabled flag, rolls random delays and
 * answer picks, then posts an optional pick runnable at answerDelay and a turn-end runnable at
 * endDelay on a Handler. Its mode table has "true" only at question 6 and "false" at 2, 4 and 8;
 * the rest are "random". questionNumber, score, currentMode and currentEnabled live in fields, so
 * an unmatched question number keeps the previous mode.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.Handler;

public class Robot2Scheduler implements RoboOpponent {

    /**
     * Stored from each scheduleResponse call and compared with QuizConfig thresholds below.
     */
    Integer questionNumber;
    Integer score;
    /**
     * Cut, in ms, applied to long turns; set from the team string.
     */
    private Integer robotDelay;
    /**
     * Fetched once at construction, so later values from QuizConfig do not reach this object.
     */
    private Integer timeLimit = QuizConfig.getLossCount();

    /**
     * Overwritten by each call for questions 1 to 10; otherwise the last values, or these starting
     * ones, stay in effect.
     */
    private String currentMode="true";
    private Boolean currentEnabled=true;

    /**
     * Per-question mode: "true" ends correct only if enabled, "false" ends wrong, and "random"
     * chooses via branchRoll.
     */
    private String level1Mode="random";
    private String level2Mode="false";
    private String level3Mode="random";
    private String level4Mode="false";
    private String level5Mode="random";
    private String level6Mode="true";
    private String level7Mode="random";
    private String level8Mode="false";
    private String level9Mode="random";
    private String level10Mode="random";


    /**
     * A false flag stops only the pick runnable from being posted; the turn end still goes out.
     */
    private Boolean level1Enabled=true;
    private Boolean level2Enabled=true;
    private Boolean level3Enabled=true;
    private Boolean level4Enabled=true;
    private Boolean level5Enabled=true;
    private Boolean level6Enabled=true;
    private Boolean level7Enabled=true;
    private Boolean level8Enabled=true;
    private Boolean level9Enabled=true;
    private Boolean level10Enabled=true;



    /**
     * Cast from the constructor's context; its gameActive flag guards every scheduling call.
     */
    Game_Interface_online activity;

    /**
     * Throws ClassCastException unless context is a Game_Interface_online.
     */
    public Robot2Scheduler(Context context,String team) {
        activity = (Game_Interface_online) context;
        setRobotDelay(team);
    }

    /**
     * "robo_2_7" gives 7000 ms; every key not listed, including the robo_1 ones, falls back to
     * 10000.
     */
    public void setRobotDelay(String team){
        switch(team){
            case "robo_2_1":
                robotDelay=1000;
                break;
            case "robo_2_2":
                robotDelay=2000;
                break;
            case "robo_2_3":
                robotDelay=3000;
                break;
            case "robo_2_4":
                robotDelay=4000;
                break;
            case "robo_2_5":
                robotDelay=5000;
                break;
            case "robo_2_6":
                robotDelay=6000;
                break;
            case "robo_2_7":
                robotDelay=7000;
                break;
            case "robo_2_8":
                robotDelay=8000;
                break;
            case "robo_2_9":
                robotDelay=9000;
                break;
            case "robo_2_10":
                robotDelay=10000;
                break;
            default:
                robotDelay=10000;
        }

    }

    @Override
    public void scheduleResponse(Integer ques,Integer xx) {
        if (activity.gameActive) {
            questionNumber=ques;
            score=xx;

            switch (questionNumber){
                case 1:
                    currentMode=level1Mode;
                    currentEnabled=level1Enabled;
                    break;
                case 2:
                    currentMode=level2Mode;
                    currentEnabled=level2Enabled;
                    break;
                case 3:
                    currentMode=level3Mode;
                    currentEnabled=level3Enabled;
                    break;
                case 4:
                    currentMode=level4Mode;
                    currentEnabled=level4Enabled;
                    break;
                case 5:
                    currentMode=level5Mode;
                    currentEnabled=level5Enabled;
                    break;
                case 6:
                    currentMode=level6Mode;
                    currentEnabled=level6Enabled;
                    break;
                case 7:
                    currentMode=level7Mode;
                    currentEnabled=level7Enabled;
                    break;
                case 8:
                    currentMode=level8Mode;
                    currentEnabled=level8Enabled;
                    break;
                case 9:
                    currentMode=level9Mode;
                    currentEnabled=level9Enabled;
                    break;
                case 10:
                    currentMode=level10Mode;
                    currentEnabled=level10Enabled;
                    break;
            }

            try {


                // Delay until the robot's turn ends, and the earlier delay for its answer choice
                Integer endDelay = (int) (Math.random() * (timeLimit - 3) * 1000 + 1000);
                Integer shortenRoll = (int) (Math.random() * 3 + 1);
                // Two times in three a turn above 12000 ms is cut by robotDelay: 12500 with
                // "robo_2_2" becomes 10500.
                if (shortenRoll != 1 && endDelay > 12000) {
                    endDelay = endDelay - robotDelay;
                }
                // Raises anything at or below 2500 ms, including a deep cut such as 12400 - 10000
                // = 2400.
                if (endDelay <= 2500) {
                    endDelay = 2500;
                }
                // answerDelay lies in [0, endDelay - 1500), so the pick comes at least 1500 ms
                // before the turn ends; endDelay 6000 allows up to 4499.
                Integer answerDelay = (int) (Math.random() * (endDelay - 1500));
                // Coin flips: branchRoll picks the "random" side, and answerRoll 0 allows the pick
                // to be posted.
                Integer branchRoll = (int) (Math.random() * 2 + 0);
                Integer answerRoll = (int) (Math.random() * 2 + 0);
                // pickOfTwo (1 or 2) goes to DelayedResultI and DelayedAnswerTaskOne, pickOfThree
                // (1 to 3) to DelayedResultJ and DelayedAnswerTaskTwo.
                Integer pickOfTwo = (int) (Math.random() * 2 + 1);
                Integer pickOfThree = (int) (Math.random() * 3 + 1);



                // High score on the getStreakCount() question: a roll of 2 to 4 (three in four)
                // forces "true", then a coin flip may set pickOfThree to 3.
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
                    // Middle scores on that question turn answerRoll 1 into 0 three times in four,
                    // so "false" mode or the branchRoll 0 side of "random" gets answerRoll 0 7/8
                    // of the time.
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
                // Cuts the turn to answerDelay + 3000 three times in four when answerRoll is 0,
                // pick 3 is due and at least 5000 ms remain: answerDelay 2000 and endDelay 9000
                // give 5000.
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
                // Runnable pairs: "random" uses DelayedResultI with TurnEndActionI or
                // DelayedResultJ with RoundTimerTick, "false" uses DelayedAnswerTaskOne with
                // RoundTimerEndTick, "true" uses DelayedAnswerTaskTwo with RoundTimerFlaggedTick.
                if (currentMode.equals("random")) {
                    if (branchRoll == 1) {
                        if (answerRoll == 0) {
                            if(currentEnabled){
                                // new Handler() attaches to the calling thread's Looper; each post
                                // runs there after its delay.
                                new Handler()
                                        .postDelayed(
                                                new DelayedResultI(this, endDelay, pickOfTwo),
                                                answerDelay);
                            }
                        }
                        // Posted regardless of answerRoll and currentEnabled, so each scheduled
                        // turn gets its end.
                        new Handler().postDelayed(new TurnEndActionI(this),
                                endDelay);
                    } else {
                        if (answerRoll == 0) {
                            if(currentEnabled){
                                new Handler()
                                        .postDelayed(
                                                new DelayedResultJ(this, endDelay, pickOfThree),
                                                answerDelay);
                            }

                        }
                        new Handler().postDelayed(new RoundTimerTick(this),
                                endDelay);
                    }
                } else if (currentMode.equals("false")) {
                    if (answerRoll == 0) {
                        if(currentEnabled){
                            new Handler().postDelayed(
                                    new DelayedAnswerTaskOne(this, endDelay, pickOfTwo), answerDelay);
                        }

                    }
                    new Handler().postDelayed(new RoundTimerEndTick(this), endDelay);
                } else if (currentMode.equals("true")) {
                    if (answerRoll == 0) {
                        if(currentEnabled){
                            new Handler().postDelayed(
                                    new DelayedAnswerTaskTwo(this, endDelay, pickOfThree), answerDelay);
                        }

                    }
                    new Handler().postDelayed(new RoundTimerFlaggedTick(this),
                            endDelay);
                }


            } catch (Exception e) {


            }
        }
    }
}

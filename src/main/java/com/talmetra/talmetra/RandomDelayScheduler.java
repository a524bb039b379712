/*
 * Drives the robot opponent one question at a time. scheduleResponse reads the question's preset
 * mode and hint flag, draws a random round delay that the robot level may shorten, and posts at
 * most two Handler tasks. A hint task runs at a random time more than 1500 ms before the end. An
 * end task runs at the delay itself: RoundStartTask or RoundStartAltTask add robot points, and
 * RoundEndTask or RoundEndAltTask subtract them. All of these tasks share the
 * Game_Interface_online activity and act only while its gameActive is true.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.Handler;

public class RandomDelayScheduler implements RoboOpponent {
    /**
     * Cast from the constructor's Context. scheduleResponse and every posted task read gameActive
     * and the other game state through this field.
     */
    Game_Interface_online activity;
    /**
     * Milliseconds taken off a long round. Only setLevel sets it, to a value from 1000 to 10000.
     */
    private Integer maxDelayOffset;

    /**
     * Read once when the scheduler is built. roundDelay is drawn from [1000, (roundSpan - 2) *
     * 1000) ms.
     */
    private Integer roundSpan = QuizConfig.getLossCount();

    /**
     * Starts as "true". When scheduleResponse gets a question number outside 1 to 10, it keeps the
     * previous question's value.
     */
    private String mode = "true";

    Integer questionNumber;
    Integer score;

    private Boolean enabled = true;

    // Robot behaviour per question: "true", "false" or "random".
    private String modeOne = "true";
    private String modeTwo = "true";
    /**
     * Questions 3, 5 and 9 use "random". No preset is "false", and no code here assigns "false",
     * so the "false" branch below runs only if one of these values is changed.
     */
    private String modeThree = "random";
    private String modeFour = "true";
    private String modeFive = "random";

    private String modeSix = "true";
    private String modeSeven = "true";
    private String modeEight = "true";
    private String modeNine = "random";
    private String modeTen = "true";

    // Field used to disallow hints on a set question
    private Boolean enabledOne = true;
    /**
     * All ten flags are true and no code in this class changes them, so hint posting is gated only
     * by hintPicker.
     */
    private Boolean enabledTwo = true;
    private Boolean enabledThree = true;
    private Boolean enabledFour = true;
    private Boolean enabledFive = true;
    private Boolean enabledSix = true;
    private Boolean enabledSeven = true;
    private Boolean enabledEight = true;
    private Boolean enabledNine = true;
    private Boolean enabledTen = true;

    /**
     * context must be a Game_Interface_online, or the cast throws ClassCastException. A null mode
     * throws NullPointerException in setLevel's string switch.
     */
    public RandomDelayScheduler(Context context, String mode) {
        activity = (Game_Interface_online) context;

        setLevel(mode);
    }

    /**
     * A level "robo_9_N", with N from 1 to 10, gives N * 1000 ms. Any other string falls to the
     * 10000 ms default, which is the largest cut.
     */
    public void setLevel(String level) {
        // Amount taken off long rounds, depending on the robot level.

        switch (level) {
            case "robo_9_1":
                maxDelayOffset = 1000;
                break;
            case "robo_9_2":
                maxDelayOffset = 2000;
                break;
            case "robo_9_3":
                maxDelayOffset = 3000;
                break;
            case "robo_9_4":
                maxDelayOffset = 4000;
                break;
            case "robo_9_5":
                maxDelayOffset = 5000;
                break;
            case "robo_9_6":
                maxDelayOffset = 6000;
                break;
            case "robo_9_7":
                maxDelayOffset = 7000;
                break;
            case "robo_9_8":
                maxDelayOffset = 8000;
                break;
            case "robo_9_9":
                maxDelayOffset = 9000;
                break;
            case "robo_9_10":
                maxDelayOffset = 10000;
                break;
            default:
                maxDelayOffset = 10000;
                break;
        }
    }

    // navigate to a particular mode depending on question number and use that mode for the
    // round.
    @Override
    public void scheduleResponse(Integer questionNumber, Integer score) {

        // While the game is inactive, nothing is stored and no task is posted.
        if (activity.gameActive) {
            this.questionNumber = questionNumber;
            this.score = score;

            // A question number outside 1 to 10 matches no case, so mode and enabled keep the
            // previous call's values.
            switch (this.questionNumber) {
                case 1:
                    mode = modeOne;
                    enabled = enabledOne;
                    break;
                case 2:
                    mode = modeTwo;
                    enabled = enabledTwo;
                    break;
                case 3:
                    mode = modeThree;
                    enabled = enabledThree;
                    break;
                case 4:
                    mode = modeFour;
                    enabled = enabledFour;
                    break;
                case 5:
                    mode = modeFive;
                    enabled = enabledFive;
                    break;
                case 6:
                    mode = modeSix;
                    enabled = enabledSix;
                    break;
                case 7:
                    mode = modeSeven;
                    enabled = enabledSeven;
                    break;
                case 8:
                    mode = modeEight;
                    enabled = enabledEight;
                    break;
                case 9:
                    mode = modeNine;
                    enabled = enabledNine;
                    break;
                case 10:
                    mode = modeTen;
                    enabled = enabledTen;
                    break;
            }

            // Example: with roundSpan 15, roundDelay is Math.random() * 12000 + 1000, a value from
            // 1000 up to 12999 ms.
            try {
                // First pick the level of round length...
                Integer roundDelay = (int) (Math.random() * ((roundSpan - 3) * 1000) + 1000);

                // headTimeout is 1, 2 or 3, so a round over 12000 ms is cut two times in three. At
                // level robo_9_3, a draw of 12500 becomes 9500.
                Integer headTimeout = 1 + (int) (Math.random() * 3);
                if (headTimeout != 1
                        && roundDelay > 12000) {
                    roundDelay = roundDelay - maxDelayOffset;
                }


                // Clamps short and over-cut rounds. For example, 12001 minus the default 10000
                // gives 2001, which becomes 2500, so roundDelay - 1500 below stays positive.
                if (roundDelay <= 2500) {
                    roundDelay = 2500;
                }

                // The hint time is drawn from [0, roundDelay - 1500), so the hint always fires
                // before the end task. The hint tasks act only when their delay is at least 3000,
                // so rounds of 2500 to 2999 ms never show a hint.
                Integer timeOfHint = (int) (Math.random() * (roundDelay - 1500));

                // Used only in "random" mode. A value of 1 posts RoundEndTask, which takes robot
                // points, and 0 posts RoundStartTask, which adds them.
                Integer robotInstance = (int) (Math.random() * 2);

                // 0 lets the hint timer be scheduled.
                Integer hintPicker = (int) (Math.random() * 2);
                // hintRecurrence (1 or 2) goes to HintTimerOne and HintTimerThree.
                // resultRecurrence (1, 2 or 3) goes to HintTimerTwo and HintTimerFour. Each
                // becomes the choice passed to showHelpRobo.
                Integer hintRecurrence = 1 + (int) (Math.random() * 2);
                Integer resultRecurrence = 1 + (int) (Math.random() * 3);

                // Special handling on the configured question once the score reaches the thresholds.
                if (this.questionNumber == QuizConfig.getStreakCount()
                        && this.score >= QuizConfig.getHintCount()) {
                    // Three times in four the robot answers correctly.
                    int hintThatRound = 1 + (int) (Math.random() * 4);

                    // This overrides even a "random" or "false" preset. Half of the forced cases
                    // also set resultRecurrence to 3, one of the conditions for shortening the
                    // round below.
                    if (hintThatRound != 1) {
                        mode = "true";

                        int hintPhase = 1 + (int) (Math.random() * 2);
                        if (hintPhase == 2) {
                            resultRecurrence = 3;
                        }
                    }
                } else if (this.questionNumber == QuizConfig.getStreakCount()
                        && this.score >= QuizConfig.getTotalGames()
                        && this.score < QuizConfig.getHintCount()) {
                    // In the lower score band, a "false" question gets its hint three times in
                    // four because hintPicker is forced to 0. "true" questions are left as drawn.
                    if (mode.equals("false")) {
                        if (1 + (int) (Math.random() * 4) != 1) {
                            hintPicker = 0;
                        }

                    } else if (mode.equals("random")) {

                        // For "random", the hint is forced only when robotInstance is 0, the
                        // branch that posts HintTimerTwo and RoundStartTask.
                        if (robotInstance == 0) {
                            if (1 + (int) (Math.random() * 4) != 1) {
                                hintPicker = 0;
                            }
                        }
                    }
                }

                // Sometimes shorten the round so the answer follows the hint closely.
                if (mode.equals("true")) {
                    // Example: timeOfHint 4000 and roundDelay 10000 leave a 6000 ms gap, so three
                    // times in four roundDelay becomes 7000. The answer then lands 3000 ms after
                    // the hint. The new delay is always at least 3000, so the hint task's delay
                    // check passes.
                    if (hintPicker == 0
                            && resultRecurrence == 3) {

                        if ((roundDelay - timeOfHint) >= 5000) {
                            if (1 + (int) (Math.random()
                                    * 4) != 1) {
                                roundDelay = timeOfHint + 3000;
                            }
                        }
                    }
                } else if (mode.equals("random")) {
                    // Only robotInstance 0 rounds are shortened, so in "random" mode only rounds
                    // that post RoundStartTask are cut.
                    if (robotInstance == 0
                            && hintPicker == 0
                            && resultRecurrence == 3) {

                        if ((roundDelay - timeOfHint) >= 5000) {
                            if (1 + (int) (Math.random()
                                    * 4) != 1) {
                                roundDelay = timeOfHint + 3000;
                            }
                        }
                    }
                }

                // Schedule the optional hint and the robot's answer for the current mode.
                if (mode.equals("random")) {
                    if (robotInstance == 1) {
                        if (hintPicker == 0
                                && enabled) {
                            // new Handler() binds to the calling thread's Looper. The handlers are
                            // not kept, so these posts can't be cancelled from here, and each task
                            // rechecks gameActive.
                            new Handler().postDelayed(
                                    new HintTimerOne(this, roundDelay, hintRecurrence),
                                    timeOfHint);
                        }
                        // The end task is posted whether or not a hint was. A mode string other
                        // than the three handled here posts nothing at all.
                        new Handler().postDelayed(
                                new RoundEndTask(this),
                                roundDelay);

                    } else {

                        if (hintPicker == 0
                                && enabled) {
                            new Handler().postDelayed(
                                    new HintTimerTwo(this, roundDelay, resultRecurrence),
                                    timeOfHint);
                        }

                        new Handler().postDelayed(
                                new RoundStartTask(this),
                                roundDelay);
                    }
                } else if (mode.equals("false")) {
                    if (hintPicker == 0
                            && enabled) {
                        new Handler().postDelayed(
                                new HintTimerThree(this, roundDelay, hintRecurrence),
                                timeOfHint);
                    }
                    new Handler().postDelayed(
                            new RoundEndAltTask(this),
                            roundDelay);
                } else if (mode.equals("true")) {
                    if (hintPicker == 0
                            && enabled) {
                        new Handler().postDelayed(
                                new HintTimerFour(this, roundDelay, resultRecurrence),
                                timeOfHint);
                    }
                    new Handler().postDelayed(
                            new RoundStartAltTask(this),
                            roundDelay);
                }
            } catch (Exception ex) {

            }
        }
    }
}

package com.talmetra.talmetra;

import android.content.Context;
import android.os.Handler;

/**
 * Opponent driven by random timers. Each scheduleResponse call posts one round-end task and at
 * most one earlier task that shows the opponent's pick.
 */
public class Robo7Opponent implements RoboOpponent{


    /**
     * Read once when the opponent is built, so later changes to getLossCount are not seen here.
     */
    private Integer difficultyLevel = QuizConfig.getLossCount();

    private Integer maxDelay;

    private String answerMode = "true";
    private Boolean delayEnabled = true;

    /**
     * Mode per choiceIndex 1 to 10: "true" ends the round with the opponent correct, "false"
     * wrong, and "random" lets AnswerMode decide.
     */
    private String choiceMode1 = "random";
    private String choiceMode2 = "true";
    private String choiceMode3 = "random";
    private String choiceMode4 = "true";
    private String choiceMode5 = "random";
    String choiceMode6 = "true";
    private String choiceMode7 = "random";
    private String choiceMode8 = "true";
    String choiceMode9 = "true";
    private String choiceMode10 = "random";

    private Boolean choiceDelay1 = true;
    private Boolean choiceDelay2 = true;
    private Boolean choiceDelay3 = true;
    private Boolean choiceDelay4 = true;
    private Boolean choiceDelay5 = true;
    private Boolean choiceDelay6 = true;
    private Boolean choiceDelay7 = true;
    private Boolean choiceDelay8 = true;
    private Boolean choiceDelay9 = true;
    private Boolean choiceDelay10 = true;

    Integer choiceIndex;
    Integer elapsedTime;

    Game_Interface_online game;

    public Robo7Opponent(Context context, String levelID) {
        game = (Game_Interface_online) context;
        setRobotLevel(levelID);
    }

    /**
     * robo_7_N sets maxDelay to N * 1000 ms, and any other ID falls back to 10000. A null levelID
     * throws.
     */
    public void setRobotLevel(String levelID){

        switch(levelID){
            case "robo_7_1":
                maxDelay = 1000;
                break;
            case "robo_7_2":
                maxDelay = 2000;
                break;
            case "robo_7_3":
                maxDelay = 3000;
                break;
            case "robo_7_4":
                maxDelay = 4000;
                break;
            case "robo_7_5":
                maxDelay = 5000;
                break;
            case "robo_7_6":
                maxDelay = 6000;
                break;
            case "robo_7_7":
                maxDelay = 7000;
                break;
            case "robo_7_8":
                maxDelay = 8000;
                break;
            case "robo_7_9":
                maxDelay = 9000;
                break;
            case "robo_7_10":
                maxDelay = 10000;
                break;
            default:
                maxDelay = 10000;
        }
    }

    @Override
    public void scheduleResponse(Integer choiceIndex, Integer elapsedTime) {

        // When the game is not running, nothing is stored and nothing is posted.
        if (game.gameActive == true) {

            this.choiceIndex = choiceIndex;
            this.elapsedTime = elapsedTime;

            // A choiceIndex outside 1 to 10 keeps the mode from the previous call. A null one
            // throws here, outside the try.
            switch (this.choiceIndex) {
                case 1:
                    answerMode = choiceMode1;
                    delayEnabled = choiceDelay1;
                    break;
                case 2:
                    answerMode = choiceMode2;
                    delayEnabled = choiceDelay2;
                    break;
                case 3:
                    answerMode = choiceMode3;
                    delayEnabled = choiceDelay3;
                    break;
                case 4:
                    answerMode = choiceMode4;
                    delayEnabled = choiceDelay4;
                    break;
                case 5:
                    answerMode = choiceMode5;
                    delayEnabled = choiceDelay5;
                    break;
                case 6:
                    answerMode = choiceMode6;
                    delayEnabled = choiceDelay6;
                    break;
                case 7:
                    answerMode = choiceMode7;
                    delayEnabled = choiceDelay7;
                    break;
                case 8:
                    answerMode = choiceMode8;
                    delayEnabled = choiceDelay8;
                    break;
                case 9:
                    answerMode = choiceMode9;
                    delayEnabled = choiceDelay9;
                    break;
                case 10:
                    answerMode = choiceMode10;
                    delayEnabled = choiceDelay10;
                    break;
            }

            // An exception below is swallowed. If it comes before a post, this question gets no
            // opponent task.
            try {
                // The range is 1000 up to (difficultyLevel - 2) * 1000 ms. With difficultyLevel 8
                // that is 1000 to just under 6000.
                Integer delay = (int)((Math.random() * ((difficultyLevel - 3) * 1000)) + 1000);

                // 2 in 3 chance. Only delays above 12000 ms are cut, which needs difficultyLevel
                // above 14.
                if ((int) ((Math.random() * 3) + 1) != 1) {
                    if (delay > 12000) {
                        delay = delay - maxDelay;
                    }
                }

                // Floor of 2500 ms. Rounds under 3000 ms never show the pick, since the answer
                // tasks require at least that.
                if (delay <= 2500) {
                    delay = 2500;
                }

                // Leaves at least 1500 ms between the pick and the round end. Delay 6000 gives
                // answerDelay 0 to 4499.
                Integer answerDelay = (int) (Math.random() * (delay - 1500));        //delay before the answer is shown

                Integer AnswerMode = (int) (Math.random() * 2);            //0 True, 1 False - used when the answer mode is random

                Integer delayComplete = (int) (Math.random() * 2);            //0 Delay is complete, 1 cancel answer and proceed with next question

                Integer randomAnswer1 = (int) (Math.random() * 2) + 1;        //randomized answer selection for 2 choices

                Integer randomAnswer2 = (int) (Math.random() * 3) + 1;     //randomized answer selection for 3 choices

                // Once answerMode is forced to "true", the AnswerMode draw is ignored. In the
                // other 1 in 4 the mode stays as it was.
                if (this.choiceIndex == QuizConfig.getStreakCount() && this.elapsedTime >= QuizConfig.getHintCount()) {
                    if ((int) ((Math.random() * 4) + 1) != 1) {
                        answerMode = "true"; //3 in 4 chance the answer is true
                        if ((int) ((Math.random() * 2) + 1) == 2) {            //1 in 2 chance of answer 3
                            randomAnswer2 = 3;
                        }
                    }
                } else if (this.choiceIndex == QuizConfig.getStreakCount() && this.elapsedTime >= QuizConfig.getTotalGames() && this.elapsedTime < QuizConfig.getHintCount()) {
                    // Reached only when elapsedTime is at least getTotalGames and below
                    // getHintCount. Raises the odds of posting the pick from 1/2 to 7/8.
                    if (answerMode.equals("false")) { //if false already
                        if ((int) ((Math.random() * 4) + 1) != 1) {            //3 in 4 chance the answer is shown
                            delayComplete = 0;
                        }
                    } else if (answerMode.equals("random")) {                                        //randomized answer mode
                        if (AnswerMode == 0) {                //if original answer mode is true
                            if ((int) ((Math.random() * 4) + 1) != 1) {                //3 in 4 chance the answer is shown
                                delayComplete = 0;
                            }
                        }
                    }
                }

                if (answerMode.equals("true")) {                                //if answer is true already

                    if (delayComplete == 0 && randomAnswer2 == 3) {    //if not cancelled and answer 3 was picked

                        // Example: delay 9000 with answerDelay 2000 leaves 7000, so the round may
                        // end at 5000 instead.
                        if ((delay - answerDelay) >= 5000) {
                            if ((int) ((Math.random() * 4) + 1) != 1) {                            //3 in 4 chance to end the round 3s after the answer
                                delay = answerDelay + 3000;
                            }
                        }
                    }
                } else if (answerMode.equals("random")) {                                        //randomized answer mode
                    if (AnswerMode == 0) {                //if original answer mode is true
                        if (delayComplete == 0 && randomAnswer2 == 3) { //if not cancelled already
                            if ((delay - answerDelay) >= 5000) {                //if waiting delay will take more than 5s
                                if ((int) ((Math.random() * 4) + 1) != 1) {                            //3 in 4 chance to end the round 3s after the answer
                                    delay = answerDelay + 3000;
                                }
                            }
                        }
                    }
                }

                // new Handler() binds to the calling thread's Looper, so every task runs on the
                // thread that called scheduleResponse.
                if (answerMode.equals("random")) {
                    if (AnswerMode == 1) {                    //if answer mode is to be false
                        if (delayComplete == 0) {        //if delay is not cancelled already
                            if (delayEnabled) {
                                new Handler().postDelayed(new Robo7AnswerTask1(this, delay, randomAnswer1), answerDelay);        //ANSWER TASK FALSE ANSWER randomAnswer1 where delay is the full delay for reference
                            }
                        }

                        // Posted whether or not the pick was shown, so delayComplete only hides
                        // the pick, never the round outcome.
                        new Handler().postDelayed(new Robo7ResolveTask1(this), delay);        //ROUND END TASK

                    }else {
                        if (delayComplete == 0) { //if delay is not cancelled already
                            if (delayEnabled) {
                                new Handler().postDelayed(new Robo7AnswerTask2(this, delay, randomAnswer2), answerDelay);        //ANSWER TASK TRUE ANSWER randomAnswer2
                            }
                        }

                        // Random mode with AnswerMode 0 ends like "true", but through
                        // Robo7StartTask1, which does not check enabled.
                        new Handler().postDelayed(new Robo7StartTask1(this), delay);
                    }
                } else if(answerMode.equals("false")) {
                    if (delayComplete == 0) {        //if delay is not cancelled already
                        if (delayEnabled) {
                            new Handler().postDelayed(new Robo7AnswerTask3(this, delay, randomAnswer1), answerDelay);        //ANSWER TASK FALSE ANSWER randomAnswer1
                        }
                    }

                    new Handler().postDelayed(new Robo7ResolveTask2(this), delay);
                } else if(answerMode.equals("true")) {
                    if (delayComplete == 0) { //if delay is not cancelled already
                        if (delayEnabled) {
                            new Handler().postDelayed(new Robo7AnswerTask4(this, delay, randomAnswer2), answerDelay);        //ANSWER TASK TRUE ANSWER randomAnswer2
                        }
                    }

                    new Handler().postDelayed(new Robo7StartTask2(this), delay);
                }

            } catch (Exception e) {}
        }
    }
}

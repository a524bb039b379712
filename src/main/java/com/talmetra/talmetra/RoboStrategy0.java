/*
 * Schedules a simulated opponent's answer for each question of the Game_Interface_online_En
 * screen. schedule looks up a per-stage mode, draws an answer time and an earlier help-prompt
 * time, may reshape them at the streak stage, then posts a RoboOneDelayedPrompt and a
 * RoboOneRoundEnd callback on a Handler of the calling thread. "random" posts pair A or B, "false"
 * posts C, "true" posts D; the callbacks reach back through owner.activity to read roundEnabled
 * and update scores.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.Handler;

public class RoboStrategy0 implements DelayScheduler {
    /**
     * Read and written by the posted callbacks through their owner field; schedule checks its
     * roundEnabled before doing anything.
     */
    Game_Interface_online_En activity;
    Integer stage;
    Integer score;
    private Integer limit = QuizConfigEn.getLossCount();
    /**
     * Null until the constructor's applyPenalty call fills it in.
     */
    private Integer penalty;
    /**
     * Survives between calls: a stage outside 1 to 10 or the streak override leaves whatever was
     * last set.
     */
    private String mode = "true";
    /**
     * Gates only the help prompt; the round-end callback is posted either way.
     */
    private Boolean enabled = true;
    /**
     * Modes for stages 1 to 10; stage 5 is the only "true" stage here.
     */
    private String stageMode1 = "random";
    private String stageMode2 = "false";
    private String stageMode3 = "random";
    private String stageMode4 = "false";
    private String stageMode5 = "true";
    private String stageMode6 = "false";
    private String stageMode7 = "random";
    private String stageMode8 = "false";
    private String stageMode9 = "false";
    private String stageMode10 = "random";
    /**
     * Prompt switches per stage; all are true and nothing shown changes them, so enabled never
     * blocks a prompt.
     */
    private Boolean stageEnabled1 = true;
    private Boolean stageEnabled2 = true;
    private Boolean stageEnabled3 = true;
    private Boolean stageEnabled4 = true;
    private Boolean stageEnabled5 = true;
    private Boolean stageEnabled6 = true;
    private Boolean stageEnabled7 = true;
    private Boolean stageEnabled8 = true;
    private Boolean stageEnabled9 = true;
    private Boolean stageEnabled10 = true;

    public RoboStrategy0(Context context, String key) {
        this.activity = (Game_Interface_online_En) context;
        this.applyPenalty(key);
    }

    // Milliseconds taken off long robot answer times, chosen by the robot's key
    public void applyPenalty(String penalty) {
        // Switching on a null String throws NullPointerException; any unlisted key falls to the
        // 10000 default, the same as robo_1_10.
        switch(penalty) {
            case "robo_1_1":
                this.penalty = 1000;
                break;
            case "robo_1_2":
                this.penalty = 2000;
                break;
            case "robo_1_3":
                this.penalty = 3000;
                break;
            case "robo_1_4":
                this.penalty = 4000;
                break;
            case "robo_1_5":
                this.penalty = 5000;
                break;
            case "robo_1_6":
                this.penalty = 6000;
                break;
            case "robo_1_7":
                this.penalty = 7000;
                break;
            case "robo_1_8":
                this.penalty = 8000;
                break;
            case "robo_1_9":
                this.penalty = 9000;
                break;
            case "robo_1_10":
                this.penalty = 10000;
                break;
            default:
                this.penalty = 10000;

        }
    }

    // Picks when the robot answers this question, whether it is right, and posts the callbacks
    @Override
    public void schedule(Integer stage, Integer score) {
        // With the round disabled, stage, score and mode stay as they were and nothing is posted.
        if (activity.roundEnabled) {
            this.stage = stage;
            this.score = score;
            // Unboxing a null stage throws here, outside the try; stages that match no case keep
            // the previous mode and enabled.
            switch (this.stage) {
                case 1:
                    this.mode = this.stageMode1;
                    this.enabled = this.stageEnabled1;
                    break;
                case 2:
                    this.mode = this.stageMode2;
                    this.enabled = this.stageEnabled2;
                    break;
                case 3:
                    this.mode = this.stageMode3;
                    this.enabled = this.stageEnabled3;
                    break;
                case 4:
                    this.mode = this.stageMode4;
                    this.enabled = this.stageEnabled4;
                    break;
                case 5:
                    this.mode = this.stageMode5;
                    this.enabled = this.stageEnabled5;
                    break;
                case 6:
                    this.mode = this.stageMode6;
                    this.enabled = this.stageEnabled6;
                    break;
                case 7:
                    this.mode = this.stageMode7;
                    this.enabled = this.stageEnabled7;
                    break;
                case 8:
                    this.mode = this.stageMode8;
                    this.enabled = this.stageEnabled8;
                    break;
                case 9:
                    this.mode = this.stageMode9;
                    this.enabled = this.stageEnabled9;
                    break;
                case 10:
                    this.mode = this.stageMode10;
                    this.enabled = this.stageEnabled10;
                    break;
            }
            try {
                // Truncation gives [1000, (limit - 2) * 1000) ms; with limit 15 that is
                // Math.random() * 12000 + 1000, so 1000 to 12999.
                Integer timer = (int) (Math.random() * ((limit - 3) * 1000) + 1000);
                Integer bonusNegRand = (int) (Math.random() * 3 + 1);
                // bonusNegRand is 1 to 3, so two draws in three over 12000 lose the penalty; 15000
                // with robo_1_3 becomes 12000.
                if (bonusNegRand != 1 && timer > 12000) {
                    timer = timer - this.penalty;
                }
                // Floor of 2500 ms, which 12500 minus 10000 hits exactly; a 2500 timer is below
                // the prompts' 3000 check, so no help shows.
                if (timer <= 2500) {
                    timer = 2500;
                }
                // hintRand is in [0, timer - 1500), so the prompt fires at least 1500 ms before
                // the round end; timer 2500 gives 0 to 999.
                Integer hintRand = (int) (Math.random() * (timer - 1500));
                // actionRand and condRand are 0 or 1, actionRand2 is 1 or 2 and randomPrize is 1
                // to 3; condRand 0 lets the prompt be posted.
                Integer actionRand = (int) (Math.random() * 2);
                Integer condRand = (int) (Math.random() * 2);
                Integer actionRand2 = (int) (Math.random() * 2 + 1);
                Integer randomPrize = (int) (Math.random() * 3 + 1);
                // Streak stage with score at least getHintCount(): three times in four the mode
                // becomes "true", and half of those force randomPrize to 3 for the reshaping
                // below.
                if (this.stage == QuizConfigEn.getStreakCount() && this.score >= QuizConfigEn.getHintCount()) {
                    Integer randomAction = (int) (Math.random() * 4 + 1);
                    if (randomAction != 1) {
                        this.mode = "true";
                        Integer randomRandom = (int) (Math.random() * 2 + 1);
                        if (randomRandom == 2) {
                            randomPrize = 3;
                        }
                    }
                } else if (this.stage == QuizConfigEn.getStreakCount() && this.score >= QuizConfigEn.getTotalGames() && this.score < QuizConfigEn.getHintCount()) {
                    if (mode.equals("false")) {
                        Integer randomAction = (int) (Math.random() * 4 + 1);
                        condRand = randomAction != 1 ? 0 : condRand;
                    } else if (mode.equals("random")) {
                        if (actionRand == 0) {
                            Integer randomAction = (int) (Math.random() * 4 + 1);
                            condRand = randomAction != 1 ? 0 : condRand;
                        }
                    }
                }

                // With the prompt allowed, randomPrize 3 and a gap of at least 5000 ms, three
                // times in four the answer moves to 3000 ms after the prompt; timer 10000 with
                // hintRand 2000 becomes 5000.
                if (mode.equals("true")) {
                    if (condRand == 0 && randomPrize == 3 && (timer - hintRand) >= 5000) {
                        Integer randomFlag = (int) (Math.random() * 4 + 1);
                        timer = randomFlag != 1 ? (hintRand) + 3000 : timer;
                    }
                } else if (mode.equals("random")) {
                    if (actionRand == 0 && condRand == 0 && randomPrize == 3 && (timer - hintRand) >= 5000) {
                        Integer randomFlag = (int) (Math.random() * 4 + 1);
                        timer = randomFlag != 1 ? (hintRand) + 3000 : timer;
                    }
                }

                // new Handler() binds to the calling thread's Looper; without a Looper it throws
                // and the catch drops the whole round. The Handlers are not kept, and each
                // callback re-checks roundEnabled when it runs.
                if (mode.equals("random")) {
                    // actionRand 1 posts the A pair and 0 the B pair; A and C prompts get
                    // actionRand2 as reward, B and D get randomPrize.
                    if (actionRand == 1) {
                        if (condRand == 0 && enabled) {
                            new Handler().postDelayed(new RoboOneDelayedPromptA(this, timer, actionRand2), hintRand);
                        }
                        new Handler().postDelayed(new RoboOneRoundEndA(this), timer);
                    } else {
                        if (condRand == 0 && enabled) {
                            new Handler().postDelayed(new RoboOneDelayedPromptB(this, timer, randomPrize), hintRand);
                        }
                        new Handler().postDelayed(new RoboOneRoundEndB(this), timer);
                    }
                } else if (mode.equals("false")) {
                    if (condRand == 0 && enabled) {
                        new Handler().postDelayed(new RoboOneDelayedPromptC(this, timer, actionRand2), hintRand);
                    }
                    new Handler().postDelayed(new RoboOneRoundEndC(this), timer);
                } else if (mode.equals("true")) {
                    if (condRand == 0 && enabled) {
                        new Handler().postDelayed(new RoboOneDelayedPromptD(this, timer, randomPrize), hintRand);
                    }
                    new Handler().postDelayed(new RoboOneRoundEndD(this), timer);
                }
            } catch (Exception e) {

            }
        }
    }
}

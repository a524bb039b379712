/*
 * Times one robot turn for each schedule call. The category selects a mode and an enabled flag,
 * then a random turn length and an earlier choice time are drawn, and Handler tasks are posted
 * that act on the shared game object. "random" mode picks the Robo7 A or B task pair by
 * mainBranch, "false" uses C and "true" uses D. The mode, enabled, category and count values stay
 * on the object between calls.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.Handler;

/**
 * Robot opponent that posts, per question, an optional choice display and a turn task that settles
 * its result. Earlier tasks are never cancelled, so each task re-checks roundEnabled when it runs.
 */
public class RoboStrategy6 implements DelayScheduler {

    Game_Interface_online_En game;

    Integer category;
    Integer count;

    /**
     * Copied from the per-category fields in schedule; a category outside 1 to 10 leaves the
     * previous values, initially "true" and true.
     */
    private String mode = "true";
    private Boolean enabled = true;
    private String modeOne = "random";
    private String modeTwo = "true";
    private String modeThree = "random";
    private String modeFour = "true";
    private String modeFive = "random";
    private String modeSix = "true";
    private String modeSeven = "random";
    private String modeEight = "true";
    private String modeNine = "true";
    private String modeTen = "random";
    private Boolean enabledOne = true;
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
     * Turn lengths are drawn below 1000 * (maxLevel - 3) + 1000 ms.
     */
    private Integer maxLevel = QuizConfigEn.getLossCount();
    /**
     * Set by configureDelay; subtracted only from turns over 12000 ms.
     */
    private Integer levelDelay;

    /**
     * The context must be a Game_Interface_online_En, or the cast throws ClassCastException.
     */
    public RoboStrategy6(Context context, String level) {
        this.game = (Game_Interface_online_En) context;
        this.configureDelay(level);
    }

    /**
     * Maps "robo_7_N", for N from 1 to 10, to N * 1000 ms, so "robo_7_4" gives 4000; a null level
     * throws NullPointerException.
     */
    public void configureDelay(String level){
        switch(level) {
            case "robo_7_1":
                this.levelDelay = 1000;
                break;
            case "robo_7_2":
                this.levelDelay = 2000;
                break;
            case "robo_7_3":
                this.levelDelay = 3000;
                break;
            case "robo_7_4":
                this.levelDelay = 4000;
                break;
            case "robo_7_5":
                this.levelDelay = 5000;
                break;
            case "robo_7_6":
                this.levelDelay = 6000;
                break;
            case "robo_7_7":
                this.levelDelay = 7000;
                break;
            case "robo_7_8":
                this.levelDelay = 8000;
                break;
            case "robo_7_9":
                this.levelDelay = 9000;
                break;
            case "robo_7_10":
                this.levelDelay = 10000;
                break;
            // Any other string, including "robo_8_" levels, gets 10000 ms.
            default:
                this.levelDelay = 10000;
                break;
        }
    }

    @Override
    public void schedule(Integer category, Integer count) {
        // With the round disabled, nothing is stored or posted.
        if(!game.roundEnabled) return;

        this.category = category;
        this.count = count;

        // A null category throws here, outside the try; values outside 1 to 10 match no case.
        switch(this.category){
            case 1: this.mode = this.modeOne;
                this.enabled = this.enabledOne;
                break;
            case 2: this.mode = this.modeTwo;
                this.enabled = this.enabledTwo;
                break;
            case 3: this.mode = this.modeThree;
                this.enabled = this.enabledThree;
                break;
            case 4: this.mode = this.modeFour;
                this.enabled = this.enabledFour;
                break;
            case 5: this.mode = this.modeFive;
                this.enabled = this.enabledFive;
                break;
            case 6: this.mode = this.modeSix;
                this.enabled = this.enabledSix;
                break;
            case 7: this.mode = this.modeSeven;
                this.enabled = this.enabledSeven;
                break;
            case 8: this.mode = this.modeEight;
                this.enabled = this.enabledEight;
                break;
            case 9: this.mode = this.modeNine;
                this.enabled = this.enabledNine;
                break;
            case 10: this.mode = this.modeTen;
                this.enabled = this.enabledTen;
                break;
        }

        // Exceptions from here on are caught and dropped, so tasks not yet posted are skipped.
        try {

            // With maxLevel 15 and a draw of 0.5, this is 12 * 1000 * 0.5 + 1000 = 7000 ms.
            Integer totalTime = (int)((1000 * (this.maxLevel - 3)) * Math.random() + 1000);

            // Uniform over 1 to 3, so long turns are shortened two times in three; for example,
            // 14000 with levelDelay 3000 becomes 11000.
            Integer chooseFrom = (int)(3 * Math.random() + 1);

            if(chooseFrom != 1 && totalTime > 12000){
                totalTime = totalTime - this.levelDelay;
            }


            // Keeps at least 1000 ms for the choice window: 2500 - 1500.
            if(totalTime <= 2500){
               totalTime = 2500;
            }

            // Falls in [0, totalTime - 1500), so before any shortening the choice lands more than
            // 1500 ms before the turn ends.
            Integer time = (int) ((totalTime - 1500) * Math.random());

            // mainBranch and subBranch are 0 or 1, branchA is 1 or 2, and branchC is 1 to 3.
            Integer mainBranch = (int)(2*Math.random());
            Integer subBranch = (int)(2*Math.random());
            Integer branchA = (int)(2*Math.random() + 1);
            Integer branchC = (int)(3*Math.random() + 1);

            // Once the count reaches the configured thresholds, bias the mode and branches
            if(this.category == QuizConfigEn.getStreakCount() && this.count >= QuizConfigEn.getHintCount()){
                // option is 1 to 4, so three times in four the mode becomes "true" until the
                // switch next assigns it, and half of those set branchC to 3.
                int option = (int)((4 * Math.random()) + 1);
                if(option != 1){
                    this.mode = "true";
                    if(((int)((2 * Math.random()) + 1)) == 2){
                        branchC = 3;
                    }
                }
            }else {
                // Here the chance that subBranch is 0 rises from 1/2 to 1/2 + 1/2 * 3/4 = 7/8; in
                // "random" mode this applies only on the mainBranch 0 path.
                if(this.category == QuizConfigEn.getStreakCount() && this.count >= QuizConfigEn.getTotalGames() && this.count < QuizConfigEn.getHintCount()){
                    if(this.mode.equals("false")){
                        int option = (int)((4 * Math.random()) + 1);
                        if(option != 1){
                            subBranch = 0;
                        }
                    }else if(this.mode.equals("random")){
                        if(mainBranch == 0){
                            int option = (int)((4 * Math.random()) + 1);
                            if(option != 1){
                                subBranch = 0;
                            }
                        }
                    }
                }
            }

            // Three times in four, end the turn 3 seconds after the choice is shown
            if(this.mode.equals("true")){
                // This also needs subBranch 0, branchC 3 and a gap of at least 5000 ms. For
                // example, totalTime 9000 with time 2000 becomes 5000, which still passes the
                // answer task's 3000 ms check.
                if(subBranch == 0){
                    if(branchC == 3){
                        if(((totalTime - time) >= 5000)){
                            int option = (int)((4 * Math.random()) + 1);
                            if(option != 1) {
                                totalTime = time + 3000;
                            }
                        }
                    }
                }
            }else if(this.mode.equals("random")){
                if(mainBranch == 0){
                    if(subBranch == 0){
                        if(branchC == 3){
                            if(((totalTime - time) >= 5000)){
                                int option = (int)((4 * Math.random()) + 1);
                                if(option != 1) {
                                    totalTime = time + 3000;
                                }
                            }
                        }
                    }
                }
            }

            // Each branch posts the answer task at time ms only when subBranch is 0 and enabled is
            // true, and posts the turn task at totalTime ms regardless; other mode strings post
            // nothing.
            if(this.mode.equals("random")){
                if(mainBranch == 1) {
                    if(subBranch == 0) {
                        if(this.enabled) {
                            // new Handler() uses the calling thread's Looper, so schedule must run
                            // on a Looper thread; otherwise the constructor throws and the catch
                            // drops it.
                            Handler handler1 = new Handler();
                            handler1.postDelayed(new Robo7AnswerTaskA(this,totalTime, branchA), time);
                        }
                    }
                    Handler handler2 = new Handler();
                    handler2.postDelayed(new Robo7TurnTaskA(this), totalTime);
                } else {
                    if(subBranch == 0) {
                        if(this.enabled) {
                            Handler handler1 = new Handler();
                            handler1.postDelayed(new Robo7AnswerTaskB(this, totalTime, branchC), time);
                        }
                    }
                    Handler handler2 = new Handler();
                    handler2.postDelayed(new Robo7TurnTaskB(this), totalTime);
                }
            }else if(this.mode.equals("false")){
                // Passes branchA, 1 or 2, as the choice, as the mainBranch 1 random path does.
                if(subBranch == 0) {
                    if(this.enabled) {
                        Handler handler1 = new Handler();
                        handler1.postDelayed(new Robo7AnswerTaskC(this, totalTime, branchA), time);
                    }
                }
                Handler handler2 = new Handler();
                handler2.postDelayed(new Robo7TurnTaskC(this), totalTime);
            }else if(this.mode.equals("true")){
                // Passes branchC, 1 to 3, as the choice, as the mainBranch 0 random path does.
                if(subBranch == 0) {
                    if(this.enabled) {
                        Handler handler1 = new Handler();
                        handler1.postDelayed(new Robo7AnswerTaskD(this, totalTime, branchC), time);
                    }
                }
                Handler handler2 = new Handler();
                handler2.postDelayed(new Robo7TurnTaskD(this), totalTime);
            }

        } catch (Exception e) {
        }
    }
}

/*
 * Schedules one bot answer per schedule call, posting Robo6 step and hint tasks on an Android
 * Handler. The stage picks the mode, random draws set the answer delay and hint time, and
 * delayOffset from the difficulty string shortens long delays. Posted tasks change shared game
 * state and each re-checks game.roundEnabled when run. mode and sendEnabled persist between calls,
 * so a stage outside 1 to 10 reuses the previous values.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.Handler;

public class RoboStrategy5 implements DelayScheduler {
    Game_Interface_online_En game;
    /**
     * Starts as "true". It is replaced from the stage table on each call and can be forced to
     * "true" by the streak-stage rule.
     */
    private String mode = "true";
    /**
     * Milliseconds taken off long delays; only setDelayFromLevel assigns it.
     */
    private Integer delayOffset;
    /**
     * Read once at construction; answer delays are drawn below (maxRange - 2) * 1000 ms.
     */
    private Integer maxRange = QuizConfigEn.getLossCount();
    /**
     * stage and round hold the arguments of the latest schedule call made while roundEnabled was
     * true.
     */
    Integer stage;
    Integer round;
    private Boolean sendEnabled = true;
    /**
     * Stage table: schedule copies stageModeN into mode for stage N from 1 to 10; here stage 6 is
     * "true", and the others alternate between "random" and "true", with 9 and 10 both "random".
     */
    private String stageMode1 = "random";
    private String stageMode2 = "true";
    private String stageMode3 = "random";
    private String stageMode4 = "true";
    private String stageMode5 = "random";
    private String stageMode6 = "true";
    private String stageMode7 = "random";
    private String stageMode8 = "true";
    private String stageMode9 = "random";
    private String stageMode10 = "random";
    /**
     * Copied into sendEnabled per stage; false blocks only the hint task. All are true here.
     */
    private Boolean stageFlag1 = true;
    private Boolean stageFlag2 = true;
    private Boolean stageFlag3 = true;
    private Boolean stageFlag4 = true;
    private Boolean stageFlag5 = true;
    private Boolean stageFlag6 = true;
    private Boolean stageFlag7 = true;
    private Boolean stageFlag8 = true;
    private Boolean stageFlag9 = true;
    private Boolean stageFlag10 = true;

    public RoboStrategy5(Context context, String difficultyLevel) {
        // The Context must be a Game_Interface_online_En, or this cast throws ClassCastException.
        this.game = (Game_Interface_online_En) context;
        setDelayFromLevel(difficultyLevel);
    }

    public void setDelayFromLevel(String level) {
        // "robo_6_N" for N from 1 to 10 gives N * 1000 ms, and any other string gives 10000. A
        // null level throws NullPointerException.
        switch (level) {
            case "robo_6_1": delayOffset = 1000; break;
            case "robo_6_2": delayOffset = 2000; break;
            case "robo_6_3": delayOffset = 3000; break;
            case "robo_6_4": delayOffset = 4000; break;
            case "robo_6_5": delayOffset = 5000; break;
            case "robo_6_6": delayOffset = 6000; break;
            case "robo_6_7": delayOffset = 7000; break;
            case "robo_6_8": delayOffset = 8000; break;
            case "robo_6_9": delayOffset = 9000; break;
            case "robo_6_10": delayOffset = 10000; break;
            default: delayOffset = 10000;
        }
    }

    @Override
    public void schedule(final Integer value, final Integer value2) {
        if(game.roundEnabled) {
            stage = value;
            round = value2;
            // A null stage throws NullPointerException here, outside the try.
            switch (stage) {
                case 1: mode = stageMode1; sendEnabled = stageFlag1; break;
                case 2: mode = stageMode2; sendEnabled = stageFlag2; break;
                case 3: mode = stageMode3; sendEnabled = stageFlag3; break;
                case 4: mode = stageMode4; sendEnabled = stageFlag4; break;
                case 5: mode = stageMode5; sendEnabled = stageFlag5; break;
                case 6: mode = stageMode6; sendEnabled = stageFlag6; break;
                case 7: mode = stageMode7; sendEnabled = stageFlag7; break;
                case 8: mode = stageMode8; sendEnabled = stageFlag8; break;
                case 9: mode = stageMode9; sendEnabled = stageFlag9; break;
                case 10: mode = stageMode10; sendEnabled = stageFlag10; break;
                default: break;
            }
            // Exceptions inside, including new Handler() on a thread without a Looper, are
            // swallowed; tasks posted earlier remain, and later posts are skipped.
            try {

                // Drawn in [1000, (maxRange - 2) * 1000) ms; for maxRange 15, that is 1000 to
                // 12999.
                Integer delay = (int) (Math.random() * ((maxRange-3)* 1000) + 1000);
                Integer someCase2 = (int) (Math.random() * 3 + 1);;
                // With odds of two in three, a delay above 12000 drops by delayOffset: 13000
                // becomes 9000 with robo_6_4.
                if(someCase2!=1 && delay > 12000) delay = delay - delayOffset;
                // The floor keeps delay - 1500 at 1000 or more, even after a large offset makes
                // delay negative.
                if(delay<=2500) delay = 2500;
                // The hint lands in [0, delay - 1500), so it fires more than 1500 ms before the
                // answer.
                Integer someOtherDelay = (int) (Math.random() * (delay - 1500));
                // In random mode, 0 chooses the Robo6StepTask2 branch and 1 the Robo6StepTask1
                // branch; for someOtherCase, 0 enables a hint.
                Integer someCase = (int) (Math.random() * 2);
                Integer someOtherCase = (int) (Math.random() * 2);
                // someOtherCase2 is 1 or 2 and goes to Robo6HintTask1 and Robo6HintTask3.
                // someCase3, from 1 to 3, goes to the other two hints and drives the shortening
                // rule.
                Integer someOtherCase2 = (int) (Math.random() * 2 + 1);
                Integer someCase3 = (int) (Math.random() * 3 + 1);

                // On the streak stage, once round reaches getHintCount, three times in four mode
                // is forced to "true", and half of those times someCase3 is set to 3.
                if (stage == QuizConfigEn.getStreakCount() && round >= QuizConfigEn.getHintCount())
                {
                    if((int) (Math.random() * 4 + 1)!=1)
                    {
                        mode = "true";
                        if((int) (Math.random() * 2 + 1)==2) someCase3 = 3;
                    }
                }

                else if (stage == QuizConfigEn.getStreakCount() && round >= QuizConfigEn.getTotalGames() && round < QuizConfigEn.getHintCount())
                {
                    // On the streak stage for rounds from getTotalGames up to getHintCount, a hint
                    // is enabled three times in four; in random mode only when someCase is 0.
                    if(mode.equals("false"))
                    {
                        if((int) (Math.random() * 4 + 1)!=1)
                        {
                            someOtherCase = 0;
                        }
                    }
                    else if(mode.equals("random"))
                    {
                        if(someCase == 0)
                        {
                            if((int) (Math.random() * 4 + 1)!=1)
                            {
                                someOtherCase = 0;
                            }
                        }
                    }
                }

                // With someOtherCase 0, someCase3 of 3 and a gap of at least 5000 ms, three times
                // in four the answer is pulled to 3000 ms after the hint. For example, hint 1000
                // and delay 8000 give 4000, which also clears the hint's 3000 check.
                if(mode.equals("true"))
                {
                    if(someOtherCase == 0)
                    {
                        if(someCase3 == 3 && (delay-someOtherDelay)>=5000)
                        {
                            if((int) (Math.random() * 4 + 1)!=1)
                            {
                                delay = someOtherDelay + 3000;
                            }
                        }
                    }
                }
                else if(mode.equals("random"))
                {
                    // Random mode shortens only on the someCase 0 branch.
                    if(someCase == 0)
                    {
                        if(someOtherCase == 0)
                        {
                            if(someCase3 == 3 && (delay-someOtherDelay)>=5000)
                            {
                                if((int) (Math.random() * 4 + 1)!=1)
                                {
                                    delay = someOtherDelay + 3000;
                                }
                            }
                        }
                    }
                }


                // Each mode posts one answer at delay and, when someOtherCase is 0 and sendEnabled
                // holds, a hint at someOtherDelay; a mode outside the three strings posts nothing.
                if(mode.equals("random"))
                {
                    if(someCase == 1)
                    {
                        if(someOtherCase == 0 && sendEnabled)
                        {
                            new Handler().postDelayed(new Robo6HintTask1(this, delay,someOtherCase2),someOtherDelay);
                        }
                        // new Handler() binds to the calling thread's Looper, so schedule must run
                        // on a thread that has one. Tasks are never removed, so each one checks
                        // roundEnabled when it runs.
                        new Handler().postDelayed(new Robo6StepTask1(this),delay);
                    }
                    else
                    {
                        if (someOtherCase == 0 && sendEnabled)
                        {
                            new Handler().postDelayed(new Robo6HintTask2(this,delay,someCase3),someOtherDelay);
                        }
                        new Handler().postDelayed(new Robo6StepTask2(this),delay);
                    }
                }
                else if(mode.equals("false"))
                {
                    if (someOtherCase == 0 && sendEnabled)
                    {
                        new Handler().postDelayed(new Robo6HintTask3(this,delay,someOtherCase2),someOtherDelay);
                    }
                    new Handler().postDelayed(new Robo6StepTask3(this),delay);
                }
                else if(mode.equals("true"))
                {
                    if (someOtherCase == 0 && sendEnabled)
                    {
                        new Handler().postDelayed(new Robo6HintTask4(this,delay,someCase3),someOtherDelay);
                    }
                    // When this fires, the correct answer is also skipped if game.running is
                    // false.
                    new Handler().postDelayed(new Robo6StepTask4(this),delay);
                }
            } catch (Exception ignored) { }
        }
    }
}

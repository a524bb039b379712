/*
 * Schedules a computer player's delayed result for each round of a Game_Interface_online.
 * scheduleResponse reads the round's mode and delay flag, draws a random turn length and a random
 * result time, and shifts the odds for one chosen round according to the score. It then posts one
 * of four pairs of DelayedResult and TurnEndAction runnables on a Handler. Mode state is held in
 * fields, so a round index outside 1 to 10 reuses whatever the previous call left behind.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.os.Handler;

public class RoboResponseScheduler implements RoboOpponent {

    /**
     * Milliseconds removed from a long turn, set by setDifficulty to a value between 1000 and
     * 10000. It is only read on the shortening path in scheduleResponse.
     */
    private Integer delayMs;
    /**
     * Sets the spread of the random turn length: largeurDelai spans (maxLevel - 3) * 1000 ms above
     * a 1000 ms base. For example, with getLossCount() returning 15, the range is 1000 to 12999.
     * The value is read once, when the object is built.
     */
    private Integer maxLevel = QuizConfig.getLossCount();

    /**
     * Working mode and delay flag for the current round, overwritten by the round switch. Before
     * the first accepted call they are "true" and true.
     */
    private String responseMode = "true";
    private Boolean hasDelay = true;
    /**
     * Per-round modes named by round number. Rounds 3 and 9 are "random" and the others are
     * "true".
     */
    private String modeRound1 = "true";
    private String modeRound2 = "true";
    private String modeRound3 = "random";
    private String modeRound4 = "true";
    private String modeRound5 = "true";
    private String modeRound6 = "true";
    private String modeRound7 = "true";
    private String modeRound8 = "true";
    private String modeRound9 = "random";
    private String modeRound10 = "true";
    /**
     * Per-round flags. A result runnable is posted only when the current round's flag is true.
     */
    private Boolean hasDelayRound1 = true;
    private Boolean hasDelayRound2 = true;
    private Boolean hasDelayRound3 = true;
    private Boolean hasDelayRound4 = true;
    private Boolean hasDelayRound5 = true;
    private Boolean hasDelayRound6 = true;
    private Boolean hasDelayRound7 = true;
    private Boolean hasDelayRound8 = true;
    private Boolean hasDelayRound9 = true;
    private Boolean hasDelayRound10 = true;
    Integer roundIndex;
    Integer scoreValue;
    /**
     * The Context must be a Game_Interface_online, otherwise the constructor's cast throws
     * ClassCastException before setDifficulty runs.
     */
    Game_Interface_online activity;

    public RoboResponseScheduler(Context context, String difficulty) {
        this.activity = (Game_Interface_online) context;
        setDifficulty(difficulty);
    }

    /**
     * Maps "robo_0_N", for N from 1 to 10, to N * 1000 ms, so "robo_0_4" gives 4000. A null
     * difficulty makes the String switch throw NullPointerException.
     */
    public void setDifficulty(String difficulty) {
        switch (difficulty) {
            case "robo_0_1":
                this.delayMs = 1000;
                break;
            case "robo_0_2":
                this.delayMs = 2000;
                break;
            case "robo_0_3":
                this.delayMs = 3000;
                break;
            case "robo_0_4":
                this.delayMs = 4000;
                break;
            case "robo_0_5":
                this.delayMs = 5000;
                break;
            case "robo_0_6":
                this.delayMs = 6000;
                break;
            case "robo_0_7":
                this.delayMs = 7000;
                break;
            case "robo_0_8":
                this.delayMs = 8000;
                break;
            case "robo_0_9":
                this.delayMs = 9000;
                break;
            case "robo_0_10":
                this.delayMs = 10000;
                break;
            // Any unlisted string gets the largest cut, the same as robo_0_10.
            default:
                this.delayMs = 10000;
                break;
        }
    }

    @Override
    public void scheduleResponse(Integer roundIndex, Integer scoreValue) {
        // When gameActive is false nothing is scheduled, and roundIndex and scoreValue keep their
        // earlier values.
        if (this.activity.gameActive) {
            this.roundIndex = roundIndex;
            this.scoreValue = scoreValue;

            // Rounds 1 to 10 copy their own mode and flag. Any other index hits the default case
            // and keeps the values from the previous call.
            switch (this.roundIndex) {
                case 1:
                    this.responseMode = this.modeRound1;
                    this.hasDelay = this.hasDelayRound1;
                    break;
                case 2:
                    this.responseMode = this.modeRound2;
                    this.hasDelay = this.hasDelayRound2;
                    break;
                case 3:
                    this.responseMode = this.modeRound3;
                    this.hasDelay = this.hasDelayRound3;
                    break;
                case 4:
                    this.responseMode = this.modeRound4;
                    this.hasDelay = this.hasDelayRound4;
                    break;
                case 5:
                    this.responseMode = this.modeRound5;
                    this.hasDelay = this.hasDelayRound5;
                    break;
                case 6:
                    this.responseMode = this.modeRound6;
                    this.hasDelay = this.hasDelayRound6;
                    break;
                case 7:
                    this.responseMode = this.modeRound7;
                    this.hasDelay = this.hasDelayRound7;
                    break;
                case 8:
                    this.responseMode = this.modeRound8;
                    this.hasDelay = this.hasDelayRound8;
                    break;
                case 9:
                    this.responseMode = this.modeRound9;
                    this.hasDelay = this.hasDelayRound9;
                    break;
                case 10:
                    this.responseMode = this.modeRound10;
                    this.hasDelay = this.hasDelayRound10;
                    break;
                default:
                    break;
            }

            // Any exception inside this block is caught and ignored, and runnables posted before
            // the throw still run.
            try {
                // Générer la position du délai
                Integer largeurDelai = 1000 + (int) (Math.random() * ((this.maxLevel - 3) * 1000));

                // defautRapide is 1, 2 or 3. A value of 2 or 3, two chances in three, allows the
                // cut below.
                Integer defautRapide = 1 + (int) (Math.random() * 3);

                // Only turns longer than 12000 ms are cut. For example, 12500 with delayMs 3000
                // becomes 9500.
                if (defautRapide != 1) {
                    if (largeurDelai > 12000) {
                        largeurDelai -= this.delayMs;
                    }
                }

                // Floor of 2500 ms, which also catches cuts that go too far: 12001 minus 10000
                // gives 2001, which is raised to 2500. The floor keeps largeurDelai - 1500
                // positive for the next draw.
                if (largeurDelai <= 2500) {
                    largeurDelai = 2500;
                }

                // The result time is drawn from [0, largeurDelai - 1500), so it always comes more
                // than 1500 ms before turn end. With the 2500 floor, it falls between 0 and 999
                // ms.
                Integer layoutPosition = (int) (Math.random() * (largeurDelai - 1500));

                // Variable pour mode de réponse random
                Integer modeRound = 0 + (int) (Math.random() * 2);

                // Afficher les résultats
                Integer showRound = 0 + (int) (Math.random() * 2);

                // Afficher les résultats
                Integer resRound = 1 + (int) (Math.random() * 2);

                // Afficher les résultats
                Integer randomResult = 1 + (int) (Math.random() * 3);

                // The round equal to QuizConfig.getStreakCount() gets score-dependent odds. When
                // scoreValue is at least getHintCount(), three times in four the mode is forced to
                // "true", and half of those also force randomResult to 3. This raises the chance
                // of a 3 from 1/3 to 7/12.
                if (this.roundIndex == QuizConfig.getStreakCount() &&
                        this.scoreValue >= QuizConfig.getHintCount()) {
                    Integer louperManche = 1 + (int) (Math.random() * 4);

                    if (louperManche != 1) {
                        this.responseMode = "true";

                        Integer badRound = 1 + (int) (Math.random() * 2);

                        if (badRound == 2) {
                            randomResult = 3;
                        }
                    }

                } else {
                    // A score from getTotalGames() up to, but not including, getHintCount()
                    // instead sets showRound to 0 three times in four. This applies only in
                    // "false" mode, or in "random" mode with modeRound 0, and lifts the chance of
                    // a posted result from 1/2 to 7/8.
                    if (this.roundIndex == QuizConfig.getStreakCount() &&
                            this.scoreValue >= QuizConfig.getTotalGames() &&
                            this.scoreValue < QuizConfig.getHintCount()) {
                        if (this.responseMode.equals("false")) {
                            Integer randomFalseRound = 1 + (int) (Math.random() * 4);
                            if (randomFalseRound != 1) {
                                showRound = 0;
                            }
                        } else {
                            if (this.responseMode.equals("random") &&
                                    modeRound == 0) {
                                Integer randomRandomRound = 1 + (int) (Math.random() * 4);
                                if (randomRandomRound != 1) {
                                    showRound = 0;
                                }
                            }
                        }
                    }
                }

                // Raccourcir parfois le délai de réponse
                if (this.responseMode.equals("true")) {
                    // In "true" mode, a posted result with randomResult 3 and at least 5000 ms
                    // before turn end makes the turn end 3000 ms after the result, three times in
                    // four. For example, largeurDelai 9000 with layoutPosition 2000 leaves a 7000
                    // ms gap, so largeurDelai becomes 5000.
                    if (showRound == 0 && randomResult == 3) {
                        if ((largeurDelai - layoutPosition) >= 5000) {
                            Integer bloquerRound = 1 + (int) (Math.random() * 4);

                            if (bloquerRound != 1) {
                                largeurDelai = layoutPosition + 3000;
                            }
                        }
                    }
                } else {
                    // The same cut applies in "random" mode, but only for modeRound 0, the branch
                    // that passes randomResult on.
                    if (this.responseMode.equals("random") &&
                            modeRound == 0 &&
                            showRound == 0 &&
                            randomResult == 3) {
                        if ((largeurDelai - layoutPosition) >= 5000) {
                            Integer bloquerRound = 1 + (int) (Math.random() * 4);

                            if (bloquerRound != 1) {
                                largeurDelai = layoutPosition + 3000;
                            }
                        }
                    }
                }

                if (this.responseMode.equals("random")) {
                    // With modeRound 1, resRound (1 or 2) goes to DelayedResultA. With modeRound
                    // 0, randomResult (1 to 3) goes to DelayedResultB. In both cases the turn-end
                    // runnable is posted whether or not a result is.
                    if (modeRound == 1) {
                        if (showRound == 0 && this.hasDelay) {
                            final Integer finalRandomResult = resRound;
                            final Integer finalLargeurDelai = largeurDelai;
                            // new Handler() binds to the calling thread's Looper, so
                            // scheduleResponse must run on a thread that has one, such as the UI
                            // thread.
                            new Handler().postDelayed(new DelayedResultA(this, finalLargeurDelai, finalRandomResult), layoutPosition);
                        }

                        new Handler().postDelayed(new TurnEndActionA(this), largeurDelai);

                    } else {
                        if (showRound == 0 && this.hasDelay) {
                            final Integer finalRandomResult = randomResult;
                            final Integer finalLargeurDelai = largeurDelai;
                            new Handler().postDelayed(new DelayedResultB(this, finalLargeurDelai, finalRandomResult), layoutPosition);
                        }

                        new Handler().postDelayed(new TurnEndActionB(this), largeurDelai);

                    }
                } else if (this.responseMode.equals("false")) {
                    // "false" mode passes resRound, as the random A branch does, and always posts
                    // its turn end.
                    if (showRound == 0 && this.hasDelay) {
                        final Integer finalRandomResult = resRound;
                        final Integer finalLargeurDelai = largeurDelai;
                        new Handler().postDelayed(new DelayedResultC(this, finalLargeurDelai, finalRandomResult), layoutPosition);
                    }

                    new Handler().postDelayed(new TurnEndActionC(this), largeurDelai);
                } else if (this.responseMode.equals("true")) {
                    // "true" mode passes randomResult, which the score rule above may have forced
                    // to 3.
                    if (showRound == 0 && this.hasDelay) {
                        final Integer finalRandomResult = randomResult;
                        final Integer finalLargeurDelai = largeurDelai;
                        new Handler().postDelayed(new DelayedResultD(this, finalLargeurDelai, finalRandomResult), layoutPosition);
                    }

                    new Handler().postDelayed(new TurnEndActionD(this), largeurDelai);

                }
            } catch (Exception e) {}
        }
    }
}

/*
 * Stores ten point values that are set once through a positional constructor. Two getter sets
 * return the same ten fields, so getLevelPoint15 and getPlayerWins, for example, always give the
 * same value. No method here changes a field afterwards, so a row keeps the values it was built
 * with.
 */
package com.talmetra.talmetra;

/**
 * One row of the level_twenty_app table of Milliarder_DB: the points of levels 12 to 21.
 * getAvatarLevel() ... getPlayerCoins() are the names QuizConfig reads them under, in the same order.
 */
public class LevelTwentyPoints {

    private Integer levelPoint12;
    private Integer levelPoint13;
    private Integer levelPoint14;
    private Integer levelPoint15;
    private Integer levelPoint16;
    private Integer levelPoint17;
    private Integer levelPoint18;
    private Integer levelPoint19;
    private Integer levelPoint20;
    private Integer levelPoint21;

    /**
     * Parameters run from level 12 to level 21. All ten are Integer, so a swapped pair still
     * compiles but lands under the wrong level. Nulls are stored unchanged.
     */
    public LevelTwentyPoints(Integer levelPoint12, Integer levelPoint13, Integer levelPoint14, Integer levelPoint15, Integer levelPoint16, Integer levelPoint17, Integer levelPoint18, Integer levelPoint19, Integer levelPoint20, Integer levelPoint21) {
        this.levelPoint12 = levelPoint12;
        this.levelPoint13 = levelPoint13;
        this.levelPoint14 = levelPoint14;
        this.levelPoint15 = levelPoint15;
        this.levelPoint16 = levelPoint16;
        this.levelPoint17 = levelPoint17;
        this.levelPoint18 = levelPoint18;
        this.levelPoint19 = levelPoint19;
        this.levelPoint20 = levelPoint20;
        this.levelPoint21 = levelPoint21;
    }

    /**
     * Getters return boxed values. A null stored at construction comes back null and throws
     * NullPointerException only when it is unboxed.
     */
    public Integer getLevelPoint12() { return levelPoint12; }
    public Integer getLevelPoint13() { return levelPoint13; }
    public Integer getLevelPoint14() { return levelPoint14; }
    public Integer getLevelPoint15() { return levelPoint15; }
    public Integer getLevelPoint16() { return levelPoint16; }
    public Integer getLevelPoint17() { return levelPoint17; }
    public Integer getLevelPoint18() { return levelPoint18; }
    public Integer getLevelPoint19() { return levelPoint19; }
    public Integer getLevelPoint20() { return levelPoint20; }
    public Integer getLevelPoint21() { return levelPoint21; }
    /**
     * The aliases pair in order with the level getters above: getAvatarLevel returns level 12's
     * field and getPlayerCoins returns level 21's field.
     */
    public Integer getAvatarLevel() { return levelPoint12; }
    public Integer getAvatarXp() { return levelPoint13; }
    public Integer getPlayerRank() { return levelPoint14; }
    public Integer getPlayerWins() { return levelPoint15; }
    public Integer getPlayerLosses() { return levelPoint16; }
    public Integer getPlayerDraws() { return levelPoint17; }
    public Integer getPlayerStreak() { return levelPoint18; }
    public Integer getPlayerHints() { return levelPoint19; }
    public Integer getPlayerSkips() { return levelPoint20; }
    public Integer getPlayerCoins() { return levelPoint21; }
}

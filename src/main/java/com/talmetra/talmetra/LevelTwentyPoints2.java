package com.talmetra.talmetra;

/**
 * One row of the level_twenty_app table of DataBase_Duel_Quiz: the points of levels 12 to 21.
 * getAvatarLevel() ... getPlayerCoins() are the names QuizConfigEn reads them under, in the same order.
 */
public class LevelTwentyPoints2 extends LevelTwentyPoints {

    public LevelTwentyPoints2(Integer levelPoint12, Integer levelPoint13, Integer levelPoint14, Integer levelPoint15, Integer levelPoint16, Integer levelPoint17, Integer levelPoint18, Integer levelPoint19, Integer levelPoint20, Integer levelPoint21) {
        super(levelPoint12, levelPoint13, levelPoint14, levelPoint15, levelPoint16, levelPoint17, levelPoint18, levelPoint19, levelPoint20, levelPoint21);
    }
}

/*
 * Maps a ladder level number to a string key from "level_one" through "level_twenty".
 */
package com.talmetra.talmetra;

public class LevelImageNames {
    /**
     * Shared static holder that every levelKey call overwrites just before returning it, so
     * concurrent calls share this one field.
     */
    private static String levelName;

    /**
     * Levels 1 to 20 map to their spelled-out keys. Any other value, such as 0, -3 or 25, falls to
     * default and gets "level_twenty", the same as 20. A null level throws NullPointerException
     * when the switch unboxes it.
     */
    public static String levelKey(Integer level) {
        switch (level) {
            case 1:
                levelName = "level_one";
                break;
            case 2:
                levelName = "level_two";
                break;
            case 3:
                levelName = "level_three";
                break;
            case 4:
                levelName = "level_four";
                break;
            case 5:
                levelName = "level_five";
                break;
            case 6:
                levelName = "level_six";
                break;
            case 7:
                levelName = "level_seven";
                break;
            case 8:
                levelName = "level_eight";
                break;
            case 9:
                levelName = "level_nine";
                break;
            case 10:
                levelName = "level_ten";
                break;
            case 11:
                levelName = "level_eleven";
                break;
            case 12:
                levelName = "level_twelve";
                break;
            case 13:
                levelName = "level_thirteen";
                break;
            case 14:
                levelName = "level_fourteen";
                break;
            case 15:
                levelName = "level_fifteen";
                break;
            case 16:
                levelName = "level_sixteen";
                break;
            case 17:
                levelName = "level_seventeen";
                break;
            case 18:
                levelName = "level_eighteen";
                break;
            case 19:
                levelName = "level_nineteen";
                break;
            case 20:
                levelName = "level_twenty";
                break;
            // Same key as case 20, so every level above 20 reuses the last level's key.
            default:
                levelName = "level_twenty";
                break;
        }
        return levelName;
    }
}

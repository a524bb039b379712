/*
 * Maps a level number to the base name of its badge drawable. These are the same names the badge
 * adapters reference as R.drawable.level_one through R.drawable.level_twenty.
 */
package com.talmetra.talmetra;

/**
 * Has only static members, so callers use LevelBadgeAdapter-style level numbers directly without
 * creating an instance.
 */
public class LevelResourceNames {

     /**
      * Every call writes this static field before returning it, so it holds the most recent result
      * between calls.
      */
     private static String levelName;

     /**
      *
      * @param level the level number
      * @return resource names by level number
      */
     public static String resourceNameFor(Integer level) {
          // Unboxing a null level throws NullPointerException here.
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
               // Any number below 1 or above 20, such as 0 or 25, gets level_twenty, the same as
               // 20, rather than failing.
               default:
                    levelName = "level_twenty";

          }
          // The name carries no package or type prefix, only the entry name as it appears after
          // R.drawable.
          return levelName;
     }


}

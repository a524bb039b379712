package com.talmetra.talmetra;

import android.content.Context;

/**
 * The robo_5 opponent: the robo_7 one with its own table, "random" at questions 6 and 9.
 * robo_5_N takes robo_7_N's delay, N * 1000 ms.
 */
public class Robot5Player extends Robo7Opponent {

    public Robot5Player(Context context, String levelID) {
        super(context, levelID.replace("robo_5_", "robo_7_"));
        choiceMode6 = "random";
        choiceMode9 = "random";
    }
}

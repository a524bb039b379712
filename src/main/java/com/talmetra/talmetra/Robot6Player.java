package com.talmetra.talmetra;

import android.content.Context;

/**
 * The robo_6 opponent: the robo_7 one with its own table, "random" at question 9.
 * robo_6_N takes robo_7_N's delay, N * 1000 ms.
 */
public class Robot6Player extends Robo7Opponent {

    public Robot6Player(Context context, String levelID) {
        super(context, levelID.replace("robo_6_", "robo_7_"));
        choiceMode9 = "random";
    }
}

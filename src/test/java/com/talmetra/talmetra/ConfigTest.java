package com.talmetra.talmetra;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The level thresholds the config holders read from the stored settings rows: after the start-up
 * has stored the server's settings, the result screen's "points to the next level" is the next
 * level's threshold less the player's points, for every level on both sides.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    @Test
    public void pointsToNextLevelUseTheStoredThresholds() throws Exception {
        AppHost.startServer();
        JSONObject thresholds = new JSONObject(LoginTest.serverPost(true, "Return_Array_Parametre.php").replaceAll("^\\[|\\]$", ""));
        JSONObject twenty = new JSONObject(LoginTest.serverPost(true, "Return_Array_Level_Twenty_App.php").replaceAll("^\\[|\\]$", ""));
        for (java.util.Iterator<String> k = twenty.keys(); k.hasNext(); ) {
            String key = k.next();
            thresholds.put(key, twenty.getInt(key));
        }
        for (boolean english : new boolean[]{false, true}) {
            AppHost host = new AppHost();
            host.start(new Intent(RuntimeEnvironment.getApplication(), Select_Language.class));
            host.run(500);
            host.tap(english ? "select_lang_en_icon" : "select_lang_ar_icon");
            host.runUntil(english ? Login_En.class : Login.class, 15000);
        }
        new QuizDataAccess(RuntimeEnvironment.getApplication()).insertUser(7, "N", "F", "", "Tunisia", "", "player", "email", "", 1, 0, 90, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        new QuizDatabaseManager(RuntimeEnvironment.getApplication()).insertUser(7, "N", "F", "", "Tunisia", "", "player", "email", "", 1, 0, 90, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        for (int level = 1; level <= 20; level++) {
            int next = thresholds.getInt("level_point_" + (level + 1)) - 90;
            assertEquals("level " + level, next, (int) new Result_Final_online().getPointsToNextLevel(level));
            assertEquals("level " + level, next, (int) new Result_Final_online_En().getPointsToNextLevel(level));
        }
    }
}

package com.talmetra.talmetra;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MatchEnTest {

    @Test
    public void scratch() throws Exception {
        AppHost.startServer();
        AppHost host = LoginTest.loggedIn(true, LoginTest.serverPlayer(true, "Matt"));
        host.run(1000);
        host.tap("level_ladder_btn_level_1_online");
        Activity a = host.runUntil(Go_En.class, 20000);
        System.out.println("TOP " + a.getClass().getSimpleName() + " " + AppHost.texts());
        a = host.runUntil(Game_Interface_online_En.class, 20000);
        System.out.println("TOP " + a.getClass().getSimpleName() + " " + AppHost.texts());
        for (int i = 0; i < 60 && !(host.top() instanceof Result_Final_online_En); i++) {
            host.run(1000);
            System.out.println("T" + i + " " + host.top().getClass().getSimpleName() + " " + AppHost.texts());
            try { host.tap("reponse_btn_rep1_online"); System.out.println("tapped"); } catch (IllegalStateException e) { }
        }
        host.run(8000);
        System.out.println("TOP " + host.top().getClass().getSimpleName() + " " + AppHost.texts());
        AppHost.screenshot(new java.io.File("/work/main/target/match-en-result.png"));
    }
}

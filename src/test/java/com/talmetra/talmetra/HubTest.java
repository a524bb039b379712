package com.talmetra.talmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** The ladder hub (Level_Ladder_online / _En), reached by logging in on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class HubTest {

    static Class<? extends Activity> hub(boolean en) {
        return en ? Level_Ladder_online_En.class : Level_Ladder_online.class;
    }

    /** Sets the AdMob banner and video switches of this JVM's stand-in server. */
    static void setAds(int banner, int video) throws Exception {
        Object server = System.getProperties().get("talmetra.server");
        server.getClass().getMethod("setAds", int.class, int.class).invoke(server, banner, video);
    }

    /** The player's row on the server, as the login script gives it. */
    static JSONObject serverUser(boolean en, String email) throws Exception {
        return new org.json.JSONArray(LoginTest.serverPost(en, "Return_Array_User_Data_Login.php",
                "login_text_email", email, "login_text_pass_word", "pw1234")).getJSONObject(0);
    }

    /** The house ads' counters on the server. */
    static JSONObject serverAds(boolean en) throws Exception {
        return new org.json.JSONArray(LoginTest.serverPost(en, "Return_Array_Publicite_Data.php")).getJSONObject(0);
    }

    static boolean waitFor(AppHost host, BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            host.run(100);
        }
        return done.getAsBoolean();
    }

    static String text(AppHost host, String idName) {
        return ((TextView) host.find(idName)).getText().toString();
    }

    /** What the app last asked Android to open (activities are told apart by their intent). */
    static Intent lastStarted() {
        Intent last = null;
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            last = i;
        }
        return last;
    }

    static void back(AppHost host) {
        host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.run(200);
    }

    /**
     * The header shows the player's name, level and coins, the tier logo and progress image; every
     * unused bonus shows its amount; the badge button opens the 20 thresholds; the house ad shows its
     * image and reports the view, and a tap opens its site and reports the click; the banner shows
     * when the server enables it; "our applications" opens its link.
     */
    @Test
    public void seeHubBadgesAdsAndLinks() throws Exception {
        AppHost.startServer();
        setAds(1, 0);
        try {
            for (boolean en : new boolean[]{true, false}) {
                int views = serverAds(en).getInt("vu_pub_1");
                int clicks = serverAds(en).getInt("click_pub_1");
                AppHost host = LoginTest.loggedIn(en, LoginTest.serverPlayer(en, "Hana"));
                assertEquals("Hana", text(host, "level_ladder_label_name_player"));
                assertEquals("1", text(host, "level_ladder_label_score_point"));
                assertEquals("200", text(host, "level_ladder_label_solde"));
                assertNotNull(host.find("level_logo").getBackground());
                assertNotNull(((ImageView) host.find("layout_level_ladder_level_prog_img")).getDrawable());
                assertEquals("+ 50", text(host, "Level_laddr_online_text_bonus_share_facebook"));
                assertEquals("+ 50", text(host, "Level_laddr_online_text_bonus_share_twitter"));
                assertEquals("+ 100", text(host, "Level_laddr_online_text_bonus_google_play"));
                assertEquals("+ 20", text(host, "Level_laddr_online_text_bonus_like_facebook"));
                assertEquals("+ 20", text(host, "Level_laddr_online_text_bonus_like_twitter"));
                assertEquals("+ 100", text(host, "Level_laddr_online_text_bonus_watch_vedio"));
                View banner = ((ViewGroup) host.find("layout_level_ladder_admob_1")).getChildAt(0);
                assertTrue(banner instanceof com.google.android.gms.ads.AdView);

                host.tap("level_ladder_online_btn_badger");
                assertEquals(20, ((ListView) host.find("listView_badge")).getAdapter().getCount());
                host.tap("close_popup_badge");
                assertFalse(AppHost.texts().toString(), waitFor(host, () -> {
                    try {
                        host.find("listView_badge");
                        return false;
                    } catch (IllegalStateException e) {
                        return true;
                    }
                }, 2000) == false);

                NetworkImageView ad = (NetworkImageView) host.find("level_ladder_image_pub_1");
                assertTrue(waitFor(host, () -> ad.getDrawable() != null, 3000));
                assertEquals(views + 1, serverAds(en).getInt("vu_pub_1"));
                lastStarted();
                host.tap("level_ladder_image_pub_1");
                assertTrue(lastStarted().getDataString().endsWith("/links/pub_1"));
                assertTrue(waitFor(host, () -> {
                    try {
                        return serverAds(en).getInt("click_pub_1") == clicks + 1;
                    } catch (Exception e) {
                        return false;
                    }
                }, 3000));

                host.tap("level_ladder_online_btn_nos_application");
                assertTrue(lastStarted().getDataString().endsWith("/links/url_nos_application"));
            }
        } finally {
            setAds(0, 0);
        }
    }

    /** Back opens the quit popup: refuse keeps the hub, OK closes it. */
    @Test
    public void backAsksBeforeQuitting() throws Exception {
        AppHost.startServer();
        for (boolean en : new boolean[]{true, false}) {
            AppHost host = LoginTest.loggedIn(en, LoginTest.serverPlayer(en, "Quinn"));
            Activity hub = host.top();
            back(host);
            host.tap("quit_refuse_final_btn");
            assertFalse(AppHost.shown(host.find("level_logo")) == false);
            assertFalse(hub.isFinishing());
            back(host);
            host.tap("quit_ok_final_btn");
            assertTrue(hub.isFinishing());
        }
    }

    /**
     * Level 1 loads the question pool and asks for an opponent until the server gives a robot, then
     * opens the countdown with the robot's data; a replay from the result screen does the same at once.
     */
    @Test
    public void levelOneAndReplayMeetARobot() throws Exception {
        AppHost.startServer();
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(java.security.Permission p) { }
            public void checkExit(int status) { new Throwable("EXIT-TRACE").printStackTrace(System.out); throw new SecurityException("exit"); }
        });
        for (boolean en : new boolean[]{true, false}) {
            AppHost host = LoginTest.loggedIn(en, LoginTest.serverPlayer(en, "Rami"));
            host.tap("level_ladder_btn_level_1_online");
            Class<? extends Activity> go = en ? Go_En.class : Go.class;
            Activity countdown = host.runUntil(go, 10000);
            assertTrue(go.isInstance(countdown));
            Intent intent = countdown.getIntent();
            assertEquals("robo", intent.getStringExtra("etat_partie"));
            assertEquals(1, intent.getIntExtra("level", 0));
            assertNotNull(intent.getStringExtra("name_user_robo"));
            android.content.Context c = RuntimeEnvironment.getApplication();
            assertEquals(26, (en ? new DualBrainDatabase(c).findItems(1, 1) : new AlabakiraDatabase(c).findItems(1, 1)).size());

            AppHost replay = new AppHost();
            replay.start(new Intent(c, hub(en)).putExtra("intent_rejouer", 1));
            assertTrue(go.isInstance(replay.runUntil(go, 10000)));
        }
    }
}

package com.talmetra.talmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import com.android.volley.RequestQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.net.ServerSocket;
import java.util.Arrays;

/** The language choice (Select_Language) and the start-up (Acceuil / Acceuil_En) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class StartUpTest {

    /** Runs until a shown text view reads the given text. */
    static boolean shows(AppHost host, String text, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            for (String line : AppHost.texts()) {
                if (line.endsWith(": " + text)) {
                    return true;
                }
            }
            host.run(100);
        } while (System.currentTimeMillis() < end);
        return false;
    }

    /** Each icon stores its language and opens its side's home, which sends a new player to its login. */
    @Test
    public void chooseLanguage() {
        AppHost.startServer();
        Context c = RuntimeEnvironment.getApplication();
        for (boolean en : new boolean[]{true, false}) {
            AppHost host = new AppHost();
            host.start(LoginTest.intent(Select_Language.class));
            host.run(300);
            host.tap(en ? "select_lang_en_icon" : "select_lang_ar_icon");
            assertTrue((en ? Acceuil_En.class : Acceuil.class).isInstance(host.top()));
            Class<? extends Activity> login = en ? Login_En.class : Login.class;
            assertTrue(login.isInstance(host.runUntil(login, 15000)));
            assertEquals(Arrays.asList(en ? 1 : 2), en ? new DualBrainDatabase(c).getLangs() : new AlabakiraDatabase(c).getLangs());
        }
    }

    /**
     * A later launch with a stored player goes straight to its side's home, which stores the
     * server's settings and level thresholds, logs the player in, uploads the penalty left by a
     * match abandoned offline as a lost game, and opens the hub.
     */
    @Test
    public void laterLaunchLogsStoredPlayerIn() throws Exception {
        AppHost.startServer();
        Context c = RuntimeEnvironment.getApplication();
        // the other side first: once both sides hold a player, the English one wins
        for (boolean en : new boolean[]{false, true}) {
            AppHost host = LoginTest.loggedIn(en, LoginTest.serverPlayer(en, "Sami"));
            // what leaving a match does: the penalty row with its flag set
            if (en) {
                new QuizDatabaseManager(c).updateCheat(PlayerRecordAccessor.getId(), 30, 1);
            } else {
                new QuizDataAccess(c).updateCheat(QuestionRecordAccessor.getId(), 30, 1);
            }
            host.start(LoginTest.intent(Select_Language.class));
            host.run(100);
            assertTrue((en ? Acceuil_En.class : Acceuil.class).isInstance(host.top()));
            Class<? extends Activity> hub = en ? Level_Ladder_online_En.class : Level_Ladder_online.class;
            assertTrue(hub.isInstance(host.runUntil(hub, 20000)));
            if (en) {
                DualBrainDatabase db = new DualBrainDatabase(c);
                assertFalse(db.getParametres().isEmpty() || db.getLevelTwentyPoints().isEmpty());
                assertEquals(1, (int) db.getUsers().get(0).getRank());
                assertEquals(Arrays.asList(PlayerRecordAccessor.getId(), 0, 0), db.getCheats());
            } else {
                AlabakiraDatabase db = new AlabakiraDatabase(c);
                assertFalse(db.getParametres().isEmpty() || db.getLevelTwentyPoints().isEmpty());
                assertEquals(1, (int) db.getUsers().get(0).getRank());
                assertEquals(Arrays.asList(QuestionRecordAccessor.getId(), 0, 0), db.getCheats());
            }
        }
    }

    /** The gate's other answers: game in preparation, update and new app, each with its popup; the app goes no further. */
    @Test
    public void gateAnswers() throws Exception {
        AppHost.startServer();
        try {
            for (boolean en : new boolean[]{true, false}) {
                for (String[] gate : new String[][]{{"false", "game_in_preparation"}, {"update", "update_app_title"},
                        {"new_app", "new_app_title"}}) {
                    AppHost.setGate(gate[0]);
                    AppHost host = new AppHost();
                    host.start(LoginTest.intent(en ? Acceuil_En.class : Acceuil.class));
                    assertTrue(gate[0], shows(host, LoginTest.string(en, gate[1]), 5000));
                    assertTrue((en ? Acceuil_En.class : Acceuil.class).isInstance(host.top()));
                }
            }
        } finally {
            AppHost.setGate("true");
        }
    }

    /**
     * No answer from the server, or a refused connection: after the code's wait the error popup
     * shows; its retry checks again and, the server answering, the start-up goes on. Each refused
     * try is handed back on the main thread and sent again, and no step of the screen's looper
     * waits on it.
     */
    @Test
    public void failedConnectionThenRetry() throws Exception {
        AppHost.startServer();
        String refused;
        try (ServerSocket closed = new ServerSocket(0)) {
            refused = "http://127.0.0.1:" + closed.getLocalPort() + "/Verification_Cnx.php";
        }
        for (boolean en : new boolean[]{true, false}) {
            for (boolean stopped : new boolean[]{true, false}) {
                RequestQueue queue = en ? VolleyApplicationEn.getRequestQueue() : VolleyApplication.getRequestQueue();
                Class<?> config = en ? QuizConfigEn.class : QuizConfig.class;
                String live = ReflectionHelpers.getStaticField(config, "verificationUrl");
                AppHost host = new AppHost();
                if (stopped) {
                    queue.stop();
                } else {
                    ReflectionHelpers.setStaticField(config, "verificationUrl", refused);
                }
                long longest;
                try {
                    // the start runs the looper too, and a refused try can come back during it
                    long started = System.currentTimeMillis();
                    host.start(LoginTest.intent(en ? Acceuil_En.class : Acceuil.class));
                    longest = System.currentTimeMillis() - started;
                    boolean shown = false;
                    for (long end = System.currentTimeMillis() + 25000; !shown && System.currentTimeMillis() < end; ) {
                        long step = System.currentTimeMillis();
                        shown = shows(host, LoginTest.string(en, "error_cnx"), 0);
                        longest = Math.max(longest, System.currentTimeMillis() - step);
                    }
                    assertTrue(shown);
                } finally {
                    queue.start();
                    ReflectionHelpers.setStaticField(config, "verificationUrl", live);
                }
                if (!stopped) {
                    int tries = en ? ((Acceuil_En) host.top()).verificationTask.retryCount
                            : ((Acceuil) host.top()).verificationTask.retryCount;
                    assertEquals(38, tries);
                    assertTrue("the looper was held up " + longest + " ms", longest < 2000);
                }
                host.tap("btn_ressayer_error");
                Class<? extends Activity> login = en ? Login_En.class : Login.class;
                assertTrue(login.isInstance(host.runUntil(login, 15000)));
            }
        }
    }
}

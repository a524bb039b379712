package com.talmetra.talmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.android.volley.RequestQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Log in (Login / Login_En) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class LoginTest {

    /** Posts a form to a script of the English ("two") or the other ("one") site and returns the reply. */
    static String serverPost(boolean en, String script, String... keyValues) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(keyValues[i]).append('=').append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty(en ? "talmetra.site.two" : "talmetra.site.one")
                + script).openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** A player the server knows (password "pw1234"), with an e-mail no other test uses. */
    static String serverPlayer(boolean en, String name) throws Exception {
        String email = name.toLowerCase() + System.nanoTime() + "@login.test";
        assertTrue(serverPost(en, "Return_Array_User_Data.php", "user_inscription_text_name", name,
                "user_inscription_label_sex", string(en, "male"), "user_inscription_label_state", "France",
                "user_inscription_text_email", email, "user_inscription_text_password", "pw1234")
                .contains("\"email_existe\":\"true\""));
        return email;
    }

    /** The app's string of that name, in the side's language. */
    static String string(boolean en, String name) {
        android.content.Context c = RuntimeEnvironment.getApplication();
        return c.getString(c.getResources().getIdentifier(name + (en ? "_en" : ""), "string", c.getPackageName()));
    }

    static Intent intent(Class<? extends Activity> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    /** E-mail and password of the local player row of the side, or null. */
    static String storedPlayer(boolean en) {
        android.content.Context c = RuntimeEnvironment.getApplication();
        if (en) {
            return new DualBrainDatabase(c).getUsers().isEmpty() ? null
                    : new DualBrainDatabase(c).getUsers().get(0).getEmail() + " " + PlayerRecordAccessor.getPassword();
        }
        return new AlabakiraDatabase(c).getUsers().isEmpty() ? null
                : new AlabakiraDatabase(c).getUsers().get(0).getEmail() + " " + QuestionRecordAccessor.getPassword();
    }

    /** Starts the side's home screen (it stores the server's settings) and runs it up to the login screen. */
    static AppHost atLogin(boolean en) {
        AppHost host = new AppHost();
        host.start(intent(en ? Acceuil_En.class : Acceuil.class));
        Class<? extends Activity> login = en ? Login_En.class : Login.class;
        assertTrue(login.isInstance(host.runUntil(login, 15000)));
        return host;
    }

    /** Logs the given player in through the side's login screen; returns with the hub on top. */
    static AppHost loggedIn(boolean en, String email) {
        AppHost host = atLogin(en);
        host.type("login_text_email", email);
        host.type("login_text_pass_word", "pw1234");
        host.tap("login_btn_connexion");
        Class<? extends Activity> hub = en ? Level_Ladder_online_En.class : Level_Ladder_online.class;
        assertTrue(hub.isInstance(host.runUntil(hub, 20000)));
        return host;
    }

    /**
     * Sign-up opens registration and its back button returns; an empty field and wrong credentials
     * keep the screen with their messages and store nothing; the right ones store the player, the
     * bonus flags, the house ad and both AdMob settings, and open the hub.
     */
    @Test
    public void logInBothSides() throws Exception {
        AppHost.startServer();
        for (boolean en : new boolean[]{true, false}) {
            String email = serverPlayer(en, en ? "Logan" : "Layla");
            Class<? extends Activity> login = en ? Login_En.class : Login.class;
            AppHost host = atLogin(en);

            host.tap("login_btn_inscription");
            assertTrue((en ? User_Inscription_En.class : User_Inscription.class).isInstance(host.top()));
            host.tap("back_inscription");
            assertTrue(login.isInstance(host.top()));

            host.type("login_text_email", email);
            host.tap("login_btn_connexion");
            assertEquals(string(en, "empty_champ_edit_text"), ShadowToast.getTextOfLatestToast());

            host.type("login_text_pass_word", "wrong");
            host.tap("login_btn_connexion");
            host.run(2000);
            assertEquals(string(en, "email_or_password_incorrect"), ShadowToast.getTextOfLatestToast());
            assertTrue(login.isInstance(host.top()));
            assertEquals(null, storedPlayer(en));

            host.type("login_text_pass_word", "pw1234");
            host.tap("login_btn_connexion");
            Class<? extends Activity> hub = en ? Level_Ladder_online_En.class : Level_Ladder_online.class;
            assertTrue(hub.isInstance(host.runUntil(hub, 20000)));
            assertEquals(email + " pw1234", storedPlayer(en));
            android.content.Context c = RuntimeEnvironment.getApplication();
            if (en) {
                DualBrainDatabase db = new DualBrainDatabase(c);
                assertFalse(db.getSoldes().isEmpty() || db.getPoints().isEmpty() || db.getPublicites().isEmpty()
                        || db.getAdmobApps().isEmpty() || db.getAdmobIlli().isEmpty());
            } else {
                AlabakiraDatabase db = new AlabakiraDatabase(c);
                assertFalse(db.getSoldes().isEmpty() || db.getPoints().isEmpty() || db.getPublicites().isEmpty()
                        || db.getAdmobApps().isEmpty() || db.getAdmobIlli().isEmpty());
            }
        }
    }

    /**
     * The wait popup is shown half a second after a log-in starts; a back press before then closes
     * the screen, and the popup is not shown over it afterwards.
     */
    @Test
    public void backBeforeTheWaitPopupShows() {
        AppHost.startServer();
        for (boolean en : new boolean[]{true, false}) {
            AppHost host = atLogin(en);
            Activity login = host.top();
            RequestQueue queue = en ? VolleyApplicationEn.getRequestQueue() : VolleyApplication.getRequestQueue();
            queue.stop();
            try {
                host.type("login_text_email", "nobody@login.test");
                host.type("login_text_pass_word", "wrong");
                // the tap and the back press come within the half second, with no wait between them
                host.find("login_btn_connexion").performClick();
                login.onBackPressed();
                host.run(1000);
                assertTrue(login.isDestroyed());
                assertFalse(en ? ((Login_En) login).loadingOverlay.popupWindow.isShowing()
                        : ((Login) login).loadingOverlay.popupWindow.isShowing());
            } finally {
                queue.start();
            }
            // the log-in still goes out and is answered, so its task ends before another one starts
            host.run(2000);
            assertEquals(string(en, "email_or_password_incorrect"), ShadowToast.getTextOfLatestToast());
        }
    }
}

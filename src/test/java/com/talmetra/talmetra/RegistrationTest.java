/*
 * Runs registration and profile editing through the UI, each test looping over the English side
 * and then the Arabic side against the local server. name() reads the pseudo saved in that side's
 * local database, so each check sees what the app itself stored. Registration goes from an empty
 * submit, to an e-mail the server already has, to a fresh e-mail that reaches the hub. The update
 * test changes the name and password, follows the restart through the home screen to the hub, then
 * logs out.
 */
package com.talmetra.talmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Registration (User_Inscription / _En) and the profile screen (User_Inscription_Update / _En). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class RegistrationTest {

    static String name(boolean en) {
        android.content.Context c = RuntimeEnvironment.getApplication();
        // Reads the first local user row. With no row, List.get throws IndexOutOfBoundsException
        // and the test fails there.
        return en ? new DualBrainDatabase(c).getUsers().get(0).getPseudo()
                : new AlabakiraDatabase(c).getUsers().get(0).getPseudo();
    }

    /**
     * Empty fields show their markers; an e-mail the server knows gets its message and stays; a new
     * one, with country and sex picked from their popups, stores the player and opens the hub.
     */
    @Test
    public void registerBothSides() throws Exception {
        AppHost.startServer();
        for (boolean en : new boolean[]{true, false}) {
            // A player registered beforehand, whose e-mail is reused below to hit the duplicate
            // case.
            String taken = LoginTest.serverPlayer(en, "Taken");
            AppHost host = LoginTest.atLogin(en);
            host.tap("login_btn_inscription");
            Class<? extends Activity> form = en ? User_Inscription_En.class : User_Inscription.class;
            assertTrue(form.isInstance(host.top()));

            // Submitting with every field empty must give the empty-field toast and show both
            // required markers.
            host.tap("user_inscription_btn_inscription_confirmation");
            assertEquals(LoginTest.string(en, "empty_champ_edit_text"), ShadowToast.getTextOfLatestToast());
            assertEquals(View.VISIBLE, host.find("inscription_layout_required_name").getVisibility());
            assertEquals(View.VISIBLE, host.find("inscription_layout_required_email").getVisibility());

            host.type("user_inscription_text_name", "Nadia");
            host.type("user_inscription_text_email", taken);
            host.type("user_inscription_text_password", "pw1234");
            host.type("user_inscription_text_password_confirmation", "pw1234");
            host.tap("user_inscription_label_state");
            // Index 2 of the state popup; the check below compares the label with the same index
            // of that side's state array.
            host.tapItem("listview_state_list_state", 2);
            host.tap("user_inscription_label_sex");
            // Index 1 of the sex popup is expected to read as the side's "female" string.
            host.tapItem("listview_sex_list_sex", 1);
            String state = ((TextView) host.find("user_inscription_label_state")).getText().toString();
            String sex = ((TextView) host.find("user_inscription_label_sex")).getText().toString();
            assertEquals(RuntimeEnvironment.getApplication().getResources().getStringArray(
                    en ? R.array.State_User_en : R.array.State_User)[2], state);
            assertEquals(LoginTest.string(en, "female"), sex);

            host.tap("user_inscription_btn_inscription_confirmation");
            // Gives the server request two seconds to answer before the toast is read.
            host.run(2000);
            assertEquals(LoginTest.string(en, "email_use_after_this_time"), ShadowToast.getTextOfLatestToast());
            // A refused e-mail leaves the form open, so only the e-mail field needs changing for
            // the next try.
            assertTrue(form.isInstance(host.top()));

            // nanoTime makes the address unique across both sides and across runs against the same
            // server.
            String email = "nadia" + System.nanoTime() + "@register.test";
            host.type("user_inscription_text_email", email);
            host.tap("user_inscription_btn_inscription_confirmation");
            Class<? extends Activity> hub = en ? Level_Ladder_online_En.class : Level_Ladder_online.class;
            assertTrue(hub.isInstance(host.runUntil(hub, 20000)));
            // The stored player is read as the e-mail and password joined by a space.
            assertEquals(email + " pw1234", LoginTest.storedPlayer(en));
            assertEquals("Nadia", name(en));
            // Logging in on the server and finding the chosen state in the reply shows the popup
            // choice reached the server, not just the label.
            assertTrue(LoginTest.serverPost(en, "Return_Array_User_Data_Login.php", "login_text_email", email,
                    "login_text_pass_word", "pw1234").contains("\"state_user\":\"" + state + "\""));
        }
    }

    /**
     * From the hub, a new name and password go to the server and the local row, and the app starts
     * again with them; log out
     * empties the local player and opens the login screen.
     */
    @Test
    public void updateProfileAndLogOutBothSides() throws Exception {
        AppHost.startServer();
        for (boolean en : new boolean[]{true, false}) {
            String email = LoginTest.serverPlayer(en, "Omar");
            AppHost host = LoginTest.loggedIn(en, email);
            Class<? extends Activity> hub = en ? Level_Ladder_online_En.class : Level_Ladder_online.class;

            host.tap("menu_modifier_name_player");
            assertTrue((en ? User_Inscription_Update_En.class : User_Inscription_Update.class).isInstance(host.top()));
            host.type("user_inscription_text_name_update", "Omari");
            host.type("user_inscription_text_password_update", "pw5678");
            host.type("user_inscription_text_password_confirmation_update", "pw5678");
            host.tap("user_inscription_btn_inscription_confirmation_update");
            // After an update the app passes through its home screen before reaching the hub, so
            // both screens are waited for in turn.
            host.runUntil(en ? Acceuil_En.class : Acceuil.class, 10000);
            assertTrue(hub.isInstance(host.runUntil(hub, 20000)));
            assertEquals("Omari", name(en));
            assertEquals(email + " pw5678", LoginTest.storedPlayer(en));
            assertTrue(LoginTest.serverPost(en, "Return_Array_User_Data_Login.php", "login_text_email", email,
                    "login_text_pass_word", "pw5678").contains("\"name_user\":\"Omari\""));

            host.tap("menu_modifier_name_player");
            // Log out is reached from the profile screen opened by the same menu entry.
            host.tap("btn_deconnexion");
            Class<? extends Activity> login = en ? Login_En.class : Login.class;
            assertTrue(login.isInstance(host.runUntil(login, 5000)));
            // After log out no player is stored locally.
            assertEquals(null, LoginTest.storedPlayer(en));
        }
    }
}

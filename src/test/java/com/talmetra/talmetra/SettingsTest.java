package com.talmetra.talmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

/** Settings (Setting / _En) from the hub: the two toggles, the sound flag's effect, version, about, back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SettingsTest {

    static int image(AppHost host, String idName) {
        return shadowOf(host.find(idName).getBackground()).getCreatedFromResId();
    }

    /** Resets a sound player, taps a view whose click plays it, and tells whether it played. */
    static boolean played(AppHost host, MediaPlayer player, String idName) {
        player.reset();
        host.tap(idName);
        return shadowOf(player).getState() != ShadowMediaPlayer.State.IDLE;
    }

    /**
     * Opens the settings from the hub: both flags on; sound off silences the click of the next tap and
     * notifications off is stored beside it (0/0, off images); sound on plays again; the version, the
     * about link from the stored settings row, and back to the hub.
     */
    static void settings(boolean english) throws Exception {
        AppHost host = RankingTest.loggedIn(english, english ? "SetEn" : "SetAr", false);
        host.tap("level_ladder_online_btn_setting");
        host.runUntil(english ? Setting_En.class : Setting.class, 3000);
        MediaPlayer click = english ? SoundEffectsAlt.mouseClickPlayer : SoundEffects.mouseClickPlayer;
        assertEquals(R.drawable.on_setting, image(host, "setting_btn_notification"));
        assertEquals(R.drawable.on_setting, image(host, "setting_btn_sound"));
        assertEquals("1.0", ((TextView) host.find("setting_version")).getText().toString());

        assertTrue(played(host, click, "setting_btn_sound"));
        assertEquals(R.drawable.off_setting, image(host, "setting_btn_sound"));
        assertFalse(played(host, click, "setting_btn_notification"));
        assertEquals(R.drawable.off_setting, image(host, "setting_btn_notification"));
        List<Integer> stored = english ? new DualBrainDatabase(host.top()).getSettings() : new AlabakiraDatabase(host.top()).getSettings();
        assertEquals(0, (int) stored.get(0));
        assertEquals(0, (int) stored.get(1));
        assertFalse(played(host, click, "setting_btn_sound"));
        assertEquals(R.drawable.on_setting, image(host, "setting_btn_sound"));
        assertTrue(played(host, click, "setting_btn_notification"));

        host.tap("setting_btn_about");
        Intent about = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, about.getAction());
        assertTrue(about.getDataString().endsWith("/links/url_site_web_about_us"));

        host.tap("back_setting");
        Class<? extends android.app.Activity> hub = english ? Level_Ladder_online_En.class : Level_Ladder_online.class;
        assertTrue(hub.isInstance(host.runUntil(hub, 3000)));
    }

    @Test
    public void settingsEn() throws Exception {
        settings(true);
    }

    @Test
    public void settingsAr() throws Exception {
        settings(false);
    }
}

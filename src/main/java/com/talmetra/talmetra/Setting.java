/*
 * Builds the settings screen in onCreate. It looks up the views, fills each caption from string
 * resources with one shared font, and shows the version name read from the package manager. The
 * two toggle setup methods then paint each button from settingsStore.getSettings() at index 0 and
 * 1 and attach their toggle listeners. An analytics event goes out on every resume, and the back
 * key is swallowed.
 */
package com.talmetra.talmetra;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Settings screen: localized labels, the app version name, and the notification and sound toggles
 * backed by settingsStore.getSettings().
 */
public class Setting extends Activity {

    LinearLayout settingsLayout;
    LinearLayout supportHeaderLayout;

    TextView settingTitle;
    TextView notificationText;
    TextView soundText;
    TextView aboutText;
    TextView versionLabel;
    TextView versionValue;

    TextView copyrightText;

    ImageButton notificationButton;
    ImageButton soundButton;

    ImageButton aboutButton;

    ImageButton backButton;

    AlabakiraDatabase settingsStore;
    QuizDataAccess scoreStore;

    // Tracking
    private com.google.android.gms.analytics.Tracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must precede setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.setting);

        // Both stores are opened on this activity's context; onCreate itself reads only
        // settingsStore, through the toggle setup.
        scoreStore = new QuizDataAccess(this);
        settingsStore = new AlabakiraDatabase(this);

        // Layout
        settingsLayout = (LinearLayout) findViewById(R.id.layout_full_setting);
        supportHeaderLayout = (LinearLayout) findViewById(R.id.setting_layout_support_header);

        // Label + Bouton
        settingTitle = (TextView) findViewById(R.id.setting_text);
        notificationText = (TextView) findViewById(R.id.setting_text_notification);
        soundText = (TextView) findViewById(R.id.setting_text_sound);
        aboutText = (TextView) findViewById(R.id.setting_text_about);
        versionLabel = (TextView) findViewById(R.id.setting_text_version);
        versionValue = (TextView) findViewById(R.id.setting_version);
        copyrightText = (TextView) findViewById(R.id.copyright_text);

        // Bouton
        backButton = (ImageButton) findViewById(R.id.back_setting);
        notificationButton = (ImageButton) findViewById(R.id.setting_btn_notification);
        soundButton = (ImageButton) findViewById(R.id.setting_btn_sound);
        aboutButton = (ImageButton) findViewById(R.id.setting_btn_about);

        // Localization
        String setting = MyApplication.tracker().getResources().getString(R.string.setting_text);
        settingTitle.setText(setting);
        settingTitle.setTypeface(GameFonts.loadHacenExtenderAlt());

        String notification = MyApplication.tracker().getResources().getString(R.string.setting_text_notification);
        notificationText.setText(notification);
        notificationText.setTypeface(GameFonts.loadHacenExtenderAlt());

        String sound = MyApplication.tracker().getResources().getString(R.string.setting_text_sound);
        soundText.setText(sound);
        soundText.setTypeface(GameFonts.loadHacenExtenderAlt());

        String about = MyApplication.tracker().getResources().getString(R.string.setting_text_about);
        aboutText.setText(about);
        aboutText.setTypeface(GameFonts.loadHacenExtenderAlt());

        String copyright = MyApplication.tracker().getResources().getString(R.string.copyright_text);
        copyrightText.setText(copyright);
        copyrightText.setTypeface(GameFonts.loadHacenExtenderAlt());

        String version = MyApplication.tracker().getResources().getString(R.string.setting_text_version);
        versionLabel.setText(version);
        versionLabel.setTypeface(GameFonts.loadHacenExtenderAlt());

        // Get App Version
        PackageInfo pInfo = null;
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (pInfo != null) {
            final String versionName = pInfo.versionName;
            final Integer versionCode = pInfo.versionCode;

            versionValue.setTypeface(GameFonts.loadSquareFont());

            // Set Version
            versionValue.setText(versionName);
        }

        // Button Back Click Event
        backButton.setOnClickListener(new SettingBackClickListener(this));

        // Button About Click Event
        aboutButton.setOnClickListener(new SettingOpenLinkClickListener(this));

        // Each setup reads settingsStore.getSettings() directly, so settings must hold at least
        // two entries: index 0 for notifications and index 1 for sound.
        setupNotificationToggle();
        setupSoundToggle();

        // Tracking
        MyApplication application = (MyApplication)getApplication();
        tracker = application.getDefaultTracker();

    }

    /**
     * Index 0 of settings: 1 paints on_setting, 0 paints off_setting, and any other value leaves
     * the layout background in place. The listener is attached in every case. getSettings() can be
     * called twice here, once per comparison.
     */
    public void setupNotificationToggle(){
        if ((Integer) settingsStore.getSettings().get(0) == 1) {
            notificationButton.setBackgroundResource(R.drawable.on_setting);
        } else if ((Integer) settingsStore.getSettings().get(0) == 0) {
            notificationButton.setBackgroundResource(R.drawable.off_setting);
        }
        notificationButton.setOnClickListener(new SettingFirstToggleListener(this));
    }

    /**
     * Same pattern for index 1; for example, a stored 0 shows off_setting.
     */
    public void setupSoundToggle(){
        if ((Integer) settingsStore.getSettings().get(1) == 1) {
            soundButton.setBackgroundResource(R.drawable.on_setting);
        } else if ((Integer) settingsStore.getSettings().get(1) == 0) {
            soundButton.setBackgroundResource(R.drawable.off_setting);
        }
        soundButton.setOnClickListener(new SettingSecondToggleListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a "Visited"/"Setting" event on each resume; tracker is assigned in onCreate, which
        // runs first.
        tracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory("Visited").setAction("Setting").setLabel("Well").setValue(1L).build());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true, so the back key never leaves this screen; other keys
        // get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Builds the English settings screen: it fills the labels with English string resources and custom
 * fonts, shows the installed app version, and sets the notification and sound toggle buttons from
 * stored settings. The toggles read positions 0 and 1 of the list returned by
 * DualBrainDatabase.getSettings(). Their click handling goes to separate listener classes that
 * receive this activity. Each resume sends one analytics visit event through the tracker that
 * onCreate fetches last, so onCreate must have run before onResume.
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

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class Setting_En extends Activity
{
	LinearLayout fullSettingLayout;
	LinearLayout supportHeaderLayout;

	TextView settingText;
	TextView notificationText;
	TextView soundText;
	TextView aboutText;
	TextView versionNumberText;
	TextView versionLabel;
	TextView copyrightText;

	ImageButton notificationButton;
	ImageButton soundButton;
	ImageButton aboutButton;
	ImageButton backButton;

	DualBrainDatabase settingsLoader;

	QuizDatabaseManager dataStore;
	
	private Tracker tracker;


	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.setting_en);

		this.dataStore = new QuizDatabaseManager(this);
		this.settingsLoader = new DualBrainDatabase(this);

		this.fullSettingLayout = (LinearLayout) this.findViewById(R.id.layout_full_setting);
		this.supportHeaderLayout = (LinearLayout) this.findViewById(R.id.setting_layout_support_header);

		this.settingText = (TextView) this.findViewById(R.id.setting_text);
		this.notificationText = (TextView) this.findViewById(R.id.setting_text_notification);
		this.soundText = (TextView) this.findViewById(R.id.setting_text_sound);
		this.aboutText = (TextView) this.findViewById(R.id.setting_text_about);
		this.versionLabel = (TextView) this.findViewById(R.id.setting_text_version);
		this.versionNumberText = (TextView) this.findViewById(R.id.setting_version);
		this.copyrightText = (TextView) this.findViewById(R.id.copyright_text);

		this.backButton = (ImageButton) this.findViewById(R.id.back_setting);
		this.notificationButton = (ImageButton) this.findViewById(R.id.setting_btn_notification);
		this.soundButton = (ImageButton) this.findViewById(R.id.setting_btn_sound);
		this.aboutButton = (ImageButton) this.findViewById(R.id.setting_btn_about);

		String settingHeader = MyApplication.tracker().getResources()
				.getString(R.string.setting_text_en);

		this.settingText.setText(settingHeader);
		this.settingText.setTypeface(MenuFonts.loadWorldOfWaterFont());

		String notification = MyApplication.tracker().getResources()
				.getString(R.string.setting_text_notification_en);

		this.notificationText.setText(notification);
		this.notificationText.setTypeface(MenuFonts.loadWorldOfWaterFont());

		String son = MyApplication.tracker().getResources()
				.getString(R.string.setting_text_sound_en);

		this.soundText.setText(son);
		this.soundText.setTypeface(MenuFonts.loadWorldOfWaterFont());

		String about = MyApplication.tracker().getResources()
				.getString(R.string.setting_text_about_en);

		this.aboutText.setText(about);
		this.aboutText.setTypeface(MenuFonts.loadWorldOfWaterFont());

		String copyright = MyApplication.tracker().getResources()
				.getString(R.string.copyright_text_en);

		this.copyrightText.setText(copyright);
		this.copyrightText.setTypeface(MenuFonts.loadWorldOfWaterFont());

		String versionBuild = MyApplication.tracker().getResources()
				.getString(R.string.setting_text_version_en);

		this.versionLabel.setText(versionBuild);
		this.versionLabel.setTypeface(MenuFonts.loadWorldOfWaterFont());
		
		// If the package lookup throws NameNotFoundException, packageInfo stays null. The version
		// text view then keeps whatever the layout gives it, and setup carries on with the
		// buttons.
		PackageInfo packageInfo = null;
		try
		{
			packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
		}
		
		if (packageInfo != null)
		{
			String versionName = packageInfo.versionName;
			Integer versionInt = packageInfo.versionCode;
			
			this.versionNumberText.setTypeface(MenuFonts.loadSquareFont());
			this.versionNumberText.setText(versionName);
		}

		
		// Back and about clicks are delegated to listener objects that are given this activity.
		// The two toggles are set up only after the buttons they use were found above.
		this.backButton.setOnClickListener(new SettingEnBackClickListener(this));
		this.aboutButton.setOnClickListener(new SettingEnOpenLinkClickListener(this));
		this.setupNotificationToggle();
		this.setupSoundToggle();
		
		// The tracker is fetched last in onCreate, and onResume dereferences it without a null
		// check.
		this.tracker = ((MyApplication) this.getApplication()).getTracker();

	}

	public void setupNotificationToggle()
	{
		// Index 0 of the stored settings drives the notification button. A value of 1 shows the on
		// drawable and 0 shows the off drawable. Any other value leaves the layout's background in
		// place, and the listener is attached in every case.
		if (this.settingsLoader.getSettings().get(0) == 1)
		{
			this.notificationButton.setBackgroundResource(R.drawable.on_setting);
		}
		else if (this.settingsLoader.getSettings().get(0) == 0)
		{
			this.notificationButton.setBackgroundResource(R.drawable.off_setting);
		}
		this.notificationButton.setOnClickListener(new SettingEnFirstToggleListener(this));
	}

	public void setupSoundToggle()
	{
		// The sound button follows the same rule as the notification toggle but uses index 1. For
		// a stored list [1, 0], the notification button shows on and the sound button shows off.
		if (this.settingsLoader.getSettings().get(1) == 1)
		{
			this.soundButton.setBackgroundResource(R.drawable.on_setting);
		}
		else if (this.settingsLoader.getSettings().get(1) == 0)
		{
			this.soundButton.setBackgroundResource(R.drawable.off_setting);
		}

		this.soundButton.setOnClickListener(new SettingEnSecondToggleListener(this));
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// Each resume, including the first one after onCreate, sends one event with category
		// Visited, action Setting EN, label Well and value 1.
		this.tracker.send(new HitBuilders.EventBuilder().setCategory("Visited").setAction("Setting EN")
				.setLabel("Well").setValue(1L).build());
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Returning true consumes the back key, so the system does not close this screen. Every
		// other key goes to the default handling.
		switch (keyCode)
		{
		case KeyEvent.KEYCODE_BACK:
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}

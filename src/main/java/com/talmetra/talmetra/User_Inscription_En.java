/*
 * Runs the English registration form. It sets English hints, applies the World of Water font and
 * checks input with InputValidator. It then posts name, sex, password, state and email through
 * UserRegisterTask to the URL from QuizConfigEn. The activity passes itself as a GameViewActions
 * to each loader task. Its interface methods either start follow-up requests, or wipe the
 * QuizDatabaseManager tables and show a ConnectionErrorPopup, or store starter rows and open
 * Level_Ladder_online_En. A LoadingPopup is shown through showLoading and dismissed through
 * hideTimer, which is also called by the error and success paths.
 */
package com.talmetra.talmetra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class User_Inscription_En extends Activity implements View.OnClickListener, GameViewActions
{

	ImageButton confirmButton;

	TextView stateLabel;
	TextView titleLabel;
	TextView sexLabel;

	EditText nameField;
	EditText emailField;
	EditText passwordField;
	EditText passwordConfirmField;

	QuizDatabaseManager dataStore;

	ImageButton backButton;
	ImageButton flagButton;
	ImageButton sexButton;

	LoadingPopup loadingOverlay;
	ConnectionErrorPopup errorDisplay;

	LinearLayout fullLayout;
	LinearLayout emailRequiredLayout;
	LinearLayout passwordRequiredLayout;
	LinearLayout confirmRequiredLayout;
	LinearLayout nameRequiredLayout;
	LinearLayout stateRequiredLayout;
	LinearLayout sexRequiredLayout;
	
	private Tracker tracker;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Remove title bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Remove notification bar
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		this.setContentView(R.layout.user_inscription_en);

		this.fullLayout = (LinearLayout) this.findViewById(R.id.layout_user_inscription_full);
		this.emailRequiredLayout = (LinearLayout) this
				.findViewById(R.id.inscription_layout_required_email);
		this.passwordRequiredLayout = (LinearLayout) this
				.findViewById(R.id.inscription_layout_required_pass_word);
		this.confirmRequiredLayout = (LinearLayout) this
				.findViewById(R.id.inscription_layout_required_pass_word_confirmation);
		this.nameRequiredLayout = (LinearLayout) this
				.findViewById(R.id.inscription_layout_required_name);
		this.stateRequiredLayout = (LinearLayout) this
				.findViewById(R.id.inscription_layout_required_state);
		this.sexRequiredLayout = (LinearLayout) this
				.findViewById(R.id.inscription_layout_required_sex);

		// All six required markers start hidden. onClick toggles only the four text-field markers,
		// so the state and sex markers never become visible here.
		this.emailRequiredLayout.setVisibility(View.INVISIBLE);
		this.passwordRequiredLayout.setVisibility(View.INVISIBLE);
		this.confirmRequiredLayout.setVisibility(View.INVISIBLE);
		this.nameRequiredLayout.setVisibility(View.INVISIBLE);
		this.stateRequiredLayout.setVisibility(View.INVISIBLE);
		this.sexRequiredLayout.setVisibility(View.INVISIBLE);

		// One LoadingPopup, tied to the root layout, is created here and reused by showLoading and
		// hideTimer for the whole life of the activity.
		this.loadingOverlay = new LoadingPopup(this, this.fullLayout);
		this.confirmButton = (ImageButton) this
				.findViewById(R.id.user_inscription_btn_inscription_confirmation);

		this.nameField = (EditText) this.findViewById(R.id.user_inscription_text_name);
		this.emailField = (EditText) this.findViewById(R.id.user_inscription_text_email);
		this.passwordField = (EditText) this.findViewById(R.id.user_inscription_text_password);
		this.passwordConfirmField = (EditText) this
				.findViewById(R.id.user_inscription_text_password_confirmation);

		this.titleLabel = (TextView) this.findViewById(R.id.user_inscription_label_title);
		this.stateLabel = (TextView) this.findViewById(R.id.user_inscription_label_state);
		this.sexLabel = (TextView) this.findViewById(R.id.user_inscription_label_sex);

		// Binding must follow the findViewById calls above, because the listeners are set on those
		// four fields.
		this.bindTouchListeners();

		// Loading all the string ressources
		String inscriptionTitle = MyApplication.tracker().getResources()
				.getString(R.string.user_inscription_label_title_en);
		String loginTitle = MyApplication.tracker().getResources()
				.getString(R.string.cordonner_connexion_en);
		String profileTitle = MyApplication.tracker().getResources()
				.getString(R.string.cordonner_profile_en);
		String state = MyApplication.tracker().getResources()
				.getString(R.string.user_inscription_label_state_en);
		String sex = MyApplication.tracker().getResources()
				.getString(R.string.user_inscription_label_sex_en);
		String email = MyApplication.tracker().getResources()
				.getString(R.string.user_inscription_text_email_en);
		String password = MyApplication.tracker().getResources()
				.getString(R.string.user_inscription_text_password_en);
		String confirmPassword = MyApplication.tracker().getResources()
				.getString(R.string.user_inscription_text_password_confirmation_en);
		String nameInscription = MyApplication.tracker().getResources()
				.getString(R.string.user_inscription_text_name_en);

		// State and sex only get hints, so their text is empty until setStateFlag or setSexIcon
		// fills it, and checkTextFilled and checkSexSelected read that text.
		this.titleLabel.setText(inscriptionTitle);
		this.emailField.setHint(email);
		this.passwordField.setHint(password);
		this.passwordConfirmField.setHint(confirmPassword);
		this.stateLabel.setHint(state);
		this.sexLabel.setHint(sex);
		this.nameField.setHint(nameInscription);

		this.titleLabel.setTypeface(MenuFonts.loadWorldOfWaterFont());
		this.stateLabel.setTypeface(MenuFonts.loadWorldOfWaterFont());
		this.sexLabel.setTypeface(MenuFonts.loadWorldOfWaterFont());
		this.nameField.setTypeface(MenuFonts.loadWorldOfWaterFont());
		this.emailField.setTypeface(MenuFonts.loadWorldOfWaterFont());
		this.passwordField.setTypeface(MenuFonts.loadWorldOfWaterFont());
		this.passwordConfirmField.setTypeface(MenuFonts.loadWorldOfWaterFont());

		// binding to the database
		dataStore = new QuizDatabaseManager(this);

		this.stateLabel.setOnClickListener(new UserInscriptionEnSearchClick(this));
		this.sexLabel.setOnClickListener(new UserInscriptionEnInClick(this));
		this.confirmButton.setOnClickListener(this);

		this.backButton = (ImageButton) this.findViewById(R.id.back_inscription);
		this.backButton.setOnClickListener(new UserInscriptionEnLoginClick(this));

		this.flagButton = (ImageButton) this.findViewById(R.id.inscription_drapeau);
		this.sexButton = (ImageButton) this.findViewById(R.id.inscription_sex_img);

		// The flag and sex icons remain hidden until a state or sex value is set.
		this.flagButton.setVisibility(View.INVISIBLE);
		this.sexButton.setVisibility(View.INVISIBLE);
		
		this.tracker = ((MyApplication) this.getApplication()).getTracker();
	}

	/**
	 * The state name is turned into a key by CountryKeyMapper, and that key is looked up as a
	 * drawable name. An unknown key gives getIdentifier a result of 0, which clears the
	 * background, yet the flag is shown anyway.
	 */
	public void setStateFlag(String state)
	{
		this.stateLabel.setText(state);

		String stateCode = CountryKeyMapper.toCountryKey(state);

		int drapeauResID = this.getResources().getIdentifier(stateCode, "drawable",
				this.getPackageName());
		this.flagButton.setBackgroundResource(drapeauResID);
		this.flagButton.setVisibility(View.VISIBLE);
	}

	/**
	 * The icon changes only if the text exactly equals the English male or female string. Other
	 * text keeps the previous background but still makes the icon visible.
	 */
	public void setSexIcon(String sexe)
	{
		this.sexLabel.setText(sexe);
		this.sexButton.setVisibility(View.VISIBLE);

		String male = MyApplication.tracker().getResources()
				.getString(R.string.male_en);
		String female = MyApplication.tracker().getResources()
				.getString(R.string.female_en);

		if (sexe.equals(male))
		{
			this.sexButton.setBackgroundResource(R.drawable.gender_male);
		}
		else if (sexe.equals(female))
		{
			this.sexButton.setBackgroundResource(R.drawable.gender_femal);
		}
	}

	public void bindTouchListeners()
	{
		this.nameField.setOnTouchListener(new UserInscriptionEnFocusTouchE(this));
		this.emailField.setOnTouchListener(new UserInscriptionEnFocusTouchF(this));
		this.passwordField.setOnTouchListener(new UserInscriptionEnFocusTouchG(this));
		this.passwordConfirmField.setOnTouchListener(new UserInscriptionEnFocusTouchH(this));

	}

	/**
	 * The first stage requires all four text fields to pass checkAllFilled. The second stage
	 * checks state, sex, email, name length and password match in order, stopping at the first
	 * failure without changing any view. Only full success shows the loading popup and sends the
	 * POST.
	 */
	@Override
	public void onClick(View v)
	{
		// Sound effect when clinking
		SoundEffectsAlt.playMouseClickAlwaysSound();

		// form validation
		if (InputValidator.checkAllFilled(this.nameField,
				this.emailField,
				this.passwordField,
				this.passwordConfirmField))
		{

			// Markers shown by an earlier failed attempt are hidden once all four fields pass.
			this.emailRequiredLayout.setVisibility(View.INVISIBLE);
			this.passwordRequiredLayout.setVisibility(View.INVISIBLE);
			this.confirmRequiredLayout.setVisibility(View.INVISIBLE);
			this.nameRequiredLayout.setVisibility(View.INVISIBLE);

			// validation of state and sex
			if (InputValidator.checkTextFilled(this.stateLabel)
					&& InputValidator.checkSexSelected(this.sexLabel)
					&& InputValidator.checkEditTextValid(this.emailField)
					&& InputValidator.checkNameLength(this.nameField)
					&& InputValidator.checkPasswordsMatch(this.passwordField,
							this.passwordConfirmField))
			{
				// The popup is shown before the request is started, and hideTimer dismisses it
				// later, on the reset path or the showStatus error path.
				this.showLoading();
				// If the fields satisfy the validation , the register is
				// submitted.
				HashMap<String, String> postData = new HashMap<String, String>();

				// submitInscription sends the same five keys built from the same fields, so keep
				// the two in step.
				postData.put("user_inscription_text_name", this.nameField.getText().toString());
				postData.put("user_inscription_label_sex", this.sexLabel.getText()
						.toString());
				postData.put("user_inscription_text_password", this.passwordField.getText()
						.toString());
				postData.put("user_inscription_label_state", this.stateLabel.getText().toString());
				postData.put("user_inscription_text_email", this.emailField.getText().toString());
				UserRegisterTask loadTask = new UserRegisterTask(this, Request.Method.POST,
						QuizConfigEn.getUserDataUrl(), postData);
				loadTask.execute();

			}

		}
		else
		{
			// Each field decides only its own marker. With an empty password and a filled
			// confirmation, the password marker shows and the confirmation marker hides.
			if (!(this.nameField.getText().toString().equals(""))
					&& this.nameField.getText().toString() != null)
			{
				this.nameRequiredLayout.setVisibility(View.INVISIBLE);
			}
			else
			{
				this.nameRequiredLayout.setVisibility(View.VISIBLE);
			}

			if (!(this.emailField.getText().toString().equals(""))
					&& this.emailField.getText().toString() != null)
			{
				this.emailRequiredLayout.setVisibility(View.INVISIBLE);
			}
			else
			{
				this.emailRequiredLayout.setVisibility(View.VISIBLE);
			}

			if (!(this.passwordField.getText().toString().equals(""))
					&& this.passwordField.getText().toString() != null)
			{
				this.passwordRequiredLayout.setVisibility(View.INVISIBLE);
			}
			else
			{
				this.passwordRequiredLayout.setVisibility(View.VISIBLE);
			}

			if (!(this.passwordConfirmField.getText().toString().equals(""))
					&& this.passwordConfirmField.getText().toString() != null)
			{
				this.confirmRequiredLayout.setVisibility(View.INVISIBLE);
			}
			else
			{
				this.confirmRequiredLayout.setVisibility(View.VISIBLE);
			}
		}

	}

	/**
	 * Posts the current player id from PlayerRecordAccessor under id_player_solde_point to the
	 * balance points URL through BalanceLoadTask.
	 */
	@Override
	public void showAnswers()
	{
		HashMap<String, String> postData = new HashMap<String, String>();
		// PlayerRecordAccessor.getId() must not be null, since toString is called on it.
		postData.put("id_player_solde_point", PlayerRecordAccessor.getId().toString());
		BalanceLoadTask soldePointsLoaderTask = new BalanceLoadTask(this, Request.Method.POST,
				QuizConfigEn.getBalancePointsDataUrl(), postData);
		soldePointsLoaderTask.execute();
	}

	/**
	 * Posts the same player id under publicite to the ad data URL through PublicityLoadTask.
	 */
	@Override
	public void updateScore()
	{
		HashMap<String, String> postData = new HashMap<String, String>();
		postData.put("publicite", PlayerRecordAccessor.getId().toString());
		PublicityLoadTask pubLoadTask = new PublicityLoadTask(this, Request.Method.POST, QuizConfigEn.getAdDataUrl(),
				postData);
		pubLoadTask.execute();

	}

	/**
	 * Sends the fixed admob_app key and value, with no user data, to the AdMob app URL.
	 */
	@Override
	public void showResult()
	{
		HashMap<String, String> postData = new HashMap<String, String>();
		postData.put("admob_app", "admob_app");
		AdsLoaderTaskEn adsLoaderTask = new AdsLoaderTaskEn(this, Request.Method.POST,
				QuizConfigEn.getAdmobAppDataUrl(), postData);
		adsLoaderTask.execute();

	}

	/**
	 * Sends the fixed admob_illi key and value to its own URL, in the same way as showResult.
	 */
	@Override
	public void finish2()
	{
		HashMap<String, String> postData = new HashMap<String, String>();
		postData.put("admob_illi", "admob_illi");
		IlliAdsLoaderTaskEn illiAdsTask = new IlliAdsLoaderTaskEn(this, Request.Method.POST,
				QuizConfigEn.getAdmobIlliDataUrl(), postData);
		illiAdsTask.execute();

	}

	/**
	 * Both branches clear eight local tables, build a new ConnectionErrorPopup with the
	 * error_loading_en text, show it and dismiss the loading popup. param is compared with ==,
	 * which checks references, so only the same String instance as the literal matches. Any other
	 * value falls through without effect.
	 */
	@Override
	public void showStatus(String param)
	{
		String buttonErrorText = MyApplication.tracker().getResources()
				.getString(R.string.error_loading_en);

		if (param == "user")
		{
			this.dataStore.deleteUsers();
			this.dataStore.deleteCheats();
			this.dataStore.deleteSoldes();
			this.dataStore.deletePoints();
			this.dataStore.deletePublicites();
			this.dataStore.deleteSettings();
			this.dataStore.deleteAdmobApps();
			this.dataStore.deleteAdmobIlli();
			// errorDisplay is created only here, so showError and hideError depend on this branch
			// having run first.
			this.errorDisplay = new ConnectionErrorPopup(this, this.fullLayout, buttonErrorText);
			this.showError();
			this.hideTimer();
		}
		else if (param == "gestion_solde_point")
		{
			this.dataStore.deleteUsers();
			this.dataStore.deleteCheats();
			this.dataStore.deleteSoldes();
			this.dataStore.deletePoints();
			this.dataStore.deletePublicites();
			this.dataStore.deleteSettings();
			this.dataStore.deleteAdmobApps();
			this.dataStore.deleteAdmobIlli();
			this.errorDisplay = new ConnectionErrorPopup(this, this.fullLayout, buttonErrorText);
			this.showError();
			this.hideTimer();
		}
	}

	/**
	 * Posts the five current field values again without validation, after showing the loading
	 * popup and dismissing the error popup. The hideError call needs errorDisplay to have been
	 * created by showStatus.
	 */
	public void submitInscription()
	{
		this.showLoading();
		this.hideError();

		HashMap<String, String> postData = new HashMap<String, String>();

		postData.put("user_inscription_text_name", this.nameField.getText().toString());
		postData.put("user_inscription_label_sex", this.sexLabel.getText().toString());
		postData.put("user_inscription_text_password", this.passwordField.getText().toString());
		postData.put("user_inscription_label_state", this.stateLabel.getText().toString());
		postData.put("user_inscription_text_email", this.emailField.getText().toString());
		UserRegisterTask loadTask = new UserRegisterTask(this, Request.Method.POST, QuizConfigEn.getUserDataUrl(),
				postData);
		loadTask.execute();
	}

	/**
	 * Replaces the cheat rows with one row for the current player id and two zero counters, and
	 * stores a settings row of (1, 1). It then dismisses the loading popup and starts
	 * Level_Ladder_online_En. finish takes this form off the back stack.
	 */
	@Override
	public void reset()
	{
		this.dataStore.deleteCheats();
		this.dataStore.insertCheat(PlayerRecordAccessor.getId(), 0, 0);
		this.dataStore.insertSetting(1, 1);
		// if everything's fine , you will be redirected to the
		// ladder.
		Intent mainIntent = new Intent(this, Level_Ladder_online_En.class);

		// Stopping the user inscription imessage
		this.hideTimer();
		this.startActivity(mainIntent);
		this.finish();

	}

	/**
	 * Uses the popup's showDelayed call rather than a plain show, and hideTimer is the matching
	 * dismiss.
	 */
	public void showLoading()
	{
		this.loadingOverlay.showDelayed();
	}

	@Override
	public void hideTimer()
	{
		this.loadingOverlay.dismiss();
	}

	public void showError()
	{
		this.errorDisplay.show();
	}

	public void hideError()
	{
		this.errorDisplay.dismiss();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// Each resume sends one visit event with action User Inscription EN, label Well and value
		// 1.
		this.tracker.send(new HitBuilders.EventBuilder().setCategory("Visited").setAction("User Inscription EN")
				.setLabel("Well").setValue(1L).build());
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The back key is consumed and does nothing, so the form stays open. Other keys get the
		// default handling.
		switch (keyCode)
		{
		case KeyEvent.KEYCODE_BACK:
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}

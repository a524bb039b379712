/*
 * Runs the registration form. It styles and localizes the fields, validates input when the confirm
 * button is pressed, and sends name, sex, password, state and email as a POST request through
 * UserLoadTask. The activity hands itself as a GameCallbacks to that task and to the other loader
 * tasks. Its GameCallbacks methods either start follow-up requests, or wipe the local tables and
 * show an error popup, or store starter rows and move to Level_Ladder_online. setStateFlag and
 * setSexIcon fill the state and sex labels together with their icons.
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

public class User_Inscription extends Activity implements View.OnClickListener, GameCallbacks
{

	ImageButton confirmButton;

	TextView stateLabel;
	TextView titleLabel;
	TextView sexLabel;

	EditText nameField;
	EditText emailField;
	EditText passwordField;
	EditText passwordConfirmField;

	QuizDataAccess dataStore;

	ImageButton backButton;
	ImageButton flagButton;
	ImageButton sexButton;

	LoadingOverlay loadingOverlay;
	ErrorPopup errorDisplay;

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

		this.setContentView(R.layout.user_inscription);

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

		// All six required markers start hidden. onClick only toggles the name, email, password
		// and confirmation markers, so the state and sex markers stay hidden throughout this
		// activity.
		this.emailRequiredLayout.setVisibility(View.INVISIBLE);
		this.passwordRequiredLayout.setVisibility(View.INVISIBLE);
		this.confirmRequiredLayout.setVisibility(View.INVISIBLE);
		this.nameRequiredLayout.setVisibility(View.INVISIBLE);
		this.stateRequiredLayout.setVisibility(View.INVISIBLE);
		this.sexRequiredLayout.setVisibility(View.INVISIBLE);

		// The loading overlay is attached to the root layout and created once here. showLoading
		// and onShowResult reuse this same instance.
		this.loadingOverlay = new LoadingOverlay(this, this.fullLayout);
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

		// Touch listeners are bound only after the four EditText fields were looked up above,
		// because bindTouchListeners dereferences them.
		this.bindTouchListeners();

		// Loading all the string ressources
		String inscriptionTitle = MyApplication.tracker().getResources()
				.getString(R.string.user_inscription_label_title);
		String loginTitle = MyApplication.tracker().getResources()
				.getString(R.string.cordonner_connexion);
		String profileTitle = MyApplication.tracker().getResources()
				.getString(R.string.cordonner_profile);
		String state = MyApplication.tracker().getResources()
				.getString(R.string.user_inscription_label_state);
		String sex = MyApplication.tracker().getResources()
				.getString(R.string.user_inscription_label_sex);
		String email = MyApplication.tracker().getResources()
				.getString(R.string.user_inscription_text_email);
		String password = MyApplication.tracker().getResources()
				.getString(R.string.user_inscription_text_password);
		String confirmPassword = MyApplication.tracker().getResources()
				.getString(R.string.user_inscription_text_password_confirmation);
		String nameInscription = MyApplication.tracker().getResources()
				.getString(R.string.user_inscription_text_name);

		// The state and sex labels get hints rather than text, so their text stays empty until
		// setStateFlag or setSexIcon writes a value. The validators in onClick later read that
		// text.
		this.titleLabel.setText(inscriptionTitle);
		this.emailField.setHint(email);
		this.passwordField.setHint(password);
		this.passwordConfirmField.setHint(confirmPassword);
		this.stateLabel.setHint(state);
		this.sexLabel.setHint(sex);
		this.nameField.setHint(nameInscription);

		this.titleLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
		this.stateLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
		this.sexLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
		this.nameField.setTypeface(GameFonts.loadHacenExtenderAlt());
		this.emailField.setTypeface(GameFonts.loadHacenExtenderAlt());
		this.passwordField.setTypeface(GameFonts.loadHacenExtenderAlt());
		this.passwordConfirmField.setTypeface(GameFonts.loadHacenExtenderAlt());

		// binding to the database
		dataStore = new QuizDataAccess(this);

		this.stateLabel.setOnClickListener(new UserInscriptionSearchClick(this));
		this.sexLabel.setOnClickListener(new UserInscriptionInClick(this));
		this.confirmButton.setOnClickListener(this);

		this.backButton = (ImageButton) this.findViewById(R.id.back_inscription);
		this.backButton.setOnClickListener(new UserInscriptionLoginClick(this));

		this.flagButton = (ImageButton) this.findViewById(R.id.inscription_drapeau);
		this.sexButton = (ImageButton) this.findViewById(R.id.inscription_sex_img);

		// The flag and sex icons stay invisible until setStateFlag or setSexIcon makes them
		// visible.
		this.flagButton.setVisibility(View.INVISIBLE);
		this.sexButton.setVisibility(View.INVISIBLE);
		
		this.tracker = ((MyApplication) this.getApplication()).getTracker();
	}

	/**
	 * Shows the chosen state name, maps it to a code with CountryNameMapper, and uses that code as
	 * a drawable resource name. If no drawable has that name, getIdentifier returns 0 and
	 * setBackgroundResource(0) clears the background, but the flag is still made visible.
	 */
	public void setStateFlag(String state)
	{
		this.stateLabel.setText(state);

		String stateCode = CountryNameMapper.toCountryCode(state);

		int drapeauResID = this.getResources().getIdentifier(stateCode, "drawable",
				this.getPackageName());
		this.flagButton.setBackgroundResource(drapeauResID);
		this.flagButton.setVisibility(View.VISIBLE);
	}

	/**
	 * The chosen text is compared with the localized male and female strings. Only an exact match
	 * changes the icon, so any other text leaves the icon visible with whatever background it
	 * already had.
	 */
	public void setSexIcon(String sexe)
	{
		this.sexLabel.setText(sexe);
		this.sexButton.setVisibility(View.VISIBLE);

		String male = MyApplication.tracker().getResources()
				.getString(R.string.male);
		String female = MyApplication.tracker().getResources()
				.getString(R.string.female);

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
		this.nameField.setOnTouchListener(new UserInscriptionFocusTouchE(this));
		this.emailField.setOnTouchListener(new UserInscriptionFocusTouchF(this));
		this.passwordField.setOnTouchListener(new UserInscriptionFocusTouchG(this));
		this.passwordConfirmField.setOnTouchListener(new UserInscriptionFocusTouchH(this));

	}

	/**
	 * Validation runs in two stages. First, all four text fields must pass checkAllFilled. Then
	 * state, sex, email, name length and password match are checked in that order with
	 * short-circuiting, so the first failing check skips the rest. The overlay is shown and the
	 * form posted only when every check passes. A failure in the second stage changes no view in
	 * this method.
	 */
	@Override
	public void onClick(View v)
	{
		// Sound effect when clinking
		SoundEffects.playMouseClickAlwaysSound();

		// form validation
		if (FormValidator.checkAllFilled(this.nameField,
				this.emailField,
				this.passwordField,
				this.passwordConfirmField))
		{

			// The first stage passed, so any markers left visible by an earlier failed attempt are
			// cleared here.
			this.emailRequiredLayout.setVisibility(View.INVISIBLE);
			this.passwordRequiredLayout.setVisibility(View.INVISIBLE);
			this.confirmRequiredLayout.setVisibility(View.INVISIBLE);
			this.nameRequiredLayout.setVisibility(View.INVISIBLE);

			// validation of state and sex
			if (FormValidator.checkFilled(this.stateLabel)
					&& FormValidator.checkSexChosen(this.sexLabel)
					&& FormValidator.alwaysValid(this.emailField)
					&& FormValidator.checkNameLength(this.nameField)
					&& FormValidator.checkPasswordsMatch(this.passwordField,
							this.passwordConfirmField))
			{
				// The overlay is shown before the request starts. onShowResult hides it again, and
				// both onRoundStart and the error path of onModeChanged call onShowResult.
				this.showLoading();
				// If the fields satisfy the validation , the register is
				// submitted.
				HashMap<String, String> postData = new HashMap<String, String>();

				// submitInscription builds the same five keys from the same fields, so a change to
				// these entries should be mirrored there.
				postData.put("user_inscription_text_name", this.nameField.getText().toString());
				postData.put("user_inscription_label_sex", this.sexLabel.getText()
						.toString());
				postData.put("user_inscription_text_password", this.passwordField.getText()
						.toString());
				postData.put("user_inscription_label_state", this.stateLabel.getText().toString());
				postData.put("user_inscription_text_email", this.emailField.getText().toString());
				UserLoadTask loadTask = new UserLoadTask(this, Request.Method.POST,
						QuizConfig.getUserDataUrl(), postData);
				loadTask.execute();

			}

		}
		else
		{
			// Each marker depends only on its own field's text. For example, with name Ana and an
			// empty email, the name marker is hidden and the email marker is shown, even though
			// checkAllFilled failed for the form as a whole.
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
	 * Posts the current player id from QuestionRecordAccessor under id_player_solde_point to the
	 * balance points URL, through a SoldePointsLoaderTask that also receives this activity.
	 */
	@Override
	public void onRoundEnd()
	{
		HashMap<String, String> postData = new HashMap<String, String>();
		// QuestionRecordAccessor.getId() must not be null here, because toString is called on it.
		postData.put("id_player_solde_point", QuestionRecordAccessor.getId().toString());
		SoldePointsLoaderTask soldePointsLoaderTask = new SoldePointsLoaderTask(this, Request.Method.POST,
				QuizConfig.getBalancePointsDataUrl(), postData);
		soldePointsLoaderTask.execute();
	}

	/**
	 * Sends the same player id, this time under the key publicite, to the ad data URL through
	 * PubLoadTask.
	 */
	@Override
	public void onNextQuestion()
	{
		HashMap<String, String> postData = new HashMap<String, String>();
		postData.put("publicite", QuestionRecordAccessor.getId().toString());
		PubLoadTask pubLoadTask = new PubLoadTask(this, Request.Method.POST, QuizConfig.getAdDataUrl(),
				postData);
		pubLoadTask.execute();

	}

	/**
	 * Requests the admob_app data. The key and the value are the same fixed string, and no user
	 * data is sent.
	 */
	@Override
	public void onHideOptions()
	{
		HashMap<String, String> postData = new HashMap<String, String>();
		postData.put("admob_app", "admob_app");
		AdsLoaderTask adsLoaderTask = new AdsLoaderTask(this, Request.Method.POST,
				QuizConfig.getAdmobAppDataUrl(), postData);
		adsLoaderTask.execute();

	}

	/**
	 * Follows the same pattern as onHideOptions, sending the fixed admob_illi key and value to its
	 * own URL.
	 */
	@Override
	public void onTimeout()
	{
		HashMap<String, String> postData = new HashMap<String, String>();
		postData.put("admob_illi", "admob_illi");
		IlliAdsLoaderTask illiAdsTask = new IlliAdsLoaderTask(this, Request.Method.POST,
				QuizConfig.getAdmobIlliDataUrl(), postData);
		illiAdsTask.execute();

	}

	/**
	 * Both branches do the same steps: clear eight local tables, build a fresh ErrorPopup with the
	 * error_loading text, show it, and hide the loading overlay. param is matched with ==, which
	 * compares references, so only the same String instance as the literal selects a branch. Any
	 * other value does nothing.
	 */
	@Override
	public void onModeChanged(String param)
	{
		String buttonErrorText = MyApplication.tracker().getResources()
				.getString(R.string.error_loading);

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
			// errorDisplay is assigned only here. showError and hideError therefore need this
			// method to have run at least once before they are called.
			this.errorDisplay = new ErrorPopup(this, this.fullLayout, buttonErrorText);
			this.showError();
			this.onShowResult();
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
			this.errorDisplay = new ErrorPopup(this, this.fullLayout, buttonErrorText);
			this.showError();
			this.onShowResult();
		}
	}

	/**
	 * Resends the registration without running the validators again. It shows the overlay,
	 * dismisses the error popup and posts the five current field values. Because it calls
	 * hideError, errorDisplay must already exist from onModeChanged.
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
		UserLoadTask loadTask = new UserLoadTask(this, Request.Method.POST, QuizConfig.getUserDataUrl(),
				postData);
		loadTask.execute();
	}

	/**
	 * Resets the cheat table to a single row for the current player id with two zero counters, and
	 * stores a settings row of (1, 1). It then hides the overlay and opens Level_Ladder_online.
	 * finish removes this form from the back stack, so leaving the ladder does not return here.
	 */
	@Override
	public void onRoundStart()
	{
		this.dataStore.deleteCheats();
		this.dataStore.insertCheat(QuestionRecordAccessor.getId(), 0, 0);
		this.dataStore.insertSetting(1, 1);
		// if everything's fine , you will be redirected to the
		// ladder.
		Intent mainIntent = new Intent(this, Level_Ladder_online.class);

		// Stopping the user inscription imessage
		this.onShowResult();
		this.startActivity(mainIntent);
		this.finish();

	}

	public void showLoading()
	{
		this.loadingOverlay.show();
	}

	@Override
	public void onShowResult()
	{
		this.loadingOverlay.hide();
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
		// Each resume sends one visit event with action User Inscription, label Well and value 1.
		this.tracker.send(new HitBuilders.EventBuilder().setCategory("Visited").setAction("User Inscription")
				.setLabel("Well").setValue(1L).build());
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The back key is consumed so the system does not close the form. All other keys get the
		// default handling.
		switch (keyCode)
		{
		case KeyEvent.KEYCODE_BACK:
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}

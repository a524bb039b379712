package com.talmetra.talmetra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.android.volley.Request;

import java.util.HashMap;

/**
 * Login screen. It posts the e-mail and password to the login URL; once the user row is stored it
 * runs the same loads as registration (solde/points, publicity, admob app, admob illi) and opens
 * the online ladder.
 */
public class Login extends Activity implements View.OnClickListener
{

	ImageButton loginButton;
	ImageButton signUpButton;

	EditText emailInput;
	EditText passwordInput;

	QuizDataAccess dataStore;

	LoadingOverlay loadingOverlay;
	ErrorPopup errorDisplay;

	LinearLayout fullLayout;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Remove title bar
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Remove notification bar
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		this.setContentView(R.layout.login);

		this.fullLayout = (LinearLayout) this.findViewById(R.id.layout_login_full);
		this.loadingOverlay = new LoadingOverlay(this, this.fullLayout);

		this.emailInput = (EditText) this.findViewById(R.id.login_text_email);
		this.passwordInput = (EditText) this.findViewById(R.id.login_text_pass_word);

		this.emailInput.setHint(MyApplication.tracker().getResources()
				.getString(R.string.user_inscription_text_email));
		this.passwordInput.setHint(MyApplication.tracker().getResources()
				.getString(R.string.user_inscription_text_password));
		this.emailInput.setTypeface(GameFonts.loadHacenExtenderAlt());
		this.passwordInput.setTypeface(GameFonts.loadHacenExtenderAlt());

		this.emailInput.setOnTouchListener(new LoginFocusTouchListener(this));
		this.passwordInput.setOnTouchListener(new LoginFocusTouchListener2(this));

		// binding to the database
		this.dataStore = new QuizDataAccess(this);

		this.loginButton = (ImageButton) this.findViewById(R.id.login_btn_connexion);
		this.loginButton.setOnClickListener(this);
		this.signUpButton = (ImageButton) this.findViewById(R.id.login_btn_inscription);
		this.signUpButton.setOnClickListener(new LoginSignUpClickListener(this));
	}

	@Override
	public void onClick(View v)
	{
		SoundEffects.playMouseClickAlwaysSound();
		// An empty field gets the validator's toast and nothing is sent.
		if (FormValidator.checkAllFilled(this.emailInput, this.passwordInput))
		{
			this.showLoading();
			this.sendLogin();
		}
	}

	/** Retry from the error popup, which stays open until it is dismissed here. */
	public void retryLogin()
	{
		this.showLoading();
		this.hideError();
		this.sendLogin();
	}

	void sendLogin()
	{
		// Same keys as the stored-credentials login in LoginCheckRunnable.
		HashMap<String, String> postData = new HashMap<String, String>();
		postData.put("login_text_email", this.emailInput.getText().toString());
		postData.put("login_text_pass_word", this.passwordInput.getText().toString());
		new UserLoginTask(this, Request.Method.POST, QuizConfig.getLoginUrl(), postData).execute();
	}

	public void onInvalidCredentials()
	{
		// UserLoginTask shows the toast.
		this.hideLoading();
	}

	public void onLoginSuccess()
	{
		HashMap<String, String> postData = new HashMap<String, String>();
		postData.put("id_player_solde_point", QuestionRecordAccessor.getId().toString());
		new SoldePointsLoaderTask(this, Request.Method.POST, QuizConfig.getBalancePointsDataUrl(), postData).execute();
	}

	public void onSoldePointLoaded()
	{
		HashMap<String, String> postData = new HashMap<String, String>();
		postData.put("publicite", QuestionRecordAccessor.getId().toString());
		new PubLoadTask(this, Request.Method.POST, QuizConfig.getAdDataUrl(), postData).execute();
	}

	public void onPubLoaded()
	{
		HashMap<String, String> postData = new HashMap<String, String>();
		postData.put("admob_app", "admob_app");
		new AdsLoaderTask(this, Request.Method.POST, QuizConfig.getAdmobAppDataUrl(), postData).execute();
	}

	public void onAdmobAppLoaded()
	{
		HashMap<String, String> postData = new HashMap<String, String>();
		postData.put("admob_illi", "admob_illi");
		new IlliAdsLoaderTask(this, Request.Method.POST, QuizConfig.getAdmobIlliDataUrl(), postData).execute();
	}

	public void onAdmobIlliLoaded()
	{
		// As after registration: a fresh cheat row and settings 1, 1, then the ladder.
		this.dataStore.deleteCheats();
		this.dataStore.insertCheat(QuestionRecordAccessor.getId(), 0, 0);
		this.dataStore.insertSetting(1, 1);
		Intent mainIntent = new Intent(this, Level_Ladder_online.class);
		this.hideLoading();
		this.startActivity(mainIntent);
		this.finish();
	}

	/**
	 * Any failed step wipes what the chain has stored so far, so that a retry starts clean, and
	 * shows the error popup.
	 */
	public void showLoadError(String param)
	{
		this.dataStore.deleteUsers();
		this.dataStore.deleteCheats();
		this.dataStore.deleteSoldes();
		this.dataStore.deletePoints();
		this.dataStore.deletePublicites();
		this.dataStore.deleteSettings();
		this.dataStore.deleteAdmobApps();
		this.dataStore.deleteAdmobIlli();
		this.errorDisplay = new ErrorPopup(this, this.fullLayout, MyApplication.tracker()
				.getResources().getString(R.string.error_loading));
		this.errorDisplay.show();
		this.hideLoading();
	}

	public void showLoading()
	{
		this.loadingOverlay.show();
	}

	public void hideLoading()
	{
		this.loadingOverlay.hide();
	}

	public void hideError()
	{
		this.errorDisplay.dismiss();
	}

}

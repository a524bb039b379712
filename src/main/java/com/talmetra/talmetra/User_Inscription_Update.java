/*
 * Activity that edits the current user's stored profile. It fills the name, both password fields,
 * the state label and the sex label from QuestionRecordAccessor, and lets the labels be changed
 * through their click listeners and updateState/updateSex. On confirm it validates the form and
 * POSTs it with UserLoadTask2, which is handed this activity as its GameCallback. onTurnStart
 * shows the error_loading popup, onTurnEnd saves the new password locally and returns RESULT_OK,
 * and sendUpdate repeats the request after a failure.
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

public class User_Inscription_Update extends Activity implements android.view.View.OnClickListener,GameCallback{
	ImageButton btn_inscription,
			btn_back,
			btn_drapeau,
			btn_sex_img;
	EditText text_name, 
			text_password,
			text_password_confirmation; 
	ImageButton logout;
	TextView label_title,
			 label_state,
			 label_sex ;
	/**
	 * Local data store, used only in onTurnEnd to save the new password under the current user's
	 * id.
	 */
	QuizDataAccess service_inscription;
	LoadingOverlay progress_layer;
	/**
	 * Assigned only in onTurnStart, so it stays null until the first failure; sendUpdate's
	 * hideError call relies on it having been set.
	 */
	ErrorPopup error_banner;
	LinearLayout full;
	
	/**
	 * Analytics tracker taken from MyApplication at the end of onCreate and read in onResume,
	 * which the lifecycle runs after onCreate.
	 */
	private Tracker tracker;
    @Override
    public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,    
				WindowManager.LayoutParams.FLAG_FULLSCREEN);		
        setContentView(R.layout.user_inscription_update);
        
        full = (LinearLayout)findViewById(R.id.layout_user_inscription_full_update);
        progress_layer = new LoadingOverlay(this, full);
        btn_inscription = (ImageButton) findViewById(R.id.user_inscription_btn_inscription_confirmation_update);
        text_name =(EditText)findViewById(R.id.user_inscription_text_name_update);
        text_password = (EditText)findViewById(R.id.user_inscription_text_password_update);
        text_password_confirmation = (EditText)findViewById(R.id.user_inscription_text_password_confirmation_update);
        label_title= (TextView)findViewById(R.id.user_inscription_label_title_update);
        label_state= (TextView)findViewById(R.id.user_inscription_label_state_update);
        label_sex= (TextView)findViewById(R.id.user_inscription_label_sex_update);
		
        setTouchListeners();

        String update_user = MyApplication.tracker().getResources().getString(R.string.update_user);
        
        label_title.setText(update_user);
       
        label_title.setTypeface(GameFonts.loadHacenExtenderAlt());
        label_state.setTypeface(GameFonts.loadHacenExtenderAlt());
        label_sex.setTypeface(GameFonts.loadHacenExtenderAlt());
        text_name.setTypeface(GameFonts.loadHacenExtenderAlt());
        text_password.setTypeface(GameFonts.loadHacenExtenderAlt());
        text_password_confirmation.setTypeface(GameFonts.loadHacenExtenderAlt());
        // The form starts from the stored record, and both password fields get the same saved
        // password, so an unchanged form passes the match check.
        text_name.setText(QuestionRecordAccessor.getPseudo());
        text_password.setText(QuestionRecordAccessor.getPassword());
        text_password_confirmation.setText(QuestionRecordAccessor.getPassword());
        // label_sex takes getFirstName() and label_state takes getToken(); the flag and sex image
        // below are derived from those same values.
        label_sex.setText(QuestionRecordAccessor.getFirstName());
        label_state.setText(QuestionRecordAccessor.getToken());
        service_inscription = new QuizDataAccess(this);
        label_state.setOnClickListener(new UserUpdateSearchClick (this));
        label_sex.setOnClickListener(new UserUpdateInClick (this));
        btn_inscription.setOnClickListener(this);
        
        btn_back = (ImageButton)findViewById(R.id.back_inscription_update);
		btn_back.setOnClickListener(new UserUpdateCancelClick(this));
		btn_drapeau = (ImageButton)findViewById(R.id.inscription_drapeau_update);
		btn_sex_img = (ImageButton)findViewById(R.id.inscription_sex_img_update);
		btn_drapeau.setVisibility(View.INVISIBLE);
		btn_sex_img.setVisibility(View.INVISIBLE);
		logout = (ImageButton)findViewById(R.id.btn_deconnexion);
		logout.setOnClickListener(new UserUpdateLogoutClick(this));
		// The state text is mapped to a drawable name and looked up by name; getIdentifier returns
		// 0 when no drawable matches, and setBackgroundResource(0) leaves the flag with no image.
		String flagname = CountryNameMapper.toCountryCode(QuestionRecordAccessor.getToken());
		int id = getResources().getIdentifier(flagname, "drawable", getPackageName());
		
		btn_drapeau.setBackgroundResource(id);
		btn_drapeau.setVisibility(View.VISIBLE);
		String man = MyApplication.tracker().getResources().getString(R.string.male);
		String woman = MyApplication.tracker().getResources().getString(R.string.female);
		// The stored value is compared with the localized male and female strings; if it matches
		// neither, the image is still made visible but has no gender background.
		if (QuestionRecordAccessor.getFirstName().equals(man)) {
			btn_sex_img.setBackgroundResource(R.drawable.gender_male);
		}
		else if (QuestionRecordAccessor.getFirstName().equals(woman)) {
			btn_sex_img.setBackgroundResource(R.drawable.gender_femal);
		}
		btn_sex_img.setVisibility(View.VISIBLE);
		MyApplication application = (MyApplication)getApplication();
        tracker = application.getTracker();

    }
    /**
     * Called with a newly chosen state: it shows the text and redraws the flag the same way
     * onCreate does, so label and flag stay in step.
     */
    public void updateState(final String text_value){
    	
    	label_state.setText(text_value);
		String flagname = CountryNameMapper.toCountryCode(text_value);
		int id = getResources().getIdentifier(flagname, "drawable", getPackageName());
		
		btn_drapeau.setBackgroundResource(id);
		btn_drapeau.setVisibility(View.VISIBLE);

    }
    /**
     * Shows the chosen sex text and picks the matching image; text equal to neither localized
     * string keeps the previous image, because the background is only replaced on a match.
     */
    public void updateSex(final String text_value){
    	
    	label_sex.setText(text_value);
		btn_sex_img.setVisibility(View.VISIBLE);
    	String man = MyApplication.tracker().getResources().getString(R.string.male);
		String woman = MyApplication.tracker().getResources().getString(R.string.female);
		if (text_value.equals(man)) {
			btn_sex_img.setBackgroundResource(R.drawable.gender_male);
		}else if (text_value.equals(woman)) {
			btn_sex_img.setBackgroundResource(R.drawable.gender_femal);
		}
    }    public void setTouchListeners(){
    	text_name.setOnTouchListener(new UserUpdateFocusTouchF(this));
    	text_password.setOnTouchListener(new UserUpdateFocusTouchG(this));
    	text_password_confirmation.setOnTouchListener(new UserUpdateFocusTouchH(this));
    	
    }
    
    
    /**
     * Confirm handler: five checks run in order (all fields filled, state chosen, sex chosen, name
     * length, passwords equal), and the first failing one stops the click before the overlay is
     * shown or anything is sent.
     */
    @Override
    public void onClick(View v) {
    	SoundEffects.playMouseClickSound();
    	if (FormValidator.checkAllFilled( text_name, text_password,text_password_confirmation)) {
    		if (FormValidator.checkFilled(label_state)) {
    			if (FormValidator.checkSexChosen(label_sex)) {
    				if(FormValidator.checkNameLength(text_name)){
    					if (FormValidator.checkPasswordsMatch( text_password,text_password_confirmation)) {
    						showProgress();
        				String url = QuizConfig.getUserUpdateUrl();
        				// The server receives five fields; the email is read from the stored
        				// record, not from the form, so it can't be changed on this screen.
        				HashMap<String, String> param = new HashMap<String, String>();
        				param.put("user_inscription_text_name", text_name.getText().toString());
        				param.put("user_inscription_label_sex", label_sex.getText().toString());
        				param.put("user_inscription_text_password", text_password.getText().toString());
        				param.put("user_inscription_label_state", label_state.getText().toString());
        				param.put("user_inscription_text_email", QuestionRecordAccessor.getEmail());
        				UserLoadTask2 load = new UserLoadTask2(this,Request.Method.POST,url,param);
        				load.execute();}	
    				}}}}
    }

    /**
     * Failure path: a new ErrorPopup with the error_loading text replaces any earlier one and is
     * shown, then the progress overlay is hidden.
     */
    @Override
    public void onTurnStart() {
        String error_loading = MyApplication.tracker().getResources().getString(R.string.error_loading);
		this.error_banner = new ErrorPopup(this, full, error_loading);
		showError();
    	hideProgress();	
    }

    /**
     * Success path: the typed password is saved locally for QuestionRecordAccessor.getId(), and
     * the caller receives RESULT_OK with the extra action=update.
     */
    @SuppressWarnings("deprecation")
	@Override
    public void onTurnEnd() {
    	service_inscription.updatePassword(QuestionRecordAccessor.getId(), text_password.getText().toString());
    	Intent i = new Intent();
    	i.putExtra("action", "update");
    	hideProgress();
    	// setResult has to run before finish; a result set after finish does not reach the caller.
    	setResult(RESULT_OK, i);
    	finish();
    }

	// The back key is swallowed on this screen
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the key as handled, so the default back behavior of finishing the
        // activity never runs; every other key goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	return true;
        	}
        return super.onKeyDown(keyCode, event);
        
    }
	/**
	 * Retry path: it hides the error popup and sends the same five fields as onClick without
	 * running the validators again, so it must only follow a failure that created error_banner.
	 */
	public void sendUpdate(){
		showProgress();
		hideError();
		String url = QuizConfig.getUserUpdateUrl();
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("user_inscription_text_name", text_name.getText().toString());
		param.put("user_inscription_label_sex", label_sex.getText().toString());
		param.put("user_inscription_text_password", text_password.getText().toString());
		param.put("user_inscription_label_state", label_state.getText().toString());
		param.put("user_inscription_text_email", QuestionRecordAccessor.getEmail());
		UserLoadTask2 load = new UserLoadTask2(this,Request.Method.POST,url,param);
		load.execute();}
	   
	public void showProgress(){
		this.progress_layer.show();
	}
	public void hideProgress(){
		this.progress_layer.hide();
	}
	public void showError(){
		this.error_banner.show();
	}
	public void hideError(){
		this.error_banner.dismiss();
	}
    /**
     * Sends one analytics event on every resume, including the first one after onCreate.
     */
    @Override
    public void onResume() {
    	super.onResume();
    	tracker.send(new HitBuilders.EventBuilder().setCategory("Visited").setAction("Update Information User").setLabel("Well").setValue(1L).build());
    }

	
}

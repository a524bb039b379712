/*
 * Builds the player's help-3 button and its answer popup. setupButton must run once the host
 * activity's views exist. onClick, enableButton, disableButton, setClickableState,
 * showPressedState, playMoveAnimation and dismissPopup all use the button, popup or listener it
 * sets, and would throw on null if called before it. A click shows the activity's current correct
 * answer and charges the help through useHelp.
 */
package com.talmetra.talmetra;

import android.app.Fragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The player's button for help option 3 on the GameActivityEn screen. A click opens a popup with
 * the correct answer, then reports the help to the activity.
 */
public class Help_Option_3_online_En extends Fragment implements View.OnClickListener{
	
	private GameActivityEn listener;
	
	Handler handler; 
	
	PopupWindow popupWindow;
	View popupView;
	
	/**
	 * The cost sent to useHelp, read when the fragment is created. setupButton reads getHintCount
	 * again for the label.
	 */
	private Integer helpValue = QuizConfigEn.getHintCount();
	private String helpName = "help_option_3";
	
	Button button;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	      return inflater.inflate(R.layout.help_option_3_online_en, container, false);
	}
	
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
    }
	
	public void setupButton() {
		
		LayoutInflater layoutInflater = (LayoutInflater)getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
		
		popupView = layoutInflater.inflate(R.layout.popup_option_help_3_en, null);
		
		// Fixed size in pixels, 400 by 150, not scaled for screen density.
		popupWindow =  new PopupWindow(popupView, 400, 150);
		
		popupWindow.setOutsideTouchable(true);
		popupWindow.setFocusable(true);
		
		ColorDrawable transparent = new ColorDrawable(android.graphics.Color.TRANSPARENT);
		// With a background set and outside touch allowed, a touch outside the popup closes it.
		popupWindow.setBackgroundDrawable(transparent);
		
		listener = (GameActivityEn)getActivity();
		
		String label = QuizConfigEn.getHintCount().toString();
		
		// Looked up in the activity's view tree, not in the inflated fragment view, so the id must
		// exist there.
		button = (Button) getActivity().findViewById(R.id.help_option_3_btn__option_1_online);
		
		button.setBackgroundResource(R.drawable.consultation_en);
		button.setTypeface(MenuFonts.loadSquareFont());
		// The leading spaces push the count away from the left edge of the button.
		button.setText("                " + label);
		button.setOnClickListener(this);
		
	}
	
    @Override
	public void onClick(View v) {
    	
    	TextView trueAnswer = (TextView) popupView.findViewById(R.id.dialog_help_3_label_true_reponse_online);
  	    TextView intro = (TextView) popupView.findViewById(R.id.dialog_help_3_label_true_reponse_online_intro_text);
  	  
  	    final String intro_option_3 = MyApplication.getAppContext().getResources().getString(R.string.intro_option_3_en);
    	
    	intro.setTypeface(MenuFonts.loadAlMujahedFont());
    	intro.setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
    	intro.setText(intro_option_3);
  	  
  	    trueAnswer.setTypeface(MenuFonts.loadAlMujahedFont());
		trueAnswer.setTextColor(ContextCompat.getColor(getActivity(), R.color.gold_metalic));
		// Read on each click, so the popup shows the answer to whatever question is current at
		// that moment.
		trueAnswer.setText(listener.getCorrectAnswer());
    	
    	popupWindow.setAnimationStyle(R.style.DialogAnimation);
    	// Placed 350 px down from the window's top-left corner.
    	popupWindow.showAtLocation(button, Gravity.NO_GRAVITY , 0 , 350);
    	
    	// Each click calls useHelp again. Only disableButton and setClickableState stop repeat
    	// uses.
    	listener.useHelp(helpName, helpValue);
    	
	}
    
    public void enableButton() {
    	button.setEnabled(true);
    }
    public void disableButton() {
    	button.setEnabled(false);
    }
    
    public void setClickableState(Boolean state) {

    	button.setClickable(state);
    	
    }
    
    /**
     * Shows the pressed drawable; HelpOption3OnlineEnBackgroundRunnable runs 500 ms later on this
     * thread.
     */
    public void showPressedState() {
    	
    	button.setBackgroundResource(R.drawable.consultation_onclick_en);
		
		// A new Handler on each call, and an earlier pending post is not cancelled, so two quick
		// calls run the runnable twice.
		handler = new Handler(); 
	    handler.postDelayed(new HelpOption3OnlineEnBackgroundRunnable(this), 500);
    }
    
    public void playMoveAnimation() {
    	
    	Animation move = AnimationUtils.loadAnimation(getActivity(),R.anim.move_palyer_help_3_en);
    	
    	// The help slots are shown before the button starts moving.
    	listener.showHelpSlots(3);
    	
    	button.startAnimation(move);
    	
    }
    
    
    public void dismissPopup() {

    	popupWindow.dismiss();
    	
    }
    
}

/*
 * Works like the OnlineGameListener version of this button but is tied to GameActivityEn. A click
 * goes to useHelp, and the move animation first calls showHelpSlots(1). setupButton must run
 * before any other method, because it sets both listener and button. It uses the English drawables
 * and animation, MenuFonts for the label, and HelpOption1OnlineEnBackgroundRunnable and
 * HelpOption1OnlineEnAnimationListener for the delayed and animation-end work.
 */
package com.talmetra.talmetra;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

/**
 * The player's button for help option 1 on the GameActivityEn screens. A click reports once,
 * then disables the button until enableButton is called.
 */
public class Help_Option_1_online_En extends Fragment implements View.OnClickListener{
	
	Handler handler; 
	
	GameActivityEn listener;
	
	/**
	 * The value and the label both come from QuizConfigEn.getTotalGames(), read when the fragment is
	 * constructed.
	 */
	private Integer helpValue = QuizConfigEn.getTotalGames();
	private String helpName = "help_option_1";
	
	String label = QuizConfigEn.getTotalGames().toString();
	
	Button button;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	      return inflater.inflate(R.layout.help_option_1_online_en, container, false);
	}
	
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
    }
	
	public void setupButton() {
		
		listener = (GameActivityEn)getActivity();
		button = (Button) getActivity().findViewById(R.id.help_option_1_btn__option_1_online);
		button.setBackgroundResource(R.drawable.help_delete_en);
		button.setTypeface(MenuFonts.loadSquareFont());
		// The leading spaces push the number toward the right side of the button text.
		button.setText("                " + label);
		button.setOnClickListener(this);
		
	}
	
    @Override
	public void onClick(View v) {
    	
    	// useHelp runs before the disable, so the button is still enabled while the host handles
    	// the click.
    	listener.useHelp(helpName, helpValue);
    	
    	button.setEnabled(false);
	}
    
    public void enableButton() {
    	button.setEnabled(true);
    }
    public void disableButton() {
    	button.setEnabled(false);
    }
    
    /**
     * setOnClickListener in setupButton sets clickable to true, so a false set here must come
     * after setupButton.
     */
    public void setClickableState(Boolean state) {
    	
    	button.setClickable(state);
    	
    }
    
    /**
     * Shows the pressed drawable at once; HelpOption1OnlineEnBackgroundRunnable is posted to run
     * 500 ms later on this thread's Looper.
     */
    public void showPressedState() {
    	
    	button.setBackgroundResource(R.drawable.help_delete_onckick_en);
		
		handler = new Handler(); 
	    handler.postDelayed(new HelpOption1OnlineEnBackgroundRunnable(this), 500);
    }
    
    /**
     * showHelpSlots(1) is called before the animation starts, and the animation listener receives
     * this fragment.
     */
    public void playMoveAnimation() {
    	
    	Animation move = AnimationUtils.loadAnimation(getActivity(),R.anim.move_player_help_1_en);
    	
    	listener.showHelpSlots(1);
    	
    	button.startAnimation(move);
    	
    	move.setAnimationListener(new HelpOption1OnlineEnAnimationListener(this));
    	
    }

	}

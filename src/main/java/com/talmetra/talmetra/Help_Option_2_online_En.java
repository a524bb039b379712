/*
 * Handles the player's help option 2 button for GameActivityEn. setupButton must run first: it
 * casts the host, binds the button and labels it with QuizConfigEn.getPerfectCount() in MenuFonts.
 * Each click passes helpName and helpValue to useHelp, and the button stays enabled afterward.
 * showPressedState and playMoveAnimation use the English drawables and animation and hand
 * follow-up work to HelpOption2OnlineEnBackgroundRunnable and Option2AnimationEndEn.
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
 * The player's button for help option 2 on the GameActivityEn screens. Unlike option 1, a
 * click does not disable it.
 */
public class Help_Option_2_online_En extends Fragment implements View.OnClickListener{
	
	private GameActivityEn listener;
	
	Handler handler; 
	
	private Integer helpValue = QuizConfigEn.getPerfectCount();
	private String helpName = "help_option_2";
	
	Button button;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	      return inflater.inflate(R.layout.help_option_2_online_en, container, false);
	}
	
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
    }
	
	public void setupButton() {
		
		listener = (GameActivityEn)getActivity();
		
		// Read when setupButton runs; helpValue was read at construction, so the two agree only if
		// the count has not changed in between.
		String label = QuizConfigEn.getPerfectCount().toString();
		
		button = (Button) getActivity().findViewById(R.id.help_option_2_btn__option_1_online);
		button.setBackgroundResource(R.drawable.change_question_en);
		button.setTypeface(MenuFonts.loadSquareFont());
		button.setText("                " + label);
		button.setOnClickListener(this);
		
	}
	
    @Override
	public void onClick(View v) {
    	
    	listener.useHelp(helpName, helpValue);
    	
	}
    
    public void enableButton() {
    	button.setEnabled(true);
    }
    public void disableButton() {
    	button.setEnabled(false);
    }
    
    /**
     * setOnClickListener in setupButton makes the button clickable again, so call this afterward.
     */
    public void setClickableState(Boolean state) {

    	button.setClickable(state);
    	
    }
    
    /**
     * Posts HelpOption2OnlineEnBackgroundRunnable to run 500 ms later; each call creates a new
     * Handler and replaces the field.
     */
    public void showPressedState() {
    	
    	button.setBackgroundResource(R.drawable.change_question_enclick_en);
		
		handler = new Handler(); 
	    handler.postDelayed(new HelpOption2OnlineEnBackgroundRunnable(this), 500);
    }
    
    /**
     * showHelpSlots(2) is called before the animation starts.
     */
    public void playMoveAnimation() {
    	
    	Animation move = AnimationUtils.loadAnimation(getActivity(),R.anim.move_player_help_2_en);
    	
    	listener.showHelpSlots(2);
    	
    	button.startAnimation(move);
    	
    	move.setAnimationListener(new Option2AnimationEndEn(this));
    	
    }
    
	}

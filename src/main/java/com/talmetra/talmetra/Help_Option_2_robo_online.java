/*
 * Shows the opponent's help option 2 button for OnlineGameListener hosts. setupRoboButton binds it
 * and labels it with the value of QuizConfig.getPerfectCount() read at construction. startTask
 * hands this fragment to a new HelpOption2RoboOnlineTask, and playMoveAnimation moves the button;
 * the button has no click handler.
 */
package com.talmetra.talmetra;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

public class Help_Option_2_robo_online extends Fragment{
	
	HelpOption2RoboOnlineTask roboTask;
	
	OnlineGameListener listener;
	
	String label = QuizConfig.getPerfectCount().toString();
	
	Button button;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
	      return inflater.inflate(R.layout.help_option_2_robo_online, container, false);
	}
	
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
    }
	
	public void setupRoboButton() {
		
		listener = (OnlineGameListener)getActivity();
		button = (Button) getActivity().findViewById(R.id.help_option_2_img_robo_online);
		button.setBackgroundResource(R.drawable.change_question_robo);
		button.setTypeface(GameFonts.loadSquareFont());
		// The spaces trail the number, the reverse of the player's button.
		button.setText(label + "                ");
		
	}
	
	/**
	 * Each call creates and executes a new task, replacing the previous roboTask reference.
	 */
	public void startTask() {
    	roboTask = new HelpOption2RoboOnlineTask(this);
        roboTask.execute();
    }
	
	 /**
	  * Requires setupRoboButton first; it plays the animation without notifying the host or
	  * attaching a listener.
	  */
	 public void playMoveAnimation() {
    	
    	Animation move = AnimationUtils.loadAnimation(getActivity(),R.anim.move_robo_help_2);
    	
    	button.startAnimation(move);
    	
    	
    }

	}

/*
 * Shows the current quiz question and keeps two running scores, one for the player and one for the
 * robo opponent, each mirrored in a label found in the host activity's views. The host calls
 * showQuestion for each question and showScores to bind the labels and the host, then calls the
 * score methods as answers, bonuses and help purchases happen. Most player changes also ask the
 * host to refresh its help buttons, while robo changes touch only roboScore and its label. Answer
 * and bonus changes flash a small popup beside the affected label, which a Handler removes after
 * two seconds; the spend methods show no popup.
 */
package com.talmetra.talmetra;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Question_online_En extends Fragment{
	
	private GameActivityEn host;
	
	TextView questionLabel;
	TextView roboScoreLabel;
	
	/**
	 * Assigned by showScores and again by spendPlayerPoints; updatePlayerScore, addPlayerBonus and
	 * adjustPlayerBonus write to whichever label was assigned last.
	 */
	private TextView playerScoreLabel;
	/**
	 * Both scores are read from QuizConfigEn once, when the fragment object is built. After that the
	 * fields change only through the methods below.
	 */
	Integer roboScore = QuizConfigEn.getSavedBalance();
	private Integer playerScore = QuizConfigEn.getPlayerLevel();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false, so the inflated view is returned for the framework to add to the
		// container.
		return inflater.inflate(R.layout.question_online_en, container, false);
	}
	
	 @Override
	public void onActivityCreated(Bundle savedInstanceState) {
			super.onActivityCreated(savedInstanceState);
			
		}
	 	public void showQuestion(String question){
        	//show question on label
        	this.questionLabel =  (TextView)getActivity().findViewById(R.id.question_label_show_online);
        	questionLabel.setTypeface(MenuFonts.loadAlMujahedFont());
        	questionLabel.setText(question);
        	
        	// startAnimation restarts the fly-in on every call, so each new question enters again
        	// even when its text repeats.
        	final Animation flyIn = AnimationUtils.loadAnimation(getActivity(), R.anim.sequential_animation_en);
        	questionLabel.startAnimation(flyIn);
        	
        }
              
        public void showScores(){
        	// showScores sets host and both score labels, and later methods use them.
        	// host.updateHelpButtons in spendPlayerPoints, updatePlayerScore and addPlayerBonus needs
        	// host to be set here first.
        	host = (GameActivityEn)getActivity();
        	//reinitialize score labels
        	roboScoreLabel = (TextView) getActivity().findViewById(R.id.solde_label_show_robo_online);
			// The labels show the current QuizConfigEn values, not the roboScore and playerScore
			// fields.
			roboScoreLabel.setText(QuizConfigEn.getSavedBalance().toString());
			playerScoreLabel = (TextView) getActivity().findViewById(R.id.solde_label_show_player_online);
			playerScoreLabel.setText(QuizConfigEn.getPlayerLevel().toString());
			host.updateHelpButtons();
        }
        
        public Integer getPlayerScore(){
        	
        	return this.playerScore;
        }
        
        public Boolean hasEnoughPoints(Integer cost){
        	
        	// Equal counts as enough: a score of 5 covers a cost of 5.
        	if(this.playerScore >= cost){
        		
        		return true;
        	}else{
        		
        		return false;
        	}
        }
        
        
        public Boolean spendPlayerPoints(Integer levelSelected){
        	
        	// Looked up again here, so this method can update the label even before showScores has
        	// bound it; host still has to come from showScores.
        	playerScoreLabel = (TextView) getActivity().findViewById(R.id.solde_label_show_player_online);
        	Boolean success = false;
        
        	// When the cost is larger nothing changes: with 10 points, a cost of 4 leaves 6 and
        	// returns true, and a cost of 12 leaves 10 and returns false.
        	if(this.playerScore >= levelSelected){
        		
        		this.playerScore = this.playerScore - levelSelected;
        		host.updateHelpButtons();
        		playerScoreLabel.setText(this.playerScore.toString());
        		success = true;
        	}
        	return success;
        	
        }
        
        public Boolean updatePlayerScore(Boolean result){

        	// A true result adds the rank points; a false one subtracts the win count with no
        	// floor, so the score can drop below zero.
        	if(result == true){
        		//update score
        		this.playerScore = this.playerScore + QuizConfigEn.getRankPoints();
        		showScoreGainPopup(playerScoreLabel, QuizConfigEn.getRankPoints());
        		host.updateHelpButtons();
        		
        	}else{

        		this.playerScore = this.playerScore - QuizConfigEn.getWinCount();
        		showScoreLossPopup(playerScoreLabel, QuizConfigEn.getWinCount());
        		host.updateHelpButtons();
        	}
        			
        	// A negative score stays in the field, but the label keeps its earlier text and false
        	// is returned; for example 3 points minus a win count of 5 leaves -2 and a false
        	// result.
        	if(this.playerScore >= 0){
        		
            	//update label with new score value
            	playerScoreLabel.setText(this.playerScore.toString());
            	return true;
            }else{
            	
            	return false;
            }
        }
        
        public Boolean addPlayerBonus(Boolean result){
        	
        	// On a false result the score is untouched; the label is only refreshed with the
        	// current value, and true is returned as long as that value is not negative.
        	if(result == true){
        		this.playerScore = this.playerScore + (QuizConfigEn.getRankPoints() + QuizConfigEn.getCoinCount());
        		// Uses the two-window popup, unlike the other gain paths.
        		showScoreGainPopups(playerScoreLabel, QuizConfigEn.getRankPoints() + QuizConfigEn.getCoinCount());
        		host.updateHelpButtons();
        	}
        	if(this.playerScore >= 0){
        	
        		//update label with new score value
            	playerScoreLabel.setText(this.playerScore.toString());
            	return true;
            }else{
            	
            	return false;
            }
        	
        	
        }
        
       
        /**
         * Unlike the other player score methods, this one never calls host.updateHelpButtons.
         */
        public void adjustPlayerBonus(Boolean result){
        	
        	if(result == true){
        		
        		//update score
        		this.playerScore = this.playerScore + QuizConfigEn.getCoinCount();
        		//show popup
        		showScoreGainPopup(playerScoreLabel, QuizConfigEn.getCoinCount());
            	//update label with new score value
            	playerScoreLabel.setText(this.playerScore.toString());
            	
        	}else{
        				
        		// A loss is floored at zero, but the popup always shows the full coin count: with
        		// 3 points and a coin count of 5 the score becomes 0 while the popup reads -5.
        		if(this.playerScore >= QuizConfigEn.getCoinCount()){
        		
	        		//update score
	        		this.playerScore = this.playerScore - QuizConfigEn.getCoinCount();
	        		showScoreLossPopup(playerScoreLabel, QuizConfigEn.getCoinCount());
	            	playerScoreLabel.setText(this.playerScore.toString());
            	}
        		else{
        			
        			this.playerScore = 0;
        			showScoreLossPopup(playerScoreLabel, QuizConfigEn.getCoinCount());
        			playerScoreLabel.setText(this.playerScore.toString());
        		}
        	}
        }

        public Integer getRoboScore(){
        	
        	return this.roboScore;
        }
        
        /**
         * The robo methods never call host.updateHelpButtons; they only update roboScore and its
         * label.
         */
        public void addRoboPoints(){
        	
        	this.roboScore = this.roboScore + QuizConfigEn.getRankPoints();
        	//show popup
        	showScoreGainPopup(roboScoreLabel, QuizConfigEn.getRankPoints());
        	//update label with new score value
        	roboScoreLabel.setText(this.roboScore.toString());
        }
        
        public void addRoboBonus(){
        	
        	// Rank points and coin count are added in one step, and their sum is shown in a single
        	// popup.
        	this.roboScore = this.roboScore + (QuizConfigEn.getRankPoints() + QuizConfigEn.getCoinCount());
        	showScoreGainPopup(roboScoreLabel, QuizConfigEn.getRankPoints() + QuizConfigEn.getCoinCount());
        	//update label with new score value
        	roboScoreLabel.setText(this.roboScore.toString());
        	
        }
        
        
        
        public void adjustRoboBonus(Boolean result){
        	
        	if(result == true){
        		
        		//update score
        		this.roboScore = this.roboScore + QuizConfigEn.getCoinCount();
        		//show popup
        		showScoreGainPopup(roboScoreLabel, QuizConfigEn.getCoinCount());
            	//update label with new score value
            	roboScoreLabel.setText(this.roboScore.toString());
            	
        	}else{
        				
        		// Same floor as adjustPlayerBonus: gains have no limit, losses stop at zero, and
        		// the popup still shows the whole coin count.
        		if(this.roboScore >= QuizConfigEn.getCoinCount()){
        		
	        		//update score
	        		this.roboScore = this.roboScore - QuizConfigEn.getCoinCount();
	        		showScoreLossPopup(roboScoreLabel, QuizConfigEn.getCoinCount());
	            	roboScoreLabel.setText(this.roboScore.toString());
            	}
        		else{
        			
        			this.roboScore = 0;
        			showScoreLossPopup(roboScoreLabel, QuizConfigEn.getCoinCount());
        			roboScoreLabel.setText(this.roboScore.toString());
        		}
        	}
        }
        
        /**
         * Actions 1, 2 and 3 choose which QuizConfigEn amount is charged. Any other value does
         * nothing. If the robo cannot cover the amount, the score and label stay the same.
         */
        public void spendRoboPoints(Integer action){
        	
        	switch(action){
        	
        	case 1:
        		// The >= test lets the robo spend its last points: with 3 points and a cost of 3
        		// the score becomes 0.
        		if(this.roboScore >= QuizConfigEn.getTotalGames()){
        		
        			this.roboScore = this.roboScore - QuizConfigEn.getTotalGames();
        			//update label with new score value
                	roboScoreLabel.setText(this.roboScore.toString());
        		}
        		break;
        		
        	case 2:
        		if(this.roboScore >= QuizConfigEn.getPerfectCount()){
        			
            		this.roboScore = this.roboScore - QuizConfigEn.getPerfectCount();
            		//update label with new score value
                	roboScoreLabel.setText(this.roboScore.toString());
            	}
        		break;
        	
        	case 3:
        		if(this.roboScore >= QuizConfigEn.getHintCount()){
        			
            		this.roboScore = this.roboScore - QuizConfigEn.getHintCount();
            		//update label with new score value
                	roboScoreLabel.setText(this.roboScore.toString());
            	}
        		break;
        	}
        }
        
        
        /**
         * Two windows are built from the same gain layout: a WRAP_CONTENT one at the label's
         * corner whose message keeps the layout's own text, and a 150 by 150 one, shifted up and
         * left, that carries the gold +increment.
         */
        public void showScoreGainPopups(TextView theScore, Integer increment){

        	LayoutInflater layoutInflaterBonusAdd = (LayoutInflater)getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
    		View popupView = layoutInflaterBonusAdd.inflate(R.layout.popup_show_score_add_en, null);
    		final PopupWindow popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    		
    		LayoutInflater layoutInflaterAdd = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
    		final View popupViewB = layoutInflaterAdd.inflate(R.layout.popup_show_score_add_en, null);
    		final PopupWindow popupWindowB = new PopupWindow(popupViewB, 150, 150);
    		
    		final TextView message = (TextView) popupViewB.findViewById(R.id.t); 
    	    message.setTypeface(MenuFonts.loadShanghaiFont());
    	    message.setTextColor(ContextCompat.getColor(getActivity(), R.color.gold));
    	    message.setText("+"+increment);

    	    // showAsDropDown anchors each window below the label and adds the x and y offsets in
    	    // pixels, so the second window sits 60 px left and 100 px up.
    	    popupWindow.showAsDropDown(theScore, 0, 0);
    	    popupWindowB.showAsDropDown(theScore, -60, -100);
        	// new Handler() binds to the calling thread's looper, so the dismiss tasks run on that
        	// thread once 2000 ms have passed.
        	Handler handler = new Handler();
        	           
        	handler.postDelayed(new Runnable() {
        	            public void run() {
        	            	// This runs 2 s later and takes the colour from the label's own context,
        	            	// so it does not need the fragment to still be attached.
        	            	theScore.setTextColor(ContextCompat.getColor(theScore.getContext(), R.color.white));
        	            	popupWindowB.dismiss();
        	            }
        	       }, 2000);
        	
        	// A second handler removes the plain window after the same 2000 ms; only the first
        	// task resets the label colour.
        	Handler handlerA = new Handler();
        	           
        	handlerA.postDelayed(new Runnable() {
        	            public void run() {
        	            	
        	            	popupWindow.dismiss();
        	            }
        	       }, 2000);
        }

        
        /**
         * Single-window form of showScoreGainPopups: only the offset 150 by 150 badge with
         * +increment is shown, and it is removed after 2 s.
         */
        public void showScoreGainPopup(TextView theScore, Integer increment){

        	LayoutInflater layoutInflaterAdd = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
    		final View popupViewB = layoutInflaterAdd.inflate(R.layout.popup_show_score_add_en, null);
    		final PopupWindow popupWindowB = new PopupWindow(popupViewB, 150, 150);
    		
    		final TextView message = (TextView) popupViewB.findViewById(R.id.t); 
    	    message.setTypeface(MenuFonts.loadShanghaiFont());
    	    message.setTextColor(ContextCompat.getColor(getActivity(), R.color.gold));
    	    message.setText("+"+increment);

    	    popupWindowB.showAsDropDown(theScore, -60, -100);
        	Handler handler = new Handler();
        	           
        	handler.postDelayed(new Runnable() {
        	            public void run() {
        	            	// Sets the label to white whatever colour it had, so overlapping
        	            	// popups all end with a white label.
        	            	theScore.setTextColor(ContextCompat.getColor(theScore.getContext(), R.color.white));
        	            	popupWindowB.dismiss();
        	            }
        	       }, 2000);
        }

       
        /**
         * Loss counterpart of showScoreGainPopup: it inflates the subtraction layout and shows the
         * decrement in red at the same offsets, so a decrement of 5 reads -5 for two seconds.
         */
        public void showScoreLossPopup(TextView theScore, Integer decrement){

        	LayoutInflater layoutInflaterAdd = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
    		final View popupViewB = layoutInflaterAdd.inflate(R.layout.popup_show_score_sub_en, null);
    		final PopupWindow popupWindowB = new PopupWindow(popupViewB, 150, 150);
    		
    		final TextView message = (TextView) popupViewB.findViewById(R.id.t); 
    	    message.setTypeface(MenuFonts.loadShanghaiFont());
    	    message.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
    	    message.setText("-"+decrement);
    	    
    	    popupWindowB.showAsDropDown(theScore, -60, -100);
        	Handler handler = new Handler();
        	
        	           
        	handler.postDelayed(new Runnable() {
        	            public void run() {
        	            	theScore.setTextColor(ContextCompat.getColor(theScore.getContext(), R.color.white));
        	            	popupWindowB.dismiss();
        	            }
        	       }, 2000);
        	    
        }

}

/*
 * Runs the four answer buttons of an online quiz round: showAnswers fills, reveals and times them,
 * onClick sends the chosen text to the host activity, and onCorrectAnswer or onWrongAnswer then
 * play sound, colour and animation feedback for the recorded button. The host activity must
 * implement OnlineGameListener; it supplies the game state ("robo" or "personne"), the pending
 * flag that selects the change animations, and the wrong answers that hideWrongAnswers removes.
 * The Handler field, created anew in each showAnswers call, carries the delayed reveal, the 10 s
 * click cut-off and the next-question step of playEndAnimation, so a new showAnswers call cancels
 * all of them. Clicks stay off during the robo entrance animation and are switched off again by
 * every click.
 */
package com.talmetra.talmetra;

import android.app.Fragment;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.IOException;
import java.util.ArrayList;

	public class Reponse_online extends Fragment implements View.OnClickListener{
		
		
		/**
		 * Re-read from getActivity() in showAnswers, onClick, pickRandomAnswers and
		 * playEndAnimation's end callback; onCorrectAnswer and onWrongAnswer use whatever value
		 * those calls left.
		 */
		OnlineGameListener host;
		
		/**
		 * Holds the first answer button; all four button fields are bound only in showAnswers, so
		 * the other button methods need showAnswers to have run first.
		 */
		Button answerButtonGroup;
		Button answerButton2;
		Button answerButton3;
		Button answerButton4;
		/**
		 * Set by onClick to the pressed button; onCorrectAnswer and onWrongAnswer colour this one.
		 */
		Button selectedButton;
		/**
		 * Chosen in showAnswers by text match with the stored answer; if no text matches, it keeps
		 * the button from the previous round.
		 */
		Button correctButton;
		/**
		 * One player for the fragment's whole life, reused by onCorrectAnswer after a reset;
		 * onWrongAnswer uses its own player instead.
		 */
		MediaPlayer mediaPlayer = new MediaPlayer();
		AnimationDrawable answerAnimation;
		String correctAnswer;
		String hiddenAnswer1;
		String hiddenAnswer2;
		Handler handler;
		
		/**
		 * Positions in the host's wrong-answer array picked by pickRandomAnswers, each 0, 1 or 2
		 * and different from each other.
		 */
		public int randomIndex1;
		public int randomIndex2;
		
		LinearLayout buttonLayout1;
		LinearLayout buttonLayout2;
		LinearLayout buttonLayout3;
		LinearLayout buttonLayout4;
			
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			
			return inflater.inflate(R.layout.reponse_online, container, false);
			
		}
		
		 @Override
		public void onActivityCreated(Bundle savedInstanceState) {
				super.onActivityCreated(savedInstanceState);
				
			}
		public void findButtonLayouts(){
			
			this.buttonLayout1 = (LinearLayout) getActivity().findViewById(R.id.layout_game_interface_online_button_reponse_1);
			this.buttonLayout2 = (LinearLayout) getActivity().findViewById(R.id.layout_game_interface_online_button_reponse_2);
			this.buttonLayout3 = (LinearLayout) getActivity().findViewById(R.id.layout_game_interface_online_button_reponse_3);
			this.buttonLayout4 = (LinearLayout) getActivity().findViewById(R.id.layout_game_interface_online_button_reponse_4);
			
		}
	
	    public void showAnswers(String answer1, String answer2, String answer3, String answer4, String dbAnswer){
	    	
	    	// Clearing every queued task first keeps an earlier round's cut-off, delayed reveal or
	    	// next-question step from acting on this round.
	    	if (handler != null) handler.removeCallbacksAndMessages(null);
	    	handler = new Handler();
	    	//this final Activity will be used in our click listener
	    	host = (OnlineGameListener)getActivity();
	    	//find CorrectAnswer stored in the database
	    	correctAnswer = dbAnswer;
	    	//find buttons resources by id
	    	answerButtonGroup = (Button) getActivity().findViewById(R.id.reponse_btn_rep1_online);
			answerButton2 = (Button) getActivity().findViewById(R.id.reponse_btn_rep2_online);
			answerButton3 = (Button)  getActivity().findViewById(R.id.reponse_btn_rep3_online);
			answerButton4 = (Button)  getActivity().findViewById(R.id.reponse_btn_rep4_online);
			//set buttons invisible
			answerButtonGroup.setVisibility(View.INVISIBLE);
			answerButton2.setVisibility(View.INVISIBLE);
			answerButton3.setVisibility(View.INVISIBLE);
			answerButton4.setVisibility(View.INVISIBLE);
			//disable clicks until entrance animation is ended
			setButtonsClickable(false);
			//play entrance animation depending on the opponent type
			if (host.getGameState().equals("robo")){
				//check whether the question was changed
				if(!host.getPendingFlag()){
					
					//prepare buttons for animation
					final Animation moveBtnReponse1 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_1_3);
					answerButtonGroup.startAnimation(moveBtnReponse1);
					
					final Animation moveBtnReponse2 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_2_4);
					answerButton2.startAnimation(moveBtnReponse2);
					
					final Animation moveBtnReponse3 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_1_3);
					answerButton3.startAnimation(moveBtnReponse3);
					
					final Animation moveBtnReponse4 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_2_4);
					answerButton4.startAnimation(moveBtnReponse4);
					
		        	moveBtnReponse4.setAnimationListener(new AnimationListener(){
		
						@Override
						public void onAnimationEnd(Animation animation) {
							
							//entrance animation ended, allow clicks
							setButtonsClickable(true);
						}
	
						@Override
						public void onAnimationRepeat(Animation animation) {
							
						}
		
						@Override
						public void onAnimationStart(Animation animation) {
							
							answerButtonGroup.setVisibility(View.VISIBLE);
							answerButton2.setVisibility(View.VISIBLE);
							answerButton3.setVisibility(View.VISIBLE);
							answerButton4.setVisibility(View.VISIBLE);
						}
		        	});
					
					//assign buttons a pale background colour
					answerButtonGroup.setBackgroundResource(R.drawable.cadrereponse7);
					answerButton2.setBackgroundResource(R.drawable.cadrereponse7);
					answerButton3.setBackgroundResource(R.drawable.cadrereponse7);
					answerButton4.setBackgroundResource(R.drawable.cadrereponse7);
					
					answerButtonGroup.setTypeface(GameFonts.loadHacenExtender());
					answerButton2.setTypeface(GameFonts.loadHacenExtender());
					answerButton3.setTypeface(GameFonts.loadHacenExtender());
					answerButton4.setTypeface(GameFonts.loadHacenExtender());
					
				}else if (host.getPendingFlag()){
					
					// This branch skips the normal entrance and the pale background and typeface
					// setup, using the change exit animation instead.
					playEndIfChangeAnimation();
				}
		        
					
			}
			if (host.getGameState().equals("personne")){
				
				
				// The personne state has no animation: the buttons appear after 2 s through the
				// shared handler, and since the listeners below turn clicks back on, they can be
				// pressed once visible.
				handler.postDelayed(new Runnable() {
	            	public void run() {
	            		
	            		answerButtonGroup.setVisibility(View.VISIBLE);
						answerButton2.setVisibility(View.VISIBLE);
						answerButton3.setVisibility(View.VISIBLE);
						answerButton4.setVisibility(View.VISIBLE);
						
	            	}
	            }, 2000);
        	}
	    	
	    	
	    	//Assign text to buttons
	    	answerButtonGroup.setText(answer1);
	    	answerButton2.setText(answer2);
	    	answerButton3.setText(answer3);
	    	answerButton4.setText(answer4);
	    	
	        //add this fragment as OnClickListener to each button
	    	answerButtonGroup.setOnClickListener(this);
	    	answerButton2.setOnClickListener(this);
	    	answerButton3.setOnClickListener(this);
	    	answerButton4.setOnClickListener(this);
	    	//setting the listener makes buttons clickable again, so keep them off until the entrance animation ends
	    	if (host.getGameState().equals("robo") && !host.getPendingFlag()) setButtonsClickable(false);
	    	
	    
	    	// Matching uses exact text in button order, so if two buttons carry the same text the
	    	// first one wins.
	    	if(correctAnswer.equals(answer1)){
	        	correctButton = answerButtonGroup;
	        }else if (correctAnswer.equals(answer2)){
	        	correctButton = answerButton2;
	        }else if (correctAnswer.equals(answer3)){
	        	correctButton = answerButton3;
	        }else if (correctAnswer.equals(answer4)){
	        	correctButton = answerButton4;
	        }
	    	//add delay to turn off buttons after 10 seconds
	    	handler.postDelayed(new Runnable() {
          	public void run() {
          		
          		setButtonsClickable(false);
          	}
          }, 10000); 
	    	
	    }
	    
	    
	    /*
		 *onClick method used to verify the content of the answer clicked
		 *by player.
		 */
		
		@Override
		public void onClick(View v) {

			host = (OnlineGameListener)getActivity();
			selectedButton = (Button) v;
			String selectedAnswer = ((Button) v).getText().toString();
		
			// Switching all four off first makes the first click the only one that counts this
			// round.
			setButtonsClickable(false);
			//sets time out boolean back to false
			host.setPendingFlag(false);
			//handle answer clicked by passing it to the activity
			host.onAnswerSelected(selectedAnswer);
		
		}
		
		
		public void onCorrectAnswer(){
			
			// The answer is counted and the progress bar stopped before any sound or animation
			// starts.
			host.incrementCorrect();														
			//reset progress bar and stops incrementing timer
			host.onLeftBarShow();
			
			//assign selected button a pale green background
			selectedButton.setBackgroundResource(R.drawable.button_reponse_true);
			//check user preferences and play 'true' sound if turned on
			final AlabakiraDatabase quizDataFacade = new AlabakiraDatabase(getActivity());
			// A new database helper is opened for each answer; only a value of exactly 1 at index
			// 1 plays the sound, any other value stays silent.
			ArrayList<Integer> soundIndexesArray = quizDataFacade.getSettings();
	        int soundIndex = soundIndexesArray.get(1);
			if (soundIndex == 1){
				
				//play sfx
		        try {
					
					// reset returns the shared player to its idle state, so setDataSource is
					// allowed again after a clip from an earlier round.
					mediaPlayer.reset();
					AssetFileDescriptor descriptor;
					descriptor = getActivity().getAssets().openFd("correct_answer.mp3");
			        // An asset can sit inside the packaged file, so the player needs the
			        // descriptor's offset and length, not just its file descriptor.
			        mediaPlayer.setDataSource(descriptor.getFileDescriptor(),descriptor.getStartOffset(),descriptor.getLength());
			        descriptor.close();
			        mediaPlayer.prepare();
			        mediaPlayer.start();
			    } catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
		        
			}
			//add delay to restore sound to original state after 2.5 sec.
			Handler handler = new Handler();
        	// Stops the clip if it still plays after 2.5 s; the player is reset but not released,
        	// because it is reused.
        	handler.postDelayed(new Runnable() {
        	          public void run() {
        	        	 
        	        	  if(mediaPlayer.isPlaying()){
  							
  								mediaPlayer.stop();
  					            mediaPlayer.reset();
  						    }
        	          }
        	      }, 2500);
			
			// Replaces the plain green background set just above with an animated one; the cast
			// below requires this resource to be an animation list, or it throws a
			// ClassCastException.
			selectedButton.setBackgroundResource(R.drawable.anim_button_reponse_true);
	       						
						
			answerAnimation = (AnimationDrawable) selectedButton.getBackground();
			//play animation
			answerAnimation.start();
			//add delay to reset button background
			Handler handlerB = new Handler();
        	// After 2 s the same animated resource is set again, giving the button a new drawable
        	// on which start is not called.
        	handlerB.postDelayed(new Runnable() {
        		public void run() {
        					      
        			selectedButton.setBackgroundResource(R.drawable.anim_button_reponse_true);											      
        	}
        	}, 2000);
			//if opponent is not a human, boolean 'correctAnswer' is passed to robo
			if(host.getGameState().equals("robo")){
	        	host.onTurnResult(true);	
	        }
			
		}

		public void onWrongAnswer(){

			// The wrong answer is counted first, then the device vibrates for 500 ms.
			host.incrementWrong();	
			//vibrate device
			Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
			vibrator.vibrate(500);
												
			// Each wrong answer gets its own player, which the delayed task releases whether or
			// not a sound was started.
			final MediaPlayer localMediaPlayer = new MediaPlayer();
			//stop playing
			if(localMediaPlayer.isPlaying()){
				
				localMediaPlayer.stop();			
			}
			//reset progress bar and set timer back to original value
			host.onLeftBarHide();
			//check user preferences and play 'false' sound if turned on
			final AlabakiraDatabase quizDataFacade = new AlabakiraDatabase(getActivity());
			ArrayList<Integer> soundIndexesArray = quizDataFacade.getSettings();
	        int soundIndex = soundIndexesArray.get(1);
			if (soundIndex == 1){
			
				//play sfx
		        try {
					
					localMediaPlayer.reset();
					AssetFileDescriptor descriptor;
					descriptor = getActivity().getAssets().openFd("fail_button_sound_2.mp3");
			        localMediaPlayer.setDataSource(descriptor.getFileDescriptor(),descriptor.getStartOffset(),descriptor.getLength());
			        descriptor.close();
			        localMediaPlayer.prepare();
			        localMediaPlayer.start();
			    } catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}        
			//add delay to restore sound to original state after 2.5 sec.
			Handler handler = new Handler();
			handler.postDelayed(new Runnable() {
			          public void run() {
			        	 
			        	if(localMediaPlayer.isPlaying()){
								
			        		localMediaPlayer.stop();
			        		localMediaPlayer.reset();
						}
			        	localMediaPlayer.release();
			        	
			          }
			      }, 2500);	
			
			//assign button a color if answered wrong
			selectedButton.setBackgroundResource(R.drawable.button_reponse_false);
			//if opponent is not a human, boolean 'correctAnswer' is passed to robo
			if(host.getGameState().equals("robo")){
	        	host.onTurnResult(false);	
	        }
			
			//add delay to highlight the correct answer
			Handler handlerB = new Handler();
        	// The correct answer lights up 1 s after the choice turns red and returns to the pale
        	// frame at 2 s, so it shows for about one second.
        	handlerB.postDelayed(new Runnable() {
				public void run() {
        					      
        			correctButton.setBackgroundResource(R.drawable.button_reponse_true);
								      
				}
        	}, 1000);
        	
        	//restore correct button to original state
        	Handler handlerC = new Handler();
			handlerC.postDelayed(new Runnable() {
				public void run() {
						    
					correctButton.setBackgroundResource(R.drawable.cadrereponse7);
							      
				}
			}, 2000);
								
		}
		
		
		//Method used to select 2 wrong answers from among the given answers
		public void pickRandomAnswers(){
			
			host = (OnlineGameListener)getActivity();
			String[] array = host.getWrongAnswers();
		 
			// Math.random() is below 1, so the cast gives 0, 1 or 2; the host's array needs at
			// least three entries, and entries past the third are never picked.
			randomIndex1 = (int)(Math.random() * 3);
			hiddenAnswer1 = array[randomIndex1];
		  	
			// Draws again until the second index differs; with a first index of 1, every draw of 1
			// repeats, so the loop ends on 0 or 2.
			do{
		  		
			  	randomIndex2 = (int)(Math.random() * 3);
			  		
	  		}while(randomIndex1 == randomIndex2);
			
			hiddenAnswer2 = array[randomIndex2];
			
		}
		
		/**
		 * Hides answers by text, so it relies on getWrongAnswers returning exactly the strings
		 * that showAnswers put on the buttons.
		 */
		public Boolean hideWrongAnswers(){
			
			pickRandomAnswers();
			
			if(answerButtonGroup.getText().toString().equals(hiddenAnswer1) || answerButtonGroup.getText().toString().equals(hiddenAnswer2)){
				
				// A hidden button stops taking clicks, but a later setButtonsClickable(true) turns
				// it back on.
				answerButtonGroup.setClickable(false);
				answerButtonGroup.setTypeface(GameFonts.loadHacenExtender());
				final Animation moveDeleteBtnReponse1 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_delete_btn_reponse_1_3);
				answerButtonGroup.startAnimation(moveDeleteBtnReponse1);
			}
			if(answerButton2.getText().toString().equals(hiddenAnswer1) || answerButton2.getText().toString().equals(hiddenAnswer2)){
				
				answerButton2.setClickable(false);
				answerButton2.setTypeface(GameFonts.loadHacenExtender());
				final Animation moveDeleteBtnReponse2 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_delete_btn_reponse_2_4);
				answerButton2.startAnimation(moveDeleteBtnReponse2);
			}
			if(answerButton3.getText().toString().equals(hiddenAnswer1) || answerButton3.getText().toString().equals(hiddenAnswer2)){
				
				answerButton3.setClickable(false);
				answerButton3.setTypeface(GameFonts.loadHacenExtender());
				final Animation moveDeleteBtnReponse3 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_delete_btn_reponse_1_3);
				answerButton3.startAnimation(moveDeleteBtnReponse3);
			}
			if(answerButton4.getText().toString().equals(hiddenAnswer1) || answerButton4.getText().toString().equals(hiddenAnswer2)){
				
				answerButton4.setClickable(false);
				answerButton4.setTypeface(GameFonts.loadHacenExtender());
				final Animation moveDeleteBtnReponse4 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_delete_btn_reponse_2_4);
				answerButton4.startAnimation(moveDeleteBtnReponse4);
			}
	
			// Returns true whether or not any button matched.
			return true;
		}
		
		/**
		 * Covers all four buttons at once, including any hidden by hideWrongAnswers.
		 */
		public void setButtonsClickable(Boolean bool){
			
			answerButtonGroup.setClickable(bool);
			answerButton2.setClickable(bool);
			answerButton3.setClickable(bool);
			answerButton4.setClickable(bool);
			
		}
		
		/**
		 * Exit animation for the normal path: when the fourth button's animation ends the host
		 * timer starts, and 4 s later the next question is requested.
		 */
		public void playEndAnimation(){
			
			answerButtonGroup.setTypeface(GameFonts.loadHacenExtender());
			answerButton2.setTypeface(GameFonts.loadHacenExtender());
			answerButton3.setTypeface(GameFonts.loadHacenExtender());
			answerButton4.setTypeface(GameFonts.loadHacenExtender());
			
			final Animation moveEndBtnReponse1 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_end_btn_reponse_1_3);
			answerButtonGroup.startAnimation(moveEndBtnReponse1);
			
			final Animation moveEndBtnReponse2 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_end_btn_reponse_2_4);
			answerButton2.startAnimation(moveEndBtnReponse2);
			
			final Animation moveEndBtnReponse3 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_end_btn_reponse_1_3);
			answerButton3.startAnimation(moveEndBtnReponse3);
			
			final Animation moveEndBtnReponse4 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_end_btn_reponse_2_4);
			answerButton4.startAnimation(moveEndBtnReponse4);
			
	        moveEndBtnReponse4.setAnimationListener(new AnimationListener(){

				@Override
				public void onAnimationEnd(Animation animation) {

					
					//Everything is ready, start the main timer
		        	host = (OnlineGameListener)getActivity();
		        	// nextQuestion runs before resetWaiting, and both ride on the handler field,
		        	// so it must exist from showAnswers, and a showAnswers call within those 4 s
		        	// cancels them.
		        	host.onStartTimer();
					
					
					handler.postDelayed(new Runnable() {
	                	public void run() {
	                		
	                		host.nextQuestion();
    	                	//disable next button from last iteration in order to avoid multiple clicks
    	                	host.resetWaiting();
		
                		
	                	}
	                }, 4000);
				
		        
				}
			
				@Override
				public void onAnimationRepeat(Animation animation) {
					
				}

				@Override
				public void onAnimationStart(Animation animation) {
					
					// Only the first button's visibility is checked, then all four are shown
					// together, so the exit still plays when the round's buttons were never
					// revealed.
					if(answerButtonGroup.getVisibility() == View.INVISIBLE){
						
						answerButtonGroup.setVisibility(View.VISIBLE);
						answerButton2.setVisibility(View.VISIBLE);
						answerButton3.setVisibility(View.VISIBLE);
						answerButton4.setVisibility(View.VISIBLE);
					}
					
				}
	        });
			
		}
		
		/**
		 * Entrance for a changed question; unlike showAnswers, it restores background and typeface
		 * only once the fourth animation ends.
		 */
		public void playChangeAnimation(){
			
			
			final Animation moveBtnReponse1 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_1_3_if_change);
			answerButtonGroup.startAnimation(moveBtnReponse1);
			
			final Animation moveBtnReponse2 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_2_4_if_change);
			answerButton2.startAnimation(moveBtnReponse2);
			
			final Animation moveBtnReponse3 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_1_3_if_change);
			answerButton3.startAnimation(moveBtnReponse3);
			
			final Animation moveBtnReponse4 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_2_4_if_change);
			answerButton4.startAnimation(moveBtnReponse4);
			
	        moveBtnReponse4.setAnimationListener(new AnimationListener(){

				@Override
				public void onAnimationEnd(Animation animation) {
					
						//assign buttons a pale background colour
						answerButtonGroup.setBackgroundResource(R.drawable.cadrereponse7);
						answerButton2.setBackgroundResource(R.drawable.cadrereponse7);
						answerButton3.setBackgroundResource(R.drawable.cadrereponse7);
						answerButton4.setBackgroundResource(R.drawable.cadrereponse7);
						
						answerButtonGroup.setTypeface(GameFonts.loadHacenExtender());
						answerButton2.setTypeface(GameFonts.loadHacenExtender());
						answerButton3.setTypeface(GameFonts.loadHacenExtender());
						answerButton4.setTypeface(GameFonts.loadHacenExtender());
						// The changed question can be answered, as in Reponse_online_En.
						setButtonsClickable(true);
						
					}

				@Override
				public void onAnimationRepeat(Animation animation) {
					
				}

				@Override
				public void onAnimationStart(Animation animation) {
						
							
				}
	        });
			
			
		}
		
		/**
		 * Change-path form of playEndAnimation; its end is handled by a ReponseAnimEndCallback
		 * given this fragment, not by an inline listener.
		 */
		public void playEndIfChangeAnimation(){
			
			answerButtonGroup.setTypeface(GameFonts.loadHacenExtender());
			answerButton2.setTypeface(GameFonts.loadHacenExtender());
			answerButton3.setTypeface(GameFonts.loadHacenExtender());
			answerButton4.setTypeface(GameFonts.loadHacenExtender());
			
			final Animation moveEndBtnReponse1 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_end_btn_reponse_1_3_if_change);
			answerButtonGroup.startAnimation(moveEndBtnReponse1);
			
			final Animation moveEndBtnReponse2 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_end_btn_reponse_2_4_if_change);
			answerButton2.startAnimation(moveEndBtnReponse2);
			
			final Animation moveEndBtnReponse3 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_end_btn_reponse_1_3_if_change);
			answerButton3.startAnimation(moveEndBtnReponse3);
			
			final Animation moveEndBtnReponse4 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_end_btn_reponse_2_4_if_change);
			answerButton4.startAnimation(moveEndBtnReponse4);
			
	        moveEndBtnReponse4.setAnimationListener(new ReponseAnimEndCallback(this));
			
		}
}

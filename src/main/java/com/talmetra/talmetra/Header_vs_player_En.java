/*
 * Shows the header of a player-versus-opponent match: each side's name, flag and level badge, plus
 * a running score for each side. setupHeader fills the identity views from PlayerRecordAccessor
 * and from the opponent data it is given. setupPlayerScore and setupRoboScore bind and print the
 * two score labels, and they must run before any add or subtract call. Each add or subtract call
 * changes playerScore or roboScore by a QuizConfigEn amount, shows a short popup over the label
 * and reprints the label. Every view lookup goes through the host activity, so this fragment's
 * layout must already be attached there.
 */
package com.talmetra.talmetra;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

public class Header_vs_player_En extends Fragment{
	
	/**
	 * Filled only by setupHeader; they stay null until it has run.
	 */
	ImageView playerFlag,
    		  roboFlag,
    		  playerLevel,
    		  roboLevel;
	
	TextView playerName,
	         opponentName;
	
	/**
	 * Public and null until the matching setup method has run.
	 */
	public TextView playerScoreLabel,
	       roboScoreLabel;
	
	/**
	 * Set by both setup methods by casting the host activity, which throws ClassCastException if
	 * the host is not a GameActivityEn.
	 */
	private GameActivityEn callback;
	
	/**
	 * Both scores start from QuizConfigEn.getTimeCount(), read once when the fragment is
	 * constructed. Later changes to that value do not reach a fragment that already exists.
	 */
	Integer playerScore = QuizConfigEn.getTimeCount();
	Integer roboScore = QuizConfigEn.getTimeCount();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	      // attachToRoot is false because the fragment manager adds the returned view to the
	      // container itself.
	      return inflater.inflate(R.layout.header_vs_player_en, container, false);
	}
	
/**
 * flag is a drawable resource name for the opponent's flag, and levelValue is the number mapped to
 * the opponent's badge; the player's side comes from PlayerRecordAccessor.
 */
public void setupHeader(String flag, Integer levelValue, String name) {
    	
    	playerFlag = (ImageView) getActivity().findViewById(R.id.header_vs_drapeau_player);
    	roboFlag = (ImageView) getActivity().findViewById(R.id.header_vs_drapeau_robo);
    	
    	playerLevel = (ImageView) getActivity().findViewById(R.id.header_vs_level_player);
    	roboLevel = (ImageView) getActivity().findViewById(R.id.header_vs_level_robo);
    	
    	playerName = (TextView) getActivity().findViewById(R.id.header_vs_name_player);
    	opponentName = (TextView) getActivity().findViewById(R.id.header_vs_name_player_player_2);
    	
    	playerName.setTypeface(MenuFonts.loadWorldOfWaterFont());
    	opponentName.setTypeface(MenuFonts.loadWorldOfWaterFont());
		
		playerName.setText(PlayerRecordAccessor.getPseudo());
		opponentName.setText(name);
    	
    	// The player's flag comes from the stored token, mapped to a drawable name; getIdentifier
    	// returns 0 when no drawable has that name, and setBackgroundResource(0) then leaves the
    	// view with no background rather than failing.
    	final String countryName = CountryKeyMapper.toCountryKey(PlayerRecordAccessor.getToken());
	    int drapeau = getResources().getIdentifier(countryName, "drawable", getActivity().getPackageName());
	    playerFlag.setBackgroundResource(drapeau);
	    
	    final int replace = getResources().getIdentifier(flag, "drawable", getActivity().getPackageName());
	    roboFlag.setBackgroundResource(replace);
	    
	    // Both badges go through the same LevelImageNames.levelKey mapping: the player's from the
	    // stored score and the opponent's from levelValue, so equal numbers give the same badge.
	    final String level = LevelImageNames.levelKey(PlayerRecordAccessor.getScore());
	    final int levelImage = getResources().getIdentifier(level, "drawable", getActivity().getPackageName());
	    playerLevel.setBackgroundResource(levelImage);
	    
	    final String roboLevelName = LevelImageNames.levelKey(levelValue);
	    final int roboLevelImage = getResources().getIdentifier(roboLevelName, "drawable", getActivity().getPackageName());
	    roboLevel.setBackgroundResource(roboLevelImage);
    }
 
 
 /**
  * Prints the score as it stands without resetting it, so calling it again only rebinds the label
  * and reprints the value.
  */
 public void setupPlayerScore() {
	 
   	callback = (GameActivityEn)getActivity();
   	
   	playerScoreLabel = (TextView) getActivity().findViewById(R.id.score_player_label_score);
   	
   	playerScoreLabel.setTypeface(MenuFonts.loadSquareFont());
   	
   	playerScoreLabel.setText(playerScore.toString());

    }
   
   /**
    * Adds level count plus bonus count; with level 10, bonus 5 and a score of 40, the score
    * becomes 55 and the popup reads "+15".
    */
   public void addPlayerBonus() {
   	
   	playerScore = playerScore + (QuizConfigEn.getLevelCount() + QuizConfigEn.getBonusCount());
   	showPlusPopupOne(playerScoreLabel, (QuizConfigEn.getLevelCount() + QuizConfigEn.getBonusCount()));
   	playerScoreLabel.setText(playerScore.toString());
   	   	   	
    }
   public void addPlayerPoints() {
	
	playerScore = playerScore + QuizConfigEn.getLevelCount();
	showPlusPopupTwo(playerScoreLabel, QuizConfigEn.getLevelCount());
   	playerScoreLabel.setText(playerScore.toString());

    }
   
   /**
    * No lower bound is applied: with a score of 5 and an xp count of 10 the label shows -5 and the
    * popup reads "-10".
    */
   public void subtractPlayerPenalty() {
	
	playerScore = playerScore - QuizConfigEn.getXpCount();
	showMinusPopup(playerScoreLabel, QuizConfigEn.getXpCount());
   	playerScoreLabel.setText(playerScore.toString());
   	
	}
   
   /**
    * Removes only the bonus part; after addPlayerBonus takes 40 to 55 with bonus 5, this call
    * leaves 50, the same as addPlayerPoints alone.
    */
   public void subtractPlayerBonus() {
		
	playerScore = playerScore - QuizConfigEn.getBonusCount();
	showMinusPopup(playerScoreLabel, QuizConfigEn.getBonusCount());
   	playerScoreLabel.setText(playerScore.toString());
   	
	}
   
   /**
    * Mirrors setupPlayerScore for the opponent's label and score.
    */
   public void setupRoboScore() {
   	
   	callback = (GameActivityEn)getActivity();
   	
   	roboScoreLabel = (TextView) getActivity().findViewById(R.id.score_robo_label_score);
   	
   	roboScoreLabel.setTypeface(MenuFonts.loadSquareFont());
   	
   	roboScoreLabel.setText(roboScore.toString());

    }
   
   /**
    * Same arithmetic as addPlayerBonus, but the popup goes through showPlusPopupTwo.
    */
   public void addRoboBonus() {
	   	
	   	roboScore = roboScore + (QuizConfigEn.getLevelCount() + QuizConfigEn.getBonusCount());
	   	showPlusPopupTwo(roboScoreLabel, (QuizConfigEn.getLevelCount() + QuizConfigEn.getBonusCount()));
	   	roboScoreLabel.setText(roboScore.toString());
	   	   	   	
	    }
	   public void addRoboPoints() {
		
		   	roboScore = roboScore + QuizConfigEn.getLevelCount();
		   	showPlusPopupTwo(roboScoreLabel, QuizConfigEn.getLevelCount());
		   	roboScoreLabel.setText(roboScore.toString());

		    }
	   
	   public void subtractRoboPenalty() {
		
		   	roboScore = roboScore - QuizConfigEn.getXpCount();
		   	showMinusPopup(roboScoreLabel, QuizConfigEn.getXpCount());
		   	roboScoreLabel.setText(roboScore.toString());
		   	
			}
	   
	   public void subtractRoboBonus() {
			
		   	roboScore = roboScore - QuizConfigEn.getBonusCount();
		   	showMinusPopup(roboScoreLabel, QuizConfigEn.getBonusCount());
		   	roboScoreLabel.setText(roboScore.toString());
		   	
			}
			
	   
   /**
    * Inflates a fresh 150 by 150 pixel popup on every call and shows "+" followed by count in
    * gold. The popup is anchored below textView and then shifted 60 pixels left and 120 pixels up,
    * so it sits over the label.
    */
   public void showPlusPopupOne(TextView textView, Integer count) {
		
        LayoutInflater layoutInflater = (LayoutInflater) getActivity()
                .getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_show_score_add_en, null);
        final PopupWindow popupWindow =  new PopupWindow(
                popupView, 150, 150);
        
        TextView popupValue = (TextView) popupView.findViewById(R.id.t);
       
        popupValue.setTypeface(MenuFonts.loadShanghaiFont());
        
        popupValue.setTextColor(ContextCompat.getColor(getActivity(), R.color.gold));
        
        popupValue.setText(new StringBuilder().append("+").append(count).toString());

        popupWindow.showAsDropDown(textView, - 60, -120);
        
        // new Handler() binds to the calling thread's Looper, so this must run on the UI thread.
        // The runnable gets this fragment and the popup and runs 2000 ms later.
        Handler handler = new Handler(); 
	    handler.postDelayed(new HeaderEnPopupDismissOne(this, popupWindow), 2000);

	}
   
   /**
    * Identical to showPlusPopupOne except that the delayed runnable is HeaderEnPopupDismissTwo.
    */
   public void showPlusPopupTwo(TextView textView, Integer count) {
		
        LayoutInflater layoutInflater = (LayoutInflater) getActivity()
                .getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_show_score_add_en, null);
        final PopupWindow popupWindow =  new PopupWindow(
                popupView, 150, 150);
		
        TextView popupValue = (TextView) popupView.findViewById(R.id.t);
       
        popupValue.setTypeface(MenuFonts.loadShanghaiFont());
        
        popupValue.setTextColor(ContextCompat.getColor(getActivity(), R.color.gold));
        
        popupValue.setText(new StringBuilder().append("+").append(count).toString());

        popupWindow.showAsDropDown(textView, - 60, -120);
	    
	    Handler handler = new Handler(); 
	    handler.postDelayed(new HeaderEnPopupDismissTwo(this, popupWindow), 2000);

	}
	
	/**
	 * Uses the subtraction layout, red text and a "-" prefix, so callers pass the amount as a
	 * positive number; the delayed runnable is HeaderEnPopupDismissThree.
	 */
	public void showMinusPopup(TextView textView, Integer count) {
		
        LayoutInflater layoutInflater = (LayoutInflater) getActivity()
                .getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_show_score_sub_en, null);
        final PopupWindow popupWindow =  new PopupWindow(
                popupView, 150, 150);
        
        TextView popupValue = (TextView) popupView.findViewById(R.id.t);
       
        popupValue.setTypeface(MenuFonts.loadShanghaiFont());
        
        popupValue.setTextColor(ContextCompat.getColor(getActivity(), R.color.red));
        
        popupValue.setText(new StringBuilder().append("-").append(count).toString());

        popupWindow.showAsDropDown(textView, - 60, -120);
	    
	    Handler handler = new Handler(); 
	    handler.postDelayed(new HeaderEnPopupDismissThree(this, popupWindow), 2000);

	}

}

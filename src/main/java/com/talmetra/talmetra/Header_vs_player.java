/*
 * Drives the header of a two-player match, showing each side's name, flag, level badge and running
 * score. Every view is found through getActivity().findViewById, so the fragment's layout must
 * already be in the activity's hierarchy when setupPlayers and the init methods run. The host
 * activity must implement OnlineGameListener, or the casts in the init methods throw. Both scores
 * start at QuizConfig.getTimeCount() and move by QuizConfig counts, and each change shows a short
 * popup by the label, then rewrites the label text.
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

public class Header_vs_player extends Fragment{

    ImageView levelPlayer;
    ImageView flagPlayer;
    ImageView flagRobo;
    ImageView levelRobo;
    TextView namePlayer;
    TextView namePlayer2;
    public TextView scorePlayerLabel;
    public TextView scoreRoboLabel;
    /**
     * Both totals start from the same QuizConfig value, read once when the fragment object is
     * created.
     */
    Integer playerScore = QuizConfig.getTimeCount();
    Integer roboScore = QuizConfig.getTimeCount();

    private OnlineGameListener host;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflated without attaching, because the framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.header_vs_player, container, false);
    }

    /**
     * Fills both sides' names, flags and badges. The player's data comes from
     * QuestionRecordAccessor, and the other side's from the arguments.
     */
    public void setupPlayers(String levelRoboString, Integer levelRoboInt, String namePlayer2String)
    {

        flagPlayer = (ImageView) getActivity().findViewById(R.id.header_vs_drapeau_player);
        flagRobo = (ImageView) getActivity().findViewById(R.id.header_vs_drapeau_robo);
        levelPlayer = (ImageView) getActivity().findViewById(R.id.header_vs_level_player);
        levelRobo = (ImageView) getActivity().findViewById(R.id.header_vs_level_robo);
        namePlayer = (TextView) getActivity().findViewById(R.id.header_vs_name_player);
        namePlayer2 = (TextView) getActivity().findViewById(R.id.header_vs_name_player_player_2);
        namePlayer.setTypeface(GameFonts.loadHacenExtenderAlt());
        namePlayer2.setTypeface(GameFonts.loadHacenExtenderAlt());
        namePlayer.setText(QuestionRecordAccessor.getPseudo());
        namePlayer2.setText(namePlayer2String);

        // Each getIdentifier result is 0 when no drawable has that name, which leaves the view
        // without a background.
        int resId;

        resId = getResources().getIdentifier(CountryNameMapper.toCountryCode(QuestionRecordAccessor.getToken()), "drawable", getActivity().getPackageName());
        flagPlayer.setBackgroundResource(resId);

        // levelRoboString is used as a drawable name directly and set on the flagRobo view.
        resId = getResources().getIdentifier(levelRoboString, "drawable", getActivity().getPackageName());
        flagRobo.setBackgroundResource(resId);

        resId = getResources().getIdentifier(LevelResourceNames.resourceNameFor(QuestionRecordAccessor.getScore()), "drawable", getActivity().getPackageName());
        levelPlayer.setBackgroundResource(resId);

        resId = getResources().getIdentifier(LevelResourceNames.resourceNameFor(levelRoboInt), "drawable", getActivity().getPackageName());
        levelRobo.setBackgroundResource(resId);
    }

   /**
    * Must run before any player add or subtract method, since those write to scorePlayerLabel,
    * which stays null until this call.
    */
   public void initPlayerScore()
    {
        host = (OnlineGameListener) getActivity();
        scorePlayerLabel = (TextView) getActivity().findViewById(R.id.score_player_label_score);

        scorePlayerLabel.setTypeface(GameFonts.loadSquareFont());
        scorePlayerLabel.setText(playerScore.toString());
    }

    public void addPlayerBonus()
    {
        // The bonus is the level count plus the bonus count: with 10 and 5 the score rises by 15,
        // and the popup shows "+15".
        playerScore += QuizConfig.getLevelCount() + QuizConfig.getBonusCount();

        showAddPopup(scorePlayerLabel, QuizConfig.getLevelCount() + QuizConfig.getBonusCount());
        scorePlayerLabel.setText(playerScore.toString());
    }

    public void addPlayerPoints()
    {
        // Adds only the level count, e.g. 10, and shows it with the gold popup.
        playerScore += QuizConfig.getLevelCount();

        showBonusPopup (scorePlayerLabel, QuizConfig.getLevelCount());
        scorePlayerLabel.setText(playerScore.toString());
    }

    public void subtractPlayerPoints()
    {
        // Subtracts the xp count with no lower bound, so the score can drop below zero.
        playerScore -= QuizConfig.getXpCount();

        showSubPopup(scorePlayerLabel, QuizConfig.getXpCount());
        scorePlayerLabel.setText(playerScore.toString());
    }

    public void subtractPlayerPenalty()
    {
        // Takes away the bonus count, the same amount a bonus adds on top of the level count.
        playerScore -= QuizConfig.getBonusCount();

        showSubPopup(scorePlayerLabel, QuizConfig.getBonusCount());
        scorePlayerLabel.setText(playerScore.toString());
    }

    /**
     * Must run before any opponent add or subtract method, since those write to scoreRoboLabel,
     * which stays null until this call.
     */
    public void initRoboScore()
    {
        host = (OnlineGameListener) getActivity();
        scoreRoboLabel = (TextView) getActivity().findViewById(R.id.score_robo_label_score);

        scoreRoboLabel.setTypeface(GameFonts.loadSquareFont());
        scoreRoboLabel.setText(roboScore.toString());
    }

    public void addRoboBonus()
    {
        roboScore += QuizConfig.getLevelCount() + QuizConfig.getBonusCount();

        showBonusPopup(scoreRoboLabel, QuizConfig.getLevelCount() + QuizConfig.getBonusCount());
        scoreRoboLabel.setText(roboScore.toString());
    }

    public void addRoboPoints()
    {
        roboScore += QuizConfig.getLevelCount();

        showBonusPopup(scoreRoboLabel, QuizConfig.getLevelCount());
        scoreRoboLabel.setText(roboScore.toString());
    }

    public void subtractRoboPoints()
    {
        roboScore -= QuizConfig.getXpCount();

        showSubPopup(scoreRoboLabel, QuizConfig.getXpCount());
        scoreRoboLabel.setText(roboScore.toString());
    }

    public void subtractRoboPenalty()
    {
        roboScore -= QuizConfig.getBonusCount();

        showSubPopup(scoreRoboLabel, QuizConfig.getBonusCount());
        scoreRoboLabel.setText(roboScore.toString());
    }

    /**
     * Shows a gold "+score" popup anchored to the label and dismisses it after two seconds.
     */
    public void showAddPopup(TextView view, Integer score)
    {
        LayoutInflater layoutInflater
                = (LayoutInflater)getActivity()
                .getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        // No parent is passed to inflate, as the PopupWindow supplies the window that hosts this
        // view.
        View popupView = layoutInflater.inflate(R.layout.popup_show_score_add, null);
        // The size is 150 by 150 pixels, not dp, so its apparent size varies with screen density.
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                150,
                150);
        TextView plus1_tv = (TextView)popupView.findViewById(R.id.t);
        plus1_tv.setTypeface(GameFonts.loadShanghaiFont());
        plus1_tv.setTextColor(ContextCompat.getColor(getActivity(),
                R.color.gold));
        plus1_tv.setText("+"+score);

        // The negative offsets move the popup left and up from the label's bottom-left corner, so
        // it sits over the score.
        popupWindow.showAsDropDown(view, -60, -120);

        // A Handler created here binds to the calling thread's Looper, so the dismissal later runs
        // on that same thread.
        Handler handler = new Handler();

        Runnable worker1 = new Runnable()
        {
            public void run()
            {
                popupWindow.dismiss();
            }
        };
        // Each call schedules its own dismissal, so overlapping popups close in order, two seconds
        // after each appeared.
        handler.postDelayed(worker1, 2000);
    }

    /**
     * Shows the same gold popup as showAddPopup, with the given amount after a "+".
     */
    public void showBonusPopup(TextView view, Integer score)
    {
        LayoutInflater layoutInflater
                = (LayoutInflater)getActivity()
                .getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_show_score_add, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                150,
                150);
        TextView plus1_tv = (TextView)popupView.findViewById(R.id.t);
        plus1_tv.setTypeface(GameFonts.loadShanghaiFont());
        plus1_tv.setTextColor(ContextCompat.getColor(getActivity(),
                R.color.gold));
        plus1_tv.setText("+"+score);

        popupWindow.showAsDropDown(view, -60, -120);

        Handler handler = new Handler();

        Runnable worker1 = new Runnable()
        {
            public void run()
            {
                popupWindow.dismiss();
            }
        };
        handler.postDelayed(worker1, 2000);
    }
    /**
     * Shows a red popup for a loss. The amount is passed as a positive number and the "-" is added
     * here, so an xp count of 3 reads "-3".
     */
    public void showSubPopup(TextView view, Integer score)
    {
        LayoutInflater layoutInflater
                = (LayoutInflater)getActivity()
                .getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_show_score_sub, null);
        final PopupWindow popupWindow = new PopupWindow(
                popupView,
                150,
                150);
        TextView plus1_tv = (TextView)popupView.findViewById(R.id.t);
        plus1_tv.setTypeface(GameFonts.loadShanghaiFont());
        plus1_tv.setTextColor(ContextCompat.getColor(getActivity(),
                R.color.red));
        plus1_tv.setText("-" + score);

        popupWindow.showAsDropDown(view, -60, -120);

        Handler handler = new Handler();

        Runnable worker1 = new Runnable()
        {
            public void run()
            {
                popupWindow.dismiss();
            }
        };
        handler.postDelayed(worker1, 2000);
    }

}

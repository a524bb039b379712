/*
 * Shows an online question with an animated label and keeps two running scores, the player's and
 * the robo's, each drawn in its own label. Scoring methods add or subtract amounts from QuizConfig
 * getters, repaint the label and float a gold plus or red minus popup beside it; two seconds later
 * the label text turns green. Most player-side changes also call the host's updateHelpOptions, and
 * no robo-side change does. Scores exist only in these fields and nothing here writes them back to
 * QuizConfig.
 */
package com.talmetra.talmetra;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Online question screen keeping a player score and a robo score. Both fields are read from
 * QuizConfig once, when the fragment is built, and only change here afterwards.
 */
public class Question_online extends Fragment {
    TextView questionLabel, roboScoreLabel;
    Integer roboScore = QuizConfig.getSavedBalance();
    private Integer playerScore = QuizConfig.getPlayerLevel();
    /**
     * Null until initScores, so adjustPlayerScore, addPlayerBonus and adjustPlayerPenalty need
     * that call first; only deductPlayerScore looks the label up itself.
     */
    private TextView playerScoreLabel;
    private OnlineGameListener scoreListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.question_online, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The label is looked up on every call, and each call restarts the sequential animation from
     * its start.
     */
    public void showQuestion(String q) {
        questionLabel = (TextView) getActivity().findViewById(R.id.question_label_show_online);
        questionLabel.setTypeface(GameFonts.loadHacenExtender());
        questionLabel.setText(q);

        questionLabel.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.sequential_animation));
    }

    /**
     * Call this before any scoring method, because it sets the listener and the labels they use.
     * The host must be an OnlineGameListener or the cast throws.
     */
    public void initScores() {
        scoreListener = (OnlineGameListener) getActivity();
        roboScoreLabel = (TextView) getActivity().findViewById(R.id.solde_label_show_robo_online);
        // The labels show QuizConfig's current values rather than the fields, so they can disagree
        // with roboScore and playerScore if QuizConfig changed after the fragment was built.
        roboScoreLabel.setText(QuizConfig.getSavedBalance().toString());
        playerScoreLabel = (TextView) getActivity().findViewById(R.id.solde_label_show_player_online);
        playerScoreLabel.setText(QuizConfig.getPlayerLevel().toString());
        scoreListener.updateHelpOptions();
    }

    // --------------------------------------------------------
    // all functios here have roboScore like similars in player
    // --------------------------------------------------------
    public Integer getPlayerScore() {
        return playerScore;
    }

    public Boolean canAfford(Integer hintPrice) {
        // The test is inclusive: a score of 5 affords a hint priced 5.
        if (playerScore >= hintPrice) return true;
        else return false;
    }

    public Boolean deductPlayerScore(Integer hintPrice)
    { playerScoreLabel = (TextView) getActivity().findViewById(R.id.solde_label_show_player_online);
        if (playerScore >= hintPrice) {playerScore -= hintPrice;
            scoreListener.updateHelpOptions();
            playerScoreLabel.setText(playerScore.toString()); return true;}
        else return false; }

    /**
     * Right answers add getRankPoints and wrong ones subtract getWinCount with no floor, with a
     * popup either way. A negative result stays in playerScore but is not drawn: score 3 with a
     * win count of 5 becomes -2, the label still reads 3 and false is returned.
     */
    public Boolean adjustPlayerScore(Boolean correctAnswer) {
        if (correctAnswer) {
            playerScore += QuizConfig.getRankPoints();
            showBonusPopup(playerScoreLabel, QuizConfig.getRankPoints());
            scoreListener.updateHelpOptions();
        } else {
            playerScore -= QuizConfig.getWinCount();
            showMinusPopup(playerScoreLabel, QuizConfig.getWinCount());
            scoreListener.updateHelpOptions();
        }

        if (playerScore >= 0) {
            playerScoreLabel.setText(playerScore.toString());
            return true;
        }
        return false;
    }

    /**
     * A wrong answer changes nothing, so the return value then only reports whether the score was
     * already zero or more.
     */
    public Boolean addPlayerBonus(Boolean correctAnswer) {
        if (correctAnswer) {
            playerScore += (QuizConfig.getRankPoints() + QuizConfig.getCoinCount());
            showPlusPopup(playerScoreLabel, (QuizConfig.getRankPoints() + QuizConfig.getCoinCount()));
            scoreListener.updateHelpOptions();
        }


        if (playerScore >= 0) {
            playerScoreLabel.setText(playerScore.toString());
            return true;
        }
        return false;
    }

    /**
     * Unlike adjustPlayerScore this floors at zero and never calls updateHelpOptions. The minus
     * popup always shows the full coin count even when less was taken: score 2 with coin count 5
     * ends at 0 and shows -5.
     */
    public void adjustPlayerPenalty(Boolean correctAnswer){
        if (correctAnswer) {
            playerScore+=QuizConfig.getCoinCount();
            showBonusPopup(playerScoreLabel, QuizConfig.getCoinCount());
            playerScoreLabel.setText(playerScore.toString());
        } else {
            if (playerScore >= QuizConfig.getCoinCount()) {
                playerScore -= QuizConfig.getCoinCount();
                showMinusPopup(playerScoreLabel, QuizConfig.getCoinCount());
                playerScoreLabel.setText(playerScore.toString());
            } else {playerScore = 0;
                showMinusPopup(playerScoreLabel, QuizConfig.getCoinCount());
                playerScoreLabel.setText(playerScore.toString());}
        }
    }



    public Integer getRoboScore() {
        return roboScore;
    }

    /**
     * Robo methods draw on roboScoreLabel, which stays null until initScores.
     */
    public void addRoboPoints() {
        roboScore += QuizConfig.getRankPoints();
        showBonusPopup(roboScoreLabel, QuizConfig.getRankPoints());
        roboScoreLabel.setText(roboScore.toString());
    }

    /**
     * The bonus is the sum of both amounts, e.g. rank points 10 and coin count 3 add and show 13.
     */
    public void addRoboBonus() {
        roboScore += (QuizConfig.getRankPoints() + QuizConfig.getCoinCount());
        showBonusPopup(roboScoreLabel, QuizConfig.getRankPoints() + QuizConfig.getCoinCount());
        roboScoreLabel.setText(roboScore.toString());
    }

    /**
     * The robo counterpart of adjustPlayerPenalty: floored at zero, and the popup always shows the
     * full coin count.
     */
    public void adjustRoboScore(Boolean correctAnswer) {
        if (correctAnswer) {
            roboScore += QuizConfig.getCoinCount();
            showBonusPopup(roboScoreLabel, QuizConfig.getCoinCount());
            roboScoreLabel.setText(roboScore.toString());
        } else {
            if (roboScore >= QuizConfig.getCoinCount()) {
                roboScore -= QuizConfig.getCoinCount();
                showMinusPopup(roboScoreLabel, QuizConfig.getCoinCount());
                roboScoreLabel.setText(roboScore.toString());
            } else {roboScore = 0;
                showMinusPopup(roboScoreLabel, QuizConfig.getCoinCount());
                roboScoreLabel.setText(roboScore.toString());}
        }
    }

    /**
     * Hint types 1, 2 and 3 cost getTotalGames, getPerfectCount and getHintCount. Any other type,
     * or a cost above roboScore, is ignored with no popup and no result for the caller.
     */
    public void deductHintCost(Integer hintType) {
        switch (hintType) {
            case 1:
                if (roboScore >= QuizConfig.getTotalGames()) {
                    roboScore -= QuizConfig.getTotalGames();
                    roboScoreLabel.setText(roboScore.toString());
                }
                break;
            case 2:
                if (roboScore >= QuizConfig.getPerfectCount()) {
                    roboScore -= QuizConfig.getPerfectCount();
                    roboScoreLabel.setText(roboScore.toString());
                }
                break;
            case 3:
                if (roboScore >= QuizConfig.getHintCount()) {
                    roboScore -= QuizConfig.getHintCount();
                    roboScoreLabel.setText(roboScore.toString());
                }
                break;
        }
    }

    /**
     * Opens two popups from one layout: the first wraps its content and keeps its text as
     * inflated, placed right under the label. The second is 150 by 150 pixels and carries the gold
     * plus text, shifted 60 left and 100 up.
     */
    public void showPlusPopup(final TextView textView, Integer message) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_show_score_add, null);
        final PopupWindow popupWindow = new PopupWindow( popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View popupView2 = inflater2.inflate(R.layout.popup_show_score_add, null);
        final PopupWindow popupWindow2 = new PopupWindow(popupView2, 150, 150);

        TextView tt = (TextView) popupView2.findViewById(R.id.t);
        tt.setTypeface(GameFonts.loadShanghaiFont());
        tt.setTextColor(android.support.v4.content.ContextCompat.getColor(getActivity(), R.color.gold));
        tt.setText("+"+message);
        popupWindow.showAsDropDown(textView, 0, 0);
        popupWindow2.showAsDropDown(textView, -60, -100);
        // Both callbacks share one handler and the same 2000 ms delay, so they run in posting
        // order: the color change and second dismiss come before the first popup closes.
        Handler handler = new Handler();
        //change color
        handler.postDelayed(new Runnable() {
            public void run() {
                textView.setTextColor(android.support.v4.content.ContextCompat.getColor(textView.getContext(), R.color.green));
                popupWindow2.dismiss();
            }
        }, 2000L);
        //dismiss popup+
        handler.postDelayed(new Runnable() {
            public void run() {
                popupWindow.dismiss();
            }
        }, 2000L);
    }

    /**
     * Does what showPlusPopup's second popup does, without the first one.
     */
    public void showBonusPopup( final TextView textView, Integer message) {
        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View popupView2 = inflater2.inflate(R.layout.popup_show_score_add, null);
        final PopupWindow popupWindow2 = new PopupWindow(popupView2, 150, 150);

        TextView tt = (TextView) popupView2.findViewById(R.id.t);
        tt.setTypeface(GameFonts.loadShanghaiFont());
        tt.setTextColor(android.support.v4.content.ContextCompat.getColor(getActivity(), R.color.gold));
        tt.setText("+"+message);

        popupWindow2.showAsDropDown(textView, -60, -100);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The label becomes green whatever color it had and stays green after the popup
                // closes.
                textView.setTextColor(android.support.v4.content.ContextCompat.getColor(textView.getContext(), R.color.green));
                popupWindow2.dismiss();
            }
        }, 2000L);
    }

    /**
     * Uses the subtraction layout and red text, but still leaves the label green afterwards, as
     * the bonus popup does.
     */
    public void showMinusPopup( final TextView textView, Integer message) {
        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View popupView2 = inflater2.inflate(R.layout.popup_show_score_sub, null);
        final PopupWindow popupWindow2 = new PopupWindow(popupView2, 150, 150);

        TextView tt = (TextView) popupView2.findViewById(R.id.t);
        tt.setTypeface(GameFonts.loadShanghaiFont());
        tt.setTextColor(android.support.v4.content.ContextCompat.getColor(getActivity(), R.color.red));
        tt.setText("-"+message);

        popupWindow2.showAsDropDown(textView, -60, -100);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                textView.setTextColor(android.support.v4.content.ContextCompat.getColor(textView.getContext(), R.color.green));
                popupWindow2.dismiss();
            }
        }, 2000L);
    }
}

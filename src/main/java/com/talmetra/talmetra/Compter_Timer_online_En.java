/*
 * A fragment that shows the countdown label for an English online round, driven by a Handler and a
 * tick Runnable and hosted by GameActivityEn. initTimerView must run first: it finds the label in
 * the activity's views and sets its font, white colour, size and top margin by screen size.
 * startTimer enables the host's buttons, calls onRoundReady, resets tick, counter and savedTime
 * and runs the tick Runnable once. stopTimer disables the buttons, keeps counter - 1 in savedTime,
 * stops the tick sound and clears pending callbacks. resetTimerView puts the label back to its
 * starting state, and onDestroy releases both players.
 */
package com.talmetra.talmetra;

import android.app.Fragment;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Compter_Timer_online_En extends Fragment {
    /**
     * Captured when the fragment object is built; initTimerView reads QuizConfigEn again for the
     * first label text.
     */
    Integer initialTime = QuizConfigEn.getLossCount();
    Integer counter = 1;
    Integer tick = 0;
    TextView timerLabel;

    /**
     * Margins are in pixels and text sizes in sp. 21 and 43 serve small, normal and unrecognised
     * screens, and 28 and 60 serve large and xlarge.
     */
    Integer topMarginLarge = 21;
    Integer smallMargin=  15;
    Integer textSizeLarge= 43;
    Integer mediumSize = 52;
    Integer topMarginSmall = 28 ;
    Integer spacingB = 20;
    Integer textSizeSmall = 60;
    Integer largeSize = 77;
    /**
     * Created in startTimer, so it stays null until the timer first starts.
     */
    Handler handler;
    Runnable tickRunnable = new CountdownTick(this);
    MediaPlayer tickPlayer = new MediaPlayer();
    MediaPlayer alarmPlayer = new MediaPlayer();
    Integer savedTime;
    LinearLayout.LayoutParams layoutParams;
    /**
     * Set by startTimer with a cast, so the host activity must be a GameActivityEn, or a
     * ClassCastException is thrown.
     */
    GameActivityEn host;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.compter_timer_online_en, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Skips the callback removal when startTimer never ran.
        if (handler != null) {
            handler.removeCallbacks(tickRunnable);
        }
        tickPlayer.release();
        alarmPlayer.release();
        super.onDestroy();
    }
    public void initTimerView()
    {
        // Looked up through the activity, so the label must already be in the activity's view
        // tree.
        timerLabel = (TextView)getActivity().findViewById(R.id.compter_label_show_timer_online);
        timerLabel.setTypeface(MenuFonts.loadSquareFont());
        timerLabel.setTextColor(android.support.v4.content.ContextCompat.getColor(getActivity(), R.color.white));
        switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                this.timerLabel.setTextSize(textSizeLarge);
                // Stored in the field so resetTimerView can adjust this same object's margin
                // later.
                this.layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                this.layoutParams.setMargins(0, topMarginLarge, 0, 0);
                this.timerLabel.setLayoutParams(layoutParams);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                this.timerLabel.setTextSize(textSizeLarge);
                this.layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                this.layoutParams.setMargins(0, topMarginLarge, 0, 0);
                this.timerLabel.setLayoutParams(layoutParams);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                this.timerLabel.setTextSize(textSizeSmall);
                this.layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                this.layoutParams.setMargins(0, topMarginSmall, 0, 0);
                this.timerLabel.setLayoutParams(layoutParams);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                this.timerLabel.setTextSize(textSizeSmall);
                this.layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                this.layoutParams.setMargins(0, topMarginSmall, 0, 0);
                this.timerLabel.setLayoutParams(layoutParams);
                break;
            default:
                this.timerLabel.setTextSize(textSizeLarge);
                this.layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                this.layoutParams.setMargins(0, topMarginLarge, 0, 0);
                this.timerLabel.setLayoutParams(layoutParams);
                break;
        }
        this.timerLabel.setText(QuizConfigEn.getLossCount().toString());
    }
    public void startTimer()
    {
        host = (GameActivityEn)getActivity();
        host.setButtonsEnabled(true);
        host.onRoundReady();
        // Only the text size is reapplied here; text, margin and colour are left to
        // resetTimerView.
        this.tick = 0;
        switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
        {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                this.timerLabel.setTextSize(textSizeLarge);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                this.timerLabel.setTextSize(textSizeLarge);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                this.timerLabel.setTextSize(textSizeSmall);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                this.timerLabel.setTextSize(textSizeSmall);
                break;
            default:
                this.timerLabel.setTextSize(textSizeLarge);
                break;
        }
        this.savedTime = this.initialTime;
        this.counter = 1;
        // A fresh Handler bound to the calling thread's looper replaces any earlier one on each
        // start.
        handler = new Handler();
        // The first tick runs synchronously here instead of being posted.
        tickRunnable.run();
    }
    /**
     * Depends on startTimer having set host and handler. For example, a counter of 3 at the stop
     * leaves savedTime at 2.
     */
    public void stopTimer()
    {
        host.setButtonsEnabled(false);
        this.savedTime = this.counter - 1;
        // stop() is called only while the tick sound is playing, because MediaPlayer allows it
        // only in certain states.
        if(tickPlayer.isPlaying())
        {
            tickPlayer.stop();
        }
        handler.removeCallbacksAndMessages(tickRunnable);
    }
    /**
     * Requires initTimerView first for timerLabel and layoutParams. The text returns to
     * initialTime and the colour to white.
     */
    public void resetTimerView()
    {
        switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
        {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                this.layoutParams.setMargins(0, topMarginLarge, 0, 0);
                this.timerLabel.setTextSize(textSizeLarge);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                this.layoutParams.setMargins(0, topMarginLarge, 0,0);
                this.timerLabel.setTextSize(textSizeLarge);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                this.layoutParams.setMargins(0, topMarginSmall, 0, 0);
                this.timerLabel.setTextSize(textSizeSmall);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                this.layoutParams.setMargins(0, topMarginSmall, 0, 0);
                this.timerLabel.setTextSize(textSizeSmall);
                break;
            default:
                this.layoutParams.setMargins(0, topMarginLarge, 0, 0);
                this.timerLabel.setTextSize(textSizeLarge);
                break;
        }
        this.timerLabel.setText(initialTime.toString());
        this.timerLabel.setTextColor(android.support.v4.content.ContextCompat.getColor(getActivity(), R.color.white));
    }
}

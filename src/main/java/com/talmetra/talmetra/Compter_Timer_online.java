/*
 * A fragment that shows a countdown label for an online round and drives it with a Handler and a
 * tick Runnable. initTimerView must run first: it finds the label in the host activity's views and
 * sets its font, colour, size and top margin by screen size. startTimer enables the host's
 * buttons, calls onRoundEnd, resets tick, counter and savedTime and runs the tick Runnable once.
 * stopTimer disables the buttons, keeps counter - 1 in savedTime, stops the tick sound and removes
 * pending callbacks. resetTimerView puts the label back to its starting state, and onDestroy
 * releases both media players.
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

public class Compter_Timer_online extends Fragment {
    /**
     * Read once, when the fragment object is built; initTimerView reads the loss count again for
     * the first label text.
     */
    Integer initialTime = QuizConfig.getLossCount();
    Integer counter = 1;
    Integer tick = 0;
    TextView timerLabel;
    /**
     * Margins are in pixels and text sizes in sp. topMarginLarge and textSizeLarge (21 and 43)
     * serve small, normal and unrecognised screens, and topMarginSmall and textSizeSmall (28 and
     * 60) serve large and xlarge.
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
     * Created in startTimer on the calling thread, so it is null until the first start.
     */
    Handler handler;
    Runnable tickRunnable = new CountdownTimerRunnable(this);
    /**
     * Both players are created with the fragment and released only in onDestroy.
     */
    MediaPlayer tickPlayer = new MediaPlayer();
    MediaPlayer alarmPlayer = new MediaPlayer();
    Integer savedTime;
    LinearLayout.LayoutParams layoutParams;
    OnlineGameListener host;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.compter_timer_online, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // handler is still null if startTimer never ran.
        if (handler != null) {
            handler.removeCallbacks(tickRunnable);
        }
        tickPlayer.release();
        alarmPlayer.release();
        super.onDestroy();
    }
    public void initTimerView()
    {
        // The label is looked up through the activity rather than the fragment's own view, so it
        // must already be in the activity's view tree when this runs.
        timerLabel = (TextView)getActivity().findViewById(R.id.compter_label_show_timer_online);
        timerLabel.setTypeface(GameFonts.loadSquareFont());
        timerLabel.setTextColor(android.support.v4.content.ContextCompat.getColor(getActivity(), R.color.white));
        switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                this.timerLabel.setTextSize(textSizeLarge);
                // Kept in the layoutParams field so that resetTimerView can change the margin
                // later.
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, topMarginLarge, 0, 0);
                this.timerLabel.setLayoutParams(layoutParams);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                this.timerLabel.setTextSize(textSizeLarge);
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, topMarginLarge, 0, 0);
                this.timerLabel.setLayoutParams(layoutParams);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                this.timerLabel.setTextSize(textSizeSmall);
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, topMarginSmall, 0, 0);
                this.timerLabel.setLayoutParams(layoutParams);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                this.timerLabel.setTextSize(textSizeSmall);
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, topMarginSmall, 0, 0);
                this.timerLabel.setLayoutParams(layoutParams);
                break;
            default:
                this.timerLabel.setTextSize(textSizeLarge);
                layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, topMarginLarge, 0, 0);
                this.timerLabel.setLayoutParams(layoutParams);
                break;
        }
        this.timerLabel.setText(QuizConfig.getLossCount().toString());
    }
    /**
     * The hosting activity must be an OnlineGameListener, or the cast throws ClassCastException.
     */
    public void startTimer()
    {
        host = (OnlineGameListener)getActivity();
        host.setButtonsEnabled(true);
        host.onRoundEnd();
        // Only the text size is restored here; the margin, text and colour are reset by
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
        // savedTime starts as the full initial time and is overwritten by stopTimer.
        this.savedTime = this.initialTime;
        this.counter = 1;
        handler = new Handler();
        // The first tick runs at once on the calling thread rather than being posted through the
        // handler.
        tickRunnable.run();
    }
    /**
     * Needs startTimer to have run first, since host and handler are set there. For example, if
     * counter is 5 when stopped, savedTime becomes 4.
     */
    public void stopTimer() {
        host.setButtonsEnabled(false);
        this.savedTime = this.counter - 1;
        // MediaPlayer.stop is valid only in some player states, so the tick sound is stopped only
        // while it plays.
        if(tickPlayer.isPlaying())
        {
            tickPlayer.stop();
        }
        handler.removeCallbacksAndMessages(tickRunnable);
    }

    /**
     * Requires initTimerView first, since it reuses timerLabel and layoutParams. The text returns
     * to initialTime, the value captured when the fragment was built.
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

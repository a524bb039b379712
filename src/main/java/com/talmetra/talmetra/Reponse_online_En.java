/*
 * Runs the four answer buttons of one round of the online English quiz. The host calls showAnswers
 * with four choices and the correct text. It fills the hidden buttons and picks correctButton,
 * then plays the entrance or end-of-change slide or schedules a reveal, depending on the host's
 * opponent type and pending flag. A tap goes through onClick to the host's checkAnswer.
 * onCorrectAnswer or onWrongAnswer then show feedback on clickedButton, so onClick has to run
 * first. hideWrongAnswers slides out two wrong choices, and the play*Animation methods pass the
 * next step to listener classes that receive this fragment.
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
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.IOException;
import java.util.List;

/**
 * Answer-button fragment for the online English quiz. It shows four choices, reports the tapped
 * one to the hosting activity, plays the right or wrong feedback and can slide two choices out.
 * The host activity must implement GameActivityEn, because every handler casts getActivity()
 * to it.
 */
public class Reponse_online_En extends Fragment implements View.OnClickListener {

    /**
     * The buttons are found in showAnswers. clickedButton is set by onClick. correctButton is the
     * button whose text matched correctAnswer; if no text matched, it keeps its previous value,
     * which is null at first.
     */
    Button button1, button2, button3, button4, clickedButton, correctButton;
    GameActivityEn activity;
    /**
     * Only onCorrectAnswer uses this player, reusing it across rounds. Calling reset() before
     * setDataSource puts it back in the idle state that setDataSource requires, so a second
     * correct answer can load the sound again.
     */
    MediaPlayer mediaPlayer= new MediaPlayer();

    String correctAnswer;
    String hiddenAnswer1, hiddenAnswer2;

    /**
     * A new Handler is created on each showAnswers call. Runnables posted through an earlier
     * instance stay queued on the thread's looper, so replacing the field does not cancel them.
     */
    Handler handler;

    AnimationDrawable answerAnimation;

    LinearLayout layout1, layout2, layout3, layout4;

    /**
     * These hold indices 0 to 2 into the host's wrong-answer array, set by chooseHiddenAnswers.
     */
    public int randomIndex1, randomIndex2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.reponse_online_en, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The layouts are looked up through the activity, so this only finds them once the fragment
     * view is part of the activity's hierarchy.
     */
    public void initLayouts() {
        layout1 = (LinearLayout) getActivity().findViewById(R.id.layout_game_interface_online_button_reponse_1);
        layout2 = (LinearLayout) getActivity().findViewById(R.id.layout_game_interface_online_button_reponse_2);
        layout3 = (LinearLayout) getActivity().findViewById(R.id.layout_game_interface_online_button_reponse_3);
        layout4 = (LinearLayout) getActivity().findViewById(R.id.layout_game_interface_online_button_reponse_4);
    }

    public void showAnswers(String choice1, String choice2, String choice3, String choice4, String correctAnswerp) {
        handler = new Handler();


        activity = (GameActivityEn) getActivity();

        correctAnswer = correctAnswerp;

        // The buttons are found through the activity rather than the fragment's own view, so the
        // view must already be attached. A missing id yields null, and the calls below would then
        // throw.
        button1 = (Button) getActivity().findViewById(R.id.reponse_btn_rep1_online);
        button2 = (Button) getActivity().findViewById(R.id.reponse_btn_rep2_online);
        button3 = (Button) getActivity().findViewById(R.id.reponse_btn_rep3_online);
        button4 = (Button) getActivity().findViewById(R.id.reponse_btn_rep4_online);


        button1.setVisibility(View.INVISIBLE);
        button2.setVisibility(View.INVISIBLE);
        button3.setVisibility(View.INVISIBLE);
        button4.setVisibility(View.INVISIBLE);





        // Taps stay off while texts, listeners and animations are set up.
        setButtonsClickable(false);

        // Against "robo" with no pending flag, all four buttons play a fresh entrance slide.
        // Buttons 1 and 3 share one animation resource, and 2 and 4 share the other. With the flag
        // set, the end-of-change slide runs instead.
        if (activity.getOpponentType().equals("robo")) {


            if (!activity.getPendingFlag()) {

                Animation anim_move_btn_reponse_1 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_1_3_en);
                button1.startAnimation(anim_move_btn_reponse_1);

                Animation anim_move_btn_reponse_2 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_2_4_en);
                button2.startAnimation(anim_move_btn_reponse_2);

                Animation anim_move_btn_reponse_3 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_1_3_en);
                button3.startAnimation(anim_move_btn_reponse_3);

                Animation anim_move_btn_reponse_4 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_2_4_en);
                button4.startAnimation(anim_move_btn_reponse_4);

                // All four animations start together, and only button 4's animation gets the
                // listener that drives the next step.
                anim_move_btn_reponse_4.setAnimationListener(new ReponseEnAnimEndListener(this));

                button1.setBackgroundResource(R.drawable.cadrereponse7);
                button2.setBackgroundResource(R.drawable.cadrereponse7);
                button3.setBackgroundResource(R.drawable.cadrereponse7);
                button4.setBackgroundResource(R.drawable.cadrereponse7);
                button1.setTypeface(MenuFonts.loadAlMujahedFont());
                button2.setTypeface(MenuFonts.loadAlMujahedFont());
                button3.setTypeface(MenuFonts.loadAlMujahedFont());
                button4.setTypeface(MenuFonts.loadAlMujahedFont());

            } else if (activity.getPendingFlag()) {
                playEndChangeAnimation();
            }

        }

        // For "personne", no slide is played and ReponseRevealRunnable runs 2 s later. Any other
        // opponent type gets neither an animation nor a reveal from this method.
        if (activity.getOpponentType().equals("personne")) {
            handler.postDelayed(new ReponseRevealRunnable(this), 2000);
        }

        button1.setText(choice1);
        button2.setText(choice2);
        button3.setText(choice3);
        button4.setText(choice4);



        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        // setting the listener makes buttons clickable again, so keep them off until the entrance animation ends
        if (activity.getOpponentType().equals("robo") && !activity.getPendingFlag()) setButtonsClickable(false);


        // The first exact text match wins. For example, with choices "cat", "dog", "cat", "sun"
        // and correct "cat", button1 becomes correctButton.
        if (correctAnswer.equals(choice1)) {
            correctButton = button1;
        } else if (correctAnswer.equals(choice2)) {
            correctButton = button2;
        } else if (correctAnswer.equals(choice3)) {
            correctButton = button3;
        } else if (correctAnswer.equals(choice4)) {
            correctButton = button4;
        }




        // ReponseNoopRunnable runs with this fragment 10 s after the answers are shown.
        handler.postDelayed(new ReponseNoopRunnable(this), 10000);

    }

    // LISTENER SUR LES BOUTONS REPONSE
    @Override
    public void onClick(View view) {
        // recuperation de l'activite appelante
        activity = (GameActivityEn) getActivity();
        // This is kept for onCorrectAnswer and onWrongAnswer, which change this button's
        // background.
        clickedButton = (Button) view;

        String answer = ((Button) view).getText().toString();
        // All four buttons are disabled so a second tap cannot send another answer while this one
        // is checked.
        setButtonsClickable(false);

        // Clearing the flag makes the next showAnswers against "robo" take the fresh entrance
        // path, unless the host sets the flag again.
        activity.setPendingFlag(false);

        // The host gets the button's text, not its position, so checking depends on the displayed
        // string.
        activity.checkAnswer(answer);

    }

    /**
     * This relies on activity and clickedButton having been set by onClick.
     */
    public void onCorrectAnswer() {


        activity.markCorrect();


        activity.showProgress();

        clickedButton.setBackgroundResource(R.drawable.button_reponse_true);

        // recepetion des options de l'application
        List<Integer> gameSettingsV2 = new DualBrainDatabase(getActivity()).getSettings();

        // Settings entry 1 works as the sound switch: only the value 1 plays a sound. A settings
        // list with fewer than two entries throws IndexOutOfBoundsException here.
        if (gameSettingsV2.get(1) == 1) {

            try {

                mediaPlayer.reset();

                AssetFileDescriptor afd = getActivity().getAssets().openFd("correct_answer.mp3");

                mediaPlayer.setDataSource(afd.getFileDescriptor(),
                        afd.getStartOffset(), afd.getLength());

                afd.close();

                // prepare() loads synchronously. IOException and IllegalStateException are only
                // printed, so the visual feedback still runs without sound.
                mediaPlayer.prepare();
                mediaPlayer.start();


            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        android.os.Handler handler = new android.os.Handler();
        // The sound is stopped 2.5 s later through the field player.
        handler.postDelayed(new ReponseStopSoundRunnable(this), 2500);

        // animation answer
        clickedButton.setBackgroundResource(R.drawable.anim_button_reponse_true_en);
        // The cast works only if the background resource set just above is an animation-list; any
        // other drawable type throws ClassCastException.
        answerAnimation = (AnimationDrawable) clickedButton.getBackground();
        answerAnimation.start();

        Handler handler2 = new Handler();
        // The blinking background is stopped after 2 s.
        handler2.postDelayed(new ReponseStopAnimRunnable(this), 2000);

        // Only the "robo" mode reports the result to the host from here.
        if (activity.getOpponentType().equals("robo")) {
            activity.onAnswerOutcome(true);
        }
    }

    public void onWrongAnswer() {
        activity.markWrong();

        Vibrator v = (Vibrator) this.getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // The phone vibrates for 500 ms on every wrong answer, regardless of the sound setting.
        v.vibrate(500);

        // This local player is separate from the field. It is handed to MediaStopRunnable so that
        // runnable stops this exact instance.
        MediaPlayer mediaPlayer = new MediaPlayer();

        if (mediaPlayer.isPlaying()) mediaPlayer.stop();

        activity.hideProgress();

        // recepetion des options de l'application
        List<Integer> gameSettingsV2 = new DualBrainDatabase(getActivity()).getSettings();

        // The same sound switch as in onCorrectAnswer applies: entry 1 equal to 1 plays the fail
        // sound.
        if (gameSettingsV2.get(1) == 1) {

            try {

                mediaPlayer.reset();

                AssetFileDescriptor afd = getActivity().getAssets().openFd("fail_button_sound_2.mp3");

                mediaPlayer.setDataSource(afd.getFileDescriptor(),
                        afd.getStartOffset(), afd.getLength());

                afd.close();

                mediaPlayer.prepare();
                mediaPlayer.start();


            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        android.os.Handler handler2 = new android.os.Handler();
        handler2.postDelayed(new MediaStopRunnable(this, mediaPlayer), 2500);

        // animation answer

        clickedButton.setBackgroundResource(R.drawable.button_reponse_false);



        if (activity.getOpponentType().equals("robo")) {
            // The negative outcome is reported to the host only in "robo" mode, as for correct
            // answers.
            activity.onAnswerOutcome(false);
        }

        android.os.Handler handler3 = new android.os.Handler();
        // Two further steps run 1 s and 2 s after a wrong tap, both given this fragment.
        handler3.postDelayed(new ReponseStartAnimRunnable(this), 1000);

        android.os.Handler handler4 = new android.os.Handler();
        handler4.postDelayed(new ReponseStopAnimationRunnable(this), 2000);
    }

    /**
     * This picks two distinct indices from 0 to 2, so the host's array needs at least three wrong
     * answers. For example, Math.random() of 0.7 gives 2, and a second draw of 0.1 gives 0. A
     * repeated 2 would draw again, so the loop runs until the indices differ.
     */
    public void chooseHiddenAnswers() {

        // recuperation de l'activite appelante
        activity = (GameActivityEn) getActivity();

        String[] choice = activity.getWrongAnswers();


        randomIndex1 = (int) (Math.random() * 3);
        hiddenAnswer1 = choice[randomIndex1];

        do {
            randomIndex2 = (int) (Math.random() * 3);
        } while (randomIndex1 == randomIndex2);

        hiddenAnswer2 = choice[randomIndex2];

    }

    /**
     * This draws two wrong answers, then disables and slides out every button whose text equals
     * either one. If two buttons share the same text, both are removed.
     */
    public Boolean hideWrongAnswers() {

        chooseHiddenAnswers();

        if ((button1.getText().toString().equals(hiddenAnswer1)) || (button1.getText().toString().equals(hiddenAnswer2))) {
            button1.setClickable(false);
            button1.setTypeface(MenuFonts.loadAlMujahedFont());


            Animation anim_move_delete_btn_reponse_1 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_delete_btn_reponse_1_3_en);
            button1.startAnimation(anim_move_delete_btn_reponse_1);

        }

        if ((button2.getText().toString().equals(hiddenAnswer1)) || (button2.getText().toString().equals(hiddenAnswer2))) {
            button2.setClickable(false);
            button2.setTypeface(MenuFonts.loadAlMujahedFont());

            Animation anim_move_delete_btn_reponse_2 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_delete_btn_reponse_2_4_en);
            button2.startAnimation(anim_move_delete_btn_reponse_2);
        }

        if ((button3.getText().toString().equals(hiddenAnswer1)) || (button3.getText().toString().equals(hiddenAnswer2))) {
            button3.setClickable(false);
            button3.setTypeface(MenuFonts.loadAlMujahedFont());

            Animation anim_move_delete_btn_reponse_3 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_delete_btn_reponse_1_3_en);
            button3.startAnimation(anim_move_delete_btn_reponse_3);
        }

        if ((button4.getText().toString().equals(hiddenAnswer1)) || (button4.getText().toString().equals(hiddenAnswer2))) {
            button4.setClickable(false);
            button4.setTypeface(MenuFonts.loadAlMujahedFont());

            Animation anim_move_delete_btn_reponse_4 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_delete_btn_reponse_2_4_en);
            button4.startAnimation(anim_move_delete_btn_reponse_4);
        }
        // The method returns true on every path, whatever was matched.
        return true;
    }

    /**
     * The Boolean argument is unboxed, so null throws. All four buttons must already have been set
     * by showAnswers.
     */
    public void setButtonsClickable(Boolean clickable) {
        button1.setClickable(clickable);
        button2.setClickable(clickable);
        button3.setClickable(clickable);
        button4.setClickable(clickable);
    }

    /**
     * This is the final exit slide, using the same 1/3 and 2/4 resource pairing. Button 4's
     * listener handles what follows.
     */
    public void playEndAnimation(){

        button1.setTypeface(MenuFonts.loadAlMujahedFont());
        button2.setTypeface(MenuFonts.loadAlMujahedFont());
        button3.setTypeface(MenuFonts.loadAlMujahedFont());
        button4.setTypeface(MenuFonts.loadAlMujahedFont());

        Animation anim_end_move_btn_reponse_1 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_end_btn_reponse_1_3_en);
        button1.startAnimation(anim_end_move_btn_reponse_1);

        Animation anim_end_move_btn_reponse_2 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_end_btn_reponse_2_4_en);
        button2.startAnimation(anim_end_move_btn_reponse_2);

        Animation anim_end_move_btn_reponse_3 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_end_btn_reponse_1_3_en);
        button3.startAnimation(anim_end_move_btn_reponse_3);

        Animation anim_end_move_btn_reponse_4 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_end_btn_reponse_2_4_en);
        button4.startAnimation(anim_end_move_btn_reponse_4);

        anim_end_move_btn_reponse_4.setAnimationListener(new ReponseAnimationStartListener(this));

    }

    /**
     * This is the slide used when the question is changed. The listener on button 4 receives this
     * fragment for the next step.
     */
    public void playChangeAnimation() {

        Animation anim_move_btn_reponse_1 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_1_3_if_change_en);
        button1.startAnimation(anim_move_btn_reponse_1);

        Animation anim_move_btn_reponse_2 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_2_4_if_change_en);
        button2.startAnimation(anim_move_btn_reponse_2);

        Animation anim_move_btn_reponse_3 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_1_3_if_change_en);
        button3.startAnimation(anim_move_btn_reponse_3);

        Animation anim_move_btn_reponse_4 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_btn_reponse_2_4_if_change_en);
        button4.startAnimation(anim_move_btn_reponse_4);

        anim_move_btn_reponse_4.setAnimationListener(new ReponseFadeOutListener(this));

    }

    /**
     * showAnswers calls this when the pending flag is set, instead of the fresh entrance slide.
     */
    public void playEndChangeAnimation(){

        button1.setTypeface(MenuFonts.loadAlMujahedFont());
        button2.setTypeface(MenuFonts.loadAlMujahedFont());
        button3.setTypeface(MenuFonts.loadAlMujahedFont());
        button4.setTypeface(MenuFonts.loadAlMujahedFont());

        Animation anim_end_move_btn_reponse_1 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_end_btn_reponse_1_3_if_change_en);
        button1.startAnimation(anim_end_move_btn_reponse_1);

        Animation anim_end_move_btn_reponse_2 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_end_btn_reponse_2_4_if_change_en);
        button2.startAnimation(anim_end_move_btn_reponse_2);

        Animation anim_end_move_btn_reponse_3 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_end_btn_reponse_1_3_if_change_en);
        button3.startAnimation(anim_end_move_btn_reponse_3);

        Animation anim_end_move_btn_reponse_4 = AnimationUtils.loadAnimation(getActivity(), R.anim.move_end_btn_reponse_2_4_if_change_en);
        button4.startAnimation(anim_end_move_btn_reponse_4);

        // As in the other slides, only button 4's animation reports its end.
        anim_end_move_btn_reponse_4.setAnimationListener(new ReponseAnimationFinishListener(this));

    }


}

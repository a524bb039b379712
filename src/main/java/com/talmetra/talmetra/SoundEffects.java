/*
 * Plays short sound effects packaged as app assets, with one static MediaPlayer per effect, so
 * different effects can overlap while a repeated effect restarts its own player. Every method
 * except playMouseClickAlwaysSound first builds a fresh QuizDataAccess and plays only when
 * settings entry 1 equals 1. Playback then runs the MediaPlayer sequence reset, setDataSource from
 * an asset descriptor, prepare, start. An IllegalStateException or IOException inside that
 * sequence is printed and swallowed.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

public class SoundEffects {

    /**
     * Created once when the class loads and reused by every later call of the matching method.
     */
    static MediaPlayer defaultPlayer = new MediaPlayer();
    static MediaPlayer answerPlayer = new MediaPlayer();
    static MediaPlayer questionPlayer = new MediaPlayer();

    static MediaPlayer clickPlayer = new MediaPlayer();
    static MediaPlayer mouseClickPlayer = new MediaPlayer();
    static MediaPlayer mouseClickAlwaysPlayer = new MediaPlayer();
    static MediaPlayer cashPlayer = new MediaPlayer();

    // Settings entry 1 holds the sound on/off flag (1 = on)
    public static void playAnswerSound() {
        // Settings are fetched anew on every call, so a change to the flag applies to the very
        // next sound; any other value, such as 0, skips playback silently. This check sits outside
        // the try, so anything it throws reaches the caller.
        if ((int) new QuizDataAccess(MyApplication.getContext()).getSettings().get(1) == 1){
            try {
                // reset returns the player to its idle state, the only state in which
                // setDataSource is accepted. It also stops a sound still playing from an earlier
                // call, so rapid repeats restart the effect rather than queue it.
                answerPlayer.reset();
                AssetFileDescriptor descriptor = MyApplication.getContext().getAssets().openFd("affiche_reponse.mp3");

                // An asset descriptor points into the packaged app file, so the offset and length
                // restrict playback to this asset's bytes. Closing the descriptor right afterwards
                // is allowed because the player no longer needs the caller's copy once this call
                // returns.
                answerPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();

                // prepare is synchronous and blocks the calling thread until the player is ready
                // to start.
                answerPlayer.prepare();
                answerPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void playQuestionSound() {
        if ((int) new QuizDataAccess(MyApplication.getContext()).getSettings().get(1) == 1){
            try {
                questionPlayer.reset();
                AssetFileDescriptor descriptor = MyApplication.getContext().getAssets().openFd("show_question.mp3");

                questionPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();

                questionPlayer.prepare();
                questionPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void playClickSound() {
        if ((int) new QuizDataAccess(MyApplication.getContext()).getSettings().get(1) == 1){
            try {
                clickPlayer.reset();
                AssetFileDescriptor descriptor = MyApplication.getContext().getAssets().openFd("click_three.wav");

                clickPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();

                clickPlayer.prepare();
                clickPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void playMouseClickSound() {
        if ((int) new QuizDataAccess(MyApplication.getContext()).getSettings().get(1) == 1){
            try {
                mouseClickPlayer.reset();
                AssetFileDescriptor descriptor = MyApplication.getContext().getAssets().openFd("mouse_click.mp3");

                mouseClickPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();

                mouseClickPlayer.prepare();
                mouseClickPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    // Plays regardless of the sound setting
    public static void playMouseClickAlwaysSound() {
        try {
            mouseClickAlwaysPlayer.reset();
            // Uses the same asset as playMouseClickSound but its own player, so the two never cut
            // each other off.
            AssetFileDescriptor descriptor = MyApplication.getContext().getAssets().openFd("mouse_click.mp3");

            mouseClickAlwaysPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();

            mouseClickAlwaysPlayer.prepare();
            mouseClickAlwaysPlayer.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void playCashSound() {
        if ((int) new QuizDataAccess(MyApplication.getContext()).getSettings().get(1) == 1){
            try {
                cashPlayer.reset();
                AssetFileDescriptor descriptor = MyApplication.getContext().getAssets().openFd("cash_one.wav");

                cashPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();

                cashPlayer.prepare();
                cashPlayer.start();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

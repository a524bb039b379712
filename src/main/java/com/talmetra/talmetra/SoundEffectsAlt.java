/*
 * Plays the app's asset sound effects through one static MediaPlayer per effect, checking
 * QuizDatabaseManager settings entry 1 before each gated sound. A new QuizDatabaseManager is built
 * on every call, so the flag is always read fresh; only playMouseClickAlwaysSound skips the check.
 * Each play runs reset, setDataSource, prepare and start on the caller's thread, and an
 * IllegalStateException or IOException from those steps is only printed.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Same sounds and steps as SoundEffects, but gated by entry 1 of QuizDatabaseManager. Its players
 * are distinct from the ones in SoundEffects, so a sound started through one class is never reset
 * by the other.
 */
public class SoundEffectsAlt {

    /**
     * Built once at class load. Calling the same method twice reuses its player, which cuts the
     * first sound short, while different methods use different players and can sound together.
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
        // Only the exact value 1 enables sound. The lookup runs before the try block, so a failure
        // while reading settings is not caught here and propagates to the caller.
        if ((int) new QuizDatabaseManager(MyApplication.getContext()).getSettings().get(1) == 1){
            try {
                // Without this reset, a second call would find the player already prepared or
                // playing, and setDataSource would throw IllegalStateException; the catch below
                // would print it and nothing would play.
                answerPlayer.reset();
                // openFd works only for assets stored uncompressed in the package; otherwise it
                // throws an IOException, which is caught below, and no sound plays.
                AssetFileDescriptor descriptor = MyApplication.getContext().getAssets().openFd("affiche_reponse.mp3");

                // Offset and length confine playback to this asset's slice of the package file,
                // and the descriptor can be closed straight after because the player keeps what it
                // needs.
                answerPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();

                // Synchronous: the thread that called the method waits here until the player is
                // ready.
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
        if ((int) new QuizDatabaseManager(MyApplication.getContext()).getSettings().get(1) == 1){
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
        if ((int) new QuizDatabaseManager(MyApplication.getContext()).getSettings().get(1) == 1){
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
        if ((int) new QuizDatabaseManager(MyApplication.getContext()).getSettings().get(1) == 1){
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
            // Shares mouse_click.mp3 with playMouseClickSound but keeps its own player, so this
            // ungated click does not stop the gated one.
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
        // Reads the flag through a freshly built QuizDatabaseManager, as every gated method here
        // does; nothing in SoundEffectsAlt consults QuizDataAccess.
        if ((int) new QuizDatabaseManager(MyApplication.getContext()).getSettings().get(1) == 1){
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

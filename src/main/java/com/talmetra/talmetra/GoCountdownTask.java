/*
 * Runs one tick of the countdown on a Go_En screen and advances its shared step counter. Each tick
 * before the last writes the remaining count into cercleText, posts game.exitTask on game.handler
 * one second later and increments step. The last tick shows the final number and can replay an
 * asset sound. Half a second later it hands off to GoEndAnimationRunnable.
 */
package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.os.Handler;

import java.io.IOException;

class GoCountdownTask implements Runnable {

    final Go_En game;


    GoCountdownTask(Go_En game)
    {
        this.game = game;
    }

    @Override
    public void run() {

        if(this.game.step <= QuizConfigEn.getDrawCount())
        {
            // With getDrawCount() returning 5, steps 0 to 3 take the else branch and show 5, 4, 3,
            // 2, and step 4 lands here and shows 1.
            if(this.game.step == (QuizConfigEn.getDrawCount() - 1))
            {
                this.game.cercleText.setText(String.valueOf(QuizConfigEn.getDrawCount() - this.game.step));
                if(this.game.soundFive.isPlaying())
                {
                    this.game.soundFive.stop();
                }

                // The sound plays only when helper.getSettings().get(1) equals 1.
                if(this.game.helper.getSettings().get(1) == 1) {

                    try {
                        // reset puts the player back in its idle state, which setDataSource needs
                        // even after stop.
                        this.game.soundFive.reset();
                        AssetFileDescriptor afd = this.game.getAssets().openFd("go_cercle_sound.mp3");
                        this.game.soundFive.setDataSource(afd.getFileDescriptor(),
                                afd.getStartOffset(), afd.getLength());
                        afd.close();

                            this.game.soundFive.prepare();

                            this.game.soundFive.start();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // new Handler() binds to the calling thread's looper, so the end animation runs on
                // that thread 500 ms later.
                new Handler().postDelayed(new GoEndAnimationRunnable(this), 500);

            }else
            {
                // Displays the cercle text
                this.game.cercleText.setText(String.valueOf(QuizConfigEn.getDrawCount() - this.game.step));

                // Runs the handler
                this.game.handler.postDelayed(this.game.exitTask, 1000);
                // Increases the step
                this.game.step++;

            }


        }

    }
}

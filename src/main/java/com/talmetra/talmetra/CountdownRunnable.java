package com.talmetra.talmetra;

import android.content.res.AssetFileDescriptor;
import android.os.Handler;

import java.io.IOException;

class CountdownRunnable implements Runnable {
    final Go owner;

    CountdownRunnable(Go go) {
        this.owner = go;
    }

    /**
     * One countdown tick. It shows drawCount minus step; for example, drawCount 5 and step 3 show
     * "2".
     */
    public void run() {
        // Once step is past drawCount, nothing is shown or posted.
        if (this.owner.step.intValue() <= QuizConfig.getDrawCount().intValue()) {
            // At step = drawCount - 1, which shows "1", it plays the sound and schedules "GO" 500
            // ms later. It then stops rescheduling, so step is not incremented.
            if (this.owner.step.intValue() == QuizConfig.getDrawCount().intValue() - 1) {
                this.owner.cercleText.setText(String.valueOf(QuizConfig.getDrawCount().intValue() - this.owner.step.intValue()));
                if (this.owner.soundFive.isPlaying()) {
                    this.owner.soundFive.stop();
                }
                if (((Integer) this.owner.helper.getSettings().get(1)).intValue() == 1) {
                    try {
                        this.owner.soundFive.reset();
                        AssetFileDescriptor openFd = this.owner.getAssets().openFd("go_cercle_sound.mp3");
                        this.owner.soundFive.setDataSource(openFd.getFileDescriptor(), openFd.getStartOffset(), openFd.getLength());
                        openFd.close();
                        this.owner.soundFive.prepare();
                        this.owner.soundFive.start();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                new Handler().postDelayed(new GoTextRunnable(this), 500);
                return;
            }
            this.owner.cercleText.setText(String.valueOf(QuizConfig.getDrawCount().intValue() - this.owner.step.intValue()));
            // Schedules the next tick in 1000 ms. step is incremented afterwards, but before that
            // tick runs.
            this.owner.handler.postDelayed(this.owner.exitTask, 1000);
            this.owner.step = Integer.valueOf(this.owner.step.intValue() + 1);
        }
    }
}

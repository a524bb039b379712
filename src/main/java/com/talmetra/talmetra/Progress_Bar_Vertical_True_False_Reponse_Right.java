package com.talmetra.talmetra;

import android.app.Fragment;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.io.IOException;

/**
 * Shows the robot's (right) vertical true/false bars for an answer and plays a matching sound when
 * sound is on. It looks views up through the activity, so call it only after the activity layout
 * holding these bar ids is in place.
 */
public class Progress_Bar_Vertical_True_False_Reponse_Right extends Fragment {
	ProgressBar trueBar;
	ProgressBar falseBar;
	Handler handler;
	MediaPlayer trueSound = new MediaPlayer();
	MediaPlayer falseSound = new MediaPlayer();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.progress_bar_vertical_true_false_reponse_right, container, false);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		trueSound.release();
		falseSound.release();
	}

	/**
	 * Right answer: hides the false bar, sets the true bar to 10 and runs it down.
	 */
	public void show() {
		falseBar = (ProgressBar) getActivity().findViewById(R.id.progress_bar_vertical_false_reponse_right);
		falseBar.setVisibility(View.INVISIBLE);
		trueBar = (ProgressBar) getActivity().findViewById(R.id.progress_bar_vertical_true_reponse_right);
		trueBar.setProgress(10);
		playSound(trueSound, "true_reponse_robo.wav");
		new RightResponseBarTask(this).execute();
	}

	/**
	 * Wrong answer: shows the false bar again, sets it to 10 and runs it down.
	 */
	public void hide() {
		falseBar = (ProgressBar) getActivity().findViewById(R.id.progress_bar_vertical_false_reponse_right);
		falseBar.setVisibility(View.VISIBLE);
		falseBar.setProgress(10);
		playSound(falseSound, "reponse_robo_false_sound.mp3");
		new RightBarTask(this).execute();
	}

	// Plays only when the second stored integer is exactly 1.
	private void playSound(MediaPlayer player, String asset) {
		if (player.isPlaying()) player.stop();
		if (new AlabakiraDatabase(getActivity()).getSettings().get(1) == 1) {
			try {
				player.reset();
				AssetFileDescriptor afd = getActivity().getAssets().openFd(asset);
				player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
				afd.close();
				player.prepare();
				player.start();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}

package com.talmetra.talmetra;

import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

/**
 * Shows the player's (left) vertical true/false bars for an answer. The player's answer sounds
 * are played by Reponse_online_En. It looks views up through the activity, so call it only after
 * the activity layout holding these bar ids is in place.
 */
public class Progress_Bar_Vertical_True_False_Reponse_Left_En extends Fragment {
	ProgressBar firstBar;
	ProgressBar secondBar;
	Handler handler;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.progress_bar_vertical_true_false_reponse_left_en, container, false);
	}

	/**
	 * Right answer: hides the false bar, sets the true bar to 10 and runs it down.
	 */
	public void show() {
		secondBar = (ProgressBar) getActivity().findViewById(R.id.progress_bar_vertical_false_reponse_left);
		secondBar.setVisibility(View.INVISIBLE);
		firstBar = (ProgressBar) getActivity().findViewById(R.id.progress_bar_vertical_true_reponse_left);
		firstBar.setProgress(10);
		new EnLeftBarTask(this).execute();
	}

	/**
	 * Wrong answer: shows the false bar again, sets it to 10 and runs it down.
	 */
	public void hide() {
		secondBar = (ProgressBar) getActivity().findViewById(R.id.progress_bar_vertical_false_reponse_left);
		secondBar.setVisibility(View.VISIBLE);
		secondBar.setProgress(10);
		new EnLeftBarSecondTask(this).execute();
	}
}

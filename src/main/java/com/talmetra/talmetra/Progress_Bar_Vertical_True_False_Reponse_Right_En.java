/*
 * Drives the right-side vertical answer bars. showTrueResponse hides the false bar and sets the
 * true bar to 10, while showFalseResponse shows the false bar and sets it to 10. Each then starts
 * its own task, EnResponseBarAltTask or EnResponseBarTask, which is given this fragment. When
 * settings entry 1 equals 1, each also plays an asset sound on its own MediaPlayer. Bars are found
 * through the host activity on every call, so both methods need the inflated layout attached.
 */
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

public class Progress_Bar_Vertical_True_False_Reponse_Right_En extends Fragment {
ProgressBar trueBar;
ProgressBar falseBar;
	Handler handler;
	/**
	 * Both players live as long as the fragment, are reused for every answer and are freed in
	 * onDestroy.
	 */
	MediaPlayer trueSound = new MediaPlayer();
	MediaPlayer falseSound = new MediaPlayer();
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
	    Bundle savedInstanceState) {
	return inflater.inflate(R.layout.progress_bar_vertical_true_false_reponse_right_en, container, false);
	    }
	@Override
	public void onActivityCreated(Bundle activityCreated) {
	super.onActivityCreated(activityCreated);}
	@Override
	public void onDestroy() {
	trueSound.release();
	falseSound.release();
	super.onDestroy();}
	
public void showTrueResponse() {
	  falseBar = (ProgressBar) getActivity().findViewById(R.id.progress_bar_vertical_false_reponse_right); 
	  falseBar.setVisibility(View.INVISIBLE);
	  trueBar = (ProgressBar) getActivity().findViewById(R.id.progress_bar_vertical_true_reponse_right); 
  trueBar.setProgress(10);
  EnResponseBarAltTask upbar = new EnResponseBarAltTask(this); 
  
  // A sound still playing is stopped so a quick repeat starts it over; reset then puts the player
  // back in the idle state that setDataSource needs.
  if (trueSound.isPlaying()) trueSound.stop();
  DualBrainDatabase d = new DualBrainDatabase(getActivity());
  if (d.getSettings().get(1)==1) //si sound enabled
   {
   //var lecture sound
   try {
	   trueSound.reset();
	   // openFd gives the asset's offset and length inside the package, and setDataSource uses all
	   // three, so the descriptor is closed only after that call.
	   AssetFileDescriptor afd = getActivity().getAssets().openFd("true_reponse_robo.wav");
	    trueSound.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),afd.getLength());
	   afd.close(); 
	   trueSound.prepare();
	   trueSound.start();
	   } 
   catch (IllegalStateException e) {e.printStackTrace();}  
   catch (IOException e) {e.printStackTrace();}
   }
  // The task runs even when sound is off or loading failed, since both catches only print the
  // trace.
  upbar.execute();
}

public void showFalseResponse() {
	  falseBar = (ProgressBar) getActivity().findViewById(R.id.progress_bar_vertical_false_reponse_right); 

falseBar.setVisibility(View.VISIBLE);
falseBar.setProgress(10);
EnResponseBarTask falseTask = new EnResponseBarTask(this); 
if (falseSound.isPlaying()) falseSound.stop();
DualBrainDatabase d = new DualBrainDatabase(getActivity());
if (d.getSettings().get(1)==1) //si sound enabled
 {
 //var lecture sound
 try { 
	 falseSound.reset(); 
	 AssetFileDescriptor afd = getActivity().getAssets().openFd("reponse_robo_false_sound.mp3"); 
	 falseSound.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),afd.getLength());
	 afd.close(); 
	 falseSound.prepare(); 
	 falseSound.start();
 } 
 catch (IllegalStateException e) {e.printStackTrace();}
 catch	(IOException e) {e.printStackTrace();} }
 // As on the true path, the task starts whether or not the sound could play.
 falseTask.execute(); 
}		
	}

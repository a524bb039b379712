/*
 * Mirrors Punch for the putch_en layout: bindViews finds seven panels through the activity, hides
 * the two bands and four smile panels, and wires five panels to the En listener classes, each
 * given this fragment. The button panel's visibility is left untouched. Package-private fields let
 * those listeners reach the panels, counter and players. Call bindViews only once the layout is
 * attached, since a missing view leaves a null field and the first setVisibility on it throws.
 */
package com.talmetra.talmetra;

import android.app.Fragment;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class Punch_En extends Fragment {
	LinearLayout bandLeft,bandRight,smile,buttonLayout,crySmile,slipSmile,goodSmile; 
	Integer counter=0;
MediaPlayer soundOne = new MediaPlayer();
MediaPlayer soundTwo = new MediaPlayer();
MediaPlayer soundThree = new MediaPlayer();
@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, 
 Bundle savedInstanceState) {
 return inflater.inflate(R.layout.putch_en,container,false);


}

@Override
public void onActivityCreated(Bundle activityCreated) { 
super.onActivityCreated(activityCreated); }

@Override
public void onDestroy() {
// The three players are freed with the fragment and cannot play after this.
soundOne.release();
soundTwo.release();
soundThree.release();
super.onDestroy(); }
public void bindViews() 
{
 	bandLeft = (LinearLayout) getActivity().findViewById(R.id.layout_punch_band_left);
	bandRight = (LinearLayout) getActivity().findViewById(R.id.layout_punch_band_right);  
	buttonLayout = (LinearLayout) getActivity().findViewById(R.id.layout_punch_btn_putch_vesible); 
	smile = (LinearLayout) getActivity().findViewById(R.id.layout_punch_smile); 
	goodSmile = (LinearLayout) getActivity().findViewById(R.id.layout_punch_good_smile); 
	slipSmile = (LinearLayout) getActivity().findViewById(R.id.layout_punch_slip_smile); 
	crySmile = (LinearLayout) getActivity().findViewById(R.id.layout_punch_cry_smile); 
	bandLeft.setVisibility(View.INVISIBLE);
	bandRight.setVisibility(View.INVISIBLE);
	smile.setVisibility(View.INVISIBLE);
	goodSmile.setVisibility(View.INVISIBLE);
	slipSmile.setVisibility(View.INVISIBLE);
		crySmile.setVisibility(View.INVISIBLE);
		buttonLayout.setOnClickListener(new PunchEnRotateClickListener(this));
		smile.setOnClickListener(new PunchEnSmileClickListener(this));
		goodSmile.setOnClickListener(new PunchEnGoodClickListener(this));
		slipSmile.setOnClickListener(new PunchEnSlipClickListener(this));
		crySmile.setOnClickListener(new PunchEnCryClickListener(this));
			
}



}

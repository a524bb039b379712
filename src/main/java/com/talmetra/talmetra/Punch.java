/*
 * Hosts the putch layout's seven panels. bindViews finds them through the activity and hides six:
 * both bands and the four smile panels. It leaves the button panel as it is and gives five panels
 * click listeners that each receive this fragment. The fields are package-private, so those
 * listeners can reach the panels, counter and the three players. bindViews needs the layout
 * attached first, or the lookups return null and the first setVisibility call throws.
 */
package com.talmetra.talmetra;

import android.app.Fragment;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class Punch extends Fragment {
	LinearLayout bandLeft,bandRight,smile,buttonLayout,crySmile,slipSmile,goodSmile; 
	Integer counter=0;
MediaPlayer soundOne = new MediaPlayer();
MediaPlayer soundTwo = new MediaPlayer();
MediaPlayer soundThree = new MediaPlayer();
@Override 
public View onCreateView(LayoutInflater inflater, ViewGroup container, 
 Bundle savedInstanceState) {
 return inflater.inflate(R.layout.putch,container,false);


}
@Override
public void onActivityCreated(Bundle savedInstanceState) {
super.onActivityCreated(savedInstanceState); }
@Override
public void onDestroy() {
	// All three players are released here and cannot be used again after this.
	soundOne.release();
	soundTwo.release();
	soundThree.release();
	super.onDestroy();
}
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
		buttonLayout.setOnClickListener(new PunchToggleClickListener(this));
	
		smile.setOnClickListener(new PunchSmileClickListener(this));
		goodSmile.setOnClickListener(new GoodSmileClickListener(this));
		slipSmile.setOnClickListener(new SlipSmileClickListener(this));
		crySmile.setOnClickListener(new CrySmileClickListener(this));
			
}}

/*
 * Keeps a row of ten ball images as a progress scale, with one state code per ball in ballStates:
 * 0 black, 1 white, 2 ball_false, 3 ball_true. initBalls must run first, once the layout is
 * attached, because setBallState replaces existing entries and throws IndexOutOfBoundsException on
 * an empty list. setBallState only changes the list; nothing is repainted until refreshBalls runs.
 */
package com.talmetra.talmetra;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class Question_Number_Echelle extends Fragment {
ArrayList<Integer> ballStates = new ArrayList<Integer>(QuizConfig.getStreakCount());
//0=OFF 1=ON 2=FALSE 3=TRUE
ArrayList<ImageView> ballViews = new ArrayList<ImageView>(QuizConfig.getStreakCount());
ImageView ball1;
ImageView ball2;
ImageView ball3;
ImageView ball4;
ImageView ball5;
ImageView ball6;
ImageView ball7;
ImageView ball8;
ImageView ball9;
ImageView ball10;

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
{
return inflater.inflate(R.layout.question_number_echelle, container, false);
}

@Override
public void onActivityCreated(Bundle savedInstanceState) 
{
super.onActivityCreated(savedInstanceState);
}

public void initBalls () 
{
 // Appends rather than resets, so a second call grows ballStates past the streak count and the
 // extra entries are never drawn.
 for (Integer i=0;i<QuizConfig.getStreakCount();i++) ballStates.add(0);
 ball1=(ImageView) getActivity().findViewById(R.id.question_number_echelle_img_1);
 ball2=(ImageView) getActivity().findViewById(R.id.question_number_echelle_img_2);
 ball3=(ImageView) getActivity().findViewById(R.id.question_number_echelle_img_3);
 ball4=(ImageView) getActivity().findViewById(R.id.question_number_echelle_img_4);
 ball5=(ImageView) getActivity().findViewById(R.id.question_number_echelle_img_5);
 ball6=(ImageView) getActivity().findViewById(R.id.question_number_echelle_img_6);
 ball7=(ImageView) getActivity().findViewById(R.id.question_number_echelle_img_7);
 ball8=(ImageView) getActivity().findViewById(R.id.question_number_echelle_img_8);
 ball9=(ImageView) getActivity().findViewById(R.id.question_number_echelle_img_9);
 ball10=(ImageView) getActivity().findViewById(R.id.question_number_echelle_img_10);
 // One call adds exactly ten views, so a streak count above 10 makes refreshBalls throw
 // IndexOutOfBoundsException.
 ballViews.add(ball1);
 ballViews.add(ball2);
 ballViews.add(ball3);
 ballViews.add(ball4);
 ballViews.add(ball5);
 ballViews.add(ball6);
 ballViews.add(ball7);
 ballViews.add(ball8);
 ballViews.add(ball9);
 ballViews.add(ball10);
 }

public void refreshBalls() 
{ 
// A state outside 0 to 3 matches no branch and keeps that ball's previous background.
for (Integer i=0;i<QuizConfig.getStreakCount();i++)  
{if (ballStates.get(i)==1) ballViews.get(i).setBackgroundResource(R.drawable.ball_white);
 else if (ballStates.get(i)==2) ballViews.get(i).setBackgroundResource(R.drawable.ball_false);
 else if (ballStates.get(i)==3) ballViews.get(i).setBackgroundResource(R.drawable.ball_true);
 else if (ballStates.get(i)==0) ballViews.get(i).setBackgroundResource(R.drawable.ball_black); } }

/**
 * i must index an entry added by initBalls, e.g. 0 to 9 for a streak count of 10.
 */
public void setBallState(Integer i,Integer state) {ballStates.set(i,state);}}

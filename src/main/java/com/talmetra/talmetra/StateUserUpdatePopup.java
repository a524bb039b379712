/*
 * Lists the State_User string array in a popup the size of parentLayout. A tap makes
 * StateUserUpdateItemClickListener send the row's string to User_Inscription_Update.updateState
 * and then dismiss the popup, so the context must be a User_Inscription_Update or the tap throws
 * ClassCastException. An instance made with the no-argument constructor has only null fields, so
 * show() or dismiss() on it throws NullPointerException.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;

public class StateUserUpdatePopup {

    Context context;
    LinearLayout parentLayout;
    View popupView;
    ArrayList<String> states;
    ListView stateListView;
    PopupWindow popupWindow;

    public StateUserUpdatePopup() {
    }

    public StateUserUpdatePopup(Context context, LinearLayout parentLayout) {

        this.context = context;
        this.parentLayout = parentLayout;

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        popupView = inflater.inflate(R.layout.popup_show_state_user, null);

        // retrieve the dimensions of the parent layout
        ViewGroup.LayoutParams params = this.parentLayout.getLayoutParams();
        // obtain a reference to stateListView
        stateListView = (ListView) popupView.findViewById(R.id.listview_state_list_state);

        // Rows keep this array's order because the adapter wraps stateArray itself, so position p
        // maps to stateArray[p] when the listener reads the tapped item.
        String[] stateArray = context.getResources().getStringArray(R.array.State_User);

        // Construct the data source
        states = new ArrayList<>();

        for (int i=0;i<stateArray.length;i++){
            states.add(stateArray[i]);
        }

        // Create the adapter to convert the array to views
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this.context, R.layout.item_for_listview_state, R.id.item_for_listview_state_name , stateArray);

        // attach the adapter to the listview
        stateListView.setAdapter(adapter);

        // Set an item click listener to ListView
        stateListView.setOnItemClickListener(new StateUserUpdateItemClickListener(this));

        // instantiate popupWindow
        popupWindow = new PopupWindow(popupView,params.width,params.height);
        // If parentLayout has no LayoutParams yet, params.width above throws NullPointerException;
        // MATCH_PARENT or WRAP_CONTENT sizes reach the window unchanged.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

    }

    public void show() {
        popupWindow.showAtLocation(this.parentLayout, Gravity.NO_GRAVITY, 0, 0);
    }

    public void dismiss() {
        this.popupWindow.dismiss();
    }
}

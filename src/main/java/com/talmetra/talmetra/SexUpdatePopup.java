/*
 * Shows the Sex_User string array as a list in a PopupWindow, using the same layout as the sign-up
 * picker. Tapping an entry hands its text to the User_Inscription_Update host's updateSex and
 * closes the popup through SexUpdatePopupItemListener. The window takes the anchor's layout params
 * size and opens at the top-left through show().
 */
package com.talmetra.talmetra;

import android.app.Service;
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

public class SexUpdatePopup {

    //********* CONSTRUCTEUR CLASSE *******
    public SexUpdatePopup(){
    }

    /**
     * Must be a User_Inscription_Update when an item is tapped, since the item listener casts it
     * unchecked.
     */
    Context context;

    public SexUpdatePopup(Context context, LinearLayout ancre)
    {
        this.context = context;
        anchor = ancre;

        contentView = ((LayoutInflater) this.context.getSystemService( Service.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_show_sex_user, null);

        ViewGroup.LayoutParams params = anchor.getLayoutParams();


        listView = (ListView) contentView.findViewById(R.id.listview_sex_list_sex);

        String[] list_sex = this.context.getResources().getStringArray(R.array.Sex_User);

        // items copies list_sex in order; the adapter reads the array directly, not this list.
        items = new ArrayList<>();
        for (int i = 0; i < list_sex.length; i++) {

            items.add(list_sex[i]);
        }


        // Each row inflates item_for_listview_sex and shows the string in
        // item_for_listview_sex_name, so getItemAtPosition returns that array entry.
        final ArrayAdapter adapter = new ArrayAdapter(context,
                R.layout.item_for_listview_sex, R.id.item_for_listview_sex_name, list_sex);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SexUpdatePopupItemListener(this));


        // The anchor must already have layout params; their width and height, possibly
        // MATCH_PARENT or WRAP_CONTENT, go to the window unchanged.
        popupWindow = new PopupWindow(
                contentView, params.width,  params.height);


        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

    }

    PopupWindow popupWindow;
    LinearLayout anchor;

    View contentView;

    ListView listView;
    ArrayList<String> items;

    //******** SHOW POPUP ***************
    public void show()
    {
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
    }
    //*******END SHOW POPUP *******************

    public void dismiss()
    {
        popupWindow.dismiss();
    }

}

/*
 * Shows the Sex_User_en string array as a list in a PopupWindow built from popup_show_sex_user_en.
 * Tapping an entry passes its text to the User_Inscription_En host and closes the popup through
 * SexPopupEnItemListener. The window is sized from the anchor's layout params and opens at the
 * top-left of the anchor's window through show().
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

public class SexPopupEn {

    //********* CONSTRUCTEUR CLASSE *******
    public SexPopupEn(){
    }

    /**
     * Must be a User_Inscription_En when an item is tapped, because the item listener casts it
     * without a check.
     */
    Context context;

    public SexPopupEn(Context context, LinearLayout ancre)
    {
        this.context = context;
        anchor = ancre;
        //************* CREATE LAYOUT FROM THER POPUP CLASS FILE ********************************
        contentView = ((LayoutInflater) this.context.getSystemService( Service.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_show_sex_user_en, null);

        ViewGroup.LayoutParams params = anchor.getLayoutParams();


        listView = (ListView) contentView.findViewById(R.id.listview_sex_list_sex);

        String[] list_sex = this.context.getResources().getStringArray(R.array.Sex_User_en);

        // items holds the array entries in order, while the adapter below reads the array itself.
        items = new ArrayList<>();
        for (int i = 0; i < list_sex.length; i++) {

            items.add(list_sex[i]);
        }


        // Rows use item_for_listview_sex_en, with the string placed in item_for_listview_sex_name,
        // so a tapped position yields exactly that array entry.
        final ArrayAdapter adapter = new ArrayAdapter(context,
                R.layout.item_for_listview_sex_en, R.id.item_for_listview_sex_name, list_sex);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SexPopupEnItemListener(this));


        // The anchor needs layout params before this point; MATCH_PARENT or WRAP_CONTENT values
        // reach the window as they are.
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

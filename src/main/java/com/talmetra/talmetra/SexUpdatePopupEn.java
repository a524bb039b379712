/*
 * Shows the Sex_User_en string array as a list in a PopupWindow from popup_show_sex_user_en.
 * Tapping an entry passes its text to updateSex on the User_Inscription_Update_En host and closes
 * the popup through SexUpdatePopupEnItemListener. The window is sized from the anchor's layout
 * params and opens at the top-left through show().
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

public class SexUpdatePopupEn {

    /**
     * Must be a User_Inscription_Update_En when an item is tapped, because the item listener casts
     * it unchecked.
     */
    Context context;

    /**
     * Leaves every field null, so show and dismiss work only on instances built with the
     * two-argument constructor.
     */
    public SexUpdatePopupEn()
    {
    }

    public SexUpdatePopupEn(Context context, LinearLayout ancre)
    {
        this.context = context;
        anchor = ancre;
        //************* CREATE LAYOUT FROM THER POPUP CLASS FILE ********************************
        contentView = ((LayoutInflater) this.context.getSystemService( Service.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_show_sex_user_en, null);

        ViewGroup.LayoutParams params = anchor.getLayoutParams();


        listView = (ListView) contentView.findViewById(R.id.listview_sex_list_sex);

        String[] list_sex = this.context.getResources().getStringArray(R.array.Sex_User_en);

        // items mirrors the array in order; the adapter is built from the array itself.
        items = new ArrayList<>();
        for (int i = 0; i < list_sex.length; i++) {

            items.add(list_sex[i]);
        }


        // Rows use item_for_listview_sex_en, with each string in item_for_listview_sex_name, so a
        // tapped position returns that array entry.
        final ArrayAdapter adapter = new ArrayAdapter(context,
                R.layout.item_for_listview_sex_en, R.id.item_for_listview_sex_name, list_sex);

        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new SexUpdatePopupEnItemListener(this));


        // The anchor needs layout params here, and their values pass straight to the window.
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

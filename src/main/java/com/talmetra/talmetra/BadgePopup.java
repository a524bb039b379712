/*
 * Builds a popup that lists badge levels 1 through 20 in a ListView, inflated from popup_badge and
 * sized from the anchor layout's own layout params. The constructor does all the setup. show and
 * dismiss only toggle the PopupWindow. The close button's BadgePopupCloseListener calls dismiss
 * back on this same object.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;

public class BadgePopup {
    Context context;
    PopupWindow popup;
    LinearLayout anchor;
    View popupView;
    ListView listView;
    LevelBadgeAdapter adapter;
    ArrayList<Integer> badges;
    LinearLayout fullBadgeLayout;
    ImageButton closeButton;
    public BadgePopup(Context context, LinearLayout anchor){
        this.context=context;
        this.anchor=anchor;
        // Initialize a new layout inflater instance
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate a custom view using layout inflater
        popupView = inflater.inflate(R.layout.popup_badge,null);

        fullBadgeLayout=(LinearLayout) popupView.findViewById(R.id.layout_popup_full_badge);
        closeButton=(ImageButton) popupView.findViewById(R.id.close_popup_badge);
        closeButton.setOnClickListener(new BadgePopupCloseListener(this));
        // Width and height are copied from the anchor's layout params, so they may be the
        // MATCH_PARENT or WRAP_CONTENT constants. The anchor must already have params, or this
        // line fails.
        ViewGroup.LayoutParams layoutParams = this.anchor.getLayoutParams();
        // Initialize a new instance of popup window
        popup = new PopupWindow(
                popupView,
                layoutParams.width,
                layoutParams.height
        );

        popup.setOutsideTouchable(true);
        popup.setFocusable(true);


        // A fixed list of levels 1 to 20, giving one adapter row per level.
        badges=new ArrayList<Integer>();
        for(int i=1;i<=20;i++)
            badges.add(i);
        // Create the adapter for the ListView
        adapter = new LevelBadgeAdapter(this.context,badges);

        listView=(ListView) popupView.findViewById(R.id.listView_badge);
        listView.setAdapter(adapter);
    }
    public void show(){
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
    }
    public void dismiss(){
        popup.dismiss();;
    }
}

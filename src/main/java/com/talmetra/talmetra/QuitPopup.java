/*
 * Builds a quit-confirmation PopupWindow from the popup_quitter layout, with its font, title and
 * message taken from resources and its text sizes chosen by screen-size class. The OK and refuse
 * buttons get listeners that hold this object and reach the host activity through the context
 * field. show() places the window at the top-left of the anchor's window, and dismiss() closes it,
 * so show must be called before dismiss has any visible effect.
 */
package com.talmetra.talmetra;

import android.app.Service;
import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class QuitPopup {

    /**
     * Host screen; both button listeners act only when it is a Level_Ladder_online.
     */
    Context context;

    public QuitPopup(Context context, LinearLayout ancre)
    {
        this.context = context;
        anchor = ancre;
        // The layout is inflated with no parent, so its root has no layout params of its own, and
        // the window size is taken from the anchor instead.
        contentView = ((LayoutInflater) this.context.getSystemService( Service.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_quitter, null);
        okButton = (ImageButton)contentView.findViewById(R.id.quit_ok_final_btn);
        refuseButton = (ImageButton)contentView.findViewById(R.id.quit_refuse_final_btn);
        titleLayout = (LinearLayout)contentView.findViewById(R.id.layout_quitter_title);
        bodyLayout = (LinearLayout)contentView.findViewById(R.id.layout_quitter_body);

        titleLabel =  (TextView)contentView.findViewById(R.id.popup_quitter_label_title);
        titleLabel.setTypeface(GameFonts.loadHacenExtender());
        String title = MyApplication.tracker().getResources().getString(R.string.quitter_title);
        titleLabel.setText(title);

        String textMsg = MyApplication.tracker().getResources().getString(R.string.quitter_msg);

        bodyLabel = (TextView)contentView.findViewById(R.id.popup_quitter_label_body);
        bodyLabel.setTypeface(GameFonts.loadHacenExtender());

        //=========== size

        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        // Small, normal and unrecognised sizes get 15 sp body and 20 sp title text. Large and
        // xlarge get 23 and 30. For example, a tablet reporting SCREENLAYOUT_SIZE_LARGE shows a 30
        // sp title.
        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:

                bodyLabel.setTextSize(15);
                titleLabel.setTextSize(20);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                bodyLabel.setTextSize(15);
                titleLabel.setTextSize(20);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                bodyLabel.setTextSize(23);
                titleLabel.setTextSize(30);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                bodyLabel.setTextSize(23);
                titleLabel.setTextSize(30);
                break;
            default:
                bodyLabel.setTextSize(15);
                titleLabel.setTextSize(20);
        }

        bodyLabel.setText(textMsg);

        okButton.setOnClickListener(new QuitPopupOkListener(this));
        refuseButton.setOnClickListener(new QuitPopupRefuseListener(this));

        titleLayout.setBackgroundResource(R.drawable.error_pop_title);
        bodyLayout.setBackgroundResource(R.drawable.error_pop_body);

        // The anchor must already have layout params; their width and height may be pixel sizes or
        // MATCH_PARENT/WRAP_CONTENT constants, and the window uses them unchanged.
        ViewGroup.LayoutParams params = anchor.getLayoutParams();
        popupWindow = new PopupWindow(contentView, params.width,  params.height);
        // With focus enabled, the window receives key input, and a touch outside it dismisses it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    PopupWindow popupWindow;
    LinearLayout anchor;
    View contentView;
    ImageButton okButton;
    ImageButton refuseButton;

    LinearLayout titleLayout;
    LinearLayout bodyLayout;

    TextView titleLabel;
    TextView bodyLabel;




    //******** SHOW POPUP ***************
    public void show()
    {
        // The anchor supplies only the window token; NO_GRAVITY with offset 0,0 puts the popup at
        // the window's top-left corner.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
    }
    //*******END SHOW POPUP *******************

    public void dismiss()
    {
        popupWindow.dismiss();
    }
}

/*
 * Builds the English quit-confirmation PopupWindow from popup_quitter_en, using the AlMujahed font
 * and the _en title and message strings, with text sizes chosen by screen-size class. Its OK and
 * refuse listeners hold this object and reach the host through context. The window takes the
 * anchor's layout params as its size. show() pins it to the top-left of the anchor's window, and
 * dismiss() closes it.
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

public class QuitPopupEn {

    /**
     * Host screen; both button listeners do anything only when it is a Level_Ladder_online_En.
     */
    Context context;

    public QuitPopupEn(Context context, LinearLayout ancre)
    {
        this.context = context;
        anchor = ancre;
        // The layout is inflated without a parent, so the content has no layout params, and the
        // window size below comes from the anchor.
        contentView = ((LayoutInflater) this.context.getSystemService( Service.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_quitter_en, null);
        okButton = (ImageButton)contentView.findViewById(R.id.quit_ok_final_btn);
        refuseButton = (ImageButton)contentView.findViewById(R.id.quit_refuse_final_btn);
        titleLayout = (LinearLayout)contentView.findViewById(R.id.layout_quitter_title);
        bodyLayout = (LinearLayout)contentView.findViewById(R.id.layout_quitter_body);

        titleLabel =  (TextView)contentView.findViewById(R.id.popup_quitter_label_title);
        titleLabel.setTypeface(MenuFonts.loadAlMujahedFont());
        String title = MyApplication.tracker().getResources().getString(R.string.quitter_title_en);
        titleLabel.setText(title);

        String textMsg = MyApplication.tracker().getResources().getString(R.string.quitter_msg_en);

        bodyLabel = (TextView)contentView.findViewById(R.id.popup_quitter_label_body);
        bodyLabel.setTypeface(MenuFonts.loadAlMujahedFont());

        //=========== size

        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        // SMALL, NORMAL and any unrecognised size use 15 sp body and 20 sp title. LARGE and XLARGE
        // use 23 and 30; for example, an XLARGE screen gets a 23 sp message.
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

        okButton.setOnClickListener(new QuitPopupEnOkListener(this));
        refuseButton.setOnClickListener(new QuitPopupEnRefuseListener(this));

        titleLayout.setBackgroundResource(R.drawable.error_pop_title);
        bodyLayout.setBackgroundResource(R.drawable.error_pop_body);

        // The anchor must have layout params already; their width and height may be MATCH_PARENT
        // or WRAP_CONTENT constants, which the window takes as they are.
        ViewGroup.LayoutParams params = anchor.getLayoutParams();
        popupWindow = new PopupWindow(contentView, params.width,  params.height);
        // Focusable lets the window take key input, and a touch outside the window closes it.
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
        // Only the anchor's window token matters here; NO_GRAVITY at 0,0 puts the popup in the
        // window's top-left corner.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, 0, 0);
    }
    //*******END SHOW POPUP *******************

    public void dismiss()
    {
        popupWindow.dismiss();
    }
}

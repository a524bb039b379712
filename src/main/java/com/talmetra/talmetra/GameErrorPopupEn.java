/*
 * Builds the English error popup shown over a Game_Interface_online_En game; it mirrors
 * GameErrorPopup with English strings and MenuFonts. NetworkStateCheckerAlt is checked once at
 * construction. Offline, it records a cheat through the activity's quizManager for
 * PlayerRecordAccessor's id and shows the points deducted. Online, it shows the caller's text and
 * partie_elliminer_en. Only the close button is wired, to GameErrorExitListenerEn, which returns
 * to Acceuil_En. Casting context to Game_Interface_online_En means any other context throws
 * ClassCastException.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class GameErrorPopupEn {

    Context context;
    LinearLayout parentView;
    View popupView;
    PopupWindow popupWindow;
    ImageButton closeButton;
    LinearLayout titleLayout;
    LinearLayout bodyLayout;
    LinearLayout picLayout1;
    LinearLayout picLayout2;
    LinearLayout picLayout3;
    TextView titleText;
    TextView bodyText;
    TextView substractPointText;
    ImageView picImage;


    /**
     * liveToSubtract goes into both the displayed deduction and updateCheat; pointLabel is the
     * prefix of that deduction line.
     */
    public GameErrorPopupEn(final Context context, LinearLayout root, Integer liveToSubtract, String text, String pointLabel){

        this.context = context;
        this.parentView = root;
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent; the popup takes its size from parentView, not from the layout
        // root.
        popupView = layoutInflater.inflate(R.layout.popup_error_game_interface_online_en, null);
        this.closeButton = (ImageButton) this.popupView.findViewById(R.id.close_icon);
        this.substractPointText = (TextView) popupView.findViewById(R.id.popup_error_label_body_game_interface_online_substract_point);
        this.titleLayout = (LinearLayout) this.popupView.findViewById(R.id.layout_error_title_game_interface_online);
        this.bodyLayout = (LinearLayout) this.popupView.findViewById(R.id.layout_error_body_game_interface_online);
        this.picLayout1 = (LinearLayout) this.popupView.findViewById(R.id.layout_error_pic_1_game_interface_online);
        this.picLayout2 = (LinearLayout) this.popupView.findViewById(R.id.layout_error_pic_2_game_interface_online);
        this.picLayout3 = (LinearLayout) this.popupView.findViewById(R.id.layout_error_pic_3_game_interface_online);
        this.titleText = (TextView) this.popupView.findViewById(R.id.popup_error_label_title_game_interface_online);
        this.titleText.setTypeface(MenuFonts.loadAlMujahedFont());
        String title_cnx = MyApplication.getInstance().getResources().getString(R.string.title_error_connection_en);
        this.bodyText = (TextView) this.popupView.findViewById(R.id.popup_error_label_body_game_interface_online);
        this.bodyText.setTextColor(ContextCompat.getColor(popupView.getContext(), R.color.holo_red_dark));
        this.bodyText.setTypeface(MenuFonts.loadAlMujahedFont());
        this.substractPointText.setTextColor(ContextCompat.getColor(popupView.getContext(), R.color.holo_red_light));
        this.substractPointText.setTypeface(MenuFonts.loadAlMujahedFont());
        // Text sizes by screen size class
        switch (this.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            // The masked size class sets all three labels: LARGE and XLARGE use 30, 23 and 23 sp,
            // and NORMAL, SMALL or undefined use 20, 15 and 15 sp.
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                this.titleText.setTextSize(30.0F);
                this.bodyText.setTextSize(23.0F);
                this.substractPointText.setTextSize(23.0F);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                this.titleText.setTextSize(20.0F);
                this.bodyText.setTextSize(15.0F);
                this.substractPointText.setTextSize(15.0F);
                break;
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                this.titleText.setTextSize(20.0F);
                this.bodyText.setTextSize(15.0F);
                this.substractPointText.setTextSize(15.0F);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                this.titleText.setTextSize(30.0F);
                this.bodyText.setTextSize(23.0F);
                this.substractPointText.setTextSize(23.0F);
                break;
            default:
                this.titleText.setTextSize(20.0F);
                this.bodyText.setTextSize(15.0F);
                this.substractPointText.setTextSize(15.0F);
                break;
        }
        String point = MyApplication.getInstance().getResources().getString(R.string.point_en);
        // pointLabel, a space, the number, then point_en with nothing between the number and
        // point_en. For pointLabel "-" and liveToSubtract 2, this gives "- 2" with point_en
        // appended directly. A null liveToSubtract shows "null".
        String subtract = pointLabel+" "+liveToSubtract+point;
        String cheat_cnx = MyApplication.getInstance().getResources().getString(R.string.cheat_cnx_en);
        String partie = MyApplication.getInstance().getResources().getString(R.string.partie_elliminer_en);
        // This check runs once. Constructing the popup while offline calls updateCheat(id,
        // liveToSubtract, 1) right away, whether or not show() follows.
        if (!NetworkStateCheckerAlt.isNetworkAvailable()){
            ((Game_Interface_online_En) this.context).quizManager.updateCheat(PlayerRecordAccessor.getId(), liveToSubtract, 1);
            this.titleText.setText(title_cnx);
            this.bodyText.setText(cheat_cnx);
            this.substractPointText.setText(subtract);
        }else{
            // Online, no cheat is recorded; the caller's text is the body and the deduction line
            // shows partie_elliminer_en.
            this.titleText.setText(title_cnx);
            this.bodyText.setText(text);
            this.substractPointText.setText(partie);
        }
        ((Game_Interface_online_En) this.context).setExitOnPause(false);
        // setExitOnPause(false) has run in both branches by now. This popup has no retry button,
        // only this close action.
        this.closeButton.setOnClickListener(new GameErrorExitListenerEn(this));
        this.titleLayout.setBackgroundResource(R.drawable.error_pop_title);
        this.bodyLayout.setBackgroundResource(R.drawable.error_pop_body);
        this.picLayout1.setBackgroundResource(R.drawable.earth_error);
        this.picImage = (ImageView) this.popupView.findViewById(R.id.layout_error_pic_2_game_interface_online_img);
        ((com.a.b.b.f) com.a.b.w.a(picImage).f()).b("android.resource://com.talmetra.talmetra/2130837592");
        this.picLayout3.setBackgroundResource(R.mipmap.phone);
        // root must already have LayoutParams, or this throws NullPointerException. Its width and
        // height, including MATCH_PARENT or WRAP_CONTENT, become the popup size.
        ViewGroup.LayoutParams layoutParams = this.parentView.getLayoutParams();
        int width = layoutParams.width;
        int height = layoutParams.height;
        this.popupWindow = new PopupWindow(this.popupView, width, height);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setFocusable(true);
    }

    /**
     * Places the popup at 0,0 with no gravity in parentView's window; parentView must be attached.
     */
    public void show(){this.popupWindow.showAtLocation(this.parentView, Gravity.NO_GRAVITY, 0, 0);}

    public void dismiss(){
        this.popupWindow.dismiss();
    }
}

/*
 * Builds the error popup shown over a Game_Interface_online game and picks its message by checking
 * the network once, at construction. Offline, it records a cheat for QuestionRecordAccessor's id
 * through the activity's dataAccess and shows a cheat notice with the points deducted. Online, it
 * shows the caller's text and the partie_elliminer string. The only wired button is close, whose
 * GameErrorExitListener dismisses the popup and leaves for Acceuil. The constructor casts context
 * to Game_Interface_online, so any other context throws ClassCastException.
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

public class GameErrorPopup {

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
     * liveToSubtract is both displayed in the deduction line and passed to updateCheat; pointLabel
     * prefixes it.
     */
    public GameErrorPopup(final Context context, LinearLayout root, Integer liveToSubtract, String text, String pointLabel){

        this.context = context;
        this.parentView = root;
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the popup's size comes from parentView rather than from
        // the layout root.
        popupView = layoutInflater.inflate(R.layout.popup_error_game_interface_online, null);
        this.closeButton = (ImageButton) this.popupView.findViewById(R.id.close_icon);
        this.substractPointText = (TextView) popupView.findViewById(R.id.popup_error_label_body_game_interface_online_substract_point);
        this.titleLayout = (LinearLayout) this.popupView.findViewById(R.id.layout_error_title_game_interface_online);
        this.bodyLayout = (LinearLayout) this.popupView.findViewById(R.id.layout_error_body_game_interface_online);
        this.picLayout1 = (LinearLayout) this.popupView.findViewById(R.id.layout_error_pic_1_game_interface_online);
        this.picLayout2 = (LinearLayout) this.popupView.findViewById(R.id.layout_error_pic_2_game_interface_online);
        this.picLayout3 = (LinearLayout) this.popupView.findViewById(R.id.layout_error_pic_3_game_interface_online);
        this.titleText = (TextView) this.popupView.findViewById(R.id.popup_error_label_title_game_interface_online);
        this.titleText.setTypeface(GameFonts.loadHacenExtender());
        String title_cnx = MyApplication.getInstance().getResources().getString(R.string.title_error_connection);
        this.bodyText = (TextView) this.popupView.findViewById(R.id.popup_error_label_body_game_interface_online);
        this.bodyText.setTextColor(ContextCompat.getColor(popupView.getContext(), R.color.holo_red_dark));
        this.bodyText.setTypeface(GameFonts.loadHacenExtender());
        this.substractPointText.setTextColor(ContextCompat.getColor(popupView.getContext(), R.color.holo_red_light));
        this.substractPointText.setTypeface(GameFonts.loadHacenExtender());
        // Text sizes by screen size class
        switch (this.context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            // Title, body and deduction line are sized together: LARGE and XLARGE give 30, 23 and
            // 23 sp, and NORMAL, SMALL or undefined give 20, 15 and 15 sp.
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
        String point = MyApplication.getInstance().getResources().getString(R.string.point);
        // Joins pointLabel, a space, the number, then the point string with no separator. For
        // pointLabel "-" and liveToSubtract 5, this gives "- 5" followed directly by the point
        // text. A null liveToSubtract prints as "null".
        String subtract = pointLabel+" "+liveToSubtract+point;
        String cheat_cnx = MyApplication.getInstance().getResources().getString(R.string.cheat_cnx);
        String partie = MyApplication.getInstance().getResources().getString(R.string.partie_elliminer);
        // The network is checked once. Building the popup while offline writes the cheat record
        // (liveToSubtract, 1) at once, even if show() is never called, and the text does not
        // change if the connection returns.
        if (!NetworkStateChecker.isNetworkAvailable()){
            ((Game_Interface_online) this.context).dataAccess.updateCheat(QuestionRecordAccessor.getId(), liveToSubtract, 1);
            this.titleText.setText(title_cnx);
            this.bodyText.setText(cheat_cnx);
            this.substractPointText.setText(subtract);
        }else{
            // Online, nothing is recorded; the body is the caller's text and the deduction line
            // holds partie_elliminer instead of a point count.
            this.titleText.setText(title_cnx);
            this.bodyText.setText(text);
            this.substractPointText.setText(partie);
        }
        ((Game_Interface_online) this.context).setShouldExitOnPause(false);
        // setShouldExitOnPause(false) has already run for both branches. No retry button is wired,
        // so closing is the only action.
        this.closeButton.setOnClickListener(new GameErrorExitListener(this));
        this.titleLayout.setBackgroundResource(R.drawable.error_pop_title);
        this.bodyLayout.setBackgroundResource(R.drawable.error_pop_body);
        this.picLayout1.setBackgroundResource(R.drawable.earth_error);
        this.picImage = (ImageView) this.popupView.findViewById(R.id.layout_error_pic_2_game_interface_online_img);
        ((com.a.b.b.f) com.a.b.w.a(picImage).f()).b("android.resource://com.talmetra.talmetra/2130837591");
        this.picLayout3.setBackgroundResource(R.mipmap.phone);
        // root needs LayoutParams set, or this throws. Its width and height, possibly MATCH_PARENT
        // or WRAP_CONTENT, size the popup.
        ViewGroup.LayoutParams layoutParams = this.parentView.getLayoutParams();
        int width = layoutParams.width;
        int height = layoutParams.height;
        this.popupWindow = new PopupWindow(this.popupView, width, height);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setFocusable(true);
    }

    /**
     * Shows the popup at the top-left of parentView's window; parentView must be attached first.
     */
    public void show(){this.popupWindow.showAtLocation(this.parentView, Gravity.NO_GRAVITY, 0, 0);}

    public void dismiss(){
        this.popupWindow.dismiss();
    }
}

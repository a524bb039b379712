/*
 * The constructor does all the work in one pass: it inflates popup_statistique_en, finds each
 * title, label and count view, fills the texts, applies fonts and then creates a PopupWindow the
 * size of parentLayout's layout params. The caller then calls show(), and the close button's
 * StatisticsEnCloseListener calls dismiss(). The constructor is the only place in this class that
 * writes the counts, so they show the accessor values from the moment the popup was built.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * English counterpart of StatisticsPopup. It uses the _en strings, MenuFonts faces, and numbers
 * read from PlayerRecordAccessor.
 */
public class StatisticsEnPopup {

    Context context;
    LinearLayout parentLayout;
    View popupView;
    LinearLayout fullLayout;
    LinearLayout titleLayout;
    TextView totalTitleLabel;
    TextView dayTitleLabel;
    TextView dayWinnerLabel;
    TextView dayWinnerCount;
    TextView dayOverLabel;
    TextView dayOverCount;
    TextView dayNullLabel;
    TextView dayNullCount;
    TextView totalWinnerLabel;
    TextView totalWinnerCount;
    TextView totalOverLabel;
    TextView totalOverCount;
    TextView totalNullLabel;
    TextView totalNullCount;
    CategoryItemV2 statistics;
    PopupWindow popupWindow;
    ImageButton closeButton;

    public StatisticsEnPopup(Context context, LinearLayout parentLayout, CategoryItemV2 statistics) {
        this.context = context;
        this.statistics = statistics;
        this.parentLayout = parentLayout;

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(
                context.LAYOUT_INFLATER_SERVICE);
        // A null root means the layout's own root size attributes are ignored; the window's size
        // is taken from parentLayout further down.
        this.popupView = inflater.inflate(R.layout.popup_statistique_en, null);

        this.closeButton = (ImageButton) popupView.findViewById(R.id.close_popup_statistique);
        // The listener keeps a reference to this popup and calls its dismiss() after the click
        // sound.
        closeButton.setOnClickListener(new StatisticsEnCloseListener(this));

        this.fullLayout = (LinearLayout) popupView.findViewById(R.id.layout_popup_full_statistique);

        this.titleLayout = (LinearLayout) popupView.findViewById(R.id.classification_title_layout_journee);
        this.totalTitleLabel = (TextView) popupView.findViewById(R.id.classification_label_title_total_popup);
        this.dayTitleLabel = (TextView) popupView.findViewById(R.id.classification_label_title_journee);

        // Each row is a label and count pair. Fields named day use ids containing journee, and
        // fields named total use ids containing total; all of them are looked up in popupView.
        this.dayWinnerLabel = (TextView) popupView.findViewById(R.id.classification_label_journee_winer_popup);
        this.dayWinnerCount = (TextView) popupView.findViewById(R.id.classification_label_journee_winer_number_popup);

        this.dayOverLabel = (TextView) popupView.findViewById(R.id.classification_label_journee_over_popup);
        this.dayOverCount = (TextView) popupView.findViewById(R.id.classification_label_journee_over_number_popup);

        this.dayNullLabel = (TextView) popupView.findViewById(R.id.classification_label_journee_null_popup);
        this.dayNullCount = (TextView) popupView.findViewById(R.id.classification_label_journee_null_number_popup);

        this.totalWinnerLabel = (TextView) popupView.findViewById(R.id.classification_label_total_winer_popup);
        this.totalWinnerCount = (TextView) popupView.findViewById(R.id.classification_label_total_winer_number_popup);

        this.totalOverLabel = (TextView) popupView.findViewById(R.id.classification_label_total_over_popup);
        this.totalOverCount = (TextView) popupView.findViewById(R.id.classification_label_total_over_number_popup);

        this.totalNullLabel = (TextView) popupView.findViewById(R.id.classification_label_total_null_popup);
        this.totalNullCount = (TextView) popupView.findViewById(R.id.classification_label_total_null_number_popup);

        // obtain reference to translatable text from the strings resources
        Resources res = MyApplication.getAppContext().getResources();
        // Strings come through MyApplication.getAppContext() rather than this.context, which this
        // class uses only to obtain the inflater.
        String titleTotalPopupTextInt = res.getString(R.string.statistique_total_popup_en);
        String titleDayPopupTextInt = res.getString(R.string.statistique_journee_popup_en);

        String winLabelPopupTextInt = res.getString(R.string.win_popup_en);
        String overLabelPopupTextInt = res.getString(R.string.over_popup_en);
        String nullLabelPopupTextInt = res.getString(R.string.null_popup_en);

        this.totalTitleLabel.setText(titleTotalPopupTextInt);
        this.dayTitleLabel.setText(titleDayPopupTextInt);

        // Each row text is shared by both columns: the same win string labels the day and total
        // winner rows, and the same holds for over and null.
        this.dayWinnerLabel.setText(winLabelPopupTextInt);
        this.totalWinnerLabel.setText(winLabelPopupTextInt);

        this.dayOverLabel.setText(overLabelPopupTextInt);
        this.totalOverLabel.setText(overLabelPopupTextInt);

        this.dayNullLabel.setText(nullLabelPopupTextInt);
        this.totalNullLabel.setText(nullLabelPopupTextInt);

        // retrieve and set Font Face for this popup
        this.totalTitleLabel.setTypeface(MenuFonts.loadWorldOfWaterFont());
        this.dayTitleLabel.setTypeface(MenuFonts.loadWorldOfWaterFont());
        this.dayWinnerLabel.setTypeface(MenuFonts.loadWorldOfWaterFont());
        this.totalWinnerLabel.setTypeface(MenuFonts.loadWorldOfWaterFont());
        this.dayOverLabel.setTypeface(MenuFonts.loadWorldOfWaterFont());
        this.totalOverLabel.setTypeface(MenuFonts.loadWorldOfWaterFont());
        this.dayNullLabel.setTypeface(MenuFonts.loadWorldOfWaterFont());
        this.totalNullLabel.setTypeface(MenuFonts.loadWorldOfWaterFont());

        // The six count cells come from six different getters: day winner from getStreak, total
        // winner from getLosses, day over from getPoints, total over from getRank, day null from
        // getTrophies and total null from getBonus. Each value is shown through toString(), so a
        // getter returning null throws NullPointerException and aborts construction.
        this.dayWinnerCount.setText(PlayerRecordAccessor.getStreak().toString());
        this.totalWinnerCount.setText(PlayerRecordAccessor.getLosses().toString());

        this.dayOverCount.setText(PlayerRecordAccessor.getPoints().toString());
        this.totalOverCount.setText(PlayerRecordAccessor.getRank().toString());

        this.dayNullCount.setText(PlayerRecordAccessor.getTrophies().toString());
        this.totalNullCount.setText(PlayerRecordAccessor.getBonus().toString());

        // Counts use loadSquareFont, while the titles and labels above use loadWorldOfWaterFont.
        this.dayWinnerCount.setTypeface(MenuFonts.loadSquareFont());
        this.totalWinnerCount.setTypeface(MenuFonts.loadSquareFont());
        this.dayOverCount.setTypeface(MenuFonts.loadSquareFont());
        this.totalOverCount.setTypeface(MenuFonts.loadSquareFont());
        this.dayNullCount.setTypeface(MenuFonts.loadSquareFont());
        this.totalNullCount.setTypeface(MenuFonts.loadSquareFont());

        // retrieve the dimensions of the parent layout
        ViewGroup.LayoutParams params = this.parentLayout.getLayoutParams();

        // instantiate popupWindow
        popupWindow = new PopupWindow(popupView,params.width,params.height);
        // parentLayout must already have LayoutParams, or params.width throws
        // NullPointerException; the width and height may be MATCH_PARENT or WRAP_CONTENT. Focus
        // and outside touches are configured before show() so they are in place when the window
        // opens.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    public void show() {
        // NO_GRAVITY with offsets 0, 0 puts the popup at the top-left of the window that holds
        // parentLayout, which must be attached when this runs.
        popupWindow.showAtLocation(this.parentLayout, Gravity.NO_GRAVITY, 0, 0);
    }

    public void dismiss() {
        // Called by StatisticsEnCloseListener after its click sound.
        this.popupWindow.dismiss();
    }

}

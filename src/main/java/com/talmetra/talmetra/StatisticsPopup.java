/*
 * The constructor builds the whole window in one pass: it inflates popup_statistique, finds every
 * title, label and count view, sets texts and fonts, and finally creates a PopupWindow from
 * parentLayout's layout-param size. The caller then calls show(), and the close button's
 * StatisticsPopupCloseListener calls dismiss(). Counts are written only in the constructor within
 * this class, so they reflect the accessor values at construction time.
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
 * Statistics popup with a day column and a total column, each holding winner, over and null rows.
 * Label text comes from string resources and the numbers come from QuestionRecordAccessor.
 */
public class StatisticsPopup {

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
    CategoryItem statistics;
    PopupWindow popupWindow;
    ImageButton closeButton;

    public StatisticsPopup(Context context, LinearLayout parentLayout, CategoryItem statistics) {
        this.context = context;
        this.statistics = statistics;
        this.parentLayout = parentLayout;

        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // With a null root, the layout's own root size attributes are dropped; the window size
        // comes from parentLayout at the end of the constructor.
        this.popupView = inflater.inflate(R.layout.popup_statistique, null);

        this.closeButton = (ImageButton) popupView.findViewById(R.id.close_popup_statistique);
        // The listener holds this popup and calls its dismiss() once the click sound has played.
        closeButton.setOnClickListener(new StatisticsPopupCloseListener(this));

        this.fullLayout = (LinearLayout) popupView.findViewById(R.id.layout_popup_full_statistique);

        this.titleLayout = (LinearLayout) popupView.findViewById(R.id.classification_title_layout_journee);
        this.totalTitleLabel = (TextView) popupView.findViewById(R.id.classification_label_title_total_popup);
        this.dayTitleLabel = (TextView) popupView.findViewById(R.id.classification_label_title_journee);

        // Views pair up as label and count per row. Day fields use ids containing journee and
        // total fields use ids containing total, all looked up in popupView.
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
        // Texts are read through MyApplication.getAppContext() and not through this.context, which
        // this class uses only for the inflater.
        String titleTotalPopupTextInt = res.getString(R.string.statistique_total_popup);
        String titleDayPopupTextInt = res.getString(R.string.statistique_journee_popup);

        String winLabelPopupTextInt = res.getString(R.string.win_popup);
        String overLabelPopupTextInt = res.getString(R.string.over_popup);
        String nullLabelPopupTextInt = res.getString(R.string.null_popup);

        this.totalTitleLabel.setText(titleTotalPopupTextInt);
        this.dayTitleLabel.setText(titleDayPopupTextInt);

        // Each row string serves both columns: one win text labels both the day and total winner
        // rows, and the same applies to over and null.
        this.dayWinnerLabel.setText(winLabelPopupTextInt);
        this.totalWinnerLabel.setText(winLabelPopupTextInt);

        this.dayOverLabel.setText(overLabelPopupTextInt);
        this.totalOverLabel.setText(overLabelPopupTextInt);

        this.dayNullLabel.setText(nullLabelPopupTextInt);
        this.totalNullLabel.setText(nullLabelPopupTextInt);

        // retrieve and set Font Face for this popup
        this.totalTitleLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
        this.dayTitleLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
        this.dayWinnerLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
        this.totalWinnerLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
        this.dayOverLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
        this.totalOverLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
        this.dayNullLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
        this.totalNullLabel.setTypeface(GameFonts.loadHacenExtenderAlt());

        // The six counts come from separate getters: day winner uses getStreak, total winner
        // getLosses, day over getPoints, total over getRank, day null getTrophies and total null
        // getBonus. Each is rendered with toString(), so a null from any getter throws
        // NullPointerException and stops construction.
        this.dayWinnerCount.setText(QuestionRecordAccessor.getStreak().toString());
        this.totalWinnerCount.setText(QuestionRecordAccessor.getLosses().toString());

        this.dayOverCount.setText(QuestionRecordAccessor.getPoints().toString());
        this.totalOverCount.setText(QuestionRecordAccessor.getRank().toString());

        this.dayNullCount.setText(QuestionRecordAccessor.getTrophies().toString());
        this.totalNullCount.setText(QuestionRecordAccessor.getBonus().toString());

        // Counts take GameFonts.loadSquareFont, while the titles and labels above take
        // loadHacenExtenderAlt.
        this.dayWinnerCount.setTypeface(GameFonts.loadSquareFont());
        this.totalWinnerCount.setTypeface(GameFonts.loadSquareFont());
        this.dayOverCount.setTypeface(GameFonts.loadSquareFont());
        this.totalOverCount.setTypeface(GameFonts.loadSquareFont());
        this.dayNullCount.setTypeface(GameFonts.loadSquareFont());
        this.totalNullCount.setTypeface(GameFonts.loadSquareFont());

        // retrieve the dimensions of the parent layout
        ViewGroup.LayoutParams params = this.parentLayout.getLayoutParams();

        // instantiate popupWindow
        popupWindow = new PopupWindow(popupView,params.width,params.height);
        // parentLayout needs LayoutParams here, or params.width throws NullPointerException;
        // MATCH_PARENT or WRAP_CONTENT sizes are accepted. Focus and outside-touch settings are
        // applied before show() so they hold when the window appears.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
    }

    public void show() {
        // With NO_GRAVITY and offsets 0, 0, the popup opens at the top-left of the window
        // containing parentLayout, which must be attached at this point.
        popupWindow.showAtLocation(this.parentLayout, Gravity.NO_GRAVITY, 0, 0);
    }

    public void dismiss() {
        // Invoked by StatisticsPopupCloseListener after its click sound.
        this.popupWindow.dismiss();
    }

}

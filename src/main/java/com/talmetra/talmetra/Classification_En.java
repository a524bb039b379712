/*
 * Shows an English leaderboard screen with two ranked lists, total and journee, plus a row for the
 * current player under each. onCreate builds the views and adapters, shows a delayed loading popup
 * and starts a POST for the total ranking, while loadJourneeRanking, requestTotalScores and
 * requestJourneeScores start the other requests. addTotalItem and addJourneeItem append entries to
 * the lists the adapters wrap, showLists attaches the adapters and hides the loader, and
 * addTotalRow or addJourneeRow append the player's own row once totalRank or journeeRank is set.
 * initError replaces the loader with an error popup, and refresh clears both lists and starts
 * again from the total ranking.
 */
package com.talmetra.talmetra;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.HashMap;

public class Classification_En extends Activity  {
    TextView statistiqueText;
    LinearLayout layoutFirstFull, layoutSecondeFull, supportOfBtnList, supportOfList, supportOfInterfaceJournee, supportOfInterfaceTotal, supportOfInterfacePlayer, titleLayoutJournee, titleLayoutTotal, supportOfInterfacePlayerJournee, supportOfInterfacePlayerTotal, supportHeader, supportOfBtn;
    ImageButton backButton;
    ListView listViewJournee, listViewTotal;
    DualBrainDatabase helper;
    /**
     * Filled by addTotalItem and addJourneeItem and emptied by refresh; each is passed to its
     * adapter in onCreate, and the adapters reach the ListViews only in showLists.
     */
    ArrayList<CategoryItemV2> totalItems, journeeItems;
    StatisticsAdapterEn totalAdapter, journeeAdapter;
    LoadingPopup loader;
    /**
     * Stays null until initError creates it; showError and hideError use it directly.
     */
    ConnectionErrorPopup errorView;
    /**
     * Nothing in this class assigns these, so they must be filled in before addTotalRow or
     * addJourneeRow, where they are unboxed for both the text size and the text.
     */
    Integer totalRank, journeeRank;
    TextView labelTitleTotal, labelTitleJournee;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A window feature has to be requested before setContentView, which is why this comes
        // first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.classification_en);
        this.helper = new DualBrainDatabase(Classification_En.this);
        String statistique = MyApplication.tracker().getResources().getString(R.string.statistique_en);
        this.statistiqueText = (TextView) findViewById(R.id.statistique_text);
        this.statistiqueText.setText(statistique);
        this.statistiqueText.setTypeface(MenuFonts.loadWorldOfWaterFont());
        this.backButton = (ImageButton) findViewById(R.id.classification_back_btn);
        // The on-screen button finishes the activity through close(); the hardware back key is
        // swallowed in onKeyDown, so this button is the exit offered here.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        this.totalItems = new ArrayList<>();
        this.journeeItems = new ArrayList<>();
        // The third argument tags each adapter as "total" or "journee", the same tags sent as
        // total_or_journee in the requests below.
        this.totalAdapter = new StatisticsAdapterEn(this, this.totalItems, "total");
        this.journeeAdapter = new StatisticsAdapterEn(this, this.journeeItems, "journee");
        this.layoutFirstFull = (LinearLayout) findViewById(R.id.classification_layout_first_full);
        this.layoutSecondeFull = (LinearLayout)findViewById(R.id.classification_layout_seconde_full);
        this.supportHeader = (LinearLayout) findViewById(R.id.classification_layout_support_header);
        this.supportOfBtnList = (LinearLayout) findViewById(R.id.classification_layout_support_of_btn_list);
        this.supportOfBtn = (LinearLayout)findViewById(R.id.classification_layout_support_of_btn);
        this.supportOfList = (LinearLayout)findViewById(R.id.classification_layout_support_of_list);
        this.supportOfInterfaceJournee = (LinearLayout) findViewById(R.id.classification_layout_support_of_interface_journee);
        this.supportOfInterfaceTotal = (LinearLayout) findViewById(R.id.classification_layout_support_of_interface_total);
        this.supportOfInterfacePlayer = (LinearLayout)findViewById(R.id.classification_layout_support_of_interface_player);
        this.supportOfInterfacePlayerJournee = (LinearLayout)findViewById(R.id.classification_layout_support_of_interface_player_journee);
        this.supportOfInterfacePlayerTotal = (LinearLayout)findViewById(R.id.classification_layout_support_of_interface_player_total);
        this.titleLayoutJournee = (LinearLayout)findViewById(R.id.classification_title_layout_journee);
        this.titleLayoutTotal = (LinearLayout) findViewById(R.id.classification_title_layout_total);
        // Both tab titles stay hidden until addTotalRow makes them visible, so their click
        // listeners can't be reached before then.
        this.titleLayoutJournee.setVisibility(View.INVISIBLE);
        this.titleLayoutTotal.setVisibility(View.INVISIBLE);
        // The loader is anchored to layoutFirstFull, the same parent the error popup uses in
        // initError, and it must exist before showLoading on the next line.
        this.loader = new LoadingPopup(Classification_En.this, layoutFirstFull);
        this.showLoading();
        String totalTitle = MyApplication.tracker().getResources().getString(R.string.statistique_total_en);
        String journeeTitle = MyApplication.tracker().getResources().getString(R.string.statistique_journee_en);
        this.labelTitleTotal = (TextView) findViewById(R.id.classification_label_title_total);
        this.labelTitleJournee = (TextView) findViewById(R.id.classification_label_title_journee);
        labelTitleTotal.setText(totalTitle);
        labelTitleJournee.setText(journeeTitle);
        this.labelTitleTotal.setTypeface(MenuFonts.loadWorldOfWaterFont());
        this.labelTitleJournee.setTypeface(MenuFonts.loadWorldOfWaterFont());
        this.listViewJournee = (ListView)findViewById(R.id.listView_journee);
        this.listViewTotal = (ListView)findViewById(R.id.listView_total);
        titleLayoutJournee.setOnClickListener(new ClassificationClickListener2(this));
        titleLayoutTotal.setOnClickListener(new ClassificationTabClickListener(this));
        // Only the total ranking is requested at start; the journee list is requested through
        // loadJourneeRanking.
        this.loadTotalRanking();
        // Stored here because onResume, which always follows onCreate, sends an event through this
        // tracker.
        com.google.android.gms.analytics.Tracker t = ((MyApplication) getApplication()).getAnalyticsTracker();
        analyticsTracker = t;
    }
    /**
     * Sends the player's level as the "score" field, tagged "total", to the player-statistics URL,
     * a different endpoint from the full ranking that loadTotalRanking asks for.
     */
    public void requestTotalScores()
    {
        HashMap <String, String>params = new HashMap<String, String>();
        params.put("total_or_journee", "total");
        params.put("score", PlayerRecordAccessor.getLevel().toString());
        ClassificationEnLoader loader = new ClassificationEnLoader(this, Request.Method.POST, QuizConfigEn.getPlayerStatisticsUrl(), params, "total");
        loader.execute();
    }
    /**
     * Each call inflates a new player row and appends it to supportOfInterfacePlayerTotal, so
     * calling twice shows two rows. It also reveals both tab titles and sets the player-area click
     * listener. totalRank must be set beforehand.
     */
    public void addTotalRow()
    {
        titleLayoutJournee.setVisibility(View.VISIBLE);
        titleLayoutTotal.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated with no parent, so the row gets the container's default layout params when
        // addView attaches it.
        View playerRow = inflater.inflate(R.layout.item_for_listview_statistique_player_en, null, false);
        ImageButton drapeau = (ImageButton)playerRow.findViewById(R.id.item_for_listview_statistique_label_player_ing_drapeau_player);
        ImageButton level = (ImageButton)playerRow.findViewById(R.id.item_for_listview_statistique_img_level_player);
        TextView place = (TextView)playerRow.findViewById(R.id.item_for_listview_statistique_label_player_num_player);
        TextView pseudo = (TextView)playerRow.findViewById(R.id.item_for_listview_statistique_label_player_name_player);
        TextView score = (TextView)playerRow.findViewById(R.id.item_for_listview_statistique_label_player_score_point_player);
        place.setTypeface(MenuFonts.loadSquareFont());
        score.setTypeface(MenuFonts.loadSquareFont());
        // Sizes are in sp. Small, normal and unrecognised screens keep the layout's size below
        // 1000 and shrink for each extra digit: 1000 to 9999 gives 11, up to 99999 gives 9, up to
        // 999999 gives 7, and beyond that 5. Large and xlarge start at 20 and step down by 3 to 8.
        // For example, rank 25000 gives 9 on a normal screen and 14 on a large one.
        switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
        {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:

                // The small, normal and default cases are identical; a rank below 1000 matches no
                // branch and keeps the size set in the layout.
                if(this.totalRank >= 1000 && this.totalRank < 10000) {
                    place.setTextSize(11);
                } else if(this.totalRank >= 10000 && this.totalRank < 100000) {
                    place.setTextSize(9);
                } else if(this.totalRank >= 100000 && this.totalRank < 1000000) {
                    place.setTextSize(7);
                } else if(this.totalRank >= 1000000) {
                    place.setTextSize(5);
                }
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                if(this.totalRank >= 1000 && this.totalRank < 10000) {
                    place.setTextSize(11);
                } else if(this.totalRank >= 10000 && this.totalRank < 100000) {
                    place.setTextSize(9);
                } else if(this.totalRank >= 100000 && this.totalRank < 1000000) {
                    place.setTextSize(7);
                } else if(this.totalRank >= 1000000) {
                    place.setTextSize(5);
                }
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                // Unlike the smaller screens, a rank below 1000 gets an explicit size here.
                if(this.totalRank < 1000) {
                    place.setTextSize(20);
                } else if(this.totalRank >= 1000 && this.totalRank < 10000) {
                    place.setTextSize(17);
                } else if(this.totalRank >= 10000 && this.totalRank < 100000) {
                    place.setTextSize(14);
                } else if(this.totalRank >= 100000 && this.totalRank < 1000000) {
                    place.setTextSize(11);
                } else if(this.totalRank >= 1000000) {
                    place.setTextSize(8);
                }
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                if(this.totalRank < 1000) {
                    place.setTextSize(20);
                } else if(this.totalRank >= 1000 && this.totalRank < 10000) {
                    place.setTextSize(17);
                } else if(this.totalRank >= 10000 && this.totalRank < 100000) {
                    place.setTextSize(14);
                } else if(this.totalRank >= 100000 && this.totalRank < 1000000) {
                    place.setTextSize(11);
                } else if(this.totalRank >= 1000000) {
                    place.setTextSize(8);
                }
                break;
            default:
                if(this.totalRank >= 1000 && this.totalRank < 10000) {
                    place.setTextSize(11);
                } else if(this.totalRank >= 10000 && this.totalRank < 100000) {
                    place.setTextSize(9);
                } else if(this.totalRank >= 100000 && this.totalRank < 1000000) {
                    place.setTextSize(7);
                } else if(this.totalRank >= 1000000) {
                    place.setTextSize(5);
                }
                break;
        }
        pseudo.setTypeface(MenuFonts.loadWorldOfWaterFont());
        place.setText(this.totalRank.toString());
        pseudo.setText(PlayerRecordAccessor.getPseudo());
        // The score column shows the level value, the same value requestTotalScores sends as
        // score, while the level icon below is chosen from getScore.
        score.setText(PlayerRecordAccessor.getLevel().toString());
        String rssource = LevelImageNames.levelKey(PlayerRecordAccessor.getScore());
        // getIdentifier finds the drawable by name at run time and returns 0 when none matches,
        // which leaves the button with no background image.
        level.setBackgroundResource(playerRow.getResources().getIdentifier(rssource, "drawable", getPackageName()));
        String countryKey = CountryKeyMapper.toCountryKey(PlayerRecordAccessor.getToken());
        // Same name lookup as the level icon, with the key derived from the player's token.
        drapeau.setBackgroundResource(playerRow.getResources().getIdentifier(countryKey, "drawable", getPackageName()));
        supportOfInterfacePlayerTotal.addView(playerRow);
        // The listener goes on the shared player area rather than on the row, and it is set again
        // on every call.
        supportOfInterfacePlayer.setOnClickListener(new ClassificationStartClickListener(this));
    }
    /**
     * Same request shape as requestTotalScores, but tagged "journee" and sending the games-played
     * count as score.
     */
    public void requestJourneeScores()
    {
        HashMap <String, String>params = new HashMap<String, String>();
        params.put("total_or_journee", "journee");
        params.put("score", PlayerRecordAccessor.getGamesPlayed().toString());
        ClassificationEnLoader loader = new ClassificationEnLoader(this, Request.Method.POST, QuizConfigEn.getPlayerStatisticsUrl(), params, "journee");
        loader.execute();
    }
    /**
     * journeeRank supplies the text and the text size, so it must be set before this call; it is
     * unboxed. Unlike addTotalRow, this leaves title visibility and click listeners as they are.
     */
    public void addJourneeRow()
    {
        LayoutInflater inflater = LayoutInflater.from(this);
        View playerRow = inflater.inflate(R.layout.item_for_listview_statistique_player_en, null, false);
        ImageButton drapeau = (ImageButton)playerRow.findViewById(R.id.item_for_listview_statistique_label_player_ing_drapeau_player);
        ImageButton level = (ImageButton)playerRow.findViewById(R.id.item_for_listview_statistique_img_level_player);
        TextView place = (TextView)playerRow.findViewById(R.id.item_for_listview_statistique_label_player_num_player);
        TextView pseudo = (TextView)playerRow.findViewById(R.id.item_for_listview_statistique_label_player_name_player);
        TextView score= (TextView)playerRow.findViewById(R.id.item_for_listview_statistique_label_player_score_point_player);
        place.setTypeface(MenuFonts.loadSquareFont());
        score.setTypeface(MenuFonts.loadSquareFont());
        // Same size table as addTotalRow, driven by journeeRank. For example, rank 150000 gives 7
        // on small, normal or unrecognised screens and 11 on large or xlarge ones.
        switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
        {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
            {
                if(this.journeeRank >= 1000 && this.journeeRank < 10000) {
                    place.setTextSize(11);
                } else if(this.journeeRank >= 10000 && this.journeeRank < 100000) {
                    place.setTextSize(9);
                } else if(this.journeeRank >= 100000 && this.journeeRank < 1000000) {
                    place.setTextSize(7);
                } else if(this.journeeRank >= 1000000) {
                    place.setTextSize(5);
                }
                break;
            }
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
            {
                if(this.journeeRank >= 1000 && this.journeeRank < 10000) {
                    place.setTextSize(11);
                } else if(this.journeeRank >= 10000 && this.journeeRank < 100000) {
                    place.setTextSize(9);
                } else if(this.journeeRank >= 100000 && this.journeeRank < 1000000) {
                    place.setTextSize(7);
                } else if(this.journeeRank >= 1000000) {
                    place.setTextSize(5);
                }
                break;
            }
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                if(this.journeeRank < 1000) {
                    place.setTextSize(20);
                } else if(this.journeeRank >= 1000 && this.journeeRank < 10000) {
                    place.setTextSize(17);
                } else if(this.journeeRank >= 10000 && this.journeeRank < 100000) {
                    place.setTextSize(14);
                } else if(this.journeeRank >= 100000 && this.journeeRank < 1000000) {
                    place.setTextSize(11);
                } else if(this.journeeRank >= 1000000) {
                    place.setTextSize(8);
                }
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                if(this.journeeRank < 1000) {
                    place.setTextSize(20);
                } else if(this.journeeRank >= 1000 && this.journeeRank < 10000) {
                    place.setTextSize(17);
                } else if(this.journeeRank >= 10000 && this.journeeRank < 100000) {
                    place.setTextSize(14);
                } else if(this.journeeRank >= 100000 && this.journeeRank < 1000000) {
                    place.setTextSize(11);
                } else if(this.journeeRank >= 1000000) {
                    place.setTextSize(8);
                }
                break;
            default:
                if(this.journeeRank >= 1000 && this.journeeRank < 10000) {
                    place.setTextSize(11);
                } else if(this.journeeRank >= 10000 && this.journeeRank < 100000) {
                    place.setTextSize(9);
                } else if(this.journeeRank >= 100000 && this.journeeRank < 1000000) {
                    place.setTextSize(7);
                } else if(this.journeeRank >= 1000000) {
                    place.setTextSize(5);
                }
                break;
        }
        pseudo.setTypeface(MenuFonts.loadWorldOfWaterFont());

        place.setText(this.journeeRank.toString());
        pseudo.setText(PlayerRecordAccessor.getPseudo());
        // Here the score column shows games played, the value requestJourneeScores sends, while
        // the level icon still comes from getScore.
        score.setText(PlayerRecordAccessor.getGamesPlayed().toString());
        String rssource = LevelImageNames.levelKey(PlayerRecordAccessor.getScore());
        level.setBackgroundResource(playerRow.getResources().getIdentifier(rssource, "drawable", getPackageName()));
        String countryKey = CountryKeyMapper.toCountryKey(PlayerRecordAccessor.getToken());
        drapeau.setBackgroundResource(playerRow.getResources().getIdentifier(countryKey, "drawable", getPackageName()));
        // Appended to the journee container; each call adds another row.
        supportOfInterfacePlayerJournee.addView(playerRow);
    }
    /**
     * Asks the statistics URL for the total ranking, handing the task this activity and the
     * "total" tag.
     */
    public void loadTotalRanking()
    {
        HashMap <String, String>params = new HashMap<String, String>();
        params.put("total_or_journee", "total");
        UserListTask getScoreList = new UserListTask(Classification_En.this, Request.Method.POST, QuizConfigEn.getStatisticsUrl(), params, "total");
        getScoreList.execute();
    }

    /**
     * Same request as loadTotalRanking with the "journee" tag; onCreate and refresh start only the
     * total one.
     */
    public void loadJourneeRanking()
    {
        HashMap <String, String>params = new HashMap<String, String>();
        params.put("total_or_journee", "journee");
        UserListTask getScoreList = new UserListTask(Classification_En.this, Request.Method.POST, QuizConfigEn.getStatisticsUrl(), params, "journee");
        getScoreList.execute();
    }
    /**
     * Called from onCreate and refresh, each time before a request starts.
     */
    public void showLoading()
    {
        this.loader.showDelayed();
    }

    public void hideLoading()
    {
        this.loader.dismiss();
    }
    public void showError()
    {
        this.errorView.show();
    }
    public void hideError()
    {
        this.errorView.dismiss();
    }
    /**
     * The loader is shown and both lists are emptied before loadTotalRanking runs, so old entries
     * don't mix with the new response. Only the total ranking is requested again here.
     */
    public void refresh()
    {
        this.showLoading();
        this.hideError();
        this.totalItems.clear();
        this.journeeItems.clear();
        loadTotalRanking();
    }
    /**
     * Each call builds a new error popup over layoutFirstFull, shows it and then dismisses the
     * loader.
     */
    public void initError()
    {
        String errorMessage = MyApplication.tracker().getResources().getString(R.string.error_loading_en);
        this.errorView = new ConnectionErrorPopup(Classification_En.this, this.layoutFirstFull, errorMessage);
        this.showError();
        this.hideLoading();
    }
    /**
     * Adapters are attached only here, after entries have been added, and the loader is dismissed
     * in the same step.
     */
    public void showLists()
    {
        this.listViewTotal.setAdapter(this.totalAdapter);
        this.listViewJournee.setAdapter(this.journeeAdapter);
        this.hideLoading();
    }
    /**
     * Appends to the list the total adapter was built on in onCreate.
     */
    public void addTotalItem(CategoryItemV2 item)
    {
        this.totalItems.add(item);
    }
    public void addJourneeItem(CategoryItemV2 item)
    {
        this.journeeItems.add(item);
    }
    public void close()
    {
        finish();
    }
    //Analytics
    private com.google.android.gms.analytics.Tracker analyticsTracker ;

    /**
     * Sends one "Visited" event with value 1 every time the screen resumes, including the first
     * showing after onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        analyticsTracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory("Visited").setAction("Classification EN").setLabel("Well").setValue(1L).build());
    }
    /**
     * Returning true for KEYCODE_BACK consumes it, so the default back handling never runs. Every
     * other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

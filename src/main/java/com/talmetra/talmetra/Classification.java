/*
 * Drives a full-screen ranking screen with two lists, "total" and "journee", each filled from a
 * network request, plus a separate row for the current player under each. onCreate builds two
 * empty item lists, wraps each in a StatisticsAdapter, shows a loading overlay and starts only the
 * total request through UserLoader. Every loader and listener it creates is handed this activity,
 * and the public methods here are the hooks open to them: adding items, attaching adapters,
 * building player rows, and swapping the overlay for an error popup. The item lists, the two score
 * fields and the overlay and popup are the state these hooks share. The hardware back key is
 * consumed, so leaving the screen is left to goBack.
 */
package com.talmetra.talmetra;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Typeface;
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

public class Classification extends Activity {
	
	/**
	 * Looked up once in onCreate. After that, only firstFullLayout (host of the overlay and the
	 * popup), the two title layouts and the player containers are used.
	 */
	LinearLayout firstFullLayout,secondFullLayout,supportHeaderLayout,supportBtnListLayout,supportBtnLayout,supportListLayout;
	LinearLayout interfaceJourneeLayout,interfaceTotalLayout,interfacePlayerLayout,interfacePlayerJourneeLayout,interfacePlayerTotalLayout;
	LinearLayout titleJourneeLayout,titleTotalLayout;
	
	ImageButton backButton;
	
	TextView totalTitleLabel,journeeTitleLabel,statisticsLabel;
	
	ListView journeeListView,totalListView;
	
	AlabakiraDatabase statisticsLoader;
	
	/**
	 * Created once in onCreate and passed to the adapters. refreshData clears these same instances
	 * in place rather than assigning new lists.
	 */
	ArrayList<CategoryItem> totalItems,journeeItems;
	
	StatisticsAdapter totalAdapter,journeeAdapter;
	
	LoadingOverlay loadingView ;
	
	ErrorPopup errorView;
	
	/**
	 * The numbers printed in each player row's rank label. Nothing in this class assigns them, and
	 * both row builders unbox them in comparisons and toString, so they must be non-null before
	 * those builders run.
	 */
	Integer totalScore,journeeScore;
	
	/**
	 * Assigned at the end of onCreate and read in onResume, which the activity lifecycle always
	 * runs after onCreate.
	 */
	private com.google.android.gms.analytics.Tracker tracker;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or Android throws. The
		// fullscreen flag hides the status bar on this screen only.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.classification);
	    statisticsLoader=new AlabakiraDatabase(this);
	    
	    @SuppressWarnings("deprecation")
		String statistiqueString = MyApplication.getContext().getResources().getString(R.string.statistique);
	    
	   
	    statisticsLabel=(TextView)findViewById(R.id.statistique_text);
	    statisticsLabel.setText(statistiqueString);
	    Typeface fonts=GameFonts.loadHacenExtenderAlt();
	    statisticsLabel.setTypeface(fonts);
	    
	    backButton=(ImageButton)findViewById(R.id.classification_back_btn);
	    backButton.setOnClickListener(new ClassificationBackListener(this));
	    // The tags "total" and "journee" given to the adapters are the same values later sent as
	    // total_or_journee in the requests.
	    totalItems=new ArrayList<CategoryItem>();
	    journeeItems=new ArrayList<CategoryItem>();
	    
	    totalAdapter=new StatisticsAdapter(this,totalItems,"total");
	    journeeAdapter=new StatisticsAdapter(this,journeeItems,"journee");
	    
	    firstFullLayout=(LinearLayout)findViewById(R.id.classification_layout_first_full);
	    secondFullLayout=(LinearLayout)findViewById(R.id.classification_layout_seconde_full);
	    
	    supportHeaderLayout=(LinearLayout)findViewById(R.id.classification_layout_support_header);
	    supportBtnListLayout=(LinearLayout)findViewById(R.id.classification_layout_support_of_btn_list);
	    supportBtnLayout=(LinearLayout)findViewById(R.id.classification_layout_support_of_btn);
	    supportListLayout=(LinearLayout)findViewById(R.id.classification_layout_support_of_list);
	    
	    interfaceJourneeLayout=(LinearLayout)findViewById(R.id.classification_layout_support_of_interface_journee);
	    interfaceTotalLayout=(LinearLayout)findViewById(R.id.classification_layout_support_of_interface_total);
	    interfacePlayerLayout=(LinearLayout)findViewById(R.id.classification_layout_support_of_interface_player);
	    interfacePlayerJourneeLayout=(LinearLayout)findViewById(R.id.classification_layout_support_of_interface_player_journee);
	    interfacePlayerTotalLayout=(LinearLayout)findViewById(R.id.classification_layout_support_of_interface_player_total);
	   	   
	    titleJourneeLayout=(LinearLayout)findViewById(R.id.classification_title_layout_journee);
	    titleTotalLayout=(LinearLayout)findViewById(R.id.classification_title_layout_total);
	    // Invisible views receive no clicks, so the tab headers cannot be tapped until
	    // addTotalPlayerRow shows them.
	    titleJourneeLayout.setVisibility(View.INVISIBLE);
	    titleTotalLayout.setVisibility(View.INVISIBLE);
	    // The overlay sits over firstFullLayout and is shown at once. bindAdapters and
	    // createErrorView are the methods here that hide it again.
	    loadingView = new LoadingOverlay(this, firstFullLayout);
	    showLoadingView();
	    
	    String totalCategory=MyApplication.getContext().getResources().getString(R.string.statistique_total);
	    String journeeCategory=MyApplication.getContext().getResources().getString(R.string.statistique_journee);
	    
	    totalTitleLabel=(TextView)findViewById(R.id.classification_label_title_total);
	    journeeTitleLabel=(TextView)findViewById(R.id.classification_label_title_journee);
	    totalTitleLabel.setText(totalCategory);
	    journeeTitleLabel.setText(journeeCategory);
	    
	    totalTitleLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
	    journeeTitleLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
	    
	    journeeListView=(ListView)findViewById(R.id.listView_journee);
	    totalListView=(ListView)findViewById(R.id.listView_total);
	    
	    titleJourneeLayout.setOnClickListener(new ClassificationTabListener(this));
	    titleTotalLayout.setOnClickListener(new TotalTabClickListener(this));
	    
	    
	    // Only the total ranking is requested during creation. The journee list is fetched through
	    // loadJourneeStatistics, which nothing in this class calls.
	    loadTotalStatistics();
	    tracker = ((MyApplication) getApplication()).getTracker();
	}
	
	
	/**
	 * Sends the player's level under the key "score", with total_or_journee set to "total", to the
	 * player statistics URL. ClassificationLoader also receives this activity and the "total" tag.
	 */
	public void submitTotalScore(){
		HashMap<String,String> params=new HashMap<String,String>();
		params.put("total_or_journee", "total");
		params.put("score", QuestionRecordAccessor.getLevel().toString());
		new ClassificationLoader(this,Request.Method.POST,QuizConfig.getPlayerStatisticsUrl(),params,"total").execute();
		
	}
	/**
	 * Shows both tab headers, then inflates, fills and appends one player row to
	 * interfacePlayerTotalLayout. Each call adds another row. The rank label shows totalScore, the
	 * points label shows the level, the level icon is chosen from the stored score and the flag
	 * from the stored token.
	 */
	public void addTotalPlayerRow(){
		titleJourneeLayout.setVisibility(View.VISIBLE);
		titleTotalLayout.setVisibility(View.VISIBLE);
		LayoutInflater mInflater = LayoutInflater.from(this);
		// Inflated with no parent. The row is attached later by addView into the player container.
		final View playerStatisticsView =mInflater.inflate(R.layout.item_for_listview_statistique_player, null, false);
		
		ImageButton flagBtn1=(ImageButton)playerStatisticsView.findViewById(R.id.item_for_listview_statistique_label_player_ing_drapeau_player);
		ImageButton levelBtn1=(ImageButton)playerStatisticsView.findViewById(R.id.item_for_listview_statistique_img_level_player);
		TextView label_numero=(TextView)playerStatisticsView.findViewById(R.id.item_for_listview_statistique_label_player_num_player);
		TextView label_pseudo=(TextView)playerStatisticsView.findViewById(R.id.item_for_listview_statistique_label_player_name_player);
		TextView label_point=(TextView)playerStatisticsView.findViewById(R.id.item_for_listview_statistique_label_player_score_point_player);
		
		Typeface robotoMedium=GameFonts.loadSquareFont();
		label_numero.setTypeface(robotoMedium);
		label_point.setTypeface(robotoMedium);
		
	 	// Masking screenLayout keeps only the screen-size bits, which are then compared with the
	 	// SCREENLAYOUT_SIZE constants below.
	 	int screenSize = this.getResources().getConfiguration().screenLayout &
	                Configuration.SCREENLAYOUT_SIZE_MASK;

	        // shrink the rank text as the number gets longer, depending on the screen size
	        switch(screenSize) {
	                // On xlarge screens every value gets a size. For example, totalScore 999 gives
	                // 20sp and 45230 falls in 10000 to 99999, giving 14sp. setTextSize(float)
	                // takes scaled pixels.
	                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
	                      
	                	if (totalScore<1000) {
	                		label_numero.setTextSize(20.0f);
	                	}
	                	else if((totalScore>=1000)&&(totalScore<10000)){
	                		label_numero.setTextSize(17.0f);
	                	}
	                	else if((totalScore>=10000)&&(totalScore<100000)){
	                		label_numero.setTextSize(14.0f);
	                	}
	                	else if((totalScore>=100000)&&(totalScore<1000000)){
	                		label_numero.setTextSize(11.0f);
	                	}
	                	else if((totalScore>=1000000)){
	                		label_numero.setTextSize(8.0f);
	                	}
	                	
	                        break;
	                // Same five-step ladder as xlarge, from 20sp down to 8sp.
	                case Configuration.SCREENLAYOUT_SIZE_LARGE:
	                	if (totalScore<1000) {
	                		label_numero.setTextSize(20.0f);
	                	}
	                	else if((totalScore>=1000)&&(totalScore<10000)){
	                		label_numero.setTextSize(17.0f);
	                	}
	                	else if((totalScore>=10000)&&(totalScore<100000)){
	                		label_numero.setTextSize(14.0f);
	                	}
	                	else if((totalScore>=100000)&&(totalScore<1000000)){
	                		label_numero.setTextSize(11.0f);
	                	}
	                	else if((totalScore>=1000000)){
	                		label_numero.setTextSize(8.0f);
	                	}
	                	
	                        break;

	                // Normal, small and other sizes share a smaller ladder with no branch below
	                // 1000. A value such as 250 keeps the size from the row layout, 45230 gets 9sp
	                // and 2000000 gets 5sp.
	                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
	                

	                	if ((totalScore>=1000)&&(totalScore<10000)) {
	                		label_numero.setTextSize(11.0f);
	                	}
	                	else if((totalScore>=10000)&&(totalScore<100000)){
	                		label_numero.setTextSize(9.0f);
	                	}
	                	else if((totalScore>=100000)&&(totalScore<1000000)){
	                		label_numero.setTextSize(7.0f);
	                	}
	                	else if((totalScore>=1000000)){
	                		label_numero.setTextSize(5.0f);
	                	}
	                	
	                        break;

	                case Configuration.SCREENLAYOUT_SIZE_SMALL:
	                    
	                	if ((totalScore>=1000)&&(totalScore<10000)) {
	                		label_numero.setTextSize(11.0f);
	                	}
	                	else if((totalScore>=10000)&&(totalScore<100000)){
	                		label_numero.setTextSize(9.0f);
	                	}
	                	else if((totalScore>=100000)&&(totalScore<1000000)){
	                		label_numero.setTextSize(7.0f);
	                	}
	                	else if((totalScore>=1000000)){
	                		label_numero.setTextSize(5.0f);
	                	}
	                	
	                        break;

	                // Reached for SCREENLAYOUT_SIZE_UNDEFINED and any size not listed above. As
	                // the last branch it needs no break.
	                default:
	                	if ((totalScore>=1000)&&(totalScore<10000)) {
	                		label_numero.setTextSize(11.0f);
	                	}
	                	else if((totalScore>=10000)&&(totalScore<100000)){
	                		label_numero.setTextSize(9.0f);
	                	}
	                	else if((totalScore>=100000)&&(totalScore<1000000)){
	                		label_numero.setTextSize(7.0f);
	                	}
	                	else if((totalScore>=1000000)){
	                		label_numero.setTextSize(5.0f);
	                	}

	        }
		
		
		label_pseudo.setTypeface(GameFonts.loadHacenExtenderAlt());
		
		// Unlike the points label, which reads the level from QuestionRecordAccessor, the rank
		// label reads the totalScore field.
		label_numero.setText(totalScore.toString());
		label_pseudo.setText(QuestionRecordAccessor.getPseudo());
		label_point.setText(QuestionRecordAccessor.getLevel().toString());
		// getIdentifier looks the drawable up by name at run time and returns 0 when no drawable
		// has that name. setBackgroundResource(0) then leaves the button with no background
		// instead of throwing.
		int ressourceId=playerStatisticsView.getResources().getIdentifier(LevelResourceNames.resourceNameFor(QuestionRecordAccessor.getScore()), "drawable", getPackageName());
		levelBtn1.setBackgroundResource(ressourceId);
		// The flag drawable name is whatever CountryNameMapper returns for the stored token, and
		// it is resolved the same way as the level icon.
		String flagsName=CountryNameMapper.toCountryCode(QuestionRecordAccessor.getToken());
		int ressourceFlagId=playerStatisticsView.getResources().getIdentifier(flagsName, "drawable", getPackageName());
		flagBtn1.setBackgroundResource(ressourceFlagId);
		
		// Rows from earlier calls stay in the container, so repeated calls stack rows.
		interfacePlayerTotalLayout.addView(playerStatisticsView);
		
		// setOnClickListener replaces any earlier listener, so calling this method again leaves a
		// single listener.
		interfacePlayerLayout.setOnClickListener(new ClassificationClickListener(this));
	}
	
	/**
	 * Same request as submitTotalScore, but it sends the games-played count as "score" and uses
	 * the "journee" tag.
	 */
	public void submitJourneeScore(){
		HashMap<String,String> params=new HashMap<String,String>();
		params.put("total_or_journee", "journee");
		params.put("score", QuestionRecordAccessor.getGamesPlayed().toString());
		new ClassificationLoader(this,Request.Method.POST,QuizConfig.getPlayerStatisticsUrl(),params,"journee").execute();
		
	}
	
	/**
	 * Builds the player's row for the "journee" ranking. The size ladder below and the rank text
	 * both read journeeScore, so it must be non-null before this runs. Each call
	 * appends another row to interfacePlayerJourneeLayout.
	 */
	public void addJourneePlayerRow(){
		LayoutInflater mInflater = LayoutInflater.from(this);
		final View playerStatisticsView =mInflater.inflate(R.layout.item_for_listview_statistique_player, null, false);
		
		ImageButton flagBtn1=(ImageButton)playerStatisticsView.findViewById(R.id.item_for_listview_statistique_label_player_ing_drapeau_player);
		ImageButton levelBtn1=(ImageButton)playerStatisticsView.findViewById(R.id.item_for_listview_statistique_img_level_player);
		TextView label_numero=(TextView)playerStatisticsView.findViewById(R.id.item_for_listview_statistique_label_player_num_player);
		TextView label_pseudo=(TextView)playerStatisticsView.findViewById(R.id.item_for_listview_statistique_label_player_name_player);
		TextView label_point=(TextView)playerStatisticsView.findViewById(R.id.item_for_listview_statistique_label_player_score_point_player);
		
		Typeface robotoMedium=GameFonts.loadSquareFont();
		label_numero.setTypeface(robotoMedium);
		label_point.setTypeface(robotoMedium);
		
	 	int screenSize = this.getResources().getConfiguration().screenLayout &
	                Configuration.SCREENLAYOUT_SIZE_MASK;

	        // shrink the rank text as the number gets longer, depending on the screen size
	        switch(screenSize) {
	                // Same ladder as in addTotalPlayerRow, driven by journeeScore. For example,
	                // 1500 gives 17sp on a large screen and 11sp on a normal one.
	                case Configuration.SCREENLAYOUT_SIZE_XLARGE:
	                      
	                	if (journeeScore<1000) {
	                		label_numero.setTextSize(20.0f);
	                	}
	                	else if((journeeScore>=1000)&&(journeeScore<10000)){
	                		label_numero.setTextSize(17.0f);
	                	}
	                	else if((journeeScore>=10000)&&(journeeScore<100000)){
	                		label_numero.setTextSize(14.0f);
	                	}
	                	else if((journeeScore>=100000)&&(journeeScore<1000000)){
	                		label_numero.setTextSize(11.0f);
	                	}
	                	else if((journeeScore>=1000000)){
	                		label_numero.setTextSize(8.0f);
	                	}
	                	
	                        break;
	                case Configuration.SCREENLAYOUT_SIZE_LARGE:
	                	if (journeeScore<1000) {
	                		label_numero.setTextSize(20.0f);
	                	}
	                	else if((journeeScore>=1000)&&(journeeScore<10000)){
	                		label_numero.setTextSize(17.0f);
	                	}
	                	else if((journeeScore>=10000)&&(journeeScore<100000)){
	                		label_numero.setTextSize(14.0f);
	                	}
	                	else if((journeeScore>=100000)&&(journeeScore<1000000)){
	                		label_numero.setTextSize(11.0f);
	                	}
	                	else if((journeeScore>=1000000)){
	                		label_numero.setTextSize(8.0f);
	                	}
	                	
	                        break;

	                // As in the total row, normal, small and default screens set no size below
	                // 1000.
	                case Configuration.SCREENLAYOUT_SIZE_NORMAL:
	                

	                	if ((journeeScore>=1000)&&(journeeScore<10000)) {
	                		label_numero.setTextSize(11.0f);
	                	}
	                	else if((journeeScore>=10000)&&(journeeScore<100000)){
	                		label_numero.setTextSize(9.0f);
	                	}
	                	else if((journeeScore>=100000)&&(journeeScore<1000000)){
	                		label_numero.setTextSize(7.0f);
	                	}
	                	else if((journeeScore>=1000000)){
	                		label_numero.setTextSize(5.0f);
	                	}
	                	
	                        break;

	                case Configuration.SCREENLAYOUT_SIZE_SMALL:
	                    
	                	if ((journeeScore>=1000)&&(journeeScore<10000)) {
	                		label_numero.setTextSize(11.0f);
	                	}
	                	else if((journeeScore>=10000)&&(journeeScore<100000)){
	                		label_numero.setTextSize(9.0f);
	                	}
	                	else if((journeeScore>=100000)&&(journeeScore<1000000)){
	                		label_numero.setTextSize(7.0f);
	                	}
	                	else if((journeeScore>=1000000)){
	                		label_numero.setTextSize(5.0f);
	                	}
	                	
	                        break;

	                default:
	                	if ((journeeScore>=1000)&&(journeeScore<10000)) {
	                		label_numero.setTextSize(11.0f);
	                	}
	                	else if((journeeScore>=10000)&&(journeeScore<100000)){
	                		label_numero.setTextSize(9.0f);
	                	}
	                	else if((journeeScore>=100000)&&(journeeScore<1000000)){
	                		label_numero.setTextSize(7.0f);
	                	}
	                	else if((journeeScore>=1000000)){
	                		label_numero.setTextSize(5.0f);
	                	}

	        }
		
		
		label_pseudo.setTypeface(GameFonts.loadHacenExtenderAlt());
		
		// Here the points label shows games played, where the total row shows the level. The level
		// icon and flag come from the same accessors as in the total row.
		label_numero.setText(journeeScore.toString());
		label_pseudo.setText(QuestionRecordAccessor.getPseudo());
		label_point.setText(QuestionRecordAccessor.getGamesPlayed().toString());
		int ressourceId=playerStatisticsView.getResources().getIdentifier(LevelResourceNames.resourceNameFor(QuestionRecordAccessor.getScore()), "drawable", getPackageName());
		levelBtn1.setBackgroundResource(ressourceId);
		String flagsName=CountryNameMapper.toCountryCode(QuestionRecordAccessor.getToken());
		int ressourceFlagId=playerStatisticsView.getResources().getIdentifier(flagsName, "drawable", getPackageName());
		flagBtn1.setBackgroundResource(ressourceFlagId);
		
		// Unlike addTotalPlayerRow, this leaves the tab headers and the player-layout click
		// listener as they are.
		interfacePlayerJourneeLayout.addView(playerStatisticsView);
	}
	
	/**
	 * Asks the statistics URL for the total ranking, giving UserLoader this activity and the
	 * "total" tag. Each call issues a new request.
	 */
	public void loadTotalStatistics(){
		
		HashMap<String,String> params=new HashMap<String,String>();
		params.put("total_or_journee", "total");
		new UserLoader(this,Request.Method.POST,QuizConfig.getStatisticsUrl(),params,"total").execute();
		
	}
	/**
	 * Same request as loadTotalStatistics, with total_or_journee and the loader tag both set to
	 * "journee".
	 */
	public void loadJourneeStatistics(){
		
		HashMap<String,String> params=new HashMap<String,String>();
		params.put("total_or_journee", "journee");
		new UserLoader(this,Request.Method.POST,QuizConfig.getStatisticsUrl(),params,"journee").execute();
		
	}
	
public void showLoadingView()
{
	loadingView.show();
}
public void hideLoadingView()
{
	loadingView.hide();
}
/**
 * errorView stays null until createErrorView runs. showErrorView, hideErrorView, and refreshData
 * through it all rely on that call having happened first.
 */
public void showErrorView()
{
	errorView.show();
}
public void hideErrorView()
{
	errorView.dismiss();
}
/**
 * Resets the screen for a retry: shows the overlay, dismisses the popup, empties both lists in
 * place and requests only the total ranking again.
 */
public void refreshData()
{
	showLoadingView();
	hideErrorView();
	totalItems.clear();
	journeeItems.clear();
	loadTotalStatistics();
	
}
/**
 * Builds a new ErrorPopup over firstFullLayout with the loading-error text on every call, shows
 * it, and then hides the loading overlay so both are never up at once.
 */
public void createErrorView()
{
	@SuppressWarnings("deprecation")
	String message = MyApplication.getContext().getResources().getString(R.string.error_loading);

	errorView = new ErrorPopup(this, firstFullLayout, message);
	
	showErrorView();
	hideLoadingView();
}
/**
 * Attaches both adapters in one step, so items added to either list before this call are in place
 * when the lists first draw. This also ends the loading state.
 */
public void bindAdapters()
{
	totalListView.setAdapter(totalAdapter);
	journeeListView.setAdapter(journeeAdapter);
	
	hideLoadingView();
}
/**
 * Appends to the list given to totalAdapter in onCreate. Entries are not checked for duplicates.
 */
public void addTotalItem(CategoryItem item)
{
	totalItems.add(item);
}
/**
 * Appends to the list given to journeeAdapter, with the same rules as addTotalItem.
 */
public void addJourneeItem(CategoryItem item)
{
	journeeItems.add(item);
}
/**
 * finish() closes this activity. Since onKeyDown consumes the hardware back key, this is the way
 * out offered by this class.
 */
public void goBack()
{
    this.finish();
}
	/**
	 * Runs on every return to the screen, not only the first, so one "Visited" event with value 1
	 * is sent per resume.
	 */
	@Override
	  public void onResume() {
	    super.onResume();

	    // report the screen visit to analytics
	    tracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
	    .setCategory("Visited")
	    .setAction("Classification")
	    .setLabel("Well")
	    .setValue(1L)
	    .build());
	  }
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

	    // Returning true consumes the back key before the default activity handling sees it, so
	    // the key does not close this screen. All other keys fall through to super.
	    if ((keyCode == KeyEvent.KEYCODE_BACK)) {

	         return true;
	    }

	    return super.onKeyDown(keyCode, event);
	}
}

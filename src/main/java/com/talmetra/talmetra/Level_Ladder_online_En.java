/*
 * Runs the English online ladder screen: it builds a header with the player's name, level and coin
 * balance, a progress image for the current tier, bonus widgets for sharing, likes, rating and
 * rewarded video, and optional banner and image ads. It also receives RoundEventListener callbacks
 * from the network tasks it starts. onPlayerJoined dispatches on a server status string, and the
 * opponent and second-player data stored by onAnswerRecorded and onQuestionShown are read later by
 * the copy, final-trigger and onRoundStart steps. Those fields must be filled before the steps
 * that call toString on them. Social bonus requests go out through connectSocialNetwork and come
 * back through showBonusMessage or onLoadError. As the Unity Ads listener, the activity credits
 * coins when a video is watched to the end.
 */
package com.talmetra.talmetra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.NetworkImageView;
import com.google.android.gms.analytics.HitBuilders;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Passed as `this` to each network task and to UnityAds.init, so server results and video events
 * come back through the overridden methods below.
 */
public class Level_Ladder_online_En extends Activity implements RoundEventListener, IUnityAdsListener {
	
	/**
	 * Null until a replay, restartGame or rate-popup reload sets it to 1. It is sent as
	 * "question_ladder" and later as the "level" extra in onRoundStart.
	 */
	Integer ladderLevel;    // Le level de la question Ladder demandée


	// layout réference declaration
	LinearLayout progressLayout; // zone de progression du level
	/**
	 * Parent view handed to LoadingPopup and to every popup created here, so it must be found
	 * before any of them is built.
	 */
	LinearLayout fullLayout;     // zone d'affichage générale du level
	LinearLayout facebookBonusLayout;   // zone de gain lors de partage du score sur facebook
	LinearLayout watchVideoLayout;   // zone de gain lors video publicitaire
	LinearLayout twitterBonusLayout;   // zone de gain lors de partage du score sur Twitter
	LinearLayout googlePlayBonusLayout;   //  zone de gain lors de notation sur Google Play
	LinearLayout facebookLikeBonusLayout;   // zone de gain lors de like sur facebook
	LinearLayout twitterLikeBonusLayout;   // zone de gain lors de like sur twitter
	LinearLayout nosApplicationBlock;   // Block d'ouverture des autres applications
	LinearLayout twitterFacebookRightBlock; // Block de gain pour partage sur facebook et Twitter
	LinearLayout twitterFacebookLeftBlock; // Block de gain pour partage sur facebook et Twitter
	LinearLayout watchVideoRightBlock;     // Block de gain pour la vedios publicitaire

	// ligne de vue déclaration
	TextView playerNameLabel; // TextView du nom de l'utilisateurs
	TextView scoreLabel; // TexView du score de l'utilisateurs
	TextView soldeLabel; // TexView du solde de l'utilisateurs
	TextView facebookBonusLabel; // TextView du bonus de partage de score sur Facebook
	TextView twitterBonusLabel; // TextView du bonus de partage de score sur Tweet
	TextView googlePlayBonusLabel; // TextView du bonus de notation sur Google Play
	TextView facebookLikeBonusLabel; // TextView du Bonus pour le like sur facebook
	TextView twitterLikeBonusLabel; // TextView du Bonus pour le like sur Twitter
	TextView watchVideoBonusLabel;     // TextView du bonus pour la vedios publicitaire
	
	// Les image déclaration
	ImageView levelProgressImage; // image de progression du niveau
	ImageView level1Image;     // image de chargement des questions de l'utilisateurs
	
	//  Déclaration des bouton d'action lors d'un clique
	ImageButton levelLogoButton; // logo du niveau dans le header
	ImageButton statistiqueButton; // savoir le click sur bouton statistique du ladder
	ImageButton settingsButton; // Savoir le clique sur bouton de configuration du Ladder
	ImageButton editNameButton;  // Savoir le clique sur le boutin de modification de nom de l'utilisateurs
	ImageButton badgeButton;     // savoir le clique sur le butonn debadger du ladder
	ImageButton watchVideoButton;
	
	// L'option de partage sur Facebook
	ImageButton facebookShareButton;   // Savoir le clique sur boutton pour le partage de score sur facebook
	ImageButton twitterShareButton;     // Savoir le clique sur boutton pour le partage de score sur Tweet
	ImageButton twitterLikeButton;     // Savoir le clique sur boutton pour le like de la page Twitter
	ImageButton googlePlayRatingButton; // Savoir lee clique sur boutton de notation sur Google play
	ImageButton nosApplicationButton;   // Savoir le clique sur boutton pour les autres applications
	ImageButton facebookLikeButton;   // Savoir le clique sur boutton pour le like de la page de Facebook

	

	
	/**
	 * Read from MyApplication in onCreate. onResume, onVideoCompleted and the rate handlers send
	 * events through it, which relies on onCreate having run first.
	 */
	private com.google.android.gms.analytics.Tracker analyticsTracker;

	

	// Autres Objets de données
	DualBrainDatabase ladderDataStore; // données locales du ladder
	/**
	 * Write side of local storage: it seeds and updates the rate row, deletes online questions and
	 * updates the coin balance. The two DualBrainDatabase fields are only read.
	 */
	QuizDatabaseManager database; // Base de donner de développement
	/**
	 * Stored user rows. Only element 0 is used, as the current player.
	 */
	ArrayList<CategoryItemV2> ladderEntries;
	
	Intent launchIntent = null;
	
	
// ------------ Widget des partage sur les Réseaux sociaux et widget des autres gains -----------------//
	
	DualBrainDatabase dataFacade; // Les données actuel d'applications
	/**
	 * Compared against requestCode in onActivityResult to spot a return from the Twitter flow.
	 */
	Integer twitterRequestCode = 100;  // code de requette pour twitter
	/**
	 * A result with this code carries an "action" extra that decides whether to go to login or
	 * home.
	 */
	Integer loginRequestCode = 25; // code de requette de login des données de l'utilisateurs
	/**
	 * Created only in onLoadError and replaced on every call there. showErrorDialog and
	 * hideErrorDialog act on the latest instance.
	 */
	ErrorPopupEn errorDialog;
	/**
	 * Created only in onTimeout. showLoadingDialog, hideLoadingDialog and restartGame use that
	 * instance.
	 */
	ConnectionErrorPopup loadingDialog;
	/**
	 * A fresh QuitPopupEn is assigned on each back-key press.
	 */
	QuitPopupEn backPressDialog;
	RatePopupEn rateDialog;
	/**
	 * Static reference set to this activity in onCreate. It is overwritten each time a new
	 * instance is created.
	 */
	public static Context appContext; // le context de chargement de l'applications
	com.facebook.CallbackManager facebookCallbackManager; // Callbackmanager pour Facebook
	
	/**
	 * Becomes true in setupTwitterShare only if the package manager resolves the Twitter app
	 * package.
	 */
	Boolean twitterInstalled = false;
	// ------- Gestion de la connection de toutes les applications de récupération de donner ---//
	GameStatusTaskAlt statusTask; // Get Status Job
	/**
	 * Overlay over fullLayout, shown while a request runs and dismissed when a result, error or
	 * timeout arrives.
	 */
	LoadingPopup loadingOverlay;
	
// ------------- Les vasriables du thread de récupération des réponses de l'adversaires --------//
	
	Integer playerId;
	/**
	 * Result fields written together by onRoundResult. Only resultBalance and resultStage are used
	 * afterwards, to feed QuizConfigEn.
	 */
	String resultDetail;
	String resultText;
	Integer resultCode;
	Integer resultStage;
	Integer resultBalance;
	String resultNote;
	
	/**
	 * Opponent fields filled by onAnswerRecorded. They are read by the "je_suis_player_2" branch,
	 * the "error" branches and the opponent final trigger.
	 */
	Integer opponentId;
	Integer opponentLevel;
	String opponentName;
	String opponentState;
	
	/**
	 * Second-player fields filled by onQuestionShown. They are read by the "player_2_parsonne"
	 * branch, the player-2 final trigger and onRoundStart.
	 */
	private Integer player2Id;
	private Integer player2Level;
	private String player2Name;
	private String player2State;

	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView: Android rejects window feature requests once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.level_ladder_online_en);
		
		
		// dataFacade supplies the share and like flags and the ad lists. ladderDataStore, built
		// separately below, supplies users, rates and the video-ad list.
		dataFacade = new DualBrainDatabase(this); // Chargement des données

		
		// Boutton des widgest de gains
		facebookBonusLayout = (LinearLayout) findViewById(R.id.Leval_ladder_online_layout_facebook_bonus);
		twitterBonusLayout = (LinearLayout) findViewById(R.id.Leval_ladder_online_layout_twitter_bonus);
		googlePlayBonusLayout = (LinearLayout) findViewById(R.id.Leval_ladder_online_layout_google_play_bonus);
		facebookLikeBonusLayout = (LinearLayout) findViewById(R.id.Leval_ladder_online_layout_facebook_like_bonus);
		twitterLikeBonusLayout = (LinearLayout) findViewById(R.id.Leval_ladder_online_layout_twitter_like_bonus);
		watchVideoLayout = (LinearLayout) findViewById(R.id.Leval_ladder_online_layout_watch_vedio);
		
		
		// Every bonus panel starts hidden. The setup methods later reveal only those whose stored
		// flag is 1, so this block must come before them.
		watchVideoLayout.setVisibility(View.INVISIBLE);
		facebookBonusLayout.setVisibility(View.INVISIBLE);
		twitterBonusLayout.setVisibility(View.INVISIBLE);
		googlePlayBonusLayout.setVisibility(View.INVISIBLE);
		facebookLikeBonusLayout.setVisibility(View.INVISIBLE);
		twitterLikeBonusLayout.setVisibility(View.INVISIBLE);
		
		
		// Boutton block du widget
		nosApplicationBlock = (LinearLayout) findViewById(R.id.level_ladder_block_nos_application_left);
		twitterFacebookRightBlock = (LinearLayout) findViewById(R.id.level_ladder_block_twitter_facebook_right);
		twitterFacebookLeftBlock = (LinearLayout) findViewById(R.id.level_ladder_block_twitter_facebook_left);
		watchVideoRightBlock = (LinearLayout) findViewById(R.id.level_ladder_block_watch_vedio_right);
		
		// The four side blocks start invisible before their slide animations are started further
		// down.
		nosApplicationBlock.setVisibility(View.INVISIBLE);
		twitterFacebookRightBlock.setVisibility(View.INVISIBLE);
		twitterFacebookLeftBlock.setVisibility(View.INVISIBLE);
		watchVideoRightBlock.setVisibility(View.INVISIBLE);
		
		
		fullLayout = (LinearLayout) findViewById(R.id.layout_level_ladder_online_full);
		// Needs fullLayout found on the line above, because the overlay is attached to it.
		loadingOverlay = new LoadingPopup(this, fullLayout);
		database = new QuizDatabaseManager(this);
		
		// From here on, code that reads the static appContext sees this activity.
		Level_Ladder_online_En.appContext = this; // Context for application
		
		ladderDataStore = new DualBrainDatabase(this);
		
		// Initialisation du rate si aucun n'est enregistré
		int rateCount = Integer.valueOf(ladderDataStore.getRates().size());
		
		// Seeds the rate row with 1 when none is stored, so the later updateRate(0) calls from the
		// rate popup have a row to change.
		if(rateCount == 0) {
			database.insertRate(1);	
		}
		

		// Modifier le levels du ladder lors du rejouement
		
		ladderEntries = ladderDataStore.getUsers();
		// The first stored user becomes the player, so at least one user row must exist. An empty
		// list throws IndexOutOfBoundsException.
		playerId = ladderEntries.get(0).getId();
		
		
		// "intent_rejouer" set to 1 means a replay: old online questions are deleted and level 1
		// questions are requested at once. A value of 0, or no extra, leaves the screen idle.
		if(getIntent().getExtras() != null) {
			if(getIntent().getExtras().containsKey("intent_rejouer")) {

				Integer replayRequest = getIntent().getExtras().getInt("intent_rejouer");
				if(replayRequest == 1) {

					// The overlay is shown before the request so the screen is covered until a
					// callback dismisses it.
					loadingOverlay.showDelayed();
					database.deleteOnlineQuestions(); // suppresison des des question déja utiliste
		    	      ladderLevel = 1; // initiaisition du levels du ladder
		       	      HashMap<String, String> dataHashMap = new HashMap<String, String>();
		       	      dataHashMap.put("question_ladder", ladderLevel.toString());
		       	      dataHashMap.put("id_user", PlayerRecordAccessor.getId().toString());
		       	      dataHashMap.put("email_user", PlayerRecordAccessor.getEmail());
		       	      
		     		  // Sends level, id and email. The response is handled by QuestionLoadTaskAlt
		     		  // together with this activity's callbacks.
		     		  new QuestionLoadTaskAlt(Level_Ladder_online_En.this, Request.Method.POST, QuizConfigEn.getQuestionDataUrl(),
		       			 dataHashMap).execute();
		  
				} else if(replayRequest == 0) {
				}
				
			}
		
		}
	
		
		
	 // Layout Widget definition and activation	
	  levelLogoButton = (ImageButton) findViewById(R.id.level_logo);
	  
	  // Resolves a drawable by the name returned by LevelImageNames.levelKey for the player's
	  // score tier. getIdentifier returns 0 when no such drawable exists, and
	  // setBackgroundResource(0) then clears the background.
	  int identifierLogo = getResources().getIdentifier(LevelImageNames.levelKey(PlayerRecordAccessor.getScore()), "drawable", getPackageName());
	  
	  levelLogoButton.setBackgroundResource(identifierLogo);

	  // Entry point of the ladder. The click listener attached below receives this activity so it
	  // can start the question flow.
	  level1Image = (ImageView) findViewById(R.id.level_ladder_btn_level_1_online);
	  level1Image.setEnabled(true);
	  
	  ((com.a.b.b.f) com.a.b.w.a(level1Image).f()).b("android.resource://com.talmetra.talmetra/2130837921");
	  level1Image.setOnClickListener(new LadderQuestionClickListenerEn(this));
	
	  
	  playerNameLabel = (TextView) findViewById(R.id.level_ladder_label_name_player);
	  scoreLabel = (TextView) findViewById(R.id.level_ladder_label_score_point);
	  soldeLabel = (TextView) findViewById(R.id.level_ladder_label_solde);
	  
	  
	  // Typefaces for header design
	  playerNameLabel.setTypeface(MenuFonts.loadWorldOfWaterFont());
	  scoreLabel.setTypeface(MenuFonts.loadSquareFont());
	  soldeLabel.setTypeface(MenuFonts.loadSquareFont());
	  
	  // Set label texts
	  playerNameLabel.setText(PlayerRecordAccessor.getPseudo());
	  // The middle header label shows getLevel, the raw progress value. getScore is used instead
	  // for the tier logo and the progress image.
	  scoreLabel.setText(PlayerRecordAccessor.getLevel().toString());
	  soldeLabel.setText(PlayerRecordAccessor.getCoins().toString());
	  
	  // Initialise Ladder Outils
	  
	  statistiqueButton = (ImageButton) findViewById(R.id.level_ladder_online_btn_statistique_prive);
      // Each header button gets a listener that holds this activity, so the listener can call back
      // into its public methods.
      statistiqueButton.setOnClickListener(new LadderClassificationClickListener(this));
      
      
      settingsButton = (ImageButton) findViewById(R.id.level_ladder_online_btn_setting);
      settingsButton.setOnClickListener(new LadderSettingsClickListener(this));
      
      
      editNameButton = (ImageButton) findViewById(R.id.menu_modifier_name_player);
      editNameButton.setOnClickListener(new LadderUserUpdateClickListener(this));
      
      
      badgeButton = (ImageButton) findViewById(R.id.level_ladder_online_btn_badger);
      badgeButton.setOnClickListener(new LadderDialogClickListener(this));
	  
	 // Initialise Layout Texts
	   
	  setupLevelProgress();
	  setupSocialShare();
	  setupPublicityAd();
	  
	  
	  
	  
	// Definition des mouvement

	  Animation animation_1 =  AnimationUtils.loadAnimation(this, R.anim.move_block_twitter_facebook_right_en);
	  // The same right-move resource is loaded twice so each of the two views gets its own
	  // Animation instance.
	  nosApplicationBlock.startAnimation(animation_1);
	  
	  animation_1 =  AnimationUtils.loadAnimation(this, R.anim.move_block_twitter_facebook_right_en);
	  twitterFacebookLeftBlock.startAnimation(animation_1);

	  Animation animation_2 = AnimationUtils.loadAnimation(this, R.anim.move_player_help_left_en);
	  twitterFacebookRightBlock.startAnimation(animation_2);
	  
	  // Reuses the animation_2 instance already started on twitterFacebookRightBlock, so both
	  // views share one animation object.
	  watchVideoRightBlock.startAnimation(animation_2);
	  
	
	  // Tracker de google Analytics
	  
	  
	  MyApplication application = (MyApplication) getApplication();
	  // Kept in a field so later events go through the same tracker.
	  analyticsTracker = application.getAnalyticsTracker();
	  
	  // Element 0 equal to 1 turns the banner on, and element 2 holds the ad unit id. The size
	  // check guards only index 0, so an enabled list needs at least three entries.
	  if(dataFacade.getAdmobApps() != null) {

		    if(dataFacade.getAdmobApps().size() >= 1) {
		    	
		    	if(((Integer) dataFacade.getAdmobApps().get(0)) == 1) {
		    	    // The AdView is created in code and added to this placeholder layout, with
		    	    // size and unit id set before loadAd.
		    	    LinearLayout layout = (LinearLayout) findViewById(R.id.layout_level_ladder_admob_1);
		    	    com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(this);
		    	    adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
		    	    adView.setAdUnitId((String) dataFacade.getAdmobApps().get(2));
		    	    layout.addView(adView);
		    	    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
		    	    if(adView.getAdSize() != null || adView.getAdUnitId() != null) {
		    	    	adView.loadAd(adRequest);
		    	    }
		    		  
		    	}
		    	
		    }
	  } 
	  // Registers this activity as the Unity Ads listener, so onVideoCompleted and the other video
	  // callbacks arrive here.
	  UnityAds.init(this, "YOUR_UNITY_GAME_ID", this);
	  
    }
    
    
    // Ladder Statut definition au création
     
    public void setupLevelProgress() {
    	
    	// maxCount is the width of the current tier and progCount is the player's position inside
    	// it, both in getLevel units.
    	Integer maxCount;
    	Integer progCount;
    	Integer progPercent;
    	
    	// Each case subtracts the previous case's upper bound, so the QuizConfigEn thresholds
    	// must rise from tier to tier. Otherwise maxCount becomes zero or negative. Tier 1 counts
    	// from level 0, and any tier above 20 reuses the tier 20 span. Example: tier 2 with bounds
    	// 10 and 34 and player level 16 gives maxCount 24 and progCount 6.
    	switch(PlayerRecordAccessor.getScore()) {
    	// Tier 1 has no lower bound, so its span is the first threshold itself and progress is the
    	// raw level.
    	case 1:
    		maxCount = QuizConfigEn.getGoldCount();
    		progCount=PlayerRecordAccessor.getLevel();
    		break;
    	case 2:
    		maxCount = (QuizConfigEn.getSilverCount() - QuizConfigEn.getGoldCount());
    		progCount = (PlayerRecordAccessor.getLevel() - QuizConfigEn.getGoldCount());
    		break;
    	case 3:
    		maxCount = (QuizConfigEn.getBronzeCount() - QuizConfigEn.getSilverCount());
    		progCount = (PlayerRecordAccessor.getLevel() - QuizConfigEn.getSilverCount());
    		break;
    	case 4:
    		maxCount = (QuizConfigEn.getRankLevel() - QuizConfigEn.getBronzeCount());
    		progCount = (PlayerRecordAccessor.getLevel() - QuizConfigEn.getBronzeCount());
    		break;
    	case 5:
    		maxCount = (QuizConfigEn.getXpLevel() - QuizConfigEn.getRankLevel());
    		progCount = (PlayerRecordAccessor.getLevel() - QuizConfigEn.getRankLevel());
    		break;
    	case 6:
    		maxCount = (QuizConfigEn.getProgressPercent() - QuizConfigEn.getXpLevel()); 
    		progCount = (PlayerRecordAccessor.getLevel() - QuizConfigEn.getXpLevel());
    		break;
    	case 7:
    		maxCount = (QuizConfigEn.getRewardTotal() - QuizConfigEn.getProgressPercent());
    		progCount = (PlayerRecordAccessor.getLevel() - QuizConfigEn.getProgressPercent());
    		break;
    	case 8:
    		maxCount = (QuizConfigEn.getBadgeCount() - QuizConfigEn.getRewardTotal());
    		progCount = (PlayerRecordAccessor.getLevel() - QuizConfigEn.getRewardTotal());
    		break;
    	case 9:
    		maxCount = (QuizConfigEn.getMedalCount() - QuizConfigEn.getBadgeCount());
    		progCount = (PlayerRecordAccessor.getLevel() - QuizConfigEn.getBadgeCount());
    		break;
    	case 10:
    		maxCount = (QuizConfigEn.getTrophyCount() - QuizConfigEn.getMedalCount());
    		progCount = (PlayerRecordAccessor.getLevel() - QuizConfigEn.getMedalCount());
    		break;
    	case 11:
    		maxCount = (QuizConfigEn.getAvatarLevel() - QuizConfigEn.getTrophyCount());
    		progCount = (PlayerRecordAccessor.getLevel() - QuizConfigEn.getTrophyCount());
    		break;
    	case 12:
    		maxCount = (QuizConfigEn.getAvatarXp() - QuizConfigEn.getAvatarLevel()); 
    		progCount = (PlayerRecordAccessor.getLevel() - QuizConfigEn.getAvatarLevel());
    		break;
    	case 13:
    		maxCount = (QuizConfigEn.getPlayerRank() - QuizConfigEn.getAvatarXp());
    		progCount = (PlayerRecordAccessor.getLevel() - QuizConfigEn.getAvatarXp());
    		break;
    	case 14:
    		maxCount = (QuizConfigEn.getPlayerWins() - QuizConfigEn.getPlayerRank());
    		progCount = (PlayerRecordAccessor.getLevel() - QuizConfigEn.getPlayerRank());
    		break;
    	case 15:
    		maxCount = (QuizConfigEn.getPlayerLosses() - QuizConfigEn.getPlayerWins());
    		progCount = (PlayerRecordAccessor.getLevel() - QuizConfigEn.getPlayerWins());
    		break;
    	case 16:
    		maxCount = (QuizConfigEn.getPlayerDraws() - QuizConfigEn.getPlayerLosses());
    		progCount = (PlayerRecordAccessor.getLevel() - QuizConfigEn.getPlayerLosses());
    		break;
    	case 17:
    		maxCount = (QuizConfigEn.getPlayerStreak() - QuizConfigEn.getPlayerDraws());
    		progCount = (PlayerRecordAccessor.getLevel() - QuizConfigEn.getPlayerDraws());
    		break;
    	case 18:
    		maxCount = (QuizConfigEn.getPlayerHints() - QuizConfigEn.getPlayerStreak()); 
    		progCount = (PlayerRecordAccessor.getLevel() - QuizConfigEn.getPlayerStreak());
    		break;
    	case 19:
    		maxCount = (QuizConfigEn.getPlayerSkips() - QuizConfigEn.getPlayerHints());
    		progCount = (PlayerRecordAccessor.getLevel() - QuizConfigEn.getPlayerHints());
    		break;
    	case 20:
    		maxCount = (QuizConfigEn.getPlayerCoins() - QuizConfigEn.getPlayerSkips());
    		progCount = (PlayerRecordAccessor.getLevel() - QuizConfigEn.getPlayerSkips());
    		break;
    	default:
      		maxCount = (QuizConfigEn.getPlayerCoins() - QuizConfigEn.getPlayerSkips());
    		progCount = (PlayerRecordAccessor.getLevel() - QuizConfigEn.getPlayerSkips());
    		
    		 
    	}
    	
    	
    	// progression découpée en 12 paliers
    	progPercent=(int)((double)progCount/(maxCount / 12.0));
    	
    	// Zero or negative progress gets its own image, and only this branch looks up
    	// progressLayout. progPercent picks the image otherwise: with maxCount 24 and progCount 6,
    	// each step is 24/12.0 = 2.0, so 6/2.0 gives 3. A zero span yields Infinity, which the int
    	// cast turns into Integer.MAX_VALUE and routes to default.
    	if(progCount <= 0) {
    		progressLayout = (LinearLayout) findViewById(R.id.layout_level_ladder_level_prog);
    		levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
    		((com.a.b.b.f) com.a.b.w.a(levelProgressImage).f()).b("android.resource://com.talmetra.talmetra/2130837826");
    		
    	} else {
    	
	    	// Cases 0 and 1 load the same resource, and case 12 and default share one, so any
	    	// progress past the span shows the full image.
	    	switch(progPercent) {
	    	
	    	case 0:
	    	
	    		levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
	    		((com.a.b.b.f) com.a.b.w.a(levelProgressImage).f()).b("android.resource://com.talmetra.talmetra/2130837827");
	    		break;
	    	case 1:
	    		levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
	    		((com.a.b.b.f) com.a.b.w.a(levelProgressImage).f()).b("android.resource://com.talmetra.talmetra/2130837827");
	    		break;
	    	case 2:
	    		levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
	    		((com.a.b.b.f) com.a.b.w.a(levelProgressImage).f()).b("android.resource://com.talmetra.talmetra/2130837831");
	    		break;
	    	case 3:
	    		levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
	    		((com.a.b.b.f) com.a.b.w.a(levelProgressImage).f()).b("android.resource://com.talmetra.talmetra/2130837832");
	    		break;
	    	case 4:
	    		levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
	    		((com.a.b.b.f) com.a.b.w.a(levelProgressImage).f()).b("android.resource://com.talmetra.talmetra/2130837833");
	    		break;
	    	case 5:
	    		levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
	    		((com.a.b.b.f) com.a.b.w.a(levelProgressImage).f()).b("android.resource://com.talmetra.talmetra/2130837834");
	    		break;
	    	case 6:
	    		levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
	    		((com.a.b.b.f) com.a.b.w.a(levelProgressImage).f()).b("android.resource://com.talmetra.talmetra/2130837835");
	    		break;
	    	case 7:
	    		levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
	    		((com.a.b.b.f) com.a.b.w.a(levelProgressImage).f()).b("android.resource://com.talmetra.talmetra/2130837836");
	    		break;
	    	case 8:
	    		levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
	    		((com.a.b.b.f) com.a.b.w.a(levelProgressImage).f()).b("android.resource://com.talmetra.talmetra/2130837837");
	    		break;
	    	case 9:
	    		levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
	    		((com.a.b.b.f) com.a.b.w.a(levelProgressImage).f()).b("android.resource://com.talmetra.talmetra/2130837838");
	    		break;
	    	case 10:
	    		levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
	    		((com.a.b.b.f) com.a.b.w.a(levelProgressImage).f()).b("android.resource://com.talmetra.talmetra/2130837828");
	    		break;
	    	case 11:
	    		levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
	    		((com.a.b.b.f) com.a.b.w.a(levelProgressImage).f()).b("android.resource://com.talmetra.talmetra/2130837829");
	    		break;
	    	case 12:
	    		levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
	    		((com.a.b.b.f) com.a.b.w.a(levelProgressImage).f()).b("android.resource://com.talmetra.talmetra/2130837830");
	    		break;
	    	default:
	    		levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
	    		((com.a.b.b.f) com.a.b.w.a(levelProgressImage).f()).b("android.resource://com.talmetra.talmetra/2130837830");
	    		
	    	
	    	}
    	

    	}
    }
    
    /**
     * Sets up each bonus widget. Facebook and Twitter SDK setup precede their widgets because the
     * share dialog and Twitter flow depend on them.
     */
    public void setupSocialShare() {
    	  /* ------- Lancer l'application Facebook ------ */
	  
	  com.facebook.FacebookSdk.sdkInitialize(getApplicationContext());
	  // Created after sdkInitialize on the line above. The same manager is used for the share
	  // callback and for onActivityResult forwarding.
	  facebookCallbackManager = com.facebook.CallbackManager.Factory.create();
	  setupFacebookShare();
	  setupFacebookLike();
		
	  /*------------- Lancer Twitter Application -----------*/

	  TwitterAuthConfig authConfig =  new TwitterAuthConfig("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET");
	  // Starts Fabric with TwitterCore and TweetComposer before setupTwitterShare binds the
	  // Twitter share button.
	  io.fabric.sdk.android.Fabric.with(Level_Ladder_online_En.this, new com.twitter.sdk.android.core.TwitterCore(authConfig), new com.twitter.sdk.android.tweetcomposer.TweetComposer());
		
	   // Share rewards add coins, shown in gold, while like rewards add points, shown in green.
	   setupTwitterShare();
	   setupTwitterLike();
	   
	   
	 // Google Play service definition
	
	  setupGooglePlayRating();

	// Definition d'action de boutton associé aux autres applications
	
	  setupNosApplication();
	  
	// Watch vedio
	  
	  setupWatchVideo();
    }
    
    /* **********************partie Action pour le message de grain Facebook **********************/
   
    
    public void setupFacebookShare() {
    	
  	  // Define bonus label views and typefaces
	  
	  facebookBonusLabel = (TextView) findViewById(R.id.Level_laddr_online_text_bonus_share_facebook);
	  // Share labels use the gold colour, and like labels further down use green.
	  facebookBonusLabel.setTypeface(MenuFonts.loadShanghaiFont());
	  facebookBonusLabel.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.gold_level_ladder));
	  
	  // getBestScore is also the amount quoted in the success message for
	  // "connexion_for_facebook", so the label and the message show the same number.
	  facebookBonusLabel.setText("+ " + QuizConfigEn.getBestScore().toString());
	  
	  // Index 1 of getSoldes is the Facebook share flag. Index 3 is used for Twitter and index 4
	  // for Google Play, and only the value 1 shows the panel.
	  if(dataFacade.getSoldes().get(1) == 1) {
			facebookBonusLayout.setVisibility(View.VISIBLE);
		}
	

	  // Facebook share outcomes reach LadderFacebookLoginCallback through facebookCallbackManager,
	  // which onActivityResult feeds.
	  com.facebook.share.widget.ShareDialog shareDialog = new  com.facebook.share.widget.ShareDialog(this);
	  
      shareDialog.registerCallback(facebookCallbackManager, new LadderFacebookLoginCallback(this));
      
      facebookShareButton  = (ImageButton) findViewById(R.id.level_ladder_online_btn_share_dialog_facebook);
      // The listener gets the prepared dialog so a tap can open it without building a new one.
      facebookShareButton.setOnClickListener(new LadderFacebookShareClickListener(this, shareDialog));
  
    }
    
    
    /* Partie d'activation de la configuration Twiter pour ce joueur */
    
    public void setupTwitterShare() {
    	// Define score label views and typefaces
    	
    	   twitterBonusLabel = (TextView) findViewById(R.id.Level_laddr_online_text_bonus_share_twitter);
    	   twitterBonusLabel.setTypeface(MenuFonts.loadShanghaiFont());
  		  twitterBonusLabel.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.gold_level_ladder));
    	   
    	   // getTokenCount matches the amount in the "connexion_for_twitter" success message.
    	   twitterBonusLabel.setText("+ " + QuizConfigEn.getTokenCount().toString()); 

    	   // Index 3 of getSoldes is the Twitter share flag. onActivityResult checks the same
    	   // index before asking the server for the reward.
    	   if(dataFacade.getSoldes().get(3) == 1) {
    			twitterBonusLayout.setVisibility(View.VISIBLE);
    		}
    	   
   	    try
        {
           // getApplicationInfo throws NameNotFoundException when the package is absent. The empty
           // catch then leaves twitterInstalled false.
           getPackageManager().getApplicationInfo("com.twitter.android", 0);
            twitterInstalled=true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
        	
        }
    	
    	twitterShareButton  = (ImageButton) findViewById(R.id.level_ladder_online_btn_share_dialog_twitter);
    	// Taps go to LadderTwitterShareClickListener. The Twitter result is handled in
    	// onActivityResult under twitterRequestCode.
    	twitterShareButton.setOnClickListener(new LadderTwitterShareClickListener(this));
    
    }
    
    
    // Facebook Like activation
    
     public void setupFacebookLike() {
		  
		  facebookLikeButton = (ImageButton) findViewById(R.id.level_ladder_online_btn_like_facebook);
		  facebookLikeBonusLabel = (TextView) findViewById(R.id.Level_laddr_online_text_bonus_like_facebook);
		  facebookLikeBonusLabel.setTypeface(MenuFonts.loadShanghaiFont());
		  facebookLikeBonusLabel.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.green_level_text));
		  // getChestOpenCount matches the amount in the "connexion_for_facebook_point" message.
		  facebookLikeBonusLabel.setText("+ " + QuizConfigEn.getChestOpenCount().toString());
		  
		  // Like flags come from getPoints, not getSoldes: index 1 is Facebook and index 3 is
		  // Twitter.
		  if(dataFacade.getPoints().get(1) == 1) {
				facebookLikeBonusLayout.setVisibility(View.VISIBLE);
			}
		 
		  // The listener is built with this activity so it can reach connectSocialNetwork.
		  facebookLikeButton.setOnClickListener(new LadderFacebookPointClickListener(this));
     }
     
     
     /* Twitter Like activation*/

 	
 	public void setupTwitterLike() {
 		
 		 twitterLikeButton = (ImageButton) findViewById(R.id.level_ladder_online_btn_like_twitter);
 		
 		 twitterLikeBonusLabel = (TextView) findViewById(R.id.Level_laddr_online_text_bonus_like_twitter);
		 twitterLikeBonusLabel.setTypeface(MenuFonts.loadShanghaiFont());
		 twitterLikeBonusLabel.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.green_level_text));
		 // getRecordCount matches the amount in the "connexion_for_twitter_point" message.
		 twitterLikeBonusLabel.setText("+ " + QuizConfigEn.getRecordCount().toString());
		 
		 // Index 3 of getPoints controls the Twitter like panel.
		 if(dataFacade.getPoints().get(3) == 1) {
			 twitterLikeBonusLayout.setVisibility(View.VISIBLE);
		 }
		 
		 twitterLikeButton.setOnClickListener(new TwitterPointsClickListenerEn(this));
    
 	}
 	
 	
 	/*partie Action pour le message de gain Google Play */
 	
 	public void setupGooglePlayRating() {
 		
 		googlePlayBonusLabel = (TextView) findViewById(R.id.Level_laddr_online_text_bonus_google_play);
 		googlePlayBonusLabel.setTypeface(MenuFonts.loadShanghaiFont());
     	googlePlayBonusLabel.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.gold_level_ladder));
 		// The label shows getRankCount, but the "connexion_for_google_play" success path shows a
 		// thank-you string instead of an amount.
 		googlePlayBonusLabel.setText("+ " + QuizConfigEn.getRankCount().toString());
     
 		 // Index 4 of getSoldes controls the rating panel.
 		 if(dataFacade.getSoldes().get(4) == 1) {
 			 googlePlayBonusLayout.setVisibility(View.VISIBLE);
 		 }
 	        
 		 googlePlayRatingButton = (ImageButton) findViewById(R.id.level_ladder_online_btn_rating_google_play);
 		 // The rating result is reported back through connectSocialNetwork with
 		 // "connexion_for_google_play".
 		 googlePlayRatingButton.setOnClickListener(new GooglePlayPointsClickListenerEn(this));
 	        
 	}
 	
 	
 	/* Action Pour les autres applications */

 	
 	public void setupNosApplication() {
 		
 		nosApplicationButton = (ImageButton) findViewById(R.id.level_ladder_online_btn_nos_application);
 		// The listener is built with this activity as its context.
 		nosApplicationButton.setOnClickListener(new OpenLinkClickListenerEn(this));
 		
 	}
 	
 	
 	public void setupWatchVideo() {
 		watchVideoBonusLabel = (TextView) findViewById(R.id.Level_laddr_online_text_bonus_watch_vedio);
    	watchVideoBonusLabel.setTypeface(MenuFonts.loadShanghaiFont());
  		watchVideoBonusLabel.setTextColor(android.support.v4.content.ContextCompat.getColor(this, R.color.gold_level_ladder));
    	// getPointsBonus is the same amount onVideoCompleted adds to the balance after a watched
    	// video.
    	watchVideoBonusLabel.setText("+ " + QuizConfigEn.getPointsBonus().toString()); 
    	
    	// The video offer is shown only while the balance is under QuizConfigEn.getMaxPoints().
    	if(PlayerRecordAccessor.getCoins() < QuizConfigEn.getMaxPoints()) {
 			 watchVideoLayout.setVisibility(View.VISIBLE);
 		 }
 		 
 		 watchVideoButton = (ImageButton) findViewById(R.id.watch_vedio);
 		 // The button's listener holds this activity, which exposes showVideoAd for starting
 		 // playback.
 		 watchVideoButton.setOnClickListener(new LadderRetryClickListener(this));
    	
 	}
 	
 	

	//------------ Partie thread des serveurs facilitant l'envoi et la réception des messages
 	
    @Override
    public void onGameOver() {
    	
    	// Posts only the player id to the waiting URL. The server reply comes back through the
    	// status callbacks.
    	HashMap<String, String> dataHashMap = new HashMap<String, String>();
  	      dataHashMap.put("id_user", playerId.toString());
  	   
  	  statusTask = new GameStatusTaskAlt(this, Request.Method.POST, QuizConfigEn.getWaitingUrl(),
   			 dataHashMap);
  	  // statusTask is replaced on each call, so the field holds only the most recent task.
  	  statusTask.execute();	
    }
    
    
    @Override
    public void onRoundResult(Integer playerTotal, Integer round, String roundCode, String detailCode, Integer scoreCode, String messageCode) {
    	
    	// The six values are copied into fields first. Only the balance and stage are then pushed
    	// into QuizConfigEn.
    	this.resultCode = playerTotal;
        this.resultStage = round;
        this.resultText = roundCode;
        this.resultDetail = detailCode;
        this.resultBalance = scoreCode;
        this.resultNote = messageCode;
        
      
      
        QuizConfigEn.setSavedBalance(resultBalance);
        QuizConfigEn.setMultiplier(resultStage);
        // The stage count comes from the player's score tier, not from the round values passed in.
        QuizConfigEn.setStageCount(PlayerRecordAccessor.getScore());
  
        
        // Zeroes eight QuizConfigEn counters: clicks, hints, skips, bonus, lives, timer, rewards
        // and chests.
        QuizConfigEn.setClickCount(0);
        QuizConfigEn.setHintsUsed(0);
        QuizConfigEn.setSkipsUsed(0);
        QuizConfigEn.setBonusUsed(0);
        QuizConfigEn.setLifeCount(0);
        QuizConfigEn.setTimerCount(0);
        QuizConfigEn.setRewardCount(0);
        QuizConfigEn.setChestCount(0);
        
    }
    
    @Override
    public void onAnswerRecorded(Integer idPayer_1, Integer levelPlayer_1,
    		                  String namePlayer_1, String reponsePlayer_1) {
    	
    	// Must run before any branch that reads opponentId, or those toString calls throw
    	// NullPointerException.
    	this.opponentId = idPayer_1;
        this.opponentLevel = levelPlayer_1;
        this.opponentName = namePlayer_1;
        this.opponentState = reponsePlayer_1;

    	
    }
    
    
    @Override
    public void onQuestionShown(Integer idPlayer_2, Integer levelPlayer_2,
					String namePlayer_2, String reponseplayer_2) {
    	
      	
    	// Must run before "player_2_parsonne", the player-2 final trigger or onRoundStart, all of
    	// which read these fields.
    	this.player2Id = idPlayer_2;
        this.player2Level = levelPlayer_2;
        this.player2Name = namePlayer_2;
        this.player2State = reponseplayer_2;
      
        
    }
    
    
    @Override
    public void onPlayerJoined(String equipePlayer_2) {
       
        // Dispatches on the server's status string. Each of the five known values has its own
        // branch, and any other value, including an empty one, falls through to onTimeout.
        if (equipePlayer_2.equals("player_2_robo")) {
        
            // Math.random lies in [0, 1), so the delay lies in [1000, 2000) ms. For example,
            // 0.4567 gives 1456.7, truncated to 1456 ms.
            Integer scoreDelay = (int)(Math.random() * 1000 + 1000);
            new Handler().postDelayed(new LadderRobotGameLauncher(this), scoreDelay);
            
        } else if (equipePlayer_2.equals("open_server")) {
    
        	// Shows the raw status string, then polls the waiting URL again with the player id.
        	Toast.makeText(this, equipePlayer_2, Toast.LENGTH_LONG).show();
        	HashMap<String, String> dataHashMap = new HashMap<String, String>();
      	      dataHashMap.put("id_user", playerId.toString());
      	     
      	   statusTask = new GameStatusTaskAlt(this, Request.Method.POST, QuizConfigEn.getWaitingUrl(),
       			 dataHashMap);
        	statusTask.execute();
     
            
        } else if (equipePlayer_2.equals("search_player_2")) {
        	
        	// Retries the search after QuizConfigEn.getMaxPoints() milliseconds.
        	new Handler().postDelayed(new LadderUserIdPostRunnable(this), QuizConfigEn.getMaxPoints());
            
        } else if (equipePlayer_2.equals("player_2_parsonne")) {
        	
        	// This player is sent as player 1 and the second player as player 2, so player2Id must
        	// already be set by onQuestionShown.
        	HashMap<String, String> dataHashMap = new HashMap<String, String>();
      	      dataHashMap.put("id_player_1_question_copie", playerId.toString());
      	      dataHashMap.put("id_player_2_question_copie", player2Id.toString());
      	   
      	     
      	QuestionLoadTask2  myQuestionLoadTaskC = new QuestionLoadTask2(this, Request.Method.POST, QuizConfigEn.getOpenGameUrl(),
      			 dataHashMap);
      	myQuestionLoadTaskC.execute();
      	
   			Toast.makeText(this, equipePlayer_2, Toast.LENGTH_LONG).show();
     
            
        } else if (equipePlayer_2.equals("je_suis_player_2")) {
           	
        	// The roles are reversed here: the opponent is player 1 and this player is player 2.
        	// The request goes to the not-open-game URL through QuestionLoadTaskC.
        	HashMap<String, String> dataHashMap = new HashMap<String, String>();
        	dataHashMap.put("id_player_1_question_copie", opponentId.toString());
        	dataHashMap.put("id_player_2_question_copie", playerId.toString());
        	
        	QuestionLoadTaskC  myQuestionLoadTaskC = new QuestionLoadTaskC(this, Request.Method.POST, QuizConfigEn.getNotOpenGameUrl(),
        			 dataHashMap);
        	myQuestionLoadTaskC.execute();
        	
   			Toast.makeText(this, equipePlayer_2, Toast.LENGTH_LONG).show();
     
        	
        } else {
        	// Any unrecognised status ends matching with the connection error popup.
        	onTimeout();
		    }
    }
    
    public void showLoading() {
    	  // Shows the same overlay used while loading questions.
    	  loadingOverlay.showDelayed();
    }
    
    public void showLoadingDialog() {
    	// Works only after onTimeout has created loadingDialog.
    	loadingDialog.show();
    }
    
    
    public void hideLoadingDialog() {
    	// Called by restartGame, so that path relies on onTimeout having created the popup first.
    	loadingDialog.dismiss();
    }
    
    
    public void showErrorDialog() {
    	// Works only after onLoadError has created errorDialog.
    	errorDialog.show();
    }
    
    
    public void hideErrorDialog() {
    	errorDialog.dismiss();
    }
    
    public void restartGame() {
    	// Covers the screen before hiding the timeout popup and sending the new request.
    	loadingOverlay.showDelayed();
        hideLoadingDialog();
        	
        	// The same level-1 reset and request as the replay path in onCreate: stored online
        	// questions are deleted first, then level 1 is requested with id and email.
        	database.deleteOnlineQuestions(); // suppresison des des question déja utiliste
    	      ladderLevel = 1; // initiaisition du levels du ladder
       	      HashMap<String, String> dataHashMap = new HashMap<String, String>();
       	      dataHashMap.put("question_ladder", ladderLevel.toString());
       	      dataHashMap.put("id_user", PlayerRecordAccessor.getId().toString());
       	      dataHashMap.put("email_user", PlayerRecordAccessor.getEmail());
       	      
     		  new QuestionLoadTaskAlt(this, Request.Method.POST, QuizConfigEn.getQuestionDataUrl(),
       			 dataHashMap).execute();
    		  
        
    }
    
    /* ************** cliques sur action de partage de score sur les Réseaux social *************** */

     public void connectSocialNetwork(String connectionState) {
    	 
    	 // The overlay is shown first. Every matched branch then either sends a request or, when
    	 // offline, re-enables a button and shows a toast.
    	 loadingOverlay.showDelayed();
    	 hideErrorDialog();
    	 
    		// connectionState is compared with ==, by reference. It matches only when callers pass
    		// these same string literals, which Java interns to single instances.
    		if (connectionState == "connexion_for_facebook") {
    			// Share and rating rewards post "id_player_solde" to the balance URL. Like rewards
    			// further down post "id_player_point" to the points URL.
    			if (NetworkStateCheckerAlt.isNetworkAvailable() == true) {
    				showLoading();
    				hideErrorDialog();

    				HashMap<String, String> dataHashMap = new HashMap<String, String>();
    				dataHashMap.put("id_player_solde", PlayerRecordAccessor.getId()
    						.toString());
    				dataHashMap.put("tag_social_network", "facebook");

    				// The state string is also handed to the task along with the request data.
    				QuestionLoaderTask myQuestionLoaderTask = new QuestionLoaderTask(
    						this, Request.Method.POST, QuizConfigEn.getBalanceUpdateUrl(),
    						dataHashMap, "connexion_for_facebook");
    				myQuestionLoaderTask.execute();
    			} else {
    				// When offline, the share button is re-enabled and a no-connection toast is
    				// shown, and no request is sent.
    				facebookShareButton.setEnabled(true);
    				hideErrorDialog();
				
    				Toast.makeText(this, MyApplication.tracker().getResources().getString(R.string.close_cnx_en), 
								Toast.LENGTH_LONG).show();
    			}
    			
    		} else if (connectionState == "connexion_for_google_plus") {
    			
    		} else if (connectionState == "connexion_for_twitter") {
    			if (NetworkStateCheckerAlt.isNetworkAvailable() == true) {
    				showLoading();
    				hideErrorDialog();

    				HashMap<String, String> dataHashMap = new HashMap<String, String>();
    				dataHashMap.put("id_player_solde", PlayerRecordAccessor.getId()
    						.toString());
    				dataHashMap.put("tag_social_network", "twitter");

    				QuestionLoaderTask myQuestionLoaderTask = new QuestionLoaderTask(
    						this, Request.Method.POST, QuizConfigEn.getBalanceUpdateUrl(),
    						dataHashMap, "connexion_for_twitter");
    				myQuestionLoaderTask.execute();
    			} else {
    				twitterShareButton.setEnabled(true);
    				hideErrorDialog();
    				Toast.makeText(this, MyApplication.tracker().getResources().getString(R.string.close_cnx_en),
							Toast.LENGTH_LONG).show();
    			}
    			
    		} else if (connectionState == "connexion_for_google_play") {
    			
    			// Uses the "google_play" tag with the same balance URL and QuestionLoaderTask as
    			// the share branches.
    			if (NetworkStateCheckerAlt.isNetworkAvailable() == true) {
    				showLoading();
    				hideErrorDialog();
    	     	    HashMap<String, String> dataHashMap = new HashMap<String, String>();
    	     	    dataHashMap.put("id_player_solde", PlayerRecordAccessor.getId().toString());
    	     	    dataHashMap.put("tag_social_network", "google_play");
    	     	    
    	     	    QuestionLoaderTask myQuestionLoaderTask = new QuestionLoaderTask(this, Request.Method.POST, QuizConfigEn.getBalanceUpdateUrl(),
    	      			 dataHashMap, "connexion_for_google_play");
    	            myQuestionLoaderTask.execute();
    			} else {
    				googlePlayRatingButton.setEnabled(true);
    				hideErrorDialog();
    				
    				Toast.makeText(this, MyApplication.tracker().getResources().getString(R.string.close_cnx_en), 
							Toast.LENGTH_LONG).show();
    			}
    	} else if (connectionState == "connexion_for_facebook_point") {

			// Point rewards use EnLadderQuestionLoaderTask and the points URL instead of
			// QuestionLoaderTask and the balance URL.
			if (NetworkStateCheckerAlt.isNetworkAvailable() == true) {
				showLoading();
				hideErrorDialog();
				HashMap<String, String> dataHashMap = new HashMap<String, String>();
				dataHashMap.put("id_player_point", PlayerRecordAccessor
						.getId().toString());
				dataHashMap.put("tag_social_network", "facebook");

				EnLadderQuestionLoaderTask enLadderQuestionLoaderTask = new EnLadderQuestionLoaderTask(
						this, Request.Method.POST, QuizConfigEn.getPointsUpdateUrl(),
						dataHashMap, "connexion_for_facebook_point");
				enLadderQuestionLoaderTask.execute();

			} else {

				facebookShareButton.setEnabled(true);
				hideErrorDialog();
				Toast.makeText(this, MyApplication.tracker().getResources()
						.getString(R.string.close_cnx_en), Toast.LENGTH_LONG)
						.show();
			}

		} else if (connectionState == "connexion_for_google_plus_point") {
		} else if (connectionState == "connexion_for_twitter_point") {

			// Same as the Facebook point branch, but with the "twitter" tag.
			if (NetworkStateCheckerAlt.isNetworkAvailable() == true) {
				showLoading();
				hideErrorDialog();
				HashMap<String, String> dataHashMap = new HashMap<String, String>();
				dataHashMap.put("id_player_point", PlayerRecordAccessor
						.getId().toString());
				dataHashMap.put("tag_social_network", "twitter");

				EnLadderQuestionLoaderTask enLadderQuestionLoaderTask = new EnLadderQuestionLoaderTask(
						this, Request.Method.POST, QuizConfigEn.getPointsUpdateUrl(),
						dataHashMap, "connexion_for_twitter_point");
				enLadderQuestionLoaderTask.execute();

			} else {
				twitterShareButton.setEnabled(true);
				hideErrorDialog();
				Toast.makeText(this, MyApplication.tracker().getResources()
						.getString(R.string.close_cnx_en), Toast.LENGTH_LONG)
						.show();
			}

		}

	}

    // condition si le message server comporte une erreur sur un partage sur les réseaux
    
    public void onLoadError(String errorTypes) {
    	 
    	  // A new ErrorPopupEn is built on each call with the error type. It is shown, and the
    	  // loading overlay is then dismissed.
    	  String errorDetails = MyApplication.tracker().getResources().getString(R.string.error_loading_en);
    	  errorDialog = new ErrorPopupEn(this, fullLayout, errorDetails, errorTypes);
	      showErrorDialog();
		  loadingOverlay.dismiss();
    	  
		  
      }
        
     
     // Message de gain aprèss loading 
     
     public void showBonusMessage(String bonusTypes) {
    	 
    	 // Stays empty for "connexion_for_google_plus_point" and for any unmatched type, so the
    	 // toast text would be empty in those cases.
    	 String bankValue = "";
    	 
    	 if(bonusTypes == "connexion_for_facebook") {
    		 
    		 String sucess_1 = MyApplication.tracker().getResources().getString(R.string.bonus_solde_first_partie_en);
        	  String sucess_2 = MyApplication.tracker().getResources().getString(R.string.bonus_solde_seconde_partie_en);
        	  
        	  // The amounts match the widget labels. For Twitter, the message is the first string
        	  // part, then getTokenCount, then the second string part.
        	  bankValue = sucess_1 + QuizConfigEn.getBestScore() + sucess_2;
        	  
        	 
    	 } else if(bonusTypes == "connexion_for_google_plus") {
    		 
    		 String sucess_1 = MyApplication.tracker().getResources().getString(R.string.bonus_solde_first_partie_en);
        	  String sucess_2 = MyApplication.tracker().getResources().getString(R.string.bonus_solde_seconde_partie_en);
        	  
        	  bankValue = sucess_1 + QuizConfigEn.getAverageScore() + sucess_2;
        	  
        	
    	  } else if(bonusTypes == "connexion_for_twitter") {
    		  String sucess_1 = MyApplication.tracker().getResources().getString(R.string.bonus_solde_first_partie_en);
        	  String sucess_2 = MyApplication.tracker().getResources().getString(R.string.bonus_solde_seconde_partie_en);
        	  
        	  bankValue = sucess_1 + QuizConfigEn.getTokenCount() + sucess_2;
        	 
    	  } else if(bonusTypes == "connexion_for_google_play") {
    		  
    		  // The rating reward shows a fixed thank-you string rather than an amount.
    		  bankValue = MyApplication.tracker().getResources().getString(R.string.google_play_thank_en);
        	
    	  } else if(bonusTypes == "connexion_for_facebook_point") {
    		 String sucess_1 = MyApplication.tracker().getResources().getString(R.string.bonus_point_first_partie_en);
        	 String sucess_2 = MyApplication.tracker().getResources().getString(R.string.bonus_point_seconde_partie_en);
        	 
        	 bankValue = sucess_1 +  QuizConfigEn.getChestOpenCount() + sucess_2;
        	 
        	 
        	 
    	 } else if(bonusTypes == "connexion_for_google_plus_point") {
    		 
    	 } else if(bonusTypes == "connexion_for_twitter_point") {
    		 String sucess_1 = MyApplication.tracker().getResources().getString(R.string.bonus_point_first_partie_en);
        	 String sucess_2 = MyApplication.tracker().getResources().getString(R.string.bonus_point_seconde_partie_en);
        	 
        	 bankValue = sucess_1 + QuizConfigEn.getRecordCount() + sucess_2;
        	 
    	 }
    	 
    	 loadingOverlay.dismiss();
		  
    	 // The two point types build their message but show no toast. Every path then goes home to
    	 // Acceuil_En and finishes this screen.
    	 if(bonusTypes != "connexion_for_twitter_point" ) {
		  if(bonusTypes != "connexion_for_facebook_point") {
			  Toast.makeText(Level_Ladder_online_En.this, bankValue, Toast.LENGTH_LONG).show();	  
		  }
		   
		  }
	     
    	 
		  startActivity(new Intent(this, Acceuil_En.class));
		  finish();
    	    
    	 
     }
     
     
     // partie timeout, par exemple lorsqu'aucun autre joueur n'a pu être lié
     
    @Override
    public void onTimeout() {
     	
    	// The popup is stored in loadingDialog so restartGame can dismiss it later.
    	String errorDetails = MyApplication.tracker().getResources().getString(R.string.error_loading_en);
		loadingDialog = new ConnectionErrorPopup(this, fullLayout, errorDetails);
		showLoadingDialog();
	    loadingOverlay.dismiss();
    	
    }
    
    
    @Override
    public void onMessageReceived(String allData) {
    	
    	// "error" triggers the same copy request as the "je_suis_player_2" branch. "true" triggers
    	// the player-2 final step. Other strings do nothing.
    	if (allData.equals("error")) {
    		
    		HashMap<String, String> dataHashMap = new HashMap<String, String>();
        	dataHashMap.put("id_player_1_question_copie", opponentId.toString());
        	dataHashMap.put("id_player_2_question_copie", playerId.toString());
        	
        	QuestionLoadTaskC  myQuestionLoadTaskC = new QuestionLoadTaskC(this, Request.Method.POST, QuizConfigEn.getNotOpenGameUrl(),
        			 dataHashMap);
        	myQuestionLoadTaskC.execute();
        	
   	     
    	} else if (allData.equals("true")) {
    		
    		HashMap<String, String> dataHashMap = new HashMap<String, String>();
      	      dataHashMap.put("id_player_1_declancher_final", playerId.toString());
      	      // Pairs with the second player, so player2Id must be set. This matches
      	      // triggerFinalWithPlayer2.
      	      dataHashMap.put("id_player_2_declancher_final", player2Id.toString());
      	   
      	     
      	QuestionLoaderTaskV2 myQuestionLoaderTask = new QuestionLoaderTaskV2(this, Request.Method.POST, QuizConfigEn.getDeclancherUrl(),
      			 dataHashMap);
      	myQuestionLoaderTask.execute();
    		
    	}
    	
    	
    }
    
    
    @Override
    public void onStatusUpdate(String allData) {
    	// Same "error" handling as onMessageReceived, but "true" pairs with opponentId and uses
    	// the second final URL with QuestionLoaderTaskAltV2.
    	if (allData.equals("error")) {
    		
    		HashMap<String, String> dataHashMap = new HashMap<String, String>();
        	dataHashMap.put("id_player_1_question_copie", opponentId.toString());
        	dataHashMap.put("id_player_2_question_copie", playerId.toString());
        	
        	QuestionLoadTaskC  myQuestionLoadTaskC = new QuestionLoadTaskC(this, Request.Method.POST, QuizConfigEn.getNotOpenGameUrl(),
        			 dataHashMap);
        	myQuestionLoadTaskC.execute();
        	
   	     
    	} else if (allData.equals("true")) {
    		
    		HashMap<String, String> dataHashMap = new HashMap<String, String>();
      	      dataHashMap.put("id_player_1_declancher_final", playerId.toString());
      	      // Matches triggerFinalWithOpponent: same URL, same task class and same opponent id.
      	      dataHashMap.put("id_player_2_declancher_final", opponentId.toString());
      	   
      	     
      	QuestionLoaderTaskAltV2 myQuestionLoaderTask = new QuestionLoaderTaskAltV2(this, Request.Method.POST, QuizConfigEn.getDeclancher2Url(),
      			 dataHashMap);
      	myQuestionLoaderTask.execute();
    		
    	}
    }

    
    @Override
    public void triggerFinalWithPlayer2() {
    	
    	// Second-player final: getDeclancherUrl with QuestionLoaderTaskV2. The opponent variant
    	// below uses getDeclancher2Url with QuestionLoaderTaskAltV2.
    	HashMap<String, String> dataHashMap = new HashMap<String, String>();
  	      dataHashMap.put("id_player_1_declancher_final", playerId.toString());
  	      dataHashMap.put("id_player_2_declancher_final", player2Id.toString());
  	   
  	     
  	QuestionLoaderTaskV2 myQuestionLoaderTask = new QuestionLoaderTaskV2(this, Request.Method.POST, QuizConfigEn.getDeclancherUrl(),
  			 dataHashMap);
  	myQuestionLoaderTask.execute();
    	
    }
    
    @Override
    public void triggerFinalWithOpponent() {
    	
    	// Needs opponentId from onAnswerRecorded, or toString throws NullPointerException.
    	HashMap<String, String> dataHashMap = new HashMap<String, String>();
  	      dataHashMap.put("id_player_1_declancher_final", playerId.toString());
  	      dataHashMap.put("id_player_2_declancher_final", opponentId.toString());
  	   
  	     
  	QuestionLoaderTaskAltV2 myQuestionLoaderTask = new QuestionLoaderTaskAltV2(this, Request.Method.POST, QuizConfigEn.getDeclancher2Url(),
  			 dataHashMap);
  	myQuestionLoaderTask.execute();
    	
    }
    
    
    @Override
    public void onRoundStart() {
    	
    	// Starts the online game with the second player's data and the ladder level as extras, and
    	// marks the state as "personne".
    	Intent gameIntent = new Intent(this, Game_Interface_online_En.class);
   		gameIntent.putExtra("etat_partie", "personne");
   		gameIntent.putExtra("level", ladderLevel);
        gameIntent.putExtra("id_user_Player_2",  player2Id);
   		gameIntent.putExtra("level_user_Player_2",  player2Level);
   		gameIntent.putExtra("name_user_Player_2",  player2Name);
   		gameIntent.putExtra("state_user_Player_2",  player2State);
   		startActivity(gameIntent);
    	// The overlay is dismissed only after the game activity has been asked to start.
    	loadingOverlay.dismiss();
    	
    }
    
    
    @Override
    public void onRoundEnd() {
    	// A fixed 2000 ms delay, unlike the random 1000 to 1999 ms delay used for the robot
    	// opponent.
    	Integer scoreDelay = 2000;
        new Handler().postDelayed(new LadderPlayer2GameLauncher(this), scoreDelay);
    }
    
    /* ************** Partie de gain d'un pub de défilement *******************************/
    
    
    public void setupPublicityAd() {
    
    
    	// Element 0 equal to 1 enables the image ad, and element 8 holds its URL, so an enabled
    	// list needs at least nine entries.
    	if(dataFacade.getPublicites() != null) {
    		
    		if(dataFacade.getPublicites().size() >= 1) {
    			
    			if(((Integer) dataFacade.getPublicites().get(0)) == 1) {
    				
    				String url_1 = (String) dataFacade.getPublicites().get(8);

    			    NetworkImageView adImageView_1 = (NetworkImageView) findViewById(R.id.level_ladder_image_pub_1);
    				// The image is fetched through a new VolleyApplicationEn's image loader. The
    				// click listener receives both the activity and the view.
    				adImageView_1.setImageUrl(url_1, new VolleyApplicationEn().getImageLoader());
    				adImageView_1.setOnClickListener(new LadderAdClickListener(Level_Ladder_online_En.this, adImageView_1));

    				HashMap<String, String> dataHashMap = new HashMap<String, String>();
    				dataHashMap.put("pub_type", "vu_pub_1");
    				// Reports an ad view as "vu_pub_1" each time this method runs, which happens
    				// once per onCreate.
    				EnUpdateLoaderTask enLadderQuestionLoaderTask = new EnUpdateLoaderTask(
    						this, Request.Method.POST, QuizConfigEn.getAdUpdateUrl(), dataHashMap);

    				enLadderQuestionLoaderTask.execute();
    			}
    			 
    		}
    		
    	}
    	
    	
    }
    
    
   
   
    /* ********************* cliques sur autres actions (BACK BUTTON ****************/
 // --------------------------------------------------------------------------------  
 	
     public void closeActivity() {
    	 	// Called from outside to close the screen without going through the back-key popup.
    	 	finish();
     }
 	
 	 @Override
 	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
 		super.onActivityResult(requestCode, resultCode, data);
 	    // Every result is forwarded to the Facebook callback manager before the Twitter and login
 	    // checks below.
 	    facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
 			
 			if (requestCode == twitterRequestCode) {
 				if (resultCode == Activity.RESULT_OK) {

 					// The Twitter reward is requested only when index 3 of getSoldes is 1. The
 					// share button stays disabled while the request is sent.
 					if (dataFacade.getSoldes().get(3) == 1) {
 						
 						twitterShareButton.setEnabled(false);
 						showLoading();
 						HashMap<String, String> dataHashMap = new HashMap<String, String>();
 						dataHashMap.put("id_player_solde",
 								PlayerRecordAccessor.getId().toString());
 						dataHashMap.put("tag_social_network", "twitter");

 						QuestionLoaderTask myQuestionLoaderTask = new QuestionLoaderTask(
 								this, Request.Method.POST, QuizConfigEn.getBalanceUpdateUrl(),
 								dataHashMap, "connexion_for_twitter");
 						myQuestionLoaderTask.execute();

 					}
 				}
 			}

 			if (requestCode == loginRequestCode) {

 				if (resultCode == Activity.RESULT_OK) {

 					// A RESULT_OK here must carry extras with an "action" value. "deconnexion"
 					// goes to login and "update" goes home; any other value keeps this screen.
 					String returnData = data.getExtras().getString("action");
 					if (returnData.equals("deconnexion")) {
 						startActivity(new Intent(this, Login_En.class));
 						finish();

 					} else if (returnData.equals("update")) {
 						startActivity(new Intent(this, Acceuil_En.class));
 						finish();
 					}
 				}
 			}
 	 }
 	    
 	 
 	@Override
 	public boolean onKeyDown(int keyCode, KeyEvent event) 
 	{

 		// The back key is consumed and opens a new QuitPopupEn, so the default finish never
 		// happens here. Other keys go to the superclass.
 		if (keyCode == KeyEvent.KEYCODE_BACK) {

 	backPressDialog = new QuitPopupEn(this, fullLayout);
 	backPressDialog.show();
 			
 			
 			return true;
 		}

 		return super.onKeyDown(keyCode, event);
 	}

 	 
 	 @Override
 	 public void onResume()
 	 {
 	  super.onResume();
 	 // Sends a visit event on every resume, including the first one right after onCreate.
 	 analyticsTracker.send(new HitBuilders.EventBuilder()
			 .setCategory("Visited")
			 .setAction("Level Ladder EN")
			 .setLabel("Well")
			 .setValue(1)
			 .build());
 	 
 	// Tells Unity Ads which activity is now in front, so the video can be shown over this screen.
 	UnityAds.changeActivity(this);
 	}
    
    @Override
	public void onHide() {}
    
    @Override
	public void onShow() {}
    
    @Override
	public void onVideoStarted() {}
    
    @Override
    public void onVideoCompleted(String s, boolean skippedVideo) {
    
    // A skipped video grants nothing and sends no analytics event.
    if (skippedVideo) {
 			
     } else {
    	 

   // Credits only while the balance is under the cap, so the result can go past it. For example,
   // with a cap of 50 and a bonus of 10, a balance of 45 becomes 55.
   if (PlayerRecordAccessor.getCoins() < QuizConfigEn.getMaxPoints()) {
    		 Integer oldPoint = PlayerRecordAccessor.getCoins();
    	
    		 database.updateUserSolde(oldPoint + QuizConfigEn.getPointsBonus());
    		
    		 SoundEffectsAlt.playCashSound();
    		
    	 // The label re-reads the balance from PlayerRecordAccessor rather than using the sum
    	 // computed above.
    	 soldeLabel.setText(PlayerRecordAccessor.getCoins().toString());
    	 
     }
    	 
    	 // Once the balance reaches the cap, the video offer is hidden. A balance of 40 plus a
    	 // bonus of 10 reaches 50 and hides it when the cap is 50.
    	 if (PlayerRecordAccessor.getCoins() >= QuizConfigEn.getMaxPoints()) {
    		
    	        watchVideoLayout.setVisibility(View.INVISIBLE);
    		
    	}
     
     
 		  // Sent for every completed, unskipped video, even when no coins were added.
 		  analyticsTracker.send(new HitBuilders.EventBuilder()
 		  .setCategory("Visited")
 		  .setAction("Level_Ladder_Vedio")
 		  .setLabel("Well")
 		  .setValue(1)
 		  .build());
  		
     }
    	
  	}
    
    @Override
	public void onFetchCompleted() {}
    
    @Override
	public void onFetchFailed() {}

    
    
    /* Action lors d'un click sur la vidéo publicitaire */
    
    public void showVideoAd() {
    	
    	// With a network, every failed check falls through to the "no video now" toast. Without a
    	// network, the "no connection" toast is shown.
    	if (NetworkStateCheckerAlt.isNetworkAvailable() == true) {
    		
    		if(ladderDataStore.getAdmobIlli() != null) {
    			   	
    		    if(ladderDataStore.getAdmobIlli().size() >= 1) {
    		    	
    		    	// Element 0 of getAdmobIlli must be 1, and UnityAds.canShow must report a
    		    	// ready video, before show is called.
    		    	if((Integer) ladderDataStore.getAdmobIlli().get(0) == 1) {
    		    		
    		    		if (UnityAds.canShow()) {
    			    		UnityAds.show();
    			       } else {
    			    	   
    			    		 Toast.makeText(this, MyApplication.tracker().getResources().getString(R.string.no_vedio_now_en), 
			    						Toast.LENGTH_LONG).show();
    			    	}
 			    		
    		    		
    		    	} else {
    		    		 Toast.makeText(this, MyApplication.tracker().getResources().getString(R.string.no_vedio_now_en), 
 			    						Toast.LENGTH_LONG).show();
    		    	} 	
    		    	
    		    } else {
    		    	 Toast.makeText(this, MyApplication.tracker().getResources().getString(R.string.no_vedio_now_en), 
				    						Toast.LENGTH_LONG).show();
    		   }
    			
    		} else {
    					    	     	
    			Toast.makeText(this, MyApplication.tracker().getResources().getString(R.string.no_vedio_now_en), 
				    						Toast.LENGTH_LONG).show();
    		}
        	  
    	  } else {
    			
    		  Toast.makeText(this, MyApplication.tracker().getResources().getString(R.string.close_cnx_en), 
   					Toast.LENGTH_LONG).show();
    	  }	
    	
 		
 	}
    

    
    
    /* Evenement de rate now */
    
    
    public void onRateNow() {
    	
    	rateDialog.dismiss();
		// Both "now" and "never" set the stored rate to 0, while "later" leaves it unchanged.
		database.updateRate(0);

  		analyticsTracker.send(new HitBuilders.EventBuilder()
		.setCategory("Visited")
		.setAction("Level_Ladder_PopUp_Rate_Now")
		.setLabel("Well")
		.setValue(1)
		.build());
		
		Intent enVersionIntent = new Intent(Intent.ACTION_VIEW);
		// Opens the URL from getShareText with ACTION_VIEW, so the system picks the handling app.
		enVersionIntent.setData(Uri.parse(QuizConfigEn.getShareText()));
		startActivity(enVersionIntent);
    
    }
    
    /* Evenement de rate later*/

    public void onRateLater() {
 
	   rateDialog.dismiss();
	   QuizConfigEn.setSoundEnabled(false);
   		analyticsTracker.send(new HitBuilders.EventBuilder()
		.setCategory("Visited")
		.setAction("Level_Ladder_PopUp_Rate_Later")
		.setLabel("Well")
		.setValue(1)
		.build());
		
		// Then repeats the level-1 reload used by restartGame: the overlay is shown, stored online
		// questions are deleted and new ones are requested.
		level1Image.setEnabled(false);
 	    loadingOverlay.showDelayed();
 	    level1Image.setEnabled(true);
       	
   	      database.deleteOnlineQuestions(); // suppresison des des question déja utiliste
    	  	ladderLevel = 1;
        	
    	  HashMap<String, String> dataHashMap = new HashMap<String, String>();
    	  dataHashMap.put("question_ladder", ladderLevel.toString());
    	  dataHashMap.put("id_user", PlayerRecordAccessor.getId().toString());
      	  dataHashMap.put("email_user", PlayerRecordAccessor.getEmail());
      	      
    	  new QuestionLoadTaskAlt(Level_Ladder_online_En.this, Request.Method.POST, QuizConfigEn.getQuestionDataUrl(),
    			dataHashMap).execute();
      	  
    	
    }

    
    /* Evenement de Rate never*/
    
    public void onRateNever() {
  	  
		rateDialog.dismiss();
		// Stores 0, then reloads level 1 questions exactly as onRateLater does.
		database.updateRate(0);

		analyticsTracker.send(new HitBuilders.EventBuilder()
				.setCategory("Visited")
				.setAction("Level_Ladder_PopUp_Rate_Never")
				.setLabel("Well")
				.setValue(1)
				.build());

		level1Image.setEnabled(false);
		loadingOverlay.showDelayed();
		level1Image.setEnabled(true);

		database.deleteOnlineQuestions(); // suppresison des des question déja

		ladderLevel = 1;

		HashMap<String, String> dataHashMap = new HashMap<String, String>();
		dataHashMap.put("question_ladder", ladderLevel.toString());
		dataHashMap.put("id_user", PlayerRecordAccessor.getId()
				.toString());
		dataHashMap.put("email_user",
				PlayerRecordAccessor.getEmail());

		new QuestionLoadTaskAlt(Level_Ladder_online_En.this,
				Request.Method.POST, QuizConfigEn.getQuestionDataUrl(),
				dataHashMap).execute();

    }
    
}

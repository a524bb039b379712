/*
 * Shows the local player's ladder screen: tier logo, progress image, name, level and balance, plus
 * six reward offers for sharing, liking, rating and watching a video. Each offer appears only when
 * a stored flag or a balance check allows it. onCreate builds the views, runs setupLevelProgress,
 * setupSocialButtons and setupAdvertisement, adds an AdMob banner when enabled, and starts Unity
 * Ads. Match-making is a chain of server requests: startRound posts the player id, the
 * GameRoundListener callbacks store up to two opponents, and playSound dispatches on status
 * strings to send further requests that reuse playerId and the stored opponent ids. Reward claims
 * go through onConnexionEvent and end in showBonusMessage, which returns to Acceuil. Because
 * playerId and the opponent fields are shared, the callbacks that fill them must run before the
 * requests that read them.
 */
package com.talmetra.talmetra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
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
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import io.fabric.sdk.android.Fabric;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Ladder screen for online play. It shows the player's tier progress and bonus offers, receives
 * match-making results through GameRoundListener, and receives Unity video events through
 * IUnityAdsListener.
 */
public class Level_Ladder_online extends Activity implements GameRoundListener, IUnityAdsListener {

    // Public context
    public static Context appContext;

    // Containers
    LinearLayout levelProgressLayout;
    /**
     * Assigned only in the newStageCount <= 0 branch of setupLevelProgress.
     */
    LinearLayout levelProgressContainer;

    // Bonus containers
    LinearLayout facebookBonusLayout;
    /**
     * Revealed by setupWatchVideo while the balance is below QuizConfig.getMaxPoints(), and hidden
     * again by onVideoCompleted once a reward reaches that cap.
     */
    LinearLayout watchVideoLayout;
    /**
     * Revealed by setupTwitterShare from the getSoldes() flag.
     */
    LinearLayout twitterBonusLayout;
    /**
     * Revealed by setupGooglePlayRating from the getSoldes() flag.
     */
    LinearLayout googlePlayBonusLayout;
    /**
     * Revealed by setupFacebookLike from the getPoints() flag.
     */
    LinearLayout facebookLikeBonusLayout;
    /**
     * Revealed by setupTwitterLike from the getPoints() flag.
     */
    LinearLayout twitterLikeBonusLayout;

    // Promotion containers
    LinearLayout nosApplicationBlockLeft;
    /**
     * Like nosApplicationBlockLeft, these are set INVISIBLE in onCreate, and the move animations
     * in onCreate are then started on them.
     */
    LinearLayout twitterFacebookRightLayout;
    LinearLayout twitterFacebookLeftLayout;
    LinearLayout watchVideoRightLayout;

    // Quiz parameters
    Integer playerId;
    /**
     * Filled only by recordAnswerDetailed, which stores its first argument here.
     */
    Integer playerLevel;
    Integer playerScore;
    Integer playerSolde;
    String playerName;
    String playerAvatarUrl;
    String playerPicture;

    /**
     * Opponent one, filled by recordAnswer. Its id is sent as player 1 in the not-open-game
     * requests and as player 2 in the getDeclancher2Url requests.
     */
    Integer opponentOneId;
    Integer opponentOneLevel;
    String opponentOneName;
    String opponentOneAvatar;

    /**
     * Opponent two, filled by recordScore. Its id is sent as player 2 in the open-game and
     * getDeclancherUrl requests, and pauseRound passes all four values to the game screen.
     */
    private Integer opponentTwoId;
    private Integer opponentTwoLevel;
    private String opponentTwoName;
    private String opponentTwoAvatar;

    /**
     * Set to 1 before each question load. It is sent as question_ladder and passed on by
     * pauseRound as the "level" extra.
     */
    Integer ladderLevel;
    Intent pendingIntent = null;

    // Level progression labels
    TextView playerNameLabel;
    TextView scoreLabel;
    /**
     * Rewritten by onVideoCompleted after a video reward, so it always reflects the stored
     * balance.
     */
    TextView soldeLabel;

    // Bonus labels
    TextView facebookBonusText;
    TextView watchVideoBonusText;
    TextView twitterBonusText;
    TextView googlePlayBonusText;
    TextView facebookLikeBonusText;
    TextView twitterLikeBonusText;

    // Dialogs
    ErrorPopup errorDialog;
    /**
     * Built anew by onLoadingError for each failure. showErrorRetry and hideErrorRetry therefore
     * need onLoadingError to have run first.
     */
    RetryErrorPopup errorRetryDialog;
    LoadingOverlay loadingOverlay;
    /**
     * A new QuitPopup is built on every Back press.
     */
    QuitPopup exitDialog;
    /**
     * Dismissed as the first step of onRateNow, onRateLater and onRateNever.
     */
    RatePopup rateDialog;

    // Image views
    ImageView levelProgressImage;
    /**
     * Wired to LadderQuestionClickListener. onRateLater and onRateNever toggle its enabled state
     * around a question load.
     */
    ImageView levelOneImage;

    // Image buttons
    ImageButton privateStatsButton;
    ImageButton settingsButton;
    ImageButton changeNameButton;
    ImageButton badgerButton;
    ImageButton levelLogoButton;

    ImageButton watchVideoButton;

    // Facebook login manager
    CallbackManager facebookCallbackManager;

    // Social sharing
    ImageButton facebookShareButton;
    /**
     * Disabled while a Twitter share claim is sent from onActivityResult. onConnexionEvent enables
     * it again when a claim finds no network.
     */
    ImageButton twitterShareButton;

    ImageButton twitterLikeButton;
    ImageButton googlePlayRateButton;
    ImageButton nosAppButton;
    ImageButton facebookLikeButton;

    // API calls
    ApiRequestTask apiRequestTask;

    // Database
    QuizDataAccess quizDataAccess;
    /**
     * A second AlabakiraDatabase on the same context as userSession. This one serves the rate
     * rows, the user list and getAdmobIlli(). userSession serves the reward flags and the AdMob
     * and house-ad settings.
     */
    AlabakiraDatabase database;
    AlabakiraDatabase userSession;

    /**
     * Passed with TWITTER_SECRET to TwitterAuthConfig in setupSocialButtons before Fabric starts
     * the Twitter kits.
     */
    private static final String TWITTER_KEY = "YOUR_TWITTER_CONSUMER_KEY";
    private static final String TWITTER_SECRET = "YOUR_TWITTER_CONSUMER_SECRET";
    // Google android tracker
    private com.google.android.gms.analytics.Tracker analyticsTracker;

    /**
     * Becomes true only when setupTwitterShare finds the Twitter package installed.
     */
    Boolean twitterInstalled = false;
    /**
     * onActivityResult treats a result with this code, 100, as a finished Twitter share.
     */
    Integer twitterRequestCode = 100;

    /**
     * onActivityResult treats a result with this code, 25, as one carrying an "action" extra that
     * chooses between Login and Acceuil.
     */
    Integer deconnexionRequestCode = 25;

    // ArrayList to hold players online
    ArrayList<CategoryItem> ladderPlayers;

     /**
      * Builds the screen and wires every control, and the order of steps matters. userSession must
      * exist before the setup methods read its flags. levelProgressLayout must be found before
      * LoadingOverlay is attached to it. setupSocialButtons creates the Facebook callback manager
      * that onActivityResult uses, so it must run here in onCreate, before any result can arrive.
      */
     @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, so the title removal comes
        // first. FLAG_FULLSCREEN then hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The layout is inflated here; every findViewById call below depends on it.
        setContentView(R.layout.level_ladder_online);

        // Initiate user session
        userSession = new AlabakiraDatabase(this);

        // Get bonus container objects
        facebookBonusLayout = (LinearLayout)findViewById(R.id.Leval_ladder_online_layout_facebook_bonus);
        twitterBonusLayout = (LinearLayout)findViewById(R.id.Leval_ladder_online_layout_twitter_bonus);
        googlePlayBonusLayout = (LinearLayout)findViewById(R.id.Leval_ladder_online_layout_google_play_bonus);
        facebookLikeBonusLayout = (LinearLayout)findViewById(R.id.Leval_ladder_online_layout_facebook_like_bonus);
        twitterLikeBonusLayout = (LinearLayout)findViewById(R.id.Leval_ladder_online_layout_twitter_like_bonus);
        watchVideoLayout = (LinearLayout)findViewById(R.id.Leval_ladder_online_layout_watch_vedio);

        // Hide all bonus containers by default
        watchVideoLayout.setVisibility(View.INVISIBLE);
        // All six offers start INVISIBLE, which keeps their space in the layout. Each setup method
        // below reveals its own offer only when its condition holds.
        facebookBonusLayout.setVisibility(View.INVISIBLE);
        twitterBonusLayout.setVisibility(View.INVISIBLE);
        googlePlayBonusLayout.setVisibility(View.INVISIBLE);
        facebookLikeBonusLayout.setVisibility(View.INVISIBLE);
        twitterLikeBonusLayout.setVisibility(View.INVISIBLE);

        // Get progression containers objects
        nosApplicationBlockLeft = (LinearLayout)findViewById(R.id.level_ladder_block_nos_application_left);
        twitterFacebookRightLayout = (LinearLayout)findViewById(R.id.level_ladder_block_twitter_facebook_right);
        twitterFacebookLeftLayout = (LinearLayout)findViewById(R.id.level_ladder_block_twitter_facebook_left);
        watchVideoRightLayout = (LinearLayout)findViewById(R.id.level_ladder_block_watch_vedio_right);

        // Hide all progression containers by default
        nosApplicationBlockLeft.setVisibility(View.INVISIBLE);
        twitterFacebookRightLayout.setVisibility(View.INVISIBLE);
        twitterFacebookLeftLayout.setVisibility(View.INVISIBLE);
        watchVideoRightLayout.setVisibility(View.INVISIBLE);

        // Parent layout
        levelProgressLayout = (LinearLayout)findViewById(R.id.layout_level_ladder_online_full);

        // Initiate loading overlay
        loadingOverlay = new LoadingOverlay(this, levelProgressLayout);

        // Database instance
        quizDataAccess = new QuizDataAccess(this);

        // Set Public Context
        appContext= this;

        // Set user session
        database = new AlabakiraDatabase(this);

        // Create the rate row if none exists
        if (database.getRates().size() == 0) {
            // On first run a single rate row is created with value 1. onRateNow and onRateNever
            // later set it to 0.
            quizDataAccess.insertRate(1);
        }

        // Get the local player
        ladderPlayers=database.getUsers();
        // The first stored user is taken as the local player, so getUsers() must return at least
        // one row. playerId is the id sent by every match-making request.
        playerId=ladderPlayers.get(0).getId();

        // If intent level ladder
        if(getIntent().getExtras() != null && getIntent().getExtras().containsKey("intent_rejouer")){
            // containsKey was checked, so getInt reads the stored value rather than its default of
            // 0. A value of 1 restarts the ladder; 0 or any other value leaves the screen as it
            // is.
            Integer actionType = getIntent().getExtras().getInt("intent_rejouer");

            // Rejouer
            if(actionType == 1) {

                // Same restart sequence as restartLadderGame and onRateLater: show the overlay,
                // clear stored questions, reset ladderLevel to 1, and request level 1 with the
                // player's id and email.
                loadingOverlay.show();

                // Stored questions are cleared before a new set is requested.
                quizDataAccess.deleteQuestions();
                ladderLevel = 1;

                HashMap<String, String> params = new HashMap();
                params.put("question_ladder", ladderLevel.toString());
                params.put("id_user", QuestionRecordAccessor.getId().toString());
                params.put("email_user", QuestionRecordAccessor.getEmail());

                QuestionLoadTask QuestionLoadTask = new QuestionLoadTask(this, Request.Method.POST, QuizConfig.getQuestionDataUrl(), params);
                QuestionLoadTask.execute();

            }
            // Annuler
            else if(actionType == 0) {
                // Cancel operation
            }
        }

        // Logo image view
        levelLogoButton = (ImageButton)findViewById(R.id.level_logo);
        // The drawable is looked up by the name LevelResourceNames gives for the tier. getIdentifier
        // returns 0 when no drawable has that name, and a 0 background leaves the button without
        // an image.
        int levelLogo = this.getResources().getIdentifier(LevelResourceNames.resourceNameFor(QuestionRecordAccessor.getScore()), "drawable", this.getPackageName());
        levelLogoButton.setBackgroundResource(levelLogo);

        // Level one image view
        levelOneImage = (ImageView)findViewById(R.id.level_ladder_btn_level_1_online);
        levelOneImage.setEnabled(true);
        com.a.b.w.a(levelOneImage)
                .f()
                .b("android.resource://com.talmetra.talmetra/2130837919");
        levelOneImage.setOnClickListener(new LadderQuestionClickListener(this));

        // Set labels
        playerNameLabel = (TextView)findViewById(R.id.level_ladder_label_name_player);
        scoreLabel = (TextView)findViewById(R.id.level_ladder_label_score_point);
        soldeLabel = (TextView)findViewById(R.id.level_ladder_label_solde);

        // Typefaces
        playerNameLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
        scoreLabel.setTypeface(GameFonts.loadSquareFont());
        soldeLabel.setTypeface(GameFonts.loadSquareFont());

        // Set the text to labels
        playerNameLabel.setText(QuestionRecordAccessor.getPseudo());
        // The score label shows QuestionRecordAccessor.getLevel(), while the balance label shows
        // getCoins().
        scoreLabel.setText(QuestionRecordAccessor.getLevel().toString());
        soldeLabel.setText(QuestionRecordAccessor.getCoins().toString());

        // Stats button
        privateStatsButton = (ImageButton)findViewById(R.id.level_ladder_online_btn_statistique_prive);
        privateStatsButton.setOnClickListener(new OpenClassificationClickListener(this));

        // Settings button
        settingsButton = (ImageButton)findViewById(R.id.level_ladder_online_btn_setting);
        settingsButton.setOnClickListener(new OpenSettingsClickListener(this));

        // Update username button
        changeNameButton = (ImageButton)findViewById(R.id.menu_modifier_name_player);
        changeNameButton.setOnClickListener(new OpenUserUpdateClickListener(this));

        // Activity badges button
        badgerButton = (ImageButton)findViewById(R.id.level_ladder_online_btn_badger);
        badgerButton.setOnClickListener(new ChallengeClickListener(this));

        // Get level progression
        setupLevelProgress();

        // Initiate social sharing
        setupSocialButtons();

        // The advertisement
        setupAdvertisement();

        // Load progression animation
        Animation nosAppMoveAnimation = AnimationUtils.loadAnimation(this,R.anim.move_block_twitter_facebook_right);
        nosApplicationBlockLeft.startAnimation(nosAppMoveAnimation);
        Animation twitterMoveAnimation = AnimationUtils.loadAnimation(this,R.anim.move_block_twitter_facebook_right);
        twitterFacebookLeftLayout.startAnimation(twitterMoveAnimation);
        Animation nosAppMoveAnimation2 = AnimationUtils.loadAnimation(this,R.anim.move_player_help_left);
        // One Animation object is started on both right-hand blocks, while each left-hand block
        // gets its own instance.
        twitterFacebookRightLayout.startAnimation(nosAppMoveAnimation2);
        watchVideoRightLayout.startAnimation(nosAppMoveAnimation2);

        // Get app tracker
        MyApplication application = (MyApplication) getApplication();
        // The tracker is fetched only after the setup methods, none of which use it. onResume,
        // which runs after onCreate, is its first user.
        analyticsTracker = application.getTracker();

        // Admob inialization
        if(userSession.getAdmobApps() != null) { // If payloads are not null
            // In getAdmobApps(), index 0 turns the banner on when it is 1, and index 2 is read as
            // the AdMob ad unit id.
            if (userSession.getAdmobApps().size() >= 1) { // If payloads are not empty
                // The list is re-read from userSession at every check. Index 2 is read only after
                // index 0 has been seen to equal 1.
                if (((Integer) userSession.getAdmobApps().get(0)).intValue() == 1) { // If banner ads are enabled
                    LinearLayout admobLayout1 = (LinearLayout) findViewById(R.id.layout_level_ladder_admob_1); // Get the top layout
                    // Create the ad view and setup banner size
                    AdView adView = new AdView(Level_Ladder_online.this);
                    adView.setAdSize(AdSize.BANNER);
                    // Set the admob ad unit id to adview
                    adView.setAdUnitId((String) userSession.getAdmobApps().get(2));
                    // Add the ad to the layout
                    admobLayout1.addView(adView);

                    // Build the ad request
                    AdRequest adRequest = new AdRequest.Builder().build();

                    // Load the ad banner
                    if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
                        adView.loadAd(adRequest);
                    }
                }
            }
        }

        // Initiate unity ads
        UnityAds.init(this, "YOUR_UNITY_GAME_ID", this);
    }

    /**
     * Picks the progress image for the player's current tier. QuestionRecordAccessor.getScore() selects the
     * tier. iniStageCount is the tier's width (upper threshold minus lower), and newStageCount is
     * how far the level sits past the lower threshold. The step is newStageCount divided by one
     * twelfth of the width. Width 60 with 25 levels in gives 60/12.0 = 5.0, then 25/5.0 = 5.0, so
     * step 5.
     */
    public void setupLevelProgress(){

        // Every branch of the switch, including default, assigns both values, so both are set
        // before the division below.
        Integer iniStageCount;
        Integer newStageCount;

        // Each tier n from 2 to 20 runs from the threshold that ends tier n-1 up to its own
        // threshold. For example, with getGoldCount() 40, getSilverCount() 100 and level 55 in
        // tier 2, the width is 60 and newStageCount is 15, so the step is 15 / 5.0 = 3.
        switch (QuestionRecordAccessor.getScore()) {
            // Tier 1 has no lower threshold, so its width is QuizConfig.getGoldCount() and the
            // level itself is the distance into it.
            case 1:
                newStageCount = QuestionRecordAccessor.getLevel();
                iniStageCount = QuizConfig.getGoldCount();
                break;
            case 2:
                iniStageCount = QuizConfig.getSilverCount() - QuizConfig.getGoldCount();
                newStageCount = QuestionRecordAccessor.getLevel() - QuizConfig.getGoldCount();
                break;
            case 3:
                iniStageCount = QuizConfig.getBronzeCount() - QuizConfig.getSilverCount();
                newStageCount = QuestionRecordAccessor.getLevel() - QuizConfig.getSilverCount();
                break;
            case 4:
                iniStageCount = QuizConfig.getRankLevel() - QuizConfig.getBronzeCount();
                newStageCount = QuestionRecordAccessor.getLevel() - QuizConfig.getBronzeCount();
                break;
            case 5:
                iniStageCount = QuizConfig.getXpLevel() - QuizConfig.getRankLevel();
                newStageCount = QuestionRecordAccessor.getLevel() - QuizConfig.getRankLevel();
                break;
            case 6:
                iniStageCount = QuizConfig.getProgressPercent() - QuizConfig.getXpLevel();
                newStageCount = QuestionRecordAccessor.getLevel() - QuizConfig.getXpLevel();
                break;
            case 7:
                iniStageCount = QuizConfig.getRewardTotal() - QuizConfig.getProgressPercent();
                newStageCount = QuestionRecordAccessor.getLevel() - QuizConfig.getProgressPercent();
                break;
            case 8:
                iniStageCount = QuizConfig.getBadgeCount() - QuizConfig.getRewardTotal();
                newStageCount = QuestionRecordAccessor.getLevel() - QuizConfig.getRewardTotal();
                break;
            case 9:
                iniStageCount = QuizConfig.getMedalCount() - QuizConfig.getBadgeCount();
                newStageCount = QuestionRecordAccessor.getLevel() - QuizConfig.getBadgeCount();
                break;
            case 10:
                iniStageCount = QuizConfig.getTrophyCount() - QuizConfig.getMedalCount();
                newStageCount = QuestionRecordAccessor.getLevel() - QuizConfig.getMedalCount();
                break;
            case 11:
                iniStageCount = QuizConfig.getAvatarLevel() - QuizConfig.getTrophyCount();
                newStageCount = QuestionRecordAccessor.getLevel() - QuizConfig.getTrophyCount();
                break;
            case 12:
                iniStageCount = QuizConfig.getAvatarXp() - QuizConfig.getAvatarLevel();
                newStageCount = QuestionRecordAccessor.getLevel() - QuizConfig.getAvatarLevel();
                break;
            case 13:
                iniStageCount = QuizConfig.getPlayerRank() - QuizConfig.getAvatarXp();
                newStageCount = QuestionRecordAccessor.getLevel() - QuizConfig.getAvatarXp();
                break;
            case 14:
                iniStageCount = QuizConfig.getPlayerWins() - QuizConfig.getPlayerRank();
                newStageCount = QuestionRecordAccessor.getLevel() - QuizConfig.getPlayerRank();
                break;
            case 15:
                iniStageCount = QuizConfig.getPlayerLosses() - QuizConfig.getPlayerWins();
                newStageCount = QuestionRecordAccessor.getLevel() - QuizConfig.getPlayerWins();
                break;
            case 16:
                iniStageCount = QuizConfig.getPlayerDraws() - QuizConfig.getPlayerLosses();
                newStageCount = QuestionRecordAccessor.getLevel() - QuizConfig.getPlayerLosses();
                break;
            case 17:
                iniStageCount = QuizConfig.getPlayerStreak() - QuizConfig.getPlayerDraws();
                newStageCount = QuestionRecordAccessor.getLevel() - QuizConfig.getPlayerDraws();
                break;
            case 18:
                iniStageCount = QuizConfig.getPlayerHints() - QuizConfig.getPlayerStreak();
                newStageCount = QuestionRecordAccessor.getLevel() - QuizConfig.getPlayerStreak();
                break;
            case 19:
                iniStageCount = QuizConfig.getPlayerSkips() - QuizConfig.getPlayerHints();
                newStageCount = QuestionRecordAccessor.getLevel() - QuizConfig.getPlayerHints();
                break;
            case 20:
                iniStageCount = QuizConfig.getPlayerCoins() - QuizConfig.getPlayerSkips();
                newStageCount = QuestionRecordAccessor.getLevel() - QuizConfig.getPlayerSkips();
                break;
            // Tiers above 20, and tier values of 0 or below, reuse the tier 20 bounds.
            default:
                iniStageCount = QuizConfig.getPlayerCoins() - QuizConfig.getPlayerSkips();
                newStageCount = QuestionRecordAccessor.getLevel() - QuizConfig.getPlayerSkips();
                break;
        }

        // Progress step out of 12
        Integer progressVariation = (int)((double)newStageCount/(iniStageCount / 12.0));

        // Display image
        if(newStageCount <= 0) {
            // Taken when the level is at or below the tier's lower threshold, for example level 40
            // in tier 2 with getGoldCount() 40. The computed step is not used on this path.
            levelProgressContainer = (LinearLayout)findViewById(R.id.layout_level_ladder_level_prog);
            levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
            com.a.b.w.a(levelProgressImage)
                    .f()
                    .b("android.resource://com.talmetra.talmetra/2130837826");

        }else{
            // The int cast truncates toward zero. With width 60, a newStageCount of 59 gives 59 /
            // 5.0 = 11.8 and so step 11.
            switch (progressVariation) {
                // Steps 0 and 1 load the same resource, so the first visible change comes at step
                // 2. Step 0 needs newStageCount below one twelfth of the width, for example 4 of
                // 60.
                case 0:
                    levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
                    com.a.b.w.a(levelProgressImage)
                            .f()
                            .b("android.resource://com.talmetra.talmetra/2130837827");
                    break;
                case 1:
                    levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
                    com.a.b.w.a(levelProgressImage)
                            .f()
                            .b("android.resource://com.talmetra.talmetra/2130837827");
                    break;
                case 2:
                    levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
                    com.a.b.w.a(levelProgressImage)
                            .f()
                            .b("android.resource://com.talmetra.talmetra/2130837831");
                    break;
                case 3:
                    levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
                    com.a.b.w.a(levelProgressImage)
                            .f()
                            .b("android.resource://com.talmetra.talmetra/2130837832");
                    break;
                case 4:
                    levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
                    com.a.b.w.a(levelProgressImage)
                            .f()
                            .b("android.resource://com.talmetra.talmetra/2130837833");
                    break;
                case 5:
                    levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
                    com.a.b.w.a(levelProgressImage)
                            .f()
                            .b("android.resource://com.talmetra.talmetra/2130837834");
                    break;
                case 6:
                    levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
                    com.a.b.w.a(levelProgressImage)
                            .f()
                            .b("android.resource://com.talmetra.talmetra/2130837835");
                    break;
                case 7:
                    levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
                    com.a.b.w.a(levelProgressImage)
                            .f()
                            .b("android.resource://com.talmetra.talmetra/2130837836");
                    break;
                case 8:
                    levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
                    com.a.b.w.a(levelProgressImage)
                            .f()
                            .b("android.resource://com.talmetra.talmetra/2130837837");
                    break;
                case 9:
                    levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
                    com.a.b.w.a(levelProgressImage)
                            .f()
                            .b("android.resource://com.talmetra.talmetra/2130837838");
                    break;
                case 10:
                    levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
                    com.a.b.w.a(levelProgressImage)
                            .f()
                            .b("android.resource://com.talmetra.talmetra/2130837828");
                    break;
                case 11:
                    levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
                    com.a.b.w.a(levelProgressImage)
                            .f()
                            .b("android.resource://com.talmetra.talmetra/2130837829");
                    break;
                // Step 12 is reached when the level sits exactly on the tier's upper threshold,
                // for example 60 of 60 gives 60 / 5.0 = 12.
                case 12:
                    levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
                    com.a.b.w.a(levelProgressImage)
                            .f()
                            .b("android.resource://com.talmetra.talmetra/2130837830");
                    break;
                // A step above 12, such as 65 of 60 giving 13, or a negative step from a width
                // below zero, shows the step 12 resource. A width of 0 divides by 0.0 and gives
                // Infinity, which the int cast turns into Integer.MAX_VALUE, so that case also
                // lands here.
                default:
                    levelProgressImage = (ImageView) findViewById(R.id.layout_level_ladder_level_prog_img);
                    com.a.b.w.a(levelProgressImage)
                            .f()
                            .b("android.resource://com.talmetra.talmetra/2130837830");
                    break;
            }
        }
    }

    /**
     * Starts the Facebook and Twitter SDKs and wires every reward button.
     * FacebookSdk.sdkInitialize and CallbackManager.Factory.create come before setupFacebookShare,
     * because that method registers its ShareDialog callback on facebookCallbackManager. Fabric is
     * started with TwitterCore and TweetComposer before the two Twitter setup methods run.
     */
    public void setupSocialButtons(){

        // Get facebook instance
        FacebookSdk.sdkInitialize(this.getApplicationContext());
        // Get facebook manager
        facebookCallbackManager = CallbackManager.Factory.create();

        // Facebook share and like buttons
        setupFacebookShare();
        setupFacebookLike();

        // Twitter configuration setup
        TwitterAuthConfig authConfig = new TwitterAuthConfig(TWITTER_KEY,TWITTER_SECRET);
        Fabric.with(this, new TwitterCore(authConfig),new TweetComposer());

        // Twitter share and like buttons
        setupTwitterShare();
        setupTwitterLike();

        // Google play rate buttons
        setupGooglePlayRating();

        // Application and watch vedio
        setupNosApplication();
        setupWatchVideo();
    }

    /**
     * Sets the Facebook share offer's label, reveals the offer when its flag allows, and wires the
     * share button to a dialog with a registered callback.
     */
    public void setupFacebookShare() {

        // Facebook share bonus label
        facebookBonusText = (TextView) findViewById(R.id.Level_laddr_online_text_bonus_share_facebook);
        facebookBonusText.setTypeface(GameFonts.loadShanghaiFont());
        facebookBonusText.setTextColor(ContextCompat.getColor(this, R.color.gold_level_ladder));
        // The label shows the same QuizConfig.getBestScore() amount that showBonusMessage reports
        // after a Facebook share reward.
        facebookBonusText.setText("+ " + QuizConfig.getBestScore().toString());

        // Show the facebook share bonus when its flag is set
        if(((Integer) userSession.getSoldes().get(1)).intValue() == 1) {
            // getSoldes() index 1 is the Facebook share flag, and the offer appears only when it
            // equals 1.
            facebookBonusLayout.setVisibility(View.VISIBLE);
        }

        // The dialog's result arrives through onActivityResult, which forwards it to
        // facebookCallbackManager and from there to FacebookShareCallback.
        ShareDialog flagDialog = new ShareDialog(this);
        flagDialog.registerCallback(facebookCallbackManager, new FacebookShareCallback(this));
        facebookShareButton = (ImageButton) findViewById(R.id.level_ladder_online_btn_share_dialog_facebook);
        // ShareLinkClickListener receives the same dialog instance that holds the registered
        // callback.
        facebookShareButton.setOnClickListener(new ShareLinkClickListener(this,flagDialog));

    }

    /**
     * Sets the Twitter share offer's label, reveals it when its flag allows, records whether the
     * Twitter app is installed, and wires the share button.
     */
    public void setupTwitterShare() {

        // Twitter share bonus label
        twitterBonusText = (TextView) findViewById(R.id.Level_laddr_online_text_bonus_share_twitter);
        twitterBonusText.setTypeface(GameFonts.loadShanghaiFont());
        twitterBonusText.setTextColor(ContextCompat.getColor(this, R.color.gold_level_ladder));
        // The label shows the same QuizConfig.getTokenCount() amount that showBonusMessage
        // reports after a Twitter share reward.
        twitterBonusText.setText("+ " + QuizConfig.getTokenCount().toString());

        // Show the twitter share bonus when its flag is set
        if(((Integer) userSession.getSoldes().get(3)).intValue() == 1) {
            // getSoldes() index 3 is the Twitter share flag. onActivityResult checks the same
            // index before claiming the reward.
            twitterBonusLayout.setVisibility(View.VISIBLE);
        }

        // Check whether the twitter app is installed
        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent. That
            // skips the next line and leaves twitterInstalled false.
            getPackageManager().getApplicationInfo("com.twitter.android", 0);
            twitterInstalled = true;
        }catch (PackageManager.NameNotFoundException e) {
            // Twitter app not installed
        }

        // Button
        twitterShareButton = (ImageButton) findViewById(R.id.level_ladder_online_btn_share_dialog_twitter);
        // onActivityResult turns a successful result under twitterRequestCode into the Twitter
        // share claim.
        twitterShareButton.setOnClickListener(new TweetClickListener(this));

    }

    /**
     * Follows the same pattern as the share offers, but the flag comes from getPoints() instead of
     * getSoldes().
     */
    public void setupFacebookLike() {

        facebookLikeButton = (ImageButton)findViewById(R.id.level_ladder_online_btn_like_facebook);

        // Bonus labels
        facebookLikeBonusText = (TextView) findViewById(R.id.Level_laddr_online_text_bonus_like_facebook);
        facebookLikeBonusText.setTypeface(GameFonts.loadShanghaiFont());
        // Like offers use the green text colour, while the share, rating and video offers use
        // gold.
        facebookLikeBonusText.setTextColor(ContextCompat.getColor(this, R.color.green_level_text));
        // The amount is QuizConfig.getChestOpenCount(), the same value showBonusMessage uses for
        // the "connexion_for_facebook_point" token.
        facebookLikeBonusText.setText("+ " + QuizConfig.getChestOpenCount().toString());

        // Show the facebook like bonus when its flag is set
        if(((Integer) userSession.getPoints().get(1)).intValue() == 1) {
            // getPoints() index 1 is the Facebook like flag.
            facebookLikeBonusLayout.setVisibility(View.VISIBLE);
        }

        facebookLikeButton.setOnClickListener(new FacebookPointsClickListener(this));
    }

    /**
     * Twitter counterpart of setupFacebookLike, using the getPoints() flag at index 3.
     */
    public void setupTwitterLike() {

        twitterLikeButton = (ImageButton)findViewById(R.id.level_ladder_online_btn_like_twitter);

        // Bonus label
        twitterLikeBonusText = (TextView) findViewById(R.id.Level_laddr_online_text_bonus_like_twitter);
        twitterLikeBonusText.setTypeface(GameFonts.loadShanghaiFont());
        twitterLikeBonusText.setTextColor(ContextCompat.getColor(this, R.color.green_level_text));
        // QuizConfig.getRecordCount() is the amount showBonusMessage uses for
        // "connexion_for_twitter_point".
        twitterLikeBonusText.setText("+ " + QuizConfig.getRecordCount().toString());

        // Show the twitter like bonus when its flag is set
        if(((Integer) userSession.getPoints().get(3)).intValue() == 1) {
            // getPoints() index 3 is the Twitter like flag.
            twitterLikeBonusLayout.setVisibility(View.VISIBLE);
        }

        twitterLikeButton.setOnClickListener(new TwitterPointsClickListener(this));

    }

    /**
     * Google Play rating offer, using the getSoldes() flag at index 4.
     */
    public void setupGooglePlayRating() {

        // Google play label
        googlePlayBonusText = (TextView) findViewById(R.id.Level_laddr_online_text_bonus_google_play);
        googlePlayBonusText.setTypeface(GameFonts.loadShanghaiFont());
        googlePlayBonusText.setTextColor(ContextCompat.getColor(this, R.color.gold_level_ladder));
        googlePlayBonusText.setText("+ " + QuizConfig.getRankCount().toString());

        // Show the Google play bonus when its flag is set
        if(((Integer) userSession.getSoldes().get(4)).intValue() == 1) {
            // getSoldes() index 4 is the Google Play rating flag. After this reward,
            // showBonusMessage shows a thank-you text instead of this amount.
            googlePlayBonusLayout.setVisibility(View.VISIBLE);
        }

        googlePlayRateButton = (ImageButton)findViewById(R.id.level_ladder_online_btn_rating_google_play);
        googlePlayRateButton.setOnClickListener(new GooglePlayPointsClickListener(this));
    }

    /**
     * The button is wired with no flag or balance check, unlike the reward offers.
     */
    public void setupNosApplication(){
        nosAppButton = (ImageButton)findViewById(R.id.level_ladder_online_btn_nos_application);
        nosAppButton.setOnClickListener(new OpenLinkClickListener(this));
    }

    /**
     * Sets the video offer's label, reveals it while the balance is under the cap, and wires the
     * watch button.
     */
    public void setupWatchVideo(){

        watchVideoBonusText = (TextView) findViewById(R.id.Level_laddr_online_text_bonus_watch_vedio);
        watchVideoBonusText.setTypeface(GameFonts.loadShanghaiFont());
        watchVideoBonusText.setTextColor(ContextCompat.getColor(this, R.color.gold_level_ladder));
        // This is the same QuizConfig.getPointsBonus() amount that onVideoCompleted credits.
        watchVideoBonusText.setText("+ " + QuizConfig.getPointsBonus().toString());

        // Show the watch video button if user not yet reached maximum solde
        if(QuestionRecordAccessor.getCoins() < QuizConfig.getMaxPoints()) {
            // The video offer stays hidden once the balance reaches QuizConfig.getMaxPoints().
            // onVideoCompleted hides it again when a reward reaches the cap.
            watchVideoLayout.setVisibility(View.VISIBLE);
        }

        watchVideoButton = (ImageButton) findViewById(R.id.watch_vedio);

        // Button click lister
        watchVideoButton.setOnClickListener(new ConnectedActionClickListener(this));


    }

    /**
     * Starts match-making by posting the local player id to the waiting URL. The task receives
     * this activity, which implements GameRoundListener.
     */
    @Override
    public void startRound() {

        // Send the player id
        HashMap<String, String> params = new HashMap();
        // playerId was taken from the first stored user in onCreate.
        params.put("id_user", playerId.toString());

        // Request the server for a match
        apiRequestTask = new ApiRequestTask(this, Request.Method.POST, QuizConfig.getWaitingUrl(), params);
        apiRequestTask.execute();
    }

    /**
     * Stores the first opponent. playSound("je_suis_player_2"), showHint and showMessage on
     * "error", showMessage("true") and finishRound read opponentOneId, so this must run before
     * them.
     */
    @Override
    public void recordAnswer(Integer id, Integer level, String name, String avatar) {
        opponentOneId = id;
        opponentOneLevel = level;
        opponentOneName = name;
        opponentOneAvatar = avatar;
    }

    /**
     * Stores the second opponent. playSound("player_2_parsonne"), showHint("true"), hideHint and
     * pauseRound read these values, so this must run before them.
     */
    @Override
    public void recordScore(Integer id, Integer level, String name, String avatar) {
        opponentTwoId = id;
        opponentTwoLevel = level;
        opponentTwoName = name;
        opponentTwoAvatar = avatar;
    }

    /**
     * Takes the local player's details from the server. The first argument is stored in
     * playerLevel. The balance, the score and the QuestionRecordAccessor tier are copied into QuizConfig.
     */
    @Override
    public void recordAnswerDetailed(Integer id, Integer score, String name, String avatar, Integer solde, String owner) {
        playerLevel = id;
        playerScore = score;
        playerName = name;
        playerAvatarUrl = avatar;
        playerSolde = solde;
        playerPicture = owner;

        QuizConfig.setSavedBalance(playerSolde);
        QuizConfig.setMultiplier(playerScore);
        // The tier stored through setStageCount comes from QuestionRecordAccessor.getScore(), not
        // from the method's arguments.
        QuizConfig.setStageCount(QuestionRecordAccessor.getScore());

        // Reset the game counters
        QuizConfig.setClickCount(Integer.valueOf(0));
        QuizConfig.setHintsUsed(Integer.valueOf(0));
        QuizConfig.setSkipsUsed(Integer.valueOf(0));
        QuizConfig.setBonusUsed(Integer.valueOf(0));
        QuizConfig.setLifeCount(Integer.valueOf(0));
        QuizConfig.setTimerCount(Integer.valueOf(0));
        QuizConfig.setRewardCount(Integer.valueOf(0));
        QuizConfig.setChestCount(Integer.valueOf(0));
    }

    /**
     * Treats the argument as a match-making status and picks the next step. The options are a
     * delayed robot game, a repeat of the waiting request, a delayed search retry, or a question
     * load for either player role. No sound is played here. Any unrecognised string shows the
     * error popup through endGame.
     */
    @Override
    public void playSound(String sound) {
        // Start the game
        if(sound.equals("player_2_robo")){
            // Math.random() returns a value in [0, 1), so the delay runs from 1000 to 1999 ms. A
            // random value of 0.25 gives 1250 ms.
            Integer randomInterval = (int)(Math.random() * 1000.0 + 1000.0);
            // new Handler() binds to the calling thread's Looper, so this callback has to run on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new StartRobotGameRunnable(this), randomInterval);

        }else if(sound.equals("open_server")){

            Toast.makeText(this,"open_server",Toast.LENGTH_LONG).show();


            // Repeats the startRound request with the same id_user parameter.
            HashMap<String, String> params = new HashMap();
            params.put("id_user", playerId.toString());

            apiRequestTask = new ApiRequestTask(this, Request.Method.POST, QuizConfig.getWaitingUrl(), params);
            apiRequestTask.execute();

        }else if(sound.equals("search_player_2")){

            // The retry delay in milliseconds is QuizConfig.getMaxPoints().
            new Handler().postDelayed(new RequestUserRunnable(this), QuizConfig.getMaxPoints());

        }else if(sound.equals("player_2_parsonne")){

            // The local player is player 1 and opponent two is player 2, the reverse of the
            // "je_suis_player_2" case below.
            HashMap<String, String> params = new HashMap();
            params.put("id_player_1_question_copie", playerId.toString());
            params.put("id_player_2_question_copie", opponentTwoId.toString());

            QuestionLoadDialogTask QuestionLoadDialogTask = new QuestionLoadDialogTask(this, Request.Method.POST, QuizConfig.getOpenGameUrl(), params);
            // QuestionLoadDialogTask is used only for this role. The opposite role loads through
            // QuestionLoadTaskB.
            QuestionLoadDialogTask.execute();

            Toast.makeText(this,"player_2_parsonne",Toast.LENGTH_LONG).show();
        }
        else if(sound.equals("je_suis_player_2")){

            // Opponent one is player 1 and the local player is player 2. showHint and showMessage
            // repeat this same request on "error".
            HashMap<String, String> params = new HashMap();
            params.put("id_player_1_question_copie", opponentOneId.toString());
            params.put("id_player_2_question_copie", playerId.toString());

            QuestionLoadTaskB QuestionLoadTaskB = new QuestionLoadTaskB(this, Request.Method.POST, QuizConfig.getNotOpenGameUrl(), params);
            QuestionLoadTaskB.execute();

            Toast.makeText(this,"je_suis_player_2",Toast.LENGTH_LONG).show();
        }
        else{
            // Stop game
            endGame();
        }

    }

    public void showLoading(){
        loadingOverlay.show();
    }

    /**
     * errorDialog is built in endGame, which calls this right after building it.
     */
    public void showErrorLoading() {
        errorDialog.show();
    }

    /**
     * restartLadderGame calls this, so errorDialog must already exist from an earlier endGame.
     */
    public void hideErrorLoading() { errorDialog.dismiss(); }

    /**
     * Needs errorRetryDialog, which only onLoadingError builds.
     */
    public void showErrorRetry() {
        errorRetryDialog.show();
    }

    /**
     * onConnexionEvent calls this on every path, so it expects onLoadingError to have built the
     * retry dialog first.
     */
    public void hideErrorRetry() { errorRetryDialog.dismiss(); }

    /**
     * Restarts the ladder at level 1: closes the error popup, clears stored questions, and
     * requests ladder level 1 with the player's id and email.
     */
    public void restartLadderGame(){
        loadingOverlay.show();
        hideErrorLoading();
        quizDataAccess.deleteQuestions();
        // ladderLevel both selects the questions requested here and is passed on later by
        // pauseRound.
        ladderLevel = 1;

        HashMap<String, String> params = new HashMap();
        params.put("question_ladder", ladderLevel.toString());
        params.put("id_user", QuestionRecordAccessor.getId().toString());
        params.put("email_user", QuestionRecordAccessor.getEmail());

        QuestionLoadTask QuestionLoadTask = new QuestionLoadTask(this, Request.Method.POST, QuizConfig.getQuestionDataUrl(), params);
        QuestionLoadTask.execute();
    }

    /**
     * Sends a reward claim for the given token. The share tokens post id_player_solde and a
     * network tag to the balance update URL through LadderScoreLoaderTask. The two like tokens
     * post id_player_point to the points update URL through LadderQuestionLoaderTask. Each task
     * also receives the token itself. Without a network no request is made; a button is enabled
     * again and the no-connection toast is shown. Other tokens only show the overlay and close the
     * retry popup.
     */
    public void onConnexionEvent(String socialNetwork){

        // Show overlay
        loadingOverlay.show();
        // The retry popup is closed before branching, so it is closed whichever branch runs.
        hideErrorRetry();

        if(socialNetwork == "connexion_for_facebook") {
            if (NetworkStateChecker.isNetworkAvailable()) {
                showLoading();
                hideErrorRetry();
                HashMap<String, String> params = new HashMap();
                params.put("id_player_solde", QuestionRecordAccessor.getId().toString());
                // The tag names the network to credit. The token passed to the task is one of
                // those showBonusMessage builds a message for.
                params.put("tag_social_network", "facebook");
                LadderScoreLoaderTask ladderScoreLoaderTask = new LadderScoreLoaderTask(this, Request.Method.POST, QuizConfig.getBalanceUpdateUrl(), params,"connexion_for_facebook");
                ladderScoreLoaderTask.execute();
            } else {
                facebookShareButton.setEnabled(true);
                hideErrorRetry();
                Toast.makeText(this, MyApplication.getInstance().getResources().getString(R.string.close_cnx), Toast.LENGTH_LONG).show();
            }
        } else if(socialNetwork == "connexion_for_twitter") {
            if(NetworkStateChecker.isNetworkAvailable()) {
                showLoading();
                hideErrorRetry();
                HashMap<String, String> params = new HashMap();
                params.put("id_player_solde", QuestionRecordAccessor.getId().toString());
                params.put("tag_social_network", "twitter");
                LadderScoreLoaderTask ladderScoreLoaderTask = new LadderScoreLoaderTask(this, Request.Method.POST, QuizConfig.getBalanceUpdateUrl(), params,"connexion_for_twitter");
                ladderScoreLoaderTask.execute();
            } else {
                twitterShareButton.setEnabled(true);
                hideErrorRetry();
                Toast.makeText(this, MyApplication.getInstance().getResources().getString(R.string.close_cnx), Toast.LENGTH_LONG).show();
            }
        }else if(socialNetwork == "connexion_for_google_play") {
            if(NetworkStateChecker.isNetworkAvailable()) {
                showLoading();
                hideErrorRetry();
                HashMap<String, String> params = new HashMap();
                params.put("id_player_solde", QuestionRecordAccessor.getId().toString());
                params.put("tag_social_network", "google_play");
                LadderScoreLoaderTask ladderScoreLoaderTask = new LadderScoreLoaderTask(this, Request.Method.POST, QuizConfig.getBalanceUpdateUrl(), params,"connexion_for_google_play");
                ladderScoreLoaderTask.execute();
            } else {
                googlePlayRateButton.setEnabled(true);
                hideErrorRetry();
                Toast.makeText(this, MyApplication.getInstance().getResources().getString(R.string.close_cnx), Toast.LENGTH_LONG).show();
            }
        }else if(socialNetwork == "connexion_for_facebook_point") {
            if (NetworkStateChecker.isNetworkAvailable()) {
                showLoading();
                hideErrorRetry();
                // Like to facebook
                HashMap<String, String> params = new HashMap();
                // Like claims use the id_player_point parameter and the points URL instead of the
                // balance parameters used by share claims.
                params.put("id_player_point", QuestionRecordAccessor.getId().toString());
                params.put("tag_social_network", "facebook");
                LadderQuestionLoaderTask updateLoaderTask = new LadderQuestionLoaderTask(this, Request.Method.POST, QuizConfig.getPointsUpdateUrl(), params,"connexion_for_facebook_point");
                updateLoaderTask.execute();
            } else {
                facebookShareButton.setEnabled(true);
                hideErrorRetry();
                Toast.makeText(this, MyApplication.getInstance().getResources().getString(R.string.close_cnx), Toast.LENGTH_LONG).show();
            }
        } else if(socialNetwork == "connexion_for_twitter_point") {
            if(NetworkStateChecker.isNetworkAvailable()) {
                showLoading();
                hideErrorRetry();
                // Like to twitter
                HashMap<String, String> params = new HashMap();
                params.put("id_player_point", QuestionRecordAccessor.getId().toString());
                params.put("tag_social_network", "twitter");
                LadderQuestionLoaderTask updateLoaderTask = new LadderQuestionLoaderTask(this, Request.Method.POST, QuizConfig.getPointsUpdateUrl(), params,"connexion_for_twitter_point");
                updateLoaderTask.execute();
            } else {
                twitterShareButton.setEnabled(true);
                hideErrorRetry();
                Toast.makeText(this, MyApplication.getInstance().getResources().getString(R.string.close_cnx), Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Builds a new retry popup that carries the failed token, shows it, and hides the loading
     * overlay.
     */
    public void onLoadingError(String token){

        String errorMessage = MyApplication.getInstance().getResources().getString(R.string.error_loading);
        errorRetryDialog = new RetryErrorPopup(this,levelProgressLayout, errorMessage,token);
        showErrorRetry();
        loadingOverlay.hide();
    }

    /**
     * Builds the reward message for the token, hides the overlay, and shows the message for every
     * token except the two like tokens. It then opens Acceuil and finishes this screen.
     * "connexion_for_google_plus" uses getAverageScore(), and Google Play gets a thank-you text
     * instead of an amount.
     */
    public void showBonusMessage(String token){

        String backMessage = "";
        // Each amount message is the first resource half, then the amount, then the second half.
        // With an amount of 50 the result is p1 + "50" + p2.
        if(token == "connexion_for_facebook"){
            String p1 = MyApplication.getInstance().getResources().getString(R.string.bonus_solde_first_partie);
            String p2 = MyApplication.getInstance().getResources().getString(R.string.bonus_solde_seconde_partie);
            backMessage =p1 + QuizConfig.getBestScore() + p2;

        }else if(token == "connexion_for_google_plus"){
            String p1 = MyApplication.getInstance().getResources().getString(R.string.bonus_solde_first_partie);
            String p2 = MyApplication.getInstance().getResources().getString(R.string.bonus_solde_seconde_partie);
            backMessage =p1 + QuizConfig.getAverageScore() + p2;
        }else if(token == "connexion_for_twitter"){
            String p1 = MyApplication.getInstance().getResources().getString(R.string.bonus_solde_first_partie);
            String p2 = MyApplication.getInstance().getResources().getString(R.string.bonus_solde_seconde_partie);
            backMessage =p1 + QuizConfig.getTokenCount() + p2;
        }else if(token == "connexion_for_google_play"){
            backMessage =MyApplication.getInstance().getResources().getString(R.string.google_play_thank);
        }else if(token == "connexion_for_facebook_point"){
            String p1 = MyApplication.getInstance().getResources().getString(R.string.bonus_point_first_partie);
            String p2 = MyApplication.getInstance().getResources().getString(R.string.bonus_point_seconde_partie);
            backMessage =p1 + QuizConfig.getChestOpenCount() + p2;
        }else if(token == "connexion_for_twitter_point"){
            String p1 = MyApplication.getInstance().getResources().getString(R.string.bonus_point_first_partie);
            String p2 = MyApplication.getInstance().getResources().getString(R.string.bonus_point_seconde_partie);
            backMessage =p1 + QuizConfig.getRecordCount() + p2;
        }

        // The overlay is hidden before leaving the screen.
        loadingOverlay.hide();

        // The two like tokens still build a message above, but it is not shown.
        if(token != "connexion_for_twitter_point" && token != "connexion_for_facebook_point") {
            Toast.makeText(this, backMessage, Toast.LENGTH_LONG).show();
        }

        // Start from home
        Intent logoutIntent = new Intent(this, Acceuil.class);
        // Calling finish() after startActivity removes this screen, so Back from Acceuil does not
        // return to it.
        startActivity(logoutIntent);
        finish();

    }

    /**
     * playSound falls back to this for an unrecognised status. A new ErrorPopup is built on the
     * layout with the loading-error text on each call, then shown, and the overlay is hidden.
     */
    @Override
    public void endGame() {
        String errorMessage = MyApplication.getInstance().getResources().getString(R.string.error_loading);
        errorDialog = new ErrorPopup(this,levelProgressLayout, errorMessage);

        showErrorLoading();
        loadingOverlay.hide();
    }

    /**
     * On "error", sends the not-open-game request with opponent one as player 1. On "true", posts
     * the local player and opponent two to getDeclancherUrl through QuestionLoaderTask2. Any other
     * message does nothing.
     */
    @Override
    public void showHint(String message) {

        if (message.equals("error")) {

            HashMap<String, String> params = new HashMap();
            params.put("id_player_1_question_copie", opponentOneId.toString());
            params.put("id_player_2_question_copie", playerId.toString());

            QuestionLoadTaskB QuestionLoadTaskB = new QuestionLoadTaskB(this, Request.Method.POST, QuizConfig.getNotOpenGameUrl(), params);
            QuestionLoadTaskB.execute();

        } else if (message.equals("true")){

            HashMap<String, String> params = new HashMap();
            params.put("id_player_1_declancher_final", playerId.toString());
            params.put("id_player_2_declancher_final", opponentTwoId.toString());

            QuestionLoaderTask2 ApiRequestTaskHintShow = new QuestionLoaderTask2(this, Request.Method.POST, QuizConfig.getDeclancherUrl(), params);
            ApiRequestTaskHintShow.execute();
        }
    }

    /**
     * Works like showHint, except that "true" pairs the local player with opponent one and posts
     * to getDeclancher2Url through QuestionLoaderTaskAlt. Any other message does nothing.
     */
    @Override
    public void showMessage(String message) {

        if(message.equals("error")){

            HashMap<String, String> params = new HashMap();
            params.put("id_player_1_question_copie", opponentOneId.toString());
            params.put("id_player_2_question_copie", playerId.toString());

            QuestionLoadTaskB QuestionLoadTaskB = new QuestionLoadTaskB(this, Request.Method.POST, QuizConfig.getNotOpenGameUrl(), params);
            QuestionLoadTaskB.execute();
        }else if (message.equals("true")){

            HashMap<String, String> params = new HashMap();
            params.put("id_player_1_declancher_final", playerId.toString());
            params.put("id_player_2_declancher_final", opponentOneId.toString());

            QuestionLoaderTaskAlt ApiRequestTaskAlt = new QuestionLoaderTaskAlt(this, Request.Method.POST, QuizConfig.getDeclancher2Url(), params);
            ApiRequestTaskAlt.execute();

        }
    }

    /**
     * Sends the same request as showHint("true"), so opponentTwoId must already be set.
     */
    @Override
    public void hideHint() {
        HashMap<String, String> params = new HashMap();
        params.put("id_player_1_declancher_final", playerId.toString());
        params.put("id_player_2_declancher_final", opponentTwoId.toString());

        QuestionLoaderTask2 ApiRequestTaskHintHide = new QuestionLoaderTask2(this, Request.Method.POST, QuizConfig.getDeclancherUrl(), params);
        ApiRequestTaskHintHide.execute();
    }

    /**
     * Sends the same request as showMessage("true"), so opponentOneId must already be set.
     */
    @Override
    public void finishRound() {
        HashMap<String, String> params = new HashMap();
        params.put("id_player_1_declancher_final", playerId.toString());
        params.put("id_player_2_declancher_final", opponentOneId.toString());

        QuestionLoaderTaskAlt ApiRequestTaskAlt = new QuestionLoaderTaskAlt(this, Request.Method.POST, QuizConfig.getDeclancher2Url(), params);
        ApiRequestTaskAlt.execute();

    }

    /**
     * Opens the online game screen with "etat_partie" set to "personne", the current ladderLevel,
     * and opponent two's id, level, name and avatar, then hides the overlay. This screen is not
     * finished, so it stays on the back stack beneath the game.
     */
    @Override
    public void pauseRound() {
        final Intent intent = new Intent(this, Game_Interface_online.class);
        intent.putExtra("etat_partie", "personne");
        intent.putExtra("level", ladderLevel);
        intent.putExtra("id_user_Player_2", opponentTwoId);
        intent.putExtra("level_user_Player_2", opponentTwoLevel);
        intent.putExtra("name_user_Player_2", opponentTwoName);
        intent.putExtra("state_user_Player_2", opponentTwoAvatar);
        startActivity(intent);
        loadingOverlay.hide();
    }

    /**
     * Waits 2000 ms, then runs StartOnlineGameRunnable through a Handler on the calling thread's
     * Looper.
     */
    @Override
    public void resumeRound() {
        new Handler().postDelayed(new StartOnlineGameRunnable(this),2000);
    }

    /**
     * In getPublicites(), index 0 turns the house ad on when it is 1, and index 8 holds its image
     * URL. The impression is reported each time this runs, which is once per onCreate.
     */
    public void setupAdvertisement() {

        if(userSession.getPublicites() != null) {
            if (userSession.getPublicites().size() >= 1) {
                if (((Integer) userSession.getPublicites().get(0)).intValue() == 1) {

                    // Index 8 is read only after index 0 has been seen to equal 1.
                    String url = (String) userSession.getPublicites().get(8);
                    NetworkImageView mNetworkImageView = (NetworkImageView) findViewById(R.id.level_ladder_image_pub_1);
                    mNetworkImageView.setImageUrl(url, new VolleyApplication().getImageLoader());

                    // Ad on click listener
                    mNetworkImageView.setOnClickListener(new AdClickListener(this, mNetworkImageView));

                    // Report the ad view
                    HashMap<String, String> params = new HashMap();
                    params.put("pub_type", "vu_pub_1");

                    UpdateLoaderTask adImpressionTask = new UpdateLoaderTask(this, Request.Method.POST, QuizConfig.getAdUpdateUrl(), params);
                    adImpressionTask.execute();
                }
            }
        }
    }

    public void finishActivity(){
        finish();
    }

    /**
     * Every result is first passed to facebookCallbackManager so the ShareDialog callback can
     * fire. A successful result under twitterRequestCode then sends the Twitter share claim. A
     * successful result under deconnexionRequestCode is routed by its "action" extra.
     */
    @Override
    protected void onActivityResult (int requestCode, int responseCode, Intent intent) {
        super.onActivityResult(requestCode, responseCode, intent);
        // Forwarding happens for every request code, because the Facebook share result also
        // arrives through this method.
        facebookCallbackManager.onActivityResult(requestCode, responseCode, intent);

        // If it is twitter share request
        if (requestCode == twitterRequestCode) {
            // A cancelled or failed share sends no claim.
            if (responseCode == Activity.RESULT_OK) {
                // The Twitter share reward is claimed only while its getSoldes() flag is still 1.
                // The button is disabled while the claim is sent.
                if(((Integer) userSession.getSoldes().get(3)).intValue() == 1) {
                    // A disabled button ignores clicks, so no second claim can start while this
                    // one is being sent.
                    twitterShareButton.setEnabled(false);
                    showLoading();
                    HashMap<String, String> params = new HashMap();
                    params.put("id_player_solde", QuestionRecordAccessor.getId().toString());
                    params.put("tag_social_network", "twitter");
                    // The token "connexion_for_twitter" is the same one onConnexionEvent uses for
                    // a Twitter share claim.
                    LadderScoreLoaderTask ladderScoreLoaderTask = new LadderScoreLoaderTask(this, Request.Method.POST, QuizConfig.getBalanceUpdateUrl(), params,"connexion_for_twitter");
                    ladderScoreLoaderTask.execute();
                }
            }
        }
        if (requestCode == deconnexionRequestCode) {
            if (responseCode == Activity.RESULT_OK) {

                // Get intent message
                String backMessage = intent.getExtras().getString("action");

                if(backMessage.equals("deconnexion")) {
                    // Start from login
                    Intent logoutIntent = new Intent(Level_Ladder_online.this, Login.class);
                    startActivity(logoutIntent);
                    finish();
                }else if(backMessage.equals("update")){
                    // Start from main
                    Intent logoutIntent = new Intent(Level_Ladder_online.this, Acceuil.class);
                    startActivity(logoutIntent);
                    finish();
                }

            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;

        // Back is consumed and opens QuitPopup instead of closing the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitDialog = new QuitPopup(this,levelProgressLayout);
            exitDialog.show();
            result = true;
        } else {
            // Keys other than Back get the default handling.
            result = super.onKeyDown(keyCode, event);
        }

        return result;
    }

    /**
     * Sends a "Visited"/"Level Ladder" event on every resume, not only the first. It then points
     * Unity Ads at this activity so a video shown later attaches here.
     */
    @Override
    public void onResume() {
        // Activity requires this super call; without it Android throws SuperNotCalledException.
        super.onResume();

        // Track the screen view
        analyticsTracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                .setCategory("Visited")
                .setAction("Level Ladder")
                .setLabel("Well")
                .setValue(1L)
                .build());

        // Attach unity ads to this activity
        UnityAds.changeActivity(this);

    }

    /**
     * Required by IUnityAdsListener but unused here; onVideoCompleted is the only Unity callback
     * that acts.
     */
    @Override
    public void onHide() {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onVideoStarted() {

    }

    /**
     * Credits a reward only when the video was not skipped. The cap is checked before adding, so
     * the credit can pass it. With getMaxPoints() 100, a balance of 95 and a bonus of 10, the
     * stored balance becomes 105, and the second check then hides the offer. The tracking event is
     * sent for every unskipped video, even one at the cap.
     */
    @Override
    public void onVideoCompleted(String s, boolean skipped) {
        // If the video was not skipped
        if(!skipped) {

            // If maximum solde not reached
            if(QuestionRecordAccessor.getCoins() < QuizConfig.getMaxPoints()) {
                Integer currentSolde = QuestionRecordAccessor.getCoins();
                // The new balance is written through quizDataAccess. The label below reads it back
                // from QuestionRecordAccessor.getCoins().
                quizDataAccess.updateSolde(currentSolde + QuizConfig.getPointsBonus());

                // Play cash sound
                SoundEffects.playCashSound();

                // Update the label
                soldeLabel.setText(QuestionRecordAccessor.getCoins().toString());
            }

            // If maximum solde reached then hide watch video bonus
            if(QuestionRecordAccessor.getCoins() >= QuizConfig.getMaxPoints()) {
                watchVideoLayout.setVisibility(View.INVISIBLE);
            }

            // Track the rewarded video
            analyticsTracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                    .setCategory("Visited")
                    .setAction("Level_Ladder_Vedio")
                    .setLabel("Well")
                    .setValue(1L)
                    .build());
        }

    }

    @Override
    public void onFetchCompleted() {

    }

    @Override
    public void onFetchFailed() {

    }

    /**
     * Plays a Unity video only when the network is up, getAdmobIlli() is non-empty with index 0
     * equal to 1, and Unity Ads has a video ready. Every other online case shows the "no video"
     * toast, and offline shows the no-connection toast.
     */
    public void showUnityVideo(){
        // Connection check
        if(NetworkStateChecker.isNetworkAvailable()) {

            if (database.getAdmobIlli() != null) { // If ads not null
                if (database.getAdmobIlli().size() >= 1) { // If ads not empty
                    if (((Integer) database.getAdmobIlli().get(0)).intValue() == 1) { // If video ads are enabled
                        if (UnityAds.canShow()) {
                            UnityAds.show();
                        } else {
                            Toast.makeText(this, MyApplication.getInstance().getResources().getString(R.string.no_vedio_now), Toast.LENGTH_LONG).show();
                        }
                    }else{
                        Toast.makeText(this, MyApplication.getInstance().getResources().getString(R.string.no_vedio_now), Toast.LENGTH_LONG).show();

                    }
                }else{
                    Toast.makeText(this, MyApplication.getInstance().getResources().getString(R.string.no_vedio_now), Toast.LENGTH_LONG).show();
                }
            }else{
                Toast.makeText(this, MyApplication.getInstance().getResources().getString(R.string.no_vedio_now), Toast.LENGTH_LONG).show();
            }
        }else{
            Toast.makeText(this,MyApplication.getInstance().getResources().getString(R.string.close_cnx),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sets the rate row to 0, as onRateNever does, then opens QuizConfig.getShareText().
     */
    public void onRateNow(){
        rateDialog.dismiss();

        // Update rate
        quizDataAccess.updateRate(Integer.valueOf(0));

        // Set application tracker
        analyticsTracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                .setCategory("Visited")
                .setAction("Level_Ladder_PopUp_Rate_Now")
                .setLabel("Well")
                .setValue(1L)
                .build());

        // Open app link
        final Intent linkIntent = new Intent(Intent.ACTION_VIEW);
        // getShareText() is parsed as a URI and opened with ACTION_VIEW. If no installed app can
        // handle it, startActivity throws ActivityNotFoundException.
        linkIntent.setData(Uri.parse(QuizConfig.getShareText()));
        startActivity(linkIntent);
    }

    /**
     * Leaves the rate row unchanged and turns sound off through QuizConfig. It then clears stored
     * questions and requests ladder level 1.
     */
    public void onRateLater(){
        rateDialog.dismiss();

        QuizConfig.setSoundEnabled(false);

        // Set application tracker
        analyticsTracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                .setCategory("Visited")
                .setAction("Level_Ladder_PopUp_Rate_Later")
                .setLabel("Well")
                .setValue(1L)
                .build());

        // Deactivate previous button click
        levelOneImage.setEnabled(false);
        // The overlay is shown before the question request starts.
        loadingOverlay.show();
        // Activate the button
        levelOneImage.setEnabled(true);

        //start question task
        quizDataAccess.deleteQuestions();
        // Same level 1 request as restartLadderGame and the "intent_rejouer" path in onCreate.
        ladderLevel = 1;

        HashMap<String, String> params = new HashMap();
        params.put("question_ladder", ladderLevel.toString());
        params.put("id_user", QuestionRecordAccessor.getId().toString());
        params.put("email_user", QuestionRecordAccessor.getEmail());

        QuestionLoadTask QuestionLoadTask = new QuestionLoadTask(this, Request.Method.POST, QuizConfig.getQuestionDataUrl(), params);
        QuestionLoadTask.execute();
    }

    /**
     * Dismisses the rate popup, sets the rate row to 0 as onRateNow does, and sends its own
     * tracking event. It then restarts the ladder at level 1 the same way as onRateLater, but
     * leaves the sound setting unchanged.
     */
    public void onRateNever(){
        rateDialog.dismiss();

        // Update rate
        quizDataAccess.updateRate(Integer.valueOf(0));

        // Set application tracker
        analyticsTracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                .setCategory("Visited")
                .setAction("Level_Ladder_PopUp_Rate_Never")
                .setLabel("Well")
                .setValue(1L)
                .build());

        // Deactivate previous button click
        levelOneImage.setEnabled(false);
        loadingOverlay.show();
        // Activate the button
        levelOneImage.setEnabled(true);

        //quiz task2
        quizDataAccess.deleteQuestions();
        ladderLevel = 1;

        HashMap<String, String> params = new HashMap();
        params.put("question_ladder", ladderLevel.toString());
        params.put("id_user", QuestionRecordAccessor.getId().toString());
        params.put("email_user", QuestionRecordAccessor.getEmail());

        QuestionLoadTask QuestionLoadTask = new QuestionLoadTask(this, Request.Method.POST, QuizConfig.getQuestionDataUrl(), params);
        QuestionLoadTask.execute();
    }
}

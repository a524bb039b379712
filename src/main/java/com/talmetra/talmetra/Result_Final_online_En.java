/*
 * Shows the end-of-match result against a "robo" opponent in English. It reads the outcome and
 * both scores from the launching intent, fills the name, flag, level and score views, and computes
 * a displayed total as multiplier × larger level + player score. The ladder and replay listeners
 * are chosen by walking the admin ad list in gameData, so which handlers run depends on that list
 * and on the player's win count. A banner ad and a remote ladder image come from two further admin
 * lists, and an analytics hit is sent on every resume.
 */
package com.talmetra.talmetra;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.toolbox.NetworkImageView;

import java.util.HashMap;

public class Result_Final_online_En extends Activity {

    LinearLayout nullWinOverLayout;
    LinearLayout vsResultLayout;
    LinearLayout roboResultLayout;
    LinearLayout playerResultLayout;
    LinearLayout line1Layout;
    LinearLayout line2Layout;
    LinearLayout line3Layout;
    LinearLayout resultLayout;

    TextView playerNameLabel;
    TextView roboNameLabel;
    TextView resultTypeLabel;
    TextView playerScoreLabel;
    TextView roboScoreLabel;
    TextView playerLevelNumber;
    TextView playerLevelText;
    TextView roboLevelText;
    TextView roboLevelNumber;
    TextView winnerScoreLabel;
    TextView pointMultiplier;
    TextView levelSupScoreLabel;
    TextView partieScoreLabel;
    TextView scoreLabel;
    TextView totalPointText;
    TextView totalPointNumber;
    TextView totalPointLabel;
    TextView levelNowNumber;
    TextView levelNowText;
    TextView nextLevelPointsLabel;
    TextView nextLevelPoints;
    TextView nextLevelPointsValue;
    TextView nextLevelWaitText;

    /**
     * Value of the "type_user" extra; only "robo" fills the opponent and score fields below.
     */
    private String userType;

    /**
     * Filled from intent extras. resultType is expected to be "win", "over" or "null", which
     * setResultText maps to a label and a multiplier.
     */
    private Integer roboId;
    private String roboName;
    private String roboState;
    private Integer roboLevel;
    private String resultType;
    private Integer playerScore;
    private Integer roboScore;

    ImageButton ladderButton;
    ImageButton replayButton;
    ImageButton playerFlagButton;
    ImageButton roboFlagButton;
    ImageButton playerLevelImageButton;
    ImageButton roboLevelImageButton;
    ImageButton multiplicationSignButton;
    ImageButton addSignButton;
    ImageButton equalSignButton;

    /**
     * Match total, computed once in onCreate as multiplier × getMaxScore() + playerScore; it stays
     * 0 until then.
     */
    Integer totalScore = 0;

    // Quiz DB Events
    DualBrainDatabase gameData;

    /**
     * Created with the activity and released in onDestroy; this class never loads or starts them.
     */
    MediaPlayer winSound = new MediaPlayer();
    MediaPlayer resultSound = new MediaPlayer();
    MediaPlayer tickSound = new MediaPlayer();
    MediaPlayer levelUpSound = new MediaPlayer();
    MediaPlayer clickSound = new MediaPlayer();

    // Intent.
    private Intent intent;

    // Tracking

    private com.google.android.gms.analytics.Tracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Title removal must come before setContentView, because requestWindowFeature throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.result_final_online_en);

        gameData = new DualBrainDatabase(this);

        intent = getIntent();

        // Precondition: the intent carries extras with a "type_user" string, or this line or the
        // equals check below throws a NullPointerException.
        userType = intent.getExtras().getString("type_user");

        // Only for "robo" are the name, country, level, outcome and both scores read; later lines
        // in onCreate use these fields directly.
        if (userType.equals("robo")) {
            roboId = intent.getExtras().getInt("id_user_robo");
            roboName = intent.getExtras().getString("name_user_robo");
            roboState = intent.getExtras().getString("state_user_robo");
            roboLevel = intent.getExtras().getInt("level_user_robo");
            resultType = intent.getExtras().getString("win_over_null");
            playerScore = intent.getExtras().getInt("score_point_player_res");
            roboScore = intent.getExtras().getInt("score_point_robo_res");
        }

        // Layout
        nullWinOverLayout = (LinearLayout) findViewById(R.id.layout_result_null_win_over_online_label);
        roboResultLayout = (LinearLayout) findViewById(R.id.layout_robo_result_final);
        vsResultLayout = (LinearLayout) findViewById(R.id.layout_vs_result_final);
        playerResultLayout = (LinearLayout) findViewById(R.id.layout_player_result_final);
        resultLayout = (LinearLayout) findViewById(R.id.moalaka_result_final);
        line1Layout  = (LinearLayout) findViewById(R.id.ligne_1_result_final);
        line2Layout = (LinearLayout) findViewById(R.id.ligne_2_result_final);
        line3Layout = (LinearLayout) findViewById(R.id.ligne_3_result_final);

        // Label Player
        playerNameLabel = (TextView) findViewById(R.id.result_final_name_player_label_online);
        playerLevelNumber = (TextView) findViewById(R.id.result_final_level_number_player_label_online);
        playerLevelText = (TextView) findViewById(R.id.result_final_level_text_player_label_online);

        // Label Robo
        roboNameLabel = (TextView) findViewById(R.id.result_final_name_robo_label_online);
        roboLevelText = (TextView) findViewById(R.id.result_final_level_text_robo_label_online);
        roboLevelNumber = (TextView) findViewById(R.id.result_final_level_number_robo_label_online);


        // Winner Info
        resultTypeLabel = (TextView) findViewById(R.id.result_null_win_over_online_label);
        winnerScoreLabel = (TextView) findViewById(R.id.winer_score_point_partie_result);
        levelSupScoreLabel = (TextView) findViewById(R.id.level_sup_score_point_partie_result);
        partieScoreLabel = (TextView) findViewById(R.id.affichage_score_point_partie_result);
        scoreLabel = (TextView) findViewById(R.id.affichage_score_point_result);

        // Score Info
        playerScoreLabel = (TextView) findViewById(R.id.result_final_score_point_player_label_online);
        roboScoreLabel = (TextView) findViewById(R.id.result_final_score_point_robo_label_online);

        // Total
        totalPointText = (TextView) findViewById(R.id.total_point_reult_final_text);
        totalPointNumber = (TextView) findViewById(R.id.total_point_reult_final_number);
        totalPointLabel = (TextView) findViewById(R.id.total_point_reult_final_point);
        levelNowNumber = (TextView) findViewById(R.id.level_now_result_final_number);
        levelNowText = (TextView) findViewById(R.id.level_now_result_final_text);
        nextLevelPointsLabel = (TextView) findViewById(R.id.text_number_of_point_for_next_level_result_final_number);
        nextLevelPoints = (TextView) findViewById(R.id.number_of_point_for_next_level_result_final_number);
        nextLevelPointsValue = (TextView) findViewById(R.id.point_number_of_point_for_next_level_result_final_number);
        pointMultiplier = (TextView) findViewById(R.id.point_multiplication_for_ever_level);
        nextLevelWaitText = (TextView) findViewById(R.id.level_attendre_for_next_level_result_final_number);

        // Boutons
        ladderButton = (ImageButton) findViewById(R.id.result_final_online_btn_level_ladder);
        replayButton = (ImageButton) findViewById(R.id.result_final_online_btn_rejouer);

        // Data
        playerFlagButton = (ImageButton) findViewById(R.id.result_final_drapeau_player);
        roboFlagButton = (ImageButton) findViewById(R.id.result_final_drapeau_robo);
        playerLevelImageButton = (ImageButton) findViewById(R.id.level_img_player);
        roboLevelImageButton = (ImageButton) findViewById(R.id.level_img_robo);

        // Signe
        multiplicationSignButton = (ImageButton) findViewById(R.id.multiplication_sign);
        addSignButton = (ImageButton) findViewById(R.id.add_sign);
        equalSignButton = (ImageButton) findViewById(R.id.equal_sign);

        // Hide layout
        nullWinOverLayout.setVisibility(View.INVISIBLE);
        roboResultLayout.setVisibility(View.INVISIBLE);
        vsResultLayout.setVisibility(View.INVISIBLE);
        playerResultLayout.setVisibility(View.INVISIBLE);
        resultLayout.setVisibility(View.INVISIBLE);
        line1Layout.setVisibility(View.INVISIBLE);
        line2Layout.setVisibility(View.INVISIBLE);
        line3Layout.setVisibility(View.INVISIBLE);
        winnerScoreLabel.setVisibility(View.INVISIBLE);
        multiplicationSignButton.setVisibility(View.INVISIBLE);
        levelSupScoreLabel.setVisibility(View.INVISIBLE);
        addSignButton.setVisibility(View.INVISIBLE);
        partieScoreLabel.setVisibility(View.INVISIBLE);
        equalSignButton.setVisibility(View.INVISIBLE);
        scoreLabel.setVisibility(View.INVISIBLE);

        // Hide Ladder & Replay Button
        ladderButton.setVisibility(View.INVISIBLE);
        replayButton.setVisibility(View.INVISIBLE);

        // Set Name
        playerNameLabel.setText(PlayerRecordAccessor.getPseudo());
        roboNameLabel.setText(roboName);

        // Set Result Type
        resultTypeLabel.setText(resultType);

        // Set Scores
        playerScoreLabel.setText(playerScore.toString());
        roboScoreLabel.setText(roboScore.toString());

        // Bouton Lader et Rejouer
        // Cas : gameData.getAdmobIlli() est null
        if (gameData.getAdmobIlli() != null) {
            if (gameData.getAdmobIlli().size() >= 1) {
                // Cas : L'administration est ON
                if ((Integer) gameData.getAdmobIlli().get(0) == 1) {

                    // Cas : Admin présent, mais pas encore de score
                    if (PlayerRecordAccessor.getWins() != 0) {
                        // Cas : Le score du player est un multiple du nbr fixé dans l'admin
                        if (PlayerRecordAccessor.getWins() % (Integer) gameData.getAdmobIlli().get(1) == 0) {
                            // The ad starts loading here, and this one instance is handed to both
                            // listeners, so the two buttons share it.
                            final com.google.android.gms.ads.InterstitialAd interstitial = new com.google.android.gms.ads.InterstitialAd(this);
                            interstitial.setAdUnitId((String) gameData.getAdmobIlli().get(2));
                            com.google.android.gms.ads.AdRequest adRequestInterstitial = new com.google.android.gms.ads.AdRequest.Builder().build();
                            interstitial.loadAd(adRequestInterstitial);
                            ladderButton.setOnClickListener(new AdThenHomeEnClickListener(this, interstitial));
                            replayButton.setOnClickListener(new ReplayAdClickListener(this, interstitial));

                            // Cas : simple cliquable
                        } else {
                            ladderButton.setOnClickListener(new LadderClickListener(this));
                            replayButton.setOnClickListener(new ReplayClickListener(this));
                        }

                        // Cas : Admin présent, mais PlayerRecordAccessor.getWins() == 0;
                        } else {
                            ladderButton.setOnClickListener(new LadderNoScoreClickListener(this));
                            replayButton.setOnClickListener(new ReplayNoScoreClickListener(this));
                        }

                // Cas : L'administration est OFF
                } else {
                    ladderButton.setOnClickListener(new LadderOverClickListener(this));
                    replayButton.setOnClickListener(new ReplayOverClickListener(this));
                }

            // Cas : Liste d'administration vide
            } else {
                ladderButton.setOnClickListener(new LadderDefaultClickListener(this));
                replayButton.setOnClickListener(new ResultEnReplayClickListener(this));
            }

        // Cas : Pas de données Administration
        } else {
            // With no admin data at all, both buttons get the home listeners.
            ladderButton.setOnClickListener(new ResultEnHomeClickListener(this));
            replayButton.setOnClickListener(new ResultEnHomeReplayClickListener(this));
        }

        // Set Font
        playerLevelNumber.setTypeface(MenuFonts.loadSquareFont());
        roboLevelNumber.setTypeface(MenuFonts.loadSquareFont());
        playerScoreLabel.setTypeface(MenuFonts.loadSquareFont());
        roboScoreLabel.setTypeface(MenuFonts.loadSquareFont());
        winnerScoreLabel.setTypeface(MenuFonts.loadSquareFont());
        levelSupScoreLabel.setTypeface(MenuFonts.loadSquareFont());
        partieScoreLabel.setTypeface(MenuFonts.loadSquareFont());
        scoreLabel.setTypeface(MenuFonts.loadSquareFont());
        totalPointNumber.setTypeface(MenuFonts.loadSquareFont());
        levelNowNumber.setTypeface(MenuFonts.loadSquareFont());
        nextLevelPoints.setTypeface(MenuFonts.loadSquareFont());
        pointMultiplier.setTypeface(MenuFonts.loadSquareFont());
        nextLevelWaitText.setTypeface(MenuFonts.loadSquareFont());

        resultTypeLabel.setTypeface(MenuFonts.loadWorldOfWaterFont());
        playerNameLabel.setTypeface(MenuFonts.loadWorldOfWaterFont());
        roboNameLabel.setTypeface(MenuFonts.loadWorldOfWaterFont());
        playerLevelText.setTypeface(MenuFonts.loadWorldOfWaterFont());
        roboLevelText.setTypeface(MenuFonts.loadWorldOfWaterFont());
        totalPointLabel.setTypeface(MenuFonts.loadWorldOfWaterFont());
        totalPointText.setTypeface(MenuFonts.loadWorldOfWaterFont());
        levelNowText.setTypeface(MenuFonts.loadWorldOfWaterFont());
        nextLevelPointsValue.setTypeface(MenuFonts.loadWorldOfWaterFont());
        nextLevelPointsLabel.setTypeface(MenuFonts.loadWorldOfWaterFont());

        // Localization
        String totalPoint = MyApplication.tracker().getResources().getString(R.string.total_point_after_partie_en);
        String pointResult = MyApplication.tracker().getResources().getString(R.string.point_result_final_en);
        String classement = MyApplication.tracker().getResources().getString(R.string.classement_general_en);
        String levelNow = MyApplication.tracker().getResources().getString(R.string.level_now_en);
        String needPointFirst = MyApplication.tracker().getResources().getString(R.string.need_point_first_partie_en);
        String needPointSeconde = MyApplication.tracker().getResources().getString(R.string.need_point_seconde_partie_en);
        String levelName = MyApplication.tracker().getResources().getString(R.string.level_en);

        nextLevelPointsLabel.setText(needPointFirst);
        nextLevelPointsValue.setText(needPointSeconde);
        levelNowText.setText(levelNow);
        totalPointLabel.setText(pointResult);
        totalPointText.setText(totalPoint);

        playerLevelText.setText(levelName);
        roboLevelText.setText(levelName);

        // Set Flag Picture
        String flagPlayerKey = CountryKeyMapper.toCountryKey(PlayerRecordAccessor.getToken());
        // getIdentifier returns 0 when no drawable matches the key, and setBackgroundResource(0)
        // clears the background, so an unknown country shows no flag.
        final int idPlayerFlag = this.getResources().getIdentifier(flagPlayerKey, "drawable", this.getPackageName());
        playerFlagButton.setBackgroundResource(idPlayerFlag);

        // The opponent flag takes the roboState extra as its country input, while the player flag
        // uses the player's token.
        String flagRoboKey = CountryKeyMapper.toCountryKey(roboState);
        final int idRoboFlag = this.getResources().getIdentifier(flagRoboKey, "drawable", this.getPackageName());
        roboFlagButton.setBackgroundResource(idRoboFlag);

        // Set Level Number
        playerLevelNumber.setText(QuizConfigEn.getStageCount().toString());
        roboLevelNumber.setText(QuizConfigEn.getMultiplier().toString());

        // Set Level Picture
        String levelPlayerKey = LevelImageNames.levelKey(QuizConfigEn.getStageCount());
        final int idLevelPlayer = this.getResources().getIdentifier(levelPlayerKey, "drawable", this.getPackageName());
        playerLevelImageButton.setBackgroundResource(idLevelPlayer);

        String levelRoboKey = LevelImageNames.levelKey(QuizConfigEn.getMultiplier());
        final int idLevelRobo = this.getResources().getIdentifier(levelRoboKey, "drawable", this.getPackageName());
        roboLevelImageButton.setBackgroundResource(idLevelRobo);

        // Set Result Text & Result Point
        setResultText();

        // Multiplier x max level + player score
        winnerScoreLabel.setText(pointMultiplier.getText().toString());
        levelSupScoreLabel.setText(this.getMaxScore().toString());
        partieScoreLabel.setText(playerScore.toString());
        // Integer.valueOf throws NumberFormatException if the multiplier text is not a plain
        // integer.
        totalScore = (Integer.valueOf(pointMultiplier.getText().toString()) * this.getMaxScore()) + playerScore;
        scoreLabel.setText(totalScore.toString());

        // Total Point
        totalPointNumber.setText(PlayerRecordAccessor.getLevel().toString());

        // Level Now
        levelNowNumber.setText(PlayerRecordAccessor.getScore().toString());

        // Point to next Level
        nextLevelPoints.setText(this.getPointsToNextLevel(PlayerRecordAccessor.getScore()).toString());
        // The next level is shown as getScore() + 1; for example, 4 shows 5.
        nextLevelWaitText.setText(Integer.valueOf(PlayerRecordAccessor.getScore() + 1).toString());

        // VS animation
        Animation vsStartAnim = AnimationUtils.loadAnimation(this,R.anim.scale_vs_start_result_final_en);
        vsResultLayout.startAnimation(vsStartAnim);
        vsStartAnim.setAnimationListener(new EnResultAnimListener(this));

        // Ladder Image
        loadLadderImage();

        // Tracking
        MyApplication application = (MyApplication)getApplication();
        tracker = application.getDefaultTracker();

        // AdMob List Level
        if (gameData.getAdmobApps() != null && gameData.getAdmobApps().size() >= 1){

            // Cas : L'admin est ON
            if ((Integer) gameData.getAdmobApps().get(1) == 1) {
                // Cas : Pas d'interstitiel pour ce score
                if ((Integer) gameData.getAdmobIlli().get(1) == 0
                        || !(PlayerRecordAccessor.getWins() % (Integer) gameData.getAdmobIlli().get(1) == 0)) {

                    // AdMob
                    LinearLayout layout = (LinearLayout) findViewById(R.id.layout_result_final_admob_2);
                    com.google.android.gms.ads.AdView adView;
                    adView = new com.google.android.gms.ads.AdView(this);
                    adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
                    adView.setAdUnitId((String) gameData.getAdmobApps().get(3));
                    layout.addView(adView);
                    com.google.android.gms.ads.AdRequest adRequest  = new com.google.android.gms.ads.AdRequest.Builder().build();
                    if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
                        adView.loadAd(adRequest);
                    }
                }
            }
        }
    }

    /**
     * Returns the larger of getStageCount() and getMultiplier(); 3 and 5 give 5, and 7 and 2 give
     * 7. scoreMax starts at 0 and is returned as 0 only if no branch matches.
     */
    public Integer getMaxScore(){
        Integer scoreMax = 0;
        if (QuizConfigEn.getStageCount() > QuizConfigEn.getMultiplier()) {
            scoreMax = QuizConfigEn.getStageCount();
        } else if (QuizConfigEn.getStageCount() < QuizConfigEn.getMultiplier()) {
            scoreMax = QuizConfigEn.getMultiplier();
        } else if (QuizConfigEn.getStageCount() == QuizConfigEn.getMultiplier()) {
            scoreMax = QuizConfigEn.getStageCount();
        }
        return scoreMax;
    }

    /**
     * Maps resultType to the localized outcome label and fills pointMultiplier: "win" uses
     * getMaxStreak(), "over" getRoundCount() and "null" getTotalPoints(). "null" here is a string
     * value, not a null reference. Any other value leaves both views unchanged, so pointMultiplier
     * keeps its layout text.
     */
    public void setResultText(){
        String win = MyApplication.tracker().getResources().getString(R.string.win_result_final_en);
        String over = MyApplication.tracker().getResources().getString(R.string.over_result_final_en);
        String equal = MyApplication.tracker().getResources().getString(R.string.null_result_final_en);

        if (resultType.equals("win")) {
            resultTypeLabel.setText(win);
            pointMultiplier.setText(QuizConfigEn.getMaxStreak().toString());
        } else if (resultType.equals("over")) {
            resultTypeLabel.setText(over);
            pointMultiplier.setText(QuizConfigEn.getRoundCount().toString());
        } else if (resultType.equals("null")) {
            resultTypeLabel.setText(equal);
            pointMultiplier.setText(QuizConfigEn.getTotalPoints().toString());
        }
    }

    /**
     * Called with PlayerRecordAccessor.getScore(). Each value from 1 to 20 selects one
     * QuizConfigEn threshold and subtracts PlayerRecordAccessor.getLevel(). Example: if case 3's
     * getBronzeCount() were 500 and getLevel() 420, the result is 80. Values outside 1–20 return
     * 0, and results are not clamped, so they can be negative. The switch unboxes the Integer, so
     * a null argument throws.
     */
    public Integer getPointsToNextLevel(Integer level){

        Integer point = 0;

        switch (level) {
            case 1:
                point = QuizConfigEn.getGoldCount() - PlayerRecordAccessor.getLevel();
                break;
            case 2:
                point =  QuizConfigEn.getSilverCount() - PlayerRecordAccessor.getLevel();
                break;
            case 3:
                point =  QuizConfigEn.getBronzeCount() - PlayerRecordAccessor.getLevel();
                break;
            case 4:
                point =  QuizConfigEn.getRankLevel() - PlayerRecordAccessor.getLevel();
                break;
            case 5:
                point =  QuizConfigEn.getXpLevel() - PlayerRecordAccessor.getLevel();
                break;
            case 6:
                point =  QuizConfigEn.getProgressPercent() - PlayerRecordAccessor.getLevel();
                break;
            case 7:
                point =  QuizConfigEn.getRewardTotal() - PlayerRecordAccessor.getLevel();
                break;
            case 8:
                point =  QuizConfigEn.getBadgeCount() - PlayerRecordAccessor.getLevel();
                break;
            case 9:
                point =  QuizConfigEn.getMedalCount() - PlayerRecordAccessor.getLevel();
                break;
            case 10:
                point =  QuizConfigEn.getTrophyCount() - PlayerRecordAccessor.getLevel();
                break;
            case 11:
                point =  QuizConfigEn.getAvatarLevel() - PlayerRecordAccessor.getLevel();
                break;
            case 12:
                point =  QuizConfigEn.getAvatarXp() - PlayerRecordAccessor.getLevel();
                break;
            case 13:
                point =  QuizConfigEn.getPlayerRank() - PlayerRecordAccessor.getLevel();
                break;
            case 14:
                point =  QuizConfigEn.getPlayerWins() - PlayerRecordAccessor.getLevel();
                break;
            case 15:
                point =  QuizConfigEn.getPlayerLosses() - PlayerRecordAccessor.getLevel();
                break;
            case 16:
                point =  QuizConfigEn.getPlayerDraws() - PlayerRecordAccessor.getLevel();
                break;
            case 17:
                point =  QuizConfigEn.getPlayerStreak() - PlayerRecordAccessor.getLevel();
                break;
            case 18:
                point =  QuizConfigEn.getPlayerHints() - PlayerRecordAccessor.getLevel();
                break;
            case 19:
                point =  QuizConfigEn.getPlayerSkips() - PlayerRecordAccessor.getLevel();
                break;
            case 20:
                point =  QuizConfigEn.getPlayerCoins() - PlayerRecordAccessor.getLevel();
                break;

        }

        return point;
    }

    /**
     * Shows a remote ladder image when gameData.getPublicites() has entries and index 1 is 1;
     * index 9 holds the image URL. Each call that shows the image also sends a POST with pub_type
     * "vu_pub_2" to QuizConfigEn.getAdUpdateUrl() through EnUpdateLoaderTask.
     */
    public void loadLadderImage(){

        if (gameData.getPublicites() != null && gameData.getPublicites().size() >= 1){

            // Cas : L'admin est ON
            if ((Integer) gameData.getPublicites().get(1) == 1) {

                String url = (String) gameData.getPublicites().get(9);
                NetworkImageView imageView = (NetworkImageView)findViewById(R.id.level_ladder_image_pub_2);
                // A new VolleyApplicationEn is built here to supply the image loader.
                imageView.setImageUrl(url, new VolleyApplicationEn().getImageLoader());
                imageView.setOnClickListener(new LadderImageClickListener(this, imageView));

                HashMap<String, String> params = new HashMap<String, String>();
                params.put("pub_type", "vu_pub_2");
                new EnUpdateLoaderTask(this, Request.Method.POST, QuizConfigEn.getAdUpdateUrl(), params).execute();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        tracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory("Visited").setAction("Result Final EN").setLabel("Well").setValue(1L).build());
    }

    @Override
    protected void onDestroy() {
        winSound.release();
        resultSound.release();
        tickSound.release();
        levelUpSound.release();
        clickSound.release();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

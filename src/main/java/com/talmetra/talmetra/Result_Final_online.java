/*
 * Shows the end-of-match screen for a game against a robot opponent. It reads the robot's details
 * and both scores from the launching intent, then fills in names, flags, levels and a score
 * equation. The VS block plays a scaling animation while the other panels start hidden. The
 * equation combines a multiplier chosen by showResultOutcome from the result type, the larger of
 * two QuizConfig values from getHigherScore, and the player's score. Ad settings from
 * AlabakiraDatabase decide which listeners the ladder and replay buttons get, whether an
 * interstitial is preloaded, and whether two banners appear.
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
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class Result_Final_online extends Activity
{
	/**
	 * These boxed scores and robot details are filled only when type_user is robo. onCreate later
	 * calls toString on playerScore and roboScore, so the screen must be launched with a robo user
	 * type.
	 */
	private Integer playerScore;
	private Integer roboScore;
	private Integer roboLevel;
	private Integer roboId;
	
	private String userType;
	private String robotName;
	private String robotState;
	/**
	 * The value is expected to be win, over or null. showResultOutcome turns each into a caption
	 * and a multiplier, and any other string stays on screen as it is.
	 */
	private String resultType;
	
	TextView playerNameLabel;
	TextView roboNameLabel;
	TextView resultOutcomeLabel;
	TextView playerScoreLabel;
	TextView roboScoreLabel;
	TextView playerLevelNumberLabel;
	TextView playerLevelTextLabel;
	TextView roboLevelTextLabel;
	TextView roboLevelNumberLabel;
	TextView winnerScorePointLabel;
	TextView levelSupScorePointLabel;
	TextView affichageScorePointLabel;
	TextView scorePointResultLabel;
	TextView totalPointTextLabel;
	TextView totalPointNumberLabel;
	TextView totalPointLabel;
	TextView levelNowTextLabel;
	TextView levelNowNumberLabel;
	TextView nextLevelPointsTextLabel;
	TextView nextLevelPointsValueLabel;
	TextView nextLevelPointsNumberLabel;
	TextView waitForNextLevelNumberLabel;
	TextView pointMultiplierLabel;

	ImageButton playerFlagButton;
	ImageButton roboFlagButton;
	ImageButton playerLevelImageButton;
	ImageButton roboLevelImageButton;
	ImageButton multiplicationSignButton;
	ImageButton addSignButton;
	ImageButton equalSignButton;
	ImageButton replayButton;
	ImageButton ladderButton;

	LinearLayout nullWinOverLayout;
	LinearLayout roboResultLayout;
	LinearLayout vsResultLayout;
	LinearLayout playerResultLayout;
	LinearLayout moalakaResultLayout;
	LinearLayout line1ResultLayout;
	LinearLayout line2ResultLayout;
	LinearLayout line3ResultLayout;

	/**
	 * Holds multiplier × higher level + player score once onCreate has computed it, and stays 0
	 * until then.
	 */
	Integer totalScore = 0;
	private Intent launchIntent;

	/* Variables globales pour les auditeurs. */
	MediaPlayer playerSlot1 = new MediaPlayer();
	MediaPlayer playerSlot2 = new MediaPlayer();
	MediaPlayer playerSlot3 = new MediaPlayer();
	MediaPlayer playerSlot4 = new MediaPlayer();
	MediaPlayer playerSlot5 = new MediaPlayer();

	private Tracker mTracker;
	/**
	 * Supplies the three ad settings lists (getAdmobIlli, getAdmobApps, getPublicites). Each list
	 * is read by fixed index.
	 */
	AlabakiraDatabase configHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, because Android refuses a feature
		// request once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.result_final_online);


		configHelper = new AlabakiraDatabase(this);
		launchIntent = getIntent();

		/*
		 * Type de l'utilisateur qui a lance la mission
		 */

		userType = launchIntent.getExtras().getString("type_user");

		/*
		 * Si le type d'utilisateur est robo on recupere les donnees du robot et les scores
		 */

		if(userType.equals("robo"))
		{
			// getInt returns 0 for a missing key and getString returns null, so absent extras
			// become 0 or null here rather than failing.
			roboId = launchIntent.getExtras().getInt("id_user_robo");
			robotName = launchIntent.getExtras().getString("name_user_robo");
			robotState = launchIntent.getExtras().getString("state_user_robo");
			roboLevel = launchIntent.getExtras().getInt("level_user_robo");
			resultType = launchIntent.getExtras().getString("win_over_null");
			playerScore = launchIntent.getExtras().getInt("score_point_player_res");
			roboScore = launchIntent.getExtras().getInt("score_point_robo_res");
		}

		nullWinOverLayout = (LinearLayout) findViewById(R.id.layout_result_null_win_over_online_label);
		roboResultLayout = (LinearLayout) findViewById(R.id.layout_robo_result_final);
		vsResultLayout = (LinearLayout) findViewById(R.id.layout_vs_result_final);
		playerResultLayout = (LinearLayout) findViewById(R.id.layout_player_result_final);
		moalakaResultLayout = (LinearLayout) findViewById(R.id.moalaka_result_final);
		line1ResultLayout = (LinearLayout) findViewById(R.id.ligne_1_result_final);
		line2ResultLayout = (LinearLayout) findViewById(R.id.ligne_2_result_final);
		line3ResultLayout = (LinearLayout) findViewById(R.id.ligne_3_result_final);
		playerNameLabel = (TextView) findViewById(R.id.result_final_name_player_label_online);
		roboNameLabel = (TextView) findViewById(R.id.result_final_name_robo_label_online);
		resultOutcomeLabel = (TextView) findViewById(R.id.result_null_win_over_online_label);
		playerScoreLabel = (TextView) findViewById(R.id.result_final_score_point_player_label_online);
		roboScoreLabel = (TextView) findViewById(R.id.result_final_score_point_robo_label_online);
		playerLevelNumberLabel = (TextView) findViewById(R.id.result_final_level_number_player_label_online);
		playerLevelTextLabel = (TextView) findViewById(R.id.result_final_level_text_player_label_online);
		winnerScorePointLabel = (TextView) findViewById(R.id.winer_score_point_partie_result);
		totalPointTextLabel = (TextView) findViewById(R.id.total_point_reult_final_text);

		roboLevelTextLabel = (TextView) findViewById(R.id.result_final_level_text_robo_label_online);
		roboLevelNumberLabel = (TextView) findViewById(R.id.result_final_level_number_robo_label_online);
		levelSupScorePointLabel = (TextView) findViewById(R.id.level_sup_score_point_partie_result);
		affichageScorePointLabel = (TextView) findViewById(R.id.affichage_score_point_partie_result);
		scorePointResultLabel = (TextView) findViewById(R.id.affichage_score_point_result);
		totalPointNumberLabel = (TextView) findViewById(R.id.total_point_reult_final_number);
		totalPointLabel = (TextView) findViewById(R.id.total_point_reult_final_point);

		levelNowNumberLabel = (TextView) findViewById(R.id.level_now_result_final_number);
		levelNowTextLabel = (TextView) findViewById(R.id.level_now_result_final_text);
		nextLevelPointsTextLabel = (TextView) findViewById(R.id.text_number_of_point_for_next_level_result_final_number);
		nextLevelPointsNumberLabel = (TextView) findViewById(R.id.number_of_point_for_next_level_result_final_number);
		nextLevelPointsValueLabel = (TextView) findViewById(R.id.point_number_of_point_for_next_level_result_final_number);
		pointMultiplierLabel = (TextView) findViewById(R.id.point_multiplication_for_ever_level);
		waitForNextLevelNumberLabel = (TextView) findViewById(R.id.level_attendre_for_next_level_result_final_number);

		ladderButton = (ImageButton) findViewById(R.id.result_final_online_btn_level_ladder);
		replayButton = (ImageButton) findViewById(R.id.result_final_online_btn_rejouer);
		playerFlagButton = (ImageButton) findViewById(R.id.result_final_drapeau_player);
		roboFlagButton = (ImageButton) findViewById(R.id.result_final_drapeau_robo);
		playerLevelImageButton = (ImageButton) findViewById(R.id.level_img_player);
		roboLevelImageButton = (ImageButton) findViewById(R.id.level_img_robo);
		multiplicationSignButton = (ImageButton) findViewById(R.id.multiplication_sign);
		addSignButton = (ImageButton) findViewById(R.id.add_sign);
		equalSignButton = (ImageButton) findViewById(R.id.equal_sign);

		// Every result panel, the equation parts and both buttons start hidden, so the screen
		// opens on the VS block and its animation.
		nullWinOverLayout.setVisibility(View.INVISIBLE);
		roboResultLayout.setVisibility(View.INVISIBLE);
		vsResultLayout.setVisibility(View.INVISIBLE);
		playerResultLayout.setVisibility(View.INVISIBLE);
		moalakaResultLayout.setVisibility(View.INVISIBLE);
		line1ResultLayout.setVisibility(View.INVISIBLE);
		line2ResultLayout.setVisibility(View.INVISIBLE);
		line3ResultLayout.setVisibility(View.INVISIBLE);
		winnerScorePointLabel.setVisibility(View.INVISIBLE);
		multiplicationSignButton.setVisibility(View.INVISIBLE);
		levelSupScorePointLabel.setVisibility(View.INVISIBLE);
		addSignButton.setVisibility(View.INVISIBLE);
		affichageScorePointLabel.setVisibility(View.INVISIBLE);
		equalSignButton.setVisibility(View.INVISIBLE);
		scorePointResultLabel.setVisibility(View.INVISIBLE);
		ladderButton.setVisibility(View.INVISIBLE);
		replayButton.setVisibility(View.INVISIBLE);


		playerNameLabel.setText(QuestionRecordAccessor.getPseudo());
		roboNameLabel.setText(robotName);
		// The raw result type is shown first. showResultOutcome replaces it with a localized
		// caption when the type is win, over or null.
		resultOutcomeLabel.setText(resultType);
		playerScoreLabel.setText(playerScore.toString());
		roboScoreLabel.setText(roboScore.toString());

		/* Configuration de l'ordre d'affichage de la page publicitaire  */

		if(configHelper.getAdmobIlli() != null)
		{
			// In getAdmobIlli, index 0 is an on/off flag, index 1 divides the win count and index
			// 2 is the interstitial unit id.
			if(configHelper.getAdmobIlli().size() >= 1)
			{
				if(((Integer) configHelper.getAdmobIlli().get(0)) == 1)
				{
					// Zero wins is tested before the modulo because 0 % n is 0 for every divisor,
					// which would otherwise pick the interstitial branch before any win.
					if(QuestionRecordAccessor.getWins() != 0)
					{
						// With a divisor of 3, for example, wins of 3 or 6 preload the
						// interstitial and wins of 4 or 5 take the plain listeners.
						if(QuestionRecordAccessor.getWins() % ((Integer) configHelper.getAdmobIlli().get(1)) == 0)
						{
							// The interstitial is requested now, so it can finish loading before a
							// button is pressed. Both listeners get the same instance.
							final InterstitialAd level_up_pub_scene = new InterstitialAd(this);
							level_up_pub_scene.setAdUnitId((String) configHelper.getAdmobIlli().get(2));
							AdRequest adRequest = new AdRequest.Builder().build();
							level_up_pub_scene.loadAd(adRequest);

							ladderButton.setOnClickListener(new ResultInterstitialClickListener(this, level_up_pub_scene));
							replayButton.setOnClickListener(new AdThenHomeClickListener(this, level_up_pub_scene));
						}
						else
						{
							// Every non-ad branch wires the same pair: ladder goes to Acceuil
							// and replay goes to Acceuil with intent_rejouer = 1.
							ladderButton.setOnClickListener(new ResultHomeClickListener(this));
							replayButton.setOnClickListener(new ResultReplayClickListener(this));
						}
					}
					else
					{
						ladderButton.setOnClickListener(new ResultHomeClickListener2(this));
						replayButton.setOnClickListener(new ResultHomeReplayClickListener(this));
					}
				}
				else
				{
					// When index 0 is not 1, ads are off: the menu listener pair is wired and no
					// interstitial is built.
					ladderButton.setOnClickListener(new ResultMenuClickListener(this));
					replayButton.setOnClickListener(new ResultMenuReplayClickListener(this));
				}
			}
			else
			{
				// An empty settings list takes this pair. A missing list takes the retry pair
				// below.
				ladderButton.setOnClickListener(new ResultPlayClickListener(this));
				replayButton.setOnClickListener(new ResultReplayAltClickListener(this));
			}
		}
		else
		{
			ladderButton.setOnClickListener(new ResultRetryClickListener(this));
			replayButton.setOnClickListener(new ResultRetryReplayClickListener(this));
		}

		// Numeric labels get the square font and text labels get the Hacen font. loadSquareFont is
		// called once for each label.
		playerLevelNumberLabel.setTypeface(GameFonts.loadSquareFont());
		roboLevelNumberLabel.setTypeface(GameFonts.loadSquareFont());
		playerScoreLabel.setTypeface(GameFonts.loadSquareFont());
		roboScoreLabel.setTypeface(GameFonts.loadSquareFont());
		winnerScorePointLabel.setTypeface(GameFonts.loadSquareFont());
		levelSupScorePointLabel.setTypeface(GameFonts.loadSquareFont());
		affichageScorePointLabel.setTypeface(GameFonts.loadSquareFont());
		scorePointResultLabel.setTypeface(GameFonts.loadSquareFont());
		totalPointNumberLabel.setTypeface(GameFonts.loadSquareFont());
		levelNowNumberLabel.setTypeface(GameFonts.loadSquareFont());
		nextLevelPointsNumberLabel.setTypeface(GameFonts.loadSquareFont());
		pointMultiplierLabel.setTypeface(GameFonts.loadSquareFont());
		waitForNextLevelNumberLabel.setTypeface(GameFonts.loadSquareFont());

		resultOutcomeLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
		playerNameLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
		roboNameLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
		playerLevelTextLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
		roboLevelTextLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
		totalPointLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
		totalPointTextLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
		levelNowTextLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
		nextLevelPointsValueLabel.setTypeface(GameFonts.loadHacenExtenderAlt());
		nextLevelPointsTextLabel.setTypeface(GameFonts.loadHacenExtenderAlt());


		/* Recuperation des textes */

		String strTotalAfterPartie = MyApplication.tracker().getResources().getString(R.string.total_point_after_partie);
		// These strings come from the application's resources through MyApplication.tracker(), not
		// from this activity's own getResources().
		String strRank = MyApplication.tracker().getResources().getString(R.string.point_result_final);
		MyApplication.tracker().getResources().getString(R.string.classement_general);
		String strLevelNow = MyApplication.tracker().getResources().getString(R.string.level_now);
		String strNeedPointForFirstLevel = MyApplication.tracker().getResources().getString(R.string.need_point_first_partie);
		String strNeedPointForSecondLevel = MyApplication.tracker().getResources().getString(R.string.need_point_seconde_partie);
		String strLevel = MyApplication.tracker().getResources().getString(R.string.level);

		nextLevelPointsTextLabel.setText(strNeedPointForFirstLevel);
		nextLevelPointsValueLabel.setText(strNeedPointForSecondLevel);
		levelNowTextLabel.setText(strLevelNow);
		totalPointLabel.setText(strRank);
		totalPointTextLabel.setText(strTotalAfterPartie);
		playerLevelTextLabel.setText(strLevel);
		roboLevelTextLabel.setText(strLevel);

		/* Definir les drapeaux du player et du robot */

		int playerResId = getResources().getIdentifier(CountryNameMapper.toCountryCode(QuestionRecordAccessor.getToken()), "drawable", getPackageName());
		playerFlagButton.setBackgroundResource(playerResId);
		// The robot's flag uses robotState from the intent extras, while the player's flag uses
		// the stored token.
		int roboResId = getResources().getIdentifier(CountryNameMapper.toCountryCode(robotState), "drawable", getPackageName());
		roboFlagButton.setBackgroundResource(roboResId);

		/* Definir le niveau du joueur et du robot  */

		playerLevelNumberLabel.setText(QuizConfig.getStageCount().toString());
		roboLevelNumberLabel.setText(QuizConfig.getMultiplier().toString());

		// Each level number is mapped to a drawable name by LevelResourceNames and resolved the
		// same way as the flags.
		int playLevelId = getResources().getIdentifier(LevelResourceNames.resourceNameFor(QuizConfig.getStageCount()), "drawable", getPackageName());
		playerLevelImageButton.setBackgroundResource(playLevelId);
		int roboLevelId = getResources().getIdentifier(LevelResourceNames.resourceNameFor(QuizConfig.getMultiplier()), "drawable", getPackageName());
		roboLevelImageButton.setBackgroundResource(roboLevelId);


		// This call must come before the equation lines, which read the multiplier back from
		// pointMultiplierLabel's text. For any result type other than win, over or null, the label
		// keeps its layout text and Integer.valueOf parses that text.
		showResultOutcome();

		// The equation row reads winner label × level label + player score = result label, and the
		// sign buttons sit between these four labels.
		winnerScorePointLabel.setText(pointMultiplierLabel.getText().toString());
		levelSupScorePointLabel.setText(getHigherScore().toString());
		affichageScorePointLabel.setText(playerScore.toString());
		// Example: a label value of 3, getStageCount 4 and getMultiplier 2 give a higher value of
		// 4. With a player score of 10, the total is 3 × 4 + 10 = 22.
		totalScore = Integer.valueOf(pointMultiplierLabel.getText().toString()) * getHigherScore() + playerScore;
		scorePointResultLabel.setText(totalScore.toString());
		// totalPointNumberLabel shows QuestionRecordAccessor.getLevel() and levelNowNumberLabel shows
		// QuestionRecordAccessor.getScore(). getPointsToNextLevel is keyed on the getScore() value.
		totalPointNumberLabel.setText(QuestionRecordAccessor.getLevel().toString());
		levelNowNumberLabel.setText(QuestionRecordAccessor.getScore().toString());
		nextLevelPointsNumberLabel.setText(getPointsToNextLevel(QuestionRecordAccessor.getScore()).toString());
		// Shows the next score step, so a score of 5 displays 6.
		waitForNextLevelNumberLabel.setText(Integer.valueOf(QuestionRecordAccessor.getScore() + 1).toString());

		Animation showHint = AnimationUtils.loadAnimation(this, R.anim.scale_vs_start_result_final);
		// The animation starts on the VS block, which was hidden above like the other panels.
		vsResultLayout.startAnimation(showHint);

		// The listener is attached after startAnimation. onCreate returns before the first frame
		// is drawn, so the listener is in place when the animation actually begins.
		showHint.setAnimationListener(new ResultFinalSlideListener(this));

		/*
		 *  Configuration de la page publicitaire 1
		 */

		loadPubBanner();

		// Analytics Tracker.
        mTracker = ((MyApplication)getApplication()).getAnalyticsTracker();
        
        /*
		 *  Configuration de la page publicitaire 2
		 */
		if(configHelper.getAdmobApps() != null)
		{
			if(configHelper.getAdmobApps().size() >= 1)
			{

				// getAdmobApps uses index 1 as the banner flag and index 3 as the unit id. The
				// divisor, though, comes from getAdmobIlli index 1, which ties this banner to the
				// interstitial schedule.
				if(((Integer) configHelper.getAdmobApps().get(1)) == 1)
				{
					// The banner appears only when the win count is not a multiple of the
					// interstitial divisor, so it is skipped on interstitial turns. With 0 wins, 0
					// % n is 0, so no banner is shown. A divisor of 0 has no such turns.
					if(((Integer) configHelper.getAdmobIlli().get(1)) == 0 || QuestionRecordAccessor.getWins() % ((Integer) configHelper.getAdmobIlli().get(1)) != 0)
					{
						// The AdView is built in code at the standard banner size and added to the
						// layout_result_final_admob_2 container before its request is sent.
						final LinearLayout result_final_online_banner_ad_2 = (LinearLayout) findViewById(R.id.layout_result_final_admob_2);
						final AdView adView = new AdView(this);
						adView.setAdSize(AdSize.BANNER);
						adView.setAdUnitId((String) configHelper.getAdmobApps().get(3));
						result_final_online_banner_ad_2.addView(adView);
						AdRequest adRequest = new AdRequest.Builder().build();
						if (adView.getAdSize() != null || adView.getAdUnitId() != null) 
						{
							adView.loadAd(adRequest);
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the larger of QuizConfig.getStageCount() and QuizConfig.getMultiplier(), so 4 and 2
	 * give 4. Each getter is called again in every comparison.
	 */
	public Integer getHigherScore()
	{
		if(QuizConfig.getStageCount() > QuizConfig.getMultiplier())
		{
			return QuizConfig.getStageCount();

		}
		else
		{
			if(QuizConfig.getStageCount() < QuizConfig.getMultiplier())
			{
				return QuizConfig.getMultiplier();
			}
			else
			{
				if(QuizConfig.getStageCount() == QuizConfig.getMultiplier())
				{
					return QuizConfig.getStageCount();
				}
			}
		}

		return 0;
	}

	/**
	 * Sets a localized caption and a point multiplier from resultType: win uses getMaxStreak, over
	 * uses getRoundCount and null uses getTotalPoints. Any other string changes neither label.
	 */
	public void showResultOutcome()
	{
		// All three captions are loaded on every call, even though only one is used.
		String strWin = MyApplication.tracker().getResources().getString(R.string.win_result_final);
		String strOver = MyApplication.tracker().getResources().getString(R.string.over_result_final);
		String strNull = MyApplication.tracker().getResources().getString(R.string.null_result_final);

		if(resultType.equals("win"))
		{
			resultOutcomeLabel.setText(strWin);
			pointMultiplierLabel.setText(QuizConfig.getMaxStreak().toString());
		}
		else
		{
			if(resultType.equals("over"))
			{
				resultOutcomeLabel.setText(strOver);
				pointMultiplierLabel.setText(QuizConfig.getRoundCount().toString());

			}
			else
			{
				if(resultType.equals("null"))
				{
					resultOutcomeLabel.setText(strNull);
					pointMultiplierLabel.setText(QuizConfig.getTotalPoints().toString());
				}
			}
		}
	}

	/**
	 * Each value from 1 to 20 selects its own threshold, minus QuestionRecordAccessor.getLevel(). For
	 * example, a threshold of 500 with a level of 420 gives 80. The result goes negative once the
	 * threshold is passed. Values outside 1–20 give 0, and a null argument throws when unboxed for
	 * the switch.
	 */
	public Integer getPointsToNextLevel(Integer level)
	{
		Integer pointToNextLevel = 0;

		switch (level)
		{
		case 1:
			pointToNextLevel = QuizConfig.getGoldCount() - QuestionRecordAccessor.getLevel();
			break;

		case 2:
			pointToNextLevel = QuizConfig.getSilverCount() - QuestionRecordAccessor.getLevel();
			break;

		// Example: a score of 3, getBronzeCount 200 and getLevel 150 give 50 points to go.
		case 3:
			pointToNextLevel = QuizConfig.getBronzeCount() - QuestionRecordAccessor.getLevel();
			break;

		case 4:
			pointToNextLevel = QuizConfig.getRankLevel() - QuestionRecordAccessor.getLevel();
			break;

		case 5:
			pointToNextLevel = QuizConfig.getXpLevel() - QuestionRecordAccessor.getLevel();
			break;

		case 6:
			pointToNextLevel = QuizConfig.getProgressPercent() - QuestionRecordAccessor.getLevel();
			break;

		case 7:
			pointToNextLevel = QuizConfig.getRewardTotal() - QuestionRecordAccessor.getLevel();
			break;

		case 8:
			pointToNextLevel = QuizConfig.getBadgeCount() - QuestionRecordAccessor.getLevel();
			break;

		case 9:
			pointToNextLevel = QuizConfig.getMedalCount() - QuestionRecordAccessor.getLevel();
			break;

		case 10:
			pointToNextLevel = QuizConfig.getTrophyCount() - QuestionRecordAccessor.getLevel();
			break;

		case 11:
			pointToNextLevel = QuizConfig.getAvatarLevel() - QuestionRecordAccessor.getLevel();
			break;

		case 12:
			pointToNextLevel = QuizConfig.getAvatarXp() - QuestionRecordAccessor.getLevel();
			break;

		case 13:
			pointToNextLevel = QuizConfig.getPlayerRank() - QuestionRecordAccessor.getLevel();
			break;

		case 14:
			pointToNextLevel = QuizConfig.getPlayerWins() - QuestionRecordAccessor.getLevel();
			break;

		case 15:
			pointToNextLevel = QuizConfig.getPlayerLosses() - QuestionRecordAccessor.getLevel();
			break;

		case 16:
			pointToNextLevel = QuizConfig.getPlayerDraws() - QuestionRecordAccessor.getLevel();
			break;

		case 17:
			pointToNextLevel = QuizConfig.getPlayerStreak() - QuestionRecordAccessor.getLevel();
			break;

		case 18:
			pointToNextLevel = QuizConfig.getPlayerHints() - QuestionRecordAccessor.getLevel();
			break;

		case 19:
			pointToNextLevel = QuizConfig.getPlayerSkips() - QuestionRecordAccessor.getLevel();
			break;

		case 20:
			pointToNextLevel = QuizConfig.getPlayerCoins() - QuestionRecordAccessor.getLevel();
			break;

		default:
			break;
		}
		return pointToNextLevel;
	}
	
	/*
	 * publicite 1
	 */
	public void loadPubBanner()
	{
		// In getPublicites, index 1 is the display flag and index 9 the image URL. If the flag is
		// not 1, the NetworkImageView gets no URL and no click listener.
		if(configHelper.getPublicites() != null)
		{
			if(configHelper.getPublicites().size() >= 1)
			{
				if(((Integer) configHelper.getPublicites().get(1)) == 1)
				{
					String level_ladder_image_urls = (String) configHelper.getPublicites().get(9);
					NetworkImageView level_pub = (NetworkImageView) findViewById(R.id.level_ladder_image_pub_2);
					// Volley's NetworkImageView fetches the URL through the ImageLoader and shows
					// the result when it arrives.
					ImageLoader imgLoader = new VolleyApplication().getImageLoader();
					level_pub.setImageUrl(level_ladder_image_urls, imgLoader);
					level_pub.setOnClickListener(new ViewLinkClickListener(this, level_pub));

					/* Enregistrement de la vue pub */
					HashMap<String, String> params = new HashMap<String, String>();
					// Each run with the flag on sends one POST with pub_type vu_pub_2 to
					// QuizConfig.getAdUpdateUrl(). A recreated activity runs onCreate again and
					// posts again.
					params.put("pub_type", "vu_pub_2");

					UpdateLoaderTask updatePub = new UpdateLoaderTask(Result_Final_online.this, Request.Method.POST, QuizConfig.getAdUpdateUrl(), params);
					updatePub.execute();
				}
			}
		}
	}

	/**
	 * Sends a Visited / Result Final event on every resume, including the first one after
	 * onCreate, so returning to this screen counts again. It relies on mTracker, which is set in
	 * onCreate, and onCreate always runs before onResume.
	 */
	@Override
	public void onResume()
	{
		super.onResume();

		// Send an event.
        mTracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory("Visited").setAction("Result Final").setLabel("Well").setValue(1L).build());
	}

	/**
	 * Releases the five players created with the instance before the superclass tears the activity
	 * down. A released MediaPlayer cannot be used again.
	 */
	@Override
	protected void onDestroy()
	{
		playerSlot1.release();
		playerSlot2.release();
		playerSlot3.release();
		playerSlot4.release();
		playerSlot5.release();
		super.onDestroy();
	}

	/**
	 * Returning true consumes the back key, so back does nothing on this screen and the user moves
	 * on through the ladder or replay button. Other keys get the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if ((keyCode == KeyEvent.KEYCODE_BACK))
		{
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}

/*
 * Shows the pre-match versus screen for a player and an opponent, then hands control to an
 * animation chain. onCreate reads the opponent from intent extras and the player from
 * QuestionRecordAccessor. It resolves flag, level-badge and band images by name, sizes the text
 * for the screen-size bucket, hides the blocks and sizes the side bands. It then starts the circle
 * animation, whose listener GoStartAnimationListener takes over. Until exitOnPause is cleared,
 * onPause stores a penalty through QuizDataAccess.updateCheat and kills the process, and the Back
 * key is swallowed throughout.
 */
package com.talmetra.talmetra;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Pre-match "VS" screen. It shows the player and the opponent from the intent extras, then plays
 * the circle animation. GoStartAnimationListener drives the steps after that, and exitTask
 * counts down to the game.
 */
public class Go extends Activity{

    AlabakiraDatabase helper;
    Intent i;
    TextView cercleText;
    /**
     * Country code mapped from the opponent's state name. It is reused as the flag drawable name
     * and, with a trailing underscore, as the band mipmap name, so both resources share one base
     * name.
     */
    String roboFlagName;
    /**
     * Read from the "level" extra; it is 0 when the key is absent.
     */
    Integer level;
    Handler handler;
    QuizDataAccess scoreSaver;

    LinearLayout playerBlokGlobal;
    LinearLayout playerBlokInfo;
    TextView statePlayer;
    TextView levelPlayer;
    TextView namePlayer;
    /**
     * Resource id from getIdentifier, or 0 when no drawable has the mapped name.
     */
    Integer playerLevelRes;
    ImageButton drapeauPlayer;
    ImageButton imageLevelPlayer;

    LinearLayout roboBlokGlobal;
    LinearLayout roboBlokInfo;
    TextView stateRobo;
    TextView levelRobo;
    TextView nameRobo;
    Integer roboLevelRes;
    ImageButton drapeauRobo;
    ImageButton imageLevelRobo;

    
    /**
     * Opponent data copied from the intent extras in onCreate. Int extras read as 0 and String
     * extras as null when their key is absent.
     */
    Integer roboId;
    Integer roboLevel;
    Integer roboBalance;
    String roboName;
    String roboState;
    String roboType;

    LinearLayout layoutCercle;
    LinearLayout layoutFull;
    LinearLayout layoutBandLeft;
    LinearLayout layoutBandRight;
    LinearLayout layoutVs2Player;
    LinearLayout layoutCerclTwoBand;

    /**
     * Ids looked up by name at run time: flags and level badges under drawable, bands under
     * mipmap.
     */
    Integer playerBandRes;
    Integer roboBandRes;
    Integer playerFlagRes;
    Integer roboFlagRes;

    /**
     * One MediaPlayer per sound, created together with the activity object; onDestroy releases all
     * five.
     */
    MediaPlayer soundOne=new MediaPlayer();
    MediaPlayer soundTwo=new MediaPlayer();
    MediaPlayer soundThree=new MediaPlayer();
    MediaPlayer soundFour=new MediaPlayer();
    MediaPlayer soundFive=new MediaPlayer();

    /**
     * While this is non-zero, any pause records the higher level times the round count with flag 1
     * and ends the process. It starts at 1, and the launch of the game clears it.
     */
    Integer exitOnPause=1;
    Integer step=1;
    /**
     * Builds the screen in one pass: window flags, data, views, hidden blocks and band widths,
     * then the animation that starts the sequence.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, or Android throws. Fullscreen and
        // keep-screen-on stop the status bar and the screen timeout from breaking into the intro.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.go);

        scoreSaver = new QuizDataAccess(this);
        helper = new AlabakiraDatabase(this);

        // getExtras() returns null for an intent without extras, so every read below needs a
        // launcher that set them.
        i = getIntent();
        level = i.getExtras().getInt("level");
        roboId = i.getExtras().getInt("id_user_robo");
        roboLevel = i.getExtras().getInt("level_user_robo");
        roboName = i.getExtras().getString("name_user_robo");
        roboState = i.getExtras().getString("state_user_robo");
        roboFlagName = CountryNameMapper.toCountryCode(roboState);
        roboBalance = i.getExtras().getInt("solde_user_robo");
        roboType = i.getExtras().getString("type_user_robo");

        // getIdentifier returns 0 when no resource matches the name, and setBackgroundResource(0)
        // then leaves that view with no background instead of failing.
        playerFlagRes = getResources().getIdentifier(CountryNameMapper.toCountryCode(QuestionRecordAccessor.getToken()), "drawable", getPackageName());
        roboFlagRes = getResources().getIdentifier(roboFlagName, "drawable", getPackageName());
        playerLevelRes = getResources().getIdentifier(LevelResourceNames.resourceNameFor(QuestionRecordAccessor.getScore()), "drawable", getPackageName());
        roboLevelRes = getResources().getIdentifier(LevelResourceNames.resourceNameFor(roboLevel), "drawable", getPackageName());

        // Only the width is used. Each side band gets half of what is left after subtracting
        // MenuFormat.wParam(80), with integer division: a width of 1080 and a result of 200 give
        // 440 per band. Writing the width straight into the layout params works because onCreate
        // runs before the first layout pass.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        Integer width = size.x;
        int height = size.y;


        cercleText = (TextView)findViewById(R.id.go_cercle_text);
        statePlayer = (TextView)findViewById(R.id.go_state_player);
        levelPlayer = (TextView)findViewById(R.id.go_level_player);
        namePlayer = (TextView)findViewById(R.id.go_name_player);
        imageLevelPlayer = (ImageButton)findViewById(R.id.go_image_level_player);
        drapeauPlayer = (ImageButton)findViewById(R.id.go_drapeau_player);

        namePlayer.setTypeface(GameFonts.loadHacenExtenderAlt());
        statePlayer.setTypeface(GameFonts.loadHacenExtenderAlt());
        levelPlayer.setTypeface(GameFonts.loadHacenExtenderAlt());
        // Masking screenLayout keeps only the size bucket. Small, normal and any unknown bucket
        // get 25 sp for the name and 20 sp for the other labels, while large and extra large get
        // 37 and 30 sp. The opponent's labels use the same table below.
        switch (getResources().getConfiguration().screenLayout &
                getResources().getConfiguration().SCREENLAYOUT_SIZE_MASK)
        {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                namePlayer.setTextSize(25.0F);
                levelPlayer.setTextSize(20.0F);
                statePlayer.setTextSize(20.0F);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                namePlayer.setTextSize(25.0F);
                levelPlayer.setTextSize(20.0F);
                statePlayer.setTextSize(20.0F);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                namePlayer.setTextSize(37.0F);
                levelPlayer.setTextSize(30.0F);
                statePlayer.setTextSize(30.0F);
                break;
            case 4: // extra large screens
                namePlayer.setTextSize(37.0F);
                levelPlayer.setTextSize(30.0F);
                statePlayer.setTextSize(30.0F);
                break;
            default:
                namePlayer.setTextSize(25.0F);
                levelPlayer.setTextSize(20.0F);
                statePlayer.setTextSize(20.0F);
         }

        // The state label shows the raw token, while the flag shown for the player uses its mapped
        // country code.
        statePlayer.setText(QuestionRecordAccessor.getToken());
        // The localized "level" string, a space, then the score: a score of 7 appends " 7".
        levelPlayer.setText(MyApplication
                .b().getResources()
                .getString(R.string.level) +
                " "+QuestionRecordAccessor.getScore());

        namePlayer.setText(QuestionRecordAccessor.getPseudo());
        imageLevelPlayer.setBackgroundResource(playerLevelRes);
        drapeauPlayer.setBackgroundResource(playerFlagRes);

        stateRobo = (TextView)findViewById(R.id.go_state_robo);
        levelRobo = (TextView)findViewById(R.id.go_level_robo);
        nameRobo = (TextView)findViewById(R.id.go_name_robo);
        imageLevelRobo = (ImageButton)findViewById(R.id.go_image_level_robo);
        drapeauRobo = (ImageButton)findViewById(R.id.go_drapeau_robo);

        nameRobo.setTypeface(GameFonts.loadHacenExtenderAlt());
        stateRobo.setTypeface(GameFonts.loadHacenExtenderAlt());
        levelRobo.setTypeface(GameFonts.loadHacenExtenderAlt());
        switch (getResources().getConfiguration().screenLayout &
                getResources().getConfiguration().SCREENLAYOUT_SIZE_MASK)
        {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                nameRobo.setTextSize(25.0F);
                levelRobo.setTextSize(20.0F);
                stateRobo.setTextSize(20.0F);
                break;
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                nameRobo.setTextSize(25.0F);
                levelRobo.setTextSize(20.0F);
                stateRobo.setTextSize(20.0F);
                break;
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                nameRobo.setTextSize(37.0F);
                levelRobo.setTextSize(30.0F);
                stateRobo.setTextSize(30.0F);
                break;
            case 4: // extra large screens
                nameRobo.setTextSize(37.0F);
                levelRobo.setTextSize(30.0F);
                stateRobo.setTextSize(30.0F);
                break;
            default:
                nameRobo.setTextSize(25.0F);
                levelRobo.setTextSize(20.0F);
                stateRobo.setTextSize(20.0F);
        }

        stateRobo.setText(roboState);
        levelRobo.setText(MyApplication
                .b().getResources()
                .getString(R.string.level) +
               " "+ roboLevel);

        nameRobo.setText(roboName);
        imageLevelRobo.setBackgroundResource(roboLevelRes);
        drapeauRobo.setBackgroundResource(roboFlagRes);

        // The circle holds a fixed "VS" in white, at 30 sp whatever the screen size.
        cercleText.setText("VS");
        cercleText.setTypeface(GameFonts.loadSquareFont());
        cercleText.setTextSize(30.0F);
        cercleText.setTextColor(ContextCompat.getColor(this, R.color.white));

        layoutFull = (LinearLayout)findViewById(R.id.layout_go_full);
        layoutVs2Player = (LinearLayout)findViewById(R.id.layout_go_vs_2_player);
        layoutCerclTwoBand = (LinearLayout)findViewById(R.id.layout_go_celcle_two_band);
        layoutBandRight = (LinearLayout)findViewById(R.id.layout_go_band_right);
        layoutCercle = (LinearLayout)findViewById(R.id.layout_go_cercle);
        layoutBandLeft = (LinearLayout)findViewById(R.id.layout_go_band_left);

        // INVISIBLE rather than GONE, so these views still hold their place in the layout while
        // unseen.
        layoutBandRight.setVisibility(View.INVISIBLE);
        layoutCercle.setVisibility(View.INVISIBLE);
        layoutBandLeft.setVisibility(View.INVISIBLE);

        playerBlokGlobal = (LinearLayout)findViewById(R.id.layout_go_player_blok_global);
        playerBlokInfo = (LinearLayout)findViewById(R.id.layout_go_player_blok_info);
        roboBlokGlobal = (LinearLayout)findViewById(R.id.layout_go_robo_blok_global);
        roboBlokInfo = (LinearLayout)findViewById(R.id.layout_go_robo_blok_info);

        playerBlokGlobal.setVisibility(View.INVISIBLE);
        playerBlokInfo.setVisibility(View.INVISIBLE);
        roboBlokGlobal.setVisibility(View.INVISIBLE);
        roboBlokInfo.setVisibility(View.INVISIBLE);


        // The band image name is the player's mapped country code plus "_", looked up under
        // mipmap; a code X resolves to "X_".
        playerBandRes = getResources().getIdentifier(
                CountryNameMapper.toCountryCode(QuestionRecordAccessor.getToken())+"_","mipmap",getPackageName());
        playerBlokGlobal.setBackgroundResource(playerBandRes);

        roboBandRes = getResources().getIdentifier(
                roboFlagName+"_","mipmap",getPackageName());
        roboBlokGlobal.setBackgroundResource(roboBandRes);


//==========================TAILLE LAYOUT ===================================


        ((LinearLayout.LayoutParams)layoutBandLeft.getLayoutParams())
                .width=(width-MenuFormat.wParam(80))/2;

        ((LinearLayout.LayoutParams)layoutBandRight.getLayoutParams())
                .width=(width-MenuFormat.wParam(80))/2;

//======================== ANIM LAYOUT =====================================

        Animation animcercle = AnimationUtils.loadAnimation(this, R.anim.scale_cercl_start_go);
        // The circle animation opens the sequence. Its listener is attached just after start and
        // still gets the callbacks, because a started view animation only begins on the next drawn
        // frame. GoStartAnimationListener receives this activity as its reference.
        layoutCercle.startAnimation(animcercle);
        animcercle.setAnimationListener(new GoStartAnimationListener(Go.this));
    }

    /**
     * Returns the larger of the player's score and the opponent's level, with the player's value
     * on a tie. For example, score 7 and level 4 give 7, and 3 and 9 give 9. The comparisons unbox
     * both Integers, so a null from getScore() throws.
     */
    public Integer getHigherLevel()
    {
        Integer higher;
        if (QuestionRecordAccessor.getScore() > roboLevel)
        {
            higher = QuestionRecordAccessor.getScore();
        }
        else if (QuestionRecordAccessor.getScore() < roboLevel)
        {
            higher = roboLevel;
            
        }
        else if (QuestionRecordAccessor.getScore().equals(roboLevel))
        {
            higher = QuestionRecordAccessor.getScore();
        }
        else
        {
            higher = 0;
        }

        return higher;
    }

    /**
     * Any pause during the intro counts here, such as the home key or another app coming in front.
     * Launching the game also pauses this activity, so exitOnPause must already be 0 by then, or
     * the launch itself would be recorded and end the process.
     */
    @Override
    protected void onPause()
    {
        super.onPause();

        if(exitOnPause !=0)
        {
            /////////////GET HIGHT LEVEL//////////////
            Integer times= getHigherLevel() * QuizConfig.getRoundCount();
            //save results in database
             scoreSaver.updateCheat(QuestionRecordAccessor.getId(), times , 1);
             // The write comes first because nothing after System.exit runs; the exit ends the
             // whole process, not just this activity.
             System.exit(0);
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onDestroy()
    {
        // A released MediaPlayer cannot be used again, so nothing may play these sounds once the
        // activity is destroyed.
        soundOne.release();
        soundTwo.release();
        soundThree.release();
        soundFour.release();
        soundFive.release();
        super.onDestroy();
    }

    /**
     * One countdown tick. CountdownRestartRunnable runs the first one, and each tick posts the
     * next through handler until "GO" opens the game.
     */
    Runnable exitTask = new CountdownRunnable(this);


    /**
     * Returning true consumes Back so the activity is not finished; every other key takes the
     * default path.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // the back key is ignored on this screen
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}

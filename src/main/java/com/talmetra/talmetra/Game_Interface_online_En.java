/*
 * Runs one English-language quiz match in a full-screen activity whose panels are fragments,
 * against either a robot or a second player, as chosen by the "etat_partie" intent extra. onCreate
 * reads the level and the opponent's details from the intent. setupGame then binds the fragments,
 * loads the level's questions behind a single iterator, starts a background thread and plays the
 * intro animations. showNextQuestion and processAnswer advance through the questions, while
 * checkAnswer, onTimeout and onAnswerOutcome update the shared counters and flags that decide when
 * a round closes. When the player's correct answers reach the streak count, the header's score
 * labels pick which delayed runner reports the outcome, and showResult passes the scores to the
 * result screen. Pausing before a result is shown records a penalty through updateCheat and ends
 * the process, unless exitOnPause has been turned off.
 */
package com.talmetra.talmetra;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.android.volley.Request;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class Game_Interface_online_En extends Activity implements GameActivityEn,Serializable  {
	
	LinearLayout rootLayout, headerLayout, roboProgressLayout, playerProgressLayout, questionLayout, answerButtonsLayout, ballLayout, punchLayout; 
	RelativeLayout playerHelp1Layout, playerHelp2Layout, playerHelp3Layout, roboHelp1Layout, roboHelp2Layout, roboHelp3Layout; 
	/*
	 * rootLayout           : Layout de l'écran total
	 * headerLayout         : Layout de header vs player
	 * roboProgressLayout   : Layout progress de robot
	 * playerProgressLayout : Layout progress de player
	 * questionLayout       : Layout de question
	 * answerButtonsLayout  : Layout bloque bouton réponse
	 * ballLayout           : Layout de Question numbre echell
	 * punchLayout          : Layout putch.
	 */
	FragmentManager fragmentManager;
	/**
	 * Local quiz store; onPause uses it to record the penalty through updateCheat.
	 */
	QuizDatabaseManager quizManager;
	Compter_Timer_online_En timerFragment;
	Question_online_En questionFragment;
	Reponse_online_En answerFragment;
	GameErrorPopupEn errorPopup;
	Progress_Bar_Vertical_True_False_Reponse_Left_En leftProgressFragment;
	Progress_Bar_Vertical_True_False_Reponse_Right_En rightProgressFragment;
	Help_Option_1_online_En help1Fragment;
	Help_Option_2_online_En help2Fragment;
	Help_Option_3_online_En help3Fragment;
	Help_Option_1_robo_online_En roboHelp1Fragment;
	Help_Option_2_robo_online_En roboHelp2Fragment;
	Help_Option_3_robo_online_En roboHelp3Fragment;
	Question_Number_Echelle_En questionNumberFragment;
	Punch_En punchFragment;
	Header_vs_player_En headerFragment;
	/**
	 * Robot answer scheduler, built by createRoboScheduler only for robo games; it stays null
	 * against a person, and onRoundReady never reaches it then because roundEnabled is false.
	 */
	DelayScheduler scheduler;
	/*
	* questions : les questions sélectionées
	*/
	ArrayList<OnlineQuestion> questions;
	ArrayList<CategoryItemV2> categories;
	DualBrainDatabase dataFacade;
	Thread gameThread;
	/*
	* currentQuestion : la question a afficher 
	*/
	OnlineQuestion currentQuestion;
	Handler handler;
	LoadingPopup loadingPopup;
	/**
	 * Flag key derived from roboState in setupGame and passed to the header; against a person it
	 * comes from that player's state, which onCreate copies into roboState.
	 */
	String countryKey;
	/**
	 * Either 1 or 2, rolled once per game in setupGame; onRoundReady schedules the random sounds
	 * only when it is 2.
	 */
	Integer randomRoll;
	/**
	 * Single cursor over the loaded questions; showNextQuestion and both branches of processAnswer
	 * advance it, so each question appears at most once, and once it is exhausted those methods
	 * simply stop loading questions.
	 */
	private Iterator<OnlineQuestion> questionIterator;
	private Integer currentQuestionId;
	private Integer currentDifficulty;
	private String questionText;
	String answer1;
	String answer2;
	String answer3;
	String answer4;
	String correctAnswer;
	private Integer level;
	/**
	 * Starts at 1 and grows by one with each correct answer; processAnswer ends the game on the
	 * correct answer that finds it no longer below QuizConfigEn.getStreakCount().
	 */
	private Integer questionNumber = 1;
	/**
	 * Index of the next question ball; onAnswerOutcome colours ball answerCount and then
	 * increments it, while showNextQuestion and processAnswer give the same index state 1 before a
	 * question appears.
	 */
	private Integer answerCount = 0;
	private Boolean canAdvance = true;
	/**
	 * Counts responses in a round; showAnswerFeedback, onTimeout and the correct branch of
	 * processAnswer raise it, and onAnswerOutcome schedules the round's end only when it equals
	 * exactly 2.
	 */
	public Integer responseCount = 0;  
	/**
	 * Set once the player has answered or timed out; onTimeout checks it so that a late timeout is
	 * not counted a second time.
	 */
	public Boolean answered = false;
	/**
	 * Selects the scoring mode in onAnswerOutcome: while true, answers change the main score and
	 * can close the round; while false, a correct answer only moves bonus points from robot to
	 * player.
	 */
	public Boolean secondPhase = false;
	public Boolean lastAnswerCorrect;
	/**
	 * Must hold a value before onAnswerOutcome or onTimeout runs, since both unbox it.
	 */
	public Boolean opponentAnswered;
	public Boolean running = true;
	private String opponentType;
	/**
	 * Raised when the player skips with help option 2; setupGame starts it at false.
	 */
	private Boolean pendingFlag;
	private Boolean initialized = true;
	private Integer counter = 0;
	private Integer categoryId;
	private String roboName;
	private String roboState;
	private Integer roboId;
	private Integer roboLevel;
	private Integer roboBalance;
	private String roboType;
	private String player2Name;
	private String player2State;
	private Integer player2Id;
	private Integer player2Level;
	private com.google.android.gms.analytics.Tracker tracker;
	Integer questionIndex;
	GameScoreStateEn scoreState;
	/**
	 * While true, a pause before any result is shown penalises the player and ends the process;
	 * setExitOnPause can turn this off.
	 */
	public Boolean exitOnPause = true;
	/**
	 * Becomes 1 in showResult before the result screen starts, so the pause that follows skips the
	 * penalty path in onPause.
	 */
	Integer resultShown = 0;
	/**
	 * Gates robot scheduling in onRoundReady; false against a person, and cleared when the error
	 * dialog opens or the activity pauses mid-game.
	 */
	public Boolean roundEnabled = true;
	/**
	 * Both players live as long as the activity and are released in onDestroy; failSoundPlayer is
	 * reset and reloaded on each counted timeout.
	 */
	MediaPlayer failSoundPlayer = new MediaPlayer();
	MediaPlayer soundPlayer = new MediaPlayer();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, otherwise the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// MAKE FULL SECREEN
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.game_interface_online_en);
		
		// 1 : FIND LAYOUTS
		rootLayout =(LinearLayout) findViewById(R.id.layout_game_interface_online_full_secren);
		// Created early so that later code can show or dismiss it; processAnswer replaces it with
		// a new one when the game ends.
		loadingPopup = new LoadingPopup(this, rootLayout);
		headerLayout =(LinearLayout) findViewById(R.id.layout_game_interface_online_header_vs_player);
		roboProgressLayout =(LinearLayout) findViewById(R.id.layout_game_interface_online_progressbar_robo);
		playerProgressLayout =(LinearLayout) findViewById(R.id.layout_game_interface_online_progressbar_player);
		ballLayout =(LinearLayout) findViewById(R.id.layout_game_interface_online_question_numbre_ball);
		playerHelp1Layout =(RelativeLayout) findViewById(R.id.layout_game_interface_online_player_help_1);
		playerHelp2Layout =(RelativeLayout) findViewById(R.id.layout_game_interface_online_player_help_2);
		playerHelp3Layout =(RelativeLayout) findViewById(R.id.layout_game_interface_online_player_help_3);
		roboHelp1Layout =(RelativeLayout) findViewById(R.id.layout_game_interface_online_robo_help_1);
		roboHelp2Layout =(RelativeLayout) findViewById(R.id.layout_game_interface_online_robo_help_2);
		roboHelp3Layout =(RelativeLayout) findViewById(R.id.layout_game_interface_online_robo_help_3);
		questionLayout =(LinearLayout) findViewById(R.id.layout_game_interface_online_qestion);
		answerButtonsLayout =(LinearLayout) findViewById(R.id.layout_game_interface_online_blok_reponse_button);
		punchLayout =(LinearLayout) findViewById(R.id.layout_game_interface_online_putch);   
		
		//    HIDE LAYOUTS
		headerLayout.setVisibility(View.INVISIBLE);
		playerHelp1Layout.setVisibility(View.INVISIBLE);
		playerHelp2Layout.setVisibility(View.INVISIBLE);
		playerHelp3Layout.setVisibility(View.INVISIBLE);
		roboHelp1Layout.setVisibility(View.INVISIBLE);
		roboHelp2Layout.setVisibility(View.INVISIBLE);
		roboHelp3Layout.setVisibility(View.INVISIBLE);
		answerButtonsLayout.setVisibility(View.INVISIBLE);
		ballLayout.setVisibility(View.INVISIBLE);
		roboProgressLayout.setVisibility(View.INVISIBLE);
		playerProgressLayout.setVisibility(View.INVISIBLE);
		questionLayout.setVisibility(View.INVISIBLE);
		punchLayout.setVisibility(View.INVISIBLE);
		
		// 2 : LOAD LEVEL 
        loadLevel();
        
		// 3 :  RECUEPERE LE FRAGMENT MANAGER POUR LES MANIPULER
		fragmentManager= getFragmentManager();
		// 4 :  INISIALISE QuizDatabaseManager AFIN DE L'UTILISER
		quizManager = new QuizDatabaseManager(this);
		// 5 :   RECUPERE TYPE DE JOUER 
		loadOpponentType();
		//  6 :  DualBrainDatabase : ALL ITEMS
		dataFacade =new DualBrainDatabase(this) ;
		// getUsers() must return at least one item, because the next step reads the id of the
		// first one.
		categories = dataFacade.getUsers();
		// 7 :  GET ID CATEGORIE
		categoryId = categories.get(0).getId(); 
		
		// 8:  ATTENTION A L'OPPENENT TYPE ROBO OU BIEN HUMEN
		if(opponentType.equals("robo"))
		{
			// 8.1 : SET OPPENENT (  ROBO )
            Intent receivingIntent = getIntent();
            // The robot's id, level, name, state, balance and type come from the extras; setupGame
            // later chooses the scheduler from the type, so it must begin with a six-character
            // prefix such as robo_3.
            setRoboData(
		            		receivingIntent.getExtras().getInt("id_user_robo"), 
		            		receivingIntent.getExtras().getInt("level_user_robo"), 
		            		receivingIntent.getExtras().getString("name_user_robo"), 
		            		receivingIntent.getExtras().getString("state_user_robo"), 
		            		receivingIntent.getExtras().getInt("solde_user_robo"), 
		            		receivingIntent.getExtras().getString("type_user_robo"));
            // setupGame runs only for the two known opponent types; any other etat_partie value
            // leaves every fragment field null.
            setupGame(); 
		}
		else if(opponentType.equals("personne"))
		{
			// 8.2 : SET OPPENENT (  HUMEN )
			Intent receivingIntent = getIntent();
			// The second player's id, level, name and state come from their own extras, with no
			// balance or type.
			setOpponentData( 
            		receivingIntent.getExtras().getInt("id_user_Player_2"), 
                    receivingIntent.getExtras().getInt("level_user_Player_2"), 
                    receivingIntent.getExtras().getString("name_user_Player_2"), 
                    receivingIntent.getExtras().getString("state_user_Player_2")
                    		);
            // The header and the penalty read the opponent from the robo fields; no robo plays.
            setRoboData(player2Id, player2Level, player2Name, player2State, 0, null);
            // With rounds off, onRoundReady never uses the robot scheduler, which setupGame does
            // not build for this opponent type.
            roundEnabled = false;
            setupGame(); 
 
		}
		// Get tracker.
		tracker = ((MyApplication) getApplication()).getTracker();
	}
	//************************************************************************************************************************************************************************
	//************************************************************************************************************************************************************************
	//   METHODS USED IN THIS ACTIVITY 
	//************************************************************************************************************************************************************************
	//************************************************************************************************************************************************************************
	
	
	@Override
    public void onPointsSpent(Integer points) {
        // Robot help costs go through the question fragment, the same place the player's costs go
        // through spendPlayerPoints.
        questionFragment.spendRoboPoints(points);
    }
	
	// 1- SAVE ROBO DATA 
	public void setRoboData(Integer roboId,Integer roboLevel,String roboName,String roboState,Integer roboBalance,String roboType) {
    	
    	this.roboId = roboId;
        this.roboLevel = roboLevel;
        this.roboName = roboName;
        this.roboState = roboState;
        this.roboBalance = roboBalance;
        this.roboType = roboType;
    }
	 // 1- SAVE OPPONENT DATA 
    public void setOpponentData(Integer player2Id,Integer player2Level,String player2Name,String player2State) {
            this.player2Id = player2Id;
            this.player2Level = player2Level;
            this.player2Name = player2Name;
            this.player2State = player2State;
    }
    
	// 3- LOAD OPPONENT
    public void loadOpponentType()
    {
        // Reading the extras throws if the activity was started without them; the value drives
        // every robo/personne branch in this class.
        opponentType = getIntent().getExtras().getString("etat_partie");
    }
	// 4 - SET UP ALL THE FRAGMENTS 
    public void setupGame()
    {
        // Fragments are looked up in the inflated layout, so this must run after setContentView,
        // and the init calls below need every lookup to succeed.
        timerFragment = (Compter_Timer_online_En)this.fragmentManager.findFragmentById(R.id.fragment_compter_timer_online);
        questionFragment= (Question_online_En)this.fragmentManager.findFragmentById(R.id.fragment_question_online);
        answerFragment= (Reponse_online_En)this.fragmentManager.findFragmentById(R.id.fragment_reponse_online);
        leftProgressFragment = (Progress_Bar_Vertical_True_False_Reponse_Left_En)this.fragmentManager.findFragmentById(R.id.fragment_progress_bar_vertical_true_false_reponse_left);
        rightProgressFragment= (Progress_Bar_Vertical_True_False_Reponse_Right_En)this.fragmentManager.findFragmentById(R.id.fragment_progress_bar_vertical_true_false_reponse_Right);
        help1Fragment = (Help_Option_1_online_En)this.fragmentManager.findFragmentById(R.id.fragment_help_option_1_online);
        help2Fragment = (Help_Option_2_online_En)this.fragmentManager.findFragmentById(R.id.fragment_help_option_2_online);
        help3Fragment = (Help_Option_3_online_En)this.fragmentManager.findFragmentById(R.id.fragment_help_option_3_online);
        roboHelp1Fragment = (Help_Option_1_robo_online_En)this.fragmentManager.findFragmentById(R.id.fragment_help_option_1_robo_online);
        roboHelp2Fragment = (Help_Option_2_robo_online_En)this.fragmentManager.findFragmentById(R.id.fragment_help_option_2_robo_online);
        roboHelp3Fragment = (Help_Option_3_robo_online_En)this.fragmentManager.findFragmentById(R.id.fragment_help_option_3_robo_online);
        questionNumberFragment = (Question_Number_Echelle_En)this.fragmentManager.findFragmentById(R.id.fragment_question_numbre_echelle);
        headerFragment = (Header_vs_player_En)this.fragmentManager.findFragmentById(R.id.fragment_header_vs_player);
        punchFragment = (Punch_En)this.fragmentManager.findFragmentById(R.id.fragment_putch);
        answerFragment.initLayouts();
        punchFragment.bindViews();
        timerFragment.initTimerView();
        initPlayerHelps();
        initRoboHelps();
        // Help buttons stay unclickable until setButtonsEnabled or setHelpEnabled turns them on.
        setHelpEnabled(false);  
        // Holds the per-question flags that markCorrect, markWrong, markHint, markSkip and
        // markTimeLeft set.
        scoreState = new GameScoreStateEn(this);
        
        // 5 - GAME THREAD
        gameThread =new Thread(new ContextHolderRunner(this, this)); 
    	// 6- HANDLER FOR SET UP DELAY TIME
    	handler = new Handler();
    	// 8- GET Flag KEY
        countryKey = CountryKeyMapper.toCountryKey(roboState);
        // 9 - SEt up pending value false
    	setPendingFlag(false);
        // 10 - RANDOM 1 OR 2
    	randomRoll = (int )(Math.random() * 2.0 + 1.0); 
        // 11- SCHEDULEUR ROBO 
    	if(opponentType.equals("robo")) scheduler = createRoboScheduler(roboType);
	    // 12 - LOAD QUESTIONS 
        questions= dataFacade.getQuestions(level,1);
    	// 13 - INIT THE BALLS 
        questionNumberFragment.initBalls();
    	// 14- SET THE ITRATION OF THE QUESTION
    	questionIterator=questions.iterator();
    	// 15-START GAME TREAD 
        gameThread.start();
        // 16- INTIALIZE THE HEADER
        headerFragment.setupPlayerScore();
        // 17 // RESET SCORE FOR AEACH GAME
        headerFragment.setupRoboScore();
        // 18- LOAD OPPONENT (FLAG & NAME)
    	headerFragment.setupHeader(countryKey, roboLevel,roboName);
    	// 19- LOAD MAIN ANIMATIONS 
    	startIntroAnimations();
    	initialized = true;
    }
    // 12 : METHODS USED FOR ANIMATIONS and STRAT THIS ANIMATIONS
    public void startIntroAnimations(){
            Animation anim1 = AnimationUtils.loadAnimation( getApplicationContext(),R.anim.bounce_en);
            headerLayout.setVisibility(View.VISIBLE);
            headerLayout.startAnimation(anim1);
            anim1.setAnimationListener(new CinematicAnimationListener(this));
            
            // One Animation object is started on both progress bars, so they bounce together.
            Animation anim2 = AnimationUtils.loadAnimation( getApplicationContext(),R.anim.bounce_progress_bar_game_interface_online_en);
            roboProgressLayout.setVisibility(View.VISIBLE);
            roboProgressLayout.startAnimation(anim2);
            playerProgressLayout.setVisibility(View.VISIBLE);
            playerProgressLayout.startAnimation(anim2);
            
            Animation anim3 = AnimationUtils.loadAnimation( getApplicationContext(),R.anim.move_ball_en);
            ballLayout.setVisibility(View.VISIBLE);
            ballLayout.startAnimation(anim3);
            
            Animation anim4 = AnimationUtils.loadAnimation( getApplicationContext(),R.anim.move_punch_btn_game_interface_en);
            punchLayout.setVisibility(View.VISIBLE);
            punchLayout.startAnimation(anim4);
            // Only the header and ball animations get listeners; both listeners receive this
            // activity.
            anim3.setAnimationListener(new ResultAnimationListener2(this));
    }
    // 13 : METHODS USED FOR SHOW THE NEXT QUESTION
    @Override
    public void showNextQuestion()
    {
        // Does nothing once the iterator is exhausted. Otherwise it gives the current ball state
        // 1, copies the next question's fields into the activity so that getCorrectAnswer and
        // getWrongAnswers see them, and shows the question text; the answers are not shown here.
        if (questionIterator.hasNext())
        {
            questionNumberFragment.setBallState(answerCount,1);
            questionNumberFragment.refreshBalls();
            currentQuestion =questionIterator.next() ;
            currentQuestionId= currentQuestion.getId();
            questionText= currentQuestion.getQuestionText();
            answer1= currentQuestion.getAnswer1();
            answer2= currentQuestion.getAnswer2();
            answer3= currentQuestion.getAnswer3();
            answer4= currentQuestion.getAnswer4();
            correctAnswer= currentQuestion.getCorrectAnswer();
            currentDifficulty = currentQuestion.getDifficulty();
            // Only help 1 is made unclickable at this point.
            help1Fragment.setClickableState(false);
            questionFragment.showScores();
            questionFragment.showQuestion(questionText);
            Animation boului1 = AnimationUtils.loadAnimation( getApplicationContext(),R.anim.scale_question_en);
            questionLayout.startAnimation(boului1);
            boului1.setAnimationListener(new ReadyAnimationListener(this)); 
        }
    }
    
    // 14- NEXT QUESTION OR END OF THE GAME
    public Boolean processAnswer(Boolean correct) {
    	// Moves the game on after an answer and always returns true. A correct answer loads the
    	// next question or, once questionNumber has reached QuizConfigEn.getStreakCount(), ends
    	// the game: with a streak count of 3, the first two correct answers take questionNumber
    	// from 1 to 3, and the third finds 3 not below 3. A wrong answer only loads the next
    	// question and leaves questionNumber alone.
    	help3Fragment.dismissPopup();
    	if(correct) 
    	{
    		responseCount++;
            if(questionNumber<QuizConfigEn.getStreakCount())
            {
            	if(canAdvance)
        		{
        			questionNumber++;
        			if (questionIterator.hasNext()) 
        			{
        				// 4 - CHANGE THE BALL COLLER 
        				questionNumberFragment.setBallState(answerCount,1);
        				questionNumberFragment.refreshBalls();
        				// 6 - CHANGE THE QUESTION
        				currentQuestion = questionIterator.next();
        		      	currentQuestionId= currentQuestion.getId();
        		        questionText=  currentQuestion.getQuestionText();
        		        answer1=  currentQuestion.getAnswer1();
        		        answer2=  currentQuestion.getAnswer2();
        		        answer3=  currentQuestion.getAnswer3();
        		        answer4=  currentQuestion.getAnswer4();
        		        correctAnswer=  currentQuestion.getCorrectAnswer();
        		        currentDifficulty=currentQuestion.getDifficulty();
        		        // questionIndex feeds onRoundReady and must already hold a value, since
        		        // the increment unboxes it.
        		        questionIndex++;
        		        //7 - LOAD QUESTION 
        		        questionFragment.showQuestion(questionText);
        		        Animation boului1 = AnimationUtils.loadAnimation( getApplicationContext(),R.anim.scale_question_en);
        		        questionLayout.startAnimation(boului1);
        		        // On this path the answers are not shown directly;
        		        // QuestionAnimationListener receives the activity when the question scales
        		        // in.
        		        boului1.setAnimationListener(new QuestionAnimationListener(this)); 
        			}
        		}
            } 
	    	else
	    	{
	    		// 1 - OPEN LOADING POPUP
	    		loadingPopup = new LoadingPopup(this,rootLayout);
	    		
	    		// 2- Lunch presentor
	    		new Handler().postDelayed(new ResultPresenterRunner(this), 50L);
	    		// The outcome comes from the header's score labels, which must hold integer text.
	    		// If the player is ahead, AnswerSubmitRunner is posted; if behind,
	    		// AnswerVerifyRunner; if level, AnswerCheckRunner. Each runs 1000 ms later, after
	    		// ResultPresenterRunner's 50 ms delay. The equality test compares intValue()
	    		// results because == on two Integer objects compares references.
	    		if(Integer.valueOf(headerFragment.playerScoreLabel.getText().toString()) > Integer.valueOf(headerFragment.roboScoreLabel.getText().toString()))
	    		{
	    			// 3- Lunch submit with win
	    			new Handler().postDelayed(new AnswerSubmitRunner(this), 1000L);
	    			
	    		}
	    		else if(Integer.valueOf(headerFragment.playerScoreLabel.getText().toString()) < Integer.valueOf(headerFragment.roboScoreLabel.getText().toString()))
	    		{
	    			// 3- Lunch submit with over
	    			new Handler().postDelayed(new AnswerVerifyRunner(this), 1000L);
	    		}
	    		else if(Integer.valueOf(headerFragment.playerScoreLabel.getText().toString()).intValue() == Integer.valueOf(headerFragment.roboScoreLabel.getText().toString()).intValue())
	    		{
	    			// 3- Lunch submit with null
	    			new Handler().postDelayed(new AnswerCheckRunner(this), 1000L);
	    		}

	    	}
    	}    
	    else if (questionIterator.hasNext())
	    {
	    	// 5 - CHANGE THE QUESTION
	        currentQuestion = questionIterator.next();
	      	currentQuestionId= currentQuestion.getId();
	        questionText=  currentQuestion.getQuestionText();
	        answer1=  currentQuestion.getAnswer1();
	        answer2=  currentQuestion.getAnswer2();
	        answer3=  currentQuestion.getAnswer3();
	        answer4=  currentQuestion.getAnswer4();
	        correctAnswer=  currentQuestion.getCorrectAnswer();
	        currentDifficulty=currentQuestion.getDifficulty();
	        //6 - LOAD QUESTION AND ANSWER 
	        questionFragment.showQuestion(questionText);
	        // On the wrong-answer path the answers are shown at once and the buttons are locked.
	        answerFragment.showAnswers(answer1, answer2, answer3, answer4, correctAnswer);
	        setButtonsEnabled(false);
	    }
    	return true;
    }
    // 15- CLOSE THE AVTETIVTI
    public void closeActivity()
    {
		finish();
    	
    }
	@Override
	public void checkAnswer(String selectedAnswer) 
	{
		// equals is called on selectedAnswer, so it must not be null; correctAnswer holds the
		// value copied from the current question.
		if(selectedAnswer.equals(correctAnswer)) 
		{ 
			lastAnswerCorrect = true;
			showAnswerFeedback(true);
		} 
		else 
		{
			lastAnswerCorrect = false; 
		    showAnswerFeedback(false);
		} 
	}

	public void showAnswerFeedback(Boolean correct) 
	{
		// This answer counts toward the total of 2 that onAnswerOutcome waits for before closing
		// the round.
		answered =true;
		responseCount++; 
		if(correct)
		{
			answerFragment.onCorrectAnswer();
		} 
		else 
		{
			answerFragment.onWrongAnswer();
		}
	}

	public void scheduleFinish() 
	{ 
		// Stops the timer at once and waits 3 seconds before GameUpdateRunner runs on the handler
		// created in setupGame.
		timerFragment.stopTimer();
		handler.postDelayed(new GameUpdateRunner(this),3000L);
	}


	public void onAnswerResult(Boolean correct) {
		processAnswer(correct);  
	}
	// A : GET  THE LEVEL FROM INTENT
	public Integer loadLevel()
    {
		// Stores and returns the level extra, which setupGame passes to getQuestions; getInt
		// yields 0 when the key is missing.
		return level = getIntent().getExtras().getInt("level");
    }
	@Override
	public void onRoundStart() {
		timerFragment.startTimer();
	}
	
	@Override
	public void useHelp(String categorie,Integer numbre) {
		// The click sound plays for every category, even when the player cannot pay or the
		// category is unknown. Each known option first checks hasEnoughPoints with the cost passed
		// in and does nothing more if the check fails. Option 2 is a skip: it records the skip,
		// raises the pending flag and feeds a wrong result into processAnswer, which loads the
		// next question without counting toward the streak.
		SoundEffectsAlt.playClickSound();
		if(categorie.equals("help_option_2"))
		{
			if(questionFragment.hasEnoughPoints(numbre))
			{
			     help2Fragment.showPressedState();
			     markSkip();  
			     questionFragment.spendPlayerPoints(numbre);
			     setPendingFlag(true);
			     onAnswerResult(false);
			}
		}
		else if(categorie.equals("help_option_1"))
		{
			if(questionFragment.hasEnoughPoints(numbre))
			{
			     help1Fragment.showPressedState();
			     markHint();
			     questionFragment.spendPlayerPoints(numbre);
			     // Option 1 removes the wrong answers from the answer panel.
			     answerFragment.hideWrongAnswers();
			}
		}
		else if(categorie.equals("help_option_3"))
		{
			if(questionFragment.hasEnoughPoints(numbre))
			{
			    help3Fragment.showPressedState();
			    markTimeLeft();
			    questionFragment.spendPlayerPoints(numbre);
			}
		}
		else if(categorie.equals("help_option_4"))
		{
			if(questionFragment.hasEnoughPoints(numbre))
			{
				// Option 4 only takes the points here.
				questionFragment.spendPlayerPoints(numbre);
			}
		}
	}
	// 13 : METHODS USED FOR ACTIVATOR HELS 1 2  3
	@Override
	public void updateHelpButtons() { 
        
		// Each player help is enabled when the balance covers its threshold: help 2 uses
		// getPerfectCount, help 1 getTotalGames and help 3 getHintCount. showRoboHelp gives the
		// robot's helps the same thresholds.
		if(questionFragment.hasEnoughPoints(QuizConfigEn.getPerfectCount()))
		{
			help2Fragment.enableButton();    
		}
		else
		{
			help2Fragment.disableButton();
		}
		if(questionFragment.hasEnoughPoints(QuizConfigEn.getTotalGames()))
		{
			help1Fragment.enableButton();    
		}
		else
		{
			help1Fragment.disableButton();
		}
        if(questionFragment.hasEnoughPoints(QuizConfigEn.getHintCount()))
		{
			help3Fragment.enableButton();
		}
		else
		{
			help3Fragment.disableButton();
		}
	}
	// 14 : METHODS USED FOR GET WRONG ANSWERS
	@Override
	public String[] getWrongAnswers() {
		// RETURN THE WRONG ANSWERS
		String all_wrong_ansews[] = new String[3];
        // Copies each answer that differs from correctAnswer into the next free slot. It relies on
        // exactly one of the four answers matching, which leaves three answers for three slots;
        // for answers A, B, C and D with C correct, the result is [A, B, D]. If two answers match,
        // the last slot stays null.
        int numbre_of_wrong_answers =0;

        if(!correctAnswer.equals(answer1))
        {
            all_wrong_ansews[0]=answer1;
            numbre_of_wrong_answers++;
        }
        if(!correctAnswer.equals(answer2))
        {
            all_wrong_ansews[numbre_of_wrong_answers]=answer2;
            numbre_of_wrong_answers++;
        }
        if(!correctAnswer.equals(answer3))
        {
            all_wrong_ansews[numbre_of_wrong_answers]=answer3;
            numbre_of_wrong_answers++;
        }
        if(!correctAnswer.equals(answer4))
        {
            all_wrong_ansews[numbre_of_wrong_answers]=answer4; 
            numbre_of_wrong_answers++;
        }
        return all_wrong_ansews;
	}
	// 15 : GET CORRECT ANSWER 
	@Override
	public String getCorrectAnswer() {
		// RETURN THE CORRECT ANSWERS
		return correctAnswer;
	}
	// 16 : METHODS USED FOR BLOCK OR NON BLOCK ANSWER AND HELP BUTTONS
	@Override
	public void setButtonsEnabled(Boolean enabled) {
		// Unlike setHelpEnabled, this also locks or unlocks the answer buttons.
		answerFragment.setButtonsClickable(enabled);
		help1Fragment.setClickableState(enabled);
	    help2Fragment.setClickableState(enabled);
	    help3Fragment.setClickableState(enabled);
	}
	public void setHelpEnabled(Boolean enabled) {
		// BLOCK HELP 1 ,2 ,3
		help1Fragment.setClickableState(enabled);
	    help2Fragment.setClickableState(enabled);
	    help3Fragment.setClickableState(enabled);
	}
	// METHODS USES FOR DISPLAY PROG BAR LEFT
	@Override
	public void showProgress() { 
		leftProgressFragment.show();
	}
	@Override
	public void hideProgress() {
		leftProgressFragment.hide();
	}
	// METHODS USES FOR DISPLAY PROG BAR RIGHT
	public void showRightTrue() {
		rightProgressFragment.showTrueResponse();
	}
	public void showRightFalse() {
		rightProgressFragment.showFalseResponse();
	}

	
	@Override
	protected void onDestroy() {
		// Both media players are freed only here, after the activity's whole lifetime.
		failSoundPlayer.release();
		soundPlayer.release();
		super.onDestroy();
	}
	@Override
	public void onRoundReady() {
		// Does nothing unless roundEnabled is true. A roll of 2 sets the shared current level to
		// questionIndex and schedules four random sounds every round; a roll of 1 adds nothing.
		if(roundEnabled)
		{
			switch (randomRoll) 
			{             
			case 1:
            	
            break;	
			case 2:
				// 1 - UPDATE LEVEL
				QuizConfigEn.setCurrentLevel(questionIndex);
            	new RandomSoundSchedulerEn(this,questionIndex).scheduleRandomSound();
            	new RandomSoundSchedulerEn(this,questionIndex).scheduleRandomSound();
            	new RandomSoundSchedulerEn(this,questionIndex).scheduleRandomSound();
            	new RandomSoundSchedulerEn(this,questionIndex).scheduleRandomSound();
    			break;
            default:
            
			break;
			} 
			// All ten cases make the same call, so any questionIndex from 1 to 10 asks the robot
			// scheduler to act with the robot's current score, and any other index schedules
			// nothing; questionIndex must not be null, since the switch unboxes it.
			switch (questionIndex)
			{
			case 1:
				scheduler.schedule(questionIndex,questionFragment.getRoboScore());
				break;
			case 2:
				scheduler.schedule(questionIndex,questionFragment.getRoboScore());
				break;
			case 3:
				scheduler.schedule(questionIndex,questionFragment.getRoboScore());
				break;
			case 4:
				scheduler.schedule(questionIndex,questionFragment.getRoboScore());
				break;
			case 5:
				scheduler.schedule(questionIndex,questionFragment.getRoboScore());
				break;
			case 6:
				scheduler.schedule(questionIndex,questionFragment.getRoboScore());
				break;
			case 7:
				scheduler.schedule(questionIndex,questionFragment.getRoboScore());
				break;
			case 8:
				scheduler.schedule(questionIndex,questionFragment.getRoboScore());
				break;
			case 9:
				scheduler.schedule(questionIndex,questionFragment.getRoboScore());
				break;
			case 10:
				scheduler.schedule(questionIndex,questionFragment.getRoboScore());
				break;
			default:
				break;
			}
		}
	}

	/**
	 * Reports the player's own result through UserStatsLoadTaskEn. The points are getMaxScore()
	 * times a factor that depends on the outcome, plus the player's score: getMaxStreak() for a
	 * win, getRoundCount() for a loss and getTotalPoints() for a draw. For example, with
	 * getMaxScore() at 40 and a player score of 7, a loss sends 40 × getRoundCount() + 7. The draw
	 * test uses equals because == would compare Integer references.
	 */
	public void submitScores(Integer playerScore,Integer roboScore) {
		
		if (playerScore > roboScore) 
		{
			Integer points = getMaxScore()* QuizConfigEn.getMaxStreak() + playerScore ;
			final HashMap<String, String> params4 = new HashMap<String, String>();
			params4.put("id_player_arg", PlayerRecordAccessor.getId().toString());
			params4.put("score_point_player_arg", points.toString());
			params4.put("partie_win_over_null_arg", "win");
			new UserStatsLoadTaskEn(this,Request.Method.POST,QuizConfigEn.getAfterGameResultV5Url(),params4).execute();
		}
		else if (playerScore < roboScore) 
		{
			Integer points = getMaxScore()* QuizConfigEn.getRoundCount() +  playerScore ;
			final HashMap<String, String> params4 = new HashMap<String, String>();
			params4.put("id_player_arg", PlayerRecordAccessor.getId().toString());
			params4.put("score_point_player_arg", points.toString());
			params4.put("partie_win_over_null_arg", "over");
			new UserStatsLoadTaskEn(this,Request.Method.POST,QuizConfigEn.getAfterGameResultV5Url(),params4).execute();
		}
		else if (playerScore.equals(roboScore)) 
		{
			Integer points =getMaxScore()* QuizConfigEn.getTotalPoints() +  playerScore;
			final HashMap<String, String> params4 = new HashMap<String, String>();
			params4.put("id_player_arg", PlayerRecordAccessor.getId().toString());
			params4.put("score_point_player_arg", points.toString());
			params4.put("partie_win_over_null_arg", "null");
			new UserStatsLoadTaskEn(this,Request.Method.POST,QuizConfigEn.getAfterGameResultV5Url(),params4).execute();
		}
		
	}
	/**
	 * Reports the side of the opponent held in the robo fields, using roboId, the robot's score
	 * label and UserStatsOnlineTaskEn, with the same factor per outcome as submitScores:
	 * getRoundCount() for over.
	 */
	@Override
	public void submitOverResult() {
		Integer points = getMaxScore()* QuizConfigEn.getRoundCount() +  Integer.valueOf(headerFragment.roboScoreLabel.getText().toString()) ;
		final HashMap<String, String> params4 = new HashMap<String, String>();
		params4.put("id_player_arg", roboId.toString());
		params4.put("score_point_player_arg", points.toString());
		params4.put("partie_win_over_null_arg", "over");
		new UserStatsOnlineTaskEn(this,Request.Method.POST,QuizConfigEn.getAfterGameResultV5Url(),params4).execute();
	}
	/**
	 * Same report for a robot win, with getMaxStreak() as the factor.
	 */
	@Override
	public void submitWinResult() {
		Integer points = getMaxScore()* QuizConfigEn.getMaxStreak() +  Integer.valueOf(headerFragment.roboScoreLabel.getText().toString()) ;
		final HashMap<String, String> params4 = new HashMap<String, String>();
		params4.put("id_player_arg", roboId.toString());
		params4.put("score_point_player_arg", points.toString());
		params4.put("partie_win_over_null_arg", "win");
		new UserStatsOnlineTaskEn(this,Request.Method.POST,QuizConfigEn.getAfterGameResultV5Url(),params4).execute();
	}
	/**
	 * Same report for a draw, with getTotalPoints() as the factor.
	 */
	@Override
	public void submitNullResult() {
		Integer points =getMaxScore()* QuizConfigEn.getTotalPoints() +  Integer.valueOf(headerFragment.roboScoreLabel.getText().toString());
		final HashMap<String, String> params4 = new HashMap<String, String>();
		params4.put("id_player_arg", roboId.toString());
		params4.put("score_point_player_arg", points.toString());
		params4.put("partie_win_over_null_arg", "null");
		new UserStatsOnlineTaskEn(this,Request.Method.POST,QuizConfigEn.getAfterGameResultV5Url(),params4).execute();
	}

	/**
	 * Each of the three outcome callbacks reads both scores from the header labels at the moment
	 * it is called.
	 */
	@Override
	public void onWin() {
		showResult("win",Integer.valueOf(headerFragment.playerScoreLabel.getText().toString()),Integer.valueOf(headerFragment.roboScoreLabel.getText().toString()));
	}
	@Override
	public void onLose() {
		showResult("over",Integer.valueOf(headerFragment.playerScoreLabel.getText().toString()),Integer.valueOf(headerFragment.roboScoreLabel.getText().toString()));
	}
	@Override
	public void onDraw() {
		showResult("null",Integer.valueOf(headerFragment.playerScoreLabel.getText().toString()),Integer.valueOf(headerFragment.roboScoreLabel.getText().toString()));
	}
	// 17 : OPEN THE RESULT ACTIVITY
	public void showResult(String result,Integer playerScore,Integer roboScore)
	{
		// Robot details are added only for a robo opponent; the result screen always gets the
		// opponent type, the outcome word and both scores.
		Intent intent = new Intent(this, Result_Final_online_En.class );
		intent.putExtra("type_user", getOpponentType());
		intent.putExtra("win_over_null",result );
		intent.putExtra("score_point_robo_res",roboScore);
		intent.putExtra("score_point_player_res",playerScore);
		if (opponentType.equals("robo"))
		{
			intent.putExtra("id_user_robo",roboId);
			intent.putExtra("level_user_robo", roboLevel);
			intent.putExtra("name_user_robo",roboName);
			intent.putExtra("state_user_robo",roboState); 
		}
		// resultShown must be set before startActivity: launching the result screen pauses this
		// activity, and onPause would otherwise take the penalty-and-exit path.
		resultShown=1;
		startActivity(intent);
		// CLOSE LOADING
		hideLoadingPopup();
		closeActivity();
	}
	// 18 : SHOW ERROR POPUP 
	@Override 
	public void showErrorPopup() {
		// The penalty shown is getMaxScore() × getRoundCount(), the same amount onPause records
		// when the player leaves mid-game. Unlike prepareErrorPopup, this method also dismisses
		// the loading popup.
		Integer penalty = getMaxScore()*QuizConfigEn.getRoundCount();
		String errorMessage = MyApplication.getAppContext().getResources().getString(R.string.error_loadind_without_ressayer_en);
		String alertMessage = MyApplication.getAppContext().getResources().getString(R.string.alert_substract_point_en);
		errorPopup = new GameErrorPopupEn(this,rootLayout,penalty,errorMessage,alertMessage);
		showErrorDialog();
		// HIDE LOADING
		hideLoadingPopup();
	}
	/**
	 * Opening the dialog also stops any further robot scheduling in onRoundReady.
	 */
	public void showErrorDialog() {
		roundEnabled = false;
		errorPopup.show();
	}
	
	// 19 : GET MAX SCORE
	public Integer getMaxScore()
	{
		// Returns the larger of the player's stored score and the robo level; ties return the
		// player's score. For example, 40 and 25 give 40. roboLevel must be set, as both
		// branches of onCreate do.
		if (PlayerRecordAccessor.getScore() > roboLevel) {
			return PlayerRecordAccessor.getScore();
		}
		else if (PlayerRecordAccessor.getScore() < roboLevel) {
			return roboLevel;
		}
		else if (PlayerRecordAccessor.getScore() == roboLevel ) 
		{
			return PlayerRecordAccessor.getScore();
		}
		return 0;
	}

	// 20 : GET OPPONENT TYPE     
	@Override
	public String getOpponentType() {
		return opponentType;
	}
	
	// 21 : REMPLIRE LE VALUE PENDING 
	@Override
	public void setPendingFlag(Boolean value) {
		this.pendingFlag = value;
	}

	// GET PANDING VALUE
	@Override
	public Boolean getPendingFlag() {
		return pendingFlag;
	}
	
	// 22 : SET ANSWERD
	@Override
	public void setAnswered(Boolean value) {
		this.answered =value; 
	}

	// 23 :METHODS FOR SCORE STATE
	@Override
	public void markCorrect() { 
		// Each mark method sets its scoreState field to 1; these fields are flags rather than
		// counts, so repeated calls change nothing.
		scoreState.correct = 1;
	}
	@Override
	public void markWrong() {
		scoreState.wrong= 1;
	}
	public void markHint() {
		scoreState.hints = 1;
	}
    public void markSkip() {
		scoreState.skips = 1;
	}
    public void markTimeLeft() {
    	scoreState.timeLeft = 1; 
    }
	/**
	 * Colours ball answerCount (3 for correct, 2 for wrong) and moves on to the next ball. A wrong
	 * answer always costs the player a penalty; a correct one raises the main score only in the
	 * second phase. In the second phase, if the opponent has not answered yet, the timer stops,
	 * and in either case the round closes through scheduleFinish only when responseCount is
	 * exactly 2. Outside the second phase a correct answer moves bonus points from robot to player
	 * and never closes the round.
	 */
	@Override
	public void onAnswerOutcome(Boolean outcome) {

		if(outcome)
		{
			questionNumberFragment.setBallState(this.answerCount,3);
			answerCount++;
			if(secondPhase)
			{
				questionFragment.updatePlayerScore(true);
				headerFragment.addPlayerPoints();
				if(opponentAnswered)
		        {
					if(responseCount==2){
		    		    scheduleFinish();
		    		}
			    }
				else if(!opponentAnswered)
				{
					timerFragment.stopTimer();
					if(responseCount==2){
		    		    scheduleFinish();
		    		}
				}
			}
			else if(!secondPhase)
			{
				questionFragment.addPlayerBonus(true);
				questionFragment.adjustRoboBonus(false);
				headerFragment.addPlayerBonus();
				headerFragment.subtractRoboBonus();
			}
		}
		else if(!outcome)
		{
			questionNumberFragment.setBallState(this.answerCount,2);
			answerCount++;
			headerFragment.subtractPlayerPenalty();
			if(secondPhase)
			{
				if(opponentAnswered)
		        {
					if(responseCount==2){
		    		    scheduleFinish();
		    		}
			    }
				else if(!opponentAnswered)
				{
					timerFragment.stopTimer();
					if(responseCount==2){
		    		    scheduleFinish();
		    		}
				}
			}
			else if(!secondPhase)
			{
			}
		}
	}

	@Override
	public void onTimeout() {
		// A timeout is handled only in robo games; against a person it only shows a toast. It
		// counts only if the player has not answered yet: the fail sound plays when enabled, and
		// then the timeout is treated as a wrong response. Both opponentAnswered branches do the
		// same thing.
		if(getOpponentType().equals("robo"))
		{
			if(!answered)
			{
				// A sound that is still playing is stopped first, before the player is reset and
				// reloaded.
				if(failSoundPlayer.isPlaying())
				{
					failSoundPlayer.stop();
				}
				
				// The fail sound plays only when the second value from getSettings() is 1. The
				// timeout is counted either way.
				if((Integer)dataFacade.getSettings().get(1)==1)
				{
					try {
						// reset returns the player to the idle state, which setDataSource needs
						// when the player has been used before.
						failSoundPlayer.reset();
						
						AssetFileDescriptor failSoundAssetFileDescriptor = getAssets().openFd("fail_button_sound_2.mp3");
						failSoundPlayer.setDataSource(
								failSoundAssetFileDescriptor.getFileDescriptor(), 
								failSoundAssetFileDescriptor.getStartOffset(), 
								failSoundAssetFileDescriptor.getLength());
						
						failSoundAssetFileDescriptor.close();
						failSoundPlayer.prepare();
						failSoundPlayer.start();
						
					} catch (IllegalStateException e) {
						// Errors are only printed; the timeout is still counted below.
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
				if(opponentAnswered)
		        {
	    			lastAnswerCorrect =false;
				    // Setting answered here keeps a second timeout from being counted again.
				    answered = true;
				    responseCount++;
			        onAnswerOutcome(false);
			    }
				else if(!opponentAnswered)
				{
				    lastAnswerCorrect =false;
				    answered = true;
				    responseCount++;
			        onAnswerOutcome(false);
				}
			}
		}
		else if(getOpponentType().equals("personne"))
		{
			Toast.makeText(this.getApplicationContext(), "personne", Toast.LENGTH_LONG).show();
		}
	}
	@Override
	public void clearSecondPhase() {
		secondPhase =false;
	}
	public void showRoboHelp(Integer numbre) {
		// The robot uses help n only when its score meets that help's threshold; numbers other
		// than 1 to 3 do nothing.
		switch (numbre) {
		case 1:
			if (questionFragment.getRoboScore() >= QuizConfigEn.getTotalGames()) {
				roboHelp1Fragment.startTask();
			}  
		break;
        case 2:
		    if (questionFragment.getRoboScore() >= QuizConfigEn.getPerfectCount()) {
				roboHelp2Fragment.startTask();  
			}
        break;
        case 3:
		    if (questionFragment.getRoboScore() >= QuizConfigEn.getHintCount()) {
		    	roboHelp3Fragment.startTask();
			}
		break;

		default:
			break;
		} 
	}
	public void initPlayerHelps() {
	    help1Fragment.setupButton();
	    help2Fragment.setupButton();
	    help3Fragment.setupButton();
	}

	public void initRoboHelps() {
	    roboHelp1Fragment.setupRoboButton();
	    roboHelp2Fragment.setupRoboButton();
	    roboHelp3Fragment.setupRoboButton(); 
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	  // Back is swallowed so that it cannot leave a running game; other keys get the default
	  // handling.
	  if (keyCode == KeyEvent.KEYCODE_BACK) {
	    return true;
	  }
	  return super.onKeyDown(keyCode, event);

	}
	/**
	 * Each resetHelp method plays the move animation on the player's help and the robot's help of
	 * the same number together.
	 */
	public void resetHelp1()
	{
        help1Fragment.playMoveAnimation();
        roboHelp1Fragment.playMoveAnimation();
        
	}
	public void resetHelp2()
	{
        help2Fragment.playMoveAnimation();
        roboHelp2Fragment.playMoveAnimation();
        
	}
    public void resetHelp3()
	{
        help3Fragment.playMoveAnimation();
        roboHelp3Fragment.playMoveAnimation();
        
	}
    /**
     * Reveals the player's and the robot's slots for help n together; other numbers change
     * nothing.
     */
    @Override
	public void showHelpSlots(Integer numbre) {
		// SHOW PLAYER AND ROBOt
		if(numbre==1) {
			playerHelp1Layout.setVisibility(View.VISIBLE);
			roboHelp1Layout.setVisibility(View.VISIBLE);
		}
		else if(numbre==2)
		{ 
			playerHelp2Layout.setVisibility(View.VISIBLE);
			roboHelp2Layout.setVisibility(View.VISIBLE);
		}
		else if(numbre==3)
		{
			playerHelp3Layout.setVisibility(View.VISIBLE);
			roboHelp3Layout.setVisibility(View.VISIBLE);
		}
	}

    public void showLoadingPopup() {
    	loadingPopup.showDelayed();
    }

    public void hideLoadingPopup() {
    	loadingPopup.dismiss();
    }

    /**
     * Builds and shows the same error popup as showErrorPopup but leaves the loading popup as it
     * is; onTimerExpired calls it after stopping the timer.
     */
    public void prepareErrorPopup() {
        Integer penalty = getMaxScore()*QuizConfigEn.getRoundCount();
		String errorMessage = MyApplication.getAppContext().getResources().getString(R.string.error_loadind_without_ressayer_en);
		String alertMessage = MyApplication.getAppContext().getResources().getString(R.string.alert_substract_point_en);
		errorPopup = new GameErrorPopupEn(this,rootLayout,penalty,errorMessage,alertMessage);
		showErrorDialog();
    }
	@Override
	public void onTimerExpired() {
		timerFragment.stopTimer(); 
		prepareErrorPopup();
		
	}
    public void setExitOnPause(Boolean value) {
        exitOnPause = value;
    }

	// GOGOLE ANALYCS
    @Override
    public void onResume() {   
        super.onResume();
        
        // Sends one analytics event on each resume; tracker is set at the end of onCreate, which
        // always runs before onResume.
        tracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder().setCategory("Visited").setAction("Game Interfece EN").setLabel("Well").setValue(1L).build());
         
    }
  
	@Override  
    protected void onPause() {
    	super.onPause();
    	
        // A pause mid-game, when exits are allowed and no result has been shown, stops robot
        // rounds, records getMaxScore() × getRoundCount() for the stored player through
        // updateCheat, and ends the whole process. With a max score of 40, for example, it records
        // 40 × getRoundCount().
        if(exitOnPause && resultShown==0) {
        	roundEnabled = false;
        	
        	Integer finalAn = getMaxScore()* QuizConfigEn.getRoundCount() ;

        	// 1- SAVE CHEAT
        	quizManager.updateCheat(PlayerRecordAccessor.getId(),finalAn, 1);
        	// 2- EXIT
        	exitApp();
            
        }
    } 
  
  
	public void exitApp() {
    	// System.exit ends the process at once, so onDestroy and the rest of the lifecycle do not
    	// run afterwards.
    	System.exit(0);
        
    } 

  	// SELECT TYPE FOR SHEDULER ROBO
  	public DelayScheduler createRoboScheduler(String type)
    {
    	Integer typeInt;
    	// Only the first six characters of type matter, so it must be at least six long. robo_1 to
    	// robo_9 map to codes 0 to 8, and robo_0 maps to code 9; for example robo_3_2 gives the
    	// prefix robo_3, code 2 and RoboThreeOpponent.
    	String prefix = type.substring(0,6);
        switch (prefix) 
        {
        case "robo_0":
            typeInt = 9;
        break;
        case "robo_1":
            typeInt = 0;
        break;
        case "robo_2":
            typeInt=1;
        break;
        case "robo_3":
        	typeInt=2;
        break;
        case "robo_4":
        	typeInt = 3;
    	break;
        case "robo_5":
        	typeInt = 4;
        break;
        case "robo_6":
        	typeInt = 5;
        break;
        case "robo_7":
        	typeInt = 6;
        break;
        case "robo_8":
        	typeInt = 7;
        break;
        case "robo_9":
        	typeInt = 8;
        break;
        default:
        	typeInt = -1;
        break;
        }
    	// TIME FOR ROBO
    	DelayScheduler roboSchedeler;
    	switch (typeInt) 
    	{
    		case 0:
    			roboSchedeler =new RoboStrategy0(this,type);
	    	break;
	        case 1:
	        	roboSchedeler =new RoboStrategy1(this,type);
	        break;
	        case 2:
	        	roboSchedeler =new RoboThreeOpponent(this,type);
	        break;
	        case 3:
	        	roboSchedeler =new RoboFourOpponent(this,type);
	        break;
	        case 4:
	        	roboSchedeler =new RoboStrategy4(this,type);
	        break;
	        case 5:
	        	roboSchedeler =new RoboStrategy5(this,type);
	        break;
	        case 6:
	        	roboSchedeler=new RoboStrategy6(this,type);
	        break;
	        case 7:
	        	roboSchedeler =new RoboStrategy7(this,type);
	        break;
	        case 8:
	        	roboSchedeler =new GameController(this,type);
	        break;
	        case 9:
	        	roboSchedeler =new RandomDelaySchedulerEn(this,type);
	        break;
			default:
				// An unknown prefix gives code -1, which lands here and builds RoboStrategy6 with
				// the fixed type robo_7_7, the same class that robo_7 gets.
				roboSchedeler =new RoboStrategy6(this,"robo_7_7");
	        break;
    	}
    	return roboSchedeler;
	}
    
}

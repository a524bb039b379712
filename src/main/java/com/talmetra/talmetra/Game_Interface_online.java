/*
 * Runs one quiz match, either against a robot opponent or against a second person, depending on
 * the "etat_partie" intent extra. onCreate hides every panel, reads the level and opponent data
 * from the extras, and calls initFragments. initFragments binds the fragments by id, loads the
 * questions for the level from the local database, starts a background thread and plays the intro
 * animations, whose listeners move play forward. Answers and timeouts feed onTurnResult, which
 * colours the question balls and moves the scores. advanceAfterAnswer either loads the next
 * question or, after the streak count, compares the header score labels and schedules the end
 * steps, which post results and open the result screen through openResult. Fields such as
 * answered, turnCount, waitingNext, roboTurn and gameActive are shared with the fragments,
 * listeners and runnables that receive this activity.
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

public class Game_Interface_online extends Activity implements OnlineGameListener, Serializable {


    FragmentManager fragmentManager;
    /**
     * Set to true or false by onAnswerSelected, and to false by onTimeUp when no answer was given.
     */
    public Boolean answerCorrect;
    private com.google.android.gms.analytics.Tracker tracker;
    /**
     * Player 2 fields are filled only in "personne" mode and then copied into the robot fields, so
     * the header and result code can read one set.
     */
    private String player2State;
    private Integer player2Id;
    ArrayList<CategoryItem> categories;
    String countryCode;
    private Integer player2Level;
    LoadingOverlay loadingOverlay;
    LinearLayout fullScreenLayout;
    LinearLayout headerLayout;
    LinearLayout progressRobotLayout;
    LinearLayout progressPlayerLayout;
    LinearLayout questionBallsLayout;
    LinearLayout questionLayout;
    LinearLayout answerButtonsLayout;
    LinearLayout punchLayout;
    RelativeLayout playerHelp1Layout, playerHelp2Layout, playerHelp3Layout;
    RelativeLayout roboHelp1Layout, roboHelp2Layout, roboHelp3Layout;
    Question_online questionFragment;
    Reponse_online answerFragment;
    Progress_Bar_Vertical_True_False_Reponse_Left progressLeftFragment;
    Progress_Bar_Vertical_True_False_Reponse_Right progressRightFragment;
    Compter_Timer_online timerFragment;
    Help_Option_1_online helpOption1Fragment;
    Help_Option_2_online helpOption2Fragment;
    Help_Option_3_online helpOption3Fragment;
    Help_Option_1_robo_online roboHelpOption1Fragment;
    Help_Option_2_robo_online roboHelpOption2Fragment;
    Help_Option_3_robo_online roboHelpOption3Fragment;
    QuestionItem currentQuestion;
    Question_Number_Echelle questionNumberFragment;
    Header_vs_player headerFragment;
    Punch punchFragment;
    RoboOpponent roboOpponent;
    /**
     * Runs an EmptyContextRunnable that gets this activity twice; the thread is started once, in
     * initFragments.
     */
    Thread gameThread;
    Handler handler;
    GameErrorPopup errorDialog;
    /**
     * Shared by nextQuestion and advanceAfterAnswer, so each question in the loaded list is shown
     * at most once per match, and both simply stop loading when it runs out.
     */
    private Iterator<QuestionItem> questionIterator;
    /**
     * Drawn once in initFragments as 1 or 2; only the value 2 makes onRoundEnd schedule the random
     * sounds.
     */
    Integer randomChoice;
    /**
     * Chooses the robot's response step in onRoundEnd; advanceAfterAnswer raises it by one each
     * time a correct answer loads a new question.
     */
    Integer questionNumber;
    private String gameState;
    private String roboName;
    private String roboState;
    private Integer roboId;
    private String player2Name;
    private Integer questionId;
    private Integer firstCategoryId;
    private Integer roboLevel;
    /**
     * onTimeUp only plays the fail path while this is false, so it keeps a late timeout from
     * counting a second answer.
     */
    public Boolean answered = false;
    private Integer level;
    /**
     * Starts at 1; advanceAfterAnswer keeps loading questions while it is below
     * QuizConfig.getStreakCount() and takes the end path once it reaches that count.
     */
    private Integer currentRound = 1;
    /**
     * Index of the ball that onTurnResult colours next; it is increased right after each
     * colouring.
     */
    private Integer answerCount = 0;
    private String questionText;
    private Integer roboSolde;
    private String roboType;
    private Boolean pendingFlag;
    private Integer questionLevel;
    String answer1, answer2, answer3, answer4, correctAnswer;
    private Boolean ready = true;
    private Boolean canAdvance = true;
    public Boolean roboTurn;
    private Integer scoreOffset = 0;
    /**
     * Selects which scoring branch onTurnResult takes; resetWaiting clears it.
     */
    public Boolean waitingNext = false;
    /**
     * Together with exitFlag, this decides whether onPause records a penalty and kills the
     * process.
     */
    Boolean shouldExitOnPause = true;
    /**
     * Set to 1 by openResult just before the result screen starts, so the onPause caused by that
     * switch does not count as quitting.
     */
    Integer exitFlag = 0;
    /**
     * False in "personne" mode and after an error popup; while false, onRoundEnd schedules no
     * robot response.
     */
    public Boolean gameActive = true;
    public Boolean enabled = true;
    /**
     * Raised by handleAnswer, the correct path of advanceAfterAnswer and onTimeUp; onTurnResult
     * schedules the finish only when it equals exactly 2.
     */
    public Integer turnCount = 0;
    /**
     * Both players are released in onDestroy; failSoundPlayer is reused for every timeout sound.
     */
    MediaPlayer failSoundPlayer = new MediaPlayer();
    MediaPlayer soundPlayer = new MediaPlayer();
    QuizDataAccess dataAccess;
    /**
     * Holds flags that the increment and use methods below set to 1.
     */
    GameScoreState scoreState;
    AlabakiraDatabase database;
    ArrayList<QuestionItem> questions;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Android requires window features to be requested before setContentView, otherwise it
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the display on for the whole timed match.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setContentView(R.layout.game_interface_online);

        fullScreenLayout = (LinearLayout) findViewById(R.id.layout_game_interface_online_full_secren);
        loadingOverlay = new LoadingOverlay(this, fullScreenLayout);

        headerLayout = (LinearLayout) findViewById(R.id.layout_game_interface_online_header_vs_player);
        progressRobotLayout = (LinearLayout) findViewById(R.id.layout_game_interface_online_progressbar_robo);
        progressPlayerLayout = (LinearLayout) findViewById(R.id.layout_game_interface_online_progressbar_player);
        questionBallsLayout = (LinearLayout) findViewById(R.id.layout_game_interface_online_question_numbre_ball);

        playerHelp1Layout = (RelativeLayout) findViewById(R.id.layout_game_interface_online_player_help_1);
        playerHelp2Layout = (RelativeLayout) findViewById(R.id.layout_game_interface_online_player_help_2);
        playerHelp3Layout = (RelativeLayout) findViewById(R.id.layout_game_interface_online_player_help_3);

        roboHelp1Layout = (RelativeLayout) findViewById(R.id.layout_game_interface_online_robo_help_1);
        roboHelp2Layout = (RelativeLayout) findViewById(R.id.layout_game_interface_online_robo_help_2);
        roboHelp3Layout = (RelativeLayout) findViewById(R.id.layout_game_interface_online_robo_help_3);

        questionLayout = (LinearLayout) findViewById(R.id.layout_game_interface_online_qestion);
        answerButtonsLayout = (LinearLayout) findViewById(R.id.layout_game_interface_online_blok_reponse_button);
        punchLayout = (LinearLayout) findViewById(R.id.layout_game_interface_online_putch);

        // Every panel starts hidden. playIntroAnimations reveals the header, the progress bars,
        // the balls and the punch panel, and showHelpLayout reveals the help panels in pairs.
        headerLayout.setVisibility(View.INVISIBLE);
        playerHelp1Layout.setVisibility(View.INVISIBLE);
        playerHelp2Layout.setVisibility(View.INVISIBLE);
        playerHelp3Layout.setVisibility(View.INVISIBLE);
        roboHelp1Layout.setVisibility(View.INVISIBLE);
        roboHelp2Layout.setVisibility(View.INVISIBLE);
        roboHelp3Layout.setVisibility(View.INVISIBLE);
        answerButtonsLayout.setVisibility(View.INVISIBLE);
        questionBallsLayout.setVisibility(View.INVISIBLE);
        progressRobotLayout.setVisibility(View.INVISIBLE);
        progressPlayerLayout.setVisibility(View.INVISIBLE);
        questionLayout.setVisibility(View.INVISIBLE);
        punchLayout.setVisibility(View.INVISIBLE);

        // Must run before initFragments, which reads level to load the questions.
        loadLevel();


        fragmentManager = getFragmentManager();

        dataAccess = new QuizDataAccess(this);

        // gameState must be read before the branch below; if the extra is missing, getString gives
        // null and equals throws.
        readGameState();
        database = new AlabakiraDatabase(this);
        categories = database.getUsers();
        // Requires at least one row from getUsers, otherwise get(0) throws.
        firstCategoryId = categories.get(0).getId();

        // Any value other than "robo" or "personne" skips initFragments, which leaves every
        // fragment field null.
        if (gameState.equals("robo")) {
            Intent intent = this.getIntent();

            setRoboData(intent.getExtras().getInt("id_user_robo"),
                    intent.getExtras().getInt("level_user_robo"),
                    intent.getExtras().getString("name_user_robo"),
                    intent.getExtras().getString("state_user_robo"),
                    intent.getExtras().getInt("solde_user_robo"),
                    intent.getExtras().getString("type_user_robo"));

            initFragments();

        } else if (gameState.equals("personne")) {

            Intent intent = this.getIntent();

            setPlayer2Data(intent.getExtras().getInt("id_user_Player_2"),
                    intent.getExtras().getInt("level_user_Player_2"),
                    intent.getExtras().getString("name_user_Player_2"),
                    intent.getExtras().getString("state_user_Player_2"));
            // Player 2 stands where the robot's data is shown, and no robot plays.
            setRoboData(player2Id, player2Level, player2Name, player2State, 0, null);
            // With gameActive false, initFragments creates no robot, so the null type passed above
            // is never parsed.
            gameActive = false;

            initFragments();
        }
    // onResume sends its event through this tracker, and onResume runs after onCreate returns.
    tracker = ((MyApplication) getApplication()).getTracker();

    }

    @Override
    public void deductHintCost(Integer cost) {
        // Passes the cost straight to the question fragment, which owns the score.
        questionFragment.deductHintCost(cost);
    }

    public void setRoboData(Integer id, Integer level, String name, String state, Integer solde, String type) {
        roboId = id;
        roboLevel = level;
        roboName = name;
        roboState = state;
        roboSolde = solde;
        roboType = type;
    }

    public void setPlayer2Data(Integer id, Integer level, String name, String state) {
        player2Id = id;
        player2Level = level;
        player2Name = name;
        player2State = state;
    }

    /**
     * Throws if the intent has no extras bundle.
     */
    public void readGameState() {
        Intent intent = this.getIntent();
        gameState = intent.getExtras().getString("etat_partie");
    }

    /**
     * Looks up each fragment placed in the layout and prepares its views before use, then builds
     * the shared state and loads the questions. The order matters: handler, scoreState and
     * questionIterator must exist before the intro animation listeners, the thread or the answer
     * callbacks reach them.
     */
    public void initFragments() {
        timerFragment = (Compter_Timer_online) fragmentManager.findFragmentById(R.id.fragment_compter_timer_online);
        questionFragment = (Question_online) fragmentManager.findFragmentById(R.id.fragment_question_online);
        answerFragment = (Reponse_online) fragmentManager.findFragmentById(R.id.fragment_reponse_online);
        progressLeftFragment = (Progress_Bar_Vertical_True_False_Reponse_Left) fragmentManager.findFragmentById(R.id.fragment_progress_bar_vertical_true_false_reponse_left);
        progressRightFragment = (Progress_Bar_Vertical_True_False_Reponse_Right) fragmentManager.findFragmentById(R.id.fragment_progress_bar_vertical_true_false_reponse_Right);

        helpOption1Fragment = (Help_Option_1_online) fragmentManager.findFragmentById(R.id.fragment_help_option_1_online);
        helpOption2Fragment = (Help_Option_2_online) fragmentManager.findFragmentById(R.id.fragment_help_option_2_online);
        helpOption3Fragment = (Help_Option_3_online) fragmentManager.findFragmentById(R.id.fragment_help_option_3_online);

        roboHelpOption1Fragment = (Help_Option_1_robo_online) fragmentManager.findFragmentById(R.id.fragment_help_option_1_robo_online);
        roboHelpOption2Fragment = (Help_Option_2_robo_online) fragmentManager.findFragmentById(R.id.fragment_help_option_2_robo_online);
        roboHelpOption3Fragment = (Help_Option_3_robo_online) fragmentManager.findFragmentById(R.id.fragment_help_option_3_robo_online);

        questionNumberFragment = (Question_Number_Echelle) fragmentManager.findFragmentById(R.id.fragment_question_numbre_echelle);
        headerFragment = (Header_vs_player) fragmentManager.findFragmentById(R.id.fragment_header_vs_player);
        punchFragment = (Punch) fragmentManager.findFragmentById(R.id.fragment_putch);

        // These view bindings come before any call that shows answers, the punch or the timer.
        answerFragment.findButtonLayouts();
        punchFragment.bindViews();
        timerFragment.initTimerView();

        initHelpOptions();
        initRoboHelpOptions();

        // Help buttons stay unclickable until later code enables them.
        setHelpEnabled(false);

        scoreState = new GameScoreState(this);
        gameThread = new Thread(new EmptyContextRunnable(this, this));

        // Created on the UI thread, so scheduleFinish posts FinishRoundRunnable back onto that
        // thread.
        handler = new Handler();

        // In "personne" mode roboState holds player 2's state, so the flag shown is player 2's.
        countryCode = CountryNameMapper.toCountryCode(roboState);

        setPendingFlag(false);

        // Math.random() lies in [0,1), so the expression lies in [1,3) and the cast gives 1 or 2;
        // for example 0.7 gives 2.4, which becomes 2.
        randomChoice = (int) ((Math.random() * 2) + 1);
        if (gameActive) roboOpponent = createRoboOpponent(roboType);

        // Loads the questions for the level from the database; the iterator below must be made
        // only after this list exists.
        questions = database.getQuestions(level, 1);

        questionNumberFragment.initBalls();
        questionIterator = questions.iterator();

        // Started before the header scores are set up.
        gameThread.start();



        headerFragment.initPlayerScore();
        headerFragment.initRoboScore();
        headerFragment.setupPlayers(countryCode, roboLevel, roboName);

        playIntroAnimations();
        ready = true;
    }

    /**
     * Plays the entry animation for each visible panel; listeners on the header and ball
     * animations carry play forward.
     */
    public void playIntroAnimations() {
        Animation animHeaderFadeIn = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.bounce);
        headerLayout.setVisibility(View.VISIBLE);
        headerLayout.startAnimation(animHeaderFadeIn);
        // The header animation also drives CinematicSoundListener.
        animHeaderFadeIn.setAnimationListener(new CinematicSoundListener(this));

        Animation animQuestionFadeIn = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.bounce_progress_bar_game_interface_online);
        progressRobotLayout.setVisibility(View.VISIBLE);
        progressPlayerLayout.setVisibility(View.VISIBLE);
        progressRobotLayout.startAnimation(animQuestionFadeIn);
        // Both bars share one Animation instance, so they move in step.
        progressPlayerLayout.startAnimation(animQuestionFadeIn);

        Animation animAnswerFadeIn = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.move_ball);
        questionBallsLayout.setVisibility(View.VISIBLE);
        questionBallsLayout.startAnimation(animAnswerFadeIn);

        Animation animPunchFadeIn = AnimationUtils.loadAnimation(getApplicationContext(),
                R.anim.move_punch_btn_game_interface);
        punchLayout.setVisibility(View.VISIBLE);
        punchLayout.startAnimation(animPunchFadeIn);
        // The step after the intro hangs on the end of the ball animation.
        animAnswerFadeIn.setAnimationListener(new RefreshAfterAnimationListener(this));


    }

    /**
     * Loads the next question only while the iterator has more. It marks the current ball with
     * state 1, copies the question's fields, locks help option 1, resets the question fragment's
     * scores and shows the text. The scale animation's ResultAnimationListener then continues the
     * flow. answerCount and questionNumber are left alone here.
     */
    @Override
    public void nextQuestion() {

        if (questionIterator.hasNext()) {
            questionNumberFragment.setBallState(answerCount, 1);
            questionNumberFragment.refreshBalls();
            currentQuestion = questionIterator.next();

            questionId = currentQuestion.getId();
            questionText = currentQuestion.getQuestion();
            answer1 = currentQuestion.getAnswer1();
            answer2 = currentQuestion.getAnswer2();
            answer3 = currentQuestion.getAnswer3();
            answer4 = currentQuestion.getAnswer4();
            correctAnswer = currentQuestion.getCorrectAnswer();
            questionLevel = currentQuestion.getLevel();

            helpOption1Fragment.setClickableState(false);

            questionFragment.initScores();
            questionFragment.showQuestion(questionText);

            Animation questionAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_question);
            questionLayout.startAnimation(questionAnimation);

            questionAnimation.setAnimationListener(new ResultAnimationListener(this));


        }

    }

    /**
     * On a correct answer, it loads the next question while currentRound is below the streak
     * count. For example, with a count of 5, rounds 1 to 4 each load one question, and a correct
     * answer in round 5 takes the end path. A wrong answer loads a replacement question without
     * using up a round. It always returns true.
     */
    public Boolean advanceAfterAnswer(Boolean correct) {

        // Any open popup from help option 3 is closed before the question changes.
        helpOption3Fragment.dismissPopup();

        if(correct){

            turnCount += 1;

            if(currentRound < QuizConfig.getStreakCount()) {

                // canAdvance stays true throughout this class, so this check always passes.
                if(canAdvance){

                    currentRound += 1;

                    if (questionIterator.hasNext()) {
                        questionNumberFragment.setBallState(answerCount, 1);
                        questionNumberFragment.refreshBalls();
                        currentQuestion = questionIterator.next();
                        questionId = currentQuestion.getId();
                        questionText = currentQuestion.getQuestion();
                        answer1 = currentQuestion.getAnswer1();
                        answer2 = currentQuestion.getAnswer2();
                        answer3 = currentQuestion.getAnswer3();
                        answer4 = currentQuestion.getAnswer4();
                        correctAnswer = currentQuestion.getCorrectAnswer();
                        questionLevel = currentQuestion.getLevel();

                        questionNumber += 1;

                        questionFragment.showQuestion(questionText);

                        Animation questionAnimation = AnimationUtils.loadAnimation(
                                getApplicationContext(), R.anim.scale_question);

                        questionLayout.startAnimation(questionAnimation);
                        // Unlike nextQuestion, this uses ScoreAnimationListener when the scale
                        // animation ends.
                        questionAnimation.setAnimationListener(new ScoreAnimationListener(this));
                    }
                }

            }else{

                // A fresh overlay is created over the full-screen layout before the end steps;
                // GameStepRunnable runs 50 ms later.
                loadingOverlay = new LoadingOverlay(Game_Interface_online.this, fullScreenLayout);
                final Handler handler = new Handler();
                handler.postDelayed(new GameStepRunnable(this), 50);

                // Parses both header labels as integers, so they must hold plain numbers or a
                // NumberFormatException is thrown. Greater, less and equal cover every case, so
                // exactly one runnable is posted, 1 s later. For example, player 7 against robot 5
                // posts UpdateScoresRunnable.
                if (Integer.valueOf(headerFragment.scorePlayerLabel.getText().toString()) > Integer.valueOf(headerFragment.scoreRoboLabel.getText().toString())){
                    final Handler handler1 = new Handler();
                    handler1.postDelayed(new UpdateScoresRunnable(this), 1000);
                } else if (Integer.valueOf(headerFragment.scorePlayerLabel.getText().toString()) < Integer.valueOf(headerFragment.scoreRoboLabel.getText().toString())){
                    final Handler handler2 = new Handler();
                    handler2.postDelayed(new UpdateScoresAltRunnable(this), 1000);
                }else if (Integer.valueOf(headerFragment.scorePlayerLabel.getText().toString()).equals(Integer.valueOf(headerFragment.scoreRoboLabel.getText().toString()))){
                    final Handler handler3 = new Handler();
                    handler3.postDelayed(new UpdateScoresOtherRunnable(this), 1000);
                }
            }

        }else{

            // إذا كان الجواب خطأ:
            if (questionIterator.hasNext()) {
                // Loads the next question straight away without changing currentRound,
                // questionNumber or the balls, and disables the answer and help buttons. The
                // answers take clicks again when their change animation ends.
                // Nothing happens if the questions have run out.
                currentQuestion = questionIterator.next();
                // These fields must all move together, because getWrongAnswers and
                // onAnswerSelected read them later.
                questionId = currentQuestion.getId();
                questionText = currentQuestion.getQuestion();
                answer1 = currentQuestion.getAnswer1();
                answer2 = currentQuestion.getAnswer2();
                answer3 = currentQuestion.getAnswer3();
                answer4 = currentQuestion.getAnswer4();
                correctAnswer = currentQuestion.getCorrectAnswer();
                questionLevel = currentQuestion.getLevel();

                questionFragment.showQuestion(questionText);
                answerFragment.showAnswers(answer1,answer2,answer3,answer4,correctAnswer);


                setButtonsEnabled(false);
            }
        }
        return true;
    }

    public void finishActivity() {
        finish();
    }

    /**
     * Judges the answer by exact string equality with correctAnswer; a null answer throws.
     */
    @Override
    public void onAnswerSelected(String answer) {
        if (answer.equals(correctAnswer)) {
            answerCorrect = true;
            handleAnswer(true);

        } else {
            answerCorrect = false;
            handleAnswer(false);
        }
    }

    /**
     * Marks the turn as answered before the answer fragment reacts, so a timeout arriving later
     * takes no action.
     */
    public void handleAnswer(Boolean isCorrect) {

        answered = true;
        turnCount += 1;

        if (isCorrect) {

            answerFragment.onCorrectAnswer();

        } else {

            answerFragment.onWrongAnswer();

        }
    }

    /**
     * Stops the timer first, then runs FinishRoundRunnable 3 s later on the handler made in
     * initFragments, so this must not run before initFragments.
     */
    public void scheduleFinish() {
        timerFragment.stopTimer();
        handler.postDelayed(new FinishRoundRunnable(this), 3000);
    }

    public void advanceRound(Boolean answerCorrect) {

        advanceAfterAnswer(answerCorrect);

    }

    /**
     * Bundle.getInt gives 0 when the "level" key is absent.
     */
    public Integer loadLevel() {
        Intent intent = this.getIntent();
        level = intent.getExtras().getInt("level");
        return level;
    }

    @Override
    public void onStartTimer() {
        timerFragment.startTimer();
    }

    /**
     * Each option acts only if the question fragment says its cost can be paid. Option 2 records a
     * skip, pays, sets the pending flag and calls advanceRound(false), which swaps in a new
     * question without using a round. Option 1 records a hint, pays and hides wrong answers.
     * Option 3 records the time flag and pays. Option 4 only pays. Any other tag only plays the
     * click sound.
     */
    @Override
    public void onHelpSelected(String tagValue, Integer helpCost) {

        SoundEffects.playClickSound();

        if (tagValue.equals("help_option_2")) {

            if (questionFragment.canAfford(helpCost)) {

                helpOption2Fragment.showPressedState();
                useSkip();
                questionFragment.deductPlayerScore(helpCost);
                setPendingFlag(true);
                advanceRound(false);
            }
        } else {
            if (tagValue.equals("help_option_1")) {
                if (questionFragment.canAfford(helpCost)) {

                    helpOption1Fragment.showPressedState();
                    useHint();

                    questionFragment.deductPlayerScore(helpCost);
                    answerFragment.hideWrongAnswers();

                }
            } else {
                if (tagValue.equals("help_option_3")) {
                    if (questionFragment.canAfford(helpCost)) {

                        helpOption3Fragment.showPressedState();

                        markTimeLeft();
                        questionFragment.deductPlayerScore(helpCost);

                    }
                } else {
                    if (tagValue.equals("help_option_4")) {
                        if (questionFragment.canAfford(helpCost)) {

                            questionFragment.deductPlayerScore(helpCost);

                        }
                    }
                }
            }
        }
    }

    @Override
    public void updateHelpOptions() {
        // Uses the same thresholds as showHelpRobo: option 2 against getPerfectCount, option 1
        // against getTotalGames and option 3 against getHintCount.
        if (questionFragment.canAfford(QuizConfig.getPerfectCount())) {
            helpOption2Fragment.enableButton();
        } else {
            helpOption2Fragment.disableButton();
        }
        if (questionFragment.canAfford(QuizConfig.getTotalGames())) {
            helpOption1Fragment.enableButton();
        } else {
            helpOption1Fragment.disableButton();
        }
        if (questionFragment.canAfford(QuizConfig.getHintCount())) {
            helpOption3Fragment.enableButton();
        } else {
            helpOption3Fragment.disableButton();
        }
    }

    @Override
    public String[] getWrongAnswers() {
        String[] wrongAnswers = new String[3];
        int i = 0;

        if (!correctAnswer.equals(answer1)) {
            wrongAnswers[i] = answer1;
            i++;
        }
        if (!correctAnswer.equals(answer2)) {
            wrongAnswers[i] = answer2;
            i++;
        }
        if (!correctAnswer.equals(answer3)) {
            wrongAnswers[i] = answer3;
            i++;
        }
        if (!correctAnswer.equals(answer4)) {
            wrongAnswers[i] = answer4;
            i++;
        }
        return wrongAnswers;
    }

    @Override
    public String getCorrectAnswer() {
        return correctAnswer;
    }

    @Override
    public void setButtonsEnabled(Boolean enabled) {
        answerFragment.setButtonsClickable(enabled);
        helpOption1Fragment.setClickableState(enabled);
        helpOption2Fragment.setClickableState(enabled);
        helpOption3Fragment.setClickableState(enabled);
    }

    /**
     * Unlike setButtonsEnabled, this leaves the answer buttons as they are.
     */
    public void setHelpEnabled(Boolean enabled) {

        helpOption1Fragment.setClickableState(enabled);
        helpOption2Fragment.setClickableState(enabled);
        helpOption3Fragment.setClickableState(enabled);

    }


    @Override
    public void onLeftBarShow() {
        progressLeftFragment.show();
    }

    @Override
    public void onLeftBarHide() {
        progressLeftFragment.hide();
    }

    public void showRightBar() {
        progressRightFragment.show();
    }

    public void hideRightBar() {
        progressRightFragment.hide();
    }

    @Override
    protected void onDestroy() {
        // Frees both media players before the activity is destroyed.
        failSoundPlayer.release();
        soundPlayer.release();
        super.onDestroy();
    }

    /**
     * Does nothing unless gameActive is true. When randomChoice is 2, it stores questionNumber as
     * the current level and schedules four random sounds. It then asks the robot to respond for
     * questionNumber values 1 to 10, each with the same call; any other value gets no response.
     */
    @Override
    public void onRoundEnd() {
        if(gameActive){
            if (randomChoice != 1) {
                if (randomChoice == 2) {
                    QuizConfig.setCurrentLevel(questionNumber);
                    new RandomSoundScheduler(this, questionNumber).scheduleRandomSound();
                    new RandomSoundScheduler(this, questionNumber).scheduleRandomSound();
                    new RandomSoundScheduler(this, questionNumber).scheduleRandomSound();
                    new RandomSoundScheduler(this, questionNumber).scheduleRandomSound();
                }
            }

            switch (questionNumber) {

                case 1:
                    roboOpponent.scheduleResponse(questionNumber, questionFragment.getRoboScore());
                    break;
                case 2:
                    roboOpponent.scheduleResponse(questionNumber, questionFragment.getRoboScore());
                    break;
                case 3:
                    roboOpponent.scheduleResponse(questionNumber, questionFragment.getRoboScore());
                    break;
                case 4:
                    roboOpponent.scheduleResponse(questionNumber, questionFragment.getRoboScore());
                    break;
                case 5:
                    roboOpponent.scheduleResponse(questionNumber, questionFragment.getRoboScore());
                    break;
                case 6:
                    roboOpponent.scheduleResponse(questionNumber, questionFragment.getRoboScore());
                    break;
                case 7:
                    roboOpponent.scheduleResponse(questionNumber, questionFragment.getRoboScore());
                    break;
                case 8:
                    roboOpponent.scheduleResponse(questionNumber, questionFragment.getRoboScore());
                    break;
                case 9:
                    roboOpponent.scheduleResponse(questionNumber, questionFragment.getRoboScore());
                    break;
                case 10:
                    roboOpponent.scheduleResponse(questionNumber, questionFragment.getRoboScore());
                    break;
            }
        }
    }

    /**
     * Sends the player's result: the points are the score bonus times a multiplier, plus id1. The
     * multiplier is getMaxStreak for a win (id1 > id2), getRoundCount for a loss and
     * getTotalPoints for a draw. For example, a bonus of 3, a multiplier of 10 and id1 of 25 send
     * 55. The result label "win", "over" or "null" goes in the same POST.
     */
    public void compareScores(Integer id1, Integer id2){
        if (id1 > id2){
            Integer scorepointplayer = getScoreBonus() * QuizConfig.getMaxStreak() + id1;
            String strScorePointPlayer = scorepointplayer.toString();

            HashMap<String, String> params = new HashMap<String, String>();
            params.put("id_player_arg", QuestionRecordAccessor.getId().toString());
            params.put("score_point_player_arg", strScorePointPlayer);
            params.put("partie_win_over_null_arg", "win");

            UserStatsLoadTask UserStatsLoader = new UserStatsLoadTask(Game_Interface_online.this,
                    Request.Method.POST, QuizConfig.getAfterGameResultV5Url(), params);
            UserStatsLoader.execute();
        } else if (id1 < id2){
            Integer scorepointplayer = getScoreBonus() * QuizConfig.getRoundCount() + id1;
            String strScorePointPlayer = scorepointplayer.toString();
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("id_player_arg", QuestionRecordAccessor.getId().toString());
            params.put("score_point_player_arg", strScorePointPlayer);
            params.put("partie_win_over_null_arg", "over");

            UserStatsLoadTask UserStatsLoader = new UserStatsLoadTask(Game_Interface_online.this,
                    Request.Method.POST, QuizConfig.getAfterGameResultV5Url(), params);
            UserStatsLoader.execute();
        } else if (id1.equals(id2)){
            Integer scorepointplayer = getScoreBonus() * QuizConfig.getTotalPoints() + id1;
            String strScorePointPlayer = scorepointplayer.toString();
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("id_player_arg", QuestionRecordAccessor.getId().toString());
            params.put("score_point_player_arg", strScorePointPlayer);
            params.put("partie_win_over_null_arg", "null");

            UserStatsLoadTask UserStatsLoader = new UserStatsLoadTask(Game_Interface_online.this,
                    Request.Method.POST, QuizConfig.getAfterGameResultV5Url(), params);
            UserStatsLoader.execute();
        }
    }

    /**
     * Sends the robot's side as a loss: the robot label's score plus bonus times getRoundCount,
     * under roboId, using UserStatsOnlineTask rather than UserStatsLoadTask.
     */
    @Override
    public void submitOverScore(){
        Integer scorepointplayer = Integer.valueOf(headerFragment.scoreRoboLabel.getText().toString());
        scorepointplayer += (getScoreBonus() * QuizConfig.getRoundCount());
        String strScorePointPlayer = scorepointplayer.toString();

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id_player_arg", roboId.toString());
        params.put("score_point_player_arg", strScorePointPlayer);
        params.put("partie_win_over_null_arg", "over");

        UserStatsOnlineTask UserStatsLoader = new UserStatsOnlineTask(Game_Interface_online.this, Request.Method.POST, QuizConfig.getAfterGameResultV5Url(), params);
        UserStatsLoader.execute();
    }

    /**
     * Same as submitOverScore, but uses the getMaxStreak multiplier and the "win" label.
     */
    @Override
    public void submitWinScore(){
        Integer scorepointplayer = Integer.valueOf(headerFragment.scoreRoboLabel.getText().toString());
        scorepointplayer += (getScoreBonus() * QuizConfig.getMaxStreak());
        String strScorePointPlayer = scorepointplayer.toString();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id_player_arg", roboId.toString());
        params.put("score_point_player_arg", strScorePointPlayer);
        params.put("partie_win_over_null_arg", "win");

        UserStatsOnlineTask UserStatsLoader = new UserStatsOnlineTask(Game_Interface_online.this, Request.Method.POST, QuizConfig.getAfterGameResultV5Url(), params);
        UserStatsLoader.execute();
    }

    /**
     * Same as submitOverScore, but uses the getTotalPoints multiplier and the "null" label.
     */
    @Override
    public void submitNullScore(){
        Integer scorepointplayer = Integer.valueOf(headerFragment.scoreRoboLabel.getText().toString());
        scorepointplayer += (getScoreBonus() * QuizConfig.getTotalPoints());
        String strScorePointPlayer = scorepointplayer.toString();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id_player_arg", roboId.toString());
        params.put("score_point_player_arg", strScorePointPlayer);
        params.put("partie_win_over_null_arg", "null");

        UserStatsOnlineTask UserStatsLoader = new UserStatsOnlineTask(Game_Interface_online.this, Request.Method.POST, QuizConfig.getAfterGameResultV5Url(), params);
        UserStatsLoader.execute();
    }

    /**
     * Each finish method passes the current header scores, parsed from the labels, to openResult
     * with its own result label.
     */
    @Override
    public void finishWin(){
        openResult("win", Integer.valueOf(headerFragment.scorePlayerLabel.getText().toString()), Integer.valueOf(headerFragment.scoreRoboLabel.getText().toString()));
    }

    @Override
    public void finishOver(){
        openResult("over", Integer.valueOf(headerFragment.scorePlayerLabel.getText().toString()), Integer.valueOf(headerFragment.scoreRoboLabel.getText().toString()));
    }
    @Override
    public void finishNull(){
        openResult("null", Integer.valueOf(headerFragment.scorePlayerLabel.getText().toString()), Integer.valueOf(headerFragment.scoreRoboLabel.getText().toString()));

    }

    /**
     * Robot details are added only in "robo" mode. exitFlag is set to 1 before startActivity, so
     * the onPause that follows does not penalise the player or kill the process. The overlay is
     * hidden before this activity finishes.
     */
    public void openResult(String type,Integer pointplayer, Integer pointrobo){
        Intent intent = new Intent(this, Result_Final_online.class);
        intent.putExtra("type_user", getGameState());
        intent.putExtra("win_over_null", type);
        intent.putExtra("score_point_robo_res",pointrobo);
        intent.putExtra("score_point_player_res",pointplayer);

        if (gameState.equals("robo")) {
            intent.putExtra("id_user_robo", roboId);
            intent.putExtra("level_user_robo", roboLevel);
            intent.putExtra("name_user_robo", roboName);
            intent.putExtra("state_user_robo", roboState);
        }

        exitFlag = 1;

        startActivity(intent);

        hideLoading();

        finishActivity();
    }

    /**
     * Shows the error popup with the penalty of bonus times getRoundCount, then hides the loading
     * overlay.
     */
    @Override
    public void onLoadError() {

        Integer scorePoint = getScoreBonus() * QuizConfig.getRoundCount();
        String alertMessage = MyApplication.getAppContext().
                getResources().getString(R.string.error_loadind_without_ressayer);
        String alertSubMessage = MyApplication.getAppContext().
                getResources().getString(R.string.alert_substract_point);
        errorDialog = new GameErrorPopup(this, fullScreenLayout, scorePoint, alertMessage, alertSubMessage);
        showErrorDialog();
        hideLoading();
    }

    /**
     * Clears gameActive before showing the popup, so onRoundEnd stops scheduling robot responses.
     */
    public void showErrorDialog(){
        gameActive = false;
        errorDialog.show();
    }

    /**
     * Returns the larger of the player's stored score and the robot level. For example, a score of
     * 4 and a level of 6 give 6, and equal values of 5 give 5. Both values must be non-null, or
     * unboxing throws.
     */
    public Integer getScoreBonus() {

        Integer round_bonus = 0;
        if (QuestionRecordAccessor.getScore().intValue() > roboLevel.intValue()) {
            round_bonus = QuestionRecordAccessor.getScore();
        } else {
            if (QuestionRecordAccessor.getScore().intValue() < roboLevel) {
                round_bonus = roboLevel;
            } else {
                if (QuestionRecordAccessor.getScore().equals(roboLevel)) {
                    round_bonus = QuestionRecordAccessor.getScore();
                }
            }
        }
        return round_bonus;
    }

    @Override
    public String getGameState() {
        return this.gameState;
    }

    //Suivi statut
    @Override
    public void setPendingFlag(Boolean flag) {
        this.pendingFlag = flag;
    }
    @Override
    public Boolean getPendingFlag() {
        return pendingFlag;
    }
    @Override
    public void setAnswered(Boolean boo) {
        this.answered = boo;
    }
    /**
     * Sets the flag to 1 rather than adding to it, so repeated calls leave it at 1; the same holds
     * for the other score flags below.
     */
    @Override
    public void incrementCorrect() {
        scoreState.correct = 1;
    }
    @Override
    public void incrementWrong() {
        scoreState.wrong = 1;
    }

    public void useHint() {
        scoreState.hints = 1;
    }
    public void useSkip() {
        scoreState.skips = 1;
    }
    public void markTimeLeft() {
        scoreState.timeLeft = 1;
    }

    /**
     * Colours the current ball (3 for correct, 2 for wrong) and moves to the next one. With
     * waitingNext set, a correct answer adds the player's points in both the fragment and the
     * header; then, when turnCount is exactly 2, the finish is scheduled. Outside the robot's
     * turn, the timer is stopped first. Without waitingNext, a correct answer gives the player a
     * bonus and the robot a penalty, and a wrong answer only takes the header points. roboTurn
     * must not be null, or unboxing throws.
     */
    @Override
    public void onTurnResult(Boolean isCorrect) {

        if (isCorrect){

            questionNumberFragment.setBallState(answerCount,3);
            answerCount += 1;

            if (waitingNext) {

                questionFragment.adjustPlayerScore(true);
                headerFragment.addPlayerPoints();

                if (roboTurn) {
                    // For example, turnCount 2 schedules the finish, while 1 or 3 does not.
                    if (turnCount == 2) {
                        scheduleFinish();
                    }
                } else if (!roboTurn) {
                    timerFragment.stopTimer();
                    if (turnCount == 2) {
                        scheduleFinish();
                    }
                }
            } else if (!waitingNext) {
                questionFragment.addPlayerBonus(true);
                questionFragment.adjustRoboScore(false);

                headerFragment.addPlayerBonus();
                headerFragment.subtractRoboPenalty();

            }

        }else if (!isCorrect){

            questionNumberFragment.setBallState(answerCount,2);
            answerCount += 1;

            headerFragment.subtractPlayerPoints();

            if (waitingNext) {
                if (roboTurn) {
                    if (turnCount == 2) {
                        scheduleFinish();
                    }
                } else if (!roboTurn) {
                    timerFragment.stopTimer();
                    if (turnCount == 2) {
                        scheduleFinish();
                    }
                }
            } else if (!waitingNext) {


            }
        }
    }

    /**
     * Acts only in "robo" mode and only if the turn has not been answered. It plays the fail sound
     * when setting index 1 equals 1, then counts a wrong answer through onTurnResult. Both
     * roboTurn branches do the same work. In "personne" mode it only shows a toast.
     */
    @Override
    public void onTimeUp() {
        if (getGameState().equals("robo")){

            if (!answered) {

                if (failSoundPlayer.isPlaying()) {
                    failSoundPlayer.stop();
                }

                if(((Integer) database.getSettings().get(1)) == 1){

                    try {
                        // A MediaPlayer must be reset before a new data source is set, or
                        // setDataSource throws an IllegalStateException.
                        failSoundPlayer.reset();
                        AssetFileDescriptor afd = getAssets().openFd("fail_button_sound_2.mp3");

                        failSoundPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        afd.close();
                        failSoundPlayer.prepare();
                        failSoundPlayer.start();

                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                if (roboTurn) {

                    answerCorrect = false;
                    answered = true;

                    turnCount += 1;

                    onTurnResult(false);

                } else if (!roboTurn) {

                    answerCorrect = false;
                    answered = true;

                    turnCount += 1;

                    onTurnResult(false);
                }
            }
        }else if (getGameState().equals("personne")){

            Toast.makeText(getApplicationContext(), "personne", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void resetWaiting() {
        waitingNext = false;
    }

    /**
     * Starts a robot help only if the robot's score reaches the same threshold that
     * updateHelpOptions uses for the matching player option; other order values do nothing.
     */
    public void showHelpRobo(Integer order) {

        switch (order) {

            case 1:
                if (questionFragment.getRoboScore() >= QuizConfig.getTotalGames()) {
                    roboHelpOption1Fragment.startTask();
                }
                break;

            case 2:
                if (questionFragment.getRoboScore() >= QuizConfig.getPerfectCount()) {
                    roboHelpOption2Fragment.startTask();
                }
                break;

            case 3:
                if (questionFragment.getRoboScore() >= QuizConfig.getHintCount()) {
                    roboHelpOption3Fragment.startTask();
                }
                break;

            default:
                break;
        }
    }

    public void initHelpOptions() {
        helpOption1Fragment.setupButton();
        helpOption2Fragment.setupButton();
        helpOption3Fragment.setupButton();
    }

    public void initRoboHelpOptions(){
        roboHelpOption1Fragment.setupRoboButton();
        roboHelpOption2Fragment.setupRoboButton();
        roboHelpOption3Fragment.setupRoboButton();
    }

    /**
     * Every other key gets the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode,  KeyEvent event)
    {
        // The back key is swallowed during a game
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each reset method plays the move animation on a matching pair of player and robot help
     * fragments.
     */
    public void resetHelpOption1() {
        helpOption1Fragment.playMoveAnimation();
        roboHelpOption1Fragment.playMoveAnimation();
    }

    public void resetHelpOption2() {
        helpOption2Fragment.playMoveAnimation();
        roboHelpOption2Fragment.playMoveAnimation();
    }

    public void resetHelpOption3() {
        helpOption3Fragment.playMoveAnimation();
        roboHelpOption3Fragment.playMoveAnimation();
    }

    /**
     * Reveals the player and robot panels for option 1, 2 or 3 as a pair; any other id changes
     * nothing.
     */
    @Override
    public void showHelpLayout(Integer id) {

        if (id == 1) {
            playerHelp1Layout.setVisibility(View.VISIBLE);
            roboHelp1Layout.setVisibility(View.VISIBLE);
        } else {

            if (id == 2) {
                playerHelp2Layout.setVisibility(View.VISIBLE);
                roboHelp2Layout.setVisibility(View.VISIBLE);
            } else {
                if (id == 3) {
                    playerHelp3Layout.setVisibility(View.VISIBLE);
                    roboHelp3Layout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public void showLoading() {
        loadingOverlay.show();
    }

    public void hideLoading() {
        loadingOverlay.hide();
    }

    /**
     * Same popup and penalty as onLoadError, but the loading overlay is not touched.
     */
    public void showConnectionError() {

        Integer scorePoint = getScoreBonus() * QuizConfig.getRoundCount();
        String alertMessage = MyApplication.getAppContext().
                getResources().getString(R.string.error_loadind_without_ressayer);
        String alertSubMessage = MyApplication.getAppContext().
                getResources().getString(R.string.alert_substract_point);
        errorDialog = new GameErrorPopup(this, fullScreenLayout, scorePoint, alertMessage, alertSubMessage);
        showErrorDialog();

    }

    @Override
    public void onConnectionLost() {
        // The timer is stopped before the error popup appears.
        timerFragment.stopTimer();
        showConnectionError();
    }

    /**
     * Passing false lets the activity pause without the penalty and the process exit in onPause.
     */
    public void setShouldExitOnPause(Boolean shouldExit) {
        shouldExitOnPause = shouldExit;
    }

    @Override
    public void onResume(){
        super.onResume();
        // Sends the same analytics event each time the activity resumes.
        tracker.send(new com.google.android.gms.analytics.HitBuilders.EventBuilder()
                        .setCategory("Visited")
                        .setAction("Game Interfece")
                        .setLabel("Well")
                        .setValue(1L)
                        .build()
        );
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A pause counts as quitting unless it comes from openResult (exitFlag 1) or is switched
        // off through setShouldExitOnPause. The penalty of bonus times getRoundCount is recorded
        // through updateCheat before the process ends.
        if (shouldExitOnPause && exitFlag == 0) {
            gameActive = false;
            Integer offlineScorePoint =  getScoreBonus() * QuizConfig.getRoundCount();
            dataAccess.updateCheat(QuestionRecordAccessor.getId(), offlineScorePoint, 1);
            exitApp();
        }
    }

    public void exitApp() {
        // System.exit ends the whole process, not just this activity.
        System.exit(0);
    }

    /**
     * The first six characters of the type pick the scheduler class; for example, a type starting
     * with "robo_4" gives RoboRoundScheduler4. A type shorter than six characters throws, and a
     * null type throws. An unmatched prefix falls back to Robo7Opponent with "robo_7_7".
     */
    public RoboOpponent createRoboOpponent(String robotLevel) {
        RoboOpponent robo;

        switch (robotLevel.substring(0, 6)) {

            case "robo_0":
                robo = new RoboResponseScheduler(this, robotLevel);
                break;

            case "robo_1":
                robo = new Robot1Scheduler(this, robotLevel);
                break;

            case "robo_2":
                robo = new Robot2Scheduler(this, robotLevel);
                break;
            case "robo_3":
                robo = new RoboRoundScheduler3(this, robotLevel);
                break;
            case "robo_4":
                robo = new RoboRoundScheduler4(this, robotLevel);
                break;
            case "robo_5":
                robo = new Robot5Player(this, robotLevel);
                break;
            case "robo_6":
                robo = new Robot6Player(this, robotLevel);
                break;
            case "robo_7":
                robo = new Robo7Opponent(this, robotLevel);
                break;
            case "robo_8":
                robo = new Robo8Opponent(this, robotLevel);
                break;
            case "robo_9":
                robo = new RandomDelayScheduler(this, robotLevel);
                break;
            default:
                robo = new Robo7Opponent(this, "robo_7_7");
                break;
        }
        return robo;
    }
}

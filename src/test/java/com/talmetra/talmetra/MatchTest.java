package com.talmetra.talmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The Arabic match against the stand-in server: the hub's level button, Go's countdown, the game
 * screen (questions, answers, timer, robot, scores, balls, helps, reactions) and the result screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MatchTest {

    static final String[] ANSWERS = {"reponse_btn_rep1_online", "reponse_btn_rep2_online", "reponse_btn_rep3_online",
            "reponse_btn_rep4_online"};

    /**
     * Taps the level button and plays the first question (right, before the robot); from the second
     * question on no robot plays, so the test plays its part.
     */
    static Game_Interface_online secondQuestion(AppHost host) {
        host.tap("level_ladder_btn_level_1_online");
        Game_Interface_online g = (Game_Interface_online) host.runUntil(Game_Interface_online.class, 40000);
        g.roboOpponent = (question, score) -> { };
        until(host, () -> answerable(g), 10000);
        host.tap(answerId(g, true));
        until(host, () -> g.questionNumber == 2 && answerable(g), 25000);
        return g;
    }

    static void until(AppHost host, BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            host.run(1);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The answer buttons take a click and the player has not answered this question. */
    static boolean answerable(Game_Interface_online g) {
        return g.answerFragment.answerButton4 != null && g.answerFragment.answerButton4.isClickable() && !g.answered;
    }

    static String answerId(Game_Interface_online g, boolean right) {
        String[] answers = {g.answer1, g.answer2, g.answer3, g.answer4};
        for (int i = 0; i < 4; i++) {
            if (answers[i].equals(g.correctAnswer) == right) {
                return ANSWERS[i];
            }
        }
        throw new IllegalStateException();
    }

    /** A user's total points on the server (a result post without an outcome changes nothing). */
    static int serverPoints(String id) throws Exception {
        return new JSONArray(LoginTest.serverPost(false, "Return_Array_User_Update_Data_After_Partie_Result_Final_version_five.php",
                "id_player_arg", id)).getJSONObject(0).getInt("score_point_total_user");
    }

    static int number(Activity a, String idName) {
        return Integer.parseInt(text(a, idName).trim());
    }

    static String text(Activity a, String idName) {
        return ((TextView) a.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()))).getText().toString();
    }

    /** Header scores and coins: player, robot, player coins, robot coins. */
    static int[] scores(Game_Interface_online g) {
        return new int[]{number(g, "score_player_label_score"), number(g, "score_robo_label_score"),
                number(g, "solde_label_show_player_online"), number(g, "solde_label_show_robo_online")};
    }

    static void assertScores(Game_Interface_online g, int... expected) {
        assertEquals(Arrays.toString(expected), Arrays.toString(scores(g)));
    }

    @Test
    public void match_fromTheHubThroughGoToTheResult_replayStartsTheNextMatch() throws Exception {
        AppHost host = RankingTest.loggedIn(false, "MatchAr", false);
        host.tap("level_ladder_btn_level_1_online");
        Go go = (Go) host.runUntil(Go.class, 20000);
        assertEquals("MatchAr", text(go, "go_name_player"));
        String robot = text(go, "go_name_robo");
        assertFalse(robot.isEmpty());
        String robotId = String.valueOf(go.getIntent().getExtras().getInt("id_user_robo"));
        int robotPoints = serverPoints(robotId);
        Set<String> countdown = new HashSet<>();
        while (host.top() == go) {
            countdown.add(text(go, "go_cercle_text"));
            host.run(1);
        }
        assertTrue(countdown.toString(), countdown.containsAll(Arrays.asList("2", "1")));

        Game_Interface_online g = (Game_Interface_online) host.top();
        assertEquals(robot, text(g, "header_vs_name_player_player_2"));
        int answered = 0;
        int[] last = scores(g);
        Set<String> questions = new HashSet<>();
        while (host.top() == g) {
            last = scores(g);
            if (answerable(g)) {
                // the player answers right at once, before the robot (which takes 2.5 s at least)
                questions.add(text(g, "question_label_show_online"));
                int ball = answered;
                host.tap(answerId(g, true));
                assertEquals(last[0] + 15, scores(g)[0]);
                assertEquals(3, (int) g.questionNumberFragment.ballStates.get(ball));
                answered++;
            }
            host.run(1);
        }
        // five questions, each answered right first: 100 + 5 x 15; the robot answers each after the player
        assertEquals(5, answered);
        assertEquals(5, questions.size());
        assertEquals(175, last[0]);

        Result_Final_online r = (Result_Final_online) host.runUntil(Result_Final_online.class, 10000);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.win_result_final), text(r, "result_null_win_over_online_label"));
        assertEquals(last[0], number(r, "result_final_score_point_player_label_online"));
        assertEquals(last[1], number(r, "result_final_score_point_robo_label_online"));
        assertEquals(robot, text(r, "result_final_name_robo_label_online"));
        // total = win multiplier (3) x the higher level + the player's score, and the server's new total
        assertEquals(3, number(r, "winer_score_point_partie_result"));
        int total = 3 * number(r, "level_sup_score_point_partie_result") + last[0];
        assertEquals(total, number(r, "affichage_score_point_result"));
        assertEquals(total, number(r, "total_point_reult_final_number"));
        // the robot's result is posted after the player's: it lost, so its score plus the higher of the
        // player's new level and its own, x 1
        assertEquals(robotPoints + last[1] + Math.max(number(r, "level_now_result_final_number"),
                number(r, "result_final_level_number_robo_label_online")), serverPoints(robotId));
        // the new level and the points to the next (levels from 100 and 250 points)
        int level = total >= 250 ? 3 : total >= 100 ? 2 : 1;
        assertEquals(level, number(r, "level_now_result_final_number"));
        assertEquals((level == 1 ? 100 : 250) - total, number(r, "number_of_point_for_next_level_result_final_number"));

        until(host, () -> AppHost.shown(r.replayButton) && AppHost.shown(r.ladderButton), 15000);
        host.tap("result_final_online_btn_rejouer");
        host.runUntil(Acceuil.class, 5000);
        assertTrue(host.runUntil(Go.class, 30000) instanceof Go);
    }

    @Test
    public void helps_deleteTwoShowAnswerChangeQuestion_costCoins_enabledOnlyWhilePayable() throws Exception {
        AppHost host = RankingTest.loggedIn(false, "HelpAr", false);
        Game_Interface_online g = secondQuestion(host);
        int coins = scores(g)[2];

        // delete two: the two buttons of two wrong answers stop taking clicks, the right one stays
        host.tap("help_option_1_btn__option_1_online");
        assertEquals(coins - 10, scores(g)[2]);
        int off = 0;
        for (String id : ANSWERS) {
            Button b = (Button) host.find(id);
            assertTrue(b.isClickable() || !b.getText().toString().equals(g.correctAnswer));
            off += b.isClickable() ? 0 : 1;
        }
        assertEquals(2, off);
        assertFalse(g.helpOption1Fragment.button.isEnabled());

        // show the answer: a popup with the right answer
        host.tap("help_option_3_btn__option_1_online");
        assertEquals(g.correctAnswer, ((TextView) host.find("dialog_help_3_label_true_reponse_online")).getText().toString());
        assertEquals(coins - 15, scores(g)[2]);

        // change the question: another question and its answers, same ball
        String question = text(g, "question_label_show_online");
        host.tap("help_option_2_btn__option_1_online");
        assertEquals(coins - 30, scores(g)[2]);
        assertNotEquals(question, text(g, "question_label_show_online"));
        assertEquals(1, (int) g.questionNumberFragment.ballStates.get(1));
        until(host, () -> answerable(g), 5000);
        String right = g.correctAnswer;
        assertTrue(Arrays.asList(g.answer1, g.answer2, g.answer3, g.answer4).contains(right));
        assertEquals(right, ((Button) host.find(answerId(g, true))).getText().toString());

        // with 5 coins left only the 5-coin help (show the answer) can be paid, and only it is enabled
        g.questionFragment.deductPlayerScore(coins - 35);
        assertEquals(5, scores(g)[2]);
        assertFalse(g.helpOption1Fragment.button.isEnabled());
        assertFalse(g.helpOption2Fragment.button.isEnabled());
        assertTrue(g.helpOption3Fragment.button.isEnabled());
        g.setButtonsEnabled(true); // as at the next question's start
        host.tap("help_option_2_btn__option_1_online");
        assertEquals(right, g.correctAnswer);
        assertEquals(5, scores(g)[2]);
    }

    @Test
    public void reaction_punchPanelOpensAndASmileSoundsOnce() throws Exception {
        AppHost host = RankingTest.loggedIn(false, "PunchAr", false);
        Game_Interface_online g = secondQuestion(host);
        Punch p = g.punchFragment;
        assertFalse(AppHost.shown(p.smile));
        host.tap("layout_punch_btn_putch_vesible");
        until(host, () -> AppHost.shown(p.smile) && AppHost.shown(p.crySmile), 3000);
        host.tap("layout_punch_smile");
        assertFalse(p.smile.isEnabled());
        assertNotEquals(ShadowMediaPlayer.State.IDLE, shadowOf(p.soundThree).getState());
        host.tap("layout_punch_btn_putch_vesible");
        until(host, () -> p.counter == 0, 3000);
    }

    @Test
    public void rounds_scoreRightFirstRightSecondWrongTimeout_andEndWhicheverAnswersFirst() throws Exception {
        AppHost host = RankingTest.loggedIn(false, "RoundAr", false);
        Game_Interface_online g = secondQuestion(host);
        Robo7Opponent robot = new Robo7Opponent(g, "robo_7_5");
        int[] s = scores(g);

        // the player right first (+15, robot -5; coins +15 / -5), then the robot right second (+10)
        host.tap(answerId(g, true));
        assertScores(g, s[0] + 15, s[1] - 5, s[2] + 15, s[3] - 5);
        assertEquals(3, (int) g.questionNumberFragment.ballStates.get(1));
        new Robo7StartTask2(robot).run();
        assertScores(g, s[0] + 15, s[1] + 5, s[2] + 15, s[3] + 5);
        until(host, () -> g.questionNumber == 3 && answerable(g), 8000);

        // the robot right first (+15, player -5), then the player right second (+10)
        new Robo7StartTask2(robot).run();
        assertScores(g, s[0] + 10, s[1] + 20, s[2] + 10, s[3] + 20);
        host.tap(answerId(g, true));
        assertScores(g, s[0] + 20, s[1] + 20, s[2] + 20, s[3] + 20);
        until(host, () -> g.questionNumber == 4 && answerable(g), 8000);

        // the player wrong (-5, coins kept), then the robot wrong second (-5)
        host.tap(answerId(g, false));
        assertEquals(2, (int) g.questionNumberFragment.ballStates.get(3));
        new Robo7ResolveTask2(robot).run();
        assertScores(g, s[0] + 15, s[1] + 15, s[2] + 20, s[3] + 20);
        until(host, () -> g.questionNumber == 5 && answerable(g), 8000);

        // the robot wrong first, then the player's time runs out: a timeout counts as wrong
        new Robo7ResolveTask2(robot).run();
        until(host, () -> g.answered, 20000);
        assertScores(g, s[0] + 10, s[1] + 10, s[2] + 20, s[3] + 20);
        assertEquals(2, (int) g.questionNumberFragment.ballStates.get(4));
        // the last round's end ends the match
        Result_Final_online r = (Result_Final_online) host.runUntil(Result_Final_online.class, 10000);
        assertEquals(s[0] + 10, number(r, "result_final_score_point_player_label_online"));
        assertEquals(s[1] + 10, number(r, "result_final_score_point_robo_label_online"));
    }

    @Test
    public void robots_eachTypeHasItsOwnScheduler_answeringInTime_firstOrSecond() throws Exception {
        AppHost host = RankingTest.loggedIn(false, "RoboAr", false);
        // the robots' helps each hold a worker 3 s: side by side, as the robots use them, not one after another
        ShadowPausedAsyncTask.overrideExecutor(Executors.newCachedThreadPool());
        Game_Interface_online g = secondQuestion(host);
        g.timerFragment.stopTimer();
        // the robot's three helps cost its coins as the player's do (10, 15, 5)
        int[] cost = {10, 15, 5};
        for (int k = 1; k <= 3; k++) {
            int coins = scores(g)[3];
            g.showHelpRobo(k);
            host.run(300);
            assertEquals(coins - cost[k - 1], scores(g)[3]);
        }
        Class<?>[] schedulers = {RoboResponseScheduler.class, Robot1Scheduler.class, Robot2Scheduler.class,
                RoboRoundScheduler3.class, RoboRoundScheduler4.class, Robot5Player.class, Robot6Player.class,
                Robo7Opponent.class, Robo8Opponent.class, RandomDelayScheduler.class};
        for (int n = 0; n < 10; n++) {
            RoboOpponent robot = g.createRoboOpponent("robo_" + n + "_5");
            assertEquals(schedulers[n], robot.getClass());
            for (int q = 1; q <= 5; q++) for (boolean second : new boolean[]{false, true}) {
                g.answered = second;
                g.answerCorrect = second;
                g.waitingNext = false;
                g.turnCount = second ? 1 : 0;
                long start = SystemClock.uptimeMillis();
                robot.scheduleResponse(q, g.questionFragment.getRoboScore());
                // within the question's 15 s
                while (!g.waitingNext && SystemClock.uptimeMillis() - start < 15000) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
                }
                assertTrue("robo_" + n + " question " + q + (second ? " second" : " first"), g.waitingNext);
                if (second) {
                    // answering second ends the round
                    assertTrue("robo_" + n + " ends the round", g.handler.hasMessages(0));
                    g.handler.removeCallbacksAndMessages(null);
                } else {
                    assertEquals(1, (int) g.turnCount);
                }
            }
        }
        // the robots' helps run 3 s on a worker thread: let them end inside this test
        host.run(3500);
    }

    @Test
    public void result_overNullAndWinOutcomes_interstitialTurn_houseAd_homeButtonBackToTheHub() throws Exception {
        AppHost host = RankingTest.loggedIn(false, "ResultAr", true);
        Activity hub = host.top();
        String[][] outcomes = {{"over", "1", "over_result_final"}, {"null", "2", "null_result_final"}, {"win", "3", "win_result_final"}};
        Result_Final_online r = null;
        // the banner on and an interstitial count of 0 (interstitial off): no interstitial turn, so the banner shows
        QuizDataAccess store = new QuizDataAccess(RuntimeEnvironment.getApplication());
        store.updateAdmobApp(0, 1, "", "ca-app-pub-0000000000000000/0000000000");
        store.updateAdmobIlli(0, 0, "");
        for (String[] o : outcomes) {
            boolean interstitial = o[0].equals("win");
            if (interstitial) {
                // every game is an interstitial turn (the player has 2 wins); no ad loads here, so home opens at once
                store.deleteAdmobIlli();
                store.insertAdmobIlli(1, 1, "interstitial");
            }
            r = (Result_Final_online) host.start(new Intent(RuntimeEnvironment.getApplication(),
                    Result_Final_online.class).putExtra("type_user", "robo").putExtra("win_over_null", o[0])
                    .putExtra("score_point_player_res", 90).putExtra("score_point_robo_res", 120).putExtra("id_user_robo", 1)
                    .putExtra("level_user_robo", 1).putExtra("name_user_robo", "Robo").putExtra("state_user_robo", "مصر"));
            assertEquals(r.getString(r.getResources().getIdentifier(o[2], "string", r.getPackageName())),
                    text(r, "result_null_win_over_online_label"));
            assertEquals(90, number(r, "result_final_score_point_player_label_online"));
            assertEquals(120, number(r, "result_final_score_point_robo_label_online"));
            // total = the outcome's multiplier x the higher level + the player's score
            assertEquals(Integer.parseInt(o[1]), number(r, "winer_score_point_partie_result"));
            assertEquals(Integer.parseInt(o[1]) * number(r, "level_sup_score_point_partie_result") + 90,
                    number(r, "affichage_score_point_result"));
            assertEquals(interstitial, ReflectionHelpers.getField(ReflectionHelpers.getField(r.ladderButton, "mListenerInfo"),
                    "mOnClickListener") instanceof ResultInterstitialClickListener);
            assertEquals(interstitial ? 0 : 1, ((ViewGroup) r.findViewById(R.id.layout_result_final_admob_2)).getChildCount());
        }
        Result_Final_online last = r;
        until(host, () -> AppHost.shown(last.replayButton) && AppHost.shown(last.ladderButton), 15000);

        // house ad 2: shown, its view and its click reported to the server
        assertEquals(System.getProperty("talmetra.site.one") + "pub/2.png", ReflectionHelpers.getField(
                host.find("level_ladder_image_pub_2"), "mUrl"));
        int clicks = new JSONArray(LoginTest.serverPost(false, "Return_Array_Publicite_Data.php")).getJSONObject(0).getInt("click_pub_2");
        host.tap("level_ladder_image_pub_2");
        host.run(1000);
        JSONObject pub = new JSONArray(LoginTest.serverPost(false, "Return_Array_Publicite_Data.php")).getJSONObject(0);
        assertEquals(clicks + 1, pub.getInt("click_pub_2"));
        assertTrue(pub.getInt("vu_pub_2") >= 3);

        host.tap("result_final_online_btn_level_ladder");
        host.runUntil(Acceuil.class, 5000);
        Activity next = host.runUntil(Level_Ladder_online.class, 10000);
        assertTrue(next instanceof Level_Ladder_online && next != hub);
        host.run(2000);
        assertTrue(host.top() == next);
    }

    /** The game screen with the process's end caught, so that leaving it can be seen. */
    public static class LeavingAr extends Game_Interface_online {
        boolean ended;

        @Override
        public void exitApp() {
            ended = true;
        }
    }

    public static class LeavingEn extends Game_Interface_online_En {
        boolean ended;

        @Override
        public void exitApp() {
            ended = true;
        }
    }

    /**
     * Leaving a match under way (the game screen paused before its result) stores the penalty, the
     * higher of the two levels x the round count, for the next start, and ends the app.
     */
    static void leaveTheMatch(boolean en) throws Exception {
        AppHost host = RankingTest.loggedIn(en, en ? "LeaveEn" : "LeaveAr", false);
        host.tap("level_ladder_btn_level_1_online");
        assertTrue(host.runUntil(en ? Go_En.class : Go.class, 20000) != null);
        Intent intent = HubTest.started(en ? Game_Interface_online_En.class : Game_Interface_online.class, 20000);
        int level = en ? PlayerRecordAccessor.getScore() : QuestionRecordAccessor.getScore();
        int penalty = Math.max(level, intent.getIntExtra("level_user_robo", 0))
                * (en ? QuizConfigEn.getRoundCount() : QuizConfig.getRoundCount());
        org.robolectric.android.controller.ActivityController<? extends Activity> game = org.robolectric.Robolectric
                .buildActivity((Class<? extends Activity>) (en ? LeavingEn.class : LeavingAr.class), intent).setup();
        host.run(500);
        game.pause();
        assertTrue(en ? ((LeavingEn) game.get()).ended : ((LeavingAr) game.get()).ended);
        assertEquals(Arrays.asList(en ? PlayerRecordAccessor.getId() : QuestionRecordAccessor.getId(), penalty, 1),
                en ? new DualBrainDatabase(game.get()).getCheats() : new AlabakiraDatabase(game.get()).getCheats());
        game.stop().destroy();
    }

    @Test
    public void leavingTheMatch_storesThePenaltyAndEndsTheApp() throws Exception {
        leaveTheMatch(false);
    }

    @Test
    public void personne_aSecondHumanOpensTheGameWithoutARobot() throws Exception {
        AppHost host = RankingTest.loggedIn(false, "HumanAr", false);
        Matcher id = Pattern.compile("\"id_user\":(\\d+)").matcher(LoginTest.serverPost(false,
                "Return_Array_User_Data.php", "user_inscription_text_name", "OtherAr", "user_inscription_label_sex", "M",
                "user_inscription_label_state", "مصر", "user_inscription_text_email", "other@match.test",
                "user_inscription_text_password", "pw"));
        assertTrue(id.find());
        String other = id.group(1), me = QuestionRecordAccessor.getId().toString();
        // the other human waits, the app's first poll pairs them, and the other side starts the game when asked
        LoginTest.serverPost(false, "En_Attente.php", "id_user", other);
        host.tap("level_ladder_btn_level_1_online");
        long end = System.currentTimeMillis() + 30000;
        while (!(host.top() instanceof Game_Interface_online) && System.currentTimeMillis() < end) {
            host.run(100);
            LoginTest.serverPost(false, "Return_Array_Declancher_2_Final.php", "id_player_1_declancher_final", other,
                    "id_player_2_declancher_final", me);
        }
        Game_Interface_online g = (Game_Interface_online) host.top();
        assertEquals("personne", g.getGameState());
        until(host, () -> answerable(g) && AppHost.shown(g.answerFragment.answerButton4), 10000);
        assertEquals("OtherAr", text(g, "header_vs_name_player_player_2"));
        assertNull(g.roboOpponent);
        host.tap(answerId(g, true));
        assertTrue(g.answered);
        // the code goes no further: no robot and no round end; the timeout shows a toast
        until(host, () -> "personne".equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertEquals(1, (int) g.questionNumber);
    }
}

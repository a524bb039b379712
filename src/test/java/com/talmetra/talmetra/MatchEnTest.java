package com.talmetra.talmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The English match against the stand-in server: Go_En, Game_Interface_online_En with its helps,
 * reactions and robots, and Result_Final_online_En. The stand-in server's settings give 5
 * questions of 15 s; header scores start at 100 and move by 10 (right), 5 (wrong) and 5 (first
 * answer bonus); coins move by 10 (right), 5 (first answer bonus); helps cost 10, 15 and 5 coins.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MatchEnTest {

    static String text(Activity a, String idName) {
        return ((TextView) a.findViewById(a.getResources().getIdentifier(idName, "id", a.getPackageName()))).getText().toString().trim();
    }

    static int number(Activity a, String idName) {
        return Integer.parseInt(text(a, idName));
    }

    /** Header scores and coins of player and robot. */
    static List<Integer> scores(Game_Interface_online_En g) {
        return Arrays.asList(number(g, "score_player_label_score"), number(g, "score_robo_label_score"),
                number(g, "solde_label_show_player_online"), number(g, "solde_label_show_robo_online"));
    }

    static List<Integer> plus(List<Integer> s, int player, int robot, int playerCoins, int robotCoins) {
        return Arrays.asList(s.get(0) + player, s.get(1) + robot, s.get(2) + playerCoins, s.get(3) + robotCoins);
    }

    /** The id of an answer button the player can tap showing the right (or a wrong) answer, or null. */
    static String answer(Game_Interface_online_En g, boolean right) {
        for (int i = 1; i <= 4; i++) {
            String id = "reponse_btn_rep" + i + "_online";
            View b = g.findViewById(g.getResources().getIdentifier(id, "id", g.getPackageName()));
            if (b.isClickable() && AppHost.shown(b) && ((TextView) b).getText().toString().equals(g.correctAnswer) == right) {
                return id;
            }
        }
        return null;
    }

    /** Waits until the answers can be tapped, then taps the right or a wrong one. */
    static void tapAnswer(AppHost host, Game_Interface_online_En g, boolean right) {
        for (int i = 0; i < 100 && answer(g, right) == null; i++) {
            host.run(100);
        }
        host.tap(answer(g, right));
        assertTrue(g.answered);
    }

    /** Runs until the round is over: the next question is shown or the game has closed. */
    static void roundEnds(AppHost host, Game_Interface_online_En g) {
        String question = text(g, "question_label_show_online");
        for (int i = 0; i < 200 && host.top() == g && question.equals(text(g, "question_label_show_online")); i++) {
            host.run(100);
        }
        assertTrue(host.top() != g || !question.equals(text(g, "question_label_show_online")));
    }

    /** A new English player logged in, with the hub on top. */
    static AppHost hub(String name) throws Exception {
        AppHost.startServer();
        return LoginTest.loggedIn(true, LoginTest.serverPlayer(true, name));
    }

    /**
     * The hub's level button: the server offers a robot, Go_En counts down and opens the game.
     * A robot type given here replaces the server's while Go_En counts down.
     */
    static Game_Interface_online_En play(AppHost host, String type) {
        host.tap("level_ladder_btn_level_1_online");
        Go_En go = (Go_En) host.runUntil(Go_En.class, 20000);
        if (type != null) {
            go.roboType = type;
        }
        return (Game_Interface_online_En) host.runUntil(Game_Interface_online_En.class, 20000);
    }

    /** Keeps the robot from acting on its own: its posted tasks do nothing while rounds are stopped. */
    static void robotOff(Game_Interface_online_En g) {
        g.roundEnabled = false;
    }

    /** Runs one of the robot's own answer tasks now, as its scheduler posts it. */
    static void robotAnswers(Game_Interface_online_En g, Runnable task) {
        g.roundEnabled = true;
        task.run();
        g.roundEnabled = false;
    }

    /** A user's total points on the English site, from the server's ranking. */
    static int serverTotal(int id) throws Exception {
        JSONArray users = new JSONArray(LoginTest.serverPost(true, "Return_Array_User_Data_Statistique.php", "total_or_journee", "total"));
        for (int i = 0; i < users.length(); i++) {
            if (users.getJSONObject(i).getInt("id_user") == id) {
                return users.getJSONObject(i).getInt("score_point_total_user");
            }
        }
        throw new AssertionError("no user " + id);
    }

    /**
     * From the hub's level button: Go_En shows both players and counts down, the game plays the
     * server's questions with the player answering each right; the result is posted for the
     * player and the robot and the result screen shows the outcome, both scores and the total;
     * replay goes through Acceuil_En back to the hub, which starts the next match at once.
     */
    @Test
    public void fullMatchFromHubToResultThenReplay() throws Exception {
        AppHost host = hub("Matt");
        host.tap("level_ladder_btn_level_1_online");
        Go_En go = (Go_En) host.runUntil(Go_En.class, 20000);
        assertEquals("Matt", text(go, "go_name_player"));
        assertEquals(go.roboName, text(go, "go_name_robo"));
        int robotBefore = serverTotal(go.roboId);
        Game_Interface_online_En g = (Game_Interface_online_En) host.runUntil(Game_Interface_online_En.class, 20000);
        assertEquals(go.roboName, text(g, "header_vs_name_player_player_2"));
        int answers = 0;
        while (host.top() == g) {
            String right = g.answered ? null : answer(g, true);
            if (right != null) {
                host.tap(right);
                answers++;
            }
            host.run(100);
        }
        assertEquals(5, answers);

        Result_Final_online_En r = (Result_Final_online_En) host.top();
        int player = Integer.parseInt(g.headerFragment.playerScoreLabel.getText().toString());
        int robot = Integer.parseInt(g.headerFragment.roboScoreLabel.getText().toString());
        assertEquals(player, number(r, "result_final_score_point_player_label_online"));
        assertEquals(robot, number(r, "result_final_score_point_robo_label_online"));
        String outcome = player > robot ? "win" : player < robot ? "over" : "null";
        assertEquals(LoginTest.string(true, outcome + "_result_final"), text(r, "result_null_win_over_online_label"));
        // the player's points (multiplier x higher level + score) are the new player's whole total
        int max = Math.max(1, go.roboLevel);
        int points = (outcome.equals("win") ? 3 : outcome.equals("over") ? 1 : 2) * max + player;
        assertEquals(points, number(r, "affichage_score_point_result"));
        assertEquals(points, number(r, "total_point_reult_final_number"));
        // the robot's side was posted with the opposite outcome, after the player's new level was stored
        int robotPoints = (outcome.equals("win") ? 1 : outcome.equals("over") ? 3 : 2)
                * Math.max(PlayerRecordAccessor.getScore(), go.roboLevel) + robot;
        assertEquals(robotBefore + robotPoints, serverTotal(go.roboId));

        buttonsShown(host, r);
        host.tap("result_final_online_btn_rejouer");
        assertEquals(1, host.top().getIntent().getIntExtra("intent_rejouer", 0));
        assertTrue(host.top() instanceof Acceuil_En);
        assertTrue(host.runUntil(Go_En.class, 30000) instanceof Go_En);
    }

    /**
     * Each help costs its coins and is enabled only while the player can pay: delete two wrong
     * answers (10), show the right answer (5), change the question (15); the robot pays for its own.
     */
    @Test
    public void helpsCostCoinsWhileThePlayerCanPay() throws Exception {
        AppHost host = hub("Helen");
        new QuizDatabaseManager(RuntimeEnvironment.getApplication()).updateUserSolde(30);
        Game_Interface_online_En g = play(host, "robo_9_5");
        robotOff(g);
        for (int i = 0; i < 100 && answer(g, true) == null; i++) {
            host.run(100);
        }
        assertEquals(30, number(g, "solde_label_show_player_online"));
        int robotCoins = number(g, "solde_label_show_robo_online");
        robotAnswers(g, new ThresholdCallTask((GameController) g.scheduler, 3000, 2));
        host.run(300);
        assertEquals(robotCoins - 15, number(g, "solde_label_show_robo_online"));
        assertTrue(g.help1Fragment.button.isEnabled() && g.help2Fragment.button.isEnabled() && g.help3Fragment.button.isEnabled());

        host.tap("help_option_1_btn__option_1_online");
        assertEquals(20, number(g, "solde_label_show_player_online"));
        host.run(500);
        // two wrong answers have gone, the right one and one wrong one are left
        assertNotNull(answer(g, true));
        int left = 0;
        for (int i = 1; i <= 4; i++) {
            View b = g.findViewById(g.getResources().getIdentifier("reponse_btn_rep" + i + "_online", "id", g.getPackageName()));
            left += b.isClickable() ? 1 : 0;
        }
        assertEquals(2, left);

        host.tap("help_option_3_btn__option_1_online");
        assertEquals(15, number(g, "solde_label_show_player_online"));
        assertTrue(AppHost.texts().contains("dialog_help_3_label_true_reponse_online: " + g.correctAnswer));
        assertTrue(g.help2Fragment.button.isEnabled());

        String question = text(g, "question_label_show_online");
        host.tap("help_option_2_btn__option_1_online");
        assertEquals(0, number(g, "solde_label_show_player_online"));
        assertNotEquals(question, text(g, "question_label_show_online"));
        assertFalse(g.help1Fragment.button.isEnabled() || g.help2Fragment.button.isEnabled() || g.help3Fragment.button.isEnabled());
        host.run(2000);
        host.tap("help_option_1_btn__option_1_online");
        assertEquals(0, number(g, "solde_label_show_player_online"));
        // the new question can be answered
        tapAnswer(host, g, true);
    }

    /** The player has been given a sound and started it. */
    static boolean played(android.media.MediaPlayer player) {
        ShadowMediaPlayer.State state = Shadows.shadowOf(player).getState();
        return state == ShadowMediaPlayer.State.STARTED || state == ShadowMediaPlayer.State.PLAYBACK_COMPLETED;
    }

    /** The punch panel opens with its sound, and a reaction plays its own sound and is spent. */
    @Test
    public void reaction() throws Exception {
        AppHost host = hub("Rea");
        Game_Interface_online_En g = play(host, null);
        robotOff(g);
        Punch_En punch = g.punchFragment;
        assertFalse(AppHost.shown(punch.smile));
        host.tap("layout_punch_btn_putch_vesible");
        assertTrue(played(punch.soundOne));
        host.run(1000);
        assertTrue(AppHost.shown(punch.smile) && AppHost.shown(punch.crySmile));
        host.tap("layout_punch_smile");
        assertFalse(punch.smile.isEnabled());
        assertTrue(played(punch.soundThree));
        host.tap("layout_punch_btn_putch_vesible");
        assertEquals(0, (int) punch.counter);
    }

    /**
     * The factory gives each robo_N its own scheduler, and the robot the game schedules answers
     * the question before its time is up.
     */
    @Test
    public void robotSchedulersAnswerInTime() throws Exception {
        AppHost host = hub("Robin");
        Game_Interface_online_En g = play(host, "robo_9_5");
        List<String> schedulers = new ArrayList<>();
        for (int n = 0; n <= 9; n++) {
            schedulers.add(g.createRoboScheduler("robo_" + n + "_5").getClass().getSimpleName());
        }
        assertEquals(Arrays.asList("RandomDelaySchedulerEn", "RoboStrategy0", "RoboStrategy1", "RoboThreeOpponent",
                "RoboFourOpponent", "RoboStrategy4", "RoboStrategy5", "RoboStrategy6", "RoboStrategy7", "GameController"), schedulers);
        assertTrue(g.scheduler instanceof GameController);
        for (int i = 0; i < 300 && !g.secondPhase && !g.answered; i++) {
            host.run(100);
        }
        // the robot has answered and the player's time has not run out
        assertTrue(g.secondPhase);
        assertFalse(g.answered);
        assertNotEquals(100, number(g, "score_robo_label_score"));
        tapAnswer(host, g, true);
        roundEnds(host, g);
    }

    /**
     * The scoring rules and the end of a round in each order of answers, with the robot's own
     * answer tasks (robo_9): right first, wrong second, right second, wrong, and a timeout; the
     * match then ends with the scores on the result screen.
     */
    @Test
    public void scoringAndRoundEnds() throws Exception {
        AppHost host = hub("Sid");
        Game_Interface_online_En g = play(host, "robo_9_5");
        robotOff(g);
        GameController robot = (GameController) g.scheduler;

        List<Integer> s = scores(g);
        tapAnswer(host, g, true);
        assertEquals(plus(s, 15, -5, 15, -5), scores(g));
        robotAnswers(g, new GameTickTask(robot));
        assertEquals(plus(s, 15, -10, 15, -5), scores(g));
        roundEnds(host, g);

        s = scores(g);
        robotAnswers(g, new GameRoundTask(robot));
        assertEquals(plus(s, -5, 15, -5, 15), scores(g));
        tapAnswer(host, g, true);
        assertEquals(plus(s, 5, 15, 5, 15), scores(g));
        roundEnds(host, g);

        s = scores(g);
        robotAnswers(g, new GameTickTask(robot));
        tapAnswer(host, g, false);
        assertEquals(plus(s, -5, -5, 0, 0), scores(g));
        roundEnds(host, g);

        s = scores(g);
        tapAnswer(host, g, false);
        robotAnswers(g, new GameRoundTask(robot));
        assertEquals(plus(s, -5, 10, 0, 10), scores(g));
        roundEnds(host, g);

        s = scores(g);
        robotAnswers(g, new GameRoundTask(robot));
        for (int i = 0; i < 300 && !g.answered; i++) {
            host.run(100);
        }
        assertEquals(plus(s, -10, 15, -5, 15), scores(g));
        roundEnds(host, g);

        Result_Final_online_En r = (Result_Final_online_En) host.runUntil(Result_Final_online_En.class, 10000);
        assertEquals(number(g, "score_player_label_score"), number(r, "result_final_score_point_player_label_online"));
        assertEquals(number(g, "score_robo_label_score"), number(r, "result_final_score_point_robo_label_online"));
        assertEquals(LoginTest.string(true, "over_result_final"), text(r, "result_null_win_over_online_label"));
        host.run(1000);
    }

    /**
     * The connection drops during a question: at the timer's next tick the game stops its robot,
     * stores the code's penalty (higher level x the lose multiplier) for the next start and says
     * so; closing goes through Acceuil_En back to the hub.
     */
    @Test
    public void connectionLostDuringAQuestion() throws Exception {
        AppHost host = hub("Nora");
        Game_Interface_online_En g = play(host, null);
        ShadowConnectivityManager network = Shadows.shadowOf((ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE));
        android.net.NetworkInfo info = ((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        try {
            String title = LoginTest.string(true, "title_error_connection");
            for (int i = 0; i < 50 && !AppHost.texts().contains("popup_error_label_title_game_interface_online: " + title); i++) {
                host.run(100);
            }
            assertTrue(AppHost.texts().contains("popup_error_label_body_game_interface_online: " + LoginTest.string(true, "cheat_cnx")));
            assertFalse(g.roundEnabled);
            int penalty = Math.max(PlayerRecordAccessor.getScore(), QuizConfigEn.getMultiplier()) * 1;
            assertEquals(Arrays.asList(PlayerRecordAccessor.getId(), penalty, 1), new DualBrainDatabase(g).getCheats());
            host.tap("close_icon");
            assertTrue(host.top() instanceof Acceuil_En);
        } finally {
            network.setActiveNetworkInfo(info);
        }
        assertTrue(host.runUntil(Level_Ladder_online_En.class, 20000) instanceof Level_Ladder_online_En);
    }

    /** Leaving a match under way stores the code's penalty and ends the app. */
    @Test
    public void leavingTheMatch() throws Exception {
        MatchTest.leaveTheMatch(true);
    }

    static Result_Final_online_En result(AppHost host, String outcome, int player, int robot) {
        return (Result_Final_online_En) host.start(LoginTest.intent(Result_Final_online_En.class).putExtra("type_user", "robo")
                .putExtra("win_over_null", outcome).putExtra("score_point_player_res", player).putExtra("score_point_robo_res", robot)
                .putExtra("id_user_robo", 1).putExtra("level_user_robo", 3).putExtra("name_user_robo", "Omar")
                .putExtra("state_user_robo", "Morocco"));
    }

    static void buttonsShown(AppHost host, Result_Final_online_En r) {
        for (int i = 0; i < 100 && !AppHost.shown(r.replayButton); i++) {
            host.run(100);
        }
        assertTrue(AppHost.shown(r.ladderButton) && AppHost.shown(r.replayButton));
    }

    static int pub(String key) throws Exception {
        return new JSONArray(LoginTest.serverPost(true, "Return_Array_Publicite_Data.php")).getJSONObject(0).getInt(key);
    }

    /**
     * The result screen for a win (outcome, multiplier x higher level + score, total, level and
     * points to the next level, house ad 2 with its view and click reported, home through
     * Acceuil_En to the hub), the other outcomes' labels and multipliers, the banner, and with the
     * server's interstitial due, replay going on to Acceuil_En when no ad has loaded.
     */
    @Test
    public void resultScreen() throws Exception {
        AppHost host = hub("Remy");
        Context c = RuntimeEnvironment.getApplication();
        // as the hub sets them when the server offers a robot of level 3
        QuizConfigEn.setStageCount(PlayerRecordAccessor.getScore());
        QuizConfigEn.setMultiplier(3);
        int seen = pub("vu_pub_2");
        int clicked = pub("click_pub_2");
        Result_Final_online_En r = result(host, "win", 150, 120);
        assertEquals(LoginTest.string(true, "win_result_final"), text(r, "result_null_win_over_online_label"));
        assertEquals("150", text(r, "result_final_score_point_player_label_online"));
        assertEquals("120", text(r, "result_final_score_point_robo_label_online"));
        assertEquals(Arrays.asList("3", "3", "150", "159"), Arrays.asList(text(r, "winer_score_point_partie_result"),
                text(r, "level_sup_score_point_partie_result"), text(r, "affichage_score_point_partie_result"),
                text(r, "affichage_score_point_result")));
        assertEquals(Arrays.asList("0", "1", "100", "2"), Arrays.asList(text(r, "total_point_reult_final_number"),
                text(r, "level_now_result_final_number"), text(r, "number_of_point_for_next_level_result_final_number"),
                text(r, "level_attendre_for_next_level_result_final_number")));
        host.run(1000);
        assertEquals(seen + 1, pub("vu_pub_2"));
        host.tap("level_ladder_image_pub_2");
        host.run(1000);
        assertEquals(clicked + 1, pub("click_pub_2"));
        buttonsShown(host, r);
        host.tap("result_final_online_btn_level_ladder");
        assertTrue(host.top() instanceof Acceuil_En);
        assertFalse(host.top().getIntent().hasExtra("intent_rejouer"));
        assertTrue(host.runUntil(Level_Ladder_online_En.class, 20000) instanceof Level_Ladder_online_En);

        r = result(host, "over", 90, 120);
        assertEquals(LoginTest.string(true, "over_result_final"), text(r, "result_null_win_over_online_label"));
        assertEquals(Arrays.asList("1", "93"), Arrays.asList(text(r, "winer_score_point_partie_result"), text(r, "affichage_score_point_result")));
        // with the server's banner on and no interstitial due (one game played of every 3), the banner is shown
        QuizDatabaseManager db = new QuizDatabaseManager(c);
        db.updateAdmobApp(0, 1, "", "ca-app-pub-0000000000000000/0000000000");
        db.updateUserStats(PlayerRecordAccessor.getId(), 1, 0, 0, 1, 1, 1, 1, 0, 0, 0, 0);
        r = result(host, "null", 100, 100);
        assertEquals(LoginTest.string(true, "null_result_final"), text(r, "result_null_win_over_online_label"));
        assertEquals(Arrays.asList("2", "106"), Arrays.asList(text(r, "winer_score_point_partie_result"), text(r, "affichage_score_point_result")));
        assertEquals(1, ((ViewGroup) r.findViewById(R.id.layout_result_final_admob_2)).getChildCount());
        // an interstitial count of 0 (interstitial off) makes no interstitial turn: the banner is shown
        db.updateAdmobIlli(0, 0, "");
        r = result(host, "null", 100, 100);
        assertEquals(1, ((ViewGroup) r.findViewById(R.id.layout_result_final_admob_2)).getChildCount());

        // the interstitial is due every 3 games and this is the third: no banner then
        db.updateAdmobIlli(1, 3, "ca-app-pub-0000000000000000/0000000000");
        db.updateUserStats(PlayerRecordAccessor.getId(), 1, 0, 0, 3, 3, 1, 1, 1, 1, 1, 1);
        r = result(host, "win", 150, 120);
        assertEquals(0, ((ViewGroup) r.findViewById(R.id.layout_result_final_admob_2)).getChildCount());
        buttonsShown(host, r);
        host.tap("result_final_online_btn_rejouer");
        assertTrue(host.top() instanceof Acceuil_En);
        assertEquals(1, host.top().getIntent().getIntExtra("intent_rejouer", 0));
        assertTrue(host.runUntil(Go_En.class, 30000) instanceof Go_En);
    }

    /**
     * A match against a second human ("personne") goes as far as the code goes: the header shows
     * the second player, the question and answers come up, the answer is judged without robot
     * scoring, and the timeout only shows its notice.
     */
    @Test
    public void secondHumanMatch() throws Exception {
        AppHost host = hub("Paul");
        new QuizDatabaseManager(RuntimeEnvironment.getApplication()).insertOnlineQuestion(
                "How many legs does a spider have?", "6", "8", "10", "12", "8", 1, 1);
        Game_Interface_online_En g = (Game_Interface_online_En) host.start(LoginTest.intent(Game_Interface_online_En.class)
                .putExtra("etat_partie", "personne").putExtra("level", 1).putExtra("id_user_Player_2", 7)
                .putExtra("level_user_Player_2", 2).putExtra("name_user_Player_2", "Bob").putExtra("state_user_Player_2", "Egypt"));
        assertEquals("Bob", text(g, "header_vs_name_player_player_2"));
        tapAnswer(host, g, true);
        assertTrue(g.lastAnswerCorrect);
        assertEquals(Arrays.asList(100, 100), scores(g).subList(0, 2));
        for (int i = 0; i < 300 && !"personne".equals(ShadowToast.getTextOfLatestToast()); i++) {
            host.run(100);
        }
        assertEquals("personne", ShadowToast.getTextOfLatestToast());
    }
}

package com.talmetra.talmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** The ladder hub (Level_Ladder_online / _En), reached by logging in on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class HubTest {

    static Class<? extends Activity> hub(boolean en) {
        return en ? Level_Ladder_online_En.class : Level_Ladder_online.class;
    }

    /** Sets the AdMob banner and video switches of this JVM's stand-in server. */
    static void setAds(int banner, int video) throws Exception {
        Object server = System.getProperties().get("talmetra.server");
        server.getClass().getMethod("setAds", int.class, int.class).invoke(server, banner, video);
    }

    /** The player's row on the server, as the login script gives it. */
    static JSONObject serverUser(boolean en, String email) throws Exception {
        return new org.json.JSONArray(LoginTest.serverPost(en, "Return_Array_User_Data_Login.php",
                "login_text_email", email, "login_text_pass_word", "pw1234")).getJSONObject(0);
    }

    /** The house ads' counters on the server. */
    static JSONObject serverAds(boolean en) throws Exception {
        return new org.json.JSONArray(LoginTest.serverPost(en, "Return_Array_Publicite_Data.php")).getJSONObject(0);
    }

    /** Runs until that house-ad counter on the server reaches the value. */
    static boolean adCount(AppHost host, boolean en, String key, int value) {
        return waitFor(host, () -> {
            try {
                return serverAds(en).getInt(key) == value;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, 3000);
    }

    /** The name of the tier-progress image the hub shows. */
    static String progressImage(AppHost host) {
        ImageView image = (ImageView) host.find("layout_level_ladder_level_prog_img");
        return image.getResources().getResourceEntryName(shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    static boolean waitFor(AppHost host, BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            host.run(100);
        }
        return done.getAsBoolean();
    }

    /** Whether that view of the screen on top is hidden. */
    static boolean hidden(AppHost host, String idName) {
        Activity top = host.top();
        return !AppHost.shown(top.findViewById(top.getResources().getIdentifier(idName, "id", top.getPackageName())));
    }

    /** Runs until no window shows that view (a popup closed). */
    static boolean gone(AppHost host, String idName) {
        return waitFor(host, () -> {
            try {
                host.find(idName);
                return false;
            } catch (IllegalStateException e) {
                return true;
            }
        }, 2000);
    }

    /** Runs until the claim has sent the app round its home screen to a new hub; returns that hub. */
    static Activity reopened(AppHost host, boolean en, Activity old) {
        assertTrue(waitFor(host, () -> host.top() != old && hub(en).isInstance(host.top()), 20000));
        return host.top();
    }

    static String coinsWon(boolean en, int amount) {
        return LoginTest.string(en, "bonus_solde_first_partie") + amount + LoginTest.string(en, "bonus_solde_seconde_partie");
    }

    static void offline() {
        shadowOf((android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static String text(AppHost host, String idName) {
        return ((TextView) host.find(idName)).getText().toString();
    }

    /** What the app last asked Android to open since the last call, or null. */
    static Intent lastStarted() {
        Intent last = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return last;
    }

    /**
     * Lets the countdown run out and drops the match screen it opens, so that the next host starts
     * clean (pausing a countdown or a match under way ends the app).
     */
    static void countOut(Activity go) {
        long end = System.currentTimeMillis() + 10000;
        while (!go.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertTrue(go.isFinishing());
        while (shadowOf(go).getNextStartedActivityForResult() != null) {
            // drop it
        }
    }

    /** Runs the looper until the app asks for that screen, and takes the request without opening it. */
    static Intent started(Class<? extends Activity> cls, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            for (org.robolectric.shadows.ShadowActivity.IntentForResult next;
                 (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null; ) {
                if (next.intent.getComponent() != null && next.intent.getComponent().getClassName().equals(cls.getName())) {
                    return next.intent;
                }
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Drops, while it is set, every request the side's queue gets for that server script (the server stays silent). */
    static com.android.volley.RequestQueue.RequestEventListener silence(boolean en, String script) {
        com.android.volley.RequestQueue.RequestEventListener drop = (request, event) -> {
            if (event == com.android.volley.RequestQueue.RequestEvent.REQUEST_QUEUED && request.getUrl().endsWith("/" + script)) {
                request.cancel();
            }
        };
        (en ? VolleyApplicationEn.getRequestQueue() : VolleyApplication.getRequestQueue()).addRequestEventListener(drop);
        return drop;
    }

    static void unsilence(boolean en, com.android.volley.RequestQueue.RequestEventListener drop) {
        (en ? VolleyApplicationEn.getRequestQueue() : VolleyApplication.getRequestQueue()).removeRequestEventListener(drop);
    }

    static void back(AppHost host) {
        host.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        host.run(200);
    }

    /**
     * The header shows the player's name, level and coins, the tier logo and progress image; every
     * unused bonus shows its amount; the badge button opens the 20 thresholds; the house ad shows its
     * image and reports the view, and a tap opens its site and reports the click; the banner shows
     * when the server enables it; "our applications" opens its link.
     */
    @Test
    public void seeHubBadgesAdsAndLinks() throws Exception {
        AppHost.startServer();
        setAds(1, 0);
        try {
            for (boolean en : new boolean[]{true, false}) {
                int views = serverAds(en).getInt("vu_pub_1");
                int clicks = serverAds(en).getInt("click_pub_1");
                AppHost host = LoginTest.loggedIn(en, LoginTest.serverPlayer(en, "Hana"));
                assertEquals("Hana", text(host, "level_ladder_label_name_player"));
                assertEquals("0", text(host, "level_ladder_label_score_point"));
                assertEquals("200", text(host, "level_ladder_label_solde"));
                assertNotNull(host.find("level_logo").getBackground());
                assertEquals("level_prog_0", progressImage(host));
                assertEquals("+ 50", text(host, "Level_laddr_online_text_bonus_share_facebook"));
                assertEquals("+ 50", text(host, "Level_laddr_online_text_bonus_share_twitter"));
                assertEquals("+ 100", text(host, "Level_laddr_online_text_bonus_google_play"));
                assertEquals("+ 20", text(host, "Level_laddr_online_text_bonus_like_facebook"));
                assertEquals("+ 20", text(host, "Level_laddr_online_text_bonus_like_twitter"));
                assertEquals("+ 100", text(host, "Level_laddr_online_text_bonus_watch_vedio"));
                View banner = ((ViewGroup) host.find("layout_level_ladder_admob_1")).getChildAt(0);
                assertTrue(banner instanceof com.google.android.gms.ads.AdView);

                host.tap("level_ladder_online_btn_badger");
                assertEquals(20, ((ListView) host.find("listView_badge")).getAdapter().getCount());
                host.tap("close_popup_badge");
                assertTrue(gone(host, "listView_badge"));

                NetworkImageView ad = (NetworkImageView) host.find("level_ladder_image_pub_1");
                assertTrue(waitFor(host, () -> ad.getDrawable() != null, 3000));
                assertTrue(adCount(host, en, "vu_pub_1", views + 1));
                lastStarted();
                host.tap("level_ladder_image_pub_1");
                assertTrue(lastStarted().getDataString().endsWith("/links/pub_1"));
                assertTrue(adCount(host, en, "click_pub_1", clicks + 1));

                host.tap("level_ladder_online_btn_nos_application");
                assertTrue(lastStarted().getDataString().endsWith("/links/url_nos_application"));
            }
        } finally {
            setAds(0, 0);
        }
    }

    /** Back opens the quit popup: refuse keeps the hub, OK closes it and with it the app. */
    @Test
    public void backAsksBeforeQuitting() throws Exception {
        AppHost.startServer();
        for (boolean en : new boolean[]{true, false}) {
            AppHost host = LoginTest.loggedIn(en, LoginTest.serverPlayer(en, "Quinn"));
            Activity hub = host.top();
            back(host);
            host.tap("quit_refuse_final_btn");
            assertTrue(gone(host, "quit_ok_final_btn"));
            assertFalse(hub.isFinishing());
            back(host);
            host.tap("quit_ok_final_btn");
            assertTrue(hub.isFinishing());
            host.run(200);
            assertNull(host.top());
        }
    }

    /**
     * Level 1 loads the question pool and asks for an opponent until the server gives a robot, then
     * opens the countdown with the robot's data; a replay from the result screen does the same at once.
     */
    @Test
    public void levelOneAndReplayMeetARobot() throws Exception {
        AppHost.startServer();
        for (boolean en : new boolean[]{true, false}) {
            AppHost host = LoginTest.loggedIn(en, LoginTest.serverPlayer(en, "Rami"));
            host.tap("level_ladder_btn_level_1_online");
            Class<? extends Activity> go = en ? Go_En.class : Go.class;
            Activity countdown = host.runUntil(go, 10000);
            assertTrue(go.isInstance(countdown));
            Intent intent = countdown.getIntent();
            assertEquals("robo", intent.getStringExtra("etat_partie"));
            assertEquals(1, intent.getIntExtra("level", 0));
            assertNotNull(intent.getStringExtra("name_user_robo"));
            // the question pool of level 1, stored anew: at most the streak count x 5
            android.content.Context c = RuntimeEnvironment.getApplication();
            assertEquals(25, (en ? new DualBrainDatabase(c).getQuestions(1, 1) : new AlabakiraDatabase(c).getQuestions(1, 1)).size());

            countOut(countdown);

            AppHost replay = new AppHost();
            replay.start(new Intent(c, hub(en)).putExtra("intent_rejouer", 1));
            assertTrue(go.isInstance(replay.runUntil(go, 10000)));
            countOut(replay.top());
        }
    }

    /**
     * Sharing on Facebook, sharing on Twitter (once the composer reports the tweet sent) and rating on
     * Google Play each add their bonus to the balance once: the thank-you message, the app's round
     * through its home screen, the bonus hidden; a second share or rating pays nothing. Without the
     * Twitter app the share button says so.
     */
    @Test
    public void shareAndRateBonusesPayOnce() throws Exception {
        AppHost.startServer();
        for (boolean en : new boolean[]{true, false}) {
            String email = LoginTest.serverPlayer(en, "Sara");
            AppHost host = LoginTest.loggedIn(en, email);
            host.tap("level_ladder_online_btn_share_dialog_twitter");
            assertEquals(LoginTest.string(en, "twitter_not_istalled"), ShadowToast.getTextOfLatestToast());
            android.content.pm.PackageInfo twitter = new android.content.pm.PackageInfo();
            twitter.packageName = "com.twitter.android";
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(twitter);

            host.tap("level_ladder_online_btn_share_dialog_facebook");
            Activity hub = reopened(host, en, host.top());
            assertEquals(coinsWon(en, 50), ShadowToast.getTextOfLatestToast());
            assertEquals(250, serverUser(en, email).getInt("solde_user"));
            assertEquals("250", text(host, "level_ladder_label_solde"));
            assertTrue(hidden(host, "Level_laddr_online_text_bonus_share_facebook"));
            host.tap("level_ladder_online_btn_share_dialog_facebook");
            host.run(1000);
            assertTrue(host.top() == hub);
            assertEquals(250, serverUser(en, email).getInt("solde_user"));

            lastStarted();
            host.tap("level_ladder_online_btn_share_dialog_twitter");
            Intent tweet = lastStarted();
            assertEquals(Intent.ACTION_SEND, tweet.getAction());
            assertTrue(tweet.getStringExtra(Intent.EXTRA_TEXT).endsWith("/links/url_share_twitter"));
            shadowOf(hub).receiveResult(tweet, Activity.RESULT_OK, null);
            hub = reopened(host, en, hub);
            assertEquals(coinsWon(en, 50), ShadowToast.getTextOfLatestToast());
            assertEquals(300, serverUser(en, email).getInt("solde_user"));
            assertTrue(hidden(host, "Level_laddr_online_text_bonus_share_twitter"));

            host.tap("level_ladder_online_btn_rating_google_play");
            assertTrue(lastStarted().getDataString().endsWith("/links/url_ratting_google_play"));
            hub = reopened(host, en, hub);
            assertEquals(LoginTest.string(en, "google_play_thank"), ShadowToast.getTextOfLatestToast());
            assertEquals(400, serverUser(en, email).getInt("solde_user"));
            assertEquals("400", text(host, "level_ladder_label_solde"));
            assertTrue(hidden(host, "Level_laddr_online_text_bonus_google_play"));
            host.tap("level_ladder_online_btn_rating_google_play");
            assertTrue(lastStarted().getDataString().endsWith("/links/url_ratting_google_play"));
            host.run(1000);
            assertTrue(host.top() == hub);
            assertEquals(400, serverUser(en, email).getInt("solde_user"));
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage(twitter.packageName);
        }
    }

    /** Liking the Facebook page and following on Twitter open their pages and add their points once. */
    @Test
    public void likeAndFollowAddPointsOnce() throws Exception {
        AppHost.startServer();
        for (boolean en : new boolean[]{true, false}) {
            String email = LoginTest.serverPlayer(en, "Lina");
            AppHost host = LoginTest.loggedIn(en, email);
            lastStarted();
            host.tap("level_ladder_online_btn_like_facebook");
            assertTrue(lastStarted().getDataString().endsWith("/links/url_like_facebook"));
            Activity hub = reopened(host, en, host.top());
            assertEquals(20, serverUser(en, email).getInt("score_point_total_user"));
            assertEquals("20", text(host, "level_ladder_label_score_point"));
            // 20 of the first tier's 100 points, in twelfths of 100 / 12: step 2
            assertEquals("level_prog_2", progressImage(host));
            assertTrue(hidden(host, "Level_laddr_online_text_bonus_like_facebook"));

            host.tap("level_ladder_online_btn_like_twitter");
            assertTrue(lastStarted().getDataString().endsWith("/links/url_like_twitter"));
            hub = reopened(host, en, hub);
            assertEquals("40", text(host, "level_ladder_label_score_point"));
            // 40 / (100 / 12) = 4.8: step 4
            assertEquals("level_prog_4", progressImage(host));
            assertTrue(hidden(host, "Level_laddr_online_text_bonus_like_twitter"));
            host.tap("level_ladder_online_btn_like_twitter");
            assertTrue(lastStarted().getDataString().endsWith("/links/url_like_twitter"));
            host.run(1000);
            assertTrue(host.top() == hub);
            assertEquals(40, serverUser(en, email).getInt("score_point_total_user"));
        }
    }

    /** Offline, every bonus button and the video say there is no connection and claim nothing. */
    @Test
    public void offlineBonusesSayNoConnection() throws Exception {
        AppHost.startServer();
        for (boolean en : new boolean[]{true, false}) {
            String email = LoginTest.serverPlayer(en, "Nour");
            AppHost host = LoginTest.loggedIn(en, email);
            offline();
            for (String button : new String[]{"level_ladder_online_btn_share_dialog_facebook",
                    "level_ladder_online_btn_share_dialog_twitter", "level_ladder_online_btn_rating_google_play",
                    "level_ladder_online_btn_like_facebook", "level_ladder_online_btn_like_twitter", "watch_vedio"}) {
                ShadowToast.reset();
                lastStarted();
                host.tap(button);
                assertEquals(button, LoginTest.string(en, "close_cnx"), ShadowToast.getTextOfLatestToast());
                assertNull(button, lastStarted());
            }
            host.run(1000);
            assertEquals(200, serverUser(en, email).getInt("solde_user"));
            assertEquals(0, serverUser(en, email).getInt("score_point_total_user"));
        }
    }

    /**
     * With videos off the video button says there is none; with them on, each watched video adds its
     * coins, and the offer goes once the coins reach the cap, after which a video pays nothing.
     */
    @Test
    public void videosPayCoinsUpToTheCap() throws Exception {
        AppHost.startServer();
        try {
            for (boolean en : new boolean[]{true, false}) {
                AppHost host = LoginTest.loggedIn(en, LoginTest.serverPlayer(en, "Vera"));
                host.tap("watch_vedio");
                assertEquals(LoginTest.string(en, "no_vedio_now"), ShadowToast.getTextOfLatestToast());

                setAds(0, 1);
                Activity old = host.top();
                host.start(LoginTest.intent(en ? Acceuil_En.class : Acceuil.class));
                reopened(host, en, old);
                for (int coins = 300; coins <= 500; coins += 100) {
                    host.tap("watch_vedio");
                    assertEquals(String.valueOf(coins), text(host, "level_ladder_label_solde"));
                }
                assertTrue(hidden(host, "Level_laddr_online_text_bonus_watch_vedio"));
                host.tap("watch_vedio");
                assertEquals("500", text(host, "level_ladder_label_solde"));
                assertEquals(500, (int) (en ? PlayerRecordAccessor.getCoins() : QuestionRecordAccessor.getCoins()));
                setAds(0, 0);
            }
        } finally {
            setAds(0, 0);
        }
    }

    /**
     * Every tenth game, level 1 first asks for a rating: "later" starts the match and leaves the
     * question for the next run of the app, "never" starts it and asks no more, "now" opens the store
     * page, asks no more and leaves the hub to start the match at the next tap.
     */
    @Test
    public void rateQuestionEveryTenGames() throws Exception {
        AppHost.startServer();
        android.content.Context c = RuntimeEnvironment.getApplication();
        try {
            for (boolean en : new boolean[]{true, false}) {
                String email = LoginTest.serverPlayer(en, "Tala");
                String id = String.valueOf(serverUser(en, email).getInt("id_user"));
                for (int game = 0; game < 10; game++) {
                    LoginTest.serverPost(en, "Return_Array_User_Update_Data_After_Partie_Result_Final_version_five.php",
                            "id_player_arg", id, "partie_win_over_null_arg", "over", "score_point_player_arg", "0");
                }
                Class<? extends Activity> go = en ? Go_En.class : Go.class;
                AppHost host = LoginTest.loggedIn(en, email);
                host.tap("level_ladder_btn_level_1_online");
                host.tap("rat_three");
                assertTrue(go.isInstance(host.runUntil(go, 10000)));
                countOut(host.top());
                assertEquals(false, en ? QuizConfigEn.isSoundEnabled() : QuizConfig.isSoundEnabled());
                assertEquals(1, (en ? new DualBrainDatabase(c).getRates() : new AlabakiraDatabase(c).getRates()).get(0));

                // the next run of the app
                if (en) {
                    QuizConfigEn.setSoundEnabled(true);
                } else {
                    QuizConfig.setSoundEnabled(true);
                }
                host = new AppHost();
                host.start(new Intent(c, hub(en)));
                host.tap("level_ladder_btn_level_1_online");
                host.tap("rat_four");
                assertTrue(go.isInstance(host.runUntil(go, 10000)));
                countOut(host.top());
                assertEquals(0, (en ? new DualBrainDatabase(c).getRates() : new AlabakiraDatabase(c).getRates()).get(0));

                // as a new install would hold it
                if (en) {
                    new QuizDatabaseManager(c).updateRate(1);
                } else {
                    new QuizDataAccess(c).updateRate(1);
                }
                host = new AppHost();
                host.start(new Intent(c, hub(en)));
                host.tap("level_ladder_btn_level_1_online");
                lastStarted();
                host.tap("rat_two");
                assertTrue(lastStarted().getDataString().endsWith("/links/url_ratting_google_play"));
                assertTrue(gone(host, "rat_two"));
                assertEquals(0, (en ? new DualBrainDatabase(c).getRates() : new AlabakiraDatabase(c).getRates()).get(0));
                assertTrue(hub(en).isInstance(host.top()));
                host.tap("level_ladder_btn_level_1_online");
                assertTrue(go.isInstance(host.runUntil(go, 10000)));
                countOut(host.top());
            }
        } finally {
            QuizConfig.setSoundEnabled(true);
            QuizConfigEn.setSoundEnabled(true);
        }
    }

    /**
     * A bonus claim the server does not answer ends in the error popup after the code's wait; its
     * retry claims again and, the server answering, pays the bonus.
     */
    @Test
    public void failedClaimThenRetry() throws Exception {
        AppHost.startServer();
        for (boolean en : new boolean[]{true, false}) {
            String email = LoginTest.serverPlayer(en, "Rita");
            AppHost host = LoginTest.loggedIn(en, email);
            com.android.volley.RequestQueue.RequestEventListener drop = silence(en, "Return_Array_Gestion_Solde_Update.php");
            try {
                host.tap("level_ladder_online_btn_share_dialog_facebook");
                assertTrue(StartUpTest.shows(host, LoginTest.string(en, "error_loading"), 25000));
            } finally {
                unsilence(en, drop);
            }
            assertEquals(200, serverUser(en, email).getInt("solde_user"));
            Activity hub = host.top();
            host.tap("btn_ressayer_error");
            reopened(host, en, hub);
            assertEquals(coinsWon(en, 50), ShadowToast.getTextOfLatestToast());
            assertEquals(250, serverUser(en, email).getInt("solde_user"));
        }
    }

    /**
     * No answer to the search for an opponent ends in the error popup after the code's wait; its
     * retry loads the questions again and, the server answering, meets a robot.
     */
    @Test
    public void failedOpponentSearchThenRetry() throws Exception {
        AppHost.startServer();
        for (boolean en : new boolean[]{true, false}) {
            AppHost host = LoginTest.loggedIn(en, LoginTest.serverPlayer(en, "Malik"));
            com.android.volley.RequestQueue.RequestEventListener drop = silence(en, "En_Attente.php");
            try {
                host.tap("level_ladder_btn_level_1_online");
                assertTrue(StartUpTest.shows(host, LoginTest.string(en, "error_loading"), 15000));
            } finally {
                unsilence(en, drop);
            }
            host.tap("btn_ressayer_error");
            Class<? extends Activity> go = en ? Go_En.class : Go.class;
            assertTrue(go.isInstance(host.runUntil(go, 10000)));
            assertTrue(gone(host, "btn_ressayer_error"));
            countOut(host.top());
        }
    }

    /**
     * A second human: when one waits, level 1 makes this player the first, who opens the shared
     * question set; when this player waits, the other's call makes it the second, who takes that set.
     * Either way both start triggers meet and the hub opens the game against that human.
     */
    @Test
    public void secondHumanSharesTheGame() throws Exception {
        AppHost.startServer();
        for (boolean en : new boolean[]{true, false}) {
            AppHost host = LoginTest.loggedIn(en, LoginTest.serverPlayer(en, "Adam"));
            int self = en ? PlayerRecordAccessor.getId() : QuestionRecordAccessor.getId();
            Class<? extends Activity> game = en ? Game_Interface_online_En.class : Game_Interface_online.class;
            for (boolean first : new boolean[]{true, false}) {
                int other = serverUser(en, LoginTest.serverPlayer(en, "Eve")).getInt("id_user");
                Activity hub = host.top();
                if (first) {
                    LoginTest.serverPost(en, "En_Attente.php", "id_user", String.valueOf(other));
                }
                java.util.function.Supplier<android.os.AsyncTask<?, ?, ?>> search = () -> en
                        ? ((Level_Ladder_online_En) hub).statusTask : ((Level_Ladder_online) hub).apiRequestTask;
                android.os.AsyncTask<?, ?, ?> before = search.get();
                host.tap("level_ladder_btn_level_1_online");
                if (!first) {
                    // this player waits once its first search comes back
                    assertTrue(waitFor(host, () -> search.get() != before
                            && search.get().getStatus() == android.os.AsyncTask.Status.FINISHED, 10000));
                    assertTrue(LoginTest.serverPost(en, "En_Attente.php", "id_user", String.valueOf(other)).contains("player_2_parsonne"));
                    LoginTest.serverPost(en, "Return_Array_Question_Data_player_open_partie.php",
                            "id_player_1_question_copie", String.valueOf(other), "id_player_2_question_copie", String.valueOf(self));
                }
                Thread trigger = new Thread(() -> {
                    try {
                        for (int i = 0; i < 100; i++) {
                            String reply = LoginTest.serverPost(en, first ? "Return_Array_Declancher_2_Final.php" : "Return_Array_Declancher_Final.php",
                                    "id_player_1_declancher_final", String.valueOf(other), "id_player_2_declancher_final", String.valueOf(self));
                            if (reply.contains("lancer")) {
                                return;
                            }
                            Thread.sleep(200);
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                });
                trigger.start();
                Intent intent = started(game, 20000);
                trigger.join(5000);
                assertNotNull(intent);
                assertEquals("personne", intent.getStringExtra("etat_partie"));
                assertEquals(1, intent.getIntExtra("level", 0));
                assertEquals(other, intent.getIntExtra("id_user_Player_2", 0));
                assertEquals("Eve", intent.getStringExtra("name_user_Player_2"));
                // the shared set is stored
                java.util.Set<String> stored = new java.util.HashSet<>();
                for (Object q : en ? new DualBrainDatabase(hub).getQuestions(1, 1) : new AlabakiraDatabase(hub).getQuestions(1, 1)) {
                    stored.add(((QuestionItem) q).getQuestion());
                }
                org.json.JSONArray shared = new org.json.JSONArray(LoginTest.serverPost(en, "Return_Array_Question_Data_player_not_open_partie.php",
                        "id_player_1_question_copie", String.valueOf(first ? self : other), "id_player_2_question_copie", String.valueOf(first ? other : self)));
                assertEquals(26, shared.length());
                for (int i = 0; i < shared.length(); i++) {
                    assertTrue(stored.contains(shared.getJSONObject(i).getString("question")));
                }
            }
        }
    }
}

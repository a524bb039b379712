/*
 * Drives each language side's ranking screen through the app's own screens. loggedIn() sets up a
 * player on the server with a known record and brings the app to the hub, from which each test
 * opens the ranking. rank() works out, from the lists the screen loaded, where the player should
 * stand, so the screen's own-player rows can be checked against it. The English test also checks
 * the first row, the two tabs, the statistics popup and going back. The Arabic test first makes
 * the load fail, restores the URL in a finally block, and only then taps retry.
 */
package com.talmetra.talmetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.function.BooleanSupplier;

/** The ranking (Classification / _En) from the hub, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class RankingTest {

    /**
     * Registers a player on the server, plays its results there if asked (2 wins and a loss for 777 points),
     * then logs in through the app's screens up to the hub.
     */
    static AppHost loggedIn(boolean english, String name, boolean played) throws Exception {
        AppHost.startServer();
        String email = LoginTest.serverPlayer(english, name);
        // The server record is found by e-mail; its id is turned into a string because every
        // posted form value is a string.
        String id = String.valueOf(HubTest.serverUser(english, email).getInt("id_user"));
        // With played false the loop runs over an empty array, so nothing is posted and the player
        // keeps no results.
        for (String result : played ? new String[]{"win", "win", "over"} : new String[0]) {
            // Each win sends 388 points and the loss sends 1, so 388 + 388 + 1 = 777, the figure
            // the English test expects in both own rows.
            LoginTest.serverPost(english, "Return_Array_User_Update_Data_After_Partie_Result_Final_version_five.php", "id_player_arg",
                    id, "partie_win_over_null_arg", result, "score_point_player_arg", result.equals("win") ? "388" : "1");
        }
        return LoginTest.loggedIn(english, email);
    }

    static void waitFor(AppHost host, BooleanSupplier done, long millis) {
        // HubTest.waitFor only reports whether the condition came true in time; asserting here
        // turns a timeout into a test failure.
        assertTrue(HubTest.waitFor(host, done, millis));
    }

    static String text(View row, String idName) {
        // The view id is looked up by its resource name at run time, so a row layout can be read
        // without a compile-time id.
        return ((TextView) row.findViewById(row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName())))
                .getText().toString();
    }

    /**
     * The player's rank in a list, after checking that the list runs from most to fewest points and
     * holds the player: one more than the players listed with more points.
     */
    static int rank(List<CategoryItemV2> items, boolean total, String name) {
        int mine = -1, ahead = 0;
        for (int i = 0; i < items.size(); i++) {
            // The total list is ranked by getLevel and the today list by getGamesPlayed; these are
            // the values the screen shows as points.
            int points = total ? items.get(i).getLevel() : items.get(i).getGamesPlayed();
            // Equal neighbours pass, so ties are allowed, but any rise in points fails the test.
            assertTrue(i == 0 || points <= (total ? items.get(i - 1).getLevel() : items.get(i - 1).getGamesPlayed()));
            // mine stays -1 when the name is absent. If the name appears twice, the last match
            // wins.
            mine = items.get(i).getPseudo().equals(name) ? points : mine;
        }
        assertTrue(name + " listed", mine >= 0);
        for (CategoryItemV2 u : items) {
            // Only strictly greater points count as ahead, so ties share a rank: with points 900,
            // 777, 777 and the player at 777, ahead is 1 and the rank is 2.
            ahead += (total ? u.getLevel() : u.getGamesPlayed()) > mine ? 1 : 0;
        }
        return ahead + 1;
    }

    @Test
    public void rankingEn_listsBothPeriodsWithOwnRankTabsAndStatistics() throws Exception {
        AppHost host = loggedIn(true, "RankEn", true);
        host.tap("level_ladder_online_btn_statistique_prive");
        Classification_En screen = (Classification_En) host.runUntil(Classification_En.class, 5000);
        // The today list getting its adapter is taken as the sign that the lists have loaded.
        waitFor(host, () -> screen.listViewJournee.getAdapter() != null, 15000);
        // the total list ranks by all-time points, the today list by today's points; the own rows agree
        int total = rank(screen.totalItems, true, "RankEn"), today = rank(screen.journeeItems, false, "RankEn");
        View ownTotal = screen.supportOfInterfacePlayerTotal.getChildAt(0), ownToday = screen.supportOfInterfacePlayerJournee.getChildAt(0);
        assertEquals(String.valueOf(total), text(ownTotal, "item_for_listview_statistique_label_player_num_player"));
        assertEquals(String.valueOf(today), text(ownToday, "item_for_listview_statistique_label_player_num_player"));
        assertEquals("777", text(ownTotal, "item_for_listview_statistique_label_player_score_point_player"));
        assertEquals("777", text(ownToday, "item_for_listview_statistique_label_player_score_point_player"));
        CategoryItemV2 top = screen.totalItems.get(0);
        // The all-time leader must score above 777 yet rank below RankEn today, which shows the
        // two lists really rank on different points.
        assertTrue(top.getLevel() > 777 && rank(screen.journeeItems, false, top.getPseudo()) > today);
        // the rows show rank, name and points as the adapter builds them
        View first = ((ListView) host.find("listView_total")).getChildAt(0);
        assertEquals("1", text(first, "item_for_listview_statistique_label_player_num"));
        assertEquals(top.getPseudo(), text(first, "item_for_listview_statistique_label_player_name"));
        assertEquals(top.getLevel().toString(), text(first, "item_for_listview_statistique_label_player_score_point"));

        host.tap("classification_title_layout_journee");
        assertTrue(AppHost.shown(screen.listViewJournee) && !AppHost.shown(screen.listViewTotal));
        host.tap("classification_title_layout_total");
        assertTrue(AppHost.shown(screen.listViewTotal) && !AppHost.shown(screen.listViewJournee));

        // Tapping the own-player row opens the statistics popup. Its counts (2 wins, 1 loss, 0
        // draws) match the three results posted in loggedIn().
        host.tap("classification_layout_support_of_interface_player");
        assertEquals("2", ((TextView) host.find("classification_label_total_winer_number_popup")).getText().toString());
        assertEquals("2", ((TextView) host.find("classification_label_journee_winer_number_popup")).getText().toString());
        assertEquals("1", ((TextView) host.find("classification_label_total_over_number_popup")).getText().toString());
        assertEquals("0", ((TextView) host.find("classification_label_total_null_number_popup")).getText().toString());
        host.tap("close_popup_statistique");

        host.tap("classification_back_btn");
        assertTrue(host.runUntil(Level_Ladder_online_En.class, 3000) instanceof Level_Ladder_online_En);
    }

    @Test
    public void rankingAr_failedLoadShowsErrorRetryLoadsTheLists() throws Exception {
        AppHost host = loggedIn(false, "RankAr", true);
        String url = QuizConfig.getStatisticsUrl();
        // Port 1 on loopback makes the statistics request fail. The finally block puts the real
        // URL back so the retry, and any later test, reaches the server.
        ReflectionHelpers.setStaticField(QuizConfig.class, "statisticsUrl", "http://127.0.0.1:1/none.php");
        try {
            host.tap("level_ladder_online_btn_statistique_prive");
            host.runUntil(Classification.class, 5000);
            waitFor(host, () -> ((Classification) host.top()).errorView != null, 30000);
        } finally {
            ReflectionHelpers.setStaticField(QuizConfig.class, "statisticsUrl", url);
        }
        Classification screen = (Classification) host.top();
        // Retry runs only after the URL has been restored, so this load is expected to succeed.
        host.tap("btn_ressayer_error");
        waitFor(host, () -> screen.journeeListView.getAdapter() != null, 15000);
        int ahead = 0;
        for (CategoryItem u : screen.totalItems) {
            // Same tie rule as rank(): only totals above 777 push the player down.
            ahead += u.getTotalScore() > 777 ? 1 : 0;
        }
        assertEquals(String.valueOf(ahead + 1), text(screen.interfacePlayerTotalLayout.getChildAt(0),
                "item_for_listview_statistique_label_player_num_player"));
        host.tap("classification_title_layout_journee");
        assertTrue(AppHost.shown(screen.journeeListView) && !AppHost.shown(screen.totalListView));
        host.tap("classification_layout_support_of_interface_player");
        assertEquals("2", ((TextView) host.find("classification_label_journee_winer_number_popup")).getText().toString());
        host.tap("close_popup_statistique");
        host.tap("classification_back_btn");
        assertTrue(host.runUntil(Level_Ladder_online.class, 3000) instanceof Level_Ladder_online);
    }
}

package com.talmetra.talmetra;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MatchEnScratch {

    static void questions() {
        QuizDatabaseManager db = new QuizDatabaseManager(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 12; i++) {
            db.insertOnlineQuestion("Q" + i + "?", "a" + i, "b" + i, "c" + i, "d" + i, "c" + i, 1, 1);
        }
    }

    static int roboId;
    static Intent robo(String type) {
        return LoginTest.intent(Game_Interface_online_En.class).putExtra("etat_partie", "robo").putExtra("level", 1)
                .putExtra("id_user_robo", roboId).putExtra("level_user_robo", 1).putExtra("name_user_robo", "Rob")
                .putExtra("state_user_robo", "Egypt").putExtra("solde_user_robo", 100).putExtra("type_user_robo", type);
    }

    @Test
    public void robots() throws Exception {
        AppHost.startServer();
        AppHost host = LoginTest.loggedIn(true, LoginTest.serverPlayer(true, "Rob"));
        questions();
        String r = LoginTest.serverPost(true, "En_Attente.php", "id_user", PlayerRecordAccessor.getId().toString());
        r = LoginTest.serverPost(true, "En_Attente.php", "id_user", PlayerRecordAccessor.getId().toString());
        System.out.println("ROBOREPLY " + r);
        roboId = new org.json.JSONArray(r).getJSONObject(1).getInt("id_player_2");
        String only = System.getProperty("robots", "0,1,2,3,4,5,6,7,8,9");
        for (String n : only.split(",")) {
            String type = "robo_" + n + "_5";
            long t0 = System.currentTimeMillis();
            Game_Interface_online_En g = (Game_Interface_online_En) host.start(robo(type));
            StringBuilder log = new StringBuilder(type + " " + g.scheduler.getClass().getSimpleName() + ":");
            String lastQ = "";
            int q = 0;
            boolean robotSeen = false;
            long qStart = 0;
            while (!(host.top() instanceof Result_Final_online_En) && System.currentTimeMillis() - t0 < 150000) {
                host.run(100);
                if (!(host.top() instanceof Game_Interface_online_En)) continue;
                String text = ((TextView) g.findViewById(R.id.question_label_show_online)).getText().toString();
                if (!text.equals(lastQ)) {
                    if (q > 0) log.append(robotSeen ? " R" : " -").append((System.currentTimeMillis() - qStart) / 1000);
                    lastQ = text; q++; robotSeen = false; qStart = System.currentTimeMillis();
                }
                if (g.secondPhase) robotSeen = true;
                if (!g.answered && (q % 2 == 0 || g.secondPhase)) {
                    try { host.tap("reponse_btn_rep" + (1 + q % 4) + "_online"); } catch (IllegalStateException e) { }
                }
            }
            log.append(robotSeen ? " R" : " -");
            System.out.println("ROBOT " + log + " -> " + host.top().getClass().getSimpleName() + " " + (System.currentTimeMillis() - t0) / 1000 + "s " + AppHost.texts());
            if (!(host.top() instanceof Result_Final_online_En)) { g.resultShown = 1; host.top().finish(); host.run(500); }
        }
    }

    @Test
    public void personne() throws Exception {
        AppHost.startServer();
        AppHost host = LoginTest.loggedIn(true, LoginTest.serverPlayer(true, "Per"));
        questions();
        host.start(LoginTest.intent(Game_Interface_online_En.class).putExtra("etat_partie", "personne").putExtra("level", 1)
                .putExtra("id_user_Player_2", 1).putExtra("level_user_Player_2", 1).putExtra("name_user_Player_2", "Bob")
                .putExtra("state_user_Player_2", "Egypt"));
        for (int i = 0; i < 30; i++) {
            host.run(1000);
            System.out.println("P" + i + " " + AppHost.texts());
            try { host.tap("reponse_btn_rep1_online"); System.out.println("tapped"); } catch (IllegalStateException e) { }
        }
    }

    static void dump(Game_Interface_online_En g, String tag) {
        StringBuilder b = new StringBuilder(tag);
        for (int id : new int[]{R.id.reponse_btn_rep1_online, R.id.reponse_btn_rep2_online, R.id.reponse_btn_rep3_online, R.id.reponse_btn_rep4_online,
                R.id.help_option_1_btn__option_1_online, R.id.help_option_2_btn__option_1_online, R.id.help_option_3_btn__option_1_online}) {
            android.view.View v = g.findViewById(id);
            b.append(" [").append(((TextView) v).getText().toString().trim()).append(" vis=").append(v.getVisibility()).append(" anim=").append(v.getAnimation() != null)
                    .append(" en=").append(v.isEnabled()).append(" cl=").append(v.isClickable()).append(" shown=").append(AppHost.shown(v)).append("]");
        }
        b.append(" Q=").append(((TextView) g.findViewById(R.id.question_label_show_online)).getText());
        b.append(" hdr=").append(g.headerFragment.playerScoreLabel.getText()).append("/").append(g.headerFragment.roboScoreLabel.getText())
                .append(" ans=").append(g.answered).append(" sp=").append(g.secondPhase).append(" oa=").append(g.opponentAnswered).append(" rc=").append(g.responseCount)
                .append(" sched=").append(g.scheduler.getClass().getSimpleName());
        b.append(" rcoins=").append(((TextView) g.findViewById(R.id.solde_label_show_robo_online)).getText());
        b.append(" coins=").append(((TextView) g.findViewById(R.id.solde_label_show_player_online)).getText());
        System.out.println(b);
    }

    @Test
    public void helps() throws Exception {
        AppHost.startServer();
        AppHost host = LoginTest.loggedIn(true, LoginTest.serverPlayer(true, "Hel"));
        questions();
        String r = LoginTest.serverPost(true, "En_Attente.php", "id_user", PlayerRecordAccessor.getId().toString());
        r = LoginTest.serverPost(true, "En_Attente.php", "id_user", PlayerRecordAccessor.getId().toString());
        roboId = new org.json.JSONArray(r).getJSONObject(1).getInt("id_player_2");
        Game_Interface_online_En g = (Game_Interface_online_En) host.start(robo("robo_1_5"));
        g.scheduler = (a, b) -> { };
        for (int i = 0; i < 10; i++) { host.run(300); dump(g, "T" + i); }
        host.tap("help_option_1_btn__option_1_online"); host.run(600); dump(g, "H1");
        host.run(1000); dump(g, "H1b");
        host.tap("help_option_3_btn__option_1_online"); host.run(600); dump(g, "H3"); System.out.println(AppHost.texts());
        host.tap("help_option_2_btn__option_1_online"); host.run(300); dump(g, "H2");
        for (int i = 0; i < 10; i++) { host.run(500); dump(g, "T" + i); }
        System.out.println(AppHost.texts());
        g.resultShown = 1;
    }
}

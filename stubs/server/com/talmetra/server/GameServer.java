/*
 * A plain stand-in for the game's HTTP server (its PHP scripts), which cannot be had. It serves the
 * scripts the app posts to under two sites on 127.0.0.1: /one/ (Arabic/French side) and /two/
 * (English side), each with its own users, robots, questions, house ads and matches; the four
 * common scripts (connection check, settings, the two AdMob configs) come from one shared config.
 * Form parameters in (POST body or GET query), HTTP 200 with a JSON array of objects out. Replies are
 * computed from what it stores while it runs; questions and robots come from site_one.json and
 * site_two.json next to this class. Run: java com.talmetra.server.GameServer [port]
 */
package com.talmetra.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import org.json.JSONArray;
import org.json.JSONObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each Site keeps its own users, questions and matches, while settings, level thresholds, AdMob
 * configs, the gate answer and the id counter are shared by both sites.
 */
public class GameServer {
    /**
     * Every user object gets each of these keys, set to 0 in newUser before the real values.
     * userJson copies exactly these keys into replies, so the extra keys "hash", "day" and the
     * per-network flags are never sent.
     */
    static final String[] USER_KEYS = {"id_user", "name_user", "sex_user", "password_user", "state_user",
            "email_user", "type_user", "type_inscription_user", "extra_player", "level_user", "solde_user",
            "score_point_total_user", "score_point_jornee_user", "numbre_partie_total_user",
            "numbre_partie_jornee_user", "numbre_partie_win_total_user", "numbre_partie_win_jornee_user",
            "numbre_partie_over_total_user", "numbre_partie_over_jornee_user", "numbre_partie_null_total_user",
            "numbre_partie_null_jornee_user"};
    /**
     * For each network a user holds n_solde and n_point. Both start at 1, meaning the bonus can
     * still be claimed, and claiming one sets it to 0.
     */
    static final String[] NETS = {"fb", "google_plus", "twitter", "google_play"};
    /**
     * Space-separated key=value pairs that the constructor turns into integer settings;
     * level_point_2 to level_point_11 are also the thresholds setLevel uses below level 12.
     */
    static final String INTS = "lenght_compter_timer=15 lenght_compter_timer_go_partie=3"
            + " numbre_of_choices_for_each_question=4 numbre_of_question_for_each_level=5"
            + " help_option_1_value_money=10 help_option_2_value_money=15 help_option_3_value_money=5"
            + " help_option_4_value_money=20 solde_begin_robo=100 unite_of_solde_if_true=10"
            + " unite_of_solde_if_false=5 bonus_unite_solde_avance=5 bonus_solde_facebook=50"
            + " bonus_solde_google_plus=50 bonus_solde_twitter=50 bonus_solde_google_play=100"
            + " bonus_point_facebook=20 bonus_point_google_plus=20 bonus_point_twitter=20"
            + " bonus_point_google_play=20 score_point_begin_level_1=100 score_point_unite_true_reponse_level_1=10"
            + " score_point_unite_false_reponse_level_1=5 score_point_unite_avance_reponse_level_1=5"
            + " score_point_unite_win_partie_result_final=3 score_point_unite_over_partie_result_final=1"
            + " score_point_unite_null_partie_result_final=2 level_point_2=100 level_point_3=250"
            + " level_point_4=500 level_point_5=800 level_point_6=1200 level_point_7=1700 level_point_8=2300"
            + " level_point_9=3000 level_point_10=3800 level_point_11=4700 reserve_int_1=0 reserve_int_2=0";
    /**
     * The constructor gives url_ and image_ keys a /links/ address on this server, reserve_ keys
     * an empty string and the rest a fixed title.
     */
    static final String STRINGS = "title_share_facebook description_share_facebook url_share_facebook"
            + " url_like_facebook description_share_twitter url_share_twitter image_share_twitter url_like_twitter"
            + " url_ratting_google_play url_nos_application url_site_web_about_us reserve_string_1 reserve_string_2";
    /**
     * Index i is the threshold for level 12+i, so 5700 becomes level_point_12 and 19200
     * level_point_21.
     */
    static final int[] LEVELS_12_21 = {5700, 6800, 8000, 9300, 10700, 12200, 13800, 15500, 17300, 19200};
    /**
     * NEW_USER_SOLDE is the balance for accounts created through registration (robots get
     * solde_begin_robo instead); RANKING_SIZE caps the ranking reply.
     */
    static final int NEW_USER_SOLDE = 200, RANKING_SIZE = 50;
    /**
     * Only main sets this, so servers made through start() log nothing.
     */
    static boolean verbose;

    /**
     * p1 is the user whose poll made the pairing and p2 the waiter it found. told records that p2
     * has been informed once, and started/called track each side of the start handshake.
     */
    static class Match { int p1, p2; JSONArray questions; boolean told, started1, started2, called1, called2; }

    static class Site {
        final String name;
        /**
         * served counts draws per "userId:questionId" key, which lets draw favour questions a user
         * has seen least.
         */
        JSONArray bank;
        final List<JSONObject> users = new ArrayList<>();
        final Map<String, Integer> served = new HashMap<>();
        /**
         * Maps user id to the time of its first poll; insertion order makes the earliest waiter
         * the first one paired.
         */
        final Map<Integer, Long> waiting = new LinkedHashMap<>();
        /**
         * Matches are never removed; the same ordered pair reuses its entry and matchmaking resets
         * it.
         */
        final List<Match> matches = new ArrayList<>();
        final JSONObject pub = new JSONObject();
        Site(String name) { this.name = name; }
    }

    private final HttpServer http;
    /**
     * Daemon threads do not keep the JVM alive, which is why main has to block its own thread.
     */
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "game-server"); t.setDaemon(true); return t; });
    /**
     * A fixed seed makes the shuffles repeat from run to run when the calls come in the same
     * order.
     */
    private final Random rnd = new Random(1);
    private final JSONObject settings = new JSONObject(), levels = new JSONObject(),
            admob = new JSONObject(), illi = new JSONObject();
    private final Site one = new Site("one"), two = new Site("two");
    private String gate = "true";
    /**
     * One counter for both sites, so ids are unique across the server; robots take the first ids
     * in load order, and ids start at 1, which num's fallback of 0 never matches.
     */
    private int nextId = 1;

    private GameServer(int port) throws Exception {
        // Binds to loopback only, with a backlog of 50.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
        // Uses port() rather than the argument, so that a requested port 0 gives the port the
        // system actually picked.
        String root = "http://127.0.0.1:" + port() + "/";
        // For example "numbre_of_question_for_each_level=5" becomes settings key
        // numbre_of_question_for_each_level with the int 5.
        for (String kv : INTS.split(" ")) settings.put(kv.split("=")[0], Integer.parseInt(kv.split("=")[1]));
        for (String k : STRINGS.split(" "))
            settings.put(k, k.startsWith("url_") || k.startsWith("image_") ? root + "links/" + k
                    : k.startsWith("reserve") ? "" : "Talmetra quiz");
        for (int i = 0; i < 10; i++) levels.put("level_point_" + (12 + i), LEVELS_12_21[i]);
        // Both AdMob switches start at 0 with empty unit ids; setAds changes only the switches.
        admob.put("active_desactive_admob_1", 0).put("active_desactive_admob_2", 0)
                .put("id_banner_admob_1", "").put("id_banner_admob_2", "");
        illi.put("active_desactive_admob_illi", 0).put("number_partie_admob_illi", 3).put("id_banner_admob_illi", "");
        for (Site s : new Site[]{one, two}) {
            // Loads site_one.json or site_two.json from the classpath beside this class. A missing
            // or malformed file makes the constructor throw, and start rethrows that as a
            // RuntimeException.
            JSONObject data = new JSONObject(new String(GameServer.class.getResourceAsStream(
                    "site_" + s.name + ".json").readAllBytes(), StandardCharsets.UTF_8));
            s.bank = data.getJSONArray("questions");
            JSONArray robots = data.getJSONArray("robots");
            for (int i = 0; i < robots.length(); i++) {
                // A robot row is an array of name, sex, state, extra_player and total points.
                // Robots have an empty email and password and type "robo", and their level comes
                // from the points through setLevel.
                JSONArray r = robots.getJSONArray(i);
                JSONObject u = newUser(s, r.getString(0), r.getString(1), r.getString(2), "", "", "robo",
                        r.getString(3), settings.getInt("solde_begin_robo"));
                u.put("score_point_total_user", r.getInt(4));
                setLevel(u);
            }
            // Both house ads start active with zero view and click counts, which Publicite_Update
            // then increments.
            for (int n = 1; n <= 2; n++)
                s.pub.put("active_desactive_pub_" + n, 1).put("vu_pub_" + n, 0).put("click_pub_" + n, 0);
            for (int n = 1; n <= 2; n++) s.pub.put("url_site_pub_" + n, root + "links/pub_" + n);
            for (int n = 1; n <= 2; n++) s.pub.put("url_image_pub_" + n, root + s.name + "/pub/" + n + ".png");
        }
        // A single context catches every path, and handle sorts links, banner images and script
        // calls.
        http.createContext("/", this::handle);
        http.setExecutor(pool);
    }

    /**
     * Builds the server and starts listening, turning checked failures into RuntimeException.
     */
    public static GameServer start(int port) {
        try {
            GameServer g = new GameServer(port);
            g.http.start();
            return g;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }
    public String siteOne() { return "http://127.0.0.1:" + port() + "/one/"; }
    public String siteTwo() { return "http://127.0.0.1:" + port() + "/two/"; }
    /**
     * stop(0) closes the listener without waiting for exchanges in progress, then interrupts the
     * pool threads.
     */
    public void stop() { http.stop(0); pool.shutdownNow(); }
    /** The start-up gate's answer: "true", "false", "update" or "new_app". */
    public synchronized void setGate(String state) { gate = state; }
    /** The AdMob switches the two config scripts serve: the banner and the rewarded video (1 on, 0 off). */
    public synchronized void setAds(int banner, int video) throws Exception {
        // Synchronized like call, so a change never lands in the middle of building a reply.
        admob.put("active_desactive_admob_1", banner);
        illi.put("active_desactive_admob_illi", video);
    }

    public static void main(String[] args) throws Exception {
        verbose = true;
        // The port comes from the first argument, else the talmetra.server.port system property,
        // else 8080.
        GameServer g = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("talmetra.server.port", "8080")));
        System.out.println("talmetra.site.one=" + g.siteOne());
        System.out.println("talmetra.site.two=" + g.siteTwo());
        // Joining the current thread blocks forever, which keeps the JVM running while the daemon
        // pool serves.
        Thread.currentThread().join();
    }

    /**
     * Every reply is sent with status 200, and script errors go in the JSON body. An exception is
     * only printed, and try-with-resources still closes the exchange.
     */
    private void handle(HttpExchange ex) {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            // "/one/Script.php" splits into "", "one" and "Script.php", so parts[1] names the site
            // and parts[2] the script.
            String[] parts = path.split("/");
            byte[] body;
            String type = "application/json; charset=utf-8";
            if (path.startsWith("/links/")) {
                // Echoes the last path segment, for example "/links/pub_1" gives a page containing
                // pub_1.
                body = ("<html><body>" + parts[2] + "</body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (path.matches("/(one|two)/pub/[12]\\.png")) {
                // A 320 by 50 solid banner, with a different colour for 1.png and 2.png.
                BufferedImage img = new BufferedImage(320, 50, BufferedImage.TYPE_INT_RGB);
                int colour = path.contains("1.png") ? 0x2E7D32 : 0x1565C0;
                for (int x = 0; x < 320; x++) for (int y = 0; y < 50; y++) img.setRGB(x, y, colour);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, "png", out);
                body = out.toByteArray();
                type = "image/png";
            } else {
                Map<String, String> p = new HashMap<>();
                // The query is parsed first and the body second, so a key found in both takes the
                // body's value.
                parse(ex.getRequestURI().getRawQuery(), p);
                parse(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
                // Anything other than exactly /one/<script> or /two/<script> gets an unknown_site
                // error.
                Site site = parts.length == 3 && parts[1].equals("one") ? one : parts.length == 3 && parts[1].equals("two") ? two : null;
                JSONArray reply = site == null ? new JSONArray().put(new JSONObject().put("error", "unknown_site"))
                        : call(site, parts[2], p);
                String text = reply.toString();
                // The app re-sends at once on "not yet": a short pause keeps that from spinning.
                if (text.contains("\"en_cours_declancher_final")) Thread.sleep(200);
                if (verbose) {
                    // Masking happens after call has already used the map, so it changes only the
                    // log line.
                    if (p.containsKey("login_text_pass_word")) p.put("login_text_pass_word", "***");
                    if (p.containsKey("user_inscription_text_password")) p.put("user_inscription_text_password", "***");
                    System.out.println(path + " " + p + " -> " + (text.length() > 160 ? text.substring(0, 160) + "..." : text));
                }
                body = text.getBytes(StandardCharsets.UTF_8);
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.getResponseHeaders().set("Cache-Control", "no-store");
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each &-separated pair is split at its first '=' and URL-decoded as UTF-8. "a=1&b" gives
     * a="1" and b="", and a repeated key keeps its last value.
     */
    private static void parse(String form, Map<String, String> p) {
        if (form == null || form.isEmpty()) return;
        for (String kv : form.split("&")) {
            int i = kv.indexOf('=');
            p.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                    i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /**
     * A missing, blank or non-numeric value gives 0, which matches no user because ids start at 1.
     */
    private static int num(Map<String, String> p, String key) {
        try { return Integer.parseInt(p.getOrDefault(key, "").trim()); } catch (NumberFormatException e) { return 0; }
    }

    /**
     * Pairs alternate key and value in one object: single("a", 1, "b", 2) gives [{"a":1,"b":2}].
     */
    private static JSONArray single(Object... kv) throws Exception {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return new JSONArray().put(o);
    }

    /** Matchmaking replies: one single-key object per position. */
    private static JSONArray positional(Object... kv) throws Exception {
        JSONArray a = new JSONArray();
        // positional("a", 1, "b", 2) gives [{"a":1},{"b":2}].
        for (int i = 0; i < kv.length; i += 2) a.put(new JSONObject().put((String) kv[i], kv[i + 1]));
        return a;
    }

    /**
     * Synchronized, so the pool threads run one script at a time, and the site lists, maps and
     * nextId are only changed under this lock.
     */
    private synchronized JSONArray call(Site s, String script, Map<String, String> p) throws Exception {
        switch (script) {
            case "Verification_Cnx.php": {
                JSONArray a = single("verification_cnx", gate);
                // Only "update" and "new_app" add a second object with a link whose last segment
                // is the gate state.
                if (gate.equals("update") || gate.equals("new_app"))
                    a.put(new JSONObject().put("url_update_or_new_app", "http://127.0.0.1:" + port() + "/links/" + gate));
                return a;
            }
            // These four return the same shared objects for both sites.
            case "Return_Array_Parametre.php": return new JSONArray().put(settings);
            case "Return_Array_Level_Twenty_App.php": return new JSONArray().put(levels);
            case "Return_Array_Admob_App_Data.php": return new JSONArray().put(admob);
            case "Return_Array_Admob_Illi_Data.php": return new JSONArray().put(illi);
            case "Return_Array_User_Data_Login.php": {
                JSONObject u = byEmail(s, p.get("login_text_email"));
                String pass = p.getOrDefault("login_text_pass_word", "");
                // byEmail finds only players, and the stored hash is compared with one recomputed
                // from the stored email and the given password, so letter case in the typed email
                // does not matter.
                if (u == null || !u.getString("hash").equals(hash(u.getString("email_user"), pass)))
                    return single("email_pass_word_valid", "false");
                // The reply echoes the password as typed, along with the email.
                return new JSONArray().put(userJson(u, pass, true).put("email_pass_word_valid", "true"));
            }
            case "Return_Array_User_Data.php": {
                String email = p.getOrDefault("user_inscription_text_email", "").trim();
                // An empty or already registered email gets "email_existe":"false" and creates
                // nothing.
                if (email.isEmpty() || byEmail(s, email) != null) return single("email_existe", "false");
                String pass = p.getOrDefault("user_inscription_text_password", "");
                JSONObject u = newUser(s, p.getOrDefault("user_inscription_text_name", ""),
                        p.getOrDefault("user_inscription_label_sex", ""), p.getOrDefault("user_inscription_label_state", ""),
                        email, pass, "player", "player", NEW_USER_SOLDE);
                return new JSONArray().put(userJson(u, pass, true).put("email_existe", "true"));
            }
            case "Return_Array_User_Data_Update.php": {
                JSONObject u = byEmail(s, p.get("user_inscription_text_email"));
                if (u == null) return new JSONArray();
                // An absent parameter keeps the current value, but a parameter sent empty
                // overwrites it with "".
                u.put("name_user", p.getOrDefault("user_inscription_text_name", u.getString("name_user")))
                        .put("sex_user", p.getOrDefault("user_inscription_label_sex", u.getString("sex_user")))
                        .put("state_user", p.getOrDefault("user_inscription_label_state", u.getString("state_user")));
                String pass = p.getOrDefault("user_inscription_text_password", "");
                // The password changes only when a non-empty one is sent.
                if (!pass.isEmpty()) u.put("hash", hash(u.getString("email_user"), pass));
                return single("update_succes", "update_succes");
            }
            case "Return_Array_User_Update_Data_After_Partie_Result_Final_version_five.php": {
                JSONObject u = user(s, num(p, "id_player_arg"));
                if (u == null) return new JSONArray();
                String outcome = p.getOrDefault("partie_win_over_null_arg", "");
                // Any other outcome leaves the user unchanged but still gets the stats reply. A
                // negative score is allowed, and addPoints clamps it at 0.
                if (Arrays.asList("win", "over", "null").contains(outcome)) {
                    addPoints(u, num(p, "score_point_player_arg"));
                    // For "win" this increments numbre_partie_total_user,
                    // numbre_partie_jornee_user, numbre_partie_win_total_user and
                    // numbre_partie_win_jornee_user.
                    for (String k : new String[]{"numbre_partie_", "numbre_partie_" + outcome + "_"}) {
                        u.put(k + "total_user", u.getInt(k + "total_user") + 1);
                        u.put(k + "jornee_user", u.getInt(k + "jornee_user") + 1);
                    }
                }
                JSONObject o = new JSONObject();
                // The reply carries only the id, the level, and the score_ and numbre_ counters.
                for (String k : USER_KEYS)
                    if (k.equals("id_user") || k.equals("level_user") || k.startsWith("score_") || k.startsWith("numbre_"))
                        o.put(k, u.get(k));
                return new JSONArray().put(o);
            }
            case "Return_Array_Gestion_Solde_Point_Data.php": {
                JSONObject u = user(s, num(p, "id_player_solde_point"));
                if (u == null) return new JSONArray();
                JSONObject o = new JSONObject().put("id_player_solde", u.getInt("id_user"));
                // A value of 1 means that network's bonus is still unclaimed.
                for (String n : NETS) o.put(n + "_solde", u.getInt(n + "_solde"));
                o.put("id_player_point", u.getInt("id_user"));
                for (String n : NETS) o.put(n + "_point", u.getInt(n + "_point"));
                return new JSONArray().put(o);
            }
            case "Return_Array_Gestion_Solde_Update.php":
            case "Return_Array_Gestion_Point_Update.php": {
                // Solde and point claims share one handler; the script name picks which flag and
                // which bonus.
                String kind = script.contains("Solde") ? "solde" : "point";
                JSONObject u = user(s, num(p, "id_player_" + kind));
                if (u == null) return new JSONArray();
                String n = p.getOrDefault("tag_social_network", "");
                // The app's "facebook" is stored as "fb", and the bonus key uses "facebook" again,
                // so a fb solde claim reads bonus_solde_facebook, which is 50.
                if (n.equals("facebook")) n = "fb";
                if (!Arrays.asList(NETS).contains(n)) return single("update_succes", "unknown_network");
                // A second claim for the same network still answers update_succes but adds
                // nothing, because the flag is now 0.
                if (u.getInt(n + "_" + kind) == 1) {
                    u.put(n + "_" + kind, 0);
                    int bonus = settings.getInt("bonus_" + kind + "_" + (n.equals("fb") ? "facebook" : n));
                    if (kind.equals("solde")) u.put("solde_user", u.getInt("solde_user") + bonus);
                    else addPoints(u, bonus);
                }
                return single("update_succes", "update_succes");
            }
            case "Return_Array_Publicite_Data.php": return new JSONArray().put(s.pub);
            // Only vu_pub_1, vu_pub_2, click_pub_1 and click_pub_2 are counted.
            case "Return_Array_Publicite_Update.php": {
                String t = p.getOrDefault("pub_type", "");
                if (!t.matches("(vu|click)_pub_[12]")) return single("update_succes", "unknown_pub_type");
                s.pub.put(t, s.pub.getInt(t) + 1);
                return single("update_succes", "update_succes");
            }
            case "Return_Array_Question_Data.php": {
                JSONObject u = user(s, num(p, "id_user"));
                // The id and the email must match the same user, ignoring case and surrounding
                // spaces, or the reply is empty.
                if (u == null || !u.getString("email_user").equalsIgnoreCase(p.getOrDefault("email_user", "").trim()))
                    return new JSONArray();
                return draw(s, u.getInt("id_user"), num(p, "question_ladder"));
            }
            case "En_Attente.php": return matchmaking(s, num(p, "id_user"));
            case "Return_Array_Question_Data_player_open_partie.php": {
                // The opening side creates the match if needed and draws ladder-1 questions once
                // under p1's id; later calls return the same array, so both players get identical
                // questions.
                Match m = match(s, num(p, "id_player_1_question_copie"), num(p, "id_player_2_question_copie"), true);
                if (m.questions == null) m.questions = draw(s, m.p1, 1);
                return m.questions;
            }
            case "Return_Array_Question_Data_player_not_open_partie.php": {
                Match m = match(s, num(p, "id_player_1_question_copie"), num(p, "id_player_2_question_copie"), false);
                // The other side only reads, and gets an empty array until the opener has drawn.
                return m == null || m.questions == null ? new JSONArray() : m.questions;
            }
            case "Return_Array_Declancher_Final.php":
            case "Return_Array_Declancher_2_Final.php": {
                boolean first = script.equals("Return_Array_Declancher_Final.php");
                int self = num(p, "id_player_1_declancher_final"), other = num(p, "id_player_2_declancher_final");
                // Player 2 sends its own id first, so the ids are swapped to find the match stored
                // as (p1, p2).
                Match m = first ? match(s, self, other, false) : match(s, other, self, false);
                String state = "en_cours_declancher_final_create";
                if (m != null) {
                    boolean firstCall = first ? !m.called1 : !m.called2;
                    if (first) { m.started1 = true; m.called1 = true; } else { m.started2 = true; m.called2 = true; }
                    // Once the other side has called, the reply is lancer for the caller's number.
                    // Trace: p1 calls first and gets _create, calls again and gets en_cours, then
                    // p2 calls and gets lancer_..._player_2, and p1's next call gets
                    // lancer_..._player_1.
                    state = (first ? m.started2 : m.started1) ? "lancer_partie_declancher_final_player_" + (first ? 1 : 2)
                            : firstCall ? "en_cours_declancher_final_create" : "en_cours_declancher_final";
                }
                return single("etat_of_partie_declancher_final", state);
            }
            case "Return_Array_User_Data_Statistique.php": {
                String f = ranked(p);
                // Rollover first, so daily points left from an earlier day count as 0 in a daily
                // ranking.
                for (JSONObject u : s.users) rollover(u);
                List<JSONObject> list = new ArrayList<>(s.users);
                // Sorted by points descending, then level descending, then id ascending. Robots
                // are included, and emails are blanked.
                list.sort(Comparator.<JSONObject>comparingInt(u -> -u.optInt(f)).thenComparingInt(u -> -u.optInt("level_user"))
                        .thenComparingInt(u -> u.optInt("id_user")));
                JSONArray a = new JSONArray();
                for (JSONObject u : list.subList(0, Math.min(RANKING_SIZE, list.size()))) a.put(userJson(u, "", false));
                return a;
            }
            case "Return_Array_User_Data_Statistique_player.php": {
                String f = ranked(p);
                int score = num(p, "score"), ahead = 0;
                // Counts users with strictly more points, so ties share a place: with totals 300,
                // 200 and 200, a score of 200 ranks 2.
                for (JSONObject u : s.users) { rollover(u); if (u.getInt(f) > score) ahead++; }
                return single("classification", ahead + 1);
            }
            default: return single("error", "unknown_script");
        }
    }

    private JSONArray matchmaking(Site s, int id) throws Exception {
        JSONObject u = user(s, id);
        if (u == null) return single("etat_of_partie", "error");
        // A user paired by someone else's poll learns about it here, once, as player 2.
        for (Match m : s.matches)
            if (m.p2 == id && !m.told) {
                m.told = true;
                JSONObject o = user(s, m.p1);
                return positional("etat_of_partie", "je_suis_player_2", "id_player_1", m.p1, "name_user_player_1",
                        o.get("name_user"), "state_user_player_1", o.get("state_user"), "level_user_player_1", o.get("level_user"));
            }
        long now = System.currentTimeMillis();
        // A waiting human polls again within a second, so an older entry has left.
        s.waiting.values().removeIf(t -> now - t > 3000);
        // Takes the first other waiter in arrival order, and the caller becomes p1.
        for (int other : s.waiting.keySet())
            if (other != id) {
                s.waiting.remove(other);
                s.waiting.remove(id);
                Match m = match(s, id, other, true);
                // A rematch of the same ordered pair reuses the old entry, so its questions and
                // handshake flags start over here.
                m.questions = null; m.told = m.started1 = m.started2 = m.called1 = m.called2 = false;
                JSONObject o = user(s, other);
                return positional("etat_of_partie", "player_2_parsonne", "id_player_2", other, "name_user_player_2",
                        o.get("name_user"), "state_user_player_2", o.get("state_user"), "level_user_player_2", o.get("level_user"));
            }
        // First poll: wait one round for a human; the next poll gets a robot.
        if (s.waiting.putIfAbsent(id, now) == null) return single("etat_of_partie", "search_player_2");
        // Reached on the second poll while the entry is still fresh, so the waiting slot is
        // cleared before a robot is chosen.
        s.waiting.remove(id);
        List<JSONObject> robots = new ArrayList<>();
        for (JSONObject r : s.users) if (r.getString("type_user").equals("robo")) robots.add(r);
        // Collections.min keeps the first closest robot it meets, so shuffling first breaks ties
        // at random. For a level 3 user and robots at levels 1, 4 and 6, the level 4 robot wins.
        Collections.shuffle(robots, rnd);
        int level = u.getInt("level_user");
        JSONObject r = Collections.min(robots, Comparator.comparingInt(x -> Math.abs(x.optInt("level_user") - level)));
        rollover(r);
        return positional("etat_of_partie", "player_2_robo", "id_player_2", r.get("id_user"), "name_user_robo",
                r.get("name_user"), "state_user_robo", r.get("state_user"), "level_user_robo", r.get("level_user"),
                "solde_user_robo", r.get("solde_user"), "extra_player_user", r.get("extra_player"));
    }

    private static Match match(Site s, int p1, int p2, boolean create) {
        // Pairs are ordered: (1,2) and (2,1) are different matches.
        for (Match m : s.matches) if (m.p1 == p1 && m.p2 == p2) return m;
        if (!create) return null;
        Match m = new Match();
        m.p1 = p1; m.p2 = p2;
        s.matches.add(m);
        return m;
    }

    /** A question pool: the least-served questions of that ladder for this user first, options shuffled. */
    private JSONArray draw(Site s, int uid, int ladder) throws Exception {
        List<JSONObject> c = new ArrayList<>();
        for (int i = 0; i < s.bank.length(); i++)
            if (s.bank.getJSONObject(i).getInt("quetion_ladder") == ladder) c.add(s.bank.getJSONObject(i));
        Collections.shuffle(c, rnd);
        // List.sort is stable, so questions with the same served count keep the random order from
        // the shuffle.
        c.sort(Comparator.comparingInt(q -> s.served.getOrDefault(uid + ":" + q.optInt("id"), 0)));
        JSONArray a = new JSONArray();
        // With the default setting of 5 this takes up to 5*5+1 = 26 questions, and each one counts
        // as served for uid; in a match that is p1, so p2's counts do not change.
        for (JSONObject q : c.subList(0, Math.min(c.size(), settings.getInt("numbre_of_question_for_each_level") * 5 + 1))) {
            s.served.merge(uid + ":" + q.getInt("id"), 1, Integer::sum);
            List<String> reps = new ArrayList<>();
            for (int i = 1; i <= 4; i++) reps.add(q.getString("rep" + i));
            // The four option texts are shuffled into rep1 to rep4, while rep_true is copied
            // unchanged.
            Collections.shuffle(reps, rnd);
            JSONObject o = new JSONObject().put("id", q.getInt("id")).put("question", q.getString("question"));
            for (int i = 1; i <= 4; i++) o.put("rep" + i, reps.get(i - 1));
            a.put(o.put("rep_true", q.getString("rep_true")).put("quetion_ladder", ladder).put("niveau", q.getInt("niveau")));
        }
        return a;
    }

    private JSONObject newUser(Site s, String name, String sex, String state, String email, String pass,
                               String type, String extra, int solde) throws Exception {
        JSONObject u = new JSONObject();
        for (String k : USER_KEYS) u.put(k, 0);
        // password_user is stored empty; the password lives only in "hash", which is not among
        // USER_KEYS and so is never sent. "day" drives rollover.
        u.put("id_user", nextId++).put("name_user", name).put("sex_user", sex).put("password_user", "")
                .put("state_user", state).put("email_user", email).put("type_user", type)
                .put("type_inscription_user", type.equals("robo") ? "robo" : "email").put("extra_player", extra)
                .put("level_user", 1).put("solde_user", solde).put("hash", hash(email, pass))
                .put("day", LocalDate.now().toString());
        // Every network bonus starts unclaimed.
        for (String n : NETS) u.put(n + "_solde", 1).put(n + "_point", 1);
        s.users.add(u);
        return u;
    }

    private static JSONObject userJson(JSONObject u, String pass, boolean withEmail) throws Exception {
        JSONObject o = new JSONObject();
        for (String k : USER_KEYS) o.put(k, u.get(k));
        // Login and registration echo the given password; the rankings pass "" and drop the email.
        return o.put("password_user", pass).put("email_user", withEmail ? u.getString("email_user") : "");
    }

    private JSONObject user(Site s, int id) throws Exception {
        // Each lookup also applies the daily reset before the caller reads the counters.
        for (JSONObject u : s.users) if (u.getInt("id_user") == id) { rollover(u); return u; }
        return null;
    }

    private JSONObject byEmail(Site s, String email) throws Exception {
        // A null or blank email never matches, and robots are skipped by type anyway.
        if (email == null || email.trim().isEmpty()) return null;
        for (JSONObject u : s.users)
            if (u.getString("type_user").equals("player") && u.getString("email_user").equalsIgnoreCase(email.trim())) {
                rollover(u);
                return u;
            }
        return null;
    }

    /** A new day starts today's points and counters from zero. */
    private static void rollover(JSONObject u) throws Exception {
        String today = LocalDate.now().toString();
        // Days are compared as ISO date strings in the system's default time zone.
        if (today.equals(u.getString("day"))) return;
        // This zeroes the five keys ending in _jornee_user: the daily score and the four daily
        // match counters.
        for (String k : USER_KEYS) if (k.endsWith("_jornee_user")) u.put(k, 0);
        u.put("day", today);
    }

    private void addPoints(JSONObject u, int points) throws Exception {
        // Each total is clamped separately: a total of 8 plus -10 gives 0.
        u.put("score_point_total_user", Math.max(0, u.getInt("score_point_total_user") + points));
        u.put("score_point_jornee_user", Math.max(0, u.getInt("score_point_jornee_user") + points));
        setLevel(u);
    }

    /** Level 1 below level_point_2, then one level per threshold reached, up to 21. */
    private void setLevel(JSONObject u) throws Exception {
        // Each threshold reached adds one level, counted independently: 260 points reaches 100 and
        // 250 but not 500, giving level 3, and 19200 or more gives 21.
        int total = u.getInt("score_point_total_user"), level = 1;
        for (int k = 2; k <= 21; k++)
            if (total >= (k <= 11 ? settings.getInt("level_point_" + k) : levels.getInt("level_point_" + k))) level++;
        u.put("level_user", level);
    }

    private static String ranked(Map<String, String> p) {
        // Only the exact value "journee" selects the daily score; anything else, including a
        // missing value, ranks by total.
        return "journee".equals(p.get("total_or_journee")) ? "score_point_jornee_user" : "score_point_total_user";
    }

    private static String hash(String email, String pass) throws Exception {
        // The email is trimmed and lower-cased before hashing "email:password" with SHA-256, and
        // the digest is returned as lowercase hex.
        byte[] d = MessageDigest.getInstance("SHA-256")
                .digest((email.trim().toLowerCase() + ":" + pass).getBytes(StandardCharsets.UTF_8));
        return HexFormat.of().formatHex(d);
    }
}

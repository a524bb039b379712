/*
 * Drives a full-screen start screen: onCreate shows a waiting layer and starts a POST connection
 * check. A status string then arrives in onResult, which schedules one of several runnables a
 * second later. The remaining public methods each start one POST task or a screen change. The
 * shared retryCount decides which waiting layer is shown and hidden; it stays 0 until the first
 * failed check or the ladder launch. playerStore and scoreDatabase are rebuilt on every check, and
 * errorBanner exists only after a failed one.
 */
package com.talmetra.talmetra;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.android.volley.Request;

import java.util.ArrayList;
import java.util.HashMap;

public class Acceuil extends Activity implements ResultCallback {
    /**
     * Static, so it outlives this instance; it holds the application context rather than the
     * activity and is reassigned on every connection check.
     */
    public static Context appContext;
    QuizDataAccess playerStore;
    AlabakiraDatabase scoreDatabase;
    LoadingOverlay progressLayer;
    RetryLayer retryLayer;
    ErrorPopup errorBanner;
    LinearLayout fullLayout;
    /**
     * 0 means retryLayer is the visible waiting layer. The first failed check or openLadder raises
     * it to 1, after which progressLayer is used. Both increments happen only when it is 0, so it
     * never exceeds 1.
     */
    Integer retryCount = 0;
    /**
     * Holds the latest connection check; restartConnection replaces it with a new task instead of
     * reusing it.
     */
    ConnectionCheckTask verificationTask;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Must come before setContentView, because window features can only be requested before
        // content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.acceuil);
        com.facebook.FacebookSdk.sdkInitialize(this.getApplicationContext());
        fullLayout = (LinearLayout) findViewById(R.id.layout_acceuil_full);
        progressLayer = new LoadingOverlay(this, fullLayout);
        retryLayer = new RetryLayer(this, fullLayout);
        // A freshly created instance still has retryCount 0, so onCreate always shows retryLayer.
        if (retryCount == 0) {
            showRetryLayer();
        } else {
            showProgressLayer();
        }
        appContext = this.getApplicationContext();
        playerStore = new QuizDataAccess(this);
        scoreDatabase = new AlabakiraDatabase(this);
        final HashMap<String, String> postParameters = new HashMap<String, String>();
        postParameters.put("verification_cnx", "verif");
        // Sends the single pair verification_cnx=verif; the task receives this activity, which
        // implements ResultCallback.
        verificationTask = new ConnectionCheckTask(Acceuil.this, Request.Method.POST, QuizConfig.getVerificationUrl(), postParameters);
        verificationTask.execute();
    }

    public void showRetryLayer() {
        retryLayer.show();
    }

    public void hideRetryLayer() {
        retryLayer.hide();
    }

    public void showProgressLayer() {
        progressLayer.show();
    }

    public void hideProgressLayer() {
        progressLayer.hide();
    }

    /**
     * errorBanner is assigned only in onResult's error branch, so that branch must have run before
     * this is called.
     */
    public void showErrorBanner() {
        errorBanner.show();
    }

    /**
     * Dispatches on the status s; s2 goes only to the update and new_app dialogs, and any other
     * status does nothing. Every branch except "true" clears the stored parameters and
     * level-twenty points, so only the "true" path leaves them in place.
     */
    @Override
    public void onResult(final String s, final String s2) {

        // Hides whichever layer is showing: retryLayer on the first failure, which also sets
        // retryCount to 1 so later attempts use progressLayer.
        if (s.equals("error loading")) {
            final String string = MyApplication.getInstance().getResources().getString(R.string.error_cnx);
            errorBanner = new ErrorPopup(Acceuil.this, fullLayout, string);
            showErrorBanner();
            if (retryCount == 0) {
                hideRetryLayer();
                ++retryCount;
            } else {
                hideProgressLayer();

            }
            playerStore.deleteParametres();
            playerStore.deleteLevelTwentyPoints();
        } else if (s.equals("false")) {
            // new Handler() binds to the calling thread's looper, so the runnable runs on that
            // thread about 1000 ms later and the two deletions below run first.
            new Handler().postDelayed(new AcceuilPreparationTask(Acceuil.this), 1000L);
            playerStore.deleteParametres();
            playerStore.deleteLevelTwentyPoints();
        } else if (s.equals("true")) {
            new Handler().postDelayed(new UpdateOrInsertRunner(Acceuil.this), 1000L);
        } else if (s.equals("update")) {
            new Handler().postDelayed(new UpdateDialogRunnable(Acceuil.this, s2), 1000L);
            playerStore.deleteParametres();
            playerStore.deleteLevelTwentyPoints();
        } else if (s.equals("new_app")) {
            new Handler().postDelayed(new NewAppDialogRunnable(Acceuil.this, s2), 1000L);
            playerStore.deleteParametres();
            playerStore.deleteLevelTwentyPoints();
        }
    }

    /**
     * Chooses the mode passed to UpdateCheckTask: "update" when scoreDatabase holds at least one
     * level-twenty entry and "insertion" when it holds none; both send para=para to the same URL.
     */
    public void submitUpdateCheck() {

        if (Integer.valueOf(scoreDatabase.getLevelTwentyPoints().size()) > 0) {
            final HashMap<String, String> postParameters = new HashMap<String, String>();
            postParameters.put("para", "para");
            new UpdateCheckTask(Acceuil.this, Request.Method.POST, QuizConfig.getLevelTwentyUrl(), postParameters, "update").execute();
        } else {
            final HashMap<String, String> postParameters2 = new HashMap<String, String>();
            postParameters2.put("para", "para");
            new UpdateCheckTask(Acceuil.this, Request.Method.POST, QuizConfig.getLevelTwentyUrl(), postParameters2, "insertion").execute();
        }
    }

    /**
     * Queues LoginCheckRunnable about one second later on the calling thread's looper.
     */
    public void scheduleLaunch() {
        new Handler().postDelayed(new LoginCheckRunnable(this), 1000L);
    }

    /**
     * Repeats onCreate's check without rebuilding the layout or layers. After a first failure
     * retryCount is 1, so progressLayer is shown, and both stores and the check task are created
     * afresh on each call.
     */
    public void restartConnection() {
        if (retryCount == 0) {
            showRetryLayer();
        } else {
            showProgressLayer();
        }
        appContext = this.getApplicationContext();
        playerStore = new QuizDataAccess(this);
        scoreDatabase = new AlabakiraDatabase(this);
        final HashMap<String, String> postParameters = new HashMap<String, String>();
        postParameters.put("verification_cnx", "verif");
        verificationTask = new ConnectionCheckTask(Acceuil.this, Request.Method.POST, QuizConfig.getVerificationUrl(), postParameters);
        verificationTask.execute();
    }

    /**
     * Reads the cheat values through a new AlabakiraDatabase; a non-empty list must hold at least
     * three values because index 2 is read. A 0 there goes straight to onDone, while any other
     * value posts element 1 as the score with result "over". An empty list first resets the row to
     * the player id with two zeros and then calls onDone.
     */
    public void checkPendingScore() {
        final AlabakiraDatabase reviewDatabase = new AlabakiraDatabase(this);
        ArrayList<Integer> itemIds = new ArrayList<Integer>();
        itemIds = reviewDatabase.getCheats();
        if (itemIds.size() > 0) {
            if (itemIds.get(2) == 0) {
                onDone();
            } else {
                final HashMap<String, String> postParameters = new HashMap<String, String>();
                postParameters.put("id_player_arg", QuestionRecordAccessor.getId().toString());
                postParameters.put("score_point_player_arg", itemIds.get(1).toString());
                postParameters.put("partie_win_over_null_arg", "over");
                new UserStatsLoadTask(Acceuil.this, Request.Method.POST, QuizConfig.getAfterGameResultV5Url(), postParameters).execute();
            }
        } else {
            playerStore.deleteCheats();
            playerStore.insertCheat(QuestionRecordAccessor.getId(), 0, 0);
            onDone();
        }
    }

    /**
     * Requests the player's balance of points; checkPendingScore calls it directly in two of its
     * three cases.
     */
    @Override
    public void onDone() {
        final HashMap<String, String> postParameters = new HashMap<String, String>();
        postParameters.put("id_player_solde_point", QuestionRecordAccessor.getId().toString());
        new SoldePointsLoaderTask(Acceuil.this, Request.Method.POST, QuizConfig.getBalancePointsDataUrl(), postParameters).execute();
    }

    /**
     * Unlike the two Admob requests, which send a fixed key=value pair, this one sends the player
     * id.
     */
    public void requestAdvertisement() {
        final HashMap<String, String> postParameters = new HashMap<String, String>();
        postParameters.put("publicite", QuestionRecordAccessor.getId().toString());
        new PubLoadTask(Acceuil.this, Request.Method.POST, QuizConfig.getAdDataUrl(), postParameters).execute();
    }

    public void requestAdmobApp() {
        final HashMap<String, String> postParameters = new HashMap<String, String>();
        postParameters.put("admob_app", "admob_app");
        new AdsLoaderTask(Acceuil.this, Request.Method.POST, QuizConfig.getAdmobAppDataUrl(), postParameters).execute();
    }

    public void requestAdmobIllustration() {
        final HashMap<String, String> postParameters = new HashMap<String, String>();
        postParameters.put("admob_illi", "admob_illi");
        new IlliAdsLoaderTask(Acceuil.this, Request.Method.POST, QuizConfig.getAdmobIlliDataUrl(), postParameters).execute();
    }

    /**
     * Zeroes this player's cheat row before leaving. intent_rejouer becomes 1 whenever the
     * launching intent carries that key, whatever its value.
     */
    public void openLadder() {
        playerStore.updateCheat(QuestionRecordAccessor.getId(), 0, 0);
        // Extras without the "intent_rejouer" key start the ladder the same way as no extras.
        if (this.getIntent().getExtras() != null && this.getIntent().getExtras().containsKey("intent_rejouer")) {
            final Intent intent = new Intent(Acceuil.this, Level_Ladder_online.class);
            intent.putExtra("intent_rejouer", 1);
            startActivity(intent);
        } else {
            final Intent intent = new Intent(Acceuil.this, Level_Ladder_online.class);
            intent.putExtra("intent_rejouer", 0);
            startActivity(intent);
        }
        // retryCount 0 means retryLayer is still on screen, and it is raised to 1 before finish;
        // both branches end the activity.
        if (retryCount == 0) {
            hideRetryLayer();
            ++retryCount;
            this.finish();
        } else {
            hideProgressLayer();
            this.finish();
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // The back key is ignored on this screen
        if (keyCode == 4) {
            // Returning true consumes the event, so the superclass never sees it and the activity
            // stays open.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Terminates the whole process with status 0 instead of only finishing this activity.
     */
    public void exitApp() {
        System.exit(0);
    }
}

/*
 * Runs a full-screen start screen: onCreate shows a waiting popup and posts a connection check.
 * Its status string arrives in onResult, which clears stored data in most cases and schedules a
 * runnable one second later. The public helpers each launch a single POST task through
 * QuizConfigEn URLs or open the ladder screen. retryCount, shared by onCreate, onResult,
 * restartConnection and openLadder, picks which popup is shown and dismissed. errorBanner is
 * created only when a check fails.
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

public class Acceuil_En extends Activity implements ResultCallback2 {
    /**
     * Static, so it outlives this instance; it holds the application context and is reassigned
     * whenever a check starts.
     */
    public static Context appContext;
    QuizDatabaseManager playerStore;
    DualBrainDatabase scoreDatabase;
    LoadingPopup progressLayer;
    AcceuilLoadingPopup retryLayer;
    ConnectionErrorPopup errorBanner;
    LinearLayout fullLayout;
    /**
     * Starts at 0, meaning retryLayer is in use. It rises to 1 on the first failed check or on
     * openLadder and is only incremented from 0, so progressLayer is used from then on.
     */
    Integer retryCount = 0;
    /**
     * restartConnection overwrites this with a new task for each check.
     */
    ConnectionCheckTaskEn verificationTask;

    @Override
    protected void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        // Window features must be requested before setContentView adds content.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.acceuil_en);
        com.facebook.FacebookSdk.sdkInitialize(this.getApplicationContext());
        fullLayout = (LinearLayout) findViewById(R.id.layout_acceuil_full);
        progressLayer = new LoadingPopup(this, fullLayout);
        retryLayer = new AcceuilLoadingPopup(this, fullLayout);
        // A new instance has retryCount 0 here, so retryLayer is the popup shown on creation.
        if (retryCount == 0) {
            showRetryLayer();
        } else {
            showProgressLayer();
        }
        appContext = this.getApplicationContext();
        playerStore = new QuizDatabaseManager(this);
        scoreDatabase = new DualBrainDatabase(this);
        final HashMap<String, String> postParameters = new HashMap<String, String>();
        postParameters.put("verification_cnx", "verif");
        // The single POST pair is verification_cnx=verif, and the activity is passed in as the
        // ResultCallback2.
        verificationTask = new ConnectionCheckTaskEn(Acceuil_En.this, Request.Method.POST, QuizConfigEn.getVerificationUrl(), postParameters);
        verificationTask.execute();
    }

    public void showRetryLayer() {
        retryLayer.showDelayed();
    }

    public void hideRetryLayer() {
        retryLayer.dismiss();
    }

    public void showProgressLayer() {
        progressLayer.showDelayed();
    }

    public void hideProgressLayer() {
        progressLayer.dismiss();
    }

    /**
     * Needs onResult's error branch to have created errorBanner first.
     */
    public void showErrorBanner() {
        errorBanner.show();
    }

    /**
     * s selects the branch, and s2 reaches only the update and new_app runnables; unknown statuses
     * are ignored. Only "true" keeps the stored parameters and level-twenty data; every other
     * listed status deletes them.
     */
    @Override
    public void onResult(final String s, final String s2) {
        // On the first failure retryLayer is dismissed and retryCount becomes 1; later failures
        // dismiss progressLayer instead.
        if (s.equals("error loading")) {
            final String string = MyApplication.getInstance().getResources().getString(R.string.error_cnx_en);
            errorBanner = new ConnectionErrorPopup(Acceuil_En.this, fullLayout, string);
            showErrorBanner();
            if (retryCount == 0) {
                hideRetryLayer();
                ++retryCount;
            } else {
                hideProgressLayer();
            }
            playerStore.deleteParametres();
            playerStore.deleteLevelTwenty();
        } else if (s.equals("false")) {
            // The Handler posts to the current thread's looper, so the deletions below finish
            // roughly a second before PreparationRunnable runs.
            new Handler().postDelayed(new PreparationRunnable(Acceuil_En.this), 1000L);
            playerStore.deleteParametres();
            playerStore.deleteLevelTwenty();
        } else if (s.equals("true")) {
            new Handler().postDelayed(new DelayedTrueTaskEn(Acceuil_En.this), 1000L);
        } else if (s.equals("update")) {
            new Handler().postDelayed(new UpdatePromptRunnable(Acceuil_En.this, s2), 1000L);
            playerStore.deleteParametres();
            playerStore.deleteLevelTwenty();
        } else if (s.equals("new_app")) {
            new Handler().postDelayed(new AcceuilStartRunnable(Acceuil_En.this, s2), 1000L);
            playerStore.deleteParametres();
            playerStore.deleteLevelTwenty();
        }
    }

    /**
     * Sends para=para in both cases; only the mode differs, "update" when scoreDatabase has any
     * level-twenty points and "insertion" when the list is empty.
     */
    public void submitUpdateCheck() {
        if (Integer.valueOf(scoreDatabase.getLevelTwentyPoints().size()) > 0) {
            final HashMap<String, String> postParameters = new HashMap<String, String>();
            postParameters.put("para", "para");
            new UpdateCheckTaskEn(Acceuil_En.this, Request.Method.POST, QuizConfigEn.getLevelTwentyUrl(), postParameters, "update").execute();
        } else {
            final HashMap<String, String> postParameters2 = new HashMap<String, String>();
            postParameters2.put("para", "para");
            new UpdateCheckTaskEn(Acceuil_En.this, Request.Method.POST, QuizConfigEn.getLevelTwentyUrl(), postParameters2, "insertion").execute();
        }
    }

    /**
     * Posts LoginCheckRunnable2 to run after about 1000 ms.
     */
    public void scheduleLaunch() {
        new Handler().postDelayed(new LoginCheckRunnable2(this), 1000L);
    }

    /**
     * Restarts the check without rebuilding the layout. Once retryCount is 1, progressLayer is
     * shown rather than retryLayer, and fresh stores and a fresh task are created each time.
     */
    public void restartConnection() {
        if (retryCount == 0) {
            showRetryLayer();
        } else {
            showProgressLayer();
        }
        appContext = this.getApplicationContext();
        playerStore = new QuizDatabaseManager(this);
        scoreDatabase = new DualBrainDatabase(this);
        final HashMap<String, String> postParameters = new HashMap<String, String>();
        postParameters.put("verification_cnx", "verif");
        verificationTask = new ConnectionCheckTaskEn(Acceuil_En.this, Request.Method.POST, QuizConfigEn.getVerificationUrl(), postParameters);
        verificationTask.execute();
    }

    /**
     * Index 2 of the cheat list decides the path, so a non-empty list needs at least three values.
     * 0 there leads straight to onFinished, and any other value posts element 1 as the score with
     * result "over". An empty list is replaced by a zeroed row for the player before onFinished.
     */
    public void checkPendingScore() {
        final DualBrainDatabase reviewDatabase = new DualBrainDatabase(this);
        ArrayList<Integer> itemIds = new ArrayList<Integer>();
        itemIds = reviewDatabase.getCheats();
        if (itemIds.size() > 0) {
            if (itemIds.get(2) == 0) {
                onFinished();
            } else {
                final HashMap<String, String> postParameters = new HashMap<String, String>();
                postParameters.put("id_player_arg", PlayerRecordAccessor.getId().toString());
                postParameters.put("score_point_player_arg", itemIds.get(1).toString());
                postParameters.put("partie_win_over_null_arg", "over");
                new UserStatsLoadTaskEn(Acceuil_En.this, Request.Method.POST, QuizConfigEn.getAfterGameResultV5Url(), postParameters).execute();
            }
        } else {
            playerStore.deleteCheats();
            playerStore.insertCheat(PlayerRecordAccessor.getId(), 0, 0);
            onFinished();
        }
    }

    /**
     * Requests the player's balance of points, keyed by the player id under id_player_solde_point.
     */
    @Override
    public void onFinished() {
        final HashMap<String, String> postParameters = new HashMap<String, String>();
        postParameters.put("id_player_solde_point", PlayerRecordAccessor.getId().toString());
        new BalanceLoadTask(Acceuil_En.this, Request.Method.POST, QuizConfigEn.getBalancePointsDataUrl(), postParameters).execute();
    }

    /**
     * Sends the player id, while the Admob requests below send fixed values.
     */
    public void requestAdvertisement() {
        final HashMap<String, String> postParameters = new HashMap<String, String>();
        postParameters.put("publicite", PlayerRecordAccessor.getId().toString());
        new PublicityLoadTask(Acceuil_En.this, Request.Method.POST, QuizConfigEn.getAdDataUrl(), postParameters).execute();
    }

    public void requestAdmobApp() {
        final HashMap<String, String> postParameters = new HashMap<String, String>();
        postParameters.put("admob_app", "admob_app");
        new AdsLoaderTaskEn(Acceuil_En.this, Request.Method.POST, QuizConfigEn.getAdmobAppDataUrl(), postParameters).execute();
    }

    public void requestAdmobIllustration() {
        final HashMap<String, String> postParameters = new HashMap<String, String>();
        postParameters.put("admob_illi", "admob_illi");
        new IlliAdsLoaderTaskEn(Acceuil_En.this, Request.Method.POST, QuizConfigEn.getAdmobIlliDataUrl(), postParameters).execute();
    }

    /**
     * Zeroes the player's cheat row first. intent_rejouer is 1 when the key is present in the
     * launching intent, regardless of its value.
     */
    public void openLadder() {
        playerStore.updateCheat(PlayerRecordAccessor.getId(), 0, 0);
        // Extras without the "intent_rejouer" key start the ladder the same way as no extras.
        if (this.getIntent().getExtras() != null && this.getIntent().getExtras().containsKey("intent_rejouer")) {
            final Intent intent = new Intent(Acceuil_En.this, Level_Ladder_online_En.class);
            intent.putExtra("intent_rejouer", 1);
            startActivity(intent);
        } else {
            final Intent intent = new Intent(Acceuil_En.this, Level_Ladder_online_En.class);
            intent.putExtra("intent_rejouer", 0);
            startActivity(intent);
        }
        // Dismisses whichever popup retryCount says is showing before finishing; the first branch
        // also sets it to 1.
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
            // Consuming the event keeps the superclass from handling it, so this screen stays
            // open.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Ends the whole process with status 0 rather than finishing the activity.
     */
    public void exitApp() {
        System.exit(0);
    }
}

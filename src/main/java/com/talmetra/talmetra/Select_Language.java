/*
 * Start-up router. It makes sure a default settings row exists, then opens the English home screen
 * if gameData has a user, or otherwise the other home screen if settingsStore has one. With no
 * user in either store, it fades in the app name and icon and waits for a language choice through
 * the two icon layouts.
 */
package com.talmetra.talmetra;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Select_Language extends Activity {

    TextView appNameText;
    LinearLayout enIconLayout, arIconLayout;
    ImageButton iconButton;
    QuizDatabaseManager levelStore;
    QuizDataAccess scoreStore;
    DualBrainDatabase gameData;
    AlabakiraDatabase settingsStore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.select_language);

        levelStore = new QuizDatabaseManager(this);
        scoreStore = new QuizDataAccess(this);
        gameData = new DualBrainDatabase(this);
        settingsStore = new AlabakiraDatabase(this);

        // Layout.
        enIconLayout = (LinearLayout) findViewById(R.id.select_lang_en_icon);
        arIconLayout = (LinearLayout) findViewById(R.id.select_lang_ar_icon);

        // These views start invisible; the fade-in animations below run only in the no-user
        // branch.
        enIconLayout.setVisibility(View.INVISIBLE);
        arIconLayout.setVisibility(View.INVISIBLE);

        iconButton = (ImageButton) findViewById(R.id.icon_select_language);
        iconButton.setVisibility(View.INVISIBLE);

        appNameText = (TextView) findViewById(R.id.login_name_appp);
        // Set Font.
        appNameText.setTypeface(MenuFonts.loadWorldOfWaterFont());
        appNameText.setVisibility(View.INVISIBLE);

        // Initialisation si aucune donnée n'existe.
        if (Integer.valueOf(gameData.getSettings().size()) <= 0){
            levelStore.insertSetting(1, 1);
            scoreStore.insertSetting(1, 1);
        }

        // gameData is checked first, so a user present in both stores goes to the English home.
        // finish() takes this screen off the back stack.
        if (Integer.valueOf(gameData.getUsers().size()) > 0){
            startActivity(new Intent(this, Acceuil_En.class));
            finish();

        } else if (Integer.valueOf(settingsStore.getUsers().size()) > 0){
            startActivity(new Intent(this, Acceuil.class));
            finish();

        } else {

            Animation fadeAnim = AnimationUtils.loadAnimation(this,R.anim.fade_in);
            appNameText.startAnimation(fadeAnim);
            fadeAnim.setAnimationListener(new LanguageAnimationListener(this));

            Animation fadeAnim2 = AnimationUtils.loadAnimation(this,R.anim.fade_in);
            iconButton.startAnimation(fadeAnim2);
            fadeAnim2.setAnimationListener(new FadeInButtonListener(this));
        }

        // The click listeners are attached in every branch, including after finish().
        enIconLayout.setOnClickListener(new EnglishStartClickListener(this));
        arIconLayout.setOnClickListener(new FrenchStartClickListener(this));
    }
}

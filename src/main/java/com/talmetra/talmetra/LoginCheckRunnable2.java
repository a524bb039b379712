/*
 * Chooses the startup path for Acceuil_En. When its scoreDatabase holds at least one user, the
 * stored email and password are posted to the login URL through UserLoginEnTask; with no users, it
 * opens Login_En and finishes the activity.
 */
package com.talmetra.talmetra;

import android.content.Intent;

import com.android.volley.Request;

import java.util.HashMap;

class LoginCheckRunnable2 implements Runnable {

    final Acceuil_En activity;

    LoginCheckRunnable2(Acceuil_En activity) {
        this.activity = activity;
    }

    @Override
    public void run() {

        Integer recordCount = activity.scoreDatabase.getUsers().size();
        // check if record already exist
        if (recordCount > 0) {
            HashMap<String, String> params = new HashMap<>();
            params.put("login_text_email", PlayerRecordAccessor.getEmail());
            params.put("login_text_pass_word", PlayerRecordAccessor.getPassword());
            new UserLoginEnTask(activity, Request.Method.POST, QuizConfigEn.getLoginUrl(), params).execute();
        } else{
            // go to the login screen
            Intent loginIntent = new Intent(activity, Login_En.class);
            activity.startActivity(loginIntent);
            // On the first pass (retryCount 0) the retry layer is hidden and retryCount becomes 1;
            // on any later pass the progress layer is hidden instead. In both cases the activity
            // finishes after Login_En is started.
            if(activity.retryCount == 0){
                // hide retry layer
                activity.hideRetryLayer();
                // increment retryCount Number
                activity.retryCount++;
                activity.finish();
            } else {
                // hide progress layer
                activity.hideProgressLayer();
                activity.finish();
            }
        }

    }

}

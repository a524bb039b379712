package com.talmetra.talmetra;

import android.content.Intent;

import com.android.volley.Request;

import java.util.HashMap;

class LoginCheckRunnable implements Runnable {


    final Acceuil activity;

    LoginCheckRunnable(Acceuil activity) {

        this.activity = activity;
    }

    @Override
    public void run() {

        // Sets the number of items in the table
        Integer listSize = this.activity.scoreDatabase.getUsers().size();

        // check if the list is empty
        if (listSize > 0) {
            // Defines data to be sent to our server
            HashMap<String, String> data = new HashMap<>();

            // Adds the user email and password to the hashMap
            data.put("login_text_email", QuestionRecordAccessor.getEmail());
            data.put("login_text_pass_word", QuestionRecordAccessor.getPassword());

            // Sends the login credentials
            UserLoginTask userLoginTask = new UserLoginTask(this.activity, Request.Method.POST, QuizConfig.getLoginUrl(), data);
            userLoginTask.execute();

        } else {
            // User has never logged in
            // Navigates to the sign in layout
            Intent sign_in = new Intent(this.activity, Login.class);
            this.activity.startActivity(sign_in);

            // Checks the retry count
            if (this.activity.retryCount == 0) {
                // Hides the retry notification
                this.activity.hideRetryLayer();
                this.activity.retryCount++;

                // Finishes the activity
                this.activity.finish();

            } else {
                this.activity.hideProgressLayer();

                // Finishes the activity
                this.activity.finish();
            }
        }

    }
}

/*
 * Runnable that sends the English home screen's settings request, with the mode string chosen by
 * how many rows `activity.scoreDatabase.getParametres()` returns; the POST body is the single pair
 * para=para in both cases.
 */
package com.talmetra.talmetra;

import com.android.volley.Request;

import java.util.HashMap;

class DelayedTrueTaskEn implements Runnable {

    final Acceuil_En activity;

    DelayedTrueTaskEn(Acceuil_En activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Integer rowCount = Integer.valueOf(activity.scoreDatabase.getParametres().size());
        // One or more stored rows sends "update". Zero rows sends the same request tagged
        // "insertion" instead.
        if (rowCount > 0) {
            HashMap<String, String> hashMapLevelTwentyPoints2 = new HashMap();
            hashMapLevelTwentyPoints2.put("para", "para");

            new RemoteConfigLoaderEn(activity, Request.Method.POST, QuizConfigEn.getSettingsUrl(), hashMapLevelTwentyPoints2, "update").execute();
        } else {
            HashMap<String, String> hashMapLevelTwentyPoints2 = new HashMap();
            hashMapLevelTwentyPoints2.put("para", "para");

            new RemoteConfigLoaderEn(activity, Request.Method.POST, QuizConfigEn.getSettingsUrl(), hashMapLevelTwentyPoints2, "insertion").execute();
        }
    }
}

/*
 * Puts Volley's JSON array into UserLoadTaskEn.responseArray, which the task's background loop
 * polls.
 */
package com.talmetra.talmetra;

import org.json.JSONArray;

class UserLoadResponseListenerEn implements
	com.android.volley.Response.Listener<JSONArray> {

final UserLoadTaskEn task;

 UserLoadResponseListenerEn(UserLoadTaskEn task) {
    this.task = task;
}

 @Override
 public void onResponse(JSONArray response) {
     task.responseArray = response;
     }
 }

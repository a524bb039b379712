/*
 * Stores a successful JSONArray response in the loader's results field, replacing any earlier
 * value.
 */
package com.talmetra.talmetra;

import org.json.JSONArray;

class UserListSuccessListener implements com.android.volley.Response.Listener<JSONArray> {

    //Outer Class
    final UserLoader loader;

    //Constructor
    UserListSuccessListener(UserLoader loader) {

        super();
        this.loader = loader;
    }

    public void onResponse(JSONArray response) {

        loader.results = response;
    }
}

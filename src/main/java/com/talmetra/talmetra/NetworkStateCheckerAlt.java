/*
 * Reports whether ConnectivityManager, taken from the application context, has an active default
 * network; any non-null network info counts, without checking isConnected.
 */
package com.talmetra.talmetra;

import android.content.Context;
import android.net.ConnectivityManager;

public class NetworkStateCheckerAlt {

    public static Boolean isNetworkAvailable()
    {
        // Sets the connectivity manager
        ConnectivityManager connectivityManager = (ConnectivityManager)MyApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        // Returns the internet connection availability
        return connectivityManager.getActiveNetworkInfo() != null;
    }
}

package com.facebook;

import android.content.Context;

/** Stand-in for the Facebook SDK's FacebookSdk (not served): initialising does nothing. */
public final class FacebookSdk {
    public static void sdkInitialize(Context context) {
    }
}

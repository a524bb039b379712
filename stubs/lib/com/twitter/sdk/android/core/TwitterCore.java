package com.twitter.sdk.android.core;

/** Stand-in for Twitter Kit's TwitterCore kit (not served); it is only handed to Fabric.with. */
public class TwitterCore {
    public TwitterCore(TwitterAuthConfig authConfig) {
    }
}

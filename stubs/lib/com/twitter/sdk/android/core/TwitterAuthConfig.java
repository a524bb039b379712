package com.twitter.sdk.android.core;

/** Stand-in for Twitter Kit's TwitterAuthConfig (not served); it is only handed to TwitterCore. */
public class TwitterAuthConfig {
    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
    }
}

package com.talmetra.talmetra;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The application class named in the manifest. Its running instance is the context that the
 * static holders, databases and request queues use.
 */
public class MyApplication extends Application {

    // Set in onCreate only: VolleyApplication builds a bare MyApplication before getInstance().
    private static MyApplication instance;
    private Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context tracker() {
        return instance;
    }

    public static Context b() {
        return instance;
    }

    /**
     * The analytics tracker, made on first use. No tracking id is in the tree, so it is empty.
     */
    public synchronized Tracker getTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker("");
        }
        return tracker;
    }

    public Tracker getAnalyticsTracker() {
        return getTracker();
    }

    public Tracker getDefaultTracker() {
        return getTracker();
    }
}

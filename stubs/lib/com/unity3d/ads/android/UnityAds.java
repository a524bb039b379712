package com.unity3d.ads.android;

import android.app.Activity;

/**
 * Stand-in for Unity Ads 1.x (not served). No ad network is reached: once initialised a video is
 * always ready, and show() plays one that completes unskipped, with the listener's callbacks in
 * the order the SDK gives them.
 */
public class UnityAds {
    private static IUnityAdsListener listener;

    public static void init(Activity activity, String gameId, IUnityAdsListener adsListener) {
        listener = adsListener;
    }

    public static void changeActivity(Activity activity) {
    }

    public static boolean canShow() {
        return listener != null;
    }

    public static boolean show() {
        listener.onShow();
        listener.onVideoStarted();
        listener.onVideoCompleted("video", false);
        listener.onHide();
        return true;
    }
}

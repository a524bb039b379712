package com.unity3d.ads.android;

/** Stand-in for Unity Ads 1.x's IUnityAdsListener (not served). */
public interface IUnityAdsListener {
    void onHide();

    void onShow();

    void onVideoStarted();

    void onVideoCompleted(String itemKey, boolean skipped);

    void onFetchCompleted();

    void onFetchFailed();
}

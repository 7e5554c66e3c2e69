package com.core.adslib.sdk.openbeta;

import android.app.Activity;
import android.widget.Toast;

import com.core.adslib.sdk.ToastTest;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Load callback for the splash interstitial ad.
 */
class InterSplashManager$1 extends InterstitialAdLoadCallback {
    public InterSplashManager.OnInterLoadedCallback callback;
    public Activity activity;
    public InterSplashManager manager;

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad and loaded state are set before the callback, so it can call showSplash at once.
        manager.interstitialAd = interstitialAd;
        manager.state = manager.stateLoaded;
        if (callback != null) {
            callback.onLoadResult(true);
        }

        AdsTestUtils.logError("InterSplashManager", "onAdLoaded");
        if (AdsTestUtils.isTestMode()) Toast.makeText(activity, "InterSplash onAdLoaded", Toast.LENGTH_SHORT).show();
        ToastTest.showToast(activity, "InterSplash onAdLoaded");

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdsTestUtils.logError("InterSplashManager", "onAdFailedToLoad: " + loadAdError.getMessage());
        // Clearing the ad and setting the failed state makes the next showSplash end the flow
        // straight away.
        manager.interstitialAd = null;
        manager.state = manager.stateFailed;
        if (callback != null) {
            callback.onLoadResult(false);
        }
        if (AdsTestUtils.isTestMode()) Toast.makeText(activity, "InterSplash onAdFailedToLoad", Toast.LENGTH_SHORT).show();
        ToastTest.showToast(activity, "InterSplash onAdFailedToLoad");

    }
}

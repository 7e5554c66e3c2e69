/*
 * Handles the result of one app open ad load for an AppOpenManager. On success it writes the ad,
 * unit id, load time and loaded state back through AppOpenManager's static setters. It then logs,
 * attaches the full-screen callback and, on the splash screen, checks a stored show counter
 * against a first-open threshold before asking the manager to show. On failure it clears the
 * loading and success flags and sets the failed state. The manager, context and ad unit id are
 * plain fields filled in by whoever creates the callback.
 */
package com.core.adslib.sdk.openbeta;

import android.content.Context;
import android.widget.Toast;

import com.core.adslib.sdk.FirebaseTracking;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Load callback that mirrors the one in loadAd but logs _M events. Differences: the splash branch
 * never shows the ad, the counter advances only on the splash screen, and a failure leaves
 * hasLoadError unchanged.
 */
class AppOpenLoadCallbackM extends AppOpenAd.AppOpenAdLoadCallback {
    /**
     * These fields must be set before either callback runs: both callbacks dereference manager,
     * and context is used for toasts and the full-screen callback.
     */
    public String adUnitId;
    public Context context;
    public AppOpenManager manager;

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        AppOpenManager.setAd(this.manager, appOpenAd);
        // setAdLoadSucceeded takes no manager argument, so this flag is not tied to this.manager.
        AppOpenManager.setAdLoadSucceeded(true);
        AppOpenManager.setLoading(this.manager, false);
        AppOpenManager.setAdUnitId(this.manager, this.adUnitId);
        // Stores the load moment as epoch milliseconds.
        AppOpenManager.setLastAdLoadTime(this.manager, new Date().getTime());
        AppOpenManager.setAdState(this.manager, AppOpenManager.getLoadedState(this.manager));
        FirebaseTracking.logEvent(AppOpenManager.getApplication(this.manager), "APPOPEN_AdLoaded_M");
        AdsTestUtils.logError("AppOpenManager", "onAppOpenAdLoaded_M");
        AdsTestUtils.setUserConsent(AppOpenManager.getApplication(this.manager), true);
        if (AdsTestUtils.isTestMode()) {
            Toast.makeText(this.context, "onAppOpenAdLoaded_M onAdLoaded", Toast.LENGTH_SHORT).show();
        }

        // Attached right after the ad is stored, because setFullScreenCallback needs a non-null
        // ad.
        AppOpenManager.applyFullScreenCallback(this.manager, this.context);
        // Read once before the splash check, so the log, the comparison and the increment all use
        // the same number.
        int countSplash = AdsTestUtils.getOpenBetaShowCount(AppContext.getInstance().getContext());
        if (AppOpenManager.isSplashActivity(this.manager)) {
            int firstOpen = AdsTestUtils.getIsShowFirstOpenBeta(AppContext.getInstance().getContext());
            AdsTestUtils.logError("AppOpenManager", "onAppOpenAdLoaded_M: countSplash = " + countSplash + ", firstOpen: " + firstOpen);
            // With countSplash 2 and firstOpen 3, nothing is shown and the counter becomes 3. The
            // next splash load has 3 >= 3 and calls canShowAd, provided an activity is attached.
            if (countSplash >= firstOpen && AppOpenManager.getActivity(this.manager) != null) {
                this.manager.canShowAd();
            }

            // The counter advances only on the splash screen here, unlike loadAd, which advances
            // it on every load.
            AdsTestUtils.setOpenBetaShowCount(AppContext.getInstance().getContext(), countSplash + 1);
        } else {
            // Off the splash screen, the ad is only stored: the counter is not written and
            // canShowAd is not called.
            AdsTestUtils.logError("AppOpenManager", "onAppOpenAdLoaded_M: !SplashScreen");
        }

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Does not call setAd or touch the splash counter, so an ad stored by an earlier success
        // is left in place.
        AppOpenManager.setLoading(this.manager, false);
        AppOpenManager.setAdLoadSucceeded(false);
        AppOpenManager.setAdState(this.manager, AppOpenManager.getFailedState(this.manager));
        FirebaseTracking.logEvent(AppOpenManager.getApplication(this.manager), "APPOPEN_AdFailedToLoad_M");
        AdsTestUtils.logError("AppOpenManager", "onAppOpenAdFailedToLoad_M");
        if (AdsTestUtils.isTestMode()) {
            Toast.makeText(this.context, "AppOpenM FailToLoad", Toast.LENGTH_SHORT).show();
        }

    }
}

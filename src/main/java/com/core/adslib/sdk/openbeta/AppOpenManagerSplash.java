/*
 * Keeps one shared splash app open ad together with its loading, showing and dismissed flags.
 * loadAd starts at most one load at a time. SplashAdLoadCallback then stores the ad and clears
 * isLoading through the static setters. showAd shows that ad once on the given activity, or calls
 * the listener at once when there is nothing to wait for. When the ad is dismissed it sets
 * adDismissed. SplashBaseActivity reads that flag to choose between the main screen and the
 * interstitial fallback. showAd also reads SplashBaseActivity.splashFinished and AppOpenManager's
 * background flag, so its result depends on where the splash countdown is.
 */
package com.core.adslib.sdk.openbeta;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AppOpenManagerSplash {
    /**
     * Non-null only between a successful load and the ad being dismissed or failing to show, so
     * isAdLoaded is false after either.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * True from loadAd until SplashAdLoadCallback reports success or failure; a second loadAd call
     * in that window is ignored.
     */
    public boolean isLoading = false;
    public boolean isShowing = false;
    /**
     * Set only when a shown ad is dismissed, not when it fails to show, so it means the user
     * really saw and closed the ad.
     */
    public boolean adDismissed = false;
    /**
     * Created on the first getInstance call and then shared by every caller.
     */
    public static AppOpenManagerSplash instance;

    private AppOpenManagerSplash() {
    }

    public static void setAppOpenAd(AppOpenManagerSplash splash, AppOpenAd ad) {
        splash.appOpenAd = ad;
    }

    public static void setLoading(AppOpenManagerSplash splash, boolean loading) {
        splash.isLoading = loading;
    }

    public static void setAdDismissed(AppOpenManagerSplash splash, boolean dismissed) {
        splash.adDismissed = dismissed;
    }

    public static void setShowing(AppOpenManagerSplash splash, boolean showing) {
        splash.isShowing = showing;
    }

    public static AppOpenManagerSplash getInstance() {
        if (instance == null) {
            instance = new AppOpenManagerSplash();

        }
        return instance;
    }

    /**
     * Loads the splash app open ad with the first configured id, one load at a time.
     * SplashAdLoadCallback stores the ad, clears isLoading and reports to callback.
     */
    public void loadAd(Context context, LoadAdsCallback callback) {
        // Assumes the ad id list has at least one entry, since index 0 is read; callback may be
        // null, as SplashBaseActivity passes.
        if (isLoading) return;
        isLoading = true;
        SplashAdLoadCallback loadCallback = new SplashAdLoadCallback();
        loadCallback.callback = callback;
        loadCallback.context = context;
        loadCallback.splash = this;
        AppOpenAd.load(context, AdsTestUtils.getAppOpenAdUnitIds(context)[0], AdsTestUtils.buildAdRequest(context), loadCallback);
    }

    public interface LoadAdsCallback {
        void onLoadFinished(boolean success);
    }

    public final boolean isAdLoaded() {
        return appOpenAd != null;
    }

    public boolean getAdDismissed() {
        return adDismissed;
    }

    /**
     * Once the countdown has finished, there is no point waiting for a pending or missing ad, so
     * the listener is told to move on at once.
     */
    public void showAd(Activity localActivity, OnShowAdCompleteListener onShowAdCompleteListener) {
        if (SplashBaseActivity.splashFinished) {
            if (isLoading || !isAdLoaded()) {
                onShowAdCompleteListener.onShowAdComplete();
                return;
            }
        }
        // A call while the ad is already on screen does nothing, so repeated flow starts cannot
        // show it twice.
        if (isShowing) {
            return;
        }
        // While adDismissed stays true, later calls complete at once instead of showing again.
        if (adDismissed) {
            onShowAdCompleteListener.onShowAdComplete();
            return;
        }


        // Returns without calling the listener, so the splash makes no progress from this call.
        if (AppOpenManager.isInBackground()) {
            return;
        }

        // Before splashFinished, a load still in progress returns silently; the countdown's
        // onSplashFinished starts the flow again, and that call then takes the early branch.
        if (isLoading) {
            // Ad is being fetched or already loading
            return;
        }

        // Check if the ad has been fetched yet
        if (!isAdLoaded()) {
            // Ad not yet fetched
            onShowAdCompleteListener.onShowAdComplete();

            return;

        }


        // Register a FullScreenContentCallback to be notified when the ad is shown
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {

                // Set the reference to null to ensure no further usage
                appOpenAd = null;
                // Clearing isShowing and setting adDismissed makes later showAd calls complete at
                // once; showAppOpenSplashWithFallback reads adDismissed to go to main.
                isShowing = false;
                adDismissed = true;

                // Call the completion listener
                onShowAdCompleteListener.onShowAdComplete();


            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Ad failed to show, call the completion listener
                appOpenAd = null;
                // adDismissed is left false here, so in the app-open-first flow a failed show
                // falls back to the interstitial.
                isShowing = false;
                onShowAdCompleteListener.onShowAdComplete();

            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Ad was shown successfully
            }
        });


        // Show the loaded ad
        isShowing = true;
        // isShowing is set before show so that any re-entrant showAd returns early.
        appOpenAd.show(localActivity);
    }


    /**
     * Load callback for the splash app open ad.
     */
    static class SplashAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
        /**
         * All three fields must be set before the load starts, which loadAd does; callback may be
         * null.
         */
        public AppOpenManagerSplash.LoadAdsCallback callback;
        public Context context;
        public AppOpenManagerSplash splash;

        @Override
        public void onAdLoaded(AppOpenAd ad) {
            AppOpenManagerSplash.setAppOpenAd(splash, ad);
            AppOpenManagerSplash.setLoading(splash, false);
            if (callback != null) {
                callback.onLoadFinished(true);
            }
            // The toast appears only in test mode, after the stored ad and flag are already
            // updated.
            if (AdsTestUtils.isTestMode()) Toast.makeText(context, "OpenAdsSplash onAdLoaded", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            AppOpenManagerSplash.setLoading(splash, false);
            if (callback != null) {
                callback.onLoadFinished(false);
            }
            if (AdsTestUtils.isTestMode()) Toast.makeText(context, "OpenAdsSplash onAdFailedToLoad", Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Keeps one shared splash interstitial and tracks its lifecycle in state, using the int codes
 * below. loadSplash loads with the first configured id, and SplashInterLoadCallback stores the ad
 * and sets state to loaded or failed. showSplash either skips, waits or shows. Its skip paths call
 * callback.onAdClicked, which SplashBaseActivity's callbacks treat as the signal to move on. The
 * show path wires revenue tracking and full-screen callbacks, and shares AppOpenManager's
 * ads-showing flag so that only one full-screen ad runs.
 */
package com.core.adslib.sdk.openbeta;

import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.core.adslib.sdk.AllAdsRevenueTracking;
import com.core.adslib.sdk.ConstantAds;
import com.core.adslib.sdk.ToastTest;
import com.core.adslib.sdk.admob.AdCallback;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.concurrent.atomic.AtomicBoolean;

public class InterSplashManager {
    public InterstitialAd interstitialAd;
    public boolean adLoading = false;
    public boolean splashShowing = false;
    public boolean preloaded = false;
    public boolean splashEnabled = true;
    public static InterSplashManager instance;
    public final AtomicBoolean loadInProgress = new AtomicBoolean(false); // atomic guard
    /**
     * Holds -1 until a load result arrives, then takes one of the codes below; the codes are
     * instance fields, which is why the static getters take the manager.
     */
    public int state = -1;
    public int stateIdle = 0;
    public int stateLoaded = 1;
    public int stateFailed = 2;
    public int stateShowing = 3;
    public int stateDismissed = 4;

    private InterSplashManager() {
        splashShowing = false;
    }

    public static int getStateFailed(InterSplashManager manager) {
        return manager.stateFailed;
    }

    public static int getStateLoaded(InterSplashManager manager) {
        return manager.stateLoaded;
    }

    public static int getStateDismissed(InterSplashManager manager) {
        return manager.stateDismissed;
    }

    public static int getStateShowing(InterSplashManager manager) {
        return manager.stateShowing;
    }

    public static void setSplashShowing(InterSplashManager manager, boolean showing) {
        manager.splashShowing = showing;
    }

    public static void setState(InterSplashManager manager, int state) {
        manager.state = state;
    }

    public static InterSplashManager getInstance() {
        if (instance == null) {

            instance = new InterSplashManager();
        }
        return instance;
    }




    /**
     * Loads the splash interstitial with the first configured id. SplashInterLoadCallback stores the
     * result and reports it to callback, which may be null.
     */
    public void loadSplash(Activity activity, OnInterLoadedCallback callback) {
        SplashInterLoadCallback loadCallback = new SplashInterLoadCallback();
        loadCallback.callback = callback;
        loadCallback.activity = activity;
        loadCallback.manager = this;
        // Uses index 0 of the id list, the same id that showSplash reads again for revenue
        // tracking; callback may be null, as SplashBaseActivity passes.
        InterstitialAd.load(activity, AdsTestUtils.getInterOpenIds(activity)[0], AdsTestUtils.buildAdRequest(activity), loadCallback);
    }

    public interface OnInterLoadedCallback {
        void onLoadResult(boolean success);

    }

    public void showSplash(AppCompatActivity activity, final AdCallback callback) {
        // Set on entry and cleared on the show and fail paths below; an early return leaves it
        // true.
        splashShowing = true;
        AdsTestUtils.logError("InterSplashManager", "onShowSplash: ");
        // A skip condition or a failed load (state set by onAdFailedToLoad) makes the splash
        // proceed at once through onAdClicked.
        if (AdsTestUtils.shouldSkipAds(AppContext.getInstance().getContext()) || state == stateFailed) {
            AdsTestUtils.logError("InterSplashManager", "onShowSplash: 1");
            callback.onAdClicked();
            return;
        }

        // The countdown is over and no ad arrived, so waiting longer is pointless and the flow
        // continues.
        if (SplashBaseActivity.splashFinished && interstitialAd == null) {

            AdsTestUtils.logError("InterSplashManager", "onShowSplash: isDirectedToMainActivity");
            callback.onAdClicked();
            return;
        }
        // Reached only before splashFinished: it returns without a callback, and the flow is
        // started again when the countdown ends.
        if (interstitialAd == null) {
            AdsTestUtils.logError("InterSplashManager", "onShowSplash: 2 mInterstitialSplash == null");
            if (SplashBaseActivity.splashFinished)  callback.onAdClicked();
            return;
        }

        // Another full-screen ad is up according to AppOpenManager, so this call does nothing.
        if (AppOpenManager.isAdsShowing()) {
            AdsTestUtils.logError("InterSplashManager", "onShowSplash: 3 isIsIntertialAdsShowing");
            return;
        }
        String ADS_SPLASH_ID = AdsTestUtils.getInterOpenIds(activity)[0];


        // Revenue events are reported against the same first id that loadSplash used.
        interstitialAd.setOnPaidEventListener(adValue -> onPaidEvent(activity, ADS_SPLASH_ID, adValue));
        // onAdShown fires before show is attempted, so it does not confirm that the ad appeared.
        if (callback != null) callback.onAdShown();

        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {


            @Override
            public void onAdClicked() {
                super.onAdClicked();


            }

            // On a show failure the ad is dropped and state becomes dismissed. The caller gets
            // onAdFailedToLoad and then onAdClicked; in the inter-first flow, onAdClicked starts
            // the app open fallback.
            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                AdsTestUtils.logError("InterSplashManager", "Splash onAdFailedToShowFullScreenContent: " + adError.getMessage());
                if (AdsTestUtils.isTestMode()) Toast.makeText(activity, "InterSplash onAdFailedToShowFullScreenContent", Toast.LENGTH_SHORT).show();

                interstitialAd = null;
                splashShowing = false;
                InterSplashManager.this.state = InterSplashManager.this.stateDismissed;
                if (callback != null) {
                    callback.onAdFailedToLoad(adError);
                    callback.onAdClicked();
                }


            }

            @Override
            public void onAdDismissedFullScreenContent() {
                AdsTestUtils.logError("InterSplashManager", " Splash:onAdDismissedFullScreenContent ");


                // Clears the global flag set in onAdShowedFullScreenContent, so other full-screen
                // ads may show again.
                AppOpenManager.setAdsShowing(false);
                interstitialAd = null;


                if (callback != null) {
                    // SplashBaseActivity answers onAdClosed with showMainIfReady.
                    callback.onAdClosed();
                }

                splashShowing = false;

            }


            @Override
            public void onAdImpression() {
                super.onAdImpression();

                if (callback != null) {
                    // The impression is passed on as onAdLoaded to the caller.
                    callback.onAdLoaded();
                }


            }

            @Override
            public void onAdShowedFullScreenContent() {
                AdsTestUtils.logError("InterSplashManager", " Splash:onAdShowedFullScreenContent ");

                splashShowing = false;


                // Marks state showing and sets the global ads-showing flag, which makes the check
                // near the top of showSplash reject overlapping calls.
                InterSplashManager.this.state = InterSplashManager.this.stateShowing;

                ConstantAds.impressionCounter++;
                AppOpenManager.setAdsShowing(true);


                if (AdsTestUtils.isTestMode()) Toast.makeText(activity, "InterSplash onAdShowedFullScreenContent", Toast.LENGTH_SHORT).show();
            }
        });
        // Shows only while the activity is resumed; otherwise the method ends with no callback,
        // and splashShowing stays true.
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            if (interstitialAd != null) {


                AdsTestUtils.logError("InterSplashManager", "start show InterstitialAd " + activity.getLifecycle().getCurrentState().name() + "/" + ProcessLifecycleOwner.get().getLifecycle().getCurrentState().name());
                interstitialAd.show(activity);
                // Cleared right after show is called, without waiting for the full-screen
                // callbacks.
                splashShowing = false;
            } else {
                if (callback != null) {
                    callback.onAdClicked();
                    splashShowing = false;
                }

            }

        }


    }
    /**
     * Reads the response info of the current interstitialAd at event time and reports it, with the
     * value, an INTERSTITIAL label and the unit id, to revenue tracking.
     */
    public final void onPaidEvent(AppCompatActivity activity, String id, AdValue adValue) {

        AdapterResponseInfo loadedAdapterResponseInfo = interstitialAd.getResponseInfo().getLoadedAdapterResponseInfo();
        AllAdsRevenueTracking.trackAdRevenue(activity, loadedAdapterResponseInfo, adValue, "INTERSTITIAL", id);

    }


    /**
     * Load callback for the splash interstitial ad.
     */
    static class SplashInterLoadCallback extends InterstitialAdLoadCallback {
        public InterSplashManager.OnInterLoadedCallback callback;
        public Activity activity;
        public InterSplashManager manager;

        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
            // The stored ad and loaded state are set before the callback runs, so a callback that
            // calls showSplash sees them.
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
            manager.interstitialAd = null;
            // stateFailed makes every later showSplash take the immediate-proceed branch.
            manager.state = manager.stateFailed;
            if (callback != null) {
                callback.onLoadResult(false);
            }
            if (AdsTestUtils.isTestMode()) Toast.makeText(activity, "InterSplash onAdFailedToLoad", Toast.LENGTH_SHORT).show();
            ToastTest.showToast(activity, "InterSplash onAdFailedToLoad");

        }
    }
}

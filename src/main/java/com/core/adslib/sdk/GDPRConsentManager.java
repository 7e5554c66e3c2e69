/*
 * Runs consent and starts the Google Mobile Ads SDK. requestConsent reads the consent state, may
 * request a consent update whose callback is onConsentError, and starts the SDK once, guarded by
 * an atomic flag. After the SDK starts, one interstitial loads; its result records the
 * user-consent flag, and a failure also opens the privacy options form. isLoading and
 * interstitialAd keep repeated calls from starting a second load.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.app.Application;

import com.core.adslib.sdk.nonecopy.AdsIdConstants;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.concurrent.atomic.AtomicBoolean;

public class GDPRConsentManager {
    public InterstitialAd interstitialAd;
    public boolean isLoading;
    public GoogleMobileAdsConsentManager consentManager;
    /**
     * getAndSet(true) lets only the first caller start the SDK; later calls from requestConsent or
     * onConsentError return at once.
     */
    public final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);

    public static void setLoading(GDPRConsentManager manager, boolean loading) {
        manager.isLoading = loading;
    }

    public static void setInterstitialAd(GDPRConsentManager manager, InterstitialAd ad) {
        manager.interstitialAd = ad;
    }

    public void requestConsent(Application application, Activity activity) {
        // The consent manager is stored before branching, and onConsentError reads it later, so
        // requestConsent must run first.
        consentManager = GoogleMobileAdsConsentManager.getInstance(application);
        // The consent update runs when privacy options are required, or not yet known as on a
        // fresh install, and ads cannot be requested yet or app services are off. Otherwise the
        // interstitial loads directly.
        if (consentManager.consentInformation.getPrivacyOptionsRequirementStatus()
                != ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED)
        {
            if (! consentManager.canRequestAds() || ! AdsTestUtils.isAppServicesEnabled(application)) {
                consentManager.requestConsentUpdate(activity,
                        AdsIdConstants.appId,
                        error -> onConsentError(application, activity, error));
            } else {
                // This load can start before the SDK start below; the isLoading guard then keeps
                // the post-start call from starting a second load.
                loadInterstitialAd(activity);
            }
        }


        // This runs after either branch above; when ads cannot be requested yet, the SDK start
        // waits for the consent update callback.
        if (consentManager.canRequestAds()) {

            AdsTestUtils.logDebug("initializeMobileAdsSdk from step2");
            AdsTestUtils.logError("GDPRConsentManager", "canRequestAds 5 ");

            initializeMobileAds(application,activity);
        }
    }

    public final void initializeMobileAds(Application application,  Activity activity) {
        if (mobileAdsInitialized.getAndSet(true)) {
            AdsTestUtils.logDebug("isMobileAdsInitializeCalled: ");
            return;
        }
        MobileAds.initialize(application, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                loadInterstitialAd(activity);
            }
        });
    }

    public final void onConsentError(Application application, Activity activity, FormError error) {
        // The error is logged only when present; either way the SDK start is tried if ads may now
        // be requested.
        if (error != null) {
            AdsTestUtils.logError("GDPRConsentManager",
                    String.format("%s: %s", error.getErrorCode(), error.getMessage()));
        }

        if (consentManager.canRequestAds()) {
            AdsTestUtils.logError("GDPRConsentManager", "canRequestAds 5 ");
            initializeMobileAds(application, activity);
        }
    }


    public void loadInterstitialAd(Activity activity) {
        // A load in progress or an ad already held makes this return, so a second trigger does
        // nothing.
        if (isLoading || interstitialAd != null) {
            return;
        }
        isLoading = true;
        InterstitialAd.load(
                activity, "ca-app-pub-3940256099942544/1033173712", new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        isLoading = false;
                        AdsTestUtils.logError("GDPRConsentManager", "onAdLoaded");
                        // A loaded ad records consent as true; a failure below records false and
                        // opens the privacy options form with an empty result handler.
                        AdsTestUtils.setUserConsent( activity,  true);

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        AdsTestUtils.logError("GDPRConsentManager", loadAdError.getMessage());
                        interstitialAd = null;
                        isLoading = false;
                        AdsTestUtils.setUserConsent(activity, false);
                        GoogleMobileAdsConsentManager.getInstance(activity).showPrivacyOptionsForm(
                                activity,
                                formError -> {

                                });

                    }
                });

    }
}

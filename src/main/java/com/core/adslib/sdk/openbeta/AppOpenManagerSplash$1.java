package com.core.adslib.sdk.openbeta;

import android.content.Context;
import android.widget.Toast;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Load callback for the splash app open ad.
 */
class AppOpenManagerSplash$1 extends AppOpenAd.AppOpenAdLoadCallback {
    public AppOpenManagerSplash.LoadAdsCallback callback;
    public Context context;
    public AppOpenManagerSplash splash;

        @Override
        public void onAdLoaded(AppOpenAd ad) {
        // The ad is stored and loading cleared before notifying, so the callback can call showAd
        // and find the ad ready.
        AppOpenManagerSplash.setAppOpenAd(splash, ad);
        AppOpenManagerSplash.setLoading(splash, false);
            if (callback != null) {
                callback.onLoadFinished(true);
            }
            if (AdsTestUtils.isTestMode()) Toast.makeText(context, "OpenAdsSplash onAdLoaded", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load only ends the loading state and reports false. Any earlier appOpenAd is
        // left as it was.
        AppOpenManagerSplash.setLoading(splash, false);
            if (callback != null) {
                callback.onLoadFinished(false);
            }
            if (AdsTestUtils.isTestMode()) Toast.makeText(context, "OpenAdsSplash onAdFailedToLoad", Toast.LENGTH_SHORT).show();
        }
    }

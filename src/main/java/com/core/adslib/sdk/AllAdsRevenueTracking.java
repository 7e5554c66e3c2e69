/*
 * Sends one paid ad event to the Firebase, AppsFlyer and Facebook loggers in that order;
 * trackRevenue is only a second name for the same call.
 */
package com.core.adslib.sdk;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;

public class AllAdsRevenueTracking {
    public static void trackAdRevenue(Context context, AdapterResponseInfo at, AdValue adValue, String adUnitId, String adType) {
        // A null value stops all three loggers; the AppsFlyer one reads adValue without a check of
        // its own.
        if (adValue == null) {
            return;
        }
        FirebaseTracking.logAdImpression(context, at, adValue,adUnitId, adType);
        AppsFlyerTracking.trackAdRevenue(context, at, adValue,adUnitId, adType);
        FacebookEventUtils.logPaidAdImpression(context, at, adValue, adUnitId, adType);
    };

    public static void trackRevenue(Context context, AdapterResponseInfo at, AdValue adValue, String adUnitId, String adType) {
        trackAdRevenue(context, at, adValue, adUnitId, adType);
    }
}

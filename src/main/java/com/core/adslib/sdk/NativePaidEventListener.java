/*
 * Reports each paid event of a native ad to AllAdsRevenueTracking as "NATIVE", taking adapter info
 * from the ad currently held by nativeUtils at the moment of payment.
 */
package com.core.adslib.sdk;

import android.app.Activity;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

class NativePaidEventListener implements OnPaidEventListener {
    public Activity activity;
    public String adUnitId;
    public OnePublisherNativeAdUtils nativeUtils;

    @Override
    public void onPaidEvent(AdValue p0) {
        AllAdsRevenueTracking.trackAdRevenue(activity, OnePublisherNativeAdUtils.getNativeAd(nativeUtils).getResponseInfo().getLoadedAdapterResponseInfo(),
                p0, "NATIVE", adUnitId);
    }
}

/*
 * Every handler is an empty no-op, so an event a subclass does not override is dropped; load
 * failures arrive with the SDK's AdError.
 */
package com.core.adslib.sdk.admob;

import com.google.android.gms.ads.AdError;

/**
 * Ad events of the splash interstitial; subclasses override the ones they need.
 */
public class AdCallback {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdShown() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdError adError) {
    }
}

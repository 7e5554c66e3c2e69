/* Stand-in for Google Mobile Ads (not the real SDK): see AdSdkStandIn. */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSdkStandIn;

public final class InterstitialAd extends AdSdkStandIn.FullScreenAd {
    private InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    /**
     * The AdRequest goes unused here, whereas Google Mobile Ads builds the ad request from it.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdSdkStandIn.load(context, () -> callback.onAdLoaded(new InterstitialAd(adUnitId)), callback::onAdFailedToLoad);
    }

    public void show(Activity activity) {
        showFullScreen(activity, null);
    }
}

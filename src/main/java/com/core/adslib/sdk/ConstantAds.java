/*
 * Process-wide static state for the ad code: impression and show counters that the AdManager show
 * methods read and advance, plus two native ad slots.
 */
package com.core.adslib.sdk;

import com.google.android.gms.ads.nativead.NativeAd;

public class ConstantAds {
    public static int impressionCounter = 0;
    public static int  editorImpressionCounter=0;
    public static NativeAd nativeAd  = null;
    public static NativeAd cachedNativeAd  = null;
    public static int interstitialShowCount = 0;
    public static int showAdsCounter = 0;
}

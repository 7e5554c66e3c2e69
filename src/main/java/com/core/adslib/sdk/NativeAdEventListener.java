/*
 * Forwards native-ad load results from AdMob to the NativeLoadListener held by the assigned
 * OnePublisherNativeAdUtils and logs failures under that object's tag. nativeUtils must be set
 * before any callback fires, while a null loadListener only means nothing is forwarded.
 */
package com.core.adslib.sdk;

import androidx.annotation.NonNull;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.core.adslib.sdk.viewcustom.NativeLoadListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class NativeAdEventListener extends AdListener {
    public OnePublisherNativeAdUtils nativeUtils;

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AppOpenManager.lastShowTime = System.currentTimeMillis();
        // Clicks mark the shared NativeUtils.isAdClicked flag as well as the click time.
        NativeUtils.isAdClicked = true;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        AdsTestUtils.logError(OnePublisherNativeAdUtils.getTag(nativeUtils), "onAdFailedToLoad " + loadAdError.getMessage());

        // The listener is read at callback time, so one assigned after the request was made still
        // receives the result.
        NativeLoadListener listener = nativeUtils.loadListener;
        if (listener != null) {
            listener.onAdFailed();
        }
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();

        NativeLoadListener listener = nativeUtils.loadListener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }
}

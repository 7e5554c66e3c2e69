package com.core.adslib.sdk.util

import android.app.Activity

import com.core.adslib.sdk.ConstantAds

internal fun NewInterstitialManager.showAd(activity: Activity) {

    // The count goes up even when no ad is held and show is skipped.
    ConstantAds.interstitialShowCount++
    interstitialAd?.show(activity)

}

package com.core.adslib.sdk.util

import android.app.Activity

import com.core.adslib.sdk.ConstantAds

internal fun NewInterstitialManager.showAd(activity: Activity) {

    // The count goes up only when an ad is held and shown.
    interstitialAd?.let {
        ConstantAds.interstitialShowCount++
        it.show(activity)
    }

}

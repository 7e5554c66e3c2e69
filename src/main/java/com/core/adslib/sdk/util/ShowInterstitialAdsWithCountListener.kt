/*
 * Popup listener whose onClose runs when the ad closes. When a load fails it requests another
 * interstitial from adManager, but only if shouldShowAd is true. Opening is ignored.
 */
package com.core.adslib.sdk.util

import com.core.adslib.sdk.AdManager
import com.core.adslib.sdk.OnAdsPopupListener

internal class ShowInterstitialAdsWithCountListener : OnAdsPopupListener {
    lateinit var onClose: () -> Unit
    lateinit var adManager: AdManager
    var shouldShowAd: Boolean = false


    override fun onAdLoadFailed() {
        if (shouldShowAd) adManager.loadInterstitialAd("")
    }

    override fun onAdOpened() {
    }

    override fun onAdsClose() {
        onClose.invoke()
    }
}

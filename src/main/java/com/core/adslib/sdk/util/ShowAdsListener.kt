/*
 * Popup listener that runs the assigned close and open lambdas and marks AdsHelper as showing when
 * the ad opens. A load-failed report makes AdsHelper preload again.
 */
package com.core.adslib.sdk.util

import com.core.adslib.sdk.OnAdsPopupListener

class ShowAdsListener : OnAdsPopupListener {

    lateinit var onCloseAction: () -> Unit
    lateinit var onOpenedAction: () -> Unit

    override fun onAdsClose() {
        onCloseAction.invoke()
    }

    override fun onAdLoadFailed() {
        AdsHelper.preloadInterstitial()
    }

    override fun onAdOpened() {
        AdsHelper.isAdShowing = true
        onOpenedAction.invoke()
    }
}

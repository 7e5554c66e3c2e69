package com.core.adslib.sdk.util

object AdsHelper {

    var interstitialManager: NewInterstitialManager? = null

    var isAdShowing: Boolean = false

    var currentPlacement: String = ""
    var logTag = "GlobalAds"

    /**
     * Does nothing while interstitialManager is still null.
     */
    fun preloadInterstitial() {
        interstitialManager?.preloadAd()
    }
}

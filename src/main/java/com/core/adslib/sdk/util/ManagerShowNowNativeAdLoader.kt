/*
 * Native ad listener that forwards clicks to onClicked and load failures to onFailed, so both must
 * be set first. Loaded events go only to the base class.
 */
package com.core.adslib.sdk.util

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class ManagerShowNowNativeAdLoader : AdListener() {

    lateinit var onClicked: () -> Unit
    lateinit var onFailed: () -> Unit
    lateinit var owner: NativeAdsManagerCache

    override fun onAdClicked() {
        onClicked()

        super.onAdClicked()
    }

    override fun onAdFailedToLoad(p0: LoadAdError) {
        onFailed()

        super.onAdFailedToLoad(p0)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
    }
}

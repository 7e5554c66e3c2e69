/*
 * Native ad listener that forwards clicks to onClicked and load failures to onFailed. Each of
 * these two handlers first reads owner.context, so owner must also be assigned or the event throws
 * before the lambda runs.
 */
package com.core.adslib.sdk.util

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class HomeShowNowNativeAdLoader : AdListener() {

    lateinit var onClicked: () -> Unit
    lateinit var onFailed: () -> Unit
    lateinit var owner: NativeAdsHomeCache

    override fun onAdClicked() {
        val tag = owner.context.javaClass.simpleName

        onClicked()

        super.onAdClicked()
    }

    override fun onAdFailedToLoad(p0: LoadAdError) {
        val tag = owner.context.javaClass.simpleName

        onFailed()

        super.onAdFailedToLoad(p0)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
    }
}

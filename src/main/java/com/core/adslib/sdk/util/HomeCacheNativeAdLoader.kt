/*
 * AdMob listener for a home native ad. On a click it stamps AppOpenManager.lastShowTime and runs
 * onClicked, on a load failure it runs onFailed, and on an impression it shows a test toast. It
 * logs a Firebase event for the click, the load failure, the impression and a successful load.
 * owner supplies the context for the logging, so all three lateinit fields must be set before the
 * ad can raise these events.
 */
package com.core.adslib.sdk.util

import com.core.adslib.sdk.FirebaseTracking
import com.core.adslib.sdk.ToastTest
import com.core.adslib.sdk.openbeta.AppOpenManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class HomeCacheNativeAdLoader : AdListener() {

    lateinit var onClicked: () -> Unit
    lateinit var onFailed: () -> Unit
    lateinit var owner: NativeAdsHomeCache

    override fun onAdClicked() {

        AppOpenManager.lastShowTime = System.currentTimeMillis()

        FirebaseTracking.logEvent(
            owner.context, "HOME_NATIVE_AD_CLICKED"
        )

        onClicked.invoke()
        super.onAdClicked()
    }

    override fun onAdFailedToLoad(p0: LoadAdError) {

        onFailed()

        FirebaseTracking.logEvent(owner.context, "HOME_NATIVE_AD_LOAD_FAILED")

        super.onAdFailedToLoad(p0)
    }

    override fun onAdImpression() {

        super.onAdImpression()

        ToastTest.showToast(
            owner.context, "AdImpression"
        )

        FirebaseTracking.logEvent(
            owner.context, "HOME_NATIVE_AD_IMPRESSION"
        )

    }

    override fun onAdLoaded() {

        super.onAdLoaded()

        FirebaseTracking.logEvent(
            owner.context, "HOME_NATIVE_AD_LOADED"
        )

    }
}

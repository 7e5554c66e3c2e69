/*
 * Native ad listener that stamps AppOpenManager.lastShowTime and runs onClicked on a click, runs
 * onFailed on a load failure, and shows a test toast on an impression. It logs no Firebase events.
 * owner is read only to get the toast's context.
 */
package com.core.adslib.sdk.util

import com.core.adslib.sdk.ToastTest
import com.core.adslib.sdk.openbeta.AppOpenManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class ManagerCacheNativeAdLoader : AdListener() {

    lateinit var onClicked: () -> Unit
    lateinit var onFailed: () -> Unit
    lateinit var owner: NativeAdsManagerCache

    override fun onAdClicked() {
        AppOpenManager.lastShowTime = System.currentTimeMillis()

        onClicked.invoke()
        super.onAdClicked()
    }

    override fun onAdFailedToLoad(p0: LoadAdError) {
        onFailed()

        super.onAdFailedToLoad(p0)
    }

    override fun onAdImpression() {

        super.onAdImpression()

        ToastTest.showToast(
            owner.context, "AdImpression"
        )

    }
}

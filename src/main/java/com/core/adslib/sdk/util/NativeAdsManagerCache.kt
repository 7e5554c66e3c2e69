/*
 * Singleton that reads shared static state: the context comes from AppContext and the ad from
 * ConstantAds.nativeAd on every access, so the instance itself stores nothing.
 */
package com.core.adslib.sdk.util

import android.content.Context
import com.core.adslib.sdk.ConstantAds
import com.core.adslib.sdk.openbeta.AppContext
import com.google.android.gms.ads.nativead.NativeAd

/**
 * The native ad cached for the splash (NativeType.NATIVE_CACHE_1).
 */
class NativeAdsManagerCache private constructor() {

    val context: Context
        get() = AppContext.getInstance().context

    /**
     * Null when ConstantAds holds no ad.
     */
    fun getNativeAd(): NativeAd? = ConstantAds.nativeAd

    companion object {
        @JvmField
        val instance = NativeAdsManagerCache()
    }
}

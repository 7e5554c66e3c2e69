/*
 * Stateless facade: each member re-reads its source on every call, through AdsTestUtils with
 * AppContext's context and through AppOpenManager's background flag.
 */
package com.core.adslib.sdk.util

import com.core.adslib.sdk.nonecopy.AdsTestUtils
import com.core.adslib.sdk.openbeta.AppContext
import com.core.adslib.sdk.openbeta.AppOpenManager

/**
 * Ad state read by the splash and the interstitial manager.
 */
object SPManager {

    /**
     * No caching here, so a change to the disabled flag is seen on the next call.
     */
    fun isAdsEnabled(): Boolean = !AdsTestUtils.isAdsDisabled(AppContext.getInstance().context)

    /** True once the app is back in the foreground. */
    val isAppResumed: Boolean
        get() = !AppOpenManager.isInBackground()
}

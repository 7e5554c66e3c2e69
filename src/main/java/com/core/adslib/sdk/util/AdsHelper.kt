/*
 * Holds one process-wide interstitial manager and shared ad flags. setup swaps in a manager bound
 * to the given activity, tagged with the activity's class name, and starts loading it.
 * preloadInterstitial reloads through whichever manager is current and does nothing before setup.
 */
package com.core.adslib.sdk.util

import androidx.fragment.app.FragmentActivity
import com.core.adslib.sdk.nonecopy.AdsTestUtils

object AdsHelper {

    var interstitialManager: NewInterstitialManager? = null

    var isAdShowing: Boolean = false

    var currentPlacement: String = ""
    var logTag = "GlobalAds"

    fun preloadInterstitial() {
        interstitialManager?.preloadAd()
    }

    /** Gives the activity its own interstitial, on the first in-app popup id, and preloads it. */
    fun setup(activity: FragmentActivity) {
        currentPlacement = activity.javaClass.simpleName
        interstitialManager = NewInterstitialManager().also {
            it.activity = activity
            // Throws if the popup id list is empty.
            it.adUnitId = AdsTestUtils.getAdmobPopupInappIds(activity)[0]
            it.placementName = currentPlacement
        }
        preloadInterstitial()
    }
}

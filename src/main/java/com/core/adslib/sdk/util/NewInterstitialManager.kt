/*
 * Loads and tracks one interstitial ad for a FragmentActivity, with three flags guarding requests.
 * loadAd checks the flags, the network and the SPManager setting, then requests an ad. The load
 * callback stores the ad, sets isLoaded and attaches the full-screen and paid-event callbacks. The
 * showAd extension displays interstitialAd, after which the full-screen callback updates
 * isShowing, clears isLoaded on display, drops the ad on dismiss or show failure, and reports to
 * listener and AppOpenManager. Paid events send revenue to AllAdsRevenueTracking together with the
 * ad's adapter response info.
 */
package com.core.adslib.sdk.util

import androidx.fragment.app.FragmentActivity

import com.core.adslib.sdk.AllAdsRevenueTracking
import com.core.adslib.sdk.FirebaseTracking
import com.core.adslib.sdk.NetworkUtil
import com.core.adslib.sdk.OnAdsPopupListener
import com.core.adslib.sdk.nonecopy.AdsTestUtils
import com.core.adslib.sdk.openbeta.AppContext
import com.core.adslib.sdk.openbeta.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class NewInterstitialManager {

    companion object {
    }

    /**
     * Receives the close, open and load-failed reports from the full-screen callback; when it is
     * null, no one is told.
     */
    var listener: OnAdsPopupListener? = null
    /**
     * Set on load and cleared on load failure, dismissal or show failure; showAd does nothing
     * while it is null.
     */
    var interstitialAd: InterstitialAd? = null

    /**
     * Must be assigned before loadAd, which uses it for the network check, the request and the
     * event logging.
     */
    lateinit var activity: FragmentActivity
    var adUnitId: String = ""
    var placementName: String = ""

    /**
     * A load starts only when all three flags are false. A load sets isLoading, success swaps it
     * for isLoaded, display swaps isLoaded for isShowing, and dismissal clears isShowing, which
     * leaves all three false so the next load can start.
     */
    var isLoading = false
    var isLoaded = false
    var isShowing = false

    fun loadAd() {
        // A call made while a request is running, an ad is already held or one is on screen is
        // ignored.
        if (isLoading || isLoaded || isShowing) return
        // With no network or with ads disabled, the call returns before any flag changes, so a
        // later call can try again.
        if (!NetworkUtil.isNetworkConnected(activity)) return

        if (!SPManager.isAdsEnabled()) return

        // Set before the asynchronous request so that calls made during it return early.
        isLoading = true
        isLoaded = false

        AppOpenManager.setAdsShowing(false)

        val request = AdsTestUtils.buildAdRequest(AppContext.getInstance().context)
        InterstitialAd.load(activity, adUnitId, request, object : InterstitialAdLoadCallback() {

            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                isLoading = false
                isLoaded = true

                // The callbacks are attached only once an ad arrives, and they act on this
                // manager's flags and listener.
                interstitialAd?.fullScreenContentCallback = createFullScreenCallback()
                interstitialAd?.onPaidEventListener = createPaidEventListener()


                // Event names are prefixed with placementName: for example, placement MainActivity
                // gives MainActivity_ADS_LOADED.
                FirebaseTracking.logEvent(activity, "${placementName}_ADS_LOADED")

                AdsTestUtils.logError("NewInterstitialManager", "onAdLoaded")
            }

            // Returns the manager to the idle state so the next loadAd call may run.
            override fun onAdFailedToLoad(error: LoadAdError) {
                isLoading = false
                isLoaded = false
                interstitialAd = null

                AdsTestUtils.logError("NewInterstitialManager", "Ad Failed: ${error.message}")
                FirebaseTracking.logEvent(activity, "${placementName}_ADS_FailedToLoad")
            }
        })
    }

    private fun createFullScreenCallback() =
        object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                isShowing = false
                interstitialAd = null

                // Both close and load-failed are reported on dismissal, so a listener that
                // preloads from onAdLoadFailed starts the next request right after the ad closes.
                listener?.onAdsClose()
                listener?.onAdLoadFailed()
                FirebaseTracking.logEvent(activity, "${placementName}_ADS_CLOSE")
                AppOpenManager.setConfigStartTime(System.currentTimeMillis())
                AppOpenManager.setAdsShowing(false)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                isShowing = false
                interstitialAd = null

                listener?.onAdsClose()
                listener?.onAdLoadFailed()

                FirebaseTracking.logEvent(activity, "${placementName}_ADS_FailedToShow")
                AppOpenManager.setAdsShowing(false)
            }

            // Clearing isLoaded while isShowing is true lets preloadAd pass its own check, but
            // loadAd still blocks until dismissal.
            override fun onAdShowedFullScreenContent() {
                isShowing = true
                isLoaded = false

                FirebaseTracking.logEvent(activity, "${placementName}_ADS_DISPLAYED")
                AppOpenManager.setConfigStartTime(System.currentTimeMillis())
               AppOpenManager.setAdsShowing(true)
                listener?.onAdOpened()
            }

        }
    /**
     * A no-op while a request is running or an ad is ready; loadAd also waits out an ad on screen.
     */
    fun preloadAd() {
        if (isLoaded || isLoading) {
            return
        }
        loadAd()
    }



    private fun createPaidEventListener(): OnPaidEventListener {
        return OnPaidEventListener { adValue -> onPaidEvent(adValue) }
    }

    /**
     * Revenue is tracked only when the held ad, its response info and its loaded adapter info are
     * all non-null; otherwise the event is dropped.
     */
    private fun onPaidEvent(adValue: AdValue) {
        interstitialAd?.responseInfo?.loadedAdapterResponseInfo?.let { adapterResponseInfo ->
            AllAdsRevenueTracking.trackAdRevenue(activity, adapterResponseInfo, adValue, "INTERSTITIAL", adUnitId)
        }
    }
}

/*
 * Wraps one AdMob interstitial for a single activity: it loads an ad, tracks its state in flags,
 * and shows it only when ads are enabled, the shared cooldown has passed and a loaded ad is held.
 * The instance registers itself as a lifecycle observer when it is built, so destroy drops the
 * held ad. Callers run prepareAd first to store the unit id, then showInterstitial. Any path that
 * shows no ad calls the listener's onAdsClose at once. The load and full-screen callbacks reset
 * the flags and write show and dismiss times into AppOpenManager, which feeds the cooldown check.
 */
package com.core.adslib.sdk

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.core.adslib.sdk.nonecopy.AdsTestUtils
import com.core.adslib.sdk.openbeta.AppContext
import com.core.adslib.sdk.openbeta.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnePublisherInterstitialAdUtils(
    val activity: AppCompatActivity,
    private val lifecycle: Lifecycle,
    val trackingName: String
) : DefaultLifecycleObserver {
    /**
     * Set only in onAdLoaded and cleared on destroy. isAdReady also needs isAdLoaded, because
     * showing clears that flag while this reference stays.
     */
    private var interstitialAd: InterstitialAd? = null

    private var listener: OnAdsPopupListener? = null
    /**
     * Unit id used by every load; prepareAd must set it before loadAd or reloadAdIfNeeded run.
     */
    private var popInappId = ""
    /**
     * Together with isAdLoaded, this keeps reloadAdIfNeeded from starting a second load while one
     * is pending or an unshown ad is held.
     */
    private var isLoading: Boolean = false
    private var isAdLoaded: Boolean = false
    private var isAdShowing: Boolean = false
    private var isPaused: Boolean = false

    init {
        lifecycle.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        AdsTestUtils.logError(TAG, "onAdCreate")
        isPaused = false
        AppOpenManager.setAdsShowing(false)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        AdsTestUtils.logError(TAG, "onAdResume")
        isPaused = false
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        AdsTestUtils.logError(TAG, "onAdPause")
        isPaused = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        AdsTestUtils.logError(TAG, "onAdDestroy")
        isPaused = true
        // After this, isAdReady is false and a pending countdown in showAds finds no ad to show.
        interstitialAd = null
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        AdsTestUtils.logError(TAG, "onAdStart")
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        AdsTestUtils.logError(TAG, "onAdStop")
    }


    fun isAdReady(): Boolean {
        return interstitialAd != null && isAdLoaded
    }


    fun prepareAd(popInappId: String) {
        this.popInappId = popInappId
        // When ads are disabled the id is still stored, but nothing loads.
        if (AdsTestUtils.isAdsDisabled(activity)) {
            return
        }

        loadAd()

    }

    fun isCooldownOver(): Boolean {
        // Measured from the time last stored in AppOpenManager, which is set when an ad shows or
        // is dismissed. For example, a delay of 30 becomes 30000 ms, so a request 20 s after the
        // last dismissal is refused.
        return (System.currentTimeMillis() - AppOpenManager.getConfigStartTime()) > AdsTestUtils.getAdsTimeDelay(
            AppContext.getInstance().getContext()
        ) * 1000
    }

    fun loadAd() {
        // With no connection the flags keep their values, so a later reloadAdIfNeeded can retry.
        if (!NetworkUtil.isNetworkConnected(activity)) {
            return
        }
        AppOpenManager.setAdsShowing(false)
        isLoading = true
        // Cleared before loading, so isAdReady is false until the new ad arrives.
        isAdLoaded = false
        InterstitialAd.load(
            activity,
            popInappId, AdsTestUtils.buildAdRequest(AppContext.getInstance().getContext()),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(adManagerInterstitialAd: InterstitialAd) {
                    super.onAdLoaded(adManagerInterstitialAd)
                    isLoading = false
                    isAdLoaded = true
                    AdsTestUtils.logError(TAG, "onAdLoaded: ")
                    FirebaseTracking.logEvent(activity, "${trackingName}_ADS_LOADED")
                    interstitialAd = adManagerInterstitialAd
                    // The callback is attached to each new ad, so that ad's show and dismiss
                    // events update this instance's flags.
                    interstitialAd!!.fullScreenContentCallback = fullScreenContentCallback
                    // Revenue is reported using the ad held in the field when the payment event
                    // fires.
                    interstitialAd!!.setOnPaidEventListener { adValue: AdValue ->
                        AllAdsRevenueTracking.trackRevenue(
                            activity,
                            interstitialAd!!.responseInfo.loadedAdapterResponseInfo,
                            adValue,
                            "INTERSTITIAL",
                            popInappId
                        )
                    }
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    FirebaseTracking.logEvent(activity, "${trackingName}_ADS_FailedToLoad")
                    isLoading = false
                    // Both flags false lets the next reloadAdIfNeeded start a new load.
                    isAdLoaded = false
                    AdsTestUtils.logError(
                        TAG,
                        "onAdFailedToLoad: " + loadAdError.code + " msg: " + loadAdError.message
                    )
                }

            })
    }

    fun reloadAdIfNeeded() {
        if (!isLoading && !isAdLoaded) {
            AdsTestUtils.logError(TAG, "reloadAds: ")
            loadAd()
        }
    }

    private val fullScreenContentCallback: FullScreenContentCallback =
        object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                isAdShowing = false
                isLoading = false
                isAdLoaded = false
                AdsTestUtils.logError(TAG, "AdDismissed")
                FirebaseTracking.logEvent(activity, "${trackingName}_ADS_CLOSE")
                AppOpenManager.setAdsShowing(false)
                // The dismiss time restarts the cooldown that isCooldownOver checks.
                AppOpenManager.setConfigStartTime(System.currentTimeMillis())
                listener?.onAdsClose()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                isAdShowing = false
                isLoading = false
                isAdLoaded = false
                AdsTestUtils.logError(TAG, "AdFailedToShow")
                FirebaseTracking.logEvent(activity, "${trackingName}_ADS_FailedToShow")
                listener?.onAdsClose()
                // Both callbacks fire, so callers that only wait for a close still continue.
                listener?.onAdLoadFailed()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                isAdShowing = true
                isLoading = false
                // Cleared as soon as the ad shows, so the same ad is not offered twice and a
                // reload becomes possible.
                isAdLoaded = false
                AdsTestUtils.logError(TAG, "AdShowed")
                FirebaseTracking.logEvent(activity, "${trackingName}_ADS_DISPLAYED")
                AppOpenManager.setAdsShowing(true)
                AppOpenManager.setConfigStartTime(System.currentTimeMillis())
                listener?.onAdOpened()
            }
        }

    /**
     * Launches on a new main-thread scope that is not tied to the lifecycle, and returns the Job.
     */
    fun showAds() = CoroutineScope(Dispatchers.Main).launch {

        if (activity is BaseAppAdsActivity) {
            // Shows a per-second countdown in the loading dialog before the ad appears.
            val countDownTime = AdsTestUtils.getAdsShowDelay(activity)
            // Turns the delay into whole-second ticks. For example, 2500 ms gives 2 + 1 = 3 ticks,
            // 3000 ms gives 4, and 1000 ms or less gives 1.
            val max = if (countDownTime <= 1000) 1 else (countDownTime / 1000).toInt() + 1
            for (i in 0 until max) {
                activity.showLoadingMessage(activity.getString(R.string.msg_loading_ad) + " ( " + (max - i) + " )")
                delay(1000)
            }
            activity.dismissLoadingDialog()
            // The call is null-safe, so if onDestroy cleared the ad during the countdown, nothing
            // is shown.
            interstitialAd?.show(activity)
        } else {
            interstitialAd?.show(activity)
        }


    }

    fun showInterstitial(adsListener: OnAdsPopupListener) {
        if (AdsTestUtils.isAdsDisabled(activity)) {
            adsListener.onAdsClose()
            return
        }
        if (!isCooldownOver()) {
            adsListener.onAdsClose()
            return
        }


        if (isAdReady()) {
            // Counted when a show starts, before any callback confirms it.
            ConstantAds.interstitialShowCount++
            this@OnePublisherInterstitialAdUtils.listener = adsListener
            showAds()
        } else {
            // With no ad ready, a load starts if none is pending, and the caller continues without
            // waiting.
            reloadAdIfNeeded()
            adsListener.onAdsClose()
        }
    }

    companion object {
        private const val TAG = "OnePublisherInterstitialAdUtils"
    }
}

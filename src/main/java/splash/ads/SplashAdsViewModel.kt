/*
 * Loads and shows splash-screen ads: a chain of interstitial fallbacks, native ads for the
 * language and onboarding positions, and an app open ad that this class reads from appOpenAd but
 * never sets itself. Loaded interstitial and app open ads, together with the loading and shown
 * flags, feed combinedAds. showSplashAds observes combinedAds, and onAdsStateChanged decides which
 * full-screen ad to show, or when to run the close callback. The two ad kinds share state through
 * adState, aoState and plain flags such as isAdShown, which the show callbacks set and the
 * decision logic reads so that a second ad is not shown. Native loads walk their unit ids one at a
 * time behind the nativeLoading guard, and each newly loaded native destroys the one held before
 * it.
 */
package splash.ads

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.nativead.AdFlags
import app.util.LanguagePrefs
import com.pelnelia.aesthetic.wallpaper.presentation.newflow.splash.SplashNewActivity
import com.core.adslib.sdk.AllAdsRevenueTracking
import com.core.adslib.sdk.FirebaseTracking
import com.core.adslib.sdk.NetworkUtil
import com.core.adslib.sdk.nonecopy.AdsTestUtils
import com.core.adslib.sdk.openbeta.AppContext
import com.core.adslib.sdk.openbeta.AppOpenManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashAdsViewModel : ViewModel() {

    val aoHighFloorKey = "SPLASH_AO_HF"

    val aoKey = "SPLASH_AO"

    /**
     * Event-name prefix for the first interstitial attempt; loadInterstitial logs <tag>_LOAD,
     * <tag>_LOAD_FAILED and <tag>_LOADED with it.
     */
    val intersHighFloorKey = "SPLASH_INTERS_HF"

    val intersMidFloorKey = "SPLASH_INTERS_MF"

    /**
     * Shared by the second and third interstitial attempts, so both fallbacks report under the
     * same event names.
     */
    val intersKey = "SPLASH_INTERS"

    /**
     * The language and onboarding keys are passed as positionNative and inserted into
     * SPLASH_NATIVE_<key>_... event names.
     */
    val language1Key = "LANGUAGE_1"

    val language2Key = "LANGUAGE_2"

    val onboard1Key = "ONBOARD_1"

    val onboardFullKey = "ONBOARD_FULL"

    val onboard3Key = "ONBOARD_3"

    /**
     * Holds the most recent native ad; handleNativeAd destroys the previous value before it
     * replaces it.
     */
    val nativeAd = MutableLiveData<NativeAd?>()
    val isPaused = MutableLiveData<Boolean>()
    /**
     * Read only by onAdsStateChanged: when true and no ad is available, the splash closes after
     * 2000 ms.
     */
    val isTimerFinished = MutableLiveData<Boolean>()
    /**
     * Starts at Splash; showAppOpen only shows its ad while the step is still Splash.
     */
    private val _screen = MutableLiveData(SplashStep.Splash)
    val screen: LiveData<SplashStep>
        get() = _screen
    /**
     * Private so that only loadInterstitial posts to it; each post makes combinedAds re-emit.
     */
    private val interstitialAd = MutableLiveData<InterstitialAd>()
    /**
     * Interstitial lifecycle. Loading or Loaded blocks new loads, while LoadFail and AdsFailToShow
     * allow them, which is what lets the fallback chain retry. AdsShowing blocks showInterstitial
     * and makes onAdsStateChanged ignore emissions.
     */
    var adState = AdState.BeforeLoadAds
    val appOpenAd = MutableLiveData<AppOpenAd>()
    /**
     * App open lifecycle, written by showAppOpen's callbacks and read by onAdsStateChanged
     * alongside adState.
     */
    var aoState = AdState.BeforeLoadAds
    /**
     * Third slot of the Quadruple. When true, onAdsStateChanged prefers the interstitial and
     * leaves the splash timer running. It must stay non-null, because the decision code casts it
     * with as Boolean.
     */
    val adLoadingFlag = MutableLiveData(false)
    /**
     * Fourth slot; when true, emissions are ignored and showAppOpen will not show. Its false start
     * value matters, because it is cast with as Boolean and read with !!.
     */
    val adShownFlag = MutableLiveData(false)
    val adClosedFlag = MutableLiveData(false)

    val combinedAds = MediatorLiveData<Quadruple>()

    val logTag = "TAG_CHECK"

    /**
     * Set just before a show and again on show and dismiss. Once it is true, showAppOpen only runs
     * its callback, the next emission closes the splash, and the delayed closes skip their
     * callback.
     */
    var isAdShown = false
    /**
     * Set by clicks on both the app open ad and the interstitial.
     */
    var isAoClicked = false
    var isInterShown = false
    var isAoLoaded = false
    var isAoClosed = false
    var isInterReady = false
    var nativeReady = false
    var nativeClicked = false
    var interClosed = false
    /**
     * True while a native request is in flight. A new call is dropped unless it is a fallback
     * retry (isContinue). It is reset on load, when offline, and when every id has been tried.
     */
    var nativeLoading = false

    // Hàm add source
    init {
        // Each source rebuilds the whole Quadruple from the latest value of the other three, so a change
        // to any one re-emits the full state. Positions: first interstitial, second app open,
        // third loading flag, fourth shown flag.
        combinedAds.addSource(interstitialAd) { interstitial ->
            combinedAds.value = Quadruple(
                first = interstitial,
                second = appOpenAd.value,
                third = adLoadingFlag.value,
                fourth = adShownFlag.value
            )
        }

        // Add source for app open ad
        combinedAds.addSource(appOpenAd) { ao ->
            combinedAds.value = Quadruple(
                first = interstitialAd.value,
                second = ao,
                third = adLoadingFlag.value,
                fourth = adShownFlag.value
            )
        }

        // Add source for loading flag
        combinedAds.addSource(adLoadingFlag) { loading ->
            combinedAds.value = Quadruple(
                first = interstitialAd.value,
                second = appOpenAd.value,
                third = loading,
                fourth = adShownFlag.value
            )
        }

        // Add source for shown flag
        combinedAds.addSource(adShownFlag) { shown ->
            combinedAds.value = Quadruple(
                first = interstitialAd.value,
                second = appOpenAd.value,
                third = adLoadingFlag.value,
                fourth = shown
            )
        }
    }

    /**
     * Tries up to three interstitial units in order. With ids [A, B, C]: A fails, adState becomes
     * LoadFail, so the load of B is allowed; if B also fails, C is tried. Index 0 is read
     * directly, so the list needs at least one id.
     */
    fun loadSplashInterstitial(splash: SplashNewActivity) {
        // The same flag later picks which list's first id showInterstitial reports for revenue.
        val interIds = if (LanguagePrefs.showLanguageFirst) {
            AdsTestUtils.getInterOpenIds(splash)
        } else {
            AdsTestUtils.getInterOpenSession1Ids(splash)
        }
        // The first attempt is tagged with intersHighFloorKey, and the fallbacks with intersKey.
        loadInterstitial(
            context = splash,
            adUnitId = interIds[0],
            tag = intersHighFloorKey
        ) { isSuccess1 ->
            if (!isSuccess1) {
                val sub1 = interIds.getOrNull(1)
                if (sub1 != null) {
                    loadInterstitial(
                        context = splash,
                        adUnitId = sub1,
                        tag = intersKey
                    ) { isSuccess2 ->
                        if (!isSuccess2) {
                            val sub2 = interIds.getOrNull(2)
                            if (sub2 != null) {
                                loadInterstitial(
                                    context = splash,
                                    adUnitId = sub2,
                                    tag = intersKey
                                )
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Starts one interstitial load and reports success or failure through callback. The early
     * returns never invoke callback, so a fallback chain waiting on it simply stops there.
     */
    fun loadInterstitial(
        context: Context,
        adUnitId: String,
        tag: String,
        callback: (Boolean) -> Unit = {}
    ) {
        if (AdsTestUtils.isAdsDisabled(context)) return
        // Prevents parallel loads and a reload once an ad is held; only a failed or fresh state
        // reaches the request.
        if (adState == AdState.Loading || adState == AdState.Loaded) return
        adState = AdState.Loading
        val adRequest = AdRequest.Builder().build()
        log("$tag load id: $adUnitId")
        FirebaseTracking.logEvent(context, "${tag}_LOAD")
        InterstitialAd.load(
            context,
            adUnitId,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    adState = AdState.LoadFail
                    log("$tag onAdFailedToLoad: ${loadAdError.message}")
                    FirebaseTracking.logEvent(context, "${tag}_LOAD_FAILED")
                    callback(false)
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The cache is cleared by showInterstitial after a dismiss or a show failure.
                    InterstitialCache.save(interstitialAd, adUnitId)
                    // Qualified with this@ because the parameter shadows the field; posting
                    // triggers the interstitial source of combinedAds.
                    this@SplashAdsViewModel.interstitialAd.postValue(interstitialAd)
                    adState = AdState.Loaded
                    FirebaseTracking.logEvent(context, "${tag}_LOADED")
                    log("$tag: onAdLoaded")
                    callback(true)
                }
            })
    }

    /**
     * Tries adUnitIds starting at currentIndex, moving one index on for each load failure. With
     * [X, Y]: X fails, Y is tried with isContinue = true; Y fails, index 2 reaches size 2,
     * nativeLoading resets and the walk ends.
     */
    fun loadNativeWithFallback(
        context: Context,
        adUnitIds: List<String>,
        positionNative: String,
        isNativeFull: Boolean = false,
        currentIndex: Int = 0,
        isContinue: Boolean = false
    ) {
        if (AdsTestUtils.isAdsDisabled(context)) return
        if (currentIndex >= adUnitIds.size) {
            nativeLoading = false
            log("loadNative: All fallback failed")
            return
        }

        // Retries pass isContinue = true because nativeLoading stays true after a failure; without
        // it the walk would block itself.
        if(nativeLoading) {
            if (isContinue) {
                log("loadNative: Loading continue positionNative: $positionNative ")
            } else {
                log("loadNative: Loading return positionNative: $positionNative")
                return
            }
        }

        val adUnit = adUnitIds[currentIndex]
        nativeLoading = true
        log("SPLASH_NATIVE_$positionNative: Ad  - index: $currentIndex")
        val builder = AdLoader.Builder(context, adUnit).apply {
            // Each loaded native ad goes through handleNativeAd, which stores it and attaches
            // revenue reporting.
            forNativeAd { nativeAd ->
                handleNativeAd(context, adUnit, nativeAd)
            }
        }
        val default = VideoOptions.Builder().setStartMuted(true).build()
        // Full-screen natives accept any media aspect ratio; both variants start video muted.
        val adNativeOpt = if (isNativeFull) NativeAdOptions.Builder()
            .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY)
            .setVideoOptions(default).build() else NativeAdOptions.Builder().setVideoOptions(default)
            .build()
        builder.withNativeAdOptions(adNativeOpt)
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdClicked() {
                super.onAdClicked()
                nativeClicked = true
                FirebaseTracking.logEvent(context, "SPLASH_NATIVE_${positionNative}_CLICKED: Ad  - index: $currentIndex")
                AdFlags.setEnabled(true)
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                // Each failure is logged before the walk moves on to the next id.
                recordNativeFailure(context, positionNative, adError.message)
                loadNativeWithFallback(
                    context,
                    adUnitIds,
                    positionNative,
                    isNativeFull,
                    currentIndex + 1,
                    true
                )
            }

            override fun onAdImpression() {
                super.onAdImpression()
                FirebaseTracking.logEvent(context, "SPLASH_NATIVE_${positionNative}_IMPRESSION")
                log("SPLASH_NATIVE_${positionNative}_IMPRESSION: Ad  - index: $currentIndex")
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                // Clears the guard so that another position can start loading.
                nativeLoading = false
                FirebaseTracking.logEvent(context, "SPLASH_NATIVE_${positionNative}_LOADED: Ad  - index: $currentIndex")
                log("SPLASH_NATIVE_$positionNative: Ad Loaded")
            }
        }).build()

        // Checked after the loader is built but before any request; when offline, the call returns
        // without trying the remaining ids.
        if(!NetworkUtil.isNetworkConnected(context)) {
            nativeLoading = false
            recordNativeFailure(context, positionNative, "no internet")
            return
        }

        adLoader.loadAd(AdsTestUtils.buildAdRequest(context))
        log("SPLASH_NATIVE_$positionNative: Ad Loading: Ad  - index: $currentIndex")
        FirebaseTracking.logEvent(context, "SPLASH_NATIVE_${positionNative}_LOAD")
    }

    /**
     * Keeps only the newest native alive: the previous value is destroyed first, then the new ad
     * is posted to observers.
     */
    private fun handleNativeAd(
        context: Context,
        adUnit: String,
        nativeAd: NativeAd
    ) {
        val previousNative = this.nativeAd.value
        previousNative?.destroy()
        this.nativeAd.postValue(nativeAd)
        // Revenue is attributed to the unit that actually served this native.
        nativeAd.setOnPaidEventListener { adValue ->
            reportNativePaid(
                context,
                nativeAd,
                adUnit,
                adValue
            )
        }
    }

    private fun reportNativePaid(context: Context, ad: NativeAd, adUnit: String, adValue: AdValue) {
        AllAdsRevenueTracking.trackRevenue(
            context,
            ad.responseInfo!!.loadedAdapterResponseInfo,
            adValue,
            "NATIVE",
            adUnit
        )
    }

    /**
     * Shared by load errors and the offline case; it logs SPLASH_NATIVE_<location>_FAIL.
     */
    private fun recordNativeFailure(
        context: Context,
        location: String,
        errorMessage: String
    ) {
        FirebaseTracking.logEvent(context, "SPLASH_NATIVE_${location}_FAIL")
        log("SPLASH_NATIVE_$location: Ad Failed - error: $errorMessage")
    }

    /**
     * Each loadNative* wrapper pairs an id list from AdsTestUtils with a position key. All of them
     * share nativeLoading, so a call made while another position is loading is dropped.
     */
    fun loadNativeLanguage(context: Context) {
        val languageNativeIds = AdsTestUtils.getNativeLanguage1Ids(context)
        loadNativeWithFallback(context, languageNativeIds.toList(), language1Key)
    }

    fun loadNativeLanguageDup(context: Context) {
        val lang2Ids = AdsTestUtils.getNativeLanguage2DupIds(context)
        loadNativeWithFallback(context, lang2Ids.toList(), language2Key)
    }


    fun loadNativeOnboard1(context: Context) {
        val secondNativeIds = AdsTestUtils.getNativeOnBoarding1Ids(context)
        loadNativeWithFallback(context, secondNativeIds.toList(), onboard1Key)
    }

    fun loadNativeOnboard3(context: Context) {
        val fullNativeIds = AdsTestUtils.getNativeOnBoarding3Ids(context)
        loadNativeWithFallback(context, fullNativeIds.toList(), onboard3Key)
    }

    /**
     * The only wrapper that passes isNativeFull, which selects the any-aspect-ratio media options.
     */
    fun loadNativeFull(context: Context) {
        val fullNativeIds = AdsTestUtils.getNativeOnBoarding2Ids(context)
        loadNativeWithFallback(
            context = context,
            adUnitIds = fullNativeIds.toList(),
            positionNative = onboardFullKey,
            isNativeFull = true
        )
    }

    /**
     * Order of checks: an ad already showing returns without running function, because that ad's
     * dismiss will run it. An ad already shown runs function at once. Otherwise callbacks are
     * attached, and the ad is shown only when the step is Splash, adShownFlag is false and
     * shouldShowFullOpen allows it.
     */
    fun showAppOpen(
        activity: SplashNewActivity,
        ad: AppOpenAd, function: () -> Unit
    ) {
        log("showAOAdIfAvailable: $ad")
        // Resolved before showing; this first app open id is the one reported with paid events.
        val appOpenAdUnitId = AdsTestUtils.getAppOpenAdUnitIds(AppContext.getInstance().context)[0]
        if (aoState == AdState.AdsShowing) {
            return
        }
        if (isAdShown) {
            function()
            log("The app open ad is shown.")
            return
        }
        // Attached before show() so that no show, impression or dismiss event is missed.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                FirebaseTracking.logEvent(activity, "SPLASH_AO_CLICK")
                log("SPLASH_AO_CLICK")
                isAoClicked = true
            }

            override fun onAdDismissedFullScreenContent() {
                FirebaseTracking.logEvent(activity, "SPLASH_AO_DISMISS")
                log("onAdDismissedFullScreenContent.")
                // Dismiss marks the ad as shown, so later emissions close the splash instead of
                // showing again.
                isAdShown = true
                function.invoke()
            }

            // A show failure records state, then moves the flow on: the caller may have
            // cancelled the splash timer for this ad.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                log("onAdFailedToShowFullScreenContent: " + adError.message)
                FirebaseTracking.logEvent(activity, "SPLASH_AO_SHOW_FAILED")
                aoState = AdState.AdsFailToShow
                function.invoke()
            }

            override fun onAdImpression() {
                super.onAdImpression()
                // Impression and show both set AdsShowing, which makes onAdsStateChanged ignore
                // further emissions.
                aoState = AdState.AdsShowing
            }

            override fun onAdShowedFullScreenContent() {
                FirebaseTracking.logEvent(activity, "SPLASH_AO_SHOW")
                log("onAdShowedFullScreenContent.")
                isAdShown = true
                aoState = AdState.AdsShowing
            }
        }
        if (screen.value == SplashStep.Splash && !(activity.viewModel.adShownFlag.value!!) && AdsTestUtils.shouldShowFullOpen()) {
            // Set before show() so that an emission arriving during the show does not start a
            // second ad.
            isAdShown = true
            ad.show(activity)
            ad.setOnPaidEventListener { adValue ->
                reportAppOpenPaid(
                    activity,
                    ad,
                    appOpenAdUnitId,
                    adValue
                )
            }
        } else {
            // Not shown here, so the flow moves on as after the ad.
            function()
        }
    }


    /**
     * Connects the activity to the decision logic. When ads are disabled, it also schedules the
     * close callback after 3000 ms on the UI thread.
     */
    fun showSplashAds(splash: SplashNewActivity, adsCloseCallback: () -> Unit) {
        if (AdsTestUtils.isAdsDisabled(splash)) {
            viewModelScope.launch {
                delay(3000)
                splash.runOnUiThread {
                    adsCloseCallback()
                }
            }
        }
        // Removing earlier observers first keeps repeated calls from stacking up and running the
        // decision more than once per emission.
        combinedAds.removeObservers(splash)
        // When observation starts, sources that already hold values emit. The flags start false,
        // so the decision runs at once with whatever ads are loaded by then.
        combinedAds.observe(splash) { adsState ->
            onAdsStateChanged(this@SplashAdsViewModel, adsCloseCallback, splash, adsState)
        }
    }

    /**
     * Shows a loaded interstitial and runs function on dismiss or show failure. A call made while
     * one is already showing is ignored.
     */
    private fun showInterstitial(
        activity: SplashNewActivity,
        ad: InterstitialAd, function: () -> Unit
    ) {
        log("InterOpen: start show")
        if (adState == AdState.AdsShowing) {
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                FirebaseTracking.logEvent(activity, "SPLASH_INTER_CLICKED")
                log("InterOpen: click")
                isAoClicked = true
            }

            override fun onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent()
                FirebaseTracking.logEvent(activity, "SPLASH_INTER_DISMISS")
                log("InterOpen: dismiss content")
                // The cache is cleared before function runs; AppOpenManager's start time is
                // stamped on both show and dismiss.
                InterstitialCache.clear()
                function.invoke()
                AppOpenManager.setConfigStartTime(System.currentTimeMillis())
            }

            override fun onAdFailedToShowFullScreenContent(p0: AdError) {
                super.onAdFailedToShowFullScreenContent(p0)
                adState = AdState.AdsFailToShow
                log("InterOpen:show fail")
                InterstitialCache.clear()
                FirebaseTracking.logEvent(activity, "SPLASH_INTER_SHOW_FAIL")
                // The splash timer was cancelled for this ad, so the flow moves on here.
                function.invoke()
            }

            override fun onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent()
                adState = AdState.AdsShowing
                isAdShown = true
                FirebaseTracking.logEvent(activity, "SPLASH_INTER_SHOWED")
                log("InterOpen: show ads")
                AppOpenManager.setConfigStartTime(System.currentTimeMillis())
            }
        }
        // The revenue id list is chosen with the same flag that loadSplashInterstitial used for
        // loading.
        if (LanguagePrefs.showLanguageFirst) {
            ad.setOnPaidEventListener { adValue ->
                reportInterstitialPaid(activity, ad, adValue)
            }
        } else {
            ad.setOnPaidEventListener { adValue ->
                reportInterstitialPaidAlt(activity, ad, adValue)
            }
        }
        ad.show(activity)
    }

    /**
     * This and reportInterstitialPaidAlt differ only in which list's first id they report.
     */
    private fun reportInterstitialPaid(
        activity: SplashNewActivity,
        ad: InterstitialAd,
        adValue: AdValue
    ) {
        AllAdsRevenueTracking.trackRevenue(
            activity,
            ad.responseInfo.loadedAdapterResponseInfo,
            adValue,
            "INTERSTITIAL",
            AdsTestUtils.getInterOpenIds(activity)[0]
        )
    }

    private fun reportInterstitialPaidAlt(
        activity: SplashNewActivity,
        ad: InterstitialAd,
        adValue: AdValue
    ) {
        AllAdsRevenueTracking.trackRevenue(
            activity,
            ad.responseInfo.loadedAdapterResponseInfo,
            adValue,
            "INTERSTITIAL",
            AdsTestUtils.getInterOpenSession1Ids(activity)[0]
        )
    }

    private fun reportAppOpenPaid(
        activity: SplashNewActivity,
        ad: AppOpenAd,
        adUnit: String,
        adValue: AdValue
    ) {
        AllAdsRevenueTracking.trackRevenue(
            activity,
            ad.responseInfo.loadedAdapterResponseInfo,
            adValue,
            "APP_OPEN",
            adUnit
        )
    }

    /**
     * postValue applies the step later, on the main thread, so a screen.value read straight after
     * may still show the old step.
     */
    fun setScreen(screen: SplashStep) {
        _screen.postValue(screen)
    }

    private fun log(message: String) {
    }
    /**
     * Untyped holder for the four combinedAds slots; onAdsStateChanged casts them back. The third
     * and fourth slots must hold non-null Booleans.
     */
    data class Quadruple(
        val first: Any?,
        val second: Any?,
        val third: Any?,
        val fourth: Any?
    )

    companion object {
        /**
         * Runs on every combinedAds emission and either ignores it, shows one ad, or closes the
         * splash. Example: an interstitial is posted while the loading flag is false and there is
         * no app open ad. The timer is cancelled, the interstitial is shown, and its dismiss runs
         * adsCloseCallback.
         */
        private fun onAdsStateChanged(
            vm: SplashAdsViewModel,
            adsCloseCallback: () -> Unit,
            splash: SplashNewActivity,
            result: Quadruple
        ) {
            val interstitialAd = result.first as? InterstitialAd
            val appOpenAd = result.second as? AppOpenAd
            // These casts throw on null, which the false start values of both flags prevent.
            val isAdLoading = result.third as Boolean
            val isAdShown = result.fourth as Boolean

            if (isAdShown) return
            if (vm.adState == AdState.AdsShowing || vm.aoState == AdState.AdsShowing) {
                // Check if an ad is showing
                return
            }

            // After any shown ad, the next emission just closes the splash.
            if (vm.isAdShown) {
                // Check if an ad was already shown
                adsCloseCallback() // Call the callback
            } else {
                // Loading branch: the interstitial is tried before the app open ad, and the timer
                // is not cancelled here.
                if (isAdLoading) {
                    // Check if an ad is loading
                    when {
                        interstitialAd != null -> {
                            vm.showInterstitial(
                                splash,
                                interstitialAd
                            ) { adsCloseCallback() } // Show interstitial ad

                        }

                        appOpenAd != null -> {
                            vm.showAppOpen(
                                splash,
                                appOpenAd
                            ) { adsCloseCallback() } // Show app open ad
                        }

                        else -> {
                            // An ad shown in the meantime closes the splash itself when dismissed.
                            vm.viewModelScope.launch {
                                delay(2000)
                                if (!vm.isAdShown) adsCloseCallback()
                            }

                        }
                    }
                } else {
                    // Not loading: the app open ad wins. The timer is cancelled before showing
                    // because the show callbacks run adsCloseCallback themselves.
                    if (appOpenAd != null) {
                        splash.cancelTimer() // Cancel timer when app open ad is loaded
                        vm.showAppOpen(
                            splash,
                            appOpenAd
                        ) { adsCloseCallback() } // Show app open ad
                    } else {
                        if (interstitialAd != null) {
                            splash.cancelTimer() // Cancel timer when interstitial ad is loaded
                            vm.showInterstitial(
                                splash,
                                interstitialAd
                            ) { adsCloseCallback() } // Show interstitial ad
                        } else {
                            // With no ad, a recorded load failure or the end of the splash
                            // countdown (no ad is coming: consent refused or offline) closes after
                            // 2000 ms; otherwise a later emission or the splash timer decides.
                            if (vm.adState == AdState.LoadFail || vm.aoState == AdState.LoadFail || vm.isTimerFinished.value == true) {
                                // Cancelled so that the timer and this delayed close do not both
                                // end the splash.
                                splash.cancelTimer()
                                vm.viewModelScope.launch {
                                    delay(2000)
                                    if (!vm.isAdShown) adsCloseCallback()
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

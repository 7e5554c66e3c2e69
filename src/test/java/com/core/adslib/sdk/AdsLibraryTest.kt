/*
 * Exercises the ad library the way the app calls it: banner, native, interstitial with count,
 * rewarded, app-open and consent flows, each on a fresh host activity with its own AdManager.
 * setUp resets process-wide static counters and rebuilds the app-open manager, because these
 * outlive one test in the same JVM. tearDown detaches that manager from ProcessLifecycleOwner.
 * Settings are changed through PrefsManager, and the main looper only advances through idle, so ad
 * callbacks arrive after an idle call, not during the call that started them.
 */
package com.core.adslib.sdk

import testing.setOnline
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Implementation
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.AdError
import android.telephony.TelephonyManager
import android.app.Activity
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.core.adslib.sdk.nonecopy.AdsIdConstants
import com.core.adslib.sdk.nonecopy.AdsTestUtils
import com.core.adslib.sdk.openbeta.AppOpenManager
import com.core.adslib.sdk.openbeta.BaseOpenApplication
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager
import com.core.support.baselib.PrefsManager
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The ads library driven the way the app drives it, on the stand-ins of the ad SDKs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseOpenApplication::class)
class AdsLibraryTest {

    /**
     * HostActivity hosts the ads; SplashActivity is only registered as the app-open manager's
     * splash screen.
     */
    class HostActivity : AppCompatActivity()
    class SplashActivity : AppCompatActivity()

    /**
     * Config makes BaseOpenApplication the application for every test, so the context can be read
     * as that type.
     */
    private val app: BaseOpenApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // Process-wide state of the library outlives one test in the same JVM.
        GoogleMobileAdsConsentManager.instance = null
        /**
         * Show count, cooldown start and editor impressions restart at zero, and the device reads
         * as online, before the manager is built.
         */
        AppOpenManager.setShowCount(0)
        AppOpenManager.setConfigStartTime(0)
        ConstantAds.editorImpressionCounter = 0
        setOnline(true)
        // As AmobearApp.onCreate/initAds does.
        AdsTestUtils.setTestMode(false)
        app.initTrackers()
        app.createAppOpenManager()
        AdsTestUtils.setForceShowOpenBeta(app, true)
        /**
         * The manager gets the splash screen, test mode, and AdActivity as an excluded activity;
         * the app-open test relies on that exclusion.
         */
        BaseOpenApplication.getAppOpenManager()
            .setSplashActivity(SplashActivity::class.java)
            .setTestMode(AdsTestUtils.isTestMode())
            .addExcludedActivities(AdActivity::class.java)
    }

    @After
    fun tearDown() {
        // ProcessLifecycleOwner is one per JVM, so each test's manager leaves it again.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(BaseOpenApplication.getAppOpenManager())
    }

    /**
     * Both overloads write to the PrefsManager store that the library reads its counts and flags
     * from.
     */
    private fun setting(key: String, value: String) = PrefsManager.getInstance(app).storeString(key, value)

    private fun setting(key: String, value: Int) = PrefsManager.getInstance(app).storeInt(key, value)

    /**
     * idleFor runs main-looper tasks due within the given time and advances the clock; with 0 it
     * runs only what is already due.
     */
    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /**
     * Each call builds a new resumed HostActivity and an AdManager tied to its lifecycle.
     */
    private fun host(): Pair<HostActivity, AdManager> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        return activity to AdManager(activity, activity.lifecycle, "")
    }

    /**
     * Records callbacks in arrival order, so a test can check both which events came and in what
     * order.
     */
    private class PopupListener : OnAdsPopupListener {
        val events = mutableListOf<String>()
        override fun onAdLoadFailed() { events += "failed" }
        override fun onAdOpened() { events += "opened" }
        override fun onAdsClose() { events += "close" }
    }

    @Test
    fun bannerLandsInItsContainerUnlessTheSettingsTurnItOff() {
        val (activity, adManager) = host()
        val container = FrameLayout(activity)
        adManager.showBannerAd(container)
        idle()
        assertTrue(container.getChildAt(0) is AdView)

        // With this value stored under flag_ads_10, the next banner request leaves its container
        // empty.
        setting("flag_ads_10", "1,0,1,1,1,1,1,1,1")
        val second = FrameLayout(activity)
        adManager.showBannerAd(second)
        idle()
        assertEquals(0, second.childCount)
    }

    @Test
    fun nativeAdFillsItsFrameWithTheLayout() {
        val (activity, adManager) = host()
        val frame = FrameLayout(activity)
        // After idle the native view sits in the frame, and its headline shows the test ad text.
        adManager.showNativeAdWithId("", frame, R.layout.new_native_full_scr_cta_bot)
        idle()
        val adView = frame.getChildAt(0) as NativeAdView
        assertEquals("Test ad", (adView.headlineView as TextView).text.toString())
    }

    @Test
    fun popupWithCountClosesAfterTheAd() {
        val (_, adManager) = host()
        // Loading then idling lets the interstitial finish loading before the show call.
        adManager.loadInterstitialAd("")
        idle()
        val listener = PopupListener()
        adManager.showInterstitialWithCount(listener)
        idle()
        // A shown ad reports opened, then close.
        assertEquals(listOf("opened", "close"), listener.events)
    }

    @Test
    fun popupWithCountShowsOnceInEveryCountCalls() {
        // With both counts at 2, three calls in a row give shown, skipped, shown, for each of the
        // two show methods.
        setting("count_preview_camera", 2)
        setting("count_editor", 2)
        val (_, adManager) = host()
        // The impression counter is reset so the sequence starts from a known count.
        ConstantAds.impressionCounter = 0
        val shown = listOf<(OnAdsPopupListener) -> Unit>(adManager::showInterstitialWithCount, adManager::showSecondInterstitialWithCount)
            .map { show ->
                (1..3).map {
                    adManager.loadInterstitialAd("")
                    adManager.loadSecondInterstitialAd("")
                    idle()
                    AppOpenManager.setConfigStartTime(0) // the cooldown since the last ad is over
                    // Each pass reloads both interstitials first, so a false comes from the count
                    // and not from a missing ad.
                    PopupListener().also { listener -> show(listener); idle() }.events.contains("opened")
                }
            }
        assertEquals(listOf(listOf(true, false, true), listOf(true, false, true)), shown)
    }

    @Test
    fun popupClosesWithoutAdWhenCountOrNetworkSaysNo() {
        // A count of 0 closes straight away without showing; close is recorded even before any
        // idle.
        setting("count_preview_camera", 0)
        var (_, adManager) = host()
        adManager.loadInterstitialAd("")
        idle()
        var listener = PopupListener()
        adManager.showInterstitialWithCount(listener)
        assertEquals(listOf("close"), listener.events)

        setting("count_preview_camera", 1)
        // Offline, the show is skipped even after a load, and the listener gets only close.
        setOnline(false)
        adManager = host().second
        adManager.loadInterstitialAd("")
        idle()
        listener = PopupListener()
        adManager.showInterstitialWithCount(listener)
        idle()
        assertEquals(listOf("close"), listener.events)
    }

    @Test
    fun rewardReachesTheCaller() {
        val (_, adManager) = host()
        adManager.loadRewardedAd()
        idle()
        var rewarded = false
        // showRewardedAd passes the reward on to this listener once the looper runs.
        adManager.showRewardedAd(object : RewardedVideoListener {
            override fun onRewarded() {
                rewarded = true
            }
        })
        idle()
        assertTrue(rewarded)
    }

    /** The rewarded ad loads but cannot be shown. */
    @Implements(RewardedAd::class)
    class RewardedNotShown {
        /**
         * RealObject gives the shadow the RewardedAd it replaces, so it can reach the full-screen
         * callback the library set on it.
         */
        @RealObject
        private lateinit var ad: RewardedAd

        @Implementation
        fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
            // The failure is posted, so the library receives it only when the test idles the main
            // looper.
            Handler(Looper.getMainLooper()).post { ad.fullScreenContentCallback.onAdFailedToShowFullScreenContent(AdError(0, "Not shown")) }
        }
    }

    @Test
    @Config(shadows = [RewardedNotShown::class])
    fun aRewardedAdThatCannotBeShownTellsTheCallerItFailed() {
        val (_, adManager) = host()
        adManager.loadRewardedAd()
        idle()
        var failed = 0
        adManager.showRewardedAd(object : RewardedVideoListener {
            override fun onAdFailed() {
                failed++
            }
        })
        idle()
        // The show failure reaches onAdFailed exactly once.
        assertEquals(1, failed)
    }

    @Test
    fun appOpenAdShowsOnReturnToForegroundButNotOverAnExcludedActivity() {
        // Robolectric starts no ProcessLifecycleOwner, so its start and stop are delivered here.
        val manager = BaseOpenApplication.getAppOpenManager()
        val process = ProcessLifecycleOwner.get()
        Robolectric.buildActivity(HostActivity::class.java).setup()
        // The first start loads the app-open config; after a stop and a second start, exactly one
        // app-open show is counted.
        manager.onStart(process)
        idle()
        assertTrue(AppOpenManager.isConfigLoaded())
        // Advancing the clock after the stop and after the start lets the manager's timed work run
        // before the count is read.
        manager.onStop(process)
        idle(1000)
        manager.onStart(process)
        idle(500)
        assertEquals(1, AppOpenManager.getShowCount())

        // No resume delay, so only the exclusion keeps the next ad away.
        setting("timedelay_appopen_resume", 0)
        // AdActivity becomes the current activity, and since setUp excluded it, the next return to
        // the foreground leaves the count at 1.
        Robolectric.buildActivity(AdActivity::class.java).setup()
        manager.onStop(process)
        idle(1000)
        manager.onStart(process)
        idle(500)
        assertEquals(1, AppOpenManager.getShowCount())
    }

    @Test
    fun consentRequestReachesCanRequestAds() {
        val (activity, _) = host()
        val consentManager = GoogleMobileAdsConsentManager.getInstance(activity)
        // setUp cleared the consent singleton, so before any request canRequestAds is false.
        assertFalse(consentManager.canRequestAds())
        var gathered = false
        // The callback gets a null error on success, after which canRequestAds is true.
        consentManager.requestConsentUpdate(activity, AdsIdConstants.appId) { error ->
            gathered = error == null
        }
        idle()
        assertTrue(gathered)
        assertTrue(consentManager.canRequestAds())

        // Once consent is through, requestConsent also leaves an interstitial loaded after the
        // idle.
        val gdpr = GDPRConsentManager()
        gdpr.requestConsent(app, activity)
        idle()
        assertNotNull(gdpr.interstitialAd)
    }

    @Test
    fun onAFreshInstallTheMainScreensConsentRequestGathersConsentAndTheUkCountsForIt() {
        val (activity, _) = host()
        // On a fresh install, requestConsent alone gathers consent, so canRequestAds turns true
        // without calling the consent manager directly.
        GDPRConsentManager().requestConsent(app, activity)
        idle()
        assertTrue(GoogleMobileAdsConsentManager.getInstance(activity).canRequestAds())

        // With the network country ISO set to gb, isInEuCountry returns true, so the UK counts as
        // a consent country.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("gb")
        assertTrue(AdsTestUtils.isInEuCountry(app))
    }
}

/*
 * Robolectric tests that run the ads library's splash activity through its countdown and
 * configured ad flow, then check where it ends. TestSplash records progress, how many times the
 * flow started and whether goToMain ran, instead of leaving the screen. setUp clears the
 * process-wide splash singletons and flags, creates a fresh app open manager and points Rx's
 * main-thread scheduler at a TestScheduler, so the countdown moves only when the test advances
 * that clock. runSplash is the shared path: create the activity, drain the looper, move the
 * countdown to its end, then let the looper run the ad flow. tearDown undoes the scheduler hook
 * and the lifecycle observer.
 */
package com.core.adslib.sdk.openbeta

import testing.setOnline
import com.google.android.gms.ads.nativead.NativeAd
import com.core.adslib.sdk.admob.AdCallback
import com.core.adslib.sdk.ConstantAds
import androidx.appcompat.app.AppCompatActivity
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.core.adslib.sdk.nonecopy.AdsTestUtils
import com.core.support.baselib.PrefsManager
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.TimeUnit

/** The library's own splash: countdown, then the configured ad flow, then goToMain. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseOpenApplication::class)
class SplashBaseTest {

    /**
     * The overrides record state instead of navigating. startSplashFlow still calls super, so the
     * real ad flow runs while flows counts each entry.
     */
    class TestSplash : SplashBaseActivity() {
        var lastProgress = -1
        var wentToMain = false
        var flows = 0
        override fun updateProgress(progress: Int) { lastProgress = progress }
        override fun startSplashFlow() { flows++; super.startSplashFlow() }
        override fun goToMain() { wentToMain = true }
    }

    private val app: BaseOpenApplication = ApplicationProvider.getApplicationContext()

    // The countdown's interval reads the wall clock, which Robolectric's looper does not move.
    private val countdownClock = TestScheduler()

    @Before
    fun setUp() {
        // The splash singletons and flags are process-wide.
        InterSplashManager.instance = null
        AppOpenManagerSplash.instance = null
        SplashBaseActivity.splashFinished = false
        ConstantAds.nativeAd = null
        AdsTestUtils.setTestMode(false)
        app.createAppOpenManager()
        setOnline(true)
        // Every main-thread scheduler request now gets countdownClock, so the countdown's interval
        // emits only on advanceTimeBy and not on looper idling.
        RxAndroidPlugins.setMainThreadSchedulerHandler { countdownClock }
    }

    @After
    fun tearDown() {
        RxAndroidPlugins.reset()
        // The app open manager observes the process-wide lifecycle, so it is removed here;
        // otherwise observers from earlier tests would stay registered for later ones.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(BaseOpenApplication.getAppOpenManager())
    }

    private fun runSplash(): TestSplash {
        val splash = Robolectric.buildActivity(TestSplash::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Advancing 19 seconds and then asserting wentToMain is false shows that the countdown
        // cannot end early. The last second ends it, and one second of looper time lets the posted
        // ad flow and goToMain run.
        countdownClock.advanceTimeBy(19, TimeUnit.SECONDS)
        assertFalse(splash.wentToMain)
        countdownClock.advanceTimeBy(1, TimeUnit.SECONDS)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return splash
    }

    @Test
    fun countdownThenSplashInterstitialThenMain() {
        val splash = runSplash()
        // The last progress the countdown reports before it ends is 99, not 100.
        assertEquals(99, splash.lastProgress)
        val inter = InterSplashManager.getInstance()
        assertEquals(inter.stateShowing, inter.state)
        assertTrue(splash.wentToMain)
    }

    @Test
    fun failedInterstitialFallsBackToTheAppOpenAd() {
        // The stored setting is written before runSplash, so the splash flow reads it when the
        // countdown ends.
        PrefsManager.getInstance(app).storeInt("showFullOpenType", 3)
        // An app open ad loaded earlier; offline, the splash interstitial then fails to load.
        AppOpenManagerSplash.getInstance().loadAd(app, null)
        shadowOf(Looper.getMainLooper()).idle()
        // The network goes offline only after the app open ad has loaded, so only the splash
        // interstitial's load fails.
        setOnline(false)
        val splash = runSplash()
        assertEquals(InterSplashManager.getInstance().stateFailed, InterSplashManager.getInstance().state)
        assertTrue(AppOpenManagerSplash.getInstance().adDismissed)
        assertTrue(splash.wentToMain)
    }

    @Test
    fun aCachedNativeAdStartsTheFlowOnceBeforeTheCountdownEnds() {
        // No looper time follows the countdown here, so flows counts only how often the flow was
        // entered, not what it showed.
        ConstantAds.nativeAd = NativeAd()
        val splash = Robolectric.buildActivity(TestSplash::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        countdownClock.advanceTimeBy(20, TimeUnit.SECONDS)
        assertEquals("once on progress, once at the end", 2, splash.flows)
    }

    @Test
    fun afterTheSplashWithNoAdEachShowMovesOnOnce() {
        // splashFinished set to true puts both managers in their after-splash path, and no ad has
        // been loaded.
        SplashBaseActivity.splashFinished = true
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var completions = 0
        AppOpenManagerSplash.getInstance().showAd(activity) { completions++ }
        // The interstitial reports that it moved on through onAdClicked, so this override is where
        // its completion is counted; 2 means each show called back exactly once.
        InterSplashManager.getInstance().showSplash(activity, object : AdCallback() {
            override fun onAdClicked() {
                completions++
            }
        })
        assertEquals(2, completions)
    }
}

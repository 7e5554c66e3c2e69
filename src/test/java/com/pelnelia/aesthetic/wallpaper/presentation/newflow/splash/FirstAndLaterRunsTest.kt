/*
 * Drives the splash activity end to end under Robolectric, from the launcher intent to the main
 * screen. Each test resets process-wide language, consent and ad state, then launches
 * SplashNewActivity. It advances the main looper's clock in half-second steps, so the splash
 * countdown, ad callbacks and fragment transactions fire. Helpers find the visible
 * LanguageFragment or OnboardingFragment, locate language rows by their label, and read selection
 * through data binding. Nested shadows swap the consent and interstitial calls per test to cover
 * refused consent, no fill and a failed show.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.newflow.splash

import testing.setOnline
import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.NetworkCapabilities
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.ItemLanguageBinding
import app.nativead.AdFlags
import app.onboarding.LanguageFragment
import app.onboarding.OnboardingFragment
import app.util.LanguagePrefs
import com.core.adslib.sdk.openbeta.BaseOpenApplication
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform
import com.pelnelia.aesthetic.wallpaper.R
import com.pelnelia.aesthetic.wallpaper.presentation.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import splash.ads.AdState

/** Jobs 1-4: the app from its launcher through splash, language and onboarding to the main screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
class FirstAndLaterRunsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Set only by launch, so shown, back and the other helpers throw
     * UninitializedPropertyAccessException if called before it.
     */
    private lateinit var splash: SplashNewActivity

    /** The user closes the consent form without consenting. */
    @Implements(UserMessagingPlatform::class)
    class ConsentRefused {
        companion object {
            @JvmStatic
            @Implementation
            fun loadAndShowConsentFormIfRequired(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) =
                listener.onConsentFormDismissed(null)
        }
    }

    /** The ad network has no interstitial to serve. */
    @Implements(InterstitialAd::class)
    class NoInterstitial {
        /**
         * The failure is delivered synchronously inside load, so the splash sees it before load
         * returns, without any network call.
         */
        companion object {
            @JvmStatic
            @Implementation
            fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) =
                callback.onAdFailedToLoad(LoadAdError(3, "No fill"))
        }
    }

    /** The interstitial loads but cannot be shown. */
    @Implements(InterstitialAd::class)
    class InterstitialNotShown {
        /**
         * Robolectric injects the InterstitialAd instance being shadowed, so show can reach the
         * full-screen callback the app set on it.
         */
        @RealObject
        private lateinit var ad: InterstitialAd

        /**
         * Reports a failed show through that callback at once, and nothing is presented.
         */
        @Implementation
        fun show(activity: Activity) = ad.fullScreenContentCallback.onAdFailedToShowFullScreenContent(AdError(0, "Not shown"))
    }

    @Before
    fun setUp() {
        // Process-wide state outlives one test in the same JVM; each test starts as a new install.
        LanguagePrefs.prefs = null
        LanguagePrefs.init(app)
        // Cleared so the consent manager the tests read through getInstance is not one a previous
        // test left.
        GoogleMobileAdsConsentManager.instance = null
        AdFlags.isEnabled = false
        // Online is the default; the offline test switches it off after setUp runs.
        setOnline(true)
    }

    @After
    fun tearDown() {
        // ProcessLifecycleOwner is one per process, so an observer added during a launch would
        // keep getting lifecycle events in later tests.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(BaseOpenApplication.getAppOpenManager())
    }

    /**
     * Sets Germany's country code on the telephony network; it must be called before launch so the
     * consent flow started by the splash sees it.
     */
    private fun inTheEu() = shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("de")

    private fun launch() {
        // Uses the manifest's launcher intent so the activity gets the same action and categories
        // as a real start; !! fails the test if none is declared.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() takes the activity through create, start, resume and visible before the clock is
        // advanced.
        splash = Robolectric.buildActivity(SplashNewActivity::class.java, intent).setup().get()
    }

    /** The app's clock runs on; the ads SDK's start on a background thread gets real time too. */
    private fun run(seconds: Int) = repeat(seconds * 2) {
        // The real sleep gives background threads time, costing 40 ms of wall time per simulated
        // second.
        Thread.sleep(20)
        // Runs every main-looper task due within the next 500 ms of the paused clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /**
     * Only the splash's top-level fragments are searched, not child fragments; it returns null
     * when none of type T is visible, which the tests assert.
     */
    private inline fun <reified T : Fragment> shown(): T? =
        splash.supportFragmentManager.fragments.firstOrNull { it is T && it.isVisible } as T?

    private fun back() = splash.onBackPressedDispatcher.onBackPressed()

    /**
     * Depth-first search, in child order, for a TextView whose text equals name; the first match's
     * parent is returned as the row. The default root requires a visible LanguageFragment.
     */
    private fun languageRow(name: String, view: View = shown<LanguageFragment>()!!.requireView()): View? = when {
        (view as? TextView)?.text == name -> view.parent as View
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { languageRow(name, view.getChildAt(it)) }
        else -> null
    }

    /**
     * The binding is looked up on the row view, so that row must be the root of an
     * ItemLanguageBinding layout, or !! fails.
     */
    private fun checked(name: String) = DataBindingUtil.getBinding<ItemLanguageBinding>(languageRow(name)!!)!!.selected == true

    private fun confirmButton() = shown<LanguageFragment>()!!.requireView().findViewById<View>(R.id.ivConfirm)

    /**
     * The second between tap and confirm lets the selection settle; the language test shows the
     * confirm button stays GONE until a row is tapped.
     */
    private fun chooseLanguage(name: String) {
        languageRow(name)!!.performClick()
        run(1)
        confirmButton().performClick()
    }

    /**
     * FragmentStateAdapter tags its fragments "f" plus the item id, which by default is the
     * position; a page not yet created makes !! fail.
     */
    private fun page(onboarding: OnboardingFragment, position: Int) =
        onboarding.childFragmentManager.findFragmentByTag("f$position")!!.requireView()

    /**
     * nextStartedActivity consumes the recorded intent, so a second call in the same test returns
     * null and this becomes false.
     */
    private fun mainOpened() = shadowOf(app).nextStartedActivity?.component?.className == MainActivity::class.java.name &&
        splash.isFinishing

    @Test
    fun splashAsksConsentShowsItsInterstitialAndMovesOnToTheLanguageChoice() {
        // The EU country code is set before launch so the consent step runs on the splash.
        inTheEu()
        launch()
        run(2) // well within the 20 s countdown
        assertTrue(GoogleMobileAdsConsentManager.getInstance(app).canRequestAds())
        assertTrue(splash.viewModel.isAdShown)
        assertNotNull(shown<LanguageFragment>())
    }

    @Test
    fun languageListsNineAndConfirmSavesTheTappedOneThenOpensOnboarding() {
        launch()
        run(2)
        val list = shown<LanguageFragment>()!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewLanguage)
        // Nine languages are listed, and nothing is confirmed until one is tapped.
        assertEquals(9, list.adapter!!.itemCount)
        assertEquals(View.GONE, confirmButton().visibility)

        languageRow("Spain")!!.performClick()
        run(1)
        assertTrue(checked("Spain"))
        assertFalse(checked("English"))
        assertEquals(View.VISIBLE, confirmButton().visibility)
        confirmButton().performClick()
        run(1)
        // Confirming stores the tapped language's code and clears showLanguageFirst, the flag the
        // later-run test sets itself to skip this screen.
        assertEquals("es", LanguagePrefs.selectedLanguage)
        assertFalse(LanguagePrefs.showLanguageFirst)
        assertNotNull(shown<OnboardingFragment>())
    }

    @Test
    fun onboardingTurnsFourPagesWithTheirAdsThenOpensMainInTheChosenLanguage() {
        launch()
        run(2)
        chooseLanguage("French")
        run(1)
        val onboarding = shown<OnboardingFragment>()!!
        val pager = onboarding.binding.onboardingPager
        val first = page(onboarding, 0)
        // Title and description differ, so the first page is filled with its own texts rather than
        // one repeated string.
        assertNotEquals(first.findViewById<TextView>(R.id.tvTitle).text, first.findViewById<TextView>(R.id.tvDesc).text)
        assertTrue(first.findViewById<ViewGroup>(R.id.adsContainer).childCount > 0)
        val pages = pager.adapter as FragmentStateAdapter
        // createFragment must return a new fragment on each call, as FragmentStateAdapter
        // requires.
        assertNotSame(pages.createFragment(0), pages.createFragment(0))

        first.findViewById<View>(R.id.tvNext).performClick()
        run(1)
        assertEquals(1, pager.currentItem)
        run(10) // page 1 moves on by itself
        assertEquals(2, pager.currentItem)
        // Page 2 holds a full-screen native ad, and its close button is what moves the pager to
        // page 3.
        assertTrue(page(onboarding, 2).findViewById<ViewGroup>(R.id.adNativeFullContainer).childCount > 0)

        page(onboarding, 2).findViewById<View>(R.id.btnCloseAdsFull).performClick()
        run(1)
        assertEquals(3, pager.currentItem)
        assertTrue(page(onboarding, 3).findViewById<ViewGroup>(R.id.adsContainer).childCount > 0)
        page(onboarding, 3).findViewById<View>(R.id.tvNext).performClick()
        run(1)
        assertTrue(mainOpened())
        // The language confirmed earlier ends up as the application locale once main opens.
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())
    }

    @Test
    fun aLaterRunGoesFromTheSplashStraightToMain() {
        // Set before launch, as a previous run's confirm leaves it, so the language step is
        // skipped.
        LanguagePrefs.showLanguageFirst = false
        launch()
        run(2)
        assertTrue(mainOpened())
        assertNull(shown<LanguageFragment>())
    }

    @Test
    @Config(shadows = [ConsentRefused::class])
    fun withConsentRefusedNoAdIsAskedForAndTheSplashMovesOnWhenItsCountdownEnds() {
        inTheEu()
        launch()
        run(2)
        // The refused form leaves ad requests disallowed, so the view model never leaves
        // BeforeLoadAds.
        assertFalse(GoogleMobileAdsConsentManager.getInstance(app).canRequestAds())
        assertEquals(AdState.BeforeLoadAds, splash.viewModel.adState)
        assertNull(shown<LanguageFragment>())
        // 2 s plus 19 s is 21 s, past the 20 s countdown, so the language screen appears only once
        // it ends.
        run(19)
        assertNotNull(shown<LanguageFragment>())
    }

    @Test
    @Config(shadows = [NoInterstitial::class])
    fun whenTheInterstitialFailsTheSplashMovesOnWhenItsCountdownEnds() {
        launch()
        run(2)
        // With no fill, the splash waits out its countdown instead of moving on at the failure;
        // again 2 + 19 = 21 s.
        assertEquals(AdState.LoadFail, splash.viewModel.adState)
        assertNull(shown<LanguageFragment>())
        run(19)
        assertNotNull(shown<LanguageFragment>())
    }

    @Test
    @Config(shadows = [InterstitialNotShown::class])
    fun whenTheInterstitialCannotBeShownTheSplashMovesOnAtOnce() {
        launch()
        // A failed show ends the splash within one second, without waiting for the countdown.
        run(1)
        assertEquals(AdState.AdsFailToShow, splash.viewModel.adState)
        assertNotNull(shown<LanguageFragment>())
    }

    @Test
    fun offlineNoAdIsWaitedForAndBackActsOnEachStep() {
        setOnline(false)
        launch()
        back() // swallowed on the splash
        run(3)
        // Three seconds in, the swallowed back has neither finished the splash nor skipped it.
        assertFalse(splash.isFinishing)
        assertNull(shown<LanguageFragment>())
        // 3 s plus 18 s is 21 s, just past the 20 s countdown.
        run(18) // the countdown ends
        assertEquals(View.GONE, confirmButton().visibility)

        back()
        run(1)
        // Back on the language screen shows the confirm button without any language chosen.
        assertEquals(View.VISIBLE, confirmButton().visibility)
        confirmButton().performClick() // before any choice
        run(3) // no ad to wait for
        // Confirming with no tap saves English.
        assertEquals("en", LanguagePrefs.selectedLanguage)
        assertFalse(LanguagePrefs.showLanguageFirst)
        val onboarding = shown<OnboardingFragment>()!!
        val pager = onboarding.binding.onboardingPager

        run(2)
        back()
        run(1)
        // Back here keeps the activity open and leaves the pager on page 1.
        assertEquals(1, pager.currentItem)
        pager.currentItem = 3
        run(1)
        // Offline, nothing is put into page 3's ad container, unlike the online run.
        assertEquals(0, page(onboarding, 3).findViewById<ViewGroup>(R.id.adsContainer).childCount)
        page(onboarding, 3).findViewById<View>(R.id.tvNext).performClick()
        run(3)
        assertTrue(mainOpened())
    }
}

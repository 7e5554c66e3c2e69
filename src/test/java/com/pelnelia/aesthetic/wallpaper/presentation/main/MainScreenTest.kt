/*
 * Drives MainActivity end to end under Robolectric. A local HTTP server, started once for the
 * class, supplies the feeds, and the app's generated component gives direct access to its Room
 * repositories. Shadows of WallpaperManager, the application, dialogs and toasts record what the
 * app did. Each test resets process-wide state in setUp, opens the screen with start(), and then
 * acts only through real clicks: tap, tapItem and tapInDialog, each followed by looper time. The
 * app does its IO on real threads, so every check of an asynchronous result is polled through
 * idle(), which mixes looper idling with real sleeps.
 */
package com.pelnelia.aesthetic.wallpaper.presentation.main

import testing.startWallpaperServer
import testing.clearFileProviderPaths
import testing.setOnline
import android.app.Application
import android.app.Dialog
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import app.favorite.FavoriteFragment
import app.foryou.ForYouFragment
import app.history.HistoryFragment
import app.model.HomeStateHolder
import app.model.ItemImageForYouBindingModel
import app.settings.SettingFragment
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.ump.ConsentRequestParameters
import com.pelnelia.aesthetic.wallpaper.AmobearApp
import com.pelnelia.aesthetic.wallpaper.AppComponentHolder
import com.pelnelia.aesthetic.wallpaper.R
import com.pelnelia.aesthetic.wallpaper.data.remote.models.ForYouDataModel
import com.pelnelia.aesthetic.wallpaper.data.remote.models.HomeDataModel
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper
import com.pelnelia.aesthetic.wallpaper.presentation.history.HistoryActivity
import com.pelnelia.aesthetic.wallpaper.presentation.language.LanguageActivity
import com.pelnelia.aesthetic.wallpaper.presentation.listContentOfCategory.ListOfContentCategoryActivity
import com.pelnelia.aesthetic.wallpaper.presentation.success.SuccessActivity
import com.sun.net.httpserver.HttpServer
import entity.FavoriteEntity
import entity.HistoryEntity
import home.HomeFragment
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.nio.file.Paths
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWallpaperManager
import update.InAppUpdateManager

/**
 * The main screen and its tabs as the app runs them: MainActivity fetches from the stand-in
 * wallpaper server, keeps favourites and history in Room and shows ads from the ad SDK stand-ins.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MainScreenTest {
    /**
     * The application object shared by every test; its shadow also collects started activities and
     * toasts across tests.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Cast to the generated implementation to reach favoriteRepository and historyRepository
     * directly; any other application class fails here with ClassCastException.
     */
    private val component get() = (app as AmobearApp).generatedComponent() as AppComponentHolder.AppComponentImpl
    /**
     * Assigned only by start(), so tearDown checks isInitialized for tests that fail before
     * opening the screen.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter, not a stored value, so after controller.recreate() it returns the new activity
     * instance rather than the destroyed one.
     */
    private val main get() = controller.get()
    /**
     * Fetched fresh on each use; getBitmap on it returns null for a screen the app never set,
     * which assertNothingSet relies on.
     */
    private val wallpapers get() = shadowOf(app.getSystemService(WallpaperManager::class.java))

    @Before
    fun setUp() {
        // Each test is a new process to the app: process-wide state starts as a process starts it.
        GoogleMobileAdsConsentManager.instance = null
        // HomeStateHolder outlives the activity, so feeds and flags from an earlier test would
        // otherwise leak into this one.
        HomeStateHolder.getForYouDataLiveData().value = ForYouDataModel()
        HomeStateHolder.getHomeDataLiveData().value = HomeDataModel()
        // Both loading flags start true so start() waits for this test's own load; a false left
        // behind by an earlier test would end that wait at once.
        HomeStateHolder.getForYouLoadingLiveData().value = true
        HomeStateHolder.getHomeLoadingLiveData().value = true
        clearFileProviderPaths()
        // Tests that go offline would otherwise leave every later test offline too.
        setOnline(true)
    }

    @After
    fun tearDown() {
        // Only a live activity is torn down; the update test destroys its first activity itself,
        // and a second destroy on that controller is not attempted.
        if (::controller.isInitialized && !main.isDestroyed) controller.pause().stop().destroy()
        // Restores a factory whose fake reports no update, since the update test swaps in one that
        // does and later tests would otherwise get the prompt.
        InAppUpdateManager.appUpdateManagerFactory = { FakeAppUpdateManager(it) }
        clearFileProviderPaths()
    }

    /** Runs the main looper while the app's IO threads work, until done() or 10 s of real time. */
    private fun idle(done: () -> Boolean): Boolean {
        // The limit is wall-clock time, not looper time. Each round advances the looper clock by
        // 100 ms but sleeps only 10 ms of real time, so app timers run far faster than real time.
        // For example, 30 rounds move the app's clock 3 s.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Checked after idling, so a condition already true still gets one round of
            // main-thread work first.
            if (done()) return true
            Thread.sleep(10)
        }
        // A timeout returns false rather than throwing; callers wrap idle in assertTrue when the
        // wait must succeed.
        return false
    }

    companion object {
        /**
         * One server serves every test in the class; the front server in the ordering test
         * forwards to it by its port.
         */
        private lateinit var server: HttpServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = startWallpaperServer()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop(0)
    }

    /**
     * A fixed pause with no exit condition: 10 rounds give about 100 ms of real time for
     * background threads and 1 s of looper time for posted and delayed main-thread work.
     */
    private fun settle() = repeat(10) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

    /** Starts the main screen, lets its feeds load, then opens the tab. */
    private fun start(tab: Int? = null): MainActivity {
        // setup() carries the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits until both the home and the for-you load have reported done, so the first tab has
        // its data before any tap.
        idle { HomeStateHolder.getForYouLoadingLiveData().value == false && HomeStateHolder.getHomeLoadingLiveData().value == false }
        // The index picks from the bottom-bar tabs in order: 0 Home, 1 For You, 2 Favorite, 3
        // History, 4 Profile. For example, start(3) taps tabHistory, and null stays on the default
        // Home tab.
        tab?.let { tap(main.window.decorView, listOf(R.id.tabHome, R.id.tabForYou, R.id.tabFavorite, R.id.tabHistory, R.id.tabProfile)[it]) }
        return main
    }

    /** Clicks the view with this id, or the nearest clickable view around it, as a finger would. */
    private fun tap(root: View, id: Int) {
        var view: View? = root.findViewById(id)
        // The message names the missing id by its resource entry name rather than its number.
        assertNotNull("no view ${app.resources.getResourceEntryName(id)}", view)
        // Climbs to the nearest clickable ancestor, so an id on a label inside a clickable row or
        // tab clicks that row or tab.
        while (view != null && !view.isClickable) view = view.parent as? View
        // performClick is true only when a click listener handled the click, so a view that
        // ignores the tap fails here.
        assertTrue(view!!.performClick())
        settle()
    }

    /**
     * The latest dialog must still be showing, so a dialog the previous tap dismissed fails this
     * check instead of being searched.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    /**
     * Searches the dialog's own window, whose views are not reachable from the activity's decor
     * view.
     */
    private fun tapInDialog(id: Int) = tap(dialog().window!!.decorView, id)

    /**
     * single() requires exactly one fragment in the manager, so an extra fragment, such as a
     * dialog fragment, fails this call as well as a wrong type.
     */
    private inline fun <reified T : Fragment> shown(): T = main.supportFragmentManager.fragments.single() as T

    private fun nextStarted(): Intent? {
        var intent: Intent? = null
        // nextStartedActivity removes the intent from the shadow's queue, so it is caught inside
        // the loop; the result is null if nothing starts within the idle limit.
        idle { shadowOf(app).nextStartedActivity?.also { intent = it } != null }
        return intent
    }

    /**
     * first() takes the Flow's current emission only, so a just-made change shows up only when
     * checked inside idle.
     */
    private fun favoriteIds() = runBlocking { component.favoriteRepository.getFavorites().first().map { it.wallpaperId } }

    private fun historyIds() = runBlocking { component.historyRepository.getHistory().first().map { it.wallpaperId } }

    /** Rows for the server's wallpapers 1 (Rose) and 2 (Sky, premium); likes differ between the tables. */
    private fun save(favorites: List<Int> = emptyList(), history: List<Int> = emptyList()) = runBlocking(Dispatchers.IO) {
        val names = listOf("rose", "sky")
        favorites.forEach { component.favoriteRepository.insert(FavoriteEntity(false, 1, it - 1, "${names[it - 1]}.png", it, names[it - 1], "${names[it - 1]}_thumb.png", 1)) }
        history.forEach { component.historyRepository.insert(HistoryEntity(false, 2, it - 1, "${names[it - 1]}.png", it, names[it - 1], "${names[it - 1]}_thumb.png", 1)) }
    }

    /** The tab's list and its item at position: taps the item as a finger would. */
    private fun list() = main.findViewById<RecyclerView>(R.id.recyclerViewImage)

    private fun tapItem(position: Int) {
        // Waits until the row at that position is bound, since a row not yet laid out has no view
        // holder.
        idle { list().findViewHolderForAdapterPosition(position) != null }
        // Depth-first search that returns the view itself when it has a click listener, and
        // otherwise the first descendant that has one.
        fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
            else (view as? ViewGroup)?.children?.firstNotNullOfOrNull { clickable(it) }
        // Fails with a NullPointerException when no view in the row has a click listener.
        clickable(list().findViewHolderForAdapterPosition(position)!!.itemView)!!.performClick()
        settle()
    }

    private fun assertSuccessOpened(type: Int, wallpaperId: Int) {
        // The intent is consumed from the queue, so each call checks the next started activity,
        // not the same one again.
        val intent = nextStarted()!!
        assertEquals(SuccessActivity::class.java.name, intent.component!!.className)
        // The extra is 0 for the home screen, 1 for the lock screen and 2 for both, as the
        // set-home, set-lock and set-both cases show; -1 means the extra is missing.
        assertEquals(type, intent.getIntExtra("typeSetWallpaper", -1))
        // The history row is written asynchronously after a set, so it is polled rather than read
        // once.
        assertTrue(idle { wallpaperId in historyIds() })
    }

    private fun assertNothingSet() {
        // A second of real time for anything the app would still do.
        repeat(40) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertNull(shadowOf(app).nextStartedActivity)
        // Requires an empty history, so this check suits only tests that save no history rows
        // first.
        assertEquals(emptyList<Int>(), historyIds())
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
    }

    // ---- For You helpers: the pager's pages and their buttons ----

    private val pager get() = main.findViewById<ViewPager2>(R.id.recyclerViewImage)

    private fun page(position: Int): View {
        // false jumps to the page without a smooth-scroll animation, so the page is bound after
        // one settle.
        pager.setCurrentItem(position, false)
        settle()
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child. A page that is
        // not bound fails on the !! below.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Reads the Epoxy model behind a page, which holds the favourite and auto-scroll flags the UI
     * shows.
     */
    private fun forYouModel(position: Int) =
        (pager.adapter as EpoxyControllerAdapter).getModelAtPosition(position) as ItemImageForYouBindingModel

    private fun openForYouFeed() {
        start(1)
        // Six pages: positions 0 to 4 hold the server's wallpapers and position 5 holds the
        // native-ad slot, as the For You feed test checks.
        assertTrue(idle { (pager.adapter?.itemCount ?: 0) == 6 })
    }

    // ---- Job 5: MainActivity ----

    @Test
    fun tabsSwitchTheirFragmentAndColoursTheChosenTabIsKeptAndTheBannerShows() {
        // With no tab given, the screen opens on its default Home tab.
        start()
        val selected = app.getColor(R.color.colorPrimary)
        val tabs = listOf(
            Triple(R.id.tabHome, R.id.tvHome, HomeFragment::class.java),
            Triple(R.id.tabForYou, R.id.tvForYou, ForYouFragment::class.java),
            Triple(R.id.tabFavorite, R.id.tvFavorite, FavoriteFragment::class.java),
            Triple(R.id.tabHistory, R.id.tvHistory, HistoryFragment::class.java),
            Triple(R.id.tabProfile, R.id.tvProfile, SettingFragment::class.java),
        )
        assertTrue(shown<Fragment>() is HomeFragment)
        // Walks the tabs in reverse, so the first tap leaves Home for Settings and every tap is a
        // real switch. The walk ends back on Home.
        for ((tab, label, fragment) in tabs.reversed()) {
            tap(main.window.decorView, tab)
            assertTrue(fragment.isInstance(shown<Fragment>()))
            for ((_, other, _) in tabs) {
                // Compares two booleans: a label must carry the selected colour exactly when it
                // belongs to the tapped tab, and no other label may.
                assertEquals(other == label, main.findViewById<TextView>(other).currentTextColor == selected)
            }
        }
        // The banner view is attached asynchronously after the ad loads, so it is polled.
        assertTrue(idle { main.findViewById<ViewGroup>(R.id.adsBanner).getChildAt(0) is AdView })

        tap(main.window.decorView, R.id.tabHistory)
        // recreate() replaces the activity; main now returns the new instance, whose restored
        // state must still show History with its label coloured.
        controller.recreate()
        settle()
        assertTrue(shown<Fragment>() is HistoryFragment)
        assertEquals(selected, main.findViewById<TextView>(R.id.tvHistory).currentTextColor)
    }

    @Test
    fun backOpensTheExitDialogAndItsExitButtonClosesTheApp() {
        start()
        // onBackPressed is called directly rather than through a key event.
        @Suppress("DEPRECATION") main.onBackPressed()
        settle()
        assertTrue(dialog() is dialog.ExitDialog)
        assertFalse(main.isFinishing)
        // Cancel must close the dialog and leave the activity running.
        tapInDialog(R.id.tvCancel)
        assertFalse(main.isFinishing)

        @Suppress("DEPRECATION") main.onBackPressed()
        settle()
        tapInDialog(R.id.tvExit)
        assertTrue(main.isFinishing)
    }

    @Test
    fun anUpdateReportedByPlayBringsUpTheUpdatePrompt() {
        start()
        // The safe call with == true covers the case where no dialog was ever shown, when
        // getLatestDialog is null.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        // The first activity is torn down by hand so the second start gets a fresh controller, and
        // tearDown sees only that one.
        controller.pause().stop().destroy()

        // The factory is read when the activity starts, so it must be swapped before the second
        // start; setUpdateAvailable makes the fake report an available update.
        InAppUpdateManager.appUpdateManagerFactory = { FakeAppUpdateManager(it).apply { setUpdateAvailable(2) } }
        start()
        val prompt = dialog() as androidx.appcompat.app.AlertDialog
        assertEquals(app.getString(R.string.str_mess_update_app), prompt.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    // ---- Job 6: Home ----

    @Test
    fun homeCategoryCardsOpenTheCategoryScreenWithCategoriesOneTwoThree() {
        start(0)
        for ((card, category) in listOf(R.id.cardAmazingCat to 1, R.id.cardChristmasCate to 2, R.id.cardDigitalArt to 3)) {
            tap(main.window.decorView, card)
            // Read right after the tap without polling; tap's settle has already run the click's
            // main-thread work.
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(ListOfContentCategoryActivity::class.java.name, intent.component!!.className)
            // The default 0 matches no card, so a missing category extra fails here.
            assertEquals(category, intent.getIntExtra("category", 0))
        }
    }

    // ---- Job 8: For You ----

    @Test
    fun forYouShowsTheServersFeedWithAnAdSlotAndTogglesFavouriteSnowAutoScrollAndFullScreen() {
        openForYouFeed()
        assertTrue(forYouModel(0).imageUrl.endsWith("/images/rose.png"))
        assertTrue(forYouModel(4).imageUrl.endsWith("/images/plum.png"))
        // Position 5 is the ad slot; its nativeFullScreen container fills with a NativeAdView only
        // after the ad loads.
        assertTrue(idle { page(5).findViewById<View>(R.id.nativeFullScreen).let { it is ViewGroup && hasNativeAd(it) } })

        tap(page(0), R.id.textViewFavorite)
        // A favourite toggle must change both the Room table and the page's model before the wait
        // ends.
        assertTrue(idle { favoriteIds() == listOf(1) && forYouModel(0).isFavorite })
        tap(page(0), R.id.textViewFavorite)
        assertTrue(idle { favoriteIds().isEmpty() && !forYouModel(0).isFavorite })

        // Animation frames follow the test's clock, so falling flakes stay on screen for a while.
        ShadowChoreographer.setPaused(true)
        tap(page(0), R.id.textViewSnow)
        assertTrue(idle { main.findViewById<ViewGroup>(R.id.snowLayout).childCount > 0 })
        tap(page(0), R.id.textViewScroll)
        // Auto-scroll is timer-driven, and idle's 100 ms steps of looper time carry it from page 0
        // to page 2.
        assertTrue(idle { pager.currentItem == 2 })

        // Leaving the tab stops both; back on it, the page is kept and each toggle starts again.
        tap(main.window.decorView, R.id.tabHome)
        tap(main.window.decorView, R.id.tabForYou)
        // Returning to the tab must keep page 2 and clear the model's auto-scroll flag.
        assertTrue(idle { pager.currentItem == 2 && !forYouModel(2).isAutoScrolling })
        // Five seconds of looper time with no page change show that auto-scroll really stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(2, pager.currentItem)
        val snow = main.findViewById<ViewGroup>(R.id.snowLayout)
        tap(page(2), R.id.textViewSnow)
        assertTrue(idle { snow.childCount > 0 })
        tap(page(2), R.id.textViewSnow)
        // Checked without polling: turning snow off must remove its views in the click itself.
        assertEquals(0, snow.childCount)
        // Frames run normally again so the restarted scroll can move the pager.
        ShadowChoreographer.setPaused(false)
        tap(page(2), R.id.textViewScroll)
        assertTrue(idle { pager.currentItem == 3 })

        val tabBar = main.findViewById<View>(R.id.tabLayout)
        tap(main.window.decorView, R.id.imageExpand)
        // Full screen turns the tab bar transparent and the For You label white; the second tap
        // restores the light bar and the primary-coloured label.
        assertEquals(app.getColor(R.color.colorTransparent), (tabBar.background as ColorDrawable).color)
        assertEquals(Color.WHITE, main.findViewById<TextView>(R.id.tvForYou).currentTextColor)
        tap(main.window.decorView, R.id.imageExpand)
        assertEquals(Color.parseColor("#FAFAFA"), (tabBar.background as ColorDrawable).color)
        assertEquals(app.getColor(R.color.colorPrimary), main.findViewById<TextView>(R.id.tvForYou).currentTextColor)
    }

    @Test
    fun forYouGivesEachAdSlotOfALongFeedItsOwnId() {
        openForYouFeed()
        // Pushes eleven wallpapers straight into the shared LiveData, skipping the server, to
        // build a longer feed.
        HomeStateHolder.getForYouDataLiveData().value = ForYouDataModel((1..11).map { WallPaper(wallpaperId = it) })
        HomeStateHolder.getForYouLoadingLiveData().value = false
        assertTrue(idle { pager.adapter!!.itemCount == 11 })
        // Every one of the eleven Epoxy models must carry a different id; any repeated id lowers
        // the distinct count below 11.
        assertEquals(11, (pager.adapter as EpoxyControllerAdapter).copyOfModels.map { it.id() }.distinct().size)
    }

    @Test
    fun forYouFeedFollowsTheForYouAnswerWhenItComesAfterTheHomeOne() {
        // A front for the stand-in server that holds the for-you answer until the home one is in.
        val release = CountDownLatch(1)
        // Port 0 lets the system choose a free loopback port.
        val front = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // A thread pool lets the /home exchange finish while the /foryou handler is blocked on the
        // latch.
        front.executor = Executors.newCachedThreadPool()
        for (path in listOf("/home", "/foryou")) front.createContext(path) { exchange ->
            if (path == "/foryou") release.await()
            // Forwards the request to the class server and relays its body unchanged with status
            // 200.
            val body = URL("http://127.0.0.1:${server.address.port}$path").readBytes()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        front.start()
        // Points the app's API base at the front server before the activity starts.
        System.setProperty("wallpaper.api.url", "http://127.0.0.1:${front.address.port}/")
        try {
            start(1)
            assertTrue(idle { HomeStateHolder.getHomeLoadingLiveData().value == false })
            // The spinner is a direct child of the fragment's root, found by id.
            val spinner = (shown<ForYouFragment>().requireView() as ViewGroup).children.single { it.id == R.id.progressBar }
            assertTrue(spinner.isShown)
            // While the for-you answer is held, the feed must stay empty and the spinner must
            // show.
            assertEquals(0, pager.adapter!!.itemCount)
            release.countDown()
            // Once released, the feed must fill to the same six pages and the spinner must hide.
            assertTrue(idle { pager.adapter!!.itemCount == 6 && !spinner.isShown })
        } finally {
            // Counting down again does nothing if the latch was already released, and it frees a
            // blocked handler thread when an assertion failed earlier.
            release.countDown()
            front.stop(0)
            // Restores the API base to the class server for the tests that follow.
            System.setProperty("wallpaper.api.url", "http://127.0.0.1:${server.address.port}/")
        }
    }

    /**
     * Recursive search of the whole subtree for a NativeAdView at any depth.
     */
    private fun hasNativeAd(view: View): Boolean =
        view is NativeAdView || view is ViewGroup && (0 until view.childCount).any { hasNativeAd(view.getChildAt(it)) }

    @Test
    fun forYouSetsAFreeWallpaperAfterThePopupAdAndAPremiumOneAfterTheUnlockDialogAndItsReward() {
        openForYouFeed()
        tap(page(0), R.id.textViewSetHome)
        // The free wallpaper is set directly after the popup ad, with no dialog between.
        assertSuccessOpened(type = 0, wallpaperId = 1)
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))

        tap(page(1), R.id.textViewSetLock)
        // The premium wallpaper first asks for an unlock, and nothing is set while that dialog
        // shows.
        assertTrue(dialog() is app.dialog.SetWallpaperDialog)
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
        // The unlock runs the rewarded ad; the lock screen is set only after the reward.
        tapInDialog(R.id.linearSaveFav)
        assertSuccessOpened(type = 1, wallpaperId = 2)
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))
    }

    @Test
    fun forYouMoreMenuSetsBothScreensSharesTheImageAndPreviewsItAsThePhoneShowsIt() {
        openForYouFeed()
        tap(page(0), R.id.textViewMore)
        // textViewBoth sets home and lock together, reported as type 2.
        tapInDialog(R.id.textViewBoth)
        assertSuccessOpened(type = 2, wallpaperId = 1)
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM))
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))

        tap(page(0), R.id.textViewMore)
        tapInDialog(R.id.textViewShare)
        // Sharing opens the system chooser wrapping an ACTION_SEND intent.
        val chooser = nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        @Suppress("DEPRECATION") val image = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The shared image is a content URI from the app's FileProvider authority, not a file
        // path.
        assertEquals("com.pelnelia.aesthetic.wallpaper.fileprovider", image.authority)

        tap(page(0), R.id.textViewMore)
        tapInDialog(R.id.textViewTest)
        assertEquals(app.getString(R.string.you_phone_wallpaper_will_display_like_this), ShadowToast.getTextOfLatestToast())
        // The preview hides the tab bar and the top bar; a tap on the page brings both back.
        assertEquals(View.GONE, main.findViewById<View>(R.id.tabLayout).visibility)
        assertFalse(main.findViewById<View>(R.id.top).isShown)
        page(0).performClick()
        settle()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tabLayout).visibility)
        assertTrue(main.findViewById<View>(R.id.top).isShown)
    }

    @Test
    fun aPremiumWallpaperIsNotSetWhenTheRewardIsNotEarned() {
        openForYouFeed()
        // A listener that does nothing replaces the app's own, so the earned reward never reaches
        // the set.
        main.adManager.rewardedAdsUtils.userEarnedRewardListener = OnUserEarnedRewardListener { }
        tap(page(1), R.id.textViewSetHome)
        tapInDialog(R.id.linearSaveFav)
        assertNothingSet()

        // Set both from the more menu, then No thanks on the unlock dialog: the spinner goes.
        tap(page(1), R.id.textViewMore)
        tapInDialog(R.id.textViewBoth)
        // Declining the unlock must also hide the For You spinner, not only skip the set.
        tapInDialog(R.id.textNoThanks)
        assertFalse((shown<ForYouFragment>().requireView() as ViewGroup).children.single { it.id == R.id.progressBar }.isShown)
    }

    @Test
    fun whenAdsFailTheFreeSetGoesOnAndThePremiumOneIsNotSet() {
        // Offline, the ads cannot load, so every ad callback ends in failure.
        setOnline(false)
        openForYouFeed()
        tap(page(1), R.id.textViewSetHome)
        tapInDialog(R.id.linearSaveFav)
        // Without a reward the premium set is dropped; the free set below still goes through.
        assertNothingSet()

        tap(page(0), R.id.textViewSetHome)
        assertSuccessOpened(type = 0, wallpaperId = 1)
    }

    // ---- Job 11: Favorite ----

    @Test
    fun favoriteTabListsTheFavouritesSetsThemFromItsMenuSharesAndDeletesThemThenStartGoesToForYou() {
        // Saved before start, so the Favorite tab reads both rows on its first load.
        save(favorites = listOf(1, 2))
        start(2)
        assertTrue(idle { list().adapter!!.itemCount == 2 })
        assertFalse(main.findViewById<View>(R.id.layoutEmptyFav).isShown)

        tapItem(0)
        tapInDialog(R.id.textViewHome)
        assertSuccessOpened(type = 0, wallpaperId = 1)
        tapItem(1)
        tapInDialog(R.id.textViewBoth)
        // The premium wallpaper, id 2, asks for the unlock even when chosen from the Favorite
        // menu.
        assertTrue(dialog() is app.dialog.SetWallpaperDialog)
        tapInDialog(R.id.linearSaveFav)
        assertSuccessOpened(type = 2, wallpaperId = 2)
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))

        tapItem(0)
        tapInDialog(R.id.textViewAddToFavorite)
        // In this menu the textViewAddToFavorite row shares the image, starting a chooser that
        // wraps ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, @Suppress("DEPRECATION") nextStarted()!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.action)

        tapItem(0)
        tapInDialog(R.id.textViewRemove)
        // Removing the first row (Rose, id 1) leaves only Sky, id 2, in both the table and the
        // list.
        assertTrue(idle { favoriteIds() == listOf(2) && list().adapter!!.itemCount == 1 })
        tapItem(0)
        tapInDialog(R.id.textViewRemove)
        assertTrue(idle { main.findViewById<View>(R.id.layoutEmptyFav).isShown })
        // The empty-state button switches to the For You tab and colours its label.
        tap(main.window.decorView, R.id.btnStart)
        assertTrue(shown<Fragment>() is ForYouFragment)
        assertEquals(app.getColor(R.color.colorPrimary), main.findViewById<TextView>(R.id.tvForYou).currentTextColor)
    }

    // ---- Job 12: History ----

    @Test
    fun historyTabListsTheHistorySetsFromItsMenuTogglesTheFavouriteAndRemovesAfterConfirming() {
        start(3)
        // Starts empty; rows are saved after the tab is open, so the list must follow the table as
        // it changes.
        assertTrue(idle { main.findViewById<View>(R.id.layoutEmptyHistory).isShown })
        save(favorites = listOf(1), history = listOf(1, 2))
        assertTrue(idle { list().adapter!!.itemCount == 2 })
        assertFalse(main.findViewById<View>(R.id.layoutEmptyHistory).isShown)

        tapItem(0)
        tapInDialog(R.id.textViewLockScreen)
        assertSuccessOpened(type = 1, wallpaperId = 1)
        assertNotNull(wallpapers.getBitmap(WallpaperManager.FLAG_LOCK))

        // Rose is a favourite, though its favourite row counts other likes than its history row.
        tapItem(0)
        // Rose is already a favourite, so the menu offers removal first.
        assertEquals(app.getString(R.string.remove_from_favorites), dialog().findViewById<TextView>(R.id.textViewAddToFavorite).text.toString())
        tapInDialog(R.id.textViewAddToFavorite)
        assertTrue(idle { favoriteIds().isEmpty() })
        tapItem(0)
        assertEquals(app.getString(R.string.save_to_favorites), dialog().findViewById<TextView>(R.id.textViewAddToFavorite).text.toString())
        tapInDialog(R.id.textViewAddToFavorite)
        assertTrue(idle { favoriteIds() == listOf(1) })

        tapItem(1)
        tapInDialog(R.id.textViewRemove)
        // History removal asks for confirmation, and the table keeps both rows until textRemove is
        // tapped.
        assertTrue(dialog() is app.dialog.RemoveFavoriteDialog)
        assertEquals(listOf(1, 2), historyIds())
        tapInDialog(R.id.textRemove)
        assertTrue(idle { historyIds() == listOf(1) && list().adapter!!.itemCount == 1 })
    }

    // ---- Job 13: Settings ----

    private fun tapSetting(row: Int): Intent? {
        tap(main.window.decorView, row)
        // Taken right after tap's settle, with no polling; it is null when the row starts nothing.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun settingsRowsRateOpenLinksTheLanguageScreenMailHistoryAndTheFavoriteTab() {
        start(4)
        tap(main.window.decorView, R.id.layoutRate)
        tapInDialog(R.id.star5)
        // Five stars then Rate now opens the store listing.
        tapInDialog(R.id.btnRateNow)
        assertEquals("market://details?id=com.pelnelia.aesthetic.wallpaper", shadowOf(app).nextStartedActivity.dataString)
        assertEquals("https://privacy.example/policy", tapSetting(R.id.layoutPrivacy)!!.dataString)
        tapSetting(R.id.layoutLanguage)!!.let {
            assertEquals(LanguageActivity::class.java.name, it.component!!.className)
            // The language screen is told it was opened from settings.
            assertTrue(it.getBooleanExtra("from_setting", false))
        }
        // Feedback opens a chooser wrapping a SENDTO mail intent.
        @Suppress("DEPRECATION") val mail = tapSetting(R.id.layoutFeedback)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:support@feedback.example", mail.dataString)
        assertEquals("http://play.google.com/store/apps/details?id=com.pelnelia.aesthetic.wallpaper", tapSetting(R.id.layoutUpdate)!!.dataString)
        assertEquals(HistoryActivity::class.java.name, tapSetting(R.id.layoutHistory)!!.component!!.className)

        // The favourite row in settings switches tabs inside this activity instead of starting a
        // new screen.
        tap(main.window.decorView, R.id.layoutFavorite)
        assertTrue(shown<Fragment>() is FavoriteFragment)
        assertEquals(app.getColor(R.color.colorPrimary), main.findViewById<TextView>(R.id.tvFavorite).currentTextColor)
    }

    @Test
    fun feedbackWithoutAMailAppShowsAToastAndPrivacyOptionsShowOnlyWhenConsentRequiresThem() {
        // Offline, the main screen's consent request cannot learn whether privacy options are required.
        setOnline(false)
        start(4)
        // With checking on, startActivity throws ActivityNotFoundException when no activity
        // resolves the intent, so the mail intent has no handler.
        shadowOf(app).checkActivities(true)
        tap(main.window.decorView, R.id.layoutFeedback)
        assertEquals(app.getString(R.string.no_email_client_toast3), ShadowToast.getTextOfLatestToast())
        // Offline, the privacy-options row stays hidden.
        assertFalse(main.findViewById<View>(R.id.layoutPrivacySetting).isShown)

        setOnline(true)
        val consent = GoogleMobileAdsConsentManager.getInstance(main)
        // Empty success and failure callbacks: the request only refreshes the consent state that
        // the settings tab reads.
        consent.consentInformation.requestConsentInfoUpdate(main, ConsentRequestParameters.Builder().build(), {}, {})
        settle()
        // Leaving and reopening the tab rebuilds the settings view, so the row reads the refreshed
        // consent state.
        tap(main.window.decorView, R.id.tabHome)
        tap(main.window.decorView, R.id.tabProfile)
        assertFalse(consent.canRequestAds())
        tap(main.window.decorView, R.id.layoutPrivacySetting)
        // Going through the privacy options must leave the consent state allowing ad requests.
        assertTrue(consent.canRequestAds())
    }

    @Test
    @Config(shadows = [RefusingWallpaperManager::class])
    fun aRefusedWallpaperSetShowsTheFailureToastAndOpensNothing() {
        openForYouFeed()
        tap(page(0), R.id.textViewSetHome)
        // The refusal surfaces as a toast once the set fails.
        assertTrue(idle { ShadowToast.getTextOfLatestToast() == app.getString(R.string.set_wallpaper_failure_try_again) })
        assertNothingSet()
    }
}

/** A wallpaper service that refuses every change, as one without the permission does. */
@Implements(WallpaperManager::class)
class RefusingWallpaperManager : ShadowWallpaperManager() {
    /**
     * Replaces the four-argument setBitmap with one that always throws SecurityException, so no
     * bitmap is recorded and getBitmap stays null for both screens.
     */
    @Implementation
    override fun setBitmap(fullImage: Bitmap?, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int =
        throw SecurityException("set wallpaper refused")
}

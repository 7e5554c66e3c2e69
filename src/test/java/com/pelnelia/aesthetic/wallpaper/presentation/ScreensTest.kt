/*
 * Robolectric end-to-end tests of the app's screens. Each screen is started from the intent that
 * another screen or launch helper recorded, against a local wallpaper HTTP server and the app's
 * Room repositories, which are read through the generated component. The companion starts the
 * server once per class and keeps its base URL from a system property. Tests that need failing
 * requests point that property, or MMKV's image root, at a port where nothing listens, and restore
 * it afterwards. Every action goes through click, which then settles: short real sleeps alternate
 * with main-looper time, so IO threads and posted work both progress. until repeats settling until
 * a condition holds.
 */
package com.pelnelia.aesthetic.wallpaper.presentation

import testing.startWallpaperServer
import testing.clearFileProviderPaths
import testing.setOnline
import android.app.Activity
import android.app.Application
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import app.databinding.ImageItemCardBinding
import app.model.FavoriteItemModel
import app.model.HomeStateHolder
import app.model.ItemContentAdsNativeBindingModel
import app.model.ItemLanguageBindingModel
import app.util.ImageSharer
import app.util.LanguagePrefs
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.pelnelia.aesthetic.wallpaper.AmobearApp
import com.pelnelia.aesthetic.wallpaper.AppComponentHolder
import com.pelnelia.aesthetic.wallpaper.R
import com.pelnelia.aesthetic.wallpaper.data.remote.models.GroupedWallpaper
import com.pelnelia.aesthetic.wallpaper.data.remote.models.HomeDataModel
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper
import com.pelnelia.aesthetic.wallpaper.presentation.history.HistoryActivity
import com.pelnelia.aesthetic.wallpaper.presentation.language.LanguageActivity
import com.pelnelia.aesthetic.wallpaper.presentation.listContentOfCategory.ListOfContentCategoryActivity
import com.pelnelia.aesthetic.wallpaper.presentation.main.MainActivity
import com.pelnelia.aesthetic.wallpaper.presentation.preview.PreviewActivity
import com.pelnelia.aesthetic.wallpaper.presentation.previewForYou.PreviewForYouActivity
import com.pelnelia.aesthetic.wallpaper.presentation.success.SuccessActivity
import com.core.adslib.sdk.viewcustom.OneNativeContainerFullScreen
import com.sun.net.httpserver.HttpServer
import com.tencent.mmkv.MMKV
import java.io.File
import java.io.IOException
import java.nio.file.Paths
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mapper.toHistoryEntity
import mapper.toWallPaper
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWallpaperManager
import wallpaperapi.WallpaperApiServer

/**
 * The category, preview, success, language, history and preview-for-you screens, each started
 * with the intent the app builds for it, on the stand-in wallpaper server and the app's Room data.
 */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The generated component is cast to its implementation so tests can reach the repositories
     * directly and check what the screens wrote.
     */
    private val component get() = (app as AmobearApp).generatedComponent() as AppComponentHolder.AppComponentImpl
    /**
     * The shadow records one bitmap per wallpaper flag, which lets isSet tell the home screen from
     * the lock screen.
     */
    private val wallpapers get() = shadowOf(app.getSystemService(WallpaperManager::class.java))
    /**
     * The two fixed wallpapers compared against favourites and history. Setting rose goes straight
     * through, while sky makes the preview ask to unlock first.
     */
    private val rose = WallPaper(false, 12, 0, "rose.png", 1, "Rose", "rose_thumb.png", 1)
    private val sky = WallPaper(false, 30, 1, "sky.png", 2, "Sky", "sky_thumb.png", 1)

    /** Animation frames follow the test's clock, as the app's own clock runs in settle. */
    @Before
    fun pauseFrames() = ShadowChoreographer.setPaused(true)

    /** Lets the main looper and the app's IO threads run for a while of the app's clock. */
    private fun settle(rounds: Int = 15) = repeat(rounds) {
        // The sleep gives background threads real time, and each round moves the looper 200 ms, so
        // the default 15 rounds cover 3 s of the app's clock.
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    /** Settles until the condition holds, for up to ten seconds of real time. */
    private fun until(condition: () -> Boolean) {
        // The deadline is wall-clock time. The condition is checked before each round, so a
        // condition that already holds costs nothing. On timeout the loop returns quietly and the
        // next assertion reports the failure.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) settle(1)
    }

    /** An activity to start the screens from, as the app's own screens do. */
    private fun host() = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * By default the next recorded start is popped from the shadow application, so each call
     * consumes one started intent. The type is asserted before the activity is built and settled.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = shadowOf(app).nextStartedActivity): T {
        assertEquals(type.name, intent!!.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    /** Clicks the view or the nearest clickable parent. */
    private fun click(view: View) {
        var target = view
        // The walk climbs to the first clickable ancestor, so a tap on inner text or an icon
        // reaches the listener that the layout sets on its container.
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        settle()
    }

    /**
     * A view holder exists only for positions that are laid out, so callers scroll to a position
     * before asking for it.
     */
    private fun item(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
    /**
     * The pager's first child is its internal RecyclerView, and the page shown is the item at
     * currentItem.
     */
    private fun page(activity: PreviewActivity) =
        item(activity.binding.viewPager.getChildAt(0) as RecyclerView, activity.binding.viewPager.currentItem)

    /**
     * The view comes from the most recently shown dialog, so each menu has to be opened by a click
     * just before its views are read.
     */
    private fun dialogView(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)
    /**
     * first() takes the current emission as a snapshot, so tests wrap it in until when a write may
     * still be pending.
     */
    private fun favorites() = runBlocking { component.favoriteRepository.getFavorites().first().map { it.toWallPaper() } }
    private fun history() = runBlocking { component.historyRepository.getHistory().first().map { it.toWallPaper() } }
    private fun isSet(which: Int) = wallpapers.getBitmap(which) != null
    /**
     * The app builds image URLs from this key, so pointing it at the server or at a dead port
     * decides whether image downloads succeed.
     */
    private fun imageRoot(base: String) = MMKV.defaultMMKV().encode("keyRootImageUrl", base + "images/")

    @Test
    fun categoryCardOpensItsWallpapersWithNativeAdCellsFavouriteTapToPreviewAndBack() {
        setOnline(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        click(main.findViewById(R.id.cardAmazingCat))
        val category = start(ListOfContentCategoryActivity::class.java)
        assertEquals(app.getString(R.string.amazing_cat), category.binding.textTitle.text.toString())
        assertEquals(View.GONE, category.binding.loading.visibility)
        assertEquals(View.GONE, category.binding.emptyLayout.visibility)
        val adapter = category.binding.recyclerViewImage.adapter as EpoxyControllerAdapter
        // The category shows six models, with the native ad cell last, at position 5.
        assertEquals(6, adapter.itemCount)
        assertTrue(adapter.getModelAtPosition(5) is ItemContentAdsNativeBindingModel)

        // The list's first child is the RecyclerView that holds the cells, which item and the data
        // binding lookup read from.
        val cells = category.binding.recyclerViewImage.getChildAt(0) as RecyclerView
        val cell = DataBindingUtil.getBinding<ImageItemCardBinding>(item(cells, 0))!!
        click(cell.actionLayout)
        // The like is written asynchronously, so the label is polled until it shows the count with
        // the user's like.
        until { cell.labelText.text.toString() == "13" }
        assertEquals("the count includes the user's like", "13", cell.labelText.text.toString())
        assertEquals(listOf(1), favorites().map { it.wallpaperId })

        click(cell.rootLayout)
        // The tap records the PreviewActivity start instead of running it, so the test reads the
        // extras it carries.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(PreviewActivity::class.java.name, opened.component!!.className)
        assertEquals(1, opened.getParcelableExtra<WallPaper>("currWallPaper")!!.wallpaperId)
        assertEquals(6, opened.getParcelableArrayListExtra<WallPaper>("wallpapers")!!.size)

        // Moving to position 5 lays out the ad cell, so item can find its view holder.
        category.binding.recyclerViewImage.setCurrentItem(5, false)
        settle()
        val adCell = item(cells, 5).findViewById<OneNativeContainerFullScreen>(R.id.nativeFullScreen)
        assertTrue("a native ad fills the ad cell", adCell.frameContainer.childCount > 0)

        click(category.binding.imageCheck)
        assertTrue(category.isFinishing)
    }

    @Test
    fun categoryWithoutTheFeedShowsTheEmptyStateAndTryAgainRefetches() {
        // Starting on port 0 and stopping at once leaves a free port where nothing listens.
        // Requests to it fail quickly, and the same port can be bound again later.
        val port = WallpaperApiServer.start(0, data).let { it.stop(0); it.address.port }
        // The app reads its API base URL from this property. The finally block restores the class
        // server's URL, so later tests reach it again.
        System.setProperty("wallpaper.api.url", "http://127.0.0.1:$port/")
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            settle()
            // Opened without its extra, the screen shows category 1.
            val category = start(ListOfContentCategoryActivity::class.java, Intent(app, ListOfContentCategoryActivity::class.java))
            assertEquals(app.getString(R.string.amazing_cat), category.binding.textTitle.text.toString())
            assertEquals(View.VISIBLE, category.binding.emptyLayout.visibility)

            click(category.binding.tvTryAgain)
            until { category.binding.loading.visibility == View.GONE }
            assertEquals("a failed retry shows the empty state again", View.VISIBLE, category.binding.emptyLayout.visibility)

            // The server is restarted on the same port, so the unchanged URL now answers and the
            // next retry succeeds.
            val server = WallpaperApiServer.start(port, data)
            try {
                click(category.binding.tvTryAgain)
                until { category.binding.loading.visibility == View.GONE }
                assertEquals(View.GONE, category.binding.emptyLayout.visibility)
                assertEquals(6, category.binding.recyclerViewImage.adapter!!.itemCount)
            } finally {
                server.stop(0)
            }
        } finally {
            System.setProperty("wallpaper.api.url", base)
        }
    }

    @Test
    fun previewAndCategoryGiveEachAdCellOfALongListItsOwnId() {
        // Eleven wallpapers with ids 1 to 11 make each list long enough for two ad cells. The
        // check requires them to carry different model ids.
        val many = (1..11).map { rose.copy(wallpaperId = it) }
        fun adIds(adapter: EpoxyControllerAdapter) =
            adapter.copyOfModels.filterIsInstance<ItemContentAdsNativeBindingModel>().map { it.id() }
        PreviewActivity.launch(host(), ArrayList(many), many[0])
        val preview = start(PreviewActivity::class.java)
        assertEquals(2, adIds(preview.binding.viewPager.adapter as EpoxyControllerAdapter).distinct().size)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        val category = start(ListOfContentCategoryActivity::class.java, Intent(app, ListOfContentCategoryActivity::class.java))
        // Setting the home data directly feeds the same eleven wallpapers to the category screen,
        // with no server round trip.
        HomeStateHolder.getHomeDataLiveData().value = HomeDataModel(listOf(GroupedWallpaper(many, 1)))
        settle()
        assertEquals(2, adIds(category.binding.recyclerViewImage.adapter as EpoxyControllerAdapter).distinct().size)
    }

    @Test
    fun previewStartsAtTheTappedWallpaperWithSnowAutoScrollFavouriteSharePhonePreviewAndBack() {
        imageRoot(base)
        // sky, the tapped wallpaper, is at index 1 of the list, which is where the pager is
        // expected to start.
        PreviewActivity.launch(host(), arrayListOf(rose, sky), sky)
        val preview = start(PreviewActivity::class.java)
        assertEquals(1, preview.binding.viewPager.currentItem)

        // The snow button toggles: the first tap starts flakes and the second clears them at once.
        click(page(preview).findViewById(R.id.imgSnow))
        assertTrue("flakes fall", preview.binding.snowFlakesLayout.childCount > 0)
        click(page(preview).findViewById(R.id.imgSnow))
        assertEquals(0, preview.binding.snowFlakesLayout.childCount)

        // With two pages, each 4 s of looper time moves one page and wraps from the last to the
        // first. After the second tap stops scrolling, 8 s pass with no change.
        click(page(preview).findViewById(R.id.textViewScroll))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals("auto-scroll wraps from the last page to the first", 0, preview.binding.viewPager.currentItem)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals(1, preview.binding.viewPager.currentItem)
        click(page(preview).findViewById(R.id.textViewScroll))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8))
        assertEquals(1, preview.binding.viewPager.currentItem)

        click(page(preview).findViewById(R.id.textViewFavorite))
        until { favorites().isNotEmpty() }
        assertEquals(listOf(sky), favorites())

        clearFileProviderPaths()
        click(page(preview).findViewById(R.id.textViewMore))
        // Share starts a chooser whose wrapped intent carries a content URI from the app's
        // FileProvider authority.
        click(dialogView(R.id.textViewShare))
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.pelnelia.aesthetic.wallpaper.fileprovider", shared.authority)

        click(page(preview).findViewById(R.id.textViewMore))
        // The phone preview hides the logo and the container two levels above the set-home button;
        // tapping the page brings both back.
        click(dialogView(R.id.textViewTest))
        assertEquals(app.getString(R.string.you_phone_wallpaper_will_display_like_this), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, preview.binding.logoImage.visibility)
        assertEquals(View.GONE, page(preview).findViewById<View>(R.id.textViewSetHome).let { it.parent.parent as View }.visibility)
        click(page(preview))
        assertEquals(View.VISIBLE, preview.binding.logoImage.visibility)
        assertEquals(View.VISIBLE, page(preview).findViewById<View>(R.id.textViewSetHome).let { it.parent.parent as View }.visibility)

        click(preview.binding.logoImage)
        assertTrue(preview.isFinishing)
    }

    private fun assertSuccessOpened(wallPaper: WallPaper, type: Int) {
        // Setting runs off the main thread, so the test waits for the success start. The path
        // extra must name a non-empty saved image.
        until { shadowOf(app).peekNextStartedActivity() != null }
        val success = shadowOf(app).nextStartedActivity
        assertEquals(SuccessActivity::class.java.name, success.component!!.className)
        assertEquals(wallPaper, success.getParcelableExtra<WallPaper>("wallpaper"))
        assertEquals(type, success.getIntExtra("typeSetWallpaper", -1))
        assertTrue(File(success.getStringExtra("path")!!).length() > 0)
    }

    @Test
    fun settingAFreeWallpaperGoesThroughThePopupAndAPremiumOneThroughTheRewardedAdThenHistoryAndSuccess() {
        setOnline(true)
        imageRoot(base)
        PreviewActivity.launch(host(), arrayListOf(rose, sky), rose)
        val preview = start(PreviewActivity::class.java)

        // The typeSetWallpaper values asserted here are 0 for the home screen only, 2 for both
        // screens and 1 for the lock screen, as the flags checked after each one show.
        click(page(preview).findViewById(R.id.textViewSetHome))
        assertSuccessOpened(rose, 0)
        assertEquals(listOf(rose), history())
        assertTrue(isSet(WallpaperManager.FLAG_SYSTEM))
        assertFalse(isSet(WallpaperManager.FLAG_LOCK))

        click(page(preview).findViewById(R.id.textViewMore))
        click(dialogView(R.id.textViewBoth))
        assertSuccessOpened(rose, 2)
        assertTrue(isSet(WallpaperManager.FLAG_LOCK))

        // On sky, set-lock opens a dialog and starts nothing until the dialog's linearSaveFav
        // button is clicked.
        preview.binding.viewPager.setCurrentItem(1, false)
        settle()
        click(page(preview).findViewById(R.id.textViewSetLock))
        assertTrue("premium asks to unlock first", ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(app).peekNextStartedActivity())
        click(dialogView(R.id.linearSaveFav))
        assertSuccessOpened(sky, 1)
        assertEquals(setOf(rose, sky), history().toSet())
    }

    @Test
    @Config(shadows = [RefusingWallpaperManager::class])
    fun offlineAPremiumWallpaperStaysLockedAndAFailedSetShowsItsToast() {
        imageRoot(base)
        // Without the tapped wallpaper, the pager starts at the first one.
        val intent = Intent(app, PreviewActivity::class.java).putParcelableArrayListExtra("wallpapers", arrayListOf(rose, sky))
        val preview = start(PreviewActivity::class.java, intent)
        assertEquals(0, preview.binding.viewPager.currentItem)

        click(page(preview).findViewById(R.id.textViewSetHome))
        until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.set_wallpaper_failure_try_again), ShadowToast.getTextOfLatestToast())

        preview.binding.viewPager.setCurrentItem(1, false)
        settle()
        click(page(preview).findViewById(R.id.textViewSetLock))
        // Confirming the unlock dialog here starts no success screen and adds no history, so the
        // wallpaper stays locked.
        click(dialogView(R.id.linearSaveFav))
        settle()
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertEquals(emptyList<WallPaper>(), history())
    }

    /**
     * An 8×8 red bitmap is saved to internal storage, and its path is passed as the success
     * screen's path extra.
     */
    private fun savedImage() = ImageSharer.saveBitmapToInternalStorage(
        app, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }, "shared_image.png")

    @Test
    fun successShowsTheImageTogglesFavouriteRemovesTheWatermarkFromTheOriginalAndGoesHome() {
        imageRoot(base)
        SuccessActivity.start(host(), savedImage(), rose, 1)
        val success = start(SuccessActivity::class.java)
        // The image is decoded asynchronously, so the test polls until a drawable is set.
        until { success.binding.imageView.drawable != null }
        assertTrue(success.binding.imageView.drawable != null)

        click(success.binding.linearSaveFav)
        until { favorites().isNotEmpty() }
        assertEquals(listOf(rose), favorites())
        assertEquals(app.getString(R.string.saved), success.binding.tvFavorite.text.toString())
        click(success.binding.linearSaveFav)
        until { favorites().isEmpty() }
        assertEquals(app.getString(R.string.save_to_favorites), success.binding.tvFavorite.text.toString())

        // The watermark switch opens an offer dialog. Confirming it fetches the original from the
        // image root and sets it as type 1, the lock screen. The switch is then disabled, so the
        // removal cannot run twice.
        click(success.binding.switchWatermark)
        click(dialogView(R.id.linearSaveFav))
        until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.set_wallpaper_successfully), ShadowToast.getTextOfLatestToast())
        assertTrue("type 1 sets the lock screen", isSet(WallpaperManager.FLAG_LOCK))
        assertFalse(isSet(WallpaperManager.FLAG_SYSTEM))
        assertFalse(success.binding.switchWatermark.isEnabled)

        click(success.binding.imageHome)
        val home = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        // The flags are tested with a bitwise and, so other flags may also be set.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(success.isFinishing)
    }

    @Test
    fun successWithoutItsTypeSetsHomeAndARemovalThatFailedCanBeTriedAgain() {
        // The image root points at a dead port, so the first removal fails, shows the error toast
        // and turns the switch back off.
        val port = WallpaperApiServer.start(0, data).let { it.stop(0); it.address.port }
        imageRoot("http://127.0.0.1:$port/")
        // With no typeSetWallpaper extra, the later removal sets only the home screen, as the flag
        // checks show.
        val intent = Intent(app, SuccessActivity::class.java).putExtra("path", savedImage()).putExtra("wallpaper", rose)
        val success = start(SuccessActivity::class.java, intent)

        click(success.binding.switchWatermark)
        click(dialogView(R.id.linearSaveFav))
        until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.something_went_wrong_nplease_try_again), ShadowToast.getTextOfLatestToast())
        assertFalse(success.binding.switchWatermark.isChecked)

        val server = WallpaperApiServer.start(port, data)
        try {
            // After the reset, getLatestDialog returns a dialog only if the switch shows a new
            // one, which proves the offer comes again.
            ShadowDialog.reset()
            click(success.binding.switchWatermark)
            assertTrue("the offer comes again", ShadowDialog.getLatestDialog()?.isShowing == true)
            click(dialogView(R.id.linearSaveFav))
            until { isSet(WallpaperManager.FLAG_SYSTEM) }
            assertTrue(isSet(WallpaperManager.FLAG_SYSTEM))
            assertFalse(isSet(WallpaperManager.FLAG_LOCK))
        } finally {
            server.stop(0)
        }
        click(success.binding.imageBack)
        assertTrue(success.isFinishing)
    }

    /** The settings tab of a started MainActivity, as the user reaches it. */
    private fun settings() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        settle()
        click(it.findViewById(R.id.tabProfile))
    }

    @Test
    fun languageFromSettingsListsTheLanguagesChecksATapAndAppliesOrCloses() {
        // LanguagePrefs is process-wide: a fresh one, as a new process has.
        LanguagePrefs.prefs = null
        LanguagePrefs.init(app)
        click(settings().findViewById(R.id.layoutLanguage))
        val fromSettings = shadowOf(app).nextStartedActivity
        var language = start(LanguageActivity::class.java, fromSettings)
        fun checked() = (language.binding.recyclerView.adapter as EpoxyControllerAdapter).copyOfModels
            .map { it as ItemLanguageBindingModel }.filter { it.isChecked }.map { it.name }
        // The nine languages start with English checked on fresh prefs. Position 3 is French and
        // position 1 is Japanese, as the later assertions show.
        assertEquals(9, language.binding.recyclerView.adapter!!.itemCount)
        assertEquals(listOf("English"), checked())

        click(item(language.binding.recyclerView, 3))
        assertEquals(listOf("French"), checked())
        assertEquals(View.VISIBLE, language.binding.imageViewThird.visibility)
        // The close button discards the tapped language, while the checkmark at imageViewThird
        // applies it and sets the app locales.
        click(language.binding.imageViewFirst)
        assertTrue(language.isFinishing)
        assertEquals("close discards the choice", "en", LanguagePrefs.selectedLanguage)

        // A copy of the settings intent opens the screen again the same way, with its close
        // button.
        language = start(LanguageActivity::class.java, Intent(fromSettings))
        click(item(language.binding.recyclerView, 3))
        click(language.binding.imageViewThird)
        assertTrue(language.isFinishing)
        assertEquals("fr", LanguagePrefs.selectedLanguage)
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())

        // Opened from elsewhere, the screen has no close button and back applies the choice.
        language = start(LanguageActivity::class.java, Intent(app, LanguageActivity::class.java))
        assertEquals(View.GONE, language.binding.imageViewFirst.visibility)
        click(item(language.binding.recyclerView, 1))
        language.onBackPressed()
        assertTrue(language.isFinishing)
        assertEquals("ja", LanguagePrefs.selectedLanguage)
        // Application locales are process-wide, so they are cleared to keep later tests from
        // running under Japanese.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
    }

    @Test
    fun historyFromSettingsListsTheHistoryAndItsMenuSetsTogglesFavouriteAndRemoves() {
        imageRoot(base)
        // History is inserted directly through the repository before the screen opens.
        component.historyRepository.insert(rose.toHistoryEntity())
        component.historyRepository.insert(sky.toHistoryEntity())
        click(settings().findViewById(R.id.layoutHistory))
        val history = start(HistoryActivity::class.java)
        val list = history.binding.recyclerViewImage as EpoxyRecyclerView
        assertEquals(2, list.adapter!!.itemCount)
        // The cell is found by image URL, so the test does not depend on the order in which
        // history is listed.
        fun open(wallPaper: WallPaper) = click(item(list, (list.adapter as EpoxyControllerAdapter).copyOfModels
            .indexOfFirst { (it as FavoriteItemModel).imageUrl == wallPaper.imageUrl() }))

        open(rose)
        click(dialogView(R.id.textViewHome))
        until { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.set_wallpaper_successfully), ShadowToast.getTextOfLatestToast())
        assertTrue(isSet(WallpaperManager.FLAG_SYSTEM))
        assertFalse(isSet(WallpaperManager.FLAG_LOCK))

        open(rose)
        assertEquals(app.getString(R.string.save_to_favorites), (dialogView(R.id.textViewAddToFavorite) as TextView).text.toString())
        click(dialogView(R.id.textViewAddToFavorite))
        until { favorites().isNotEmpty() }
        assertEquals(listOf(rose), favorites())
        open(rose)
        assertEquals(app.getString(R.string.remove_from_favorites), (dialogView(R.id.textViewAddToFavorite) as TextView).text.toString())
        // Removal needs two steps: the menu's remove item, then the confirm button in the dialog
        // that follows.
        click(dialogView(R.id.textViewRemove))
        click(dialogView(R.id.textRemove))
        until { history().size == 1 }
        assertEquals(listOf(sky), history())
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun previewForYouOpensItsLayout() {
        val activity = Robolectric.buildActivity(PreviewForYouActivity::class.java).setup().get()
        assertTrue(activity.binding.root.isShown)
        // The binding root is the direct child of android.R.id.content, so it is the activity's
        // content view.
        assertEquals(activity.findViewById<View>(android.R.id.content), activity.binding.root.parent)
    }

    /** A wallpaper manager that refuses every image, as a device can. */
    @Implements(WallpaperManager::class)
    class RefusingWallpaperManager : ShadowWallpaperManager() {
        @Implementation
        override fun setBitmap(fullImage: Bitmap?, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int =
            throw IOException("refused")
    }

    companion object {
        /**
         * The server's response files are read from this path, relative to the test's working
         * directory.
         */
        private val data = Paths.get("stubs/wallpaperapi")
        private lateinit var server: HttpServer
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = startWallpaperServer()
            // base is read from the property after the server starts; the tests override that
            // property and restore it from base.
            base = System.getProperty("wallpaper.api.url")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop(0)
    }
}

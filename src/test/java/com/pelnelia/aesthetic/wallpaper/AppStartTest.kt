/*
 * Robolectric tests of how the wallpaper app starts and how it wires its dependencies. The first
 * test resolves the launcher intent, builds the splash activity on a fresh first-run LanguagePrefs
 * and waits, with real sleeps and looper time, until the language fragment is visible. The second
 * test gets a view model through viewModels, adds a favourite and reads it back from the
 * repository that the application's generated component holds. The favourite coming back shows
 * that both use the same store.
 */
package com.pelnelia.aesthetic.wallpaper

import testing.setOnline
import android.app.Application
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.activity.viewModels
import androidx.test.core.app.ApplicationProvider
import app.onboarding.LanguageFragment
import app.util.LanguagePrefs
import app.wallpaper.home.WallpaperViewModel
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper
import com.pelnelia.aesthetic.wallpaper.presentation.newflow.splash.SplashNewActivity
import com.pelnelia.aesthetic.wallpaper.presentation.previewForYou.PreviewForYouActivity
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import mapper.toWallPaper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun launcherShowsTheSplashThenTheLanguageScreenOnAFirstRun() {
        // The cast to AmobearApp in the second test depends on this being the application class
        // Robolectric creates.
        assertTrue(app is AmobearApp)
        // A first run: LanguagePrefs is a process-wide object, so a fresh one as a new process has.
        LanguagePrefs.prefs = null
        LanguagePrefs.init(app)
        setOnline(true)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashNewActivity::class.java.name, intent.component!!.className)
        val splash = Robolectric.buildActivity(SplashNewActivity::class.java, intent).setup().get()
        assertTrue(splash.window.decorView.isShown)
        // 20 rounds give the ads SDK's thread about 400 ms of real time and the main looper 20 ×
        // 500 ms = 10 s of its clock, enough for the splash to move on to the language screen.
        repeat(20) {
            Thread.sleep(20) // the ads SDK starts on a background thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        assertTrue(splash.supportFragmentManager.fragments.any { it is LanguageFragment && it.isVisible })
    }

    @Test
    fun viewModelsGetsAViewModelBuiltByTheComponentWithItsRepositories() = runBlocking {
        val activity = Robolectric.buildActivity(PreviewForYouActivity::class.java).setup().get()
        val viewModel by activity.viewModels<WallpaperViewModel>()
        val wallPaper = WallPaper(false, 1, 0, "sky.png", 9, "Sky", "sky_thumb.png", 1)
        viewModel.addFavorite(wallPaper)
        val component = (app as AmobearApp).generatedComponent() as AppComponentHolder.AppComponentImpl
        val favorites = component.favoriteRepository.getFavorites().first { it.isNotEmpty() }
        // Mapping the stored entities back with toWallPaper means the whole round trip must
        // preserve every field for the lists to be equal.
        assertEquals(listOf(wallPaper), favorites.map { it.toWallPaper() })
    }
}

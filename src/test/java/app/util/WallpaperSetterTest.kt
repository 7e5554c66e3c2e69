/*
 * Drives WallpaperSetter's home, lock, both and URL-based setters and reads back what
 * ShadowWallpaperManager stored for each flag. The setters answer on the main looper after
 * background work, so every call goes through awaitResult, which polls until its callback arrives.
 * The URL case serves a PNG from MockWebServer and points the image root kept in MMKV at that
 * server.
 */
package app.util

import android.app.WallpaperManager
import android.graphics.Bitmap
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper
import com.tencent.mmkv.MMKV
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class WallpaperSetterTest {
    private val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val shadowManager = shadowOf(context.getSystemService(WallpaperManager::class.java))

    /**
     * Solid-colour 4×4 bitmaps, so the pixel at 0,0 tells which call set a screen.
     */
    private fun bitmap(color: Int) =
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }

    /** The setters work on an IO thread and answer on the main looper. */
    private fun awaitResult(start: ((Boolean) -> Unit) -> Unit): Boolean {
        var result: Boolean? = null
        start { result = it }
        // Each pass idles the main looper, so a posted answer can run, and sleeps, so the
        // background thread gets time; after 10 s a still-null result fails at result!!.
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return result!!
    }

    /**
     * Each reads pixel 0,0 of the bitmap stored for one flag, or null when that screen was never
     * set.
     */
    private fun homeColor() = shadowManager.getBitmap(WallpaperManager.FLAG_SYSTEM)?.getPixel(0, 0)
    private fun lockColor() = shadowManager.getBitmap(WallpaperManager.FLAG_LOCK)?.getPixel(0, 0)

    @Test
    fun setsTheHomeTheLockAndBothScreens() {
        assertTrue(awaitResult { WallpaperSetter.setHomeBitmap(context, bitmap(Color.RED), it) })
        assertEquals(Color.RED, homeColor())
        // Setting the home screen alone leaves the lock slot empty.
        assertNull(lockColor())

        assertTrue(awaitResult { WallpaperSetter.setLockBitmap(context, bitmap(Color.BLUE), it) })
        assertEquals(Color.RED, homeColor())
        assertEquals(Color.BLUE, lockColor())

        assertTrue(awaitResult { WallpaperSetter.setBitmapBoth(context, bitmap(Color.GREEN), it) })
        assertEquals(Color.GREEN, homeColor())
        assertEquals(Color.GREEN, lockColor())
    }

    @Test
    fun setsBothScreensFromTheWallpapersImageUrl() {
        val png = ByteArrayOutputStream().also { bitmap(Color.YELLOW).compress(Bitmap.CompressFormat.PNG, 100, it) }
        MockWebServer().use { server ->
            repeat(2) { server.enqueue(MockResponse().setBody(Buffer().write(png.toByteArray()))) }
            server.start()
            // MMKV has to be initialised before defaultMMKV can be used.
            MMKV.initialize(context)
            // The root ends in /images/, so joined with wallpaperFull full.png the request path
            // becomes /images/full.png.
            MMKV.defaultMMKV().encode("keyRootImageUrl", server.url("/images/").toString())

            val wallPaper = WallPaper(wallpaperFull = "full.png")
            assertTrue(awaitResult { WallpaperSetter.setWallpaperBoth(context, wallPaper, it) })

            assertEquals("/images/full.png", server.takeRequest().path)
            assertEquals(Color.YELLOW, homeColor())
            assertEquals(Color.YELLOW, lockColor())
        }
    }
}

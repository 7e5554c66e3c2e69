/*
 * Sets the device wallpaper on the home screen, the lock screen or both, from either a WallPaper
 * whose image is downloaded or an already decoded Bitmap. Each single-target method runs the
 * blocking download, decode and WallpaperManager.setBitmap call in a new coroutine on the IO
 * dispatcher, then reports true or false through onComplete on the main dispatcher. The "Both"
 * methods start the home and lock variants together and merge their two results into one callback.
 * No state is kept between calls.
 */
package app.util

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.pelnelia.aesthetic.wallpaper.data.remote.models.WallPaper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.URL

object WallpaperSetter {

    /**
     * The home and lock jobs run concurrently and each downloads the image itself; whichever
     * reports second sees the other's non-null result and passes the AND, e.g. home true and lock
     * false gives onComplete(false).
     */
    fun setWallpaperBoth(context: Context?, wallPaper: WallPaper, onComplete: (Boolean) -> Unit) {
        if (context == null) {
            onComplete(false)
            return
        }
        // onComplete fires once both the home and the lock screen results are in
        var homeSuccess: Boolean? = null
        // Null means that target has not reported yet; both callbacks are delivered on the main
        // dispatcher, so the two checks do not interleave.
        var lockSuccess: Boolean? = null

        setHomeWallpaper(context, wallPaper) { success ->
            homeSuccess = success
            if (lockSuccess != null) {
                onComplete(homeSuccess!! && lockSuccess!!)
            }
        }

        setLockWallpaper(context, wallPaper) { success ->
            lockSuccess = success
            if (homeSuccess != null) {
                onComplete(homeSuccess!! && lockSuccess!!)
            }
        }
    }

    /**
     * Same merging as setWallpaperBoth, but both targets share the given bitmap and nothing is
     * downloaded.
     */
    fun setBitmapBoth(context: Context?, bitmap: Bitmap, onComplete: (Boolean) -> Unit) {
        if (context == null) {
            onComplete(false)
            return
        }
        var homeSuccess: Boolean? = null
        var lockSuccess: Boolean? = null

        setHomeBitmap(context, bitmap) { success ->
            homeSuccess = success
            if (lockSuccess != null) onComplete(homeSuccess!! && lockSuccess!!)
        }

        setLockBitmap(context, bitmap) { success ->
            lockSuccess = success
            if (homeSuccess != null) onComplete(homeSuccess!! && lockSuccess!!)
        }
    }

    /**
     * A null context fails at once, synchronously on the caller's thread, instead of on the main
     * dispatcher.
     */
    fun setHomeWallpaper(context: Context?, wallPaper: WallPaper, onComplete: (Boolean) -> Unit) {
        if (context == null) {
            onComplete(false)
            return
        }
        // The manager is looked up on the calling thread before the coroutine starts, so only the
        // network and decode work moves to IO.
        val wallpaperManager = context.getSystemService(WallpaperManager::class.java)
        try {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val inputStream =
                        URL(wallPaper.imageUrl()).openConnection().getInputStream()
                    // use closes the connection's stream once decoding finishes, even if decoding
                    // throws.
                    val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                    // A null crop rectangle means the whole bitmap is used, true allows backup,
                    // and FLAG_SYSTEM limits the change to the home screen.
                    wallpaperManager.setBitmap(
                        bitmap,
                        null,
                        true,
                        WallpaperManager.FLAG_SYSTEM
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) { onComplete(false) }
                    // Returning here keeps a failed attempt from also reporting success below.
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    onComplete(true)
                }
            }
        } catch (e: Exception) {
            // This outer handler only sees exceptions raised while launching the coroutine;
            // failures inside it are handled by the inner catch.
            e.printStackTrace()
            onComplete(false)
        }
    }

    /**
     * Same flow as setHomeWallpaper minus the download, so only setBitmap can fail inside the
     * coroutine.
     */
    fun setHomeBitmap(context: Context?, bitmap: Bitmap, onComplete: (Boolean) -> Unit) {
        if (context == null) {
            onComplete(false)
            return
        }
        val wallpaperManager = context.getSystemService(WallpaperManager::class.java)
        try {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) { onComplete(false) }
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    onComplete(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onComplete(false)
        }
    }

    /**
     * Identical to setHomeWallpaper except that FLAG_LOCK targets the lock screen.
     */
    fun setLockWallpaper(context: Context?, wallPaper: WallPaper, onComplete: (Boolean) -> Unit) {
        if (context == null) {
            onComplete(false)
            return
        }
        val wallpaperManager = context.getSystemService(WallpaperManager::class.java)
        try {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val inputStream =
                        URL(wallPaper.imageUrl()).openConnection().getInputStream()
                    val bitmap = inputStream.use { BitmapFactory.decodeStream(it) }
                    wallpaperManager.setBitmap(
                        bitmap,
                        null,
                        true,
                        WallpaperManager.FLAG_LOCK
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) { onComplete(false) }
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    onComplete(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onComplete(false)
        }
    }

    /**
     * Lock-screen counterpart of setHomeBitmap, using FLAG_LOCK.
     */
    fun setLockBitmap(context: Context?, bitmap: Bitmap, onComplete: (Boolean) -> Unit) {
        if (context == null) {
            onComplete(false)
            return
        }
        val wallpaperManager = context.getSystemService(WallpaperManager::class.java)
        try {
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) { onComplete(false) }
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    onComplete(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onComplete(false)
        }
    }
}

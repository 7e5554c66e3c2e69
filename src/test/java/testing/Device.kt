/*
 * Device helpers shared by the Robolectric tests. setOnline sets the network's capabilities to
 * online or offline, clearFileProviderPaths empties FileProvider's process-wide root cache between
 * tests, and startWallpaperServer serves the local wallpaper data and points the app's API setting
 * at it.
 */
package testing

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.nio.file.Paths
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import wallpaperapi.WallpaperApiServer

/** Robolectric's network has no internet capability: online gives it a validated one, offline none. */
fun setOnline(online: Boolean) {
    val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
    // A new capabilities object each call, so going offline also drops what an earlier online call
    // added.
    val capabilities = ShadowNetworkCapabilities.newInstance()
    if (online) {
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
    // Applied to the current active network, the one the app queries.
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/** FileProvider keeps the roots it first read for the process, while each test has its own app folders. */
fun clearFileProviderPaths() =
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

/** Starts the stand-in wallpaper server on a free port and points the app's API setting at it. */
fun startWallpaperServer(): HttpServer = WallpaperApiServer.start(0, Paths.get("stubs/wallpaperapi")).also {
    // Port 0 binds a free port, so the URL is built from the port actually bound, with the
    // trailing slash a base URL needs.
    System.setProperty("wallpaper.api.url", "http://127.0.0.1:${it.address.port}/")
}

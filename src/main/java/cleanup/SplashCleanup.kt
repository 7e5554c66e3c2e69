/*
 * Singleton with one release step: it clears InterstitialCache first, then asks the shared
 * NativeAdManager instance to refresh.
 */
package cleanup

import app.nativead.NativeAdManager
import splash.ads.InterstitialCache

/** Frees what the splash held when it is destroyed: the cached interstitial and the native-ad screen. */
object SplashCleanup {
    fun release() {
        InterstitialCache.clear()
        NativeAdManager.instance.refresh()
    }
}

/*
 * A process-wide object: save replaces any earlier ad and unit id together, and clear drops both.
 */
package splash.ads

import com.google.android.gms.ads.interstitial.InterstitialAd

/** Holds the loaded splash interstitial, with its ad unit, until it is shown or the splash goes. */
object InterstitialCache {
    private var interstitialAd: InterstitialAd? = null
    private var adUnitId: String? = null

    fun save(ad: InterstitialAd, adUnitId: String) {
        interstitialAd = ad
        this.adUnitId = adUnitId
    }

    fun clear() {
        interstitialAd = null
        adUnitId = null
    }
}

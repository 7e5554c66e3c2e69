/*
 * The ad view is filled first; then the container is cleared and given this one view, replacing
 * any earlier ad.
 */
package splash

import android.view.ViewGroup
import com.core.adslib.sdk.OnePublisherNativeAdUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/** Fills a native ad's views and puts its view, alone, into the container. */
object NativeAdPopulator {
    fun populate(ad: NativeAd, adView: NativeAdView, container: ViewGroup) {
        OnePublisherNativeAdUtils().populateNativeAdView(ad, adView)
        container.removeAllViews()
        container.addView(adView)
    }
}

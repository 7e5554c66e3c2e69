/*
 * Pairs a native ad, which may be null, with its id, and adds mutable impression, click and
 * position-name fields that default to false, false and empty.
 */
package com.core.adslib.sdk.ad.model

import com.google.android.gms.ads.nativead.NativeAd

data class NativeAdsCache(
    val nativeCache: NativeAd?,
    val idAds: String,
    var isImpression: Boolean = false,
    var isClicked: Boolean = false,
    var posName: String = ""
)

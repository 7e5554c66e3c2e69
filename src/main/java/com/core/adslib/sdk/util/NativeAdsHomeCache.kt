package com.core.adslib.sdk.util

import android.content.Context

/**
 * Owner of the home screen's native ad loaders.
 */
class NativeAdsHomeCache(val context: Context)

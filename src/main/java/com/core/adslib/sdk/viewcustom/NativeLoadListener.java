/*
 * Two outcome callbacks for a native ad load; implementers must handle both.
 */
package com.core.adslib.sdk.viewcustom;

/**
 * Load result of a native ad.
 */
public interface NativeLoadListener {
    void onAdLoaded();

    void onAdFailed();
}

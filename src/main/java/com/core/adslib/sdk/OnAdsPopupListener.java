/*
 * Callbacks for a popup ad's load failure, opening and closing.
 */
package com.core.adslib.sdk;

public interface OnAdsPopupListener {
    void onAdLoadFailed();
    void onAdOpened();
    void onAdsClose();
}

/*
 * Subclass of the SDK's video lifecycle callbacks that overrides nothing, so every event keeps the
 * base behavior.
 */
package com.core.adslib.sdk.util

import com.google.android.gms.ads.VideoController

class HomeVideoLifecycleCallbacks : VideoController.VideoLifecycleCallbacks() {

}

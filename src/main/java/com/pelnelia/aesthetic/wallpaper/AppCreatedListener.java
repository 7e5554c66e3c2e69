/*
 * One-method callback that hands an AmobearApp instance to the implementer.
 */
package com.pelnelia.aesthetic.wallpaper;

public interface AppCreatedListener {
    void onAppCreated(AmobearApp app);
}

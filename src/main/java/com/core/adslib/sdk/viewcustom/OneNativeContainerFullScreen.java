/*
 * FrameLayout subclass used as a full-screen slot for a native ad.
 */
package com.core.adslib.sdk.viewcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Full-screen container for a native ad, declared in layouts; the ad goes into its frame.
 */
public class OneNativeContainerFullScreen extends FrameLayout {
    public OneNativeContainerFullScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the container itself rather than a child frame, so ad views are added directly to
     * this layout.
     */
    public FrameLayout getFrameContainer() {
        return this;
    }
}

/*
 * FrameLayout subclass used as a layout slot that holds a banner ad view.
 */
package com.core.adslib.sdk.viewcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container for a banner ad, declared in layouts.
 */
public class OneBannerContainer extends FrameLayout {
    /**
     * The (Context, AttributeSet) constructor is the one layout inflation calls, so it must stay
     * public.
     */
    public OneBannerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

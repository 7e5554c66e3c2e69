/*
 * FrameLayout subclass that serves as a layout slot for a medium native ad.
 */
package com.core.adslib.sdk.viewcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container for a medium native ad, declared in layouts.
 */
public class OneNativeContainerMedium extends FrameLayout {
    /**
     * Inflation from XML uses this two-argument constructor, so it must stay public.
     */
    public OneNativeContainerMedium(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * FrameLayout subclass used as the layout slot for a native ad view.
 */
package com.core.adslib.sdk.viewcustom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container for a native ad, declared in layouts.
 */
public class OneNativeContainer extends FrameLayout {
    /**
     * Layout inflation calls this two-argument constructor, so it must stay public.
     */
    public OneNativeContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

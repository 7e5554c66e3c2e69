/*
 * Holds the full-screen native ad container view and a mutable AdManager field, for a layout whose
 * subclass finds the view and may set the manager later.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.viewcustom.OneNativeContainerFullScreen;

public abstract class NativeAdFullScreenBinding
        extends ViewDataBinding {
    public AdManager adManager;
    public final OneNativeContainerFullScreen nativeFullScreen;

    public NativeAdFullScreenBinding(Object object, View view, int n, OneNativeContainerFullScreen oneNativeContainerFullScreen) {
        super(object, view, n);
        this.nativeFullScreen = oneNativeContainerFullScreen;
    }
}

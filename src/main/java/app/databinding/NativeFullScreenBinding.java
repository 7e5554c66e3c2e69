/*
 * Keeps a final reference to the full-screen native ad container passed in by a subclass;
 * ViewDataBinding receives the other constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.core.adslib.sdk.viewcustom.OneNativeContainerFullScreen;

public abstract class NativeFullScreenBinding
        extends ViewDataBinding {
    public final OneNativeContainerFullScreen nativeFullScreen;

    public NativeFullScreenBinding(Object object, View view, int n, OneNativeContainerFullScreen oneNativeContainerFullScreen) {
        super(object, view, n);
        this.nativeFullScreen = oneNativeContainerFullScreen;
    }
}

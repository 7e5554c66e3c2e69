/*
 * Binds a layout with one full-screen native ad container: mapBindings fills a two-slot array,
 * slot 1 goes to the parent as nativeFullScreen and slot 0 is the root. setVariable routes
 * variable id 1 to setAdManager, which only stores the manager. The dirty flag is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, each under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelia.aesthetic.wallpaper.R;
import com.core.adslib.sdk.AdManager;
import com.core.adslib.sdk.viewcustom.OneNativeContainerFullScreen;

public class NativeAdScreenBinding
        extends NativeAdFullScreenBinding {
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        NativeAdScreenBinding.sViewsWithIds.put(R.id.nativeFullScreen, 1);
    }

    public NativeAdScreenBinding(DataBindingComponent bindingComponent, View v) {
        // Two slots: index 0 for the root and index 1 for R.id.nativeFullScreen, as listed in
        // sViewsWithIds.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 2, null, sViewsWithIds));
    }

    public NativeAdScreenBinding(DataBindingComponent bindingComponent, View v, Object[] arr) {
        super(bindingComponent, v, 0, (OneNativeContainerFullScreen) arr[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) arr[0];
        this.mboundView0.setTag(null);
        setRootTag(v);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks bit 2 (binary 10), where the other bindings here use bit 1. hasPendingBindings() and executeBindings() treat
            // any nonzero value alike.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    public void setAdManager(AdManager adManager) {
        // Stores the value only. No dirty bit is set and requestRebind() is not called.
        this.adManager = adManager;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled = true;
        // Variable id 1 carries the ad manager
        if (1 != variableId) {
            // Any other id is reported as false, telling the caller this binding did not take the
            // value.
            handled = false;
        } else {
            // The cast throws ClassCastException if a non-null value of another type arrives under
            // id 1.
            this.setAdManager((AdManager) value);
        }
        return handled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

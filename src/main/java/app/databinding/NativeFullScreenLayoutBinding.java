/*
 * Binds a layout whose only named view is a full-screen native ad container, taken from slot 1 of
 * a two-slot array built by mapBindings, with slot 0 as the root. There are no variables, so
 * binding work is just the dirty flag: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelia.aesthetic.wallpaper.R;
import com.core.adslib.sdk.viewcustom.OneNativeContainerFullScreen;

public class NativeFullScreenLayoutBinding
        extends NativeFullScreenBinding {
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        NativeFullScreenLayoutBinding.sViewsWithIds.put(R.id.nativeFullScreen, 1);
    }

    public NativeFullScreenLayoutBinding(DataBindingComponent bindingComponent, View v) {
        // The count 2 must equal the highest index in sViewsWithIds plus one, or reading arr[1]
        // would go out of range.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 2, null, sViewsWithIds));
    }

    public NativeFullScreenLayoutBinding(DataBindingComponent bindingComponent, View v, Object[] arr) {
        super(bindingComponent, v, 0, (OneNativeContainerFullScreen) arr[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) arr[0];
        this.mboundView0.setTag(null);
        setRootTag(v);
        // Runs last, so every field is assigned before requestRebind() is called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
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
        // Returns true for every id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change is never reported.
        return false;
    }
}

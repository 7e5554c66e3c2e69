/*
 * Builds the history list binding. mapBindings walks the inflated tree once and collects views
 * into a six-slot array by the ids in sViewsWithIds. The constructor then hands those slots to
 * ActivityHistoryBinding and tags the root. With no variables or observable fields, the dirty
 * flags only record that a rebind was requested, and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.core.adslib.sdk.viewcustom.OneBannerContainer;
import com.pelnelia.aesthetic.wallpaper.R;

/**
 * Concrete binding for the titled list layout, built on ActivityHistoryBinding. The root is a
 * ConstraintLayout.
 */
public class ActivityHistoryBindingImpl
        extends ActivityHistoryBinding {
    /**
     * Maps a view id to its slot in the array that mapBindings fills; slot 0, the root, has no
     * entry.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    /**
     * Read and written under the binding's monitor; a value of zero means there is no pending
     * work.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // This id comes from a different R class than the four below. Keys must still differ, or a
        // later put overwrites.
        ActivityHistoryBindingImpl.sViewsWithIds.put(R.id.top, 1);
        ActivityHistoryBindingImpl.sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.textTitle, 2);
        ActivityHistoryBindingImpl.sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.recyclerViewImage, 3);
        ActivityHistoryBindingImpl.sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.llAds, 4);
        ActivityHistoryBindingImpl.sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.adsBanner, 5);
    }

    public ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View v) {
        // Slot count 6 is the root at index 0 plus indices 1 to 5 registered above.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 6, null, sViewsWithIds));
    }

    public ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View v, Object[] arr) {
        // The arguments follow the superclass order adsBanner, llAds, recyclerViewImage,
        // textTitle, top, so the indices run from 5 down to 1.
        super(bindingComponent, v, 0, (OneBannerContainer) arr[5], (FrameLayout) arr[4], (EpoxyRecyclerView) arr[3], (AppCompatTextView) arr[2], (RelativeLayout) arr[1]);
        // Starts with every bit set. invalidateAll below narrows it to bit 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) arr[0];
        // Clears the layout tag on the root; setRootTag then stores this binding there, so
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(v);
        // Runs last, so every field is assigned before requestRebind() is called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules a pending rebind for the next frame rather than binding immediately.
        this.requestRebind();
    }

    /**
     * There is nothing to write to the views, so clearing the flags is the whole bind, and
     * hasPendingBindings then reports false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports any variable id as accepted and stores nothing.
        return true;
    }

    /**
     * No observable field is registered, so there is never a change to report and no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

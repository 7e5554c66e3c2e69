/*
 * Binds a three-text dialog layout. mapBindings fills a four-slot array from the root, and the
 * constructor hands slots 2, 3 and 1 to the superclass and keeps the root LinearLayout.
 * invalidateAll then leaves one pass pending. A pass only clears mDirtyFlags because the layout
 * has no expressions, and every read and write of that flag locks on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelia.aesthetic.wallpaper.R;

/**
 * Binds the three-text layout. Array slot 0 is the root and slots 1 to 3 are the tagged views.
 */
public class DialogMoreSetWallpaperBindingImpl
        extends DialogMoreSetWallpaperBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * The layout's root, taken from slot 0.
     */
    public final LinearLayout mboundView0;
    /**
     * Nonzero means a pass is pending. invalidateAll sets it to 1 and executeBindings() sets it to
     * 0.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is an index into the array the constructor receives. Changing one means
        // changing the matching cast below.
        DialogMoreSetWallpaperBindingImpl.sViewsWithIds.put(R.id.textViewTest, 1);
        DialogMoreSetWallpaperBindingImpl.sViewsWithIds.put(R.id.textViewBoth, 2);
        DialogMoreSetWallpaperBindingImpl.sViewsWithIds.put(R.id.textViewShare, 3);
    }

    public DialogMoreSetWallpaperBindingImpl(DataBindingComponent bindingComponent, View v) {
        // Slot count 4 is the root at index 0 plus the three ids registered above.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 4, null, sViewsWithIds));
    }

    public DialogMoreSetWallpaperBindingImpl(DataBindingComponent bindingComponent, View v, Object[] arr) {
        // The superclass takes the views sorted by id name, so the indices run 2, 3, 1:
        // textViewBoth, textViewShare, textViewTest.
        super(bindingComponent, v, 0, (AppCompatTextView) arr[2], (AppCompatTextView) arr[3], (AppCompatTextView) arr[1]);
        // Starts with every bit set. invalidateAll below narrows it to bit 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) arr[0];
        // Clears the binding tag used to find the root, so the tag is free for other use.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so it can be looked up from the view.
        setRootTag(v);
        // Runs last, so every field is assigned before the dirty bit is set and requestRebind() is called.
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
            // Clearing is the whole pass. Nothing is written to the three text views.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. The read uses the same lock as the writes.
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any id and value and reports success, since nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
}

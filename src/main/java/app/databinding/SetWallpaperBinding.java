/*
 * Wraps the wallpaper action layout, resolving its root and five text views once and binding no
 * data. The dirty bit cycle still runs: the constructor's invalidateAll() raises a bit and
 * requests a rebind, and executeBindings() only clears it. As a result hasPendingBindings() turns
 * false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelia.aesthetic.wallpaper.R;

public class SetWallpaperBinding extends SetWallpaperBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each id goes to its own slot from 1 to 5, and slot 0 holds the root layout.
        viewIdMap.put(R.id.textViewHome, 1);
        viewIdMap.put(R.id.textViewLockScreen, 2);
        viewIdMap.put(R.id.textViewBoth, 3);
        viewIdMap.put(R.id.textViewAddToFavorite, 4);
        viewIdMap.put(R.id.textViewRemove, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public SetWallpaperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    public SetWallpaperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are cast in the order the base constructor expects, which is why the indexes
        // run 4, 3, 1, 2, 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        // A single bit; executeBindings() clears it without touching any view.
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        // There are no variables here, so nothing is stored and every id gets true.
        return true;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

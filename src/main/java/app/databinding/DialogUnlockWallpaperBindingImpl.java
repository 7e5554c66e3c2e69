/*
 * Creates the unlock card binding from an inflated layout. mapBindings fills four slots from
 * sViewsWithIds, and the second constructor casts slots 1 to 3 into the base fields, keeps slot 0
 * as cardView, tags the root and marks it dirty. mDirtyFlags, guarded by the instance lock, is the
 * only state: invalidateAll sets it to 1, executeBindings resets it to 0 and hasPendingBindings
 * tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelia.aesthetic.wallpaper.R;

public class DialogUnlockWallpaperBindingImpl extends DialogUnlockWallpaperBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the card root and slots 1 to 3 go to the base constructor, giving the size 4
        // used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.linearSaveFav, 2);
        sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.textNoThanks, 3);
    }

    public final CardView cardView;

    /**
     * Starts at -1 so the binding reads as pending until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public DialogUnlockWallpaperBindingImpl(DataBindingComponent component, View root) {
        // 4 must exceed the highest slot in sViewsWithIds by one.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    public DialogUnlockWallpaperBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3]);
        this.cardView = (CardView) bindings[0];
        // Removes the layout tag on the card once mapBindings has found it; setRootTag then links
        // the root view to this binding.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the only flag, so hasPendingBindings reports true until executeBindings clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, because the layout has no variables.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

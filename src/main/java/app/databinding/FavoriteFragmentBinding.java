/*
 * Binds a layout that has no variables. The constructor resolves six id-tagged views and the root
 * into one array, hands them to FavoriteBinding, and marks everything dirty. Because nothing is
 * bound, a binding pass only clears the dirty state, so the class gives typed view access with the
 * standard pending-bindings lifecycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pelnelia.aesthetic.wallpaper.R;

public class FavoriteFragmentBinding extends FavoriteBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 holds the root, so the
     * ids take slots 1 to 6 and the array size passed below is 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.imageBack, 2);
        sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.textTitle, 3);
        sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.recyclerViewImage, 4);
        sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.layoutEmptyFav, 5);
        sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.btnStart, 6);
    }

    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public FavoriteFragmentBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, sViewsWithIds));
    }

    public FavoriteFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast index must match the slot given to that id above. For example, R.id.btnStart
        // is put at 6, so bindings[6] becomes startButton.
        super(component, root, 0, (AppCompatTextView) bindings[6], (ImageView) bindings[2], (LinearLayout) bindings[5], (EpoxyRecyclerView) bindings[4], (AppCompatTextView) bindings[3], (RelativeLayout) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks pending work; with no variables, one bit is enough.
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
        // Accepts every id and ignores the value, since there is no variable to store it in.
        return true;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, so hasPendingBindings turns false after the first pass and stays
        // false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

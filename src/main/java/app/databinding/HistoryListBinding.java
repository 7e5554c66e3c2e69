/*
 * Binds the history screen: ViewDataBinding.mapBindings fills a six-slot array. Slots 1 to 5 come
 * from sViewsWithIds and go to ListBindingBase, and slot 0 is the root. Construction tags the root
 * and sets the single dirty bit, and executeBindings() only clears it, because this binding sets
 * no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.pelnelia.aesthetic.wallpaper.R;

public class HistoryListBinding extends ListBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.top, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
        sViewsWithIds.put(R.id.recyclerViewImage, 4);
        sViewsWithIds.put(R.id.layoutEmptyHistory, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    // field value invalidation flags: 0x1 -> _all
    public long dirtyFlags = -1L;

    public HistoryListBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // 6 slots: index 0 for the root plus indices 1 to 5 from sViewsWithIds.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, null, sViewsWithIds));
    }

    public HistoryListBinding(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // Passes imageBack as imageView, layoutEmptyHistory as linearContainer, recyclerViewImage
        // as recyclerView, textTitle as emptyTextView and top as headerLayout.
        super(bindings, root, 0, (ImageView) bindingComponent[2], (LinearLayout) bindingComponent[5], (EpoxyRecyclerView) bindingComponent[4], (AppCompatTextView) bindingComponent[3], (RelativeLayout) bindingComponent[1]);
        this.rootLayout = ((ConstraintLayout) bindingComponent[0]);
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the -1 start value. Since executeBindings() never reads the bits, any
            // nonzero value only affects hasPendingBindings().
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    /**
     * Executes the pending bindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings() returns false
            // until the next invalidateAll().
            this.dirtyFlags = 0;
        }
    }

    /**
     * Whether any bindings are still pending.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means nothing is observed, so this never reports a change.
        return false;
    }
}

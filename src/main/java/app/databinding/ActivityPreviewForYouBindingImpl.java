/*
 * Binds a layout whose only mapped view is a ConstraintLayout root. Construction takes the one
 * slot from mapBindings, keeps and untags the root, records the binding on it and calls
 * invalidateAll, which leaves bit 0x1 pending. A pass only clears that bit, because there are no
 * expressions to apply, and no fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding with only a root view and no expressions.
 */
public class ActivityPreviewForYouBindingImpl extends ActivityPreviewForYouBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // With a null map, the root is found by its binding tag alone.
        sViewsWithIds = null;
    }

    /**
     * Kept here because the base class declares no view fields.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // field value invalidation flags: 0x1 -> _all
    public long dirtyFlags = -1L;

    public ActivityPreviewForYouBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // One slot, index 0, holds the root.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 1, null, sViewsWithIds));
    }

    public ActivityPreviewForYouBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        super(bindings, root, 0);
        this.rootLayout = ((ConstraintLayout) bindingComponent[0]);
        // Clears the binding tag that mapBindings used to find the root, so the view's tag is free
        // for other use.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the initial -1 with bit 0x1, so hasPendingBindings() reports true until the
        // first pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }


    /**
     * Executes the pending bindings.
     */
    @Override
    public void executeBindings() {
        // With no expressions, a pass only clears the pending bit.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Whether any bindings are still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings(), since nothing else
            // sets a bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value ignored, since there are no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }
}

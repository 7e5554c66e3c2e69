/*
 * Finds the card root and its two labels in an inflated layout and hands the labels to
 * DialogRemoveBinding. The constructor that takes only a view maps views by id into a three-slot
 * array, and the second constructor unpacks that array, tags the root with this binding and marks
 * everything dirty. Dirty state lives in mDirtyFlags under the instance lock: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it. No variable or observable field
 * exists, so a binding pass changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelia.aesthetic.wallpaper.R;

/**
 * Binds the two-action card. The root is a CardView.
 */
public class DialogRemoveBindingImpl
        extends DialogRemoveBinding {
    public static final SparseIntArray sViewsWithIds;
    public final CardView mboundView0;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // These numbers are the array indices cast in the constructor.
        DialogRemoveBindingImpl.sViewsWithIds.put(R.id.textCancel, 1);
        DialogRemoveBindingImpl.sViewsWithIds.put(R.id.textRemove, 2);
    }

    public DialogRemoveBindingImpl(DataBindingComponent bindingComponent, View v) {
        // Slot count 3 is the root at index 0 plus the two ids above.
        this(bindingComponent, v, ViewDataBinding.mapBindings(bindingComponent, v, 3, null, sViewsWithIds));
    }

    public DialogRemoveBindingImpl(DataBindingComponent bindingComponent, View v, Object[] arr) {
        // arr[1] is textCancel and arr[2] is textRemove, matching the superclass parameter order.
        super(bindingComponent, v, 0, (AppCompatTextView) arr[1], (AppCompatTextView) arr[2]);
        // Starts with every bit set. invalidateAll below narrows it to bit 1.
        this.mDirtyFlags = -1;
        this.mboundView0 = (CardView) arr[0];
        // Clears the tag that let mapBindings recognize the card as slot 0; setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(v);
        // Runs last, so every field is assigned before requestRebind() is called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released; it asks ViewDataBinding to schedule a binding pass
        // later.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

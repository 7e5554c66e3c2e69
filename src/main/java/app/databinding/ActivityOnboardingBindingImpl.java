/*
 * Finds the onboarding pager with one mapBindings pass into a two-slot array, passes the root and
 * pager to ActivityOnboardingBinding, and tags the root with this binding. With no layout
 * variables, mDirtyFlags only records a requested rebind: invalidateAll sets it to 1 and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnelia.aesthetic.wallpaper.R;

public class ActivityOnboardingBindingImpl extends ActivityOnboardingBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, passed as rootLayout, and slot 1 is the pager, hence the size 2
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpgOnboarding, 1);
    }

    /**
     * Holds all ones before the constructor body runs; invalidateAll then lowers it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityOnboardingBindingImpl(DataBindingComponent component, View root) {
        this(component, root,
                ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    public ActivityOnboardingBindingImpl(DataBindingComponent component, View root, Object[] objs) {
        super(component, root, 0
                , (ConstraintLayout) objs[0]
                , (ViewPager2) objs[1]
                );
        // The root arrives through the base constructor, so its tag is cleared on the inherited
        // field.
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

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
        // The layout declares no variables; every id is reported as accepted and the value is
        // discarded.
        return true;
    }

    /**
     * Nothing is written to the views, so clearing the flag is the whole bind.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * No observable field is registered, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

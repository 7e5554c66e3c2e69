/*
 * Collects the category screen's root and nine other views in one mapBindings pass over the
 * inflated tree, keyed by viewIdMap. It hands slots 1 to 9 to ActivityListContentCategoryBinding
 * in its parameter order and keeps the root itself. No layout variables exist, so dirtyFlags only
 * marks a requested rebind until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelia.aesthetic.wallpaper.R;

/**
 * Binds a layout with no variables; it only looks up nine views and the root.
 */
public class ActivityListContentCategoryBindingImpl extends ActivityListContentCategoryBinding  {

    /**
     * Slots 1 to 9; slot 0 is the root, which has no entry here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.top, 1);
        viewIdMap.put(com.pelnelia.aesthetic.wallpaper.R.id.imageCheck, 2);
        // Slot 3 goes to the seventh constructor argument, textTitle, and slot 7 to the ninth,
        // tvTryAgain; keep both positions in step if the slots change.
        viewIdMap.put(com.pelnelia.aesthetic.wallpaper.R.id.textTitle, 3);
        viewIdMap.put(com.pelnelia.aesthetic.wallpaper.R.id.recyclerViewImage, 4);
        viewIdMap.put(com.pelnelia.aesthetic.wallpaper.R.id.loading, 5);
        viewIdMap.put(com.pelnelia.aesthetic.wallpaper.R.id.emptyLayout, 6);
        viewIdMap.put(com.pelnelia.aesthetic.wallpaper.R.id.tvTryAgain, 7);
        viewIdMap.put(com.pelnelia.aesthetic.wallpaper.R.id.llAds, 8);
        viewIdMap.put(com.pelnelia.aesthetic.wallpaper.R.id.adsBanner, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityListContentCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers slots 0 to 9; a slot added to viewIdMap must stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }
    public ActivityListContentCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot order: slot 9 comes first and slot 1
        // is eighth.
        super(bindingComponent, root, 0
            , (com.core.adslib.sdk.viewcustom.OneBannerContainer) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Slot 0 holds the root view itself, which mapBindings stores there.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) returns it; the tag
        // cleared just before is the layout tag the inflater set.
        setRootTag(root);
        // Java ran the all-ones dirtyFlags initializer right after super returned, so this call
        // leaves the flag at 1 and schedules a rebind.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough: with no variables, executeBindings() has nothing to refresh and only clears
                // it.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Reports pending work while the flag is non-zero, that is, from construction until the first
     * executeBindings.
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
    public boolean setVariable(int localFieldId, Object variable) {
        // Reports every id as set while storing nothing.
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

    /**
     * Nothing is observed, so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

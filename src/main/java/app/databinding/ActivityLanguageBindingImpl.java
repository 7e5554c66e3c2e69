/*
 * Finds the language screen's views by walking the inflated tree once with mapBindings, using
 * viewIdMap to place each id's view in a nine-slot array. It passes those slots to
 * ActivityLanguageBinding in that class's parameter order and then tags the root. The layout has
 * no variables, so dirtyFlags only records that a rebind was asked for.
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
 * Binds a layout with no variables; views are only looked up and handed to ActivityLanguageBinding.
 */
public class ActivityLanguageBindingImpl extends ActivityLanguageBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root and has no entry
     * here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot numbers, not id values, decide which constructor argument gets each view: slot 2,
        // imageBack, becomes imageViewFirst, and slot 1, top, becomes relativeLayout.
        viewIdMap.put(R.id.top, 1);
        viewIdMap.put(com.pelnelia.aesthetic.wallpaper.R.id.imageBack, 2);
        viewIdMap.put(com.pelnelia.aesthetic.wallpaper.R.id.imageCheck, 3);
        viewIdMap.put(com.pelnelia.aesthetic.wallpaper.R.id.imgConfirm, 4);
        viewIdMap.put(com.pelnelia.aesthetic.wallpaper.R.id.tvConfirmBorder, 5);
        viewIdMap.put(com.pelnelia.aesthetic.wallpaper.R.id.tvConfirmSolid, 6);
        viewIdMap.put(com.pelnelia.aesthetic.wallpaper.R.id.recyclerViewLanguage, 7);
        viewIdMap.put(com.pelnelia.aesthetic.wallpaper.R.id.llAds, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 covers slots 0 to 8; a slot number added to viewIdMap must stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    public ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 8 comes before
        // slot 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root, so
        // DataBindingUtil.getBinding can return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The dirtyFlags initializer, with all bits set, ran right after super returned; this call
        // then lowers the value to 1 and schedules a rebind.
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
     * Reports true from construction until executeBindings has run once, since only the field
     * initializer and invalidateAll set the flag.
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
        // Every id is reported as set, yet no field changes and no dirty bit is raised.
        return true;
    }
    /**
     * No expression writes to any view, so clearing the flag is the whole bind.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * No observable field is registered, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

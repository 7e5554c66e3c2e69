/*
 * Builds the For You screen binding from an inflated view tree. The two-argument constructor has
 * mapBindings fill a twelve-slot array from sViewsWithIds. The three-argument constructor casts
 * the slots to the superclass parameter types, keeps the ConstraintLayout root, tags the root view
 * with this binding and marks it dirty. dirtyFlags, read and written under the instance lock,
 * links invalidateAll, executeBindings and hasPendingBindings; with no expressions, a pass changes
 * no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnelia.aesthetic.wallpaper.R;
import com.pelnelia.aesthetic.wallpaper.customView.SnowFlakesLayout;
import com.pelnelia.aesthetic.wallpaper.utils.StatusBarHolderView;

/**
 * This binding has no expressions and only holds view references, so its flag cycle just clears
 * the single _all bit.
 */
public class FragmentForYouBindingImpl extends FragmentForYouBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root at index 0 has no entry here and is found by tag. Indices 1 to 11 are found by
        // id.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 (statusBar) feeds statusBarHolder. Each id must belong to a view of the matching
        // type, or the cast in the constructor throws ClassCastException.
        sViewsWithIds.put(R.id.statusBar, 1);
        sViewsWithIds.put(R.id.fakeTop, 2);
        sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.top, 3);
        sViewsWithIds.put(R.id.textTitle, 4);
        sViewsWithIds.put(R.id.imageExpand, 5);
        sViewsWithIds.put(R.id.recyclerViewImage, 6);
        sViewsWithIds.put(R.id.snowLayout, 7);
        sViewsWithIds.put(R.id.gradientFullBottom, 8);
        sViewsWithIds.put(R.id.gradientFullTop, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.groupTest, 11);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    // field value invalidation flags: 0x1 -> _all
    public long dirtyFlags = -1L;

    public FragmentForYouBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Twelve slots hold indices 0 through 11.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 12, null, sViewsWithIds));
    }

    public FragmentForYouBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 2
        // (fakeTop) goes first and slot 1 (statusBar) goes ninth.
        super(bindings, root, 0, (View) bindingComponent[2], (View) bindingComponent[8], (View) bindingComponent[9], (Group) bindingComponent[11], (ImageView) bindingComponent[5], (ProgressBar) bindingComponent[10], (ViewPager2) bindingComponent[6], (SnowFlakesLayout) bindingComponent[7], (StatusBarHolderView) bindingComponent[1], (AppCompatTextView) bindingComponent[4], (RelativeLayout) bindingComponent[3]);
        // Slot 0 is the root; the cast throws ClassCastException if the layout root is not a
        // ConstraintLayout.
        this.rootLayout = ((ConstraintLayout) bindingComponent[0]);
        // Clears the layout tag that mapBindings used to recognize the root; setRootTag then
        // stores this binding on the root view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Runs after every field is set, because requestRebind can lead to executeBindings and
        // hasPendingBindings reading this object.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Called after the lock is released; it asks ViewDataBinding to schedule a binding pass.
        requestRebind();
    }


    /**
     * Executes the pending bindings.
     */
    @Override
    public void executeBindings() {
        // There is nothing to apply, so a pass only clears the pending bit.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and ignores the value, since this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

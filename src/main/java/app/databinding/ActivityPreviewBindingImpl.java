/*
 * Binds a preview screen's eight views and keeps the state for five variables, but only one of
 * them ever reaches a view. Construction fills an eight-slot array from the root, casts the slots
 * into the superclass's parameter order, clears the two tag-found views' tags, records the binding
 * on the root and marks every binding pending. setVariable routes numeric ids to the setters. Only
 * setRetryClickListener raises a dirty bit and asks for a rebind. executeBindings then snapshots
 * and clears the flags under the object's lock and sets the listener on logoImage when either
 * relevant bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnelia.aesthetic.wallpaper.R;
import com.pelnelia.aesthetic.wallpaper.customView.SnowFlakesLayout;
import com.core.adslib.sdk.viewcustom.OneBannerContainer;

/**
 * The only expression this binding applies is the click listener on logoImage. Every other view is
 * a plain reference.
 */
public class ActivityPreviewBindingImpl extends ActivityPreviewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array built by mapBindings. Slots 0 and 1 have no entry
        // here, so those views are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewImage, 2);
        sViewsWithIds.put(R.id.snowLayout, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.groupTest, 5);
        sViewsWithIds.put(R.id.llAds, 6);
        sViewsWithIds.put(R.id.adsBanner, 7);
    }

    // field value invalidation flags: 0x10 -> retry click listener, 0x20 -> _all
    public long dirtyFlags = -1L;

    public ActivityPreviewBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Eight slots cover indices 0 through 7, the highest index used here and in the
        // constructor.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 8, null, sViewsWithIds));
    }

    public ActivityPreviewBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // Slot 1 becomes logoImage and slot 0 becomes rootLayout, the two views found by tag. The
        // zero is the count of observed local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindings, root, 0, (OneBannerContainer)bindingComponent[7],(ImageView) bindingComponent[1], (Group) bindingComponent[5], (FrameLayout) bindingComponent[6],(ProgressBar) bindingComponent[4], (ViewPager2) bindingComponent[2], (ConstraintLayout) bindingComponent[0], (SnowFlakesLayout) bindingComponent[3]);
        // The binding tags are needed only by mapBindings, so clearing them leaves the view tags
        // free for other use.
        this.logoImage.setTag(null);
        this.rootLayout.setTag(null);

        // Records this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Replaces the initial -1 with the _all bit, so the first executeBindings() pass sets the listener.
        invalidateAll();
    }

    /**
     * This setter, setDescription, setVisible and setSecondaryClickListener only store their
     * value. They raise no dirty bit, so executeBindings() pushes none of them to a view.
     */
    public void setTitle(@Nullable String title) {
        this.title = title;
    }

    public void setDescription(@Nullable String message) {
        this.message = message;
    }

    public void setVisible(@Nullable Boolean visible) {
        this.visible = visible;
    }

    @Override
    public void setRetryClickListener(@Nullable android.view.View.OnClickListener buttonListener) {
        // The field is written before the bit is raised under the lock, so a pass that takes the
        // lock and sees 0x10 also reads this listener.
        this.retryClickListener = buttonListener;
        synchronized(this) {
            // Bit 0x10 marks the listener as changed. The lock pairs with the snapshot taken in
            // executeBindings().
            dirtyFlags |= 0x10L;
        }
        // 14 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(14);
        // Asks ViewDataBinding to schedule a pass rather than binding right away, so several
        // setter calls in a row can be applied by one executeBindings().
        super.requestRebind();
    }

    public void setSecondaryClickListener(@Nullable android.view.View.OnClickListener buttonListener) {
        this.secondaryClickListener = buttonListener;
    }

    /**
     * Assigns rather than ORs, so a pending 0x10 is dropped. The listener is still applied because
     * executeBindings() tests 0x20 as well.
     */
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }


    /**
     * Executes the pending bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock. A setter that runs during the pass
            // raises its bit again for the next pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the snapshot, so the pass applies the latest listener even if the setter ran
        // just before the lock was taken.
        android.view.View.OnClickListener buttonListener = retryClickListener;

        // 0x30 is the listener bit 0x10 or the _all bit 0x20. A null listener is applied too,
        // which clears any earlier one.
        if ((dirtyFlags & 0x30L) != 0) {
            this.logoImage.setOnClickListener(buttonListener);
        }
    }

    /**
     * Whether any bindings are still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        // After a pass, only setRetryClickListener or invalidateAll makes this true again. The
        // other setters never do.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException.
        if (10 == variableId) {
            // For example, setVariable(10, Boolean.TRUE) stores visible and returns true, but
            // dirtyFlags stays unchanged and no pass is requested.
            setVisible((Boolean) variable);
        }
        else if (16 == variableId) {
            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setDescription((String) variable);
        }
        else if (2 == variableId) {
            setTitle((String) variable);
        }
        else if (14 == variableId) {
            // The only branch that leads to a rebind.
            setRetryClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Builds the loading screen binding from a six-slot array. mapBindings puts the root in slot 0 and
 * the five views found by id in slots 1 to 5. The constructor casts each slot to its type and
 * passes five of them to the superclass. The root is kept here, its tag is cleared, and
 * invalidateAll leaves one pass pending. Later passes, setVariable and onFieldChange do no view
 * work, so the views only change when other code touches the fields directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelia.aesthetic.wallpaper.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Loading screen views with no expressions, so a pass only clears the _all bit.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root at 0 is found by tag and slots 1 to 5 by id. Two of the ids come from library R
        // classes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backgroundImage, 1);
        sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.bottom, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(com.core.adslib.sdk.R.id.progressLoading, 4);
        sViewsWithIds.put(R.id.tvStart, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    // field value invalidation flags: 0x1 -> _all
    public long dirtyFlags = -1L;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Six slots cover the root at index 0 plus the five ids, the highest being 5.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, null, sViewsWithIds));
    }

    public ActivitySplashBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // Slot mapping: 1 backgroundImage to imageView, 2 bottom to leftContainer, 3 loading to
        // rightContainer, 4 progressLoading to progressIndicator, 5 tvStart to titleView.
        super(bindings, root, 0, (ImageView) bindingComponent[1], (LinearLayout) bindingComponent[2], (LinearLayout) bindingComponent[3], (LinearProgressIndicator) bindingComponent[4], (AppCompatTextView) bindingComponent[5]);
        this.rootLayout = ((ConstraintLayout) bindingComponent[0]);
        // Clears the binding tag that mapBindings used to find the root, so the tag is free for
        // other use.
        this.rootLayout.setTag(null);

        // Records this binding on the root view, so it can be looked up from the view.
        setRootTag(root);
        // Called last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the initial -1 with bit 0x1, which stays set until the next pass.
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
            // With no expressions, clearing the bit is the whole pass. hasPendingBindings() then
            // returns false until invalidateAll runs again.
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
        // Accepts every id and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }
}

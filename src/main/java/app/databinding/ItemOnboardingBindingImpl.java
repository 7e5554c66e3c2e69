/*
 * Keeps one dirty bit per value plus a catch-all bit. Each setter stores its value, sets its bit
 * and asks for a rebind. executeBindings then takes the bits under the lock, clears them, and
 * writes only the marked values into the views. setVariable routes numeric variable ids to the
 * same setters, and hasPendingBindings reports whether any bit is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ImageViewExtensionsKt;

/**
 * Binds title, subtitle and imageResId to the two text views and the image view, rebinding only
 * what changed.
 */
public class ItemOnboardingBindingImpl extends ItemOnboardingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no id lookups. All four views, root included, are found by binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    // field value invalidation flags: 0x1 -> title, 0x2 -> subtitle, 0x4 -> imageResId, 0x8 -> _all
    public long dirtyFlags = -1L;

    public ItemOnboardingBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Four slots: 0 is the root, 1 the image, 2 the subtitle and 3 the title.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 4, null, sViewsWithIds));
    }

    public ItemOnboardingBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // Slot 3 becomes titleView and slot 2 becomes subtitleView, matching the superclass
        // parameter order.
        super(bindings, root, 0, (AppCompatTextView) bindingComponent[3], (AppCompatTextView) bindingComponent[2]);
        this.rootLayout = ((ConstraintLayout) bindingComponent[0]);
        // The tags served only to find the views in mapBindings; clearing them leaves the views
        // free of binding tags from here on.
        this.rootLayout.setTag(null);
        this.imageView = ((ImageView) bindingComponent[1]);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the catch-all bit, so the first pass writes all three views even if no setter is
        // ever called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR, because 0x8 alone already falls inside every field
            // mask in executeBindings.
            dirtyFlags = 0x8L;
        }
        // Schedules executeBindings instead of running it now, so several setters called together
        // cost one pass.
        requestRebind();
    }

    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized(this) {
            // OR keeps the bits of other setters still waiting for the same pass.
            dirtyFlags |= 0x1L;
        }
        // Property ids 3, 23 and 5 match the ids that setVariable routes to these setters.
        notifyPropertyChanged(3);
        // The bit is already set, so the pass this schedules picks the new title up.
        super.requestRebind();
    }

    public void setImageResId(@Nullable Integer imageRes) {
        this.imageResId = imageRes;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setSubtitle(@Nullable String subtitle) {
        this.subtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }


    /**
     * Executes the pending bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the same lock that setters use, so no bit can be
            // lost between the read and the reset.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read after the snapshot. A setter racing this pass raises its bit again, so
        // its value is applied on the next pass at the latest.
        String title = this.title;
        String subtitle = this.subtitle;
        Integer imageRes = this.imageResId;

        // Each mask is one field's bit plus _all (0x8): 0x9 for title, 0xa for subtitle, 0xc for
        // image. Example: setTitle then setImageResId before a pass gives 0x5, so title and image
        // are rebound and the subtitle is left as is.
        long dirtyFlagsForTitle = dirtyFlags & 0x9L;
        long dirtyFlagsForSubtitle = dirtyFlags & 0xaL;
        // Example: only setSubtitle called gives 0x2, and 0x2 & 0xc is 0, so the image is not
        // reloaded.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewExtensionsKt.loadResource(this.imageView, imageRes);
        }
        if (dirtyFlagsForTitle != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if (dirtyFlagsForSubtitle != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }

    /**
     * Whether any bindings are still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, because invalidateAll leaves 0x8 set until the first
            // pass clears it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is cleared only in the fallback branch, so each known id returns true.
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type throws ClassCastException.
        if (3 == variableId) {
            setTitle((String) variable);
        }
        else if (23 == variableId) {
            setSubtitle((String) variable);
        }
        else if (5 == variableId) {
            setImageResId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so no observable field exists to report a
        // change and none ever triggers a rebind.
        return false;
    }
}

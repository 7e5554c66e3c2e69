/*
 * Binds a card layout to a title, a subtitle, a click listener and a selection flag. The
 * constructor resolves views from slots filled by mapBindings. Each setter stores its value, marks
 * a dirty bit and requests a rebind. A later executeBindings() pass copies and clears those bits
 * under the object's lock, then updates only the views whose inputs changed. The dirtyFlags field
 * is the state shared by the setters, invalidateAll(), hasPendingBindings() and that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelia.aesthetic.wallpaper.R;
import app.util.ImageViewExtensionsKt;

/**
 * Binds four variables; each setter raises one bit from 0x1 to 0x8, and executeBindings() updates only the views
 * whose masks meet them.
 */
public class ItemCardBinding extends ItemCardBaseBinding  {

    /**
     * Only the progress bar is listed by id here, and it lands in slot 5 of the six-slot bindings
     * array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.progressBar, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final LayoutRootBinding includedBinding;
    @NonNull
    public final android.widget.ImageView thumbnail;
    @NonNull
    public final android.widget.ImageView actionIcon;

    public ItemCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are 0 root layout, 1 card, 2 thumbnail, 3 action icon, 4 included layout
        // root and 5 progress bar, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }
    public ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 4 may be empty, and then includedBinding stays null instead of binding a missing
        // view.
        this.includedBinding = bindings[4] != null ? LayoutRootBinding.bind((android.view.View) bindings[4]) : null;
        this.thumbnail = (android.widget.ImageView) bindings[2];
        this.thumbnail.setTag(null);
        this.actionIcon = (android.widget.ImageView) bindings[3];
        this.actionIcon.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, since the first executeBindings() pass touches them all.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the four variable bits and is in every mask in executeBindings(), so one pass
                // applies all values.
                this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit counts as pending work, including the all-ones start value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id leaves every field untouched and returns false. A value of the wrong type
        // for a known id fails its cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setSubtitle((String) variable);
        }
        else if (7 == variableId) {
            setTitle((String) variable);
        }
        else if (18 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (11 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Subtitle owns bit 0x1 and id 6. The other setters follow the same store, mark, notify,
     * rebind order with bits 0x2, 0x4 and 0x8.
     */
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter running during executeBindings() raises its bit again
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Values are read after the clear. A setter racing this pass may apply its value here and
        // again on the next pass.
        java.lang.String Subtitle = this.subtitle;
        java.lang.String Title = this.title;
        android.view.View.OnClickListener ClickListener = this.clickListener;
        java.lang.Boolean Selected = this.selected;
        // After setTitle and setSelected the flags are 0xA. Since 0xA & 0x14 is 0, the listener is
        // left alone, while 0xA & 0x13 and 0xA & 0x18 are both nonzero.
        if ((dirtyFlags & 0x14L) != 0) {
            this.rootLayout.setOnClickListener(ClickListener);
        }
        // Title and subtitle both feed the thumbnail, so a change to either reloads it, with the
        // progress bar passed along.
        if ((dirtyFlags & 0x13L) != 0) {
            ImageViewExtensionsKt.loadWithLoadingView(this.thumbnail, Title, Subtitle, this.progressBar);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Selected may be null, and it is passed to setVisibleOrGone as is.
            ImageViewExtensionsKt.setVisibleOrGone(this.actionIcon, Selected);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * The local field count is 0, so no observable fields are tracked and there is never a change
     * to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

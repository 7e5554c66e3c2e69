/*
 * Binds a language row. Four setters each store a value, raise one dirty bit and request a rebind;
 * executeBindings() copies and clears the bits, then updates the icon, row click listener, title
 * text and radio drawable whose masks match. The constructor takes four views from mapBindings,
 * stores slot 1 through the base class and slots 0, 2 and 3 here, and clears their tags. It ends
 * with invalidateAll(), which sets the full-rebind bit. Setters and executeBindings() share
 * dirtyFlags under the binding's monitor.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ImageViewExtensionsKt;
import androidx.appcompat.content.res.AppCompatResources;

import com.pelnelia.aesthetic.wallpaper.R;

public class ItemLanguageBindingImpl extends ItemLanguageBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; the four slots 0 to 3 come from mapBindings alone.
        sViewsWithIds = null;
    }

    public final ConstraintLayout itemLayout;

    public final AppCompatTextView titleText;

    public final ImageView selectedIcon;

    /**
     * After construction it is read and written only inside synchronized(this), by the setters,
     * invalidateAll, hasPendingBindings and executeBindings.
     */
    public long dirtyFlags;

    public ItemLanguageBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    /**
     * Slot order is 0 itemLayout, 1 icon passed to super, 2 titleText and 3 selectedIcon; an empty
     * slot throws at its setTag call and a mistyped one at its cast.
     */
    public ItemLanguageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[1]

        );
        // All bits count as dirty until markDirty below replaces the value.
        this.dirtyFlags = -1L;
        this.icon.setTag(null);
        itemLayout = (ConstraintLayout) bindings[0];
        itemLayout.setTag(null);
        titleText = (AppCompatTextView) bindings[2];
        titleText.setTag(null);
        selectedIcon = (ImageView) bindings[3];
        selectedIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-rebind bit and is part of every mask in executeBindings. Replacing
            // the flags instead of ORing therefore still rebinds every view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any raised bit, including the full-rebind bit set at construction, counts as pending
        // until executeBindings() clears it.
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 4, 13, 9 and 15 route to badgeCount, title, selected and clickListener. Any other id
        // returns false so the caller knows it was not consumed.
        if (4 == variableId) {
            setBadgeCount((Integer) variable);
        } else if (13 == variableId) {
            setTitle((String) variable);
        } else if (9 == variableId) {
            setSelected((Boolean) variable);
        } else if (15 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else
            return false;
        return true;
    }

    /**
     * badgeCount goes to loadResource on icon under mask 0x11 and is passed through even when
     * null.
     */
    public void setBadgeCount(Integer badgeCount) {
        this.badgeCount = badgeCount;
        synchronized (this) {
            // Each setter ORs only its own bit, so several changes made before one pass are
            // applied together.
            dirtyFlags |= 0x1L;
        }
        // Uses id 4, the same id setVariable maps to this setter.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Applied to itemLayout, so a click anywhere on the row reaches this listener.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock. A setter running during the bind sets its bit again
            // and triggers another pass instead of being lost.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Dirty bits: 0x1 badgeCount, 0x2 title, 0x4 selected, 0x8 clickListener, 0x10 full rebind
        Integer badgeCount = this.badgeCount;
        String title = this.title;
        Boolean selected = this.selected;
        View.OnClickListener clickListener = this.clickListener;
        Context context;
        int iconId;
        // The drawable depends only on selected, so it is resolved when bit 0x4 or the full-rebind
        // bit 0x10 is set.
        long bindingFlags = localDirtyFlags & 0x14L;
        Drawable icon = null;
        if (bindingFlags != 0L) {
            // safeUnbox turns a null selected into false, which picks the unchecked icon.
            boolean selectedValue = safeUnbox(selected);
            if ((bindingFlags & 0x14L) != 0L) {
                // These bits go only into the local copy, and no later check tests 0x20 or 0x40,
                // so they never change which views update.
                localDirtyFlags |= selectedValue ? 0x40L : 0x20L;
            }
            // Both branches use selectedIcon's context; only the resource id differs.
            if (selectedValue) {
                context = selectedIcon.getContext();
                iconId = R.drawable.ic_radio_checked;
            } else {
                context = selectedIcon.getContext();
                iconId = R.drawable.ic_radio_uncheck;
            }
            icon = AppCompatResources.getDrawable(context, iconId);
        }


        // Example: after only setTitle the flags are 0x2, so only the 0x12 title check passes.
        // After markDirty the flags are 0x10, which passes every check.
        if ((0x11L & localDirtyFlags) != 0L) {
            ImageViewExtensionsKt.loadResource(this.icon, badgeCount);
        }

        // Example: setClickListener alone gives 0x8, and 0x18 & 0x8 is nonzero, so the listener is
        // applied, including null, which removes the row's click handler.
        if ((0x18L & localDirtyFlags) != 0L) {
            this.itemLayout.setOnClickListener(clickListener);
        }

        if ((0x12L & localDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(titleText, title);
        }

        // The drawable comes from the block guarded by the same 0x14 bits, so it is the one just
        // resolved rather than the initial null.
        if ((0x14L & localDirtyFlags) != 0L) {
            ImageViewExtensionsKt.loadDrawable(selectedIcon, icon);
        }
    }

    /**
     * No observable field is registered, as the 0 local field count shows, so there is never a
     * change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

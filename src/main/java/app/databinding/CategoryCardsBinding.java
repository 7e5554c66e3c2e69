/*
 * Binds the category screen: a nine-slot view array from ViewDataBinding.mapBindings fills the
 * base-class card fields and the three image fields here. Construction tags the root, and
 * invalidateAll() sets the single dirty bit and requests a rebind. The following executeBindings()
 * pass clears the flags and loads one fixed drawable into each image, and only another
 * invalidateAll() starts a new pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelnelia.aesthetic.wallpaper.R;
import com.pelnelia.aesthetic.wallpaper.utils.StatusBarHolderView;

import androidx.appcompat.content.res.AppCompatResources;
import app.util.ImageViewExtensionsKt;

public class CategoryCardsBinding extends CardGridBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 4 to 8. Slots 0 to 3 (the root and the three images) are not
        // listed here, and the constructor clears their tags with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBar, 4);
        sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.top, 5);
        sViewsWithIds.put(R.id.cardAmazingCat, 6);
        sViewsWithIds.put(R.id.cardDigitalArt, 7);
        sViewsWithIds.put(R.id.cardChristmasCate, 8);
    }

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView cardAmazingImage;

    @NonNull
    public final ImageView cardChristmasImage;

    @NonNull
    public final ImageView cardDigitalImage;

    // field value invalidation flags: 0x1 -> _all
    public long dirtyFlags = -1L;

    /**
     * 9 is the slot count, one more than 8, the highest slot index in sViewsWithIds.
     */
    public CategoryCardsBinding(@Nullable DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 9, null, sViewsWithIds));
    }

    public CategoryCardsBinding(DataBindingComponent bindings, View root, Object[] bindingComponent) {
        // Slot 6 (cardAmazingCat) becomes cardFirst, slot 8 (cardChristmasCate) becomes cardSecond
        // and slot 7 (cardDigitalArt) becomes cardThird, so the base-class card order differs from
        // the slot order.
        super(bindings, root, 0, (CardView) bindingComponent[6], (CardView) bindingComponent[8], (CardView) bindingComponent[7], (StatusBarHolderView) bindingComponent[4], (RelativeLayout) bindingComponent[5]);
        this.rootLayout = ((LinearLayout) bindingComponent[0]);
        this.rootLayout.setTag(null);
        // Image slots are 1 amazing, 2 digital and 3 christmas, the same order executeBindings() loads them in.
        this.cardAmazingImage = ((ImageView) bindingComponent[1]);
        this.cardAmazingImage.setTag(null);
        this.cardDigitalImage = ((ImageView) bindingComponent[2]);
        this.cardDigitalImage.setTag(null);
        this.cardChristmasImage = ((ImageView) bindingComponent[3]);
        this.cardChristmasImage.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the -1 start value with the only bit that executeBindings() checks.
            dirtyFlags = 0x1L;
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
            // Reading and clearing under the lock means an invalidateAll() that races with this
            // pass sets the bit again and schedules another pass, rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Each drawable is resolved through its own view's context. No variable feeds these
            // calls, so every pass loads the same three drawables.
            ImageViewExtensionsKt.loadDrawable(this.cardAmazingImage, AppCompatResources.getDrawable(this.cardAmazingImage.getContext(), R.drawable.category_amazing));
            ImageViewExtensionsKt.loadDrawable(this.cardDigitalImage, AppCompatResources.getDrawable(this.cardDigitalImage.getContext(), R.drawable.category_digital_art));
            ImageViewExtensionsKt.loadDrawable(this.cardChristmasImage, AppCompatResources.getDrawable(this.cardChristmasImage.getContext(), R.drawable.category_christmas));
        }
    }

    /**
     * Whether any bindings are still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings(), and again after each
            // invalidateAll().
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, so no variable changes what
        // executeBindings() does.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change can mark the bindings
        // dirty.
        return false;
    }
}

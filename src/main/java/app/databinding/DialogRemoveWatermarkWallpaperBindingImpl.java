/*
 * Builds the watermark-removal card binding from an inflated view tree. The two-argument
 * constructor has mapBindings fill a five-slot array using viewIdMap. The three-argument
 * constructor casts the slots into the superclass fields, keeps slot 0 as rootCard and marks the
 * binding dirty. invalidateAll, executeBindings and hasPendingBindings share dirtyFlags under the
 * instance lock, and a pass only clears it because there are no expressions.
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
 * Binds a layout with no variables; it only looks up four views and the card root.
 */
public class DialogRemoveWatermarkWallpaperBindingImpl extends DialogRemoveWatermarkWallpaperBinding  {

    /**
     * Slots 1 to 4; slot 0 is the card root, hence the size 5 given to mapBindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.image, 1);
        viewIdMap.put(com.pelnelia.aesthetic.wallpaper.R.id.linearSaveFav, 2);
        viewIdMap.put(com.pelnelia.aesthetic.wallpaper.R.id.tvPlayVideo, 3);
        // So textNoThanks lands in slot 4 and becomes titleText, while tvPlayVideo in slot 3
        // becomes descText.
        viewIdMap.put(com.pelnelia.aesthetic.wallpaper.R.id.textNoThanks, 4);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView rootCard;

    public DialogRemoveWatermarkWallpaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    public DialogRemoveWatermarkWallpaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: slot 4 is passed before slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that let mapBindings identify the card as slot 0, before setRootTag
        // stores this binding on the root.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // A single bit; executeBindings() clears it without touching any view.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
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
        // Accepts any id without storing anything.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }
}

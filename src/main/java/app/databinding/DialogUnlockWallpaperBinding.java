/*
 * Keeps final references to the image, save-favourite row and no-thanks text of the unlock card.
 * DialogUnlockWallpaperBindingImpl sets them once through the constructor, passing slots 1 to 3 of
 * its bindings array in the same order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the image, save-favourite row and text of the no-thanks layout; a subclass chooses which
 * inflated views fill them.
 */
public abstract class DialogUnlockWallpaperBinding extends ViewDataBinding {

    public final ImageView image;

    public final LinearLayout saveFavLayout;

    public final TextView noThanksText;

    public DialogUnlockWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ImageView image, LinearLayout saveFavLayout, TextView noThanksText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.saveFavLayout = saveFavLayout;
        this.noThanksText = noThanksText;
    }
}

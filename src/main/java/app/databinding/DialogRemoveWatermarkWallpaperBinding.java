/*
 * Gives typed, fixed access to the image, container and two texts of a watermark-removal card. The
 * subclass picks each view from the inflated layout and passes it up once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an image, a container and two text views. All are final.
 */
public abstract class DialogRemoveWatermarkWallpaperBinding
        extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout layoutContainer;
    public final TextView titleText;
    public final TextView descText;

    /**
     * tv1 becomes the title and tv2 the description, so swapping the arguments swaps the texts.
     */
    public DialogRemoveWatermarkWallpaperBinding(Object object, View view, int n, ImageView img, LinearLayout layout, TextView tv1, TextView tv2) {
        // The local field count goes straight to ViewDataBinding; the Impl passes 0 because
        // nothing is observed.
        super(object, view, n);
        this.imageView = img;
        this.layoutContainer = layout;
        this.titleText = tv1;
        this.descText = tv2;
    }
}

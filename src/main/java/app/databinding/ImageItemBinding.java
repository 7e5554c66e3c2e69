/*
 * Abstract base for an image item binding. It holds three view references fixed at construction
 * and seven mutable variable fields, which a subclass writes through its setters and reads when it
 * rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {

    public final ImageView image;

    public final LinearLayout actionLayout;

    public final ProgressBar progressBar;

    /**
     * Boxed, so it can be null; the card subclass treats null as false when it picks the icon.
     */
    public Boolean isFavorite;

    public View.OnClickListener favClickListener;

    public String imageUrl;

    public String label;

    public Boolean isPremium;

    public String thumbUrl;

    public View.OnClickListener cardClickListener;

    public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            ImageView image, LinearLayout actionLayout, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.actionLayout = actionLayout;
        this.progressBar = progressBar;
    }
}

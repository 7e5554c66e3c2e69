/*
 * Declares the base for an item binding. Public mutable fields hold the values bound into views,
 * and final fields hold the views themselves. A subclass constructor passes the views here; this
 * constructor forwards the component, root and local field count to ViewDataBinding, then stores
 * the twelve views in the order given. Assigning a mutable field directly changes nothing on
 * screen, because only subclass setters mark the binding dirty and request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The mutable fields are bound variables set after construction. The final fields are views set
 * once here.
 */
public abstract class ItemImageForYouBinding
        extends ViewDataBinding {
    /**
     * Strings and boxed Booleans stay null until set, so readers must allow null.
     */
    public String titleText;
    public String descriptionText;
    public Boolean showTitle;
    public Boolean showDescription;
    public Boolean showIcon;
    /**
     * Seven listener slots. Each is null until assigned.
     */
    public View.OnClickListener onStarClick;
    public View.OnClickListener homeListener;
    public View.OnClickListener onRateClick;
    public View.OnClickListener onCloseClick;
    public View.OnClickListener onShareClick;
    public View.OnClickListener onLaterClick;
    public View.OnClickListener onRemindClick;
    /**
     * Like the flags above, this Boolean stays null until a subclass setter assigns it.
     */
    public Boolean showProgress;
    /**
     * From here on the fields are views: each is final, stored exactly as passed and never checked
     * for null.
     */
    public final View overlay;
    public final ImageView imageIcon;
    public final ConstraintLayout layoutContent;
    public final ImageView imageAvatar;
    public final ProgressBar progressBar;
    public final AppCompatTextView textTitle;
    public final AppCompatTextView textSubtitle;
    public final AppCompatTextView textRate;
    public final AppCompatTextView textShare;
    public final AppCompatTextView textLater;
    public final AppCompatTextView textFeedback;
    public final LinearLayout layoutButtons;

    /**
     * Subclasses must pass the six text views in this order: title, subtitle, rate, share, later,
     * feedback.
     */
    public ItemImageForYouBinding(Object object, View view, int n, View v, ImageView img1, ConstraintLayout layout, ImageView img2, ProgressBar progress, AppCompatTextView tv1, AppCompatTextView tv2,
            AppCompatTextView tv3, AppCompatTextView tv4, AppCompatTextView tv5, AppCompatTextView tv6, LinearLayout ll) {
        // n is the count of observable local fields.
        super(object, view, n);
        // Each parameter is assigned to the field in the same position. A subclass that passes
        // views in another order stores them under these positional names with no error from the
        // compiler, since several parameters share a type.
        this.overlay = v;
        this.imageIcon = img1;
        this.layoutContent = layout;
        this.imageAvatar = img2;
        this.progressBar = progress;
        this.textTitle = tv1;
        this.textSubtitle = tv2;
        this.textRate = tv3;
        this.textShare = tv4;
        this.textLater = tv5;
        this.textFeedback = tv6;
        this.layoutButtons = ll;
    }
}

/*
 * Declares the card item's view references and bound values. A subclass fills them from a mapped
 * layout and reads them when it rebinds.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    // variables
    public java.lang.Boolean selected;
    @Nullable
    public android.view.View.OnClickListener clickListener;
    public java.lang.String title;
    public java.lang.String subtitle;
    /**
     * The subclass passes in views it has already resolved. The four variables stay null until
     * their setters run.
     */
    public ItemCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar
        , androidx.cardview.widget.CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.cardView = cardView;
    }
}

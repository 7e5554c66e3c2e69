/*
 * Abstract holder for six view references from one layout, each stored once in the constructor. A
 * concrete subclass finds the views and passes them up, then handles binding through the
 * ViewDataBinding methods it overrides.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public abstract class FavoriteBinding extends ViewDataBinding {

    public final AppCompatTextView startButton;

    public final ImageView backButton;

    public final LinearLayout emptyLayout;

    public final EpoxyRecyclerView recyclerView;

    public final AppCompatTextView titleText;

    public final RelativeLayout topBar;

    /**
     * Subclasses pass these parameters by position when casting their mapped view array, so the
     * order must be kept. The first three arguments go straight to ViewDataBinding.
     */
    public FavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           AppCompatTextView startButton, ImageView backButton,
                           LinearLayout emptyLayout, EpoxyRecyclerView recyclerView,
                           AppCompatTextView titleText, RelativeLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startButton = startButton;
        this.backButton = backButton;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.topBar = topBar;
    }
}

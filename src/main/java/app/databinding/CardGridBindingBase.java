/*
 * Holds the three card views, the status bar holder and the header layout that card-grid bindings
 * share. A subclass resolves them from its mapped view array and passes them up once, and every
 * field is final so they stay fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.pelnelia.aesthetic.wallpaper.utils.StatusBarHolderView;

public abstract class CardGridBindingBase extends ViewDataBinding {

    public final CardView cardFirst;

    public final CardView cardSecond;

    public final CardView cardThird;

    public final StatusBarHolderView statusBar;

    public final RelativeLayout layoutRoot;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; CategoryCardsBinding passes 0
     * because it observes no fields.
     */
    public CardGridBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardFirst
        , CardView cardSecond
        , CardView cardThird
        , StatusBarHolderView statusBar
        , RelativeLayout layoutRoot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFirst = cardFirst;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.statusBar = statusBar;
        this.layoutRoot = layoutRoot;
    }
}

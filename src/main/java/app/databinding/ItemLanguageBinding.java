/*
 * Declares the base for a language list item: a final icon view set by the constructor and four
 * public variable fields that subclass setters fill and bind into views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLanguageBinding extends ViewDataBinding {

    public final ImageView icon;

    /**
     * The four variables below are plain fields. Only a subclass setter marks one dirty and
     * schedules a rebind.
     */
    public Integer badgeCount;

    public String title;

    public Boolean selected;

    public View.OnClickListener clickListener;

    public ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}

/*
 * Holds the onboarding item's title and subtitle views and its three bound values. The constructor
 * passes the binding component, root and local field count to ViewDataBinding and keeps the two
 * views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for bindings with a title and subtitle text view. Subclasses set the three
 * nullable fields below through their own setters.
 */
public abstract class ItemOnboardingBinding extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public String title;

    public String subtitle;

    /**
     * Integer rather than int, so it can hold null.
     */
    public Integer imageResId;

    public ItemOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView
        , AppCompatTextView subtitleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}

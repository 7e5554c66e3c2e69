/*
 * Gives typed access to the two text views of a remove card: a concrete subclass finds them in the
 * inflated layout and passes them up through the constructor, after which the fields never change.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a cancel label and a remove label.
 */
public abstract class DialogRemoveBinding
        extends ViewDataBinding {
    public final AppCompatTextView textCancel;
    public final AppCompatTextView textRemove;

    /**
     * The first text view becomes textCancel and the second becomes textRemove.
     */
    public DialogRemoveBinding(Object object, View view, int n, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(object, view, n);
        this.textCancel = appCompatTextView;
        this.textRemove = appCompatTextView2;
    }
}

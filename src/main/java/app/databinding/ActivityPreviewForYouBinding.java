/*
 * Abstract data binding base that only forwards the binding component, root view and local field
 * count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with no view fields. Subclasses declare their own views.
 */
public abstract class ActivityPreviewForYouBinding extends ViewDataBinding {

    public ActivityPreviewForYouBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Only forwards the binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

/**
 * Base binding with no view fields. Only its subclass holds the root.
 */
public abstract class DialogLoadingBinding extends androidx.databinding.ViewDataBinding {

  public DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

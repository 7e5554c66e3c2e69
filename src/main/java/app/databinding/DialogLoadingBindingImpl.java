/*
 * Binds a loading dialog whose only view is its CardView root. A one-slot array from mapBindings
 * supplies the root, which is kept in rootCard, untagged and recorded, and then invalidateAll
 * leaves bit 0x1 pending. A pass only clears that bit, and setVariable and onFieldChange have no
 * effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

/**
 * With no expressions, the dirty flag is the only state a pass touches.
 */
public class DialogLoadingBindingImpl extends DialogLoadingBinding {

  public static final SparseIntArray sViewsWithIds;

  static  {
    // No inner views are mapped, so the array holds only the root at index 0, sized 1 below.
    sViewsWithIds = null;
  }

  public final CardView rootCard;

  /**
   * Starts at -1. The constructor's invalidateAll replaces it with 0x1.
   */
  public long dirtyFlags = -1L;

  public DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }

  public DialogLoadingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            );
    // The root card is the only view. It is kept here because the base class declares no fields.
    this.rootCard = (CardView) bindings[0];
    // Clears the binding tag used to find the root, so the tag is free for other use.
    this.rootCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True only between invalidateAll and the next executeBindings().
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts any id and value and reports success, since nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

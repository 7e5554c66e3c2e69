/*
 * Resolves the dialog's views from its root once and hands them to the abstract binding; it
 * declares no variables or observed fields, so a rebind only clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.core.adslib.sdk.viewcustom.OneNativeContainerMedium;
import com.pelnelia.aesthetic.wallpaper.R;

public class ExitDialogBinding extends AbstractExitDialogBinding {

  /**
   * Maps each layout view ID to its slot in the bindings array; slot 0 is left for the root card.
   */
  public static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.linearSaveFav, 2);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.tvCancel, 3);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.tvExit, 4);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.llAds, 5);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.nativeExit, 6);
  }

  public final CardView rootLayout;

  public long dirtyFlags = -1L;

  public ExitDialogBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots hold the root plus the six mapped views; null means no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  public ExitDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in parameter order, not slot order: for example, slot 5 (llAds) becomes
    // adContainer and slot 3 (tvCancel) becomes cancelText.
    super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[5]
            , (OneNativeContainerMedium) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
    this.rootLayout = (CardView) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // One bit is enough because nothing else is tracked; requestRebind leads to executeBindings,
      // which clears it.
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

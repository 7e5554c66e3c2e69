/*
 * Builds the language screen binding from inflated views. The two-argument constructor has
 * mapBindings fill eight slots using sViewsWithIds. The other constructor casts those slots into
 * the superclass parameters in its own order, clears the root's layout tag, tags the root with
 * this binding and marks it dirty. dirtyFlags carries the only state between invalidateAll,
 * executeBindings and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.core.adslib.sdk.viewcustom.OneNativeContainer;
import com.pelnelia.aesthetic.wallpaper.R;

/**
 * Binding for the language selection layout. It declares no variables, so its only state is the
 * dirty flag.
 */
public class FragmentLanguageBindingImpl extends FragmentLanguageBinding {

  public static final SparseIntArray sViewsWithIds;

  static  {
    // Each value is the index in the bindings array that receives the view with that id. Index 0
    // is the root, so the indices here run from 0 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.imageBack, 2);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.ivConfirm, 3);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.recyclerViewLanguage, 4);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.animHand, 5);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.layoutAds, 6);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.nativeLanguage, 7);
  }

  /**
   * Starts at -1 so that hasPendingBindings() reports pending work even before the constructor reaches
   * markAllDirty.
   */
  public long dirtyFlags = -1L;

  public FragmentLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 8 is one more than the highest index in sViewsWithIds. Adding a view needs both a
    // new entry and a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  public FragmentLanguageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: slot 5 goes first as animHand, and the root at slot
    // 0 goes sixth as rootLayout. Each cast throws ClassCastException if the view with that id has
    // another type.
    super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[6]
            , (OneNativeContainer) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (EpoxyRecyclerView) bindings[4]
            , (RelativeLayout) bindings[1]
            );
    // Reads the field the super call just filled from slot 0; the cleared tag is the one
    // mapBindings used to find the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Comes last, after all fields are set, so the rebind it requests finds a complete object.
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
      // Returning from inside the block still releases the lock. Any nonzero value, including the
      // starting -1, counts as pending.
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every variable id and stores nothing, since this layout has no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

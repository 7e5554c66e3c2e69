/*
 * Builds the onboarding page binding from an inflated view tree. The two-argument constructor has
 * mapBindings fill a fifteen-slot array, with the root at 0 and fourteen views found by id. The
 * three-argument constructor casts those slots into the superclass parameters, keeps the root,
 * tags it with this binding and marks everything dirty. dirtyFlags, read and written under the
 * instance lock, links invalidateAll, executeBindings and hasPendingBindings; a pass applies
 * nothing because the layout declares no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelnelia.aesthetic.wallpaper.R;
import com.core.adslib.sdk.viewcustom.OneNativeContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerFullScreen;

/**
 * Concrete binding for the onboarding child layout, with fourteen mapped views plus the root
 * RelativeLayout at index 0.
 */
public class FragmentOnboardingChildBindingImpl extends FragmentOnboardingChildBinding {

  public static final SparseIntArray sViewsWithIds;

  static  {
    // Each value is the bindings index for that view id. Indices 1 to 14 plus the root give the
    // count of 15 passed to s.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutContent, 1);
    sViewsWithIds.put(R.id.ivImage, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvDesc, 4);
    sViewsWithIds.put(R.id.ivDot1, 5);
    sViewsWithIds.put(R.id.ivDot2, 6);
    sViewsWithIds.put(R.id.ivDot3, 7);
    sViewsWithIds.put(R.id.ivDot4, 8);
    sViewsWithIds.put(R.id.tvNext, 9);
    sViewsWithIds.put(R.id.layoutAds, 10);
    sViewsWithIds.put(R.id.adsContainer, 11);
    sViewsWithIds.put(R.id.layoutAdsFull, 12);
    sViewsWithIds.put(R.id.adNativeFullContainer, 13);
    // Index 14 is the highest, so the array passed to mapBindings must have 15 slots, and a new
    // entry needs a bigger count.
    sViewsWithIds.put(R.id.btnCloseAdsFull, 14);
  }

  public final RelativeLayout rootLayout;

  /**
   * Starts at -1 so hasPendingBindings is true until the first pass, even before invalidateAll
   * narrows it to 1.
   */
  public long dirtyFlags = -1L;

  public FragmentOnboardingChildBindingImpl(DataBindingComponent bindingComponent, View root) {
    // For example, btnCloseAdsFull maps to 14, so bindings[14] later becomes closeFullButton.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  public FragmentOnboardingChildBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not index order. The full screen ad
    // container at index 13 comes first, and the close button at 14 comes third.
    super(bindingComponent, root, 0
            , (OneNativeContainerFullScreen) bindings[13]
            , (OneNativeContainer) bindings[11]
            , (ImageView) bindings[14]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (FrameLayout) bindings[10]
            , (RelativeLayout) bindings[12]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            );
    // Index 0 is the root. The cast fails with ClassCastException if the layout root is not a
    // RelativeLayout.
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the layout tag that mapBindings used to find the root; setRootTag then links the root
    // view to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, so all fields are assigned before a rebind is requested.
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
      // Any nonzero value counts as pending, including the initial -1.
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing anything, as no variables are declared.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

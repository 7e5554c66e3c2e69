/*
 * Creates the onboarding binding. mapBindings fills a two-slot array, slot 0 by the root's layout
 * tag and slot 1 by the vpgOnboarding id. The second constructor passes both slots up, tags the
 * root and marks the binding dirty. The dirty flag, guarded by the instance lock, is set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnelia.aesthetic.wallpaper.R;

/**
 * Binding for the onboarding layout with two indices: the root at 0 and the pager at 1.
 */
public class FragmentOnboardingBindingImpl extends FragmentOnboardingBinding {

  public static final SparseIntArray sViewsWithIds;

  static  {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vpgOnboarding, 1);
  }

  /**
   * Starts with all bits set, so the binding reads as pending until the first pass.
   */
  public long dirtyFlags = -1L;

  public FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 2 must stay one above the highest index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  public FragmentOnboardingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ViewPager2) bindings[1]
            );
    // Clears the layout tag on the root, read through the field the super call filled from slot 0.
    this.rootLayout.setTag(null);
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id without storing the variable, as the layout declares none.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}

/*
 * Declares the onboarding screen's root and pager references and the factories that inflate
 * fragment_onboarding. Both inflate overloads reach ViewDataBinding.inflateInternal, which returns
 * the binding made for that layout. That binding's constructor then sets the two final fields from
 * the views it found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnelia.aesthetic.wallpaper.R;

/**
 * Base binding for fragment_onboarding, holding the root and its ViewPager2.
 */
public abstract class FragmentOnboardingBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Slot 0, the same view that becomes the binding's root.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Filled from the view with id vpgOnboarding, slot 1 in the Impl.
   */
  public final ViewPager2 onboardingPager;

  public FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ViewPager2 onboardingPager) {
    // The Impl passes 0 here because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.onboardingPager = onboardingPager;
  }

  public static FragmentOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Calls DataBindingUtil.getDefaultComponent() first, then delegates with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A layout whose binding is of another type throws ClassCastException here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }
}

/*
 * Declares the onboarding page's views and the factories that inflate fragment_onboarding_child.
 * Both inflate overloads end in ViewDataBinding.inflateInternal, which inflates the layout and
 * returns the binding created for it. That binding's constructor fills the fourteen final fields
 * once from the views it found by id. The four-argument overload takes an explicit binding
 * component, while the three-argument one passes null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelnelia.aesthetic.wallpaper.R;
import com.core.adslib.sdk.viewcustom.OneNativeContainer;
import com.core.adslib.sdk.viewcustom.OneNativeContainerFullScreen;

/**
 * Base binding for fragment_onboarding_child. It holds the content views, four dot images, an ad
 * container and a full screen ad layout with its close button.
 */
public abstract class FragmentOnboardingChildBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Comes from the view with id adNativeFullContainer; layoutAdsFull and closeFullButton come from
   * layoutAdsFull and btnCloseAdsFull.
   */
  public final OneNativeContainerFullScreen adNativeFullContainer;

  /**
   * Comes from the view with id adsContainer; layoutAds is the view with id layoutAds.
   */
  public final OneNativeContainer adContainer;

  public final ImageView closeFullButton;

  /**
   * dot1 to dot4 come from ivDot1 to ivDot4, slots 5 to 8 in the Impl, in that order.
   */
  public final ImageView dot1;

  public final ImageView dot2;

  public final ImageView dot3;

  public final ImageView dot4;

  /**
   * Comes from the view with id ivImage.
   */
  public final AppCompatImageView image;

  public final FrameLayout layoutAds;

  public final RelativeLayout layoutAdsFull;

  /**
   * Comes from layoutContent, slot 1.
   */
  public final ConstraintLayout layoutContent;

  /**
   * Comes from the view with id tvDesc; titleText comes from tvTitle, and tvNext from tvNext.
   */
  public final TextView descriptionText;

  public final TextView tvNext;

  public final TextView titleText;

  /**
   * Fourteen positional view parameters, eight of them ImageView or TextView. A swapped pair still
   * compiles, so this order must stay in step with the subclass call.
   */
  public FragmentOnboardingChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneNativeContainerFullScreen fullScreenAdContainer,
      OneNativeContainer adContainer, ImageView closeFullButton, ImageView dot1, ImageView dot2,
      ImageView dot3, ImageView dot4, AppCompatImageView image, FrameLayout adLayout,
      RelativeLayout fullScreenAdLayout, ConstraintLayout contentLayout,
      TextView descriptionText, TextView nextButton, TextView titleText) {
    // The Impl passes a local field count of 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.adNativeFullContainer = fullScreenAdContainer;
    this.adContainer = adContainer;
    this.closeFullButton = closeFullButton;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.image = image;
    this.layoutAds = adLayout;
    this.layoutAdsFull = fullScreenAdLayout;
    this.layoutContent = contentLayout;
    this.descriptionText = descriptionText;
    this.tvNext = nextButton;
    this.titleText = titleText;
  }

  public static FragmentOnboardingChildBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Calls DataBindingUtil.getDefaultComponent() first, then delegates with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentOnboardingChildBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Throws ClassCastException if the binding built for this layout is of another type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_onboarding_child, root, attachToRoot, component);
  }
}

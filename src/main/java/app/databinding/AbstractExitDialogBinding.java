/*
 * Holds typed references to six views of one inflated dialog layout, so callers reach them without
 * looking each one up by ID. The constructor takes views a subclass has already resolved, passes
 * the binding component, root view and local field count up to ViewDataBinding, and stores each
 * view in a final field that is set once.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.core.adslib.sdk.viewcustom.OneNativeContainerMedium;

public abstract class AbstractExitDialogBinding extends androidx.databinding.ViewDataBinding {

  public final ImageView image;

  public final LinearLayout saveFavoriteLayout;

  public final FrameLayout adContainer;

  public final OneNativeContainerMedium nativeAdContainer;

  public final TextView cancelText;

  public final TextView exitText;

  public AbstractExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, LinearLayout saveFavoriteLayout, FrameLayout adContainer,
      OneNativeContainerMedium nativeAdContainer, TextView cancelText, TextView exitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.saveFavoriteLayout = saveFavoriteLayout;
    this.adContainer = adContainer;
    this.nativeAdContainer = nativeAdContainer;
    this.cancelText = cancelText;
    this.exitText = exitText;
  }
}

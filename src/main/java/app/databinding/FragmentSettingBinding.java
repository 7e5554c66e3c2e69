/*
 * Holds fixed references to eight image views and nine relative layouts of one settings screen,
 * which a subclass passes in once through the constructor. The abstract class adds no variables,
 * setters or binding logic, so all rebinding behaviour comes from ViewDataBinding. Its constructor
 * receives the binding component, root view and local field count first. Every view field is final
 * and assigned only in the constructor, so the references cannot be replaced after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Base binding with eight ImageView and nine RelativeLayout fields. There is no ninthImage.
 */
public abstract class FragmentSettingBinding extends androidx.databinding.ViewDataBinding {

  /**
   * No null check is made on any argument, so a null passed for a view stays null in its field and
   * fails only when a caller uses it.
   */
  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final ImageView fifthImage;

  public final ImageView sixthImage;

  public final ImageView seventhImage;

  public final ImageView eighthImage;

  public final RelativeLayout firstLayout;

  public final RelativeLayout secondLayout;

  public final RelativeLayout thirdLayout;

  public final RelativeLayout fourthLayout;

  public final RelativeLayout fifthLayout;

  public final RelativeLayout sixthLayout;

  public final RelativeLayout seventhLayout;

  public final RelativeLayout eighthLayout;

  public final RelativeLayout ninthLayout;

  /**
   * Seventeen positional parameters of only two types, so a swapped pair compiles silently. The
   * images come first, then the layouts, each from first to last.
   */
  public FragmentSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      ImageView fourthImage, ImageView fifthImage, ImageView sixthImage, ImageView seventhImage,
      ImageView eighthImage, RelativeLayout firstLayout, RelativeLayout secondLayout,
      RelativeLayout thirdLayout, RelativeLayout fourthLayout, RelativeLayout fifthLayout,
      RelativeLayout sixthLayout, RelativeLayout seventhLayout, RelativeLayout eighthLayout,
      RelativeLayout ninthLayout) {
    // Must run first, as Java requires; _localFieldCount tells ViewDataBinding how many observable
    // local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
    this.seventhImage = seventhImage;
    this.eighthImage = eighthImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.eighthLayout = eighthLayout;
    this.ninthLayout = ninthLayout;
  }
}

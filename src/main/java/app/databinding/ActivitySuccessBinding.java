/*
 * Holds thirteen typed view references for a screen's data binding, filled through the constructor
 * by a concrete subclass that finds the views. No state is kept beyond these final fields and what
 * ViewDataBinding holds, so there is nothing to update after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * Base for the watermark result screen binding. It only holds view references, and each one is set
 * once in the constructor and never reassigned.
 */
public abstract class ActivitySuccessBinding extends androidx.databinding.ViewDataBinding {

  public final CardView cardImage;

  public final ImageView imageBack;

  public final ImageView imageHome;

  public final ImageView imageView;

  public final ImageView ivFavorite;

  public final ImageView ivRemoveWatermark;

  public final LinearLayout linearSaveFav;

  public final RelativeLayout relativeRemoveWatermark;

  /**
   * The subclass casts slot 13 to this type, so the view in the layout must be a Switch or a
   * subclass of it, or construction throws ClassCastException.
   */
  public final Switch switchWatermark;

  public final AppCompatTextView textTitle;

  /**
   * Filled from slot 1, the view with id top.
   */
  public final RelativeLayout topLayout;

  public final TextView tvFavorite;

  public final AppCompatTextView tvSuccess;

  /**
   * Subclasses pass views by position. Four ImageView and two RelativeLayout parameters share a
   * type, so swapping two of them still compiles but wires the wrong view to a field.
   */
  public ActivitySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardImage, ImageView imageBack, ImageView imageHome, ImageView imageView,
      ImageView ivFavorite, ImageView ivRemoveWatermark, LinearLayout linearSaveFav,
      RelativeLayout relativeRemoveWatermark, Switch switchWatermark, AppCompatTextView textTitle,
      RelativeLayout topLayout, TextView tvFavorite, AppCompatTextView tvSuccess) {
    // ViewDataBinding receives the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardImage = cardImage;
    this.imageBack = imageBack;
    this.imageHome = imageHome;
    this.imageView = imageView;
    this.ivFavorite = ivFavorite;
    this.ivRemoveWatermark = ivRemoveWatermark;
    this.linearSaveFav = linearSaveFav;
    this.relativeRemoveWatermark = relativeRemoveWatermark;
    this.switchWatermark = switchWatermark;
    this.textTitle = textTitle;
    this.topLayout = topLayout;
    this.tvFavorite = tvFavorite;
    this.tvSuccess = tvSuccess;
  }
}

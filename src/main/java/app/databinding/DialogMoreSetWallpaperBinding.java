/*
 * Abstract base that stores three text views passed in by a subclass, after handing the binding
 * component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Base binding holding three AppCompatTextView fields, each set once in the constructor.
 */
public abstract class DialogMoreSetWallpaperBinding extends androidx.databinding.ViewDataBinding {

  public final AppCompatTextView firstText;

  public final AppCompatTextView secondText;

  public final AppCompatTextView thirdText;

  /**
   * All three share a type, so argument order alone decides which view lands in which field.
   */
  public DialogMoreSetWallpaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
    // The base is set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}

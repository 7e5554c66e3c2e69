/*
 * Builds the watermark result binding. mapBindings walks the root and fills a fourteen-slot array,
 * with slot 0 the root and slots 1 to 13 set by the id table. The constructor then casts those
 * slots into the superclass's parameter order. After clearing the root's binding tag and recording
 * the binding on the root, it calls invalidateAll so one pass is pending. The layout has no
 * expressions, so a pass only clears the flag, setVariable accepts anything, and no field change
 * is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelnelia.aesthetic.wallpaper.R;

/**
 * Concrete binding for the watermark result layout. It maps thirteen views and keeps the root
 * ConstraintLayout itself.
 */
public class ActivitySuccessBindingImpl extends ActivitySuccessBinding {

  public static final SparseIntArray sViewsWithIds;

  static  {
    // Each value sets the bindings index where that view lands, and the constructor reads the same
    // indices. Renumbering here means changing the casts too. For example, imageview is index 6
    // and arrives as the imageView field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top, 1);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.imageBack, 2);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.textTitle, 3);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.imageHome, 4);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.cardImage, 5);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.imageview, 6);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.ivRemoveWatermark, 7);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.tvSuccess, 8);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.linearSaveFav, 9);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.ivFavorite, 10);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.tvFavorite, 11);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.relativeRemoveWatermark, 12);
    sViewsWithIds.put(com.pelnelia.aesthetic.wallpaper.R.id.switchWatermark, 13);
  }

  /**
   * Kept here because the base class has no root field.
   */
  public final ConstraintLayout rootLayout;

  /**
   * All bits set, the same value as -1L. hasPendingBindings() treats any nonzero value as dirty.
   */
  public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

  public ActivitySuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 14 is the highest index, 13, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  public ActivitySuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, not index order: index 5 comes first
    // because cardImage is the first parameter.
    super(bindingComponent, root, 0
            , (CardView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[12]
            , (Switch) bindings[13]
            , (AppCompatTextView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[11]
            , (AppCompatTextView) bindings[8]
            );
    // Index 0 always holds the root view.
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the binding tag that mapBindings used to find the root, so the view's tag is free for
    // other use.
    this.rootLayout.setTag(null);
    // Records this binding on the root view, so it can be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs the flag, so only the lowest bit is ever set after this.
      dirtyFlags = 0x1L;
    }
    // Asks ViewDataBinding to schedule a pass. That pass only clears the flag.
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is pushed to views. Clearing makes hasPendingBindings() return false until
      // invalidateAll runs again.
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // For example, right after construction the flag is 0x1, so this returns true until the
      // first pass runs.
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Accepts every id and value and always reports success, since no variable is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never requests a rebind.
    return false;
  }
}

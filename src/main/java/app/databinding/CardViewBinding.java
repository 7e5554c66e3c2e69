package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.f_2;

public class CardViewBinding extends AbstractCardViewBinding {

  public static final SparseIntArray sViewsWithIds;

  static  {
    // No inner views are mapped, so the array holds only the root at index 0, sized 1 below.
    sViewsWithIds = null;
  }

  public final CardView rootCard;

  public long dirtyFlags = -1L;

  public CardViewBinding(f_2 bindingComponent, View root) {
    this(bindingComponent, root, s(bindingComponent, root, 1, null, sViewsWithIds));
  }

  public CardViewBinding(f_2 bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            );
    // The root card is the only view. It is kept here because the base class declares no fields.
    this.rootCard = (CardView) bindings[0];
    this.rootCard.setTag(null);
    y(root);
    markAllDirty();
  }

  public void markAllDirty() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    v();
  }

  @Override
  public void k() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean o() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean z(int variableId, Object variable) {
    return true;
  }

}

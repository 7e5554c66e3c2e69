package app.model;

import android.view.View;

import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.i_2;
import com.airbnb.epoxy.n_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.v_2;
import com.airbnb.epoxy.w_2;
import com.pelnelia.aesthetic.wallpaper.R;

/**
 * Data-binding model for R.layout.item_list_content_category. The ItemBindingSetters names do not
 * match the fields they fill; see each setter. imageThumbUrl has no setter in this class.
 */
public class ItemListContentCategoryBindingModel
    extends i_2
    implements w_2,
        ItemBindingSetters {
  public i0_2 boundListener;
  public String countFavorite;
  public String imageUrl;
  public String imageThumbUrl;
  public Boolean isFavorite;
  public Boolean isPremium;
  public View.OnClickListener onItemClickListener;
  public View.OnClickListener onFavoriteClickListener;

  @Override
  public void B(n_2 controller) {
    super.B(controller);
    C(controller);
  }

  @Override
  public int H() {
    return R.layout.item_list_content_category;
  }

  @Override
  public void a0(Object object) {
    n0((i_2.a_2) object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemListContentCategoryBindingModel)) return false;
    if (!super.equals(o)) return false;
    ItemListContentCategoryBindingModel that = (ItemListContentCategoryBindingModel) o;
    // Listeners compare only by null-ness, so swapping one non-null listener for another leaves
    // the models equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if (countFavorite != null ? !countFavorite.equals(that.countFavorite) : that.countFavorite != null) {
      return false;
    }
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (imageThumbUrl != null ? !imageThumbUrl.equals(that.imageThumbUrl) : that.imageThumbUrl != null) {
      return false;
    }
    if (isFavorite != null ? !isFavorite.equals(that.isFavorite) : that.isFavorite != null) {
      return false;
    }
    if (isPremium != null ? !isPremium.equals(that.isPremium) : that.isPremium != null) {
      return false;
    }
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) {
      return false;
    }
    if ((onFavoriteClickListener == null) != (that.onFavoriteClickListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds only 1 or 0, so models that are equal also hash equal.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (countFavorite != null ? countFavorite.hashCode() : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (imageThumbUrl != null ? imageThumbUrl.hashCode() : 0);
    result = 31 * result + (isFavorite != null ? isFavorite.hashCode() : 0);
    result = 31 * result + (isPremium != null ? isPremium.hashCode() : 0);
    result = 31 * result + (onItemClickListener != null ? 1 : 0);
    result = 31 * result + (onFavoriteClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public void j(Object dataBinding, int position) {
    handlePostBind((i_2.a_2) dataBinding, position);
  }

  @Override
  public void k0(androidx.databinding.i_2 binding) {

    // Each variable id here must match the id l0 uses for the same field. z returning false means
    // the layout lacks the variable.
    if (!binding.z(2, countFavorite)) {
      throw new IllegalStateException(
          "The attribute countFavorite was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.z(7, imageUrl)) {
      throw new IllegalStateException(
          "The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.z(6, imageThumbUrl)) {
      throw new IllegalStateException(
          "The attribute imageThumbUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.z(10, isFavorite)) {
      throw new IllegalStateException(
          "The attribute isFavorite was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.z(11, isPremium)) {
      throw new IllegalStateException(
          "The attribute isPremium was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.z(18, onItemClickListener)) {
      throw new IllegalStateException(
          "The attribute onItemClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.z(16, onFavoriteClickListener)) {
      throw new IllegalStateException(
          "The attribute onFavoriteClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void l0(androidx.databinding.i_2 binding, s_2 previousModel) {
    // With no previous model of this type, every variable is bound in full.
    if (!(previousModel instanceof ItemListContentCategoryBindingModel)) {
      k0(binding);
      return;
    }
    ItemListContentCategoryBindingModel that = (ItemListContentCategoryBindingModel) previousModel;

    // Only fields that differ from the previous model are written again.
    if (countFavorite != null ? !countFavorite.equals(that.countFavorite) : that.countFavorite != null) {

      binding.z(2, this.countFavorite);
    }

    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {

      binding.z(7, this.imageUrl);
    }

    if (imageThumbUrl != null ? !imageThumbUrl.equals(that.imageThumbUrl) : that.imageThumbUrl != null) {

      binding.z(6, this.imageThumbUrl);
    }

    if (isFavorite != null ? !isFavorite.equals(that.isFavorite) : that.isFavorite != null) {

      binding.z(10, this.isFavorite);
    }

    if (isPremium != null ? !isPremium.equals(that.isPremium) : that.isPremium != null) {

      binding.z(11, this.isPremium);
    }

    // Listeners are rebound only when they change between null and non-null, matching equals.
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) {

      binding.z(18, this.onItemClickListener);
    }

    if ((onFavoriteClickListener == null) != (that.onFavoriteClickListener == null)) {

      binding.z(16, this.onFavoriteClickListener);
    }
  }

  @Override
  public void n0(i_2.a_2 holder) {
    super.n0(holder);
  }

  /**
   * setTitle stores countFavorite, bound as variable 2.
   */
  @Override
  public ItemListContentCategoryBindingModel setTitle(String countFavorite) {
    U();
    this.countFavorite = countFavorite;

    return this;
  }

  /**
   * Calls b0 after boundListener, with the message for a model changed during the bind call.
   */
  public void handlePostBind(i_2.a_2 holder, int position) {
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    b0("The model was changed during the bind call.", position);
  }

  public void handleUnboundBind(v_2 previouslyBoundModel,
      i_2.a_2  previouslyBoundModelViewHolder,
      int position) {
    // The previous model and holder are not used; only position reaches b0.
    b0(
          "The model was changed between being added to the controller and being bound.",
          position);
  }

  @Override
  public ItemListContentCategoryBindingModel O(long arg0) {
    super.O(arg0);
    return this;
  }

  @Override
  public ItemListContentCategoryBindingModel ids(Number... ids) {
    super.Q(ids);
    return this;
  }

  /**
   * setName stores imageUrl, bound as variable 7, not a name.
   */
  @Override
  public ItemListContentCategoryBindingModel setName(String imageUrl) {
    U();
    this.imageUrl = imageUrl;

    return this;
  }

  @Override
  public String toString() {
    return "ItemListContentCategoryBindingModel_{"
        + "countFavorite="
        + countFavorite
        + ", "
        + "imageUrl="
        + imageUrl
        + ", "
        + "imageThumbUrl="
        + imageThumbUrl
        + ", "
        + "isFavorite="
        + isFavorite
        + ", "
        + "isPremium="
        + isPremium
        + ", "
        + "onItemClick="
        + onItemClickListener
        + ", "
        + "onFavoriteClick="
        + onFavoriteClickListener
        + "}"
        + super.toString();
  }

  /**
   * setChecked stores isFavorite, bound as variable 10.
   */
  @Override
  public ItemListContentCategoryBindingModel setChecked(Boolean isFavorite) {
    U();
    this.isFavorite = isFavorite;

    return this;
  }

  /**
   * setFlagChecked stores isPremium, bound as variable 11.
   */
  @Override
  public ItemListContentCategoryBindingModel setFlagChecked(Boolean isPremium) {
    U();
    this.isPremium = isPremium;

    return this;
  }

  /**
   * Stores onFavoriteClickListener, bound as variable 16. The value is a plain OnClickListener,
   * despite the setter name.
   */
  @Override
  public ItemListContentCategoryBindingModel setOnLongClickListener(View.OnClickListener onFavoriteClick) {
    U();
    this.onFavoriteClickListener = onFavoriteClick;

    return this;
  }

  /**
   * Stores onItemClickListener, bound as variable 18.
   */
  @Override
  public ItemListContentCategoryBindingModel setOnClickListener(View.OnClickListener onItemClick) {
    U();
    this.onItemClickListener = onItemClick;

    return this;
  }

  @Override
  public void y(v_2 holder, Object object, int position) {
    handleUnboundBind(holder, (i_2.a_2) object, position);
  }
}

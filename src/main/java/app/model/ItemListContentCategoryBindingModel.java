/*
 * Epoxy list model for a category content item: favorite count text, full and thumbnail image
 * URLs, favorite and premium flags, and item and favorite click listeners, all pushed into a
 * data-binding layout. It fills the shared ItemBindingSetters contract, so setter names differ
 * from the fields they write: setTitle writes countFavorite, setName writes imageUrl, setChecked
 * writes isFavorite, setFlagChecked writes isPremium, setOnClickListener writes the item listener
 * and setOnLongClickListener the favorite one. equals and hashCode drive diffing, and the two bind
 * overloads set either every variable or only the changed ones.
 */
package app.model;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.pelnelia.aesthetic.wallpaper.R;

public class ItemListContentCategoryBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        ItemBindingSetters {
  /**
   * Invoked after each bind from handlePostBind when set; equals and hashCode see only whether it
   * is null.
   */
  public OnModelBoundListener boundListener;
  /**
   * Bound to layout variable 2 and written through setTitle.
   */
  public String countFavorite;
  /**
   * Bound to variable 7 and written through setName.
   */
  public String imageUrl;
  /**
   * Bound to variable 6; this class has no setter for it, so only direct field assignment changes
   * it.
   */
  public String imageThumbUrl;
  /**
   * Bound to variable 10; set through setChecked.
   */
  public Boolean isFavorite;
  /**
   * Bound to variable 11; set through setFlagChecked.
   */
  public Boolean isPremium;
  /**
   * Bound to variable 18 and set through setOnClickListener; compared by presence only.
   */
  public View.OnClickListener onItemClickListener;
  /**
   * Bound to variable 16 and set through setOnLongClickListener, though it is stored and bound as
   * a plain click listener.
   */
  public View.OnClickListener onFavoriteClickListener;

  /**
   * The debug-validation step records the baseline used later by
   * validateStateHasNotChangedSinceAdded.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_list_content_category;
  }


  /**
   * Each value field uses the same null-aware comparison as the rebind overload, so a model equal
   * to its predecessor has nothing new to push; the two listeners count only by presence.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemListContentCategoryBindingModel)) return false;
    if (!super.equals(o)) return false;
    ItemListContentCategoryBindingModel that = (ItemListContentCategoryBindingModel) o;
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

  /**
   * Terms run in the same field order as equals, and each listener adds 1 or 0 so hashes agree
   * with the presence-only check in equals.
   */
  @Override
  public int hashCode() {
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


  /**
   * Seven variables in field order; the exception names the layout attribute, such as onItemClick
   * for onItemClickListener, and stops the variables after it from being set.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {

    // Each variable id here must match the id the diffing overload uses for the same field. setVariable returning false means
    // the layout lacks the variable.
    if (!binding.setVariable(2, countFavorite)) {
      throw new IllegalStateException(
          "The attribute countFavorite was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(7, imageUrl)) {
      throw new IllegalStateException(
          "The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(6, imageThumbUrl)) {
      throw new IllegalStateException(
          "The attribute imageThumbUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(10, isFavorite)) {
      throw new IllegalStateException(
          "The attribute isFavorite was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(11, isPremium)) {
      throw new IllegalStateException(
          "The attribute isPremium was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(18, onItemClickListener)) {
      throw new IllegalStateException(
          "The attribute onItemClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(16, onFavoriteClickListener)) {
      throw new IllegalStateException(
          "The attribute onFavoriteClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Null or foreign previous models fall back to the full bind. Example: if only isFavorite flips
   * from false to true, only variable 10 is set and the image URLs stay as already bound.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof ItemListContentCategoryBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemListContentCategoryBindingModel that = (ItemListContentCategoryBindingModel) previousModel;

    if (countFavorite != null ? !countFavorite.equals(that.countFavorite) : that.countFavorite != null) {

      binding.setVariable(2, this.countFavorite);
    }

    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {

      binding.setVariable(7, this.imageUrl);
    }

    if (imageThumbUrl != null ? !imageThumbUrl.equals(that.imageThumbUrl) : that.imageThumbUrl != null) {

      binding.setVariable(6, this.imageThumbUrl);
    }

    if (isFavorite != null ? !isFavorite.equals(that.isFavorite) : that.isFavorite != null) {

      binding.setVariable(10, this.isFavorite);
    }

    if (isPremium != null ? !isPremium.equals(that.isPremium) : that.isPremium != null) {

      binding.setVariable(11, this.isPremium);
    }

    // Listeners are re-pushed only when they appear or disappear; a different non-null listener
    // leaves the old one bound.
    if ((onItemClickListener == null) != (that.onItemClickListener == null)) {

      binding.setVariable(18, this.onItemClickListener);
    }

    if ((onFavoriteClickListener == null) != (that.onFavoriteClickListener == null)) {

      binding.setVariable(16, this.onFavoriteClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  /**
   * Writes countFavorite, not a title field; onMutation comes first so Epoxy's debug validation
   * can reject changes to an added model.
   */
  @Override
  public ItemListContentCategoryBindingModel setTitle(String countFavorite) {
    onMutation();
    this.countFavorite = countFavorite;

    return this;
  }

  /**
   * Calls validateStateHasNotChangedSinceAdded after boundListener, with the message for a model changed during the bind call.
   */
  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder previouslyBoundModel,
      DataBindingEpoxyModel.DataBindingHolder previouslyBoundModelViewHolder,
      int position) {
    // The previous model and holder are not used; only position reaches the check.
    validateStateHasNotChangedSinceAdded(
          "The model was changed between being added to the controller and being bound.",
          position);
  }

  @Override
  public ItemListContentCategoryBindingModel id(long arg0) {
    super.id(arg0);
    return this;
  }

  /**
   * Delegates to Epoxy's id(Number...), which combines the numbers into one model id, and returns
   * this typed as this class.
   */
  @Override
  public ItemListContentCategoryBindingModel ids(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Writes the full imageUrl; imageThumbUrl is untouched.
   */
  @Override
  public ItemListContentCategoryBindingModel setName(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;

    return this;
  }

  /**
   * Listeners print via their own toString, and Epoxy's base description follows the closing
   * brace.
   */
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
   * Maps the contract's checked state onto isFavorite.
   */
  @Override
  public ItemListContentCategoryBindingModel setChecked(Boolean isFavorite) {
    onMutation();
    this.isFavorite = isFavorite;

    return this;
  }

  /**
   * Maps the contract's flag onto isPremium.
   */
  @Override
  public ItemListContentCategoryBindingModel setFlagChecked(Boolean isPremium) {
    onMutation();
    this.isPremium = isPremium;

    return this;
  }

  /**
   * Stores the favorite click listener bound as onFavoriteClick; the value is a click listener,
   * not a long-click one.
   */
  @Override
  public ItemListContentCategoryBindingModel setOnLongClickListener(View.OnClickListener onFavoriteClick) {
    onMutation();
    this.onFavoriteClickListener = onFavoriteClick;

    return this;
  }

  /**
   * Stores the item click listener bound as onItemClick.
   */
  @Override
  public ItemListContentCategoryBindingModel setOnClickListener(View.OnClickListener onItemClick) {
    onMutation();
    this.onItemClickListener = onItemClick;

    return this;
  }

}

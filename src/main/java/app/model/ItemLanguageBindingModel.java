/*
 * Epoxy list model for a language row carrying a flag, a name, a checked state and a click
 * listener, which it pushes into a data-binding layout. equals and hashCode feed Epoxy's diffing
 * and compare listeners only by presence. A fresh bind sets all four layout variables, while a
 * rebind against an earlier model of this type sets only the changed ones. The pre- and post-bind
 * hooks check the model has not been mutated since it was added to a controller.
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

/**
 * Data-binding model for R.layout.item_language. Each setter calls onMutation() before assigning and
 * returns this for chaining.
 */
public class ItemLanguageBindingModel
    extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
        ItemLanguageBindingModelBuilder {
  /**
   * Invoked from handlePostBind when non-null; only its presence counts in equals and hashCode.
   */
  public OnModelBoundListener boundListener;
  public Integer flag;
  public String name;
  public Boolean isChecked;
  /**
   * Compared by presence only, so swapping one non-null listener for another leaves the model
   * equal.
   */
  public View.OnClickListener onClickListener;

  /**
   * addWithDebugValidation records the baseline that the later
   * validateStateHasNotChangedSinceAdded checks compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_language;
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemLanguageBindingModel)) return false;
    if (!super.equals(o)) return false;
    ItemLanguageBindingModel that = (ItemLanguageBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if (flag != null ? !flag.equals(that.flag) : that.flag != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (isChecked != null ? !isChecked.equals(that.isChecked) : that.isChecked != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Listener terms add 1 or 0, matching the presence-only check in equals, so equal models keep
    // equal hashes; any field added to equals needs a matching term here.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (flag != null ? flag.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (isChecked != null ? isChecked.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }


  /**
   * Full bind in the order flag, name, isChecked, onClick; the first missing variable throws and
   * leaves the later ones unset.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding) {

    // Each variable id here must match the id the diffing overload uses for the same field. setVariable returning false means
    // the layout lacks the variable.
    if (!binding.setVariable(4, flag)) {
      throw new IllegalStateException(
          "The attribute flag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(13, name)) {
      throw new IllegalStateException(
          "The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(9, isChecked)) {
      throw new IllegalStateException(
          "The attribute isChecked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.setVariable(15, onClickListener)) {
      throw new IllegalStateException(
          "The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Falls back to a full bind when the previous model is null or another type. Otherwise each
   * field is pushed only if it differs: with flag 3 on both models and name changing from "en" to
   * "fr", only variable 13 is set. Return values are ignored here, unlike the full bind.
   */
  @Override
  public void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof ItemLanguageBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ItemLanguageBindingModel that = (ItemLanguageBindingModel) previousModel;

    if (flag != null ? !flag.equals(that.flag) : that.flag != null) {

      binding.setVariable(4, this.flag);
    }

    if (name != null ? !name.equals(that.name) : that.name != null) {

      binding.setVariable(13, this.name);
    }

    if (isChecked != null ? !isChecked.equals(that.isChecked) : that.isChecked != null) {

      binding.setVariable(9, this.isChecked);
    }

    // A new non-null listener replacing an old one is not pushed, since only a change in presence
    // triggers setVariable.
    if ((onClickListener == null) != (that.onClickListener == null)) {

      binding.setVariable(15, this.onClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
  }

  /**
   * onMutation runs before the write so Epoxy's debug validation can reject changing a model
   * already added to a controller while the field still holds its old value.
   */
  @Override
  public ItemLanguageBindingModel setFlag(Integer flag) {
    onMutation();
    this.flag = flag;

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
  public ItemLanguageBindingModel id(long arg0) {
    super.id(arg0);
    return this;
  }

  /**
   * Hands the varargs to Epoxy's id(Number...), which folds them into the single model id; the
   * override only narrows the return type for chaining.
   */
  @Override
  public ItemLanguageBindingModel ids(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemLanguageBindingModel setChecked(Boolean isChecked) {
    onMutation();
    this.isChecked = isChecked;

    return this;
  }

  @Override
  public ItemLanguageBindingModel setName(String name) {
    onMutation();
    this.name = name;

    return this;
  }

  @Override
  public ItemLanguageBindingModel setOnClickListener(View.OnClickListener onClick) {
    onMutation();
    this.onClickListener = onClick;

    return this;
  }

  /**
   * Listeners print through their own toString, and Epoxy's base description is appended after the
   * closing brace.
   */
  @Override
  public String toString() {
    return "ItemLanguageBindingModel_{"
        + "flag="
        + flag
        + ", "
        + "name="
        + name
        + ", "
        + "isChecked="
        + isChecked
        + ", "
        + "onClick="
        + onClickListener
        + "}"
        + super.toString();
  }

}

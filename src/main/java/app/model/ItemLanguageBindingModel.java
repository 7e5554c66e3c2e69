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
 * Data-binding model for R.layout.item_language. Each setter calls U() before assigning and
 * returns this for chaining.
 */
public class ItemLanguageBindingModel
    extends i_2
    implements w_2,
        ItemLanguageBindingModelBuilder {
  public i0_2 boundListener;
  public Integer flag;
  public String name;
  public Boolean isChecked;
  public View.OnClickListener onClickListener;

  @Override
  public void B(n_2 controller) {
    super.B(controller);
    C(controller);
  }

  @Override
  public int H() {
    return R.layout.item_language;
  }

  @Override
  public void a0(Object object) {
    n0((i_2.a_2) object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ItemLanguageBindingModel)) return false;
    if (!super.equals(o)) return false;
    ItemLanguageBindingModel that = (ItemLanguageBindingModel) o;
    // Listeners compare only by null-ness, so swapping one non-null listener for another leaves
    // the models equal.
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
    // Mirrors equals: a listener adds only 1 or 0, so models that are equal also hash equal.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    // 923521 == 31^4
    result = 923521 * result + (flag != null ? flag.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (isChecked != null ? isChecked.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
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
    if (!binding.z(4, flag)) {
      throw new IllegalStateException(
          "The attribute flag was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.z(13, name)) {
      throw new IllegalStateException(
          "The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.z(9, isChecked)) {
      throw new IllegalStateException(
          "The attribute isChecked was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    if (!binding.z(15, onClickListener)) {
      throw new IllegalStateException(
          "The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  public void l0(androidx.databinding.i_2 binding, s_2 previousModel) {
    // With no previous model of this type, every variable is bound in full.
    if (!(previousModel instanceof ItemLanguageBindingModel)) {
      k0(binding);
      return;
    }
    ItemLanguageBindingModel that = (ItemLanguageBindingModel) previousModel;

    // Only fields that differ from the previous model are written again.
    if (flag != null ? !flag.equals(that.flag) : that.flag != null) {

      binding.z(4, this.flag);
    }

    if (name != null ? !name.equals(that.name) : that.name != null) {

      binding.z(13, this.name);
    }

    if (isChecked != null ? !isChecked.equals(that.isChecked) : that.isChecked != null) {

      binding.z(9, this.isChecked);
    }

    // A listener is rebound only when it changes between null and non-null, matching equals.
    if ((onClickListener == null) != (that.onClickListener == null)) {

      binding.z(15, this.onClickListener);
    }
  }

  @Override
  public void n0(i_2.a_2 holder) {
    super.n0(holder);
  }

  @Override
  public ItemLanguageBindingModel setFlag(Integer flag) {
    U();
    this.flag = flag;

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
  public ItemLanguageBindingModel O(long arg0) {
    super.O(arg0);
    return this;
  }

  @Override
  public ItemLanguageBindingModel ids(Number... ids) {
    super.Q(ids);
    return this;
  }

  @Override
  public ItemLanguageBindingModel setChecked(Boolean isChecked) {
    U();
    this.isChecked = isChecked;

    return this;
  }

  @Override
  public ItemLanguageBindingModel setName(String name) {
    U();
    this.name = name;

    return this;
  }

  @Override
  public ItemLanguageBindingModel setOnClickListener(View.OnClickListener onClick) {
    U();
    this.onClickListener = onClick;

    return this;
  }

  @Override
  public String toString() {
    // boundListener is left out of the text.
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

  @Override
  public void y(v_2 holder, Object object, int position) {
    handleUnboundBind(holder, (i_2.a_2) object, position);
  }
}

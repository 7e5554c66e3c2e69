/*
 * Epoxy data-binding model that shows the for-you native ad row, a layout with no variables fed
 * from the model. Its only state is an optional bind callback, invoked after each bind. equals and
 * hashCode look only at whether that callback is null. The debug checks before and after binding
 * raise an error if the model changes once it is added to a controller.
 */
package app.model;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.pelnelia.aesthetic.wallpaper.R;

/**
 * An Epoxy model for R.layout.item_content_ads_native_for_you.
 */
public class ItemContentAdsNativeForYouBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemContentAdsNativeForYouModelBuilder {
	/**
	 * Runs after each bind. Whether it is set is the only field state that equals and hashCode
	 * see.
	 */
	public OnModelBoundListener<ItemContentAdsNativeForYouBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindCallback;
			
public ItemContentAdsNativeForYouBindingModel() {
    super();
}

@Override
public ItemContentAdsNativeForYouBindingModel setStringId(CharSequence string) {
	// Sets the Epoxy id from text.
	super.id(string);
	return this;
}

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state at add time for the checks in handlePreBind and handlePostBind.
        addWithDebugValidation(controller);
    }

    @Override
    public ItemContentAdsNativeForYouBindingModel setOnBindCallback(OnModelBoundListener<ItemContentAdsNativeForYouBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindCallback) {
        // Lets Epoxy reject the change if the model is already added to a controller.
        onMutation();
        this.onBindCallback = onBindCallback;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemContentAdsNativeForYouBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemContentAdsNativeForYouBindingModel that = (ItemContentAdsNativeForYouBindingModel) o;
        // Any two instances with the callback either both set or both unset compare equal once the
        // base fields match.
        return (this.onBindCallback == null) == (that.onBindCallback == null);
    }

    /**
     * With base hash h and a callback set, the result is (h*31 + 1) * 29791, with nothing added
     * after the multiply.
     */
    @Override
    public int hashCode() {
        // 29791 == 31^3
        return (super.hashCode() * 31 + (onBindCallback != null ? 1 : 0)) * 29791;
    }

    /**
     * Left empty because the layout gets no variables from this model.
     */
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding,final EpoxyModel previousModel) {
        // Both branches end with nothing bound, since the full bind is empty as well.
        if (!(previousModel instanceof ItemContentAdsNativeForYouBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder root, int position) {
        if (onBindCallback != null) {
            // Runs before the validation, so a callback that changes the model triggers the error
            // below.
            onBindCallback.onModelBound(this, root, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder root, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder root) {
        super.unbind(root);
    }

    @Override
    public int getDefaultLayout() {
        // Default layout for this row.
        return R.layout.item_content_ads_native_for_you;
    }

    @Override
    public ItemContentAdsNativeForYouBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        // Only the base class description follows the empty braces, since this model has no
        // printed fields.
        return "ItemContentAdsNativeForYouBindingModel_{" +
            "}" + super.toString();
    }
}

/*
 * Epoxy data-binding model that shows the native ad row layout and passes an AdManager into it. A
 * controller sets the fields and calls addTo. Epoxy then calls handlePreBind, one of the
 * setDataBindingVariables overloads and handlePostBind for each bind. equals and hashCode look
 * only at whether the callback and adManager are null, never at which objects they are. So
 * swapping one non-null AdManager for another does not count as a change when Epoxy diffs models.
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
import com.core.adslib.sdk.AdManager;

/**
 * An Epoxy model for R.layout.item_content_ads_native.
 */
public class ItemContentAdsNativeBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemContentAdsNativeModelBuilder {
	/**
	 * Invoked after every bind with this model, the holder and the adapter position.
	 */
	public OnModelBoundListener<ItemContentAdsNativeBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindCallback;
	/**
	 * Written directly rather than through a setter, so no onMutation check guards it. Only its
	 * nullness reaches equals, hashCode and partial rebinding.
	 */
	public AdManager adManager;
			
public ItemContentAdsNativeBindingModel() {
    super();
}

@Override
public ItemContentAdsNativeBindingModel setStringId(CharSequence string) {
	// Sets the Epoxy id from text, which keeps the row's identity stable across rebuilds of the
	// controller's model list.
	super.id(string);
	return this;
}

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records this model's state at add time so the later validateStateHasNotChangedSinceAdded
        // calls can detect changes made after this point.
        addWithDebugValidation(controller);
    }

    @Override
    public ItemContentAdsNativeBindingModel setOnBindCallback(OnModelBoundListener<ItemContentAdsNativeBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindCallback) {
        // onMutation comes before the assignment so Epoxy can reject a change to a model that is
        // already added to a controller.
        onMutation();
        this.onBindCallback = onBindCallback;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemContentAdsNativeBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemContentAdsNativeBindingModel that = (ItemContentAdsNativeBindingModel) o;
        if ((this.onBindCallback == null) != (that.onBindCallback == null)) {
            return false;
        }
        // Two models with different non-null AdManagers compare equal here, so the diff treats
        // them as the same row.
        return (this.adManager == null) == (that.adManager == null);
    }

    /**
     * Worked case: with base hash h, a callback set and adManager null, the result is (h*31 + 1) *
     * 923521 + 0.
     */
    @Override
    public int hashCode() {
        // 923521 == 31^4
        return (super.hashCode() * 31 + (onBindCallback != null ? 1 : 0)) * 923521 + (adManager != null ? 1 : 0);
    }

    // 1 is the layout's data binding variable id for adManager
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        {
            // setVariable returns false when the layout declares no such variable. That is turned
            // into an exception so a mismatch between model and layout fails on the first bind.
            boolean result = dataBinding.setVariable(1, this.adManager);
            if (!result) {
                throw new IllegalStateException("The attribute adManager was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            }
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding,final EpoxyModel previousModel) {
        // A recycled view that last held another model type gets every variable set afresh.
        if (!(previousModel instanceof ItemContentAdsNativeBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        {
            ItemContentAdsNativeBindingModel that = (ItemContentAdsNativeBindingModel) previousModel;
            // Only a change in nullness is pushed. A new non-null AdManager replacing an old one
            // leaves the previously bound value in the layout.
            if ((this.adManager == null) != (that.adManager == null)) {
                dataBinding.setVariable(1, this.adManager);
            }
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder root, int position) {
        if (onBindCallback != null) {
            // The callback runs before the check below, so a callback that changes this model
            // trips that check.
            onBindCallback.onModelBound(this, root, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder root, int position) {
        // Catches setters called after addTo but before Epoxy binds the view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder root) {
        super.unbind(root);
    }

    @Override
    public int getDefaultLayout() {
        // Layout used when the controller does not choose one.
        return R.layout.item_content_ads_native;
    }

    @Override
    public ItemContentAdsNativeBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        // Prints only adManager; the callback is left out.
        return "ItemContentAdsNativeBindingModel_{" +
                "adManager=" + adManager +
            "}" + super.toString();
    }
}

/*
 * Chainable setters for the native ad row model: its bind callback and a text id.
 */
package app.model;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

public interface ItemContentAdsNativeModelBuilder {
    ItemContentAdsNativeModelBuilder setOnBindCallback(OnModelBoundListener<ItemContentAdsNativeBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindCallback);

    ItemContentAdsNativeModelBuilder setStringId(CharSequence string);
}

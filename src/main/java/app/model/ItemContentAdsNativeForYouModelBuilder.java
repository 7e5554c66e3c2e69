/*
 * Chainable setters that a controller uses to set up the native ad row model before adding it.
 */
package app.model;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;

public interface ItemContentAdsNativeForYouModelBuilder {
    ItemContentAdsNativeForYouModelBuilder setOnBindCallback(OnModelBoundListener<ItemContentAdsNativeForYouBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindCallback);

    ItemContentAdsNativeForYouModelBuilder setStringId(CharSequence string);
}

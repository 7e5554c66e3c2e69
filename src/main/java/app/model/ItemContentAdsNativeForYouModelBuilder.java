package app.model;

import com.airbnb.epoxy.OnModelBoundListener;

/**
 * Chainable setters for the for-you native ad row; each one returns the builder.
 */
public interface ItemContentAdsNativeForYouModelBuilder {
    ItemContentAdsNativeForYouModelBuilder setOnBindCallback(OnModelBoundListener onBindCallback);

    ItemContentAdsNativeForYouModelBuilder setStringId(CharSequence string);
}

/*
 * Chainable setters that a controller calls on the for-you image row model, each returning the
 * builder. Click setters come in two shapes: plain View listeners, or Epoxy listeners that give
 * the model and holder and get wrapped. onSnowClick accepts both shapes. Home, lock and more
 * accept only the Epoxy shape. Item, scroll and favorite accept only View listeners.
 */
package app.model;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

public interface ItemImageForYouModelBuilder {
    /**
     * Several numbers are combined into one Epoxy id.
     */
    ItemImageForYouModelBuilder setIds(Number... longs);

    ItemImageForYouModelBuilder setIsPremium(Boolean value);

    ItemImageForYouModelBuilder setOnItemClick(View.OnClickListener onItemClick);

    ItemImageForYouModelBuilder setImageUrl(String value);

    ItemImageForYouModelBuilder setOnFavoriteClick(View.OnClickListener onFavoriteClick);

    ItemImageForYouModelBuilder setIsFavorite(Boolean value);

    ItemImageForYouModelBuilder setImageThumbUrl(String value);

    /**
     * Epoxy-listener form, which the model wraps; passing null clears the field.
     */
    ItemImageForYouModelBuilder setOnSnowClick(OnModelClickListener<ItemImageForYouBindingModel, DataBindingEpoxyModel.DataBindingHolder> value);

    ItemImageForYouModelBuilder setOnLockClick(OnModelClickListener<ItemImageForYouBindingModel, DataBindingEpoxyModel.DataBindingHolder> value);

    /**
     * Plain View-listener overload of the same setter, stored as given.
     */
    ItemImageForYouModelBuilder setOnSnowClick(View.OnClickListener onSnowClick);

    ItemImageForYouModelBuilder setIsTestMode(Boolean value);

    ItemImageForYouModelBuilder setIsAutoScrolling(Boolean value);

    ItemImageForYouModelBuilder setOnScrollClick(View.OnClickListener onScrollClick);

    ItemImageForYouModelBuilder setOnMoreClick(OnModelClickListener<ItemImageForYouBindingModel, DataBindingEpoxyModel.DataBindingHolder> value);

    ItemImageForYouModelBuilder setOnHomeClick(OnModelClickListener<ItemImageForYouBindingModel, DataBindingEpoxyModel.DataBindingHolder> value);
}

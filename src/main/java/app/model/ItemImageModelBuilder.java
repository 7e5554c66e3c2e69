/*
 * Chainable setters for an image row: ids, premium flag, image URLs and two click handlers.
 */
package app.model;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelClickListener;

public interface ItemImageModelBuilder {
    ItemImageModelBuilder setIds(Number... longs);

    ItemImageModelBuilder setIsPremium(Boolean value);

    ItemImageModelBuilder setOnItemClick(View.OnClickListener onItemClick);

    ItemImageModelBuilder setImageUrl(String value);

    ItemImageModelBuilder setImageThumbUrl(String value);

    /**
     * The model-aware listener is typed for FavoriteItemModel, so it receives that model and its
     * holder.
     */
    ItemImageModelBuilder setOnClickModel(OnModelClickListener<FavoriteItemModel, DataBindingEpoxyModel.DataBindingHolder> value);
}

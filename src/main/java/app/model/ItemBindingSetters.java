/*
 * Chainable setter contract for list item models: each of its seven methods returns the interface
 * itself so calls can be strung together, and ItemListContentCategoryBindingModel implements it.
 */
package app.model;

import android.view.View;

public interface ItemBindingSetters {
    ItemBindingSetters ids(Number... ids);

    ItemBindingSetters setFlagChecked(Boolean flag);

    ItemBindingSetters setOnClickListener(View.OnClickListener onFavoriteListener);

    ItemBindingSetters setName(String name);

    ItemBindingSetters setOnLongClickListener(View.OnClickListener onLongFavorite);

    ItemBindingSetters setChecked(Boolean isFavorite);

    ItemBindingSetters setTitle(String title);
}

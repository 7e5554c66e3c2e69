/*
 * Every value type here is a reference or boxed, so each setter accepts null, and ids takes any
 * number of numbers.
 */
package app.model;

import android.view.View;

/**
 * Chainable setters for the language row; each one returns the builder.
 */
public interface ItemLanguageBindingModelBuilder {
    ItemLanguageBindingModelBuilder ids(Number... ids);

    ItemLanguageBindingModelBuilder setFlag(Integer flag);

    ItemLanguageBindingModelBuilder setName(String name);

    /**
     * The parameter is named isChecked while the setter is setChecked; implementations go by
     * position, not name.
     */
    ItemLanguageBindingModelBuilder setChecked(Boolean isChecked);

    ItemLanguageBindingModelBuilder setOnClickListener(View.OnClickListener onClick);
}

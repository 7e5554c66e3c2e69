/*
 * Epoxy data-binding model for the for-you image row. It carries two image URLs, four boxed
 * Boolean flags and seven click listeners, and binds each to a numbered layout variable. Each
 * setter calls onMutation and then stores its value; the setters that take an Epoxy
 * OnModelClickListener wrap it in WrappedEpoxyModelClickListener. equals and hashCode compare
 * strings and Booleans by value but listeners and the bind callback only by whether they are null,
 * and that rule drives Epoxy's diffing. The partial rebind follows the same rule, pushing only the
 * variables whose values differ from the previous model.
 */
package app.model;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.pelnelia.aesthetic.wallpaper.R;

/**
 * An Epoxy model for R.layout.item_image_for_you.
 */
public class ItemImageForYouBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ItemImageForYouModelBuilder {
	/**
	 * Runs after each bind and is compared only by nullness. It has no setter in this class.
	 */
	public OnModelBoundListener<ItemImageForYouBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindCallback;
	/**
	 * Compared by value, so a new URL makes the row differ and triggers a rebind of variable 7.
	 */
	public String imageUrl;
	public String imageThumbUrl;
	/**
	 * Boxed, so null is its own state. Null and false are unequal in equals and hash differently.
	 */
	public Boolean isFavorite;
	public Boolean isPremium;
	public Boolean isAutoScrolling;
	/**
	 * All seven listeners count only by nullness. Replacing one non-null listener with another is
	 * not seen as a change.
	 */
	public View.OnClickListener onItemClick;
	public View.OnClickListener onSnowClick;
	public View.OnClickListener onScrollClick;
	public View.OnClickListener onFavoriteClick;
	public View.OnClickListener onHomeClick;
	public View.OnClickListener onLockClick;
	public View.OnClickListener onMoreClick;
	/**
	 * Bound like the other flags and compared by value.
	 */
	public Boolean isTestMode;
			
public ItemImageForYouBindingModel() {
    super();
}

@Override
public ItemImageForYouBindingModel setIds(Number... longs) {
	// Passes several numbers as the Epoxy id. For example, a section number and an item number
	// together give a row an id that is unique across sections.
	super.id(longs);
	return this;
}

 /**
 * Setter for imageUrl <br>
 */
@Override
public ItemImageForYouBindingModel setImageUrl(String imageUrl) {
	// Each setter follows this pattern: onMutation first, so Epoxy can refuse a change to a model
	// that is already added, and then the store.
	onMutation();
	this.imageUrl = imageUrl;
	return this;
}

 /**
 * Setter for imageThumbUrl <br>
 */
@Override
public ItemImageForYouBindingModel setImageThumbUrl(String imageThumbUrl) {
	onMutation();
	this.imageThumbUrl = imageThumbUrl;
	return this;
}

 /**
 * Setter for isFavorite <br>
 */
@Override
public ItemImageForYouBindingModel setIsFavorite(Boolean isFavorite) {
	onMutation();
	this.isFavorite = isFavorite;
	return this;
}

 /**
 * Setter for isPremium <br>
 */
@Override
public ItemImageForYouBindingModel setIsPremium(Boolean isPremium) {
	onMutation();
	this.isPremium = isPremium;
	return this;
}

 /**
 * Setter for isAutoScrolling <br>
 */
@Override
public ItemImageForYouBindingModel setIsAutoScrolling(Boolean isAutoScrolling) {
	onMutation();
	this.isAutoScrolling = isAutoScrolling;
	return this;
}

 /**
 * Setter for onItemClick <br>
 */
@Override
public ItemImageForYouBindingModel setOnItemClick(View.OnClickListener onItemClick) {
	onMutation();
	this.onItemClick = onItemClick;
	return this;
}

 /**
 * Setter for onSnowClick <br>
 */
@Override
public ItemImageForYouBindingModel setOnSnowClick(View.OnClickListener onSnowClick) {
	onMutation();
	this.onSnowClick = onSnowClick;
	return this;
}

 /**
 * Setter for onSnowClick <br>
 */
@Override
public ItemImageForYouBindingModel setOnSnowClick(OnModelClickListener<ItemImageForYouBindingModel, DataBindingEpoxyModel.DataBindingHolder> onSnowClick) {
	onMutation();
	// Null clears the field instead of wrapping, so the layout receives null and the equality rule
	// sees no listener.
	if (onSnowClick == null) {
		this.onSnowClick = null;
	} else {
		this.onSnowClick = new WrappedEpoxyModelClickListener(onSnowClick);
	}
	return this;
}

 /**
 * Setter for onScrollClick <br>
 */
@Override
public ItemImageForYouBindingModel setOnScrollClick(View.OnClickListener onScrollClick) {
	onMutation();
	this.onScrollClick = onScrollClick;
	return this;
}

 /**
 * Setter for onFavoriteClick <br>
 */
@Override
public ItemImageForYouBindingModel setOnFavoriteClick(View.OnClickListener onFavoriteClick) {
	onMutation();
	this.onFavoriteClick = onFavoriteClick;
	return this;
}

 /**
 * Setter for onHomeClick <br>
 */
@Override
public ItemImageForYouBindingModel setOnHomeClick(OnModelClickListener<ItemImageForYouBindingModel, DataBindingEpoxyModel.DataBindingHolder> onHomeClick) {
	onMutation();
	if (onHomeClick == null) {
		this.onHomeClick = null;
	} else {
		this.onHomeClick = new WrappedEpoxyModelClickListener(onHomeClick);
	}
	return this;
}

 /**
 * Setter for onLockClick <br>
 */
@Override
public ItemImageForYouBindingModel setOnLockClick(OnModelClickListener<ItemImageForYouBindingModel, DataBindingEpoxyModel.DataBindingHolder> onLockClick) {
	onMutation();
	if (onLockClick == null) {
		this.onLockClick = null;
	} else {
		this.onLockClick = new WrappedEpoxyModelClickListener(onLockClick);
	}
	return this;
}

 /**
 * Setter for onMoreClick <br>
 */
@Override
public ItemImageForYouBindingModel setOnMoreClick(OnModelClickListener<ItemImageForYouBindingModel, DataBindingEpoxyModel.DataBindingHolder> onMoreClick) {
	onMutation();
	if (onMoreClick == null) {
		this.onMoreClick = null;
	} else {
		this.onMoreClick = new WrappedEpoxyModelClickListener(onMoreClick);
	}
	return this;
}

 /**
 * Setter for isTestMode <br>
 */
@Override
public ItemImageForYouBindingModel setIsTestMode(Boolean isTestMode) {
	onMutation();
	this.isTestMode = isTestMode;
	return this;
}
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state at add time for the pre-bind and post-bind validation.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ItemImageForYouBindingModel)) {
            return false;
        }
        // Base fields are compared first, and then each field in declaration order.
        if (!super.equals(o)) {
            return false;
        }
        ItemImageForYouBindingModel that = (ItemImageForYouBindingModel) o;
        if ((this.onBindCallback == null) != (that.onBindCallback == null)) {
            return false;
        }
        // Null-aware equality: both null is equal, while one null and one set is not.
        if (this.imageUrl != null ? !this.imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
            return false;
        }
        if (this.imageThumbUrl != null ? !this.imageThumbUrl.equals(that.imageThumbUrl) : that.imageThumbUrl != null) {
            return false;
        }
        if (this.isFavorite != null ? !this.isFavorite.equals(that.isFavorite) : that.isFavorite != null) {
            return false;
        }
        if (this.isPremium != null ? !this.isPremium.equals(that.isPremium) : that.isPremium != null) {
            return false;
        }
        if (this.isAutoScrolling != null ? !this.isAutoScrolling.equals(that.isAutoScrolling) : that.isAutoScrolling != null) {
            return false;
        }
        // The seven listener checks below compare presence only, matching how the partial rebind
        // decides what to push.
        if ((this.onItemClick == null) != (that.onItemClick == null)) {
            return false;
        }
        if ((this.onSnowClick == null) != (that.onSnowClick == null)) {
            return false;
        }
        if ((this.onScrollClick == null) != (that.onScrollClick == null)) {
            return false;
        }
        if ((this.onFavoriteClick == null) != (that.onFavoriteClick == null)) {
            return false;
        }
        if ((this.onHomeClick == null) != (that.onHomeClick == null)) {
            return false;
        }
        if ((this.onLockClick == null) != (that.onLockClick == null)) {
            return false;
        }
        if ((this.onMoreClick == null) != (that.onMoreClick == null)) {
            return false;
        }
        if (this.isTestMode != null ? !this.isTestMode.equals(that.isTestMode) : that.isTestMode != null) {
            return false;
        }
        return true;
    }

    /**
     * Whatever counts in equals also feeds the hash, so models that compare equal always hash
     * alike.
     */
    @Override
    public int hashCode() {
        // 923521 == 31^4
        int result = (super.hashCode() * 31 + (onBindCallback != null ? 1 : 0)) * 923521;
        // Each step adds a field's hash and multiplies by 31. A set listener adds 1 and a null one
        // adds 0. For example, r = 0 with imageUrl null gives (0 + 0) * 31 = 0.
        result = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        result = (result + (imageThumbUrl != null ? imageThumbUrl.hashCode() : 0)) * 31;
        result = (result + (isFavorite != null ? isFavorite.hashCode() : 0)) * 31;
        result = (result + (isPremium != null ? isPremium.hashCode() : 0)) * 31;
        result = (result + (isAutoScrolling != null ? isAutoScrolling.hashCode() : 0)) * 31;
        result = (result + (onItemClick != null ? 1 : 0)) * 31;
        result = (result + (onSnowClick != null ? 1 : 0)) * 31;
        result = (result + (onScrollClick != null ? 1 : 0)) * 31;
        result = (result + (onFavoriteClick != null ? 1 : 0)) * 31;
        result = (result + (onHomeClick != null ? 1 : 0)) * 31;
        result = (result + (onLockClick != null ? 1 : 0)) * 31;
        result = (result + (onMoreClick != null ? 1 : 0)) * 31;
        // The last field is added without a multiply.
        return result + (isTestMode != null ? isTestMode.hashCode() : 0);
    }

    // The numbers are the layout's data binding variable ids
    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding) {
        {
            // Variables are set in declaration order and all are required. If the layout lacks
            // one, the exception comes after the earlier variables were already set.
            boolean result = dataBinding.setVariable(7, this.imageUrl);
            if (!result) {
                throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            }
        }
        {
            boolean result = dataBinding.setVariable(6, this.imageThumbUrl);
            if (!result) {
                throw new IllegalStateException("The attribute imageThumbUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            }
        }
        {
            boolean result = dataBinding.setVariable(10, this.isFavorite);
            if (!result) {
                throw new IllegalStateException("The attribute isFavorite was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            }
        }
        {
            boolean result = dataBinding.setVariable(11, this.isPremium);
            if (!result) {
                throw new IllegalStateException("The attribute isPremium was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            }
        }
        {
            boolean result = dataBinding.setVariable(8, this.isAutoScrolling);
            if (!result) {
                throw new IllegalStateException("The attribute isAutoScrolling was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            }
        }
        {
            // Listeners are passed as stored, so a null field clears the layout's listener.
            boolean result = dataBinding.setVariable(18, this.onItemClick);
            if (!result) {
                throw new IllegalStateException("The attribute onItemClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            }
        }
        {
            boolean result = dataBinding.setVariable(22, this.onSnowClick);
            if (!result) {
                throw new IllegalStateException("The attribute onSnowClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            }
        }
        {
            boolean result = dataBinding.setVariable(21, this.onScrollClick);
            if (!result) {
                throw new IllegalStateException("The attribute onScrollClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            }
        }
        {
            boolean result = dataBinding.setVariable(16, this.onFavoriteClick);
            if (!result) {
                throw new IllegalStateException("The attribute onFavoriteClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            }
        }
        {
            boolean result = dataBinding.setVariable(17, this.onHomeClick);
            if (!result) {
                throw new IllegalStateException("The attribute onHomeClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            }
        }
        {
            boolean result = dataBinding.setVariable(19, this.onLockClick);
            if (!result) {
                throw new IllegalStateException("The attribute onLockClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            }
        }
        {
            boolean result = dataBinding.setVariable(20, this.onMoreClick);
            if (!result) {
                throw new IllegalStateException("The attribute onMoreClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            }
        }
        {
            boolean result = dataBinding.setVariable(12, this.isTestMode);
            if (!result) {
                throw new IllegalStateException("The attribute isTestMode was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
            }
        }
    }

    @Override
    public void setDataBindingVariables(ViewDataBinding dataBinding,final EpoxyModel previousModel) {
        // Without a previous model of this type nothing can be compared, so every variable is set.
        if (!(previousModel instanceof ItemImageForYouBindingModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        {
            ItemImageForYouBindingModel that = (ItemImageForYouBindingModel) previousModel;
            // Each value field is reassigned only when it differs from the previous model. For
            // example, only isFavorite changing from false to true pushes just variable 10.
            if (this.imageUrl != null ? !this.imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
                dataBinding.setVariable(7, this.imageUrl);
            }
            if (this.imageThumbUrl != null ? !this.imageThumbUrl.equals(that.imageThumbUrl) : that.imageThumbUrl != null) {
                dataBinding.setVariable(6, this.imageThumbUrl);
            }
            if (this.isFavorite != null ? !this.isFavorite.equals(that.isFavorite) : that.isFavorite != null) {
                dataBinding.setVariable(10, this.isFavorite);
            }
            if (this.isPremium != null ? !this.isPremium.equals(that.isPremium) : that.isPremium != null) {
                dataBinding.setVariable(11, this.isPremium);
            }
            if (this.isAutoScrolling != null ? !this.isAutoScrolling.equals(that.isAutoScrolling) : that.isAutoScrolling != null) {
                dataBinding.setVariable(8, this.isAutoScrolling);
            }
            // Listener variables are pushed only when nullness flips. When both models have a
            // listener, the layout keeps the one bound earlier.
            if ((this.onItemClick == null) != (that.onItemClick == null)) {
                dataBinding.setVariable(18, this.onItemClick);
            }
            if ((this.onSnowClick == null) != (that.onSnowClick == null)) {
                dataBinding.setVariable(22, this.onSnowClick);
            }
            if ((this.onScrollClick == null) != (that.onScrollClick == null)) {
                dataBinding.setVariable(21, this.onScrollClick);
            }
            if ((this.onFavoriteClick == null) != (that.onFavoriteClick == null)) {
                dataBinding.setVariable(16, this.onFavoriteClick);
            }
            if ((this.onHomeClick == null) != (that.onHomeClick == null)) {
                dataBinding.setVariable(17, this.onHomeClick);
            }
            if ((this.onLockClick == null) != (that.onLockClick == null)) {
                dataBinding.setVariable(19, this.onLockClick);
            }
            if ((this.onMoreClick == null) != (that.onMoreClick == null)) {
                dataBinding.setVariable(20, this.onMoreClick);
            }
            if (this.isTestMode != null ? !this.isTestMode.equals(that.isTestMode) : that.isTestMode != null) {
                dataBinding.setVariable(12, this.isTestMode);
            }
        }
    }

    @Override
    public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder root, int position) {
        if (onBindCallback != null) {
            // The callback runs before the validation, so a change it makes to the model is
            // reported.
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
        // Default layout for this row.
        return R.layout.item_image_for_you;
    }

    @Override
    public ItemImageForYouBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public String toString() {
        // Prints every field except onBindCallback.
        return "ItemImageForYouBindingModel_{" +
                "imageUrl=" + imageUrl +
                ", imageThumbUrl=" + imageThumbUrl +
                ", isFavorite=" + isFavorite +
                ", isPremium=" + isPremium +
                ", isAutoScrolling=" + isAutoScrolling +
                ", onItemClick=" + onItemClick +
                ", onSnowClick=" + onSnowClick +
                ", onScrollClick=" + onScrollClick +
                ", onFavoriteClick=" + onFavoriteClick +
                ", onHomeClick=" + onHomeClick +
                ", onLockClick=" + onLockClick +
                ", onMoreClick=" + onMoreClick +
                ", isTestMode=" + isTestMode +
            "}" + super.toString();
    }
}

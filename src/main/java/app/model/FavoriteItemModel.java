/*
 * An Epoxy model for one image card. Its chainable setters record the URLs, premium flag and click
 * listener, and setDataBindingVariables copies them into the binding by variable id when Epoxy
 * binds the row. equals and hashCode let Epoxy's diffing tell changed cards from unchanged ones.
 */
package app.model;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.pelnelia.aesthetic.wallpaper.R;

/**
 * An Epoxy model for R.layout.item_image_h180 (ItemCardBinding), the image card of the favourite
 * and history lists.
 */
public class FavoriteItemModel extends DataBindingEpoxyModel implements ItemImageModelBuilder {
    /**
     * Written only through the setters below, which call onMutation first.
     */
    public String imageUrl;
    public String imageThumbUrl;
    public Boolean isPremium;
    public View.OnClickListener onItemClick;

    @Override
    public FavoriteItemModel setIds(Number... ids) {
        // Delegates to Epoxy's id, which identifies the card across rebuilds.
        super.id(ids);
        return this;
    }

    @Override
    public FavoriteItemModel setImageUrl(String imageUrl) {
        // onMutation runs before the write, so a model changed after being added to a controller
        // is reported before its state changes.
        onMutation();
        this.imageUrl = imageUrl;
        return this;
    }

    @Override
    public FavoriteItemModel setImageThumbUrl(String imageThumbUrl) {
        onMutation();
        this.imageThumbUrl = imageThumbUrl;
        return this;
    }

    @Override
    public FavoriteItemModel setIsPremium(Boolean isPremium) {
        onMutation();
        this.isPremium = isPremium;
        return this;
    }

    @Override
    public FavoriteItemModel setOnItemClick(View.OnClickListener onItemClick) {
        onMutation();
        this.onItemClick = onItemClick;
        return this;
    }

    /**
     * The model listener is wrapped into the same click variable as setOnItemClick.
     */
    @Override
    public FavoriteItemModel setOnClickModel(OnModelClickListener<FavoriteItemModel, DataBindingEpoxyModel.DataBindingHolder> onClick) {
        // Null stays null, so passing null clears the click rather than wrapping nothing.
        return setOnItemClick(onClick == null ? null : new WrappedEpoxyModelClickListener<>(onClick));
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Enables Epoxy's checks that the model is not changed after this point.
        addWithDebugValidation(controller);
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_image_h180;
    }

    // The numbers are ItemCardBinding's variable ids: 7 imageUrl, 6 imageThumbUrl, 11 isPremium,
    // 18 onItemClick.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Each id must match ItemCardBinding; a wrong id is silently ignored by setVariable's
        // false return.
        binding.setVariable(7, imageUrl);
        binding.setVariable(6, imageThumbUrl);
        binding.setVariable(11, isPremium);
        binding.setVariable(18, onItemClick);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // super.equals covers Epoxy's own fields, such as the id and layout, before this class's
        // fields are compared.
        if (!(o instanceof FavoriteItemModel) || !super.equals(o)) {
            return false;
        }
        FavoriteItemModel that = (FavoriteItemModel) o;
        // As in the other models, a listener counts only by presence.
        return java.util.Objects.equals(imageUrl, that.imageUrl)
                && java.util.Objects.equals(imageThumbUrl, that.imageThumbUrl)
                && java.util.Objects.equals(isPremium, that.isPremium)
                && (onItemClick == null) == (that.onItemClick == null);
    }

    @Override
    public int hashCode() {
        // Hashes the listener's presence, not the listener itself, to match equals. Two cards
        // differing only in lambda instance are equal, so Epoxy does not rebind them.
        return java.util.Objects.hash(super.hashCode(), imageUrl, imageThumbUrl, isPremium, onItemClick != null);
    }
}

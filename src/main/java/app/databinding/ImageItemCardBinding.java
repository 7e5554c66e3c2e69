/*
 * Binds one image card. Each of the seven setters stores its value, flags its own bit in
 * mDirtyFlags and asks for a rebind, and executeBindings later updates only the views whose bits
 * are set. A pass loads the main image with its thumbnail and progress bar, picks the favourite
 * icon, wires the two click listeners, sets the label and hands the premium flag to the download
 * icon. The flag word is read and written under the instance lock, so setters and a binding pass
 * see one consistent set of bits.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ImageViewExtensionsKt;
import androidx.appcompat.content.res.AppCompatResources;

import com.pelnelia.aesthetic.wallpaper.R;

public class ImageItemCardBinding extends ImageItemBinding {

    /**
     * Only the progress bar is found by id, at slot 7; slots 0 to 6 are filled from the views'
     * binding tags, which the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 7);
    }

    public final CardView cardView;

    public final AppCompatTextView labelText;

    public final ImageView downloadIcon;

    public final ConstraintLayout rootLayout;

    public final ImageView favIcon;

    public long mDirtyFlags = -1L;

    public ImageItemCardBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, null, sViewsWithIds));
    }

    public ImageItemCardBinding(DataBindingComponent component, View root, Object[] objects) {
        // The superclass takes image, actionLayout and progressBar from slots 2, 3 and 7, and the
        // remaining slots are read below. Each setTag(null) removes a binding tag once its view
        // has been mapped.
        super(component, root, 0, (ImageView) objects[2], (LinearLayout) objects[3], (ProgressBar) objects[7]);
        this.image.setTag(null);
        this.actionLayout.setTag(null);
        cardView = (CardView) objects[0];
        cardView.setTag(null);
        rootLayout = (ConstraintLayout) objects[1];
        rootLayout.setTag(null);
        favIcon = (ImageView) objects[4];
        favIcon.setTag(null);
        labelText = (AppCompatTextView) objects[5];
        labelText.setTag(null);
        downloadIcon = (ImageView) objects[6];
        downloadIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is part of every mask in executeBindings, so this single bit makes the next
            // pass update every view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids match the ids each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (10 == variableId) {
            setFavorite((Boolean) variable);
        } else if (16 == variableId) {
            setFavClickListener((View.OnClickListener) variable);
        } else if (7 == variableId) {
            setImageUrl((String) variable);
        } else if (2 == variableId) {
            setLabel((String) variable);
        } else if (11 == variableId) {
            setPremium((Boolean) variable);
        } else if (6 == variableId) {
            setThumbUrl((String) variable);
        } else if (18 == variableId) {
            setCardClickListener((View.OnClickListener) variable);
        } else
            return false;
        return true;
    }

    /**
     * Every setter follows the same order: store the field, set its bit under the lock, notify
     * listeners of that property, then schedule a rebind. The field is written before its bit is
     * set, so a pass that sees the bit also reads the new value.
     */
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    public void setFavorite(Boolean isFavorite) {
        this.isFavorite = isFavorite;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setPremium(Boolean isPremium) {
        this.isPremium = isPremium;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setFavClickListener(View.OnClickListener favClickListener) {
        this.favClickListener = favClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setCardClickListener(View.OnClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter called during this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Dirty bits: 0x1 isFavorite, 0x2 favClickListener, 0x4 imageUrl, 0x8 label,
        // 0x10 isPremium, 0x20 thumbUrl, 0x40 cardClickListener, 0x80 full rebind
        Boolean isFavorite = this.isFavorite;
        View.OnClickListener favClickListener = this.favClickListener;
        String imageUrl = this.imageUrl;
        String label = this.label;
        Boolean isPremium = this.isPremium;
        String thumbUrl = this.thumbUrl;
        View.OnClickListener cardClickListener = this.cardClickListener;
        Context context;
        int iconId;
        long bindingFlags = localDirtyFlags & 0x81L;
        Drawable icon = null;
        // Runs on a favourite change or a full rebind. safeUnbox turns a null isFavorite into
        // false, so null shows ic_un_favourite.
        if (bindingFlags != 0L) {
            boolean isFavoriteChecked = safeUnbox(isFavorite);
            if ((bindingFlags & 0x81L) != 0L) {
                localDirtyFlags |= isFavoriteChecked ? 0x200L : 0x100L;
            }
            if (isFavoriteChecked) {
                context = favIcon.getContext();
                iconId = R.drawable.ic_favourite;
            } else {
                context = favIcon.getContext();
                iconId = R.drawable.ic_un_favourite;
            }
            icon = AppCompatResources.getDrawable(context, iconId);
        }

        // 0xA4 covers imageUrl (0x4), thumbUrl (0x20) and a full rebind. For example, after only
        // setThumbUrl, 0xA4 & 0x20 is nonzero, so the image reloads with both current URLs.
        if ((0xA4L & localDirtyFlags) != 0L) {
            ImageViewExtensionsKt.loadWithLoadingView(image, imageUrl, thumbUrl, progressBar);
        }

        // Each listener is reassigned only when its own bit or 0x80 is set, and a null listener is
        // passed through to setOnClickListener as it is.
        if ((0x82L & localDirtyFlags) != 0L) {
            this.actionLayout.setOnClickListener(favClickListener);
        }

        if ((0xC0L & localDirtyFlags) != 0L) {
            rootLayout.setOnClickListener(cardClickListener);
        }

        // Uses the same mask as the icon block above, so whenever this runs, icon holds the
        // drawable just chosen.
        if ((0x81L & localDirtyFlags) != 0L) {
            ImageViewExtensionsKt.loadDrawable(favIcon, icon);
        }

        // The label and the premium flag each update only on their own bit or a full rebind.
        if ((0x88L & localDirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.labelText, label);
        }

        if ((0x90L & localDirtyFlags) != 0L) {
            ImageViewExtensionsKt.setVisibleOrGone(downloadIcon, isPremium);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

/*
 * Connects one item layout to thirteen bindable values. Each setter stores its value in an
 * inherited field, raises one dirty bit and requests a rebind; executeBindings() later copies and
 * clears the bits, reads every field and updates only the views whose masks match. The constructor
 * finds the views once through mapBindings, which fills a 23-slot array, and casts the slots into
 * the inherited and local view fields. A click on setBothLayout goes through mCallback1, a
 * ClickHandler that calls back into _internalCallbackOnClick, which forwards it to onRemindClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;
import com.pelnelia.aesthetic.wallpaper.R;
import app.util.ImageViewExtensionsKt;

/**
 * Binds thirteen variables; each setter raises its own bit, and executeBindings() updates only views whose mask
 * meets a raised bit.
 */
public class ItemImageForYouBindingImpl extends ItemImageForYouBinding implements ClickHandler.ClickCallback {

    /**
     * Lists only views without their own expressions, at slots 15 to 22; slots 1 to 14 are found
     * by layout tags, which the constructor clears with setTag(null).
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each id maps to the slot the constructor casts from: imgSnow at 16 becomes imageAvatar,
        // textViewSnow at 17 textFeedback, textViewScroll at 18 textRate, textViewFavorite at 19
        // textTitle, textViewSetHome at 20 textShare, textViewSetLock at 21 textLater and
        // textViewMore at 22 textSubtitle.
        viewIdMap.put(R.id.progressBar, 15);
        viewIdMap.put(R.id.imgSnow, 16);
        viewIdMap.put(R.id.textViewSnow, 17);
        viewIdMap.put(R.id.textViewScroll, 18);
        viewIdMap.put(R.id.textViewFavorite, 19);
        viewIdMap.put(R.id.textViewSetHome, 20);
        viewIdMap.put(R.id.textViewSetLock, 21);
        viewIdMap.put(R.id.textViewMore, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final SimpleRootBinding includedBinding;
    @NonNull
    public final android.widget.LinearLayout setHomeLayout;
    @NonNull
    public final android.widget.LinearLayout setLockLayout;
    @NonNull
    public final android.widget.LinearLayout setBothLayout;
    @NonNull
    public final android.widget.ImageView snowImage;
    @NonNull
    public final android.widget.LinearLayout favoriteLayout;
    @NonNull
    public final android.widget.LinearLayout scrollLayout;
    @NonNull
    public final android.widget.ImageView playPauseIcon;
    @NonNull
    public final android.widget.LinearLayout moreLayout;
    @NonNull
    public final android.widget.ImageView favoriteIcon;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root once and returns the slot array, which the three-argument constructor
     * then wires into fields.
     */
    public ItemImageForYouBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots: 0 to 22, the highest being textViewMore.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewIdMap));
    }
    /**
     * Each cast assumes the layout placed a view of that type in that slot; a mismatch throws
     * ClassCastException during construction.
     */
    public ItemImageForYouBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since no variable is an observable object. The
        // remaining arguments map slots to inherited views: overlay 3, imageIcon 2, layoutContent
        // 1, imageAvatar 16, progressBar 15, then the six text views, and layoutButtons 4.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[4]
            );
        // These inherited views are available because super() has just stored them; an empty slot
        // would make these calls throw NullPointerException.
        this.overlay.setTag(null);
        this.imageIcon.setTag(null);
        this.layoutContent.setTag(null);
        // Slot 0 is the outermost view of the layout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 14 may be absent from the layout; includedBinding is then null, so callers must
        // check it.
        this.includedBinding = bindings[14] != null ? SimpleRootBinding.bind((android.view.View) bindings[14]) : null;
        this.setHomeLayout = (android.widget.LinearLayout) bindings[10];
        this.setHomeLayout.setTag(null);
        this.setLockLayout = (android.widget.LinearLayout) bindings[11];
        this.setLockLayout.setTag(null);
        this.setBothLayout = (android.widget.LinearLayout) bindings[12];
        this.setBothLayout.setTag(null);
        this.snowImage = (android.widget.ImageView) bindings[13];
        this.snowImage.setTag(null);
        this.favoriteLayout = (android.widget.LinearLayout) bindings[5];
        this.favoriteLayout.setTag(null);
        this.scrollLayout = (android.widget.LinearLayout) bindings[6];
        this.scrollLayout.setTag(null);
        this.playPauseIcon = (android.widget.ImageView) bindings[7];
        this.playPauseIcon.setTag(null);
        this.moreLayout = (android.widget.LinearLayout) bindings[8];
        this.moreLayout.setTag(null);
        this.favoriteIcon = (android.widget.ImageView) bindings[9];
        this.favoriteIcon.setTag(null);
        this.layoutButtons.setTag(null);
        // Tags root with this binding, so the binding can later be looked up from the root view.
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickHandler(this, 1);
        // Runs last, after every view field and mCallback1 exist, since the first executeBindings() pass touches
        // all of them.
        invalidateAll();
    }
    /**
     * Assigns rather than ORs, dropping any pending bits; nothing is lost because the full-rebind
     * bit matches every view.
     */
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 sits above the thirteen variable bits 0x1 to 0x1000, and every mask in
                // executeBindings() includes it, so one full pass rebinds everything.
                this.dirtyFlags = 0x2000L;
        }
        // Called after the lock is released, so the rebind request never runs while holding this
        // binding's monitor.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * A value of the wrong type for its id throws ClassCastException at the cast before the setter
     * runs; null passes every cast and is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids must match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false.
        boolean variableSet = true;
        if (10 == variableId) {
            setFavorite((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setSnowing((java.lang.Boolean) variable);
        }
        else if (21 == variableId) {
            setScrollListener((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setHomeListener((android.view.View.OnClickListener) variable);
        }
        else if (22 == variableId) {
            setSnowListener((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setFavoriteListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setPlaying((java.lang.Boolean) variable);
        }
        else if (16 == variableId) {
            setMoreListener((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setLockListener((android.view.View.OnClickListener) variable);
        }
        else if (12 == variableId) {
            setHidden((java.lang.Boolean) variable);
        }
        else if (20 == variableId) {
            setPlayListener((android.view.View.OnClickListener) variable);
        }
        else if (6 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            // True for all thirteen known ids even when the new value equals the old one, because
            // no setter compares values.
            return variableSet;
    }

    /**
     * Stored in showTitle; bit 0x1 is tested in executeBindings() through mask 0x2001 for favoriteIcon.
     */
    public void setFavorite(@Nullable java.lang.Boolean Favorite) {
        this.showTitle = Favorite;
        synchronized(this) {
            // The bit is raised under the lock, and notifyPropertyChanged and requestRebind run
            // outside it; every setter below follows this same order.
            dirtyFlags |= 0x1L;
        }
        // Reports id 10, the same id setVariable routes to this setter, so a property listener and
        // setVariable agree on numbering.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Title and subtitle feed one image load: either bit 0x2 or 0x1000 reruns it.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        // Stored in titleText and passed as the second argument of loadWithLoadingView, together
        // with the subtitle and progressBar.
        this.titleText = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSnowing(@Nullable java.lang.Boolean Snowing) {
        // Stored in showDescription and handed, possibly null, to setVisibleOrGone for snowImage
        // under mask 0x2004.
        this.showDescription = Snowing;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Stored in onStarClick; executeBindings() reads that field back for scrollLayout under bit 0x8.
     */
    public void setScrollListener(@Nullable android.view.View.OnClickListener ScrollListener) {
        // Example: setScrollListener(l) alone leaves flags 0x8; 0x8 & 0x2008 is nonzero, so only
        // scrollLayout gets l on the next pass.
        this.onStarClick = ScrollListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setHomeListener(@Nullable android.view.View.OnClickListener HomeListener) {
        // Applied to setHomeLayout under mask 0x2010.
        this.homeListener = HomeListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * Stored in onRateClick and applied under bit 0x20 to favoriteLayout.
     */
    public void setSnowListener(@Nullable android.view.View.OnClickListener SnowListener) {
        this.onRateClick = SnowListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    /**
     * Stored in onCloseClick and applied under bit 0x40 to rootLayout.
     */
    public void setFavoriteListener(@Nullable android.view.View.OnClickListener FavoriteListener) {
        this.onCloseClick = FavoriteListener;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setPlaying(@Nullable java.lang.Boolean Playing) {
        // Stored in showIcon; under mask 0x2080 it picks the drawable that loadDrawable puts on
        // playPauseIcon, with true giving pause.
        this.showIcon = Playing;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setMoreListener(@Nullable android.view.View.OnClickListener MoreListener) {
        // Stored in onShareClick and applied to moreLayout under mask 0x2100.
        this.onShareClick = MoreListener;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setLockListener(@Nullable android.view.View.OnClickListener LockListener) {
        // Stored in onLaterClick and applied to setLockLayout under mask 0x2200.
        this.onLaterClick = LockListener;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Stored in showProgress; true hides overlay and layoutButtons.
     */
    public void setHidden(@Nullable java.lang.Boolean Hidden) {
        this.showProgress = Hidden;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * onRemindClick serves two views: it is what a setBothLayout click calls through mCallback1.
     * Changing it raises 0x800, but no mask in executeBindings() tests that bit, since the call reads the field
     * at click time.
     */
    public void setPlayListener(@Nullable android.view.View.OnClickListener PlayListener) {
        this.onRemindClick = PlayListener;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        // Stored in descriptionText and passed as the third argument of loadWithLoadingView, so
        // changing it alone still reloads the image.
        this.descriptionText = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        // Copy and clear under the lock, so a setter running during executeBindings() raises its bit again and
        // is handled next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing right after the copy makes hasPendingBindings() return false while the
            // views below are still being updated.
            this.dirtyFlags = 0;
        }
        // Fields are read after the lock is released; a value set in between may be applied now
        // and again on the next pass.
        java.lang.Boolean Favorite = this.showTitle;
        java.lang.String Title = this.titleText;
        java.lang.Boolean Snowing = this.showDescription;
        android.view.View.OnClickListener ScrollListener = this.onStarClick;
        android.view.View.OnClickListener HomeListener = this.homeListener;
        android.view.View.OnClickListener SnowListener = this.onRateClick;
        android.view.View.OnClickListener FavoriteListener = this.onCloseClick;
        java.lang.Boolean Playing = this.showIcon;
        android.view.View.OnClickListener MoreListener = this.onShareClick;
        android.view.View.OnClickListener LockListener = this.onLaterClick;
        java.lang.Boolean Hidden = this.showProgress;
        android.view.View.OnClickListener PlayListener = this.onRemindClick;
        java.lang.String Subtitle = this.descriptionText;
        // These are only placeholders: each computed value is read solely under the mask that
        // computed it.
        android.graphics.drawable.Drawable favoriteIconDrawable = null;
        android.graphics.drawable.Drawable playPauseIconDrawable = null;
        int AndroidViewViewVISIBLEAndroidViewViewGONEHidden = 0;
        boolean FavoriteUnboxed = false;
        boolean PlayingUnboxed = false;
        boolean HiddenUnboxed = false;
        // 0x2001 is the favorite bit or the full-rebind bit.
        if ((dirtyFlags & 0x2001L) != 0) {
                // safeUnbox turns null into false, so a null favorite shows ic_un_favourite.
                FavoriteUnboxed = ViewDataBinding.safeUnbox(Favorite);
            // Repeats the outer test, so it always passes here.
            if((dirtyFlags & 0x2001L) != 0) {
                if(FavoriteUnboxed) {
                        // The branch bits 0x4000 to 0x80000 go only into the local copy and no
                        // check below reads them.
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // Resolves the drawable with favoriteIcon's own context, so that view's theme
                // applies to the resource.
                favoriteIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.favoriteIcon.getContext(), FavoriteUnboxed?com.pelnelia.aesthetic.wallpaper.R.drawable.ic_favourite:com.pelnelia.aesthetic.wallpaper.R.drawable.ic_un_favourite);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
                // Null playing counts as false and shows ic_for_you_play.
                PlayingUnboxed = ViewDataBinding.safeUnbox(Playing);
            if((dirtyFlags & 0x2080L) != 0) {
                if(PlayingUnboxed) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                playPauseIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.playPauseIcon.getContext(), PlayingUnboxed?com.pelnelia.aesthetic.wallpaper.R.drawable.pause:com.pelnelia.aesthetic.wallpaper.R.drawable.ic_for_you_play);
        }
        // Example: setHidden(true) gives flags 0x400; 0x400 & 0x2400 is nonzero, so overlay and
        // layoutButtons become GONE, and a later setHidden(false) makes both VISIBLE.
        if ((dirtyFlags & 0x2400L) != 0) {
                HiddenUnboxed = ViewDataBinding.safeUnbox(Hidden);
            if((dirtyFlags & 0x2400L) != 0) {
                if(HiddenUnboxed) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // A null Hidden counts as false, so overlay and buttons stay visible.
                AndroidViewViewVISIBLEAndroidViewViewGONEHidden = HiddenUnboxed ? android.view.View.GONE
                    : android.view.View.VISIBLE;
        }
        // Same mask as the block above, so the applied visibility is always the one just computed.
        if ((dirtyFlags & 0x2400L) != 0) {
            this.overlay.setVisibility(AndroidViewViewVISIBLEAndroidViewViewGONEHidden);
            this.layoutButtons.setVisibility(AndroidViewViewVISIBLEAndroidViewViewGONEHidden);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // Mask 0x3002 = 0x2000 | 0x1000 | 0x2: a full rebind, a subtitle change or a title
            // change reloads the image.
            ImageViewExtensionsKt.loadWithLoadingView(this.imageIcon, Title, Subtitle, this.progressBar);
        }
        // Example: after setFavoriteListener alone the flags are 0x40, so only this check passes
        // and only rootLayout's listener changes, while 0x2010 and the others fail.
        if ((dirtyFlags & 0x2040L) != 0) {
            this.rootLayout.setOnClickListener(FavoriteListener);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            this.setHomeLayout.setOnClickListener(HomeListener);
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            this.setLockLayout.setOnClickListener(LockListener);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // mCallback1 never changes, so only the full-rebind bit sets it.
            this.setBothLayout.setOnClickListener(this.mCallback1);
        }
        // Snowing is passed boxed and may be null.
        if ((dirtyFlags & 0x2004L) != 0) {
            ImageViewExtensionsKt.setVisibleOrGone(this.snowImage, Snowing);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.favoriteLayout.setOnClickListener(SnowListener);
        }
        if ((dirtyFlags & 0x2008L) != 0) {
            this.scrollLayout.setOnClickListener(ScrollListener);
        }
        // Uses the drawable chosen under the same 0x2080 mask above, so it is the one just
        // resolved.
        if ((dirtyFlags & 0x2080L) != 0) {
            ImageViewExtensionsKt.loadDrawable(this.playPauseIcon, playPauseIconDrawable);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            this.moreLayout.setOnClickListener(MoreListener);
        }
        // Uses the drawable picked under the same 0x2001 mask; under any other mask it would still
        // be null.
        if ((dirtyFlags & 0x2001L) != 0) {
            ImageViewExtensionsKt.loadDrawable(this.favoriteIcon, favoriteIconDrawable);
        }
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // onRemindClick
        android.view.View.OnClickListener onRemindClick = this.onRemindClick;
        // onRemindClick != null
        boolean onRemindClickJavaLangObjectNull = false;



        // Read once into a local, so a setPlayListener(null) in between cannot clear it after the
        // check.
        onRemindClickJavaLangObjectNull = (onRemindClick) != (null);
        // sourceId is not read: mCallback1, created with id 1, is the only callback this binding
        // makes, and it is attached only to setBothLayout.
        if (onRemindClickJavaLangObjectNull) {



            // The listener receives imageIcon, not the clicked setBothLayout.
            onRemindClick.onClick(this.imageIcon);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns false for every field because the local field count passed to super is 0, so no
     * observable object is ever registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

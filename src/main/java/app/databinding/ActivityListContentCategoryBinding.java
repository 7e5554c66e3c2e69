/*
 * Builds the ViewDataBinding base first, then stores nine views in public final fields, so callers
 * read them as binding.loading and the like without any lookups.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_list_content_category; subclasses find them and pass them in.
 */
public abstract class ActivityListContentCategoryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.core.adslib.sdk.viewcustom.OneBannerContainer adsBanner;
    @NonNull
    public final android.widget.LinearLayout emptyLayout;
    @NonNull
    public final android.widget.ImageView imageCheck;
    @NonNull
    public final android.widget.FrameLayout llAds;
    @NonNull
    public final android.widget.ProgressBar loading;
    /**
     * Typed as ViewPager2, so callers use pager methods such as setCurrentItem on it.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 recyclerViewImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTitle;
    @NonNull
    public final android.widget.RelativeLayout top;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTryAgain;

    /**
     * Subclasses must pass the views in this exact order; textTitle and tvTryAgain share a type,
     * so swapping them compiles yet binds each field to the other view.
     */
    public ActivityListContentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.core.adslib.sdk.viewcustom.OneBannerContainer adsBanner
        , android.widget.LinearLayout emptyLayout
        , android.widget.ImageView imageCheck
        , android.widget.FrameLayout llAds
        , android.widget.ProgressBar loading
        , androidx.viewpager2.widget.ViewPager2 recyclerViewImage
        , androidx.appcompat.widget.AppCompatTextView textTitle
        , android.widget.RelativeLayout top
        , androidx.appcompat.widget.AppCompatTextView tvTryAgain
    ) {
        // Runs before the fields are assigned; the superclass constructor sees them all still
        // null.
        super(_bindingComponent, _root, _localFieldCount);
        // @NonNull is only an annotation: an argument passed as null is stored as null, and no
        // check runs.
        this.adsBanner = adsBanner;
        this.emptyLayout = emptyLayout;
        this.imageCheck = imageCheck;
        this.llAds = llAds;
        this.loading = loading;
        this.recyclerViewImage = recyclerViewImage;
        this.textTitle = textTitle;
        this.top = top;
        this.tvTryAgain = tvTryAgain;
    }
}

/*
 * Stores the views a subclass looks up in public final fields, after the ViewDataBinding base has
 * been built with the binding component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.core.adslib.sdk.viewcustom.OneBannerContainer;

/**
 * Holds the views of a titled list screen with a banner slot. Fields are final and set once here.
 */
public abstract class ActivityHistoryBinding
        extends ViewDataBinding {
    /**
     * The fields are public, so activities reach each view as binding.adsBanner without calling
     * findViewById.
     */
    public final OneBannerContainer adsBanner;
    public final FrameLayout llAds;
    public final EpoxyRecyclerView recyclerViewImage;
    public final AppCompatTextView textTitle;
    public final RelativeLayout topLayout;

    public ActivityHistoryBinding(Object object, View view, int n, OneBannerContainer oneBannerContainer, FrameLayout frameLayout, EpoxyRecyclerView epoxyRecyclerView, AppCompatTextView appCompatTextView,
            RelativeLayout relativeLayout) {
        // n is the count of observable local fields. The subclass shown passes 0.
        super(object, view, n);
        // The five views are stored as given; no argument is checked for null here.
        this.adsBanner = oneBannerContainer;
        this.llAds = frameLayout;
        this.recyclerViewImage = epoxyRecyclerView;
        this.textTitle = appCompatTextView;
        // topLayout receives the view tagged with the top id.
        this.topLayout = relativeLayout;
    }
}

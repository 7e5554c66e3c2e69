/*
 * Builds the ViewDataBinding base and keeps eight views from the preview layout in public final
 * fields, while the five variable fields are mutable and start null. Writing a variable field
 * directly changes no view and marks nothing dirty, so any refresh depends on the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelnelia.aesthetic.wallpaper.customView.SnowFlakesLayout;
import com.core.adslib.sdk.viewcustom.OneBannerContainer;

/**
 * Variables here are plain fields. Only setRetryClickListener is declared, and a subclass must
 * implement it; the views are fixed at construction.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {

    /**
     * A Boolean rather than a boolean, so null is a third state that readers must handle before
     * unboxing.
     */
    public Boolean visible;

    public String title;

    public String message;

    public View.OnClickListener secondaryClickListener;

    /**
     * Holds whatever a subclass stores; the abstract setter declared here does not assign it.
     */
    public View.OnClickListener retryClickListener;

    public final OneBannerContainer adsBanner;

    public final ImageView logoImage;

    public final Group emptyGroup;

    public final FrameLayout contentFrame;

    public final ProgressBar progressBar;

    public final ViewPager2 viewPager;

    public final ConstraintLayout rootLayout;

    public final SnowFlakesLayout snowFlakesLayout;

    /**
     * Views are stored as given, in parameter order, and none is checked for null.
     */
    public ActivityPreviewBinding(
            final Object _bindingComponent,
            final View _root,
            final int _localFieldCount,
            final OneBannerContainer adsBanner,
            final ImageView logoImage,
            final Group emptyGroup,
            final FrameLayout contentFrame,
            final ProgressBar progressBar,
            final ViewPager2 viewPager,
            final ConstraintLayout rootLayout,
            final SnowFlakesLayout snowFlakesLayout
    ) {
        // Runs before the fields are set, so the base constructor sees every view field still
        // null.
        super(_bindingComponent, _root, _localFieldCount);

        this.adsBanner = adsBanner;
        this.logoImage = logoImage;
        this.emptyGroup = emptyGroup;
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
        this.rootLayout = rootLayout;
        this.snowFlakesLayout = snowFlakesLayout;
    }

    /**
     * Abstract, so each subclass decides how the listener is stored and bound.
     */
    public abstract void setRetryClickListener(View.OnClickListener retryClickListener);
}

/*
 * Abstract holder for nineteen view references from one layout: six LinearLayouts, five image
 * views, five text views, two FrameLayouts and one banner container. All fields are final and set
 * once in the constructor, so a subclass must resolve every view before calling super. Nothing
 * here binds data.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;

public abstract class MainBottomNavBinding extends ViewDataBinding {

    public final OneBannerContainer adsBanner;

    public final FrameLayout fragmentContainer;

    public final ImageView imvFavorite;

    public final ImageView imvForYou;

    public final ImageView imvHistory;

    public final ImageView imvHome;

    public final ImageView imvProfile;

    public final FrameLayout llAds;

    public final LinearLayout tabFavorite;

    public final LinearLayout tabForYou;

    public final LinearLayout tabHistory;

    public final LinearLayout tabHome;

    public final LinearLayout tabLayout;

    public final LinearLayout tabProfile;

    public final AppCompatTextView tvFavorite;

    public final AppCompatTextView tvForYou;

    public final AppCompatTextView tvHistory;

    public final AppCompatTextView tvHome;

    public final AppCompatTextView tvProfile;

    /**
     * Parameters are in alphabetical order of field name. Subclasses pass their casts by position,
     * so adding or renaming a view shifts the positions that every subclass must match.
     */
    public MainBottomNavBinding(Object _bindingComponent, View _root,
                                int _localFieldCount,
                                OneBannerContainer adsBanner, FrameLayout fragmentContainer,
                                ImageView imvFavorite, ImageView imvForYou, ImageView imvHistory,
                                ImageView imvHome, ImageView imvProfile, FrameLayout llAds,
                                LinearLayout tabFavorite, LinearLayout tabForYou,
                                LinearLayout tabHistory, LinearLayout tabHome,
                                LinearLayout tabLayout, LinearLayout tabProfile,
                                AppCompatTextView tvFavorite, AppCompatTextView tvForYou,
                                AppCompatTextView tvHistory, AppCompatTextView tvHome,
                                AppCompatTextView tvProfile) {
        // The shown subclass passes 0 here, so no observable variables are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.adsBanner = adsBanner;
        this.fragmentContainer = fragmentContainer;
        this.imvFavorite = imvFavorite;
        this.imvForYou = imvForYou;
        this.imvHistory = imvHistory;
        this.imvHome = imvHome;
        this.imvProfile = imvProfile;
        this.llAds = llAds;
        this.tabFavorite = tabFavorite;
        this.tabForYou = tabForYou;
        this.tabHistory = tabHistory;
        this.tabHome = tabHome;
        this.tabLayout = tabLayout;
        this.tabProfile = tabProfile;
        this.tvFavorite = tvFavorite;
        this.tvForYou = tvForYou;
        this.tvHistory = tvHistory;
        this.tvHome = tvHome;
        this.tvProfile = tvProfile;
    }
}

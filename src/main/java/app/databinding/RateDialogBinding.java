/*
 * Holds typed references to a rating dialog's views: a row of five star images, emoji and arrow
 * images, title, description and rate-now texts, and a banner ad slot inside a frame. A subclass
 * finds the views in the inflated layout and passes all fourteen to the constructor, which stores
 * each in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.core.adslib.sdk.viewcustom.OneBannerContainer;

public abstract class RateDialogBinding
        extends ViewDataBinding {
    public final OneBannerContainer adsBanner;
    public final AppCompatTextView btnRateNow;
    public final ImageView imageArrow;
    public final ImageView imageViewEmoji;
    public final LinearLayout linearStart;
    public final FrameLayout llAds;
    public final ConstraintLayout rate;
    public final ImageView star1;
    public final ImageView star2;
    public final ImageView star3;
    public final ImageView star4;
    public final ImageView star5;
    public final AppCompatTextView title;
    public final AppCompatTextView tvDesc;

    /**
     * Argument order matters: the three AppCompatTextView and seven ImageView parameters share
     * types, so swapping two still compiles but binds the wrong view; star1 to star5 take
     * imageView3 to imageView7 in turn.
     */
    public RateDialogBinding(Object object, View view, int n, OneBannerContainer oneBannerContainer, AppCompatTextView appCompatTextView, ImageView imageView, ImageView imageView2,
            LinearLayout linearLayout, FrameLayout frameLayout, ConstraintLayout constraintLayout, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7,
            AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super(object, view, n);
        this.adsBanner = oneBannerContainer;
        this.btnRateNow = appCompatTextView;
        this.imageArrow = imageView;
        this.imageViewEmoji = imageView2;
        this.linearStart = linearLayout;
        this.llAds = frameLayout;
        this.rate = constraintLayout;
        this.star1 = imageView3;
        this.star2 = imageView4;
        this.star3 = imageView5;
        this.star4 = imageView6;
        this.star5 = imageView7;
        this.title = appCompatTextView2;
        this.tvDesc = appCompatTextView3;
    }
}

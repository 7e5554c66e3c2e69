/*
 * Requests AdMob native ads and, depending on NativeType, either caches each one in ConstantAds or
 * renders it into a FrameLayout inflated from a layout resource. loadNativeAd picks the layout: if
 * the ad currently held came from a mediation adapter whose class name contains "facebook",
 * layout_native_meta replaces the caller's layout. requestNativeAd builds an AdLoader with muted
 * video and sends each loaded ad to handleLoadedAd. For NATIVE_NORMAL, handleLoadedAd destroys the
 * previous ad, keeps the new one, hooks revenue tracking and fills the views through
 * populateNativeAdView. Lifecycle hooks destroy the held ad on destroy and hide the container on
 * resume when ads are skipped.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.core.adslib.sdk.viewcustom.NativeLoadListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

public class OnePublisherNativeAdUtils implements LifecycleObserver {
    public NativeAd nativeAd;
    public Activity activity;
    public String tag = "OnePublisherNative";

    public NativeLoadListener loadListener;
    public FrameLayout container;

    public void loadNativeAd(Activity activity, String mAdId, FrameLayout frContainer, int layoutResId, NativeType nativeType) {
        NativeAd currentNativeAd = nativeAd;
        // The check looks at the previously loaded ad, so the first load always uses layoutResId.
        if (currentNativeAd != null && currentNativeAd.getResponseInfo().getMediationAdapterClassName().toLowerCase().contains("facebook")) {
            this.container = frContainer;
            // isPreloadAds is always true from here, so the forNativeAd handler is registered and
            // handleLoadedAd runs.
            requestNativeAd(activity, mAdId, frContainer, true, R.layout.layout_native_meta, nativeType);
        } else {
            this.container = frContainer;
            requestNativeAd(activity, mAdId, frContainer, true, layoutResId, nativeType);
        }
    }

    public OnePublisherNativeAdUtils(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
        // The tag has no separator, for example "OnePublisherNativeMainActivity".
        this.tag += activity.getClass().getSimpleName();
        lifecycle.addObserver(this);
    }

    /**
     * This constructor leaves activity null and registers no lifecycle, so the destroy and resume
     * hooks never run for such an instance.
     */
    public OnePublisherNativeAdUtils() {
    }

    // Accessors used by the listener classes
    public static String getTag(OnePublisherNativeAdUtils utils) {
        return utils.tag;
    }

    public static NativeAd getNativeAd(OnePublisherNativeAdUtils utils) {
        return utils.nativeAd;
    }

    public final void handleLoadedAd(@NonNull NativeType nativeType, final Activity activity, String mAdId, int layoutResId, FrameLayout frContainer, NativeAd nativeAd) {
        // Cached ads go into the static ConstantAds fields without being destroyed or shown, and
        // frContainer is ignored. A type matching none of the three branches leaves the ad unused.
        if (NativeType.NATIVE_CACHE_1.equals(nativeType)) {
            ConstantAds.nativeAd = nativeAd;
        } else if (NativeType.NATIVE_CACHE_2.equals(nativeType)) {
            ConstantAds.cachedNativeAd = nativeAd;
        } else if (NativeType.NATIVE_NORMAL.equals(nativeType)) {
            // The previous normal ad is destroyed before being replaced, so this object holds one
            // normal ad at a time.
            if (this.nativeAd != null) {
                this.nativeAd.destroy();
            }
            this.nativeAd = nativeAd;

            // The lambda reads this.nativeAd when the payment arrives, not the ad captured at
            // registration.
            nativeAd.setOnPaidEventListener(adValue -> AllAdsRevenueTracking.trackAdRevenue(activity, this.nativeAd.getResponseInfo().getLoadedAdapterResponseInfo(),
                    adValue, "NATIVE", mAdId));

            // The layout's root must be a NativeAdView, or this cast throws outside
            // populateNativeAdView's try block. Inflating with a null parent leaves the view
            // unattached until it is added below.
            NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(layoutResId, null);
            populateNativeAdView(this.nativeAd, adView);
            // With a null container the ad is still kept and populated but never shown.
            if (frContainer != null) {
                frContainer.removeAllViews();
                frContainer.addView(adView);
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onAdDestroy() {
        AdsTestUtils.logError(tag, "onAdDestroy");
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    public final void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        // The media view is bound outside the try block, so a failure here propagates to the
        // caller.
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        adView.setMediaView(mediaView);
        // Any exception inside this block, such as a missing call-to-action or icon view or a
        // wrong view type, silently stops the remaining steps, including setNativeAd.
        try {
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            TextView titleView = (TextView) adView.getHeadlineView();
            if (titleView != null) {
                titleView.setText(nativeAd.getHeadline());
                TextViewUtils.enableMarquee(titleView);
            }
            if (adView.getMediaView() != null) {
                adView.getMediaView().setMediaContent(nativeAd.getMediaContent());
            }


            // A missing body keeps its space as INVISIBLE, while a missing icon below collapses
            // with GONE.
            if (nativeAd.getBody() == null) {
                if (adView.getBodyView() != null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                }
            } else {
                if (adView.getBodyView() != null) {
                    adView.getBodyView().setVisibility(View.VISIBLE);
                }
                if (adView.getBodyView() != null) {
                    ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
                }
            }

            if (nativeAd.getCallToAction() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }

            if (nativeAd.getIcon() == null) {
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            // The ad is bound to the view after all assets are filled in.
            adView.setNativeAd(nativeAd);

            VideoController mediaVideoController = nativeAd.getMediaContent().getVideoController();
            if (mediaVideoController.hasVideoContent()) {
                mediaVideoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * When isPreloadAds is false, no forNativeAd handler is registered, so loaded ads never reach
     * handleLoadedAd.
     */
    public final void requestNativeAd(Activity activity, String mAdId, FrameLayout frContainer, boolean isPreloadAds, int layoutResId, NativeType nativeType) {
        if (AdsTestUtils.shouldSkipAds(activity)) {
            return;
        }

        AdLoader.Builder builder = new AdLoader.Builder(activity, mAdId);
        if (isPreloadAds) {
            builder.forNativeAd(nativeAd -> handleLoadedAd(nativeType, activity, mAdId, layoutResId, frContainer, nativeAd));
        }
        VideoOptions adOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions2 = new NativeAdOptions.Builder().setVideoOptions(adOptions).build();
        builder.withNativeAdOptions(adOptions2);

        // The network check comes after the builder setup; returning here discards the builder and
        // no listener is told.
        if (!NetworkUtil.isNetworkConnected(activity)) {
            return;
        }

        // This listener only logs and records clicks, and loadListener is not notified from this
        // path.
        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AppOpenManager.lastShowTime = System.currentTimeMillis();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                AdsTestUtils.logError(tag, "onAdFailedToLoad " + loadAdError.getMessage());
            }
        }).build();
        adLoader.loadAd(AdsTestUtils.buildAdRequest(activity));
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onAdResume() {
        // The container is hidden on each resume while shouldSkipAds is true, matching the banner
        // helper.
        if (container != null && AdsTestUtils.shouldSkipAds(activity)) {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * The create and pause hooks are empty.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onAdCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onAdPause() {
    }
}

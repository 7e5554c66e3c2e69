/*
 * Loads an AdMob banner into a caller's ViewGroup and ties its AdView to an Android lifecycle. The
 * constructor registers the object as an observer, so resume, pause and destroy events reach the
 * current adView. loadBannerAd stores the container, checks its inputs and
 * AdsTestUtils.shouldSkipAds, initializes MobileAds and delegates to setupBannerAd with the
 * standard BANNER size. setupBannerAd builds a fresh AdView, wires its click, load, failure and
 * paid handlers, and requests an ad only when the network is validated. The static accessors
 * expose the tag, the view and resizing to BannerContainerAdListener.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class OnePublisherBannerAdUtils implements DefaultLifecycleObserver {
    public Activity activity;
    public String tag = "OnePublisherBanner ";
    public AdView adView;
    public ViewGroup container;

    public OnePublisherBannerAdUtils(Activity mActivity, Lifecycle lifecycle) {
        this.activity = mActivity;
        // The tag is used for all log calls, so "OnePublisherBanner " plus the activity's simple
        // name gives, for example, "OnePublisherBanner MainActivity".
        this.tag += mActivity.getClass().getSimpleName();
        // Registration means this object lives as long as the lifecycle holds it, and the
        // overrides below run on each event.
        lifecycle.addObserver(this);
    }

    // Accessors used by BannerContainerAdListener
    public static String getTag(OnePublisherBannerAdUtils utils) {
        return utils.tag;
    }

    public static AdView getAdView(OnePublisherBannerAdUtils utils) {
        return utils.adView;
    }

    public static void resizeContainer(OnePublisherBannerAdUtils utils, ViewGroup container) {
        utils.setContainerHeight(container);
    }

    public void loadBannerAd(ViewGroup container, String adUnitId) {
        // The container is stored before the skip checks, so onResume can still hide it when ads
        // are skipped and nothing is loaded.
        this.container = container;
        if (this.activity == null || container == null) {
            return;
        }

        if (AdsTestUtils.shouldSkipAds(this.activity)) {
            return;
        }

        MobileAds.initialize(this.activity);
        setupBannerAd(this.activity, container, adUnitId, AdSize.BANNER);
    }

    public final void setupBannerAd(Activity activity, final ViewGroup container, final String adUnitId, AdSize size) {
        // The checks are repeated because this method is public and can be called directly with
        // another AdSize.
        if (activity == null || container == null || adUnitId == null) {
            return;
        }

        if (AdsTestUtils.shouldSkipAds(activity)) {
            return;
        }

        AdsTestUtils.logDebug("loadBanner");

        // Each call creates a new AdView and replaces the field, so lifecycle callbacks and
        // accessors act on the latest view.
        adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                AppOpenManager.lastShowTime = System.currentTimeMillis();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError p0) {
                super.onAdFailedToLoad(p0);
                AdsTestUtils.logError(tag, "onAdFailedToLoad " + p0.getMessage());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // If onAdLoaded fires again for the same view, removeAllViews also detaches it, so
                // re-adding it does not throw.
                container.removeAllViews();
                container.addView(adView);
                AdsTestUtils.logError(tag, "onAdLoaded " + adUnitId);
            }
        });
        adView.setBackgroundResource(R.drawable.bg_banner_ads);

        adView.setAdSize(size);

        // The lambda reads the adView field when the payment event arrives, so the response info
        // belongs to the ad that is then loaded.
        adView.setOnPaidEventListener(adValue -> AllAdsRevenueTracking.trackAdRevenue(activity, adView.getResponseInfo().getLoadedAdapterResponseInfo(),
                adValue, "BANNER", adUnitId));

        // Listeners and size are already set, so without a network the AdView still exists and
        // receives lifecycle calls but never loads.
        if (!NetworkUtil.isNetworkConnected(activity)) {
            return;
        }

        //noinspection StatementWithEmptyBody
        if (adView.isLoading()) {
            // The AdView is already loading.
        } else {
            // A request is built only when no load is in flight, which avoids overlapping requests
            // on the same view.
            AdRequest adRequest = AdsTestUtils.buildAdRequest(activity);
            // Start loading the ad in the background.
            adView.loadAd(adRequest);
        }
    }

    /**
     * Only the LayoutParams object is changed. Nothing happens while adView or its size is null.
     * For BANNER, 50 dp at density 2.75 gives 137.5 px, which is stored as 138.
     */
    public final void setContainerHeight(@NonNull ViewGroup container) {
        if (adView != null && adView.getAdSize() != null) {
            int heightDp = adView.getAdSize().getHeight();
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.height = dpToPx(heightDp, activity);
        }
    }

    public final int dpToPx(int dp, @NonNull Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Math.round rounds halves up, so 137.5 becomes 138.
        return Math.round(dp * density);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        // Start and stop only delegate to the default no-op observers.
        DefaultLifecycleObserver.super.onStart(owner);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
        AdsTestUtils.logError(tag, "onAdCreate");
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        AdsTestUtils.logError(tag, "onAdResume");

        // Ads can become skippable after a load, so the container is hidden on every resume while
        // shouldSkipAds is true.
        if (container != null && AdsTestUtils.shouldSkipAds(activity)) {
            container.setVisibility(View.GONE);
        }

        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        AdsTestUtils.logError(tag, "onAdPause");

        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        AdsTestUtils.logError(tag, "onAdDestroy");
        if (adView != null) {
            // The field is not cleared, so later lifecycle events still reach this destroyed view.
            adView.destroy();
        }
    }
}

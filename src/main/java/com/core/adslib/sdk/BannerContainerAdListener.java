/*
 * Places an AdMob banner into a caller-supplied ViewGroup and reacts to its events, reading the
 * banner view and log tag from an OnePublisherBannerAdUtils through that class's static accessors.
 * All three public fields must be assigned before the ad loads, because every callback except
 * onAdClicked dereferences them. Opening or closing the ad re-applies the container height taken
 * from the banner's AdSize.
 */
package com.core.adslib.sdk;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppOpenManager;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

class BannerContainerAdListener extends AdListener {
    public String adUnitId;
    public OnePublisherBannerAdUtils bannerUtils;
    public ViewGroup container;

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        AppOpenManager.lastShowTime = System.currentTimeMillis();
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        OnePublisherBannerAdUtils.resizeContainer(bannerUtils, container);
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError p0) {
        super.onAdFailedToLoad(p0);
        AdsTestUtils.logError(OnePublisherBannerAdUtils.getTag(bannerUtils), "onAdFailedToLoad " + p0.getMessage());
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        try {
            // A View can have only one parent, so the banner is detached from any earlier parent
            // first; otherwise addView below would throw IllegalStateException.
            if (OnePublisherBannerAdUtils.getAdView(bannerUtils).getParent() != null) {
                ((ViewGroup) OnePublisherBannerAdUtils.getAdView(bannerUtils).getParent()).removeView(OnePublisherBannerAdUtils.getAdView(bannerUtils));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clears any placeholder or earlier banner so the container holds only this AdView.
        container.removeAllViews();
        container.addView(OnePublisherBannerAdUtils.getAdView(bannerUtils));
        AdsTestUtils.logError(OnePublisherBannerAdUtils.getTag(bannerUtils), "onAdLoaded " + adUnitId);
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();

        OnePublisherBannerAdUtils.resizeContainer(bannerUtils, container);
    }
}

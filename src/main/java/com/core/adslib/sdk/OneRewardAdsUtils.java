/*
 * Loads one rewarded ad for an activity, shows it on request and tells a RewardedVideoListener
 * whether the user was rewarded, closed the ad or got no ad. tryLoad and loadAd preload into
 * rewardedAd. showAd either shows the preloaded ad at once or starts a load and polls loadFinished
 * until the load callback has run. The shared fields rewardedAd, loadFinished, earnedAmount and
 * listener link the load callback, the poller and the three ad listeners. After each dismissal a
 * new ad is loaded, so the next showAd usually finds one ready.
 */
package com.core.adslib.sdk;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppContext;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Registers itself with the given lifecycle so that ON_DESTROY drops the loaded ad.
 */
public class OneRewardAdsUtils implements LifecycleObserver {
    public Activity activity;

    public String logTag = "OneRewardAdsUtils ";


    public OneRewardAdsUtils(@NonNull Activity activity, @NonNull Lifecycle lifecycle) {
        this.activity = activity;
        logTag += activity.getClass().getSimpleName();
        lifecycle.addObserver(this);
    }

    /**
     * Preloads only when there is an activity, ads are enabled and the network is up; otherwise it
     * returns silently and nothing is reported.
     */
    public void tryLoad() {
        if (activity == null) {
            return;
        }

        if (AdsTestUtils.isAdsDisabled(activity)) {
            return;
        }

        if (!NetworkUtil.isNetworkConnected(activity)) {
            return;
        }


        loadAd();
    }

    public final void loadAd() {
        // A new request is made only while no ad is held, so calling this after a successful load
        // does nothing.
        if (rewardedAd == null) {
            AdRequest adRequest = AdsTestUtils.buildAdRequest(AppContext.getInstance().getContext());

            RewardedAd.load(activity, AdsTestUtils.getReward10AdUnitId(activity), adRequest, new RewardedAdLoadCallback() {
                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    super.onAdLoaded(rewardedAd);
                    OneRewardAdsUtils.this.rewardedAd = rewardedAd;
                    loadFinished = true;
                    earnedAmount = 0; // reset lại phần thưởng khi load mới 1 ads reward
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Marked finished on failure too, so the showAd poller stops and takes its
                    // failure branch.
                    loadFinished = true;

                    // A failed load during showAd reports onAdFailed here and clears listener, so
                    // the poller then finds listener null and reports nothing more.
                    if (OneRewardAdsUtils.this.listener != null) {
                        OneRewardAdsUtils.this.listener.onAdFailed();
                        OneRewardAdsUtils.this.listener = null;
                    }

                    rewardedAd = null;
                }
            });
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onAdDestroy() {
        rewardedAd = null;
    }

    /**
     * Set from the reward callback and read on dismissal to choose onRewarded over onAdClosed;
     * zero means no reward.
     */
    public int earnedAmount = 0;


    public RewardedAd rewardedAd;

    /**
     * Flipped to true by either load callback; showAd sets it to false before a waiting load.
     */
    public boolean loadFinished;

    /**
     * Held until the ad outcome is known; cleared after failures but kept after dismissal.
     */
    public RewardedVideoListener listener;

    public void showAd(@NonNull RewardedVideoListener rewardedVideoListener) {
        this.listener = rewardedVideoListener;

        // With ads disabled the caller is rewarded straight away, without any ad.
        if (AdsTestUtils.isAdsDisabled(activity)) {
            this.listener.onRewarded();
            this.listener = null;
            return;
        }

        if (activity == null || !NetworkUtil.isNetworkConnected(activity)) {
            this.listener.onAdFailed();
            this.listener = null;
            return;
        }

        // A preloaded ad is shown immediately, with no polling.
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(fullScreenCallback);
            rewardedAd.show(activity, userEarnedRewardListener);

            rewardedAd.setOnPaidEventListener(paidEventListener);
            return;
        } else {
            // Reset before loading so the poller's first tick, which fires at once, waits for this
            // load rather than reading an earlier result.
            loadFinished = false;
            loadAd();

            // Poll every 500 ms until loading finishes, then show the ad or report failure
            Observable.interval(0L, 500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe(new Observer() {
                        public Disposable disposable;

                        @Override
                        public void onSubscribe(Disposable d) {
                            disposable = d;
                        }

                        @Override
                        public void onNext(Object o) {
                            Long aLong = (Long) o;

                            // For example, a load that finishes after 1.2 s is seen on the tick at
                            // 1.5 s, the fourth tick counting the one at 0 ms.
                            if (loadFinished) {
                                if (rewardedAd != null) {
                                    rewardedAd.setFullScreenContentCallback(fullScreenCallback);
                                    // Revenue is tracked as on the preloaded path.
                                    rewardedAd.setOnPaidEventListener(paidEventListener);
                                    rewardedAd.show(activity, userEarnedRewardListener);
                                } else {
                                    if (listener != null) {
                                        listener.onAdFailed();
                                        listener = null;
                                    }
                                }

                                // Disposing after the first finished tick ensures the ad is shown
                                // or failure reported only once per call.
                                disposable.dispose();
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /** Revenue of a shown rewarded ad, on either show path. */
    public final OnPaidEventListener paidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            // Revenue is sent only while an ad with an ad unit id is held, labelled "REWARDED".
            if (rewardedAd != null && rewardedAd.getAdUnitId() != null) {
                AllAdsRevenueTracking.trackAdRevenue(activity, rewardedAd.getResponseInfo().getLoadedAdapterResponseInfo(),
                        adValue, "REWARDED", rewardedAd.getAdUnitId());
            }
        }
    };

    public OnUserEarnedRewardListener userEarnedRewardListener = new OnUserEarnedRewardListener() {
        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            // For example, a reward of 10 makes earnedAmount 10, so dismissal calls onRewarded.
            earnedAmount = rewardItem.getAmount();
            rewardItem.getType();
        }
    };

    public FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();

            // Cleared before loadAd below, because loadAd starts a request only when rewardedAd is
            // null.
            rewardedAd = null;

            if (earnedAmount == 0) {
                if (listener != null) {
                    listener.onAdClosed();
                }
            } else {
                if (listener != null) {
                    listener.onRewarded();
                }
            }

            // Preloads the next ad for a later showAd; its onAdLoaded resets earnedAmount to 0.
            loadAd();

        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            // No new load is started here; the next tryLoad or showAd does it.
            rewardedAd = null;
            // The caller hears of the failure once, as on a failed load.
            if (listener != null) {
                listener.onAdFailed();
                listener = null;
            }
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
        }
    };

}

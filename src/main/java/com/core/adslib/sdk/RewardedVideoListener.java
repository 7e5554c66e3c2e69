/*
 * Callback interface whose defaults chain outcomes: onRewardDisabled falls through to onRewarded
 * and onRewardNotReady to onAdFailed, so overriding onRewarded and onAdFailed alone covers all
 * four cases.
 */
package com.core.adslib.sdk;

/**
 * Outcome of AdManager.showRewardedAd. Only onRewarded grants the reward; with ads disabled the
 * reward is granted without an ad, as OneRewardAdsUtils does.
 */
public interface RewardedVideoListener {
    default void onRewarded() {
    }

    default void onAdClosed() {
    }

    default void onAdFailed() {
    }

    default void onRewardDisabled() {
        onRewarded();
    }

    default void onRewardNotReady() {
        onAdFailed();
    }
}

/* Stand-in for Google Mobile Ads (not the real SDK): see AdSdkStandIn. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSdkStandIn;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public final class RewardedAd extends AdSdkStandIn.FullScreenAd {
    private RewardedAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        AdSdkStandIn.load(context, () -> callback.onAdLoaded(new RewardedAd(adUnitId)), callback::onAdFailedToLoad);
    }

    /** The whole ad is watched, so the reward is granted before the dismissal. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // The reward is fixed at 1 of type "reward", not the amount set for the ad unit.
        showFullScreen(activity, () -> listener.onUserEarnedReward(new RewardItem(1, "reward")));
    }
}

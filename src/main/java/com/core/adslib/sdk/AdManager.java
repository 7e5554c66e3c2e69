/*
 * Loads and shows ads for one activity: a banner, natives, two interstitial slots and a rewarded
 * ad, each through a helper built for that call. Most methods first check the activity and the
 * ads-disabled switch, then read the int array from AdsTestUtils.getFlagAds10, where index 1 gates
 * banners, index 6 gates natives and index 8 sets the interstitial type. Load methods store the
 * interstitial type and helper in fields that the show methods read later, so the matching load
 * call must come first. The count-gated show methods share static counters in ConstantAds and
 * report every refusal through listener.onAdsClose, so the caller can always go on.
 */
package com.core.adslib.sdk;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.core.adslib.sdk.openbeta.AppContext;
import com.core.adslib.sdk.openbeta.AppOpenManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AdManager {
    public Activity activity;
    public Lifecycle lifecycle;
    public String trackingName;
    /**
     * Set from flag index 8 by loadInterstitialAd; it stays 0 until then, and 0 matches none of
     * the accepted types, so the show methods fall through to closing.
     */
    public int interstitialType;
    public OnePublisherInterstitialAdUtils interstitialAd;
    public OneRewardAdsUtils rewardedAdsUtils;
    /**
     * Also taken from flag index 8, by loadSecondInterstitialAd, so both slots follow the same
     * setting.
     */
    public int secondInterstitialType;
    public OnePublisherInterstitialAdUtils secondInterstitialAd;
    public AdManager(Activity activity, Lifecycle lifecycle, String trackingName) {
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.trackingName = trackingName;
        AdsTestUtils.checkTimeReset(activity);
    }

    /**
     * Static accessors let the nested load actions below reach the activity and lifecycle of the
     * manager they were given.
     */
    public static Activity getActivity(AdManager manager) {
        return manager.activity;
    }

    public static Lifecycle getLifecycle(AdManager manager) {
        return manager.lifecycle;
    }

    public void showBannerAd(ViewGroup container) {
        if (activity == null) return;

        if (AdsTestUtils.isAdsDisabled(activity)) return;
        int[] flagAds = AdsTestUtils.getFlagAds10(activity);
        // Only a flag value of 1 loads a banner; a new helper is created on each call and is given
        // the first banner unit id.
        int bannerFlag = flagAds[1];
        if(bannerFlag==1) {
            OnePublisherBannerAdUtils bannerUtils = new OnePublisherBannerAdUtils(activity, lifecycle);
            String[] bannerIds = AdsTestUtils.getBannerAdUnitIds(activity);
            bannerUtils.loadBannerAd(container, bannerIds[0]);
        }
    }
    public void showNativeAd(FrameLayout frameLayout, int layoutResId) {
        if (activity == null) return;

        if (AdsTestUtils.isAdsDisabled(activity)) return;

        int[] flagAds = AdsTestUtils.getFlagAds10(activity);
        int nativeFlag = flagAds[6];
        // Either a reached click limit or a native flag other than 1 skips loading; the ad uses
        // the first native setting id.
        if (!AdsTestUtils.isClickBelowLimit(activity)) return;
        if (nativeFlag != 1) return;
        OnePublisherNativeAdUtils nativeAdUtils = new OnePublisherNativeAdUtils(activity, lifecycle);
        nativeAdUtils.loadNativeAd(activity,
                AdsTestUtils.getNativeSettingIds(activity)[0],
                frameLayout, layoutResId, NativeType.NATIVE_NORMAL
        );
    }

    /**
     * Same gates as showNativeAd, but the caller picks the ad unit id.
     */
    public void showNativeAdWithId(String adUnitId, FrameLayout frameLayout, int layoutResId) {
        if (activity == null) return;
        if (AdsTestUtils.isAdsDisabled(activity)) return;
        int[] flagAds = AdsTestUtils.getFlagAds10(activity);
        int nativeFlag = flagAds[6];
        if (!AdsTestUtils.isClickBelowLimit(activity)) return;
        if (nativeFlag != 1) return;
        OnePublisherNativeAdUtils nativeAdUtils = new OnePublisherNativeAdUtils(activity, lifecycle);
        nativeAdUtils.loadNativeAd(activity,
                adUnitId,
                frameLayout, layoutResId, NativeType.NATIVE_NORMAL
        );
    }

    public void loadSecondInterstitialAd( String inputAdUnitId) {
        if (activity == null) return;
        // The fallback list is read and indexed before the choice, so it needs at least one entry
        // even when an id is passed in.
        String[] fallbackArray = AdsTestUtils.getAdmobPopupInappIds(activity);
        String defaultAdUnitId = fallbackArray[0];
        // A null or empty input falls back to the first list entry, so "" gives fallbackArray[0];
        // any other string is used as it is.
        String finalAdUnitId = (inputAdUnitId == null || inputAdUnitId.isEmpty())
                ? defaultAdUnitId
                : inputAdUnitId;
        int[] flagAds = AdsTestUtils.getFlagAds10(activity);
        secondInterstitialType = flagAds[8];
        // Types 1, 3 and 4 create and prepare a new helper; any other type returns with the type
        // already stored and the previous helper, if any, left in place.
        if (secondInterstitialType != 1 && secondInterstitialType != 3 && secondInterstitialType != 4)
            return;
        // The cast needs the activity to be an AppCompatActivity; otherwise it throws
        // ClassCastException.
        secondInterstitialAd = new OnePublisherInterstitialAdUtils((AppCompatActivity) activity, lifecycle, trackingName);
        secondInterstitialAd.prepareAd( finalAdUnitId);
        AdsTestUtils.isAdsDisabled(activity);
    }

    public void loadInterstitialAd(String inputAdUnitId) {
        if (activity == null) return;

        // The primary slot falls back to the first exit popup id, not to the popup in-app list
        // that the second slot uses.
        String[] fallbackArray = AdsTestUtils.getExitPopupIds(activity);
        String defaultAdUnitId = fallbackArray[0];

        String finalAdUnitId = (inputAdUnitId == null || inputAdUnitId.isEmpty())
                ? defaultAdUnitId
                : inputAdUnitId;

        int[] flagAds = AdsTestUtils.getFlagAds10(activity);
        interstitialType = flagAds[8];
        if (interstitialType != 1 && interstitialType != 3 && interstitialType != 4)
            return;

        interstitialAd = new OnePublisherInterstitialAdUtils((AppCompatActivity) activity, lifecycle, trackingName);
        interstitialAd.prepareAd( finalAdUnitId);
        AdsTestUtils.isAdsDisabled(activity);
    }
    public void loadRewardedAd() {
        if (AdsTestUtils.isAdsDisabled(activity)) return;
        // Replaces any earlier rewarded helper with a new one and starts its load; showRewardedAd
        // later reads this field.
        rewardedAdsUtils = new OneRewardAdsUtils(activity, lifecycle);
        rewardedAdsUtils.tryLoad();
    }

    public void showInterstitialAd() {
        if (activity == null) return;
        if (AdsTestUtils.isAdsDisabled(activity)) return;
        // Uses the type saved at load time; for the accepted types this only asks the stored
        // helper to reload if needed, and nothing is shown here.
        if (interstitialType == 1 || interstitialType == 3 || interstitialType == 4) {
            if (interstitialAd == null) return;
            interstitialAd.reloadAdIfNeeded();
        }
    }

    public void showSecondInterstitialAd() {
        if (activity == null) return;
        if (AdsTestUtils.isAdsDisabled(activity)) return;
        // Unlike loadSecondInterstitialAd, which accepts types 1, 3 and 4, this re-reads flag
        // index 8 and goes on only for type 1.
        int[] flagAds = AdsTestUtils.getFlagAds10(activity);
        int secondAdTypeX = flagAds[8];
        if (secondAdTypeX != 1 ) return;
        if (secondInterstitialAd == null) return;
        secondInterstitialAd.reloadAdIfNeeded();
    }
    public void showInterstitialWithCount(OnAdsPopupListener listener) {
        if (activity == null) {
            listener.onAdsClose();
            return;
        }
        if (AdsTestUtils.isAdsDisabled(activity)) {
            listener.onAdsClose();
            return;
        }
        // A count of 0 turns this gate off and also keeps the modulo below from dividing by zero.
        if (AdsTestUtils.getPreviewCameraCount(activity) == 0) {
            listener.onAdsClose();
            return;
        }
        if (!AdsTestUtils.isClickBelowLimit(activity)) {
            listener.onAdsClose();
            return;
        }
        boolean showWithCount = ConstantAds.editorImpressionCounter % AdsTestUtils.getPreviewCameraCount(activity) == 0;
        // The delay setting is in seconds and the elapsed time in milliseconds, so with a delay of
        // 30 at least 30000 ms must have passed since AppOpenManager.getConfigStartTime().
        boolean showWithDelay = System.currentTimeMillis() - AppOpenManager.getConfigStartTime() >= (AdsTestUtils.getAdsTimeDelay(AppContext.getInstance().getContext()) * 1000);
        AdsTestUtils.logError("AdManager", "isShowAdWithCount " + showWithCount + ", isShowAdWithDelay " + showWithDelay);
        // The counter advances on each call that reaches the count check, a miss or a pass, so
        // with count 3 one call in three passes.
        ConstantAds.editorImpressionCounter++;
        if (!showWithCount) {
            listener.onAdsClose();
            return;
        }
        if (!showWithDelay) {
            listener.onAdsClose();
            return;
        }
        if (!AdsTestUtils.isClickBelowLimit(activity)) {
            listener.onAdsClose();
            return;
        }
        // Only type 1 shows an ad; types 3 and 4 were loaded but are closed here without showing.
        if (interstitialType == 1) {
            if (interstitialAd == null) {
                listener.onAdsClose();
                return;
            }
            interstitialAd.showInterstitial(listener);
        } else {
            listener.onAdsClose();
        }
    }


    /**
     * Mirrors showInterstitialWithCount for the second slot, gated by getEditorCount and
     * ConstantAds.impressionCounter instead of the preview camera count and
     * editorImpressionCounter.
     */
    public void showSecondInterstitialWithCount(OnAdsPopupListener listener) {
        if (activity == null) {
            listener.onAdsClose();
            return;
        }
        if (AdsTestUtils.isAdsDisabled(activity)) {
            listener.onAdsClose();
            return;
        }
        if (AdsTestUtils.getEditorCount(activity) == 0) {
            listener.onAdsClose();
            return;
        }
        if (!AdsTestUtils.isClickBelowLimit(activity)) {
            listener.onAdsClose();
            return;
        }
        boolean showWithCount = ConstantAds.impressionCounter % AdsTestUtils.getEditorCount(activity) == 0;
        // Here the delay is widened to long before it is multiplied by 1000.
        boolean showWithDelay = System.currentTimeMillis() - AppOpenManager.getConfigStartTime() >= ((long) AdsTestUtils.getAdsTimeDelay(AppContext.getInstance().getContext()) * 1000);
        AdsTestUtils.logError("AdManager1", "isShowAdWithCount " + showWithCount + ", isShowAdWithDelay " + showWithDelay);
        AdsTestUtils.logError("AdManager1", "countEditor--- " + ConstantAds.impressionCounter + ",  getCount_editor-- " + AdsTestUtils.getEditorCount(activity) + "time_Delay: " + AdsTestUtils.getAdsTimeDelay(AppContext.getInstance().getContext()));
        StringBuilder sb = new StringBuilder();
        sb.append("countEditor--- ").append(ConstantAds.impressionCounter).append(",  getCount_editor-- ").append(AdsTestUtils.getEditorCount(activity)).append("  -time_Delay: ").append(AdsTestUtils.getAdsTimeDelay(AppContext.getInstance().getContext()));
        // With an editor count of 2, the counter values 0, 2 and 4 pass the count check; a call
        // refused later for delay or clicks still moves the counter on.
        ConstantAds.impressionCounter++;
        if (!showWithCount) {
            listener.onAdsClose();
            return;
        }
        if (!showWithDelay) {
            listener.onAdsClose();
            return;
        }
        if (!AdsTestUtils.isClickBelowLimit(activity)) {
            listener.onAdsClose();
            return;
        }
        // The type used is the one stored by loadSecondInterstitialAd, not one re-read from the
        // flags.
        if (secondInterstitialType == 1) {
            if (secondInterstitialAd == null) {
                listener.onAdsClose();
                return;
            }
            secondInterstitialAd.showInterstitial(listener);
        } else {
            listener.onAdsClose();
        }
    }
    public void showRewardedAd(RewardedVideoListener listener) {
        // There are three outcomes: ads disabled gives onRewardDisabled, a loaded helper with a
        // live activity gives showAd, and anything else, such as loadRewardedAd never having run,
        // gives onRewardNotReady.
        if (AdsTestUtils.isAdsDisabled(activity)) {
            listener.onRewardDisabled();
            return;
        }
        if (rewardedAdsUtils != null && activity != null) {
            rewardedAdsUtils.showAd(listener);
        } else {
            listener.onRewardNotReady();
        }
    }

    /**
     * Kotlin no-arg callback that loads a native ad using the first in-app native id. Set manager,
     * layout and layoutResId before invoke.
     */
    static class NativeInAppLoadAction implements Function0<Unit> {
        public AdManager manager;
        public FrameLayout layout;
        public int layoutResId;

        @Override
        public Unit invoke() {
            OnePublisherNativeAdUtils nativeAdUtils = new OnePublisherNativeAdUtils(AdManager.getActivity(manager), AdManager.getLifecycle(manager));
            // Unlike showNativeAd, no disabled, flag or click check runs here; the ad uses the
            // first in-app native id.
            nativeAdUtils.loadNativeAd(AdManager.getActivity(manager), AdsTestUtils.getNativeInAppIds(AdManager.getActivity(manager))[0], layout, layoutResId, NativeType.NATIVE_NORMAL);
            return null;
        }
    }

    /**
     * Like NativeInAppLoadAction but uses a caller-chosen ad unit id. All four fields must be set
     * before invoke.
     */
    static class NativeAdWithIdLoadAction implements Function0<Unit> {
        public AdManager manager;
        public FrameLayout layout;
        public int layoutResId;
        public String adUnitId;

        @Override
        public Unit invoke() {
            OnePublisherNativeAdUtils nativeAdUtils = new OnePublisherNativeAdUtils(AdManager.getActivity(manager), AdManager.getLifecycle(manager));
            nativeAdUtils.loadNativeAd(AdManager.getActivity(manager), adUnitId, layout, layoutResId, NativeType.NATIVE_NORMAL);
            return null;
        }
    }
}

package com.core.adslib.sdk;

import android.widget.FrameLayout;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin no-arg callback that loads a native ad using the first in-app native id. Set manager,
 * layout and index before invoke.
 */
class AdManagerNativeCallback1 implements Function0<Unit> {
    public AdManager manager;
    public FrameLayout layout;
    public int index;

    @Override
    public Unit invoke() {
        OnePublisherNativeAdUtils nativeAdUtils = new OnePublisherNativeAdUtils(AdManager.getActivity(manager), AdManager.getLifecycleOwner(manager));
        nativeAdUtils.loadNativeAd(AdManager.getActivity(manager), AdsTestUtils.getNativeInAppIds(AdManager.getActivity(manager))[0], layout, index, NativeType.NATIVE_NORMAL);
        // Returns null rather than Unit.INSTANCE, so callers must not rely on the value.
        return null;
    }
}

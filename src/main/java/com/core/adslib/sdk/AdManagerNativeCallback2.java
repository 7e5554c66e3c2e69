package com.core.adslib.sdk;

import android.widget.FrameLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Like AdManagerNativeCallback1 but uses a caller-chosen ad unit id. All four fields must be set
 * before invoke.
 */
class AdManagerNativeCallback2 implements Function0<Unit> {
    public AdManager manager;
    public FrameLayout layout;
    public int index;
    public String adUnitId;

    @Override
    public Unit invoke() {
        OnePublisherNativeAdUtils nativeAdUtils = new OnePublisherNativeAdUtils(AdManager.getActivity(manager), AdManager.getLifecycleOwner(manager));
        nativeAdUtils.loadNativeAd(AdManager.getActivity(manager), adUnitId, layout, index, NativeType.NATIVE_NORMAL);
        return null;
    }
}

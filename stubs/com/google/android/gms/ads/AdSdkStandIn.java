/*
 * Stand-in for the Google Mobile Ads SDK (not the real play-services-ads): shared plumbing of the
 * stand-in classes in this package. A load answers on the main looper, with success when the app's
 * own network check passes and a network error otherwise; show() runs the full-screen callbacks in
 * order. No key, no real ad, no network call.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.core.adslib.sdk.NetworkUtil;

public final class AdSdkStandIn {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdSdkStandIn() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Posts onLoaded when the network check passes, else onFailed with a network error. */
    public static void load(Context context, Runnable onLoaded, java.util.function.Consumer<LoadAdError> onFailed) {
        // The network is read once, at the call, so a later change in connection does not alter
        // the outcome; no-fill and the SDK's other load failures never happen here.
        boolean online = NetworkUtil.isNetworkConnected(context);
        post(() -> {
            if (online) {
                onLoaded.run();
            } else {
                onFailed.accept(new LoadAdError(ERROR_CODE_NETWORK_ERROR, "Network Error"));
            }
        });
    }

    /** Base of the interstitial, rewarded and app-open stand-ins. */
    public abstract static class FullScreenAd {
        private final String adUnitId;
        private FullScreenContentCallback fullScreenContentCallback;
        private OnPaidEventListener onPaidEventListener;

        protected FullScreenAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public String getAdUnitId() {
            return adUnitId;
        }

        public FullScreenContentCallback getFullScreenContentCallback() {
            return fullScreenContentCallback;
        }

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.fullScreenContentCallback = callback;
        }

        public OnPaidEventListener getOnPaidEventListener() {
            return onPaidEventListener;
        }

        public void setOnPaidEventListener(OnPaidEventListener listener) {
            this.onPaidEventListener = listener;
        }

        public ResponseInfo getResponseInfo() {
            return new ResponseInfo();
        }

        /** Shown (with impression and the optional reward), then dismissed, each on the main looper. */
        protected void showFullScreen(Activity activity, Runnable onShown) {
            // The activity goes unused and nothing is drawn; where the SDK waits for the user to
            // close the ad, dismissal here comes on the next looper turn.
            post(() -> {
                FullScreenContentCallback callback = fullScreenContentCallback;
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdImpression();
                }
                if (onShown != null) {
                    onShown.run();
                }
            });
            post(() -> {
                FullScreenContentCallback callback = fullScreenContentCallback;
                if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            });
        }
    }
}

package com.core.adslib.sdk.openbeta;

import com.core.adslib.sdk.util.NativeAdsManagerCache;

/**
 * Splash progress callback that starts the ad flow
 */
class SplashBaseActivity$1 implements MySplashProgressListenner {
    public SplashBaseActivity activity;

        @Override
        public void onSplashFinished() {
            // Set before the flow starts, so the ad managers see the splash as finished.
            SplashBaseActivity.splashFinished = true;
            activity.startSplashFlow();
        }

        @Override
        public void onProgressUpdate(int percent) {
            SplashBaseActivity.setProgress(activity, percent);
            activity.updateProgress(percent);

            // The first progress update with a cached native ad starts the flow, once.
            if (NativeAdsManagerCache.instance.getNativeAd() != null && !activity.isFlowStarted) {
                activity.isFlowStarted = true;
                activity.startSplashFlow(); // Native Full Open
            }
        }

    }

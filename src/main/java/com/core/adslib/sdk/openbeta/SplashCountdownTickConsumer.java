/*
 * RxJava consumer that drives the splash from a stream of tick numbers. Each tick updates the
 * progress listener and runs the config decision against the manager, and a tick of 99 or more
 * tears the countdown down. All shared state lives in the manager and in AppOpenManager's statics;
 * the fields here are set by whoever subscribes it.
 */
package com.core.adslib.sdk.openbeta;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;

import io.reactivex.functions.Consumer;

/**
 * Per-tick consumer for the splash countdown. At targetTick, a config that is still missing forces
 * type 2. Every tick then marks config as requested and re-submits the stored type, which
 * handleConfigLoaded accepts only once.
 */
class SplashCountdownTickConsumer implements Consumer<Long> {
    /**
     * May be null, in which case both progress and finish notifications are skipped.
     */
    public MySplashProgressListenner progressListener;
    public long targetTick;
    /**
     * Only written to the log at targetTick; it does not affect control flow.
     */
    public int timesCount;
    public AppOpenManager manager;

    public void onCountdownTick(Long l) {
        if (this.progressListener != null) {
            // Progress is reported first, so the final tick still reaches onProgressUpdate before
            // onSplashFinished.
            this.progressListener.onProgressUpdate(l.intValue());
        }

        AdsTestUtils.logError("SplashActivity", "CountDown " + l.intValue());
        // The tick is narrowed to int and compared with targetTick; with targetTick 30, the config
        // check runs on tick 30 and no other.
        if (l.intValue() == this.targetTick) {
            AdsTestUtils.logError("SplashActivity", "start " + l.intValue() + " ,times: " + this.timesCount);
            if (AppOpenManager.isConfigLoaded()) {
                MyTracking.logEvent("CASE_LOAD_CONFIG_TRUE");
            } else {
                MyTracking.logEvent("CASE_LOAD_CONFIG_FALSE");
                long startTime = AppOpenManager.getConfigRequestTime(this.manager);
                // The value logged is the wall-clock milliseconds since getConfigRequestTime.
                MyTracking.logEventWithValue("TIME_LOAD_FIREBASE_CONFIG", String.valueOf(System.currentTimeMillis() - startTime));
                AppOpenManager.handleConfigType(this.manager, 2);
            }
        }

        // Runs on every tick, before and after targetTick, not just at it.
        AppOpenManager.setConfigRequested(this.manager, true);
        AppOpenManager.handleConfigType(this.manager, AppOpenManager.getConfigType());
        // A tick of 99 or more ends the splash: the subscription is disposed and
        // onSplashFinished fires.
        if (l.intValue() >= 99) {
            AdsTestUtils.logError("SplashActivity", "finish  ALL");
            this.manager.disposeCallback();
            if (this.progressListener != null) {
                this.progressListener.onSplashFinished();
            }
        }

    }

    @Override
    public void accept(Long tick) {
        this.onCountdownTick(tick);
    }
}

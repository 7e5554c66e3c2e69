/*
 * RxJava error consumer for the splash countdown: accept forwards to onError, which disposes the
 * manager's subscription and then logs.
 */
package com.core.adslib.sdk.openbeta;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;

import io.reactivex.functions.Consumer;

class SplashCountdownErrorConsumer implements Consumer<Throwable> {
    /**
     * Must be set before the consumer receives an error, because onError dereferences it.
     */
    public AppOpenManager manager;

    /**
     * Any countdown error stops the subscription, and the splash listener is not told.
     */
    public void onError(Throwable th) {
        this.manager.disposeCallback();
        AdsTestUtils.logError("AppOpenManager", "Throwable");
    }

    @Override
    public void accept(Throwable throwable) {
        this.onError(throwable);
    }
}

package com.core.adslib.sdk.util

import com.core.adslib.sdk.RewardedVideoListener

class ShowAdsRewardListener : RewardedVideoListener {
    /**
     * Must be assigned before onAdFailed fires; the two optional callbacks are skipped when null.
     */
    lateinit var failCallback : () -> Unit
    var closeCallback  : (()->Unit) ?= null
    var dismissCallback: (()->Unit) ?= null
    override fun onAdClosed() {
        closeCallback?.invoke()
    }

    override fun onRewarded() {
        dismissCallback?.invoke()
    }

    override fun onAdFailed() {
        failCallback.invoke()
    }
}

package com.core.adslib.sdk.util

import com.core.adslib.sdk.RewardedVideoListener

class ShowAdsRewardListener : RewardedVideoListener {
    /**
     * Must be assigned before onFailed fires; the two optional callbacks are skipped when null.
     */
    lateinit var failCallback : () -> Unit
    var closeCallback  : (()->Unit) ?= null
    var dismissCallback: (()->Unit) ?= null
    override fun onClosed() {
        closeCallback?.invoke()
    }

    override fun onDismissed() {
        dismissCallback?.invoke()
    }

    override fun onFailed() {
        failCallback.invoke()
    }
}

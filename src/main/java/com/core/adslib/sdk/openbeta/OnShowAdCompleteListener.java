/*
 * Single-method callback, so callers can pass a lambda or a method reference.
 */
package com.core.adslib.sdk.openbeta;

/**
 * Called when an app open ad has finished, or when there was none to show.
 */
public interface OnShowAdCompleteListener {
    void onShowAdComplete();
}

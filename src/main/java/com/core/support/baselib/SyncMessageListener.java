/*
 * Callback pair for a sync; LoggerSync.sync as shown posts only onSuccessMessage, on the main
 * thread.
 */
package com.core.support.baselib;

/**
 * Result of LoggerSync.sync.
 */
public interface SyncMessageListener {
    void onSuccessMessage();

    void onErrorMessage();
}

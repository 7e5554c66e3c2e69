package com.core.adslib.sdk.openbeta;

/**
 * Callbacks for splash progress and completion
 */
public interface MySplashProgressListenner {
    void onSplashFinished();

    /**
     * The value is stored as the activity's progress. showMainIfReady needs at least 20.
     */
    void onProgressUpdate(int progress);
}

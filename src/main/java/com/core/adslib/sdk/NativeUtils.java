package com.core.adslib.sdk;

public class NativeUtils {

    /**
     * Process-wide flag that stays false until set.
     */
    public static boolean enabled;

    /**
     * Set when the user clicks a native ad.
     */
    public static boolean isAdClicked;
}

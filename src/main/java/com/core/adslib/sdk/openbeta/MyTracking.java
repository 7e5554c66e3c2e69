/*
 * Event helpers that only write the event name, optionally joined with a value, through
 * AdsTestUtils.logError under a FIREBASE tag.
 */
package com.core.adslib.sdk.openbeta;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;

public class MyTracking {
    public static void logEvent(String name){
        AdsTestUtils.logError("FIREBASE ",  name);
    }

    public static void logEventWithValue(String name, String value) {
        // For example, name "open" and value "3" logs "open ,value 3".
        AdsTestUtils.logError("FIREBASE ",  name+" ,value " + value);
    }
}

/*
 * Wraps one UMP ConsentInformation for the whole process; init builds it from the Application and
 * getInstance reads it back.
 */
package app.consent;

import android.app.Application;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The app's UMP consent information, set up with the trackers.
 */
public class UmpConsentInfo {
    private static UmpConsentInfo instance;
    public final ConsentInformation consentInformation;

    private UmpConsentInfo(Application application) {
        consentInformation = UserMessagingPlatform.getConsentInformation(application);
    }

    public static void init(Application application) {
        instance = new UmpConsentInfo(application);
    }

    /**
     * Returns null until init has run, and a later init replaces the instance.
     */
    public static UmpConsentInfo getInstance() {
        return instance;
    }
}

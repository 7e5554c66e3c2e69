/* Stand-in for Google UMP (User Messaging Platform, not the real SDK): see ConsentInformation. */
package com.google.android.ump;

/**
 * Has no show method, unlike the SDK's ConsentForm.
 */
public final class ConsentForm {
    private ConsentForm() {
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}

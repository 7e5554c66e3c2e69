package com.core.adslib.sdk.openbeta;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

class GoogleMobileAdsConsentManager$1 implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

                        @Override
                        public void onConsentFormLoadSuccess(ConsentForm consentForm) {
            // A loaded form is reported as complete with no error. This listener does not show the
            // form.
            listener.onConsentGatheringComplete(null);
                        }
                    }

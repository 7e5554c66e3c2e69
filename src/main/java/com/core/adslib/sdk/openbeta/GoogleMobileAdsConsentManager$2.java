package com.core.adslib.sdk.openbeta;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

class GoogleMobileAdsConsentManager$2 implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

                        @Override
                        public void onConsentFormLoadFailure(FormError formError) {
            // A form load failure ends gathering and passes the error on to the listener.
            listener.onConsentGatheringComplete(formError);
                        }
                    }

package com.core.adslib.sdk.openbeta;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.core.adslib.sdk.FirebaseTracking;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The {@link GoogleMobileAdsConsentManager} class is used to request consent information and load
 * and present a consent form.
 */
public final class GoogleMobileAdsConsentManager {

    /**
     * Status is held by the UMP SDK, so every instance reads the same consent state.
     */
    public final ConsentInformation consentInformation;
    public static GoogleMobileAdsConsentManager instance;


    public GoogleMobileAdsConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * Only the first call's context is used. Later contexts are ignored once the instance exists.
     */
    public static GoogleMobileAdsConsentManager getInstance(Context context) {

        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager(context);

        }
        return instance;
    }

    /**
     * Interface definition for a callback to be invoked when consent gathering is complete.
     *
     * <p>This interface is used for receiving notification when the consent gathering process is
     * complete. Implement this interface to handle the completion of consent gathering and perform
     * necessary actions afterward.</p>
     */
    public interface OnConsentGatheringCompleteListener {

        /**
         * Callback method invoked when the consent gathering process is complete.
         *
         * @param formError The error that occurred during consent gathering, or {@code null} if no error occurred.
         */
        void onConsentGatheringComplete(FormError formError);
    }

    /**
     * Helper variable to determine if the app can request ads.
     */
    public boolean canRequestAds() {
        // Reflects whatever consent status the UMP SDK currently holds. This can come from an
        // earlier session before requestConsentUpdate finishes.
        return consentInformation.canRequestAds();
    }

    /**
     * Gets the device ID.
     *
     * @param context Context
     */

    public static String getDeviceId(Context context) {
        // ANDROID_ID is md5-hashed and uppercased, the form UMP takes for test device hashed ids.
        return AdsTestUtils.md5(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).toUpperCase();
    }

    /**
     * Helper variable to determine if the privacy options form is required.
     */
    public boolean isPrivacyOptionsRequired() {
        // True only for REQUIRED. NOT_REQUIRED and UNKNOWN both give false, so it stays false
        // until consent info has been updated.
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Helper method to call the UMP SDK methods to request consent information and load/show a consent
     * form if necessary.
     */
    public void requestConsentUpdate(
            Activity activity, String adMobAppId,
            OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        // Test mode forces EEA geography and registers this device, so the consent form appears
        // outside the EEA too.
        ConsentRequestParameters paramsBuilder = null;
        if (AdsTestUtils.isTestMode()) {

            ConsentDebugSettings debugSettings =
                    new ConsentDebugSettings.Builder(activity)
                            .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                            .addTestDeviceHashedId(getDeviceId(activity))
                            .build();
            paramsBuilder =
                    new ConsentRequestParameters
                            .Builder()
                            .setAdMobAppId(adMobAppId)
                            .setConsentDebugSettings(debugSettings)
                            .build();
        } else {
            paramsBuilder = new ConsentRequestParameters.Builder().setAdMobAppId(adMobAppId).build();

        }


        // Exactly one of the two callbacks runs. Either way the listener is called once, with null
        // or an error.
        consentInformation.requestConsentInfoUpdate(
                activity,
                paramsBuilder,
                () -> loadConsentForm(activity, onConsentGatheringCompleteListener),
                (requestConsentError) -> onConsentUpdateFailed(activity, onConsentGatheringCompleteListener, requestConsentError));
    }

    /**
     * UMP shows the form only when it is required. Otherwise it completes at once, usually with a
     * null error.
     */
    public static void loadConsentForm(Activity activity, GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener onConsentGatheringCompleteListener) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity, formError -> onConsentFormComplete(activity, onConsentGatheringCompleteListener, formError));
    }

    /**
     * The error code is appended to the event name, so each code logs separately, e.g. code 2
     * gives ConsentUpdate_Fail_2.
     */
    public static void onConsentUpdateFailed(Activity activity, OnConsentGatheringCompleteListener onConsentGatheringCompleteListener, FormError requestConsentError) {
        FirebaseTracking.logEvent2(activity, "ConsentUpdate_Fail_" + requestConsentError.getErrorCode());
        onConsentGatheringCompleteListener.onConsentGatheringComplete(requestConsentError);
    }

    /**
     * Logged whether or not a form was shown and whether formError is set.
     */
    public static void onConsentFormComplete(Activity activity, OnConsentGatheringCompleteListener onConsentGatheringCompleteListener, FormError formError) {
        FirebaseTracking.logEvent2(activity, "ConsentUpdate_Available");
        onConsentGatheringCompleteListener.onConsentGatheringComplete(formError);

    }

    /**
     * Helper method to call the UMP SDK method to show the privacy options form.
     */
    public void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener onConsentFormDismissedListener) {
        // Logged before the form is requested, so it counts every attempt from settings.
        FirebaseTracking.logEvent2(activity, "ConsentForm_ShowFromSetting");
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onConsentFormDismissedListener);
    }

    static class FormLoadSuccessListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
        public GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

        @Override
        public void onConsentFormLoadSuccess(ConsentForm consentForm) {
            // A loaded form is reported as complete with no error. This listener does not show the
            // form.
            listener.onConsentGatheringComplete(null);
        }
    }

    static class FormLoadFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
        public GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener listener;

        @Override
        public void onConsentFormLoadFailure(FormError formError) {
            // A form load failure ends gathering and passes the error on to the listener.
            listener.onConsentGatheringComplete(formError);
        }
    }
}

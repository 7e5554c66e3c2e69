/*
 * Stand-in for Google UMP (User Messaging Platform, not the real SDK). Consent is required until a
 * consent form has been shown and dismissed once; that choice is kept in SharedPreferences, as UMP
 * keeps it. An update fails with a network error when the app's own network check fails. No form
 * is drawn and nothing is sent.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.core.adslib.sdk.NetworkUtil;

public final class ConsentInformation {
    private final SharedPreferences prefs;
    private PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.UNKNOWN;

    ConsentInformation(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ump_stand_in", Context.MODE_PRIVATE);
    }

    public boolean canRequestAds() {
        // Only a dismissed form sets this, so it stays false where no consent is needed, unlike
        // UMP, which then allows ads.
        return prefs.getBoolean("consent_obtained", false);
    }

    void setConsentObtained() {
        prefs.edit().putBoolean("consent_obtained", true).apply();
    }

    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyOptionsRequirementStatus;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        boolean online = NetworkUtil.isNetworkConnected(activity);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (online) {
                // The params are ignored, where UMP takes this status from its server's answer.
                privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.REQUIRED;
                onSuccess.onConsentInfoUpdateSuccess();
            } else {
                onFailure.onConsentInfoUpdateFailure(new FormError(2, "Network error"));
            }
        });
    }

    public enum PrivacyOptionsRequirementStatus {
        NOT_REQUIRED, REQUIRED, UNKNOWN
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}

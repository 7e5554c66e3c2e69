/*
 * Sends events to Firebase Analytics. logAdImpression logs one paid impression bundle under three
 * event names, then a fourth event whose value is scaled by a percentage rate read from the stored
 * config. logEvent sends a named event with an empty bundle.
 */
package com.core.adslib.sdk;

import android.content.Context;
import android.os.Bundle;

import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.core.support.baselib.PrefsManager;
import com.core.support.baselib.UappsConfig;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseTracking {
    /**
     * The rate is the config's issplash field treated as a percent; with no stored config it is
     * 100, which leaves values unscaled.
     */
    public static int getRate(Context context) {
        UappsConfig all = PrefsManager.getInstance(context).getUapps();
        if (all != null) {

            final StringBuilder sb = new StringBuilder();
            sb.append("getRateRevenue: ").append(all.getIssplash());
            return all.getIssplash();

        }
        return 100;
    }

    public static void logEvent2(Context context, String event_name) {
        AdsTestUtils.logDebug("logEventFirebase: " + event_name);

        FirebaseAnalytics mFirebaseAnalanalytics = FirebaseAnalytics.getInstance(context);
        Bundle params = new Bundle();
        mFirebaseAnalanalytics.logEvent(event_name, params);
    }

    public static void logEvent(Context context, String event_name) {
        logEvent2(context, event_name);
    }

    public static void logAdImpression(Context context, AdapterResponseInfo at, AdValue adValue, String adPlatform, String adUnitName) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
        if (adValue == null) {
            return;
        }
        Bundle params = new Bundle();
        params.putString("ad_platform", "ADMOD");
        params.putString("ad_format", adPlatform);
        params.putString("ad_unit_name", adUnitName);
        params.putDouble("value", adValue.getValueMicros() / 1000000.0);
        params.putString("currency", "USD");
        if (at != null) {
            params.putString("ad_source", at.getAdSourceName());
        }
        mFirebaseAnalytics.logEvent("ad_impression1", params);
        mFirebaseAnalytics.logEvent("ad_impression2", params);
        mFirebaseAnalytics.logEvent("ad_impression3", params);

        Bundle params2 = new Bundle();
        params2.putString("ad_platform", "ADMOD");
        params2.putString("ad_format", adPlatform);
        params2.putString("ad_unit_name", adUnitName);
        // rate × micros / 1e8 equals (rate/100) × dollars; for example, rate 80 and 2000000 micros
        // give 1.6.
        params2.putDouble("value", getRate(context) * adValue.getValueMicros() / 100000000.0d);
        params2.putString("currency", "USD");
        if (at != null) {
            params2.putString("ad_source", at.getAdSourceName());
        }
        mFirebaseAnalytics.logEvent("ad_impression4", params2);
    }
}

/*
 * Logs one paid ad impression to Facebook app events as "paid_ad_impression", with the value
 * changed from micros to dollars, a fixed USD currency, and the ad source when response info
 * exists. A null adValue logs nothing; for example, 250000 micros give a value of 0.25.
 */
package com.core.adslib.sdk;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FacebookEventUtils {
    public static void logPaidAdImpression(Context context, AdapterResponseInfo at, AdValue adValue, String adPlatform, String adUnitName) {

        FirebaseAnalytics.getInstance(context);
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
        AppEventsLogger logger = AppEventsLogger.newLogger(context);
        logger.logEvent("paid_ad_impression", params);

    }
}

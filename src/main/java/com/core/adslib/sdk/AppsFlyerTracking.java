/*
 * Sets up the AppsFlyer SDK once at app start and reports ad revenue to it. initAppsFlyer turns on
 * debug settings in test mode, registers a deep link listener that only logs, and registers a
 * conversion listener that keeps the latest conversion map in the static conversionData. It then
 * runs init, start, the ad revenue module and purchase observation, in that order. trackAdRevenue
 * turns an AdValue into dollars and logs it with country, unit, type and network parameters.
 */
package com.core.adslib.sdk;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.adrevenue.AppsFlyerAdRevenue;
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork;
import com.appsflyer.api.PurchaseClient;
import com.appsflyer.api.Store;
import com.appsflyer.deeplink.DeepLink;
import com.appsflyer.deeplink.DeepLinkListener;
import com.appsflyer.deeplink.DeepLinkResult;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdapterResponseInfo;

import java.util.Currency;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

@SuppressLint("NewApi")
public class AppsFlyerTracking {
    /**
     * A raw map that starts empty and is replaced whole by each successful conversion callback.
     */
    public static Map conversionData = new HashMap();

    public static String getCountry(Context context) {
        return context.getResources().getConfiguration().locale.getCountry();
    }

    public static void initAppsFlyer(Application application) {
        AppsFlyerLib ins = AppsFlyerLib.getInstance();
        // Test mode adds debug logging and removes the minimum gap between sessions.
        if (AdsTestUtils.isTestMode())
        {
            ins.setDebugLog(true);
            ins.setMinTimeBetweenSessions(0);
        }
        DeepLinkListener deepLinkListener = new DeepLinkListener() {
            @Override
            public void onDeepLinking(DeepLinkResult deepLinkResult) {
                // Only FOUND goes on; NOT_FOUND and the error status both log and stop the
                // handler.
                DeepLinkResult.Status dlStatus = deepLinkResult.getStatus();
                if (dlStatus == DeepLinkResult.Status.FOUND) {
                    AdsTestUtils.logDebug("Deep link found");
                } else if (dlStatus == DeepLinkResult.Status.NOT_FOUND) {
                    AdsTestUtils.logDebug("Deep link not found");
                    return;
                } else {
                    AdsTestUtils.logDebug("There was an error getting Deep Link data: " + deepLinkResult.getError().toString());
                    return;
                }
                DeepLink deepLinkObj = deepLinkResult.getDeepLink();

                // toString runs inside the try, so a null deep link object ends the handler
                // through the catch.
                try {
                    AdsTestUtils.logDebug("The DeepLink data is: " + deepLinkObj.toString());
                } catch (Exception e) {
                    AdsTestUtils.logDebug("DeepLink data came back null");
                    return;
                }

                // An example for using is_deferred
                if (deepLinkObj.isDeferred()) {
                    AdsTestUtils.logDebug("This is a deferred deep link");
                } else {
                    AdsTestUtils.logDebug("This is a direct deep link");
                }

                // An example for using deep_link_value
                try {
                    // A null or throwing deep link value ends the handler; otherwise the target is
                    // only logged.
                    String deepLinkValue = deepLinkObj.getDeepLinkValue();
                    if (deepLinkValue == null) {
                        AdsTestUtils.logDebug("Deeplink value returned null");
                        return;
                    } else {
                        AdsTestUtils.logDebug("The DeepLink will route to: " + deepLinkValue);
                    }
                } catch (Exception e) {
                    AdsTestUtils.logDebug("Custom param fruit_name was not found in DeepLink data");
                    return;
                }
            }
        };
        // The deep link listener is registered before init and start run below.
        ins.subscribeForDeepLink(deepLinkListener);

        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                Object mediaSource = conversionData.get("af_status");
                // requireNonNull throws when af_status is missing, so conversionData keeps its old
                // value; a Non-organic status also needs is_first_launch present.
                Objects.requireNonNull(mediaSource);
                String dataFound = mediaSource.toString();

                if (dataFound.equals("Non-organic")) {
                    Object firstTime = conversionData.get("is_first_launch");
                    Objects.requireNonNull(firstTime);
                    String isFirstTime = firstTime.toString();
                    isFirstTime.equals("true");
                }
                // Reached only after the checks above pass, so a stored map always has af_status.
                AppsFlyerTracking.conversionData = conversionData;
            }

            // The failure and attribution callbacks do nothing, so conversionData stays as it was.
            @Override
            public void onConversionDataFail(String errorMessage) {
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
            }
        };

        String devKey="YOUR_APPSFLYER_DEV_KEY";
        // init hands over the conversion listener before start begins tracking for the
        // application.
        AppsFlyerLib.getInstance().init(devKey, conversionListener, application);
        AppsFlyerLib.getInstance().start(application);
        AppsFlyerAdRevenue.initialize(new AppsFlyerAdRevenue.Builder(application).build());
        // Subscriptions and in-app purchases are logged automatically, with the sandbox used in
        // test mode; any exception while building or starting the client is swallowed, so
        // initAppsFlyer still returns normally.
        try {
            new PurchaseClient.Builder(application, Store.GOOGLE)
                    .logSubscriptions(true)
                    .autoLogInApps(true)
                    .setSandbox(AdsTestUtils.isTestMode())
                    .build()
                    .startObservingTransactions();
        } catch (Exception e) {
        }
    }

    public static void trackAdRevenue(Context context, AdapterResponseInfo at, AdValue adValue, String adUnitId, String adType) {
        // Micros become currency units, so 1500000 micros give 1.5.
        double adRevenue = adValue.getValueMicros() / 1000000.0;
        AdsTestUtils.logDebug("trackAdRevenueAdmobAppsFlyer :: " + adRevenue);

        Map<String, String> params = new HashMap<>();
        params.put("country", getCountry(context));
        params.put("ad_unit", adUnitId);
        params.put("ad_type", adType.toString());
        params.put("placement", adType);
        params.put("ecpm_payload", "encrypt");
        params.put("event_revenue_currency", "USD");
        params.put("mediation_network", MediationNetwork.googleadmob.name());
        // The monetization network is the adapter's ad source name when response info exists, else
        // the fixed "ADMOD"; the currency is always the one for Locale.US.
        if (at != null) {
            params.put("monetization_network", at.getAdSourceName());
            AppsFlyerAdRevenue.logAdRevenue(at.getAdSourceName(), MediationNetwork.googleadmob, Currency.getInstance(java.util.Locale.US), adRevenue, params);
        }
        else{
            params.put("monetization_network", "ADMOD");
            AppsFlyerAdRevenue.logAdRevenue("ADMOD", MediationNetwork.googleadmob, Currency.getInstance(java.util.Locale.US), adRevenue, params);
        }
    }
};

/*
 * Application class that, on create, sets up the shared app context and logging and marks itself
 * initialized. It also holds the static AppOpenManager that SplashBaseActivity uses for its
 * countdown. onCreate does not create that manager, so createAppOpenManager must run before a
 * splash activity starts, or getAppOpenManager returns null.
 */
package com.core.adslib.sdk.openbeta;

import androidx.multidex.MultiDexApplication;

import app.consent.UmpConsentInfo;

import com.core.adslib.sdk.AppsFlyerTracking;
import com.core.support.baselib.LoggerSync;

/**
 * Class to initiate AppOpen instance
 */
public class BaseOpenApplication extends MultiDexApplication {

    public static AppOpenManager appOpenManager;
    public static boolean initialized = false;

    public static AppOpenManager getAppOpenManager() {
        return appOpenManager;
    }

    /**
     * Kept apart from onCreate, so tracking and consent setup run only when this method is called.
     */
    public void initTrackers() {
        AppsFlyerTracking.initAppsFlyer(this);

        UmpConsentInfo.init(this);
    }

    public void createAppOpenManager() {
        appOpenManager = new AppOpenManager(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.init(this.getApplicationContext());
        LoggerSync.init(this);

        initialized = true;
    }
}

/*
 * Process-wide static holder; init overwrites the stored context on every call and keeps it
 * exactly as given, and getContext returns null until init runs.
 */
package com.core.adslib.sdk.openbeta;

import android.content.Context;

/**
 * Holds the application context, set once by BaseOpenApplication.onCreate.
 */
public class AppContext {
    private static final AppContext instance = new AppContext();
    private Context context;

    public static void init(Context context) {
        instance.context = context;
    }

    public static AppContext getInstance() {
        return instance;
    }

    public Context getContext() {
        return context;
    }
}

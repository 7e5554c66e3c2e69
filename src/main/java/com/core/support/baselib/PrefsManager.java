/*
 * Wraps the private SharedPreferences file named baselib_prefs. start stores one shared instance,
 * and getInstance returns it or, before start, a fresh wrapper that is not kept. Reads return the
 * given default when a key is absent. Writes go through apply, which updates memory at once and
 * saves to disk in the background.
 */
package com.core.support.baselib;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value store of the ads library: local counters and the remote settings that LoggerSync
 * and UappsConfig read.
 */
public class PrefsManager {
    private final SharedPreferences prefs;

    private PrefsManager(Context context) {
        // getApplicationContext keeps the store from holding on to an Activity context.
        prefs = context.getApplicationContext().getSharedPreferences("baselib_prefs", Context.MODE_PRIVATE);
    }

    private static PrefsManager instance;

    /** The app's store, made when LoggerSync.init starts the library; a screen may ask before its context is attached. */
    public static PrefsManager getInstance(Context context) {
        // The fallback is not saved in instance, so each call before start allocates again.
        return instance != null ? instance : new PrefsManager(context);
    }

    static void start(Context application) {
        instance = new PrefsManager(application);
    }

    /**
     * A new UappsConfig on each call; it reads this store live, so nothing is cached.
     */
    public UappsConfig getUapps() {
        return new UappsConfig(this);
    }

    public int getIntData(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long getLongData(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String getStringData(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public void storeInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public void storeLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void storeString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}

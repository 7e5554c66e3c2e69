/*
 * Read-only view of app-level keys in a PrefsManager; each getter reads on every call. Only
 * PrefsManager.getUapps can build one, since the constructor is package-private.
 */
package com.core.support.baselib;

/**
 * App-level part of the remote settings, read from PrefsManager. The defaults are those of an app
 * that no settings server has configured yet.
 */
public class UappsConfig {
    private final PrefsManager prefs;

    UappsConfig(PrefsManager prefs) {
        this.prefs = prefs;
    }

    /** Share of ad revenue reported, in percent. */
    public int getIssplash() {
        return prefs.getIntData("issplash", 100);
    }

    public int getSplash_delay() {
        return prefs.getIntData("splash_delay", 0);
    }

    /**
     * Returns null, not "", when the key is unset, as does getPackId, so callers must handle null.
     */
    public String getAdmob_fil() {
        return prefs.getStringData("admob_fil", null);
    }

    public String getPackId() {
        return prefs.getStringData("packId", null);
    }

    public int getDebug() {
        return prefs.getIntData("debug", 0);
    }

    public int getIsservices() {
        return prefs.getIntData("isservices", 0);
    }

    public int getIsmyads() {
        return prefs.getIntData("ismyads", 0);
    }
}

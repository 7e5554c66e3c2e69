/*
 * Static facade over PrefsManager for the ads library's settings. init creates the shared store
 * from the Application. After that, each getter reads its key live with a fixed default, splitting
 * id lists on commas and parsing the flag list into ints. sync writes today's date under
 * time_server_current and then reports success on the main thread, leaving every other key alone.
 * Nothing is cached here, so a value written elsewhere is seen on the next call.
 */
package com.core.support.baselib;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Remote ad settings. Each getter reads the value stored in PrefsManager under its own name (ids as
 * a comma-separated list), or a default that lets ads show. The settings server cannot be reached
 * from here: sync keeps the stored settings, dates them today and reports success.
 */
public class LoggerSync {

    /**
     * Must run before the getters for them to share one store; until then, each
     * PrefsManager.getInstance call builds its own wrapper.
     */
    public static void init(Application application) {
        PrefsManager.start(application);
    }

    public static void sync(Context context, SyncMessageListener listener) {
        // Locale.US keeps the digits ASCII whatever the device locale. The result is eight digits,
        // year then month then day: the same string getTime_server_current later returns.
        PrefsManager.getInstance(context).storeString("time_server_current",
                new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()));
        // Posting to the main looper makes the callback asynchronous even when sync is called on
        // the main thread; onErrorMessage is never called from here.
        new Handler(Looper.getMainLooper()).post(listener::onSuccessMessage);
    }

    /**
     * SharedPreferences throws ClassCastException when a key holds another type, so int keys must
     * be written with storeInt, and long keys read by getLong with storeLong.
     */
    private static int getInt(Context context, String key, int defaultValue) {
        return PrefsManager.getInstance(context).getIntData(key, defaultValue);
    }

    private static long getLong(Context context, String key, long defaultValue) {
        return PrefsManager.getInstance(context).getLongData(key, defaultValue);
    }

    /**
     * An unset key gives "", and "".split(",") returns one empty string, not an empty array.
     * "a,b,," gives two ids because trailing empties are dropped, and spaces next to commas are
     * kept.
     */
    private static String[] getIds(Context context, String key) {
        return PrefsManager.getInstance(context).getStringData(key, "").split(",");
    }

    public static String[] getAdmob_banner_home0(Context context) {
        return getIds(context, "admob_banner_home0");
    }

    public static String[] getIDSession0_AppOpen(Context context) {
        return getIds(context, "IDSession0_AppOpen");
    }

    public static String[] getIDSession0_NativeLanguage2Dup(Context context) {
        return getIds(context, "IDSession0_NativeLanguage2Dup");
    }

    public static String[] getIDSession0_NativeLanguage1(Context context) {
        return getIds(context, "IDSession0_NativeLanguage1");
    }

    public static String[] getAdmob_native_setting5(Context context) {
        return getIds(context, "admob_native_setting5");
    }

    public static String[] getIDInApp_Native1(Context context) {
        return getIds(context, "IDInApp_Native1");
    }

    public static String[] getIDSession0_NativeOnBoarding1(Context context) {
        return getIds(context, "IDSession0_NativeOnBoarding1");
    }

    public static String[] getIDSession0_NativeOnBoarding2(Context context) {
        return getIds(context, "IDSession0_NativeOnBoarding2");
    }

    public static String[] getIDSession0_NativeOnBoarding3(Context context) {
        return getIds(context, "IDSession0_NativeOnBoarding3");
    }

    public static String[] getIDSession0_InterOpen(Context context) {
        return getIds(context, "IDSession0_InterOpen");
    }

    public static String[] getIDSession1_InterOpen(Context context) {
        return getIds(context, "IDSession1_InterOpen");
    }

    public static String[] getAdmob_popup_exit9(Context context) {
        return getIds(context, "admob_popup_exit9");
    }

    public static String[] getAdmob_popup_inapp8(Context context) {
        return getIds(context, "admob_popup_inapp8");
    }

    public static String[] getAdmob_reward10(Context context) {
        return getIds(context, "admob_reward10");
    }

    public static String[] getIDAppOpen_Resume(Context context) {
        return getIds(context, "IDAppOpen_Resume");
    }

    /**
     * Int and long getters fall back to their default only when the key is absent; a stored 0
     * comes back as 0.
     */
    public static int getCount_click_ads(Context context) {
        return getInt(context, "count_click_ads", 5);
    }

    public static int getShowFullOpenType(Context context) {
        return getInt(context, "showFullOpenType", 1);
    }

    public static int getCount_editor(Context context) {
        return getInt(context, "count_editor", 1);
    }

    public static int getCount_preview_camera(Context context) {
        return getInt(context, "count_preview_camera", 1);
    }

    public static int getIs_showfirst_openbeta(Context context) {
        return getInt(context, "is_showfirst_openbeta", 0);
    }

    public static int getRm_count_show_popup_search(Context context) {
        return getInt(context, "rm_count_show_popup_search", 1);
    }

    /** Seconds. */
    public static int getTimedelay_appopen_resume(Context context) {
        return getInt(context, "timedelay_appopen_resume", 10);
    }

    /** Minutes. */
    public static int getTimedelay_app_open_ads(Context context) {
        return getInt(context, "timedelay_app_open_ads", 240);
    }

    /** Seconds. */
    public static int getAdstime_delay(Context context) {
        return getInt(context, "adstime_delay", 5);
    }

    public static int getCheck_appopen_resume(Context context) {
        return getInt(context, "check_appopen_resume", 1);
    }

    /** Milliseconds. */
    public static long getAdsshow_delay(Context context) {
        return getLong(context, "adsshow_delay", 1000);
    }

    public static long getTime_reload_api(Context context) {
        return getLong(context, "time_reload_api", 10);
    }

    /** Minutes. */
    public static long getTime_reset_click_ads(Context context) {
        return getLong(context, "time_reset_click_ads", 10);
    }

    /**
     * Empty until sync has stored a date.
     */
    public static String getTime_server_current(Context context) {
        return PrefsManager.getInstance(context).getStringData("time_server_current", "");
    }

    /** [1] banner, [6] native, [8] interstitial type. */
    public static int[] getFlag_ads_10(Context context) {
        // The default string yields ten 1s. Entries are trimmed, but an empty or non-numeric entry
        // makes Integer.parseInt throw NumberFormatException out of this method.
        String[] values = PrefsManager.getInstance(context).getStringData("flag_ads_10", "1,1,1,1,1,1,1,1,1,1").split(",");
        // The array length follows the stored list, so reading index 8 needs at least nine
        // entries.
        int[] flags = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            flags[i] = Integer.parseInt(values[i].trim());
        }
        return flags;
    }

    /** Whether the user bought ad removal; only a purchase may set it. */
    public static boolean getInAppPurchase(Context context) {
        // Only a stored 1 counts; 0 (the default) and any other number give false.
        return getInt(context, "inAppPurchase", 0) == 1;
    }
}

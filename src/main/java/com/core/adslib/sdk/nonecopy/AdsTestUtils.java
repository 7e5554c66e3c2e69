/*
 * Static helpers that pick ad unit IDs and ad-related settings. While the shared testMode flag is
 * true, most getters return fixed literals; otherwise they read from LoggerSync or from the Uapps
 * object kept by PrefsManager. It also keeps click-count and reset-time state in PrefsManager
 * preferences: checkTimeReset zeroes those counters when a time window has passed or the server
 * date string changes, and isClickBelowLimit compares the stored count with a limit.
 * buildAdRequest adds a max_ad_content_rating extra and, in test mode, registers this device for
 * test ads. All state is static, so setTestMode changes the result of every later call.
 */
package com.core.adslib.sdk.nonecopy;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.core.adslib.sdk.openbeta.AppContext;
import com.core.support.baselib.LoggerSync;
import com.core.support.baselib.PrefsManager;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AdsTestUtils {
    /**
     * Read by most getters and starts as true, so fixed values are returned until
     * setTestMode(false) runs.
     */
    public static boolean testMode = true;
    /**
     * Upper-case two-letter codes matched by isInEuCountry; the list includes GB. Arrays.asList
     * gives a fixed-size list, so add or remove calls throw.
     */
    public static final List<String> euCountryCodes = Arrays.asList(
            "AT", // Áo
            "BE", // Bỉ
            "BG", // Bulgaria
            "CY", // Síp
            "CZ", // Cộng hòa Séc
            "DE", // Đức
            "DK", // Đan Mạch
            "EE", // Estonia
            "ES", // Tây Ban Nha
            "FI", // Phần Lan
            "FR", // Pháp
            "GR", // Hy Lạp
            "HR", // Croatia
            "HU", // Hungary
            "IE", // Ireland
            "IT", // Ý
            "LT", // Litva
            "LU", // Luxembourg
            "LV", // Latvia
            "MT", // Malta
            "NL", // Hà Lan
            "PL", // Ba Lan
            "PT", // Bồ Đào Nha
            "RO", // Romania
            "SE", // Thụy Điển
            "SI", // Slovenia
            "SK", // Slovakia
            "GB"  // Vương quốc Anh
    );
    /**
     * Written only by checkTimeReset, which uses it as the current time in its window calculation.
     */
    public static long lastClickTime;

    /**
     * Test mode builds a new one-element array on each call; otherwise the array and its length
     * come from LoggerSync.
     */
    public static String[] getBannerAdUnitIds(Context context) {
        return testMode ? new String[] {"ca-app-pub-3940256099942544/6300978111"} :
                LoggerSync.getAdmob_banner_home0(context);
    }

    public static String[] getAppOpenAdUnitIds(Context context) {
        // In test mode the array has two entries, both the same ID.
        return testMode ? new String[] {"ca-app-pub-3940256099942544/9257395921", "ca-app-pub-3940256099942544/9257395921"} :
                LoggerSync.getIDSession0_AppOpen(context);
    }

    public static boolean isTestMode() {
        return testMode;
    }

    public static String[] getNativeLanguage2DupIds(Context context) {
        return testMode ? new String[] {"ca-app-pub-3940256099942544/2247696110"} :
                LoggerSync.getIDSession0_NativeLanguage2Dup(context);
    }

    public static String[] getNativeLanguage1Ids(Context context) {
        return testMode ? new String[] {"ca-app-pub-3940256099942544/1044960115"} :
                LoggerSync.getIDSession0_NativeLanguage1(context);
    }

    public static String[] getNativeSettingIds(Context context) {
        return testMode ? new String[] {"ca-app-pub-3940256099942544/1044960115"} :
                LoggerSync.getAdmob_native_setting5(context);
    }

    public static String[] getNativeInAppIds(Context context) {
        return testMode ? new String[] {"ca-app-pub-3940256099942544/1044960115"} :
                LoggerSync.getIDInApp_Native1(context);
    }

    public static String[] getNativeOnBoarding1Ids(Context context) {
        return testMode ? new String[] {"ca-app-pub-3940256099942544/2247696110"} :
                LoggerSync.getIDSession0_NativeOnBoarding1(context);
    }

    public static String[] getNativeOnBoarding2Ids(Context context) {
        return testMode ? new String[] {"ca-app-pub-3940256099942544/2247696110"} :
                LoggerSync.getIDSession0_NativeOnBoarding2(context);
    }

    public static String[] getNativeOnBoarding3Ids(Context context) {
        return testMode ? new String[] {"ca-app-pub-3940256099942544/2247696110"} :
                LoggerSync.getIDSession0_NativeOnBoarding3(context);
    }

    public static String[] getInterOpenIds(Context context) {
        return testMode ? new String[] {"ca-app-pub-3940256099942544/1033173712"} :
                LoggerSync.getIDSession0_InterOpen(context);
    }
    public static String[] getInterOpenSession1Ids(Context context) {
        return testMode ? new String[] {"ca-app-pub-3940256099942544/1033173712"} :
                LoggerSync.getIDSession1_InterOpen(context);
    }

    public static String[] getExitPopupIds(Context context) {
        return testMode ? new String[] {"ca-app-pub-3940256099942544/1033173712"} :
                LoggerSync.getAdmob_popup_exit9(context);
    }

    public static String[] getAdmobPopupInappIds(Context context) {
        return testMode ? new String[] {"ca-app-pub-3940256099942544/1033173712"} :
                LoggerSync.getAdmob_popup_inapp8(context);
    }

    /**
     * Outside test mode only element 0 of LoggerSync's array is used, so an empty array there
     * throws ArrayIndexOutOfBoundsException.
     */
    public static String getReward10AdUnitId(Context context) {
        return testMode ? "ca-app-pub-3940256099942544/5224354917" :
                LoggerSync.getAdmob_reward10(context)[0];
    }


    public static String[] getAppOpenResumeIds(Context context) {
        return testMode ? new String[] {"ca-app-pub-3940256099942544/9257395921", "ca-app-pub-3940256099942544/9257395921"} :
                LoggerSync.getIDAppOpen_Resume(context);
    }


    public static boolean isInAppPurchase(Context context) {
        return LoggerSync.getInAppPurchase(context);
    }
    /**
     * Ads are off once the user has bought their removal.
     */
    public static boolean isAdsDisabled(Context context) {
        return isInAppPurchase(context);
    }

    /**
     * Both this method and isSplashFlowBlocked only delegate to isAdsDisabled, so all three return
     * the purchase flag.
     */
    public static boolean shouldSkipAds(Context context) {
        return isAdsDisabled(context);
    }

    public static boolean isSplashFlowBlocked(Context context) {
        return isAdsDisabled(context);
    }

    /**
     * The remote splash_delay is used only when it is above 12. A value of 12 or less, a missing
     * Uapps object or test mode gives 20; for example 15 returns 15 and 10 returns 20.
     */
    public static int getSplashDelay(Context context) {
        if (testMode) return 20;
        if (PrefsManager.getInstance(context).getUapps() != null) {
            if(PrefsManager.getInstance(context).getUapps().getSplash_delay() > 12)
            return PrefsManager.getInstance(context).getUapps().getSplash_delay();
        }
        return 20;
    }

    /**
     * The key spelling must match setForceShowOpenBeta. An absent key defaults to 1, so this reads
     * true until false has been stored.
     */
    public static boolean isForceShowOpenBeta(Context context) {
        return PrefsManager.getInstance(context).getIntData("FoceShowOpenBetaByApp",1)==1;
    }

    public static int getClickCountLimit(Context context) {
        return  testMode ? 5 : LoggerSync.getCount_click_ads(context);
    }

    /**
     * Uses the app-wide context from AppContext and is true for types 2, 3 or 4. Test mode reports
     * type 1, so the result there is false.
     */
    public static boolean shouldShowFullOpen() {
        return getShowFullOpenType(AppContext.getInstance().getContext())==2 || getShowFullOpenType(AppContext.getInstance().getContext())==3 || getShowFullOpenType(AppContext.getInstance().getContext())==4  ;
    }
    public static int getShowFullOpenType(Context context) {
        return  testMode ? 1 : LoggerSync.getShowFullOpenType(context);
    }

    public static int getEditorCount(Context context) {
        return  testMode ? 1 : LoggerSync.getCount_editor(context);
    }

    public static int getPreviewCameraCount(Context context) {
        return  testMode ? 1 : LoggerSync.getCount_preview_camera(context);
    }

    /**
     * Returns the remote admob_fil string when Uapps and that value exist. A missing object, a
     * null value or any exception falls back to "T". buildAdRequest sends this value.
     */
    public static String getAdmobContentRating(Context context) {
        try {

            if(PrefsManager.getInstance(context).getUapps()!=null) {
                if(PrefsManager.getInstance(context).getUapps().getAdmob_fil()!=null)
                return PrefsManager.getInstance(context).getUapps().getAdmob_fil();
            }
        } catch (Exception e) {

        }
        return "T";
    }

    public  static void setTestMode(boolean value)
    {
        testMode = value;
    }

    public static int getIsShowFirstOpenBeta(Context context) {
        return testMode ? 0 : LoggerSync.getIs_showfirst_openbeta(context);
    }

    /**
     * LoggerSync is read only when Uapps and its packId exist; otherwise the result is 1. This
     * method does not check testMode.
     */
    public static int getSearchPopupCount(Context context) {
        if(PrefsManager.getInstance(context).getUapps()!=null) {
            if(PrefsManager.getInstance(context).getUapps().getPackId()!=null) {
                return LoggerSync.getRm_count_show_popup_search(context);
            }
        }
        return 1;
    }

    public static long getAdsShowDelay(Context context) {
        return testMode ? 1000 : LoggerSync.getAdsshow_delay(context);
    }

    public static int getTimeDelayAppOpenResume(Context context) {
        return testMode ? 10 : LoggerSync.getTimedelay_appopen_resume(context);
    }

    public static long getTimeReloadApi(Context context) {
        return testMode ? 10 : LoggerSync.getTime_reload_api(context);
    }

    public static int getTimeDelayAppOpenAds(Context context) {
        return testMode ? 240 : LoggerSync.getTimedelay_app_open_ads(context);
    }

    /**
     * checkTimeReset compares this string exactly with the stored one. The test value never
     * changes, so after the first reset in test mode only the time window causes resets.
     */
    public static String getTimeServerCurrent(Context context) {
        return testMode ? "20210225" : LoggerSync.getTime_server_current(context);
    }

    public static int getAdsTimeDelay(Context context) {
        return testMode ? 5 : LoggerSync.getAdstime_delay(context);
    }

    /**
     * Treated as minutes: checkTimeReset multiplies it by 60000, so the test value 10 gives a
     * 600,000 ms window.
     */
    public static long getTimeResetClickAds(Context context) {
        return testMode ? 10 : LoggerSync.getTime_reset_click_ads(context);
    }


    /**
     * Defaults to 0, so on first run the elapsed-time check in checkTimeReset is positive and a
     * reset happens.
     */
    public static long getTimeResetClickLocal(Context context) {
        return PrefsManager.getInstance(context).getLongData("time_reset_click_local", 0);
    }

    public static String getTimeServerLocal(Context context) {
        return PrefsManager.getInstance(context).getStringData("time_server_local", "20200101");
    }

    public static int getCheckAppOpenResume(Context context) {
        return testMode ? 1 : LoggerSync.getCheck_appopen_resume(context);
    }
    /**
     * True in test mode. Otherwise true only for a positive debug value; a missing Uapps object or
     * any exception gives false.
     */
    public static boolean isDebugEnabled(Context context) {
        if (testMode)
            return true;
        try {
            if (PrefsManager.getInstance(context).getUapps() != null) {
                return PrefsManager.getInstance(context).getUapps().getDebug() > 0;
            } else return false;
        } catch (Exception e) {
            return false;
        }
    }
    /**
     * Outside test mode, Uapps and its packId must both exist and isservices must equal exactly 1.
     */
    public static boolean isAppServicesEnabled(Context context) {
        if (testMode)
            return true;
        if (PrefsManager.getInstance(context).getUapps() != null) {
            if (PrefsManager.getInstance(context).getUapps().getPackId() != null)
                return PrefsManager.getInstance(context).getUapps().getIsservices() == 1;
            else
                return false;
        } else {
            return false;
        }
    }
    /**
     * Uses the country ISO of the current mobile network, upper-cased to match the list. An empty
     * code matches no entry, so the result is false.
     */
    public static boolean isInEuCountry(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String countryCode = telephonyManager.getNetworkCountryIso();
        return euCountryCodes.contains(countryCode.toUpperCase());
    }

    /**
     * A null context returns false before preferences are read. Example: with the test limit of 5,
     * a stored count of 4 gives true and 5 gives false.
     */
    public static boolean isClickBelowLimit(Context context) {
        if (context == null) {
            return false;
        }
        return getClickCountLocal(context) < getClickCountLimit(context);
    }
    /**
     * Shares the "count_click_local" key with setClickCount; an absent key reads as 0.
     */
    public static int getClickCountLocal(Context context) {
        return PrefsManager.getInstance(context).getIntData("count_click_local", 0);
    }

    public static void setTimeResetClickLocal(Context context, long value) {
        PrefsManager.getInstance(context).storeLong("time_reset_click_local", value);
    }


    public static void setTimeServerLocal(Context context, String value) {
        PrefsManager.getInstance(context).storeString("time_server_local", value);
    }


    public static int getOpenBetaShowCount(Context context) {
        return PrefsManager.getInstance(context).getIntData("count_show_openbeta", 0);
    }

    public static void setOpenBetaShowCount(Context context, int value) {
        PrefsManager.getInstance(context).storeInt("count_show_openbeta", value);
    }

    public static void setOpenBetaClickCount(Context context, int value) {
        PrefsManager.getInstance(context).storeInt("count_click_openbeta", value);
    }

    public static void setForceShowOpenBeta(Context context, boolean value) {
        PrefsManager.getInstance(context).storeInt("FoceShowOpenBetaByApp", value ? 1 : 0);
    }


    public static void setClickCount(Context context, int value) {
        PrefsManager.getInstance(context).storeInt("count_click_local", value);
    }

    public static void setUserConsent(Context context, boolean value) {
        PrefsManager.getInstance(context).storeInt("CheckUserConsent",value ? 1 : 0);
    }

    /**
     * Zeroes the click counters when either the reset window has elapsed since the stored reset
     * time or the server date differs from the stored one. It then stores the new time and date,
     * so later calls compare against them.
     */
    public static void checkTimeReset(Context context) {
        lastClickTime = System.currentTimeMillis();
        // his is how many milliseconds have passed beyond the end of the window. Example: reset
        // stored at 1,000,000, window of 10 minutes (600,000), now 1,700,000 gives 100,000 > 0, so
        // a reset happens; now 1,500,000 gives -100,000 and no time-based reset.
        long his = lastClickTime - getTimeResetClickLocal(context) - getTimeResetClickAds(context) * 60000;

        String time = getTimeServerCurrent(context);
        String timeLocal = getTimeServerLocal(context);
        if (his > 0 || !time.contentEquals(timeLocal)) {
            setTimeResetClickLocal(context, System.currentTimeMillis());
            setClickCount(context, 0);
            setOpenBetaClickCount(context, 0);
            // Storing the current date makes the string check match on later calls until the
            // server value changes.
            setTimeServerLocal(context, time);
            logDebug("checkTimeResetIfNeed");
        }
    }

    /**
     * A positive ismyads value is passed through. Zero, a negative value, a missing Uapps object,
     * any exception or test mode all give 0.
     */
    public static int getIsMyAds(Context context) {
        if (testMode) return 0;
        try {
            if (PrefsManager.getInstance(context).getUapps() != null) {
                if (PrefsManager.getInstance(context).getUapps().getIsmyads() > 0) {
                    return PrefsManager.getInstance(context).getUapps().getIsmyads();
                }
            }
        } catch (Exception ignored) { }
        return 0;
    }


    /**
     * Its body is empty, so messages passed here produce no output; logError below is the same.
     */
    public static void logDebug(String message) {
    }

    public static void logError(String tag, String message) {
    }

    /**
     * Test mode returns a new array of fourteen ones. Otherwise the LoggerSync array is returned
     * as given, with its length set there.
     */
    public static int[] getFlagAds10(Context context) {
        if (testMode) {
            return new int[]{1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
        }

        // Values are formatted but not logged
        String formattedValues = "Values: " + Arrays.toString(LoggerSync.getFlag_ads_10(context));

        return LoggerSync.getFlag_ads_10(context);
    }


    /**
     * Hashes the device's ANDROID_ID with md5 and upper-cases the hex. The result is wrapped in a
     * singletonList, which cannot be modified.
     */
    public static List getTestDeviceIds(Context context) {
        String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String deviceId = md5(android_id).toUpperCase();
        List testDeviceIds = Collections.singletonList(deviceId);
        return testDeviceIds;
    }

    /**
     * Hex-encodes the MD5 digest of s.getBytes(), which uses the platform default charset, as two
     * lowercase digits per byte (32 characters). If MD5 is unavailable, it calls the empty
     * logError and returns an empty string.
     */
    public static String md5(final String s) {
        final String MD5 = "MD5";
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance(MD5);
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF maps negative bytes to 0–255, so byte -1 becomes "ff" rather
                // than "ffffffff". The padding loop turns 0x0a's "a" into "0a".
                StringBuilder h = new StringBuilder(Integer.toHexString(0xFF & aMessageDigest));
                while (h.length() < 2)
                    h.insert(0, "0");
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            logError("NoSuchAlgorithmException", e.getMessage());
        }
        return "";
    }

    /**
     * In test mode it first sets the global MobileAds request configuration, so this device's ID
     * stays registered for later requests too. A rating that contains "MA" sends an empty extras
     * bundle with no rating cap. Any other rating, "T" by default, is sent as
     * max_ad_content_rating.
     */
    public static AdRequest buildAdRequest(Context context) {
        if (testMode) {
            RequestConfiguration configuration =
                    new RequestConfiguration.Builder().setTestDeviceIds(getTestDeviceIds(context)).build();
            MobileAds.setRequestConfiguration(configuration);
        }
        Bundle extras = new Bundle();
        String adConfig = getAdmobContentRating(context);
        extras.putString("max_ad_content_rating", adConfig);
        if (adConfig.contains("MA")) {
            return new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, new Bundle())
                    .build();
        } else {
            return new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        }
    }

}

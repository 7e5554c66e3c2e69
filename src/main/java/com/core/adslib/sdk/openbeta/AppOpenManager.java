/*
 * Loads and shows Google Mobile Ads app open ads for the whole app, driven by activity and process
 * lifecycle callbacks that keep track of the foreground activity. loadAd keeps one preloaded
 * AppOpenAd; its load callback stores the ad, attaches the full-screen callback, and on the splash
 * screen may show it at once. When the process returns to the foreground on a non-splash activity,
 * onStart decides whether to show through showAdWithListener, while splash shows go through
 * showAppOpenAd. Remote settings read through AdsTestUtils set ad freshness, the resume delay,
 * splash thresholds and the resume mode. Static fields hold the showing flags, show count, last
 * show time and config state shared by every instance, and loadConfig syncs server config on the
 * first splash start or once it has expired.
 */
package com.core.adslib.sdk.openbeta;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.core.adslib.sdk.AllAdsRevenueTracking;
import com.core.adslib.sdk.ConstantAds;
import com.core.adslib.sdk.FirebaseTracking;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.core.support.baselib.LoggerSync;
import com.core.support.baselib.SyncMessageListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Prefetches App Open Ads.
 */
public class AppOpenManager implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Guard read by onStart before showing on resume; set by setAdsShowing and cleared by
     * resetAdShowing, apart from isAdShowing.
     */
    public static boolean adsShowing;
    public static boolean adLoadSucceeded = true;

    public static boolean isFirstStart = true;

    /**
     * Holds Class objects added by addExcludedActivities; they are matched against the current
     * activity by simple name only.
     */
    public List excludedActivities;
    public Class splashActivityClass = null;
    public Class nextActivityClass = null;
    public boolean unusedFlag = false;

    public String pdfPath;
    public int requestCode;
    public String pdfPathOnGoingNoti;
    public boolean showOnStart = false;

    public boolean hasLoadError = false;

    /**
     * Timestamp in ms used by isTimeToShow; set when an ad is shown or dismissed and when the
     * process stops, and reset to 0 on a splash start so the delay check passes there.
     */
    public static long lastShowTime;

    /**
     * Written by handleConfigLoaded; volatile so a read on another thread sees the latest value.
     */
    public static volatile int configType;

    public static volatile boolean configLoaded;

    public static boolean configTypeHandled;

    public boolean configRequested = false;

    /**
     * Static so the splash-to-next-activity launch happens at most once until resetState clears
     * it.
     */
    public static boolean intentLaunched;

    /**
     * Epoch ms of the last successful load; wasAdFresh measures the ad's age from here.
     */
    public long lastAdLoadTime = 0L;

    public static long lastConfigTime;

    public static int showCount;

    public static long configStartTime;

    public final Application application;

    public static boolean inBackground;

    public AppOpenAd backupAd = null;
    public int backupAdState = -1;
    public int backupPendingState = -1;

    public AppOpenAd ad = null;

    /**
     * adState takes one of these codes: -1 unset, 0 idle (set at the start of loadAd), 1 loaded, 2
     * failed to load, 3 dismissed, 4 failed to show.
     */
    public int pendingState = -1;
    public int loadedState = 1;
    public int failedState = 2;
    public int failedShowState = 4;
    public Activity currentActivity;
    public long configRequestTime = 0L;
    public Disposable disposable;

    public String backupAdUnitId = "";
    public String adUnitId = "";

    /**
     * Constructor.
     */
    public AppOpenManager(Application myApplication) {
        // Fields are set before the callbacks are registered, so the first lifecycle event already
        // finds an empty exclusion list.
        this.application = myApplication;
        excludedActivities = new ArrayList();
        splashActivityClass = null;
        nextActivityClass = null;
        // init is an empty, overridable hook that runs before registration.
        init();
        this.application.registerActivityLifecycleCallbacks(this);
        // Process-wide observer: onStart and onStop fire when the whole app enters or leaves the
        // foreground, not on each activity change.
        ProcessLifecycleOwner.get()
                .getLifecycle()
                .addObserver(this);

    }

    public static void setConfigLoaded(boolean configLoaded) {
        AppOpenManager.configLoaded = configLoaded;
    }

    public static void resetAdShowing() {
        AppOpenManager.setAdsShowing(false);
    }

    public static int getShowCount() {
        return showCount;
    }

    public static long getConfigStartTime() {
        return configStartTime;
    }

    public static boolean isConfigExpired() {
        long timeDiff = System.currentTimeMillis() - lastConfigTime;
        // Each unit of the reload setting counts as 600000 ms; a setting of 3 gives 1800000 ms, so
        // config expires 30 minutes after lastConfigTime.
        long timeReloadApi = AdsTestUtils.getTimeReloadApi(AppContext.getInstance().getContext()) * 600000L;
        return timeDiff > timeReloadApi;
    }

    public static boolean isInBackground() {
        return inBackground;
    }

    public static boolean isAdsShowing() {
        return adsShowing;
    }

    public static boolean isAdShowing() {
        return isAdShowing;
    }

    /**
     * Set by the show paths and cleared by the full-screen callback; while true, showing is
     * blocked and lifecycle callbacks stop replacing currentActivity, so the ad's own activity is
     * never stored.
     */
    public static boolean isAdShowing;

    /**
     * Returns the static flags to first-launch values so a new splash start reloads config and may
     * launch the next activity again.
     */
    public void resetState() {
        intentLaunched = false;
        isFirstStart = true;
        configLoaded = false;
        AppOpenManager.markAdShowing(false);
        configTypeHandled = false;
        AppOpenManager.setShowCount(0);
        adLoadSucceeded = true;
    }

    public List getExcludedActivities() {
        return this.excludedActivities;
    }

    public Class getNextActivityClass() {
        return this.nextActivityClass;
    }

    public String getAdTypeSuffix() {
        // Suffix for the shown-ad analytics event, chosen by whether the current activity is the
        // splash class.
        return this.isSplashActivityName() ? "_SPL" : "_RES";
    }

    /**
     * Must run after ad is set, since the callback goes on the current ad; the load callback calls
     * it right after storing the ad.
     */
    public final void setFullScreenCallback(Context context) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Clearing ad makes isAdAvailable false, so the next show waits for a
                        // fresh load.
                        ad = null;
                        setAdShowing(false);
                        adState = dismissedState;
                        AdsTestUtils.logError("AppOpenManager", "onAdDismissedFullScreenContent.");
                        lastShowTime = System.currentTimeMillis();
                        // A reload is requested outside the EU, or inside it only when the consent
                        // manager allows requests.
                        if (!AdsTestUtils.isInEuCountry(application) ||
                                GoogleMobileAdsConsentManager.getInstance(application).canRequestAds()) {
                            AdsTestUtils.logError("AppOpenManager", "canRequestAds 2 ");
                            loadAd(context);
                        }
                        // After a splash ad is closed, this moves on to the next activity;
                        // launchNextActivity does nothing off the splash screen.
                        launchNextActivity();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        ad = null;
                        AppOpenManager.setAdShowing(false);
                        adState = failedShowState;
                        FirebaseTracking.logEvent(application, "APPOPEN_AdFailedToShow");
                        AdsTestUtils.logError("AppOpenManager","onAdFailedToShowFullScreenContent: " + adError.getMessage());
                        if (!AdsTestUtils.isInEuCountry(application) ||
                                GoogleMobileAdsConsentManager.getInstance(application).canRequestAds()) {
                            AdsTestUtils.logError("AppOpenManager", "canRequestAds 3 ");
                            loadAd(context);
                        }
                        // Recorded but not read by the shown show paths.
                        hasLoadError = true;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        AppOpenManager.incrementShowCount();
                        // Bumps the shared counter once more when it sits on a multiple of the
                        // editor count; with count 3, a counter of 6 becomes 7 while 7 stays 7. A
                        // count of 0 skips the check, avoiding division by zero.
                        if (AdsTestUtils.getEditorCount(context)>0 && ConstantAds.showAdsCounter % AdsTestUtils.getEditorCount(context) == 0){
                            ConstantAds.showAdsCounter++;
                        }
                        AdsTestUtils.logError("AppOpenManager","APPOPEN_AdShowed: onAdShowedFullScreenContent.");
                        FirebaseTracking.logEvent(application, "APPOPEN_AdShowed" + getAdTypeSuffix());
                    }
                });
    }

    public void init() {
    }

    public boolean isAdAvailable() {
        // The delay setting is in minutes; wasAdFresh turns it into ms.
        long timeReloadAppOpen = AdsTestUtils.getTimeDelayAppOpenAds(AppContext.getInstance().getContext());

        // An ad counts as available only if it exists and was loaded within the delay window; an
        // expired ad is kept but treated as absent, so loadAd will fetch a new one.
        if (ad != null) {
            boolean adFresh = wasAdFresh(timeReloadAppOpen);
            AdsTestUtils.logError("AppOpenManager","isAdAvailable " + adFresh);
            return adFresh;
        } else {
            return false;
        }
    }

    public int dismissedState = 3;

    public boolean canShowAd() {
        return true;
    }

    public void loadAd(Context context) {
        // adState is reset to idle even when the method then returns early because a load is
        // running or a fresh ad exists.
        adState = idleState;
        if (isLoading || isAdAvailable())
            return;
        isLoading = true;
        // Uses only the first id of the resume id array; the id is captured so the load callback
        // records the unit that actually loaded.
        final String adUnitId = AdsTestUtils.getAppOpenResumeIds(AppContext.getInstance().getContext())[0];
        AdsTestUtils.logError("AppOpenManager","loadAd: " + adUnitId);
        AppOpenAd.load(
                context, adUnitId, AdsTestUtils.buildAdRequest(context),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        // The qualified this is needed because the parameter shadows the field.
                        AppOpenManager.this.ad = ad;
                        AppOpenManager.setAdLoadSucceeded(true);
                        isLoading = false;
                        AppOpenManager.this.adUnitId = adUnitId;
                        adState = loadedState;
                        lastAdLoadTime = (new Date()).getTime();
                        FirebaseTracking.logEvent(application, "APPOPEN_AdLoaded_H");
                        AdsTestUtils.logError("AppOpenManager","onAppOpenAdLoaded_H");
                        AdsTestUtils.setUserConsent(application, true);
                        if (AdsTestUtils.isTestMode()) Toast.makeText(context, "AppOpenH onAdLoaded", Toast.LENGTH_SHORT).show();
                        setFullScreenCallback(context);
                        // countSplash is read before the increment, so it counts the loads that
                        // came before this one.
                        int countSplash = AdsTestUtils.getOpenBetaShowCount(AppContext.getInstance().getContext());
                        if (isSplashActivity(AppOpenManager.this)) {
                            int firstOpen = AdsTestUtils.getIsShowFirstOpenBeta(AppContext.getInstance().getContext());
                            // show ad in Splash
                            AdsTestUtils.logError("AppOpenManager","onAppOpenAdLoaded_H: countSplash = " + countSplash + ", firstOpen: " + firstOpen);
                            // With a first-open threshold of 2, loads with counts 0 and 1 do not
                            // show; the third load (count 2) shows on splash.
                            if (countSplash >= firstOpen) {
                                if (getActivity(AppOpenManager.this) != null) {
                                    if (canShowAd())
                                        showAppOpenAd(getActivity(AppOpenManager.this));
                                }
                            }

                            // The count rises on every successful load, on splash or not, so it
                            // counts loads rather than shows.
                            AdsTestUtils.setOpenBetaShowCount(AppContext.getInstance().getContext(), countSplash + 1);
                        } else {
                            AdsTestUtils.setOpenBetaShowCount(AppContext.getInstance().getContext(), countSplash + 1);
                            AdsTestUtils.logError("AppOpenManager","onAppOpenAdLoaded_H: !SplashScreen");
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // isLoading must be cleared here too, or every later loadAd would return
                        // early.
                        adState = failedState;
                        isLoading = false;
                        setAdLoadSucceeded(false);
                        FirebaseTracking.logEvent(application, "APPOPEN_AdFailedToLoad_H");
                        AdsTestUtils.logError("AppOpenManager","onAppOpenAdFailedToLoad_H");
                        if (AdsTestUtils.isTestMode()) Toast.makeText(context, "AppOpenH FailToLoad", Toast.LENGTH_SHORT).show();
                        hasLoadError = true;
                    }
                });
    }

    /**
     * Expects currentActivity to be set. Returns true when its simple name equals that of any
     * excluded class, so same-named classes in different packages also match.
     */
    public final boolean isActivityNotShowAds() {
        String activityName = currentActivity.getClass().getSimpleName();
        Iterator iterator = this.excludedActivities.iterator();

        while(iterator.hasNext()) {
            Class exClass = (Class)iterator.next();
            if (TextUtils.equals(activityName, exClass.getSimpleName())) {
                AdsTestUtils.logError("AppOpenAds", "isActivityNotShowAds: true");
                return true;
            }
        }

        return false;
    }

    public final boolean isTimeToShow(long lastShowTime) {
        // The first show in a run is always allowed. After that the resume delay, in seconds, must
        // have passed: with 30, at least 30000 ms since lastShowTime.
        if (getShowCount() <= 0) return true;
        long timeDelayAppResume = AdsTestUtils.getTimeDelayAppOpenResume(AppContext.getInstance().getContext());
        return System.currentTimeMillis() - lastShowTime >= timeDelayAppResume * 1000L;
    }

    public int adState = -1;
    public int idleState = 0;

    public final void loadConfig() {
        // Stamped before the null check, so even a skipped sync restarts the expiry window used by
        // isConfigExpired.
        lastConfigTime = System.currentTimeMillis();
        if (currentActivity == null) {
            return;
        }
        // Kept so the success handler can log how long the server round trip took.
        this.configRequestTime = System.currentTimeMillis();
        LoggerSync.sync(currentActivity, new SyncMessageListener() {
            @Override
            public void onErrorMessage() {
                AdsTestUtils.logError("LoadConfig", "onErrorMessage");
                setConfigLoaded(false);
            }

            @Override
            public void onSuccessMessage() {
                AdsTestUtils.logError("LoadConfig", "onSuccessMessage");
                MyTracking.logEventWithValue("TIME_LOAD_SERVER_CONFIG", String.valueOf(System.currentTimeMillis() - configRequestTime));
                setConfigLoaded(true);
                // Reports type 1; handleConfigLoaded acts on it only when configRequested is
                // already true.
                handleConfigLoaded(1);
            }
        });
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
        AdsTestUtils.logError("AppOpenManager", "onMoveToBackground: Resume false");
        inBackground = false;
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
        AdsTestUtils.logError("AppOpenManager", "onMoveToBackground: Pause true");
        // Process-level pause marks the app as in background; the show paths refuse to show while
        // this is true.
        inBackground = true;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        System.out.println("onDestroy App");
        // Clears shared flags, stops any splash countdown and releases resources, leaving the
        // static state ready for a fresh start.
        resetState();
        disposeCallback();
        onReleaseResources();
        resetAdShowing();
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        AdsTestUtils.logError("AppOpenManager", "onMoveToBackground false: onStart");
        // The splash screen only resets the delay and, on the first start of the process, syncs
        // config; its ad is shown from the load callback instead.
        if (isSplashActivityName()) {
            AdsTestUtils.logError("AppOpenManager", "onStart from Splash");
            lastShowTime = 0;
            if (isFirstStart) {
                loadConfig();
                isFirstStart = false;
            }
        } else {
            // Cleared here too because onStart can arrive before onResume.
            inBackground = false;

            if (isConfigExpired()) {
                loadConfig();
            }

            if (AdsTestUtils.isAdsDisabled(AppContext.getInstance().getContext())) {
                return;
            }

            if (!isActivityNotShowAds()) {
                // Resume mode 1 shows on any non-excluded activity, mode 2 only when the current
                // activity is the configured next activity, and any other value shows nothing.
                if (AdsTestUtils.getCheckAppOpenResume(AppContext.getInstance().getContext()) == 1 && !isAdsShowing()) {
                    if (currentActivity != null)
                        showAdWithListener(currentActivity, true);
                } else if (AdsTestUtils.getCheckAppOpenResume(AppContext.getInstance().getContext()) == 2 && !isAdsShowing()
                        && isNextActivity()) {
                    if (currentActivity != null)
                        showAdWithListener(currentActivity, true);
                }
                AdsTestUtils.logError("AppOpenManager", "onStart != Splash, beta controlled, Ads showing= " + isAdsShowing());
            } else {
                AdsTestUtils.logError("AppOpenManager", "onStart != Splash, beta not show");
            }
        }
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
        AdsTestUtils.logError("AppOpenManager", "onMoveToBackground Stop true");
        inBackground = true;
        // Backgrounding counts as a show time, so with showCount above 0 a quick return inside the
        // resume delay will not show an ad.
        lastShowTime = System.currentTimeMillis();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        String name = activity.getLocalClassName();
        AdsTestUtils.logError("AppOpenManager","onActivityCreated " + name);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        String name = activity.getLocalClassName();
        AdsTestUtils.logError("AppOpenManager","onActivityPaused " + name);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Not replaced while an ad is showing, so show calls and revenue tracking keep using the
        // app's own activity.
        if (!isAdShowing()) {
            currentActivity = activity;
        }
        // Posts a resume event to the default EventBus on every activity resume.
        EventBus.getDefault().post(new EventAppMoveToOnResume());
        String name = activity.getLocalClassName();
        AdsTestUtils.logError("AppOpenManager","onActivityResumed " + name);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        String name = activity.getLocalClassName();
        AdsTestUtils.logError("AppOpenManager","onActivitySaveInstanceState " + name);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AdsTestUtils.logDebug(">> onActivityStarted: " + activity);
        // Same guard as in onActivityResumed; started and resumed both refresh the tracked
        // activity.
        if (!isAdShowing()) {
            currentActivity = activity;
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
        String name = activity.getLocalClassName();
        AdsTestUtils.logError("AppOpenManager","onActivityStopped " + name);
    }

    public AppOpenManager setShowOnStart(boolean showOnStart) {
        this.showOnStart = showOnStart;
        return this;
    }

    public AppOpenManager addExcludedActivities(Class... activities) {
        // A null or empty array is ignored; duplicates are kept since the list does not dedupe,
        // which only costs extra comparisons.
        if (activities != null && activities.length != 0) {
            this.excludedActivities.addAll(Arrays.asList(activities));
        }

        return this;
    }

    /**
     * Test mode is kept by AdsTestUtils, which every ad id and setting reads.
     */
    public AppOpenManager setTestMode(boolean testMode) {
        AdsTestUtils.setTestMode(testMode);
        return this;
    }

    public AppOpenManager setSplashActivity(Class clz) {
        // A null class leaves any earlier splash class in place.
        if (clz == null) {
            return this;
        } else {
            this.splashActivityClass = clz;
            return this;
        }
    }

    public boolean isLoading = false;

    public final boolean isNextActivity() {
        if (currentActivity == null) {
            return false;
        } else {
            String activityName = currentActivity.getClass().getSimpleName();
            // Compares simple names; with no next class configured this is false, so resume mode 2
            // never shows.
            if (this.getNextActivityClass() != null &&
                    TextUtils.equals(activityName, this.getNextActivityClass().getSimpleName())) {
                return true;
            } else {
                return false;
            }
        }
    }

    public final boolean isSplashActivityName() {
        return currentActivity != null && this.splashActivityClass != null &&
                TextUtils.equals(currentActivity.getClass().getSimpleName(), this.splashActivityClass.getSimpleName());
    }

    public final boolean wasAdFresh(long timeReloadAppOpen) {
        // Age check in minutes: with 240, an ad loaded less than 14400000 ms ago is fresh.
        return new Date().getTime() - lastAdLoadTime < timeReloadAppOpen * 60000L;
    }

    public final void handleConfigLoaded(int type) {
        // Runs its logging at most once until resetState clears the flag.
        if (configTypeHandled) {
            return;
        }
        // The type is stored even when config was not requested; since the handled flag stays
        // false then, a later call after setConfigRequested can still log.
        configType = type;
        if (!configRequested) {
            return;
        }
        configTypeHandled = true;
        String message = "LOAD_CONFIG_SUCCESS_WITH_TYPE" + configType;
        MyTracking.logEvent(message);
        // Type 0 also logs whether the app's own ads are enabled.
        if (configType == 0) {
            String message2 = "CASE_LOAD_CONFIG_DEFAULT_0_CHECK_" + AdsTestUtils.getIsMyAds(AppContext.getInstance().getContext());
            MyTracking.logEvent(message2);
        }
        AdsTestUtils.logError("LoadConfig", message);
    }

    public void showAdIfAvailable(final Activity activity, OnShowAdCompleteListener onShowAdCompleteListener, boolean checkcontrol) {
        // Checked first so a second call during a show does nothing and does not call the
        // listener.
        if (isAdShowing) {
            AdsTestUtils.logError("AppOpenManager","The app open ad is already showing.");
            return;
        }

        if (!isAdAvailable()) {
            AdsTestUtils.logError("AppOpenManager","The app open ad is not ready yet.");
            // The listener is called only on this not-ready path, before a reload is requested;
            // the other exits return without calling it.
            onShowAdCompleteListener.onShowAdComplete();
            if (!AdsTestUtils.isInEuCountry(application) ||
                    GoogleMobileAdsConsentManager.getInstance(application).canRequestAds()) {
                AdsTestUtils.logError("AppOpenManager","canRequestAds 1 showAdIfAvailable");
                loadAd(activity);
            }
            return;
        }

        AdsTestUtils.logError("AppOpenManager","Will show ad.");

        if (!isTimeToShow(lastShowTime)) {
            AdsTestUtils.logError("AppOpenManager","TimeShowAppOpen NotAvaiable.");
            return;
        }

        if (AdsTestUtils.isAdsDisabled(AppContext.getInstance().getContext())) {
            return;
        }

        if (isAdShowing) {
            return;
        }

        if (currentActivity == null) {
            return;
        }

        // checkcontrol overrides the full-open setting but not the background or force-show checks
        // below.
        if (AdsTestUtils.shouldShowFullOpen() || checkcontrol) {
            if (!inBackground && AdsTestUtils.isForceShowOpenBeta(AppContext.getInstance().getContext())) {
                if (currentActivity != null) {
                    if (!canShowAd()) {
                        return;
                    }
                    // The show waits 200 ms on the main thread; lastShowTime and the showing flag
                    // are set inside the runnable, so a second call in that gap can still pass the
                    // checks above.
                    new Handler(Looper.getMainLooper())
                            .postDelayed(
                                    new Runnable() {
                                        @Override
                                        public void run() {
                                            lastShowTime = System.currentTimeMillis();
                                            AppOpenManager.setAdShowing(true);
                                            ad.show(currentActivity);
                                        }
                                    },
                                    200);
                    // Attached at once, before the delayed show, so revenue from the show is
                    // reported with the stored unit id.
                    ad.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(AdValue adValue) {
                            AllAdsRevenueTracking.trackAdRevenue(currentActivity, ad.getResponseInfo().getLoadedAdapterResponseInfo(), adValue, "APP_OPEN", adUnitId);
                        }
                    });
                }
            } else {
                AdsTestUtils.logError("AppOpenManager","Will not show ad By App have MoveToBackground");
            }
        }

    }

    public void showAdWithListener(final Activity activity, boolean checkHasLoadError) {
        if (!AdsTestUtils.isDebugEnabled(activity)) {
            isSplashActivityName();
        }

        // Time check made before delegating, so a call too soon after the last show never reaches
        // the load-on-unavailable path.
        if (!isTimeToShow(lastShowTime)) {
            AdsTestUtils.logError("AppOpenManager","TimeShowAppOpen MAX NotAvaiable.");
            return;
        }

        // The listener only logs; callers that need the completion event use showAdIfAvailable
        // directly.
        showAdIfAvailable(activity, new OnShowAdCompleteListener() {
            @Override
            public void onShowAdComplete() {
                // Empty because the user will go back to the activity that shows the ad.
                AdsTestUtils.logDebug("Empty because the user will go back to the activity that shows the ad");
            }
        }, checkHasLoadError);

    }

    /**
     * Splash-screen show path: unlike showAdIfAvailable it shows at once with no delay, takes no
     * override flag, and does not start a load when no ad is ready.
     */
    public void showAppOpenAd(final Activity activity) {
        if (!isTimeToShow(lastShowTime)) {
            AdsTestUtils.logError("AppOpenManager","TimeShowAppOpen MAX NotAvaiable.");
            return;
        }

        if (isAdShowing) {
            AdsTestUtils.logError("AppOpenManager","The app open ad is already showing.");
            return;
        }


        if (!isAdAvailable()) {
            AdsTestUtils.logError("AppOpenManager","The app open ad is not ready yet.");
            if (!AdsTestUtils.isInEuCountry(application) ||
                    GoogleMobileAdsConsentManager.getInstance(application).canRequestAds()) {
                AdsTestUtils.logError("AppOpenManager","canRequestAds 1 ");
            }
            return;
        }

        AdsTestUtils.logError("AppOpenManager","Will show ad.");

        if (!isTimeToShow(lastShowTime)) {
            AdsTestUtils.logError("AppOpenManager","TimeShowAppOpen NotAvaiable.");
            return;
        }

        if (AdsTestUtils.isAdsDisabled(AppContext.getInstance().getContext())) {
            return;
        }

        if (isAdShowing) {
            return;
        }

        if (currentActivity == null) {
            return;
        }

        if (AdsTestUtils.shouldShowFullOpen()) {
            if (!inBackground && AdsTestUtils.isForceShowOpenBeta(AppContext.getInstance().getContext())) {
                if (currentActivity != null) {
                    if (!canShowAd()) {
                        return;
                    }
                    // Stamped before show so isTimeToShow counts from this show even if it then
                    // fails.
                    lastShowTime = System.currentTimeMillis();
                    isAdShowing = true;
                    ad.show(currentActivity);
                    // Set after show is called on the same thread, before any paid event can be
                    // delivered.
                    ad.setOnPaidEventListener(new OnPaidEventListener() {
                        @Override
                        public void onPaidEvent(AdValue adValue) {
                            AllAdsRevenueTracking.trackAdRevenue(currentActivity, ad.getResponseInfo().getLoadedAdapterResponseInfo(), adValue, "APP_OPEN", adUnitId);
                        }
                    });
                }
            } else {
                AdsTestUtils.logError("AppOpenManager","Will not show ad By App have MoveToBackground");
            }
        }

    }

    /**
     * These static accessors take the instance so helper code elsewhere can read and write its
     * fields.
     */
    public static Activity getActivity(AppOpenManager instance) {
        return instance.currentActivity;
    }

    public static AppOpenAd getAd(AppOpenManager instance) {
        return instance.ad;
    }

    public static Application getApplication(AppOpenManager instance) {
        return instance.application;
    }

    public static String getAdUnitId(AppOpenManager instance) {
        return instance.adUnitId;
    }

    public final void launchNextActivity() {
        // Launches only from the splash screen, only with a next class configured, and only once
        // per run because intentLaunched is static.
        if (currentActivity != null && this.nextActivityClass != null && isSplashActivityName() && !intentLaunched) {
            intentLaunched = true;
            Intent intent = new Intent(currentActivity, this.nextActivityClass);
            // Forwards the PDF path, request code and ongoing-notification path to the next
            // activity, tagged with action AppOpen.
            intent.putExtra("pdfPathFromAnotherApp", this.pdfPath);
            intent.putExtra("REQUEST_CODE_EXTRA", this.requestCode);
            intent.putExtra("PDF_PATH_ON_GOING_NOTI", this.pdfPathOnGoingNoti);
            intent.setAction("AppOpen");
            currentActivity.startActivity(intent);
        }
    }

    public static long getConfigRequestTime(AppOpenManager instance) {
        return instance.configRequestTime;
    }

    public static void setConfigRequested(AppOpenManager instance, boolean configRequested) {
        instance.configRequested = configRequested;
    }

    public static void setLoading(AppOpenManager instance, boolean isLoading) {
        instance.isLoading = isLoading;
    }

    public static void setLastAdLoadTime(AppOpenManager instance, long lastAdLoadTime) {
        instance.lastAdLoadTime = lastAdLoadTime;
    }

    public static void setAdUnitId(AppOpenManager instance, String adUnitId) {
        instance.adUnitId = adUnitId;
    }

    public static void setAd(AppOpenManager instance, AppOpenAd ad) {
        instance.ad = ad;
    }

    public static void setAdState(AppOpenManager instance, int adState) {
        instance.adState = adState;
    }

    public static int getFailedState(AppOpenManager instance) {
        return instance.failedState;
    }

    public static int getFailedShowState(AppOpenManager instance) {
        return instance.failedShowState;
    }

    public static int getDismissedState(AppOpenManager instance) {
        return instance.dismissedState;
    }

    public static void applyFullScreenCallback(AppOpenManager instance, Context context) {
        instance.setFullScreenCallback(context);
    }

    public static int getLoadedState(AppOpenManager instance) {
        return instance.loadedState;
    }

    public void onReleaseResources() {}

    public static void handleConfigType(AppOpenManager instance, int type) {
        instance.handleConfigLoaded(type);
    }

    public static boolean isSplashActivity(AppOpenManager instance) {
        return instance.isSplashActivityName();
    }



    public static void launchNextActivityFromManager(AppOpenManager instance) {
        instance.launchNextActivity();
    }

    /**
     * Splash countdown: ticks 0 to 99 on the main thread, spread over the splash delay, each handed
     * to SplashCountdownTickConsumer with listener. The config type is settled on the first tick.
     */
    public void startSplashCountdown(MySplashProgressListenner listener) {
        SplashCountdownTickConsumer onTick = new SplashCountdownTickConsumer();
        onTick.progressListener = listener;
        onTick.targetTick = 0;
        onTick.timesCount = AdsTestUtils.getSplashDelay(application);
        onTick.manager = this;
        SplashCountdownErrorConsumer onError = new SplashCountdownErrorConsumer();
        onError.manager = this;
        disposeCallback();
        // Ticks are spaced at timesCount*10 ms, so 100 ticks span timesCount seconds: a delay of 5
        // gives a 50 ms period and 5000 ms in all; the first tick fires at once.
        disposable = Observable.interval(0L, onTick.timesCount * 10L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(onTick, onError);
    }

    public void disposeCallback() {
        // Local copy avoids reading the field twice; the field is not cleared, but disposing an
        // already-disposed Disposable has no effect.
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    public static void setAdsShowing(boolean adsShowing) {
        AppOpenManager.adsShowing = adsShowing;
    }

    public static void setShowCount(int showCount) {
        AppOpenManager.showCount = showCount;
    }

    public static void incrementShowCount() {
        // Not synchronized; it runs from the ad SDK's callback on the main thread.
        AppOpenManager.showCount++;
    }

    public static void setInBackground(boolean inBackground) {
        AppOpenManager.inBackground = inBackground;
    }

    public static void setConfigStartTime(long configStartTime) {
        AppOpenManager.configStartTime = configStartTime;
    }

    public static boolean isConfigLoaded() {
        return AppOpenManager.configLoaded;
    }

    public static int getConfigType() {
        return AppOpenManager.configType;
    }

    public static void setAdLoadSucceeded(boolean adLoadSucceeded) {
        AppOpenManager.adLoadSucceeded = adLoadSucceeded;
    }

    public static void setAdShowing(boolean showing) {
        // setAdShowing and markAdShowing both write isAdShowing; neither touches adsShowing.
        isAdShowing = showing;
    }

    public static void markAdShowing(boolean showing) {
        isAdShowing = showing;
    }
}

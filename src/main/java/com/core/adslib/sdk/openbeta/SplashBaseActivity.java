/*
 * Abstract splash screen. onCreate starts Mobile Ads, preloads the ad types the configured
 * full-open type needs, and runs AppOpenManager's countdown through SplashProgressListener.
 * Progress updates store the percent and can start the ad flow early once a native ad is cached.
 * When the countdown ends, splashFinished is set and the flow starts again. startSplashFlow picks
 * one of four sequences, each posting a delayed show on the main thread and ending in
 * showMainIfReady. Subclasses supply updateProgress and goToMain. For example, with type 3 a
 * failed interstitial leads to onAdClicked, then the app open ad 300 ms later, then main.
 */
package com.core.adslib.sdk.openbeta;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.core.adslib.sdk.R;
import com.core.adslib.sdk.admob.AdCallback;
import com.core.adslib.sdk.nonecopy.AdsTestUtils;
import com.core.adslib.sdk.util.NativeAdsManagerCache;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SplashBaseActivity extends AppCompatActivity {

    /**
     * Static and read by both ad managers, where true means stop waiting for pending ads.
     */
    public static boolean splashFinished;
    public boolean isResumed = false;
    public final AtomicBoolean hasNavigated = new AtomicBoolean(false);
    /**
     * Lets the native-ad path start the flow only once; the countdown's end starts it again
     * regardless.
     */
    public boolean isFlowStarted = false;

    /**
     * Latest countdown percent, written by SplashProgressListener before updateProgress runs.
     */
    public int progress;

    public abstract void updateProgress(int progress);

    /**
     * Định nghĩa việc chuyển sang màn hình chính
     */
    public abstract void goToMain();

    /**
     * Kiểm tra điều kiện chuyển màn hình
     */
    public void showMainIfReady() {
        // yêu cầu progress >= 20
        if (progress < 20) return;
        // If the app is in the background, nothing happens and goToMain is not called from here.
        if (com.blankj.utilcode.util.AppUtils.isAppForeground()) {
            AdsTestUtils.logError("SplashBaseActivity", "isAppIsInBackground showMain");
            goToMain();
        }
    }

    public final void showInterSplashAd() {
        // The handler is bound to the main looper, so the ad show and its callbacks start on the
        // UI thread after 200 ms.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InterSplashManager instance = InterSplashManager.getInstance();
                instance.showSplash(SplashBaseActivity.this, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        showMainIfReady();
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // showSplash uses onAdClicked for skip and failure paths, so this
                        // continues to main when no interstitial is shown.
                        showMainIfReady();
                    }
                });
            }
        }, 200);
    }

    /**
     * Hàm này chỉ áp dụng cho FULL_OPEN_TYPE_3 vì InterSplash có thể thất bại.
     * Nếu InterSplash failed → fallback sang AppOpenSplash.
     */
    public final void showInterSplashWithFallback() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InterSplashManager instance = InterSplashManager.getInstance();
                instance.showSplash(SplashBaseActivity.this, new AdCallback() {
                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        showMainIfReady();
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // Here onAdClicked means the interstitial was skipped or failed, so the
                        // app open ad is tried instead of going to main.
                        startAppOpenSplash(SplashBaseActivity.this);
                    }
                });
            }
        }, 200);
    }

    public final void showAppOpenSplashAd() {
        Handler handler = new Handler(Looper.getMainLooper());
        // A 300 ms delay, against 200 ms for the interstitial paths.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppOpenManagerSplash instance = AppOpenManagerSplash.getInstance();
                instance.showAd(SplashBaseActivity.this, new OnShowAdCompleteListener() {
                    @Override
                    public void onShowAdComplete() {
                        showMainIfReady();
                    }
                });
            }
        }, 300);
    }

    /**
     * Dành cho FULL_OPEN_TYPE_4.
     * AppOpenSplash có thể fail → fallback sang InterSplash.
     */
    public final void showAppOpenSplashWithFallback() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppOpenManagerSplash instance = AppOpenManagerSplash.getInstance();
                instance.showAd(SplashBaseActivity.this, new OnShowAdCompleteListener() {
                    @Override
                    public void onShowAdComplete() {
                        // adDismissed is true only after the app open ad was shown and closed. A
                        // missing ad, a failed load or a failed show leads to the interstitial
                        // instead.
                        if (instance.getAdDismissed()) {
                            showMainIfReady();
                        } else {
                            startInterSplash(SplashBaseActivity.this);
                        }
                    }
                });
            }
        }, 300);
    }

    /**
     * Back is only handled while an AppOpen ad is showing or after splashFinished.
     */
    @Override
    public void onBackPressed() {
        // During the splash, back is ignored unless an ad is showing or the countdown has
        // finished.
        if (AppOpenManager.isAdShowing() || splashFinished) {
            super.onBackPressed();
        }
    }

    /**
     * Chọn luồng quảng cáo tùy theo cấu hình getShowFullOpenType
     */
    public void startSplashFlow() {
        // Only types 1 to 4 start a flow; any other value leaves the splash waiting.
        int type = AdsTestUtils.getShowFullOpenType(AppContext.getInstance().getContext());

        switch (type) {

            case 1:
                // Chỉ dùng InterSplash
                showInterSplashAd();
                break;

            case 2:
                // Chỉ dùng AppOpenSplash
                showAppOpenSplashAd();
                break;

            case 3:
                // InterSplash → fallback AppOpen
                showInterSplashWithFallback();
                break;

            case 4:
                // AppOpen → fallback InterSplash
                showAppOpenSplashWithFallback();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsTestUtils.logError("SplashBaseActivity", "Splash onCreate");
        setContentView(R.layout.activity_splash_base);
        MobileAds.initialize(this, new MobileAdsInitListener());
        // Loads the ads the configured flow may show, then runs the countdown that starts it.
        int type = AdsTestUtils.getShowFullOpenType(this);
        // For example, type 2 loads only the app open ad, type 1 only the interstitial, and types
        // 3 and 4 load both, since their flows may fall back.
        if (type != 2) InterSplashManager.getInstance().loadSplash(this, null);
        if (type != 1) AppOpenManagerSplash.getInstance().loadAd(this, null);
        SplashProgressListener progressListener = new SplashProgressListener();
        progressListener.activity = this;
        // Requires BaseOpenApplication.createAppOpenManager to have run first, or
        // getAppOpenManager returns null here.
        BaseOpenApplication.getAppOpenManager().startSplashCountdown(progressListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        AdsTestUtils.logError("SplashBaseActivity", "Splash OnPause");
        // Sets the background flag that AppOpenManagerSplash.showAd checks before showing.
        AppOpenManager.setInBackground(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        AdsTestUtils.logError("SplashBaseActivity", "Splash onDestroy");
    }

    /**
     * Static helpers so the anonymous ad callbacks can start the other ad type on this activity.
     */
    public static void startInterSplash(SplashBaseActivity splashBaseActivity) {
        splashBaseActivity.showInterSplashAd();
    }

    public static void startAppOpenSplash(SplashBaseActivity splashBaseActivity) {
        splashBaseActivity.showAppOpenSplashAd();
    }

    public static void setProgress(SplashBaseActivity activity, int progress) {
        activity.progress = progress;
    }

    /**
     * Splash progress callback that starts the ad flow
     */
    static class SplashProgressListener implements MySplashProgressListenner {
        public SplashBaseActivity activity;

        @Override
        public void onSplashFinished() {
            // Set before the flow starts, so both managers take their move-on-now branches instead
            // of waiting silently.
            SplashBaseActivity.splashFinished = true;
            activity.startSplashFlow();
        }

        @Override
        public void onProgressUpdate(int percent) {
            SplashBaseActivity.setProgress(activity, percent);
            activity.updateProgress(percent);

            // The first progress update with a cached native ad starts the flow, once.
            if (NativeAdsManagerCache.instance.getNativeAd() != null && !activity.isFlowStarted) {
                activity.isFlowStarted = true;
                activity.startSplashFlow(); // Native Full Open
            }
        }

    }

    static class MobileAdsInitListener implements OnInitializationCompleteListener {
        @Override
        public void onInitializationComplete(InitializationStatus initializationStatus) {
            // Runs after initialization; the request configuration sets test device ids, and every
            // ad is muted with volume 0.
            RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                    .setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID_1", "YOUR_TEST_DEVICE_ID_2"))
                    .build();

            MobileAds.setRequestConfiguration(requestConfiguration);
            MobileAds.setAppMuted(true);
            MobileAds.setAppVolume(0.0f);
        }
    }
}

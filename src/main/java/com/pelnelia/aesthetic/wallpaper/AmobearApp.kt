/*
 * Sets up the application process. On creation it initializes language preferences and MMKV, saves
 * the API base URL into MMKV under "keyRootImageUrl", and turns ad test mode off. It then sets up
 * the app-open ad manager with the splash activity and a list of ad SDK activities. It also keeps
 * the last configuration seen by onConfigurationChanged.
 */
package com.pelnelia.aesthetic.wallpaper

import android.content.Context
import android.content.res.Configuration
import app.di.NetworkModule
import app.util.LanguagePrefs
import com.applovin.adview.AppLovinFullscreenActivity
import com.bytedance.sdk.openadsdk.activity.TTDelegateActivity
import com.bytedance.sdk.openadsdk.activity.TTFullScreenExpressVideoActivity
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity
import com.bytedance.sdk.openadsdk.activity.TTLandingPageActivity
import com.pelnelia.aesthetic.wallpaper.presentation.newflow.splash.SplashNewActivity
import com.core.adslib.sdk.nonecopy.AdsTestUtils
import com.core.adslib.sdk.openbeta.BaseOpenApplication
import com.facebook.ads.AudienceNetworkActivity
import com.google.android.gms.ads.AdActivity
import com.mbridge.msdk.reward.player.MBRewardVideoActivity
import com.tencent.mmkv.MMKV
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay
import com.unity3d.services.ads.adunit.AdUnitActivity
import com.unity3d.services.ads.adunit.AdUnitSoftwareActivity
import com.unity3d.services.ads.adunit.AdUnitTransparentActivity
import com.unity3d.services.ads.adunit.AdUnitTransparentSoftwareActivity
import dagger.hilt.android.HiltAndroidApp

 @HiltAndroidApp
class AmobearApp : Hilt_AmobearApp() {
    /**
     * Starts null, so the first configuration change only stores the new value; later changes are
     * compared with the stored one first.
     */
    var currentConfig: Configuration? = null
     override fun onConfigurationChanged(newConfig: Configuration) {
         super.onConfigurationChanged(newConfig)
         val config = currentConfig
         if (config != null) {
             // Configuration.diff returns a bit mask of the fields that differ, and zero when none
             // do.
             val diff: Int = newConfig.diff(config)
             // The message is built but never written anywhere
             val message = "AmobearApp onConfigurationChanged: $diff"
         }

         // Configuration compares by field values, so an equal object leaves the stored reference
         // as it is.
         if (currentConfig != newConfig) {
             currentConfig = newConfig
         }
     }
    fun initAds(context: Context) {
        // The value read here is passed to setTestMode below; in onCreate this runs after
        // AdsTestUtils.setTestMode(false).
        val testMode = AdsTestUtils.isTestMode()
        AdsTestUtils.setForceShowOpenBeta(context, true)

        BaseOpenApplication.getAppOpenManager()
            .setSplashActivity(SplashNewActivity::class.java)
            .setTestMode(testMode)
            .addExcludedActivities(
                AdActivity::class.java,
                AudienceNetworkActivity::class.java,
                TTFullScreenVideoActivity::class.java,
                AppLovinFullscreenActivity::class.java,
                TTFullScreenExpressVideoActivity::class.java,
                MBRewardVideoActivity::class.java,
                TTDelegateActivity::class.java,
                TTLandingPageActivity::class.java,
                AdUnitActivity::class.java,
                AdUnitTransparentActivity::class.java,
                AdUnitTransparentSoftwareActivity::class.java,
                AdUnitSoftwareActivity::class.java,
                FullScreenWebViewDisplay::class.java,
            )
    }

    fun initPlaceholder() {
    }

    /**
     * Steps run once per process start in this order; MMKV.initialize(this) comes before the first
     * MMKV.defaultMMKV() call.
     */
    override fun onCreate() {
        super.onCreate()
        LanguagePrefs.init(this)
        MMKV.initialize(this)
        // The URL is copied from NetworkModule.baseUrl at this moment, so a wallpaper.api.url
        // property set later does not change the stored value.
        MMKV.defaultMMKV().encode("keyRootImageUrl", NetworkModule.baseUrl)
        AdsTestUtils.setTestMode(false)
        initTrackers()
        createAppOpenManager()
        initAds(this)
        initPlaceholder()

    }
}

package com.core.adslib.sdk.openbeta;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Arrays;

class SplashBaseActivity$6 implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        RequestConfiguration requestConfiguration = new RequestConfiguration.Builder()
                .setTestDeviceIds(Arrays.asList("YOUR_TEST_DEVICE_ID_1", "YOUR_TEST_DEVICE_ID_2"))
                .build();

        // Applied only after initialization completes, so requests made earlier do not carry these
        // device ids.
        MobileAds.setRequestConfiguration(requestConfiguration);
        // Muted and zero volume apply to ads shown from this point on.
        MobileAds.setAppMuted(true);
        MobileAds.setAppVolume(0.0f);
    }
}

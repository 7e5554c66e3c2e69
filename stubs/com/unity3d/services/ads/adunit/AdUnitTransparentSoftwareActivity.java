/* Stand-in for Unity Ads's full-screen ad activity (not the real SDK): only its class is named. */
package com.unity3d.services.ads.adunit;

import android.app.Activity;

public class AdUnitTransparentSoftwareActivity extends Activity {
}

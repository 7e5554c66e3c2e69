/* Stand-in for AppLovin's full-screen ad activity (not the real SDK): only its class is named. */
package com.applovin.adview;

import android.app.Activity;

public class AppLovinFullscreenActivity extends Activity {
}

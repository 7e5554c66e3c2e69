/* Stand-in for Google Mobile Ads' full-screen ad activity (not the real SDK): only its class is named. */
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}

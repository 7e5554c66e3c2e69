/* Stand-in for Pangle's full-screen ad activity (not the real SDK): only its class is named. */
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;

public class TTDelegateActivity extends Activity {
}

/* Stand-in for Mintegral's full-screen ad activity (not the real SDK): only its class is named. */
package com.mbridge.msdk.reward.player;

import android.app.Activity;

public class MBRewardVideoActivity extends Activity {
}

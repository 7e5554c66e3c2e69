/* Stand-in for Meta Audience Network's full-screen ad activity (not the real SDK): only its class is named. */
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}

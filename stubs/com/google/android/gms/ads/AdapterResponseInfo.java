/* Stand-in for Google Mobile Ads (not the real SDK): see AdSdkStandIn. */
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    /**
     * Always the same name, whatever served the ad.
     */
    public String getAdSourceName() {
        return "AdMob Network";
    }
}

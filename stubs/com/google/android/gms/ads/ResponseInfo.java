/* Stand-in for Google Mobile Ads (not the real SDK): see AdSdkStandIn. */
package com.google.android.gms.ads;

import com.google.ads.mediation.admob.AdMobAdapter;

public final class ResponseInfo {
    public AdapterResponseInfo getLoadedAdapterResponseInfo() {
        return new AdapterResponseInfo();
    }

    /**
     * Always names AdMobAdapter, whichever network filled the ad.
     */
    public String getMediationAdapterClassName() {
        return AdMobAdapter.class.getName();
    }
}

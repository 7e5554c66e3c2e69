/* Stand-in for Google Mobile Ads (not the real SDK): see AdSdkStandIn. */
package com.google.android.gms.ads;

/**
 * Carries no response info, unlike the SDK's LoadAdError.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}

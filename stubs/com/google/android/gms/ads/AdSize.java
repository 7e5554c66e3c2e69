/* Stand-in for Google Mobile Ads (not the real SDK): see AdSdkStandIn. */
package com.google.android.gms.ads;

/** A banner's size; only its height in dp is read. */
public final class AdSize {
    /**
     * Has no width, unlike the SDK's 320 by 50 dp BANNER.
     */
    public static final AdSize BANNER = new AdSize(50);

    private final int height;

    private AdSize(int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }
}

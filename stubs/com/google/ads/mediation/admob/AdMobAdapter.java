/* Stand-in for Google Mobile Ads' AdMob mediation adapter (not the real SDK): only its class is named. */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}

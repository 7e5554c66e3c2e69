/* Stand-in for AppsFlyer (not the real SDK): see AppsFlyerLib. */
package com.appsflyer.adrevenue.adnetworks.generic;

/**
 * Holds only googleadmob, where the SDK's enum lists many mediation networks.
 */
public enum MediationNetwork {
    googleadmob
}

/* Stand-in for AppsFlyer (not the real SDK): see AppsFlyerLib. */
package com.appsflyer.api;

public enum Store {
    GOOGLE
}

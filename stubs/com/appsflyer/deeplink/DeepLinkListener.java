/* Stand-in for AppsFlyer (not the real SDK): see AppsFlyerLib. */
package com.appsflyer.deeplink;

public interface DeepLinkListener {
    void onDeepLinking(DeepLinkResult deepLinkResult);
}

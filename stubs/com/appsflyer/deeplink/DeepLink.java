/* Stand-in for AppsFlyer (not the real SDK): see AppsFlyerLib. */
package com.appsflyer.deeplink;

public final class DeepLink {
    private final boolean deferred;
    private final String deepLinkValue;

    public DeepLink(boolean deferred, String deepLinkValue) {
        this.deferred = deferred;
        this.deepLinkValue = deepLinkValue;
    }

    public boolean isDeferred() {
        return deferred;
    }

    public String getDeepLinkValue() {
        return deepLinkValue;
    }
}

/* Stand-in for AppsFlyer (not the real SDK): see AppsFlyerLib. */
package com.appsflyer.api;

import android.content.Context;

public final class PurchaseClient {
    private PurchaseClient() {
    }

    /**
     * Does nothing, whereas AppsFlyer's purchase client starts watching store purchases here.
     */
    public void startObservingTransactions() {
    }

    public static final class Builder {
        public Builder(Context context, Store store) {
        }

        public Builder logSubscriptions(boolean log) {
            return this;
        }

        public Builder autoLogInApps(boolean log) {
            return this;
        }

        public Builder setSandbox(boolean sandbox) {
            return this;
        }

        public PurchaseClient build() {
            return new PurchaseClient();
        }
    }
}

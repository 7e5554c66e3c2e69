/* Stand-in for Google UMP (User Messaging Platform, not the real SDK): see ConsentInformation. */
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    /**
     * Setters drop their arguments, unlike UMP's, which keep them.
     */
    public static final class Builder {
        public Builder setAdMobAppId(String adMobAppId) {
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings settings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

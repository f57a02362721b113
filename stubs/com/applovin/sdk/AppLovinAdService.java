// Stand-in for the AppLovin SDK, which the registry does not serve: no ad network is reached, so
// every load ends unfilled.
package com.applovin.sdk;

public final class AppLovinAdService {

    /** What the listener hears when no ad is available. */
    private static final int NO_FILL = 204;

    AppLovinAdService() {
    }

    public void loadNextAd(AppLovinAdSize adSize, AppLovinAdLoadListener listener) {
        // Fails at once, unlike the SDK, which loads asynchronously.
        listener.failedToReceiveAd(NO_FILL);
    }
}

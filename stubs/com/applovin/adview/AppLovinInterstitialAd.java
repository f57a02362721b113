// Stand-in for the AppLovin SDK, which the registry does not serve: its interstitial is never
// ready, so nothing is ever shown.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinInterstitialAd {

    private AppLovinInterstitialAd() {
    }

    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog() {
            @Override
            public boolean isAdReadyToDisplay() {
                // Always false, unlike the SDK once an ad has loaded.
                return false;
            }

            @Override
            public void showAndRender(AppLovinAd ad) {
            }
        };
    }
}

// Stand-in for the AppLovin SDK, which the registry does not serve.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

public interface AppLovinInterstitialAdDialog {

    boolean isAdReadyToDisplay();

    void showAndRender(AppLovinAd ad);
}

// Stand-in for the Google Mobile Ads SDK, which the registry does not serve: no ad network is
// reached, so an interstitial is never loading, never loaded and never shown.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public boolean isLoading() {
        return false;
    }

    public boolean isLoaded() {
        return false;
    }

    /** The request ends unfilled at once. */
    public void loadAd(AdRequest request) {
    }

    /** Nothing is loaded, so nothing is shown. */
    public void show() {
    }
}

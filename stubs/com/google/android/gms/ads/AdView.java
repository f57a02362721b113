// Stand-in for the Google Mobile Ads SDK, which the registry does not serve: no ad network is
// reached, so the banner stays empty (an empty FrameLayout measures to nothing).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Ignored here; the SDK throws if the size is set twice.
     */
    public void setAdSize(AdSize adSize) {
    }

    /** No ad is ever served: the request ends unfilled and nothing is shown. */
    public void loadAd(AdRequest request) {
    }

    /** No ad is loaded or refreshing, so there is nothing to pause, resume or release. */
    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}

// Stand-in for the Google Mobile Ads SDK, which the registry does not serve: the size of a
// banner that no ad ever fills.
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {

    private AdSize() {
    }

    /**
     * Ignores width, which the SDK uses to work out the size.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}

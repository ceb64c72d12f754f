// Stand-in for the ad service's class of this name: not the real ad SDK.
package com.google.android.gms.ads;

import android.content.Context;

/** There is no ad service to set up, so initialize does nothing. */
public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}

// Stand-in for the ad service's class of this name: not the real ad SDK.
package com.google.android.gms.ads;

/** A request for an interstitial; it carries nothing. */
public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

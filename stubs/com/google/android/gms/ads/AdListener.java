// Stand-in for the ad service's class of this name: not the real ad SDK.
package com.google.android.gms.ads;

/** Told when an ad has loaded. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}

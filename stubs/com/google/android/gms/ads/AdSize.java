// Stand-in for the ad service's class of this name: not the real ad SDK.
package com.google.android.gms.ads;

/** A banner size; the stand-in's banner shows nothing, so it has no dimensions. */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}

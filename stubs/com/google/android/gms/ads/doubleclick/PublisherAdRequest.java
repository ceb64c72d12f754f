// Stand-in for the ad service's class of this name: not the real ad SDK.
package com.google.android.gms.ads.doubleclick;

/** A request for a banner; it carries nothing. */
public final class PublisherAdRequest {
    public static final class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}

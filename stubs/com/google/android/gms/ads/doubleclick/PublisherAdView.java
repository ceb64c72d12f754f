// Stand-in for the ad service's class of this name: not the real ad SDK.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

/**
 * A banner that shows nothing. loadAd answers later on the main thread: with a unit id it loads,
 * with an empty one there is no answer.
 */
public class PublisherAdView extends View {
    private String adUnitId = "";
    private AdListener listener;

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... adSizes) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(PublisherAdRequest request) {
        // An empty id gives no answer here, while the SDK throws IllegalStateException when the
        // unit id or size is unset.
        if (!adUnitId.isEmpty()) {
            post(() -> {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            });
        }
    }
}

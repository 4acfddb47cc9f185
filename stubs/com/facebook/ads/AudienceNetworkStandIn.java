// Stand-in for the Audience Network SDK, which is not served here: only the members this app calls.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * No ad server exists here: every load reports no fill, unless a test calls serveBlankAds(true),
 * after which loads succeed with a blank ad. Outcomes are posted to the main thread, as the SDK
 * delivers its callbacks.
 */
public final class AudienceNetworkStandIn {

    private static boolean serveBlankAds = false;

    private AudienceNetworkStandIn() {
    }

    public static void serveBlankAds(boolean serve) {
        serveBlankAds = serve;
    }

    /** onFill runs just before the listener hears of a loaded ad. */
    static void load(Ad ad, AdListener listener, Runnable onFill) {
        boolean fill = serveBlankAds;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fill) {
                onFill.run();
            }
            if (listener == null) {
                return;
            }
            if (fill) {
                listener.onAdLoaded(ad);
            } else {
                listener.onError(ad, AdError.NO_FILL);
            }
        });
    }
}

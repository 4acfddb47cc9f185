// Stand-in for the Google Mobile Ads SDK, which is not served here: only the members this app calls.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * No ad server exists here: every load reports no fill, unless a test calls serveBlankAds(true),
 * after which loads succeed with a blank ad. Outcomes are posted to the main thread, as the SDK
 * delivers its callbacks.
 */
public final class MobileAdsStandIn {

    private static boolean serveBlankAds = false;

    private MobileAdsStandIn() {
    }

    public static void serveBlankAds(boolean serve) {
        serveBlankAds = serve;
    }

    public static void deliver(Runnable loaded, Runnable noFill) {
        new Handler(Looper.getMainLooper()).post(serveBlankAds ? loaded : noFill);
    }

    public static LoadAdError noFill() {
        return new LoadAdError("No fill.");
    }

    /** A blank full-screen ad: it reports shown, then dismissed. */
    public static void showFullScreen(FullScreenContentCallback callback) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            // Dismissal comes on the next main-thread turn without the user doing anything,
            // whereas a real full-screen ad waits for the user to close it.
            new Handler(Looper.getMainLooper()).post(callback::onAdDismissedFullScreenContent);
        }
    }
}

// Stand-in for the Audience Network SDK, which is not served here: only the members this app calls.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    /**
     * Does nothing here, unlike the SDK, which starts Audience Network.
     */
    public static void initialize(Context context) {
    }
}

// Stand-in for the Facebook SDK, which is not served here: only the members this app calls.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    /**
     * Does nothing here, unlike the real SDK, which initializes itself with the context.
     */
    public static void sdkInitialize(Context context) {
    }
}

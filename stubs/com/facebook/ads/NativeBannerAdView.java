// Stand-in for the Audience Network SDK, which is not served here: only the members this app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** The SDK's template for a native banner ad: here the advertiser's name alone. */
public class NativeBannerAdView {

    /**
     * Ignores type here, while the SDK's template is sized by it.
     */
    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        TextView view = new TextView(context);
        view.setText(nativeBannerAd.getAdvertiserName());
        return view;
    }

    public enum Type {
        HEIGHT_120
    }
}

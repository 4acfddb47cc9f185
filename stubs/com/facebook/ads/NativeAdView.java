// Stand-in for the Audience Network SDK, which is not served here: only the members this app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** The SDK's template for a native ad: here the advertiser's name alone. */
public class NativeAdView {

    public static View render(Context context, NativeAd nativeAd) {
        TextView view = new TextView(context);
        view.setText(nativeAd.getAdvertiserName());
        return view;
    }
}

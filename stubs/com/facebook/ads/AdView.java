// Stand-in for the Audience Network SDK, which is not served here: only the members this app calls.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner slot; a blank ad leaves it empty. */
public class AdView extends FrameLayout implements Ad {

    /**
     * Ignores the placement id and size, which in the SDK choose the ad and the banner height.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd() {
        AudienceNetworkStandIn.load(this, null, () -> {
        });
    }

    public void loadAd(AdViewLoadConfig config) {
        AudienceNetworkStandIn.load(this, config.listener, () -> {
        });
    }

    public static class AdViewLoadConfig {
        private final AdListener listener;

        private AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }
}

package zenratix.google.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkStandIn;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.MobileAdsStandIn;
import com.mivatia.loanguide.AppFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FaceBookAdsTest {

    private Activity activity;
    private final FaceBookAds ads = FaceBookAds.getInstance();

    @Before
    public void startApp() {
        activity = AppFlow.startApp().get();
    }

    @Test
    public void banner90IsAddedAndShown() {
        LinearLayout slot = new LinearLayout(activity);
        slot.setVisibility(View.GONE);
        ads.addBanner90(activity, slot);
        assertTrue(slot.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(View.VISIBLE, slot.getVisibility());
    }

    @Test
    public void loadedNativeAdFillsTheSmallUnifiedLayout() {
        AudienceNetworkStandIn.serveBlankAds(true);
        NativeAdLayout layout = new NativeAdLayout(activity, null);
        layout.setVisibility(View.GONE);
        ads.loadBigNativeAd(activity, layout);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, layout.getVisibility());
        View ad = layout.getChildAt(0);
        assertTrue(((LinearLayout) ad.findViewById(R.id.ad_choices_container)).getChildAt(0) instanceof AdOptionsView);
        assertTrue(ad.findViewById(R.id.native_ad_title) instanceof TextView);
        assertEquals(View.INVISIBLE, ad.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }

    @Test
    public void interstitialEndsInDismissOrFallsBackToGoogleOnlyInFacebookMode() {
        List<String> events = new ArrayList<>();
        FaceBookAds.AdsListener listener = new FaceBookAds.AdsListener() {
            @Override
            public void onDismissClick() {
                events.add("dismiss");
            }

            @Override
            public void notConnectedInternet() {
                events.add("offline");
            }

            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {
                events.add("clicked");
            }

            @Override
            public void onAdFailure(AdError adError) {
                events.add("failure");
            }
        };
        AudienceNetworkStandIn.serveBlankAds(true);
        ads.showInterstitialAd(activity, listener);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("dismiss"), events);

        AudienceNetworkStandIn.serveBlankAds(false);
        MobileAdsStandIn.serveBlankAds(true);
        events.clear();
        ads.showInterstitialAd(activity, listener);
        ShadowLooper.idleMainLooper();
        assertEquals("google mode: the failure is reported", List.of("failure"), events);

        AdsUtils.ADS_TYPE = "facebook";
        events.clear();
        ads.showInterstitialAd(activity, listener);
        ShadowLooper.idleMainLooper();
        assertEquals("facebook mode: the Google ad is shown instead", List.of("dismiss"), events);
    }
}

/*
 * Checks FaceBookAds against AudienceNetworkStandIn and MobileAdsStandIn. addBanner90 must add a
 * Facebook AdView and show its slot, and a loaded native ad must fill the given NativeAdLayout.
 * Interstitials must end in the listener events each mode calls for. recordInto turns every
 * AdsListener callback into a prefixed string, so a test can assert the exact order of events once
 * the main looper has been idled.
 */
package zenratix.google.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;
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
        // Starts hidden so the test proves addBanner90 makes it visible.
        slot.setVisibility(View.GONE);
        ads.addBanner90(activity, slot);
        // Checked without idling the looper, so the banner must be added and shown at once, not on
        // load.
        assertTrue(slot.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(View.VISIBLE, slot.getVisibility());
    }

    @Test
    public void loadedNativeAdFillsTheSmallUnifiedLayout() {
        // The blank ad has empty texts and no call to action, which is why that button is expected
        // INVISIBLE below.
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

    /**
     * The prefix tells apart two listeners writing into one list, as in the front and back test.
     */
    private static FaceBookAds.AdsListener recordInto(List<String> events, String prefix) {
        return new FaceBookAds.AdsListener() {
            @Override
            public void onDismissClick() {
                events.add(prefix + "dismiss");
            }

            @Override
            public void notConnectedInternet() {
                events.add(prefix + "offline");
            }

            @Override
            public void onAdLoaded() {
                events.add(prefix + "loaded");
            }

            @Override
            public void onAdClicked(Ad ad) {
                events.add(prefix + "clicked");
            }

            @Override
            public void onAdFailure(AdError adError) {
                events.add(prefix + "failure");
            }
        };
    }

    @Test
    public void interstitialEndsInDismissOrFallsBackToGoogleOnlyInFacebookMode() {
        List<String> events = new ArrayList<>();
        FaceBookAds.AdsListener listener = recordInto(events, "");
        // The blank Facebook interstitial loads, shows and closes, and dismiss is the only event
        // the listener is expected to hear.
        AudienceNetworkStandIn.serveBlankAds(true);
        ads.showInterstitialAd(activity, listener);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("dismiss"), events);

        // Facebook now reports no fill. In the mode the message calls google the failure is passed
        // on, while in facebook mode a Google interstitial is shown instead and ends in dismiss.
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

    @Test
    public void backInterstitialBesideFrontOneEndsBothWithNoDialogLeftAndReportsFailure() {
        List<String> events = new ArrayList<>();
        AudienceNetworkStandIn.serveBlankAds(true);
        // Both interstitials are requested before the looper runs, so their loads are pending
        // together.
        ads.showInterstitialAd(activity, recordInto(events, "front "));
        ads.showBackInterstitialAd(activity, recordInto(events, "back "));
        ShadowLooper.idleMainLooper();
        // Only the back listener hears loaded, and the front ad is dismissed before the back one.
        assertEquals(List.of("back loaded", "front dismiss", "back dismiss"), events);
        // Every dialog shown during the two ads must be closed by now.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }

        AudienceNetworkStandIn.serveBlankAds(false);
        // Set explicitly so the no-fill path of the back interstitial is tested in google mode.
        AdsUtils.ADS_TYPE = "google";
        events.clear();
        ads.showBackInterstitialAd(activity, recordInto(events, "back "));
        ShadowLooper.idleMainLooper();
        assertEquals("google mode: the back failure is reported", List.of("back failure"), events);
    }
}

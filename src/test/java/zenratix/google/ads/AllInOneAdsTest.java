/*
 * Checks AllInOneAds against MobileAdsStandIn and AudienceNetworkStandIn. Banner and native slots
 * get views from the network that AdsUtils.ADS_TYPE names, and nothing is added when adsOnOff is
 * "0". showInter and showBackInter run their callback at once until their stored range is reached,
 * and on that call they wait for the ad. Loads finish only when the main looper is idled.
 */
package zenratix.google.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AudienceNetworkStandIn;
import com.google.android.gms.ads.MobileAdsStandIn;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mivatia.loanguide.AppFlow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AllInOneAdsTest {

    private Activity activity;
    private AllInOneAds ads;
    /**
     * JUnit makes a new test object for each test, so this count starts at 0 in every test.
     */
    private int calls = 0;

    @Before
    public void startApp() {
        activity = AppFlow.startApp().get();
        ads = AllInOneAds.getInstance();
    }

    @Test
    public void slotsGetTheAdOfTheChosenNetwork() {
        MobileAdsStandIn.serveBlankAds(true);
        AudienceNetworkStandIn.serveBlankAds(true);
        LinearLayout banner = new LinearLayout(activity), small = new LinearLayout(activity), big = new LinearLayout(activity);
        assertTrue(ads.loadBanner(activity, banner));
        assertTrue(ads.addNative(activity, small));
        assertTrue(ads.addBigNative(activity, big));
        ShadowLooper.idleMainLooper();
        assertTrue(banner.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertTrue(small.getChildAt(0) instanceof NativeAdView);
        assertTrue(big.getChildAt(0).findViewById(R.id.ad_media) != null);
        assertEquals(View.VISIBLE, big.getVisibility());

        // Padding and capitals are expected to be tolerated, so this value still selects Facebook.
        AdsUtils.ADS_TYPE = " Facebook ";
        LinearLayout fbBanner = new LinearLayout(activity), fbNative = new LinearLayout(activity);
        assertTrue(ads.loadBanner(activity, fbBanner));
        assertTrue(ads.addNative(activity, fbNative));
        ShadowLooper.idleMainLooper();
        assertTrue(fbBanner.getChildAt(0) instanceof com.facebook.ads.AdView);
        assertEquals(1, fbNative.getChildCount());
        assertFalse(fbNative.getChildAt(0) instanceof NativeAdView);
    }

    @Test
    public void slotsAreLeftAloneWhenAdsAreOffAndHiddenWhenOffline() {
        LinearLayout slot = new LinearLayout(activity);
        AdsUtils.adsOnOff = "0";
        assertFalse(ads.loadBanner(activity, slot));
        assertFalse(ads.addNative(activity, slot));
        assertFalse(ads.addBigNative(activity, slot));
        // With ads off the slot's visibility is left as it was, unlike the offline case below.
        assertEquals(View.VISIBLE, slot.getVisibility());

        AdsUtils.adsOnOff = "1";
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Offline, the call is still accepted, and the slot is hidden with no child once the
        // looper runs.
        assertTrue(ads.addBigNative(activity, slot));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());
    }

    @Test
    public void showInterTriesAnAdAtTheStoredRangeThenAtEachNewRange() {
        MobileAdsStandIn.serveBlankAds(true);
        // Range 3 with counter 0: calls one and two run the callback at once, while the third
        // shows an ad and runs it only after the looper is idled.
        AdsUtils.saveAdsIdInPreference("adsInterRange", "3");
        AdsUtils.adsCounter = 0;
        ads.showInter(activity, () -> calls++);
        ads.showInter(activity, () -> calls++);
        assertEquals(2, calls);
        ads.showInter(activity, () -> calls++);
        assertEquals("the third call waits for the ad", 2, calls);
        ShadowLooper.idleMainLooper();
        assertEquals(3, calls);

        // After the ad a new range is saved, and it must lie within adsMin to adsMax.
        int range = Integer.parseInt(AdsUtils.sharedPreferences.getString("adsInterRange", ""));
        assertTrue(range >= AdsUtils.adsMin && range <= AdsUtils.adsMax);
        // range - 1 more calls each run at once, taking calls from 3 to 2 + range, e.g. range 4
        // gives 6; the next call then waits for the ad.
        for (int i = 1; i < range; i++) {
            ads.showInter(activity, () -> calls++);
        }
        assertEquals(2 + range, calls);
        ads.showInter(activity, () -> calls++);
        assertEquals(2 + range, calls);
        ShadowLooper.idleMainLooper();
        assertEquals(3 + range, calls);
    }

    @Test
    public void showBackInterCountsItsOwnRange() {
        MobileAdsStandIn.serveBlankAds(true);
        // A separate preference and counter from showInter: with range 2 the second back call
        // waits for the ad.
        AdsUtils.saveAdsIdInPreference("backAdsInterRange", "2");
        AdsUtils.backAdsCounter = 0;
        ads.showBackInter(activity, () -> calls++);
        assertEquals(1, calls);
        ads.showBackInter(activity, () -> calls++);
        assertEquals(1, calls);
        ShadowLooper.idleMainLooper();
        assertEquals(2, calls);
    }
}

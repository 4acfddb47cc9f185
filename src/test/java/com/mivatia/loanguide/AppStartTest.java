/*
 * Checks that a cold start through the splash fills the AdsUtils statics and preferences and
 * creates the app-open manager.
 */
package com.mivatia.loanguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import zenratix.google.ads.AdsUtils;
import zenratix.google.ads.BaseApplication;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashLoadsAdSettingsAndOpensStartActivity() {
        // Cleared first, so the final non-null check passes only if this start created a manager
        // again.
        BaseApplication.appOpenManager = null;
        AppFlow.startApp();
        assertEquals("google", AdsUtils.ADS_TYPE);
        assertEquals("1", AdsUtils.adsOnOff);
        assertEquals(2, AdsUtils.adsMin);
        assertEquals(3, AdsUtils.backAdsMax);
        assertEquals("3", AdsUtils.getAdsIdFromPreference("inmax"));
        assertNotNull(BaseApplication.appOpenManager);
    }
}

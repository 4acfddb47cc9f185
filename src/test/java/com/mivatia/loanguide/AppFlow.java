/*
 * Drives the app under Robolectric the way taps would, one started intent at a time. startApp runs
 * the splash with background tasks made synchronous and the main looper clock advanced, then
 * builds the activity the splash started. follow and open pop the next intent a screen started and
 * check its target class. They build that screen from the same intent, so its extras arrive as
 * they would in the app.
 */
package com.mivatia.loanguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.facebook.ads.AudienceNetworkStandIn;
import com.google.android.gms.ads.MobileAdsStandIn;
import com.mivatia.loanguide.all_activity.SplashActivity;
import com.mivatia.loanguide.all_activity.StartActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.concurrent.TimeUnit;

/**
 * Opens screens as the app does: from the launcher, then through each intent a screen starts.
 */
public final class AppFlow {

    private AppFlow() {
    }

    /** Launches SplashActivity, waits out its 2 s and GetSmartAdmob, and opens the screen it starts. */
    public static ActivityController<StartActivity> startApp() {
        MobileAdsStandIn.serveBlankAds(false);
        AudienceNetworkStandIn.serveBlankAds(false);
        // AsyncTask work runs inline on the calling thread, so background loading finishes before
        // the clock advances.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the paused main looper by two seconds, running every delayed post that falls
        // due within that span.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return follow(splash, StartActivity.class);
    }

    /** Runs what is pending on the main thread and returns the next intent that was started. */
    public static Intent next(Activity from) {
        ShadowLooper.idleMainLooper();
        return shadowOf(from).getNextStartedActivity();
    }

    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> screen) {
        Intent intent = next(from);
        // Fails the test when the next intent targets another class; if nothing was started, the
        // null intent fails here with NullPointerException.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    public static <T extends Activity> T open(Activity from, Class<T> screen) {
        return follow(from, screen).get();
    }
}

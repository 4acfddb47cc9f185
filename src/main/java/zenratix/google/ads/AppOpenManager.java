/*
 * Shows a full-screen app-open ad when the app returns to the foreground and keeps one ad
 * preloaded between showings. The constructor registers for every activity's lifecycle and starts
 * the first load. The set of started activities separates a return from background, when the set
 * is empty, from moves between the app's own screens. Loading, holding and showing share the
 * appOpenAd field and two flags, so at most one load runs at a time. A shown ad is dropped and
 * replaced once it closes.
 */
package zenratix.google.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.HashSet;
import java.util.Set;

/**
 * Loads an app-open ad with AdsUtils.openAds and shows it when the app comes to the front, that
 * is when one of its activities starts while none of the others is started.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "AppOpenManager";
    private final Application application;
    /**
     * Holds activities between onStart and onStop. When one screen opens another, the new one
     * starts before the old one stops, so the set never empties during in-app navigation.
     */
    private final Set<Activity> startedActivities = new HashSet<>();
    private AppOpenAd appOpenAd;
    private boolean isLoadingAd = false;
    private boolean isShowingAd = false;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    private void fetchAd() {
        // Returns early while an ad is held or a load is in flight, so repeated calls never start
        // a second request.
        if (appOpenAd != null || isLoadingAd) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(application, AdsUtils.openAds, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
                isLoadingAd = false;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                isLoadingAd = false;
                // Nothing retries right away after a failed load; the next foreground start calls
                // fetchAd again through showAdIfAvailable.
                Log.e(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
            }
        });
    }

    private void showAdIfAvailable(Activity activity) {
        // With no ad ready, this foreground start shows nothing and only requests one, so the
        // earliest an ad can appear is a later return.
        if (isShowingAd || appOpenAd == null) {
            fetchAd();
            return;
        }
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                isShowingAd = true;
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // A shown app-open ad is not reused, so the reference is dropped and a new load
                // begins for the next return.
                appOpenAd = null;
                isShowingAd = false;
                fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // A failed show takes the dismissal path: it clears the ad and the flag and
                // fetches a fresh ad.
                onAdDismissedFullScreenContent();
            }
        });
        appOpenAd.show(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Checked before this activity is added, so an empty set means no other activity of the
        // app is started.
        if (startedActivities.isEmpty()) {
            showAdIfAvailable(activity);
        }
        startedActivities.add(activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        startedActivities.remove(activity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}

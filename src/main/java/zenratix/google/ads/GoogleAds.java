/*
 * Places Google Mobile Ads units into screens through one lazily built shared instance. Banner and
 * native calls load asynchronously into a LinearLayout the caller provides. On success they
 * replace its children, and on failure they hide it, so a screen can hand over a placeholder and
 * leave it. The interstitial calls load a fresh ad on every call and run the caller's listener
 * exactly once afterwards, so navigation waits for the ad or its failure. Every unit id is read
 * from the static AdsUtils fields, which must be filled before any call here.
 */
package zenratix.google.ads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Singleton that loads Google Mobile Ads banners, native ads and interstitials with the Google ids
 * in AdsUtils.
 */
public class GoogleAds {

    private static GoogleAds instance;

    public static GoogleAds getInstance() {
        // The lock is taken only while no instance exists yet, and the second check stops two
        // racing threads from both creating one.
        if (instance == null) {
            synchronized (GoogleAds.class) {
                if (instance == null) {
                    instance = new GoogleAds();
                }
            }
        }
        return instance;
    }

    /**
     * The banner replaces what the layout held; a failed load leaves the layout GONE.
     */
    public void admobBanner(Context context, LinearLayout adLayout) {
        // A new AdView is built on each call, and the unit id is read at this moment, so a
        // bannerId changed later does not reach a banner already built.
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AdsUtils.bannerId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                adLayout.setVisibility(View.GONE);
            }
        });
        // Clearing first means a second call on the same layout swaps the banner instead of
        // stacking another one.
        adLayout.removeAllViews();
        adLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void addNativeView(Activity activity, LinearLayout adLayout) {
        // The small and big native views differ only in ad unit id and in the layout each ad is
        // inflated into.
        loadNative(activity, adLayout, AdsUtils.nativeId, R.layout.small_ad_unified);
    }

    public void addBigNativeView(Activity activity, LinearLayout adLayout) {
        loadNative(activity, adLayout, AdsUtils.bigNativeId, R.layout.big_ad_unified);
    }

    /**
     * A loaded ad replaces what the layout held; a failed load leaves the layout GONE.
     */
    private void loadNative(Activity activity, LinearLayout adLayout, String adUnitId, int layoutId) {
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(nativeAd -> {
                    // Inflated with attachToRoot false, so the view can be filled and registered
                    // before it replaces the layout's children.
                    NativeAdView adView = (NativeAdView) LayoutInflater.from(activity).inflate(layoutId, adLayout, false);
                    TextView headline = adView.findViewById(R.id.ad_headline);
                    TextView body = adView.findViewById(R.id.ad_body);
                    Button callToAction = adView.findViewById(R.id.ad_call_to_action);
                    MediaView mediaView = adView.findViewById(R.id.ad_media);
                    headline.setText(nativeAd.getHeadline());
                    body.setText(nativeAd.getBody());
                    callToAction.setText(nativeAd.getCallToAction());
                    adView.setHeadlineView(headline);
                    adView.setBodyView(body);
                    adView.setCallToActionView(callToAction);
                    // Only the media view is optional. The headline, body and call-to-action views
                    // are used without a null check, so both layouts must contain those ids.
                    if (mediaView != null) {
                        adView.setMediaView(mediaView);
                    }
                    // The asset views are registered on the NativeAdView before setNativeAd binds
                    // the ad to them.
                    adView.setNativeAd(nativeAd);
                    adLayout.removeAllViews();
                    adLayout.addView(adView);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        adLayout.setVisibility(View.GONE);
                    }
                })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    public void showCounterInterstitialAd(Activity activity, RandomAdListener listener) {
        // The method reference adapts the listener's onClick to a Runnable, so both interstitial
        // kinds share one loading path.
        showInterstitial(activity, AdsUtils.interstitialId, listener::onClick);
    }

    public void showBackCounterInterstitialAd(Activity activity, RandomBackAdListener listener) {
        showInterstitial(activity, AdsUtils.backInterstitialId, listener::onClick);
    }

    /**
     * Loads and shows one interstitial; next runs once it is dismissed, or fails to load or show.
     */
    private void showInterstitial(Activity activity, String adUnitId, Runnable next) {
        // Nothing is cached: each call requests, waits for and shows a new interstitial, then
        // keeps no reference to it.
        InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Dismissal, a failed show and a failed load each call next exactly once,
                        // so the caller's navigation always continues.
                        next.run();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        next.run();
                    }
                });
                interstitialAd.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                next.run();
            }
        });
    }
}

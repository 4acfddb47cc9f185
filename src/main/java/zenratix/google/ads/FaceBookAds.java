/*
 * Wraps the Facebook Audience Network SDK in one lazily created shared object that loads banners,
 * interstitials and native ads into layouts or activities supplied by the caller. Each load starts
 * with an SDK listener. On error, when AdsUtils.ADS_TYPE is "facebook", most loaders pass the same
 * layout or activity to the matching GoogleAds method instead. Each of the two interstitial paths
 * keeps its own busy flag, so a second request is ignored until the first one ends. A single
 * loading dialog, kept in a shared field, is shown before each interstitial load and closed by
 * that load's callbacks.
 */
package zenratix.google.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class FaceBookAds {
    public static final String TAG = "FaceBookAds";

    /**
     * Root view inflated by inflateAd, replaced on every inflate. The banner methods declare
     * locals with the same name, so they never touch this field.
     */
    private LinearLayout adView;
    private InterstitialAd interstitialAd;
    /**
     * The loading dialog used by showLoading and hideLoading. It is null until the first
     * showLoading, and afterwards it always refers to the most recently created dialog.
     */
    Dialog dialog;
    private NativeAd nativeAd;
    /**
     * Assigned only by showBackInterstitialAd. Its listener callbacks use the method parameter of
     * the same name, which hides this field inside that method.
     */
    AdsListener adsListener;
    public static FaceBookAds instance;

    private FaceBookAds() {
    }

    /**
     * Returns true only when there is an active network whose type is Wi-Fi or mobile. No active
     * network, or an active network of any other type, yields false.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Double-checked lazy creation. Because the constructor is private, this method is the only
     * way to get an instance.
     */
    public static FaceBookAds getInstance() {
        if (instance == null) {
            synchronized (FaceBookAds.class) {
                if (instance == null) {
                    instance = new FaceBookAds();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing when offline, and the layout stays as it was. The AdView is attached right
     * after loadAd starts, so the layout becomes visible before the ad arrives. The regex match is
     * against the whole trimmed, lower-cased string, so " Facebook " matches but "facebook2" does
     * not. On a match, an error hands the same layout to GoogleAds.admobBanner.
     */
    public void addBanner(final Context context, final LinearLayout adLayout) {
        if (isNetworkConnected(context)) {
            AdView adView = new AdView(context, AdsUtils.bannerIdFB, AdSize.BANNER_HEIGHT_50);
            com.facebook.ads.AdListener adListener = new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    if (AdsUtils.ADS_TYPE.trim().toLowerCase().matches("facebook")) {
                        GoogleAds.getInstance().admobBanner(context, adLayout);
                    }
                }

                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            AdView.AdViewLoadConfig loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener).build();
            adView.loadAd(loadAdConfig);
            // Clearing the layout first makes a repeated call replace the earlier banner instead
            // of stacking banners.
            adLayout.removeAllViews();
            adLayout.addView(adView);
            adLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flow as addBanner but with a 90-dp-high banner and no listener, so a failed load leaves
     * the empty AdView in place with no Google fallback.
     */
    public void addBanner90(final Context context, final LinearLayout adLayout) {
        if (isNetworkConnected(context)) {
            AdView adView = new AdView(context, AdsUtils.bannerIdFB, AdSize.BANNER_HEIGHT_90);
            adView.loadAd();
            adLayout.removeAllViews();
            adLayout.addView(adView);
            adLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike the back interstitial, this method does no network check. Order: flag and dialog,
     * then load; onAdLoaded shows the ad and onInterstitialDismissed cleans up. The dismissal path
     * calls adsListener directly, so that callback needs a non-null listener.
     */
    public void showInterstitialAd(final Activity context, final AdsListener adsListener) {

        if (isShowingInterstitialAd) {
            return;
        }
        // Set before any asynchronous work, so a second call made while this load is pending
        // returns at the guard above.
        isShowingInterstitialAd = true;
        // Not cancelable, so the user cannot close it before a callback hides it.
        showLoading(context, false);
        Log.e(TAG, "showInterstitialAd: AdsUtils.interstitialId: " + AdsUtils.interstitialIdFB);

        // The listener reads this field rather than a local. The back interstitial keeps its ad in
        // a local, so only this method replaces the field.
        interstitialAd = new InterstitialAd(context, AdsUtils.interstitialIdFB);

        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                hideLoading();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                interstitialAd.destroy();

                // Cleared after destroy so that no later code path can show or reuse a destroyed
                // ad.
                interstitialAd = null;

                adsListener.onDismissClick();

                hideLoading();

                isShowingInterstitialAd = false;
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                hideLoading();

                // In Facebook-primary mode the failure becomes a Google counter interstitial, and
                // its completion is forwarded as onDismissClick, so the caller sees a dismissal
                // and not a failure.
                if (AdsUtils.ADS_TYPE.trim().equalsIgnoreCase("facebook")) {
                    GoogleAds.getInstance().showCounterInterstitialAd(context, () -> {
                        if (adsListener != null) {
                            adsListener.onDismissClick();
                        }
                    });
                } else {
                    hideLoading();
                    if (adsListener != null) {
                        adsListener.onAdFailure(adError);
                    }
                }

                // Cleared on both branches, after the caller has been notified.
                isShowingInterstitialAd = false;
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad

                hideLoading();

                // The ad is shown only if the field still holds it and it is loaded and not
                // invalidated. Otherwise the flag is cleared so that a new request can run; no
                // caller callback fires in that case.
                if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated()) {
                    interstitialAd.show();
                } else {
                    isShowingInterstitialAd = false;
                }

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // CacheFlag.VIDEO asks the SDK to fetch video assets as part of the load.
        InterstitialAd.InterstitialLoadAdConfig interstitialAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).withCacheFlags(EnumSet.of(CacheFlag.VIDEO)).build();

        interstitialAd.loadAd(interstitialAdConfig);
    }

    /**
     * True from the start of showInterstitialAd until dismissal, error or an unshowable load.
     */
    private boolean isShowingInterstitialAd = false;

    /**
     * Checks connectivity before loading, keeps its ad in a local variable so it cannot disturb
     * the other interstitial, and additionally reports onAdLoaded and onAdClicked to the caller.
     */
    public void showBackInterstitialAd(final Activity context, final AdsListener adsListener) {
        if (isShowingBackInterstitialAd) {
            return;
        }

        isShowingBackInterstitialAd = true;

        showLoading(context, false);

        this.adsListener = adsListener;

        boolean isShow;

        // When offline, the dialog is closed and the flag is reset before notConnectedInternet, so
        // the caller may retry from inside that callback.
        if (isNetworkConnected(context)) {
            isShow = true;
        } else {
            isShow = false;
            hideLoading();
            isShowingBackInterstitialAd = false;
            adsListener.notConnectedInternet();
        }
        if (isShow) {
            // Final local, so the anonymous listener below can capture it and call show on it.
            final InterstitialAd backInterstitialAd = new InterstitialAd(context, AdsUtils.backInterstitialIdFB);

            // Create listeners for the Interstitial Ad
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback
                    adsListener.onDismissClick();
                    hideLoading();

                    isShowingBackInterstitialAd = false;
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback
                    hideLoading();

                    // An error leads to a Google back interstitial only in Facebook-primary mode.
                    // In other modes, the caller gets onAdFailure.
                    if (AdsUtils.ADS_TYPE.trim().equalsIgnoreCase("facebook")) {
                        // The method reference reads adsListener when this line runs, and the
                        // Google ad later invokes onDismissClick on that listener.
                        GoogleAds.getInstance().showBackCounterInterstitialAd(context, adsListener::onDismissClick);
                    } else {
                        adsListener.onAdFailure(adError);
                    }

                    isShowingBackInterstitialAd = false;
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    // Show the ad
                    backInterstitialAd.show();
                    // Reported after show is requested, so the caller learns of the load while the
                    // ad is going up.
                    adsListener.onAdLoaded();
                    hideLoading();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                    adsListener.onAdClicked(ad);
                    // A click can happen while the ad is displayed, so the dialog is hidden here
                    // as well in case it is still open.
                    hideLoading();
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };

            // No cache flags here, unlike the other interstitial's config.
            backInterstitialAd.loadAd(backInterstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        }
    }

    // Load the new native ads
    public void loadBigNativeAd(final Activity activity, final LinearLayout nativeAdLayout) {

        // No network check and no busy flag, so each call starts a new request. On load, the SDK's
        // template view replaces the layout's children. On error in Facebook-primary mode,
        // GoogleAds.addBigNativeView gets the same layout.
        final NativeAd nativeAd_FB = new NativeAd(activity, AdsUtils.bigNativeIdFB);

        // Create listeners for the Native Ad
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                if (AdsUtils.ADS_TYPE.trim().toLowerCase().matches("facebook")) {
                    GoogleAds.getInstance().addBigNativeView(activity, nativeAdLayout);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Inflate Native Ad into Container
                View adView = NativeAdView.render(activity, nativeAd_FB);
                // The layout is made visible only once an ad has loaded, then its children are
                // replaced by the rendered view.
                nativeAdLayout.setVisibility(View.VISIBLE);
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
            }
        };

        // Request an ad
        nativeAd_FB.loadAd(nativeAd_FB.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    // Load the new native ads
    public void loadSmallNativeAd(final Activity activity, final LinearLayout nativeAdLayout) {

        // Loads a native banner with nativeIdFB and renders it with the 120-dp-high template. On
        // error in Facebook-primary mode, GoogleAds.addNativeView takes over the layout.
        final NativeBannerAd nativeAd_Banner_FB = new NativeBannerAd(activity, AdsUtils.nativeIdFB);

        // Create listeners for the Native Ad
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e(TAG, "onMediaDownloaded: ");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(TAG, "onError: " + adError.getErrorMessage());
                if (AdsUtils.ADS_TYPE.trim().toLowerCase().matches("facebook")) {
                    GoogleAds.getInstance().addNativeView(activity, nativeAdLayout);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e(TAG, "onAdLoaded: ");
                // Inflate Native Ad into Container
                View adView = NativeBannerAdView.render(activity, nativeAd_Banner_FB, NativeBannerAdView.Type.HEIGHT_120);

                nativeAdLayout.setVisibility(View.VISIBLE);
                nativeAdLayout.removeAllViews();
                nativeAdLayout.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.e(TAG, "onAdClicked: ");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.e(TAG, "onLoggingImpression: ");
            }
        };


        // Request an ad
        nativeAd_Banner_FB.loadAd(nativeAd_Banner_FB.buildLoadAdConfig().withAdListener(nativeAdListener).build());
    }

    /**
     * Separate from isShowingInterstitialAd, so a front request and a back request can be pending
     * at the same time.
     */
    private boolean isShowingBackInterstitialAd = false;

    /**
     * Callbacks to the caller. onDismissClick follows a dismissal or a fallback.
     * notConnectedInternet, onAdLoaded and onAdClicked come only from the back interstitial.
     * onAdFailure comes from either interstitial outside Facebook-primary mode.
     */
    public interface AdsListener {

        void onDismissClick();

        void notConnectedInternet();

        void onAdLoaded();

        void onAdClicked(Ad ad);

        void onAdFailure(AdError adError);
    }

    /**
     * Overload for a NativeAdLayout container. It keeps the ad in the nativeAd field and builds a
     * custom view through inflateAd, not an SDK template. Errors are only logged; there is no
     * fallback.
     */
    public void loadBigNativeAd(final Activity activity, final NativeAdLayout nativeAdLayout) {
        Log.e(TAG, "loadNativeAd: AdsUtils.nativeId: " + AdsUtils.nativeId);
        // Instantiate a NativeAd object.
        nativeAd = new NativeAd(activity, "YOUR_PLACEMENT_ID");

        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets.
                Log.e(TAG, "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e(TAG, "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d(TAG, "Native ad is loaded and ready to be displayed!");
                inflateAd(activity, nativeAd, nativeAdLayout);
                nativeAdLayout.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d(TAG, "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d(TAG, "Native ad impression logged!");
            }
        };

        // Request an ad
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());


    }

    /**
     * Builds the native ad UI from R.layout.fb_ad_small_unified and binds it to the ad object. The
     * inflated root is stored in the adView field.
     */
    private void inflateAd(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {

        // Unregister last ad
        nativeAd.unregisterView();

        // Inflated with attachToRoot false, so that removeAllViews below clears the old content
        // before the new root is added.
        LayoutInflater inflater = LayoutInflater.from(context);
        // Add the Ad view into the ad container.
        adView = (LinearLayout) inflater.inflate(
                R.layout.fb_ad_small_unified,
                nativeAdLayout,
                false);

        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);

        // Add the AdOptionsView
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);


        // Cleared first and inserted at index 0, so repeated inflates leave exactly one options
        // view at the front of the container.
        AdOptionsView adOptionsView = new AdOptionsView(context, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are passed as clickable; media and icon go
        // to registerViewForInteraction as separate arguments.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    /**
     * Each call closes the dialog still showing, then creates a new one and stores it in the
     * shared field. hideLoading acts only on the most recent one.
     */
    public void showLoading(Activity activity, boolean cancelable) {

        hideLoading();
        dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Android requires window features to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.setCancelable(cancelable);
        // The dialog is freshly created, so the isShowing check always passes here; the real guard
        // is not showing on an activity that is finishing.
        if (!dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Does nothing when no dialog exists or it is already closed, so callbacks that call it more
     * than once have no extra effect.
     */
    public void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }
}

/*
 * Routes every ad request through one shared object that picks the ad network from
 * AdsUtils.ADS_TYPE, Google or Facebook, and checks the global on/off flags. Banner, small native
 * and big native requests hide their container, then reveal it and hand it to the chosen network
 * only when the device is online. Interstitials are rationed by request counters kept in AdsUtils
 * and compared with ranges read from shared preferences. The caller's callback carries the
 * navigation and runs either at once or after the ad path ends. A single dialog field is shared by
 * showLoading and hideLoading.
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
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

public class AllInOneAds {

    private static AllInOneAds instance;
    String TAG = "AllInOneAds";
    Dialog dialog;

    /**
     * Double-checked creation under a class lock. setAdsIdFromPreferences runs only on calls that
     * found no instance at the outer check, so ad ids are normally read once, at first use.
     */
    public static AllInOneAds getInstance() {
        if (instance == null) {
            synchronized (AllInOneAds.class) {
                if (instance == null) {
                    instance = new AllInOneAds();
                }
                GetSmartAdmob.setAdsIdFromPreferences();
            }
        }
        return instance;
    }

    /**
     * Returns false only when adsOnOff is "0", and then leaves the container untouched. Otherwise
     * it returns true even when offline or when ADS_TYPE names neither network; in those cases the
     * container stays hidden. ADS_TYPE is trimmed and lowercased, so " Google " selects Google,
     * while "googleads" fails the whole-string match and selects nothing.
     */
    public boolean loadBanner(Activity activity, LinearLayout adLayout) {
        if (AdsUtils.adsOnOff.equals("0")) {
            return false;
        }
        adLayout.setVisibility(View.GONE);
        if (checkConnection(activity)) {
            Log.e("TAG", "lodaBanner: "+AdsUtils.ADS_TYPE );
            if (AdsUtils.ADS_TYPE.trim().toLowerCase().matches("google")) {
                adLayout.setVisibility(View.VISIBLE);
                GoogleAds.getInstance().admobBanner(activity, adLayout);
            } else if (AdsUtils.ADS_TYPE.trim().toLowerCase().matches("facebook")) {
                adLayout.setVisibility(View.VISIBLE);
                FaceBookAds.getInstance().addBanner(activity, adLayout);
            }
        }
        return true;
    }

    /**
     * Same gating as loadBanner, using each network's small native layout.
     */
    public Boolean addNative(Activity activity, LinearLayout adLayout) {
        if (AdsUtils.adsOnOff.equals("0")) {
            return false;
        }
        adLayout.setVisibility(View.GONE);
        Log.e("TAG", "addNative: "+AdsUtils.ADS_TYPE );
        if (checkConnection(activity)) {
            if (AdsUtils.ADS_TYPE.trim().toLowerCase().matches("google")) {
                adLayout.setVisibility(View.VISIBLE);
                GoogleAds.getInstance().addNativeView(activity, adLayout);
            } else if (AdsUtils.ADS_TYPE.trim().toLowerCase().matches("facebook")) {
                adLayout.setVisibility(View.VISIBLE);
                FaceBookAds.getInstance().loadSmallNativeAd(activity, adLayout);
            }
        }
        return true;
    }

    /**
     * Same gating again, using each network's big native layout.
     */
    public Boolean addBigNative(Activity activity, LinearLayout adLayout) {
        if (AdsUtils.adsOnOff.equals("0")) {
            return false;
        }
        adLayout.setVisibility(View.GONE);
        Log.e("TAG", "addNative: "+AdsUtils.ADS_TYPE );
        if (checkConnection(activity)) {
            if (AdsUtils.ADS_TYPE.trim().toLowerCase().matches("google")) {
                adLayout.setVisibility(View.VISIBLE);
                GoogleAds.getInstance().addBigNativeView(activity, adLayout);
            } else if (AdsUtils.ADS_TYPE.trim().toLowerCase().matches("facebook")) {
                adLayout.setVisibility(View.VISIBLE);
                FaceBookAds.getInstance().loadBigNativeAd(activity, adLayout);
            }
        }
        return true;
    }

    /**
     * Counts interstitial requests and shows an ad only on the call where the counter equals the
     * stored range. With adsInterRange "3" and adsCounter 2, this call raises the counter to 3,
     * regenerates the range and tries an ad; with the counter at 0 it becomes 1 and the callback
     * runs at once. The preference must hold an integer string, or parseInt throws.
     */
    public void showInter(final Activity activity, final AllInOneAdsInterface allInOneAdsInterface) {
        if (AdsUtils.sharedPreferences != null) {

            int adsInterRange = Integer.parseInt(AdsUtils.sharedPreferences.getString("adsInterRange", "0"));
            AdsUtils.adsCounter = AdsUtils.adsCounter + 1;
            if (AdsUtils.adsCounter > adsInterRange) {
                // A counter past the range triggers regeneration, but the equality test below
                // still compares against the local value read above.
                AdsUtils.generateRandomAdsRange();
            }
            if (AdsUtils.adsCounter == adsInterRange) {
                AdsUtils.generateRandomAdsRange();
                if (checkConnection(activity)) {
                    if (AdsUtils.adsOnOff.equals("1")) {
                        if (AdsUtils.ADS_TYPE.trim().toLowerCase().matches("google")) {
                            GoogleAds.getInstance().showCounterInterstitialAd(activity, new RandomAdListener() {
                                @Override
                                public void onClick() {
                                    allInOneAdsInterface.onClick();
                                }
                            });
                        } else if (AdsUtils.ADS_TYPE.trim().toLowerCase().matches("facebook")) {
                            // On the Facebook path the callback runs on no connection, on failure
                            // or on dismissal; onAdLoaded and onAdClicked leave it waiting for one
                            // of those.
                            FaceBookAds.getInstance().showInterstitialAd(activity, new FaceBookAds.AdsListener() {
                                @Override
                                public void onAdLoaded() {

                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void notConnectedInternet() {
                                    allInOneAdsInterface.onClick();
                                }

                                @Override
                                public void onAdFailure(AdError adError) {
                                    allInOneAdsInterface.onClick();
                                }

                                @Override
                                public void onDismissClick() {
                                    allInOneAdsInterface.onClick();
                                }
                            });
                        } else {
                            allInOneAdsInterface.onClick();
                        }
                    } else {
                        allInOneAdsInterface.onClick();
                    }
                } else {
                    // Offline, or not this call's turn: navigation continues at once and any open
                    // loading dialog is closed.
                    allInOneAdsInterface.onClick();
                    hideLoading();
                }
            } else {
                allInOneAdsInterface.onClick();
                hideLoading();
            }
        } else {
            // With preferences not ready, AdsUtils.getInstance is called with the activity and
            // navigation continues without counting this request.
            AdsUtils.getInstance(activity);
            allInOneAdsInterface.onClick();
        }
    }


    /**
     * Same counter scheme as showInter, but with backAdsInterRange, backAdsCounter and the
     * backAdsOnOff flag, so back-press ads are rationed apart from forward ones.
     */
    public void showBackInter(final Activity activity, final AllInOneAdsInterface allInOneAdsInterface) {
        if (AdsUtils.sharedPreferences != null) {

            int backAdsInterRange = Integer.parseInt(AdsUtils.sharedPreferences.getString("backAdsInterRange", "0"));
            AdsUtils.backAdsCounter = AdsUtils.backAdsCounter + 1;
            if (AdsUtils.backAdsCounter > backAdsInterRange) {
                AdsUtils.generateBackRandomAdsRange();
            }
            if (AdsUtils.backAdsCounter == backAdsInterRange) {
                AdsUtils.generateBackRandomAdsRange();
                if (checkConnection(activity)) {
                    if (AdsUtils.backAdsOnOff.equals("1")) {
                        if (AdsUtils.ADS_TYPE.trim().toLowerCase().matches("google")) {
                            GoogleAds.getInstance().showBackCounterInterstitialAd(activity, new RandomBackAdListener() {
                                @Override
                                public void onClick() {
                                    allInOneAdsInterface.onClick();
                                }
                            });
                        } else if (AdsUtils.ADS_TYPE.trim().toLowerCase().matches("facebook")) {
                            // Unlike the listener in showInter, notConnectedInternet does nothing
                            // here; only onAdFailure and onDismissClick continue.
                            FaceBookAds.getInstance().showBackInterstitialAd(activity, new FaceBookAds.AdsListener() {
                                @Override
                                public void onAdLoaded() {

                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void notConnectedInternet() {

                                }

                                @Override
                                public void onAdFailure(AdError adError) {
                                    allInOneAdsInterface.onClick();
                                }

                                @Override
                                public void onDismissClick() {
                                    allInOneAdsInterface.onClick();
                                }
                            });
                        } else {
                            allInOneAdsInterface.onClick();
                        }
                    } else {
                        allInOneAdsInterface.onClick();
                    }
                } else {
                    // Here the dialog is hidden before the callback runs, the reverse of the order
                    // in showInter.
                    hideLoading();
                    allInOneAdsInterface.onClick();
                }
            } else {
                hideLoading();
                allInOneAdsInterface.onClick();
            }
        } else {
            AdsUtils.getInstance(activity);
            allInOneAdsInterface.onClick();
        }
    }

    /**
     * True only when an active network exists and is Wi-Fi or mobile; any other type, such as
     * ethernet, counts as offline.
     */
    public boolean checkConnection(Context context) {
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
     * The continuation a caller passes in; the ad methods call onClick when the caller should
     * proceed.
     */
    public interface AllInOneAdsInterface {
        void onClick();
    }

    /**
     * Each call builds a new Dialog and overwrites the shared field, so hideLoading can close only
     * the most recent one. It is shown only while the activity is not finishing.
     */
    public void showLoading(Activity activity, boolean cancelable) {
        dialog = new Dialog(activity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.loading_dialog);
        dialog.setCancelable(cancelable);
        if (!dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Does nothing when no dialog was ever created or the last one is already closed.
     */
    public void hideLoading() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.cancel();
            }
        }
    }

}

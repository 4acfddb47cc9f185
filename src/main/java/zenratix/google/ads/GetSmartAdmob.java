/*
 * Copies ad unit IDs, on/off switches and interval bounds from app resources into the static
 * AdsUtils fields on a background thread, and passes each value to AdsUtils.saveAdsIdInPreference
 * under a short key. onPostExecute then reloads every field from those keys on the UI thread,
 * applies the Google-mode switches, and calls SmartListener.onComplete. Callers run the task with
 * execute() and continue from onComplete.
 */
package zenratix.google.ads;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * The Boolean result is always false and is only passed on to super.onPostExecute.
 */
public class GetSmartAdmob extends AsyncTask<Void, Void, Boolean> {

    Activity activity;
    private SmartListener listener;

    public GetSmartAdmob(Activity activity, SmartListener listener)
    {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // These assignments are temporary: setAdsIdFromPreferences overwrites every one of them in
        // onPostExecute.
        AdsUtils.ADS_TYPE = activity.getString(R.string.ads_type);
        AdsUtils.bannerId = activity.getString(R.string.bannerId);
        AdsUtils.bannerIdFB =  activity.getString(R.string.bannerIdFB);
        AdsUtils.nativeId = activity.getString(R.string.nativeId);
        AdsUtils.nativeIdFB = activity.getString(R.string.nativeIdFB);
        AdsUtils.bigNativeId = activity.getString(R.string.bigNativeId);
        AdsUtils.bigNativeIdFB = activity.getString(R.string.bigNativeIdFB);
        AdsUtils.interstitialId = activity.getString(R.string.interstitialId);
        AdsUtils.interstitialIdFB = activity.getString(R.string.interstitialIdFB);
        AdsUtils.backInterstitialId = activity.getString(R.string.backInterstitialId);
        AdsUtils.backInterstitialIdFB = activity.getString(R.string.backInterstitialIdFB);
        AdsUtils.openAds = activity.getString(R.string.openAds);
        AdsUtils.adsOnOff = activity.getString(R.string.adsOnOff);
        AdsUtils.backAdsOnOff = activity.getString(R.string.backAdsOnOff);
        AdsUtils.adsMin = activity.getResources().getInteger(R.integer.adsMin);
        AdsUtils.adsMax = activity.getResources().getInteger(R.integer.adsMax);
        AdsUtils.backAdsMin = activity.getResources().getInteger(R.integer.backAdsMin);
        AdsUtils.backAdsMax = activity.getResources().getInteger(R.integer.backAdsMax);


        // Each key must match the one read in setAdsIdFromPreferences; renaming a key on only one
        // side breaks the round trip for that value.
        AdsUtils.saveAdsIdInPreference("inadstype", activity.getString(R.string.ads_type));
        AdsUtils.saveAdsIdInPreference("openads", activity.getString(R.string.openAds));
        AdsUtils.saveAdsIdInPreference("bannerid", activity.getString(R.string.bannerId));
        AdsUtils.saveAdsIdInPreference("banneridfb", activity.getString(R.string.bannerIdFB));
        AdsUtils.saveAdsIdInPreference("nativeid", activity.getString(R.string.nativeId));
        AdsUtils.saveAdsIdInPreference("nativeidfb", activity.getString(R.string.nativeIdFB));
        AdsUtils.saveAdsIdInPreference("bignativeid",activity.getString( R.string.bigNativeId));
        AdsUtils.saveAdsIdInPreference("bignativeidfb",activity.getString( R.string.bigNativeIdFB));
        AdsUtils.saveAdsIdInPreference("interid",activity.getString( R.string.interstitialId));
        AdsUtils.saveAdsIdInPreference("interidfb",activity.getString( R.string.interstitialIdFB));
        AdsUtils.saveAdsIdInPreference("backinterid",activity.getString( R.string.backInterstitialId));
        AdsUtils.saveAdsIdInPreference("backinteridfb",activity.getString( R.string.backInterstitialIdFB));
        AdsUtils.saveAdsIdInPreference("inads", activity.getString(R.string.adsOnOff));
        AdsUtils.saveAdsIdInPreference("backads", activity.getString(R.string.backAdsOnOff));
        // Integers are saved as decimal strings, for example 3 becomes "3", and are parsed back
        // with Integer.parseInt.
        AdsUtils.saveAdsIdInPreference("inmin", String.valueOf(activity.getResources().getInteger(R.integer.adsMin)));
        AdsUtils.saveAdsIdInPreference("inmax", String.valueOf(activity.getResources().getInteger(R.integer.adsMax)));
        AdsUtils.saveAdsIdInPreference("backmin", String.valueOf(activity.getResources().getInteger(R.integer.backAdsMin)));
        AdsUtils.saveAdsIdInPreference("backmax", String.valueOf(activity.getResources().getInteger(R.integer.backAdsMax)));

        return false;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {

        // Runs on the UI thread after all the saves in doInBackground have finished.
        setAdsIdFromPreferences();
        // AllInOneAds' one-time read from preferences happens here, so it cannot undo the switch below.
        AllInOneAds.getInstance();

        // Google mode only. If openAds is null, empty or "0", or adsOnOff is "0", both switches
        // are forced to "0". Example: openAds "1", adsOnOff "0" gives adsOnOff "0", backAdsOnOff
        // "0" and no AppOpenManager. Otherwise an AppOpenManager is created.
        if (AdsUtils.ADS_TYPE.trim().toLowerCase().matches("google")) {
            if (AdsUtils.openAds == null || AdsUtils.openAds.isEmpty() || AdsUtils.openAds.equals("0")) {
                AdsUtils.adsOnOff = "0";
                AdsUtils.backAdsOnOff = "0";
            } else if (AdsUtils.adsOnOff .equals("0")) {
                AdsUtils.adsOnOff = "0";
                AdsUtils.backAdsOnOff = "0";
            } else if (BaseApplication.appOpenManager == null) {
                // Guarded by null, so repeated runs of the task create the manager only once.
                BaseApplication.appOpenManager = new AppOpenManager(BaseApplication.getInstance());
            }
        }

        // Called after the switches are applied, so the caller sees their final values.
        listener.onComplete();
        super.onPostExecute(aBoolean);
    }

    public interface SmartListener
    {
        void onComplete();
    }

    /**
     * Refills every AdsUtils field from the stored keys. Integer.parseInt throws
     * NumberFormatException for any of the four numeric values that is not a decimal integer, so
     * those keys must be saved before this is called.
     */
    public static  void setAdsIdFromPreferences()
    {
        AdsUtils.ADS_TYPE = AdsUtils.getAdsIdFromPreference("inadstype");
        AdsUtils.bannerId = AdsUtils.getAdsIdFromPreference("bannerid");
        AdsUtils.bannerIdFB =  AdsUtils.getAdsIdFromPreference("banneridfb");
        AdsUtils.nativeId = AdsUtils.getAdsIdFromPreference("nativeid");
        AdsUtils.nativeIdFB = AdsUtils.getAdsIdFromPreference("nativeidfb");
        AdsUtils.bigNativeId = AdsUtils.getAdsIdFromPreference("bignativeid");
        AdsUtils.bigNativeIdFB = AdsUtils.getAdsIdFromPreference("bignativeidfb");
        AdsUtils.interstitialId = AdsUtils.getAdsIdFromPreference("interid");
        AdsUtils.interstitialIdFB = AdsUtils.getAdsIdFromPreference("interidfb");
        AdsUtils.backInterstitialId = AdsUtils.getAdsIdFromPreference("backinterid");
        AdsUtils.backInterstitialIdFB = AdsUtils.getAdsIdFromPreference("backinteridfb");
        AdsUtils.openAds = AdsUtils.getAdsIdFromPreference("openads");
        AdsUtils.adsOnOff = AdsUtils.getAdsIdFromPreference("inads");
        AdsUtils.backAdsOnOff = AdsUtils.getAdsIdFromPreference("backads");
        AdsUtils.adsMin = Integer.parseInt(AdsUtils.getAdsIdFromPreference("inmin"));
        AdsUtils.adsMax = Integer.parseInt(AdsUtils.getAdsIdFromPreference("inmax"));
        AdsUtils.backAdsMin = Integer.parseInt(AdsUtils.getAdsIdFromPreference("backmin"));
        AdsUtils.backAdsMax = Integer.parseInt(AdsUtils.getAdsIdFromPreference("backmax"));
    }


}

/*
 * Keeps process-wide ad configuration in public static fields and mirrors chosen values into the
 * private preferences file "ads_utils". getInstance must run before any preference read or write,
 * because it is what assigns the shared SharedPreferences field. The two range methods draw a
 * random interstitial spacing from the min and max statics and store it as a string. They also
 * reset the matching counter, so counting starts again from zero.
 */
package zenratix.google.ads;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

/**
 * Ad ids and settings that GetSmartAdmob fills, the preferences they are kept in, and the counters
 * that AllInOneAds uses to space interstitials.
 */
public class AdsUtils {

    public static String ADS_TYPE, bannerId, bannerIdFB, nativeId, nativeIdFB, bigNativeId, bigNativeIdFB,
            interstitialId, interstitialIdFB, backInterstitialId, backInterstitialIdFB, openAds, adsOnOff,
            backAdsOnOff;
    public static int adsMin, adsMax, backAdsMin, backAdsMax;
    public static int adsCounter = 0;
    public static int backAdsCounter = 0;
    public static SharedPreferences sharedPreferences;
    private static AdsUtils instance;

    /**
     * Opens the preferences of the context's application.
     */
    public static AdsUtils getInstance(Context context) {
        if (instance == null) {
            instance = new AdsUtils();
        }
        // The preferences are reopened on every call from the application context, so the static
        // field never keeps a passed activity.
        sharedPreferences = context.getApplicationContext().getSharedPreferences("ads_utils", Context.MODE_PRIVATE);
        return instance;
    }

    public static void saveAdsIdInPreference(String key, String value) {
        // Throws NullPointerException until getInstance has run, because sharedPreferences is
        // still null then; apply writes in the background.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public static String getAdsIdFromPreference(String key) {
        // A key that was never saved comes back as the empty string, not null.
        return sharedPreferences.getString(key, "");
    }

    /**
     * Stores a new range between adsMin and adsMax, both included, and starts the count again.
     */
    public static void generateRandomAdsRange() {
        // nextInt(adsMax - adsMin + 1) yields 0 through adsMax - adsMin, so with adsMin 2 and
        // adsMax 4 the stored value is 2, 3 or 4. Equal bounds always give adsMin. An adsMax below
        // adsMin makes the bound non-positive, and nextInt then throws IllegalArgumentException.
        saveAdsIdInPreference("adsInterRange", String.valueOf(adsMin + new Random().nextInt(adsMax - adsMin + 1)));
        adsCounter = 0;
    }

    public static void generateBackRandomAdsRange() {
        // Same draw over backAdsMin to backAdsMax, kept under its own key and counter so back ads
        // are spaced independently of forward ones.
        saveAdsIdInPreference("backAdsInterRange", String.valueOf(backAdsMin + new Random().nextInt(backAdsMax - backAdsMin + 1)));
        backAdsCounter = 0;
    }
}

/*
 * Starts outside activities for the privacy policy, the store listing and sharing, each from the
 * passed activity. The links are built from the running app's package name, so the same code
 * serves any application id that includes it.
 */
package zenratix.google.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the privacy policy, the app's store page, and a share sheet with the store link.
 */
public class AppUtil {

    /**
     * Store web page prefix; appending the package name gives the listing link used by rateApp's
     * fallback and by the shared text.
     */
    private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    public static void privacyPolicy(Activity activity, String url) {
        // Nothing catches a missing handler here, so when no app can open the URL the
        // ActivityNotFoundException reaches the caller.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Opens the store app, or the store's web page when no store app answers.
     */
    public static void rateApp(Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // Reached only when no app handles the market scheme; the same listing then opens
            // through whichever app handles https.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE + activity.getPackageName())));
        }
    }

    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + ": " + STORE_PAGE + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
    }
}

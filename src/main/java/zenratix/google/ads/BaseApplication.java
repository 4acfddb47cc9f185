/*
 * Application subclass that stores itself in a static field and starts the Google Mobile Ads,
 * Facebook and Audience Network SDKs once per process, before any activity runs. getInstance
 * returns that field, which stays null until onCreate has run. The completion listener is empty,
 * so nothing happens when ad initialization finishes. The FaceBookAds singleton is then obtained
 * at launch.
 */
package zenratix.google.ads;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class BaseApplication extends Application {

    public static final String TAG = "BaseApplication";
    public static InterstitialAd mInterstitialAd;
    public static InterstitialAd mInterstitialAdBack;
    public static AppOpenManager appOpenManager;
    public static BaseApplication instance;

    public static BaseApplication getInstance() {
        synchronized (BaseApplication.class) {
            return instance;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        FacebookSdk.sdkInitialize(this);
        AudienceNetworkAds.initialize(this);
        FaceBookAds.getInstance();
    }
}

/*
 * Shows the splash layout, initializes the ads utilities, then after a 2000 ms delay runs
 * GetSmartAdmob, whose completion callback opens StartActivity.
 */
package com.mivatia.loanguide.all_activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.mivatia.loanguide.R;

import zenratix.google.ads.AdsUtils;
import zenratix.google.ads.GetSmartAdmob;

public class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        SystemConfiguration.setTransparentStatusBar(this, SystemConfiguration.IconColor.ICON_DARK);
        AdsUtils.getInstance(SplashActivity.this);
        // The Handler is created on the thread running onCreate, so the delayed block runs on that
        // thread's looper; the next screen opens only after both the delay and the GetSmartAdmob
        // callback.
        new Handler().postDelayed(() -> {
            GetSmartAdmob getSmartAdmob = new GetSmartAdmob(SplashActivity.this, () -> {
                Intent intent = new Intent(SplashActivity.this, StartActivity.class);
                startActivity(intent);
            });
            getSmartAdmob.execute();
        }, 2000);
    }
}

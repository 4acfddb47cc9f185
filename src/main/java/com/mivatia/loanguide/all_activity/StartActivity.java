/*
 * Main menu screen: loads native and banner ads, wires buttons for start, rate, share and privacy
 * policy, and clears the app cache when the activity is destroyed. Start and back both go through
 * an interstitial call whose callback does the navigation, to loan_type_activity or ExitScreen
 * respectively.
 */
package com.mivatia.loanguide.all_activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivatia.loanguide.R;

import java.io.File;

import zenratix.google.ads.AllInOneAds;
import zenratix.google.ads.AppUtil;
import zenratix.google.ads.ExitScreen;

public class StartActivity extends AppCompatActivity {
    ImageView btnStart,ivShare,ivRate,icPrivacy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        SystemConfiguration.setTransparentStatusBar(this, SystemConfiguration.IconColor.ICON_DARK);
        AllInOneAds.getInstance().addNative(this, findViewById(R.id.nativeLay));
        AllInOneAds.getInstance().loadBanner(this, findViewById(R.id.nativeLay1));
        btnStart=findViewById(R.id.btnStart);
        ivShare=findViewById(R.id.ivShare);
        ivRate=findViewById(R.id.ivRate);
        icPrivacy=findViewById(R.id.ic_privacy);

        icPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppUtil.privacyPolicy(StartActivity.this, getString(R.string.privacy_policy));
            }
        });

        btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AllInOneAds.getInstance().showInter(StartActivity.this, new AllInOneAds.AllInOneAdsInterface() {
                    @Override
                    public void onClick() {
                        startActivity(new Intent(StartActivity.this, loan_type_activity.class));
                    }
                });

            }
        });


        ivRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.rateApp(StartActivity.this);
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.shareApp(StartActivity.this);
            }
        });
    }
    /**
     * super.onBackPressed is not called, so back does not finish this screen here; leaving goes
     * only through the callback that opens ExitScreen.
     */
    @Override
    public void onBackPressed() {
        AllInOneAds.getInstance().showBackInter(this, () -> startActivity(new Intent(StartActivity.this, ExitScreen.class)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including ones caused by configuration changes, and removes the
        // whole cache directory tree.
        deleteCache(this);
    }

    public static void deleteCache(Context context) {
        // The catch-all keeps any exception from the walk, such as from a null directory listing,
        // from escaping onDestroy; it is printed instead.
        try {
            deleteDir(context.getCacheDir());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first so each directory is empty before its own delete, which would fail on a
     * non-empty directory. Returns false at the first child that cannot be deleted, leaving the
     * rest in place; null or missing paths also return false. For cache/a/b.txt it deletes b.txt,
     * then a, then cache itself.
     */
    public static boolean deleteDir(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (String s : children) {
                boolean success = deleteDir(new File(file, s));
                if (!success) {
                    return false;
                }
            }
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }
}

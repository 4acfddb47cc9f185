/*
 * Shows the EPF service menu. Four tappable layouts share one click handler, and that handler
 * works through the interstitial-ad callback of AllInOneAds. The callback records the chosen
 * service in the static servicePosition and then opens EPFServiceDetailsActivity. The details
 * screen reads servicePosition in its onCreate, so the value must be written before startActivity
 * is called.
 */
package com.mivatia.loanguide.all_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.mivatia.loanguide.R;

import zenratix.google.ads.AllInOneAds;

public class EPFServiceActivity extends AppCompatActivity implements View.OnClickListener{

    RelativeLayout registrationLayout, kycLayout, returnsLayout, umangLayout, serviceLayout4, serviceLayout5, serviceLayout6,serviceLayout7,serviceLayout8,serviceLayout9;
    ImageView ivBack;

    /**
     * EPFServiceDetailsActivity reads this value and saves it. It maps registration to 1, KYC to
     * 2, UMANG to 3 and returns to 4. The default 0 means nothing has been chosen and matches no
     * branch on the details screen.
     */
    public static int servicePosition = 0;

    @Override
    public void onClick(View view) {
        // Navigation happens only inside the callback handed to showInter. The tapped view is
        // captured from the outer parameter, so the switch can still tell which layout was pressed
        // when the callback runs.
        AllInOneAds.getInstance().showInter(EPFServiceActivity.this, new AllInOneAds.AllInOneAdsInterface() {
            @Override
            public void onClick() {
                Intent intent;
                switch (view.getId()) {
                    case R.id.bs_Registration:
                        servicePosition = 1;
                        intent = new Intent(EPFServiceActivity.this, EPFServiceDetailsActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.bs_Kyc:
                        servicePosition = 2;
                        intent = new Intent(EPFServiceActivity.this, EPFServiceDetailsActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.bs_Umang:
                        servicePosition = 3;
                        intent = new Intent(EPFServiceActivity.this, EPFServiceDetailsActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.bs_Returns:
                        servicePosition = 4;
                        intent = new Intent(EPFServiceActivity.this, EPFServiceDetailsActivity.class);
                        startActivity(intent);
                        break;
                }

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epfservice);

        ivBack = findViewById(R.id.ivBack);
        AllInOneAds.getInstance().addNative(this,findViewById(R.id.nativeLay));

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Only these four layouts get this activity as their listener. Any id outside the switch
        // would trigger the ad call and nothing else.
        registrationLayout = findViewById(R.id.bs_Registration);
        registrationLayout.setOnClickListener(this);
        kycLayout = findViewById(R.id.bs_Kyc);
        kycLayout.setOnClickListener(this);
        returnsLayout = findViewById(R.id.bs_Returns);
        returnsLayout.setOnClickListener(this);
        umangLayout = findViewById(R.id.bs_Umang);
        umangLayout.setOnClickListener(this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

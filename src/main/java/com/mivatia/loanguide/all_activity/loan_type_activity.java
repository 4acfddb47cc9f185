/*
 * Offers four tiles that each open another screen, with an interstitial ad shown first when the ad
 * counter allows it. Each click passes the navigation to AllInOneAds.showInter as a callback, so
 * startActivity runs only once the ad path has finished or been skipped. Tile 1 opens
 * InstantLoanActivity, tile 3 opens LoanListActivity, and tiles 2 and 4 both open
 * EPFServiceActivity. A native ad and a banner fill two separate containers.
 */
package com.mivatia.loanguide.all_activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.mivatia.loanguide.R;

import zenratix.google.ads.AllInOneAds;

public class loan_type_activity extends AppCompatActivity {

    ImageView ivBack,loan1,loan2,loan3,loan4;

    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_type);

        ivBack = findViewById(R.id.ivBack);
        // The native ad goes to nativeLay and the banner to nativeLay1. Each call hides its own
        // container first and shows it only when the device is online and an ad network is chosen.
        AllInOneAds.getInstance().addNative(this, findViewById(R.id.nativeLay));
        AllInOneAds.getInstance().loadBanner(this, findViewById(R.id.nativeLay1));





        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        loan1 = findViewById(R.id.loan_1);
        loan1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // startActivity sits inside the callback rather than after showInter, so the next
                // screen opens when the ad is dismissed or fails, or at once when no ad is due
                // this time.
                AllInOneAds.getInstance().showInter(loan_type_activity.this, new AllInOneAds.AllInOneAdsInterface() {
                    @Override
                    public void onClick() {
                        startActivity(new Intent(loan_type_activity.this, InstantLoanActivity.class));
                    }
                });
            }
        });
        loan2 = findViewById(R.id.loan_2);
        loan2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllInOneAds.getInstance().showInter(loan_type_activity.this, new AllInOneAds.AllInOneAdsInterface() {
                    @Override
                    public void onClick() {
                        startActivity(new Intent(loan_type_activity.this, EPFServiceActivity.class));
                    }
                });
            }
        });
        loan3 = findViewById(R.id.loan_3);
        loan3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllInOneAds.getInstance().showInter(loan_type_activity.this, new AllInOneAds.AllInOneAdsInterface() {
                    @Override
                    public void onClick() {
                        startActivity(new Intent(loan_type_activity.this, LoanListActivity.class));
                    }
                });
            }
        });
        loan4 = findViewById(R.id.loan_4);
        loan4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AllInOneAds.getInstance().showInter(loan_type_activity.this, new AllInOneAds.AllInOneAdsInterface() {
                    @Override
                    public void onClick() {
                        startActivity(new Intent(loan_type_activity.this, EPFServiceActivity.class));
                    }
                });
            }
        });
    }

    /**
     * Defers to the default behaviour, which finishes this screen and returns to the one below.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}

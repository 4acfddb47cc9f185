/*
 * Lists twelve instant-loan cards and a back image, all handled by this activity's single onClick.
 * The back image returns at once. Any other view first goes through the AllInOneAds interstitial
 * call. In that callback the card id is mapped to a number from 1 to 12, stored in the static
 * loanPosition, and InstantLoanDetails is started. The number is stored before startActivity
 * because it travels only in that static field, not in the intent.
 */
package com.mivatia.loanguide.all_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivatia.loanguide.R;

import zenratix.google.ads.AllInOneAds;

public class InstantLoanActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView loan1Card, loan2Card, loan3Card, loan4Card, loan5Card, loan6Card,loan7Card,loan8Card,loan9Card,loan10Card,loan11Card,loan12Card;
    ImageView ivBack;


    /**
     * This field is public static, so it can be read from other classes. It starts at 0 and keeps
     * the last value while the class stays loaded. Nothing here saves it to instance state.
     */
    public static int loanPosition = 0;

    @Override
    public void onClick(View view) {
        // The back image is matched first, so leaving the screen never waits on the ad call. Every
        // other registered view falls to the default branch.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                // Navigation happens only inside the callback passed to showInter. The view is the
                // captured method parameter, so the inner switch sees the same tapped card when
                // the callback runs.
                AllInOneAds.getInstance().showInter(InstantLoanActivity.this, new AllInOneAds.AllInOneAdsInterface() {
                    @Override
                    public void onClick() {
                        Intent intent;
                        // Each card id maps to its own number, loan1_N to N. For example, tapping
                        // loan1_7 stores 7 and opens InstantLoanDetails. An id not listed here
                        // starts nothing after the ad.
                        switch (view.getId()) {
                            case R.id.loan1_1:
                                loanPosition = 1;
                                intent = new Intent(InstantLoanActivity.this, InstantLoanDetails.class);
                                startActivity(intent);
                                break;
                            case R.id.loan1_2:
                                loanPosition = 2;
                                intent = new Intent(InstantLoanActivity.this, InstantLoanDetails.class);
                                startActivity(intent);
                                break;
                            case R.id.loan1_3:
                                loanPosition = 3;
                                intent = new Intent(InstantLoanActivity.this, InstantLoanDetails.class);
                                startActivity(intent);
                                break;
                            case R.id.loan1_4:
                                loanPosition = 4;
                                intent = new Intent(InstantLoanActivity.this, InstantLoanDetails.class);
                                startActivity(intent);
                                break;
                            case R.id.loan1_5:
                                loanPosition = 5;
                                intent = new Intent(InstantLoanActivity.this, InstantLoanDetails.class);
                                startActivity(intent);
                                break;
                            case R.id.loan1_6:
                                loanPosition = 6;
                                intent = new Intent(InstantLoanActivity.this, InstantLoanDetails.class);
                                startActivity(intent);
                                break;
                            case R.id.loan1_7:
                                loanPosition = 7;
                                intent = new Intent(InstantLoanActivity.this, InstantLoanDetails.class);
                                startActivity(intent);
                                break;
                            case R.id.loan1_8:
                                loanPosition = 8;
                                intent = new Intent(InstantLoanActivity.this, InstantLoanDetails.class);
                                startActivity(intent);
                                break;
                            case R.id.loan1_9:
                                loanPosition = 9;
                                intent = new Intent(InstantLoanActivity.this, InstantLoanDetails.class);
                                startActivity(intent);
                                break;
                            case R.id.loan1_10:
                                loanPosition = 10;
                                intent = new Intent(InstantLoanActivity.this, InstantLoanDetails.class);
                                startActivity(intent);
                                break;
                            case R.id.loan1_11:
                                loanPosition = 11;
                                intent = new Intent(InstantLoanActivity.this, InstantLoanDetails.class);
                                startActivity(intent);
                                break;
                            case R.id.loan1_12:
                                loanPosition = 12;
                                intent = new Intent(InstantLoanActivity.this, InstantLoanDetails.class);
                                startActivity(intent);
                                break;
                        }
                    }
                });

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_loan);
        // The native ad goes in nativeLay and the banner in nativeLay1. The details screens do the
        // reverse and put the banner in nativeLay.
        AllInOneAds.getInstance().addNative(this,findViewById(R.id.nativeLay));
        AllInOneAds.getInstance().loadBanner(this,findViewById(R.id.nativeLay1));

        // The back image shares the cards' listener. Removing the ivBack case from onClick would
        // send back taps through the ad call, where they would match no card.
        ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(this);
        // The twelve cards, loan1_1 to loan1_12, are each registered here. A new card needs both a
        // registration here and a case in the inner switch of onClick; otherwise it will show the
        // ad and open nothing.
        loan1Card = findViewById(R.id.loan1_1);
        loan1Card.setOnClickListener(this);
        loan2Card = findViewById(R.id.loan1_2);
        loan2Card.setOnClickListener(this);
        loan3Card = findViewById(R.id.loan1_3);
        loan3Card.setOnClickListener(this);
        loan4Card = findViewById(R.id.loan1_4);
        loan4Card.setOnClickListener(this);
        loan5Card = findViewById(R.id.loan1_5);
        loan5Card.setOnClickListener(this);
        loan6Card = findViewById(R.id.loan1_6);
        loan6Card.setOnClickListener(this);
        loan7Card = findViewById(R.id.loan1_7);
        loan7Card.setOnClickListener(this);
        loan8Card = findViewById(R.id.loan1_8);
        loan8Card.setOnClickListener(this);
        loan9Card = findViewById(R.id.loan1_9);
        loan9Card.setOnClickListener(this);
        loan10Card = findViewById(R.id.loan1_10);
        loan10Card.setOnClickListener(this);
        loan11Card = findViewById(R.id.loan1_11);
        loan11Card.setOnClickListener(this);
        loan12Card = findViewById(R.id.loan1_12);
        loan12Card.setOnClickListener(this);

    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}

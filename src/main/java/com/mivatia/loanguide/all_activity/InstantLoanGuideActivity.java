/*
 * Shows a menu of twelve guide buttons and opens GuideDetails for the one tapped. A click records
 * a number from 1 to 12 in the public static selectedCategory before starting GuideDetails, so the
 * detail screen learns the choice through that shared field rather than an intent extra. onCreate
 * fills the ad slots, wires back navigation and registers the activity itself as the single click
 * listener for all twelve buttons.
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

public class InstantLoanGuideActivity extends AppCompatActivity implements View.OnClickListener {



    /**
     * Buttons numbered 4 to 15 map to categories 1 to 12 in onClick; the category is the button
     * number minus three.
     */
    RelativeLayout guideButton4, guideButton5, guideButton6, guideButton7, guideButton8, guideButton9, guideButton10
            , guideButton11, guideButton12, guideButton13, guideButton14, guideButton15;

    /**
     * Written just before each GuideDetails launch and left at the last value afterwards. It
     * starts at 0, which no button assigns.
     */
    public static int selectedCategory = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instant_loan_guide);
        // Fills two native ad slots and one banner; these views must exist in the layout set just
        // above.
        AllInOneAds.getInstance().addNative(this,findViewById(R.id.nativeLay));
        AllInOneAds.getInstance().addNative(this,findViewById(R.id.nativeLay1));
        AllInOneAds.getInstance().loadBanner(this,findViewById(R.id.nativeLay2));
        ImageView ivBack = findViewById(R.id.ivBack);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Every id must be present in the layout; a missing one leaves its field null, and the
        // setOnClickListener call below would then throw a NullPointerException.
        guideButton4 = findViewById(R.id.appCompatButton4);
        guideButton5 = findViewById(R.id.appCompatButton5);
        guideButton6 = findViewById(R.id.appCompatButton6);
        guideButton7 = findViewById(R.id.appCompatButton7);
        guideButton8 = findViewById(R.id.appCompatButton8);
        guideButton9 = findViewById(R.id.appCompatButton9);
        guideButton10 = findViewById(R.id.appCompatButton10);
        guideButton11 = findViewById(R.id.appCompatButton11);
        guideButton12 = findViewById(R.id.appCompatButton12);
        guideButton13 = findViewById(R.id.appCompatButton13);
        guideButton14 = findViewById(R.id.appCompatButton14);
        guideButton15 = findViewById(R.id.appCompatButton15);
        // Registering this activity routes every button to onClick below, which tells them apart
        // by view id.
        guideButton4.setOnClickListener(this);
        guideButton5.setOnClickListener(this);
        guideButton6.setOnClickListener(this);
        guideButton7.setOnClickListener(this);
        guideButton8.setOnClickListener(this);
        guideButton9.setOnClickListener(this);
        guideButton10.setOnClickListener(this);
        guideButton11.setOnClickListener(this);
        guideButton12.setOnClickListener(this);
        guideButton13.setOnClickListener(this);
        guideButton14.setOnClickListener(this);
        guideButton15.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {
        Intent intent = null;

        // For example, tapping appCompatButton10 sets selectedCategory to 7 and prepares an intent
        // for GuideDetails.
        switch (view.getId()){
            case R.id.appCompatButton4 :
                selectedCategory = 1;
                 intent = new Intent(this,GuideDetails.class);
                break;

            case R.id.appCompatButton5 :
                selectedCategory = 2;
                 intent = new Intent(this,GuideDetails.class);
                break;

            case R.id.appCompatButton6 :
                selectedCategory = 3;
                 intent  = new Intent(this,GuideDetails.class);
                break;

            case R.id.appCompatButton7 :
                selectedCategory = 4;
                 intent = new Intent(this,GuideDetails.class);
                break;

            case R.id.appCompatButton8 :
                selectedCategory = 5;
                 intent = new Intent(this,GuideDetails.class);
                break;

            case R.id.appCompatButton9 :
                selectedCategory = 6;
                 intent = new Intent(this,GuideDetails.class);
                break;

            case R.id.appCompatButton10 :
                selectedCategory = 7;
                 intent = new Intent(this,GuideDetails.class);
                break;

            case R.id.appCompatButton11 :
                selectedCategory = 8;
                 intent = new Intent(this,GuideDetails.class);
                break;

            case R.id.appCompatButton12 :
                selectedCategory = 9;
                 intent = new Intent(this,GuideDetails.class);
                break;

            case R.id.appCompatButton13 :
                selectedCategory = 10;
                 intent = new Intent(this,GuideDetails.class);
                break;

            case R.id.appCompatButton14 :
                selectedCategory = 11;
                 intent = new Intent(this,GuideDetails.class);
                break;

            case R.id.appCompatButton15 :
                selectedCategory = 12;
                 intent = new Intent(this,GuideDetails.class);
                break;



        }

        // Only the twelve registered buttons reach this method, so one of the cases above has
        // always set intent before it is started.
        startActivity(intent);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


}

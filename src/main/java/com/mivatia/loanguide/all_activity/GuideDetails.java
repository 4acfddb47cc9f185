/*
 * Shows one instant-loan guide text. onCreate reads the static
 * InstantLoanGuideActivity.selectedCategory once and sets the matching InstantLoanGuide string
 * resource. It also loads a banner and a native ad into the two ad containers and wires the back
 * image to onBackPressed.
 */
package com.mivatia.loanguide.all_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivatia.loanguide.R;

import zenratix.google.ads.AllInOneAds;

public class GuideDetails extends AppCompatActivity {

    ImageView ivBack;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_details);

        AllInOneAds.getInstance().loadBanner(this,findViewById(R.id.nativeLay));
        AllInOneAds.getInstance().addNative(this,findViewById(R.id.nativeLay1));
        ivBack = findViewById(R.id.ivBack);


        // The back image goes through onBackPressed, so it behaves the same as the system back
        // key.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        TextView textView = findViewById(R.id.guidedetails);
        // The value is read only here in onCreate and never saved to instance state, so the text
        // reflects the value at creation. Values 1 to 12 each pick InstantLoanGuideN; for example,
        // 5 shows InstantLoanGuide5. Any other value, such as 0, leaves the text view as the
        // layout set it.
        int selectedGuide = InstantLoanGuideActivity.selectedCategory;
        if (selectedGuide == 1) {
            textView.setText(R.string.InstantLoanGuide1);
        } else if (selectedGuide == 2) {
            textView.setText(R.string.InstantLoanGuide2);
        } else if (selectedGuide == 3) {
            textView.setText(R.string.InstantLoanGuide3);
        } else if (selectedGuide == 4) {
            textView.setText(R.string.InstantLoanGuide4);
        } else if (selectedGuide == 5) {
            textView.setText(R.string.InstantLoanGuide5);
        } else if (selectedGuide == 6) {
            textView.setText(R.string.InstantLoanGuide6);
        } else if (selectedGuide == 7) {
            textView.setText(R.string.InstantLoanGuide7);
        } else if (selectedGuide == 8) {
            textView.setText(R.string.InstantLoanGuide8);
        } else if (selectedGuide == 9) {
            textView.setText(R.string.InstantLoanGuide9);
        } else if (selectedGuide == 10) {
            textView.setText(R.string.InstantLoanGuide10);
        } else if (selectedGuide == 11) {
            textView.setText(R.string.InstantLoanGuide11);
        } else if (selectedGuide == 12) {
            textView.setText(R.string.InstantLoanGuide12);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}

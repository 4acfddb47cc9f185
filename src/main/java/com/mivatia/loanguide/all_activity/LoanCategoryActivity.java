/*
 * Shows six loan category icons and opens LoancatDetails for the one tapped. The tapped icon's
 * number, 1 to 6, is recorded in the public static selectedLoan so the next screen can read the
 * choice. The activity is the click listener for all six icons and tells them apart by view id.
 */
package com.mivatia.loanguide.all_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivatia.loanguide.R;

public class LoanCategoryActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView loanCatIcon1, loanCatIcon2, loanCatIcon3, loanCatIcon4, loanCatIcon5, loanCatIcon6;

    /**
     * Starts at 0, which no icon assigns; after a tap it keeps the last choice for later reads.
     */
    public static int selectedLoan = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_category);

        loanCatIcon1 = findViewById(R.id.loan_cat_1);
        loanCatIcon2 = findViewById(R.id.loan_cat_2);
        loanCatIcon3 = findViewById(R.id.loan_cat_3);
        loanCatIcon4 = findViewById(R.id.loan_cat_4);
        loanCatIcon5 = findViewById(R.id.loan_cat_5);
        loanCatIcon6 = findViewById(R.id.loan_cat_6);
        loanCatIcon1.setOnClickListener(this);
        loanCatIcon2.setOnClickListener(this);
        loanCatIcon3.setOnClickListener(this);
        loanCatIcon4.setOnClickListener(this);
        loanCatIcon5.setOnClickListener(this);
        loanCatIcon6.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        Intent intent = null;

        // For example, tapping loan_cat_3 stores 3 and builds an intent for LoancatDetails.
        switch (v.getId()) {
            case R.id.loan_cat_1:
                selectedLoan = 1;
                intent = new Intent(LoanCategoryActivity.this, LoancatDetails.class);
                break;

            case R.id.loan_cat_2:
                selectedLoan = 2;
                intent = new Intent(LoanCategoryActivity.this, LoancatDetails.class);
                break;

            case R.id.loan_cat_3:
                selectedLoan = 3;
                intent = new Intent(LoanCategoryActivity.this, LoancatDetails.class);

                break;

            case R.id.loan_cat_4:
                selectedLoan = 4;
                intent = new Intent(LoanCategoryActivity.this, LoancatDetails.class);

                break;

            case R.id.loan_cat_5:
                selectedLoan = 5;
                intent = new Intent(LoanCategoryActivity.this, LoancatDetails.class);
                break;

            case R.id.loan_cat_6:
                selectedLoan = 6;
                intent = new Intent(LoanCategoryActivity.this, LoancatDetails.class);
                break;

            // Any other view returns before startActivity, so a null intent is never started.
            default:
                return;
        }

        startActivity(intent);

    }
}

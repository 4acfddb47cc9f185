/*
 * Fills a detail screen with a title and text chosen by the static
 * LoanCategoryActivity.selectedLoan, and writes that value into the instance state so it can be
 * read back when the screen is recreated.
 */
package com.mivatia.loanguide.all_activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivatia.loanguide.R;

public class LoancatDetails extends AppCompatActivity {
    TextView detailText;
    TextView titleView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen recreated in a new process gets back the position it was showing.
        if (savedInstanceState != null) {
            // Restoring happens before the branches below so they read the recovered value; the
            // key must match the one written in onSaveInstanceState.
            LoanCategoryActivity.selectedLoan = savedInstanceState.getInt("selectedLoan");
        }
        setContentView(R.layout.activity_loancat_details);
        detailText=findViewById(R.id.loancatdet);
        titleView=findViewById(R.id.tittlecat);
        // Values 1 to 6 each choose a title and a LoanType string; for example 2 gives "Home Loan"
        // with LoanType2, while 0 or any value above 6 leaves both views as the layout set them.
        if (LoanCategoryActivity.selectedLoan==1){
            titleView.setText("Personal Loan");
            detailText.setText(R.string.LoanType1);
        }
        else if (LoanCategoryActivity.selectedLoan==2){
            titleView.setText("Home Loan");
            detailText.setText(R.string.LoanType2);
        }
        else if (LoanCategoryActivity.selectedLoan==3){
            titleView.setText("E pic pahani");
            detailText.setText(R.string.LoanType3);
        }
        else if (LoanCategoryActivity.selectedLoan==4){
            titleView.setText("E pic pahani");
            detailText.setText(R.string.LoanType4);
        }
        else if (LoanCategoryActivity.selectedLoan==5){
            titleView.setText("E pic pahani");
            detailText.setText(R.string.LoanType5);
        }
        else if (LoanCategoryActivity.selectedLoan==6){
            titleView.setText("E pic pahani");
            detailText.setText(R.string.LoanType6);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectedLoan", LoanCategoryActivity.selectedLoan);
    }
}

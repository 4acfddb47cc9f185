/*
 * Shows a screen of loan-type buttons with banner and native ads, and opens LoanCategoryDetail for
 * whichever button is tapped. Taps reach onClick, which hands control to the ads library's
 * showInter and does the navigation only inside the callback it passes, so the detail screen opens
 * when the library invokes that callback. Each known button id maps to a zero-based index in the
 * "title" extra and a display name in "title_string". The back arrow and the system back key share
 * the same path through onBackPressed.
 */
package com.mivatia.loanguide.all_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivatia.loanguide.R;
import com.mivatia.loanguide.model.GVModel;

import java.util.ArrayList;

import zenratix.google.ads.AllInOneAds;

public class LoanListActivity extends AppCompatActivity {
    ExpandableHeightGridView gv;
    ArrayList<GVModel> courseModelArrayList=new ArrayList<>();
    GVModel courseModel;
    ImageView ivBack;
    int positon;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_list);
        ivBack=findViewById(R.id.ivBack);
        // Ads are requested only after setContentView, since both lookups need the inflated views;
        // nativeLay gets the banner and nativeLay1 the native ad.
        AllInOneAds.getInstance().loadBanner(this, findViewById(R.id.nativeLay));
        AllInOneAds.getInstance().addNative(this, findViewById(R.id.nativeLay1));
        // Calling onBackPressed rather than finish keeps the arrow on the same path as the system
        // back key.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Picks the target screen from the tapped view's id; v is captured by the callback, so the id
     * is read only when the ads library calls back.
     */
    public void onClick(View v) {
        AllInOneAds.getInstance().showInter(LoanListActivity.this, new AllInOneAds.AllInOneAdsInterface() {
            @Override
            public void onClick() {
                Intent intent;
                // Ids loan11_1 to loan11_10 map to title 0 to 9, so for example loan11_3 sends
                // title 2 with "Educational loan"; an id outside these cases starts nothing.
                switch (v.getId()){
                    case R.id.loan11_1:
                        intent = new Intent(LoanListActivity.this, LoanCategoryDetail.class);
                        // Index and name are set together: "title" carries the number and
                        // "title_string" the text for that same entry.
                        intent.putExtra("title",0);
                        intent.putExtra("title_string","Personal loan");
                        startActivity(intent);
                        break;
                    case R.id.loan11_2:
                        intent = new Intent(LoanListActivity.this, LoanCategoryDetail.class);
                        intent.putExtra("title",1);
                        intent.putExtra("title_string","Home loan");
                        startActivity(intent);
                        break;
                    case R.id.loan11_3:
                        intent = new Intent(LoanListActivity.this, LoanCategoryDetail.class);
                        intent.putExtra("title",2);
                        intent.putExtra("title_string","Educational loan");
                        startActivity(intent);
                        break;
                    case R.id.loan11_4:
                        intent = new Intent(LoanListActivity.this, LoanCategoryDetail.class);
                        intent.putExtra("title",3);
                        intent.putExtra("title_string","Car loan");
                        startActivity(intent);
                        break;
                    case R.id.loan11_5:
                        intent = new Intent(LoanListActivity.this, LoanCategoryDetail.class);
                        intent.putExtra("title",4);
                        intent.putExtra("title_string","Credit Card loan");
                        startActivity(intent);
                        break;
                    case R.id.loan11_6:
                        intent = new Intent(LoanListActivity.this, LoanCategoryDetail.class);
                        intent.putExtra("title",5);
                        intent.putExtra("title_string","Bikes loan");
                        startActivity(intent);
                        break;
                    case R.id.loan11_7:
                        intent = new Intent(LoanListActivity.this, LoanCategoryDetail.class);
                        intent.putExtra("title",6);
                        intent.putExtra("title_string","Business loan");
                        startActivity(intent);
                        break;
                    case R.id.loan11_8:
                        intent = new Intent(LoanListActivity.this, LoanCategoryDetail.class);
                        intent.putExtra("title",7);
                        intent.putExtra("title_string","Gold loan");
                        startActivity(intent);
                        break;
                    case R.id.loan11_9:
                        intent = new Intent(LoanListActivity.this, LoanCategoryDetail.class);
                        intent.putExtra("title",8);
                        intent.putExtra("title_string","Loan Against Property");
                        startActivity(intent);
                        break;
                    case R.id.loan11_10:
                        intent = new Intent(LoanListActivity.this, LoanCategoryDetail.class);
                        intent.putExtra("title",9);
                        intent.putExtra("title_string","Agriculture Loan");
                        startActivity(intent);
                        break;
                }
            }
        });
    }
}

/*
 * Shows one loan guide page from bundled HTML assets in a WebView, chosen by the int extra "title"
 * and headed by the string extra "title_string". onCreate first checks for a connected network. If
 * one is found, runcode loads the page at once; otherwise a dialog that cannot be cancelled is
 * shown. Its refresh button repeats the check and, once a network is connected, runs runcode and
 * closes the dialog after a one-second delay. runcode also hides a progress bar on the page one
 * second after it starts.
 */
package com.mivatia.loanguide.all_activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.mivatia.loanguide.R;

import java.util.Objects;

import zenratix.google.ads.AllInOneAds;

public class LoanCategoryDetail extends AppCompatActivity {
    ImageView ivBack;
    TextView tvTitle;
    /**
     * Used only by the dialog's refresh path; runcode creates its own local Handler.
     */
    Handler handler;
    /**
     * Stays null until shownetworkdialog creates the dialog; the delayed close in the refresh path
     * checks it before use.
     */
    AlertDialog alertDialog = null;



    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_category_detail);
        AllInOneAds.getInstance().loadBanner(this,findViewById(R.id.nativeLay));


        // The page loads only on this path, or later from the dialog's refresh button.
        if (isWorkingInternetPersent()) {
            runcode();

        } else {
            shownetworkdialog();

        }


        // The back arrow is wired after the network check, on both of its paths.
        ivBack = findViewById(R.id.ivBack);


        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    public void runcode() {
        final ProgressBar progressBar = findViewById(R.id.progressv);

        // Hides the page progress bar after a fixed 1000 ms, not when the WebView finishes
        // loading.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                progressBar.setVisibility(View.GONE);
            }
        }, 1000);
        // title_no indexes url below and defaults to 0, the first entry, when the extra is absent.
        // Valid values are 0 to 9, since the array has ten entries.
        int title_no = getIntent().getIntExtra("title", 0);
        // A missing title_string extra gives null, which setText shows as empty text.
        String title_string = getIntent().getStringExtra("title_string");
        tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(title_string);

        String url[] = {"file:///android_asset/personal.html",
                "file:///android_asset/homeloan.html",
                "file:///android_asset/Educationalloan.html",
                "file:///android_asset/carloan.html",
                "file:///android_asset/creditcardloan.html",
                "file:///android_asset/bikeloan.html",
                "file:///android_asset/bussiness.html",
                "file:///android_asset/goldloan.html",
                "file:///android_asset/lop.html",
                "file:///android_asset/agricultureloan.html",

        };

        WebView webview = findViewById(R.id.webView2);
        webview.loadUrl(url[title_no]);
    }

    //alert dialog box for network problem


    private void shownetworkdialog() {
        // The dialog container is passed as parent only for layout parameters and the view is not
        // attached, because the AlertDialog takes the view itself.
        View view = LayoutInflater.from(this).inflate(R.layout.networkconnection, findViewById(R.id.networkdialog), false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        alertDialog = builder.create();
        // Back presses and outside taps cannot close the dialog; only the refresh path cancels it.
        alertDialog.setCancelable(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // A transparent window background means only the inflated layout is drawn.
            Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        alertDialog.show();

        final Button button = view.findViewById(R.id.refresh);
        final ProgressBar progressBar = view.findViewById(R.id.progress_circular);
        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With no connection the button stays visible and plays the refresh_button
                // animation, so the user can try again.
                if (!isWorkingInternetPersent()) {
                    button.setVisibility(View.VISIBLE);
                    button.startAnimation(AnimationUtils.loadAnimation(LoanCategoryDetail.this.getApplicationContext(), R.anim.refresh_button));
                } else {
                    // When a network is connected, a post with delay 0 swaps the button for the
                    // spinner on a later turn of the message loop. A second post then waits 1000
                    // ms before loading the page and cancelling the dialog.
                    handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            progressBar.setVisibility(View.VISIBLE);
                            button.setVisibility(View.INVISIBLE);
                            if (alertDialog != null) {
                                handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        runcode();
                                        alertDialog.cancel();
                                    }
                                }, 1000);
                            }
                        }
                    }, 0);
                }
            }
        });
    }

    /**
     * Returns true as soon as any network reported by getAllNetworkInfo is in the CONNECTED state;
     * a null ConnectivityManager or no connected network gives false. It does not test whether a
     * remote host can actually be reached.
     */
    public boolean isWorkingInternetPersent() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getBaseContext().getSystemService(CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            for (NetworkInfo state : connectivityManager.getAllNetworkInfo()) {
                if (state.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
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

/*
 * Shows one web page inside a WebView, picked by a position that another screen left in a static
 * field. onCreate restores those positions after process death, binds the views, and sets up the
 * WebView through initWeb. It then reads the isFrom extra to choose between the loan list and the
 * service list, and loads the matching address with its title. Two inner clients drive a progress
 * overlay: the page stays hidden while it loads, and the percentage text follows the load. Back
 * walks the WebView history before leaving the screen, and onSaveInstanceState writes both
 * positions so a recreated screen loads the same page.
 */
package com.mivatia.loanguide.all_activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivatia.loanguide.R;

import zenratix.google.ads.AllInOneAds;

public class WebActivity extends AppCompatActivity {

    private WebView web_view;
    private LinearLayout progress_container;
    private TextView progress_text;
    private ProgressBar progress_bar;
    private ImageView iv_back;
    private TextView tv_title;
    private ImageView iv_refresh;
    /**
     * True only when the launching intent asked for the service list; it selects which of the two
     * switches in onCreate runs.
     */
    private boolean isFrom;
    /**
     * Filled only by a matching case in onCreate and shown in the header afterwards.
     */
    private String title;

    /**
     * Page addresses picked by position in onCreate: instantLoanUrlN serves loan position N (1 to
     * 12) and epfUrlN serves service position N (1 to 10).
     */
    String instantLoanUrl8 = "https://guide-pages.example/view/info/",
            instantLoanUrl9 = "https://guide-pages.example/view/info/",
            instantLoanUrl10 = "https://guide-pages.example/view/info/",
            instantLoanUrl11 = "https://guide-pages.example/view/info/",
            instantLoanUrl12 = "https://guide-pages.example/view/info/";


    String instantLoanUrl1 = "https://guide-pages.example/view/info/",
            instantLoanUrl2 = "https://guide-pages.example/view/info/",
            instantLoanUrl3 = "https://guide-pages.example/view/info/",
            instantLoanUrl4 = "https://guide-pages.example/view/info/",
            instantLoanUrl5 = "https://guide-pages.example/view/info/",
            instantLoanUrl6 = "https://guide-pages.example/view/info/",
            instantLoanUrl7 = "https://guide-pages.example/view/info/",
            epfUrl9 = "https://guide-pages.example/view/info/", epfUrl10 = "https://guide-pages.example/view/info/", epfUrl1 = "https://guide-pages.example/view/info/", epfUrl2 = "https://guide-pages.example/view/info/", epfUrl3 = "https://guide-pages.example/view/info/", epfUrl4 = "https://guide-pages.example/view/info/", epfUrl5 = "https://guide-pages.example/view/info/", epfUrl6 = "https://guide-pages.example/view/info/", epfUrl7 = "https://guide-pages.example/view/info/", epfUrl8 = "https://guide-pages.example/view/info/";


    /**
     * Must run after setContentView, because findViewById searches the inflated layout; called
     * earlier, every field here would be null.
     */
    private void bindView() {
        web_view = findViewById(R.id.web_view);
        progress_container = findViewById(R.id.progress_container);
        progress_text = findViewById(R.id.progress_text);
        progress_bar = findViewById(R.id.progress_bar);
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        iv_refresh = findViewById(R.id.iv_refresh);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen recreated in a new process gets back the position it was showing.
        if (savedInstanceState != null) {
            // These are static fields of other activities, so the restored values are visible
            // process-wide, not just to this screen.
            InstantLoanActivity.loanPosition = savedInstanceState.getInt("loanPosition");
            EPFServiceActivity.servicePosition = savedInstanceState.getInt("servicePosition");
        }
        setContentView(R.layout.activity_web);
        bindView();
        // initWeb runs before any loadUrl so the settings and both clients apply from the first
        // page on.
        initWeb();

        // A missing extra counts as false, so a plain launch takes the loan path.
        isFrom = getIntent().hasExtra("isFrom") && getIntent().getBooleanExtra("isFrom", false);

        // Position N loads instantLoanUrlN, so a loanPosition of 3 loads instantLoanUrl3. A
        // position outside 1 to 12 matches no case, so no page is loaded and title stays null.
        if (!isFrom) {
            switch (InstantLoanActivity.loanPosition) {
                case 1:
                    title = "E pic pahani";
                    web_view.loadUrl(instantLoanUrl1);
                    break;
                case 2:
                    title = "E pic pahani";
                    web_view.loadUrl(instantLoanUrl2);
                    break;
                case 3:
                    title = "E pic pahani";
                    web_view.loadUrl(instantLoanUrl3);
                    break;
                case 4:
                    title = "E pic pahani";
                    web_view.loadUrl(instantLoanUrl4);
                    break;
                case 5:
                    title = "E pic pahani";
                    web_view.loadUrl(instantLoanUrl5);
                    break;
                case 6:
                    title = "E pic pahani";
                    web_view.loadUrl(instantLoanUrl6);
                    break;
                case 7:
                    title = "E pic pahani";
                    web_view.loadUrl(instantLoanUrl7);
                    break;
                case 8:
                    title = "E pic pahani";
                    web_view.loadUrl(instantLoanUrl8);
                    break;
                case 9:
                    title = "E pic pahani";
                    web_view.loadUrl(instantLoanUrl9);
                    break;
                case 10:
                    title = "E pic pahani";
                    web_view.loadUrl(instantLoanUrl10);
                    break;
                case 11:
                    title = "E pic pahani";
                    web_view.loadUrl(instantLoanUrl11);
                    break;
                case 12:
                    title = "E pic pahani";
                    web_view.loadUrl(instantLoanUrl12);
                    break;
            }
        } else {
            // Same mapping over epfUrl1 to epfUrl10; a servicePosition outside 1 to 10 loads
            // nothing.
            switch (EPFServiceActivity.servicePosition) {
                case 1:
                    title = "E pic pahani";
                    web_view.loadUrl(epfUrl1);
                    break;
                case 2:
                    title = "E pic pahani";
                    web_view.loadUrl(epfUrl2);
                    break;
                case 3:
                    title = "E pic pahani";
                    web_view.loadUrl(epfUrl3);
                    break;
                case 4:
                    title = "E pic pahani";
                    web_view.loadUrl(epfUrl4);
                    break;
                case 5:
                    title = "E pic pahani";
                    web_view.loadUrl(epfUrl5);
                    break;
                case 6:
                    title = "E pic pahani";
                    web_view.loadUrl(epfUrl6);
                    break;
                case 7:
                    title = "E pic pahani";
                    web_view.loadUrl(epfUrl7);
                    break;
                case 8:
                    title = "E pic pahani";
                    web_view.loadUrl(epfUrl8);
                    break;
                case 9:
                    title = "E pic pahani";
                    web_view.loadUrl(epfUrl9);
                    break;
                case 10:
                    title = "E pic pahani";
                    web_view.loadUrl(epfUrl10);
                    break;
            }
        }


        // Fills nativeLay with a banner; loadBanner leaves the container hidden when offline or
        // when no ad network is chosen.
        AllInOneAds.getInstance().loadBanner(this, findViewById(R.id.nativeLay));
        iv_back.setOnClickListener(view -> onBackPressed());
        // Refresh reruns initWeb. Cache and history are cleared, the current page reloads, and the
        // settings and fresh client objects are applied again.
        iv_refresh.setOnClickListener(view -> initWeb());
        // Done after the switch because title is only assigned inside it.
        tv_title.setText(title);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWeb() {
        // Clearing history means that after a refresh, Back leaves the screen instead of returning
        // to earlier pages.
        web_view.clearCache(true);
        web_view.clearHistory();
        web_view.reload();
        final WebSettings settings = web_view.getSettings();
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);
        web_view.setWebChromeClient(new MyWebChromeClient());
        web_view.setWebViewClient(new MyWebViewClient());
    }

    @Override
    public void onBackPressed() {
        // Steps back through pages visited inside the WebView first, and closes the screen only
        // when there is no history left.
        if (web_view != null && web_view.canGoBack()) {
            web_view.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Mirrors the load percentage, from 0 to 100, into the bar and the overlay text; a value of 40
     * makes the text end in "... 40%".
     */
    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public final void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            progress_bar.setProgress(newProgress);
            progress_text.setText("E pic pahani" + "... " + newProgress + "%");
        }
    }

    /**
     * onPageStarted hides the page and shows the overlay, and onPageFinished does the reverse.
     * Each new start, such as a redirect, brings the overlay back.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The cache is wiped after every finished page, so a later load of the same page
            // cannot reuse cached resources.
            web_view.clearCache(true);
            web_view.setVisibility(View.VISIBLE);
            progress_container.setVisibility(View.GONE);
        }

        @Override
        public final void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            web_view.setVisibility(View.GONE);
            progress_container.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Pairs with the restore in onCreate under the same keys, loanPosition and servicePosition.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("loanPosition", InstantLoanActivity.loanPosition);
        outState.putInt("servicePosition", EPFServiceActivity.servicePosition);
    }
}

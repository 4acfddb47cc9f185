/*
 * Tests the loan list. Every item must open the category detail screen with its title and bundled
 * HTML page. With no network, the detail screen must show a retry dialog that keeps failing while
 * offline and loads the page once a connection appears. The list is reached from the menu's third
 * tile, and connectivity is faked through the shadow ConnectivityManager before the detail screen
 * is built.
 */
package com.mivatia.loanguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.webkit.WebView;

import com.mivatia.loanguide.all_activity.LoanCategoryDetail;
import com.mivatia.loanguide.all_activity.LoanListActivity;
import com.mivatia.loanguide.all_activity.loan_type_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LoanListTest {

    /**
     * The item order here fixes the order of titles and pages in eachItemOpensItsOwnPage, so the
     * three arrays must stay aligned.
     */
    private static final int[] ITEMS = {R.id.loan11_1, R.id.loan11_2, R.id.loan11_3, R.id.loan11_4, R.id.loan11_5,
            R.id.loan11_6, R.id.loan11_7, R.id.loan11_8, R.id.loan11_9, R.id.loan11_10};

    private static LoanListActivity openList() {
        loan_type_activity menu = InstantLoanTest.openMenu();
        menu.findViewById(R.id.loan_3).performClick();
        return AppFlow.open(menu, LoanListActivity.class);
    }

    private static NetworkInfo network(NetworkInfo.State state) {
        // Builds an available NetworkInfo of type TYPE_WIFI in the given state; the type stays
        // TYPE_WIFI even when the info is stored under TYPE_MOBILE.
        return ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state);
    }

    @Test
    public void eachItemOpensItsOwnPage() {
        LoanListActivity list = openList();
        String[] titles = {"Personal loan", "Home loan", "Educational loan", "Car loan", "Credit Card loan",
                "Bikes loan", "Business loan", "Gold loan", "Loan Against Property", "Agriculture Loan"};
        String[] pages = {"personal", "homeloan", "Educationalloan", "carloan", "creditcardloan", "bikeloan",
                "bussiness", "goldloan", "lop", "agricultureloan"};
        for (int i = 0; i < ITEMS.length; i++) {
            list.findViewById(ITEMS[i]).performClick();
            LoanCategoryDetail detail = AppFlow.open(list, LoanCategoryDetail.class);
            assertEquals(titles[i], InstantLoanTest.text(detail.getWindow().getDecorView(), R.id.tvTitle));
            WebView page = detail.findViewById(R.id.webView2);
            assertEquals("file:///android_asset/" + pages[i] + ".html", shadowOf(page).getLastLoadedUrl());
        }
    }

    @Test
    public void offlineShowsRetryDialogThatLoadsThePageOnceOnline() {
        LoanListActivity list = openList();
        // The click only starts an intent. The detail screen is built after the network is cut, so
        // its creation sees no connection.
        list.findViewById(R.id.loan11_2).performClick();
        ConnectivityManager connectivity = (ConnectivityManager) list.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is cleared and both the Wi-Fi and mobile entries report DISCONNECTED,
        // so every one of these reads shows no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(NetworkInfo.State.DISCONNECTED));
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, network(NetworkInfo.State.DISCONNECTED));
        LoanCategoryDetail detail = AppFlow.open(list, LoanCategoryDetail.class);
        WebView page = detail.findViewById(R.id.webView2);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        View retry = dialog.findViewById(R.id.refresh);
        retry.performClick();
        // Two seconds of delayed work run here, yet the dialog stays open and no URL has been
        // loaded.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(page).getLastLoadedUrl());

        // Only the Wi-Fi entry moves to CONNECTED; the active network stays null.
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network(NetworkInfo.State.CONNECTED));
        retry.performClick();
        ShadowLooper.idleMainLooper();
        // Right after the tap, the retry button hides and a spinner shows while the retry waits.
        assertEquals(View.INVISIBLE, retry.getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.progress_circular).getVisibility());
        // One more second completes the retry: the dialog closes and the second item's page loads.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(dialog.isShowing());
        assertEquals("file:///android_asset/homeloan.html", shadowOf(page).getLastLoadedUrl());
    }
}

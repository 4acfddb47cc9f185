/*
 * Walks every service on the EPF service screen. Each must open a details screen with its
 * position, text and link, and tapping the link must copy it and show it in a toast. The details
 * button must open the web screen.
 */
package com.mivatia.loanguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.mivatia.loanguide.all_activity.EPFServiceActivity;
import com.mivatia.loanguide.all_activity.EPFServiceDetailsActivity;
import com.mivatia.loanguide.all_activity.WebActivity;
import com.mivatia.loanguide.all_activity.loan_type_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EPFServiceTest {

    @Test
    public void eachServiceOpensItsDetailsWhoseLinkCopiesAndButtonOpensItsPage() {
        loan_type_activity menu = InstantLoanTest.openMenu();
        menu.findViewById(R.id.loan_2).performClick();
        EPFServiceActivity services = AppFlow.open(menu, EPFServiceActivity.class);
        // The ids, texts and links arrays are index-aligned, so entry i of each describes one
        // service and adding a service means extending all three.
        int[] ids = {R.id.bs_Registration, R.id.bs_Kyc, R.id.bs_Umang, R.id.bs_Returns};
        int[] texts = {R.string.EPFService1, R.string.EPFService2, R.string.EPFService3, R.string.EPFService4};
        String[] links = {"https://registration.shramsuvidha.gov.in/user/login",
                "https://unifiedportal-mem.epfindia.gov.in/memberinterface/",
                "https://unifiedportal-mem.epfindia.gov.in/memberinterface/",
                "https://unifiedportal-emp.epfindia.gov.in/epfo/"};
        ClipboardManager clipboard = (ClipboardManager) menu.getSystemService(Context.CLIPBOARD_SERVICE);
        EPFServiceDetailsActivity details = null;
        for (int i = 0; i < ids.length; i++) {
            services.findViewById(ids[i]).performClick();
            details = AppFlow.open(services, EPFServiceDetailsActivity.class);
            // servicePosition is a static that the click sets; it counts from one, so the first
            // service gives 1.
            assertEquals(i + 1, EPFServiceActivity.servicePosition);
            View screen = details.getWindow().getDecorView();
            // A fresh details screen is built for each service, so every text is read from a new
            // instance.
            assertEquals(details.getString(texts[i]), InstantLoanTest.text(screen, R.id.epfdeatils));
            assertEquals(links[i], InstantLoanTest.text(screen, R.id.epfsetlink));
            assertTrue(InstantLoanTest.text(screen, R.id.epfservice).length() > 0);

            details.findViewById(R.id.epfsetlink).performClick();
            // The clipboard's first item and the latest toast must both hold the link shown on the
            // screen.
            assertEquals(links[i], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals(links[i], ShadowToast.getTextOfLatestToast());
        }

        // details now holds the last service's screen, so only that screen's button is followed to
        // the web page.
        details.findViewById(R.id.epfcopyyy).performClick();
        WebActivity web = AppFlow.open(details, WebActivity.class);
        // With false as the default, this passes only if the intent carries isFrom set to true.
        assertTrue(web.getIntent().getBooleanExtra("isFrom", false));
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals("https://guide-pages.example/view/info/", shadowOf(webView).getLastLoadedUrl());
    }
}

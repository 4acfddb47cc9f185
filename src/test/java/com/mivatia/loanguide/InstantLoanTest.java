/*
 * Tests the instant-loan path from the start screen: the menu tiles, the twelve cards and their
 * details, link copying, and the web screen's loading, refresh and back behaviour. It also covers
 * recreating a details screen after the process dies. openMenu and text are shared with the other
 * test classes. Every screen is reached by clicking and following the started intent through
 * AppFlow, so each check also proves the click is wired to that screen.
 */
package com.mivatia.loanguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mivatia.loanguide.all_activity.EPFServiceActivity;
import com.mivatia.loanguide.all_activity.InstantLoanActivity;
import com.mivatia.loanguide.all_activity.InstantLoanDetails;
import com.mivatia.loanguide.all_activity.LoanListActivity;
import com.mivatia.loanguide.all_activity.StartActivity;
import com.mivatia.loanguide.all_activity.WebActivity;
import com.mivatia.loanguide.all_activity.loan_type_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class InstantLoanTest {

    static loan_type_activity openMenu() {
        // startApp ends on the start screen, and btnStart leads from there to the menu.
        StartActivity start = AppFlow.startApp().get();
        start.findViewById(R.id.btnStart).performClick();
        return AppFlow.open(start, loan_type_activity.class);
    }

    /**
     * Reads a TextView under the given root. Passing the decor view lets any view in the window be
     * read, and an id that is not a TextView throws ClassCastException.
     */
    static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void menuTilesOpenTheirScreens() {
        loan_type_activity menu = openMenu();
        int[] tiles = {R.id.loan_1, R.id.loan_2, R.id.loan_3, R.id.loan_4};
        // loan_2 and loan_4 open the same service screen, so the class check alone cannot tell
        // those two tiles apart.
        Class<?>[] screens = {InstantLoanActivity.class, EPFServiceActivity.class, LoanListActivity.class, EPFServiceActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            menu.findViewById(tiles[i]).performClick();
            // next pops intents in the order they were started, so each click is checked against
            // its own intent, not an earlier one.
            assertEquals(screens[i].getName(), AppFlow.next(menu).getComponent().getClassName());
        }
        menu.findViewById(R.id.ivBack).performClick();
        // The back arrow must finish the menu rather than start another screen.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void eachCardOpensItsDetailsWhoseButtonOpensItsPage() {
        loan_type_activity menu = openMenu();
        menu.findViewById(R.id.loan_1).performClick();
        InstantLoanActivity cards = AppFlow.open(menu, InstantLoanActivity.class);
        int[] ids = {R.id.loan1_1, R.id.loan1_2, R.id.loan1_3, R.id.loan1_4, R.id.loan1_5, R.id.loan1_6,
                R.id.loan1_7, R.id.loan1_8, R.id.loan1_9, R.id.loan1_10, R.id.loan1_11, R.id.loan1_12};
        // texts and titles follow the order of ids. Some cards repeat both a string and a title,
        // so the checks cannot tell those cards apart.
        int[] texts = {R.string.EPFOnline11, R.string.EPFService4, R.string.EPFService2, R.string.EPFService3,
                R.string.EPFService4, R.string.EPFService3, R.string.EPFService3, R.string.EPFOnline18,
                R.string.EPFOnline19, R.string.EPFOnline20, R.string.EPFOnline21, R.string.EPFOnline22};
        String[] titles = {"E pic pahani", "E pic pahani", "E pic pahani", "E pic pahani", "E pic pahani",
                "E pic pahani", "E-Passbook", "downloads", "Recruitment", "Tenders", "R.T.I", "Contact US"};
        ActivityController<InstantLoanDetails> controller = null;
        InstantLoanDetails details = null;
        for (int i = 0; i < ids.length; i++) {
            cards.findViewById(ids[i]).performClick();
            // The controller is kept because the recreation at the end needs it to pause, stop and
            // save the last details screen.
            controller = AppFlow.follow(cards, InstantLoanDetails.class);
            details = controller.get();
            View screen = details.getWindow().getDecorView();
            assertEquals(titles[i], text(screen, R.id.tittleinstant));
            assertEquals(details.getString(texts[i]), text(screen, R.id.instantdeatils));
            // Every card shows the same link, so the copy check after the loop holds for whichever
            // card was opened last.
            assertEquals("https://loan-info.example/", text(screen, R.id.setlink));
        }

        details.findViewById(R.id.setlink).performClick();
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://loan-info.example/", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("https://loan-info.example/", ShadowToast.getTextOfLatestToast());

        details.findViewById(R.id.copyyy).performClick();
        WebActivity web = AppFlow.open(details, WebActivity.class);
        // With true as the default, this passes only if the intent carries isFrom set to false;
        // the EPF path sets it to true.
        assertFalse(web.getIntent().getBooleanExtra("isFrom", true));
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals("https://guide-pages.example/view/info/", shadowOf(webView).getLastLoadedUrl());
        // The web screen's title is expected to be "E pic pahani" even though the last card opened
        // was titled "Contact US".
        assertEquals("E pic pahani", text(web.getWindow().getDecorView(), R.id.tv_title));

        // The system kills the process and recreates the details screen: loanPosition starts at 0.
        Bundle saved = new Bundle();
        // Pausing and stopping before saving follows the order Android uses before a process is
        // killed.
        controller.pause().stop().saveInstanceState(saved);
        // Resets the static to 0, as a new process would start with it; the next assertion still
        // expects "Contact US", the last card's title.
        InstantLoanActivity.loanPosition = 0;
        // Building from the old intent with the saved bundle passes both to the new screen's
        // creation, as the system does when it recreates an activity.
        details = Robolectric.buildActivity(InstantLoanDetails.class, details.getIntent()).setup(saved).get();
        assertEquals("Contact US", text(details.getWindow().getDecorView(), R.id.tittleinstant));
    }

    @Test
    public void webPageShowsProgressAndRefreshAndBackWork() {
        loan_type_activity menu = openMenu();
        menu.findViewById(R.id.loan_1).performClick();
        InstantLoanActivity cards = AppFlow.open(menu, InstantLoanActivity.class);
        cards.findViewById(R.id.loan1_3).performClick();
        InstantLoanDetails details = AppFlow.open(cards, InstantLoanDetails.class);
        details.findViewById(R.id.copyyy).performClick();
        WebActivity web = AppFlow.open(details, WebActivity.class);
        WebView webView = web.findViewById(R.id.web_view);
        ShadowWebView shadow = shadowOf(webView);
        View progress = web.findViewById(R.id.progress_container);

        // Robolectric's WebView loads no pages, so the test calls the client callbacks itself to
        // drive the loading state.
        shadow.getWebViewClient().onPageStarted(webView, shadow.getLastLoadedUrl(), null);
        assertEquals(View.GONE, webView.getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadow.getWebChromeClient().onProgressChanged(webView, 45);
        assertEquals(45, ((ProgressBar) web.findViewById(R.id.progress_bar)).getProgress());
        // The label joins the page title, "... ", the percentage and "%", so progress 45 on the
        // third card's page reads "E pic pahani... 45%".
        assertEquals("E pic pahani... 45%", text(web.getWindow().getDecorView(), R.id.progress_text));
        shadow.getWebViewClient().onPageFinished(webView, shadow.getLastLoadedUrl());
        assertEquals(View.VISIBLE, webView.getVisibility());
        assertEquals(View.GONE, progress.getVisibility());

        // Counted relative to the current total, so the check ignores any reloads made before the
        // click.
        int reloads = shadow.getReloadInvocations();
        web.findViewById(R.id.iv_refresh).performClick();
        assertEquals(reloads + 1, shadow.getReloadInvocations());

        // With history available, the back icon steps the page back and keeps the screen; with
        // none, it finishes the screen.
        shadow.setCanGoBack(true);
        web.findViewById(R.id.iv_back).performClick();
        assertEquals(1, shadow.getGoBackInvocations());
        assertFalse(web.isFinishing());
        shadow.setCanGoBack(false);
        web.findViewById(R.id.iv_back).performClick();
        assertTrue(web.isFinishing());
    }
}

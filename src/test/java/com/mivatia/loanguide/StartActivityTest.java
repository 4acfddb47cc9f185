/*
 * Drives StartActivity under Robolectric and checks what its controls lead to. The start button
 * opens loan_type_activity, and the privacy, rate and share icons send a view, a view and a
 * chooser intent. Back opens ExitScreen, whose rate and no controls open the store page or finish
 * it. Destroying the activity removes what was put in its cache directory. Each test takes its
 * activity from AppFlow.startApp and checks each click's intent through AppFlow.
 */
package com.mivatia.loanguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.mivatia.loanguide.all_activity.StartActivity;
import com.mivatia.loanguide.all_activity.loan_type_activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;

import zenratix.google.ads.ExitScreen;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    /**
     * The exact link both rate controls must open; the share text is only checked for its ending.
     */
    private static final String STORE_APP = "market://details?id=com.mivatia.loanguide";

    @Test
    public void buttonsOpenTheMenuAndSendTheirIntents() {
        StartActivity start = AppFlow.startApp().get();

        start.findViewById(R.id.btnStart).performClick();
        AppFlow.follow(start, loan_type_activity.class);

        start.findViewById(R.id.ic_privacy).performClick();
        Intent privacy = AppFlow.next(start);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(start.getString(R.string.privacy_policy), privacy.getDataString());

        start.findViewById(R.id.ivRate).performClick();
        assertEquals(STORE_APP, AppFlow.next(start).getDataString());

        start.findViewById(R.id.ivShare).performClick();
        Intent chooser = AppFlow.next(start);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the end is fixed, so any wording or link prefix may come before the id part.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=com.mivatia.loanguide"));
    }

    @Test
    public void backOpensTheExitScreenWhoseRateAndNoWork() {
        StartActivity start = AppFlow.startApp().get();
        start.onBackPressed();
        // Back must leave the start screen running and lead to the exit screen instead.
        assertFalse(start.isFinishing());
        ExitScreen exit = AppFlow.open(start, ExitScreen.class);

        exit.findViewById(R.id.txt_rate).performClick();
        Intent rate = AppFlow.next(exit);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE_APP, rate.getDataString());

        exit.findViewById(R.id.txt_no).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void destroyEmptiesTheCacheDir() throws IOException {
        ActivityController<StartActivity> controller = AppFlow.startApp();
        File cache = controller.get().getCacheDir();
        File dir = new File(cache, "pages");
        // mkdirs and createNewFile return false when the item already exists, so these asserts
        // also prove the cache started without these names.
        assertTrue(dir.mkdirs());
        assertTrue(new File(dir, "page.html").createNewFile());
        assertTrue(new File(cache, "top.tmp").createNewFile());

        controller.destroy();

        assertFalse(new File(cache, "top.tmp").exists());
        // The subfolder must be gone too, not just its file, so the emptying has to reach into
        // nested folders.
        assertFalse(dir.exists());
    }
}

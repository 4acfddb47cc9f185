/*
 * Checks that GVAdapter writes a GVModel's name into the card's idTV and passes the card's
 * position to the click callback. It checks this both for a freshly inflated card and for one
 * handed back for reuse.
 */
package com.mivatia.loanguide.adapter;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mivatia.loanguide.R;
import com.mivatia.loanguide.all_activity.LoanCategoryActivity;
import com.mivatia.loanguide.model.GVModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GVAdapterTest {

    @Test
    public void bindsEachModelIntoACardAndReportsTheTappedPosition() {
        LoanCategoryActivity activity = Robolectric.buildActivity(LoanCategoryActivity.class).setup().get();
        // A one-element array, because the lambda may only capture an effectively final variable
        // but must record the position.
        int[] tapped = {-1};
        GVAdapter adapter = new GVAdapter(activity, new ArrayList<>(Arrays.asList(
                new GVModel("Personal", R.drawable.loan_cat_1), new GVModel("Home", R.drawable.loan_cat_2))),
                position -> tapped[0] = position);
        FrameLayout parent = new FrameLayout(activity);

        View card = adapter.getView(1, null, parent);
        assertEquals("Home", ((TextView) card.findViewById(R.id.idTV)).getText().toString());
        card.performClick();
        assertEquals(1, tapped[0]);

        // The earlier card passed as convertView must come back as the same view rebound to
        // position 0, so its text and its click both follow the new position.
        View reused = adapter.getView(0, card, parent);
        assertEquals(card, reused);
        assertEquals("Personal", ((TextView) reused.findViewById(R.id.idTV)).getText().toString());
        reused.performClick();
        assertEquals(0, tapped[0]);
    }
}

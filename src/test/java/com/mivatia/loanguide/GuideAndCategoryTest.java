/*
 * Checks the instant-loan guide menu and the loan category menu. Each button must start the
 * matching details screen, whose text views show the expected string resource and, for categories,
 * the expected title. Both menus are built straight from their classes after startApp. Every click
 * is followed with AppFlow.open, so the intent checked is the one that click started.
 */
package com.mivatia.loanguide;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.mivatia.loanguide.all_activity.GuideDetails;
import com.mivatia.loanguide.all_activity.InstantLoanGuideActivity;
import com.mivatia.loanguide.all_activity.LoanCategoryActivity;
import com.mivatia.loanguide.all_activity.LoancatDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * No screen opens these two menus: they are started by intent, once the app has started.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideAndCategoryTest {

    @Test
    public void eachGuideTopicOpensItsText() {
        // Starting the app first runs the splash and its ad setup, so AdsUtils is filled before a
        // menu screen reads it.
        AppFlow.startApp();
        InstantLoanGuideActivity guide = Robolectric.buildActivity(InstantLoanGuideActivity.class).setup().get();
        int[] buttons = {R.id.appCompatButton4, R.id.appCompatButton5, R.id.appCompatButton6, R.id.appCompatButton7,
                R.id.appCompatButton8, R.id.appCompatButton9, R.id.appCompatButton10, R.id.appCompatButton11,
                R.id.appCompatButton12, R.id.appCompatButton13, R.id.appCompatButton14, R.id.appCompatButton15};
        int[] texts = {R.string.InstantLoanGuide1, R.string.InstantLoanGuide2, R.string.InstantLoanGuide3,
                R.string.InstantLoanGuide4, R.string.InstantLoanGuide5, R.string.InstantLoanGuide6,
                R.string.InstantLoanGuide7, R.string.InstantLoanGuide8, R.string.InstantLoanGuide9,
                R.string.InstantLoanGuide10, R.string.InstantLoanGuide11, R.string.InstantLoanGuide12};
        // buttons and texts are index-aligned, so button i must open details that show string i.
        for (int i = 0; i < buttons.length; i++) {
            guide.findViewById(buttons[i]).performClick();
            GuideDetails details = AppFlow.open(guide, GuideDetails.class);
            // Each iteration pops only the intent this click started; a click that starts nothing
            // makes AppFlow.open fail.
            assertEquals(guide.getString(texts[i]), InstantLoanTest.text(details.getWindow().getDecorView(), R.id.guidedetails));
        }
    }

    @Test
    public void eachLoanCategoryOpensItsTitleAndText() {
        AppFlow.startApp();
        LoanCategoryActivity categories = Robolectric.buildActivity(LoanCategoryActivity.class).setup().get();
        int[] icons = {R.id.loan_cat_1, R.id.loan_cat_2, R.id.loan_cat_3, R.id.loan_cat_4, R.id.loan_cat_5, R.id.loan_cat_6};
        int[] texts = {R.string.LoanType1, R.string.LoanType2, R.string.LoanType3, R.string.LoanType4,
                R.string.LoanType5, R.string.LoanType6};
        // The last four categories share one title, so only their body strings tell those screens
        // apart.
        String[] titles = {"Personal Loan", "Home Loan", "E pic pahani", "E pic pahani", "E pic pahani", "E pic pahani"};
        for (int i = 0; i < icons.length; i++) {
            categories.findViewById(icons[i]).performClick();
            LoancatDetails details = AppFlow.open(categories, LoancatDetails.class);
            View screen = details.getWindow().getDecorView();
            assertEquals(titles[i], InstantLoanTest.text(screen, R.id.tittlecat));
            assertEquals(categories.getString(texts[i]), InstantLoanTest.text(screen, R.id.loancatdet));
        }
    }
}

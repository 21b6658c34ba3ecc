/*
 * Opens the two indicator description pages with an explicit component intent, checks that each
 * shows its title text, and taps its back control. It relies on find and settle from
 * BillManagerActivityTest.
 */
package com.talnelin.canyoncustomer.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.talnelin.base.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import com.talnelin.canyoncustomer.StandIn;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.talnelin.canyoncustomer.activity.BillManagerActivityTest.find;
import static com.talnelin.canyoncustomer.activity.BillManagerActivityTest.settle;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LabelDescActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    /** Opens the page as the web page's gray top-right icon does, reads its title and taps back. */
    private static void readAndGoBack(Class<? extends Activity> page) {
        // The component is built from the app's package name and the page's class name, not from a
        // class-based intent.
        Intent intent = new Intent().setComponent(new ComponentName(BaseApplication.appPackageName, page.getName()));
        Activity activity = Robolectric.buildActivity(page, intent).setup().get();
        // Pending UI work is settled before the title text is searched for.
        settle();
        View title = find(activity.getWindow().getDecorView(), "指标说明");
        // The page's simple name is the assertion message, so a failure tells which of the two
        // pages lacks the title.
        assertNotNull(page.getSimpleName(), title);
        ((ViewGroup) title.getParent()).getChildAt(0).performClick();
        // Finishing shows that the back tap closed the page.
        assertTrue(page.getSimpleName(), activity.isFinishing());
    }

    @Test
    public void indicatorPagesShowTheirTitleAndGoBack() {
        readAndGoBack(LabelDescActivity.class);
        readAndGoBack(DiningStatisticsLabelDescActivity.class);
    }
}

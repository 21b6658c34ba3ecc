/*
 * Opens the stock hub with a bare intent and taps its three entries in turn, checking the activity
 * each one starts. Entries are found by their label and clicked through the label's parent. Each
 * started intent is taken off Robolectric's queue, which logIn clears before the test.
 */
package com.talnelin.canyoncustomer.activity.stock;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.webview.entity.WebViewPageEntity;
import com.talnelin.webview.view.JsBridgeActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StockManagerActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Before
    public void logIn() throws Exception {
        StandIn.logIn("admin");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The hub as JsBridgeFragment's gotoStockManager opens it: inventory web page, stock-in list, stock-out list. */
    @Test
    public void hubOpensInventoryPageOnWebBaseAndTheTwoLists() throws Exception {
        // Only the component is set; the hub is given no extras.
        Intent js = new Intent().setComponent(new ComponentName(BaseApplication.appPackageName, StockManagerActivity.class.getName()));
        StockManagerActivity hub = Robolectric.buildActivity(StockManagerActivity.class, js).setup().get();

        tap(hub.getWindow().getDecorView(), "库存查询");
        Intent web = shadowOf(hub).getNextStartedActivity();
        assertEquals(JsBridgeActivity.class.getName(), web.getComponent().getClassName());
        // The web page arrives as a Serializable WebViewPageEntity under INTENT_DATA.
        WebViewPageEntity page = (WebViewPageEntity) web.getSerializableExtra("INTENT_DATA");
        // The url is webBaseUrl plus the stockSearch path, the saved USER_TOKEN and canteenId
        // 2001. The expected value is therefore rebuilt from the token saved at login rather than
        // fixed.
        assertEquals(BaseApplication.webBaseUrl + "stockSearch?token=" + SpUtils.getString("USER_TOKEN") + "&canteenId=2001", page.url);
        assertEquals("库存查询", page.title);

        tap(hub.getWindow().getDecorView(), "入库管理");
        // getNextStartedActivity removes the intent it returns, so each check sees only the start
        // caused by the tap just before it.
        assertEquals(StockInManagerActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        tap(hub.getWindow().getDecorView(), "出库管理");
        assertEquals(StockOutManagerActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    /** Clicks the row holding the text, after the screens' 500 ms double-click guard. */
    private static void tap(View root, String text) throws InterruptedException {
        Thread.sleep(510);
        ((View) find(root, text).getParent()).performClick();
    }

    private static View find(View view, String text) {
        // Exact content match, depth-first in child order; returns the first hit, or null when
        // nothing matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

/*
 * Drives the stock-in order list on Robolectric. StandIn is started once per class, and each test
 * logs in as admin. open builds the list's intent and blocks until the first page of orders is in
 * the adapter. The tests then check the order of the list, paging, the status filter and the
 * activities that a row tap and the add button start. codes reduces adapter items to order codes
 * for whole-list comparisons, and find walks the view tree for a text. Started activities are read
 * from Robolectric's queue, which logIn empties before every test.
 */
package com.talnelin.canyoncustomer.activity.stock;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.talnelin.base.BaseApplication;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivityStockInManagerBinding;
import com.talnelin.common.views.listItem.stock.StockInManagerItemViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StockInManagerActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Before
    public void logIn() throws Exception {
        StandIn.logIn("admin");
        // Drops intents queued earlier, so getNextStartedActivity returns only starts caused by
        // this test.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Opens the list as JsBridgeFragment's gotoStockInManager does with its data. */
    private static StockInManagerActivity open(String data) throws Exception {
        Intent js = new Intent().setComponent(new ComponentName(BaseApplication.appPackageName, StockInManagerActivity.class.getName()));
        if (data != null) {
            js.putExtra("INTENT_DATA", data);
        }
        js.putExtra("PURCHASE_ORDER_ID", data);
        StockInManagerActivity list = Robolectric.buildActivity(StockInManagerActivity.class, js).setup().get();
        // Loading is asynchronous, so the helper returns only once at least one order has reached
        // the adapter.
        StandIn.waitFor(() -> list.getAdapter().getItems() != null && !list.getAdapter().getItems().isEmpty());
        return list;
    }

    private static List<String> codes(StockInManagerActivity list) {
        List<String> codes = new ArrayList<>();
        for (StockInManagerItemViewModel item : list.getAdapter().getItems()) {
            codes.add(item.getStockInOrderCode());
        }
        return codes;
    }

    @Test
    public void listShowsNewestFirstAndPagesOnRefreshAndLoadMore() throws Exception {
        StockInManagerActivity list = open(null);
        // All four orders come back, newest code first.
        assertEquals(List.of("RK604", "RK603", "RK602", "RK601"), codes(list));
        // The content view's first child is the root the activity's data binding inflated; its
        // binding gives access to the refresh layout.
        ActivityStockInManagerBinding binding = DataBindingUtil.getBinding(((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0));

        // The limit is read on the next request: with limit 3 the four orders split into pages of
        // 3 and 1. Refresh replaces the list with the first three, load-more appends RK601, and a
        // third request is refused.
        list.getPageQuery().limit = 3;
        binding.refreshLayout.autoRefresh();
        // RefreshState.None means the refresh has finished and its items are in the adapter.
        StandIn.waitFor(() -> binding.refreshLayout.getState() == RefreshState.None);
        assertEquals(List.of("RK604", "RK603", "RK602"), codes(list));
        binding.refreshLayout.autoLoadMore();
        StandIn.waitFor(() -> binding.refreshLayout.getState() == RefreshState.None);
        assertEquals(List.of("RK604", "RK603", "RK602", "RK601"), codes(list));
        assertFalse("no load-more after the last page", binding.refreshLayout.autoLoadMore());
    }

    @Test
    public void statusFromIntentFiltersTheList() throws Exception {
        // Opening with status "4" leaves only RK604.
        assertEquals(List.of("RK604"), codes(open("4")));
    }

    @Test
    public void tapOpensThatStockInOrderAndAddOpensANewOne() throws Exception {
        StockInManagerActivity list = open("2");
        View row = find(list.getWindow().getDecorView(), "RK602");
        // The matched view must be the value beside the 单据编号： label, not some other view that
        // happens to show RK602.
        assertEquals("单据编号：", ((TextView) ((ViewGroup) row.getParent()).getChildAt(0)).getText().toString());
        // Climbs to the row's root, the RecyclerView's direct child; that root's first child
        // carries the click listener.
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        ((ViewGroup) row).getChildAt(0).performClick();
        // Runs the posted click work so the start request is queued before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent order = shadowOf(list).getNextStartedActivity();
        assertEquals(CreateOrStockInInforActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("602", order.getStringExtra("INTENT_ID"));
        // INTENT_DATA arrives as the int 2, though the list was opened with the string "2". The id
        // and code come from the tapped row, and STOCK_INT_YPE is expected to be 10.
        assertEquals(2, order.getIntExtra("INTENT_DATA", 0));
        assertEquals("RK602", order.getStringExtra("INTENT_CODE"));
        assertEquals(10, order.getIntExtra("STOCK_INT_YPE", 0));

        // Waits past the screens' 500 ms double-click guard, so the add button's click is not
        // dropped right after the row tap.
        Thread.sleep(510);
        find(list.getWindow().getDecorView(), "新建入库").performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(CreateOrStockInInforActivity.class.getName(), add.getComponent().getClassName());
        // A start with no extras at all is what distinguishes a new order from the row tap above.
        assertNull(add.getExtras());
    }

    private static View find(View view, String text) {
        // contentEquals compares the CharSequence content, so styled text matches too. The search
        // is depth-first in child order and returns the first hit, or null when nothing matches.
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

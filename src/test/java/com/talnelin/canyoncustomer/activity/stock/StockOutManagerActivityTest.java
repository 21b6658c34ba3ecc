/*
 * Drives the stock-out order list on Robolectric. Each test logs in as admin, opens the list with
 * the same intent shape the web bridge uses, and waits for the first page. It then checks paging,
 * the status filter, the per-row stock-out and delete buttons, and the add button. row scrolls a
 * given order into view and returns its bound row view, so find can search inside one row only.
 * codes turns the adapter items into order codes. The delete test also reads the server's stockOut
 * table through StandInServer.rows, to see the order removed there and not only from the screen.
 */
package com.talnelin.canyoncustomer.activity.stock;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.talnelin.base.BaseApplication;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivityStockOutManagerBinding;
import com.talnelin.common.views.listItem.stockout.StockOutManagerItemViewModel;
import com.talnelin.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StockOutManagerActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Before
    public void logIn() throws Exception {
        StandIn.logIn("admin");
        // Drops intents queued earlier, so each read of the start queue sees only this test's
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Opens the list as JsBridgeFragment's gotoStockOutManager does with its data. */
    private static StockOutManagerActivity open(String data) throws Exception {
        Intent js = new Intent().setComponent(new ComponentName(BaseApplication.appPackageName, StockOutManagerActivity.class.getName()));
        if (data != null) {
            js.putExtra("INTENT_DATA", data);
        }
        js.putExtra("PURCHASE_ORDER_ID", data);
        StockOutManagerActivity list = Robolectric.buildActivity(StockOutManagerActivity.class, js).setup().get();
        // Loading is asynchronous; the helper returns once at least one order is in the adapter.
        StandIn.waitFor(() -> list.getAdapter().getItems() != null && !list.getAdapter().getItems().isEmpty());
        return list;
    }

    private static List<String> codes(StockOutManagerActivity list) {
        List<String> codes = new ArrayList<>();
        // Items are read as Object and cast, so an item of another type in the adapter fails the
        // test with a ClassCastException.
        for (Object item : list.getAdapter().getItems()) {
            codes.add(((StockOutManagerItemViewModel) item).getStockOutOrderCode());
        }
        return codes;
    }

    private static ActivityStockOutManagerBinding binding(StockOutManagerActivity list) {
        // The content view's first child is the root the activity's data binding inflated.
        return DataBindingUtil.getBinding(((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void listPagesOnRefreshAndLoadMore() throws Exception {
        StockOutManagerActivity list = open(null);
        // All three orders, newest code first.
        assertEquals(List.of("CK703", "CK702", "CK701"), codes(list));
        ActivityStockOutManagerBinding binding = binding(list);

        // This screen's page query is reached through getQuery. With limit 2 over three orders,
        // refresh shows CK703 and CK702, load-more adds CK701, and a further load-more is refused.
        list.getQuery().limit = 2;
        binding.refreshLayout.autoRefresh();
        StandIn.waitFor(() -> binding.refreshLayout.getState() == RefreshState.None);
        assertEquals(List.of("CK703", "CK702"), codes(list));
        binding.refreshLayout.autoLoadMore();
        StandIn.waitFor(() -> binding.refreshLayout.getState() == RefreshState.None);
        assertEquals(List.of("CK703", "CK702", "CK701"), codes(list));
        assertFalse("no load-more after the last page", binding.refreshLayout.autoLoadMore());
    }

    @Test
    public void statusFromIntentFiltersTheList() throws Exception {
        // Opening with status "2" keeps only CK702.
        assertEquals(List.of("CK702"), codes(open("2")));
    }

    @Test
    public void tapOpensThatStockOutOrderAndAddOpensANewOne() throws Exception {
        StockOutManagerActivity list = open(null);
        // row scrolls CK702 into view first, so find looks for the code inside that row alone.
        View code = find(row(list, "CK702"), "CK702");
        assertEquals("单据编号：", ((TextView) ((ViewGroup) code.getParent()).getChildAt(0)).getText().toString());
        assertFalse(find(row(list, "CK702"), "出库").isShown()); // 2 and 3 are out already
        // CK701 has status 1, and its 出库 button is shown.
        View stockOut = find(row(list, "CK701"), "出库");
        assertTrue(stockOut.isShown());
        stockOut.performClick();
        // The start comes after the click asynchronously. Peeking does not consume the intent, so
        // the wait leaves it for getNextStartedActivity.
        StandIn.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent order = shadowOf(list).getNextStartedActivity();
        assertEquals(CreateOrStockOutInforActivity.class.getName(), order.getComponent().getClassName());
        // The whole row model travels as a Serializable; its id 701 and stockOutStatus 1 tie it to
        // CK701.
        StockOutManagerItemViewModel item = (StockOutManagerItemViewModel) order.getSerializableExtra("INTENT_DATA");
        assertEquals("701", item.getId());
        assertEquals(Integer.valueOf(1), item.getStockOutStatus());

        // Waits past the screens' 500 ms double-click guard, so the add click is not dropped after
        // the stock-out click.
        Thread.sleep(510);
        find(list.getWindow().getDecorView(), "新建出库").performClick();
        Intent add = shadowOf(list).getNextStartedActivity();
        assertEquals(CreateOrStockOutInforActivity.class.getName(), add.getComponent().getClassName());
        // A start with no extras is what marks a new order.
        assertNull(add.getExtras());
    }

    @Test
    public void deleteAsksThenRemovesThePendingOrderAndReloads() throws Exception {
        StockOutManagerActivity list = open(null);
        // CK701, with status 1, is the order whose delete button is tapped.
        find(row(list, "CK701"), "删除").performClick();
        // The confirmation dialog appears after the click, so the test waits until it is showing.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Three rows on the server before confirming show that opening the dialog alone deletes
        // nothing.
        assertEquals(3, StandInServer.rows("stockOut").size());
        // tv_sure is the dialog's confirm button.
        confirm.findViewById(R.id.tv_sure).performClick();

        // Waits for both the success toast and the reload, which leave two orders on screen.
        StandIn.waitFor(() -> ShadowToast.showedToast("删除成功") && list.getAdapter().getItems().size() == 2);
        assertEquals(List.of("CK703", "CK702"), codes(list));
        // The server table lost the row as well.
        assertEquals(2, StandInServer.rows("stockOut").size());
    }

    /** The list row showing the order code, scrolled into view. */
    private static View row(StockOutManagerActivity list, String code) {
        RecyclerView recycler = binding(list).listview;
        // indexOf gives the adapter position. findViewHolderForAdapterPosition only finds rows
        // that are laid out, so the list scrolls there and the main looper is idled first.
        int position = codes(list).indexOf(code);
        recycler.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return recycler.findViewHolderForAdapterPosition(position).itemView;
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

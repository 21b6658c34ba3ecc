/*
 * Checks the stock-in record screen, which lists batches with their goods and a count line, opened
 * either for one order or with no order. Each test logs in as admin. open puts the order code as
 * INTENT_ID only when one is given and waits until the adapter has items. binding reaches the
 * layout's views. The paging test shrinks the page limit so the loaded rows differ from the count,
 * showing that the count line does not follow the number of rows loaded.
 */
package com.talnelin.canyoncustomer.activity.stock;

import android.content.Intent;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivityStockInRecordBinding;
import com.talnelin.common.databinding.MainPartModificationRecordItemBinding;
import com.talnelin.common.views.listItem.stock.MainPartStockRecordItem;
import com.talnelin.common.views.listItem.stock.MainPartStockRecordItemModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.databinding.DataBindingUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StockInRecordActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Before
    public void logIn() throws Exception {
        StandIn.logIn("admin");
    }

    private static StockInRecordActivity open(String orderCode) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StockInRecordActivity.class);
        // Without an order code no INTENT_ID is put, and the screen shows records across orders:
        // two in this data.
        if (orderCode != null) {
            intent.putExtra("INTENT_ID", orderCode);
        }
        StockInRecordActivity records = Robolectric.buildActivity(StockInRecordActivity.class, intent).setup().get();
        // Returns only after the first page has reached the adapter.
        StandIn.waitFor(() -> records.getAdapter().getItems() != null && !records.getAdapter().getItems().isEmpty());
        return records;
    }

    private static ActivityStockInRecordBinding binding(StockInRecordActivity records) {
        // The content view's first child is the root the activity's data binding inflated.
        return DataBindingUtil.getBinding(((ViewGroup) records.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** As the stock-in order opens it (INTENT_ID = its order code): that order's batches and their count. */
    @Test
    public void recordsOfOneOrderWithTheirCount() throws Exception {
        StockInRecordActivity records = open("RK602");
        // RK602 has exactly one batch, with memo 第1批入库 and quantity "2" held as a string.
        assertEquals(1, records.getAdapter().getItems().size());
        MainPartStockRecordItemModel batch = records.getAdapter().getItems().get(0);
        assertEquals("第1批入库", batch.batchMemo);
        assertEquals("2", batch.goodsQuantity);
        // The count line embeds the number of records, 1 here.
        assertEquals("共1条入库记录", binding(records).itemCountTv.getText().toString());

        // the batch's goods stay folded until the row is opened
        StandIn.waitFor(() -> binding(records).listview.getChildCount() == 1);
        // The adapter makes a MainPartStockRecordItem for this model; the cast reaches that row's
        // binding.
        MainPartModificationRecordItemBinding row = ((MainPartStockRecordItem) binding(records).listview.getChildAt(0)).getDataBinding();
        // isShown checks the view and every ancestor, so a hidden parent also counts as folded.
        assertFalse(row.footerLayout.isShown());
        row.expandableChildTitleContainer.performClick();
        assertTrue(row.footerLayout.isShown());
    }

    /** The count is the server's total, on the first page and after loading more. */
    @Test
    public void countShowsTheTotalWhilePaging() throws Exception {
        StockInRecordActivity records = open(null);
        ActivityStockInRecordBinding binding = binding(records);
        // With limit 1 the two records fill two pages: refresh loads one, and load-more the
        // second. The count line reads 2 after each.
        records.getPageQuery().limit = 1;
        binding.refreshLayout.autoRefresh();
        StandIn.waitFor(() -> binding.refreshLayout.getState() == RefreshState.None);
        assertEquals(1, records.getAdapter().getItems().size());
        assertEquals("共2条入库记录", binding.itemCountTv.getText().toString());

        binding.refreshLayout.autoLoadMore();
        StandIn.waitFor(() -> binding.refreshLayout.getState() == RefreshState.None);
        assertEquals(2, records.getAdapter().getItems().size());
        assertEquals("共2条入库记录", binding.itemCountTv.getText().toString());
    }
}

/*
 * Robolectric tests for the stock-out order screen. Each page is built from a list item written as
 * JSON and turned by Gson into the StockOutManagerItemViewModel passed as INTENT_DATA, or from no
 * extra for a new order. The tests cover deleting a pending order, the read-only view of a
 * stocked-out order, and the total over every row. Two tests first post a stock-out over HTTP, so
 * the page loads saved quantities rather than typed ones. Every controller built is kept so a test
 * can destroy an earlier page before opening the next.
 */
package com.talnelin.canyoncustomer.activity.stock;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivityCreateOrStockOutInforBinding;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBindingUtil;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateOrStockOutInforActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    /**
     * A JUnit instance exists per test, so this list holds only the current test's pages; index 0
     * is the first page opened.
     */
    private final List<ActivityController<CreateOrStockOutInforActivity>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Before
    public void logIn() throws Exception {
        StandIn.logIn("admin");
    }

    /** Deleting a pending order closes it; the next order page opened stays open. */
    @Test
    public void deletedOrderClosesAndTheNextOrderPageStaysOpen() throws Exception {
        CreateOrStockOutInforActivity page = open("{\"id\":\"701\",\"stockOutOrderCode\":\"CK701\",\"stockOutStatus\":1}").get();
        StandIn.waitFor(() -> binding(page).skuRecyclerView.getAdapter().getItemCount() == 1);
        // Sleeping 510 ms keeps the click outside the 500 ms double-click guard.
        Thread.sleep(510);
        bottomButton(page, "删除").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("是否删除该出库单！", ((TextView) confirm.findViewById(com.talnelin.base.R.id.tv_sub_title)).getText().toString());
        confirm.findViewById(com.talnelin.base.R.id.tv_sure).performClick();
        StandIn.waitFor(page::isFinishing);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        // Every remaining stock-out row must have an id other than 701.
        for (JsonElement order : StandInServer.rows("stockOut")) {
            assertFalse("701".equals(order.getAsJsonObject().get("id").getAsString()));
        }
        // The deleted page is destroyed before the next is built, so the check below concerns only
        // the new page.
        opened.get(0).destroy();

        // With no list item there is no INTENT_DATA, so the page opens as a new order.
        CreateOrStockOutInforActivity next = open(null).get();
        StandIn.waitFor(() -> true);
        assertFalse(next.isFinishing());
    }

    @Test
    public void stockedOutOrderIsReadOnlyAndListsItsGoods() throws Exception {
        CreateOrStockOutInforActivity page = open("{\"id\":\"702\",\"stockOutOrderCode\":\"CK702\",\"stockOutStatus\":2}").get();
        StandIn.waitFor(() -> binding(page).skuRecyclerView.getAdapter().getItemCount() == 1);
        ComonTitleLayoutBinding title = DataBindingUtil.findBinding(page.findViewById(com.talnelin.common.R.id.magic_indicator));
        assertEquals("出库单详情", title.titleText.getText().toString());
        assertFalse(binding(page).codeEditText.isEnabled());
        assertTrue(binding(page).skuRecyclerView.isShown());
        // Exactly one row is laid out as a child view, so the goods are actually drawn and not
        // only counted by the adapter.
        assertEquals(1, binding(page).skuRecyclerView.getChildCount());
    }

    /** A saved order of two rows reopened: 合计 sums both at once, not only the rows laid out. */
    @Test
    public void reopenedOrderTotalsEveryRow() throws Exception {
        String id = stockOut("[{\"skuId\":\"101\",\"stockOutQuantity\":\"2\"},{\"skuId\":\"102\",\"stockOutQuantity\":\"4\"}]");
        CreateOrStockOutInforActivity page = open("{\"id\":\"" + id + "\",\"stockOutStatus\":2}").get();
        StandIn.waitFor(() -> binding(page).skuRecyclerView.getAdapter().getItemCount() == 2);
        // 2 + 4 = 6.00. The total has two decimals and no currency sign.
        assertEquals("6.00", binding(page).countTextView.getText().toString());
    }

    /** Quantities such as 1.15, whose double times 100 falls just below the exact value, keep their hundredths. */
    @Test
    public void reopenedOrderTotalsHundredthsExactly() throws Exception {
        String id = stockOut("[{\"skuId\":\"101\",\"stockOutQuantity\":\"1.15\"},{\"skuId\":\"102\",\"stockOutQuantity\":\"0.29\"}]");
        CreateOrStockOutInforActivity page = open("{\"id\":\"" + id + "\",\"stockOutStatus\":2}").get();
        StandIn.waitFor(() -> binding(page).skuRecyclerView.getAdapter().getItemCount() == 2);
        // In double, 1.15 x 100 is 114.99999999999999. Cutting that to 114 and adding 29 would
        // give 1.43, so the expected 1.44 requires exact hundredths.
        assertEquals("1.44", binding(page).countTextView.getText().toString());
    }

    /** Stocks out the goods the way another device would (确认出库), returning the order's id. */
    private static String stockOut(String goods) throws Exception {
        // The goods list travels as one JSON form field named orderGoodsList.
        FormBody body = new FormBody.Builder().add("orderGoodsList", goods).build();
        try (Response reply = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("app.host") + "/api/canteenGoods/stockOut/stockOut")
                .header("Authorization", "Bearer " + SpUtils.getString("USER_TOKEN_THIRD")).post(body).build()).execute()) {
            // The reply's data field holds the new order id as a string. Try-with-resources closes
            // the response once it is read.
            return JsonParser.parseString(reply.body().string()).getAsJsonObject().get("data").getAsString();
        }
    }

    private ActivityController<CreateOrStockOutInforActivity> open(String listItem) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateOrStockOutInforActivity.class);
        if (listItem != null) {
            // Gson fills the view model only from the JSON fields given, so the other fields keep
            // their defaults.
            intent.putExtra("INTENT_DATA", new Gson().fromJson(listItem, StockOutManagerItemViewModel.class));
        }
        ActivityController<CreateOrStockOutInforActivity> controller = Robolectric.buildActivity(CreateOrStockOutInforActivity.class, intent).setup();
        opened.add(controller);
        return controller;
    }

    private static ActivityCreateOrStockOutInforBinding binding(CreateOrStockOutInforActivity page) {
        return DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static View bottomButton(CreateOrStockOutInforActivity page, String text) {
        ViewGroup root = (ViewGroup) binding(page).getRoot();
        ViewGroup bar = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        for (int i = 0; i < bar.getChildCount(); i++) {
            // Scans only the bar's direct children and matches whole text exactly. It returns null
            // when no child matches.
            if (bar.getChildAt(i) instanceof TextView && text.contentEquals(((TextView) bar.getChildAt(i)).getText())) {
                return bar.getChildAt(i);
            }
        }
        return null;
    }
}

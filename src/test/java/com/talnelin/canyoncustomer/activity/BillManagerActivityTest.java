package com.talnelin.canyoncustomer.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewModel;
import com.talnelin.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BillManagerActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Before
    public void logIn() throws Exception {
        // JUnit runs the session rule's before-step ahead of @Before, so the requests this login
        // makes are already counted.
        StandIn.logIn("admin");
    }

    /** Opens the bill list with the intent of the home page's gotoBillManager handler and waits for the first page. */
    static BillManagerActivity open() throws Exception {
        Intent intent = new Intent().setComponent(new ComponentName(BaseApplication.appPackageName,
                "com.talnelin.canyoncustomer.activity.BillManagerActivity"));
        // setup takes the screen through create, start and resume before the wait below.
        BillManagerActivity activity = Robolectric.buildActivity(BillManagerActivity.class, intent).setup().get();
        // The null check, and the NullPointerException that waitFor swallows, cover the time
        // before the list is in the view tree; the wait ends once the first page has items.
        StandIn.waitFor(() -> list(activity) != null && list(activity).getAdapter().getItemCount() > 0);
        return activity;
    }

    static RecyclerView list(BillManagerActivity activity) {
        return activity.findViewById(R.id.recycler_view_n);
    }

    @SuppressWarnings("unchecked")
    static List<BillManagerItemViewModel> bills(BillManagerActivity activity) {
        // The cast assumes the list uses RecyclerViewAdapter over bill item models; the counts
        // below are read from its item list.
        return ((RecyclerViewAdapter<BillManagerItemViewModel>) list(activity).getAdapter()).getItems();
    }

    static List<String> names(BillManagerActivity activity) {
        List<String> names = new ArrayList<>();
        for (BillManagerItemViewModel bill : bills(activity)) names.add(bill.billName);
        return names;
    }

    /** Clicks the view showing the text, or its nearest parent that takes clicks. */
    static void click(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    static View find(View root, String text) {
        // isShown skips hidden views, so a hidden label with the same text is passed over; the
        // search is depth-first and returns null when nothing visible matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Runs the bindings' pending frame (they rebind on the next frame). */
    static void settle() {
        // idleFor moves the looper clock on by 100 ms and runs whatever falls due in that time,
        // which includes the bindings' next frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lets the screen's double-tap guard (same view within 500 ms) pass the next click. */
    static void pause() throws InterruptedException {
        // 600 ms stays above the 500 ms guard, with room to spare.
        Thread.sleep(600);
    }

    @Test
    public void billsArePagedUntilTheLastPageAndRefreshStartsOver() throws Exception {
        BillManagerActivity activity = open();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout_n);
        // The first page holds 20 bills.
        assertEquals(20, bills(activity).size());
        assertTrue(names(activity).contains("上月对账单（一）"));

        // autoLoadMore returns true while more can load; the second page brings two more bills, 20
        // + 2 = 22, and the last one is at index 21.
        assertTrue(refresh.autoLoadMore());
        StandIn.waitFor(() -> bills(activity).size() == 22);
        assertEquals("上月补充对账单20", bills(activity).get(21).billName);
        // Once the last page is in, autoLoadMore returns false.
        assertFalse("last page: no more loading", refresh.autoLoadMore());

        // A refresh drops back to the first page's 20 bills, and loading more reaches 22 again, so
        // paging restarts from page one.
        assertTrue(refresh.autoRefresh());
        StandIn.waitFor(() -> bills(activity).size() == 20);
        assertTrue(refresh.autoLoadMore());
        StandIn.waitFor(() -> bills(activity).size() == 22);
    }

    @Test
    public void lastMonthFilterIsSentAndItsTotalsAreLoaded() throws Exception {
        BillManagerActivity activity = open();
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh_layout_n)).autoLoadMore();
        StandIn.waitFor(() -> bills(activity).size() == 22);
        assertFalse("the bill of the month before is filtered out", names(activity).contains("前月对账单"));

        // Sums the displayed payable and paid amounts of all 22 bills exactly. Sums keep the
        // larger scale (1.50 + 2.5 = 4.00), so toPlainString must match the scale the screen
        // stores: paid in orderNo, payable in status, and the difference in remark.
        BigDecimal payable = BigDecimal.ZERO, paid = BigDecimal.ZERO;
        for (BillManagerItemViewModel bill : bills(activity)) {
            payable = payable.add(new BigDecimal(bill.showPayableAmount));
            paid = paid.add(new BigDecimal(bill.showPayAmount));
        }
        Object page = ReflectionHelpers.getField(activity, "pageEntity");
        assertEquals(paid.toPlainString(), ReflectionHelpers.getField(page, "orderNo"));
        assertEquals(payable.toPlainString(), ReflectionHelpers.getField(page, "status"));
        assertEquals(payable.subtract(paid).toPlainString(), ReflectionHelpers.getField(page, "remark"));
    }

    @Test
    public void expandingABillListsItsOrdersAndAnOrderOpensItsDetail() throws Exception {
        BillManagerActivity activity = open();
        // getChildAt(0) is the first laid-out row, which shows the first bill.
        View row = list(activity).getChildAt(0);
        assertTrue(find(row, "上月对账单（一）") != null);
        RecyclerView orders = row.findViewById(R.id.list_view);
        assertEquals(View.GONE, orders.getVisibility());

        // The expand label toggles; after the click the same row shows the collapse label, which
        // the last step clicks.
        click(row, "展开");
        assertEquals(View.VISIBLE, orders.getVisibility());
        assertEquals(2, orders.getAdapter().getItemCount());
        // Clicking an order starts the order detail screen and passes the order number as
        // INTENT_ID.
        click(orders.getChildAt(0), "订单号：DD1001");

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailInforForBillActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("DD1001", next.getStringExtra("INTENT_ID"));

        click(row, "收起");
        assertEquals(View.GONE, orders.getVisibility());
    }

    @Test
    public void exportSendsTheBillToAValidMailAndRemembersItForTheUser() throws Exception {
        BillManagerActivity activity = open();
        click(list(activity).getChildAt(0), "导出");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText mail = dialog.findViewById(R.id.et_export_email);
        // The user has no saved export address yet, so the field starts empty.
        assertEquals("", mail.getText().toString());

        mail.setText("boss-at-example.com");
        // An address without an @ is refused with a toast, and the dialog stays open.
        dialog.findViewById(R.id.tv_send).performClick();
        assertEquals("邮箱地址有误！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // The second click hits the same send view, so it must come after the double-tap guard or
        // it is dropped.
        pause();
        mail.setText("boss@example.com");
        dialog.findViewById(R.id.tv_send).performClick();
        // A valid address closes the dialog at once; the export request runs afterwards.
        assertFalse(dialog.isShowing());
        StandIn.waitFor(() -> StandInServer.rows("mails").size() > 0);
        // The server records each sent mail as a row in mails, and the newest is last.
        JsonObject sent = StandInServer.rows("mails").get(StandInServer.rows("mails").size() - 1).getAsJsonObject();
        assertEquals("boss@example.com", sent.get("to").getAsString());
        assertEquals("bill", sent.get("what").getAsString());
        assertEquals("1101", sent.get("id").getAsString());
        StandIn.waitFor(() -> "导出成功，请到导出邮箱查看！".equals(ShadowToast.getTextOfLatestToast()));
        // The address is saved under the user's id followed by EXPORT_EMAIL, so each user keeps
        // their own address.
        assertEquals("boss@example.com", SpUtils.getString(SpUtils.getString("USER_ID") + "EXPORT_EMAIL"));

        BillManagerActivity again = open();
        click(list(again).getChildAt(0), "导出");
        // A freshly opened screen fills the export dialog with the saved address.
        assertEquals("boss@example.com",
                ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_export_email)).getText().toString());
    }
}

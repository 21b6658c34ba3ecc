/*
 * Tests the order detail page opened from a bill's sub-order: its rows and status, copying the
 * order number, dialing the contact, exporting by mail and the refusal to export an empty order.
 * The server is started once for the class and admin logs in before each test. Every test opens an
 * order by id, waits for the row count it expects, and then acts through visible text.
 */
package com.talnelin.canyoncustomer.activity;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.StandIn;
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

import static com.talnelin.canyoncustomer.activity.BillManagerActivityTest.click;
import static com.talnelin.canyoncustomer.activity.BillManagerActivityTest.find;
import static com.talnelin.canyoncustomer.activity.BillManagerActivityTest.pause;
import static com.talnelin.canyoncustomer.activity.BillManagerActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderDetailInforForBillActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Before
    public void logIn() throws Exception {
        // The server is not started again between tests, so these tests share its data, including
        // the mails the export adds.
        StandIn.logIn("admin");
    }

    /** Opens the order as a tap on a bill's sub-order does. */
    private static OrderDetailInforForBillActivity open(String subOrder) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailInforForBillActivity.class);
        // The sub-order id travels under INTENT_ID, the extra the page reads to load the order.
        intent.putExtra("INTENT_ID", subOrder);
        return Robolectric.buildActivity(OrderDetailInforForBillActivity.class, intent).setup().get();
    }

    private static RecyclerView rows(OrderDetailInforForBillActivity activity) {
        return activity.findViewById(R.id.list);
    }

    @Test
    public void showsTheOrderWithItsRowsAndCopiesAndCallsFromIt() throws Exception {
        OrderDetailInforForBillActivity activity = open("DD1001");
        // DD1001 loads exactly two rows; the texts below are checked only once both are there.
        StandIn.waitFor(() -> rows(activity).getAdapter().getItemCount() == 2);
        settle();
        assertNotNull(find(activity.getWindow().getDecorView(), "待签收"));
        assertNotNull(find(activity.getWindow().getDecorView(), "￥450.00"));
        assertNotNull(find(rows(activity), "东北大米"));
        assertNotNull(find(rows(activity), "黄心土豆"));

        // Tapping the order number copies it to the clipboard and shows a toast.
        click(activity.getWindow().getDecorView(), "DD1001");
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("DD1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // callPhone is called directly with the action button and must start a dial intent for the
        // order's number.
        activity.callPhone(activity.findViewById(R.id.action_button));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:13800000000"), dial.getData());
    }

    @Test
    public void exportMailsTheOrderToAValidAddressAndRemembersIt() throws Exception {
        OrderDetailInforForBillActivity activity = open("DD1003");
        StandIn.waitFor(() -> rows(activity).getAdapter().getItemCount() == 1);
        click(activity.getWindow().getDecorView(), "导出账单");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText mail = dialog.findViewById(R.id.edit_text);

        // An address with no dot after the @ is rejected with a toast, and the dialog stays open.
        mail.setText("orders@example");
        dialog.findViewById(R.id.ok_btn).performClick();
        assertEquals("邮箱地址有误！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // A pause separates the two taps on the same button.
        pause();
        mail.setText("orders@example.com");
        dialog.findViewById(R.id.ok_btn).performClick();
        assertFalse(dialog.isShowing());
        // The first mail whose id is DD1003 decides the result, and it passes only if its
        // recipient is the typed address.
        StandIn.waitFor(() -> {
            for (JsonElement m : StandInServer.rows("mails")) {
                if (m.getAsJsonObject().get("id").getAsString().equals("DD1003")) {
                    return "orders@example.com".equals(m.getAsJsonObject().get("to").getAsString());
                }
            }
            return false;
        });
        // The address is remembered per user, under the user id followed by EXPORT_EMAIL.
        assertEquals("orders@example.com", SpUtils.getString(SpUtils.getString("USER_ID") + "EXPORT_EMAIL"));
    }

    @Test
    public void exportIsRefusedWhenTheOrderHasNoRows() throws Exception {
        OrderDetailInforForBillActivity activity = open("DD9999");
        // An unknown order id shows the not-found toast and leaves the list empty.
        StandIn.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows(activity).getAdapter().getItemCount());

        click(activity.getWindow().getDecorView(), "导出账单");
        assertEquals("亲暂无数据，不能导出！", ShadowToast.getTextOfLatestToast());
        // With no rows, export is refused by a toast and no dialog opens.
        assertNull(ShadowDialog.getLatestDialog());
    }
}

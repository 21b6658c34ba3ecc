/*
 * Tests the meal voucher refund list against refunds seeded on the StandIn server: paging, the
 * status and buttons of each row, and the agree and reject flows. Before each test the server is
 * started again and admin logs in, because the flows change refunds. open launches the list and
 * waits for its first page. row scrolls to a user's row and returns its binding. button reads one
 * of the row's views by field name. refund reads a row back from the server, so a test can check
 * the server's state after a tap and not only the text shown.
 */
package com.talnelin.canyoncustomer.activity;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talnelin.base.BaseApplication;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.common.databinding.MealVoucherRefundItemViewBinding;
import com.talnelin.common.views.listItem.review.MealVoucherRefundItemView;
import com.talnelin.common.views.listItem.review.MealVoucherRefundItemViewModel;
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
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static com.talnelin.canyoncustomer.activity.BillManagerActivityTest.click;
import static com.talnelin.canyoncustomer.activity.BillManagerActivityTest.find;
import static com.talnelin.canyoncustomer.activity.BillManagerActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MealVoucherRefundAuditManagementActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    /** Every test changes refunds, so each starts from the seeded ones. */
    @Before
    public void seedAndLogIn() throws Exception {
        StandIn.start();
        // Login follows the restart, so the session belongs to the freshly seeded data.
        StandIn.logIn("admin");
    }

    /** Opens the refund list with the intent of the home page's gotoRefundAuditManager handler. */
    private static MealVoucherRefundAuditManagementActivity open() throws Exception {
        Intent intent = new Intent().setComponent(new ComponentName(BaseApplication.appPackageName,
                "com.talnelin.canyoncustomer.activity.MealVoucherRefundAuditManagementActivity"));
        MealVoucherRefundAuditManagementActivity activity =
                Robolectric.buildActivity(MealVoucherRefundAuditManagementActivity.class, intent).setup().get();
        // open returns only after the first page of refunds has loaded.
        StandIn.waitFor(() -> refunds(activity).size() > 0);
        return activity;
    }

    private static List<MealVoucherRefundItemViewModel> refunds(MealVoucherRefundAuditManagementActivity activity) {
        List<MealVoucherRefundItemViewModel> items = activity.getAdapter().getItems();
        // Before the first load the adapter may hold no list, and an empty one keeps the size
        // checks from throwing.
        return items == null ? new ArrayList<>() : items;
    }

    private static MealVoucherRefundItemViewBinding row(MealVoucherRefundAuditManagementActivity activity, String user) {
        RecyclerView list = activity.findViewById(R.id.recycler_view_n);
        int position = 0;
        while (!user.equals(refunds(activity).get(position).userName)) position++;
        // Scrolling binds the row's holder; findViewHolderForAdapterPosition returns null for a
        // position that is not laid out.
        list.scrollToPosition(position);
        settle();
        return ((MealVoucherRefundItemView) list.findViewHolderForAdapterPosition(position).itemView).getDataBinding();
    }

    private static View button(MealVoucherRefundItemViewBinding row, String field) {
        // The view is read by field name through reflection, so a renamed field fails only when
        // the test runs.
        return ReflectionHelpers.getField(row, field);
    }

    private static JsonObject refund(String id) {
        for (JsonElement f : StandInServer.rows("refunds")) {
            // The first refund whose id matches is returned, and an unknown id fails with that id
            // as the message.
            if (f.getAsJsonObject().get("id").getAsString().equals(id)) return f.getAsJsonObject();
        }
        throw new AssertionError(id);
    }

    @Test
    public void refundsArePagedAndOnlyPendingOnesCanBeAudited() throws Exception {
        MealVoucherRefundAuditManagementActivity activity = open();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refresh_layout_n);
        // The first page holds 20 refunds. autoLoadMore returns true while it starts loading the
        // rest, which brings the total to 25.
        assertEquals(20, refunds(activity).size());
        assertTrue(refresh.autoLoadMore());
        StandIn.waitFor(() -> refunds(activity).size() == 25);
        // Once all 25 refunds have arrived, autoLoadMore reports that it started nothing.
        assertFalse(refresh.autoLoadMore());

        // Each pair gives a user and the status text that user's row shows; only the first status
        // is pending.
        String[][] expected = {{"王五", "待审核"}, {"冯一", "退款中"}, {"钱多", "退款成功"}, {"陈二", "已拒绝"}};
        for (String[] e : expected) {
            MealVoucherRefundItemViewBinding row = row(activity, e[0]);
            assertEquals(e[1], row.statusTv.getText().toString());
            ArrayList<View> label = new ArrayList<>();
            // The customer value is the second child of the label's parent, so this depends on the
            // label and its value sharing one line.
            row.getRoot().findViewsWithText(label, "客户：", View.FIND_VIEWS_WITH_TEXT);
            ViewGroup line = (ViewGroup) label.get(0).getParent();
            assertTrue(((TextView) line.getChildAt(1)).getText().toString().startsWith(e[0])); // the value beside its label
            // The user name is the message. Agree and reject must both be shown exactly when the
            // status is pending, and not for any other status.
            assertEquals(e[0], e[1].equals("待审核"), button(row, "agreeButton").isShown() && button(row, "rejectButton").isShown());
        }
    }

    @Test
    public void agreeAfterConfirmation() throws Exception {
        MealVoucherRefundAuditManagementActivity activity = open();
        button(row(activity, "王五"), "agreeButton").performClick();
        settle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Tapping agree first opens a confirmation dialog; nothing is sent until it is confirmed.
        assertNotNull(find(confirm.getWindow().getDecorView(), "确定同意该退款申请？"));
        click(confirm.getWindow().getDecorView(), "确定");
        // Confirming moves refund 1201 to refundStatus 1 on the server, and the row's text is
        // checked only after that.
        StandIn.waitFor(() -> refund("1201").get("refundStatus").getAsInt() == 1);
        StandIn.waitFor(() -> "退款中".equals(row(activity, "王五").statusTv.getText().toString()));
    }

    @Test
    public void rejectSendsTheTypedReason() throws Exception {
        MealVoucherRefundAuditManagementActivity activity = open();
        button(row(activity, "赵敏"), "rejectButton").performClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("餐券已使用");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The reject dialog closes as soon as it is confirmed, before the server has answered.
        assertFalse(dialog.isShowing());
        // Rejecting sets refundStatus 4, and the typed reason is stored as the refund's remark.
        StandIn.waitFor(() -> refund("1202").get("refundStatus").getAsInt() == 4);
        assertEquals("餐券已使用", refund("1202").get("remark").getAsString());
        StandIn.waitFor(() -> "已拒绝".equals(row(activity, "赵敏").statusTv.getText().toString()));
    }
}

/*
 * Robolectric tests for the quotation review screen. openFromDetail builds the detail screen with
 * an id and code, waits for its review button, clicks it, and builds the review screen from the
 * intent that click started. It returns only after the goods list and the filter panel are
 * populated. The tests check the header and pictures, filter reloads through the panel, approval
 * through a confirm dialog, rejection through a screen started for a result, and hiding the
 * buttons when the review permission flag is false. quotation(id) reads the stored row back from
 * StandInServer to check what approval changed.
 */
package com.talnelin.canyoncustomer.activity.quotation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ff.imagezoomdrag.ImageDetailActivity;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivityQuotationDetailInforBinding;
import com.talnelin.canyoncustomer.databinding.ActivityReviewQuotationBinding;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReviewQuotationInforActivityTest {
    /**
     * The rule object comes from StandIn and JUnit applies it around every test method.
     */
    @Rule
    public final TestRule session = StandIn.session();


    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test in the class; reseed below repeats the call before each test.
        StandIn.start();
    }

    /** Fresh seed data for every test. */
    @Before
    public void reseed() throws Exception {
        StandIn.start();
    }

    /**
     * Opens the quotation's detail as the list does, taps 审核 there and starts the review screen
     * with the intent the detail screen built; waits for its goods.
     */
    private ReviewQuotationInforActivity openFromDetail(String id, int goods) throws Exception {
        // The code is "BJ" plus the id, the same form the list screen passes when a row is tapped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuotationDetatilInforActivity.class)
                .putExtra("INTENT_ID", id).putExtra("INTENT_CODE", "BJ" + id);
        ActivityController<QuotationDetatilInforActivity> detail = Robolectric.buildActivity(QuotationDetatilInforActivity.class, intent).setup();
        ActivityQuotationDetailInforBinding detailBinding = DataBindingUtil.getBinding(((ViewGroup) detail.get().findViewById(android.R.id.content)).getChildAt(0));
        // The review button only shows once the detail has loaded, so the test waits before
        // clicking it.
        StandIn.waitFor(() -> detailBinding.btnReviewQuotation.isShown());
        detailBinding.btnReviewQuotation.performClick();
        // The review screen is built from exactly the intent the detail screen started, not from a
        // hand-made one.
        Intent review = shadowOf(detail.get()).getNextStartedActivity();
        ActivityController<ReviewQuotationInforActivity> controller = Robolectric.buildActivity(ReviewQuotationInforActivity.class, review).setup();
        ActivityReviewQuotationBinding b = binding(controller.get());
        // Waits for the expected goods count and for the filter container to hold its inflated
        // panel, since the filter test reaches into that panel.
        StandIn.waitFor(() -> b.goodsRecyclerView.getAdapter().getItemCount() == goods && b.filterContainer.getChildCount() > 0);
        return controller.get();
    }

    private static ActivityReviewQuotationBinding binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Ids are compared as strings. A missing id throws AssertionError, so the test fails and names
     * the id.
     */
    private static JsonObject quotation(String id) {
        for (JsonElement q : StandInServer.rows("quotations")) {
            if (id.equals(q.getAsJsonObject().get("id").getAsString())) {
                return q.getAsJsonObject();
            }
        }
        throw new AssertionError("no quotation " + id);
    }

    /** The first view under root that is a T (and, for text views, shows text when given). */
    private static <T extends View> T find(View root, Class<T> type, String... text) {
        // Walks the tree depth-first in child order and returns the first match. When text is
        // given only text[0] is compared, and root is cast to TextView, so text may only be passed
        // when T is a TextView type.
        if (type.isInstance(root) && (text.length == 0 || text[0].contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        // Children are searched in index order and the first match found below any child wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        // null means no view under root matched.
        return null;
    }

    @Test
    public void showsGoodsAwaitingApprovalAndPreviewsTheInquiryPicture() throws Exception {
        StandIn.logIn("manager");
        // Quotation 506, opened as manager, has one good awaiting approval.
        ReviewQuotationInforActivity activity = openFromDetail("506", 1);
        ActivityReviewQuotationBinding b = binding(activity);
        assertEquals("星光中学蔬菜报价", b.tvGoodsName.getText().toString());
        assertEquals("审核中", b.quotationStatusTv.getText().toString());
        // The status text is drawn in the green_38AE1A colour resource.
        assertEquals(activity.getResources().getColor(R.color.green_38AE1A), b.quotationStatusTv.getCurrentTextColor());
        assertTrue(b.goodsRecyclerView.isShown());
        assertTrue(b.bottomLayout.isShown());
        assertEquals(1, b.picRecyclerView.getAdapter().getItemCount());

        // Presses 重新加载, then lets 500 ms of wall-clock time pass; the picture list must still hold
        // exactly one item.
        find(b.getRoot(), TextView.class, "重新加载").performClick();
        long end = System.currentTimeMillis() + 500;
        StandIn.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(1, b.picRecyclerView.getAdapter().getItemCount());

        // Waits for the picture row to be laid out before clicking the image view inside it.
        StandIn.waitFor(() -> b.picRecyclerView.getChildCount() == 1);
        find(b.picRecyclerView.getChildAt(0), android.widget.ImageView.class).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), preview.getComponent().getClassName());
    }

    @Test
    public void filterReloadsOnlyTheMatchingGoods() throws Exception {
        StandIn.logIn("admin");
        ReviewQuotationInforActivity activity = openFromDetail("502", 2);
        ActivityReviewQuotationBinding b = binding(activity);
        // The title's right button shows the filter panel.
        b.titleBinding.rightBtnText.performClick();
        View panel = b.filterContainer;
        assertTrue(panel.isShown());

        // The category drop-down opens a wheel dialog whose first value is 粮油; confirming without
        // turning the wheel picks it.
        panel.findViewById(com.talnelin.common.R.id.drop_down_click_layout).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("粮油", find(picker.getWindow().getDecorView(), NumberPicker.class).getDisplayedValues()[0]);
        find(picker.getWindow().getDecorView(), TextView.class, "确定").performClick();
        panel.findViewById(com.talnelin.common.R.id.bt_confirm).performClick();
        // Filtering by that category reloads only one of the two goods.
        StandIn.waitFor(() -> b.goodsRecyclerView.getAdapter().getItemCount() == 1);

        // Resets the click guard so the title button reacts to a second press this soon.
        activity.lastClickTimeStamp = 0;
        b.titleBinding.rightBtnText.performClick();
        // Cancel is pressed first, then a name filter "猪" is typed and confirmed.
        panel.findViewById(com.talnelin.common.R.id.bt_cancel).performClick();
        ((EditText) panel.findViewById(com.talnelin.common.R.id.input_et)).setText("猪");
        panel.findViewById(com.talnelin.common.R.id.bt_confirm).performClick();
        // Waits for exactly one row, read from the adapter as an InquiryRecordItemViewModel, whose
        // goodsName is 猪五花肉.
        StandIn.waitFor(() -> b.goodsRecyclerView.getAdapter().getItemCount() == 1
                && ((com.talnelin.common.views.listItem.inquiry.InquiryRecordItemViewModel) ((com.talnelin.common.adapter.RecyclerViewAdapter<?>) b.goodsRecyclerView.getAdapter()).getItems().get(0)).goodsName.equals("猪五花肉"));

        // Resets the click guard again before reopening the panel.
        activity.lastClickTimeStamp = 0;
        b.titleBinding.rightBtnText.performClick();
        ((EditText) panel.findViewById(com.talnelin.common.R.id.input_et)).setText("鸡蛋");
        panel.findViewById(com.talnelin.common.R.id.bt_confirm).performClick();
        // A name matching no goods shows the no-data layout and hides the list, while the header
        // still shows the quotation name.
        StandIn.waitFor(() -> b.llNoData.isShown() && !b.goodsRecyclerView.isShown());
        assertEquals("一月粮油肉类报价", b.tvGoodsName.getText().toString());
    }

    @Test
    public void approveAfterConfirmCompletesTheQuotation() throws Exception {
        StandIn.logIn("admin");
        ReviewQuotationInforActivity activity = openFromDetail("502", 2);
        // 审核通过 asks for confirmation first; the dialog subtitle counts the two goods.
        find(binding(activity).getRoot(), TextView.class, "审核通过").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("对2个食材的报价", ((TextView) dialog.findViewById(com.talnelin.base.R.id.tv_sub_title)).getText().toString());
        dialog.findViewById(com.talnelin.base.R.id.tv_sure).performClick();
        // Confirming submits, shows 提交成功 and closes the screen; the stored quotation then has
        // status 2 and userApproveStatus 1.
        StandIn.waitFor(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, quotation("502").get("quotationStatus").getAsInt());
        assertEquals(1, quotation("502").get("userApproveStatus").getAsInt());
    }

    @Test
    public void rejectOpensTheRejectScreenForAResultAndClosesOnReturn() throws Exception {
        StandIn.logIn("admin");
        ReviewQuotationInforActivity activity = openFromDetail("502", 2);
        // 驳回 starts the reject screen for a result with request code 10001 and this quotation's
        // id.
        find(binding(activity).getRoot(), TextView.class, "驳回").performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult reject = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RejectQuotationSkuActivity.class.getName(), reject.intent.getComponent().getClassName());
        assertEquals("502", reject.intent.getStringExtra("INTENT_ID"));
        assertEquals(10001, reject.requestCode);
        // receiveResult matches the recorded request intent to deliver RESULT_OK with no data, and
        // the review screen must close in response.
        shadowOf(activity).receiveResult(reject.intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void approvalButtonsNeedTheReviewPermission() throws Exception {
        StandIn.logIn("admin");
        // The flag is written after StandIn.logIn and before the screen is built, so it is the
        // value in place when the screen is created.
        SpUtils.putBoolean("IS_HAVE_REVIEW_QUOTATION_PERMISSION", false);
        // Opened directly with only INTENT_ID, without going through the detail screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReviewQuotationInforActivity.class).putExtra("INTENT_ID", "502");
        ActivityController<ReviewQuotationInforActivity> controller = Robolectric.buildActivity(ReviewQuotationInforActivity.class, intent).setup();
        ActivityReviewQuotationBinding b = binding(controller.get());
        StandIn.waitFor(() -> b.goodsRecyclerView.getAdapter().getItemCount() == 2);
        // Without the permission the bottom bar with the approve and reject buttons stays gone,
        // even though the two goods load.
        assertEquals(View.GONE, b.bottomLayout.getVisibility());
    }
}

/*
 * Checks the quotation detail page for each seeded status: what it shows, which buttons appear and
 * where each button leads. open starts the page with an id and a code and waits for the name to
 * load. binding, find and button locate views, while quotation and StandInServer.rows read back
 * what the page sent. Every test logs in as admin first. The page drops repeat clicks based on
 * lastClickTimeStamp, so tests that click twice on one activity either reset it to 0 or sleep past
 * the window.
 */
package com.talnelin.canyoncustomer.activity.quotation;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.activity.inquiry.InquiryActivity;
import com.talnelin.canyoncustomer.activity.inquiry.InquiryRecordActivity;
import com.talnelin.canyoncustomer.databinding.ActivityQuotationDetailInforBinding;
import com.talnelin.common.views.listItem.quotation.QuotationDetailItemBean;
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuotationDetatilInforActivityTest {
    @Rule
    public final TestRule session = StandIn.session();


    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    /** Fresh seed data for every test. */
    @Before
    public void reseed() throws Exception {
        // The class-level start still runs once; repeating it here keeps mail rows and status
        // changes made by one test out of the next.
        StandIn.start();
    }

    /** Opens a quotation the way a tap on the quotation list does, and waits for it to load. */
    private QuotationDetatilInforActivity open(String id, String name) throws Exception {
        // Loading is asynchronous, so the wait treats the name text matching the expected
        // quotation name as the sign that the load has finished.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuotationDetatilInforActivity.class)
                .putExtra("INTENT_ID", id).putExtra("INTENT_CODE", "BJ" + id);
        ActivityController<QuotationDetatilInforActivity> controller = Robolectric.buildActivity(QuotationDetatilInforActivity.class, intent).setup();
        ActivityQuotationDetailInforBinding b = binding(controller.get());
        StandIn.waitFor(() -> name.equals(b.quotationNameText.getText().toString()));
        return controller.get();
    }

    private static ActivityQuotationDetailInforBinding binding(Activity activity) {
        // The activity's content view holds the data-bound layout as its first child, and
        // getBinding returns the binding attached to that root.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static int color(int id) {
        // Resolves a colour resource to the int that getCurrentTextColor returns, so status
        // colours can be compared as plain ints.
        return RuntimeEnvironment.getApplication().getResources().getColor(id);
    }

    private static JsonObject quotation(String id) {
        // Scans the stored quotations for the id and fails the test when none matches, so callers
        // can read fields without null checks.
        for (com.google.gson.JsonElement q : StandInServer.rows("quotations")) {
            if (id.equals(q.getAsJsonObject().get("id").getAsString())) {
                return q.getAsJsonObject();
            }
        }
        throw new AssertionError("no quotation " + id);
    }

    /** The first view under root that is a T and passes the test. */
    private static <T extends View> T find(View root, Class<T> type, java.util.function.Predicate<T> test) {
        // Searches depth-first with the parent before its children, returning the first match, or
        // null when the subtree has none.
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown button with this label. */
    private static Button button(Activity activity, String label) {
        // Hidden buttons are skipped, so a button whose layout is gone for this status cannot be
        // clicked by mistake.
        return find(binding(activity).getRoot(), Button.class, v -> v.isShown() && label.contentEquals(v.getText()));
    }

    @Test
    public void exportAndCallDoNothingWhileNoQuotationIsLoaded() throws Exception {
        StandIn.logIn("admin");
        // 599 is used as an id with no stored quotation, so the page has nothing to export or to
        // call about.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuotationDetatilInforActivity.class)
                .putExtra("INTENT_ID", "599").putExtra("INTENT_CODE", "BJ599");
        QuotationDetatilInforActivity activity = Robolectric.buildActivity(QuotationDetatilInforActivity.class, intent).setup().get();
        StandIn.waitFor(() -> true);
        while (shadowOf(activity).getNextStartedActivity() != null) ; // drops the home screen login opens
        button(activity, "导出").performClick();
        ActivityQuotationDetailInforBinding b = binding(activity);
        Thread.sleep(510); // MvvmActivity.isValidClick drops a second click within 500 ms
        // The first clickable ImageView other than backImage is the call icon, the same view
        // callSupplierDialsTheSuppliersMobile uses to dial.
        find(b.getRoot(), ImageView.class, v -> v != b.backImage && v.hasOnClickListeners()).performClick();
        // Neither the export dialog nor a dial intent appears.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void viewShowsQuotationWithStatusColourAndItsButtons() throws Exception {
        StandIn.logIn("admin");
        // Each open waits for its own name, so each page is checked after its load. The inquiring
        // quotation 501 shows the action row with only 提交 and no reject reason.
        ActivityQuotationDetailInforBinding inquiring = binding(open("501", "一月蔬菜报价"));
        assertEquals("询价中", inquiring.tvQuotationStatus.getText().toString());
        assertEquals(color(R.color.color_D93126), inquiring.tvQuotationStatus.getCurrentTextColor());
        assertEquals("鲜丰供应链有限公司", inquiring.supplierNameText.getText().toString());
        assertEquals("广东省深圳市南山区", inquiring.detailAddressText.getText().toString());
        assertEquals(2, inquiring.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, inquiring.quotationActionLayout.getVisibility());
        assertEquals(View.VISIBLE, inquiring.btnSubmit.getVisibility());
        assertEquals(View.GONE, inquiring.btnReviewQuotation.getVisibility());
        assertEquals(View.GONE, inquiring.btnInquiry.getVisibility());
        assertEquals(View.GONE, inquiring.rejectReasonLayout.getVisibility());

        // The quotation under review, 502, hides the action row and shows 审核.
        ActivityQuotationDetailInforBinding reviewing = binding(open("502", "一月粮油肉类报价"));
        assertEquals(color(R.color.color_F5771A), reviewing.tvQuotationStatus.getCurrentTextColor());
        assertEquals(View.GONE, reviewing.quotationActionLayout.getVisibility());
        assertTrue(reviewing.btnReviewQuotation.isShown());

        ActivityQuotationDetailInforBinding done = binding(open("503", "十二月粮油报价"));
        // 503 uses the theme colour and offers 询价 instead of 审核, while 508 shares color_D93126
        // with 501 and shows its reject reason text.
        assertEquals(color(R.color.theme_color), done.tvQuotationStatus.getCurrentTextColor());
        assertTrue(done.btnInquiry.isShown());
        assertFalse(done.btnReviewQuotation.isShown());

        ActivityQuotationDetailInforBinding rejected = binding(open("508", "星光中学粮油报价"));
        assertEquals(color(R.color.color_D93126), rejected.tvQuotationStatus.getCurrentTextColor());
        assertTrue(rejected.rejectReasonLayout.isShown());
        assertTrue(find(rejected.rejectReasonLayout, TextView.class, v -> "菜籽油报价偏高".contentEquals(v.getText())).isShown());
    }

    @Test
    public void callSupplierDialsTheSuppliersMobile() throws Exception {
        StandIn.logIn("admin");
        QuotationDetatilInforActivity activity = open("501", "一月蔬菜报价");
        ActivityQuotationDetailInforBinding b = binding(activity);
        // The number comes from the loaded quotation; ACTION_DIAL opens the dialer with it rather
        // than placing the call.
        find(b.getRoot(), ImageView.class, v -> v != b.backImage && v.hasOnClickListeners()).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13300000001", dial.getDataString());
    }

    @Test
    public void exportSendsTheQuotationToAValidAddressOnly() throws Exception {
        StandIn.logIn("admin");
        QuotationDetatilInforActivity activity = open("501", "一月蔬菜报价");
        button(activity, "导出").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // shownInput and shown search the dialog's own window, because the dialog is not part of
        // the activity's view tree.
        EditText email = StandIn.shownInput(dialog.getWindow().getDecorView());
        View export = StandIn.shown(dialog.getWindow().getDecorView(), "导出");

        email.setText("not-an-address");
        export.performClick();
        // A malformed address is rejected with a toast, and the dialog stays open for another try.
        assertEquals("邮箱地址有误！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Resets the click debounce so that the second 导出 click is not dropped.
        activity.lastClickTimeStamp = 0;
        email.setText("chef@canteen.cn");
        export.performClick();
        StandIn.waitFor(() -> "导出成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        // Row 0 of mails is taken as the mail this export sent. The address is also remembered in
        // SpUtils under the key "1EXPORT_EMAIL".
        JsonObject mail = StandInServer.rows("mails").get(0).getAsJsonObject();
        assertEquals("chef@canteen.cn", mail.get("to").getAsString());
        assertEquals("501", mail.get("id").getAsString());
        assertEquals("chef@canteen.cn", SpUtils.getString("1EXPORT_EMAIL"));
    }

    @Test
    public void submitQuotationAfterConfirmSendsItToReview() throws Exception {
        StandIn.logIn("admin");
        QuotationDetatilInforActivity activity = open("501", "一月蔬菜报价");
        button(activity, "提交").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm dialog counts the quotation's goods, matching the 2 rows the list showed for
        // 501.
        assertEquals("对2个食材的报价", ((TextView) dialog.findViewById(com.talnelin.base.R.id.tv_sub_title)).getText().toString());
        dialog.findViewById(com.talnelin.base.R.id.tv_sure).performClick();
        StandIn.waitFor(activity::isFinishing);
        assertEquals("报价成功！", ShadowToast.getTextOfLatestToast());
        // Once confirmed, the page finishes on success and the stored status of 501 becomes 6.
        assertEquals(6, quotation("501").get("quotationStatus").getAsInt());
    }

    @Test
    public void submitAndReviewNeedTheirPermissions() throws Exception {
        StandIn.logIn("admin");
        // Both flags are cleared after logIn and before any page opens. The action row still shows
        // for 501 but without 提交, and 502 hides 审核.
        SpUtils.putBoolean("IS_HAVE_QUOTATION_PERMISSION", false);
        SpUtils.putBoolean("IS_HAVE_REVIEW_QUOTATION_PERMISSION", false);
        ActivityQuotationDetailInforBinding inquiring = binding(open("501", "一月蔬菜报价"));
        assertEquals(View.VISIBLE, inquiring.quotationActionLayout.getVisibility());
        assertEquals(View.GONE, inquiring.btnSubmit.getVisibility());
        assertEquals(View.GONE, binding(open("502", "一月粮油肉类报价")).btnReviewQuotation.getVisibility());
    }

    @Test
    public void buttonsOpenReviewInquiryInquiryRecordAndRejectScreens() throws Exception {
        StandIn.logIn("admin");
        QuotationDetatilInforActivity reviewing = open("502", "一月粮油肉类报价");
        button(reviewing, "审核").performClick();
        // INTENT_DATA carries the loaded quotation as a QuotationDetailItemBean.
        Intent review = shadowOf(reviewing).getNextStartedActivity();
        assertEquals(ReviewQuotationInforActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("502", review.getStringExtra("INTENT_ID"));
        assertEquals("一月粮油肉类报价", ((QuotationDetailItemBean) review.getSerializableExtra("INTENT_DATA")).quotationName);

        // Resets the debounce before the second click on the same page, as is done for 询价记录 below.
        reviewing.lastClickTimeStamp = 0;
        button(reviewing, "驳回").performClick();
        Intent reject = shadowOf(reviewing).getNextStartedActivity();
        assertEquals(RejectQuotationSkuActivity.class.getName(), reject.getComponent().getClassName());
        assertEquals("502", reject.getStringExtra("INTENT_ID"));

        QuotationDetatilInforActivity done = open("503", "十二月粮油报价");
        button(done, "询价").performClick();
        Intent inquiry = shadowOf(done).getNextStartedActivity();
        assertEquals(InquiryActivity.class.getName(), inquiry.getComponent().getClassName());
        assertEquals("503", inquiry.getStringExtra("INTENT_ID"));
        // The inquiry screen receives the quotation id and the INTENT_DATA value "1001".
        assertEquals("1001", inquiry.getStringExtra("INTENT_DATA"));

        done.lastClickTimeStamp = 0;
        button(done, "询价记录").performClick();
        Intent record = shadowOf(done).getNextStartedActivity();
        assertEquals(InquiryRecordActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("503", record.getStringExtra("INTENT_ID"));
    }
}

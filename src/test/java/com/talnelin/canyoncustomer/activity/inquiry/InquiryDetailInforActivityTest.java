/*
 * Covers the inquiry sheet detail screen against the StandIn server, reseeded and logged in as
 * admin before each test. open() starts the screen the way a list row does and waits until the
 * sheet name fills in. Tests then check the status text and colour, the reject reason, reload on
 * resume, the dial and edit intents, export by email, and revoke and delete, each of the last two
 * behind a confirm dialog. The screen's effects are read back from the server's quotations and
 * mails rows.
 */
package com.talnelin.canyoncustomer.activity.inquiry;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivityInquiryDetailInforBinding;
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


import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InquiryDetailInforActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    private ActivityController<InquiryDetailInforActivity> controller;
    private ActivityInquiryDetailInforBinding b;

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Before
    public void logIn() throws Exception {
        StandIn.start(); // fresh seed data for each test
        org.robolectric.shadows.ShadowApplication started = shadowOf(StandIn.logIn("admin").getApplication());
        while (started.getNextStartedActivity() != null) ; // drops the home screen login opens
    }

    /** The intent a tap on a row of the inquiry sheet list builds. */
    private void open(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquiryDetailInforActivity.class)
                .putExtra("INTENT_ID", id).putExtra("INTENT_CODE", "BJ" + id);
        controller = Robolectric.buildActivity(InquiryDetailInforActivity.class, intent).setup();
        b = DataBindingUtil.getBinding(((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0));
        // The name stays empty until the sheet reply lands, so a non-empty name is the ready
        // signal.
        StandIn.waitFor(() -> b.quotationNameText.getText().length() > 0);
    }

    private static void click(View view) throws Exception {
        Thread.sleep(510); // MvvmActivity.isValidClick drops a second click within 500 ms
        view.performClick();
        StandIn.waitFor(() -> true);
    }

    private static JsonObject quotation(String id) {
        JsonArray rows = StandInServer.rows("quotations");
        for (int i = 0; i < rows.size(); i++) {
            if (id.equals(rows.get(i).getAsJsonObject().get("id").getAsString())) return rows.get(i).getAsJsonObject();
        }
        return null;
    }

    @Test
    public void viewShowsSheetCallsSupplierEditsAndReloadsOnResume() throws Exception {
        open("504");
        assertEquals("二月蔬菜询价", b.quotationNameText.getText().toString());
        assertEquals("待提交", b.statusText.getText().toString());
        assertEquals(View.GONE, b.rejectReasonLayout.getVisibility());

        // Renames sheet 504 and gives it supplier 3001 on the server directly, so the screen only
        // shows the change after pause and resume reload it.
        FormBody rename = new FormBody.Builder().add("id", "504").add("quotationName", "二月蔬菜询价（改）").add("supplierId", "3001").build();
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("app.host") + "/api/goods/customer/quotation/staging")
                .header("Authorization", "Bearer " + SpUtils.getString("USER_TOKEN")).post(rename).build()).execute().close();
        controller.pause().resume();
        StandIn.waitFor(() -> "二月蔬菜询价（改）".equals(b.quotationNameText.getText().toString()));
        // The supplier's name and address arrive with the reloaded sheet.
        assertEquals("鲜丰供应链有限公司", b.merchantNameText.getText().toString());
        assertEquals("广东省深圳市南山区", b.detailAddressText.getText().toString());

        // callPhoneImage is private in the binding, so it is found reflectively, and the dial
        // intent carries the supplier's number as a tel: URI.
        click((View) view(b, "callPhoneImage"));
        Intent dial = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13300000001", dial.getDataString());

        // Edit passes the sheet id and 1001 on to the create-or-edit screen.
        click(StandIn.shown(controller.get(), "编辑"));
        Intent edit = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(CreateOrEditIngredientInquiryInforActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("504", edit.getStringExtra("INTENT_ID"));
        assertEquals("1001", edit.getStringExtra("INTENT_DATA"));
    }

    @Test
    public void statusColoursAndRejectReasonFollowTheStatus() throws Exception {
        open("508");
        assertEquals(View.VISIBLE, b.rejectReasonLayout.getVisibility());
        assertEquals("菜籽油报价偏高", ((TextView) view(b, "rejectReasonText")).getText().toString());
        // The rejected status colour is kept for comparison: 询价中 on sheet 501 shares it, and sheet
        // 502 does not.
        int rejected = b.statusText.getCurrentTextColor();
        // Each controller goes through pause, stop and destroy before open() replaces it.
        controller.pause().stop().destroy();

        open("501");
        assertEquals("询价中", b.statusText.getText().toString());
        assertEquals(rejected, b.statusText.getCurrentTextColor());
        // A sheet with no reject reason shows 无.
        assertEquals("无", ((TextView) view(b, "rejectReasonText")).getText().toString());
        controller.pause().stop().destroy();

        open("502");
        assertFalse(rejected == b.statusText.getCurrentTextColor());
    }

    @Test
    public void exportAndCallDoNothingWhileNoSheetIsLoaded() throws Exception {
        // Id 999 matches no seeded sheet, so nothing loads and open() would wait on a name that
        // never fills, which is why this setup is written inline.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquiryDetailInforActivity.class)
                .putExtra("INTENT_ID", "999").putExtra("INTENT_CODE", "BJ999");
        controller = Robolectric.buildActivity(InquiryDetailInforActivity.class, intent).setup();
        b = DataBindingUtil.getBinding(((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0));
        StandIn.waitFor(() -> true);
        View export = StandIn.shown(controller.get(), "导出");
        click(export);
        click((View) view(b, "callPhoneImage"));
        // Without a loaded sheet, neither the email dialog nor the dial intent appears.
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void exportChecksEmailThenMailsTheSheet() throws Exception {
        open("501");
        click(StandIn.shown(controller.get(), "导出"));
        // shownInput finds the email field inside the export dialog's decor view.
        EditText email = StandIn.shownInput(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        email.setText("buyer@");
        // The dialog's confirm press is also held back by the 500 ms repeat guard.
        Thread.sleep(510);
        StandIn.press("确定");
        // An address with nothing after @ is refused with a toast and nothing is mailed.
        assertEquals("邮箱地址有误！", ShadowToast.getTextOfLatestToast());

        email.setText("buyer@canteen.example");
        Thread.sleep(510);
        StandIn.press("确定");
        // A valid address adds one mails row holding the sheet id and is stored on the quotation
        // as emailAddress.
        StandIn.waitFor(() -> StandInServer.rows("mails").size() == 1);
        assertEquals("501", StandInServer.rows("mails").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals("buyer@canteen.example", quotation("501").get("emailAddress").getAsString());
    }

    @Test
    public void revokeAndDeleteAskFirst() throws Exception {
        open("501");
        click(StandIn.shown(controller.get(), "撤回"));
        StandIn.press("取消");
        // Cancelling leaves quotationStatus at 5, and confirming moves it to 4 and closes the
        // screen.
        assertEquals(5, quotation("501").get("quotationStatus").getAsInt());
        click(StandIn.shown(controller.get(), "撤回"));
        StandIn.press("确定");
        StandIn.waitFor(() -> controller.get().isFinishing());
        assertEquals("撤回成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(4, quotation("501").get("quotationStatus").getAsInt());
        controller.pause().stop().destroy();

        // The revoked sheet is opened again and deleted, which removes its server row, so
        // quotation() returns null.
        open("501");
        click(StandIn.shown(controller.get(), "删除"));
        StandIn.press("确定");
        StandIn.waitFor(() -> controller.get().isFinishing());
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        assertNull(quotation("501"));
    }

    /** A view the binding keeps private, by its field name. */
    private static Object view(Object binding, String name) throws Exception {
        java.lang.reflect.Field f = binding.getClass().getDeclaredField(name);
        f.setAccessible(true);
        // Returns Object, so callers cast it to View or TextView, and a wrong name throws
        // NoSuchFieldException.
        return f.get(binding);
    }
}

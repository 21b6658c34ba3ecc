/*
 * Robolectric tests for the inquiry record screen opened with a quotation id: it shows the
 * quotation's pictures and goods, filters goods by name, and exports the records by email. open
 * keeps the controller and the binding in fields that names and count read later. count lays a
 * list out tall enough that its child count equals the number of items, and names reads the goods
 * name from each record row. Test data is posted to the server over HTTP with the logged-in token
 * before the screen opens.
 */
package com.talnelin.canyoncustomer.activity.inquiry;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnelin.base.dialog.CustomDialog;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivityInquiryRecordBinding;
import com.talnelin.common.views.listItem.inquiry.InquiryRecordItemView;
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

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InquiryRecordActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    private ActivityController<InquiryRecordActivity> controller;
    private ActivityInquiryRecordBinding b;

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

    /** The intent the quotation detail's 询价记录 button builds. */
    private void open(String quotationId) {
        // The quotation id travels as INTENT_ID.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquiryRecordActivity.class).putExtra("INTENT_ID", quotationId);
        controller = Robolectric.buildActivity(InquiryRecordActivity.class, intent).setup();
        b = DataBindingUtil.getBinding(((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Turning off the item animator stops rows being removed from staying as children while they
     * animate out, which would make the count too high.
     */
    private static int count(RecyclerView list) {
        list.setItemAnimator(null);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100000);
        return list.getChildCount();
    }

    private List<String> names() {
        count(b.recyclerView);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < b.recyclerView.getChildCount(); i++) {
            // Every child of this list is an InquiryRecordItemView, and its own binding holds the
            // goods name view.
            out.add(((InquiryRecordItemView) b.recyclerView.getChildAt(i)).getDataBinding().goodsNameText.getText().toString());
        }
        return out;
    }

    private static void click(View view) throws Exception {
        Thread.sleep(510); // MvvmActivity.isValidClick drops a second click within 500 ms
        view.performClick();
        StandIn.waitFor(() -> true);
    }

    @Test
    public void recordsShowPicturesAndGoodsAndSearchByName() throws Exception {
        // Saves two picture URLs for quotation 502, so that the picture list has two items once
        // the screen loads.
        FormBody pictures = new FormBody.Builder().add("quotationId", "502")
                .add("inquiryPictureList", "[\"http://pic.example/a.png\",\"http://pic.example/b.png\"]").build();
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("app.host") + "/api/goods/inquiryGoods/save")
                .header("Authorization", "Bearer " + SpUtils.getString("USER_TOKEN")).post(pictures).build()).execute().close();
        open("502");
        StandIn.waitFor(() -> names().size() == 2);
        assertEquals(2, count(b.picListView));

        // Text made only of spaces is treated as empty: the search is refused with a toast.
        b.searchInput.setText("  ");
        click(b.searchButton);
        assertEquals("请先输入要搜索的商品！", ShadowToast.getTextOfLatestToast());

        b.searchInput.setText("五花");
        click(b.searchButton);
        StandIn.waitFor(() -> names().size() == 1);
        // The filtered row's name contains the search text, and the full name goes into the
        // failure message.
        assertTrue(names().get(0), names().get(0).contains("猪五花肉"));

        b.searchInput.setText("");
        // Clearing the search text restores both rows without pressing search.
        StandIn.waitFor(() -> names().size() == 2);
    }

    @Test
    public void exportChecksEmailThenMailsTheRecords() throws Exception {
        open("502");
        StandIn.waitFor(() -> names().size() == 2);
        click(b.exportButton);
        // The export button shows a CustomDialog that asks for the address.
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        dialog.getEditText().setText("not-an-email");
        click(dialog.findViewById(R.id.dialog_right_tv));
        assertEquals("邮箱地址有误！", ShadowToast.getTextOfLatestToast());
        // A malformed address gets a toast, and the dialog stays open for another try.
        assertTrue(dialog.isShowing());

        dialog.getEditText().setText("buyer@canteen.example");
        click(dialog.findViewById(R.id.dialog_right_tv));
        // A valid address makes the server record exactly one mail, holding the recipient and the
        // quotation id.
        StandIn.waitFor(() -> StandInServer.rows("mails").size() == 1);
        JsonObject mail = StandInServer.rows("mails").get(0).getAsJsonObject();
        assertEquals("buyer@canteen.example", mail.get("to").getAsString());
        assertEquals("502", mail.get("id").getAsString());
        // The address is saved per user, under the stored USER_ID followed by EXPORT_EMAIL.
        assertEquals("buyer@canteen.example", SpUtils.getString(SpUtils.getString("USER_ID") + "EXPORT_EMAIL"));
        StandIn.waitFor(() -> "导出成功，请到导出邮箱查看！".equals(ShadowToast.getTextOfLatestToast()));
    }
}

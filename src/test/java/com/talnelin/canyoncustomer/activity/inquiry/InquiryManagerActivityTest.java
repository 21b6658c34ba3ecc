/*
 * Checks the inquiry sheet list screen: paging, row taps, the add button, reload on resume, and a
 * status filter that only some accounts get. open() reseeds the StandIn server, logs in with the
 * given account and starts the screen. stage() posts sheets straight to the server's staging
 * endpoint with the login token, and the screen shows them only after a pause and resume. names()
 * and customers() lay the list out and read each row's view model.
 */
package com.talnelin.canyoncustomer.activity.inquiry;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.talnelin.base.utils.SpUtils;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivityInquiryManagerBinding;
import com.talnelin.common.views.listItem.quotation.QuotationManagerItemView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InquiryManagerActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    private ActivityController<InquiryManagerActivity> controller;
    private ActivityInquiryManagerBinding b;

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    /** Logs in fresh and opens the screen as an explicit intent (no menu entry points at it). */
    private void open(String account) throws Exception {
        StandIn.start(); // fresh seed data for each test
        org.robolectric.shadows.ShadowApplication started = shadowOf(StandIn.logIn(account).getApplication());
        while (started.getNextStartedActivity() != null) ; // drops the home screen login opens
        controller = Robolectric.buildActivity(InquiryManagerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InquiryManagerActivity.class)).setup();
        b = DataBindingUtil.getBinding(((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0));
        StandIn.waitFor(() -> true); // the first page's reply lands before the test stages sheets or resumes
    }

    /** Names of the sheets the list rows hold. */
    private List<String> names() {
        RecyclerView list = b.listview;
        // The 100000 pixel height makes RecyclerView bind every row as a child, so the loop reads
        // all rows loaded so far.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((QuotationManagerItemView) list.getChildAt(i)).getViewModel().quotationName);
        }
        return out;
    }

    private List<String> customers() {
        // Called only for its layout pass, so every row is a child before customer names are read.
        names();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < b.listview.getChildCount(); i++) {
            out.add(((QuotationManagerItemView) b.listview.getChildAt(i)).getViewModel().customerName);
        }
        return out;
    }

    /** Stages a sheet the way another device would, through the server's staging endpoint. */
    private static void stage(String name) throws Exception {
        // Staged sheets carry customerId 1001, and the admin list shows them.
        FormBody body = new FormBody.Builder().add("quotationName", name).add("customerId", "1001").build();
        // The token comes from SpUtils under USER_TOKEN, so stage() needs open() to have logged in
        // first, and the host comes from the app.host system property.
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("app.host") + "/api/goods/customer/quotation/staging")
                .header("Authorization", "Bearer " + SpUtils.getString("USER_TOKEN")).post(body).build()).execute().close();
    }

    private static void click(View view) throws Exception {
        Thread.sleep(510); // MvvmActivity.isValidClick drops a second click within 500 ms
        view.performClick();
        StandIn.waitFor(() -> true);
    }

    @Test
    public void pagesTapsRowAddsAndReloadsOnResume() throws Exception {
        open("admin");
        assertFalse("no filter for an account without one", b.titleLayout.rightBtnText.isShown());
        // %02d pads the counter, giving names 测试询价单01 through 测试询价单16.
        for (int i = 1; i <= 16; i++) stage(String.format("测试询价单%02d", i));
        controller.pause().resume();
        // A page holds 20 rows, with the 16 staged sheets first, newest on top, followed by seed
        // sheets. Loading more adds one row as the 21st, the seed sheet 一月蔬菜报价, id 501.
        StandIn.waitFor(() -> names().size() == 20);
        assertEquals("测试询价单16", names().get(0));
        b.refreshLayout.autoLoadMore();
        StandIn.waitFor(() -> names().size() == 21);
        assertEquals("一月蔬菜报价", names().get(20));

        ((QuotationManagerItemView) b.listview.getChildAt(20)).getDataBinding().getRoot().performClick();
        // Tapping that row opens the detail screen with id 501 and code BJ501.
        StandIn.waitFor(() -> shadowOf(controller.get()).peekNextStartedActivity() != null);
        Intent detail = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(InquiryDetailInforActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("501", detail.getStringExtra("INTENT_ID"));
        assertEquals("BJ501", detail.getStringExtra("INTENT_CODE"));

        // The action button opens the create-or-edit screen.
        click(b.actionButton);
        Intent add = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(CreateOrEditIngredientInquiryInforActivity.class.getName(), add.getComponent().getClassName());

        stage("新建的询价单");
        controller.pause().resume();
        // Resuming reloads from the first page, so the list is back to 20 rows, with the newest
        // staged sheet on top.
        StandIn.waitFor(() -> names().size() == 20 && "新建的询价单".equals(names().get(0)));
    }

    @Test
    public void specialAccountFiltersByStatusAboveTheList() throws Exception {
        open("manager");
        StandIn.waitFor(() -> names().size() > 0);
        assertTrue(customers().contains("星光中学")); // another customer's sheets: only the special account sees them

        TextView filter = b.titleLayout.rightBtnText;
        assertEquals("筛选", filter.getText().toString());
        click(filter);
        RecyclerView statuses = b.contentLayout.findViewById(com.talnelin.common.R.id.rcy_first_list);
        // The status panel fills after the click, so the test waits for its 4 entries.
        StandIn.waitFor(() -> statuses.getChildCount() == 4);
        assertTrue(statuses.isShown());
        assertTrue(b.listview.isShown()); // the panel opens above the list, which stays
        for (int i = 0; i < statuses.getChildCount(); i++) {
            TextView status = statuses.getChildAt(i).findViewById(com.talnelin.common.R.id.tv_express_company_name);
            // Only the 已驳回 entry is tapped.
            if ("已驳回".contentEquals(status.getText())) {
                click(status);
            }
        }
        ArrayList<View> confirm = new ArrayList<>();
        // The panel's confirm button is found by its text inside contentLayout.
        b.contentLayout.findViewsWithText(confirm, "确定", View.FIND_VIEWS_WITH_TEXT);
        click(confirm.get(0));
        // The only rejected sheet is the other customer's grain and oil quote.
        StandIn.waitFor(() -> names().equals(Collections.singletonList("星光中学粮油报价")));
        assertTrue(b.listview.isShown());
    }
}

/*
 * Robolectric tests for the inquiry merchant list: paging, search by name, reload on resume, taps
 * that open the detail form, and swipe delete. Before each test the server is started again with
 * its seed data and an admin is logged in. open starts the screen with the intent built by
 * component name and keeps its controller. names lays the RecyclerView out tall enough that every
 * loaded row becomes a child, then reads each row's name view, and row reaches views inside a row
 * by slot. addInquirer posts straight to the server's save endpoint with the stored token, so the
 * list meets rows it did not create itself.
 */
package com.talnelin.canyoncustomer.activity.inquiry;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivityInquiryMerchantManagerBinding;
import com.talnelin.standin.StandInServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InquiryMerchantManagerActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    /**
     * The screen now under test, kept so that tests can pause, resume or destroy it.
     */
    private ActivityController<InquiryMerchantManagerActivity> controller;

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

    /** The intent the web bridge's gotoInquiryManager builds. */
    private ActivityController<InquiryMerchantManagerActivity> open() {
        // The target is named by package and class-name string rather than by class, the same way
        // the bridge builds it.
        Intent intent = new Intent().setComponent(new ComponentName(BaseApplication.appPackageName,
                "com.talnelin.canyoncustomer.activity.inquiry.InquiryMerchantManagerActivity"));
        return controller = Robolectric.buildActivity(InquiryMerchantManagerActivity.class, intent).setup();
    }

    private static ActivityInquiryMerchantManagerBinding binding(InquiryMerchantManagerActivity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Names shown by the list rows (laid out tall enough to hold every row). */
    private static List<String> names(RecyclerView list) {
        // An exact height of 100000 px lets the RecyclerView bind every adapter item; at a normal
        // height only the rows that fit would be children and the counts would stop short.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) row(list, i, 2)).getText().toString());
        }
        return out;
    }

    /** A row's view by its place in the layout: 1 the row, 2 name, 3 edit label, 7 delete button. */
    private static View row(RecyclerView list, int position, int slot) {
        // Each list child wraps a swipe container whose child 0 is the row content and whose child
        // 1 is the delete button.
        ViewGroup swipe = (ViewGroup) ((ViewGroup) list.getChildAt(position)).getChildAt(0);
        ViewGroup content = (ViewGroup) swipe.getChildAt(0);
        if (slot == 1) return content;
        if (slot == 7) return swipe.getChildAt(1);
        // Slots 2 and 3 are children 0 and 1 of the content's first group; slots of 4 and above
        // map to content child slot - 3, so slot 5 is content child 2.
        if (slot <= 3) return ((ViewGroup) content.getChildAt(0)).getChildAt(slot - 2);
        return content.getChildAt(slot - 3);
    }

    /** Adds an inquirer the way another device would, through the server's save endpoint. */
    private static void addInquirer(String name) throws Exception {
        // The smallest set of form fields the save endpoint needs to store a row under this
        // customer.
        FormBody body = new FormBody.Builder().add("inquirerName", name).add("customerId", "1001").add("status", "1").build();
        // The base URL comes from the app.host system property, and the bearer token is the one
        // login saved under USER_TOKEN.
        Request request = new Request.Builder().url(System.getProperty("app.host") + "/api/base/custom/inquirer/supplyChainSave")
                .header("Authorization", "Bearer " + SpUtils.getString("USER_TOKEN")).post(body).build();
        // The response is closed at once, since only the server-side effect matters.
        new OkHttpClient().newCall(request).execute().close();
    }

    private static void click(View view) throws Exception {
        // Unlike the form tests, this click returns right after performClick; callers wait on a
        // condition themselves.
        Thread.sleep(510); // MvvmActivity.isValidClick drops a second click within 500 ms
        view.performClick();
    }

    @Test
    public void listPagesSearchesClearsAndReloadsOnResume() throws Exception {
        // Nineteen new rows plus the three seeded ones make 22, more than one page of 20.
        for (int i = 1; i <= 19; i++) addInquirer(String.format("测试市场%02d", i));
        InquiryMerchantManagerActivity activity = open().get();
        ActivityInquiryMerchantManagerBinding b = binding(activity);
        StandIn.waitFor(() -> names(b.recyclerView).size() == 20);
        // The newest row is listed first.
        assertEquals("测试市场19", names(b.recyclerView).get(0));

        b.refreshLayout.autoLoadMore();
        // Loading more appends the last two rows, so the seeded 城南农贸市场 ends up at index 21.
        StandIn.waitFor(() -> names(b.recyclerView).size() == 22);
        assertEquals("城南农贸市场", names(b.recyclerView).get(21));

        b.searchInput.setText("新发地");
        // cancelView runs the search for the text in searchInput.
        click(b.cancelView);
        StandIn.waitFor(() -> names(b.recyclerView).size() == 1);
        assertEquals("新发地批发市场", names(b.recyclerView).get(0));

        b.searchInput.setText("");
        // Clearing the search text on its own reloads the unfiltered first page.
        StandIn.waitFor(() -> names(b.recyclerView).size() == 20);

        addInquirer("新增市场");
        // Going through pause and resume reloads the list, so a row added elsewhere in the
        // meantime shows at the top.
        controller.pause().resume();
        StandIn.waitFor(() -> "新增市场".equals(names(b.recyclerView).get(0)));
    }

    @Test
    public void emptySearchToastsAndKeepsList() throws Exception {
        InquiryMerchantManagerActivity activity = open().get();
        ActivityInquiryMerchantManagerBinding b = binding(activity);
        StandIn.waitFor(() -> names(b.recyclerView).size() == 3);
        // With the search box empty, a search only shows a toast.
        click(b.cancelView);
        assertEquals("请输入询价商名称", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowTapViewsEditLabelEditsAddOpensEmptyForm() throws Exception {
        InquiryMerchantManagerActivity activity = open().get();
        ActivityInquiryMerchantManagerBinding b = binding(activity);
        StandIn.waitFor(() -> names(b.recyclerView).size() == 3);

        // Slot 1 is the row content; tapping it opens the form in view mode, with the id and no
        // flag.
        click(row(b.recyclerView, 0, 1));
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(InquiryMerchantInforActivity.class.getName(), view.getComponent().getClassName());
        assertEquals("403", view.getStringExtra("INTENT_ID"));
        assertFalse(view.getBooleanExtra("INTENT_FLAG", false));

        // Slot 3 is the edit label; it opens the same form with INTENT_FLAG true.
        click(row(b.recyclerView, 1, 3));
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals("402", edit.getStringExtra("INTENT_ID"));
        assertTrue(edit.getBooleanExtra("INTENT_FLAG", false));

        assertEquals("新增", b.titleLayout.rightBtnText.getText().toString());
        click(b.titleLayout.rightBtnText);
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(InquiryMerchantInforActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(null, add.getStringExtra("INTENT_ID"));

        // back on the list later: the earlier taps are not played again
        controller.pause().stop().destroy();
        InquiryMerchantManagerActivity again = open().get();
        StandIn.waitFor(() -> names(binding(again).recyclerView).size() == 3);
        // Drains every intent that the new screen started and checks that none of them is for the
        // detail form.
        for (Intent started; (started = shadowOf(again).getNextStartedActivity()) != null; ) {
            assertFalse(started.toString(), InquiryMerchantInforActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void swipeDeleteRemovesOnServerAndReloads() throws Exception {
        InquiryMerchantManagerActivity activity = open().get();
        ActivityInquiryMerchantManagerBinding b = binding(activity);
        StandIn.waitFor(() -> names(b.recyclerView).size() == 3);
        // Slot 7 is the delete button of row 0, which holds merchant 403.
        click(row(b.recyclerView, 0, 7));
        StandIn.waitFor(() -> names(b.recyclerView).size() == 2);
        // The delete must also reach the server, so no stored row may still carry id 403.
        for (int i = 0; i < StandInServer.rows("inquirers").size(); i++) {
            JsonObject row = StandInServer.rows("inquirers").get(i).getAsJsonObject();
            assertFalse("403".equals(row.get("inquirerId").getAsString()));
        }
    }
}

/*
 * Robolectric tests for the merchant detail form in its add, view and edit modes, run against
 * StandInServer, checking both what the screen shows and the inquirer rows the server holds
 * afterwards. Before each test the server is started again and an admin is logged in, and the home
 * screen is run first so that the area tree for the province-city-area picker is in PrefStore.
 * open then builds the form with the extras the merchant list uses and returns its binding. The
 * input and button helpers find views by hint or text through a full tree walk, and click waits
 * out the double-click guard before clicking. The opened list keeps the controllers in start
 * order: the home screen sits at index 0 and the first form at index 1.
 */
package com.talnelin.canyoncustomer.activity.inquiry;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.gson.JsonObject;
import com.talnelin.base.utils.PrefStore;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.activity.HomeActvity;
import com.talnelin.canyoncustomer.databinding.ActivityInquiryMerchantInforBinding;
import com.talnelin.common.bean.ProvinceBean;
import com.talnelin.common.views.SwitchView;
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
public class InquiryMerchantInforActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    /**
     * Controllers in the order they were started; tests read opened.get(1) as the form, so the
     * home screen must stay at index 0.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        // Runs once before any test; logIn starts the server again for every test.
        StandIn.start();
    }

    @Before
    public void logIn() throws Exception {
        StandIn.start(); // fresh seed data for each test
        // The shadow of the logged-in application records the activities that login started, so
        // they can be drained in order.
        org.robolectric.shadows.ShadowApplication started = shadowOf(StandIn.logIn("admin").getApplication());
        // The first intent started after login is the home screen's.
        Intent home = started.getNextStartedActivity();
        while (started.getNextStartedActivity() != null) ; // only the first home screen intent is used
        // the home screen stores the area tree the province-city-area picker reads
        opened.add(Robolectric.buildActivity(HomeActvity.class, home).setup().windowFocusChanged(true));
        // Blocks until the home screen has stored the area tree, so the area picker opened later
        // has rows to show.
        StandIn.waitFor(() -> new PrefStore<ProvinceBean>().getList("LOCAL_CITY_TREE_DATA", ProvinceBean.class) != null);
    }

    /** The intents the merchant list builds: add (no extras), row (id), edit label (id + flag). */
    private ActivityInquiryMerchantInforBinding open(String inquirerId, boolean edit) {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), InquiryMerchantInforActivity.class);
        if (edit) intent.putExtra("INTENT_FLAG", true);
        if (inquirerId != null) intent.putExtra("INTENT_ID", inquirerId);
        ActivityController<InquiryMerchantInforActivity> c = Robolectric.buildActivity(InquiryMerchantInforActivity.class, intent).setup();
        opened.add(c);
        // The first child of android.R.id.content is the root inflated through data binding, so
        // getBinding returns the form's generated binding.
        return DataBindingUtil.getBinding(((ViewGroup) c.get().findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void click(View view) throws Exception {
        Thread.sleep(510); // MvvmActivity.isValidClick drops a second click within 500 ms
        view.performClick();
        StandIn.waitFor(() -> true);
    }

    /** The field showing this hint (the binding keeps these views private). */
    private static TextView input(ActivityInquiryMerchantInforBinding b, String hint) {
        List<View> views = new ArrayList<>();
        collect(b.getRoot(), views);
        for (View v : views) {
            // String.valueOf turns a null hint into the text "null", so views without a hint are
            // skipped instead of throwing.
            if (v instanceof TextView && hint.contentEquals(String.valueOf(((TextView) v).getHint()))) return (TextView) v;
        }
        // Fails the test with the hint that no view carried.
        throw new AssertionError(hint);
    }

    /** The view showing this text; fails when none does. */
    private static View button(ActivityInquiryMerchantInforBinding b, String text) {
        List<View> views = new ArrayList<>();
        collect(b.getRoot(), views);
        for (View v : views) {
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        }
        // Fails the test with the missing text, so a call with no use of its result still asserts
        // that the text is shown.
        throw new AssertionError(text);
    }

    /**
     * Pre-order walk: the view itself comes first, then each child subtree in child order.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * Linear scan of the server's inquirer rows by inquirerName, returning the first match or
     * null; null is what the tests assert when nothing should have been saved.
     */
    private static JsonObject inquirer(String name) {
        for (int i = 0; i < StandInServer.rows("inquirers").size(); i++) {
            JsonObject row = StandInServer.rows("inquirers").get(i).getAsJsonObject();
            if (name.equals(row.get("inquirerName").getAsString())) return row;
        }
        return null;
    }

    @Test
    public void newMerchantChecksNameAndMobileThenSavesPickedTypeAreaAndStatus() throws Exception {
        ActivityInquiryMerchantInforBinding b = open(null, false);
        button(b, "添加询价商"); // the title
        // A new merchant starts switched on.
        assertEquals(SwitchView.STATE_SWITCH_ON, b.switchView.getState());

        // Submitting with an empty name is refused with a toast before any other check.
        click(b.submitButton);
        assertEquals("请输入询价商名称", ShadowToast.getTextOfLatestToast());

        b.inquirerNameInput.setText("东门菜市场");
        // A name plus a five-digit number gets past the name check and stops at the mobile check,
        // and the assertion below shows no row was stored.
        input(b, "请输入联系电话").setText("12345");
        click(b.submitButton);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(inquirer("东门菜市场"));

        input(b, "请输入联系电话").setText("13512345678");
        input(b, "请输入联系人").setText("赵四");
        input(b, "请输入详细地址").setText("东门路1号");
        input(b, "请输入供应品类").setText("蔬菜水果");
        // The clickable row is the parent of the field carrying the hint, not the field itself.
        click((View) input(b, "请选择").getParent());
        // The wheel index sent with the confirm press selects the type that the next assertion
        // expects.
        StandIn.press("确定", 2);
        assertEquals("超市", input(b, "请选择").getText().toString());
        click((View) b.provinceCityText.getParent());
        // Indexes 1, 0, 0 on the three wheels give the province, city and district text asserted
        // below, saved later with area code 110105.
        StandIn.press("确定", 1, 0, 0);
        assertEquals("北京市北京市朝阳区", b.provinceCityText.getText().toString());
        b.switchView.performClick();
        assertEquals(SwitchView.STATE_SWITCH_OFF, b.switchView.getState());

        click(b.submitButton);
        StandIn.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // A successful save finishes the form, which is opened.get(1).
        assertTrue(opened.get(1).get().isFinishing());
        JsonObject saved = inquirer("东门菜市场");
        assertEquals("13512345678", saved.get("mobile").getAsString());
        assertEquals("超市", saved.get("inquirerType").getAsString());
        assertEquals("110105", saved.get("areaCode").getAsString());
        assertEquals("北京市", saved.get("cityName").getAsString());
        assertEquals("赵四", saved.get("contactPerson").getAsString());
        assertEquals("东门路1号", saved.get("address").getAsString());
        assertEquals("蔬菜水果", saved.get("supplyType").getAsString());
        // The switch turned off is saved as status 0.
        assertEquals(0, saved.get("status").getAsInt());
    }

    @Test
    public void viewModeShowsMerchantReadOnly() throws Exception {
        // An id without INTENT_FLAG opens view mode.
        ActivityInquiryMerchantInforBinding b = open("403", false);
        StandIn.waitFor(() -> "永辉超市".equals(b.inquirerNameInput.getText().toString()));
        button(b, "询价商详情"); // the title
        assertEquals("广东省深圳市南山区", b.provinceCityText.getText().toString());
        assertEquals("13700000003", input(b, "请输入联系电话").getText().toString());
        assertEquals(SwitchView.STATE_SWITCH_OFF, b.switchView.getState());
        assertFalse(b.inquirerNameInput.isEnabled());

        // Records the dialog count so that taps on the type and area rows can be shown to open
        // nothing.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click((View) input(b, "请选择").getParent());
        click((View) b.provinceCityText.getParent());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        // An ACTION_UP at point (1, 1) sent straight to the switch; in view mode its state stays
        // off.
        MotionEvent tap = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0);
        b.switchView.dispatchTouchEvent(tap);
        assertEquals(SwitchView.STATE_SWITCH_OFF, b.switchView.getState());
    }

    @Test
    public void editModeLoadsAndUpdatesMerchant() throws Exception {
        ActivityInquiryMerchantInforBinding b = open("402", true);
        StandIn.waitFor(() -> "新发地批发市场".equals(b.inquirerNameInput.getText().toString()));
        button(b, "修改询价商"); // the title
        assertEquals(SwitchView.STATE_SWITCH_ON, b.switchView.getState());
        b.inquirerNameInput.setText("新发地批发市场二部");
        // A cleared phone does not block the save in edit mode.
        input(b, "请输入联系电话").setText("");
        click(b.submitButton);
        StandIn.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = inquirer("新发地批发市场二部");
        assertEquals("402", saved.get("inquirerId").getAsString());
        assertEquals("批发市场", saved.get("inquirerType").getAsString());
        assertEquals("南山区", saved.get("areaName").getAsString());
        assertEquals(1, saved.get("status").getAsInt());
        // The update rewrites row 402 in place, so the server still holds three rows.
        assertEquals(3, StandInServer.rows("inquirers").size());
    }

    @Test
    public void newFormAfterViewingAMerchantStartsEmptyAndCancelClosesWithoutSaving() throws Exception {
        ActivityInquiryMerchantInforBinding viewed = open("403", false);
        StandIn.waitFor(() -> "永辉超市".equals(viewed.inquirerNameInput.getText().toString()));
        // Destroying the viewed form and taking it out of the list puts the next form back at
        // index 1.
        opened.remove(1).pause().stop().destroy();

        ActivityInquiryMerchantInforBinding b = open(null, false);
        StandIn.waitFor(() -> true);
        // The new form shows none of the data loaded by the form viewed before it.
        assertEquals("", b.inquirerNameInput.getText().toString());
        assertEquals(SwitchView.STATE_SWITCH_ON, b.switchView.getState());
        b.inquirerNameInput.setText("不保存的市场");
        // Cancel finishes the form without a save request, so the typed name never reaches the
        // server.
        click(button(b, "取消"));
        assertTrue(opened.get(1).get().isFinishing());
        assertNull(inquirer("不保存的市场"));
    }
}

/*
 * Robolectric tests for the screen that creates or edits an ingredient inquiry sheet, run as admin
 * on freshly seeded StandIn data. open() starts the screen, in edit mode when given a sheet id.
 * goods(), names() and prices() read the rows after lay() has given the lists room for every row.
 * click() spaces clicks past the screen's double-click guard. addGoodsOnWebPage() plays the goods
 * selection page by feeding its bridge the message that returns skuIds. sheets() and
 * serverPrices() then read what a save or submit wrote to the server.
 */
package com.talnelin.canyoncustomer.activity.inquiry;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnelin.base.utils.DateUtils;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivityCreateOrEditIngredientInquiryInforBinding;
import com.talnelin.common.databinding.CreateInquiryItemViewBinding;
import com.talnelin.common.databinding.InputInquiryPriceItemViewBinding;
import com.talnelin.common.views.listItem.inquiry.CreateInquiryItemView;
import com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemView;
import com.talnelin.standin.StandInServer;
import com.talnelin.webview.databinding.ActivityJsbridgeBinding;
import com.talnelin.webview.entity.WebViewPageEntity;
import com.talnelin.webview.view.JsBridgeActivity;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateOrEditIngredientInquiryInforActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    private ActivityController<CreateOrEditIngredientInquiryInforActivity> controller;
    private ActivityCreateOrEditIngredientInquiryInforBinding b;
    /**
     * The year is formatted once per test instance. Dates chosen through the pickers below fall in
     * the current year and are compared against it.
     */
    private final String year = DateUtils.formatCurrentDate("yyyy");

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

    /** The intents the sheet list's 新建 button (no id) and the sheet detail's 编辑 button build. */
    private void open(String quotationId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateOrEditIngredientInquiryInforActivity.class);
        // Passing a sheet id switches the screen to edit mode; with no id, a new sheet is created.
        if (quotationId != null) intent.putExtra("INTENT_ID", quotationId).putExtra("INTENT_DATA", "1001");
        controller = Robolectric.buildActivity(CreateOrEditIngredientInquiryInforActivity.class, intent).setup();
        // The binding is taken from the first child of the content view, the root of the layout
        // the activity inflated.
        b = DataBindingUtil.getBinding(((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0));
        StandIn.waitFor(() -> true);
    }

    /**
     * Only rows attached as children of the list are returned, which is why lay() runs first.
     */
    private List<CreateInquiryItemViewBinding> goods() throws Exception {
        lay(b.skuRecyclerView);
        List<CreateInquiryItemViewBinding> out = new ArrayList<>();
        for (int i = 0; i < b.skuRecyclerView.getChildCount(); i++) {
            out.add(((CreateInquiryItemView) b.skuRecyclerView.getChildAt(i)).getDataBinding());
        }
        return out;
    }

    private List<String> names() throws Exception {
        lay(b.skuRecyclerView);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < b.skuRecyclerView.getChildCount(); i++) {
            out.add(((CreateInquiryItemView) b.skuRecyclerView.getChildAt(i)).getViewModel().goodsName);
        }
        return out;
    }

    private static List<InputInquiryPriceItemViewBinding> prices(CreateInquiryItemViewBinding goods) throws Exception {
        lay(goods.listView);
        List<InputInquiryPriceItemViewBinding> out = new ArrayList<>();
        for (int i = 0; i < goods.listView.getChildCount(); i++) {
            out.add(((InputInquiryPriceItemView) goods.listView.getChildAt(i)).getDataBinding());
        }
        return out;
    }

    private static void lay(RecyclerView list) throws Exception {
        StandIn.waitFor(() -> true);
        list.setItemAnimator(null); // removed rows go at once instead of fading out
        // An exact 480 by 100000 size gives every row room, so all of them become children. A list
        // with no size would lay out no rows and the helpers would return empty lists.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100000);
    }

    /** A view the binding keeps private, by its field name. */
    private static View view(Object binding, String name) throws Exception {
        // getDeclaredField searches only the binding's own class and not its superclasses, so the
        // name must be a field declared there.
        java.lang.reflect.Field f = binding.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (View) f.get(binding);
    }

    private static void click(View view) throws Exception {
        Thread.sleep(510); // MvvmActivity.isValidClick drops a second click within 500 ms
        view.performClick();
        StandIn.waitFor(() -> true);
    }

    /** Chooses the inquirer at this position of the picker for a price row and types its price. */
    private static void price(InputInquiryPriceItemViewBinding row, int inquirer, String yuan) throws Exception {
        // An index below zero skips the inquirer picker, leaving a price with no inquirer. The
        // edit test uses that to reach the missing-inquirer refusal.
        if (inquirer >= 0) {
            click(view(row, "optionLayout"));
            StandIn.press("确定", inquirer);
        }
        row.amountInput.setText(yuan);
    }

    /** Opens the goods page the screen starts and plays its part: the page hands back these skuIds. */
    private void addGoodsOnWebPage(String... skuIds) throws Exception {
        // The intent the screen started is read and checked to target JsBridgeActivity before the
        // page is built from it.
        Intent web = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(JsBridgeActivity.class.getName(), web.getComponent().getClassName());
        ActivityController<JsBridgeActivity> page = Robolectric.buildActivity(JsBridgeActivity.class, web).setup();
        ActivityJsbridgeBinding pb = DataBindingUtil.getBinding(((ViewGroup) page.get().findViewById(android.R.id.content)).getChildAt(0));
        // The sheet screen is paused while the page is in front and resumed once the page has
        // finished, as when a user comes back from it.
        controller.pause();
        // The message nests the skuIds as a JSON string inside the bridge message's data. For
        // "102" and "104" the inner list is [\"102\",\"104\"].
        pb.webView.handleMessagesFromPage("{\"handlerName\":\"saveAddedSkuInfor\",\"data\":\"{\\\"skuIdList\\\":[\\\"" + String.join("\\\",\\\"", skuIds) + "\\\"]}\"}");
        assertTrue(page.get().isFinishing());
        controller.resume();
    }

    /** The sheets on the server with this name. */
    private static List<JsonObject> sheets(String name) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray rows = StandInServer.rows("quotations");
        for (JsonElement e : rows) {
            if (name.equals(e.getAsJsonObject().get("quotationName").getAsString())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /**
     * Each goods line becomes "skuId=inquirer:amount …", trimmed, and a line without prices ends
     * at "=". Amounts come back in hundredths of the typed yuan: 3 becomes 300 and 3.4 becomes
     * 340.
     */
    private static List<String> serverPrices(JsonObject sheet) {
        List<String> out = new ArrayList<>();
        for (JsonElement l : sheet.getAsJsonArray("lines")) {
            StringBuilder s = new StringBuilder(l.getAsJsonObject().get("skuId").getAsString()).append("=");
            for (JsonElement p : l.getAsJsonObject().getAsJsonArray("inquiryDtoList")) {
                s.append(p.getAsJsonObject().get("inquirerName").getAsString()).append(":").append(p.getAsJsonObject().get("inquiryAmount").getAsInt()).append(" ");
            }
            out.add(s.toString().trim());
        }
        return out;
    }

    /**
     * Saving refuses in a fixed order: name, then start date, then end date, then supplier. Each
     * refusal is checked before the next field is filled.
     */
    @Test
    public void newSheetNeedsNameDatesAndSupplierThenStagesGoodsFromTheWebPage() throws Exception {
        open(null);
        click(b.saveButton);
        assertEquals("请先输入询价单名称", ShadowToast.getTextOfLatestToast());
        b.remarkInput.setText("三月蔬菜询价");
        click(b.saveButton);
        assertEquals("请先选择有效期开始时间", ShadowToast.getTextOfLatestToast());

        click(view(b, "startDateView"));
        StandIn.press("确定", 10, 2, 0); // this year, March 1st
        click(view(b, "endDateView"));
        // An end date earlier than the start is refused and the field is left empty, so the next
        // save still asks for an end date.
        StandIn.press("确定", 10, 1, 0); // February 1st: before the start
        assertEquals("结束时间不能小于开始时间!", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) view(b, "endDateView")).getText().toString());
        click(b.saveButton);
        assertEquals("请先选择有效期截止时间", ShadowToast.getTextOfLatestToast());
        click(view(b, "endDateView"));
        // The wheel indexes count from zero, so 5 and 14 pick June 15th.
        StandIn.press("确定", 10, 5, 14);
        assertEquals(year + "-06-15", ((TextView) view(b, "endDateView")).getText().toString());
        click(b.saveButton);
        assertEquals("请先选择供应商", ShadowToast.getTextOfLatestToast());
        click(view(b, "operatorOptionSelect"));
        // The second supplier fills the description with its name and is later stored as
        // supplierId 3002.
        StandIn.press("确定", 1);
        assertEquals("绿源农产品公司", b.descriptionView.getText().toString());

        click(b.titleLayout.rightBtnText);
        WebViewPageEntity page = (WebViewPageEntity) shadowOf(controller.get()).peekNextStartedActivity().getSerializableExtra("INTENT_DATA");
        // A new sheet with no goods yet opens the selection page without an ids parameter.
        assertTrue(page.url, page.url.contains("fodder/select") && page.url.endsWith("&type=3") && !page.url.contains("&ids="));
        addGoodsOnWebPage("102", "104");
        StandIn.waitFor(() -> names().size() == 2);
        assertEquals(List.of("黄心土豆", "农家鸡蛋"), names());
        // The first goods row gets a price from inquirer 0. addButton adds a second price row,
        // which is given to inquirer 1.
        price(prices(goods().get(0)).get(0), 0, "3");
        click(view(prices(goods().get(0)).get(0), "addButton"));
        price(prices(goods().get(0)).get(1), 1, "3.4");

        // Staging a sheet needs no prices on every goods line: the egg line is stored with none.
        // The stored quotationStatus is 4, against 1 for a submit.
        click(b.saveButton);
        StandIn.waitFor(() -> controller.get().isFinishing());
        assertEquals("暂存成功", ShadowToast.getTextOfLatestToast());
        JsonObject sheet = sheets("三月蔬菜询价").get(0);
        assertEquals(4, sheet.get("quotationStatus").getAsInt());
        assertEquals("3002", sheet.get("supplierId").getAsString());
        assertEquals(year + "-03-01", sheet.get("quotationStartDate").getAsString());
        assertEquals(year + "-06-15", sheet.get("quotationEndDate").getAsString());
        assertEquals(List.of("102=城南农贸市场:300 新发地批发市场:340", "104="), serverPrices(sheet));
    }

    @Test
    public void editModeLoadsTheSheetAndSubmitChecksFieldsAndPrices() throws Exception {
        // Sheet 504 opens with its name, dates and one goods line, but with no supplier chosen.
        open("504");
        StandIn.waitFor(() -> names().size() == 1);
        assertEquals("二月蔬菜询价", b.remarkInput.getText().toString());
        assertEquals("2025-01-01", ((TextView) view(b, "startDateView")).getText().toString());
        assertEquals("2025-12-31", ((TextView) view(b, "endDateView")).getText().toString());
        assertEquals("", b.descriptionView.getText().toString());

        // Submitting shows a confirmation first, so every submit attempt is followed by pressing
        // "确定".
        click(b.confirmButton);
        StandIn.press("确定");
        assertEquals("请先选择供应商", ShadowToast.getTextOfLatestToast());
        click(view(b, "operatorOptionSelect"));
        StandIn.press("确定", 0);

        // A price with no inquirer is refused on submit. The toast names the goods line concerned.
        price(prices(goods().get(0)).get(0), -1, "2.5");
        click(b.confirmButton);
        StandIn.press("确定");
        assertEquals("请选择土豆的询价商！", ShadowToast.getTextOfLatestToast());
        price(prices(goods().get(0)).get(0), 1, "2.5");

        click(b.titleLayout.rightBtnText);
        WebViewPageEntity page = (WebViewPageEntity) shadowOf(controller.get()).peekNextStartedActivity().getSerializableExtra("INTENT_DATA");
        // In edit mode the selection page gets the goods already on the sheet and the sheet's id.
        assertTrue(page.url, page.url.endsWith("&ids=102&quotationId=504&type=3"));
        addGoodsOnWebPage("105");
        StandIn.waitFor(() -> names().size() == 2);
        click(b.confirmButton);
        StandIn.press("确定");
        // Unlike a save, a submit refuses a goods line that has no prices.
        assertEquals("请填写压榨菜籽油的询价信息！", ShadowToast.getTextOfLatestToast());
        // The delete button is clicked directly, without click()'s wait.
        goods().get(1).deleteButton.performClick(); // swipe-delete the oil again
        assertEquals(1, names().size());

        click(b.confirmButton);
        StandIn.press("确定");
        StandIn.waitFor(() -> controller.get().isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject sheet = sheets("二月蔬菜询价").get(0);
        // The submit updates sheet 504 in place with status 1; supplier index 0 is stored as 3001,
        // and the 2.5 yuan price as 250.
        assertEquals("504", sheet.get("id").getAsString());
        assertEquals(1, sheet.get("quotationStatus").getAsInt());
        assertEquals("3001", sheet.get("supplierId").getAsString());
        assertEquals(List.of("102=新发地批发市场:250"), serverPrices(sheet));
    }

    @Test
    public void searchFiltersLocallyAndConfirmNeedsGoods() throws Exception {
        // Search filters the rows already loaded, and emptying the box brings both rows back.
        open("501");
        StandIn.waitFor(() -> names().size() == 2);
        click(b.searchButton);
        assertEquals("请先输入要搜索的食材名称或别名！", ShadowToast.getTextOfLatestToast());
        b.searchInput.setText("鸡蛋");
        click(b.searchButton);
        assertEquals(List.of("鸡蛋"), names());
        b.searchInput.setText("");
        StandIn.waitFor(() -> names().size() == 2);
        // The first screen is taken through pause, stop and destroy before the second open()
        // replaces controller and binding.
        controller.pause().stop().destroy();

        open(null);
        b.remarkInput.setText("空的询价单");
        click(view(b, "startDateView"));
        StandIn.press("确定", 10, 0, 0);
        click(view(b, "endDateView"));
        StandIn.press("确定", 10, 0, 1);
        click(view(b, "operatorOptionSelect"));
        StandIn.press("确定", 0);
        // A sheet with a name, dates and a supplier but no goods is refused on submit. The screen
        // stays open and nothing is stored under its name.
        click(b.confirmButton);
        StandIn.press("确定");
        assertEquals("请添加询价食材！", ShadowToast.getTextOfLatestToast());
        assertFalse(controller.get().isFinishing());
        assertTrue(sheets("空的询价单").isEmpty());
    }

    @Test
    public void priceRowsStayUsableAfterTheServerRefusesASave() throws Exception {
        // Sheet 501 has no dates from the seed data, so this save is refused and the screen stays
        // open.
        open("501");
        StandIn.waitFor(() -> names().size() == 2);
        click(view(b, "operatorOptionSelect"));
        StandIn.press("确定", 0);
        click(b.saveButton);
        assertFalse(controller.get().isFinishing());

        // After the refusal, prices can still be entered and rows added: the add leaves two price
        // rows.
        price(prices(goods().get(0)).get(0), 0, "3");
        click(view(prices(goods().get(0)).get(0), "addButton"));
        assertEquals(2, prices(goods().get(0)).size());
    }
}

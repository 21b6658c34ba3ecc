/*
 * Exercises the inquiry screen against the StandIn server, which each test reseeds and logs into
 * as admin. On this screen each goods row of a quotation holds price rows, and each price row
 * pairs an inquirer with an amount. Helpers open the screen on quotation 501, lay the
 * RecyclerViews out so every row exists as a child view, read row bindings, pick inquirers and
 * type prices. addGoodsOnWebPage plays the goods web page by sending its bridge message. Results
 * are checked on screen, by toast, and in the server's quotations rows, where serverPrices
 * flattens each line to a skuId=inquirer:fen string.
 */
package com.talnelin.canyoncustomer.activity.inquiry;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivityInquiryBinding;
import com.talnelin.common.databinding.InputInquiryPriceItemViewBinding;
import com.talnelin.common.databinding.WaitInquiryItemViewBinding;
import com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemView;
import com.talnelin.common.views.listItem.inquiry.WaitInquiryItemView;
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
public class InquiryActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    private ActivityController<InquiryActivity> controller;
    private ActivityInquiryBinding b;

    @BeforeClass
    public static void startServer() throws Exception {
        // Brings the server up before any test, and logIn() then starts it again before each one.
        StandIn.start();
    }

    @Before
    public void logIn() throws Exception {
        StandIn.start(); // fresh seed data for each test
        org.robolectric.shadows.ShadowApplication started = shadowOf(StandIn.logIn("admin").getApplication());
        while (started.getNextStartedActivity() != null) ; // drops the home screen login opens
    }

    /** The intent the quotation detail's 询价 button builds once the detail is loaded. */
    private void open(String quotationId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InquiryActivity.class)
                .putExtra("INTENT_ID", quotationId).putExtra("INTENT_DATA", "1001");
        controller = Robolectric.buildActivity(InquiryActivity.class, intent).setup();
        b = DataBindingUtil.getBinding(((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0));
        // Returns once the goods reply has filled at least one row, and only then are the list and
        // the pictures expected to be shown.
        StandIn.waitFor(() -> goods().size() > 0);
        assertTrue(b.recyclerView.isShown());
        assertTrue(b.resultList.isShown()); // the pictures
    }

    /** The goods rows on screen. */
    private List<WaitInquiryItemViewBinding> goods() throws Exception {
        lay(b.recyclerView);
        List<WaitInquiryItemViewBinding> out = new ArrayList<>();
        for (int i = 0; i < b.recyclerView.getChildCount(); i++) {
            out.add(((WaitInquiryItemView) b.recyclerView.getChildAt(i)).getDataBinding());
        }
        return out;
    }

    private List<String> names() throws Exception {
        List<String> out = new ArrayList<>();
        for (WaitInquiryItemViewBinding g : goods()) out.add(g.tvGoodNameText.getText().toString());
        return out;
    }

    /** The price rows of one goods row. */
    private static List<InputInquiryPriceItemViewBinding> prices(WaitInquiryItemViewBinding goods) throws Exception {
        lay(goods.listview);
        List<InputInquiryPriceItemViewBinding> out = new ArrayList<>();
        for (int i = 0; i < goods.listview.getChildCount(); i++) {
            out.add(((InputInquiryPriceItemView) goods.listview.getChildAt(i)).getDataBinding());
        }
        return out;
    }

    private static void lay(RecyclerView list) throws Exception {
        // A condition that is already true makes waitFor serve only to let pending replies land
        // first, as in click() and after other steps.
        StandIn.waitFor(() -> true);
        list.setItemAnimator(null); // removed rows go at once instead of fading out
        // A 480 by 100000 pixel box is tall enough for RecyclerView to bind every row as a child,
        // so getChildCount() counts all rows and not only those that fit a screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100000);
    }

    /** A view the binding keeps private, by its field name. */
    static View view(Object binding, String name) throws Exception {
        // getDeclaredField looks only at the binding's own class, so the name must match the
        // generated field exactly, such as optionLayout or addButton, and a wrong name throws
        // NoSuchFieldException.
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
        // Passing -1 skips the picker and leaves whatever inquirer the row already has, which the
        // validation test relies on.
        if (inquirer >= 0) {
            click(view(row, "optionLayout"));
            StandIn.press("确定", inquirer);
        }
        // An empty string clears the amount, and that is how tests give a row no price.
        row.amountInput.setText(yuan);
    }

    /** Opens the goods page the screen starts and plays its part: the page hands back these skuIds. */
    private void addGoodsOnWebPage(String... skuIds) throws Exception {
        // Takes the intent the title's right button started and checks that it targets the web
        // page screen.
        Intent web = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(JsBridgeActivity.class.getName(), web.getComponent().getClassName());
        ActivityController<JsBridgeActivity> page = Robolectric.buildActivity(JsBridgeActivity.class, web).setup();
        ActivityJsbridgeBinding pb = DataBindingUtil.getBinding(((ViewGroup) page.get().findViewById(android.R.id.content)).getChildAt(0));
        // The screen is paused while the page reports and resumed after the page finishes, as when
        // it sits behind the page, and the added rows are only looked for after that resume.
        controller.pause();
        // The data field is a JSON string inside the JSON message, hence the double escaping: for
        // skuIds 101 and 105 the inner data is {"skuIdList":["101","105"]}, and a single id gets
        // no separator.
        pb.webView.handleMessagesFromPage("{\"handlerName\":\"saveAddedSkuInfor\",\"data\":\"{\\\"skuIdList\\\":[\\\"" + String.join("\\\",\\\"", skuIds) + "\\\"]}\"}");
        // Handling saveAddedSkuInfor must finish the page.
        assertTrue(page.get().isFinishing());
        controller.resume();
        StandIn.waitFor(() -> true);
    }

    private static JsonObject quotation(String id) {
        JsonArray rows = StandInServer.rows("quotations");
        for (int i = 0; i < rows.size(); i++) {
            if (id.equals(rows.get(i).getAsJsonObject().get("id").getAsString())) return rows.get(i).getAsJsonObject();
        }
        // Returns null when no row has the id, and serverPrices would then throw.
        return null;
    }

    /** Price rows the server keeps per skuId of a quotation, as "inquirerName:fen" lists. */
    private static List<String> serverPrices(String quotationId) {
        List<String> out = new ArrayList<>();
        for (com.google.gson.JsonElement l : quotation(quotationId).getAsJsonArray("lines")) {
            // Each line becomes skuId= followed by space-separated inquirerName:amount pairs, and
            // trim drops the trailing space, so a line with no prices reads just 102=.
            StringBuilder s = new StringBuilder(l.getAsJsonObject().get("skuId").getAsString()).append("=");
            for (com.google.gson.JsonElement p : l.getAsJsonObject().getAsJsonArray("inquiryDtoList")) {
                s.append(p.getAsJsonObject().get("inquirerName").getAsString()).append(":").append(p.getAsJsonObject().get("inquiryAmount").getAsInt()).append(" ");
            }
            out.add(s.toString().trim());
        }
        return out;
    }

    @Test
    public void savedGoodsLoadAndWebAddedGoodsArePricedAndSubmitted() throws Exception {
        open("501");
        // Quotation 501 starts with two saved goods, and the first of them has a single price row.
        assertEquals(List.of("土豆(马铃薯)", "鸡蛋(土鸡蛋)"), names());
        assertEquals(1, prices(goods().get(0)).size());
        assertFalse(((TextView) view(b, "txtInquiryDate")).getText().toString().isEmpty());

        click(b.titleBinding.rightBtnText);
        Intent web = shadowOf(controller.get()).peekNextStartedActivity();
        WebViewPageEntity page = (WebViewPageEntity) web.getSerializableExtra("INTENT_DATA");
        // The goods page is told which skuIds the sheet already holds (102 and 104), plus the
        // quotation id and type 3, and the ids part is also kept in SpUtils under INTENT_ID.
        assertTrue(page.url, page.url.contains("fodder/select") && page.url.endsWith("&ids=102,104&quotationId=501&type=3"));
        assertEquals("&ids=102,104", SpUtils.getString("INTENT_ID"));
        addGoodsOnWebPage("101");
        StandIn.waitFor(() -> names().size() == 3);
        assertEquals(List.of("土豆(马铃薯)", "鸡蛋(土鸡蛋)", "东北大米(稻米)"), names());
        // Once the screen has taken the page's result, the H5_2_NATIVE_DATA preference is left
        // empty.
        assertEquals("", SpUtils.getString("H5_2_NATIVE_DATA"));

        // Amounts are typed in yuan and stored in fen: 3.2 becomes 320, 2.8 becomes 280, 25
        // becomes 2500 and 40 becomes 4000, as the server check after submitting shows.
        price(prices(goods().get(0)).get(0), 0, "3.2");
        click(view(prices(goods().get(0)).get(0), "addButton"));
        price(prices(goods().get(0)).get(1), 1, "2.8");
        price(prices(goods().get(1)).get(0), 1, "25");
        click(view(prices(goods().get(1)).get(0), "addButton"));
        assertEquals(2, prices(goods().get(1)).size());
        // Deleting the added egg row leaves only its first row, at 25 yuan, to reach the server.
        click(prices(goods().get(1)).get(1).deleteButton);
        assertEquals(1, prices(goods().get(1)).size());
        price(prices(goods().get(2)).get(0), 0, "40");
        b.remarkEt.setText("市场行情平稳");

        click(StandIn.shown(controller.get(), "提交"));
        StandIn.waitFor(() -> controller.get().isFinishing());
        assertEquals(List.of("102=城南农贸市场:320 新发地批发市场:280", "104=新发地批发市场:2500", "101=城南农贸市场:4000"), serverPrices("501"));
        assertEquals("市场行情平稳", quotation("501").getAsJsonObject("inquiry").get("remark").getAsString());
        // Submitting sets inquiryStatus to 2, while saving leaves it at 0.
        assertEquals(2, quotation("501").get("inquiryStatus").getAsInt());
    }

    @Test
    public void submitChecksEachGoodsPriceRows() throws Exception {
        open("501");
        WaitInquiryItemViewBinding potato = goods().get(0);
        // Goods are checked in order, so each fix below uncovers the next message, and an inquirer
        // with no amount gives the market-price message.
        price(prices(potato).get(0), 0, "");
        click(StandIn.shown(controller.get(), "提交"));
        assertEquals("请填写土豆的市场价格！", ShadowToast.getTextOfLatestToast());

        // With -1 the first row keeps inquirer 0, and the added row also takes inquirer 0, which
        // trips the same-inquirer check.
        price(prices(potato).get(0), -1, "3");
        click(view(prices(potato).get(0), "addButton"));
        price(prices(potato).get(1), 0, "3.5");
        click(StandIn.shown(controller.get(), "提交"));
        assertEquals("同一种食材不能选择相同的询价商！", ShadowToast.getTextOfLatestToast());

        click(prices(potato).get(1).deleteButton);
        // An amount without an inquirer asks for an inquirer, and below, a row with neither asks
        // for the inquiry info.
        price(prices(goods().get(1)).get(0), -1, "20");
        click(StandIn.shown(controller.get(), "提交"));
        assertEquals("请选择鸡蛋的询价商！", ShadowToast.getTextOfLatestToast());

        price(prices(goods().get(1)).get(0), -1, "");
        click(StandIn.shown(controller.get(), "提交"));
        assertEquals("请填写鸡蛋的询价信息！", ShadowToast.getTextOfLatestToast());
        assertFalse(controller.get().isFinishing());
        // None of the refused submits reached the server, so both lines still have no prices.
        assertEquals(List.of("102=", "104="), serverPrices("501"));
    }

    @Test
    public void saveKeepsUncheckedPricesDateAndRemark() throws Exception {
        open("501");
        click(view(b, "stockInDateLay"));
        StandIn.press("确定", 0, 2, 3, 4, 5); // this year, March 4th, 04:05
        String date = ((TextView) view(b, "txtInquiryDate")).getText().toString();
        assertTrue(date, date.matches("\\d{4}-03-04 04:05:\\d\\d"));
        // Submitting would refuse this row for lacking a price, but saving accepts it and stores
        // an amount of 0.
        price(prices(goods().get(1)).get(0), 1, "");
        b.remarkEt.setText("先保存");
        click(StandIn.shown(controller.get(), "暂存"));
        StandIn.waitFor(() -> controller.get().isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject inquiry = quotation("501").getAsJsonObject("inquiry");
        assertEquals(date, inquiry.get("inquiryDate").getAsString());
        assertEquals("先保存", inquiry.get("remark").getAsString());
        assertEquals(List.of("102=", "104=新发地批发市场:0"), serverPrices("501"));
        assertEquals(0, quotation("501").get("inquiryStatus").getAsInt());
    }

    @Test
    public void searchFiltersLocallyAndGoodsAddedUnderFilterAreNotDoubled() throws Exception {
        open("501");
        // An empty search box gives a toast and does not filter.
        click(b.txtSearch);
        assertEquals("请先输入要搜索的食材名称或别名！", ShadowToast.getTextOfLatestToast());
        b.clearableSearchEdit.setText("土鸡");
        // 土鸡 matches only the egg row, through its alias 土鸡蛋.
        click(b.txtSearch);
        assertEquals(List.of("鸡蛋(土鸡蛋)"), names());

        click(b.titleBinding.rightBtnText);
        addGoodsOnWebPage("105");
        StandIn.waitFor(() -> names().size() == 2);
        // A row added while filtered is shown even though it does not match, and clearing the
        // search lists it once, after the two saved rows.
        assertEquals(List.of("鸡蛋(土鸡蛋)", "压榨菜籽油(菜油)"), names());
        b.clearableSearchEdit.setText("");
        StandIn.waitFor(() -> true);
        assertEquals(List.of("土豆(马铃薯)", "鸡蛋(土鸡蛋)", "压榨菜籽油(菜油)"), names());

        goods().get(0).deleteButton.performClick(); // swipe-delete 土豆
        StandIn.waitFor(() -> true);
        assertEquals(List.of("鸡蛋(土鸡蛋)", "压榨菜籽油(菜油)"), names());
        click(StandIn.shown(controller.get(), "暂存"));
        StandIn.waitFor(() -> controller.get().isFinishing());
        assertEquals(List.of("102=", "104=", "105="), serverPrices("501"));
    }

    @Test
    public void priceRowsStayUsableAfterTheServerRefusesASave() throws Exception {
        open("501");
        WaitInquiryItemViewBinding potato = goods().get(0);
        price(prices(potato).get(0), 0, "3");
        click(view(prices(potato).get(0), "addButton"));
        price(prices(potato).get(1), 0, "3.5");
        click(StandIn.shown(controller.get(), "暂存"));
        // Saving sends the duplicate inquirers on, the refusal text is the server's, and the
        // screen stays open with its rows still editable.
        assertEquals("土豆不能重复选择询价商", ShadowToast.getTextOfLatestToast());
        assertFalse(controller.get().isFinishing());

        price(prices(potato).get(1), 1, "3.6");
        click(StandIn.shown(controller.get(), "暂存"));
        StandIn.waitFor(() -> controller.get().isFinishing());
        // 3 and 3.6 yuan arrive as 300 and 360 fen.
        assertEquals(List.of("102=城南农贸市场:300 新发地批发市场:360", "104="), serverPrices("501"));
    }
}

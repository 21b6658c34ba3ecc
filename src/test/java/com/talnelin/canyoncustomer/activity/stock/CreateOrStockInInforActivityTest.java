/*
 * Robolectric tests that drive the stock-in order screen through its real views and compare the
 * result with the rows StandInServer holds afterwards. Each test builds
 * CreateOrStockInInforActivity from an intent, acts on the data-bound layout, its goods rows and
 * its dialogs, then asserts on the screen text, toasts and server rows. The class-level
 * StandIn.start runs once, the admin log-in runs before every test, and the session rule wraps
 * each test. Helpers find views by their visible text, tap only after the click guard, and drain
 * the main looper after each action so posted work lands before the next assertion. Goods arrive
 * by replaying the web picker's bridge message, and pictures arrive by posting the upload event.
 */
package com.talnelin.canyoncustomer.activity.stock;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivityCreateStockInBinding;
import com.talnelin.common.bean.PicEntity;
import com.talnelin.common.databinding.ComonTitleLayoutBinding;
import com.talnelin.common.views.listItem.stock.CreateStockInItemView;
import com.talnelin.standin.StandInServer;
import com.talnelin.webview.view.JsBridgeActivity;

import org.json.JSONArray;
import org.json.JSONObject;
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
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.simple.eventbus.EventBus;

import java.math.BigDecimal;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CreateOrStockInInforActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Before
    public void logIn() throws Exception {
        StandIn.logIn("admin");
        // Clears the application's queue of started activities so that getNextStartedActivity
        // later returns an intent started by this test and not one left over from an earlier test.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** A new order (as the list's add button opens it): web picker round trip, quantities and the totals rules. */
    @Test
    public void newOrderTakesGoodsFromTheWebPickerAndTotalsTheirQuantities() throws Exception {
        ActivityController<CreateOrStockInInforActivity> controller = open(new Intent());
        CreateOrStockInInforActivity page = controller.get();
        assertEquals("入库单", title(page).titleText.getText().toString());
        assertEquals("添加食材", title(page).rightBtnText.getText().toString());
        // The time field starts filled with the current time as yyyy-MM-dd HH:mm:ss, so only its
        // shape can be checked.
        assertTrue(binding(page).timeTextView.getText().toString().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));

        Intent web = addGoodsViaWeb(controller, "101", "102");
        // The first opening carries no ids part, because the order has no goods yet.
        assertEquals(BaseApplication.h5BaseUrl + "fodder/select?token=" + SpUtils.getString("USER_TOKEN") + "&type=1", web.getStringExtra("url"));
        assertEquals("东北大米", row(page, 0).getViewModel().skuName);
        quantity(page, 0, "2.5");
        quantity(page, 1, "1.234");
        // The row keeps two decimal places, so "1.234" shows as "1.23", and that shown value is
        // what the totals use.
        assertEquals("1.23", row(page, 1).getDataBinding().stockInQuantity.getText().toString());
        // 2.5 + 1.23; (250 x 3500 + 123 x 250) / 10000 = 90.575, cut (not rounded) to 90.57
        assertEquals("3.73", binding(page).summaryLabel.getText().toString());
        assertEquals("￥90.57", binding(page).countTextView.getText().toString());

        web = addGoodsViaWeb(controller, "104");
        // The second opening passes the ids already on the order, in row order, ahead of the type.
        // The new pick then adds a third row, not a replacement.
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").endsWith("&ids=101,102&type=1"));
        assertEquals(3, binding(page).skuRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void deletingGoodsAsksFirstAndRecountsTheTotals() throws Exception {
        ActivityController<CreateOrStockInInforActivity> controller = open(new Intent());
        CreateOrStockInInforActivity page = controller.get();
        addGoodsViaWeb(controller, "101", "102");
        quantity(page, 0, "1");
        quantity(page, 1, "2");
        // The delete view belongs to the row's swipe menu and is already visible for a freshly
        // added row.
        assertTrue(row(page, 0).getDataBinding().deleteView.isShown()); // the swipe menu of an added goods row
        row(page, 0).getDataBinding().deleteView.performClick();
        confirm("是否删除该商品！");
        assertEquals(1, binding(page).skuRecyclerView.getAdapter().getItemCount());
        assertEquals("土豆", row(page, 0).getViewModel().goodsName);
        // Only row 102 with quantity 2 remains. Its price follows from the totals above (123 x 250
        // / 10000 means 1.23 x 2.50), so 2 x 2.50 = 5.00.
        assertEquals("2.00", binding(page).summaryLabel.getText().toString());
        assertEquals("￥5.00", binding(page).countTextView.getText().toString());
    }

    /** Temporary save needs goods; it keeps a draft with the memo, the picked time and the order attachments. */
    @Test
    public void temporarySaveKeepsADraftWithMemoTimeAndAttachments() throws Exception {
        ActivityController<CreateOrStockInInforActivity> controller = open(new Intent());
        CreateOrStockInInforActivity page = controller.get();
        // The draft count is taken first so the later check is relative to whatever rows the
        // server already holds.
        int drafts = StandInServer.rows("stockIn").size();
        tap(bottomButton(page, "暂存"));
        // With no goods on the order, the temporary save stops at a toast and nothing is written.
        assertEquals("请添加食材！", ShadowToast.getTextOfLatestToast());

        addGoodsViaWeb(controller, "102");
        quantity(page, 0, "3");
        binding(page).codeEditText.setText("冷库二号");
        tap(binding(page).timeTextView);
        // Wheel index 3 is taken as the hour. The assertion below confirms it by reading
        // characters 11 to 13 of the yyyy-MM-dd HH:mm:ss text.
        NumberPicker hour = StandIn.wheels().get(3);
        // Adding one modulo 24 always gives a different hour, wrapping 23 to 0.
        int otherHour = (hour.getValue() + 1) % 24;
        StandIn.turn(hour, otherHour);
        StandIn.press("确定");
        String time = binding(page).timeTextView.getText().toString();
        assertEquals(String.format("%02d", otherHour), time.substring(11, 13));
        // A picture uploaded outside any goods row's dialog lands in the order's attachmentList.
        uploaded("http://oss.example/receipt.png");

        tap(bottomButton(page, "暂存"));
        // The save is asynchronous and the page finishes on success, so the wait ends only once
        // the save reply has been handled.
        StandIn.waitFor(page::isFinishing);
        assertEquals("保存成功！", ShadowToast.getTextOfLatestToast());
        JsonArray orders = StandInServer.rows("stockIn");
        assertEquals(drafts + 1, orders.size());
        JsonObject draft = orders.get(orders.size() - 1).getAsJsonObject();
        // A temporary save stores status 4, while the save-all path below expects status 5.
        assertEquals(4, draft.get("stockInStatus").getAsInt());
        assertEquals("冷库二号", draft.get("memo").getAsString());
        assertEquals(time, draft.get("stockInTime").getAsString());
        assertEquals("[\"http://oss.example/receipt.png\"]", draft.get("attachmentList").toString());
        JsonObject line = draft.getAsJsonArray("lines").get(0).getAsJsonObject();
        assertEquals("102", line.get("skuId").getAsString());
        // compareTo is used because BigDecimal.equals also compares scale, and "3" would not equal
        // "3.00".
        assertEquals(0, line.get("stockInQuantity").getAsBigDecimal().compareTo(new BigDecimal("3")));
    }

    /** Save all on a new order: goods needed, a sign picture per received goods, then submit, read-only, detail. */
    @Test
    public void saveAllChecksSignPicturesThenSubmitsAndShowsTheDetail() throws Exception {
        ActivityController<CreateOrStockInInforActivity> controller = open(new Intent());
        CreateOrStockInInforActivity page = controller.get();
        tap(binding(page).saveAllButton);
        assertEquals("请先添加商品！", ShadowToast.getTextOfLatestToast());

        addGoodsViaWeb(controller, "101", "103");
        quantity(page, 0, "2.5");
        tap(binding(page).saveAllButton);
        // Row 1 (103) gets no quantity, and the save below succeeds with only row 0's picture. So
        // only goods with a quantity ask for a sign picture, and the toast names that row's goods.
        assertEquals("请上传大米的签收图片", ShadowToast.getTextOfLatestToast());

        signPicture(page, 0, "http://oss.example/sign-101.png");
        int orders = StandInServer.rows("stockIn").size();
        BigDecimal rice = stock("101");
        tap(binding(page).saveAllButton);
        // On success the title changes in place instead of the page closing, so the wait polls the
        // title text.
        StandIn.waitFor(() -> "入库成功".contentEquals(title(page).titleText.getText()));
        JsonArray all = StandInServer.rows("stockIn");
        assertEquals(orders + 1, all.size());
        JsonObject order = all.get(all.size() - 1).getAsJsonObject();
        assertEquals(5, order.get("stockInStatus").getAsInt());
        assertEquals("[\"http://oss.example/sign-101.png\"]", order.get("stockInPictureList").toString());
        // Stock of 101 rose by exactly the received 2.5. Row 103, which had no quantity, is not
        // checked.
        assertEquals(0, rice.add(new BigDecimal("2.5")).compareTo(stock("101")));
        // After submitting, the memo field is locked because the order is now read-only.
        assertFalse(binding(page).codeEditText.isEnabled());

        tap(find(page.getWindow().getDecorView(), "查看明细"));
        // Opening the detail reloads the rows asynchronously, so the wait also requires row 0 to
        // report status 5 before reading its quantity.
        StandIn.waitFor(() -> "入库单详情".contentEquals(title(page).titleText.getText()) && row(page, 0).getViewModel().stockInStatus == 5);
        assertEquals("2.50", row(page, 0).getDataBinding().stockInQuantity.getText().toString());
    }

    /** A save the server refuses leaves the order as the user had it: the sign dialog opens again, pictures kept. */
    @Test
    public void refusedSaveKeepsTheSignPictures() throws Exception {
        ActivityController<CreateOrStockInInforActivity> controller = open(new Intent());
        CreateOrStockInInforActivity page = controller.get();
        addGoodsViaWeb(controller, "101");
        signPicture(page, 0, "http://oss.example/sign-1.png");
        // The first attempt has a picture but no quantity, so it is refused with a quantity toast.
        tap(StandIn.shown(page, "确认入库"));
        StandIn.waitFor(() -> "请填写入库数量".equals(ShadowToast.getTextOfLatestToast()));

        signPicture(page, 0, "http://oss.example/sign-2.png");
        quantity(page, 0, "1");
        tap(StandIn.shown(page, "确认入库"));
        StandIn.waitFor(() -> "入库成功".contentEquals(title(page).titleText.getText()));
        JsonArray all = StandInServer.rows("stockIn");
        // Both URLs are stored in upload order, which shows the picture from the refused attempt
        // was kept and the second one was appended.
        assertEquals("[\"http://oss.example/sign-1.png\",\"http://oss.example/sign-2.png\"]",
                all.get(all.size() - 1).getAsJsonObject().get("stockInPictureList").toString());
    }

    /** JsBridgeFragment's gotoStockIn: the purchase order's pending stock-in, received in full. */
    @Test
    public void purchaseOrderFromTheWebPageIsReceivedInFull() throws Exception {
        // Only a purchase order id is passed; the screen loads that order's pending goods itself.
        ActivityController<CreateOrStockInInforActivity> controller = open(new Intent().putExtra("PURCHASE_ORDER_ID", "9001"));
        CreateOrStockInInforActivity page = controller.get();
        StandIn.waitFor(() -> binding(page).skuRecyclerView.getAdapter().getItemCount() == 2);
        // Each row is pre-filled with the full pending quantity, two decimals shown.
        assertEquals("10.00", row(page, 0).getDataBinding().stockInQuantity.getText().toString());
        assertEquals("20.00", row(page, 1).getDataBinding().stockInQuantity.getText().toString());
        // Temporary save is hidden for an order that comes from a purchase order.
        assertEquals(View.GONE, bottomButton(page, "暂存").getVisibility());

        BigDecimal rice = stock("101"), potato = stock("102");
        signPicture(page, 0, "http://oss.example/rice.png");
        signPicture(page, 1, "http://oss.example/potato.png");
        tap(binding(page).saveAllButton);
        StandIn.waitFor(() -> "入库成功".contentEquals(title(page).titleText.getText()));
        // In the server data, the pending stock-in row for purchase 9001 has id 601, and receiving
        // it in full sets status 3.
        assertEquals(3, order("601").get("stockInStatus").getAsInt());
        // Each stock rose by exactly the pre-filled quantity, 10 and 20.
        assertEquals(0, rice.add(BigDecimal.TEN).compareTo(stock("101")));
        assertEquals(0, potato.add(new BigDecimal("20")).compareTo(stock("102")));
    }

    /** A partly received purchase order from the list: done goods are locked and left out; records; save all. */
    @Test
    public void partlyReceivedOrderLeavesDoneGoodsOutAndOpensItsRecords() throws Exception {
        // Status 2 marks a partly received order; 10 is the type extra for this kind of order.
        ActivityController<CreateOrStockInInforActivity> controller = open(fromList("602", 2, "RK602", 10));
        CreateOrStockInInforActivity page = controller.get();
        StandIn.waitFor(() -> binding(page).skuRecyclerView.getAdapter().getItemCount() == 2);
        // isDisabled == 1 marks the goods already received. That row stays listed but is left out
        // of the totals and needs no sign picture.
        assertEquals(1, row(page, 1).getViewModel().isDisabled);
        // only the remaining 6 eggs count: 6 x 24.00
        assertEquals("6.00", binding(page).summaryLabel.getText().toString());
        assertEquals("￥144.00", binding(page).countTextView.getText().toString());

        assertEquals("入库记录", title(page).rightBtnText.getText().toString());
        tap(title(page).rightBtnText);
        // The records page receives the order code RK602, not the row id 602.
        Intent records = shadowOf(page).getNextStartedActivity();
        assertEquals(StockInRecordActivity.class.getName(), records.getComponent().getClassName());
        assertEquals("RK602", records.getStringExtra("INTENT_ID"));

        BigDecimal eggs = stock("104");
        signPicture(page, 0, "http://oss.example/eggs.png");
        tap(binding(page).saveAllButton);
        StandIn.waitFor(() -> "入库成功".contentEquals(title(page).titleText.getText()));
        assertEquals(3, order("602").get("stockInStatus").getAsInt());
        // Only the remaining 6 eggs go into stock; the locked row adds nothing.
        assertEquals(0, eggs.add(new BigDecimal("6")).compareTo(stock("104")));
        // Both rows are still listed after the save, including the locked one.
        assertEquals(2, binding(page).skuRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void draftOpensEditableAndIsDeletedAfterConfirm() throws Exception {
        // Status 4 is a draft, which opens editable and keeps the add-goods controls.
        ActivityController<CreateOrStockInInforActivity> controller = open(fromList("604", 4, "RK604", 19));
        CreateOrStockInInforActivity page = controller.get();
        StandIn.waitFor(() -> binding(page).skuRecyclerView.getAdapter().getItemCount() == 1);
        assertEquals("2.00", row(page, 0).getDataBinding().stockInQuantity.getText().toString());
        assertTrue(binding(page).codeEditText.isEnabled());
        assertEquals(View.VISIBLE, find(page.getWindow().getDecorView(), "添加商品").getVisibility());
        assertEquals("添加食材", title(page).rightBtnText.getText().toString());

        tap(bottomButton(page, "删除"));
        confirm("是否删除该入库单！");
        StandIn.waitFor(page::isFinishing);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        // order returns null once no row with that id is left, which proves the delete reached the
        // server.
        assertNull(order("604"));
    }

    @Test
    public void completedOrderIsReadOnly() throws Exception {
        ActivityController<CreateOrStockInInforActivity> controller = open(fromList("603", 5, "RK603", 19));
        CreateOrStockInInforActivity page = controller.get();
        StandIn.waitFor(() -> binding(page).skuRecyclerView.getAdapter().getItemCount() == 1);
        assertEquals("入库单详情", title(page).titleText.getText().toString());
        assertEquals(order("603").get("stockInTime").getAsString(), binding(page).timeTextView.getText().toString());
        // An empty memo is shown as "无".
        assertEquals("无", binding(page).codeEditText.getText().toString());
        assertFalse(binding(page).codeEditText.isEnabled());
        assertEquals("5.00", row(page, 0).getDataBinding().stockInQuantity.getText().toString());
        Dialog before = ShadowDialog.getLatestDialog();
        tap(binding(page).timeTextView);
        // The latest dialog is the same object before and after the tap, so tapping the time of a
        // completed order opened no picker.
        assertEquals("no time picker", before, ShadowDialog.getLatestDialog());
    }

    /** A new order opened after another order was shown starts empty. */
    @Test
    public void newOrderAfterViewingAnotherStartsEmpty() throws Exception {
        ActivityController<CreateOrStockInInforActivity> shown = open(fromList("603", 5, "RK603", 19));
        StandIn.waitFor(() -> binding(shown.get()).skuRecyclerView.getAdapter().getItemCount() == 1);
        // The first page is fully destroyed before the new one is built, so anything the new page
        // shows empty cannot come from a live earlier page.
        shown.pause().stop().destroy();
        CreateOrStockInInforActivity page = open(new Intent()).get();
        StandIn.waitFor(() -> true);
        assertEquals("入库单", title(page).titleText.getText().toString());
        assertEquals(0, binding(page).skuRecyclerView.getAdapter().getItemCount());
        assertTrue(binding(page).codeEditText.isEnabled());
    }

    // ---- helpers ----

    private ActivityController<CreateOrStockInInforActivity> open(Intent intent) {
        // The explicit component lets a bare new Intent() name the activity under test.
        intent.setComponent(new ComponentName(BaseApplication.appPackageName, CreateOrStockInInforActivity.class.getName()));
        // setup() moves the activity through create, start, post-create and resume, so the page
        // has loaded and drawn before the test acts.
        ActivityController<CreateOrStockInInforActivity> controller = Robolectric.buildActivity(CreateOrStockInInforActivity.class, intent).setup();
        return controller;
    }

    /** The intent StockInManagerActivity builds for a tapped row. */
    private static Intent fromList(String id, int status, String code, int type) {
        // The same extras the list screen sends: row id, status, order code and type.
        return new Intent().putExtra("INTENT_ID", id).putExtra("INTENT_DATA", status)
                .putExtra("INTENT_CODE", code).putExtra("STOCK_INT_YPE", type);
    }

    private static BigDecimal stock(String skuId) {
        // The stock value is read as a BigDecimal so the stock checks compare exact decimals.
        return new BigDecimal(StandInServer.stockOf(skuId));
    }

    /**
     * A linear scan over the current stock-in rows that returns null when no id matches, which the
     * delete test relies on.
     */
    private static JsonObject order(String id) {
        for (JsonElement order : StandInServer.rows("stockIn")) {
            if (id.equals(order.getAsJsonObject().get("id").getAsString())) {
                return order.getAsJsonObject();
            }
        }
        return null;
    }

    private static ActivityCreateStockInBinding binding(CreateOrStockInInforActivity page) {
        // The first child of the content frame is the layout passed to setContentView, and
        // getBinding returns the binding attached to it.
        return DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static ComonTitleLayoutBinding title(CreateOrStockInInforActivity page) {
        // findBinding starts at the view with id magic_indicator and walks up to the nearest bound
        // root, which is the shared title bar.
        return DataBindingUtil.findBinding(page.findViewById(com.talnelin.common.R.id.magic_indicator));
    }

    private static Button bottomButton(CreateOrStockInInforActivity page, String text) {
        ViewGroup root = (ViewGroup) binding(page).getRoot();
        // The bottom bar is taken to be the root's last child. The cast fails if the matching view
        // is not a Button, and a missing text returns null.
        return (Button) find(root.getChildAt(root.getChildCount() - 1), text);
    }

    private static CreateStockInItemView row(CreateOrStockInInforActivity page, int position) {
        RecyclerView recycler = binding(page).skuRecyclerView;
        // The row must be scrolled into place and laid out by the idle pass before a view holder
        // exists. Otherwise findViewHolderForAdapterPosition returns null.
        recycler.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (CreateStockInItemView) recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void quantity(CreateOrStockInInforActivity page, int position, String text) {
        row(page, position).getDataBinding().stockInQuantity.setText(text);
        // Idling lets any work posted by the text change run, such as the totals recount, before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks after the screens' 500 ms double-click guard. */
    private static void tap(View view) throws InterruptedException {
        // Sleeping 510 ms keeps each tap outside the 500 ms window that would drop it as a double
        // click.
        Thread.sleep(510);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void confirm(String question) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The shared confirm dialog shows its question in tv_sub_title, and tv_sure accepts it.
        assertEquals(question, ((TextView) dialog.findViewById(com.talnelin.base.R.id.tv_sub_title)).getText().toString());
        dialog.findViewById(com.talnelin.base.R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the OSS upload posts once a picture is stored. */
    private static void uploaded(String url) {
        PicEntity picture = new PicEntity();
        picture.moduleName = "入库单";
        picture.aliYunUrl = url;
        picture.picSourcesUrl = "/sdcard/picture.png";
        // Subscribers registered on the "upload_file_with_oss" tag receive the picture. The looper
        // is idled so delivery finishes before returning.
        EventBus.getDefault().post(picture, "upload_file_with_oss");
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the goods' sign-picture dialog, lets one upload arrive, and closes it. */
    private static void signPicture(CreateOrStockInInforActivity page, int position, String url) throws Exception {
        // The label text sits inside the clickable part of the row, so clickable climbs to the
        // ancestor that owns the click listener.
        tap(clickable(row(page, position), "上传签收图"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        uploaded(url);
        // The sign dialog is closed through its cancel layout, and the picture posted while it was
        // open stays with that row.
        dialog.findViewById(R.id.cancel_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds goods through the web picker: opens it, plays the page's saveAddedSkuInfor call, comes back. */
    private static Intent addGoodsViaWeb(ActivityController<CreateOrStockInInforActivity> controller, String... skuIds) throws Exception {
        CreateOrStockInInforActivity page = controller.get();
        // The row count is taken first so the wait below knows how many rows the pick must add.
        int before = binding(page).skuRecyclerView.getAdapter().getItemCount();
        tap(find(page.getWindow().getDecorView(), "添加商品"));
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(JsBridgeActivity.class.getName(), intent.getComponent().getClassName());
        // The order page is paused while the picker is in front, as when one activity covers
        // another, and resumed once the picker has finished.
        controller.pause();
        JsBridgeActivity web = Robolectric.buildActivity(JsBridgeActivity.class, intent).setup().get();
        BridgeWebView bridge = web.findViewById(com.talnelin.webview.R.id.web_view);
        android.webkit.WebView view = (android.webkit.WebView) bridge.getView();
        WebViewClient client = ((ShadowWebView) Shadow.extract(view)).getWebViewClient();
        client.shouldOverrideUrlLoading(view, "yy://__QUEUE_MESSAGE__/");
        JSONObject message = new JSONObject().put("handlerName", "saveAddedSkuInfor")
                .put("data", new JSONObject().put("skuIdList", new JSONArray(skuIds)).toString());
        // The reply carries one message for the saveAddedSkuInfor handler. Its data is a JSON
        // string holding skuIdList, URI-encoded into the URL.
        client.shouldOverrideUrlLoading(view, "yy://return/_fetchQueue/" + Uri.encode(new JSONArray().put(message).toString()));
        // Handling the message finishes the picker page.
        assertTrue(web.isFinishing());
        controller.resume();
        // The wait ends only when exactly one new row per requested id is shown.
        StandIn.waitFor(() -> binding(page).skuRecyclerView.getAdapter().getItemCount() == before + skuIds.length);
        return intent;
    }

    private static View clickable(View root, String text) {
        View view = find(root, text);
        // Climbs parent by parent from the matched label until it reaches a view with a click
        // listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View find(View view, String text) {
        // A depth-first search that matches on contains, not equality, and returns the first match
        // in child order, or null when none matches.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

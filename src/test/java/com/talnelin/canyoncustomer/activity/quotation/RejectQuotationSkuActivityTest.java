/*
 * Robolectric tests for the screen that rejects goods of a quotation. Each test opens the screen
 * with a quotation id in INTENT_ID. addGoods adds goods by following the started web-page intent
 * into a JsBridgeActivity, feeding its bridge a saveAddedSkuInfor message and resuming the reject
 * screen. The tests then confirm, delete, search or cancel, and check toasts, whether the screen
 * is finishing, and the quotation rows read back through StandInServer.rows. The `screen` field
 * holds the current controller, so addGoods can pause and resume it and a test can destroy it
 * before opening another.
 */
package com.talnelin.canyoncustomer.activity.quotation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.databinding.ActivityRejectQuotationSkuBinding;
import com.talnelin.standin.StandInServer;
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
public class RejectQuotationSkuActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    /**
     * Set by open(); addGoods relies on it to pause and resume the same screen it was given.
     */
    private ActivityController<RejectQuotationSkuActivity> screen;

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    /** Fresh seed data for every test. */
    @Before
    public void reseed() throws Exception {
        StandIn.start();
    }

    /** Opens the reject screen for a quotation the way the detail and review screens do. */
    private RejectQuotationSkuActivity open(String quotationId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RejectQuotationSkuActivity.class).putExtra("INTENT_ID", quotationId);
        // setup() runs the screen up to visible, so its initial load has started when open
        // returns.
        screen = Robolectric.buildActivity(RejectQuotationSkuActivity.class, intent).setup();
        return screen.get();
    }

    private static ActivityRejectQuotationSkuBinding binding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /**
     * Taps 添加食材, plays the goods-picker page (it calls the bridge handler saveAddedSkuInfor with the
     * picked skuIds), and comes back to the reject screen; waits until it shows the given number of goods.
     */
    private void addGoods(RejectQuotationSkuActivity activity, int shown, String... skuIds) throws Exception {
        // The add button is found by its label, and tap clears the click guard first.
        tap(activity, find(binding(activity).getRoot(), TextView.class, "+ 添加食材"));
        Intent web = shadowOf(activity).getNextStartedActivity();
        // The page settings arrive as a serializable WebViewPageEntity under INTENT_DATA.
        WebViewPageEntity page = (WebViewPageEntity) web.getSerializableExtra("INTENT_DATA");
        assertEquals("添加商品", page.title);
        // The URL must point at fodder/select and end with this quotation's id and type=3; the URL
        // itself is the failure message so a mismatch shows it.
        assertTrue(page.url, page.url.contains("fodder/select") && page.url.endsWith("&quotationId=" + activity.getIntent().getStringExtra("INTENT_ID") + "&type=3"));
        // The reject screen is paused while the picker runs and resumed after it, the same order
        // as when one activity covers another.
        screen.pause();
        ActivityController<JsBridgeActivity> picker = Robolectric.buildActivity(JsBridgeActivity.class, web).setup();
        StringBuilder ids = new StringBuilder();
        for (String id : skuIds) {
            // Builds the id list already escaped for a JSON string inside JSON. For "101" and
            // "103" it yields \"101\",\"103\", with a comma only between entries.
            ids.append(ids.length() == 0 ? "" : ",").append("\\\"").append(id).append("\\\"");
        }
        // Hands the bridge a raw message in the form a page sends: handlerName plus a data field
        // whose value is the JSON text {"skuIdList":["101","103"]}.
        find(picker.get().getWindow().getDecorView(), BridgeWebView.class)
                .handleMessagesFromPage("{\"handlerName\":\"saveAddedSkuInfor\",\"data\":\"{\\\"skuIdList\\\":[" + ids + "]}\"}");
        // The handler must close the picker after taking the ids.
        assertTrue(picker.get().isFinishing());
        picker.pause().stop().destroy();
        screen.resume();
        // Waits for both the adapter count and laid-out rows, because later steps click views
        // inside the first row.
        StandIn.waitFor(() -> binding(activity).skuList.getAdapter().getItemCount() == shown && binding(activity).skuList.getChildCount() > 0);
    }

    /** Clicks a view of the screen; the screen takes a second click on a view without id only after 500 ms. */
    private static void tap(RejectQuotationSkuActivity activity, View view) {
        // A stamp of 0 puts the last click far enough in the past that the guard never swallows
        // this tap.
        activity.lastClickTimeStamp = 0;
        view.performClick();
    }

    private static JsonObject quotation(String id) {
        // Ids are compared as strings. A missing id throws AssertionError, so the test fails and
        // names the id.
        for (JsonElement q : StandInServer.rows("quotations")) {
            if (id.equals(q.getAsJsonObject().get("id").getAsString())) {
                return q.getAsJsonObject();
            }
        }
        throw new AssertionError("no quotation " + id);
    }

    /** isRejected of each goods line of the quotation, in line order. */
    private static List<Integer> rejectedFlags(String id) {
        List<Integer> flags = new ArrayList<>();
        // One flag per goods line, read as an int, in the order the rows store their lines.
        for (JsonElement line : quotation(id).getAsJsonArray("lines")) {
            flags.add(line.getAsJsonObject().get("isRejected").getAsInt());
        }
        return flags;
    }

    /** The first view under root that is a T (and, for text views, shows text when given). */
    private static <T extends View> T find(View root, Class<T> type, String... text) {
        if (type.isInstance(root) && (text.length == 0 || text[0].contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void goodsAddedThroughTheWebPickerAreRejectedWithTheReason() throws Exception {
        StandIn.logIn("admin");
        RejectQuotationSkuActivity activity = open("502");
        // Adds goods 101 and 103, expecting both to be listed.
        addGoods(activity, 2, "101", "103");
        // After the round trip the SpUtils key used between the page and native code reads empty.
        assertEquals("", SpUtils.getString("H5_2_NATIVE_DATA"));
        ActivityRejectQuotationSkuBinding b = binding(activity);
        b.searchInput.setText("五花肉报价偏高");
        // The reason typed into searchInput is sent with the rejection.
        tap(activity, find(b.getRoot(), TextView.class, "确认驳回"));
        StandIn.waitFor(activity::isFinishing);
        assertEquals("驳回成功！", ShadowToast.getTextOfLatestToast());
        JsonObject q = quotation("502");
        // The stored quotation now has status 7, the typed reason, and both lines flagged 1.
        assertEquals(7, q.get("quotationStatus").getAsInt());
        assertEquals("五花肉报价偏高", q.get("rejectReason").getAsString());
        assertEquals(java.util.Arrays.asList(1, 1), rejectedFlags("502"));

        // The first screen is fully destroyed before a second one is opened for a different
        // quotation.
        screen.pause().stop().destroy();
        RejectQuotationSkuActivity next = open("506");
        // An always-true condition, passed to StandIn.waitFor before checking that the new screen
        // has not closed itself.
        StandIn.waitFor(() -> true);
        assertFalse(next.isFinishing());
    }

    @Test
    public void swipeDeleteTakesGoodsOutOfTheRejection() throws Exception {
        StandIn.logIn("admin");
        RejectQuotationSkuActivity activity = open("502");
        addGoods(activity, 2, "101", "103");
        ActivityRejectQuotationSkuBinding b = binding(activity);
        // Clicks the first row's 删除 action directly, without swiping.
        find(b.skuList.getChildAt(0), TextView.class, "删除").performClick();
        StandIn.waitFor(() -> b.skuList.getAdapter().getItemCount() == 1);
        tap(activity, find(b.getRoot(), TextView.class, "确认驳回"));
        StandIn.waitFor(activity::isFinishing);
        // Only the deleted first line keeps flag 0; the remaining line is rejected.
        assertEquals(java.util.Arrays.asList(0, 1), rejectedFlags("502"));
    }

    @Test
    public void localSearchShowsMatchingGoodsAndClearingShowsAllAgain() throws Exception {
        StandIn.logIn("admin");
        RejectQuotationSkuActivity activity = open("502");
        addGoods(activity, 2, "101", "103");
        ActivityRejectQuotationSkuBinding b = binding(activity);
        // Searches the listed goods locally: "五花" through the search button leaves one of the two.
        b.searchView.setText("五花");
        tap(activity, b.searchButton);
        StandIn.waitFor(() -> b.skuList.getAdapter().getItemCount() == 1);
        // Emptying the box alone shows both goods again.
        b.searchView.setText("");
        StandIn.waitFor(() -> b.skuList.getAdapter().getItemCount() == 2);
        // A term matching none of the goods, submitted by the keyboard action, swaps the list for
        // the empty layout.
        b.searchView.setText("牛肉");
        b.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIn.waitFor(() -> b.emptyLayout.isShown() && !b.skuList.isShown());
    }

    @Test
    public void emptyInputIsRefusedAndCancelLeavesTheQuotationAsItWas() throws Exception {
        StandIn.logIn("admin");
        RejectQuotationSkuActivity activity = open("502");
        ActivityRejectQuotationSkuBinding b = binding(activity);
        // Each refusal shows its own toast. An empty box with the button, a space with the
        // keyboard action, a search with no goods added, and a confirm with no goods each produce
        // a different text.
        tap(activity, b.searchButton);
        assertEquals("请先输入要搜索的食材名称或别名！", ShadowToast.getTextOfLatestToast());
        b.searchView.setText(" ");
        b.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请先输入搜索内容！", ShadowToast.getTextOfLatestToast());
        b.searchView.setText("大米");
        b.searchView.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("暂无食材不能搜索！", ShadowToast.getTextOfLatestToast());
        tap(activity, find(b.getRoot(), TextView.class, "确认驳回"));
        assertEquals("请添加驳回食材！", ShadowToast.getTextOfLatestToast());

        // Cancel closes the screen without touching the quotation, which keeps status 6.
        tap(activity, b.cancelButton);
        assertTrue(activity.isFinishing());
        assertEquals(6, quotation("502").get("quotationStatus").getAsInt());
        // The activity is only finishing here; nothing drove its controller through destroy.
        assertFalse(activity.isDestroyed());
    }
}

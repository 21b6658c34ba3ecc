/*
 * Robolectric tests of the home screen's web tab. homeTab logs in, builds HomeActvity from the
 * intent the login started, and finds the JsBridgeFragment and its binding. pageCalls replays the
 * bridge's two-step URL exchange through the WebViewClient the shadow recorded, then drains the
 * main looper so the handlers run. JsBridgeActivityTest reuses pageCalls as well. The tests check
 * which intent each handler starts, the extra it carries, and when the top-right picture appears.
 */
package com.talnelin.webview.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.canyoncustomer.activity.HomeActvity;
import com.talnelin.webview.databinding.FragmentJsbridgeBinding;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeFragmentTest {
    @Rule
    public final TestRule session = StandIn.session();

    /**
     * Prefix of the app's activity class names, so the cases below can name screens relative to
     * it.
     */
    private static final String APP = "com.talnelin.canyoncustomer.activity.";
    /**
     * Set by homeTab; the tests read the activities it starts from its shadow.
     */
    private HomeActvity home;

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    /** Logs in and returns the web page of the home screen's first tab. */
    private FragmentJsbridgeBinding homeTab() throws Exception {
        // The intent taken from the login's shadow is the one the login started, and the home
        // screen is built from it.
        home = Robolectric.buildActivity(HomeActvity.class, shadowOf(StandIn.logIn("admin")).getNextStartedActivity()).setup().get();
        StandIn.waitFor(() -> true);
        JsBridgeFragment tab = null;
        // The loop keeps the last JsBridgeFragment it finds. If there is none, tab stays null and
        // the next lookup throws NullPointerException.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof JsBridgeFragment) tab = (JsBridgeFragment) f;
        }
        return DataBindingUtil.findBinding(tab.getView().findViewById(com.talnelin.webview.R.id.fragment_webview));
    }

    @Test
    public void everyGotoHandlerOfTheHomePageOpensItsNativeScreen() throws Exception {
        FragmentJsbridgeBinding page = homeTab();
        // handler, data the page sends, screen it must open, an extra it must carry and its value
        String[][] cases = {
                {"gotoStockManager", "", APP + "stock.StockManagerActivity", null, null},
                {"gotoStockIn", "PO1001", APP + "stock.CreateOrStockInInforActivity", "PURCHASE_ORDER_ID", "PO1001"},
                {"gotoStockInManager", "2", APP + "stock.StockInManagerActivity", "INTENT_DATA", "2"},
                {"gotoStockOutManager", "2", APP + "stock.StockOutManagerActivity", "INTENT_DATA", "2"},
                {"gotoQuotationManager", "1", APP + "quotation.QuotationManagerActivity", "INTENT_DATA", "1"},
                {"gotoBillManager", "", APP + "BillManagerActivity", null, null},
                {"gotoInquiryManager", "", APP + "inquiry.InquiryMerchantManagerActivity", null, null},
                {"gotoCancleMealQrcode", "", "com.uuzuche.lib_zxing.activity.CustomeScanActivity", null, null},
                {"gotoTemporaryMealCodeManager", "", APP + "TemporaryMealCodeReviewActivity", null, null},
                {"gotoRefundAuditManager", "", APP + "MealVoucherRefundAuditManagementActivity", null, null},
                {"gotoMenuManager", "", APP + "menu.ChooseDishesActivity", "INTENT_FLAG", "true"},
                // the indicator pages open from the top-right picture the page asks for
                {"showTopRight", "{\"showTopRightType\":5,\"showTopRightFlag\":true}", APP + "LabelDescActivity", null, null},
                {"showTopRight", "{\"showTopRightType\":6,\"showTopRightFlag\":true}", APP + "DiningStatisticsLabelDescActivity", null, null},
                {"gotoLogin", "", APP + "AccountLoginActivity", null, null},
        };
        // All cases run in order on the same home screen, each consuming the next started intent,
        // so a handler that starts nothing fails assertNotNull. gotoLogin comes last because after
        // it the home screen is expected to be finishing.
        for (String[] c : cases) {
            pageCalls(page.webView, c[0], c[1]);
            // showTopRight only makes the picture visible; the screen starts when the picture is
            // clicked.
            if (c[0].equals("showTopRight")) {
                assertEquals(View.VISIBLE, page.titleLayout.rightPicView.getVisibility());
                page.titleLayout.rightPicView.performClick();
            }
            Intent started = shadowOf(home).getNextStartedActivity();
            assertNotNull(c[0], started);
            assertEquals(c[0], c[2], started.getComponent().getClassName());
            // resolveActivity returns null unless the manifest declares the activity.
            // Class.forName throws if the class is absent, and the check after it requires an
            // Activity subclass.
            assertNotNull(c[2], home.getPackageManager().resolveActivity(started, 0));
            assertTrue(c[2], android.app.Activity.class.isAssignableFrom(Class.forName(c[2])));
            if (c[3] != null) {
                // Extras are compared as text, so a boolean true matches "true" and an int 2
                // matches "2". A missing extra becomes "null" and fails.
                assertEquals(c[0], c[4], String.valueOf(started.getExtras().get(c[3])));
            }
        }
        assertTrue(home.isFinishing());
    }

    @Test
    public void topRightRequestWithoutAKnownTypeLeavesTheTitleAlone() throws Exception {
        FragmentJsbridgeBinding page = homeTab();
        // Type 99 matches no known type, and the empty data carries no type at all. In both cases
        // the picture must stay hidden.
        pageCalls(page.webView, "showTopRight", "{\"showTopRightType\":99,\"showTopRightFlag\":true}");
        pageCalls(page.webView, "showTopRight", "");
        // isShown is false if the view or any of its ancestors is not visible.
        assertFalse(page.titleLayout.rightPicView.isShown());
    }

    /** What the page's WebViewJavascriptBridge.callHandler does: signal the queue, then hand it over when fetched. */
    public static void pageCalls(BridgeWebView web, String handler, String data) throws Exception {
        android.webkit.WebView view = (android.webkit.WebView) web.getView();
        // The client is taken from the shadow because the web view itself offers no getter for it
        // here.
        WebViewClient client = ((ShadowWebView) Shadow.extract(view)).getWebViewClient();
        // The first URL only signals that messages are queued. A true result means the client
        // consumed the URL instead of loading it.
        assertTrue(client.shouldOverrideUrlLoading(view, "yy://__QUEUE_MESSAGE__/"));
        // The callbackId is "cb_" plus the handler, for example "cb_gotoStockIn". An answer
        // carries it back as responseId.
        JSONObject message = new JSONObject().put("handlerName", handler).put("data", data).put("callbackId", "cb_" + handler);
        // The queue is sent as a one-element JSON array after the fetchQueue prefix. Uri.encode
        // keeps braces, quotes and non-ASCII text intact inside the URL.
        assertTrue(client.shouldOverrideUrlLoading(view, "yy://return/_fetchQueue/" + Uri.encode(new JSONArray().put(message).toString())));
        // Handler work posted to the main thread runs here, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

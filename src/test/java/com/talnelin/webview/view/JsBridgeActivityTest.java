/*
 * Robolectric tests of the web page screen, driven the way a caller would start it. openBillPage
 * calls the static start helper from a plain activity and reads the started intent back. It builds
 * the screen from that intent and fires onPageFinished by hand. Page calls are replayed with
 * JsBridgeFragmentTest.pageCalls, and the tests then check the javascript answer loaded into the
 * web view, or a toast polled with StandIn.waitFor.
 */
package com.talnelin.webview.view;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.talnelin.canyoncustomer.StandIn;
import com.talnelin.webview.databinding.ActivityJsbridgeBinding;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    /**
     * StandIn.start runs once, before any test in this class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    /** Opens the bill page as a screen does and lets it finish loading (answers wait for that). */
    private static ActivityJsbridgeBinding openBillPage() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The helper only builds and starts an intent from the caller, so the next line takes that
        // intent back from the caller's shadow and the screen is created with exactly the extras
        // the helper set.
        JsBridgeActivity.startJsBridgeWebView(caller, "账单详情", "http://127.0.0.1/bill?id=1101", false, true);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        JsBridgeActivity page = Robolectric.buildActivity(JsBridgeActivity.class, intent).setup().get();
        // The screen does not expose its binding, so it is looked up from the web_view view.
        ActivityJsbridgeBinding binding = DataBindingUtil.findBinding(page.findViewById(com.talnelin.webview.R.id.web_view));
        // Robolectric loads no page, so the client recorded by the shadow is told onPageFinished
        // directly, with the URL the web view holds.
        android.webkit.WebView view = (android.webkit.WebView) binding.webView.getView();
        ((ShadowWebView) Shadow.extract(view)).getWebViewClient().onPageFinished(view, binding.webView.getUrl());
        return binding;
    }

    @Test
    public void opensPageUnderItsTitleAndAnswersThePagesCall() throws Exception {
        ActivityJsbridgeBinding binding = openBillPage();
        // Title and URL must match the values passed to the start helper.
        assertEquals("账单详情", binding.titleLayout.titleText.getText().toString());
        assertEquals("http://127.0.0.1/bill?id=1101", binding.webView.getUrl());

        ShadowWebView shadow = Shadow.extract(binding.webView.getView());
        // the page's script calls two handlers
        JsBridgeFragmentTest.pageCalls(binding.webView, "saveH5LocalStorageData", "{\"cart\":3}");
        JsBridgeFragmentTest.pageCalls(binding.webView, "sendLocalStorageData2H5", "");
        // Answers go out as a javascript: URL loaded into the web view, so the last loaded URL is
        // the reply to the second call. Its responseId is the callbackId pageCalls built, "cb_"
        // plus the handler name, and the saved cart data must appear in it.
        String answer = shadow.getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative("));
        assertTrue(answer, answer.contains("\"responseId\":\"cb_sendLocalStorageData2H5\"") && answer.contains("cart"));
    }

    @Test
    public void fileAtAnAddressWithoutADotIsFetchedAndItsFailureShown() throws Exception {
        ActivityJsbridgeBinding binding = openBillPage();
        // The fetch goes to port 1 on localhost and is expected to fail.
        JsBridgeFragmentTest.pageCalls(binding.webView, "shareFileToOtherApp", "{\"fileUrl\":\"http://localhost:1/bill\",\"fileName\":\"账单\"}");
        // String.valueOf turns a missing toast into "null", so the comparison never throws while
        // waitFor polls.
        StandIn.waitFor(() -> "文件下载失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }
}

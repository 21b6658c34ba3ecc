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
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JsBridgeActivityTest {
    @Rule
    public final TestRule session = StandIn.session();

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.start();
    }

    @Test
    public void opensPageUnderItsTitleAndAnswersThePagesCall() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        JsBridgeActivity.startJsBridgeWebView(caller, "账单详情", "http://127.0.0.1/bill?id=1101", false, true);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        JsBridgeActivity page = Robolectric.buildActivity(JsBridgeActivity.class, intent).setup().get();
        ActivityJsbridgeBinding binding = DataBindingUtil.findBinding(page.findViewById(com.talnelin.webview.R.id.web_view));
        assertEquals("账单详情", binding.titleLayout.titleText.getText().toString());
        assertEquals("http://127.0.0.1/bill?id=1101", binding.webView.getUrl());

        android.webkit.WebView view = (android.webkit.WebView) binding.webView.getView();
        ShadowWebView shadow = Shadow.extract(view);
        // the page has loaded (answers wait for that), then its script calls two handlers
        shadow.getWebViewClient().onPageFinished(view, binding.webView.getUrl());
        JsBridgeFragmentTest.pageCalls(binding.webView, "saveH5LocalStorageData", "{\"cart\":3}");
        JsBridgeFragmentTest.pageCalls(binding.webView, "sendLocalStorageData2H5", "");
        String answer = shadow.getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative("));
        assertTrue(answer, answer.contains("\"responseId\":\"cb_sendLocalStorageData2H5\"") && answer.contains("cart"));
    }
}

// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeWebView (the X5 build of JsBridge is not on Maven Central).
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * X5 WebView that carries named messages between the page and native handlers.
 * <p>
 * Page to native: the page loads {@code yy://__QUEUE_MESSAGE__/<json>} (or {@code yy://__QUEUE_MESSAGE__/}
 * alone, after which the queue is fetched with {@code WebViewJavascriptBridge._fetchQueue()} and comes back
 * as {@code yy://return/_fetchQueue/<json>}). The json is one message or an array of messages
 * {@code {callbackId, handlerName, data}}, or answers {@code {responseId, responseData}} to native calls.
 * <p>
 * Native to page: messages and answers are sent with
 * {@code javascript:WebViewJavascriptBridge._handleMessageFromNative('<json>')}; those sent before the
 * first page has finished loading wait until it has.
 */
public class BridgeWebView extends WebView {
    private static final String TAG = "BridgeWebView";
    static final String SCHEME = "yy://";
    static final String QUEUE_MESSAGE = "yy://__QUEUE_MESSAGE__/";
    static final String RETURN_DATA = "yy://return/";
    static final String FETCH_QUEUE = "_fetchQueue";
    private static final String JS_FETCH_QUEUE = "javascript:WebViewJavascriptBridge._fetchQueue();";
    private static final String JS_HANDLE_MESSAGE = "javascript:WebViewJavascriptBridge._handleMessageFromNative('%s');";

    private final Map<String, BridgeHandler> messageHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> responseCallbacks = new HashMap<>();
    private final BridgeHandler defaultHandler = new DefaultHandler();
    private List<JSONObject> startupMessages = new ArrayList<>();
    private long uniqueId = 0;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /**
     * Registers the native handler the page calls by this name; a later registration replaces it.
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            messageHandlers.put(handlerName, handler);
        }
    }

    /**
     * Calls the page's handler of this name; the page's answer goes to callBack.
     */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        sendToPage(handlerName, data, callBack);
    }

    /**
     * Sends data to the page's default handler.
     */
    public void send(String data) {
        send(data, null);
    }

    public void send(String data, CallBackFunction responseCallback) {
        sendToPage(null, data, responseCallback);
    }

    private void sendToPage(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            if (!TextUtils.isEmpty(handlerName)) {
                message.put("handlerName", handlerName);
            }
            if (data != null) {
                message.put("data", data);
            }
            if (callBack != null) {
                String callbackId = "JAVA_CB_" + (++uniqueId);
                responseCallbacks.put(callbackId, callBack);
                message.put("callbackId", callbackId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        queueMessage(message);
    }

    private void queueMessage(JSONObject message) {
        if (startupMessages != null) {
            startupMessages.add(message);
        } else {
            dispatchMessage(message);
        }
    }

    private void dispatchMessage(JSONObject message) {
        String json = message.toString().replace("\\", "\\\\").replace("'", "\\'");
        loadUrl(String.format(JS_HANDLE_MESSAGE, json));
    }

    /**
     * Sends what waited for the first page; called by BridgeWebViewClient when a page has finished.
     */
    void dispatchStartupMessages() {
        if (startupMessages != null) {
            List<JSONObject> messages = startupMessages;
            startupMessages = null;
            for (JSONObject message : messages) {
                dispatchMessage(message);
            }
        }
    }

    /**
     * Handles a {@code yy://__QUEUE_MESSAGE__/} load: the url-encoded messages it carries, or a fetch of the
     * page's queue.
     */
    public void flushMessageQueue(String url) {
        String json = url.startsWith(QUEUE_MESSAGE) ? url.substring(QUEUE_MESSAGE.length()) : "";
        if (TextUtils.isEmpty(json)) {
            loadUrl(JS_FETCH_QUEUE);
        } else {
            handleMessagesFromPage(Uri.decode(json));
        }
    }

    /**
     * Handles a {@code yy://return/<function>/<data>} load; {@code _fetchQueue} carries the page's queue.
     */
    public void handlerReturnData(String url) {
        String rest = url.substring(RETURN_DATA.length());
        int slash = rest.indexOf('/');
        String function = slash < 0 ? rest : rest.substring(0, slash);
        String data = slash < 0 ? "" : rest.substring(slash + 1);
        if (FETCH_QUEUE.equals(function)) {
            handleMessagesFromPage(Uri.decode(data));
        }
    }

    /**
     * Dispatches the page's messages (one json object or an array of them) to the registered handlers
     * and the page's answers to the waiting native callbacks. A page message with a callbackId is
     * answered through the handler's CallBackFunction.
     */
    public void handleMessagesFromPage(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        JSONArray messages;
        try {
            String text = json.trim();
            messages = text.startsWith("[") ? new JSONArray(text) : new JSONArray().put(new JSONObject(text));
        } catch (JSONException e) {
            Log.w(TAG, "bad message from page: " + json, e);
            return;
        }
        for (int i = 0; i < messages.length(); i++) {
            JSONObject message = messages.optJSONObject(i);
            if (message != null) {
                handleMessage(message);
            }
        }
    }

    private void handleMessage(JSONObject message) {
        String responseId = stringOf(message, "responseId");
        if (!TextUtils.isEmpty(responseId)) {
            CallBackFunction function = responseCallbacks.remove(responseId);
            if (function != null) {
                function.onCallBack(stringOf(message, "responseData"));
            }
            return;
        }
        final String callbackId = stringOf(message, "callbackId");
        CallBackFunction responseFunction = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (TextUtils.isEmpty(callbackId)) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    if (data != null) {
                        response.put("responseData", data);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                queueMessage(response);
            }
        };
        String handlerName = stringOf(message, "handlerName");
        BridgeHandler handler = TextUtils.isEmpty(handlerName) ? defaultHandler : messageHandlers.get(handlerName);
        if (handler != null) {
            handler.handler(stringOf(message, "data"), responseFunction);
        } else {
            Log.w(TAG, "no handler registered for " + handlerName);
        }
    }

    private static String stringOf(JSONObject message, String key) {
        Object value = message.opt(key);
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }
}

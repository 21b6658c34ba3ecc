/*
 * Hosts a BridgeWebView tab that loads the URL given to newInstance, shows loading and error views
 * through LoadSir, and exchanges calls with the page through named JS bridge handlers. The
 * arguments packed by newInstance are read back in getIntentData, and then initParameters runs
 * setPageParameters, which installs the clients and handler, loads the URL and only then stores
 * the webView field that back handling, rebackToHome and onDestroyView use. File-chooser requests
 * from the page park their callback in mUploadMessage or mUploadMessageArray until
 * handlerOpenCamera, handlerSelectPicture or onActivityResult answers it and clears the field.
 * Whenever the tab resumes or becomes visible with no stored user token, the page is told to drop
 * its token.
 */
package com.talnelin.webview.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmFragment;
import com.talnelin.base.loadsir.ErrorCallback;
import com.talnelin.base.loadsir.LoadingCallback;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.LogUtils;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.base.viewmodel.MvvmBaseViewModel;
import com.talnelin.common.entity.pageentity.WebTabTitleChannel;
import com.talnelin.common.generic.GenericMarker;
import com.talnelin.webview.R;
import com.talnelin.webview.databinding.FragmentTabJsbridgeBinding;
import com.talnelin.webview.entity.JsonEntityFromH5;
import com.talnelin.webview.remotewebview.settings.WebSettingsConfigurator;

import java.io.File;
import java.util.ArrayList;

public class TabJsBridgeFragment extends MvvmFragment<FragmentTabJsbridgeBinding, MvvmBaseViewModel> {

    private static final String TAG = "JsBridageTabFragment";

    /* 标题 */
    private String mTitle;
    /* 链接 */
    private String mUrl;
    /**
     * Returned by getSelectPicNum and never changed in this class.
     */
    private int selectSysAlbumNum = 6;

    /**
     * Single-URI chooser callback saved by openFileChooser; the result handlers answer it only
     * while mUploadMessageArray is null, then clear it.
     */
    ValueCallback<Uri> mUploadMessage;
    /**
     * Multi-URI chooser callback saved by onShowFileChooser; the result handlers answer it only
     * while mUploadMessage is null, then clear it.
     */
    ValueCallback<Uri[]> mUploadMessageArray;

    /**
     * Set in onAttach only when the activity implements GenericMarker, otherwise it stays null.
     */
    private GenericMarker mActivityCallBack;
    /**
     * Copy of the binding's web view, assigned at the end of setPageParameters; before that it is
     * null, so onBackHandle and rebackToHome do nothing.
     */
    private BridgeWebView webView;

    /**
     * Last value posted on "showHomeBottomTab"; because it starts true, the first post happens
     * only when the first finished page is not mUrl.
     */
    private boolean mLashObseverFlag = true;
    /**
     * Request code that pickFile starts with and that onActivityResult matches.
     */
    private final int RESULT_CODE = 0;

    /**
     * Set by a main-frame load error so that onPageFinished leaves the error view up instead of
     * calling showSuccess; it is reset at the end of each finished page.
     */
    private boolean isLoadErrorFlag = false;
    /**
     * One-shot flag set by rebackToHome so that history is cleared again once the reloaded page
     * finishes, leaving that page with nothing to go back to.
     */
    private boolean mClearHistoryOnFinish = false;
    private LoadService loadService;
    /* 标题是否由js网页提供 */
    private boolean isSetTitleFromWeb = true;


    /**
     * 当退出登录后调用js中设置token为空的方法
     */
    private void callJsMethod(){
        if (viewDataBinding != null && viewDataBinding.webView != null){
            // Calls the page's "removeAppToken" handler with a fixed string; the page's reply is
            // only logged.
            viewDataBinding.webView.callHandler("removeAppToken", "Android调用js", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    LogUtils.logInfoWithTag(TAG, "Js调用成功！");
                }
            });
        }
    }

    /**
     * 安全清理webview
     *
     * @param webview 要清理的WebView
     */
    private void clearWebView(WebView webview) {
        // A null argument is allowed, so onDestroyView before setPageParameters has run is a
        // no-op.
        if (webview == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webview.stopLoading();
        }
        webview.removeAllViews();
        // The view is detached from its parent before destroy() is called at the end.
        ViewGroup parent = (ViewGroup) webview.getParent();
        if (parent != null) {
            parent.removeView(webview);
        }

        // Dropping the clients stops further page callbacks from reaching this fragment during
        // teardown.
        webview.setWebChromeClient(null);
        webview.setWebViewClient(null);
        webview.setTag(null);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webview.clearHistory();
        }
        webview.destroy();
    }

    /**
     * Requires a non-null tab; getIntentData reads these three keys back, and there
     * "INTENT_TAG_SET_TITLE" falls back to true.
     */
    public static TabJsBridgeFragment newInstance(WebTabTitleChannel tab) {
        TabJsBridgeFragment instance = new TabJsBridgeFragment();
        Bundle args = new Bundle();
        Log.i(TAG, "newInstance: " + tab.url);
        args.putSerializable("url", tab.url);
        args.putString("title", tab.webTitle);
        args.putBoolean("INTENT_TAG_SET_TITLE", tab.isSetTitleFromWebFlag);
        instance.setArguments(args);
        return instance;
    }

    private void registerForJs() {
        // 注册js方法：showTopRightBtn
        viewDataBinding.webView.registerHandler("showTopRightBtn", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                if (BaseApplication.isDebug) {
                    ToastUtils.showToast(BaseApplication.getInstance(), "showTopRightBtn" + data);
                }

                // Gson throws JsonSyntaxException when the page sends text that is not valid JSON
                // for this type.
                Gson gson = new Gson();
                JsonEntityFromH5 entity = gson.fromJson(data, JsonEntityFromH5.class);
            }
        });
    }

    /**
     * The chrome client saves each chooser callback before calling takeOrSelctPicture, so
     * whichever result handler runs next can answer it.
     */
    private void setWebViewEvent() {
        viewDataBinding.webView.setWebChromeClient(new WebChromeClient() {

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                mUploadMessage = valueCallback;
                takeOrSelctPicture();
            }

            // The two- and three-argument forms both delegate here, dropping acceptType and
            // capture.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                this.openFileChooser(valueCallback);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                this.openFileChooser(valueCallback);
            }

            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true tells the web view the callback will be answered later, which one
                // of the result handlers does before clearing the field.
                mUploadMessageArray = filePathCallback;
                takeOrSelctPicture();
                return true;
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                // Empty titles are dropped before the super call.
                if (TextUtils.isEmpty(title)) {
                    return;
                }
                super.onReceivedTitle(webView, title);
                // When the title is meant to come from the page, it is only logged here.
                if (isSetTitleFromWeb) {
                    webView.getTitle();
                    LogUtils.logInfoWithTag(TAG, "onReceivedTitle:"+webView.getUrl()+"title:"+title);
                }
            }

        });

        viewDataBinding.webView.setWebViewClient(new MyWebClient(viewDataBinding.webView));
    }

    @SuppressLint("NewApi")
    private void settabWebviewSetting() {

        WebSettingsConfigurator.create().configure(viewDataBinding.webView);
    }

    @Override
    public void getIntentData() {
        if (null != getArguments()) {
            mTitle = getArguments().getString("title");
            mUrl = getArguments().getString("url");
            // A missing key gives true, matching the field's initial value.
            isSetTitleFromWeb = getArguments().getBoolean("INTENT_TAG_SET_TITLE", true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_jsbridge;
    }

    @Override
    public int getSelectPicNum() {
        return selectSysAlbumNum;
    }

    /*
     * 调用拍照上传
     * */
    @Override
    public boolean handlerOpenCamera(File file) {
        // Returns false when no chooser is pending; when both callbacks are pending, neither
        // branch below runs and true is still returned.
        if (mUploadMessage == null && null == mUploadMessageArray) {
            return false;
        }
        if (mUploadMessage != null && null == mUploadMessageArray) {
            if (file != null) {
                mUploadMessage.onReceiveValue(Uri.fromFile(file));
            } else {
                // No file answers the single callback with Uri.EMPTY, while the array branch
                // answers with an empty array.
                mUploadMessage.onReceiveValue(Uri.EMPTY);
            }
            mUploadMessage = null;
        }
        if (mUploadMessage == null && null != mUploadMessageArray) {
            if (file == null) {
                mUploadMessageArray.onReceiveValue(new Uri[0]);
            } else {
                Uri uriArray[] = new Uri[1];
                uriArray[0] = Uri.fromFile(file);
                mUploadMessageArray.onReceiveValue(uriArray);
            }
            mUploadMessageArray = null;
        }
        return true;
    }

    @Override
    public boolean handlerSelectPicture(ArrayList<Photo> data) {
        if (mUploadMessage == null && null == mUploadMessageArray) {
            return false;
        }
        if (mUploadMessage != null && null == mUploadMessageArray) {
            // The single callback gets only the first photo's URI, or null for a null or empty
            // list; with three photos only data.get(0).uri is sent.
            mUploadMessage.onReceiveValue(data != null && data.size() > 0 ? data.get(0).uri : null);
            mUploadMessage = null;
        }
        if (mUploadMessage == null && null != mUploadMessageArray) {
            if (data != null && data.size() > 0) {
                int i = 0;
                int len = data.size();
                // The array keeps the photos' order; three photos give a Uri[3] with index 0 to 2
                // in list order.
                Uri uriArray[] = new Uri[len];
                for (Photo photo : data) {
                    uriArray[i] = photo.uri;
                    i++;
                }
                mUploadMessageArray.onReceiveValue(uriArray);
            } else {
                // A null or empty list is answered with an empty array.
                mUploadMessageArray.onReceiveValue(new Uri[0]);
            }
            mUploadMessageArray = null;
        }
        return true;
    }

    /* 初始化页面参数 */
    @Override
    protected void initParameters() {
        setPageParameters();
    }

    @SuppressLint("NewApi")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the request started by pickFile is handled.
        if (RESULT_CODE == requestCode) {
            if (mUploadMessage == null && null == mUploadMessageArray)
                return;

            if (mUploadMessage != null && null == mUploadMessageArray) {
                // -1 is Activity.RESULT_OK; a cancelled pick or a missing intent gives null.
                Uri result = intent == null || resultCode != -1 ? null : intent.getData();
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }

            // A null Uri answers the array callback with null. The field is cleared either
            // way.
            if (mUploadMessage == null && null != mUploadMessageArray) {
                Uri result = intent == null || resultCode != -1 ? null : intent.getData();
                if (result != null) {
                    // ACTION_GET_CONTENT here returns one item through getData, so it is wrapped
                    // in a one-element array.
                    Uri uriArray[] = new Uri[1];
                    uriArray[0] = result;
                    mUploadMessageArray.onReceiveValue(uriArray);
                } else {
                    mUploadMessageArray.onReceiveValue(null);
                }
                mUploadMessageArray = null;
            }
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        if (activity instanceof GenericMarker) {
            mActivityCallBack = (GenericMarker) activity;
        }
    }

    /**
     * Consumes the back press by going back in page history; returns false when there is no
     * history or webView is not set yet, leaving the press to the caller.
     */
    public boolean onBackHandle() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so the bridge view held in webView is stopped, detached and destroyed
        // with the fragment's view.
        clearWebView(webView);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the ACTION_DOWN of the back key is handled; the key-up and all other keys return
        // false.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            return onBackHandle();
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logInfoWithTag(TAG, "onResume()");
        // Marks that onResume has run, which setUserVisibleHint checks before its own token check.
        isLoadData = true;
        String token = SpUtils.getString("USER_TOKEN");
        // A missing or empty token means logged out, so the page is told to remove its token on
        // every resume while that holds.
        if (TextUtils.isEmpty(token)){
            callJsMethod();
        }
    }

    public void pickFile() {
        // Opens a picker for one image; its result arrives in onActivityResult under RESULT_CODE.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.setType("image/*");
        startActivityForResult(i, RESULT_CODE);
    }

    public void rebackToHome() {
        // Does nothing when mUrl is empty or webView has not been set.
        if (!TextUtils.isEmpty(mUrl)) {
            if (null != webView) {
                webView.clearCache(true);
                webView.clearHistory();
                // The flag is set before loadUrl so that the onPageFinished of this load clears
                // history once more.
                mClearHistoryOnFinish = true;
                webView.loadUrl(mUrl);
                webView.requestFocus();
            }
        }
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void recyclePageParameters() {

    }

    @Override
    protected void setLiveDataObserve() {

    }

    @Override
    protected void setClickListener() {

    }

    /* 获取MvvmBaseViewModel子类实例对象 */
    @Override
    public MvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected String getFragmentTag() {
        return null;
    }

    public void setPageParameters() {
        // Clients, the JS handler and LoadSir are set up before the first loadUrl so that the
        // callbacks of that load find them in place.
        setWebViewEvent();
        registerForJs();
        // The retry listener always reloads mUrl, not the page that failed; an error on a
        // sub-page, for example, sends the user back to the start URL.
        loadService = LoadSir.getDefault().register(viewDataBinding.webView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // 重新加载逻辑
                loadService.showCallback(LoadingCallback.class);
                viewDataBinding.webView.loadUrl(mUrl);
            }
        });

        viewDataBinding.webView.loadUrl(mUrl);
        this.webView = viewDataBinding.webView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.logInfoWithTag(TAG, "setUserVisibleHint():" + isVisibleToUser);
        // Runs the token check only when the tab becomes visible after onResume has set
        // isLoadData.
        if (isVisibleToUser && isLoadData) {
            String token = SpUtils.getString("USER_TOKEN");
            if (TextUtils.isEmpty(token)){
                callJsMethod();
            }
        }
    }

    /**
     * 调用js方法goTarget
     */
    public void showJsInforForRightBtn() {
        // Calls the page's "goTarget" handler with empty data; the reply is logged and, in debug
        // builds, shown as a toast.
        viewDataBinding.webView.callHandler("goTarget", "", new CallBackFunction() {

            @Override
            public void onCallBack(String data) {
                LogUtils.logInfoWithTag(TAG, "goTarget方法调用成功了！");
                if (BaseApplication.isDebug) {
                    ToastUtils.showToast(BaseApplication.getInstance(), "goTarget:" + data);
                }
            }
        });
    }

    private void showOrHideBackBtn(boolean flag) {
    }

    private void showOrHideRightPic(boolean showFlag) {
    }

    /**
     * Inner client that reads and writes the fragment's load flags, loadService and mUrl.
     */
    class MyWebClient extends BridgeWebViewClient {

        /**
         * URL from the latest onPageStarted, compared in shouldOverrideUrlLoading.
         */
        private String startUrl;

        public MyWebClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // tel: links are handed to another app with ACTION_VIEW; startActivity throws
            // ActivityNotFoundException when no app can handle them.
            if (url.startsWith("tel:")) {
                Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse(url));
                startActivity(intent);
                return true;
            }
            // 如果startUrl和url相等，由webview直接去加载地址
            if (startUrl!=null && startUrl.equals(url)) {
                // A request for the page that just started is loaded directly and reported as
                // handled, skipping BridgeWebViewClient's handling.
                webView.loadUrl(url);
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, url);
        }

        /**
         * 加载出错时显示错误页
         *
         * @param view    WebView
         * @param request WebResourceRequest
         * @param error   WebResourceError
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Errors on sub-resources such as images or scripts are ignored; only a main-frame
            // failure shows the error view.
            if (!request.isForMainFrame()) {
                return;
            }
            isLoadErrorFlag = true;
            if (loadService != null) {
                loadService.showCallback(ErrorCallback.class);
            }
        }

        public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError sslError) {
            // Every SSL error cancels the request.
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            // BaseApplication.homeUrl must be non-null here, or equals throws.
            if (BaseApplication.homeUrl.equals(url)){
                showOrHideBackBtn(false);
            }else {
                showOrHideBackBtn(true);
            }
            startUrl = url;
            if (loadService != null) {
                // Each page start shows the loading view, which onPageFinished replaces unless an
                // error was flagged.
                loadService.showCallback(LoadingCallback.class);
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // The one-shot flag from rebackToHome is cleared before history is wiped, so later
            // pages keep their history.
            if (mClearHistoryOnFinish) {
                mClearHistoryOnFinish = false;
                webView.clearHistory();
            }
            if (!isLoadErrorFlag) {
                if (loadService != null) {
                    loadService.showSuccess();
                }
            }
            // mUrl must be non-null here. If the finished URL equals mUrl, flag is true, the back
            // button is hidden, and true is posted only when the last posted value was false.
            boolean flag = mUrl.equals(url);
            showOrHideBackBtn(!flag);
            if (mLashObseverFlag != flag) {
                mLashObseverFlag = flag;
                LiveDataBus.getInstance().with("showHomeBottomTab", Boolean.class)
                        .postValue(flag);
            }
            // Reset after use so that the next load starts without an error.
            isLoadErrorFlag = false;
        }
    }
}

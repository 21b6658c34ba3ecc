/*
 * Hosts a JsBridge WebView page in a fragment and links that page to native screens, stored values
 * and file handling. Fragment arguments choose the URL and the title-bar behaviour.
 * setPageParameters then configures the WebView, installs the chrome and page clients, registers
 * the named JS handlers and loads the URL under a LoadSir loading view. Page calls arrive through
 * the handlers, which change the shared title model, post LiveDataBus events, read or write
 * SpUtils keys, or start activities by component name. File inputs wait in two pending callbacks
 * until a picker, camera or document result answers them. File sharing downloads to app storage on
 * a worker thread, then posts a share chooser back to the main thread.
 */
package com.talnelin.webview.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.MvvmFragment;
import com.talnelin.base.loadsir.LoadingCallback;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.LogUtils;
import com.talnelin.base.utils.MediaFileUtils;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.base.viewmodel.MvvmBaseViewModel;
import com.talnelin.common.BackBtnCallback;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.network.common.api.bean.response.CornerMarkBean;
import com.talnelin.webview.R;
import com.talnelin.webview.databinding.FragmentJsbridgeBinding;
import com.talnelin.webview.entity.JsonEntityFromH5;
import com.talnelin.webview.remotewebview.settings.WebSettingsConfigurator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class JsBridgeFragment extends MvvmFragment<FragmentJsbridgeBinding, MvvmBaseViewModel> {


    /**
     * Package name matched by substring against resolved share targets in sendFileByOtherApp, and
     * given read access to shared URIs in getUrlFromFile.
     */
    public static final String PACKAGE_DINGDING = "com.alibaba.android.rimet";

    /**
     * Package name used the same way as PACKAGE_DINGDING, but a target in this package is kept
     * only when its activity name also contains PACKAGE_WECHAT_FRIEND.
     */
    public static final String PACKAGE_WECHAT = "com.tencent.mm";

    /**
     * Activity-name substring checked only together with PACKAGE_WECHAT, so only that one share
     * activity of the package is offered in the chooser.
     */
    public static final String PACKAGE_WECHAT_FRIEND = "com.tencent.mm.ui.tools.ShareImgUI";

    private static final String TAG = "JsBridgeFragment";

    /**
     * Request code that ties the document picker started in openFileInputs to its result in
     * onActivityResult.
     */
    private static final int REQUEST_COE_FILE_PICKER = 1001;
    /**
     * Pending multi-URI callback stored by onShowFileChooser. Each path that answers it calls
     * onReceiveValue once and then sets it to null.
     */
    ValueCallback<Uri[]> mUploadMessageArray;
    /**
     * Pending single-URI callback stored by the openFileChooser overloads. It is answered only by
     * handlerOpenCamera.
     */
    ValueCallback<Uri> mUploadMessage;
    private final String MY_PUBLISH_BTN = "我的发布";

    private final int RESULT_CODE = 0;

    /**
     * Set true by onReceivedError and reset to false by the next onPageFinished.
     */
    private boolean isLoadErrorFlag = false;

    /**
     * Set by onBackHandle so that the next onPageFinished runs its title handling only once
     * progress reaches 100, then clears the flag.
     */
    private boolean isHandlerGoBackFlag = false;

    private boolean isHandlePageFinishFlag = false;

    private String mTitle;

    private String mUrl;

    /**
     * ID read from SpUtils key INTENT_ID in getIntentData (the key is then cleared) and passed to
     * the search screen when not empty.
     */
    private String ids;

    /**
     * Starts true, but getIntentData overwrites it with a default of false whenever arguments are
     * present, so web titles are used only when the argument asks for it.
     */
    private boolean isSetTitleFromWeb = true;

    /**
     * When true, setUserVisibleHint reloads mUrl each time the fragment becomes visible after its
     * first load.
     */
    private boolean isNeedReloadFlag = true;

    private boolean mShowTitleLayout = true;

    /**
     * Current top-right action. It is set from the title argument or by the showTopRight JS
     * handler, and it decides what handleRightBtnOrPicClicked and onBackHandle do.
     */
    private TopRightEnum topRightEnum;

    /**
     * Title model bound to the layout in setPageParameters. The chrome client and the JS handlers
     * change its fields to alter the title bar.
     */
    private CommonTitleModel mTitlePage;

    private boolean isSetStatusBarDarkFlag = false;

    private LoadService loadService;

    private String mModuleName;

    private boolean isShowThemeColor = false;

    /**
     * Static, so every instance shares it. It holds the last bottom-tab visibility posted by
     * showHomeBottomTab. Because it starts at true, a first request to show the tab posts nothing.
     */
    private static volatile boolean mLashObseverFlag = true;

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public int getSelectPicNum() {
        return 100;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_jsbridge;
    }

    @Override
    public MvvmBaseViewModel getViewModel() {
        return null;
    }

    /**
     * Answers whichever single callback is pending with the captured file. A null file is reported
     * as Uri.EMPTY to the single callback, or as an empty array to the multi callback. Returns
     * false only when no callback is pending, and clears each callback it answers.
     */
    @Override
    public boolean handlerOpenCamera(File file) {
        if (mUploadMessage == null && mUploadMessageArray == null) return false;
        if (mUploadMessage != null && mUploadMessageArray == null) {
            if (file == null) {
                mUploadMessage.onReceiveValue(Uri.EMPTY);
            } else {
                mUploadMessage.onReceiveValue(Uri.fromFile(file));
            }
            mUploadMessage = null;
        }

        if (mUploadMessage == null && mUploadMessageArray != null) {
            if (file == null) {
                mUploadMessageArray.onReceiveValue(new Uri[0]);
            } else {
                mUploadMessageArray.onReceiveValue(new Uri[]{Uri.fromFile(file)});
            }
            mUploadMessageArray = null;
        }
        return true;
    }

    /**
     * Answers only the multi-URI callback, and only when the single callback is null. For example,
     * three selected photos become a three-element array of their URIs in selection order. A null
     * or empty list gives an empty array.
     */
    @Override
    public boolean handlerSelectPicture(ArrayList<Photo> arrayList) {
        if (mUploadMessage == null && mUploadMessageArray == null) return false;

        if (mUploadMessage == null && mUploadMessageArray != null) {
            if (arrayList != null && arrayList.size() > 0) {
                Uri[] uris = new Uri[arrayList.size()];
                int i = 0;
                for (Photo photo : arrayList) {
                    uris[i++] = photo.uri;
                }
                mUploadMessageArray.onReceiveValue(uris);
            } else {
                mUploadMessageArray.onReceiveValue(new Uri[0]);
            }
            mUploadMessageArray = null;
        }
        return true;
    }

    @Override
    public void initImmersionBar() {

        // Theme-coloured status bar with light text. The page calls this when it hides the native
        // title layout.
        if (immersionBarEnabled()) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.theme_color)
                    .statusBarDarkFont(false)
                    .init();
        }
    }

    @Override
    protected String getFragmentTag() {
        return null;
    }

    @SuppressLint("NewApi")
    private void setWebViewSetting() {
        // All WebView settings come from WebSettingsConfigurator. This must run before
        // setPageParameters loads any URL.
        WebSettingsConfigurator.create().configure(viewDataBinding.webView);
    }

    @Override
    protected void initParameters() {
        // The page is set up and loading starts before the corner-mark observer is attached, so
        // observed data has a WebView to reach.
        setPageParameters();
        setLiveDataObserve();
    }

    @Override
    protected void setClickListener() {

    }

    @Override
    public void setLiveDataObserve() {
        // Observed with this fragment as lifecycle owner, so delivery follows the fragment's
        // lifecycle. Null values are skipped; others are serialized with Gson and pushed to the
        // page.
        LiveDataBus.get().with("set_corner_mark_data_to_js", CornerMarkBean.class).observe(this, new Observer<CornerMarkBean>() {
            @Override
            public void onChanged(CornerMarkBean cornerMarkBean) {
                if (cornerMarkBean != null) {
                    setCornerDataToJs(new Gson().toJson(cornerMarkBean));
                }
            }
        });
    }

    @Override
    public void getIntentData() {
        // Without arguments every field keeps its initial value, and mUrl stays null, so loadUrl
        // later does nothing.
        if (getArguments() != null) {
            mTitle = getArguments().getString("title", "");
            // Only a title equal to the add_sku_name string resource gives the title bar a
            // top-right search action.
            if (BaseApplication.getInstance().getResources().getString(R.string.add_sku_name).equals(mTitle)) {
                topRightEnum = TopRightEnum.TOP_RIGHT_PIC_SEARCH;
            }
            mUrl = getArguments().getString("url");
            mShowTitleLayout = getArguments().getBoolean("IS_SHOW_TITLE_LAYOUT", true);
            isSetStatusBarDarkFlag = getArguments().getBoolean("IS_SET_STATUS_BAR_DARK_FONT", false);
            LogUtils.logInfoWithTag(TAG, mUrl);
            isShowThemeColor = getArguments().getBoolean("IS_SHOW_THEME_COLOR", false);
            isSetTitleFromWeb = getArguments().getBoolean("SET_TITLE_FORM_WEB_TITLE", false);
            isNeedReloadFlag = getArguments().getBoolean("IS_NEED_RELOAD_URL", true);
            // Read and then cleared, so the ID reaches only the first fragment that reads it after
            // it was stored.
            ids = SpUtils.getString("INTENT_ID");
            SpUtils.putString("INTENT_ID", "");
        }
    }

    public String getToken() {
        // Token stored under USER_TOKEN. onResume checks the same key to tell the page to drop its
        // token.
        return SpUtils.getString("USER_TOKEN");
    }

    /**
     * 设置一些页面的参数
     */
    public void setPageParameters() {
        // The native back button starts hidden. The bar is white unless IS_SHOW_THEME_COLOR asked
        // for the theme colour.
        mTitlePage = new CommonTitleModel.Builder()
                .setTitleName(mTitle)
                .setShowBackBtn(false)
                .setWhiteColorFlag(!isShowThemeColor)
                .setShowTitleLayout(mShowTitleLayout)
                .create();

        viewDataBinding.setTitleModel(mTitlePage);
        // Set only when getIntentData picked an action from the title. A drawable of 0 means a
        // text-only button with no picture.
        if (topRightEnum != null) {
            mTitlePage.setRightBtnName(topRightEnum.getContent());
            mTitlePage.setShowRightBtn(true);
            mTitlePage.setRightBtnClickable(true);
            if (topRightEnum.getDrawable() != 0) {
                mTitlePage.setShowRightPic(true);
                mTitlePage.setRightPicDrawable(topRightEnum.getDrawable());
            }

        }

        //统一处理顶部title bar的按钮事件回调
        TitleBarHelper titleBarHelper = new TitleBarHelper(new TitleBarHelper.RightPicCallback() {
            @Override
            public void rightPicCallBack(View view) {
                handleRightBtnOrPicClicked();
            }
        }, new BackBtnCallback() {
            @Override
            public void backBtnCallBack(View view) {
                onBackHandle();
            }
        });
        titleBarHelper.setRightBtnListener(new TitleBarHelper.RightBtnCallback() {

            @Override
            public void rightBtnCallBack(View view) {
                if (TopRightEnum.TOP_RIGHT_BTN_MY_PUBLISH == topRightEnum) {
                } else {

                }
            }
        });
        // After the helper is bound, the steps below run in order: settings, clients, then JS
        // handlers. The handlers exist before the first page load can call them.
        viewDataBinding.setTitleBarHelper(titleBarHelper);

        //设置webView的setting
        setWebViewSetting();
        //设置WebView的事件
        setWebViewEvent();
        //注册js代码
        registerForJs();
        // LoadSir wraps the WebView so its loading, success and retry states replace the view. A
        // reload shows the loading state again and reloads the original URL, not the current page.
        loadService = LoadSir.getDefault().register(viewDataBinding.webView, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadService.showCallback(LoadingCallback.class);
                loadUrl(mUrl);
            }
        });
        loadUrl(mUrl);
        // Marks the first load as done, which lets setUserVisibleHint and onResume reloads take
        // effect.
        isLoadData = true;
    }

    protected void handleRightBtnOrPicClicked() {
        // Only the search and the two gray description actions start a screen. Any other value,
        // including null, does nothing.
        if (TopRightEnum.TOP_RIGHT_PIC_SEARCH == topRightEnum) {
            jumpToSearchPage();
        } else if (TopRightEnum.TOP_RIGHT_GRAY_PIC_DESC == topRightEnum) {
            jumpToLabelDesc();
        } else if (TopRightEnum.TOP_RIGHT_GRAY_PIC_DESC_FOR_DINING == topRightEnum) {
            jumpToDiningStatisticsLabelDesc();
        }
    }

    protected void jumpToSearchPage() {
        Intent intent = new Intent();
        // Activities are opened by explicit class name within BaseApplication.appPackageName, so
        // the target must exist in that application package.
        intent.setComponent(new ComponentName(BaseApplication.appPackageName, "com.talnelin.canyoncustomer.activity.SkuSearchActivity"));
        int mCurrentType = 3;
        // The type comes from the URL query. For example, a URL with "&type=2" sends 2, and a URL
        // with neither marker sends 3.
        if (mUrl.contains("&type=1")) {
            mCurrentType = 1;
        } else if (mUrl.contains("&type=2")) {
            mCurrentType = 2;
        } else {
            mCurrentType = 3;
        }
        intent.putExtra("INTENT_DATA", mCurrentType);
        if (!TextUtils.isEmpty(ids)) {
            intent.putExtra("INTENT_ID", ids);
        }
        startActivity(intent);
    }

    protected void jumpToLabelDesc() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(BaseApplication.appPackageName, "com.talnelin.canyoncustomer.activity.LabelDescActivity"));
        startActivity(intent);
    }

    protected void jumpToDiningStatisticsLabelDesc() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(BaseApplication.appPackageName, "com.talnelin.canyoncustomer.activity.DiningStatisticsLabelDescActivity"));
        startActivity(intent);
    }

    @Override
    protected void recyclePageParameters() {

    }

    /**
     * White status bar with dark text, used when the page asks for the native title layout with a
     * back button.
     */
    public void setImmersionBar() {
        if (immersionBarEnabled()) {
            ImmersionBar.with(this)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .init();
        }
    }

    private void setWebViewEvent() {
        // Chrome client handling page titles and the file chooser.
        viewDataBinding.webView.setWebChromeClient(new com.tencent.smtt.sdk.WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {

                // Empty titles are ignored entirely, so an untitled page keeps the current bar
                // title.
                if (!TextUtils.isEmpty(title)) {
                    super.onReceivedTitle(webView, title);
                    if (isSetTitleFromWeb) {
                        // The title shown is read back from webView.getTitle() rather than taken
                        // from the callback argument.
                        String webTitle = webView.getTitle();
                        LogUtils.logInfoWithTag(TAG, "onReceivedTitle:" + webView.getUrl() + "title:" + title);
                        // One specific page title is never copied to the bar. The two checks below
                        // match further titles that change the bottom tab and the native layout.
                        if (!"演示商城".equals(webTitle)) {
                            mTitlePage.setTitleName(webTitle);
                        }

                        if ("个人信息".equals(webTitle)) {
                            showHomeBottomTab(false);
                        }

                        // For this title the native title layout is hidden, and the theme status
                        // bar is restored so the page draws its own header.
                        if ("我的".equals(webTitle)) {
                            mTitlePage.setShowTitleLayout(false);
                            initImmersionBar();
                            showHomeBottomTab(true);
                        }
                    }
                }
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is stored before any dialog or permission prompt, so later results
                // can reach it.
                mUploadMessageArray = filePathCallback;
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                StringBuilder tempType = new StringBuilder();

                if (acceptTypes.length > 0) {
                    for (String acceptType : acceptTypes) {
                        tempType.append(acceptType).append(';');
                    }
                }

                if (tempType.length() > 0) {
                    String allType = tempType.toString();
                    allType = allType.substring(0, allType.length() - 1);
                    tempType.setLength(0);
                    tempType.append(allType);
                } else {
                    tempType.append("*/*");
                }

                // The chooser opens at once when the storage group is granted. Otherwise it opens
                // only after the runtime request succeeds.
                if (AndPermission.hasPermissions(getActivity(), Permission.Group.STORAGE)) {
                    showChooseDialog(tempType.toString());
                } else {
                    PermissionRequest tempType2 = AndPermission.with(getActivity()).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    final String finalTempType = tempType.toString();
                    tempType2.onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            showChooseDialog(finalTempType);
                        }
                    });
                    tempType2.onDenied(new Action<List<String>>() {

                        @Override
                        public void onAction(@NonNull List<String> permissions) {
                            ToastUtils.showAppToast("拒绝权限,无法进行拍照与照片选择...");
                            // On denial the page's pending callback is answered with null, so the
                            // file input does not keep waiting.
                            mUploadMessageArray.onReceiveValue(null);
                        }
                    });
                    tempType2.start();
                }

                // Returning true tells the WebView that this fragment will deliver the result
                // through the stored callback.
                return true;
            }

            // The single-URI overloads only store the callback and open no picker themselves. The
            // callback stays pending until handlerOpenCamera answers it.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                mUploadMessage = valueCallback;
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                openFileChooser(valueCallback);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openFileChooser(valueCallback);
            }
        });
        //设置WebView视图链接的控制
        viewDataBinding.webView.setWebViewClient(new MyWebClient(viewDataBinding.webView));
    }

    private void showChooseDialog(String tempType) {
        if (TextUtils.isEmpty(tempType) || "*/*".equals(tempType)) {
            chooseFileFromWay(2);
        } else if (tempType.startsWith("image/") && !tempType.contains(";")) {
            chooseFileFromWay(1);
        } else {
            chooseFileFromWay(2);
        }
    }

    private void showHomeBottomTab(boolean isShow) {
        // Posts only when the requested state differs from the last posted one and the fragment is
        // visible. A request made while hidden changes nothing and is not remembered.
        if (mLashObseverFlag != isShow) {
            if (isVisible()) {
                mLashObseverFlag = isShow;
                LiveDataBus.get().with("showHomeBottomTab", Boolean.class).postValue(isShow);
            }
        }
    }

    private void chooseFileFromWay(int type) {
        // Way 1 is the inherited take-or-select picture flow, and way 2 is the document picker.
        // Other values do nothing and leave the callback pending.
        switch (type) {
            case 1:
                takeOrSelctPicture();
                break;
            case 2:
                openFileInputs();
                break;
            default:
                break;
        }
    }

    protected void setReceiveValue() {
        // Cancelling with an empty array clears the pending input, so the page's file input can be
        // used again.
        if (mUploadMessageArray != null) {
            mUploadMessageArray.onReceiveValue(new Uri[0]);
            mUploadMessageArray = null;
        }
    }

    private void openFileInputs() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");
        i.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                "application/msword",//doc,
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",//docx,
                "application/pdf",//pdf,
                "application/vnd.ms-excel",//xls,
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"//xlsx
        });

        startActivityForResult(i, REQUEST_COE_FILE_PICKER);

    }

    @Override
    @SuppressLint("NewApi")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the document picker's request code is handled here. Other request codes are left to
        // the base class.
        if (requestCode == REQUEST_COE_FILE_PICKER) {

            if (data != null && resultCode == Activity.RESULT_OK) {
                Uri uri = data.getData();
            }

            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    if (mUploadMessageArray != null) {
                        String value = data.getDataString();
                        Uri[] uris = null;

                        // A single pick arrives as the data URI, so the callback gets a
                        // one-element array. A multi-pick arrives as ClipData; for example, three
                        // items give three URIs. If there is neither, the callback gets null.
                        if (value != null) {
                            uris = new Uri[]{Uri.parse(data.getDataString())};
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            ClipData clipData = data.getClipData();
                            if (clipData != null) {
                                int num = clipData.getItemCount();
                                uris = new Uri[num];
                                for (int i = 0; i < num; i++) {
                                    uris[i] = clipData.getItemAt(i).getUri();
                                }
                            }
                        }

                        // The callback is cleared after answering, so a repeated result cannot
                        // answer it twice.
                        mUploadMessageArray.onReceiveValue(uris);
                        mUploadMessageArray = null;
                    }
                } else if (mUploadMessageArray != null) {
                    setReceiveValue();
                }
            } else if (mUploadMessageArray != null) {
                setReceiveValue();
            }
        }
    }

    //清除缓存和历史后重新加载首页
    public void rebackToHome() {
        // Clears the cache (including disk files) and the back history before reloading mUrl, so
        // the start page cannot go back to earlier pages. Does nothing before the binding exists
        // or when mUrl is empty.
        if (!TextUtils.isEmpty(mUrl) && viewDataBinding != null) {
            viewDataBinding.webView.clearCache(true);
            viewDataBinding.webView.clearHistory();
            viewDataBinding.webView
                    .loadUrl(mUrl);
            viewDataBinding.webView.requestFocus();

        }
    }

    public boolean onBackHandle() {
        // Returns true only when the WebView had history to go back to. Otherwise false lets the
        // caller handle back itself. Leaving a page with a gray description action hides its
        // picture, because the previous page may not set one.
        if (viewDataBinding.webView != null && viewDataBinding.webView.canGoBack()) {
            if (topRightEnum != null && (TopRightEnum.TOP_RIGHT_GRAY_PIC_DESC == topRightEnum || TopRightEnum.TOP_RIGHT_GRAY_PIC_DESC_FOR_DINING == topRightEnum)) {
                mTitlePage.setShowRightPic(false);
            }
            isHandlerGoBackFlag = true;
            viewDataBinding.webView.goBack();
            LogUtils.logInfoWithTag(TAG, "goBack");
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is torn down after super.onDestroyView. Later calls that use
        // viewDataBinding.webView would work on a destroyed view.
        clearWebView(viewDataBinding.webView);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the back key is consumed, and only when onBackHandle could go back in the web
        // history.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return onBackHandle();
        }

        return false;
    }

    //安全起见主动删除WebView造成的内存泄漏
    private void clearWebView(WebView mWebView) {
        // Stops loading and empties the view before it is detached. The clients are removed so no
        // callback reaches this fragment during teardown.
        if (mWebView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.stopLoading();
        }
        mWebView.removeAllViews();
        // The WebView is detached from its parent before destroy(). The destroy call comes last,
        // after every other call on the view.
        ViewGroup parent = (ViewGroup) mWebView.getParent();
        if (parent != null) {
            parent.removeView(mWebView);
        }
        mWebView.setWebChromeClient(null);
        mWebView.setWebViewClient(null);
        mWebView.setTag(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.clearHistory();
        }
        mWebView.destroy();
    }

    private void registerForJs() {
        // Each handler below is a named entry point the page can call through the bridge. Gson
        // returns null for empty input, which is why most handlers check the parsed entity for
        // null.
        viewDataBinding.webView.registerHandler("showTopRight", new BridgeHandler() {

            @Override

            public void handler(String data, CallBackFunction function) {
                JsonEntityFromH5 entityFromH5 = new Gson().fromJson(data, JsonEntityFromH5.class);
                if (mTitlePage != null && entityFromH5 != null) {
                    // The page's numeric type code is matched against each enum's code. An unknown
                    // code keeps the previous topRightEnum.
                    if (TopRightEnum.TOP_RIGHT_BTN_MY_PUBLISH.getTypeCode() == entityFromH5.showTopRightType) {
                        topRightEnum = TopRightEnum.TOP_RIGHT_BTN_MY_PUBLISH;
                    } else if (TopRightEnum.TOP_RIGHT_PIC_DESC.getTypeCode() == entityFromH5.showTopRightType) {
                        topRightEnum = TopRightEnum.TOP_RIGHT_PIC_DESC;
                    } else if (TopRightEnum.TOP_RIGHT_PIC_SHARE.getTypeCode() == entityFromH5.showTopRightType) {
                        topRightEnum = TopRightEnum.TOP_RIGHT_PIC_SHARE;
                    } else if (TopRightEnum.TOP_RIGHT_GRAY_PIC_DESC.getTypeCode() == entityFromH5.showTopRightType) {
                        topRightEnum = TopRightEnum.TOP_RIGHT_GRAY_PIC_DESC;
                    } else if (TopRightEnum.TOP_RIGHT_GRAY_PIC_DESC_FOR_DINING.getTypeCode() == entityFromH5.showTopRightType) {
                        topRightEnum = TopRightEnum.TOP_RIGHT_GRAY_PIC_DESC_FOR_DINING;
                    }

                    // The publish action is a text button; every other action is a picture.
                    // showTopRightFlag controls visibility (and, for the button, clickability).
                    if (topRightEnum == TopRightEnum.TOP_RIGHT_BTN_MY_PUBLISH) {
                        mTitlePage.setRightBtnName(topRightEnum.getContent());
                        mTitlePage.setShowRightBtn(entityFromH5.showTopRightFlag);
                        mTitlePage.setRightBtnClickable(entityFromH5.showTopRightFlag);
                    } else if (topRightEnum != null) {
                        mTitlePage.setRightPicDrawable(topRightEnum.getDrawable());
                        mTitlePage.setShowRightPic(entityFromH5.showTopRightFlag);
                    }

                }
            }
        });
        //调用打开系统拨号应用的界面
        viewDataBinding.webView.registerHandler("callPhoneAction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                JsonEntityFromH5 entityFromH5 = new Gson().fromJson(data, JsonEntityFromH5.class);
                // The host activity must be an MvvmActivity, because the phone number is passed to
                // its callPhone.
                if (entityFromH5 != null) {
                    ((MvvmActivity) getActivity()).callPhone(entityFromH5.phone);
                } else {
                    ToastUtils.showToast(BaseApplication.getInstance(), "参数错误!");
                }
            }
        });
        viewDataBinding.webView.registerHandler("showTokenOverTimeDialog", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The raw page data is passed as is to the inherited dialog method.
                showTokenOverTimeDialog(data);
            }
        });
        viewDataBinding.webView.registerHandler("gotoLogin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                jumpToLoginActivity();
            }
        });
        // Upgrade checking is left to whichever LiveDataBus observer listens on checkAppVersion.
        // The page's data is forwarded unchanged.
        viewDataBinding.webView.registerHandler("checkAppVersion", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                //检测App的升级
                LiveDataBus.get().with("checkAppVersion", String.class).postValue(s);
            }
        });
        viewDataBinding.webView.registerHandler("jumpCategoryTab", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                if (!TextUtils.isEmpty(data)) {
                    // The data is stored before it is posted, so a page opened later can fetch it
                    // once through sendLocalStorageData2H5.
                    SpUtils.putString("SAVE_H5_LOCALSTORAGE_DATA", data);
                    LiveDataBus.get().with("jump_to_category_tab", String.class).postValue(data);
                }
            }
        });
        viewDataBinding.webView.registerHandler("sendLocalStorageData2H5", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                // A one-shot handoff. Stored data is returned once and then cleared. If nothing is
                // stored, the page's callback is never called.
                String data = SpUtils.getString("SAVE_H5_LOCALSTORAGE_DATA");
                if (!TextUtils.isEmpty(data)) {
                    callBackFunction.onCallBack(data);
                    SpUtils.putString("SAVE_H5_LOCALSTORAGE_DATA", "");
                }
            }
        });
        viewDataBinding.webView.registerHandler("showHomeBottomTab", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                // Goes through showHomeBottomTab, so the tab changes only if its state differs and
                // the fragment is visible.
                JsonEntityFromH5 entityFromH5 = new Gson().fromJson(s, JsonEntityFromH5.class);
                if (entityFromH5 != null) {
                    showHomeBottomTab(entityFromH5.isShowHomeBottomTab);
                }
            }
        });
        viewDataBinding.webView.registerHandler("showTitleBackParameters", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                if (!TextUtils.isEmpty(s)) {
                    JsonEntityFromH5 entityFromH5 = new Gson().fromJson(s, JsonEntityFromH5.class);
                    // A native back button shows the native layout as the page requests, with a
                    // white status bar. Without one, the native layout is hidden and the theme
                    // status bar is restored.
                    if (entityFromH5.isShowNativeBack) {
                        setMyCenterParameters(entityFromH5.isShowNativeTitleLayout, entityFromH5.isShowNativeBack);
                    } else {
                        mTitlePage.setShowTitleLayout(false);
                        initImmersionBar();
                    }

                    // A page that redraws its own title always hides the bottom tab. Otherwise the
                    // tab is shown only when there is no native back. For example,
                    // isShowNativeBack false and isH5RedrawTitleFlag false shows the tab.
                    if (entityFromH5.isH5RedrawTitleFlag) {
                        showHomeBottomTab(false);
                    } else {
                        showHomeBottomTab(!entityFromH5.isShowNativeBack);
                    }

                } else {
                    ToastUtils.showAppToast("参数为空！");
                }
            }
        });
        viewDataBinding.webView.registerHandler("shareFileToOtherApp", new BridgeHandler() {
            @Override
            public void handler(String fileData, CallBackFunction callBackFunction) {
                JsonEntityFromH5 entityFromH5 = new Gson().fromJson(fileData, JsonEntityFromH5.class);
                // Both the URL and the file name must be present before any download starts.
                if (entityFromH5 != null && !TextUtils.isEmpty(entityFromH5.fileUrl) && !TextUtils.isEmpty(entityFromH5.fileName)) {
                    shareFileToOtherApp(entityFromH5.fileUrl, entityFromH5.fileName);
                } else {
                    ToastUtils.showToast(BaseApplication.getInstance(), "参数错误!");
                }
            }
        });
        viewDataBinding.webView.registerHandler("switchTabFromRouter", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                // Non-empty data is posted to switch_tab_from_router for the host's tab observer.
                if (!TextUtils.isEmpty(data)) {
                    LiveDataBus.get().with("switch_tab_from_router", String.class).postValue(data);
                }
            }
        });
        viewDataBinding.webView.registerHandler("goBack", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                // The result of onBackHandle is not returned to the page, so a call with no web
                // history does nothing.
                onBackHandle();
            }
        });
        viewDataBinding.webView.registerHandler("setCategoryTabCornerMark", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                if (!TextUtils.isEmpty(data)) {
                    LiveDataBus.get().with("set_category_tab_corner_mark", String.class).postValue(data);
                }
            }
        });

        viewDataBinding.webView.registerHandler("getAppVersion", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                // Replies with BaseApplication.versionName through the bridge callback.
                callBackFunction.onCallBack(BaseApplication.versionName);
            }
        });

        viewDataBinding.webView.registerHandler("getBaseAreaId", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                // Replies with the stored AREA_ID value, which may be empty.
                callBackFunction.onCallBack(SpUtils.getString("AREA_ID"));
            }
        });

        viewDataBinding.webView.registerHandler("gotoStockManager", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                // Opens the stock manager screen. The page's data is ignored.
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(BaseApplication.appPackageName, "com.talnelin.canyoncustomer.activity.stock.StockManagerActivity"));
                startActivity(intent);
            }
        });

        viewDataBinding.webView.registerHandler("gotoStockIn", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                // The page's string is passed as PURCHASE_ORDER_ID only when it is not empty. An
                // empty call starts nothing.
                if (!TextUtils.isEmpty(s)) {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(BaseApplication.appPackageName, "com.talnelin.canyoncustomer.activity.stock.CreateOrStockInInforActivity"));
                    intent.putExtra("PURCHASE_ORDER_ID", s);
                    startActivity(intent);
                }
            }
        });
        viewDataBinding.webView.registerHandler("gotoStockInManager", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(BaseApplication.appPackageName, "com.talnelin.canyoncustomer.activity.stock.StockInManagerActivity"));
                // Plain strings also go in INTENT_DATA; JSON objects (starting with '{') do not.
                // PURCHASE_ORDER_ID always gets the raw data. For example, "12" sets both extras,
                // and "{...}" sets only PURCHASE_ORDER_ID.
                if (!TextUtils.isEmpty(data) && !data.startsWith("{")) {
                    intent.putExtra("INTENT_DATA", data);
                }
                intent.putExtra("PURCHASE_ORDER_ID", data);
                startActivity(intent);
            }
        });

        viewDataBinding.webView.registerHandler("gotoStockOutManager", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callBackFunction) {

                Intent intent = new Intent();
                intent.setComponent(new ComponentName(BaseApplication.appPackageName, "com.talnelin.canyoncustomer.activity.stock.StockOutManagerActivity"));
                // Same extra rules as gotoStockInManager, but the target is the stock-out screen.
                if (!TextUtils.isEmpty(data) && !data.startsWith("{")) {
                    intent.putExtra("INTENT_DATA", data);
                }
                intent.putExtra("PURCHASE_ORDER_ID", data);
                startActivity(intent);
            }
        });

        viewDataBinding.webView.registerHandler("gotoQuotationManager", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent();
                ComponentName componentName = new ComponentName(BaseApplication.appPackageName, "com.talnelin.canyoncustomer.activity.quotation.QuotationManagerActivity");
                // Only INTENT_DATA is set here, and only for non-empty data that is not JSON. No
                // order ID is passed.
                if (!TextUtils.isEmpty(data) && !data.startsWith("{")) {
                    intent.putExtra("INTENT_DATA", data);
                }
                intent.setComponent(componentName);
                startActivity(intent);
            }
        });
        viewDataBinding.webView.registerHandler("gotoBillManager", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(BaseApplication.appPackageName, "com.talnelin.canyoncustomer.activity.BillManagerActivity"));
                startActivity(intent);
            }
        });
        viewDataBinding.webView.registerHandler("gotoInquiryManager", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(BaseApplication.appPackageName, "com.talnelin.canyoncustomer.activity.inquiry.InquiryMerchantManagerActivity"));
                startActivity(intent);
            }
        });
        viewDataBinding.webView.registerHandler("gotoCancleMealQrcode", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(BaseApplication.appPackageName, "com.uuzuche.lib_zxing.activity.CustomeScanActivity"));
                startActivity(intent);
            }
        });
        viewDataBinding.webView.registerHandler("gotoTemporaryMealCodeManager", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(BaseApplication.appPackageName, "com.talnelin.canyoncustomer.activity.TemporaryMealCodeReviewActivity"));
                startActivity(intent);
            }
        });
        viewDataBinding.webView.registerHandler("gotoRefundAuditManager", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(BaseApplication.appPackageName, "com.talnelin.canyoncustomer.activity.MealVoucherRefundAuditManagementActivity"));
                startActivity(intent);
            }
        });
        viewDataBinding.webView.registerHandler("gotoMenuManager", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(BaseApplication.appPackageName, "com.talnelin.canyoncustomer.activity.menu.ChooseDishesActivity"));
                // INTENT_FLAG true is the only extra the dish screen gets from this entry point.
                intent.putExtra("INTENT_FLAG", true);
                startActivity(intent);
            }
        });

        viewDataBinding.webView.registerHandler("saveExpectedDeliveryTime", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Stores the page's value as is, including null or empty, under
                // SAVED_LOCAL_PARAMETERS_FOR_H5.
                SpUtils.putString("SAVED_LOCAL_PARAMETERS_FOR_H5", data);
            }
        });
        viewDataBinding.webView.registerHandler("getExpectedDeliveryTime", new BridgeHandler() {
            @Override
            public void handler(String s, CallBackFunction callBackFunction) {
                // Unlike sendLocalStorageData2H5, the stored value is returned on every call and
                // is never cleared.
                callBackFunction.onCallBack(SpUtils.getString("SAVED_LOCAL_PARAMETERS_FOR_H5"));
            }
        });

    }

    private void showJsInforForRightPicBtn(String response) {
        // Calls the page's goTarget handler with empty data. The reply is only logged, and it is
        // shown as a toast in debug builds.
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

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logInfoWithTag(TAG, "onResume()");
        isLoadData = true;
        // With no stored token, the page is told on each resume to remove its own token.
        if (TextUtils.isEmpty(SpUtils.getString("USER_TOKEN"))) {
            callJsMethod();
        }
    }

    private void callJsMethod() {
        // Calls the page's removeAppToken handler. The reply is only logged.
        viewDataBinding.webView.callHandler(
                "removeAppToken"

                , "Android调用js", new CallBackFunction() {

                    @Override
                    public void onCallBack(String data) {
                        LogUtils.logInfoWithTag(TAG, "Js调用成功！");
                    }
                });
    }

    private void showOrHideBottomInforAndTopTitle(String url) {
        if (mTitlePage != null) {
            mUrl.equals(url);
        }
    }

    /**
     * Page client built on BridgeWebViewClient, so bridge message URLs are still handled by the
     * parent class.
     */
    class MyWebClient extends BridgeWebViewClient {

        /**
         * URL of the most recent onPageStarted, compared in shouldOverrideUrlLoading.
         */
        private String startUrl;

        public MyWebClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            //                == 100   这句话的意思是判断web页面是否完全加载完成
            if (BaseApplication.isDebug) {
                LogUtils.logInfoWithTag(TAG, "onPageFinished---->url=" + url + ",progress=" + webView.getProgress());
            }
            // Any finished page ends the loading view, even after an error, and clears the error
            // flag.
            if (loadService != null) {
                loadService.showSuccess();
            }
            isLoadErrorFlag = false;
            // After a back navigation, finishes that arrive before progress 100 are skipped, so
            // the title handling runs once for the restored page.
            if (isHandlerGoBackFlag && webView != null && webView.getProgress() == 100) {
                isHandlerGoBackFlag = false;
                showOrHideBottomInforAndTopTitle(url);
            } else if (!isHandlerGoBackFlag) {
                showOrHideBottomInforAndTopTitle(url);
            }
        }

        //在网页开始加载的时候callback
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
            super.onPageStarted(webView, url, favicon);
            // The right button is hidden at every page start. A page must call showTopRight again
            // to bring it back.
            if (mTitlePage != null) {
                mTitlePage.setShowRightBtn(false);
            }
            startUrl = url;
            if (loadService != null) {
                loadService.showCallback(LoadingCallback.class);
            }
            if (BaseApplication.isDebug) {
                LogUtils.logInfoWithTag(TAG, "onPageStarted " + "---->" + "url=" + url);
            }

        }

        //显示的是页面加载错误的情况
        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            // Only records the error; the LoadSir view is not switched here.
            isLoadErrorFlag = true;
            if (BaseApplication.isDebug) {
                LogUtils.logInfoWithTag(TAG, "onReceivedError:" + webResourceError.getDescription());
            }
        }

        public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Any certificate error cancels the request, so the page with that error does not
            // load.
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (BaseApplication.isDebug) {
                LogUtils.logInfoWithTag(TAG, "shouldOverrideUrlLoading---->" + "url=" + url);
            }

            // tel: links open through ACTION_VIEW outside the WebView and are not loaded.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }

            // A redirect back to the URL being started is loaded directly in the WebView and
            // reported as handled.
            if (startUrl != null && startUrl.equals(url)) {
                webView.loadUrl(url);
            } else {
                // Other URLs go to BridgeWebViewClient, which handles bridge scheme URLs and
                // decides about the rest.
                return super.shouldOverrideUrlLoading(webView, url);
            }

            return true;
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.logInfoWithTag(TAG, "setUserVisibleHint():" + isVisibleToUser);
        // Reloads only after the first load and only when IS_NEED_RELOAD_URL allowed it, so the
        // page refreshes each time the fragment becomes visible.
        if (isVisibleToUser && isLoadData && isNeedReloadFlag) {
            loadUrl(mUrl);
        }
    }

    public void loadUrl(String url) {
        // Empty URLs and a missing WebView are ignored, so callers need no checks of their own.
        if (!TextUtils.isEmpty(url) && viewDataBinding.webView != null) {
            viewDataBinding.webView.loadUrl(url);
        }
    }

    private void setCornerDataToJs(String response) {
        // Sends the corner-mark JSON to the page's set_corner_data_to_js handler. The reply is
        // only logged.
        viewDataBinding.webView.callHandler("set_corner_data_to_js", response, new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                LogUtils.logInfoWithTag(TAG, "Js调用成功！");
            }
        });
    }

    private void setMyCenterParameters(boolean isShowTitleLayout, boolean isShowBackBtn) {
        // The title model and the status-bar style change together, so the white bar matches a
        // shown native layout.
        mTitlePage.setShowTitleLayout(isShowTitleLayout);
        mTitlePage.setShowBackBtn(isShowBackBtn);
        setImmersionBar();
    }

    public void openFileThirdApp(Context context, String fileUrl) {
        // An empty path shows a toast and shares nothing.
        if (TextUtils.isEmpty(fileUrl)) {
            ToastUtils.showAppToast("文件不存在，请重新选择");
            return;
        }
        // On API 18 and above, this installs a VM policy from a new builder, replacing the current
        // StrictMode VM policy before the share intent is built.
        checkFileUriExposure();
        sendFileByOtherApp(getActivity(), fileUrl);
    }

    public void sendFileByOtherApp(Context context, String filePath) {
        List<Intent> targetIntents = new ArrayList<>();

        // A missing file ends the method silently, with no toast or chooser.
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }

        Uri uri = getUrlFromFile(file);
        PackageManager pgkMg = getActivity().getPackageManager();
        // Activities are found with the ACTION_SEND intent from getIntentFromFile, which carries
        // the spreadsheet MIME types. Only the two listed packages are kept.
        List<ResolveInfo> resInfo = pgkMg.queryIntentActivities(getIntentFromFile(file), 0);
        if (!resInfo.isEmpty()) {
            for (ResolveInfo resolveInfo : resInfo) {
                ActivityInfo activity = resolveInfo.activityInfo;
                if (activity.packageName.contains(PACKAGE_DINGDING)
                        || (activity.packageName.contains(PACKAGE_WECHAT) && activity.name.contains(PACKAGE_WECHAT_FRIEND))) {
                    Intent target = new Intent(Intent.ACTION_SEND);
                    target.setComponent(new ComponentName(activity.packageName, activity.name));
                    target.setType(MediaFileUtils.getMimeTypeFromPath(filePath));
                    target.putExtra(Intent.EXTRA_STREAM, uri);
                    targetIntents.add(target);
                }
            }
            if (targetIntents.size() > 0) {
                // The first kept target becomes the chooser's main intent, and the rest go in
                // EXTRA_INITIAL_INTENTS. For example, with three targets the chooser holds one
                // main intent and two initial ones. With none, nothing is shown.
                Intent chooser = Intent.createChooser(targetIntents.remove(0), "分享");
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetIntents.toArray(new Parcelable[]{}));
                startActivity(chooser);
            }
        }
    }

    public void shareFileToOtherApp(final String fileUrl, final String fileName) {
        // An empty name returns before any download. The URL was already checked by the JS
        // handler.
        if (TextUtils.isEmpty(fileName)) {
            return;
        }
        // Files go to the app's own Downloads directory on external storage, under the name the
        // page supplied.
        String saveDir = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString(); //存放到本应用下的文件夹
        File file = new File(saveDir + File.separator + fileName);
        // Rejects names that resolve outside the save directory, such as "../x.pdf", before
        // anything is deleted or downloaded.
        if (!isInsideDir(new File(saveDir), file)) {
            ToastUtils.showToast(BaseApplication.getInstance(), "参数错误!");
            return;
        }
        // Any earlier file with this name is removed first, so only the new download can be
        // shared.
        if (file.exists()) {
            file.delete();
        }
        // The loading view is shown here on the main thread, and hidden by the success or failure
        // post.
        showLoading();
        final String finalSaveDir = saveDir;
        // The network read runs off the main thread. On an IOException the loading view is
        // hidden and a failure message is shown.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    downLoadFromUrl(fileUrl, fileName, finalSaveDir);
                } catch (IOException e) {
                    e.printStackTrace();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoadingDialog();
                            ToastUtils.showAppToast("文件下载失败");
                        }
                    });
                }
            }
        }).start();
    }

    public void downLoadFromUrl(String urlStr, String fileName, String savePath) throws IOException {
        // The name is checked again here because this public method can be called directly. The
        // IOException reaches the caller's failure path.
        if (fileName == null || !isInsideDir(new File(savePath), new File(savePath, fileName))) {
            throw new IOException("Invalid file name: " + fileName);
        }
        // The connect timeout is 30 seconds. The request headers below are sent with the GET.
        URL url = new URL(urlStr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        //设置超时间为30秒
        conn.setConnectTimeout(30 * 1000);
        conn.setRequestProperty("accept", "*/*");
        conn.setRequestProperty("connection", "Keep-Alive");
        conn.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");

        //文件保存位置
        File saveDir = new File(savePath);
        final File file = new File(saveDir + File.separator + fileName);
        InputStream inputStream = null;
        FileOutputStream fos = null;
        // The whole body is read before the directory is made and the file is opened, so a failed
        // read creates no file in this call.
        try {
            //得到输入流
            inputStream = conn.getInputStream();
            //获取字节数组
            byte[] getData = readInputStream(inputStream);

            // mkdir creates only the last directory level, and its result is not checked.
            if (!saveDir.exists()) {
                saveDir.mkdir();
            }
            fos = new FileOutputStream(file);
            fos.write(getData);
        } finally {
            // The nested finally blocks make sure the stream closes and the connection disconnects
            // even if an earlier close throws.
            try {
                if (fos != null) {
                    fos.close();
                }
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } finally {
                    conn.disconnect();
                }
            }
        }


        // Reached only after the bytes were written and every resource was closed.
        System.out.println("info:" + url + " download success");
        // Runs on the download thread, so the UI calls below are posted to the main thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();
                // After the download, the saved path goes to openFileThirdApp, which shows the
                // share chooser on the main thread.
                openFileThirdApp(getActivity(), file.toString());
            }
        });

    }


    /**
     * Compares canonical paths, adding one separator to the base. For example, with base
     * "/a/Download", "/a/Download/f.pdf" passes, while "/a/Download2/f.pdf" and "/a/Download"
     * itself fail. Any IOException also counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Reads in 1024-byte chunks until end of stream and keeps the whole body in memory. For
     * example, 2500 bytes are read as 1024, 1024 and 452, then -1 ends the loop.
     */
    public byte[] readInputStream(InputStream inputStream) throws IOException {
        byte[] buffer = new byte[1024];
        int len = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((len = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        bos.close();
        return bos.toByteArray();
    }

    //关闭7.0 系统的对uri被根曝露的验证
    private void checkFileUriExposure() {
        // API 18 and above only. The new policy takes effect for the whole process, not only this
        // fragment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    private String[] getShareFileMimeTypes() {
        return new String[]{
                "application/vnd.ms-excel application/x-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.template",
                "application/vnd.ms-excel.sheet.macroEnabled.12",
                "application/vnd.ms-excel.template.macroEnabled.12",
                "application/vnd.ms-excel.addin.macroEnabled.12",
                "application/vnd.ms-excel.sheet.binary.macroEnabled.12"
        };
    }

    private Intent getIntentFromFile(File file) {
        // Returns null for a missing file. sendFileByOtherApp checks that the file exists before
        // calling this.
        if (file.exists()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_STREAM, getUrlFromFile(file));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String[] fileMimeTypes = getShareFileMimeTypes();
            if (fileMimeTypes != null) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, fileMimeTypes);
            }
            intent.setType("*/*");
            return intent;
        }
        return null;
    }

    /**
     * On API 24 and above, the URI is a content URI from the FileProvider with authority "<app
     * package>.fileprovider", and read access goes to the two share packages. Earlier versions get
     * a plain file URI.
     */
    private Uri getUrlFromFile(File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for that provider authority.
            uri = FileProvider.getUriForFile(BaseApplication.getInstance(),
                    BaseApplication.getInstance().getApplicationInfo().packageName + ".fileprovider",
                    file);
            BaseApplication.getInstance().grantUriPermission(PACKAGE_WECHAT, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            BaseApplication.getInstance().grantUriPermission(PACKAGE_DINGDING, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

}

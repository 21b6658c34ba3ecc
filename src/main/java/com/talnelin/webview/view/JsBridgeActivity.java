/*
 * Hosts an H5 page in a JsBridge WebView and links it to native features. Named bridge handlers
 * let the page open a map, preview images, dial, download and share files, save and read back
 * data, change the title bar and close the screen; the Java side can also call the page's goTarget
 * handler. Launch values come from intent extras or a WebViewPageEntity. getIntentData reads them
 * into fields that setPageParameters (run from initParameters) then uses to build the title bar,
 * configure the WebView, register the handlers and load the URL. Upload requests from the page
 * wait in mUploadMessage or mUploadMessageArray until a camera, album or document-picker result
 * answers and clears them. Data the page returns for native screens is kept in preferences under
 * H5_2_NATIVE_DATA, and while that key holds data the screen closes whenever it restarts.
 */
package com.talnelin.webview.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ff.imagezoomdrag.ImageDetailActivity;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.f.c.a_2;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.yanzhenjie.permission.runtime.PermissionRequest;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.dialog.DialogInitializer;
import com.talnelin.base.dialog.DialogManager;
import com.talnelin.base.loadsir.LoadingCallback;
import com.talnelin.base.utils.KeyboardHeightAdjuster;
import com.talnelin.base.utils.MediaFileUtils;
import com.talnelin.base.utils.LogUtils;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.base.utils.CommonUtils;
import com.talnelin.base.viewmodel.MvvmBaseViewModel;
import com.talnelin.common.BackBtnCallback;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.entity.WebViewPayParamsBean;
import com.talnelin.webview.R;
import com.talnelin.webview.databinding.ActivityJsbridgeBinding;
import com.talnelin.webview.entity.JsonEntityFromH5;
import com.talnelin.webview.entity.LocationEntity;
import com.talnelin.webview.entity.PreviewPicEntity;
import com.talnelin.webview.entity.ShareTypeEntity;
import com.talnelin.webview.entity.WebViewPageEntity;
import com.talnelin.webview.remotewebview.settings.WebSettingsConfigurator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Overrides hooks from MvvmActivity (getIntentData, initParameters, handlerOpenCamera,
 * handlerSelectPicture, getSelectPicNum, setStatusOrNavigationBar) to give the web page its native
 * side.
 */
public class JsBridgeActivity extends MvvmActivity<ActivityJsbridgeBinding, MvvmBaseViewModel> {
    private static final String TAG = "JsBridgeActivity";
    /**
     * Pending single-Uri upload callback stored by the openFileChooser overloads;
     * handlerOpenCamera answers it once and then sets it back to null, so the page is never
     * answered twice.
     */
    ValueCallback<Uri> mUploadMessage;
    /**
     * Pending multi-Uri callback from onShowFileChooser. Each path that ends a pick (camera,
     * album, document picker, denied permission) calls onReceiveValue on it and then clears it, so
     * the WebView can open a new chooser.
     */
    ValueCallback<Uri[]> mUploadMessageArray;
    /**
     * Request code for the document picker started in openFileInputs; onActivityResult acts only
     * on results that carry this code.
     */
    private final static int REQUEST_COE_FILE_PICKER = 1001;
    /**
     * Title-bar model bound to the layout; bridge handlers and onReceivedTitle change it after the
     * page loads, so setPageParameters must have created it before any of them run.
     */
    private CommonTitleModel mTitlePage;
    private String title;
    private String url;
    private String ids;
    /**
     * Whether the native title bar shows; it also picks the branch in setStatusOrNavigationBar and
     * is passed to KeyboardHeightAdjuster in onCreate.
     */
    private boolean mShowTitleLayout = true;
    private boolean isSetStatusBarDarkFlag = false;
    /**
     * 是否显示主题色
     */
    private boolean isShowThemeColor = false;
    private WebViewPayParamsBean h5ParamsBean;
    private LoadService loadService;
    private LocationEntity mLocationEntity;
    /**
     * Coordinate system name sent as coord_type in both map URIs built by the goAppLocation
     * handler.
     */
    private String mCoordType = "bd09ll";

    /**
     * Decides what the top-right slot shows and what a tap on it does. It is set from the title in
     * getIntentData or from the page's showTopRight call, and it keeps its old value when the page
     * sends a type code that matches no enum entry.
     */
    private TopRightEnum topRightEnum;
    private RecyclerViewAdapter mShareAdapter;
    private ShareTypeEntity shareTypeEntity;
    private Dialog shareTypeDialog;
    private View shareTypeDialogView;
    /**
     * 分享的图片
     */
    private SoftReference<Bitmap> shareBitmap = null;
    /**
     * 是否根据网页返回的标题来设置标题
     */
    private boolean isSetTitleFromWeb = false;
    /**
     * 从系统相册中能最多选择的照片数目
     */
    private int selectSysAlbumNum = 1;
    private WebViewPageEntity webViewPageEntity;
    /**
     * On API 18 and later, installs a StrictMode VM policy built from a fresh builder;
     * openFileThirdApp calls it before preparing a file for sharing.
     */
    private void checkFileUriExposure() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }
    /**
     * 当前加载的URL
     */
    private String currentUrl;

    /**
     * 封装下定单号
     */
    private String buildTransaction(final String transaction_id) {
        // With a null id the result is only the current time in milliseconds; otherwise the time
        // is appended to the id, so id A1 at time 123 gives A1123. The ternary applies the
        // concatenation to the non-null branch only.
        return (transaction_id == null) ? String.valueOf(System.currentTimeMillis()) : transaction_id
                + System.currentTimeMillis();
    }

    /**
     * Returns true after starting the login screen by component name when the token is null or
     * empty; a non-empty token returns false and starts nothing.
     */
    private boolean judgeIsNeedLogin(String userToken) {
        if (TextUtils.isEmpty(userToken)) {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(BaseApplication.appContext, "com.talnelin.canyoncustomer.activity.AccountLoginActivity"));
            startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Runs a_2.c for picUrl on a new thread and stores the returned Bitmap in shareBitmap.
     * shareBitmap may still hold its old value when this method returns. An empty picUrl does
     * nothing, and shareTypeEntity must already be non-null.
     */
    private void getBitmapFromUrl() {
        if (!TextUtils.isEmpty(shareTypeEntity.picUrl)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = a_2.c(shareTypeEntity.picUrl);
                    shareBitmap = new SoftReference<>(bitmap);
                }
            }).start();
        }
    }
    /**
     * Registers each native handler the page can call by name. Each handler gets the raw string
     * the page sent and a CallBackFunction for replying. setPageParameters calls this after the
     * WebView is configured and before the first loadUrl, so the handlers are in place when the
     * page starts.
     */
    private void registerForJs() {
        viewDataBinding.webView.registerHandler("gotoLogin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Passes the page's raw payload to showTokenOverTimeDialog; the same name is
                // registered again further down with the same body.
                showTokenOverTimeDialog(data);


            }
        });

        viewDataBinding.webView.registerHandler("setUserCanSelectSysAlbumNum", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Only echoes the payload as a toast, and only in debug builds.
                if(BaseApplication.isDebug) {
                    ToastUtils.showToast(BaseApplication.getInstance(), data);
                }
            }
        });

        viewDataBinding.webView.registerHandler("goAppLocation", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The payload is JSON parsed into LocationEntity. If either coordinate is zero or
                // below, no map is opened.
                if(!TextUtils.isEmpty(data)) {
                    mLocationEntity = new Gson().fromJson(data,LocationEntity.class);
                    if(mLocationEntity != null && mLocationEntity.latitude > 0 && mLocationEntity.longitude > 0) {
                        // When the package checked here is installed, its own marker scheme is
                        // opened directly; otherwise the same marker parameters plus output=html
                        // are sent to the web marker API through ACTION_VIEW.
                        if(CommonUtils.isAppInstalled(BaseApplication.getInstance(),"com.baidu.BaiduMap")) { //如果安装了百度地图
                            Intent intent = new Intent();
                            // Latitude and longitude are joined with a comma, so 30.5 and 114.3
                            // give location=30.5,114.3; the address fills both title and content.
                            String params = "location="+mLocationEntity.latitude+","+mLocationEntity.longitude+"&title="+mLocationEntity.address
                                    +"&content="+mLocationEntity.address+"&traffic=on"+"&src=andr.baidu.openAPIdemo"+"&coord_type="+mCoordType;
                            intent.setData(Uri.parse("baidumap://map/marker?"+params));
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            String params = "location="+mLocationEntity.latitude+","+mLocationEntity.longitude+"&title="+mLocationEntity.address
                                    +"&content="+mLocationEntity.address+"&traffic=on"+"&output=html"+"&src=webapp.baidu.openAPIdemo"+"&coord_type="+mCoordType;
                            intent.setData(Uri.parse("http://api.map.baidu.com/marker?"+params));
                            startActivity(intent);
                        }
                    }
                }

            }
        });

        // Closes the screen at once, without stepping back through web history as goBack does.
        viewDataBinding.webView.registerHandler("finishThisWebView", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });

        viewDataBinding.webView.registerHandler("goBack", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Behaves like the hardware back key: steps back in web history when it can,
                // otherwise leaves the screen.
                onBackPressed();
            }
        });

        viewDataBinding.webView.registerHandler("previewPic", new BridgeHandler() {
            @Override
            public void handler(String picStr, CallBackFunction function) {
                if(!TextUtils.isEmpty(picStr)) {
                    // The JSON payload gives picUrlList and userSelectIndex; the image viewer
                    // opens at that index in URL mode.
                    PreviewPicEntity picEntity = new Gson().fromJson(picStr,PreviewPicEntity.class);
                    if(picEntity != null) {
                        startActivity(ImageDetailActivity.getStartIntent(JsBridgeActivity.this,picEntity.picUrlList,picEntity.userSelectIndex,ImageDetailActivity.TYPE_URL));
                    }
                }
            }
        });

        viewDataBinding.webView.registerHandler("showTopRight", new BridgeHandler() {
            @Override
            public void handler(String shareTypeStr, CallBackFunction function) {
                if(BaseApplication.isDebug) {
                    ToastUtils.showToast(BaseApplication.getInstance(),"showTopRight" + shareTypeStr);
                }
                LogUtils.logInfoWithTag(TAG,"showTopRight-->" + shareTypeStr);
                // Compares showTopRightType with each TopRightEnum type code in turn; the share
                // type also starts loading the share image.
                shareTypeEntity = new Gson().fromJson(shareTypeStr,ShareTypeEntity.class);
                if(mTitlePage != null && shareTypeEntity != null) {
                    if(TopRightEnum.TOP_RIGHT_BTN_MY_PUBLISH.getTypeCode() == shareTypeEntity.showTopRightType) {
                        topRightEnum = TopRightEnum.TOP_RIGHT_BTN_MY_PUBLISH;
                    } else if(TopRightEnum.TOP_RIGHT_PIC_DESC.getTypeCode() == shareTypeEntity.showTopRightType) {
                        topRightEnum = TopRightEnum.TOP_RIGHT_PIC_DESC;
                    } else if(TopRightEnum.TOP_RIGHT_PIC_SHARE.getTypeCode() == shareTypeEntity.showTopRightType){
                        topRightEnum = TopRightEnum.TOP_RIGHT_PIC_SHARE;
                        getBitmapFromUrl();
                    }
                    // MY_PUBLISH shows a text button whose visibility and clickability both follow
                    // showTopRightFlag; any other known type shows its drawable, with visibility
                    // set by the same flag.
                    if(topRightEnum == TopRightEnum.TOP_RIGHT_BTN_MY_PUBLISH) { //如果是右上角是我的发布，否则显示图片
                        mTitlePage.setRightBtnName(topRightEnum.getContent());
                        mTitlePage.setShowRightBtn(shareTypeEntity.showTopRightFlag);
                        mTitlePage.setRightBtnClickable(shareTypeEntity.showTopRightFlag);

                    } else if (topRightEnum != null) {
                        // When the new type code matched nothing, topRightEnum still holds its
                        // value from intent data or an earlier call, and that value decides the
                        // picture shown.
                        mTitlePage.setRightPicDrawable(topRightEnum.getDrawable());
                        mTitlePage.setShowRightPic(shareTypeEntity.showTopRightFlag);
                    }
                }
            }
        });

        viewDataBinding.webView.registerHandler("callPhoneAction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Dials the phone field through callPhone. An empty payload, which Gson turns into
                // null, shows a parameter-error toast instead.
                JsonEntityFromH5 jsonEntityFromH5 = new Gson().fromJson(data,JsonEntityFromH5.class);
                if(null != jsonEntityFromH5) {
                    callPhone(jsonEntityFromH5.phone);
                } else {
                    ToastUtils.showToast(BaseApplication.getInstance(), "参数错误!");
                }
            }
        });

        // A second registration under gotoLogin with the same body as the first, so the page gets
        // the same behaviour whichever one the bridge keeps.
        viewDataBinding.webView.registerHandler("gotoLogin", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                showTokenOverTimeDialog(data);
            }
        });

        viewDataBinding.webView.registerHandler("saveH5LocalStorageData", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if(BaseApplication.isDebug) {
                    ToastUtils.showAppToast("saveH5LocalStorageData");
                }
                // Stores the page's raw string under SAVE_H5_LOCALSTORAGE_DATA and replaces any
                // earlier value; sendLocalStorageData2H5 reads it back. Empty data is not stored
                // and only a toast is shown.
                if(!TextUtils.isEmpty(data)) {
                    SpUtils.putString("SAVE_H5_LOCALSTORAGE_DATA",data);
                } else {
                    ToastUtils.showAppToast("参数为空！");
                }
            }
        });

        viewDataBinding.webView.registerHandler("sendLocalStorageData2H5", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Replies through the page's callback with the stored string. When nothing is
                // stored, only a toast appears and the callback is never called, so the page gets
                // no reply.
                String localstorageData =  SpUtils.getString("SAVE_H5_LOCALSTORAGE_DATA");
                if(BaseApplication.isDebug) {
                    ToastUtils.showAppToast("sendLocalStorageData2H5:"+function.toString() +",localstorageData："+localstorageData);
                }
                if(!TextUtils.isEmpty(localstorageData)) {
                    function.onCallBack(localstorageData);
                } else {
                    ToastUtils.showAppToast("参数为空！");
                }
            }
        });
        viewDataBinding.webView.registerHandler("showTitleBackParameters", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Turns the native title bar and its back button on or off from the two flags in
                // the JSON payload.
                if(!TextUtils.isEmpty(data)) {
                JsonEntityFromH5 fromH5 = new Gson().fromJson(data,JsonEntityFromH5.class);
                    mTitlePage.setShowTitleLayout(fromH5.isShowNativeTitleLayout);
                    mTitlePage.setShowBackBtn(fromH5.isShowNativeBack);
                } else {
                    ToastUtils.showAppToast("参数为空！");
                }
            }
        });

        /**
         * 分享文件给第三方
         */
        viewDataBinding.webView.registerHandler("shareFileToOtherApp", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Both fileUrl and fileName must be non-empty; shareFileToOtherApp then does the
                // download and the sharing.
                JsonEntityFromH5 jsonEntityFromH5 = new Gson().fromJson(data,JsonEntityFromH5.class);
                if(null != jsonEntityFromH5 && !TextUtils.isEmpty(jsonEntityFromH5.fileUrl) && !TextUtils.isEmpty(jsonEntityFromH5.fileName)) {
                    shareFileToOtherApp(jsonEntityFromH5.fileUrl,jsonEntityFromH5.fileName);
                } else {
                    ToastUtils.showToast(BaseApplication.getInstance(), "参数错误!");
                }
            }
        });
        /**
         * 保存H5端传来的sku列表并关闭页面
         */
        viewDataBinding.webView.registerHandler("saveAddedSkuInfor", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // A non-empty payload always closes the page. The SKU id list is saved as JSON
                // under H5_2_NATIVE_DATA only when it has at least one entry, and onRestart closes
                // any instance of this screen that restarts while that key holds data.
                if(!TextUtils.isEmpty(data)) {
                    JsonEntityFromH5 fromH5 = new Gson().fromJson(data,JsonEntityFromH5.class);
                    if(null != fromH5) {
                        List<String> skuIdList = fromH5.skuIdList;
                        if(skuIdList != null && skuIdList.size()>0) {
                            SpUtils.putString("H5_2_NATIVE_DATA",new Gson().toJson(fromH5.skuIdList));
                        }

                    }

                    finish();
                }
            }
        });

        /**
         * 保存H5页面传来的搜索参数并关闭页面
         */
        viewDataBinding.webView.registerHandler("sentSearchParameters", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Same steps as saveAddedSkuInfor: store a non-empty skuIdList under
                // H5_2_NATIVE_DATA, and close the page whenever data is non-empty.
                if (!TextUtils.isEmpty(data)) {
                    JsonEntityFromH5 fromH5 = new Gson().fromJson(data, JsonEntityFromH5.class);
                    if (null != fromH5) {
                        List<String> skuIdList = fromH5.skuIdList;
                        if (skuIdList != null && skuIdList.size() > 0) {
                            SpUtils.putString("H5_2_NATIVE_DATA", new Gson().toJson(fromH5.skuIdList));
                        }
                    }

                    finish();
                }
            }
        });
    }

    /**
     * Downloads fileUrl into the app's external Downloads folder on a new thread and then shares
     * it. The loading indicator shown here is hidden by the catch below on IOException, or by
     * downLoadFromUrl on success. The saved name is fileName plus the URL's extension, so a URL
     * ending in report.xlsx with fileName sales gives sales.xlsx.
     */
    public void shareFileToOtherApp(String fileUrl, final String fileName) {
        String saveDir = getApplication().getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString();

        showLoading();
        final String finalSaveDir = saveDir;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An address without a dot gives the file no extension.
                    String extension = fileUrl.lastIndexOf(".") < 0 ? "" : fileUrl.substring(fileUrl.lastIndexOf("."),fileUrl.length());
                    downLoadFromUrl(fileUrl,fileName+extension,finalSaveDir);
                } catch (IOException e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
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

    /**
     * 从网络Url中下载文件
     */
    public void downLoadFromUrl(String urlStr, String fileName, String savePath) throws IOException {
        // Reads the whole response into memory, then writes it to savePath/fileName. A file
        // already there is kept and not overwritten, but it is still shared. On success, the
        // loading indicator is hidden and the file is passed to openFileThirdApp on the main
        // thread; an IOException reaches the caller before that step.
        URL url = new URL(urlStr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        // 30*1000 gives a 30 000 ms limit for opening the connection.
        conn.setConnectTimeout(30*1000);
        conn.setRequestProperty("accept", "*/*");
        conn.setRequestProperty("connection", "Keep-Alive");
        conn.setRequestProperty("user-agent", "Mozilla/4.0 (compatible; MSIE 6.0; Windows NT 5.1; SV1)");

        //文件保存位置
        File saveDir = new File(savePath);
        final File file = new File(saveDir+File.separator+fileName);
        //得到输入流
        InputStream inputStream = conn.getInputStream();
        try {
            //获取字节数组
            byte[] getData = readInputStream(inputStream);

            // mkdir creates only the last level of the path, not missing parents.
            if(!saveDir.exists()) {
                saveDir.mkdir();
            }
            // Canonical paths resolve .. segments and symbolic links, so a fileName such as ../x
            // that lands outside saveDir is rejected before anything is written. The trailing
            // separator stops a sibling such as Download2 from passing as a prefix of Download.
            String basePath = saveDir.getCanonicalPath() + File.separator;
            if(!file.getCanonicalPath().startsWith(basePath)) {
                throw new IOException("Invalid file name: " + fileName);
            }
            if(!file.exists()){
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    fos.write(getData);
                } finally {
                    fos.close();
                }
                System.out.println("info:"+url+" download success");
            }
        } finally {
            // Runs even when reading or writing throws, so the stream and connection are released
            // on every path.
            inputStream.close();
            conn.disconnect();
        }

        // Runs on the download thread, so the UI calls below are posted to the main thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoadingDialog();
                openFileThirdApp(JsBridgeActivity.this,file.toString());
            }
        });
    }


    /**
     * Package names that sendFileByOtherApp matches when it picks share targets.
     */
    public static final String PACKAGE_WECHAT = "com.tencent.mm";//微信包名
    public static final String PACKAGE_DINGDING = "com.alibaba.android.rimet";//钉钉包名
    /** 微信包名 + 代发微信朋友圈的页面类路径 */
    public static final String PACKAGE_WECHAT_FRIEND = PACKAGE_WECHAT + ".ui.tools.ShareImgUI";

    /**
     * 通过钉钉或微信分享文件
     * @param context 上下文对象
     * @param filePath 分享的文件路径
     */
    public static void sendFileByOtherApp(Context context, String filePath) {
        // A missing file returns at once. It queries every activity that accepts ACTION_SEND with
        // any type. It keeps those whose package contains PACKAGE_DINGDING, or whose package
        // contains PACKAGE_WECHAT and whose activity name contains PACKAGE_WECHAT_FRIEND, and
        // offers only those in a chooser. With no match, nothing is started.
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getApplicationInfo().packageName+".fileprovider", new File(filePath));
        } else {
            uri = Uri.fromFile(file);
        }
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // NEW_TASK lets a context that is not an Activity start the chooser.
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                "application/vnd.ms-excel application/x-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.template",
                "application/vnd.ms-excel.sheet.macroEnabled.12",
                "application/vnd.ms-excel.template.macroEnabled.12",
                "application/vnd.ms-excel.addin.macroEnabled.12",
                "application/vnd.ms-excel.sheet.binary.macroEnabled.12"});
        share.setType("*/*");
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(share, 0);
        if (!resInfo.isEmpty()) {
            List<Intent> targetShareIntents = new ArrayList<Intent>();
            for (ResolveInfo resolveInfo : resInfo) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                if (activityInfo.packageName.contains(PACKAGE_DINGDING) ||
                        (activityInfo.packageName.contains(PACKAGE_WECHAT) &&
                                activityInfo.name.contains(PACKAGE_WECHAT_FRIEND)) ) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setComponent(new ComponentName(
                            activityInfo.packageName, activityInfo.name));
                    intent.setType(MediaFileUtils.getMimeTypeFromPath(filePath));
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    targetShareIntents.add(intent);
                }
            }
            if (targetShareIntents.isEmpty()) {
                return;
            }
            // A chooser needs one main intent, so the first kept target becomes it and the rest go
            // in EXTRA_INITIAL_INTENTS; with two matches there is one main intent and one initial
            // intent.
            Intent chooserIntent = Intent.createChooser(targetShareIntents.remove(0), "分享");
            chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS, targetShareIntents.toArray(new Parcelable[]{}));
            context.startActivity(chooserIntent);
        }
    }


    /**
     * Runs on the main thread after a download, with the saved path; an empty path only shows a
     * toast.
     */
    public void openFileThirdApp(Context context,String path){

        if (TextUtils.isEmpty(path)) {
            ToastUtils.showAppToast("文件不存在，请重新选择");
            return;
        }
        File file = new File(path);
        checkFileUriExposure();
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getApplicationInfo().packageName+".fileprovider", new File(path));
            // The target intents built in sendFileByOtherApp carry no grant flag of their own, so
            // these grants give the two packages read access to the content URI.
            grantUriPermission("com.tencent.mm",uri,Intent.FLAG_GRANT_READ_URI_PERMISSION);
            grantUriPermission("com.alibaba.android.rimet",uri,Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                "application/vnd.ms-excel application/x-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.template",
                "application/vnd.ms-excel.sheet.macroEnabled.12",
                "application/vnd.ms-excel.template.macroEnabled.12",
                "application/vnd.ms-excel.addin.macroEnabled.12",
                "application/vnd.ms-excel.sheet.binary.macroEnabled.12"});
        share.setType("*/*");
        // The chooser itself is started here: sendFileByOtherApp rebuilds its intents from the
        // path.
        sendFileByOtherApp(this, path);
    }

    /**
     * 从输入流中获取字节数组
     */
    public byte[] readInputStream(InputStream inputStream) throws IOException {
        // Copies in 1024-byte chunks until read returns -1, so the whole body sits in memory; a 5
        // MB file needs that much in the buffer plus the copy made by toByteArray. The caller
        // closes the input stream.
        byte[] buffer = new byte[1024];
        int len = 0;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((len = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        bos.close();
        return bos.toByteArray();
    }

    /**
     * 保存图片到相册
     */
    public void saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        // A null bitmap returns at once. The folder is the public Downloads path with LS added and
        // no separator, so a path ending in Download becomes a sibling folder ending in
        // DownloadLS. An existing file with the same name is left alone and only reported.
        if (bitmap == null) {
            return;
        }
        String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "LS";
        File appDir = new File(dirPath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        File file = new File(appDir, fileName);
        if (file.exists()) {
            hideLoadingDialog();
            ToastUtils.showToast(BaseApplication.getInstance(), "报告图片已存在！");
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Saved as JPEG at quality 80, then registered with MediaStore and sent in a scanner
            // broadcast so gallery apps list it. The bitmap is recycled both on success and on
            // IOException, so callers must not use it afterwards.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file.getAbsolutePath())));
            bitmap.recycle();
            ToastUtils.showToast(BaseApplication.getInstance(), "报告图片已保存至相册");
            hideLoadingDialog();
        } catch (IOException e) {
            e.printStackTrace();
            bitmap.recycle();
            ToastUtils.showToast(BaseApplication.getInstance(), "报告图片保存失败抛出异常" + e.toString());
        }
    }


    /**
     * Installs the chrome client, which handles titles and file choosers, and the MyWebClient page
     * client; setPageParameters calls this after setWebViewSetting and before registerForJs.
     */
    private void setWebViewEvent() {
        viewDataBinding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Empty titles return before the super call and before any title-bar change.
                if (TextUtils.isEmpty(title)) {
                    return ;
                }
                super.onReceivedTitle(view, title);
                // 根据网页的标题来设置标题
                if(isSetTitleFromWeb) {
                    String webTitle = view.getTitle();
                    LogUtils.logInfoWithTag(TAG,"onReceivedTitle:" + view.getUrl() + "title:"+title);
                    mTitlePage.setTitleName(webTitle);
                    if("我的".equals(webTitle)) { //我的标题栏要隐藏
                        mTitlePage.setShowTitleLayout(false);
                        setStatusOrNavigationBar();
                    } else if("黄金峡谷易订货".equals(webTitle) || "购物车".equals(webTitle)||"我的订单".equals(webTitle)) {
                        mTitlePage.setShowTitleLayout(true);
                        mTitlePage.setShowBackBtn(false);
                        setStatusOrNavigationBar();
                    } else {
                        mTitlePage.setShowTitleLayout(true);
                        mTitlePage.setShowBackBtn(true);
                        setStatusOrNavigationBar();
                    }
                }
            }

            /**
             * 文件上传
             */
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mUploadMessageArray=filePathCallback;
                String[] acceptTypes=fileChooserParams.getAcceptTypes();
                StringBuilder stringBuilder=new StringBuilder();
                if(acceptTypes.length>0){
                    for (String acceptType:acceptTypes){
                        stringBuilder.append(acceptType);
                        stringBuilder.append(';');
                    }
                }

                String acceptType;
                if(stringBuilder.length()>0){
                    String stringBuilderStr=stringBuilder.toString();
                    acceptType=stringBuilderStr.substring(0,stringBuilderStr.length()-1);
                }else {
                    acceptType="*/*";
                }
                String tempType=acceptType;

                // When storage permission is already held, the chooser opens at once. Otherwise it
                // opens only after the request is granted, and a denial answers the page with null
                // so the pending request is released.
                if (AndPermission.hasPermissions(JsBridgeActivity.this, Permission.Group.STORAGE)) {
                    showChooseDialog(acceptType);
                }else {
                    PermissionRequest request = AndPermission.with(JsBridgeActivity.this).runtime()
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
                    request.onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            showChooseDialog(tempType);
                        }
                    });
                    request.onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(@NonNull List<String> permissions) {
                            ToastUtils.showAppToast("拒绝权限,无法进行上传文件...");
                            mUploadMessageArray.onReceiveValue(null);
                        }
                    });
                    request.start();
                }
                return true;
            }

            // These older entry points only store the single-Uri callback; handlerOpenCamera is
            // where it gets answered.
            public void openFileChooser( ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                this.openFileChooser(uploadMsg);
            }
        });


        // MyWebClient extends BridgeWebViewClient and passes unhandled URLs to super, which keeps
        // the bridge's own URL handling.
        viewDataBinding.webView.setWebViewClient(new MyWebClient(viewDataBinding.webView));
    }

    @SuppressLint("NewApi")
    private void setWebViewSetting() {
        // Every WebSettings value comes from WebSettingsConfigurator; it is applied before the
        // clients and handlers are set and before the first load.
        WebSettingsConfigurator.create().configure(viewDataBinding.webView);
    }

    private void showJsInforForRightPicBtn(String methodName) {
        // Calls the page's goTarget handler with empty data; the reply is logged, and shown as a
        // toast in debug builds.
        viewDataBinding.webView.callHandler("goTarget", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                LogUtils.logInfoWithTag(TAG, "goTarget方法调用成功了！");
                if(BaseApplication.isDebug) {
                    ToastUtils.showToast(BaseApplication.getInstance(),"goTarget:" +data);
                }
            }
        });
    }

    /**
     * 显示分享类型列表
     */
    private void showShareTypeDialog() {
        // Builds the dialog on first use only; later calls just show it again. The cancel button
        // hides rather than dismisses, so the same dialog and adapter are reused. The grid has
        // four columns and starts with no items.
        if (shareTypeDialog == null) {
            shareTypeDialog = DialogManager.createDialog(this, new DialogInitializer() {
                @Override
                public void initDiaViewAndEvent(View view,AlertDialog.Builder builder) {
                    RecyclerView gridView = (RecyclerView) view.findViewById(R.id.listview);
                    gridView.setLayoutManager(new GridLayoutManager(JsBridgeActivity.this, 4));

                    TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            shareTypeDialog.hide();
                        }
                    });
                    mShareAdapter = new RecyclerViewAdapter(title, title);
                    mShareAdapter.setItems(null);
                    gridView.setAdapter(mShareAdapter);
                    shareTypeDialogView = view;
                }
            }, R.layout.list_data_dialog);

            shareTypeDialog.setCancelable(true);
            shareTypeDialog.setCanceledOnTouchOutside(true);
            shareTypeDialog.show();

            // Content view, bottom gravity and full width are applied to the dialog's window after
            // the first show().
            Window window = shareTypeDialog.getWindow();
            //将布局设置给Dialog
            if (shareTypeDialogView != null) {
                window.setContentView(shareTypeDialogView);
                window.setGravity(Gravity.BOTTOM);
            }
            // 通过设置WindowManager.LayoutParams 来改变dialog的大小
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(wl);
        } else {
            shareTypeDialog.show();
        }
    }

    /**
     * Extra keys must match those read in getIntentData. This overload sends no status-bar flag,
     * so IS_SET_STATUS_BAR_DARK_FONT falls back to false.
     */
    public static void startJsBridgeWebView(Context context,String title,String url,boolean isSetTitleFromWeb,boolean isShowThemeColor) {
        Intent intent = new Intent(context,JsBridgeActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        intent.putExtra("IS_SHOW_THEME_COLOR",isShowThemeColor);
        intent.putExtra("SET_TITLE_FORM_WEB_TITLE",isSetTitleFromWeb);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above, plus the dark status-bar font flag.
     */
    public static void startJsBridgeWebView(Context context,String title,String url,boolean isSetTitleFromWeb,boolean isShowThemeColor,boolean isSetStatusBarDarkFlag) {
        Intent intent = new Intent(context,JsBridgeActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        intent.putExtra("IS_SHOW_THEME_COLOR",isShowThemeColor);
        intent.putExtra("SET_TITLE_FORM_WEB_TITLE",isSetTitleFromWeb);
        intent.putExtra("IS_SET_STATUS_BAR_DARK_FONT", isSetStatusBarDarkFlag);
        context.startActivity(intent);
    }

    // 复制内容到剪切板
    public void copyContentToClipboard(String content, Context context) {
        // Puts content on the system clipboard as plain text labelled Label, replacing the current
        // clip.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", content));
    }

    private void showDescribe() {
        // Calls the page's goTarget handler with a fixed message and always toasts the reply,
        // while showJsInforForRightPicBtn toasts only in debug builds.
        viewDataBinding.webView.callHandler("goTarget", "Android调用js", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                LogUtils.logInfoWithTag(TAG, "goTarget方法调用成功了！");
                ToastUtils.showToast(BaseApplication.getInstance(),"goTarget:" +data);
            }
        });
    }



    @Override
    public boolean handlerOpenCamera(File file) {
        // Returns false when no upload is pending, so the caller knows the photo was not meant for
        // the page.
        if (mUploadMessage == null && mUploadMessageArray == null) {
            return false;
        }

        // Answers whichever single callback is pending with the photo's file URI, or with
        // Uri.EMPTY or an empty array when file is null, then clears it so the page is answered
        // once. If both callbacks are set, neither branch runs and true is still returned.
        if (mUploadMessage != null && mUploadMessageArray == null) {
            if (file != null) {
                mUploadMessage.onReceiveValue(Uri.fromFile(file));
            } else {
                mUploadMessage.onReceiveValue(Uri.EMPTY);
            }
            mUploadMessage = null;
        }

        if (mUploadMessage == null && mUploadMessageArray != null) {
            if (file != null) {
                Uri[] uris = new Uri[]{Uri.fromFile(file)};
                mUploadMessageArray.onReceiveValue(uris);
            } else {
                mUploadMessageArray.onReceiveValue(new Uri[0]);
            }
            mUploadMessageArray = null;
        }

        return true;
    }

    /**
     * 处理从系统相册中选择的照片
     */
    @Override
    public boolean handlerSelectPicture(ArrayList<Photo> photos) {
        // Only the multi-Uri callback is answered. Each Photo's uri is copied in order, so three
        // photos give a three-element array; null or empty input gives an empty array. Returns
        // false when no upload is pending.
        if (mUploadMessage == null && mUploadMessageArray == null) {
            return false;
        }

        if (mUploadMessage == null && mUploadMessageArray != null) {
            Uri[] uris = null;
            if (photos != null && photos.size() > 0) {
                uris = new Uri[photos.size()];
                int i = 0;
                for (Photo photo : photos) {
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
    public void getIntentData() {
        // Reads launch extras into fields; a WebViewPageEntity under INTENT_DATA overrides title,
        // url and the three flags. INTENT_ID is taken from preferences and then blanked, so only
        // this one launch uses it. This must run before setPageParameters, which uses every field
        // set here.
        if(getIntent() != null) {
            title = getIntent().getStringExtra("title");
            url = getIntent().getStringExtra("url");
            mShowTitleLayout = getIntent().getBooleanExtra("IS_SHOW_TITLE_LAYOUT",true);
            isSetStatusBarDarkFlag = getIntent().getBooleanExtra("IS_SET_STATUS_BAR_DARK_FONT",false);
            isShowThemeColor = getIntent().getBooleanExtra("IS_SHOW_THEME_COLOR",false);
            isSetTitleFromWeb = getIntent().getBooleanExtra("SET_TITLE_FORM_WEB_TITLE",false);
            ids = SpUtils.getString("INTENT_ID");
            SpUtils.putString("INTENT_ID", "");
            webViewPageEntity = (WebViewPageEntity) getIntent().getSerializableExtra("INTENT_DATA");
            if(webViewPageEntity != null) {
                title = webViewPageEntity.title;
                url = webViewPageEntity.url;
                isSetTitleFromWeb = webViewPageEntity.isSetTitleFromWeb;
                isShowThemeColor = webViewPageEntity.isShowThemeColor;
                isSetStatusBarDarkFlag = webViewPageEntity.isSetStatusBarDarkFlag;
            }
            // A title equal to either SKU string resource turns the top-right slot into the search
            // button.
            if(BaseApplication.getInstance().getResources().getString(R.string.add_sku_name).equals(title) || BaseApplication.getInstance().getResources().getString(R.string.select_sku_name).equals(title)) {
                topRightEnum = TopRightEnum.TOP_RIGHT_PIC_SEARCH;
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_jsbridge;
    }

    @Override
    protected MvvmBaseViewModel getViewModel() {
        // This page supplies no view model.
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void setLiveDataObserve() {

    }

    @Override
    protected void initParameters() {
        // Builds the title bar, configures the WebView and loads the page.
        setPageParameters();
    }

    /**
     * 获取用户token
     */
    public String getToken() {
        // Reads the stored user token from preferences under USER_TOKEN.
        return SpUtils.getString("USER_TOKEN");
    }

    /**
     * 决定从系统相册中选择图片数目
     */
    @Override
    public int getSelectPicNum() {
        // Album selection limit; 1 unless selectSysAlbumNum is changed.
        return selectSysAlbumNum;
    }

    @Override
    public void finish() {
        super.finish();
    }


    @Override
    protected void recyclePageParameters() {

    }

    /**
     * Page client that drives the LoadSir overlay and routes special URLs. Each lifecycle callback
     * calls super first, which keeps BridgeWebViewClient's handling.
     */
    class MyWebClient extends BridgeWebViewClient {

        public MyWebClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            LogUtils.logInfoWithTag(TAG, "onPageFinished---->progress=" + webView.getProgress());
            // Switches the overlay to success when the load ends; onReceivedError leaves the
            // overlay unchanged.
            if (loadService != null) {
                loadService.showSuccess();
            }

            if(BaseApplication.isDebug) {
                LogUtils.logInfoWithTag(TAG, "onPageFinished---->url=" + url);
            }
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(webView, request, error);
            if(BaseApplication.isDebug) {
                LogUtils.logInfoWithTag(TAG, "onReceivedError:" + error.getDescription());
            }
            LoadService service = loadService;
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // 证书校验失败时不继续加载
            sslErrorHandler.cancel();
        }

        /**
         * URL from the latest onPageStarted; when a navigation targets this same URL,
         * shouldOverrideUrlLoading loads it in place.
         */
        private String startUrl;

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            this.startUrl = url;
            // currentUrl is an activity field, so it records the page most recently started in
            // this WebView.
            currentUrl = url;
            if (loadService != null) {
                loadService.showCallback(LoadingCallback.class);
            }
            if(BaseApplication.isDebug) {
                LogUtils.logInfoWithTag(TAG, "onPageStarted ---->url=" + url);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links open through ACTION_VIEW. A URL equal to startUrl is loaded in this
            // WebView, URLs containing the file-host prefix go to an external viewer, and
            // everything else goes to BridgeWebViewClient. Returning true stops the WebView from
            // navigating on its own.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(intent);
                return true;
            }
            if (this.startUrl != null && this.startUrl.equals(url)) {
                view.loadUrl(url);
                return true;
            }else if(url.contains("http://files.example")) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                startActivity(intent);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }

    }

    /**
     * 设置标题栏并加载网页
     */
    public void setPageParameters() {
        // Order matters here. The title model is bound before the handlers that change it are
        // registered, settings come before clients and handlers, and loadService wraps the WebView
        // before the first loadUrl so onPageStarted can show the loading overlay.
        mTitlePage = new CommonTitleModel.Builder()
                .setTitleName(title)
                .setShowBackBtn(true)
                .setWhiteColorFlag(!isShowThemeColor)
                .create();

        viewDataBinding.setTitleModel(mTitlePage);
        if(topRightEnum != null) { //设置右上角的显示或者含有图案
            mTitlePage.setRightBtnName(topRightEnum.getContent());
            mTitlePage.setShowRightBtn(true);
            mTitlePage.setRightBtnClickable(true);
            // A drawable id of 0 means the enum has no picture, so only the text button shows.
            if(topRightEnum.getDrawable() != 0) {
                mTitlePage.setShowRightPic(true);
                mTitlePage.setRightPicDrawable(topRightEnum.getDrawable());
            }

        }

        viewDataBinding.titleLayout.titleBar.setVisibility(View.VISIBLE);
        TitleBarHelper titleBarHelper = new TitleBarHelper(new TitleBarHelper.RightPicCallback() {
            @Override
            public void rightPicCallBack(View view) {
                handleRightBtnOrPicClicked();
            }
        }, new BackBtnCallback() {
            @Override
            public void backBtnCallBack(View view) {
                onBackPressed();
            }
        });
        titleBarHelper.setRightBtnListener(new TitleBarHelper.RightBtnCallback() {
            @Override
            public void rightBtnCallBack(View view) {
                handleRightBtnOrPicClicked();
            }
        });
        viewDataBinding.setTitleBarHelper(titleBarHelper);
        viewDataBinding.setActivity(this);
        mTitlePage.setShowTitleLayout(mShowTitleLayout);
        setWebViewSetting();
        setWebViewEvent();
        registerForJs();
        if(!TextUtils.isEmpty(title)) { //若有标题，则设置标题
            mTitlePage.setTitleName(title);
        }

        // The reload listener reloads the url field, so a retry always goes back to the launch
        // URL, not to whichever page failed.
        loadService = LoadSir.getDefault().register(viewDataBinding.webView, new Callback.OnReloadListener() {
            //重试位置的点击回调处理
            @Override
            public void onReload(View view) {
                loadService.showCallback(LoadingCallback.class);
                viewDataBinding.webView.loadUrl(url); //加载URL
            }
        });
        viewDataBinding.webView.loadUrl(url); //加载URL
    }

    /**
     * 处理点击右上角按钮或者图片时间
     */
    protected void handleRightBtnOrPicClicked() {
        // Only the search type reacts; a tap in any other top-right mode does nothing.
        if (TopRightEnum.TOP_RIGHT_PIC_SEARCH == topRightEnum) { //如果是要跳转到搜索页面
            jumpToSearchPage();
        }
    }

    /**
     * 从添加商品页面跳转到，搜索页面
     */
    protected void jumpToSearchPage() {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(BaseApplication.appContext,"com.talnelin.canyoncustomer.activity.SkuSearchActivity"));
        // Set to 1 when url contains &type=1, 2 for &type=2, and 3 otherwise. A URL whose first
        // parameter is ?type=2 has no & before it and gives 3, and &type=12 also contains &type=1
        // and gives 1. INTENT_CODE and INTENT_ID are added only when present.
        intent.putExtra("INTENT_DATA",url.contains("&type=1") ? 1 : (url.contains("&type=2") ? 2 : 3));
        if(webViewPageEntity != null && !TextUtils.isEmpty(webViewPageEntity.id)) {
            intent.putExtra("INTENT_CODE",webViewPageEntity.id);
        }
        if(!TextUtils.isEmpty(ids)) {
            intent.putExtra("INTENT_ID",ids);
        }
        startActivity(intent);
    }

    /**
     * 设置状态栏和导航栏
     */
    @Override
    public void setStatusOrNavigationBar() {
        // Without the title bar, the page goes full screen, and the dark-font flag also turns off
        // fitsSystemWindows. With the title bar, the status bar is tinted with the theme colour or
        // white depending on isShowThemeColor. Both branches hide the navigation bar and replace
        // mImmersionBar with a new instance before init.
        if (!mShowTitleLayout) { //如果不显示标题栏
            mImmersionBar = ImmersionBar.with(this);
            mImmersionBar.fullScreen(true);
            if(isSetStatusBarDarkFlag) {
                mImmersionBar.fitsSystemWindows(false);
                mImmersionBar.statusBarDarkFont(true);
            }
            mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
            mImmersionBar.init();
        } else {
            mImmersionBar = ImmersionBar.with(this);
            if (isFitsSystemWindows) {
                mImmersionBar.fitsSystemWindows(true);
            }
            mImmersionBar.statusBarDarkFont(isSetStatusBarDarkFlag);
            mImmersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
            mImmersionBar.statusBarColor(isShowThemeColor ? R.color.theme_color : R.color.white);
            mImmersionBar.init();
        }
    }

    /**
     * 从item跳转，传递页面参数过来
     * @param context
     * @param webViewPageEntity
     */
    public static void startJsBridgeWebView(Context context,WebViewPageEntity webViewPageEntity) {
        Intent intent = new Intent(context,JsBridgeActivity.class);
        // The entity's values override any separate extras when getIntentData reads them.
        intent.putExtra("INTENT_DATA",webViewPageEntity);
        context.startActivity(intent);
    }

    @Override
    protected void setClickListener() {

    }

    @Override
    protected void onCreate(@Nullable Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);

        if(getIntent() != null) {
            // Read straight from the intent, so KeyboardHeightAdjuster gets the flag no matter
            // when getIntentData runs.
            mShowTitleLayout = getIntent().getBooleanExtra("IS_SHOW_TITLE_LAYOUT",true);
        }

        KeyboardHeightAdjuster.assistActivity(this, mShowTitleLayout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode,resultCode,intent);
        Uri uri;
        // Only document-picker results are handled, and only the multi-Uri callback is answered. A
        // single pick arrives as the data string, and a multi-pick as ClipData, so three files
        // give three Uris. An OK result with neither passes null. A cancel or a missing intent
        // answers with an empty array, and the callback is cleared in every branch that answers.
        if (requestCode == REQUEST_COE_FILE_PICKER) {
            if (intent != null && resultCode == Activity.RESULT_OK) {
                uri = intent.getData();
            }
            if (resultCode == Activity.RESULT_OK) {
                if (intent != null) {
                    Uri[] dataUris = null;
                    if (mUploadMessageArray != null) {
                        if (intent.getDataString() != null) {
                            dataUris = new Uri[]{Uri.parse(intent.getDataString())};
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                if (intent.getClipData() != null) {
                                    final int numSelectedFiles = intent.getClipData().getItemCount();
                                    dataUris = new Uri[numSelectedFiles];
                                    for (int i = 0; i < numSelectedFiles; i++) {
                                        dataUris[i] = intent.getClipData().getItemAt(i).getUri();
                                    }
                                }
                            }
                        }
                        mUploadMessageArray.onReceiveValue(dataUris);
                        mUploadMessageArray = null;
                    }
                } else {
                    if (mUploadMessageArray != null) {
                        mUploadMessageArray.onReceiveValue(new Uri[0]);
                        mUploadMessageArray = null;
                    }
                }
            } else {
                if (mUploadMessageArray != null) {
                    mUploadMessageArray.onReceiveValue(new Uri[0]);
                    mUploadMessageArray = null;
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and sent to onBackPressed so web history is walked first; other keys
        // get the default handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {
        if (viewDataBinding.webView != null) {
            // Going back in history also hides the top-right picture; with no history left, the
            // screen closes as usual.
            if (viewDataBinding.webView.canGoBack()) {
                mTitlePage.setShowRightPic(false);
                viewDataBinding.webView.goBack();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // The key is only read here, never cleared, so the screen closes on each restart while it
        // holds data.
        if(!TextUtils.isEmpty(SpUtils.getString("H5_2_NATIVE_DATA"))) { //对于H5中已经保存的数据，则关闭此页面
            finish();
        }
    }

    /**
     * 根据方式选择图片或文件
     * @param way
     */
    private void chooseFileFromWay(int way) {
       // Way 1 takes or picks a photo, way 2 opens the document picker, and any other value does
       // nothing.
       switch (way) {
            /** 拍照或从相册选择 */
            case 1:
                takeOrSelctPicture();
                break;
            /** 从文件选择 */
            case 2:
                openFileInputs();
                break;
           default:
        }
    }

    private void clearWebView(WebView webView) {
        // Stops loading and detaches the WebView from its parent before destroy. It drops the
        // clients and tag, whose anonymous classes refer to this activity, and clears history. It
        // also recycles the share bitmap if the soft reference still holds one.
        if (webView == null) {
            return;
        }
       if (android.os.Build.VERSION.SDK_INT >= 19) {
           webView.stopLoading();
        }
        webView.removeAllViews();
        ViewGroup viewGroup = (ViewGroup) webView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(webView);
        }
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.setTag(null);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.clearHistory();
        }
        webView.destroy();
        if(shareBitmap != null && shareBitmap.get()!= null) {
            shareBitmap.get().recycle();
            shareBitmap = null;
        }
    }

    /**
     * 根据接受的文件类型选择图片或文件
     */
    private void showChooseDialog(String acceptType) {
        if(!TextUtils.isEmpty(acceptType)&& !"*/*".equals(acceptType)) {
            if(acceptType.startsWith("image/") && !acceptType.contains(";"))
                chooseFileFromWay(1);
            else
                chooseFileFromWay(2);
        }else{
            chooseFileFromWay(2);
        }
    }

    /**
     * 从文件管理中获取文件
     */
    private void openFileInputs(){
        Intent intent =new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] mimetypes = {
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/pdf",
                "application/vnd.ms-excel"
                ,"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        };
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES,mimetypes);
        startActivityForResult(intent, REQUEST_COE_FILE_PICKER);
    }

}

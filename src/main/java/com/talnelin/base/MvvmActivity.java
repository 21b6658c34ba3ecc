/*
 * Base screen that subclasses fill in through abstract hooks and overridable defaults. onDestroy
 * calls recyclePageParameters, then releases the view model link, the loading dialog and the
 * LoadSir service. Page states go through a LoadSir service that setLoadSir must register first,
 * and a lazily created loading dialog covers blocking work. The picture flow runs from the camera
 * permission to a bottom sheet, then to the camera or an album. Every result comes back through
 * onActivityResult, which routes it by request code to cropPic, compressPicture and the handler
 * hooks. mPicFile, imageUri and mOnputFile carry file locations from the launching call to that
 * result.
 */
package com.talnelin.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.talnelin.base.constants.Constants;
import com.talnelin.base.customview.DialogLoading;
import com.talnelin.base.dialog.DialogBuilder;
import com.talnelin.base.loadsir.EmptyCallback;
import com.talnelin.base.loadsir.LoadingCallback;
import com.talnelin.base.utils.ActivityStackManager;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.MediaFileUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.base.viewmodel.MvvmBaseViewModel;
import com.talnelin.base.viewmodel.ViewStatus;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Base data-binding activity. onCreate runs getIntentData, binds getLayoutId(), attaches the view
 * model (getViewModel() may return null), sets the bars, then runs initParameters,
 * setLiveDataObserve and setClickListener in that order, as MvvmFragment does. An INVALID_TOKEN on
 * LiveDataBus "VIEW_STATUS" opens the token-expired dialog. The picture flow (camera, album, crop,
 * compression) is the one of MvvmFragment.
 */
public abstract class MvvmActivity<V extends ViewDataBinding, VM extends MvvmBaseViewModel> extends AppCompatActivity {

    private static final String TAG = "MvvmActivity";
    /**
     * The login screen is started by this class name through a ComponentName, so this module needs
     * no compile-time reference to it. If no such activity is declared, startActivity throws
     * ActivityNotFoundException.
     */
    private static final String LOGIN_ACTIVITY = "com.talnelin.canyoncustomer.activity.AccountLoginActivity";
    /**
     * 可拍照或选择的图片数量
     */
    public int takeOrSelectPicNum = 6;
    /**
     * Set in onCreate from getLayoutId(). It is still null during getIntentData, which runs before
     * binding.
     */
    protected V viewDataBinding;
    /**
     * Whatever getViewModel() returned. It may be null, so onCreate and onDestroy check it before
     * use.
     */
    protected VM viewModel;
    public ImmersionBar mImmersionBar;
    /**
     * 状态栏是否占位，须在super.onCreate之前设置
     */
    public boolean isFitsSystemWindows = true;
    public boolean hasWindowsFocus;
    /**
     * 状态栏是否使用主题色（否则白色），须在super.onCreate之前设置
     */
    public boolean isSetThemeColorFlag;
    /**
     * 点击事件可用的时间戳
     **/
    public long lastClickTimeStamp;
    /**
     * View id seen by the previous isValidClick call. It starts at 0.
     */
    public int lastId;
    /**
     * 加载状态页面的服务
     **/
    private LoadService mLoadService;
    /**
     * 加载对话框
     */
    private DialogLoading dialogLoading;

    // 相册相关

    private static final int ALBUM_RESULT_CODE = 1003; // 打开系统相册选择相册
    /**
     * Request codes routed in onActivityResult. The four values must stay distinct, or a result
     * would reach the wrong branch.
     */
    private static final int CAMERA_RESULT_CODE = 1000;
    private static final int MUL_ALBUM_RESULT_CODE = 1002; //从相册获取
    private static final int CROP_RESULT_CODE = 1004; //裁剪图片
    /**
     * Built once when the class loads. imageUri, parsed from it, is the crop output below Android
     * 11 and is read back in the CROP_RESULT_CODE branch.
     */
    private static final String IMAGE_FILE_LOCATION = "file:///" + Environment.getExternalStorageDirectory().getPath() + "/temp.jpg"; //temp file
    public Uri imageUri = Uri.parse(IMAGE_FILE_LOCATION); //The Uri to store the big bitmap
    /**
     * 拍照文件
     */
    public File mPicFile;
    /**
     * 裁剪后的照片文件：适配Android 11的
     */
    private File mOnputFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before binding, so fields it sets are ready for getLayoutId.
        getIntentData();
        // Inflates getLayoutId() and sets it as the content view. getViewModel runs after this, so
        // it can already use viewDataBinding.
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = getViewModel();
        //关联ViewModel
        if (viewModel != null) {
            // attachUI runs before initParameters, so the view model already holds this activity
            // when the subclass setup starts.
            viewModel.attachUI(this);
        }
        // Reads isFitsSystemWindows and isSetThemeColorFlag, so both must be set before this
        // point.
        setStatusOrNavigationBar();
        observeViewStatus();
        // Applies pending binding values now instead of on the next frame, so views hold their
        // bound state before initParameters and the listener setup run.
        viewDataBinding.executePendingBindings();
        initParameters();
        setLiveDataObserve();
        setClickListener();
    }

    /**
     * token失效时弹出重新登录对话框。The value is cleared once handled, so pages opened later do
     * not see it again.
     */
    private void observeViewStatus() {
        // Observes with this activity as the lifecycle owner, so each activity of this class
        // registers its own observer.
        LiveDataBus.get().with("VIEW_STATUS", ViewStatus.class).observe(this, new Observer<ViewStatus>() {
            @Override
            public void onChanged(ViewStatus viewStatus) {
                // Null and every other status are ignored, including the null written back on the
                // next line.
                if (viewStatus == ViewStatus.INVALID_TOKEN) {
                    LiveDataBus.get().with("VIEW_STATUS", ViewStatus.class).setValue(null);
                    // Passing null selects the default expiry text in showTokenOverTimeDialog.
                    showTokenOverTimeDialog(null);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        recyclePageParameters();
        // Detaches only when a view model exists and is still attached.
        if (viewModel != null && viewModel.isUIAttached()) {
            viewModel.detachUI();
        }
        // Dismissing here keeps the dialog window from outliving the activity.
        if (dialogLoading != null) {
            dialogLoading.dismiss();
            dialogLoading = null;
        }
        // With the service dropped, later showContent, showEmpty and showLoading calls do nothing.
        mLoadService = null;
    }

    /**
     * 在 setContentView 之前调用
     */
    public void getIntentData() {

    }

    /**
     * 获取具体的视图布局
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * @return 页面的ViewModel，可以为空
     */
    protected abstract VM getViewModel();

    /**
     * 初始化数据
     */
    protected abstract void initParameters();

    protected abstract void setLiveDataObserve();

    /**
     * 点击监听
     */
    protected abstract void setClickListener();

    /**
     * 回收页面的数据：在 onDestroy 中调用
     */
    protected abstract void recyclePageParameters();

    /**
     * 重试按钮的监听
     */
    protected abstract void onRetryBtnClick();

    /**
     * 结束列表的刷新和加载更多
     */
    public void finishListReFreshLoadMore() {

    }

    /**
     * 设置状态栏：白底深色字
     */
    public void setStatusOrNavigationBar() {
        // The instance is kept in mImmersionBar for subclasses. With isSetThemeColorFlag true the
        // bar takes the theme color with light text; otherwise it is white with dark text.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.fitsSystemWindows(isFitsSystemWindows)
                .statusBarColor(isSetThemeColorFlag ? R.color.theme_color : R.color.white)
                .statusBarDarkFont(!isSetThemeColorFlag)
                .init();
    }

    /**
     * Returns whether a click should be acted on. Example on one view: taps at 1000 ms and 1400 ms
     * differ by 400, which is not over 500, so the second returns false. A tap on a different view
     * returns true at once.
     */
    public boolean isValidClick(View v) {
        long currentTimeStamp = System.currentTimeMillis();
        // Same rule as MvvmFragment: a different view, or more than 500 ms after the last click.
        boolean res = v.getId() != this.lastId || currentTimeStamp - this.lastClickTimeStamp > 500L;
        // The id and time are stored even for a rejected click. A burst of fast taps on one view
        // therefore stays rejected until a gap of more than 500 ms.
        this.lastId = v.getId();
        this.lastClickTimeStamp = currentTimeStamp;
        return res;
    }

    /**
     * @LoadSir
     */
    public void setLoadSir(View view) {
        // Wraps view in LoadSir's state container, and a reload click on a state page calls
        // onRetryBtnClick. Call this before the show methods, which do nothing while mLoadService
        // is null.
        mLoadService = LoadSir.getDefault().register(view, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onRetryBtnClick();
            }
        });
    }

    /**
     * 显示正常页面
     */
    public void showContent() {
        if (mLoadService != null) {
            mLoadService.showSuccess();
        }
    }

    /**
     * 显示空页面
     */
    public void showEmpty() {
        if (mLoadService != null) {
            mLoadService.showCallback(EmptyCallback.class);
        }
    }

    /**
     * 显示加载中页面
     */
    public void showLoading() {
        if (mLoadService != null) {
            mLoadService.showCallback(LoadingCallback.class);
        }
    }

    public void initLoadingDialog() {
        // Created once per activity and reused; hideLoadingDialog only dismisses it.
        if (dialogLoading == null) {
            dialogLoading = new DialogLoading(this);
        }
    }

    /**
     * 显示Loading框
     */
    public void showLoadingDialog() {
        initLoadingDialog();
        dialogLoading.show();
    }

    public void hideLoadingDialog() {
        if (dialogLoading != null) {
            dialogLoading.dismiss();
        }
    }

    /**
     * token过期提示，确认后重新登录
     */
    public void showTokenOverTimeDialog(String msg) {
        // A new dialog is built on each call. A null or empty msg falls back to the default expiry
        // text.
        new DialogBuilder(this).build()
                .setTitle("提示")
                .setSubTitle(TextUtils.isEmpty(msg) ? "登录已过期，请重新登录" : msg, ContextCompat.getColor(this, R.color.dialog_sub_title_color))
                .setCancelButton("取消", ContextCompat.getColor(this, R.color.color_909399), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setSureButton("重新登录", ContextCompat.getColor(this, R.color.theme_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming calls jumpToLoginActivity with isFinishAll true.
                        jumpToLoginActivity(true);
                    }
                })
                .show();
    }

    /**
     * 跳转登录页（按类名，base 不依赖 app 模块）
     *
     * @param isFinishAll 是否关闭其它所有页面
     */
    public void jumpToLoginActivity(boolean isFinishAll) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(this, LOGIN_ACTIVITY));
        // startActivity is called first, while this activity is still alive to launch the login
        // screen.
        startActivity(intent);
        if (isFinishAll) {
            ActivityStackManager.getInstance().finishAllActivities();
        }
    }

    /**
     * 申请运行时权限
     */
    public void requestPermission(final PermissionListener listener, String... permissions) {
        // Maps AndPermission's granted and denied callbacks onto the listener and drops the
        // permission list they carry.
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .onGranted(data -> listener.onGranted())
                .onDenied(data -> listener.onDenied())
                .start();
    }

    /**
     * 打开拨号界面
     */
    public void callPhone(String phone) {
        // ACTION_DIAL only puts the number in the dialer and the user still places the call, so no
        // call permission is requested.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * 定位服务未开启时提示去设置
     */
    public void judgeIsHasLocationService() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // The dialog appears only when both the GPS and network providers are off; one enabled
        // provider is enough to skip it.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            new DialogBuilder(this).build()
                    .setTitle("提示")
                    .setSubTitle("定位服务未开启，请打开定位服务", ContextCompat.getColor(this, R.color.dialog_sub_title_color))
                    .setCancelButton("取消", ContextCompat.getColor(this, R.color.color_909399), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .setSureButton("去设置", ContextCompat.getColor(this, R.color.theme_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The settings screen returns under Constants.GPS_REQUEST_CODE. The
                            // switch below does not name that code, so subclasses that need the
                            // outcome handle it themselves.
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), Constants.GPS_REQUEST_CODE);
                        }
                    })
                    .show();
        }
    }

    /**
     * 是否需要监听短信验证码，需要的页面在automaticFillSmsCode中接收
     */
    public boolean isNeedRegisSmsReceiver() {
        return false;
    }

    public void automaticFillSmsCode(String sms) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same handling as MvvmFragment.onActivityResult.
        switch (requestCode) {
            // EasyPhotos picker path. This branch goes by data, not resultCode. With null data the
            // hook still runs, on an empty list.
            case MUL_ALBUM_RESULT_CODE:
                if (data != null) {
                    ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    // A hook that returns true takes over the photos and skips compression.
                    // Otherwise each photo is compressed on its own, and handlePicAfterCompress
                    // fires once per photo.
                    if (handlerSelectPicture(photos)) return;
                    for (Photo photo : photos) {
                        File f = new File(photo.path);
                        compressPicture(f);
                    }
                } else {
                    ArrayList<Photo> photos = new ArrayList<>();
                    if (handlerSelectPicture(photos)) return;
                }
                break;
            case CAMERA_RESULT_CODE:
                // A non-OK result reaches handlerOpenCamera(null), the same signal the bottom
                // sheet's cancel button sends.
                if (resultCode == Activity.RESULT_OK) {
                    if (isNeedCropPic()) {
                        // Uses the same URI rule as openSysCamera: a file URI below Android 7,
                        // otherwise a FileProvider URI whose authority is the package name plus
                        // ".fileprovider".
                        cropPic(Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(mPicFile)
                                : FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mPicFile));
                    } else {
                        // A hook that returns true keeps the raw photo uncompressed.
                        if (handlerOpenCamera(mPicFile)) return;
                        compressPicture(mPicFile);
                    }
                } else {
                    if (handlerOpenCamera(null)) return;
                }
                break;
            case ALBUM_RESULT_CODE:
                // The single-image system picker always leads to cropping, whatever isNeedCropPic
                // returns.
                if (data != null && data.getData() != null) {
                    cropPic(data.getData());
                }
                break;
            case CROP_RESULT_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    File fileCrop;
                    // Where the crop was written depends on the SDK check in cropPic: mOnputFile
                    // on Android 11 and later, otherwise imageUri. That URI is resolved through
                    // MediaFileUtils on Android 10 and by its path below that.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        fileCrop = mOnputFile;
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        fileCrop = MediaFileUtils.getFileFromUri(imageUri, BaseApplication.getAppContext());
                    } else {
                        fileCrop = new File(imageUri.getPath());
                    }
                    // handlerCropFile receives the cropped file uncompressed, because
                    // compressPicture is not run on crops.
                    handlerCropFile(fileCrop);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 拍照后，是否需要裁剪：默认不需要裁剪
     */
    public boolean isNeedCropPic() {
        return false;
    }

    public void handlePicAfterCompress(File file) {

    }

    /**
     * 压缩照片，成功后交给handlePicAfterCompress
     */
    private void compressPicture(File file) {
        // The filter keeps empty paths and GIFs out of compression. The suffix check is
        // case-insensitive, so ".GIF" is excluded too.
        Luban.with(this).load(file)
                .i(100)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !TextUtils.isEmpty(path)
                                && !path.toLowerCase().endsWith(".gif");
                    }
                }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // The size is logged in whole kilobytes by integer division; for example, 153600
                // bytes logs as 150KB.
                Log.i(TAG, "compressPicture ->onSuccess: file的大小：" + file.length() / 1024 + "KB");
                handlePicAfterCompress(file);
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "compressPicture ->onError", e);
                // Here file is compressPicture's own parameter, so on failure the original
                // uncompressed picture is passed on and the caller still gets a result.
                handlePicAfterCompress(file);
            }
        }).j();
    }

    /**
     * 裁剪完成后的处理
     */
    public void handlerCropFile(File fileCrop) {

    }

    /**
     * 选择多张图片完成时的动作：返回true时不再压缩
     */
    public boolean handlerSelectPicture(ArrayList<Photo> photos) {
        return false;
    }

    /**
     * 拍照完成时的动作：返回true时不再压缩
     */
    public boolean handlerOpenCamera(File picFile) {
        return false;
    }

    /**
     * 裁剪照片：1:1，320x320 JPEG
     */
    private void cropPic(Uri uri) {
        // A null URI starts no crop, so no CROP_RESULT_CODE result follows.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // Asks for a 1:1 crop scaled to 320 by 320. With return-data false the cropper writes to
        // EXTRA_OUTPUT instead of returning a bitmap in the intent.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Grants the cropper read and write access to content URIs, such as those from
            // FileProvider.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra("noFaceDetection", true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //适配android11：输出到我的图片文件夹中
            String mDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
            // Each crop gets a new file named by the current milliseconds. It is kept in
            // mOnputFile so the CROP_RESULT_CODE branch can read it back.
            mOnputFile = new File(mDirPath, System.currentTimeMillis() + (".png"));
            Uri mOutPutFileUri = Uri.parse("file://" + mOnputFile.getAbsolutePath());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
        } else {
            // Below Android 11, every crop overwrites the same temp.jpg behind imageUri.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }
        startActivityForResult(intent, CROP_RESULT_CODE);
    }

    /**
     * 底部弹框：拍照、从相册选择或取消
     */
    private void showAvatarSelectDialog() {
        Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_camera_layout, null);
        TextView openCameraTv = (TextView) view.findViewById(R.id.open_camera_tv);
        TextView selectFromAlbumTv = (TextView) view.findViewById(R.id.select_from_album_tv);
        TextView cancelTv = (TextView) view.findViewById(R.id.tv_cancel);
        openCameraTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openSysCamera();
            }
        });
        selectFromAlbumTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openSysAlbum();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Cancelling reports handlerOpenCamera(null), the same as a cancelled camera, so
                // subclasses still hear of it.
                handlerOpenCamera(null);
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Stretches the sheet to the full display width and pins it to the bottom edge.
        attributes.width = defaultDisplay.getWidth();
        window.setAttributes(attributes);
        // Not cancelable, so the back key and outside taps cannot close it. Only the three buttons
        // can, and each leads to a launch or a hook.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 申请相机权限，成功后弹出拍照/选图对话框
     */
    public void takeOrSelctPicture() {
        // The camera permission is required before the sheet appears, even if the user then picks
        // from the album.
        requestPermission(new PermissionListener() {
            @Override
            public void onGranted() {
                showAvatarSelectDialog();
            }

            @Override
            public void onDenied() {
                ToastUtils.showToast(BaseApplication.getAppContext(), "没有相机权限，暂时不能使用相机!");
            }
        }, Permission.Group.CAMERA);
    }

    /**
     * getSelectPicNum() > 0 opens the EasyPhotos picker with that cap, otherwise the system single
     * picker, which leads to cropping.
     */
    public void openSysAlbum() {
        // getSelectPicNum() defaults to 0, so the system picker and crop path apply unless a
        // subclass overrides it.
        if (getSelectPicNum() > 0) {
            AlbumBuilder albumBuilder = EasyPhotos.createAlbum(this, false, com.huantansheng.easyphotos.c.a_2.e());
            albumBuilder.f(getSelectPicNum());
            // Results come back under getAlbumResultCode(). onActivityResult here handles only
            // MUL_ALBUM_RESULT_CODE, so an overriding code needs its own handling.
            albumBuilder.h(this.getAlbumResultCode());
        } else {
            Intent intentToPickPic = new Intent(Intent.ACTION_PICK);
            intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intentToPickPic, ALBUM_RESULT_CODE);
        }
    }

    public int getAlbumResultCode() {
        return MUL_ALBUM_RESULT_CODE;
    }

    /**
     * @return 需要获取的相册数量
     */
    public int getSelectPicNum() {
        return 0;
    }

    /**
     * 调用系统相机拍照，照片写入createOriImageFile()
     */
    public void openSysCamera() {
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            mPicFile = createOriImageFile();
        } catch (IOException e) {
            mPicFile = null;
            e.printStackTrace();
        }
        // If the photo file could not be created, the camera is not opened and no result arrives.
        if (mPicFile == null) return;
        Uri uri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(mPicFile);
        } else {
            //通过provider实现uri
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", mPicFile);
        }
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // onActivityResult here handles only CAMERA_RESULT_CODE, so an overridden
        // getCameraResultCode needs its own handling.
        startActivityForResult(intentCamera, getCameraResultCode());
    }

    public int getCameraResultCode() {
        return CAMERA_RESULT_CODE;
    }

    /**
     * 在应用图片目录创建拍照文件
     */
    public File createOriImageFile() throws IOException {
        String imageName = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File pictureDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile adds random characters between the yyyyMMdd_HHmmss prefix and ".jpg", so
        // two shots in the same second still get distinct files. The directory is the app-specific
        // external pictures folder.
        return File.createTempFile(imageName, ".jpg", pictureDir);
    }

    /**
     * 权限申请结果
     */
    public interface PermissionListener {
        void onGranted();

        void onDenied();
    }

    /**
     * Another name of PermissionListener.
     */
    public interface PermissionCallback extends PermissionListener {
    }
}

/*
 * Base fragment that ties a data-binding layout to a view model and runs a fixed setup order, plus
 * a photo pipeline that subclasses hook into. onCreateView calls getIntentData and inflates
 * getLayoutId(); onViewCreated then gets getViewModel(), passes the fragment to its onValue, and
 * calls initParameters, setLiveDataObserve and setClickListener. Photos go from the bottom dialog
 * to the camera or an album, return through onActivityResult by request code, and end in
 * overridable handlers. Loading, login and permission calls go through the host MvvmActivity
 * captured in onAttach; LoadSir switches between content, empty and error states.
 */
package com.talnelin.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.yanzhenjie.permission.runtime.Permission;
import com.talnelin.base.customview.DialogLoading;
import com.talnelin.base.loadsir.EmptyCallback;
import com.talnelin.base.loadsir.ErrorCallback;
import com.talnelin.base.utils.LogUtils;
import com.talnelin.base.utils.MediaFileUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.base.viewmodel.ValueCallback2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * V is the binding type inflated in onCreateView; VM must implement ValueCallback2 because
 * onViewCreated hands the fragment to its onValue.
 */
public abstract class MvvmFragment<V extends ViewDataBinding, VM extends ValueCallback2> extends ImmersionFragment {

    private static final String TAG = "MvvmFragment";
    public final int takeOrSelectPicNum = 6;
    public long lastTimeStamp;
    public long lastWebClickTimeStamp;
    public volatile boolean isLoadFlag = false;
    public boolean isLoadData = false;
    public boolean isResetHandlerFlag = false;//是否重置了handler
    /**
     * Assigned in onCreateView, so it is null before the view exists.
     */
    protected V viewDataBinding;
    /**
     * Filled from getViewModel() in onViewCreated and set back to null in onDestroy by
     * recycleParentPageParameters.
     */
    protected VM viewModel;
    protected String mFragmentTag = "";
    public ImmersionBar mImmersionBar;
    /**
     * 是否调用过 showContent()
     */
    private boolean isShowedContent = false;
    /**
     * 加载状态页面的服务
     **/
    private LoadService mLoadService;
    /**
     * 重试按钮的点击事件
     */
    private Callback.OnReloadListener onReloadListener;
    /**
     * 加载对话框
     */
    private DialogLoading dialogLoading;

    /**
     * 点击事件可用的时间戳
     **/
    public long lastClickTimeStamp;

    /**
     * 父页面
     */
    private MvvmActivity mHostActivity;

    // 相册相关

    private static final int ALBUM_RESULT_CODE = 1003; // 打开系统相册选择相册
    private static final int REQUEST_CODE_SETTING = 1001;
    /**
     * onActivityResult switches on these codes, but the camera and multi-album requests are sent
     * with getCameraResultCode and getAlbumResultCode, so a subclass that overrides those must
     * handle its own codes.
     */
    private static final int CAMERA_RESULT_CODE = 1000;
    private static final int MUL_ALBUM_RESULT_CODE = 1002; //从相册获取
    private static final int REQUEST_MANAGER_PERMISSION = 0x400;
    private static final int CROP_RESULT_CODE = 1004; //裁剪图片
    private static final String IMAGE_FILE_LOCATION = "file:///" + Environment.getExternalStorageDirectory().getPath() + "/temp.jpg"; //temp file
    /**
     * On releases below R this Uri is where the cropper writes, and onActivityResult reads the
     * cropped file back from it.
     */
    public Uri imageUri = Uri.parse(IMAGE_FILE_LOCATION); //The Uri to store the big bitmap
    public long mFirstOpenCameraTime = 0L;
    /**
     * Id of the view last passed to isValidClick; used together with lastClickTimeStamp to drop
     * repeated taps.
     */
    public int lastId;
    /**
     * 已经选择的图片数量
     */
    private int mSelectPicCount;
    /**
     * 拍照文件
     */
    public File mPicFile;
    /**
     * 裁剪后的照片文件：适配Android 11的
     */
    private File mOnputFile;

    public MvvmFragment() {
    }

    public void showLoading() {

    }

    /**
     * @return 以FragmentTag为定义的标签名，加入到fragment的生命周期中
     */
    protected abstract String getFragmentTag();


    /**
     * Left empty, so no status bar styling is applied unless a subclass overrides it.
     */
    @Override
    public void initImmersionBar() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (BaseApplication.isDebug) {
            LogUtils.logInfoWithTag("Lifecycle_" + getFragmentTag(), "onActivityCreated()");
        }

    }

    /**
     * resultCode is checked only in the camera and crop cases; the two album cases decide by
     * whether data is present.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case MUL_ALBUM_RESULT_CODE:
                if (data != null) {
                    // If the handler returns true it has consumed the photos and nothing is
                    // compressed; otherwise each file is compressed in turn, and each result
                    // reaches handlePicAfterCompress separately.
                    ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                    if (handlerSelectPicture(photos)) return;
                    for (Photo photo : photos) {
                        File f = new File(photo.path);
                        compressPicture(f);
                    }
                } else {
					/* handle the situation when user doesn't choose the picture*/
                    ArrayList<Photo> photos = new ArrayList<>();
                    if (handlerSelectPicture(photos)) return;
                }
                break;
            case CAMERA_RESULT_CODE:
                // On cancel or failure handlerOpenCamera gets null. On success the photo is
                // compressed unless the handler returns true; with cropping on, the crop starts on
                // mPicFile and nothing is compressed.
                if (resultCode == Activity.RESULT_OK) {
                    if (isNeedCropPic()) {
                        // Below Android 7.0 a file Uri is passed; from 7.0 the file is shared
                        // through a FileProvider with authority packageName + ".fileprovider",
                        // which must be declared, or getUriForFile throws.
                        cropPic(Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(mPicFile)
                                : FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", mPicFile));
                    } else {
                        if (handlerOpenCamera(mPicFile)) return;
                        compressPicture(mPicFile);
                    }
                } else {
					/* User don't choose a picture */
                    if (handlerOpenCamera(null)) return;
                }
                break;
            case ALBUM_RESULT_CODE:
                // A single pick from the system gallery goes straight to cropping, not
                // compression; its outcome returns later under CROP_RESULT_CODE.
                if (data != null && data.getData() != null) {
                    cropPic(data.getData());
                }
                break;
            case CROP_RESULT_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    File fileCrop;
                    // Where the cropped file is read depends on the release and matches cropPic:
                    // from R the file created there, on Q the temp Uri resolved through
                    // MediaFileUtils, below Q the temp path itself.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        fileCrop = mOnputFile;
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        //分区储存改造：裁剪的file再次获取方式：
                        fileCrop = MediaFileUtils.getFileFromUri(imageUri, BaseApplication.getAppContext());
                    } else {
                        fileCrop = new File(imageUri.getPath());
                    }
                    // Reached only on RESULT_OK, so a cancelled crop produces no callback at all.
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
        // A subclass returns true to send camera shots to cropPic instead of compression.
        return false;
    }

    /**
     * Called once per photo by compressPicture's listener; empty by default.
     */
    public void handlePicAfterCompress(File file) {

    }

    /**
     * 压缩照片
     */
    private void compressPicture(File file) {
        // Empty paths and .gif files are filtered out. A successful result goes to
        // handlePicAfterCompress; on an error the original file is handed on instead.
        Luban.with(getActivity()).load(file)                  //传人要压缩的图片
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
                // 压缩开始前调用
            }

            @Override
            public void onSuccess(File file) {
                //文件返回成功
                Log.i(TAG, "compressPicture ->onSuccess: file的大小：" + file.length() / 1024 + "KB");
                handlePicAfterCompress(file);
            }

            @Override
            public void onError(Throwable e) {
                Log.e(TAG, "compressPicture ->onError", e);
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
     * 选择多张图片完成时的动作：不包含裁剪选项
     */
    public boolean handlerSelectPicture(ArrayList<Photo> photos) {
        // Returning true tells onActivityResult that the photos are handled and stops the
        // per-photo compression.
        return false;
    }

    /**
     * 拍照完成时的动作：不包含裁剪选项
     */
    public boolean handlerOpenCamera(File picFile) {
        // Receives the shot file, or null on a cancelled or failed capture or the dialog's cancel
        // button; returning true skips compression.
        return false;
    }


    /**
     * 裁剪照片
     */
    private void cropPic(Uri uri) {
        if (uri == null) {
            return;
        }
        // Implicit crop intent with a 1:1 aspect and 320x320 output; with return-data false the
        // image is expected at EXTRA_OUTPUT rather than in the result Intent, which is why
        // onActivityResult reads files, not data.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);    // 7.0才需要添加这个
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);// 7.0才需要添加这个
        }
        intent.putExtra("noFaceDetection", true);  // no face detection
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //适配android11：输出到我的图片文件夹中
            String mDirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();
            // The name is the current time in milliseconds plus ".png", so each crop gets a new
            // file; it is kept in mOnputFile because onActivityResult reads it back on R and
            // above.
            mOnputFile = new File(mDirPath, System.currentTimeMillis() + (".png"));
            Uri mOutPutFileUri = Uri.parse("file://" + mOnputFile.getAbsolutePath());
            //外部路径类（非内部），意味着其他应用程序可以访问中。
            intent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
        } else {
            // Below R every crop writes to the one shared temp file behind imageUri.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }
        startActivityForResult(intent, CROP_RESULT_CODE);
    }

    /**
     * 底部弹框：拍照、从相册选择或取消
     */
    private void showAvatarSelectDialog() {
        // Each of the three buttons dismisses the dialog first; cancel also reports null to
        // handlerOpenCamera, so a subclass sees the same result as for a cancelled camera.
        Dialog dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_bottom_camera_layout, null);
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
                handlerOpenCamera(null);
            }
        });
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Stretches the dialog to the full display width so it sits along the bottom edge.
        attributes.width = defaultDisplay.getWidth();
        window.setAttributes(attributes);
        // Back presses and outside touches are ignored, so the dialog closes only through its
        // three buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * 申请相机权限，成功后弹出拍照/选图对话框
     */
    public void takeOrSelctPicture() {
        // Only the camera permission group is requested; the dialog opens after it is granted, and
        // a denial only shows a toast.
        requestPermission(new MvvmActivity.PermissionListener() {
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

    public void openSysAlbum() {
        // A positive getSelectPicNum() opens the EasyPhotos album with that count and
        // getAlbumResultCode(), by default MUL_ALBUM_RESULT_CODE; zero or less falls back to the
        // single-pick system gallery, which leads to cropping.
        if (getSelectPicNum() > 0) {
            AlbumBuilder albumBuilder = EasyPhotos.createAlbum(this, false, com.huantansheng.easyphotos.c.a_2.e());
            albumBuilder.f(getSelectPicNum());
            albumBuilder.h(this.getAlbumResultCode());
        } else {
            openSysAlbums();
        }
    }

    public int getAlbumResultCode() {
        return MUL_ALBUM_RESULT_CODE;
    }

    /**
     * 进入相册
     */
    private void openSysAlbums() {
        //关键，利用隐式Intent调用系统图库，请选择图片
        Intent intentToPickPic = new Intent(Intent.ACTION_PICK);
        intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The result is handled under ALBUM_RESULT_CODE, which passes the picked Uri to cropPic.
        startActivityForResult(intentToPickPic, ALBUM_RESULT_CODE);
    }

    /**
     * @return 需要获取的相册数量
     */
    public int getSelectPicNum() {
        // With the default 0, openSysAlbum uses the single-pick gallery.
        return 0;
    }

    /**
     * 获取系统相机拍照的照片文件
     */
    public void openSysCamera() {
        //调用系统相机
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // The host activity creates the target file; after an IOException or a null file the
            // method returns without starting the camera, so no result ever arrives.
            mPicFile = ((MvvmActivity) getActivity()).createOriImageFile();
        } catch (IOException e) {
            mPicFile = null;
            e.printStackTrace();
        }
        if (mPicFile == null) return;
        //uri得到照片的路径
        //将之前创建的File转换为uri
        Uri uri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(mPicFile);
        } else {
            //通过provider实现uri
            uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".fileprovider", mPicFile);
        }
        // The camera writes the full-size photo into mPicFile through this Uri, and
        // onActivityResult reads mPicFile, so it must not be replaced before the result returns.
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intentCamera, getCameraResultCode());
    }

    public int getCameraResultCode() {
        return CAMERA_RESULT_CODE;
    }

    /**
     * 在 onCreateView 中、创建视图前调用
     */
    public void getIntentData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (BaseApplication.isDebug) {
            LogUtils.logInfoWithTag("Lifecycle_" + getFragmentTag(), "onCreateView()");
        }
        // Runs before inflation, so arguments can be read before any binding exists.
        getIntentData();
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        viewDataBinding = DataBindingUtil
                .inflate(inflater, getLayoutId(), container,
                        false);
        return viewDataBinding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(getContext());
        Log.d("Lifecycle_" + getFragmentTag(), this + ": onAttach");
        if (BaseApplication.isDebug) {
            LogUtils.logInfoWithTag("Lifecycle_" + getFragmentTag(), "onAttach()");
        }
    }


    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The host is kept only when it is an MvvmActivity; otherwise mHostActivity stays null and
        // the loading, token and login helpers do nothing.
        if (activity instanceof MvvmActivity) {
            this.mHostActivity = (MvvmActivity) activity;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (BaseApplication.isDebug) {
            LogUtils.logInfoWithTag("Lifecycle_" + getFragmentTag(), "onCreate()");
        }

    }


    @Override
    public void onDestroy() {
        Log.d("Lifecycle_" + getFragmentTag(), this + ": onDestroy");
        super.onDestroy();
        if (BaseApplication.isDebug) {
            LogUtils.logInfoWithTag("Lifecycle_" + getFragmentTag(), "onDestroy()");
        }
        // Drops the host, reload listener, loading dialog, view model and load service, so
        // showContent, showEmpty and showFailure do nothing after this.
        recycleParentPageParameters();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (BaseApplication.isDebug) {
            LogUtils.logInfoWithTag("Lifecycle_" + getFragmentTag(), "onDestroyView()");
        }
        // Runs after super.onDestroyView, giving subclasses their point to release view-bound
        // data.
        recyclePageParameters();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (BaseApplication.isDebug) {
            LogUtils.logInfoWithTag("Lifecycle_" + getFragmentTag(), "onDetach()");
        }
        Log.d("Lifecycle_" + getFragmentTag(), this + ": onDetach");
    }

    /**
     * 释放父页面、监听、加载框等引用
     **/
    private void recycleParentPageParameters() {
        if (mHostActivity != null) {
            mHostActivity = null;
        }
        if (onReloadListener != null) {
            onReloadListener = null;
        }
        if (dialogLoading != null) {
            // The dialog is dismissed before the reference is dropped, so it does not stay on
            // screen after the fragment is destroyed.
            dialogLoading.dismiss();
            dialogLoading = null;
        }
        if (viewModel != null) {
            viewModel = null;
        }
        if (mLoadService != null) {
            mLoadService = null;
        }
    }

    public boolean isValidClick(View v) {
        long currentTimeStamp = System.currentTimeMillis();
        // A tap is valid if it is on a different view id than the last one or more than 500 ms
        // after the last tap; e.g. taps on one view at 1000 and 1400 ms give false for the second,
        // at 1000 and 1600 ms true. Both fields update on every call, even a rejected one, so
        // tapping every 400 ms stays rejected.
        boolean res = v.getId() != this.lastId || currentTimeStamp - this.lastClickTimeStamp > 500L;
        this.lastId = v.getId();
        this.lastClickTimeStamp = currentTimeStamp;
        return res;
    }

    /**
     * 显示Loading框
     */
    public void showLoadingDialog() {
        // Delegates to the host, so nothing shows if the fragment is not attached to an
        // MvvmActivity.
        if (this.mHostActivity != null) this.mHostActivity.showLoadingDialog();
    }

    public void hideLoadingDialog() {
        if (this.mHostActivity != null) {
            this.mHostActivity.hideLoadingDialog();
        }
    }

    public void showTokenOverTimeDialog(String msg) {
		/* 设置token过期 */
        if (this.mHostActivity != null) {
            this.mHostActivity.showTokenOverTimeDialog(msg);
        }
    }

    /**
     * 跳转登录页
     */
    public void jumpToLoginActivity() {
        if (this.mHostActivity != null) this.mHostActivity.jumpToLoginActivity(true);
    }

    /**
     * 通过父页面申请权限
     */
    public void requestPermission(final MvvmActivity.PermissionListener listener, String... permissions) {
        // Requires mHostActivity to be set, i.e. the fragment attached to an MvvmActivity; the
        // grant or denial arrives through the listener.
        mHostActivity.requestPermission(listener, permissions);
    }


    @Override
    public void onPause() {
        super.onPause();
        if (BaseApplication.isDebug) {
            LogUtils.logInfoWithTag("Lifecycle_Lifecycle_" + getFragmentTag(), "onPause()");
        }
        Log.d("Lifecycle_Lifecycle_" + getFragmentTag(), this + ": onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (BaseApplication.isDebug) {
            LogUtils.logInfoWithTag("Lifecycle_" + getFragmentTag(), "onResume()");
        }
        Log.d("Lifecycle_" + getFragmentTag(), this + ": onResume");
    }


    @Override
    public void onStart() {
        super.onStart();
        LogUtils.logInfoWithTag("Lifecycle_" + getFragmentTag(), "onStart()");
    }

    @Override
    public void onStop() {
        super.onStop();
        if (BaseApplication.isDebug) {
            LogUtils.logInfoWithTag("Lifecycle_" + getFragmentTag(), "onStop()");
        }
        Log.d("Lifecycle_" + getFragmentTag(), this + ": onStop");
    }

    /**
     * @LoadSir
     */
    public void setLoadSir(View view) {
        // Kept in a field so recycleParentPageParameters can drop it; a tap on retry calls
        // onRetryBtnClick.
        onReloadListener = new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                onRetryBtnClick();
            }
        };
        // showContent, showEmpty and showFailure do nothing until this has run and mLoadService is
        // set.
        mLoadService = LoadSir.getDefault().register(view, onReloadListener);
    }

    /**
     * 重试按钮的监听
     */
    protected abstract void onRetryBtnClick();

    /**
     * 显示正常页面
     */
    public void showContent() {
        if (mLoadService != null) {
            // Once set, later failures show a toast instead of replacing loaded content with the
            // error page.
            isShowedContent = true;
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
     * 显示加载失败的页面
     */
    public void showFailure(String message) {
        if (mLoadService != null) {
            if (!isShowedContent) {
                mLoadService.showCallback(ErrorCallback.class);
            } else {
                ToastUtils.showToast(getContext(), message);
            }
        }
    }

    /**
     * 当fragment上拉加载时，返回空数据的处理
     */
    public void onLoadMoreEmpty() {
        // Shows a toast rather than the empty page, so items already loaded stay on screen.
        ToastUtils.showToast(getContext(), getString(R.string.no_more_data));
    }

    public void onLoadMoreFailure(String message) {
        ToastUtils.showToast(getContext(), message);
    }

    protected abstract void setLiveDataObserve();

    public abstract VM getViewModel();

    /**
     * 获取具体的视图布局
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 初始化数据
     */
    protected abstract void initParameters();

    /**
     * 点击监听
     */
    protected abstract void setClickListener();

    /**
     * 回收页面的数据：在 onDestroyView 中调用
     */
    protected abstract void recyclePageParameters();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (BaseApplication.isDebug) {
            LogUtils.logInfoWithTag("Lifecycle_" + getFragmentTag(), "onViewCreated()");
        }

        // The view model is attached before the bindings run and before initParameters, so all
        // three hooks below can use viewModel; they run in the order initParameters,
        // setLiveDataObserve, setClickListener.
        viewModel = getViewModel();
        //关联ViewModel
        if (viewModel != null && view != null) {
            viewModel.onValue(this);
        }
        // Applies pending binding changes now rather than waiting for the next frame.
        viewDataBinding.executePendingBindings();
        initParameters();
        setLiveDataObserve();
        setClickListener();

    }
}

/*
 * Shows an employee's meal QR code with their name and canteen name, and lets them save it as an
 * image. getIntentData reads the code data and labels from the intent. initParameters fills the
 * labels and renders the code as a bitmap four fifths of the screen width square. One button saves
 * that bitmap alone; another saves a snapshot of the whole content layout. The bitmap is recycled
 * in recyclePageParameters.
 */
package com.talnelin.canyoncustomer.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.utils.ImageSaveUtils;
import com.talnelin.base.utils.ScreenUtil;
import com.talnelin.base.viewmodel.MvvmBaseViewModel;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityPreviewMealCodeBinding;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;

/**
 * <p>描述：就餐二维码页面</p>
 *
 */
public class PreviewMealQrcodeActivity extends MvvmActivity<ActivityPreviewMealCodeBinding, MvvmBaseViewModel> {

    /**
     * Made in generateQrCode and freed on teardown. After that, saveToAlbum has no image to save.
     */
    private Bitmap qrCodeBitmap;
    /**
     * 传过来的二维码数据
     */
    private String qrCodeData;
    /**
     * 员工姓名
     */
    private String userName;
    /**
     * 食堂的名称
     */
    private String canteenName;

    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            //二维码的数据
            qrCodeData = getIntent().getStringExtra("INTENT_DATA");

            userName = getIntent().getStringExtra("USER_NAME");

            getIntent().getStringExtra("INTENT_CODE");

            //食堂名称
            canteenName = getIntent().getStringExtra("CANTEEN_NAME");
        }
    }

    @Override
    protected MvvmBaseViewModel getViewModel() {
        // This page uses no view model, so it sends no requests and only shows the intent data.
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void setClickListener() {

    }

    @Override
    protected void initParameters() {
        viewDataBinding.setTitleModel(new CommonTitleModel("就餐二维码", "", false));
        viewDataBinding.setClickHandler(new TitleBarHelper());
        viewDataBinding.setActivity(this);
        // The name goes in codeText and the canteen in tipText.
        viewDataBinding.codeText.setText(userName);
        viewDataBinding.tipText.setText(canteenName);
        generateQrCode();
    }

    @Override
    protected void setLiveDataObserve() {

    }

    public void onBackClick(View view) {
        if (!isValidClick(view)) {
            return;
        }
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_preview_meal_code;
    }

    /**
     * 生成二维码
     */
    public void generateQrCode() {
        BitmapFactory.decodeResource(getResources(), 2131623953);
        //生成的二维码图片的尺寸为屏宽的4/5。
        qrCodeBitmap = CodeUtils.createImage(qrCodeData, ScreenUtil.getScreenWidth() * 4 / 5,
                ScreenUtil.getScreenWidth() * 4 / 5, null);
        // The size is computed from the screen width, so a 1080 px wide screen gives an 864×864
        // code.
        viewDataBinding.qrImage.setImageBitmap(qrCodeBitmap);
    }

    @Override
    protected void recyclePageParameters() {
        // Setting the field to null after recycling stops a second teardown call from recycling
        // the same bitmap twice.
        if (qrCodeBitmap != null) {
            qrCodeBitmap.recycle();
            qrCodeBitmap = null;
        }
    }

    /**
     * 截图布局保存到相册
     */
    public void saveCaptureToCamera(View view) {
        //获取内容布局的截图。
        viewDataBinding.contentLayout.setDrawingCacheEnabled(true);
        // Saves the rendered content layout, labels included, under the user's name followed by
        // "就餐二维码".
        ImageSaveUtils.saveBitmap(this, viewDataBinding.contentLayout.getDrawingCache(), userName + "就餐二维码");
    }

    /**
     * 将二维码生成到本地作为图片
     */
    public void saveToAlbum(View view) {
        if (!isValidClick(view)) {
            return;
        }
        // Saves only the code bitmap, with "_就餐二维码" added after the user name, so its name differs
        // from the snapshot's.
        ImageSaveUtils.saveBitmap(this, qrCodeBitmap, userName + "_就餐二维码");
    }
}

/*
 * Binds one QR-code write-off record to its list row and lets the row open the record's meal
 * picture in the image preview activity. setDataToView rewrites a null or empty userName or
 * userMobile as "" on the model itself, then binds that model. It also hands this view to the
 * binding, so the layout's click expressions can call previewPic. previewPic reads whichever model
 * is bound at tap time.
 */
package com.talnelin.common.views.listItem.scan;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ff.imagezoomdrag.ImageDetailActivity;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.common.R;
import com.talnelin.common.databinding.CancleQrcodeRecordItemViewBinding;

import java.util.ArrayList;

public class CancleQrcodeRecordItemView extends BaseCustomView<CancleQrcodeRecordItemViewBinding, CancleQrcodeRecordItemViewModel> {
    /**
     * Stored only by the two-argument constructor; no method shown reads it.
     */
    private String mModuleName;

    public CancleQrcodeRecordItemView(@NonNull Context context) {
        super(context);
    }

    public CancleQrcodeRecordItemView(@NonNull Context context, String moduleName) {
        super(context);
        mModuleName = moduleName;
    }

    public CancleQrcodeRecordItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CancleQrcodeRecordItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CancleQrcodeRecordItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onRootClick(View v) {

    }

    /**
     * Builds a one-element list from mealPicture and starts the activity returned by
     * ImageDetailActivity.getStartIntent with it. mealPicture is added even when null.
     */
    public void previewPic(View view) {
        ArrayList<String> showPicStock = new ArrayList<>();
        showPicStock.add(getViewModel().mealPicture);
        view.getContext().startActivity(ImageDetailActivity.getStartIntent(view.getContext(), showPicStock,0, ImageDetailActivity.TYPE_PREVIEW));
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.cancle_qrcode_record_item_view;
    }

    @Override
    protected void setDataToView(CancleQrcodeRecordItemViewModel data) {
        // TextUtils.isEmpty is true for both null and "", so after this the layout only ever sees
        // a string. Because the model is changed in place, other holders of the same object see ""
        // too.
        data.userName=TextUtils.isEmpty(data.userName)?"":data.userName;
        data.userMobile=TextUtils.isEmpty(data.userMobile)?"":data.userMobile;
        getDataBinding().setViewModel(data);
        // Without this call the layout has no reference to this view, and previewPic cannot be
        // wired to a click.
        getDataBinding().setItemView(this);
    }
}

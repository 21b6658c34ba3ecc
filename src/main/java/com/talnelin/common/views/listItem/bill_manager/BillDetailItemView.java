/*
 * Shows one reconciliation detail row bound to a BillDetailItemViewModel through data binding, and
 * opens a full-screen preview of the product's main image when the layout calls previewPic.
 * setDataToView gives the binding both the model and this view, so the layout can read the fields
 * and call back into the view.
 */
package com.talnelin.common.views.listItem.bill_manager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ff.imagezoomdrag.ImageDetailActivity;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.common.R;
import com.talnelin.common.databinding.BillDetailItemViewBinding;

import java.util.ArrayList;

public class BillDetailItemView extends BaseCustomView<BillDetailItemViewBinding,BillDetailItemViewModel> {

    private String mModuleName;

    public BillDetailItemView(@NonNull Context context) {
        super(context);
    }

    public BillDetailItemView(@NonNull Context context, String moduleName) {
        super(context);
        mModuleName = moduleName;
    }

    public BillDetailItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BillDetailItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BillDetailItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.bill_detail_item_view;
    }

    /**
     * Puts the single main image URL in a one-element list and starts the preview activity at
     * index 0, so the viewer shows exactly that picture.
     */
    public void previewPic(View view) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(this.getViewModel().spuMainImage);
        view.getContext().startActivity(ImageDetailActivity.getStartIntent(view.getContext(), urls, 0, ImageDetailActivity.TYPE_PREVIEW));
    }

    @Override
    protected void onRootClick(View v) {}

    @Override
    protected void setDataToView(BillDetailItemViewModel data) {
        // Both variables are set on every bind; the view reference is what lets the layout's click
        // handler reach previewPic.
        this.getDataBinding().setViewModel(data);
        this.getDataBinding().setDetailView(this);
    }

}

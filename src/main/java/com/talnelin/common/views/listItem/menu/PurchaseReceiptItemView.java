/*
 * Row for one purchase receipt line. It binds the model and this view to the layout. A root click
 * does nothing, and the stored module name is not read by the code here.
 */
package com.talnelin.common.views.listItem.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.common.R;
import com.talnelin.common.databinding.PurchaseReceiptItemViewBinding;

public class PurchaseReceiptItemView extends BaseCustomView<PurchaseReceiptItemViewBinding, PurchaseReceiptItemViewModel> {

    private String mModuleName;
    
    public PurchaseReceiptItemView(Context context) {
        super(context);
    }

    public PurchaseReceiptItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PurchaseReceiptItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PurchaseReceiptItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.purchase_receipt_item_view;
    }

    @Override
    protected void onRootClick(View v) {
        
    }

    public PurchaseReceiptItemView(Context context, String moduleName) {
        this(context);
        mModuleName = moduleName;
    }

    @Override
    protected void setDataToView(PurchaseReceiptItemViewModel data) {
        // This binding's variables are named itemViewModel and itemView, not viewModel and view as
        // in the other menu items.
        getDataBinding().setItemViewModel(data);
        getDataBinding().setItemView(this);
    }
}

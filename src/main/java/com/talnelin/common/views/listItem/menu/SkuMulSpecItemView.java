/*
 * Shows one spec option of a multi-spec item and binds only the model to the layout. A tap on an
 * unselected option marks it selected and posts its view model on the module-prefixed
 * "sku_mul_spec_click_item" channel. A tap on an already selected option does nothing.
 */
package com.talnelin.common.views.listItem.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.databinding.SkuMulSpecItemViewBinding;

/**
 * @Description sku多规格项
 */
public class SkuMulSpecItemView extends BaseCustomView<SkuMulSpecItemViewBinding, SkuMulSpecItemViewModel> {


    /**
     *  模组名称
     * */
    private String mModuleName;

    public SkuMulSpecItemView(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets mModuleName, which forms the bus channel name.
     */
    public SkuMulSpecItemView(Context context, String moduleName) {
        super(context);
        this.mModuleName = moduleName;
    }

    public SkuMulSpecItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkuMulSpecItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SkuMulSpecItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void setDataToView(SkuMulSpecItemViewModel viewModel) {
        getDataBinding().setModel(viewModel);
    }

    @Override
    protected void onRootClick(View view) {
        // This view never clears the flag, so once selected an option stops posting until
        // something else resets it.
        if (!getViewModel().isSelctFlag()) {
            getViewModel().setSelctFlag(true);
            LiveDataBus.getInstance().with(mModuleName + "sku_mul_spec_click_item", SkuMulSpecItemViewModel.class).postValue(getViewModel());
        }
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.sku_mul_spec_item_view;
    }
}

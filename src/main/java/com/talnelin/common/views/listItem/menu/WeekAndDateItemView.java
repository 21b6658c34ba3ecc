/*
 * Shows one week-and-date option, inflating sku_category_item_view and binding only the model. A
 * tap on an unselected option selects it and posts its view model on the module-prefixed
 * "week_and_date_click_item" channel. Tapping a selected option does nothing, and this view never
 * deselects one.
 */
package com.talnelin.common.views.listItem.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.databinding.SkuCategoryItemViewBinding;

/**
 * @Description 周和日期关联项
 */
public class WeekAndDateItemView extends BaseCustomView<SkuCategoryItemViewBinding, WeekAndDateItemViewModel> {

    /**
     * 模块名称
     * **/
    private String mModuleName;

    public WeekAndDateItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WeekAndDateItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WeekAndDateItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    public WeekAndDateItemView(Context context) {
        super(context);
    }

    /**
     * Only this constructor stores the module name used as the channel prefix.
     */
    public WeekAndDateItemView(Context context, String modelName) {
        super(context);
        this.mModuleName = modelName;
    }

    @Override
    protected void setDataToView(WeekAndDateItemViewModel viewModel) {
        getDataBinding().setModel(viewModel);
    }

    @Override
    protected void onRootClick(View view) {
        if (!getViewModel().isSelctFlag()) {
            // The flag is set before posting, so the receiver sees the option already selected.
            getViewModel().setSelctFlag(true);
            LiveDataBus.getInstance().with(mModuleName + "week_and_date_click_item", WeekAndDateItemViewModel.class).postValue(getViewModel());
        }
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.sku_category_item_view;
    }
}

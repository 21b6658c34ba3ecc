/*
 * A list item view that binds an AutoScrollItemViewModel through the auto_list_item layout. Before
 * binding, it rewrites the model's createTime into a month-day form unless the value already
 * contains 月. A tap on the root posts the bound model on a LiveDataBus channel keyed by the module
 * name given at construction.
 */
package com.talnelin.common.views.listItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.DateUtils;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.databinding.AutoListItemBinding;

public class AutoScrollItemView extends BaseCustomView<AutoListItemBinding, AutoScrollItemViewModel> {
    private String mCurrentModuleName;

    public AutoScrollItemView(Context context) {
        super(context);
    }

    @Override
    protected void onRootClick(View rootView) {
        // The key is the module name plus "_auto_scroll_item_click". Module "home" gives
        // "home_auto_scroll_item_click", and items built without a module name post to
        // "null_auto_scroll_item_click".
        LiveDataBus.getInstance().with(mCurrentModuleName+"_auto_scroll_item_click",AutoScrollItemViewModel.class).postValue(getViewModel());

    }

    @Override
    public boolean isNeedSetRootClick() {
        return true;
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.auto_list_item;
    }

    public AutoScrollItemView(Context context, String moduleName) {
        this(context);
        mCurrentModuleName=moduleName;
    }

    @Override
    protected void setDataToView(AutoScrollItemViewModel viewModel) {

        // The check makes the rewrite happen once per model: the reformatted value contains 月, so
        // a later rebind skips it. createTime must not be null here, and the model itself is
        // changed in place.
        if (!viewModel.createTime.contains("月")){//如果时间不包含月份，那么在数据中就格式化一次
            viewModel.createTime = DateUtils.reformatDate(viewModel.createTime,"MM月dd日");
        }

        getDataBinding().setViewModel(viewModel);
    }

    public AutoScrollItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoScrollItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AutoScrollItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}

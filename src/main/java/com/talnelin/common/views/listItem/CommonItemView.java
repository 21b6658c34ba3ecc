/*
 * Shows a CommonItemViewModel through the common_item_view layout. setViewLayoutId names the
 * layout, and setDataToView passes each model to the binding's itemModel variable.
 */
package com.talnelin.common.views.listItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.common.R;
import com.talnelin.common.databinding.CommonItemViewBinding;

/**
 * 左标题 右内容的ListItem. A row click does nothing.
 */
public class CommonItemView extends BaseCustomView<CommonItemViewBinding, CommonItemViewModel> {

    public CommonItemView(Context context) {
        super(context);
    }

    public CommonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.common_item_view;
    }

    @Override
    protected void setDataToView(CommonItemViewModel itemViewModel) {
        // The model is handed to the binding as is; the binding's layout decides what is shown.
        getDataBinding().setItemModel(itemViewModel);
    }

    @Override
    protected void onRootClick(View rootView) {

    }
}

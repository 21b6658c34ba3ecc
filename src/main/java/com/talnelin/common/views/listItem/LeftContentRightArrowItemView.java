/*
 * A list row that binds a LeftContentRightArrowItemViewModel through the
 * left_content_right_arrow_item layout. Tapping its root posts the bound model on a LiveDataBus
 * channel derived from the module name.
 */
package com.talnelin.common.views.listItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.databinding.LeftContentRightArrowItemBinding;

/**
 * 左边头像右边向右箭头的ListItam
 */
public class LeftContentRightArrowItemView extends BaseCustomView<LeftContentRightArrowItemBinding,LeftContentRightArrowItemViewModel> {

    private String moduleName;

    public LeftContentRightArrowItemView(Context context) {
        super(context);
    }

    @Override
    protected void onRootClick(View rootView) {
        // The key is the module name, a space, then "left_content_right_arrow_click", so module
        // "mine" gives "mine left_content_right_arrow_click". Listeners must use the same string,
        // and rows built without a module name post to "null left_content_right_arrow_click".
        LiveDataBus.getInstance().with(moduleName+ " left_content_right_arrow_click",LeftContentRightArrowItemViewModel.class).postValue(getViewModel());

    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.left_content_right_arrow_item;
    }

    public LeftContentRightArrowItemView(Context context,String moduleName) {
        super(context);
        this.moduleName = moduleName;
    }

    @Override
    protected void setDataToView(LeftContentRightArrowItemViewModel itemViewModel) {
            getDataBinding().setViewModel(itemViewModel);
    }

    public LeftContentRightArrowItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * A list row that binds a SingleOptionItemViewModel through the single_option_item_view layout.
 * Tapping the root posts the bound model on a LiveDataBus channel named from the module name
 * passed in as metalFlag.
 */
package com.talnelin.common.views.listItem;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.databinding.SingleOptionItemViewBinding;

public class SingleOptionItemView extends BaseCustomView<SingleOptionItemViewBinding, SingleOptionItemViewModel> {

    private String mModuleName;

    public SingleOptionItemView(Context context) {
        super(context);
    }

    @Override
    protected void onRootClick(View rootView) {
        // The key is mModuleName, a space, then "single_option_item_click". A row built with
        // metalFlag "spec" posts to "spec single_option_item_click", and rows built without one
        // post to "null single_option_item_click".
        LiveDataBus.getInstance().with(mModuleName+ " single_option_item_click",SingleOptionItemViewModel.class).postValue(getViewModel());

    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.single_option_item_view;
    }

    public SingleOptionItemView(Context context, String metalFlag) {
        super(context);
        mModuleName = metalFlag;
    }

    @Override
    protected void setDataToView(SingleOptionItemViewModel singleOptionItemViewModel) {
        getDataBinding().setViewModel(singleOptionItemViewModel);
    }

    public SingleOptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * List item for a meal type. It binds the model and this view. A click selects the item and, on
 * that first selection only, posts it on the bus key module name plus "meal_type_item_click".
 * mModuleName comes only from the (Context, String) constructor.
 */
package com.talnelin.common.views.listItem.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.databinding.MealTypeItemViewBinding;

public class MealTypeItemView extends BaseCustomView<MealTypeItemViewBinding, MealTypeItemViewModel> {

    private String mModuleName;
    
    public MealTypeItemView(Context context) {
        super(context);
    }

    public MealTypeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MealTypeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MealTypeItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.meal_type_item_view;
    }

    @Override
    protected void onRootClick(View v) {
        // Only the unselected-to-selected change posts. Repeated clicks on a selected item do
        // nothing, and nothing here clears the flag.
        if(!getViewModel().isSelctFlag()){
            getViewModel().setSelctFlag(true);
            LiveDataBus.getInstance().with(mModuleName + "meal_type_item_click", MealTypeItemViewModel.class).postValue(getViewModel());
        }
    }

    public MealTypeItemView(Context context, String moduleName) {
        this(context);
        mModuleName = moduleName;
    }

    @Override
    protected void setDataToView(MealTypeItemViewModel data) {
        getDataBinding().setViewModel(data);
        getDataBinding().setView(this);
    }
}

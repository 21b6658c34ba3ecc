/*
 * List item for a dish type. It binds the model and this view to the layout. A click selects the
 * item and, on that first selection only, posts the model on a bus channel named from the module
 * name plus "dish_type_item_click". mModuleName is set only by the (Context, String) constructor.
 */
package com.talnelin.common.views.listItem.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.databinding.DishTypeItemViewBinding;

public class DishTypeItemView extends BaseCustomView<DishTypeItemViewBinding, DishTypeItemViewModel> {

    /**
     * Prefix for the bus key; null unless the (Context, String) constructor was used.
     */
    private String mModuleName;
    
    public DishTypeItemView(Context context) {
        super(context);
    }

    public DishTypeItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DishTypeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DishTypeItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.dish_type_item_view;
    }

    @Override
    protected void onRootClick(View v) {
        // Only an unselected item reacts. A click on an already selected item posts nothing, and
        // this view never clears the flag itself.
        if(!getViewModel().isSelctFlag()){
            getViewModel().setSelctFlag(true);
            LiveDataBus.getInstance().with(mModuleName + "dish_type_item_click", DishTypeItemViewModel.class).postValue(getViewModel());
        }
    }

    public DishTypeItemView(Context context, String moduleName) {
        this(context);
        mModuleName = moduleName;
    }

    @Override
    protected void setDataToView(DishTypeItemViewModel data) {
        getDataBinding().setViewModel(data);
        getDataBinding().setView(this);
    }
}

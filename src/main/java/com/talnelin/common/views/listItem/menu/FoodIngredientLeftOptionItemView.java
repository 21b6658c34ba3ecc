/*
 * Left-side option in an ingredient filter list. A click selects the option and, on that first
 * selection only, posts the model under module name plus "food_ingredient_left_option_item_click".
 * Binding just passes the model to the layout.
 */
package com.talnelin.common.views.listItem.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.databinding.FoodIngredientLeftOptionItemViewBinding;

public class FoodIngredientLeftOptionItemView extends BaseCustomView<FoodIngredientLeftOptionItemViewBinding, FoodIngredientLeftOptionItemViewModel> {

    private String mModuleName;
    public FoodIngredientLeftOptionItemView(Context context) {
        super(context);
    }

    public FoodIngredientLeftOptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.food_ingredient_left_option_item_view;
    }

    @Override
    protected void onRootClick(View v) {
        // Already selected options ignore clicks; this view never deselects, so any clearing of
        // the flag must happen elsewhere.
        if(!getViewModel().isSelctFlag()){
            getViewModel().setSelctFlag(true);
            LiveDataBus.getInstance().with(mModuleName + "food_ingredient_left_option_item_click", 
                    FoodIngredientLeftOptionItemViewModel.class).postValue(getViewModel());
        }
    }

    /**
     * mModuleName is null unless this constructor is used, which makes the bus key start with
     * "null".
     */
    public FoodIngredientLeftOptionItemView(Context context, String moduleName) {
        super(context);
        mModuleName = moduleName;
    }

    @Override
    protected void setDataToView(FoodIngredientLeftOptionItemViewModel data) {
        getDataBinding().setViewModel(data);
    }
}

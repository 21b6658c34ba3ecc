/*
 * Shows one ingredient row. Before binding, it fills an empty name with "--" and an empty amount
 * with "0", writing these into the model itself.
 */
package com.talnelin.common.views.listItem.menu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.common.R;
import com.talnelin.common.databinding.FoodIngredientItemViewBinding;

/**
 * 食材需求
 */

public class FoodIngredientItemView extends BaseCustomView<FoodIngredientItemViewBinding, FoodIngredientItemViewModel> {

    private String mModuleName;
    
    public FoodIngredientItemView(Context context) {
        super(context);
    }

    public FoodIngredientItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.food_ingredient_item_view;
    }

    @Override
    protected void onRootClick(View v) {
        
    }

    /**
     * Calls super directly, not this(context), and stores the module name.
     */
    public FoodIngredientItemView(Context context, String moduleNameStr) {
        super(context);
        mModuleName = moduleNameStr;
    }

    @Override
    protected void setDataToView(FoodIngredientItemViewModel data) {
        // These placeholders persist in the shared model, so later readers of goodsName or
        // dishUseNum see "--" or "0", not the empty value.
        if(TextUtils.isEmpty(data.goodsName)) data.goodsName = "--";
        if(TextUtils.isEmpty(data.dishUseNum)) data.dishUseNum = "0";
        getDataBinding().setViewModel(data);
    }
}

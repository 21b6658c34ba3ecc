/*
 * Binds one purchasable ingredient row and passes both the view model and this view to the
 * binding, so the layout can call add, subtract, clickItemView and previewPic. setDataToView fills
 * in the display name and a default quantity first. The quantity stays a string in the view model
 * and changes by one per tap. A row tap flips the check flag and posts the view model on a bus
 * channel named by the module name.
 */
package com.talnelin.common.views.listItem.menu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ff.imagezoomdrag.ImageDetailActivity;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.databinding.SelectFoodIngredientItemViewBinding;

import java.util.ArrayList;

/**
 * @Description 采购已选定可选的品项项
 */
public class SelectFoodIngredientItemView extends BaseCustomView<SelectFoodIngredientItemViewBinding, SelectFoodIngredientItemViewModel> {

    /**
     *  模组名称
     * */
    private String mModuleName;

    public SelectFoodIngredientItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectFoodIngredientItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SelectFoodIngredientItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SelectFoodIngredientItemView(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets mModuleName, which prefixes the bus channel name used on clicks.
     */
    public SelectFoodIngredientItemView(Context context, String moduleName) {
        this(context);
        this.mModuleName = moduleName;
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.select_food_ingredient_item_view;
    }

    @Override
    protected void setDataToView(SelectFoodIngredientItemViewModel viewModel) {
        // The display name falls back from skuName to goodsName to spuAlias and is written into
        // goodsName; for example, an empty skuName with goodsName "Rice" keeps "Rice", while
        // skuName "Rice 5kg" replaces it.
        viewModel.goodsName = TextUtils.isEmpty(viewModel.skuName)? (TextUtils.isEmpty(viewModel.goodsName) ? viewModel.spuAlias : viewModel.goodsName) : viewModel.skuName;
        // A missing quantity shows as "0"; it is set on the field directly, which is enough
        // because the binding is attached just after.
        viewModel.purchaseNum = TextUtils.isEmpty(viewModel.purchaseNum)? "0" : viewModel.purchaseNum;
        getDataBinding().setViewModel(viewModel);
        getDataBinding().setItemView(this);
    }

    @Override
    protected void onRootClick(View view) {
        // The flag is flipped before posting so the receiver reads the new state.
        getViewModel().setSubCheck(!getViewModel().isSubCheck());
        LiveDataBus.getInstance().with(mModuleName + "selected_food_ingredient_item_view_click", SelectFoodIngredientItemViewModel.class)
                .postValue(getViewModel());
    }

    public void add(View view){
        // An empty or null quantity counts as 0; non-numeric text makes parseInt throw.
        int purchanseNumInt = Integer.parseInt(TextUtils.isEmpty(getViewModel().getPurchaseNum())? "0" : getViewModel().getPurchaseNum());
        // The addition runs before the string join, so "3" becomes "4", not "31".
        getViewModel().setPurchaseNum(purchanseNumInt + 1 + "");
    }

    public void subtract(View view){
        int purchanseNumInt = Integer.parseInt(TextUtils.isEmpty(getViewModel().getPurchaseNum())? "0" : getViewModel().getPurchaseNum());
        // Stops at zero: "1" becomes "0", and "0" stays unchanged.
        if (purchanseNumInt == 0) {
            return;
        }
        getViewModel().setPurchaseNum(purchanseNumInt - 1 + "");
    }

    public void clickItemView(View view){
        getViewModel().setSubCheck(!getViewModel().isSubCheck());
        LiveDataBus.getInstance().with(mModuleName + "selected_food_ingredient_item_view_click", SelectFoodIngredientItemViewModel.class)
                .postValue(getViewModel());
    }

    /**
     * 图片预览 */
    public void previewPic(View view) {
        // The preview opens with a one-image list holding mainPicture, starting at index 0.
        ArrayList<String> urlList = new ArrayList<>();
        urlList.add(getViewModel().mainPicture);
        view.getContext().startActivity(ImageDetailActivity
                .getStartIntent(view.getContext()
                        , urlList
                        , 0
                        , ImageDetailActivity.TYPE_PREVIEW));
    }
}

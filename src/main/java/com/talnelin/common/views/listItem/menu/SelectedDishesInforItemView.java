/*
 * Binds one selected-dish row and gives the layout both the view model and this view, so its
 * buttons can call clickCopy and clickRevoke. Each button posts the row's view model on its own
 * LiveDataBus channel, named by the module name plus "click_copy" or "click_revoke". The copy or
 * revoke itself is left to whoever listens in that module. A tap on the row itself does nothing.
 */
package com.talnelin.common.views.listItem.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.databinding.SelectDishesInforItemViewBinding;

/**
 * @Description 已选菜肴信息项
 */
public class SelectedDishesInforItemView extends BaseCustomView<SelectDishesInforItemViewBinding, SelectedDishesInforItemViewModel> {

    /**
     *  模组名称
     * */
    private String mModuleName;

    public SelectedDishesInforItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectedDishesInforItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SelectedDishesInforItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public SelectedDishesInforItemView(Context context) {
        super(context);
    }

    /**
     * Only this constructor sets mModuleName; the other constructors leave the channel prefix
     * unset.
     */
    public SelectedDishesInforItemView(Context context, String moduleName) {
        this(context);
        this.mModuleName = moduleName;
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.select_dishes_infor_item_view;
    }

    @Override
    protected void setDataToView(SelectedDishesInforItemViewModel viewModel) {
        getDataBinding().setViewModel(viewModel);
        getDataBinding().setItemView(this);
    }

    @Override
    protected void onRootClick(View view) {
    }


    /**
     * 点击复制该菜肴信息 */
    public void clickCopy(View view){
        // The posted object is the bound view model itself, so listeners can identify the row by
        // it.
        LiveDataBus.getInstance().with(mModuleName + "click_copy", SelectedDishesInforItemViewModel.class)
                .postValue(getViewModel());
    }

    /**
     * 点击撤销该菜肴信息 */
    public void clickRevoke(View view){
        LiveDataBus.getInstance().with(mModuleName + "click_revoke", SelectedDishesInforItemViewModel.class)
                .postValue(getViewModel());
    }
}

/*
 * One row of SKU search results. It binds its model, opens the main picture in the image preview
 * activity, and toggles a check mark that it posts on LiveDataBus so the host screen can track the
 * selection. A null or empty stocksQuantity is replaced with "0.00" on the model before binding.
 */
package com.talnelin.common.views.listItem.stock;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ff.imagezoomdrag.ImageDetailActivity;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.databinding.SearchSkuViewItemBinding;

import java.util.ArrayList;

public class SearchSkuInforItemView extends BaseCustomView<SearchSkuViewItemBinding, SearchSkuInforItemViewModel> {

    /**
     * Prefix of the "check_box_status" key; it is joined with no separator, so observers must
     * build the key the same way.
     */
    private String mModuleName;

    public SearchSkuInforItemView(@NonNull Context context) {
        super(context);
    }

    public SearchSkuInforItemView(@NonNull Context context, String moduleName) {
        super(context);
        this.mModuleName=moduleName;
    }

    public SearchSkuInforItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchSkuInforItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SearchSkuInforItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onRootClick(View v) {

    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.search_sku_view_item;
    }

    @Override
    protected void setDataToView(SearchSkuInforItemViewModel data) {
        if(TextUtils.isEmpty(data.stocksQuantity)){//判断库存是否为空，为空显示0
            data.stocksQuantity = "0.00";
        }
        getDataBinding().setViewModel(data);
        // Exposes previewPic, clickMask and onCheckClick to the layout as click handlers.
        getDataBinding().setItemView(this);
    }

    public void previewPic(View view) {
        ArrayList<String> showPicStock = new ArrayList<>();
        // mainPicture is added even when it is null, and the preview starts at index 0.
        showPicStock.add(getViewModel().mainPicture);
        view.getContext().startActivity(ImageDetailActivity.getStartIntent(view.getContext(), showPicStock,0, ImageDetailActivity.TYPE_PREVIEW));
    }

    public void clickMask(View view){

    }


    public void onCheckClick(View view) {
        // The check state is flipped before posting, so observers read the new value from the same
        // model object the row shows.
        getViewModel().setSubCheck(!getViewModel().isSubCheck());
        LiveDataBus.get().with(mModuleName+ "check_box_status", SearchSkuInforItemViewModel.class)
                .postValue(getViewModel());
    }


}

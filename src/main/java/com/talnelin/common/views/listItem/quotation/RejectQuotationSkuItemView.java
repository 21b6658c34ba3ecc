/*
 * A list-item row for one SKU of a rejected quotation. On each bind, setDataToView copies
 * quotationGoodsId into the model's id and then hands both the model and this view to the
 * data-binding layout, so the layout's click handlers can call previewPic and onDel. previewPic
 * opens a full-screen image preview of the row's main picture. onDel publishes the bound model on
 * a LiveDataBus channel named after the module, where any observer of that channel receives it.
 */
package com.talnelin.common.views.listItem.quotation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ff.imagezoomdrag.ImageDetailActivity;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.databinding.RejectQuotationSkuItemViewBinding;

import java.util.ArrayList;

public class RejectQuotationSkuItemView extends BaseCustomView<RejectQuotationSkuItemViewBinding, RejectQuotationSkuItemViewModel> {
    /**
     * Prefix of the bus channel name. Only the (Context, String) constructor sets it, so with the
     * other constructors it stays null and string concatenation puts the text null in front of the
     * key.
     */
    private String mModuleName;

    public RejectQuotationSkuItemView(Context context) {
        super(context);
    }

    public RejectQuotationSkuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RejectQuotationSkuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RejectQuotationSkuItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public RejectQuotationSkuItemView(Context context, String moduleName) {
        super(context);
        this.mModuleName = moduleName;
    }

    public void previewPic(View view) {
        // The list holds only mainPicture and the preview opens at index 0, so it shows just this
        // row's main picture.
        ArrayList<String> datas = new ArrayList<>();
        datas.add(getViewModel().mainPicture);
        view.getContext().startActivity(ImageDetailActivity.getStartIntent(view.getContext(), datas, 0, ImageDetailActivity.TYPE_PREVIEW));
    }

    /**
     * Posts this item's view model on mModuleName + "left_scroll_del" when the slid-out 删除 button
     * is tapped.
     */
    public void onDel(View view) {
        LiveDataBus.getInstance().with(mModuleName + "left_scroll_del",
                RejectQuotationSkuItemViewModel.class).postValue(getViewModel());
    }

    @Override
    protected void onRootClick(View view) {

    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.reject_quotation_sku_item_view;
    }

    @Override
    protected void setDataToView(RejectQuotationSkuItemViewModel viewModel) {
        // Overwrites id with quotationGoodsId on every bind, so id matches the goods line whatever
        // it held before.
        viewModel.id = viewModel.quotationGoodsId;
        getDataBinding().setViewModel(viewModel);
        getDataBinding().setItemView(this);
    }
}

/*
 * Builds the label of one item-error line: the goods name with the spec appended in parentheses.
 * The label is written back into goodsName before the model is handed to the binding. There is no
 * click handling.
 */
package com.talnelin.common.views.listItem.menu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.common.R;
import com.talnelin.common.databinding.SkuErrorNoteItemViewBinding;

/**
 * @Description 品项错误提示单条视图项
 */
public class SkuErrorNoteItemView extends BaseCustomView<SkuErrorNoteItemViewBinding, SkuErrorNoteItemViewModel> {

    /**
     *  模组名称
     * */
    private String moduleName;

    public SkuErrorNoteItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkuErrorNoteItemView(Context context) {
        super(context);
    }

    public SkuErrorNoteItemView(Context context, String moduleName) {
        super(context);
        this.moduleName = moduleName;
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.sku_error_note_item_view;
    }

    @Override
    protected void setDataToView(SkuErrorNoteItemViewModel viewModel) {
        // For example, goodsName "Rice" and specStr "5kg" give "Rice(5kg)"; an empty spec leaves
        // "Rice".
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(viewModel.goodsName)) {
            builder.append(viewModel.goodsName);
        }

        // The spec is appended only after a non-empty name, so an empty goodsName with specStr
        // "5kg" ends up as an empty string rather than "(5kg)".
        if (!TextUtils.isEmpty(viewModel.specStr) && !TextUtils.isEmpty(builder.toString()) && !builder.toString().endsWith("(" + viewModel.specStr + ")")) {
            builder.append("(" + viewModel.specStr + ")");
        }
        // Overwrites goodsName; a name already ending in the spec is kept as is on a rebind.
        viewModel.goodsName = builder.toString();
        getDataBinding().setModel(viewModel);
    }

    @Override
    protected void onRootClick(View view) {

    }
}

/*
 * Shows one quoted SKU row with a display name built from the goods name and its alias. It can
 * also preview the goods picture.
 */
package com.talnelin.common.views.listItem.quotation;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ff.imagezoomdrag.ImageDetailActivity;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.common.R;
import com.talnelin.common.databinding.QuotationCategorySkuItemViewBinding;

import java.util.ArrayList;

public class QuotationCategorySkuItemView extends BaseCustomView<QuotationCategorySkuItemViewBinding, QuotationCategorySkuItemViewModel> {

	private String mModuleName;

	public QuotationCategorySkuItemView(Context context) {
		super(context);
	}

	public QuotationCategorySkuItemView(Context context, String moduleName) {
		super(context);
		mModuleName = moduleName;
	}

	public QuotationCategorySkuItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public QuotationCategorySkuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public QuotationCategorySkuItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected int setViewLayoutId() {
		return R.layout.quotation_category_sku_item_view;
	}

	@Override
	protected void setDataToView(QuotationCategorySkuItemViewModel viewModel) {
		// Builds name plus alias in full-width brackets, e.g. "Apple" and "Red" give "Apple（Red）";
		// an empty name gives just "（Red）".
		StringBuilder stringBuilder = new StringBuilder();
		if (!TextUtils.isEmpty(viewModel.goodsName)) {
			stringBuilder.append(viewModel.goodsName);
		}
		// The result is written back into goodsName, so this endsWith check stops a rebind from
		// adding the alias a second time.
		if (!TextUtils.isEmpty(viewModel.goodsNameAlias) && !stringBuilder.toString().endsWith("（" + viewModel.goodsNameAlias + "）")) {
			stringBuilder.append("（" + viewModel.goodsNameAlias + "）");
		}
		viewModel.goodsName = stringBuilder.toString();
		getDataBinding().setItemViewModel(viewModel);
		getDataBinding().setItemView(this);
	}

	@Override
	protected void onRootClick(View view) {

	}

	/**
	 * 预览图片
	 *
	 */
	public void previewPic(View view) {
		// A one-item list opened at index 0 previews only goodsPicture.
		ArrayList<String> picList = new ArrayList<>();
		picList.add(getViewModel().goodsPicture);
		view.getContext().startActivity(ImageDetailActivity.getStartIntent(view.getContext(), picList, 0, ImageDetailActivity.TYPE_PREVIEW));
	}
}

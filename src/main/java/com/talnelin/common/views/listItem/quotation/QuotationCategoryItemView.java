/*
 * Renders a quotation category with a nested vertical list of its SKU items. Each bind creates a
 * fresh RecyclerViewAdapter for the module name and flags the last goods item with isLastFlag. It
 * then hands the list to the adapter. The list is hidden when goodsList is null or empty.
 */
package com.talnelin.common.views.listItem.quotation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.common.R;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.databinding.QuotationCategoryItemViewBinding;

public class QuotationCategoryItemView extends BaseCustomView<QuotationCategoryItemViewBinding, QuotationCategoryItemViewModel> {

	private String mModuleName;

	/**
	 * Set only by the one-argument constructor; binding uses getContext() instead.
	 */
	private Context mContext;
	private RecyclerViewAdapter mAdapter;

	public QuotationCategoryItemView(Context context) {
		super(context);
		mContext = context;
	}

	public QuotationCategoryItemView(Context context, String moduleName) {
		super(context);
		mModuleName = moduleName;
	}

	public QuotationCategoryItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public QuotationCategoryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public QuotationCategoryItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected int setViewLayoutId() {
		return R.layout.quotation_category_item_view;
	}

	@Override
	protected void setDataToView(QuotationCategoryItemViewModel viewModel) {
		getDataBinding().setItemViewModel(viewModel);
		getDataBinding().setItemView(this);

		getDataBinding().setItemViewModel(viewModel);
		if (viewModel.goodsList != null && viewModel.goodsList.size() > 0) {
			// A new adapter per bind means rows from a previously bound category are not carried
			// over.
			mAdapter = new RecyclerViewAdapter(mModuleName);
			getDataBinding().itemsRecyclerView.setVisibility(VISIBLE);
			// setHasFixedSize(false) because the nested list's size follows its item count.
			getDataBinding().itemsRecyclerView.setHasFixedSize(false);
			getDataBinding().itemsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
			getDataBinding().itemsRecyclerView.setAdapter(mAdapter);
			// 标记最后一项
			viewModel.goodsList.get(viewModel.goodsList.size() - 1).isLastFlag = true;
			mAdapter.setItems(viewModel.goodsList);
		} else {
			// GONE rather than INVISIBLE, so an empty category takes no space.
			getDataBinding().itemsRecyclerView.setVisibility(GONE);
		}
	}

	@Override
	protected void onRootClick(View view) {

	}
}

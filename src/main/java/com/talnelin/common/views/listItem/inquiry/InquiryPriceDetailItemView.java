/*
 * Binds one goods category. It attaches the category view model to the layout and fills a vertical
 * list with that category's SKU rows, or hides the list when there are none. On each bind that has
 * rows it creates a new adapter and flags the last SKU row through isLastFlag before handing the
 * list over.
 */
package com.talnelin.common.views.listItem.inquiry;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.common.R;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.databinding.InquiryPriceDetailItemViewBinding;

import java.util.List;

/**
 * ---------------Description---------------
 * <p><b>自定义View</b>:InquiryPriceDetailItemView
 */
public class InquiryPriceDetailItemView extends BaseCustomView<InquiryPriceDetailItemViewBinding, InquiryPriceDetailItemViewModel> {

    private Context mContext;
    private String mModuleName;
    private RecyclerViewAdapter mAdapter;
    @Override
    protected void onRootClick(View v) {

    }

    /**
     * Only this constructor sets mModuleName, which is later passed to the adapter; the other
     * constructors leave it null.
     */
    public InquiryPriceDetailItemView(Context context, String moduleName) {
        super(context);
        this.mModuleName = moduleName;
    }

    public InquiryPriceDetailItemView(Context context) {
        super(context);
        this.mContext = context;
    }

    public InquiryPriceDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InquiryPriceDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InquiryPriceDetailItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.inquiry_price_detail_item_view;
    }

    @Override
    protected void setDataToView(InquiryPriceDetailItemViewModel viewModel) {

        //设置视图模型 与自定义View相关联
        getDataBinding().setViewModel(viewModel);
        getDataBinding().setView(this);
        //设置视图与视图模型关联
        getDataBinding().setViewModel(viewModel);

        //接收到的数据列表
        List<InquiryPriceCategorySkuItemViewModel> goodsList=viewModel.goodsList;

        // A null list and an empty list both hide the list; no new adapter is created in either
        // case.
        if(goodsList!=null&&goodsList.size()>0){
            getDataBinding().listView.setVisibility(VISIBLE);
            //设置适配器的信息
            mAdapter = new RecyclerViewAdapter<>(  mModuleName);
            getDataBinding().listView.setHasFixedSize(false);
            getDataBinding().listView.setLayoutManager(new LinearLayoutManager(getContext()));
            getDataBinding().listView.setAdapter(mAdapter);
            //标记最后一项
            viewModel.goodsList.get(viewModel.goodsList.size()-1).isLastFlag=true;
            mAdapter.setItems(viewModel.goodsList);
        }else{
            getDataBinding().listView.setVisibility(GONE);
        }

    }

}

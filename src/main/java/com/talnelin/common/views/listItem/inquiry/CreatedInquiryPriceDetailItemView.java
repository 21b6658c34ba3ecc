/*
 * Binds one already-created inquiry detail row. setDataToView fills blank text fields with empty
 * strings, builds a display name, then hands the view model and this view to the data binding. It
 * also fills two nested lists from the view model: a vertical list of inquiry records, and a
 * horizontal strip of picture items built from the picture URLs. Click handlers wired through the
 * binding toggle the expand flag, open a full-screen preview of the goods picture, or post the
 * view model on the shared bus under a key prefixed by the module name.
 */
package com.talnelin.common.views.listItem.inquiry;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ff.imagezoomdrag.ImageDetailActivity;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.databinding.CreateInquiryPriceItemViewBinding;
import com.talnelin.common.views.listItem.pic.TakePicViewModel;

import java.util.ArrayList;

/**
 * 已创建的询价单详情item
 */
public class CreatedInquiryPriceDetailItemView extends BaseCustomView<CreateInquiryPriceItemViewBinding, CreatedInquiryPriceDetailItemViewModel> {
    /**
     * Used as the bus key prefix and passed to both nested adapters. Only the two-argument
     * constructor sets it, so the other constructors leave it null.
     */
    private String mModuleName;
    private Context mContext;
    private RecyclerViewAdapter mAdapter;
    /**
     * Rebuilt on every bind together with mPicList, so pictures from an earlier bind are not kept.
     */
    private RecyclerViewAdapter<TakePicViewModel> mPicAdapter;
    private ArrayList<TakePicViewModel> mPicList = new ArrayList<>();


    public CreatedInquiryPriceDetailItemView(Context context, String moduleName) {
        this(context);
        mModuleName = moduleName;
    }

    public CreatedInquiryPriceDetailItemView(Context context) {
        super(context);
        mContext = context;
    }

    public CreatedInquiryPriceDetailItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CreatedInquiryPriceDetailItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CreatedInquiryPriceDetailItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    @Override
    protected int setViewLayoutId() {
        return R.layout.create_inquiry_price_item_view;
    }

    @Override
    protected void onRootClick(View v) {

    }

    public void onDel(View view) {
        // Only posts this row's view model under the module name plus "left_scroll_del"; whoever
        // observes that key decides what happens to the row.
        LiveDataBus.get().with(mModuleName + "left_scroll_del", WaitInquiryItemViewModel.class).postValue(getViewModel());
    }

    public void openOrshow(View view) {
        // The flag is flipped through setOpenFlag, which notifies the binding so the layout can
        // react.
        getViewModel().setOpenFlag(!getViewModel().isOpenFlag());
    }

    public void previewPic(View view){
        ArrayList<String> dataList = new ArrayList<>();
        // The preview always opens a single image, the goods picture, at index 0.
        dataList.add(getViewModel().goodsPicture);
        view.getContext().startActivity(ImageDetailActivity.getStartIntent(view.getContext(), dataList,0, ImageDetailActivity.TYPE_PREVIEW));
    }

    @Override
    protected void setDataToView(CreatedInquiryPriceDetailItemViewModel viewModel) {
        // An empty goodsName falls back to the alias. Every text field ends up non-null, so the
        // binding and the concatenation below never see null.
        viewModel.goodsName = TextUtils.isEmpty(viewModel.goodsName) ?
                (TextUtils.isEmpty(viewModel.goodsNameAlias) ? "" : viewModel.goodsNameAlias) : viewModel.goodsName;
        viewModel.goodsNameAlias = TextUtils.isEmpty(viewModel.goodsNameAlias) ? "" : viewModel.goodsNameAlias;
        viewModel.skuName = TextUtils.isEmpty(viewModel.skuName) ? "" : viewModel.skuName;
        viewModel.specName = TextUtils.isEmpty(viewModel.specName) ? "" : viewModel.specName;
        viewModel.specValue = TextUtils.isEmpty(viewModel.specValue) ? "" : viewModel.specValue;
        viewModel.saleAmountStr = TextUtils.isEmpty(viewModel.saleAmountStr) ? "" : viewModel.saleAmountStr;

        StringBuilder builder = new StringBuilder();
        // goodsNameStr becomes the name plus the alias in parentheses, e.g. "Rice" and "Long" give
        // "Rice(Long)". With an empty name it is left as it was.
        if (!TextUtils.isEmpty(viewModel.goodsName)) {
            builder.append(viewModel.goodsName);
            if (!TextUtils.isEmpty(viewModel.goodsNameAlias)) {
                builder.append("(" + viewModel.goodsNameAlias + ")");
            }
            viewModel.goodsNameStr = builder.toString();
        }
        getDataBinding().setViewModel(viewModel);
        getDataBinding().setItemView(this);
        ArrayList<InquiryRecordInforItemViewModel> inquiryDtoList = viewModel.inquiryDtoList;
        // With records, a fresh adapter and a vertical layout manager are attached on each bind;
        // with none, the list is hidden instead.
        if(inquiryDtoList !=null && inquiryDtoList.size()>0){
            mAdapter = new RecyclerViewAdapter(mModuleName);
            getDataBinding().detailListView.setHasFixedSize(false);
            getDataBinding().detailListView.setLayoutManager(new LinearLayoutManager(getContext()));
            getDataBinding().detailListView.setAdapter(mAdapter);
            mAdapter.setItems(viewModel.inquiryDtoList);
        }else{
            getDataBinding().detailListView.setVisibility(GONE);
        }
        // The picture adapter is attached even when there are no pictures, which leaves the strip
        // empty.
        mPicAdapter = new RecyclerViewAdapter(mModuleName);
        mPicList = new ArrayList<>();
        getDataBinding().piclistview.setHasFixedSize(false);
        getDataBinding().piclistview.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        getDataBinding().piclistview.setAdapter(mPicAdapter);
        ArrayList<String> inquiryPictureList = viewModel.inquiryPictureList;
        if(inquiryPictureList !=null && inquiryPictureList.size()>0){
            int i = 0;
            // Each URL becomes an item with no delete button that can be previewed, holding its
            // position i and sharing the whole URL list.
            for (String picUrl : viewModel.inquiryPictureList) {
                TakePicViewModel picViewModel = new TakePicViewModel();
                picViewModel.selectIndex = i;
                picViewModel.showDelFlag = false;
                picViewModel.isCanPreviewPicFlag = true;
                picViewModel.allPicUrlList = viewModel.inquiryPictureList;
                picViewModel.setPictureUrl(picUrl);
                mPicList.add(picViewModel);
                i++;
            }
            mPicAdapter.setItems(mPicList);
        }
    }
}

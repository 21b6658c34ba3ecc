/*
 * Binds one inquired SKU row. It builds the display name from goodsName and goodsNameAlias, fills
 * a vertical list of inquiry records and a horizontal strip of inquiry photos, and exposes click
 * handlers for the layout. setDataToView does all of this on each bind and creates new adapters
 * each time, so the only thing carried over between binds is the goodsName it writes back into the
 * view model. The expand state lives in the view model's open flag, which openOrshow toggles and
 * which the layout observes.
 */
package com.talnelin.common.views.listItem.inquiry;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ff.imagezoomdrag.ImageDetailActivity;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.common.R;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.databinding.InquiryPriceCategorySkuItemViewBinding;
import com.talnelin.common.views.listItem.pic.TakePicViewModel;

import java.util.ArrayList;

/**
 * ---------------Description---------------
 * <p><b>自定义View</b>:InquiryPriceCategorySkuItemView
 */
public class InquiryPriceCategorySkuItemView extends BaseCustomView<InquiryPriceCategorySkuItemViewBinding, InquiryPriceCategorySkuItemViewModel> {

    /**
     * Passed to every RecyclerViewAdapter this view creates; it stays null unless the two-argument
     * constructor was used.
     */
    private String mModuleName;
    private RecyclerViewAdapter mAdapter;//询价记录表
    private RecyclerViewAdapter<TakePicViewModel> mPicAdapter;
    /**
     * Replaced on each bind; it holds one TakePicViewModel per photo URL.
     */
    private ArrayList<TakePicViewModel> mPicList=new ArrayList<>();

    @Override
    protected void onRootClick(View v) {

    }
    /**
     * Inverts the open flag on each call; the new value always differs from the old one, so
     * setOpenFlag always fires the openFlag notification.
     */
    public void openOrshow(View v){
        this.getViewModel().setOpenFlag(!this.getViewModel().isOpenFlag());
    }
    /**
     * Opens the full-screen viewer on a one-element list holding goodsPicture, starting at index 0
     * in preview mode.
     */
    public void  previewPic(View view) {
        ArrayList<String> list = new ArrayList<>();
        list.add(this.getViewModel().goodsPicture);
        view.getContext().startActivity(ImageDetailActivity.getStartIntent(view.getContext(), list, 0, ImageDetailActivity.TYPE_PREVIEW));
    }

    public InquiryPriceCategorySkuItemView(Context context, String moduleName) {
        super(context);
        this.mModuleName = moduleName;
    }

    public InquiryPriceCategorySkuItemView(Context context) {
        super(context);
    }

    public InquiryPriceCategorySkuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InquiryPriceCategorySkuItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InquiryPriceCategorySkuItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.inquiry_price_category_sku_item_view;
    }

    @Override
    protected void setDataToView(InquiryPriceCategorySkuItemViewModel viewModel) {
        StringBuilder sb=new StringBuilder();
        if(!TextUtils.isEmpty(viewModel.goodsName)){
            sb.append(viewModel.goodsName);
        }
        // The endsWith check stops the alias from being appended twice when the same view model is
        // bound again, because goodsName is overwritten below. Example: goodsName "Tea" with alias
        // "Green" gives "Tea（Green）"; a second bind sees that suffix and leaves the name
        // unchanged. The parentheses here are full-width characters.
        if(!TextUtils.isEmpty(viewModel.goodsNameAlias) && !sb.toString().endsWith("（"+viewModel.goodsNameAlias+"）")){
            sb.append("（"+viewModel.goodsNameAlias+"）");
        }
        // Writes the composed text back into the model, so the binding and any later bind read the
        // combined name.
        viewModel.goodsName=sb.toString();

        // 关联视图模型
        getDataBinding().setViewModel(viewModel);
        // 关联视图
        getDataBinding().setView(this);


        ArrayList<InquiryRecordInforItemViewModel> inquiryDtoList=viewModel.inquiryDtoList;
        // A null or empty record list hides the records list, so rows from a previous bind are not
        // shown.
        if(inquiryDtoList!=null&&inquiryDtoList.size()>0){
            //设置适配器的信息
            mAdapter = new RecyclerViewAdapter<>( mModuleName);
            getDataBinding().inquiryListView.setVisibility(VISIBLE);
            getDataBinding().inquiryListView.setHasFixedSize(false);
            getDataBinding().inquiryListView.setLayoutManager(new LinearLayoutManager(getContext()));
            getDataBinding().inquiryListView.setAdapter(mAdapter);
            mAdapter.setItems(viewModel.inquiryDtoList);
        }else{
            getDataBinding().inquiryListView.setVisibility(GONE);
        }

        //设置图片列表的信息
        mPicAdapter = new RecyclerViewAdapter<>( mModuleName);
        mPicList = new ArrayList<>();
        getDataBinding().pictureListView.setHasFixedSize(false);
        //横向列表
        getDataBinding().pictureListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        getDataBinding().pictureListView.setAdapter(mPicAdapter);

        ArrayList<String> inquiryPictureList=viewModel.inquiryPictureList;
        if(inquiryPictureList!=null&&inquiryPictureList.size()>0){
            int index=0;
            // Each item receives its position, no delete button and preview enabled. It also holds
            // a reference to the whole URL list, so it knows both its own index and the full set.
            for (String url : viewModel.inquiryPictureList) {
                TakePicViewModel vm=new TakePicViewModel();
                vm.selectIndex=index;
                vm.showDelFlag=false;
                vm.isCanPreviewPicFlag=true;
                vm.allPicUrlList=viewModel.inquiryPictureList;
                vm.setPictureUrl(url);
                mPicList.add(vm);
                index++;
            }
            mPicAdapter.setItems(mPicList);
        }
    }


}

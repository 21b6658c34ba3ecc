/*
 * Shows one goods line on the create-inquiry screen: the product name, an inner vertical list of
 * price entries and a horizontal strip of picture cells. setDataToView first fills in the model's
 * text fields, binds the model, then rebuilds both lists. Price entries get references to their
 * adapter and parent model, and picture cells share the model's URL and PicEntity lists, so every
 * cell works on the same data. Deleting the line is announced through LiveDataBus under a
 * module-prefixed key.
 */
package com.talnelin.common.views.listItem.inquiry;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ff.imagezoomdrag.ImageDetailActivity;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.bean.PicEntity;
import com.talnelin.common.databinding.CreateInquiryItemViewBinding;
import com.talnelin.common.views.listItem.pic.TakePicViewModel;

import java.util.ArrayList;
import java.util.List;

public class CreateInquiryItemView  extends BaseCustomView<CreateInquiryItemViewBinding, CreateInquiryItemViewModel> {

    private String mModuleName;
    /**
     * Set only by the constructors that take just a context, or a context and module name; the
     * AttributeSet constructors leave it null.
     */
    private Context mContext;
    private RecyclerViewAdapter mAdapter;

    private RecyclerViewAdapter<TakePicViewModel> mPicAdapter;
    private ArrayList<TakePicViewModel> mPicList; //图片集合

    public CreateInquiryItemView(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    public CreateInquiryItemView(@NonNull Context context, String moduleName) {
        this(context);
        mModuleName = moduleName;
    }


    public CreateInquiryItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CreateInquiryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CreateInquiryItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.create_inquiry_item_view;
    }

    public void onDel(View view) {
        // Posted under WaitInquiryItemViewModel, the parent class of this item's model, so
        // listeners on that key receive CreateInquiryItemViewModel instances.
        LiveDataBus.getInstance().with(mModuleName + "left_scroll_del", WaitInquiryItemViewModel.class).postValue(this.getViewModel());
    }

    public void previewPic(View view) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(this.getViewModel().goodsPicture);
        view.getContext().startActivity(ImageDetailActivity.getStartIntent(view.getContext(), urls, 0, ImageDetailActivity.TYPE_PREVIEW));
    }

    @Override
    protected void onRootClick(View v) {

    }

    @Override
    protected void setDataToView(CreateInquiryItemViewModel data) {

        //数据小处理
        data.goodsName = TextUtils.isEmpty(data.goodsName) ? (!TextUtils.isEmpty(data.goodsNameAlias) ? data.goodsNameAlias : "") : data.goodsName;
        data.goodsNameAlias = TextUtils.isEmpty(data.goodsNameAlias) ? "" : data.goodsNameAlias;
        data.avgPrice = TextUtils.isEmpty(data.avgPrice) ? "" : data.avgPrice;
        data.skuName = TextUtils.isEmpty(data.skuName) ? "" : data.skuName;
        data.specName = TextUtils.isEmpty(data.specName) ? "" : data.specName;
        data.specValue = TextUtils.isEmpty(data.specValue) ? "" : data.specValue;
        data.saleAmountStr = TextUtils.isEmpty(data.saleAmountStr) ? "" : data.saleAmountStr;
        StringBuilder goodName = new StringBuilder();
        // goodsNameStr is built only when a name exists: name "Apple" with alias "Fuji" gives
        // "Apple(Fuji)", and with no alias just "Apple". With no name at all, it keeps whatever
        // value it had before.
        if (!TextUtils.isEmpty(data.goodsName)) {
            goodName.append(data.goodsName);
            if (!TextUtils.isEmpty(data.goodsNameAlias)) {
                goodName.append("("+data.goodsNameAlias+")");
            }
            data.goodsNameStr = goodName.toString();
        }
        this.getDataBinding().setViewModel(data);
        this.getDataBinding().setItemView(this);

        ArrayList<InputInquiryPriceItemViewModel> priceList = data.inquiryDtoList;
        if (priceList != null && priceList.size() > 0) {
            getDataBinding().listView.setVisibility(View.VISIBLE);
            //价格adapter
            mAdapter =  new RecyclerViewAdapter<InputInquiryPriceItemViewModel>(mModuleName);
            getDataBinding().listView.setHasFixedSize(false);
            getDataBinding().listView.setLayoutManager(new LinearLayoutManager(getContext()));
            getDataBinding().listView.setAdapter(mAdapter);
            mAdapter.setItems(data.inquiryDtoList);

            // Every entry of inquiryDtoList gets references to the new adapter and to the parent
            // model, replacing any set by an earlier bind.
            for (InputInquiryPriceItemViewModel m : data.inquiryDtoList) {
                m.adapter = mAdapter;
                m.createInquiryItemViewModel = data;
            }
        } else {
            getDataBinding().listView.setVisibility(View.GONE);
        }




        mPicAdapter =  new RecyclerViewAdapter<TakePicViewModel>(mModuleName);
        getDataBinding().picListView.setHasFixedSize(false);
        getDataBinding().picListView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        getDataBinding().picListView.setAdapter(mPicAdapter);
        // The cell list is reused across binds: it is cleared if it exists, created on the first
        // bind, and then refilled from the current model.
        if (mPicList != null) {
            mPicList.clear();
        } else {
            mPicList = new ArrayList<>();
        }
        if (data.inquiryPictureList != null && data.inquiryPictureList.size() > 0) {
            int index = 0;
            for (String picUrl : data.inquiryPictureList) {
                TakePicViewModel takePicViewModel = new TakePicViewModel();
                // selectIndex matches the URL's position, so three URLs give cells with indexes 0,
                // 1 and 2.
                takePicViewModel.selectIndex = index;
                takePicViewModel.mPicAdapter = mPicAdapter;
                takePicViewModel.showDelFlag = true;
                takePicViewModel.isCanPreviewPicFlag = false;
                // Every cell shares the model's own URL list rather than a copy.
                takePicViewModel.allPicUrlList = data.inquiryPictureList;
                takePicViewModel.setPictureUrl(picUrl);
                //赋值
                PicEntity pic = new PicEntity();
                pic.aliYunUrl = picUrl;
                pic.picSourcesUrl = "";
                // inquiryPicList must be non-null before binding. One PicEntity is appended per
                // URL not already in it, and the list is shared with every cell.
                if (!containsPic(data.inquiryPicList, picUrl)) {
                    data.inquiryPicList.add(pic);
                }
                takePicViewModel.inquiryPicList = data.inquiryPicList;

                // Cells are labelled with the goods code, falling back to the built display name
                // when the code is empty.
                takePicViewModel.columnOrLineMarkStr = TextUtils.isEmpty(data.goodsCode) ? data.goodsNameStr : data.goodsCode;

                mPicList.add(takePicViewModel);
                index++;
            }
            mPicAdapter.setItems(mPicList);
        } else {
            // With no pictures, a single cell is shown at index 0, with an empty URL list and no
            // picture URL.
            TakePicViewModel takePicViewModel = new TakePicViewModel();
            takePicViewModel.allPicUrlList = new ArrayList<>();
            takePicViewModel.selectIndex = 0;
            takePicViewModel.columnOrLineMarkStr = TextUtils.isEmpty(data.goodsCode) ? data.goodsNameStr : data.goodsCode;
            takePicViewModel.mPicAdapter = mPicAdapter;
            mPicList.add(takePicViewModel);
            mPicAdapter.setItems(mPicList);
        }
    }

    /**
     * Scans the list in order, comparing aliYunUrl with TextUtils.equals, which treats two nulls
     * as equal; null entries are skipped. The list itself must be non-null.
     */
    private static boolean containsPic(List<PicEntity> list, String url) {
        for (PicEntity p : list) {
            if (p != null && TextUtils.equals(p.aliYunUrl, url)) {
                return true;
            }
        }
        return false;
    }
}

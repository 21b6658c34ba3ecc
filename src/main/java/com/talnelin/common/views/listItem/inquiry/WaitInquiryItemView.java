/*
 * Shows one price-inquiry item. setDataToView replaces empty text fields with empty strings and
 * builds a display name from the goods name and its alias. It then binds the model and this view,
 * and either fills a nested vertical list with the item's inquiry entries or hides that list.
 * previewPic opens the goods picture full screen. onDel hands the bound model to whoever observes
 * a bus channel keyed by module name. mModuleName is set only through the (Context, String)
 * constructor; with any other constructor it stays null, and the channel key then begins with
 * "null".
 */
package com.talnelin.common.views.listItem.inquiry;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ff.imagezoomdrag.ImageDetailActivity;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.databinding.WaitInquiryItemViewBinding;

import java.util.ArrayList;

/**
 * 待议价 item
 */
public class WaitInquiryItemView extends BaseCustomView<WaitInquiryItemViewBinding, WaitInquiryItemViewModel> {

    private Context mContext;
    private String mModuleName;
    /**
     * Rebuilt on every bind that has inquiry entries, so it always holds the current item's list.
     */
    private  RecyclerViewAdapter mAdapter;

    public WaitInquiryItemView(Context context) {
        super(context);
        mContext = context;
    }
    
    public WaitInquiryItemView(Context context, String moduleName) {
        this(context);
        mModuleName = moduleName;
    }
    

    public WaitInquiryItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaitInquiryItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WaitInquiryItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.wait_inquiry_item_view;
    }

    @Override
    protected void onRootClick(View v) {

    }

    /**
     * Posts the bound model to observers of the key module name plus "left_scroll_del" with this
     * model class; this view removes nothing itself.
     */
    public void onDel(View view){
        LiveDataBus.getInstance().with(mModuleName + "left_scroll_del",
                WaitInquiryItemViewModel.class).postValue(getViewModel());
    }
    
    /**
     * Builds a one-element list and opens it at index 0 in preview mode; if goodsPicture is null,
     * the list holds a single null.
     */
    public void previewPic(View view){
        ArrayList<String> pics = new ArrayList<>();
        pics.add(getViewModel().goodsPicture);
        view.getContext().startActivity(ImageDetailActivity.getStartIntent(view.getContext(), pics, 0, ImageDetailActivity.TYPE_PREVIEW));
    }

    @Override
    protected void setDataToView(WaitInquiryItemViewModel data) {
        // goodsName falls back to the alias, then to "". For example, goodsName "" with alias
        // "Apple" yields goodsName "Apple"; the alias stays, so goodsNameStr later becomes
        // "Apple(Apple)".
        data.goodsName = TextUtils.isEmpty(data.goodsName) ? TextUtils.isEmpty(data.goodsNameAlias) 
                ? "" : data.goodsNameAlias : data.goodsName;
        
        data.goodsNameAlias = TextUtils.isEmpty(data.goodsNameAlias) ? "" : data.goodsNameAlias;
        data.skuName = TextUtils.isEmpty(data.skuName) ? "" : data.skuName;
        data.specName = TextUtils.isEmpty(data.specName) ? "" : data.specName;
        data.specValue = TextUtils.isEmpty(data.specValue) ? "" : data.specValue;
        data.saleAmountStr = TextUtils.isEmpty(data.saleAmountStr) ? "" : data.saleAmountStr;
        StringBuilder stringBuilder = new StringBuilder();
        // goodsNameStr is assigned only when the resolved name is non-empty; otherwise it keeps
        // whatever value the model already had.
        if (!TextUtils.isEmpty(data.goodsName)) {
            stringBuilder.append(data.goodsName);

            if (!TextUtils.isEmpty(data.goodsNameAlias)) {
                stringBuilder.append("(" + data.goodsNameAlias + ")");
            }

            data.goodsNameStr = stringBuilder.toString();
        }
        getDataBinding().setViewModel(data);
        getDataBinding().setItemView(this);

        // Null and empty lists both take the else branch and hide the nested list.
        if(data.inquiryDtoList != null && data.inquiryDtoList.size() > 0){
            mAdapter = new RecyclerViewAdapter(mModuleName);
            getDataBinding().listview.setVisibility(VISIBLE);
            getDataBinding().listview.setHasFixedSize(false);
            getDataBinding().listview.setLayoutManager(new LinearLayoutManager(getContext()));
            getDataBinding().listview.setAdapter(mAdapter);
            mAdapter.setItems(data.inquiryDtoList);
            
            // Each entry gets a reference to the adapter that holds it, so entries can reach their
            // shared list adapter after binding.
            for (InputInquiryPriceItemViewModel itemInfor: data.inquiryDtoList){
                itemInfor.adapter = mAdapter;
            }
        }else{
            getDataBinding().listview.setVisibility(GONE);
        }
    }
    
}

/*
 * Binds one inquired goods row. It normalises the model's text fields, builds the combined name,
 * colours the part of the price-ratio text that follows the 均价 marker, and fills a nested list of
 * inquiry records. All of these values are written back into the view model before the final
 * binding. showInquiryInforFlag is worked out here from whether any records exist, so the layout
 * reads values this method has already settled.
 */
package com.talnelin.common.views.listItem.inquiry;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ff.imagezoomdrag.ImageDetailActivity;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.ColorClickSpan;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.common.R;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.databinding.InquiryRecordItemViewBinding;

import java.util.ArrayList;

/**
 * ---------------Description---------------
 * <p><b>自定义View</b>:InquiryRecordItemView
 */
public class InquiryRecordItemView extends BaseCustomView<InquiryRecordItemViewBinding, InquiryRecordItemViewModel> {

    private Context mContext;
    private String mModuleName;
    private RecyclerViewAdapter mAdapter;

    @Override
    protected void onRootClick(View v) {

    }

    /**
     * 预览照片
     */
    public void previewPic(View view){
        // Opens the viewer on a one-element list holding goodsPicture, at index 0 in preview mode.
        ArrayList<String> list=new ArrayList<>();
        list.add(this.getViewModel().goodsPicture);
        view.getContext().startActivity(ImageDetailActivity.getStartIntent(view.getContext(), list, 0, ImageDetailActivity.TYPE_PREVIEW));
    }
    public InquiryRecordItemView(Context context, String moduleName) {
        this(context);
        this.mModuleName = moduleName;
    }

    public InquiryRecordItemView(Context context) {
        super(context);
        this.mContext = context;
    }

    public InquiryRecordItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InquiryRecordItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InquiryRecordItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.inquiry_record_item_view;
    }

    @Override
    protected void setDataToView(InquiryRecordItemViewModel viewModel) {
        // An empty goodsName falls back to goodsNameAlias, and then to "". Each field after it is
        // turned from null into "" so the layout never receives null text.
        viewModel.goodsName = TextUtils.isEmpty(viewModel.goodsName) ?
                !TextUtils.isEmpty(viewModel.goodsNameAlias) ?viewModel.goodsNameAlias:"" : viewModel.goodsName;
        viewModel.goodsNameAlias = TextUtils.isEmpty(viewModel.goodsNameAlias) ? "" : viewModel.goodsNameAlias;
        viewModel.skuName = TextUtils.isEmpty(viewModel.skuName) ? "" : viewModel.skuName;
        viewModel.specName = TextUtils.isEmpty(viewModel.specName) ? "" : viewModel.specName;
        viewModel.specValue = TextUtils.isEmpty(viewModel.specValue) ? "" : viewModel.specValue;
        // An empty saleAmountYuan falls back to saleAmountStr, and then to "".
        viewModel.saleAmountYuan = TextUtils.isEmpty(viewModel.saleAmountYuan) ?
                !TextUtils.isEmpty(viewModel.saleAmountStr)?viewModel.saleAmountStr:"" : viewModel.saleAmountYuan;
        StringBuilder sb=new StringBuilder();
        // goodsNameStr is written only when a name exists; otherwise it keeps its previous value.
        // Example: name "Tea" with alias "Green" gives "Tea(Green)".
        if(!TextUtils.isEmpty(viewModel.goodsName)){//goodsName有可能为空
            sb.append(viewModel.goodsName);
            if (!TextUtils.isEmpty(viewModel.goodsNameAlias)){
                sb.append("("+viewModel.goodsNameAlias+")");
            }
            viewModel.goodsNameStr=sb.toString();
        }
        if (!TextUtils.isEmpty(viewModel.priceRatio)) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            String str = viewModel.priceRatio;
            SpannableString spannableString = new SpannableString(str);
            // A priceRatioLevel above 1 picks color_D93126; any other level picks color_42ca8e.
            ColorClickSpan clickSpan = new ColorClickSpan(BaseApplication.getContext(),viewModel.priceRatioLevel>1?getResources().getColor(R.color.color_D93126):getResources().getColor(R.color.color_42ca8e));
            int startIndex = str.indexOf("均价");

            // No span is added when the marker is missing or priceRatioLevel is 0, so the text
            // stays uncoloured. Adding 2 skips the two-character marker. For "高于均价12%" the marker
            // starts at index 2, so the span runs from index 4 to the end and covers "12%".
            if (startIndex!=-1&&viewModel.priceRatioLevel!=0){
                startIndex+=2;
                spannableString.setSpan(clickSpan, startIndex, str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            builder.append(spannableString);
            // When priceRatio is empty, this method does not touch priceRatioView.
            getDataBinding().priceRatioView.setText(builder);
        }

        getDataBinding().setViewModel(viewModel);

        //内嵌的询价记录列表

        ArrayList<InquiryRecordInforItemViewModel> inquiryDtoList=viewModel.inquiryDtoList;

        // showInquiryInforFlag records whether the nested list has rows; when there are no
        // records, no adapter is created and only the flag changes.
        if(inquiryDtoList!=null&&inquiryDtoList.size()>0){
            //设置询价记录列表的信息
            mAdapter = new RecyclerViewAdapter<>( mModuleName);
            getDataBinding().specRecyclerView.setHasFixedSize(false);
            getDataBinding().specRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            getDataBinding().specRecyclerView.setAdapter(mAdapter);
            mAdapter.setItems(viewModel.inquiryDtoList);
            viewModel.showInquiryInforFlag=true;

        }else{
            viewModel.showInquiryInforFlag=false;
        }

        // The view model is set again because showInquiryInforFlag was written after the first
        // setViewModel call.
        getDataBinding().setViewModel(viewModel);
        getDataBinding().setView(this);



    }

}

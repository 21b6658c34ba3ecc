/*
 * Binds one negotiation row that has an editable price. It normalises the goods text fields,
 * builds the combined name, and reports the price field's focus to the view model. The focus
 * listener is installed after the binding is set and goes through getViewModel, so it updates
 * whichever model is bound when the focus changes.
 */
package com.talnelin.common.views.listItem.inquiry;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.ff.imagezoomdrag.ImageDetailActivity;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.common.R;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.databinding.NegotiatePriceItemViewBinding;

import java.util.ArrayList;

/**
 * ---------------Description---------------
 * <p><b>自定义View</b>:NegotiatePriceItemView
 */
public class NegotiatePriceItemView extends BaseCustomView<NegotiatePriceItemViewBinding, NegotiatePriceItemViewModel> {

    private Context mContext;
    private String mModuleName;
    private RecyclerViewAdapter mAdapter;

    @Override
    protected void onRootClick(View v) {

    }

    /**
     * 预览照片
     */
    public void previewPic(View view) {
        ArrayList<String> list = new ArrayList<>();
        list.add(this.getViewModel().goodsPicture);
        // Opens the viewer on a one-element list holding goodsPicture, at index 0 in preview mode.
        view.getContext().startActivity(ImageDetailActivity.getStartIntent(view.getContext(), list, 0, ImageDetailActivity.TYPE_PREVIEW));
    }

    public NegotiatePriceItemView(Context context, String moduleName) {
        // Chains to the one-argument constructor, so mContext is set as well.
        this(context);
        this.mModuleName = moduleName;
    }

    public NegotiatePriceItemView(Context context) {
        super(context);
        this.mContext = context;
    }

    public NegotiatePriceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NegotiatePriceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NegotiatePriceItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.negotiate_price_item_view;
    }

    @Override
    protected void setDataToView(NegotiatePriceItemViewModel viewModel) {
        // Uses the same fallback as the inquiry record row: an empty goodsName takes the alias,
        // and the other text fields turn null into "".
        viewModel.goodsName = TextUtils.isEmpty(viewModel.goodsName) ?
                !TextUtils.isEmpty(viewModel.goodsNameAlias) ?viewModel.goodsNameAlias:"" : viewModel.goodsName;
        viewModel.goodsNameAlias = TextUtils.isEmpty(viewModel.goodsNameAlias) ? "" : viewModel.goodsNameAlias;
        viewModel.skuName = TextUtils.isEmpty(viewModel.skuName) ? "" : viewModel.skuName;
        viewModel.specName = TextUtils.isEmpty(viewModel.specName) ? "" : viewModel.specName;
        viewModel.specValue = TextUtils.isEmpty(viewModel.specValue) ? "" : viewModel.specValue;
        // saleAmountStr is the only amount field normalised here.
        viewModel.saleAmountStr = !TextUtils.isEmpty(viewModel.saleAmountStr)?viewModel.saleAmountStr:"";

        StringBuilder sb=new StringBuilder();
        // goodsNameStr stays unchanged when goodsName is empty. Example: name "Tea" with alias
        // "Green" gives "Tea(Green)".
        if(!TextUtils.isEmpty(viewModel.goodsName)){//goodsName有可能为空
            sb.append(viewModel.goodsName);
            if (!TextUtils.isEmpty(viewModel.goodsNameAlias)){
                sb.append("("+viewModel.goodsNameAlias+")");
            }
            viewModel.goodsNameStr=sb.toString();
        }

        getDataBinding().setItemViewModel(viewModel);
        getDataBinding().setItemView(this);
        // Each bind's listener replaces the previous one, so recycled rows never hold more than
        // one focus listener.
        getDataBinding().priceEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // setPriceEtHasFocusFlag sends a notification only when the focus state actually
                // changes.
                getViewModel().setPriceEtHasFocusFlag(hasFocus);
            }
        });
    }

}

/*
 * Binds one outbound-goods row. setDataToView derives display strings, the edit flag and a
 * hundredths quantity count on the view model, then binds it. A text watcher, attached once, keeps
 * the model's quantity fields in step with the input, limits the input to two decimals and
 * collapses leading zeros. After each change it posts the model on a LiveDataBus key prefixed by
 * moduleName, so a listener can recompute totals. Delete taps post on a second module-keyed key,
 * and picture taps open a full-screen preview.
 */
package com.talnelin.common.views.listItem.stockout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.ff.imagezoomdrag.ImageDetailActivity;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.common.R;
import com.talnelin.common.databinding.StockOutInforItemViewBinding;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 采供对接出库商品项
 */

public class StockOutInforItemView  extends BaseCustomView<StockOutInforItemViewBinding, StockOutInforItemViewModel> {

    /**
     * Prefix for both LiveDataBus keys; the constructors that do not take it leave it null, and
     * string concatenation then makes the prefix "null".
     */
    private String moduleName;
    /**
     * The watcher reads getViewModel(), so one is enough for every later bind.
     */
    private boolean isTextWatcherAdded;
    /**
     * The input's background from the layout, kept so editable rows can show it again.
     */
    private Drawable inputBackground;

    public StockOutInforItemView(Context context) {
        super(context);
    }

    /**
     * Only constructor that sets moduleName, which the delete and count-update keys need to match
     * this module's listener.
     */
    public StockOutInforItemView(Context context, String moduleName) {
        super(context);
        this.moduleName = moduleName;
    }

    public StockOutInforItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.stock_out_infor_item_view;
    }

    /**
     * Runs on each bind and writes the derived fields back into data before binding, so the same
     * object carries the formatted strings; unitAmount is in hundredths, so 1250 shows as "12.50".
     */
    @SuppressLint("DefaultLocale")
    @Override
    protected void setDataToView(StockOutInforItemViewModel data) {

        //保留两位小数
        data.unitAmountStr = String.format("%.2f", data.unitAmount/100.00);
        // The estimate string is formatted from stockOutQuantity, e.g. 3.0 gives "3.00".
        data.estimateQuantityStr = String.format("%.2f", data.stockOutQuantity);

        // Status 0 starts the remainder at the full stock quantity; other statuses keep the
        // remainder already in the model.
        if(data.stockOutStatus == 0){
            data.remainderQuantity = data.stocksQuantity;
        }

        // Only statuses 0 and 1 allow editing; this flag later picks the input background and the
        // zero-quantity path.
        data.isEditFlag = (data.stockOutStatus == 1 || data.stockOutStatus == 0);

        // String.valueOf on a double is never empty or "0.00" and gives "0.0" for zero, so this
        // branch runs unless the text is "0.0"; for 2.5 it sets "2.50" and a count of 250.
        if(!(TextUtils.isEmpty(String.valueOf(data.stockOutQuantity))
                || "0.00".equals(String.valueOf(data.stockOutQuantity))
                || "0.0".equals(String.valueOf(data.stockOutQuantity))
                || "0".equals(String.valueOf(data.stockOutQuantity)))){

            data.stockOutQuantityStr = String.format("%.2f", data.stockOutQuantity);
            // The count is stored in hundredths and intValue drops any fraction, so 2.5 gives 250.
            data.stockOutQuantityCount = BigDecimal.valueOf(data.stockOutQuantity).multiply(BigDecimal.valueOf(100)).intValue();

        }else {
            // A zero quantity on an editable row leaves stockOutQuantityStr as it was, while
            // read-only rows get "0.00"; the count is zero either way.
            if(!data.isEditFlag){
                //不可编辑状态
                data.stockOutQuantityStr = String.format("%.2f", data.stockOutQuantity);
            }

            data.stockOutQuantityCount = 0;
        }

        // Goods name, code and unit fall back to the sku fields and become "" when both are null
        // or empty.
        if(TextUtils.isEmpty(data.goodsName)){
            data.goodsName = TextUtils.isEmpty(data.skuName) ? "" : data.skuName;
        }

        if(TextUtils.isEmpty(data.goodsCode)){
            data.goodsCode = TextUtils.isEmpty(data.skuCode) ? "" : data.skuCode;
        }

        if(TextUtils.isEmpty(data.goodsUnit)){
            data.goodsUnit = TextUtils.isEmpty(data.skuUnit) ? "" : data.skuUnit;
        }

        // Null spec value and name are turned into "" before binding.
        data.specValue = TextUtils.isEmpty(data.specValue) ? "" : data.specValue;

        data.specName = TextUtils.isEmpty(data.specName) ? "" : data.specName;

        getDataBinding().setViewModel(data);
        // Captured only on the first bind and before the clearing further down, so it holds the
        // layout's own background even when the first row bound is read-only.
        if (!isTextWatcherAdded) inputBackground = getDataBinding().stockOutQuantityInput.getBackground();
        // Calling setText inside this watcher fires it again for the corrected text, so each
        // correction passes through onTextChanged a second time.
        if (!isTextWatcherAdded) getDataBinding().stockOutQuantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                //保留两位小数
                if ((s.toString().contains("."))
                        && (s.length() - 1 - s.toString().indexOf(".") > 2)) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    getDataBinding().stockOutQuantityInput.setText(s);
                    getDataBinding().stockOutQuantityInput.setSelection(s.length());

                    getViewModel().operateQuantity=BigDecimal.valueOf(Double.valueOf(s.toString()));
                    BigDecimal valuess = BigDecimal.valueOf(Double.valueOf(s.toString()));
                    BigDecimal result_new = valuess.multiply(BigDecimal.valueOf(100));
                    getViewModel().stockOutQuantityCount = result_new.intValue();
                    getViewModel().lastInputString = s.toString();
                    return;
                }
                // A lone "." becomes "0.", which parses as 0, so quantity and count are zero and
                // the caret sits after the point.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    getDataBinding().stockOutQuantityInput.setText(s);
                    getDataBinding().stockOutQuantityInput.setSelection(2);

                    getViewModel().operateQuantity=BigDecimal.valueOf(Double.valueOf(s.toString()));
                    BigDecimal valuess = BigDecimal.valueOf(Double.valueOf(s.toString()));
                    BigDecimal result_new = valuess.multiply(BigDecimal.valueOf(100));
                    getViewModel().stockOutQuantityCount = result_new.intValue();
                    getViewModel().lastInputString = s.toString();
                    return;
                }
                // A leading zero followed by a digit collapses to "0": typing "05" leaves "0" with
                // quantity and count 0.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        String xxs = s.subSequence(0, 1).toString();
                        getDataBinding().stockOutQuantityInput.setText(xxs);
                        getDataBinding().stockOutQuantityInput.setSelection(1);

                        getViewModel().operateQuantity=BigDecimal.valueOf(Double.valueOf(xxs));
                        getViewModel().lastInputString = xxs;
                        BigDecimal valuess = BigDecimal.valueOf(Double.valueOf(xxs));
                        BigDecimal result_new = valuess.multiply(BigDecimal.valueOf(100));
                        getViewModel().stockOutQuantityCount = result_new.intValue();
                        return;
                    }
                }
               // Other input is parsed as a double and stored both as operateQuantity and as a
               // hundredths count; "12.5" gives 1250, and intValue drops any fraction below a
               // hundredth.
               if (!TextUtils.isEmpty(s.toString())) {
                    String selectPrice=s.toString();
                    getViewModel().operateQuantity=BigDecimal.valueOf(Double.valueOf(selectPrice));
                    BigDecimal valuess = BigDecimal.valueOf(Double.valueOf(selectPrice));
                    BigDecimal result_new = valuess.multiply(BigDecimal.valueOf(100));
                    getViewModel().stockOutQuantityCount = result_new.intValue();
                    getViewModel().lastInputString = s.toString();
                }else {
                    if (TextUtils.isEmpty(s.toString())) {
                        getViewModel().lastInputString = "";
                        getViewModel().operateQuantity = BigDecimal.ZERO;
                        getViewModel().stockOutQuantityCount = 0;
                    }
                }
            }

            // Posts the whole view model after every change, including those caused by the setText
            // calls above.
            @Override
            public void afterTextChanged(Editable s) {

                //输入框内容变化时，更新总的出库重量和出库价
                LiveDataBus.get().with(moduleName+ " count_item_update", StockOutInforItemViewModel.class).postValue(getViewModel());
            }
        });
        isTextWatcherAdded = true;

        // Read-only rows lose the input's background; editable rows get it back.
        if(!data.isEditFlag){
            getDataBinding().stockOutQuantityInput.setBackground(null);
        } else {
            getDataBinding().stockOutQuantityInput.setBackground(inputBackground);
        }
        getDataBinding().setView(this);
    }

    /**
     * Posts this row's model on moduleName + " on_del_item"; removing the row is left to whatever
     * listens on that key.
     */
    public void onDel(View view){

        //通知删除该商品项
        LiveDataBus.get().with(moduleName + " on_del_item", StockOutInforItemViewModel.class).postValue(getViewModel());
    }

    /**
     * Opens the image viewer in preview mode on a one-item list holding mainPicture, starting at
     * index 0.
     */
    public void previewPic(View view){
        //预览图片
        ArrayList<String> visitList = new ArrayList<>();
        visitList.add(getViewModel().mainPicture);

        view.getContext().startActivity(ImageDetailActivity.getStartIntent(view.getContext(), visitList,
                0, ImageDetailActivity.TYPE_PREVIEW));
    }

    @Override
    protected void onRootClick(View rootView) {

    }
}

/*
 * One editable row of a stock-in order, bound from CreateStockInItemViewModel. On bind it turns
 * raw numbers and status codes into display strings and an edit flag, fills the quantity box, and
 * attaches a single text watcher. The watcher cleans up typed quantities and writes them back to
 * the model as a BigDecimal and as an int count in hundredths. Edits, delete taps and picture taps
 * on editable rows are posted on LiveDataBus under keys prefixed with moduleName, so the host
 * screen's observers must use the same prefix. The model object is changed in place, so observers
 * receive the very object the row shows.
 */
package com.talnelin.common.views.listItem.stock;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ff.imagezoomdrag.ImageDetailActivity;
import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.common.R;
import com.talnelin.common.databinding.CreateStockInItemViewBinding;

import java.math.BigDecimal;
import java.util.ArrayList;

public class CreateStockInItemView extends BaseCustomView<CreateStockInItemViewBinding, CreateStockInItemViewModel> {

    /**
     * Prefix for every LiveDataBus key this row posts to. The one-argument constructors leave it
     * null, and string concatenation then makes the prefix "null".
     */
    private String moduleName;
    /**
     * The watcher reads getViewModel(), so one is enough for every later bind.
     */
    private boolean isTextWatcherAdded;
    /**
     * The edit box background from the layout, kept so editable rows can show it again.
     */
    private Drawable quantityBackground;

    public CreateStockInItemView(@NonNull Context context) {
        super(context);
    }

    public CreateStockInItemView(@NonNull Context context, String module) {
        super(context);
        this.moduleName = module;
    }

    public CreateStockInItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onRootClick(View v) {

    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.create_stock_in_item_view;
    }

    @Override
    protected void setDataToView(CreateStockInItemViewModel data) {

        getDataBinding().setViewModel(data);
        // unitAmount is held in fen, so dividing by 100 gives yuan; for example 1250 becomes
        // "12.50". Since unitAmount is a double, the division keeps fractions.
        data.unitAmountStr = String.format("%.2f", data.unitAmount / 100);
        data.estimateQuantityStr = String.format("%.2f", data.estimateQuantity);
        data.isUserCreateStockFlag = data.stockInType == 19;
        //判断明细项是否可编辑
        data.isEditFlag=data.stockInStatus!=3&&data.stockInStatus!=5&&data.isDisabled!=1;
        boolean isStockInQuantityFlag;
        // isStockInQuantityFlag ends up true when stockInQuantity is zero. String.valueOf(0.0) is
        // "0.0", which matches one of the checks. A value such as 2.5 gives "2.5", and the flag is
        // false.
        if(!TextUtils.isEmpty(String.valueOf(data.stockInQuantity)) &&
                !"0.00".equals(String.valueOf(data.stockInQuantity)) &&
                !"0.0".equals(String.valueOf(data.stockInQuantity)) &&
                !"0".equals(String.valueOf(data.stockInQuantity))){
            isStockInQuantityFlag=false;
        }else{
            isStockInQuantityFlag=true;
        }
        // Applies to read-only rows and to status 4. A zero quantity leaves the box empty. Any
        // other quantity is shown with two decimals, and its count is set to the quantity times
        // 100 with the fraction dropped; for example 2.5 gives "2.50" and 250.
        if(!data.isEditFlag || data.stockInStatus == 4){
            if(isStockInQuantityFlag){//如果实际数量为空那么输入框为空
                data.stockInQuantityStr="";
            }else{//反之为后台返回的数量
                data.stockInQuantityStr=String.format("%.2f", data.stockInQuantity);
                data.stockInQuantityCount= BigDecimal.valueOf(data.stockInQuantity).multiply(BigDecimal.valueOf(100)).intValue();//实际签收数量
            }
        }
        // A zero quantity always gives a count of 0, even for editable rows that skipped the block
        // above.
        if(isStockInQuantityFlag){
            data.stockInQuantityCount=0;
        }
        //保证没有数据为空
        data.goodsName=TextUtils.isEmpty(data.goodsName)?TextUtils.isEmpty(data.skuName)?"":data.skuName:data.goodsName;
        data.goodsCode=TextUtils.isEmpty(data.goodsCode)?TextUtils.isEmpty(data.skuCode)?"":data.skuCode:data.goodsCode;
        data.specValue=TextUtils.isEmpty(data.specValue)?"":data.specValue;
        data.specName=TextUtils.isEmpty(data.specName)?"":data.specName;
        // These two status checks run last, so for status 1 (estimate) and status 2
        // (remainingQuantity) they override whatever the earlier block put in the box.
        if(data.stockInStatus==1){
            data.stockInQuantityStr=data.estimateQuantityStr;
        }
        if(data.stockInStatus==2){
            data.stockInQuantityStr=data.remainingQuantity;
        }
        // Bound again now that every derived field is filled in. The first bind at the top of this
        // method ran before these values existed.
        getDataBinding().setViewModel(data);

        // This guard keeps a recycled row from stacking watchers. Each extra watcher would post
        // its own duplicate update for every keystroke.
        if (!isTextWatcherAdded) getDataBinding().stockInQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Cuts input to two decimal places; for example "1.234" becomes "1.23" with a
                // count of 123. The setText call re-enters this watcher with the shortened text,
                // and returning here stops the longer text from being parsed as well.
                if(s.toString().contains(".")&&s.length()-1-s.toString().indexOf(".")>2){
                    s = s.toString().subSequence(0,
                            s.toString().indexOf(".")+3);
                    getDataBinding().stockInQuantity.setText(s);
                    getDataBinding().stockInQuantity.setSelection(s.length());

                    // BigDecimal.valueOf(double) goes through Double.toString, so 1.23 times 100
                    // is exactly 123. Multiplying the raw double could land just below 123 and
                    // truncate to 122.
                    BigDecimal bigDecimal = BigDecimal.valueOf(Double.valueOf(s.toString()));
                    getViewModel().operateQuantity=BigDecimal.valueOf(Double.valueOf(s.toString()));
                    BigDecimal decimalInt = bigDecimal.multiply(BigDecimal.valueOf(100));
                    getViewModel().stockInQuantityCount=decimalInt.intValue();
                    getViewModel().lastInputString=s.toString();
                    return;

                }

                // A lone "." becomes "0.", and the cursor goes after it at position 2.
                // Double.valueOf("0.") parses as 0.0, so the count becomes 0.
                if(s.toString().trim().substring(0).equals(".")){
                    s="0"+s;
                    getDataBinding().stockInQuantity.setText(s);
                    getDataBinding().stockInQuantity.setSelection(2);
                    getViewModel().operateQuantity=BigDecimal.valueOf(Double.valueOf(s.toString()));
                    getViewModel().lastInputString=s.toString();

                    BigDecimal bigDecimal1 = BigDecimal.valueOf(Double.valueOf(s.toString()));
                    BigDecimal decimalInt = bigDecimal1.multiply(BigDecimal.valueOf(100));
                    getViewModel().stockInQuantityCount=decimalInt.intValue();
                    return;
                }

                // A leading zero followed by anything other than a point, such as "05", is reset
                // to just "0", with the cursor at 1 and a count of 0. Input such as "0.5" passes
                // through to the general case below.
                if (s.toString().startsWith("0") &&
                        s.toString().trim().length() > 1) {
                            if(!s.toString().substring(1,2).equals(".")){
                                String firstChar = s.subSequence(0, 1).toString();
                                getDataBinding().stockInQuantity.setText(firstChar);
                                getDataBinding().stockInQuantity.setSelection(1);
                                getViewModel().operateQuantity=BigDecimal.valueOf(Double.valueOf(firstChar));
                                getViewModel().lastInputString=s.toString();

                                BigDecimal bigDecimal = BigDecimal.valueOf(Double.valueOf(firstChar));
                                BigDecimal decimalInt = bigDecimal.multiply(BigDecimal.valueOf(100));
                                getViewModel().stockInQuantityCount=decimalInt.intValue();
                                return;
                                }
                    }

                // The general case: the text is parsed into operateQuantity, and the count is the
                // value times 100 as an int; for example "3.75" gives 375.
                if (!TextUtils.isEmpty(s.toString())) {
                    String stockInQuantity = s.toString();
                    getViewModel().operateQuantity=BigDecimal.valueOf(Double.valueOf(stockInQuantity));
                    getViewModel().lastInputString=stockInQuantity;
                    BigDecimal bigDecimal = BigDecimal.valueOf(Double.valueOf(stockInQuantity));
                    BigDecimal decimalInt = bigDecimal.multiply(BigDecimal.valueOf(100));
                    getViewModel().stockInQuantityCount=decimalInt.intValue();
                    return;
                }

                    // A cleared box resets the model to zero, so the observers of the update post
                    // below receive a zero quantity rather than the old one.
                    if(TextUtils.isEmpty(s.toString())){
                            getViewModel().lastInputString="";
                            getViewModel().operateQuantity=BigDecimal.ZERO;
                            getViewModel().stockInQuantityCount=0;
                    }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including the watcher's own setText rewrites and text
                // set through binding. The key has a space after the prefix, unlike the
                // picture-dialog key below, so observers must match it exactly.
                LiveDataBus.get().with(moduleName + " count_item_update", CreateStockInItemViewModel.class)
                        .postValue(getViewModel());
            }
        });
        isTextWatcherAdded = true;

        // The layout's own background is saved once, before any read-only bind clears it. A
        // recycled row that turns editable again can then get it back.
        if (quantityBackground == null) {
            quantityBackground = getDataBinding().stockInQuantity.getBackground();
        }
        if (!data.isEditFlag) {
            getDataBinding().stockInQuantity.setBackground(null);
        } else {
            getDataBinding().stockInQuantity.setBackground(quantityBackground);
        }

        // Gives the layout this view, so onDel, previewPic and showStockInDialog can be bound as
        // click handlers.
        getDataBinding().setView(this);
    }


    public void onDel(View view) {
        // Only posts the row's model; removing the row from the list is left to whoever observes
        // "<module> on_del_item".
        LiveDataBus.get().with(moduleName + " on_del_item", CreateStockInItemViewModel.class)
                .postValue(getViewModel());
    }

    /**
     * 查看图片
     */
    public void previewPic(View view) {
        // mainPicture is added even when it is null, and the preview opens at index 0.
        ArrayList<String> showPicStock = new ArrayList<>();
        showPicStock.add(getViewModel().mainPicture);
        view.getContext().startActivity(ImageDetailActivity.getStartIntent(view.getContext(), showPicStock,0, ImageDetailActivity.TYPE_PREVIEW));
    }
    /**
     * 查看签收图片
     */
    public void showStockInDialog(View view) {
        // Editable rows let the host open its picture dialog through the bus. Read-only rows
        // preview showPictureList from index 0 when it has entries, and otherwise show a toast.
        if (getViewModel().isEditFlag) {
            LiveDataBus.get().with(moduleName + "show_stock_in_pic_dialog", CreateStockInItemViewModel.class)
                    .postValue(getViewModel());
        } else if(getViewModel().showPictureList != null&&getViewModel().showPictureList.size()>0){
            view.getContext().startActivity(ImageDetailActivity.getStartIntent(view.getContext(), getViewModel().showPictureList,0, ImageDetailActivity.TYPE_PREVIEW));
        }else{
            ToastUtils.showAppToast("暂无签收图片");
        }
    }
}

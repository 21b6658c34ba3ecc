/*
 * Binds one editable price row in an inquiry. The user picks an inquirer from a picker and types
 * an amount in yuan; the text watcher keeps it to at most two decimals and converts it to a whole
 * number of fen in inquiryAmount. After each text change, pick or delete, calculateAvgPrice walks
 * every row in the shared adapter held by the view model and writes the average of the valid rows
 * to the parent CreateInquiryItemViewModel. Rows are not added or removed here: add and del post
 * the row's view model on the bus under keys prefixed by the module name.
 */
package com.talnelin.common.views.listItem.inquiry;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import cn.qqtheme.framework.picker.SinglePicker;

import com.talnelin.base.customview.BaseCustomView;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.base.utils.CommonUtils;
import com.talnelin.common.R;
import com.talnelin.common.bean.inquiry.InquiryMerchantOptionBean;
import com.talnelin.common.databinding.InputInquiryPriceItemViewBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 输入询价金额item
 */
public class InputInquiryPriceItemView extends BaseCustomView<InputInquiryPriceItemViewBinding, InputInquiryPriceItemViewModel> {
    private String mModuleName;
    /**
     * The watcher reads getViewModel(), so one is enough for every later bind.
     */
    private boolean isTextWatcherAdded;
    /**
     * Set only through the single-argument constructor chain; onSelectOption casts it to Activity
     * to host the picker.
     */
    private Context mContext;

    public InputInquiryPriceItemView(Context context, String moduleName) {
        this(context);
        mModuleName = moduleName;
    }

    public InputInquiryPriceItemView(Context context) {
        super(context);
        mContext = context;

    }

    public InputInquiryPriceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputInquiryPriceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InputInquiryPriceItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int setViewLayoutId() {
        return R.layout.input_inquiry_price_item_view;
    }

    @Override
    protected void onRootClick(View v) {

    }

    @Override
    protected void setDataToView(InputInquiryPriceItemViewModel viewModel) {
        // A whole-yuan amount gets two decimals appended before binding, e.g. "12" becomes
        // "12.00", while "12.5" already has a dot and is left as is.
        if (!TextUtils.isEmpty(viewModel.inquiryAmountYuan) && viewModel.inquiryAmountYuan.contains(".") == false) {
            viewModel.inquiryAmountYuan = viewModel.inquiryAmountYuan + ".00";  //元 小数点后补两位
        }
        getDataBinding().setViewModel(viewModel);
        // The delete button shows a disabled icon when the row cannot be deleted; only the image
        // changes here.
        if (!viewModel.isCanDelFlag()) {
            getDataBinding().deleteButton.setImageResource(R.drawable.icon_subtract_disable);
        } else {
            getDataBinding().deleteButton.setImageResource(R.drawable.icon_subtract);
        }
        getDataBinding().setView(this);
        // setOnFocusChangeListener replaces any earlier listener, so rebinding does not stack
        // them. On focus loss the same ".00" padding is applied through the setter, which notifies
        // the binding.
        getDataBinding().amountInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {//失焦
                    String inputStr = getViewModel().getInquiryAmountYuan();
                    if (!TextUtils.isEmpty(inputStr) && inputStr.contains(".") == false) {
                        getViewModel().setInquiryAmountYuan(inputStr + ".00");
                    }
                }
            }
        });

        if (!isTextWatcherAdded) getDataBinding().amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With more than two decimals the text is cut to two. E.g. "12.345" has its dot at
                // 2 and length 6, and 6-1-2=3>2, so it becomes "12.34" and inquiryAmount becomes
                // 1234. setText re-enters this watcher with the shorter text, which then takes the
                // last branch, and the cursor moves to the end.
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {   //含有小数点且小数点后超过两位
                    CharSequence charSequence = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    getDataBinding().amountInput.setText(charSequence);//再截取输入框里面的文字显示
                    BigDecimal inputBig = new BigDecimal(charSequence.toString());
                    BigDecimal decimal = inputBig.multiply(BigDecimal.valueOf(100));
                    getViewModel().inquiryAmount = decimal.intValue();//转成分
                    getDataBinding().amountInput.setSelection(charSequence.length());
                } else if (s.toString().trim().substring(0).equals(".")) {    //如果第一个是.号
                    CharSequence ts = "0" + s;
                    getDataBinding().amountInput.setText(ts);
                    getDataBinding().amountInput.setSelection(2);
                    BigDecimal inputBig = new BigDecimal(ts.toString());
                    BigDecimal decimal = inputBig.multiply(BigDecimal.valueOf(100));
                    getViewModel().inquiryAmount = decimal.intValue();//转成分
                } else if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && !s.toString().substring(1, 2).equals(".")) {
                    String userDot = s.subSequence(0, 1).toString();
                    getDataBinding().amountInput.setText(userDot);
                    BigDecimal inputBig = new BigDecimal(userDot);
                    BigDecimal decimal = inputBig.multiply(BigDecimal.valueOf(100));
                    getViewModel().inquiryAmount = decimal.intValue();//转成分
                    getDataBinding().amountInput.setSelection(1);
                } else {
                    // Other text is parsed as yuan and multiplied by 100, and intValue drops any
                    // fraction of a fen, so "7.5" gives 750. Empty text resets the amount to 0.
                    if (!TextUtils.isEmpty(s.toString())) {
                        String inputAmount = s.toString();
                        BigDecimal inputBig = new BigDecimal(inputAmount);
                        BigDecimal decimal = inputBig.multiply(BigDecimal.valueOf(100));
                        getViewModel().inquiryAmount = decimal.intValue();//转成分
                    } else if (TextUtils.isEmpty(s.toString())) {
                        getViewModel().inquiryAmount = 0;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including those caused by the setText calls above, so
                // the average follows the corrected text.
                calculateAvgPrice();
            }
        });
        isTextWatcherAdded = true;
    }

    public void add(View view) {
        // Only posts this row's view model; the new row is added by whoever observes the
        // module-prefixed "add_item" key.
        LiveDataBus.get().with(mModuleName + "add_item", InputInquiryPriceItemViewModel.class).postValue(getViewModel());
    }

    public void del(View view) {
        LiveDataBus.get().with(mModuleName + "del_item", InputInquiryPriceItemViewModel.class).postValue(getViewModel());
        // The average is recomputed at once from the adapter's items as they are at this moment.
        calculateAvgPrice();
    }

    /**
     * 选择询价人
     */
    public void onSelectOption(View view) {
        // With no options the tap does nothing. With options but none in range, a toast is shown
        // instead of the picker.
        if (getViewModel().optionList == null || getViewModel().optionList.size() <= 0) {
            return;
        }
        // 满足条件的数据
        ArrayList<InquiryMerchantOptionBean> satisfiedData = getSatisfiedData();
        if (satisfiedData == null || satisfiedData.size() <= 0) {
            ToastUtils.showAppToast("暂无满足要求的询价商信息");
            return;
        }
        // The picker starts on the first option, does not wrap around, and closes on a touch
        // outside it.
        SinglePicker picker = new SinglePicker<InquiryMerchantOptionBean>((Activity) mContext, satisfiedData);
        picker.setCanceledOnTouchOutside(true);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);

        // 确定，取消按钮颜色
        picker.setCancelTextColor(view.getContext().getResources().getColor(R.color.btn_cancle_color));
        picker.setTitleText("选择询价商");
        picker.setSubmitTextColor(view.getContext().getResources().getColor(R.color.theme_color));  //确定按钮颜色
        picker.setSubmitTextSize(16);               //确定按钮大小
        picker.setCancelTextSize(16);               //取消按钮大小
        picker.setTitleTextSize(16);               //标题字体大小
        picker.setTopBackgroundColor(0xFFF5F5F5);       //顶部背景颜色
        picker.setTopLineVisible(false);            //顶部分割线不显示
        picker.setTextSize(16);               //选项文字大小
        picker.setSelectedTextColor(view.getContext().getResources().getColor(R.color.theme_color)); //选中项文字颜色
        picker.setTextColor(view.getContext().getResources().getColor(R.color.theme_color)); //选项文字颜色

        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<InquiryMerchantOptionBean>() {
            @Override
            public void onItemPicked(int index, InquiryMerchantOptionBean item) {
                // The name goes through its setter so the binding refreshes, and the id is stored
                // directly. The average is recomputed because a newly named row may now count.
                getViewModel().setInquirerName(item.inquirerName);
                getViewModel().inquirerId = item.inquirerId;
                calculateAvgPrice();
            }
        });

        picker.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });

        picker.show();
    }

    /**
     * 计算平均单价
     */
    private void calculateAvgPrice() {
        // Only rows with a non-empty inquirer name and an amount above zero count. E.g. rows of
        // 1000 and 1500 fen give 2500/2 = 1250 fen, shown as "12.50". With no counted rows the
        // average is cleared to "", and a null parent view model skips the update.
        List<InputInquiryPriceItemViewModel> itemlist = getViewModel().adapter.getItems();
        CreateInquiryItemViewModel createInquiryItemViewModel = getViewModel().createInquiryItemViewModel;
        int countNum = 0;
        int totalMoney = 0;
        for (InputInquiryPriceItemViewModel inputInquiryPriceItemViewModel : itemlist) {
            if (!TextUtils.isEmpty(inputInquiryPriceItemViewModel.getInquirerName()) && inputInquiryPriceItemViewModel.inquiryAmount > 0) {
                countNum += 1;
                totalMoney += inputInquiryPriceItemViewModel.inquiryAmount; //分
            }
        }
        if (countNum > 0 && createInquiryItemViewModel != null) {
            double avgPrice = (double) totalMoney / (double) countNum;
            createInquiryItemViewModel.setAvgPrice(String.format("%.2f", avgPrice / 100)); //分转元
        } else if (createInquiryItemViewModel != null) {
            createInquiryItemViewModel.setAvgPrice("");
        }
    }

    /**
     * 选择可以发送的询价商
     */
    private ArrayList<InquiryMerchantOptionBean> getSatisfiedData() {
        ArrayList<InquiryMerchantOptionBean> satisfiedData = new ArrayList<>();
        // Device coordinates are read from stored preferences. If either is missing, the option
        // list itself is returned unfiltered.
        String latiude = SpUtils.getString("LATIUDE");
        String location = SpUtils.getString("LONGITUDE");
        if (TextUtils.isEmpty(latiude) || TextUtils.isEmpty(location)) {
            return getViewModel().optionList;
        }
        for (InquiryMerchantOptionBean optionBean : getViewModel().optionList) {
            // Options without their own coordinates are always offered, since no distance can be
            // computed for them.
            if (TextUtils.isEmpty(optionBean.latitude) || TextUtils.isEmpty(optionBean.longitude)) {
                satisfiedData.add(optionBean);
                continue;
            }
            BigDecimal curLatitude = new BigDecimal(latiude);
            BigDecimal curLongitude = new BigDecimal(location);
            BigDecimal optLatitude = new BigDecimal(optionBean.latitude);
            BigDecimal optLongitude = new BigDecimal(optionBean.longitude);
            //根据两点经纬度计算距离 - 判断是否要加入到符合范围询价商的列表中
            double distance = CommonUtils.distanceMeters(curLatitude.doubleValue(), curLongitude.doubleValue(),
                    optLatitude.doubleValue(), optLongitude.doubleValue());
            // The value from CommonUtils.distanceMeters is wrapped in BigDecimal and the option is
            // kept when it is at most 500, the boundary included.
            BigDecimal biglVar = new BigDecimal(distance);
            //以计算的距离（米）-根据经纬度推算 不完全准确-浮动
            BigDecimal biglMeters = new BigDecimal(500);
            if (biglVar.compareTo(biglMeters) < 0 || biglVar.compareTo(biglMeters) == 0) {
                satisfiedData.add(optionBean);
            }
        }
        return satisfiedData;
    }
}

/*
 * Backs the screen where a food-price inquiry is edited. It loads a saved inquiry, lists its goods
 * with one or more merchant price rows each, shows a horizontal strip of inquiry pictures, and
 * saves or submits the result. Results come back on LiveDataBus channels whose keys are pageTitle
 * plus a suffix. Those observers fill pageEntity, goodsList, the two adapters, picModels and
 * merchantOptions, which the click handlers read later. Goods picked in the web page return
 * through an SpUtils key read in onResume, and uploaded pictures arrive as EventBus posts
 * collected in picEntities. Observers and handlers assume initParameters has already created
 * pageEntity and both adapters.
 */
package com.talnelin.canyoncustomer.activity.inquiry;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import wheelpicker.framework.core.picker.DatePickerView;
import wheelpicker.framework.core.util.ConvertUtils;

import com.google.gson.Gson;
import com.nalan.swipeitem.recyclerview.SwipeItemLayout;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.utils.CommonUtils;
import com.talnelin.base.utils.DateUtils;
import com.talnelin.base.utils.KeyboardUtils;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.canyoncustomer.databinding.ActivityInquiryBinding;
import com.talnelin.canyoncustomer.viewmodel.InquiryViewModel;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.bean.PicEntity;
import com.talnelin.common.bean.inquiry.InquiryMerchantOptionBean;
import com.talnelin.common.bean.inquiry.InquiryPageEntity;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemViewModel;
import com.talnelin.common.views.listItem.inquiry.WaitInquiryItemViewModel;
import com.talnelin.common.views.listItem.pic.TakePicViewModel;
import com.talnelin.webview.entity.WebViewPageEntity;
import com.talnelin.webview.view.JsBridgeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * <p>
 * 类说明：询价界面
 */
public class InquiryActivity extends MvvmActivity<ActivityInquiryBinding, InquiryViewModel> {


    //是否是专户账号
    private boolean isSpecAccount = SpUtils.getBoolean("SPEC_ACCOUNT");
    //页面标题
    private String pageTitle = "食材询价";
    //报价单ID
    private String quotationId;
    //传递过来的客户orgID，专户账号按此区分不同客户
    private String customerOrgId;
    //页面布局实体类
    private InquiryPageEntity pageEntity;
    //标题模型
    private CommonTitleModel titleModel;
    /**
     * Raw-typed adapter for goods rows. Its items can be a search-filtered list rather than
     * goodsList itself, so hasSelectedGoods and hasGoods can disagree.
     */
    private RecyclerViewAdapter goodsAdapter;
    /**
     * Replaced by a new instance when a deletion appends an add slot, so code reads this field
     * fresh each time instead of keeping a reference.
     */
    private RecyclerViewAdapter<TakePicViewModel> picAdapter;
    //绑定的集合
    private ArrayList<TakePicViewModel> picModels = new ArrayList<>();
    /**
     * Full list of goods rows, null until saved data or added goods arrive. Searching filters only
     * the adapter, while validation and submit parameters read this list.
     */
    private ArrayList<WaitInquiryItemViewModel> goodsList;
    /**
     * One shared list object handed to each price row as optionList. It is refilled in place,
     * never reassigned.
     */
    private ArrayList<InquiryMerchantOptionBean> merchantOptions = new ArrayList<>();
    /**
     * Pictures that finished uploading; their aliYunUrl values become inquiryPictureList. Deletion
     * and replacement match entries by either the local or the uploaded URL.
     */
    private List<PicEntity> picEntities = new ArrayList<>();
    //是否已追加过添加图片的占位项
    private boolean isAddingPic;
    //当前点击的图片项
    private TakePicViewModel currentPicModel;
    //新追加的添加图片占位项
    private TakePicViewModel newPicModel;



    /**
     * 创建ViewModel
     */
    @Override
    protected InquiryViewModel getViewModel() {
        // The factory receives pageTitle, the same string that prefixes every LiveDataBus key
        // observed here and every adapter built here.
        return new ViewModelProvider(this, new InquiryViewModel.InquiryViewModelFactory(pageTitle)).get(InquiryViewModel.class);
    }

    /**
     * 注册加载
     * @param savedInstanceState Bundle对象
     */
    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets subItemCheckOrUncheck receive upload results; onDestroy unregisters to
        // balance it.
        EventBus.getDefault().register(this);
    }

    /**
     * 取消注册
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 页面获取焦点
     */
    @Override
    protected void onResume() {
        super.onResume();
        //处理从H5返回的skuID
        String strUnits = SpUtils.getString("H5_2_NATIVE_DATA");
        // A non-empty value triggers one goods load keyed by skuIds, plus quotationId when
        // present. Clearing the key afterwards stops the next resume from loading the same ids
        // again.
        if (!TextUtils.isEmpty(strUnits)) {
            HashMap map = new HashMap();
            map.put("skuIds", strUnits);
            if (!TextUtils.isEmpty(quotationId)) {
                map.put("quotationId", quotationId);
            }
            viewModel.loadGoodsList(map);
            //清掉变量
            SpUtils.putString("H5_2_NATIVE_DATA", "");
        }
        //获取OSS Token
        if (viewModel != null) {
            // Runs on every resume, the first one included.
            viewModel.loadOssToken();
        }
    }

    /**
     * 搜索
     * @param view 按钮
     */
    public void clickSearch(View view) {
        if (!isValidClick(view)) {
            return;
        }
        // The first check covers null and empty and keeps trim from running on null; the second
        // rejects whitespace-only input such as "  ".
        if (TextUtils.isEmpty(pageEntity.getSearchContent()) || TextUtils.isEmpty(pageEntity.getSearchContent().trim())) {
            ToastUtils.showAppToast("请先输入要搜索的食材名称或别名！");
            return;
        }
        //根据输入关键字搜索出结果
        searchGoods();
    }

    /**
     * 选择询价时间
     * @param view 按钮
     */
    public void selectStockInTime(View view) {
        if (!isValidClick(view)) {
            return;
        }
        // When the entity does not allow editing, the tap does nothing.
        if (pageEntity.isCanEditFlag()) {
            showDatePicker(view, pageEntity.getInquiryDate());
        }
    }

    /**
     * 保存按钮
     * @param view 按钮
     */
    public void onSave(View view) {
        if (!isValidClick(view) || viewModel == null) {
            return;
        }
        // Saving runs none of onSubmit's checks and keeps fully blank price rows, because the flag
        // passed is false.
        HashMap params = buildSubmitParams(false);
        viewModel.saveInquiry(params);
    }


    /**
     * 提交询价按钮
     * @param view 按钮
     */
    public void onSubmit(View view) {
        if (!isValidClick(view)) {
            return;
        }
        // Checks run in order: date, then goods present, then each goods' price rows. The first
        // failure shows a toast and stops.
        if (isInquiryDateMissing()) {
            return;
        }
        //至少有一个商品信息才能提交
        if (!hasGoods()) {
            ToastUtils.showAppToast("请添加询价食材！");
            return;
        }
        //判断询价信息的填写：询价单价和询价人只填写一个是不允许提交的
        //同一种食材不能添加相同的询价人
        ArrayList<InputInquiryPriceItemViewModel> list;
        // Walks goodsList, not the adapter, so rows hidden by an active search are also checked.
        for (WaitInquiryItemViewModel goodsModel : goodsList) {
            list = goodsModel.inquiryDtoList;
            if (list == null || list.size() <= 0) {
                continue;
            }
            // Holds the merchant names already seen for this goods. Rows named A, B, A fail on the
            // third row.
            ArrayList<String> labelNum = new ArrayList<>();
            boolean priceNeedCompleteFlag = true;
            for (InputInquiryPriceItemViewModel viewModel : goodsModel.inquiryDtoList) {
                //询价人填写了，询价单价必须填写，否则不能提交
                if (!TextUtils.isEmpty(viewModel.getInquirerName())) {
                    // An amount of 0 counts as unfilled, so a named merchant with amount 0 blocks
                    // submission.
                    if (viewModel.inquiryAmount == 0) {
                        labelNum.clear();
                        ToastUtils.showAppToast("请填写" + goodsModel.goodsName + "的市场价格！");
                        return;
                    } else {
                        //不允许填写相同的询价人
                        if (labelNum.contains(viewModel.getInquirerName())) {
                            labelNum.clear();
                            ToastUtils.showAppToast("同一种食材不能选择相同的询价商！");
                            return;
                        } else {
                            labelNum.add(viewModel.getInquirerName());
                        }
                    }
                } else {
                    //询价单价填写了，询价人必须要填写
                    if (viewModel.inquiryAmount != 0) {
                        labelNum.clear();
                        ToastUtils.showAppToast("请选择" + goodsModel.goodsName + "的询价商！");
                        return;
                    }
                }
                //至少要有一条询价人和询价单价都填写了的询价信息
                if (priceNeedCompleteFlag && (TextUtils.isEmpty(viewModel.getInquirerName()) || TextUtils.isEmpty(viewModel.getInquiryAmountYuan()))) {
                    priceNeedCompleteFlag = true;
                } else {
                    priceNeedCompleteFlag = false;
                }
            }
            labelNum.clear();
            if (priceNeedCompleteFlag) {
                ToastUtils.showAppToast("请填写" + goodsModel.goodsName + "的询价信息！");
                return;
            }
        }
        // Only the submit path removes fully blank price rows from goodsList.
        HashMap params = buildSubmitParams(true);
        viewModel.submitInquiry(params);
    }
    /**
     * 询单时间选择器初始化参数设置
     *
     * @param view 点击的控件
     * @param time 当前的询价时间
     */
    public void showDatePicker(final View view, String time) {
        String now = DateUtils.formatCurrentDate("yyyy-MM-dd HH:mm");
        StringBuilder str = new StringBuilder();
        // A time that is empty or ends with "时间" falls back to the current minute.
        if (!TextUtils.isEmpty(time) && !time.endsWith("时间")) {
            str.append(time);
        } else {
            str.append(now);
        }
        int[] arr;
        if (TextUtils.isEmpty(str.toString())) {
            arr = DateUtils.splitDateTime(DateUtils.formatCurrentDate("yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm");
        } else {
            // The five parsed values are used below as year, month, day, hour and minute, in that
            // order.
            arr = DateUtils.splitDateTime(str.toString(), "yyyy-MM-dd HH:mm");
        }
        DatePickerView picker = new DatePickerView(this, 3);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(view.getContext(), 10.0F));
        DateUtils.splitDate(DateUtils.getDateAfterDays(3));
        //可选日期范围
        picker.setDateRangeEnd(arr[0] + 1, 1, 1);
        picker.setDateRangeStart(arr[0], 1, 1);
        //默认选中的年月日时分
        picker.setSelectedItem(arr[0], arr[1], arr[2], arr[3], arr[4]);
        picker.setResetWhileWheel(false);
        picker.setLineSpaceMultiplier(3f);
        picker.setTextSize(14);
        picker.setCancelTextSize(16);
        picker.setSubmitTextSize(16);
        picker.setTopBackgroundColor(view.getContext().getResources().getColor(2131099692));
        picker.setCancelTextColor(view.getContext().getResources().getColor(2131100027));
        picker.setSubmitTextColor(view.getContext().getResources().getColor(2131100027));
        picker.setLabelTextColor(view.getContext().getResources().getColor(2131100027));
        picker.setTextColor(view.getContext().getResources().getColor(2131100027));
        picker.setDividerColor(view.getContext().getResources().getColor(2131100027));
        picker.setDividerRatio(0f);
        picker.setTitleText("选择时间");
        picker.setOnDateTimePickListener(new DatePickerView.OnYearMonthDayHourMinuteListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                String second = DateUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss");
                // Seconds come from the clock at the moment of confirming, cut after the last ':'
                // of the "HH:mm:ss" time. Picking month 03, day 05, 08:30 at a clock second of 07
                // stores "Y-03-05 08:30:07". The result matches the seconds format used for the
                // default date.
                String dateTimeStr = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second.substring(second.lastIndexOf(":") + 1, second.length());
                pageEntity.setInquiryDate(dateTimeStr);
            }
        });
        // Wheel callbacks only rebuild the title from the moving wheel plus the current
        // selections. pageEntity changes only on confirm.
        picker.setOnWheelListener(new DatePickerView.OnWheelListener() {
            @Override
            public void onHourWheeled(int index, String hour) {
                StringBuilder timeBuffer = new StringBuilder();
                timeBuffer.append(picker.getSelectedYear())
                        .append("-")
                        .append(picker.getSelectedMonth())
                        .append("-")
                        .append(picker.getSelectedDay())
                        .append(" ")
                        .append(hour)
                        .append(":")
                        .append(picker.getSelectedMinute());
                picker.setTitleText(timeBuffer.toString());
            }

            @Override
            public void onMinuteWheeled(int index, String minute) {
                StringBuilder timeBuffer = new StringBuilder();
                timeBuffer.append(picker.getSelectedYear())
                        .append("-")
                        .append(picker.getSelectedMonth())
                        .append("-")
                        .append(picker.getSelectedDay())
                        .append(" ")
                        .append(picker.getSelectedHour())
                        .append(":")
                        .append(minute);
                picker.setTitleText(timeBuffer.toString());
            }

            @Override
            public void onDayWheeled(int index, String day) {

                StringBuilder timeBuffer = new StringBuilder();
                timeBuffer.append(picker.getSelectedYear())
                        .append("-")
                        .append(picker.getSelectedMonth())
                        .append("-")
                        .append(day)
                        .append(" ")
                        .append(picker.getSelectedHour())
                        .append(":")
                        .append(picker.getSelectedMinute());
                picker.setTitleText(timeBuffer.toString());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                StringBuilder timeBuffer = new StringBuilder();
                timeBuffer.append(picker.getSelectedYear())
                        .append("-")
                        .append(month)
                        .append("-")
                        .append(picker.getSelectedDay())
                        .append(" ")
                        .append(picker.getSelectedHour())
                        .append(":")
                        .append(picker.getSelectedMinute());
                picker.setTitleText(timeBuffer.toString());

            }

            @Override
            public void onYearWheeled(int index, String year) {
                StringBuilder timeBuffer = new StringBuilder();
                timeBuffer.append(year)
                        .append("-")
                        .append(picker.getSelectedMonth())
                        .append("-")
                        .append(picker.getSelectedDay())
                        .append(" ")
                        .append(picker.getSelectedHour())
                        .append(":")
                        .append(picker.getSelectedMinute());
                picker.setTitleText(timeBuffer.toString());

            }
        });
        picker.show();
    }

    /**
     * 获取从上一个页面传递过来的参数
     */
    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            // Either extra may be absent, which leaves the field null.
            quotationId = getIntent().getStringExtra("INTENT_ID");
            customerOrgId = getIntent().getStringExtra("INTENT_DATA");
        }

    }

    /**
     * 初始化页面相关参数
     */
    @Override
    protected void initParameters() {
        pageEntity = new InquiryPageEntity();
        // The default is now with seconds. Saved data arriving later replaces pageEntity and keeps
        // its own date when it has one.
        pageEntity.setInquiryDate(DateUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss"));
        //设置事件处理者
        viewDataBinding.setActivity(this);

        //标题栏
        titleModel = new CommonTitleModel.Builder()
                .setShowBackBtn(true)
                .setRightBtnName("添加食材")
                .setRightBtnClickable(true)
                .setShowRightBtn(true)
                .setShowRightPic(false)
                .setTitleName(pageTitle)
                .create();
        viewDataBinding.setTitleModel(titleModel);
        // The right button and the right picture both open the same add-goods web page.
        viewDataBinding.setPageActions(new TitleBarHelper(new TitleBarHelper.RightBtnCallback() {
            @Override
            public void rightBtnCallBack(View view) {
                openFodderPage();
            }
        }, new TitleBarHelper.RightPicCallback() {
            @Override
            public void rightPicCallBack(View view) {
                openFodderPage();
            }
        }));

        //询价中列表
        goodsAdapter = new RecyclerViewAdapter(pageTitle);
        viewDataBinding.recyclerView.setHasFixedSize(false);
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //添加左滑动删除
        viewDataBinding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(BaseApplication.getInstance()));
        viewDataBinding.recyclerView.setAdapter(goodsAdapter);

        //图片区域
        picAdapter = new RecyclerViewAdapter<>(pageTitle);
        viewDataBinding.resultList.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayout.HORIZONTAL, false);
        viewDataBinding.resultList.setLayoutManager(layoutManager);
        viewDataBinding.resultList.setAdapter(picAdapter);

        //查询商品
        loadGoodsList();
        //根据客户Id获取商品的询价商列表,专户账号传客户Id
        loadCustomerData();
    }

    /**
     * 设置控件点击监听
     */
    @Override
    protected void setClickListener() {
        //点击搜索的软键盘搜索按钮
        viewDataBinding.clearableSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for the search action, consuming it even when the box is
                // empty. Any other action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The emptiness check reads the EditText directly, while searchGoods filters
                    // with pageEntity's search content.
                    if (!TextUtils.isEmpty(viewDataBinding.clearableSearchEdit.getText().toString().trim())) {
                        //隐藏键盘
                        KeyboardUtils.hideSoftInput(InquiryActivity.this, viewDataBinding.clearableSearchEdit);
                        //根据输入关键字搜索出结果
                        searchGoods();
                    } else {
                        ToastUtils.showAppToast("请先输入搜索内容！");
                    }
                    return true;
                }
                return false;
            }
        });
        //搜索框值变化监听
        viewDataBinding.clearableSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box puts the full goodsList back into the adapter, undoing a
                // filter. Typing non-empty text filters nothing until search is pressed.
                if (TextUtils.isEmpty(s.toString())) {
                    if (hasGoods()) {
                        goodsAdapter.setItems(goodsList);
                    }
                    pageEntity.setHasSkuFlag(hasGoods());
                }
            }
        });
    }

    /**
     * 观察ViewModel
     */
    @Override
    protected void setLiveDataObserve() {
        //已保存询价信息数据
        LiveDataBus.getInstance().with(pageTitle + "saved_inquiry_infor_data", InquiryPageEntity.class).observe(this, new Observer<InquiryPageEntity>() {
            @Override
            public void onChanged(InquiryPageEntity data) {
                if (data != null) {
                    // The posted entity replaces the page entity as a whole. The date is defaulted
                    // again because the saved one may be empty.
                    pageEntity = data;
                    if (TextUtils.isEmpty(pageEntity.getInquiryDate())) {
                        pageEntity.setInquiryDate(DateUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss"));
                    }
                    viewDataBinding.setPageEntity(pageEntity);
                    //页面赋值
                    fillPageData(data, false);
                } else {
                    // With no saved data, the strip still gets one empty add slot at index 0.
                    TakePicViewModel model = new TakePicViewModel();
                    model.selectIndex = 0;
                    picModels.add(model);
                    picAdapter.setItems(picModels);
                    viewDataBinding.setPageEntity(pageEntity);
                }
            }
        });
        //保存询价信息状态
        LiveDataBus.getInstance().with(pageTitle + "save_inquiry_infor_status", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean successed) {
                // False results are ignored; true closes the page.
                if (successed) {
                    ToastUtils.showAppToast("保存成功");
                    finish();
                }
            }
        });
        //提交询价信息状态
        LiveDataBus.getInstance().with(pageTitle + "submit_inquiry_infor_status", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean successed) {
                if (successed) {
                    ToastUtils.showAppToast("保存成功");
                    finish();
                }
            }
        });
        //左滑动删除事件
        LiveDataBus.getInstance().with(pageTitle + "left_scroll_del", WaitInquiryItemViewModel.class).observe(this, new Observer<WaitInquiryItemViewModel>() {
            @Override
            public void onChanged(WaitInquiryItemViewModel data) {
                if (data != null) {
                    if (goodsAdapter != null) {
                        // The row is removed from both the adapter and goodsList. The flag then
                        // follows the adapter, so during a search it reflects the filtered view.
                        goodsAdapter.removeItem(data);
                    }
                    if (goodsList != null && goodsList.contains(data)) {
                        goodsList.remove(data);
                    }
                    pageEntity.setHasSkuFlag(hasSelectedGoods());
                }
            }
        });
        //添加的商品列表数据
        LiveDataBus.getInstance().with(pageTitle + "goods_list", ArrayList.class).observe(this, new Observer<ArrayList<WaitInquiryItemViewModel>>() {
            @Override
            public void onChanged(ArrayList<WaitInquiryItemViewModel> data) {
                // Each incoming row copies its sku fields into the goods fields and gets one
                // blank, non-deletable price row sharing merchantOptions.
                if (data != null && data.size() > 0) {
                    pageEntity.setHasSkuFlag(true);
                    ArrayList<InputInquiryPriceItemViewModel> priceList;
                    for (WaitInquiryItemViewModel viewModel : data) {
                        viewModel.isAddFlag = true;
                        viewModel.goodsName = viewModel.skuName;
                        viewModel.goodsCode = viewModel.skuCode;
                        viewModel.goodsNameAlias = viewModel.spuAlias;
                        priceList = new ArrayList<>();
                        InputInquiryPriceItemViewModel model = new InputInquiryPriceItemViewModel();
                        model.optionList = merchantOptions;
                        model.setCanDelFlag(false);
                        priceList.add(model);
                        viewModel.inquiryDtoList = priceList;
                    }
                    ArrayList<WaitInquiryItemViewModel> list = new ArrayList<>();
                    // If the adapter's list is the goodsList object itself, as it is after saved
                    // data or an earlier append here, addAll has already grown goodsList. The
                    // identity check keeps the rows from being added twice; under a filter,
                    // goodsList is extended separately.
                    if (hasSelectedGoods()) {
                        list = (ArrayList<WaitInquiryItemViewModel>) goodsAdapter.getItems();
                        list.addAll(data);
                        if (list != goodsList) {
                            goodsList.addAll(data);
                        }
                    } else {
                        // With an empty adapter, the new rows go onto goodsList or become
                        // goodsList. The adapter then shows only the new rows.
                        if (hasGoods()) {
                            goodsList.addAll(data);
                        } else {
                            goodsList = data;
                        }
                        list = data;
                    }
                    goodsAdapter.setItems(list);
                } else {
                    // A null or empty payload clears the has-goods flag.
                    pageEntity.setHasSkuFlag(false);
                }
            }
        });
        //询价商基础数据
        LiveDataBus.getInstance().with(pageTitle + "inquiry_merchant_option_data", ArrayList.class).observe(this, new Observer<ArrayList<InquiryMerchantOptionBean>>() {
            @Override
            public void onChanged(ArrayList<InquiryMerchantOptionBean> data) {
                // A null payload keeps the earlier options. The shared list is filled in place,
                // so rows built before the options arrived get them too.
                if (data != null) {
                    merchantOptions.clear();
                    merchantOptions.addAll(data);
                }
            }
        });
        //照片数据
        LiveDataBus.getInstance().with(pageTitle + "TakePic", TakePicViewModel.class).observe(this, new Observer<TakePicViewModel>() {
            @Override
            public void onChanged(TakePicViewModel data) {
                // Taps are ignored on a read-only page. The remembered item tells getSelectPicNum
                // and handlePicAfterCompress which slot is in use.
                if (data != null && pageEntity.isCanEditFlag()) {
                    currentPicModel = data;
                    //拍照或选择图片
                    takeOrSelctPicture();
                }
            }
        });
        //删除图片
        LiveDataBus.getInstance().with(pageTitle + "clickDelPicImg", TakePicViewModel.class).observe(this, new Observer<TakePicViewModel>() {
            @Override
            public void onChanged(TakePicViewModel data) {
                if (data != null) {
                    // Only the first entity whose local or uploaded URL matches is removed.
                    if (picEntities != null && picEntities.size() > 0) {
                        for (PicEntity file : picEntities) {
                            if (data.getPictureUrl().equals(file.picSourcesUrl) || data.getPictureUrl().equals(file.aliYunUrl)) {
                                picEntities.remove(file);
                                break;
                            }
                        }
                    }
                    boolean hasPicFlag = true;
                    // True when the last slot holds a picture, meaning no add slot is at the end
                    // of the strip.
                    if (!TextUtils.isEmpty(picAdapter.getItems().get(picAdapter.getItems().size() - 1).getPictureUrl())) {
                        hasPicFlag = true;
                    } else {
                        hasPicFlag = false;
                    }
                    RecyclerViewAdapter<TakePicViewModel> adapterTemp = null;
                    if (picModels != null && picModels.contains(data)) {
                        viewDataBinding.resultList.setAdapter(adapterTemp);
                        picModels.remove(data);
                        picAdapter.setItems(picModels);
                        viewDataBinding.resultList.setAdapter(picAdapter);
                    }
                    data.getPictureUrl();
                    int currentDataSize = picAdapter.getItems().size();
                    // A new add slot is appended only when the strip is below the limit, no add
                    // slot is pending and the strip ended with a picture. Otherwise the pending
                    // add slot's index moves to the last position. With a limit of 3 and items
                    // [p1, p2, p3], deleting p2 leaves size 2, and an add slot is appended at
                    // index 2.
                    if ((currentDataSize < takeOrSelectPicNum && !isAddingPic) && hasPicFlag) {
                        if (picAdapter != null) picAdapter = null;
                        picAdapter = new RecyclerViewAdapter<>(pageTitle);
                        newPicModel = new TakePicViewModel();
                        newPicModel.selectIndex = currentDataSize;
                        picModels.add(newPicModel);
                        picAdapter.setItems(picModels);
                        viewDataBinding.resultList.setAdapter(picAdapter);
                        isAddingPic = true;
                    } else {
                        if (newPicModel != null) {
                            newPicModel.selectIndex = currentDataSize - 1;
                        }
                    }
                }
            }
        });
        //供应商报价“+”号，即添加供应商
        LiveDataBus.getInstance().with(pageTitle + "add_item", InputInquiryPriceItemViewModel.class).observe(this, new Observer<InputInquiryPriceItemViewModel>() {
            @Override
            public void onChanged(InputInquiryPriceItemViewModel data) {
                // The tapped row becomes deletable. The new row shares its optionList and adapter,
                // is deletable too, and goes to the end of the adapter's list.
                if (data != null && data.adapter != null) {
                    data.setCanDelFlag(true);
                    List<InputInquiryPriceItemViewModel> list = data.adapter.getItems();
                    //添加一条供应商询价信息并绑定数据
                    InputInquiryPriceItemViewModel model = new InputInquiryPriceItemViewModel();
                    model.optionList = data.optionList;
                    model.adapter = data.adapter;
                    model.setCanDelFlag(true);
                    list.add(model);
                    data.adapter.setItems(list);
                }
            }
        });
        //供应商报价“-”号，删除供应商询价信息
        LiveDataBus.getInstance().with(pageTitle + "del_item", InputInquiryPriceItemViewModel.class).observe(this, new Observer<InputInquiryPriceItemViewModel>() {
            @Override
            public void onChanged(InputInquiryPriceItemViewModel data) {
                if (data != null) {
                    if (data.adapter != null) {
                        // If one row is left, its delete button is hidden. The list is refilled
                        // with that same row so setItems refreshes the view.
                        data.adapter.removeItem(data);
                        List<InputInquiryPriceItemViewModel> list = data.adapter.getItems();
                        //隐藏掉删除按钮
                        if (list != null && list.size() == 1) {
                            InputInquiryPriceItemViewModel model = (InputInquiryPriceItemViewModel) data.adapter.getItems().get(0);
                            model.setCanDelFlag(false);
                            list.clear();
                            list.add(model);
                            data.adapter.setItems(list);
                        }
                    }
                }
            }
        });
    }



    /**
     * 资源释放
     */
    @Override
    protected void recyclePageParameters() {
        // Each observer is removed under the same key form used when subscribing.
        LiveDataBus.getInstance().removeObserver(pageTitle + "add_item",this);
        LiveDataBus.getInstance().removeObserver(pageTitle + "del_item",this);
        LiveDataBus.getInstance().removeObserver(pageTitle + "clickDelPicImg",this);
        LiveDataBus.getInstance().removeObserver(pageTitle + "left_scroll_del",this);
        LiveDataBus.getInstance().removeObserver(pageTitle + "TakePic",this);
        LiveDataBus.getInstance().removeObserver(pageTitle + "goods_list",this);
        LiveDataBus.getInstance().removeObserver(pageTitle + "save_inquiry_infor_status",this);
        LiveDataBus.getInstance().removeObserver(pageTitle + "submit_inquiry_infor_status",this);
        LiveDataBus.getInstance().removeObserver(pageTitle + "saved_inquiry_infor_data",this);
        if (picModels != null) {
            picModels.clear();
            picModels = null;
        }
        if (picEntities != null) {
            picEntities.clear();
            picEntities = null;
        }
        if (pageEntity != null) {
            if (pageEntity.inquiryGoodsDtoList != null) {
                // This list can be the same object as goodsList and the adapter's items, since
                // fillPageData adopts it, so clearing it empties those too.
                pageEntity.inquiryGoodsDtoList.clear();
            }
            pageEntity = null;
        }
        if (currentPicModel != null) {
            currentPicModel = null;
        }
        if (newPicModel != null) {
            newPicModel = null;
        }
        if (titleModel != null) {
            titleModel = null;
        }
        if (goodsAdapter != null) {
            goodsAdapter = null;
        }
        if (picAdapter != null) {
            picAdapter = null;
        }
    }

    /**
     * 添加食材按钮
     * @param view 按钮
     */
    public void onAddSpu(View view) {
        if (!isValidClick(view)) {
            return;
        }
        openFodderPage();
    }


    /**
     * 接收OSS上传图片成功的推送
     */
    @Subscriber(tag = "upload_file_with_oss")
    private void subItemCheckOrUncheck(PicEntity data) {
        if (data != null) {
            // Posts whose moduleName differs from pageTitle are ignored. A kept picture scrolls
            // the strip to its last slot.
            if (data.moduleName.equals(pageTitle)) {
                picEntities.add(data);
                viewDataBinding.resultList.scrollToPosition(picModels.size()-1);
            }
        }
    }

    /**
     * 拼接已选食材的skuId参数
     * @return 参数字符串，没有食材时为空串
     */
    protected String buildSkuIdParam() {
        String idsParam = "";
        if (hasGoods()) {
            StringBuilder params = new StringBuilder();
            params.append("&ids=");
            // Only non-empty ids are counted, so commas fall between kept ids. Ids a, "", b give
            // "&ids=a,b", and no goods gives "".
            int num = 0;
            for (WaitInquiryItemViewModel item : goodsList) {
                if (!TextUtils.isEmpty(item.skuId)) {
                    num++;
                    if (num > 1) {
                        params.append("," + item.skuId);
                    } else {
                        params.append(item.skuId);
                    }
                }
            }
            idsParam = params.toString();
        }
        return idsParam;
    }

    /**
     * 根据客户Id获取商品的询价商列表,专户账号传客户Id
     */
    protected void loadCustomerData() {
        if (viewModel != null) {
            HashMap map = new HashMap();
            // The stored ORG_ID is the default. A special account with a passed customer org id
            // sends that id instead.
            map.put("customerId", SpUtils.getString("ORG_ID"));
            if (isSpecAccount && !TextUtils.isEmpty(customerOrgId)) {
                map.put("customerId", customerOrgId);
            }
            viewModel.loadMerchantOptions(map);
        }
    }

    /**
     * 根据关键字和报价单ID查询询价信息
     */
    protected void loadGoodsList() {
        if (viewModel != null) {
            HashMap map = new HashMap();
            // The search text is trimmed, and quotationId is added only when present.
            if (!TextUtils.isEmpty(pageEntity.getSearchContent())) {
                map.put("goodsName", pageEntity.getSearchContent().trim());
            }
            if (!TextUtils.isEmpty(quotationId)) {
                map.put("quotationId", quotationId);
            }
            viewModel.loadSavedInquiry(map);
        }
    }

    /**
     * 跳转到添加食材页面
     */
    private void openFodderPage() {
        //添加食材页面
        WebViewPageEntity entity = new WebViewPageEntity();
        entity.title = BaseApplication.getInstance().getResources().getString(2131820589);
        // Built each time from the current goodsList, so the web page receives the sku ids already
        // chosen.
        entity.url = buildFodderUrl();
        entity.isSetTitleFromWeb = true;
        entity.isShowThemeColor = false;
        entity.isSetStatusBarDarkFlag = true;
        entity.id = quotationId;
        entity.type = 3;
        JsBridgeActivity.startJsBridgeWebView(this, entity);
    }

    /**
     * 组装保存或提交询价的参数
     * @param removeEmptyFlag 是否去掉询价人和询价单价都未填写的询价信息
     * @return 请求参数
     */
    private HashMap buildSubmitParams(boolean removeEmptyFlag) {
        HashMap map = new HashMap();
        if (!TextUtils.isEmpty(pageEntity.getInquiryDate())) {
            map.put("inquiryDate", pageEntity.getInquiryDate());
        }
        if (!TextUtils.isEmpty(pageEntity.getRemark())) {
            map.put("remark", pageEntity.getRemark());
        }
        // Put as is, even when null.
        map.put("quotationId", quotationId);
        if (picEntities != null && picEntities.size() > 0) {
            List<String> picUrls = new ArrayList<>();
            for (PicEntity entity : picEntities) {
                picUrls.add(entity.aliYunUrl);
            }
            // Sent as a JSON array string of uploaded URLs, never local file paths.
            map.put("inquiryPictureList", new Gson().toJson(picUrls));
        }
        if (hasGoods()) {
            // Before Gson runs, each row's adapter is cleared and a non-empty optionList is
            // swapped for an empty one, so these view objects are not serialized. The originals
            // are kept in two parallel lists at matching indexes and restored afterwards.
            List<InputInquiryPriceItemViewModel> strippedRows = new ArrayList<>();
            List<RecyclerViewAdapter> strippedAdapters = new ArrayList<>();
            for (WaitInquiryItemViewModel goodsModel : goodsList) {
                if (goodsModel.inquiryDtoList != null && goodsModel.inquiryDtoList.size() > 0) {
                    Iterator<InputInquiryPriceItemViewModel> iterator = goodsModel.inquiryDtoList.iterator();
                    while (iterator.hasNext()) {
                        InputInquiryPriceItemViewModel priceModel = iterator.next();
                        //去掉不需要提交的界面数据
                        strippedRows.add(priceModel);
                        strippedAdapters.add(priceModel.adapter);
                        priceModel.adapter = null;
                        if (priceModel.optionList != null && priceModel.optionList.size() > 0) {
                            priceModel.optionList = new ArrayList<>();
                        }
                        // Only in submit mode, a row with neither a yuan amount nor a merchant
                        // name is removed from goodsList for good.
                        if (removeEmptyFlag && TextUtils.isEmpty(priceModel.inquiryAmountYuan) && TextUtils.isEmpty(priceModel.getInquirerName())) {
                            iterator.remove();
                        }
                    }
                }
            }
            // The whole goodsList is serialized, including rows hidden by a search.
            map.put("inquiryGoodsDtoList", new Gson().toJson(goodsList));
            for (int i = 0; i < strippedRows.size(); i++) {
                strippedRows.get(i).adapter = strippedAdapters.get(i);
                // Each row gets the shared merchantOptions back, even a row whose optionList was
                // null before.
                strippedRows.get(i).optionList = merchantOptions;
            }
        }
        return map;
    }

    /**
     * 判断是否未选择询价时间
     */
    protected boolean isInquiryDateMissing() {
        // Shows the toast itself, so callers only need to return.
        if (TextUtils.isEmpty(pageEntity.getInquiryDate())) {
            ToastUtils.showAppToast("请先选择询价时间");
            return true;
        }
        return false;
    }

    /**
     * 根据搜索结果重新构建展示内容
     */
    private void searchGoods() {
        if (hasGoods()) {
            ArrayList<WaitInquiryItemViewModel> list = new ArrayList<>();
            String key = pageEntity.getSearchContent();
            for (WaitInquiryItemViewModel item : goodsList) {
                // A case-sensitive substring match on name or alias using the untrimmed key.
                // goodsList stays unchanged, so clearing the box restores every row.
                if (item.goodsName.contains(key) || item.goodsNameAlias.contains(key)) {
                    list.add(item);
                }
            }
            pageEntity.setHasSkuFlag(list.size() > 0);
            goodsAdapter.setItems(list);
        } else {
            ToastUtils.showAppToast("暂无食材不能搜索！");
        }
    }

    /**
     * 拼接添加食材页面的地址
     */
    protected String buildFodderUrl() {
        // Example: ids a and b with quotation Q give the base URL, then the tokened
        // "fodder/select" path, then "&ids=a,b&quotationId=Q&type=3".
        StringBuilder fodderUrl = new StringBuilder(BaseApplication.webBaseUrl).append(CommonUtils.buildUrlWithToken("fodder/select"));
        String strUnits = buildSkuIdParam();
        fodderUrl.append(strUnits).append("&quotationId=" + quotationId).append("&type=" + 3);
        //记录下id
        SpUtils.putString("INTENT_ID", strUnits);
        return fodderUrl.toString();
    }
    /**
     * 判断列表中是否有商品数据
     * @return 返回是否
     */
    private boolean hasSelectedGoods() {
        // Looks at what the adapter currently shows; hasGoods below looks at the full list.
        return (goodsAdapter != null && goodsAdapter.getItems() != null && goodsAdapter.getItems().size() > 0);
    }

    /**
     * 判断是否有商品数据
     * @return 返回是否
     */
    private boolean hasGoods() {
        return (goodsList != null && goodsList.size() > 0);
    }

    /**
     * 页面赋值
     */
    private void fillPageData(InquiryPageEntity data, boolean flag) {
        // Each saved URL becomes a PicEntity holding only aliYunUrl, plus a deletable slot. One
        // empty add slot follows. Two saved pictures give slots 0 and 1 filled and an add slot at
        // 2.
        if (data.inquiryPictureList != null && data.inquiryPictureList.size() > 0) {
            int index = 0;
            for (String pic : data.inquiryPictureList) {
                PicEntity tempEntity = new PicEntity();
                tempEntity.aliYunUrl = pic;
                tempEntity.picSourcesUrl = "";
                picEntities.add(tempEntity);
                TakePicViewModel takePicViewModel = new TakePicViewModel();
                takePicViewModel.selectIndex = index;
                takePicViewModel.showDelFlag = true;
                takePicViewModel.allPicUrlList = data.inquiryPictureList;
                takePicViewModel.setPictureUrl(pic);
                picModels.add(takePicViewModel);
                index++;
            }
            TakePicViewModel model = new TakePicViewModel();
            model.selectIndex = index;
            picModels.add(model);
            picAdapter.setItems(picModels);
        } else {
            TakePicViewModel model = new TakePicViewModel();
            model.selectIndex = 0;
            picModels.add(model);
            picAdapter.setItems(picModels);
        }
        ArrayList<WaitInquiryItemViewModel> list;
        ArrayList<InputInquiryPriceItemViewModel> inquiryList;
        int num;
        list = new ArrayList<>();
        if (data.inquiryGoodsDtoList != null && data.inquiryGoodsDtoList.size() > 0) {
            list = data.inquiryGoodsDtoList;
            // goodsList is adopted only when still null, so a later reload does not replace it.
            if (goodsList == null) {
                goodsList = list;
            }
            for (WaitInquiryItemViewModel item : data.inquiryGoodsDtoList) {
                inquiryList = item.inquiryDtoList;
                if (inquiryList != null && inquiryList.size() > 0) {
                    num = item.inquiryDtoList.size();
                    for (InputInquiryPriceItemViewModel model : item.inquiryDtoList) {
                        model.optionList = merchantOptions;
                        // A single price row cannot be deleted; when there are several, all can.
                        if (num == 1) {
                            model.setCanDelFlag(false);
                        } else {
                            model.setCanDelFlag(true);
                        }
                    }
                } else {
                    // Goods without price rows get one blank, non-deletable row.
                    inquiryList = new ArrayList<>();
                    InputInquiryPriceItemViewModel model = new InputInquiryPriceItemViewModel();
                    model.optionList = merchantOptions;
                    model.setCanDelFlag(false);
                    inquiryList.add(model);
                    item.inquiryDtoList = inquiryList;
                }
            }
        }
        if (list != null && list.size() > 0) {
            goodsAdapter.setItems(list);
            pageEntity.setHasSkuFlag(true);
        } else {
            pageEntity.setHasSkuFlag(false);
        }
    }


    /**
     * 获取layoutId，是绑定页面布局文件
     *
     * @return 返回布局资源Id
     */
    @Override
    public int getLayoutId() {
        return 2131492906;
    }

    /**
     * 点击重试按钮的回调
     */
    @Override
    protected void onRetryBtnClick() {

    }

    /**
     * 拍照或者选择图片要用到的图片张数
     *
     * @return 返回拍照的张数
     */
    @Override
    public int getSelectPicNum() {
        int takePicNum = 1;
        //重复选择已经存在图片，不做处理，占位
        if (currentPicModel != null && !TextUtils.isEmpty(currentPicModel.getPictureUrl())) {
            // Replacing an existing picture allows exactly one.
            return 1;
        }
        if (picAdapter != null) {
            int dataSize = picAdapter.getItems().size();
            // Allows one more than the slots still free below the limit, counting the add slot.
            // With a limit of 3 and items [p1, add], size 2 gives 1 + 1 = 2. A size equal to the
            // limit gives 1, and no adapter gives 0.
            takePicNum = dataSize != takeOrSelectPicNum ? 1 + (takeOrSelectPicNum - dataSize) : 1;
        } else {
            takePicNum = 0;
        }
        return takePicNum;
    }

    /**
     * 图片拍照或选择并压缩成功后，处理图片回来的UI界面
     */
    @Override
    public void handlePicAfterCompress(File file) {
        if (picAdapter != null) {
            int currentDataSize = picAdapter.getItems().size();
            if (currentDataSize <= takeOrSelectPicNum) {
                // True when the add slot is being filled, false when an existing picture is being
                // replaced.
                boolean isAddFlag = TextUtils.isEmpty(currentPicModel.getPictureUrl());
                String oldPicUrl = currentPicModel.getPictureUrl();
                currentPicModel.setPictureUrl(file.toString());
                // Records the slot index that received a picture.
                pageEntity.picSelectList.add(currentPicModel.selectIndex);
                currentPicModel.showDelFlag = true;
                picAdapter.updateItem(currentPicModel);
                // A filled add slot lets a later deletion append a new one.
                if (isAddFlag) isAddingPic = false;
                // A new add slot follows only when the strip is still below the limit, using the
                // next index. picModels is pointed at the adapter's own list so both stay one
                // object.
                if (currentDataSize < takeOrSelectPicNum && isAddFlag) {
                    int index = currentPicModel.selectIndex;
                    currentPicModel = new TakePicViewModel();
                    currentPicModel.setPictureUrl("");
                    currentPicModel.selectIndex = index + 1;
                    newPicModel = currentPicModel;
                    picModels = (ArrayList<TakePicViewModel>) picAdapter.getItems();
                    picModels.add(currentPicModel);
                    picAdapter.setItems(picModels);
                }
                //替换已经存在图片时，先去掉旧图片
                if (viewModel != null) {
                    // When replacing, the entity for the old URL is dropped before uploading. The
                    // new entity arrives later through the EventBus upload post.
                    if (!isAddFlag && picEntities != null) {
                        for (PicEntity entity : picEntities) {
                            if (oldPicUrl.equals(entity.picSourcesUrl) || oldPicUrl.equals(entity.aliYunUrl)) {
                                picEntities.remove(entity);
                                break;
                            }
                        }
                    }
                    //拍照或者选择照片后开始上传
                    viewModel.uploadImage(file);
                }
            }
        }
    }

}

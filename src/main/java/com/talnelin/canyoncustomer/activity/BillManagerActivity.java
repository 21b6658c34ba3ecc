/*
 * Shows the bill list with paging, a date-type and start/end date filter, summary amounts, a
 * detail web view and an emailed export for one bill. The filter lives in the page entity, whose
 * fields are reused: startDate holds the date-type name, endDate the start date, customerName the
 * end date, and orderNo, status and remark the summary amounts. Each load builds a query map from
 * the page entity and queryEntity's page number, then hands it to the view model for both the list
 * and the sum. Results arrive over LiveDataBus keys prefixed with title. The observers in
 * setLiveDataObserve apply them to the adapter, the paging state and the page entity.
 */
package com.talnelin.canyoncustomer.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.dialog.CustomDialog;
import com.talnelin.base.utils.CommonUtils;
import com.talnelin.base.utils.DateUtils;
import com.talnelin.base.utils.KeyboardUtils;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.PasswordUtils;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityBillManagerBinding;
import com.talnelin.canyoncustomer.pageentity.BillManagerPageEntity;
import com.talnelin.canyoncustomer.pageentity.BillManagerPageQueryEntity;
import com.talnelin.canyoncustomer.viewmodel.BillManagerViewModel;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.listItem.bill_manager.BillManagerItemViewModel;
import com.talnelin.common.views.listItem.bill_manager.BillManagerSubItemViewModel;
import com.talnelin.network.common.api.bean.option.ItemBean;
import com.talnelin.network.common.api.bean.request.bill.BillSumInforBean;
import com.talnelin.webview.view.JsBridgeActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 账单管理
 */
public class BillManagerActivity extends MvvmActivity<ActivityBillManagerBinding, BillManagerViewModel> {

    /**
     * Prefix of every LiveDataBus key observed and removed here. It is also passed to the
     * view-model factory and the adapter, so changing it changes the keys this page listens on.
     */
    private String title = "账单管理";
    private RecyclerViewAdapter adapter;
    private BillManagerPageEntity pageEntity;
    /**
     * Holds the paging state (pageNo, isLastPage, limit) and the export email. pageNo starts at 1
     * and refreshBillList resets it to 1.
     */
    private BillManagerPageQueryEntity queryEntity;

    //用户ID
    private String userId = SpUtils.getString("USER_ID");
    /**
     * These texts also act as sentinels: startDate and endDate equal them until a valid date is
     * picked, and the checks in showDatePicker compare against them.
     */
    private String defaultStartDate = "开始日期", defaultEndDate = "截止日期";
    private String startDate = "开始日期", endDate = "截止日期";
    /**
     * The codes 1 and 2 match the dateType that loadBillList derives, but only the item name is
     * stored and matched.
     */
    private List<ItemBean> dateTypes;
    /**
     * Set by the export-button observer just before the dialog opens. The reused dialog's send
     * handler reads it at click time, so the email goes out for the bill whose export button was
     * clicked last.
     */
    private String billId;
    private CustomDialog exportDialog;

    @Override
    protected void initParameters() {
        initViews();
    }

    @Override
    protected BillManagerViewModel getViewModel() {
        // The factory receives title, the same string that prefixes the LiveDataBus keys observed
        // here.
        return new ViewModelProvider(this, new BillManagerViewModel.AccountManagerViewModelFactory(title))
                .get(BillManagerViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_manager;
    }

    @Override
    public void getIntentData() {

    }

    private void initViews() {
        //初始化bean
        pageEntity = new BillManagerPageEntity();
        viewDataBinding.setTitleModel(new CommonTitleModel.Builder().setShowBackBtn(true).setTitleName(title).create());
        viewDataBinding.setTitleBarHelper(new TitleBarHelper());
        viewDataBinding.setPageEntity(pageEntity);
        viewDataBinding.setActivity(this);
        adapter = new RecyclerViewAdapter<>(title);
        queryEntity = new BillManagerPageQueryEntity();
        // Read from the per-user key that the export dialog writes after a valid send, so the last
        // accepted address pre-fills the dialog.
        String emailAddress = SpUtils.getString(userId + "EXPORT_EMAIL");
        queryEntity.setEmailAddress(emailAddress);
        viewDataBinding.recyclerView.setHasFixedSize(true);
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.refreshLayout.setEnableLoadMore(true);
        viewDataBinding.refreshLayout.setEnableRefresh(true);
        viewDataBinding.recyclerView.setAdapter(adapter);
        setLoadSir(viewDataBinding.refreshLayout);
        // The page starts in the empty state until a non-empty first page arrives.
        showEmpty();
        dateTypes = new ArrayList<>();
        dateTypes.add(new ItemBean("收货时间", "1"));
        dateTypes.add(new ItemBean("下单时间", "2"));
        // The page entity gets default start and end times, but startDate and endDate keep their
        // placeholders, so a first start pick is not checked against the default end.
        pageEntity.setStartDate("下单时间");
        // Both defaults use the yyyy-MM-dd pattern, which showDatePicker parses back from the date
        // fields.
        pageEntity.setEndDate(DateUtils.getFirstDayOfMonthOffset("yyyy-MM-dd", 1));
        pageEntity.setCustomerName(DateUtils.getLastDayOfMonthOffset("yyyy-MM-dd", 1));
    }

    @Override
    protected void onRetryBtnClick() {
        // Retries with the current pageNo rather than resetting to page 1.
        loadBillList();
    }

    @Override
    public void setClickListener() {
        //------------加载更多---------------
        viewDataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once the last page is known, load-more only closes the footer. Otherwise it asks
                // for the next page, which the list observer appends because pageNo is then above
                // 1.
                if (queryEntity != null && queryEntity.isLastPage) {
                    finishListReFreshLoadMore();
                } else {
                    queryEntity.pageNo += 1;
                    loadBillList();
                }
            }
        });
        //刷新控件监听
        viewDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshBillList();
            }
        });
    }

    @Override
    public void setLiveDataObserve() {
        //账单列表数据
        LiveDataBus.get().with(title + "bill_manager_list_data",
                ArrayList.class).observe(this, new Observer<ArrayList<BillManagerItemViewModel>>() {
            @Override
            public void onChanged(ArrayList<BillManagerItemViewModel> itemViewModels) {
                // A non-empty result replaces the adapter items on page 1 and is appended on later
                // pages. An empty result switches to the empty state only on page 1, so an empty
                // later page keeps the rows already shown.
                if (itemViewModels != null && itemViewModels.size() > 0) {
                    showContent();
                    if (queryEntity.pageNo > 1) {
                        adapter.getItems().addAll(itemViewModels);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.setItems(itemViewModels);
                    }
                } else {
                    if (queryEntity.pageNo == 1) {
                        showEmpty();
                    }
                }
                // Runs in every case so neither the refresh header nor the load-more footer keeps
                // spinning.
                finishListReFreshLoadMore();
            }
        });
        //是否是最后一页
        LiveDataBus.get().with(title + "isLastPage",
                boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLastPage) {
                // Kept for the load-more listener and mirrored on the layout so its footer shows
                // that there is no more data.
                queryEntity.isLastPage = isLastPage;
                viewDataBinding.refreshLayout.setNoMoreData(isLastPage);
                finishListReFreshLoadMore();
            }
        });
        LiveDataBus.get().with(title + "click_bill_manager_item",
                BillManagerSubItemViewModel.class).observe(this, new Observer<BillManagerSubItemViewModel>() {
            @Override
            public void onChanged(BillManagerSubItemViewModel billManagerSubItemViewModel) {
                if (billManagerSubItemViewModel != null) {
                    long nowTime = System.currentTimeMillis();
                    // Taps within 1000 ms of the last accepted one are ignored. Taps at 0 and 600
                    // ms open one detail page; a third tap at 1200 ms opens another.
                    if (nowTime - lastClickTimeStamp > 1000L) {
                        lastClickTimeStamp = nowTime;
                        Intent intent = new Intent(BillManagerActivity.this, OrderDetailInforForBillActivity.class);
                        intent.putExtra("INTENT_ID", billManagerSubItemViewModel.subOrder);
                        startActivity(intent);
                    }
                }
            }
        });
        LiveDataBus.get().with(title + "click_bill_manager_export_btn",
                BillManagerItemViewModel.class).observe(this, new Observer<BillManagerItemViewModel>() {
            @Override
            public void onChanged(BillManagerItemViewModel model) {
                if (model != null) {
                    billId = model.id;
                    showExportDialog(model);
                }
            }
        });
        //账单汇总信息
        LiveDataBus.get().with(title + "bill_sum_infor_data",
                BillSumInforBean.class).observe(this, new Observer<BillSumInforBean>() {
            @Override
            public void onChanged(BillSumInforBean billSumInforBean) {
                if (billSumInforBean != null) {
                    // A missing value or the literal text null shows as blank. orderNo, status and
                    // remark take showPayAmount, showPayableAmount and diffPayAmountShow in that
                    // order.
                    pageEntity.setOrderNo(TextUtils.isEmpty(billSumInforBean.showPayAmount)
                            || "null".equals(billSumInforBean.showPayAmount)? "" : billSumInforBean.showPayAmount);
                    pageEntity.setStatus(TextUtils.isEmpty(billSumInforBean.showPayableAmount)
                            || "null".equals(billSumInforBean.showPayableAmount)? "" : billSumInforBean.showPayableAmount);
                    pageEntity.setRemark(TextUtils.isEmpty(billSumInforBean.diffPayAmountShow)
                            || "null".equals(billSumInforBean.diffPayAmountShow)? "" : billSumInforBean.diffPayAmountShow);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time the page comes to the front, including first start and
        // return from an order detail page.
        refreshBillList();
    }

    @Override
    public void finishListReFreshLoadMore() {
        // Closes both the header and the footer, because the same handler serves refresh and
        // load-more results.
        if (viewDataBinding != null && viewDataBinding.refreshLayout != null) {
            viewDataBinding.refreshLayout.finishLoadMore();
            viewDataBinding.refreshLayout.finishRefresh();
        }
    }

    @Override
    protected void recyclePageParameters() {
        // Detaches this activity from the list, last-page, item-click and export-click keys.
        LiveDataBus.get().remove(title + "isLastPage", this);
        LiveDataBus.get().remove(title + "bill_manager_list_data", this);
        LiveDataBus.get().remove(title + "click_bill_manager_item", this);
        LiveDataBus.get().remove(title + "click_bill_manager_export_btn", this);
    }

    //开始、结束时间都已选择时刷新列表
    protected void queryIfDatesSet() {
        // The page entity's endDate and customerName hold the chosen start and end dates. A
        // refresh runs only when both are non-empty, so a field cleared by a rejected pick stops
        // the query.
        if (TextUtils.isEmpty(pageEntity.getEndDate()) || TextUtils.isEmpty(pageEntity.getCustomerName())) {
            return;
        }
        refreshBillList();
    }

    /**
     * 选择开始时间
     */
    public void selectStartDate(View view) {
        if (!isValidClick(view)) {
            return;
        }
        showDatePicker(view, true);
    }

    /**
     * 选择结束时间
     */
    public void selectEndDate(View view) {
        if (!isValidClick(view)) {
            return;
        }
        showDatePicker(view, false);
    }

    /**
     * 展示日期选择器
     *
     * @param view
     * @param isStart 是否为开始时间
     */
    public void showDatePicker(View view, boolean isStart) {
        String curSelectedDate = ((TextView) view).getText().toString().trim();
        int[] curSelectedDates;
        // The tapped TextView's text seeds the wheels. Text containing the placeholder word, empty
        // text, or a date that splitDateWithFormat cannot split falls back to today.
        if (curSelectedDate.contains("日期") || TextUtils.isEmpty(curSelectedDate)) {
            String curDate = DateUtils.formatCurrentDate("yyyy-MM-dd");
            curSelectedDates = DateUtils.splitDateWithFormat(curDate, "yyyy-MM-dd");
        } else
            curSelectedDates = DateUtils.splitDateWithFormat(curSelectedDate, "yyyy-MM-dd");
        if (curSelectedDates == null) {
            String curDate = DateUtils.formatCurrentDate("yyyy-MM-dd");
            curSelectedDates = DateUtils.splitDateWithFormat(curDate, "yyyy-MM-dd");
        }
        DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(cn.qqtheme.framework.util.ConvertUtils.toPx(BaseApplication.getInstance(), 10.0F));
        int[] curDates = DateUtils.splitDateWithFormat(DateUtils.formatCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd");
        // Dates after today can't be chosen. The earliest choice is 1 January ten years before the
        // seeded year, so a seed in year Y allows Y-10 through today.
        picker.setRangeEnd(curDates[0], curDates[1], curDates[2]);
        picker.setRangeStart(curSelectedDates[0] - 10, 1, 1);
        picker.setSelectedItem(curSelectedDates[0], curSelectedDates[1], curSelectedDates[2]);
        picker.setResetWhileWheel(false);
        picker.setLineSpaceMultiplier(3.0F);
        picker.setTextSize(14);
        picker.setSubmitTextSize(16);
        picker.setCancelTextSize(16);
        picker.setCancelTextColor(BaseApplication.getInstance().getResources().getColor(R.color.blue_color));
        picker.setSubmitTextColor(BaseApplication.getInstance().getResources().getColor(R.color.blue_color));
        picker.setTopLineColor(BaseApplication.getInstance().getResources().getColor(R.color.blue_color));
        picker.setLabelTextColor(BaseApplication.getInstance().getResources().getColor(R.color.blue_color));
        picker.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.blue_color));
        picker.setDividerColor(BaseApplication.getInstance().getResources().getColor(R.color.blue_color));
        picker.setDividerRatio(0.0F);
        // The title starts as the placeholder; the wheel listener below replaces it with the date
        // being scrolled to.
        picker.setTitleText(isStart ? defaultStartDate : defaultEndDate);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // A start pick is checked only once endDate holds a real date. A rejected pick
                // resets startDate to its placeholder and clears the stored start, so no query
                // runs until a valid start is picked.
                if (isStart) {
                    if (!defaultEndDate.equals(endDate)) {
                        if (!DateUtils.isFirstDateNotBefore(endDate, year + "-" + month + "-" + day)) {
                            ToastUtils.showAppToast("开始时间不能大于结束时间!");
                            startDate = defaultStartDate;
                            pageEntity.setEndDate("");
                        } else {
                            startDate = year + "-" + month + "-" + day;
                            pageEntity.setEndDate(year + "-" + month + "-" + day);
                            queryIfDatesSet();
                        }
                    } else {
                        startDate = year + "-" + month + "-" + day;
                        pageEntity.setEndDate(year + "-" + month + "-" + day);
                        queryIfDatesSet();
                    }
                } else {
                    // An end pick is checked against startDate once it is set. Before that, it is
                    // checked against the start kept in the page entity, such as the default from
                    // initViews, so the defaults do constrain the first end pick.
                    if (!defaultStartDate.equals(startDate)) {
                        if (!DateUtils.isFirstDateNotBefore(year + "-" + month + "-" + day, startDate)) {

                            ToastUtils.showAppToast("结束时间不能小于开始时间!");
                            endDate = defaultEndDate;
                            pageEntity.setCustomerName("");
                        } else {
                            endDate = year + "-" + month + "-" + day;
                            pageEntity.setCustomerName(year + "-" + month + "-" + day);
                            queryIfDatesSet();
                        }
                    } else if (!TextUtils.isEmpty(pageEntity.getEndDate())
                            && !DateUtils.isFirstDateNotBefore(year + "-" + month + "-" + day, pageEntity.getEndDate())) {
                        ToastUtils.showAppToast("结束时间不能小于开始时间!");
                        endDate = defaultEndDate;
                        pageEntity.setCustomerName("");
                    } else {
                        endDate = year + "-" + month + "-" + day;
                        pageEntity.setCustomerName(year + "-" + month + "-" + day);
                        queryIfDatesSet();
                    }
                }
            }
        });
        // Each wheel change shows the year-month-day now on the wheels as the title, combining the
        // moved wheel's value with the picker's other two selections.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                String date = year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay();
                picker.setTitleText(date);
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                String date = picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay();
                picker.setTitleText(date);
            }

            @Override
            public void onDayWheeled(int index, String day) {
                String date = picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day;
                picker.setTitleText(date);
            }
        });
        picker.show();
    }

    /**
     * 选择时间类型
     */
    public void selectDateType(View view) {
        if (dateTypes == null) {
            return;
        }
        if (dateTypes.size() <= 0) {
            return;
        }
        final SinglePicker<ItemBean> picker = new SinglePicker<>((Activity) view.getContext(), dateTypes);
        picker.setCanceledOnTouchOutside(true);
        // The picker always opens on index 0 (收货时间), whatever type was chosen before.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setCancelTextColor(view.getContext().getResources().getColor(R.color.divider_color));
        picker.setTitleText("选择查询时间类型");
        picker.setSubmitTextColor(view.getContext().getResources().getColor(R.color.blue_color));
        picker.setSubmitTextSize(16);
        picker.setCancelTextSize(16);
        picker.setTitleTextSize(16);
        picker.setTopBackgroundColor(0xFFF5F5F5);
        picker.setTopLineVisible(false);
        picker.setTextSize(16);

        picker.setSelectedTextColor(view.getContext().getResources().getColor(R.color.blue_color));
        picker.setTextColor(view.getContext().getResources().getColor(R.color.blue_color));

        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<ItemBean>() {
            @Override
            public void onItemPicked(int index, ItemBean item) {
                // Only the name is stored. loadBillList maps the exact text 收货时间 to dateType 1 and
                // any other name to 2.
                pageEntity.setStartDate(item.itemName);
                refreshBillList();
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
     * 获取查询条件,开始查询
     */
    public void getDataFromSearchContent(View view) {
        if (!isValidClick(view)) {
            return;
        }
        // Checks type, start and end in that order and reports only the first one that is missing.
        if (TextUtils.isEmpty(pageEntity.getStartDate())) {
            ToastUtils.showAppToast("请选择时间类型");
            return;
        }
        if (TextUtils.isEmpty(pageEntity.getEndDate())) {
            ToastUtils.showAppToast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(pageEntity.getCustomerName())) {
            ToastUtils.showAppToast("请选择结束时间");
            return;
        }
        refreshBillList();
    }

    /**
     * 刷新账单列表
     */
    private void refreshBillList(){
        // Resetting pageNo makes the list observer replace rows instead of appending them.
        // Clearing isLastPage and setNoMoreData lets load-more run again after an earlier last
        // page.
        queryEntity.pageNo = 1;
        queryEntity.isLastPage = false;
        viewDataBinding.refreshLayout.setNoMoreData(false);
        loadBillList();

    }

    /**
     * 查询账单
     */
    private void loadBillList(){
        if (viewModel != null) {
            HashMap<String, String> queryMap = new HashMap<>();
            Map<String, Object> bodyMap = new HashMap<>();
            // The page size and page number are sent with the date type and the start/end dates.
            queryMap.put("limit", queryEntity.limit + "");
            queryMap.put("page", queryEntity.pageNo + "");
            // The start and end sent are read from the page entity's endDate and customerName
            // fields.
            String startDate = pageEntity.getEndDate();
            String endDate = pageEntity.getCustomerName();
            queryMap.put("dateType", "收货时间".equals(pageEntity.getStartDate()) ? "1" : "2");
            queryMap.put("startTime", startDate);
            queryMap.put("endTime", endDate);
            // The sum query gets its own copy of the map with the same date and paging values, and
            // it is re-sent on every load, including load-more.
            viewModel.queryBills(queryMap);
            //账单汇总信息，与列表同一时间条件
            viewModel.queryBillSum(new HashMap<>(queryMap));
        }
    }

    /**
     * 查看账单
     */
    public void checkTheBill(View view) {
        if (!isValidClick(view)) {
            return;
        }
        // Applies the same three checks as the search button before opening the web view.
        if (TextUtils.isEmpty(pageEntity.getStartDate())) {
            ToastUtils.showAppToast("请选择时间类型");
            return;
        }
        if (TextUtils.isEmpty(pageEntity.getEndDate())) {
            ToastUtils.showAppToast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(pageEntity.getCustomerName())) {
            ToastUtils.showAppToast("请选择结束时间");
            return;
        }
        // Opens the export URL for the chosen date range in the in-app web view, titled 账单详情.
        JsBridgeActivity.startJsBridgeWebView(this, "账单详情", getExportUrl(), false, true);

    }

    protected String getExportUrl() {
        String exportUrl = BaseApplication.baseUrl + CommonUtils.getApiPath("supplyExport");
        // Appends the date range and the user ID, read fresh from SpUtils rather than the userId
        // field, after the supplyExport path.
        exportUrl += ("&startTime=" + pageEntity.getEndDate() + "&endTime=" + pageEntity.getCustomerName()
                + "&userId=" + SpUtils.getString("USER_ID"));
        return exportUrl;
    }


    /**
     * @desc 导出
     */
    public void showExportDialog(BillManagerItemViewModel model) {
        // The dialog is built once and reused. Later calls only refill its input with the last
        // accepted email and show it again.
        if (exportDialog == null) {
            String curEmailAddr = queryEntity.getEmailAddress();
            CustomDialog.Builder builder = new CustomDialog.Builder(this, R.layout.layout_billexport_dialog);
            builder.setClickIds(new int[]{R.id.tv_cancle, R.id.tv_send});
            builder.setEditTextId(R.id.et_export_email);
            builder.setEditText(queryEntity.getEmailAddress());
            builder.setContentId(R.id.contentTxt);
            builder.setContentText("请输入邮箱导出账单");
            builder.setListener(new CustomDialog.OnButtonClickListener() {
                @Override
                public void onClick2(CustomDialog dialog, View view) {
                    if (!isValidClick(view)) return;
                    if (view.getId() == R.id.tv_send) {
                        String emailAddress = exportDialog.getInputText();
                        // An invalid address only shows a toast. Because dismiss-on-click is off,
                        // the dialog stays open for correction.
                        if (!PasswordUtils.isEmail(emailAddress)) {
                            ToastUtils.showAppToast("邮箱地址有误！");
                        } else {
                            queryEntity.setEmailAddress(emailAddress);
                            sendBillEmail(emailAddress, billId);
                            KeyboardUtils.hideSoftInput(BillManagerActivity.this, exportDialog.getEditText());
                            // Saved under the per-user key that initViews reads, so a later visit
                            // pre-fills this address.
                            SpUtils.putString(userId + "EXPORT_EMAIL", emailAddress);
                            exportDialog.dismiss();
                        }
                    } else if (view.getId() == R.id.tv_cancle) {
                        if (exportDialog != null) {
                            exportDialog.dismiss();
                        }
                    }
                }
            });
            builder.setDismissOnClick(false);
            builder.setCanceledOnTouchOutside2(false);
            builder.setCancelable(false);
            builder.setInterceptBack(false);
            exportDialog = builder.show();
        } else {
            exportDialog.setInputText(queryEntity.getEmailAddress());
            exportDialog.show();
        }

    }

    private void sendBillEmail(String emailAddr, String billId) {
        // An empty address sends nothing. The body pairs the address with the bill id from the
        // last export click.
        if (TextUtils.isEmpty(emailAddr))
            return;
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("toMail", emailAddr);
        bodyMap.put("id", billId);
        viewModel.exportBills(bodyMap);
    }


}

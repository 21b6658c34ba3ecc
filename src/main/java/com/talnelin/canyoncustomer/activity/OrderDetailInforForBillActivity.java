/*
 * Shows one order's detail in bill form and lets the user export it by email. After getIntentData
 * stores the order id, initParameters sets up the title bar and list adapter and asks the view
 * model for the order detail. The result comes back on a LiveDataBus channel whose key starts with
 * titleName. The observer reformats the order's status, amounts and address, binds it to the
 * layout, and wraps each order line as a bill row for the list. The export button in the title
 * bar, or exportData, checks that the list has rows, then opens an email dialog. A valid address
 * is saved per user and sent with the order id to the view model.
 */
package com.talnelin.canyoncustomer.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.dialog.CustomDialog;
import com.talnelin.base.utils.CommonUtils;
import com.talnelin.base.utils.KeyboardUtils;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.PasswordUtils;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityOrderDetailInforForBillBinding;
import com.talnelin.canyoncustomer.viewmodel.OrderDetailInforViewModel;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.bean.order.OrderDeliveryInfo;
import com.talnelin.common.bean.order.ShareFileEntity;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.listItem.order_manager.OrderDetailForBillItemViewModel;
import com.talnelin.common.views.listItem.order_manager.OrderDetailItemViewModel;
import com.talnelin.common.views.listItem.order_manager.OrderManagerItemViewModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity描述：订单详情（用于做账单的）页面
 *
 */
public class OrderDetailInforForBillActivity extends MvvmActivity<ActivityOrderDetailInforForBillBinding, OrderDetailInforViewModel> {
    /**
     * 用户ID
     */
    private String userId;
    /**
     * Taken from the "INTENT_ID" extra. It is used by the detail query, the export request and the
     * copy button.
     */
    private String orderId;

    /**
     * 标题的文字。
     */
    private String titleName;

    /**
     * Null until the first order detail arrives on the bus. showExportDialog and callPhone read it
     * without a null check, so both need a loaded order.
     */
    private OrderManagerItemViewModel orderManagerItem;

    //订单条目适配器
    private RecyclerViewAdapter orderAdapter;

    /**
     * 输入邮箱导出订单明细的dialog。
     */
    private CustomDialog exportDialog;

    /**
     * 标题栏的属性
     */
    private CommonTitleModel titleModel;

    /**
     * titleName is set here because it is passed to the view model factory and the adapter, and it
     * prefixes every bus key below. Changing it changes every channel name this page listens to.
     */
    public OrderDetailInforForBillActivity() {
        userId = SpUtils.getString("USER_ID");
        new DecimalFormat("0.00");
        titleName = "订单详情";
    }

    /**
     * 进行邮箱导出数据。
     *
     * @param emailNumber 邮箱地址。
     */
    private void sendEmailExport(String emailNumber) {
        // A null or empty address sends no request and gives no message.
        if (!TextUtils.isEmpty(emailNumber)) {
            HashMap<String, String> requestData = new HashMap<>();
            requestData.put("email", emailNumber);
            requestData.put("orderId", orderId);

            viewModel.exportOrders(requestData);
        }
    }

    @Override
    protected OrderDetailInforViewModel getViewModel() {
        // The factory gets titleName, the same value this page uses as the bus key prefix.
        return new ViewModelProvider(this, new OrderDetailInforViewModel.OrderDetailInforViewModelFactory(titleName)).get(OrderDetailInforViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void setClickListener() {

    }

    @Override
    protected void recyclePageParameters() {
        // Only these two of the keys observed in setLiveDataObserve are removed here.
        LiveDataBus.getInstance().remove(titleName + "order_detail_infor", this);
        LiveDataBus.getInstance().remove(titleName + "support_count_change", this);
    }

    /**
     * 通过订单ID查询订单详情
     */
    private void loadOrderDetail() {
        // With no view model, no query is sent and the page stays empty.
        if (viewModel != null) {
            HashMap<String, String> requestData = new HashMap<>();
            requestData.put("orderId", orderId);
            viewModel.queryOrderDetail(requestData);
        }
    }

    /**
     * 检测导出数据
     */
    private void checkAndExport() {
        // The adapter counts as empty when it is missing, has a null list, or has zero rows; any
        // of these shows a toast instead of the dialog.
        if (orderAdapter == null || orderAdapter.getItems() == null || orderAdapter.getItems().size() <= 0) {
            ToastUtils.showAppToast("亲暂无数据，不能导出！");
        } else {
            showExportDialog();
        }
    }


    public void showExportDialog() {
        // The dialog is built on first use and then kept. Later calls only refill the text box
        // with the current stored email and show it again.
        if (exportDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this, 2131493008);
            builder.setContentId(2131296503);
            builder.setContentText("请输入邮箱导出订单明细");
            builder.setClickIds(new int[]{R.id.cancel_btn, R.id.ok_btn});
            builder.setEditTextId(R.id.edit_text);
            // Starts with the email read from preferences when the detail arrived.
            builder.setEditText(orderManagerItem.getEmailAddress());
            builder.setListener(new CustomDialog.OnButtonClickListener() {
                @Override
                public void onClick2(CustomDialog dialog, View view) {
                    if (!isValidClick(view)) return;

                    if (view.getId() == R.id.ok_btn) {
                        String inputMailAddress = exportDialog.getInputText();
                        // With dismissOnClick turned off below, an invalid address leaves the
                        // dialog open so the user can correct it.
                        if (!PasswordUtils.isEmail(inputMailAddress)) {
                            ToastUtils.showAppToast("邮箱地址有误！");
                        } else {
                            orderManagerItem.setEmailAddress(inputMailAddress);
                            sendEmailExport(inputMailAddress);
                            //隐藏键盘
                            KeyboardUtils.hideSoftInput(OrderDetailInforForBillActivity.this, exportDialog.getEditText());
                            // This key is the one the detail observer reads, so the next order
                            // opened by this user starts with this address.
                            SpUtils.putString(userId + "EXPORT_EMAIL", inputMailAddress);
                            exportDialog.dismiss();
                        }
                    } else if (view.getId() == R.id.cancel_btn) {
                        if (exportDialog != null) {
                            exportDialog.dismiss();
                        }
                    }
                }
            });
            // With these four settings, back, outside touches and button clicks do not close the
            // dialog. It closes only through the dismiss calls in the listener.
            builder.setInterceptBack(false);
            builder.setDismissOnClick(false);
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside2(false);

            exportDialog = builder.show();
        } else {
            // Reusing the dialog still shows the latest saved address rather than old typed text.
            exportDialog.setInputText(orderManagerItem.getEmailAddress());
            exportDialog.show();
        }
    }

    /**
     * 点击拨打电话，进行拨号操作。
     */
    public void callPhone(View view) {
        if (!isValidClick(view)) {
            return;
        }
        // orderDelivery is not null once a detail has arrived, because the observer puts in an
        // empty OrderDeliveryInfo when the server sends none.
        callPhone(orderManagerItem.orderDelivery.phone);
    }

    /**
     * 复制。
     */
    public void clipboardContent(View view) {
        if (!isValidClick(view)) {
            return;
        }
        ToastUtils.showAppToast("复制成功");
        CommonUtils.copyToClipboard(orderId, BaseApplication.getInstance());
    }

    /**
     * 导出。
     */
    public void exportData(View view) {
        if (!isValidClick(view)) {
            return;
        }
        checkAndExport();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initParameters() {
        titleModel = new CommonTitleModel.Builder()
                .setShowBackBtn(true)
                .setTitleName(titleName)
                .create();
        viewDataBinding.setTitleModel(titleModel);
        // The title bar's right button runs the same empty-list check as exportData.
        viewDataBinding.setHandler(new TitleBarHelper(new TitleBarHelper.RightBtnCallback() {
            @Override
            public void rightBtnCallBack(View view) {
                checkAndExport();
            }
        }));
        viewDataBinding.setActivity(this);

        //初始化对账单条目列表
        orderAdapter = new RecyclerViewAdapter(titleName);
        viewDataBinding.recyclerView.setHasFixedSize(false);
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerView.setAdapter(orderAdapter);
        // The request is sent last, after the adapter is attached. Its result arrives in the order
        // detail observer, not as a return value.
        loadOrderDetail();
    }


    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            orderId = getIntent().getStringExtra("INTENT_ID");
            //由其他页面进来的标志。
            getIntent().getBooleanExtra("INTENT_FLAG", false);
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail_infor_for_bill;
    }

    @Override
    public void setLiveDataObserve() {
        // true closes this page; false or a repeat false does nothing.
        LiveDataBus.getInstance().with(titleName + "update_order_status", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNeedRefresh) {
                if (isNeedRefresh) {
                    finish();
                }
            }
        });

        //查询订单详情返回的信息
        LiveDataBus.getInstance().with(titleName + "order_detail_infor", OrderManagerItemViewModel.class).observe(this, new Observer<OrderManagerItemViewModel>() {
            @Override
            public void onChanged(OrderManagerItemViewModel orderManagerItemViewModel) {
                long currentTimeStamp = System.currentTimeMillis();
                // Deliveries that are null, or that come within 1000 ms of the last accepted one,
                // are dropped. For example, if one is accepted at t=4500 ms, one at 5200 ms is
                // ignored and one at 5600 ms is handled.
                if (orderManagerItemViewModel == null || currentTimeStamp - lastClickTimeStamp <= 1000) {
                    return;
                }

                lastClickTimeStamp = currentTimeStamp;
                //解析出数据来。
                orderManagerItem = orderManagerItemViewModel;
                // The last address saved under this user's key becomes the dialog's default.
                orderManagerItem.setEmailAddress(SpUtils.getString(userId + "EXPORT_EMAIL"));
                orderManagerItem.orderStatus = CommonUtils.getOrderStatusText(orderManagerItemViewModel.orderInfo.orderStatus);
                // The amounts are rewritten in place as display text: "12.50" becomes "￥12.50",
                // and an empty value becomes "--".
                orderManagerItem.orderInfo.customerReconciliationAmountStr = TextUtils.isEmpty(orderManagerItem.orderInfo.customerReconciliationAmountStr) ? "--" : "￥" + orderManagerItem.orderInfo.customerReconciliationAmountStr;
                orderManagerItem.orderInfo.signedAmountStr = !TextUtils.isEmpty(orderManagerItem.orderInfo.signedAmountStr) ? "￥" + orderManagerItem.orderInfo.signedAmountStr : "--";
                orderManagerItem.orderInfo.remark = TextUtils.isEmpty(orderManagerItem.orderInfo.remark) ? "" : orderManagerItem.orderInfo.remark;
                orderManagerItem.orderId = orderManagerItemViewModel.orderId;
                StringBuilder stringBuilder = new StringBuilder();
                // Province, city and area are joined with no separator, and empty parts are
                // skipped. For example, "A", "" and "C" give "AC".
                if (orderManagerItemViewModel.orderDelivery != null) {
                    if (!TextUtils.isEmpty(orderManagerItemViewModel.orderDelivery.provinceName)) {
                        stringBuilder.append(orderManagerItemViewModel.orderDelivery.provinceName);
                    }
                    if (!TextUtils.isEmpty(orderManagerItemViewModel.orderDelivery.cityName)) {
                        stringBuilder.append(orderManagerItemViewModel.orderDelivery.cityName);
                    }
                    if (!TextUtils.isEmpty(orderManagerItemViewModel.orderDelivery.areaName)) {
                        stringBuilder.append(orderManagerItemViewModel.orderDelivery.areaName);
                    }
                    orderManagerItem.orderDelivery.proviceCityName = stringBuilder.toString();
                    orderManagerItem.orderDelivery.detailAddress = !TextUtils.isEmpty(orderManagerItem.orderDelivery.detailAddress) ? orderManagerItem.orderDelivery.detailAddress : "";
                } else {
                    // orderManagerItem points to the same object, so this empty delivery info
                    // protects callPhone and the layout binding from a null.
                    orderManagerItemViewModel.orderDelivery = new OrderDeliveryInfo();
                }

                //刷新页面绑定的订单数据。
                viewDataBinding.setItemViewModel(orderManagerItem);

                // If there are no lines, the adapter keeps whatever list it already had.
                if (orderManagerItemViewModel.orderItems != null && orderManagerItemViewModel.orderItems.size() > 0) {
                    //标记最后一个订单条目。
                    orderManagerItemViewModel.orderItems.get(orderManagerItemViewModel.orderItems.size() - 1).isLastFlag = true;
                    List<OrderDetailForBillItemViewModel> orderItemForBillList = new ArrayList<>();
                    for (OrderDetailItemViewModel viewModel : orderManagerItemViewModel.orderItems) {
                        orderItemForBillList.add(new OrderDetailForBillItemViewModel(viewModel));
                    }
                    //标记最后一个对账条目。
                    orderItemForBillList.get(orderItemForBillList.size() - 1).isLastFlag = true;
                    orderAdapter.setItems(orderItemForBillList);
                }
            }
        });
        //当前的实操数改变之后的返回值
        LiveDataBus.getInstance().with(titleName + "support_count_change", OrderDetailItemViewModel.class).observe(this, new Observer<OrderDetailItemViewModel>() {
            @Override
            public void onChanged(OrderDetailItemViewModel orderDetailItemViewModel) {
                if (orderDetailItemViewModel == null) {
                    return;
                }
                // The difference is recalculated only when the order status code is 3. In every
                // other status the change is ignored.
                if (orderManagerItem.orderInfo.orderStatus == 3 && orderDetailItemViewModel != null) {
                    // Difference = (audited count − supplied count) × unit price. For example, 8
                    // audited, "10" supplied at 2.5 gives (8−10)×2.5 = −5. A supplyCount that is
                    // not an integer throws NumberFormatException.
                    orderDetailItemViewModel.diffAmount = (orderDetailItemViewModel.auditCount - Integer.parseInt(orderDetailItemViewModel.supplyCount)) * orderDetailItemViewModel.supplyPrice;
                    orderDetailItemViewModel.isUpdateFlag = true;
                    orderAdapter.updateItem(orderDetailItemViewModel);
                    float needReconciliationAmount = 0f;
                    //计算差异金额的总金额
                    for (OrderDetailItemViewModel orderItemInfo : (List<OrderDetailItemViewModel>) orderAdapter.getItems()) {
                        if (orderItemInfo != null) {
                            float tempDiffValue = 0f;
                            tempDiffValue = orderItemInfo.diffAmount;
                            needReconciliationAmount += tempDiffValue;
                        }
                    }
                }
            }
        });

        //分享配送单信息的回调，不做处理。
        LiveDataBus.getInstance().with(titleName + "share_delivery_order_info", ShareFileEntity.class).observe(this, new Observer<ShareFileEntity>() {
            // Receives share-file results on this page's key but does nothing with them.
            @Override
            public void onChanged(ShareFileEntity shareFileEntity) {
            }
        });
    }
}

/*
 * Shows the detail of one inquiry. The id and code come from the launching intent, and on each
 * resume the detail is requested from the view model when an id is present. The answer arrives on
 * a LiveDataBus key prefixed with the page title, where it is normalised, bound to the layout and
 * fed to the goods list. Delete and revoke go through confirm dialogs to view model calls; their
 * boolean results come back on two further bus keys and close the screen on success. Export opens
 * a reusable email dialog that validates the address, sends it with the inquiry id and saves it
 * under a per-user preference key.
 */
package com.talnelin.canyoncustomer.activity.inquiry;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.dialog.CustomDialog;
import com.talnelin.base.dialog.DialogBuilder;
import com.talnelin.base.utils.KeyboardUtils;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.PasswordUtils;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityInquiryDetailInforBinding;
import com.talnelin.canyoncustomer.viewmodel.InquiryDetatilInforViewModel;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemResponseBean;
import com.talnelin.common.views.listItem.inquiry.InquiryPriceDetailItemViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//询价记录详情
public class InquiryDetailInforActivity extends MvvmActivity<ActivityInquiryDetailInforBinding, InquiryDetatilInforViewModel> {

    //是否有报价权限
    private boolean isHaveQuotationPremission = SpUtils.getBoolean("IS_HAVE_QUOTATION_PERMISSION");
    //是否有报价审核权限
    private boolean isHaveReviewQuotationPremission = SpUtils.getBoolean("IS_HAVE_REVIEW_QUOTATION_PERMISSION");

    /**
     * Last detail received from the bus, mutated in place before binding; it stays null until the
     * first result, and the export dialog, phone call and edit extra all check for that.
     */
    private InquiryPriceDetailItemResponseBean inquiryDetail;

    /**
     * Besides the screen label, this string tags the list adapter, is handed to the view model
     * factory and prefixes every bus key observed and removed below, so all of these must keep
     * using the same value.
     */
    private String title = "询价详情";

    /**
     * Taken from the INTENT_ID extra; used as the id for loading, deleting, revoking and
     * exporting.
     */
    private String inquiryId;
    /**
     * When non-empty, it replaces the quotation code of each loaded detail.
     */
    private String intentCode;
    /**
     * Read once when the activity is constructed; it prefixes the preference key where the last
     * export email is saved.
     */
    private String userId = SpUtils.getString("USER_ID");

    /**
     * Created on the first export request and then reused for every later one.
     */
    private CustomDialog exportDialog;
    private RecyclerViewAdapter adapter;

    /**
     * Reloading here, not only at creation, means returning from the edit screen opened by
     * clickEdit shows fresh data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadInquiryDetail();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inquiry_detail_infor;
    }

    /**
     * Missing extras leave inquiryId null, and loadInquiryDetail then sends nothing.
     */
    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            inquiryId = getIntent().getStringExtra("INTENT_ID");
            intentCode = getIntent().getStringExtra("INTENT_CODE");
        }
    }

    /**
     * Exposes this activity to the layout binding, whose public click methods below take a View,
     * and then prepares the list.
     */
    @Override
    protected void initParameters() {
        viewDataBinding.setActivity(this);

        initList();
    }

    /**
     * An empty address sends nothing; otherwise the request carries the email and id keys.
     */
    private void sendExportEmail(String emailAddress, String id) {
        if (!TextUtils.isEmpty(emailAddress)) {
            HashMap<String, Object> requestMap = new HashMap<>();
            requestMap.put("email", emailAddress);
            requestMap.put("id", id);
            viewModel.exportInquiry(requestMap);
        }
    }

    /**
     * Does nothing until both an id and the view model exist; the result comes back through the
     * inquiry_detail_infor bus key.
     */
    private void loadInquiryDetail() {
        if (!TextUtils.isEmpty(inquiryId) && viewModel != null) {
            HashMap<String, Object> requestMap = new HashMap<>();
            requestMap.put("id", inquiryId);
            viewModel.loadInquiryDetail(requestMap);
        }
    }

    /**
     * setLoadSir wraps the list, so the showEmpty and showContent calls switch what it displays;
     * it starts empty until a detail arrives.
     */
    private void initList() {
        adapter = new RecyclerViewAdapter(title);
        viewDataBinding.recyclerView.setHasFixedSize(false);
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerView.setAdapter(adapter);

        setLoadSir(viewDataBinding.recyclerView);

        showEmpty();
    }

    @Override
    protected void setLiveDataObserve() {
        //获取询价详情
        LiveDataBus.get().with(title + "inquiry_detail_infor", InquiryPriceDetailItemResponseBean.class).observe(this, new Observer<InquiryPriceDetailItemResponseBean>() {
            @Override
            public void onChanged(InquiryPriceDetailItemResponseBean inquiryPriceDetailItemResponseBean) {
                // Null events are ignored, so the previous detail stays on screen.
                if (inquiryPriceDetailItemResponseBean != null) {
                    inquiryDetail = inquiryPriceDetailItemResponseBean;

                    // The reject reason is kept only for status 7 with a non-empty reason. Any
                    // other case gets the fixed placeholder, for example status 6 with a reason of
                    // "x".
                    if (inquiryDetail.quotationStatus == 7 && !TextUtils.isEmpty(inquiryDetail.rejectReason)) {

                    } else {
                        inquiryDetail.rejectReason = "无";
                    }


                    // The code passed in the intent wins over the one from the server.
                    if (!TextUtils.isEmpty(intentCode)) {
                        inquiryDetail.quotationCode = intentCode;
                    }

                    // Null or empty dates are turned into empty strings, so the binding never
                    // receives null for them.
                    if (TextUtils.isEmpty(inquiryDetail.quotationEndDate)) {
                        inquiryDetail.quotationEndDate = "";
                    }

                    if (TextUtils.isEmpty(inquiryDetail.quotationStartDate)) {
                        inquiryDetail.quotationStartDate = "";
                    }

                    // Province, city and area are joined without separators, skipping empty parts;
                    // for example "A", null and "C" give "AC". The result overwrites
                    // detailAddress.
                    StringBuilder stringBuilder = new StringBuilder();
                    if (!TextUtils.isEmpty(inquiryPriceDetailItemResponseBean.supplierProvinceName)) {
                        stringBuilder.append(inquiryPriceDetailItemResponseBean.supplierProvinceName);
                    }

                    if (!TextUtils.isEmpty(inquiryPriceDetailItemResponseBean.supplierCityName)) {
                        stringBuilder.append(inquiryPriceDetailItemResponseBean.supplierCityName);
                    }

                    if (!TextUtils.isEmpty(inquiryPriceDetailItemResponseBean.supplierAreaName)) {
                        stringBuilder.append(inquiryPriceDetailItemResponseBean.supplierAreaName);
                    }
                    inquiryDetail.detailAddress = stringBuilder.toString();

                    // A null or empty goods list is replaced with an empty list and the empty
                    // state is shown; otherwise the adapter gets the received list.
                    List<InquiryPriceDetailItemViewModel> itemViewModelList = inquiryPriceDetailItemResponseBean.categoryGoods;
                    if (itemViewModelList != null && itemViewModelList.size() > 0) {
                        adapter.setItems(inquiryPriceDetailItemResponseBean.categoryGoods);
                        showContent();
                    } else {
                        inquiryPriceDetailItemResponseBean.categoryGoods = new ArrayList<>();
                        showEmpty();
                    }

                    // For any status other than 7, the reject-reason row is given a fixed height
                    // from a dimension resource; for status 7 it keeps its layout height.
                    if (inquiryDetail.quotationStatus != 7) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewDataBinding.rejectReasonLayout.getLayoutParams();
                        layoutParams.height = (int) BaseApplication.getInstance().getResources().getDimension(2131165358);
                        viewDataBinding.rejectReasonLayout.setLayoutParams(layoutParams);
                    }

                    // Text colour by status: 5 and 7 share one colour, 6 has its own, and every
                    // other value uses a third.
                    if (inquiryDetail.quotationStatus == 5 || inquiryDetail.quotationStatus == 7) {
                        viewDataBinding.statusText.setTextColor(BaseApplication.getInstance().getResources().getColor(2131099743));
                    } else if (inquiryDetail.quotationStatus == 6) {
                        viewDataBinding.statusText.setTextColor(BaseApplication.getInstance().getResources().getColor(2131099748));
                    } else {
                        viewDataBinding.statusText.setTextColor(BaseApplication.getInstance().getResources().getColor(2131100027));
                    }
                    // Bound last, so the layout sees every change made above.
                    viewDataBinding.setInquiryDetail(inquiryDetail);
                }
            }
        });

        //删除询价单结果
        LiveDataBus.get().with(title + "del_inquiry_detail_status", Boolean.class).observe(this, new Observer<Boolean>() {
            // Only a true result reacts, with a toast and closing the screen; false leaves the
            // page as it is.
            @Override
            public void onChanged(Boolean status) {
                if (status) {
                    ToastUtils.showAppToast("删除成功！");
                    finish();
                }
            }
        });

        //撤回询价单结果
        LiveDataBus.get().with(title + "revoke_inquiry_detail_status", Boolean.class).observe(this, new Observer<Boolean>() {
            // Same handling as delete: on true it shows a toast and closes the screen.
            @Override
            public void onChanged(Boolean status) {
                if (status) {
                    ToastUtils.showAppToast("撤回成功！");
                    finish();
                }
            }
        });
    }

    /**
     * Clicks reach this screen through the public methods bound in the layout, so nothing is
     * registered here.
     */
    @Override
    protected void setClickListener() {

    }

    @Override
    public void setStatusOrNavigationBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .init();
    }

    /**
     * Sends the current inquiry id; the outcome returns on the revoke_inquiry_detail_status key.
     */
    private void revokeInquiry() {
        if (viewModel != null) {
            HashMap<String, Object> requestMap = new HashMap<>();
            requestMap.put("id", inquiryId);

            viewModel.revokeInquiry(requestMap);
        }
    }

    /**
     * The provider returns the view model held for this activity, built by the factory with the
     * title.
     */
    @Override
    protected InquiryDetatilInforViewModel getViewModel() {
        return new ViewModelProvider(this, new InquiryDetatilInforViewModel.InquiryDetatilInforViewModelFactory(title)).get(InquiryDetatilInforViewModel.class);
    }

    /**
     * Closes the screen only when isValidClick accepts the click.
     */
    public void onBackBtnClick(View view) {
        if (isValidClick(view)) {
            finish();
        }
    }

    /**
     * Retry from the load state repeats the same detail request.
     */
    @Override
    protected void onRetryBtnClick() {
        loadInquiryDetail();
    }

    /**
     * Removes the three observers by the same title-prefixed keys they were registered with.
     */
    @Override
    protected void recyclePageParameters() {
        LiveDataBus.get().removeObservers(title + "inquiry_detail_infor", this);
        LiveDataBus.get().removeObservers(title + "del_inquiry_detail_status", this);
        LiveDataBus.get().removeObservers(title + "revoke_inquiry_detail_status", this);
    }

    /**
     * Sends the current inquiry id; the outcome returns on the del_inquiry_detail_status key.
     */
    private void deleteInquiry() {
        if (viewModel != null) {
            HashMap<String, Object> requestMap = new HashMap<>();
            requestMap.put("id", inquiryId);

            viewModel.deleteInquiry(requestMap);
        }
    }

    /**
     * 导出询价单导出电子邮箱
     */
    public void showExportDialog() {
        // The dialog is built once and reused; later calls only refresh the input with the current
        // email. Nothing opens before the detail has loaded, since its email prefills the input.
        if (inquiryDetail == null) {
            return;
        }
        if (exportDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this, 2131493008);
            builder.setClickIds(new int[]{R.id.dialog_left_tv, R.id.dialog_right_tv});
            builder.setEditTextId(R.id.content_et);
            builder.setEditText(inquiryDetail.getEmailAddress());
            builder.setContentId(R.id.txt_title);
            builder.setContentText("请输入邮箱导出报价单");

            builder.setListener(new CustomDialog.OnButtonClickListener() {
                @Override
                public void onClick2(CustomDialog dialog, View button) {
                    // Clicks rejected by isValidClick are ignored for both buttons.
                    if (!isValidClick(button)) {
                        return;
                    }

                    // The right button confirms. An invalid address shows a toast and the dialog
                    // stays open, since dismissing happens only in this code.
                    if (button.getId() == R.id.dialog_right_tv) {
                        String emailStr = exportDialog.getInputText();
                        if (!PasswordUtils.isEmail(emailStr)) {
                            ToastUtils.showAppToast("邮箱地址有误！");
                        } else {
                            // Saved on the detail so that reopening the dialog prefills the
                            // address just used.
                            inquiryDetail.setEmailAddress(emailStr);

                            sendExportEmail(emailStr, inquiryId);
                            KeyboardUtils.hideSoftInput(InquiryDetailInforActivity.this, exportDialog.getEditText());

                            //自己也保存一下最新邮箱，供不同账号，不同用户使用
                            SpUtils.putString(userId + "EXPORT_EMAIL", emailStr);
                            exportDialog.dismiss();
                        }
                    } else if (button.getId() == R.id.dialog_left_tv) {
                        if (exportDialog != null) {
                            exportDialog.dismiss();
                        }
                    }
                }
            });
            // Automatic dismissal on click, cancel and outside touch are turned off, so the dialog
            // closes through the dismiss calls in the listener.
            builder.setInterceptBack(false);
            builder.setDismissOnClick(false);
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside2(false);
            exportDialog = builder.show();
        } else {
            // A reused dialog is refilled with the current email before it is shown.
            exportDialog.setInputText(inquiryDetail.getEmailAddress());
            exportDialog.show();
        }
    }

    /**
     * Opens the edit screen with the inquiry id, and with the customer id only once a detail has
     * loaded.
     */
    public void clickEdit(View view) {
        if (isValidClick(view)) {
            Intent intent = new Intent(this, CreateOrEditIngredientInquiryInforActivity.class);
            intent.putExtra("INTENT_ID", inquiryId);
            if (inquiryDetail != null) {
                intent.putExtra("INTENT_DATA", inquiryDetail.customerId);
            }
            startActivity(intent);
        }
    }

    public void callPhone(View view) {
        if (isValidClick(view) && inquiryDetail != null) {
            // Uses the loaded detail's supplier number; does nothing before the detail has arrived.
            callPhone(inquiryDetail.supplierMobile);
        }
    }

    /**
     * Asks for confirmation; only the sure button calls revokeInquiry, and the cancel listener
     * does nothing.
     */
    public void clickRevoke(View view) {
        if (isValidClick(view)) {
            DialogBuilder dialogBuilder = new DialogBuilder(this);

            dialogBuilder.build();
            dialogBuilder.setTitleWithColor("确定将询价单撤回到待提交状态吗？", getResources().getColor(2131099720));
            dialogBuilder.setSureButton("确定", getResources().getColor(2131100027), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    revokeInquiry();
                }
            });
            dialogBuilder.setCancelButton("取消", getResources().getColor(2131099769), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            dialogBuilder.show();
        }
    }

    /**
     * Click guard in front of the export dialog, which itself waits for a loaded detail.
     */
    public void clickExport(View view) {
        if (isValidClick(view)) {
            showExportDialog();
        }
    }

    /**
     * Asks for confirmation; only the sure button calls deleteInquiry, and the cancel listener
     * does nothing.
     */
    public void clickDel(View view) {
        if (isValidClick(view)) {
            DialogBuilder dialogBuilder = new DialogBuilder(this);

            dialogBuilder.build();
            dialogBuilder.setTitle("确定删除该食材询价单吗？");
            dialogBuilder.setSureButton("确定", getResources().getColor(2131100027), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteInquiry();
                }
            });
            dialogBuilder.setCancelButton("取消", getResources().getColor(2131099769), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            dialogBuilder.show();
        }
    }

}

/*
 * Shows one quotation's details. getIntentData reads the id and code from the launching intent.
 * onResume and the retry button ask the view model for the detail, and the answer comes back over
 * LiveDataBus on a key built from the title. That observer normalizes fields, toggles buttons by
 * status and stored permissions, fills the category list and binds the bean. The same bus carries
 * the results of confirming and exporting, which start from dialogs, and recyclePageParameters
 * removes all three observers by the same keys. The detail bean is shared state that the dialogs
 * and several click handlers read once the first load has filled it.
 */
package com.talnelin.canyoncustomer.activity.quotation;

import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.ColorClickSpan;
import com.talnelin.base.dialog.CustomDialog;
import com.talnelin.base.dialog.DialogBuilder;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.PasswordUtils;
import com.talnelin.base.utils.KeyboardUtils;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.activity.inquiry.InquiryActivity;
import com.talnelin.canyoncustomer.activity.inquiry.InquiryRecordActivity;
import com.talnelin.canyoncustomer.databinding.ActivityQuotationDetailInforBinding;
import com.talnelin.canyoncustomer.viewmodel.QutotationManagerViewModel;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.views.listItem.quotation.QuotationCategoryItemViewModel;
import com.talnelin.common.views.listItem.quotation.QuotationDetailItemBean;

import java.util.ArrayList;
import java.util.HashMap;

public class QuotationDetatilInforActivity extends MvvmActivity<ActivityQuotationDetailInforBinding, QutotationManagerViewModel> {
    private RecyclerViewAdapter<QuotationCategoryItemViewModel> adapter;
    private String quotationId;
    private String quotationCode;
    private QuotationDetailItemBean quotationDetail;
    /**
     * These permission flags and the user id are read from SpUtils once, when the activity is
     * constructed, so a change stored later is not seen until the activity is recreated.
     */
    private boolean hasQuotationPermission = SpUtils.getBoolean("IS_HAVE_QUOTATION_PERMISSION");
    private boolean hasReviewPermission = SpUtils.getBoolean("IS_HAVE_REVIEW_QUOTATION_PERMISSION");
    private String userId = SpUtils.getString("USER_ID");
    /**
     * The same string goes to the view model factory and the adapter, and it prefixes every
     * LiveDataBus key observed and removed below.
     */
    private String title = "报价详情";
    /**
     * Built on the first export request and then reused, so its listener and flags are set only
     * once.
     */
    private CustomDialog exportDialog;

    @Override
    public void getIntentData() {
        // Without extras both fields stay null, and loadQuotationDetail then sends no request.
        if (getIntent() != null) {
            quotationId = getIntent().getStringExtra("INTENT_ID");
            quotationCode = getIntent().getStringExtra("INTENT_CODE");
        }
    }

    @Override
    protected void initParameters() {
        viewDataBinding.setActivity(this);
        initRecyclerView();
    }

    @Override
    public void setStatusOrNavigationBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.fitsSystemWindows(false);
        immersionBar.init();
    }

    @Override
    protected void setClickListener() {

    }

    @Override
    public int getLayoutId() {
        return 2131492923;
    }

    @Override
    protected QutotationManagerViewModel getViewModel() {
        return new ViewModelProvider(this, new QutotationManagerViewModel.QutotationManagerViewModelFactory(title)).get(QutotationManagerViewModel.class);
    }

    @Override
    protected void setLiveDataObserve() {
        // Runs on every detail posted under this key, including each reload triggered by onResume,
        // so every visibility and color below is recomputed each time rather than only set.
        LiveDataBus.get().with(title + " quotation_detail_infor", QuotationDetailItemBean.class).observe(this, new Observer<QuotationDetailItemBean>() {
            @Override
            public void onChanged(QuotationDetailItemBean quotationDetailItemBean) {
                if (quotationDetailItemBean != null) {
                    quotationDetail = quotationDetailItemBean;
                    // status 7: rejected quotation
                    if (quotationDetailItemBean.quotationStatus != 7 || TextUtils.isEmpty(quotationDetail.rejectReason))
                        quotationDetail.rejectReason = "无";
                    // The action area and its divider appear only at status 5, and the submit
                    // button also needs the quotation permission.
                    viewDataBinding.quotationActionLayout.setVisibility(quotationDetailItemBean.quotationStatus == 5 ? View.VISIBLE : View.GONE);
                    viewDataBinding.quotationActionLine.setVisibility(quotationDetailItemBean.quotationStatus == 5 ? View.VISIBLE : View.GONE);
                    viewDataBinding.btnSubmit.setVisibility(quotationDetailItemBean.quotationStatus == 5 && hasQuotationPermission ? View.VISIBLE : View.GONE);
                    // The review button needs status 6, a userApproveStatus of 0 and the review
                    // permission, all three at once.
                    viewDataBinding.btnReviewQuotation.setVisibility(quotationDetailItemBean.quotationStatus == 6 && quotationDetailItemBean.userApproveStatus == 0 && hasReviewPermission ? View.VISIBLE : View.GONE);
                    // The inquiry button needs status 2, 3 or 7 together with an inquiryStatus of
                    // 1.
                    viewDataBinding.btnInquiry.setVisibility((quotationDetailItemBean.quotationStatus == 2
                            || quotationDetailItemBean.quotationStatus == 3
                            || quotationDetailItemBean.quotationStatus == 7)
                            && quotationDetailItemBean.inquiryStatus == 1 ? View.VISIBLE : View.GONE);
                    // A code passed in the intent takes precedence over the one in the loaded
                    // bean.
                    if (!TextUtils.isEmpty(quotationCode))
                        quotationDetail.quotationCode = quotationCode;
                    // TextUtils.isEmpty is true for null as well as empty, so this turns a null
                    // date into an empty string before binding.
                    if (TextUtils.isEmpty(quotationDetail.quotationEndDate))
                        quotationDetail.quotationEndDate = "";
                    if (TextUtils.isEmpty(quotationDetail.quotationStartDate))
                        quotationDetail.quotationStartDate = "";
                    // Joins the non-empty region names with no separator. For example, province
                    // "A", a null city and area "C" give "AC". The result always overwrites
                    // detailAddress.
                    StringBuilder sb = new StringBuilder();
                    if (!TextUtils.isEmpty(quotationDetailItemBean.supplierProvinceName)) {
                        sb.append(quotationDetailItemBean.supplierProvinceName);
                    }
                    if (!TextUtils.isEmpty(quotationDetailItemBean.supplierCityName)) {
                        sb.append(quotationDetailItemBean.supplierCityName);
                    }
                    if (!TextUtils.isEmpty(quotationDetailItemBean.supplierAreaName)) {
                        sb.append(quotationDetailItemBean.supplierAreaName);
                    }
                    quotationDetail.detailAddress = sb.toString();
                    // A null or empty list is replaced by a new empty list and the empty state is
                    // shown, so the bean never keeps a null categoryGoods.
                    if (quotationDetailItemBean.categoryGoods != null && quotationDetailItemBean.categoryGoods.size() > 0) {
                        adapter.setItems(quotationDetailItemBean.categoryGoods);
                        showContent();
                    } else {
                        quotationDetailItemBean.categoryGoods = new ArrayList<>();
                        showEmpty();
                    }
                    //不是已拒绝报价页面隐藏拒绝原因条目
                    if (quotationDetail.quotationStatus != 7) {
                        // For any status other than 7, the reject-reason row gets a fixed height
                        // taken from a dimension resource instead of its layout height.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewDataBinding.rejectReasonLayout.getLayoutParams();
                        layoutParams.height = (int) (BaseApplication.getInstance().getResources().getDimension(2131165358));
                        viewDataBinding.rejectReasonLayout.setLayoutParams(layoutParams);
                    }
                    //报价状态修改状态字体颜色
                    if (quotationDetail.quotationStatus == 3
                            || quotationDetail.quotationStatus == 5
                            || quotationDetail.quotationStatus == 7
                            || quotationDetail.quotationStatus == 8) {
                        // Statuses 3, 5, 7 and 8 share one text color, status 6 gets a second, and
                        // every other status gets a third.
                        viewDataBinding.tvQuotationStatus.setTextColor(BaseApplication.getInstance().getResources().getColor(2131099743));
                    } else {
                        if (quotationDetail.quotationStatus == 6) {
                            viewDataBinding.tvQuotationStatus.setTextColor(BaseApplication.getInstance().getResources().getColor(2131099748));
                        } else {
                            viewDataBinding.tvQuotationStatus.setTextColor(BaseApplication.getInstance().getResources().getColor(2131100027));
                        }
                    }
                    // Bound last so the layout sees the normalized reason, dates, code and
                    // address.
                    viewDataBinding.setQuotationDetail(quotationDetail);
                }
            }
        });

        // A true result shows a toast and closes the page. A false result is ignored and the page
        // stays open.
        LiveDataBus.get().with(title + " confirm_quotation_infor_status", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.show("报价成功！");
                    finish();
                }
            }
        });

        // Only success is reported, and the page stays open after an export.
        LiveDataBus.get().with(title + " export_quotation_order_status", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils.show("导出成功！");
                }
            }
        });
    }

    //确认报价
    private void confirmQuotation() {
        // Confirmation sends only the quotation id, and its outcome arrives through the confirm
        // status observer.
        if (viewModel != null) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("id", quotationId);
            viewModel.loadConfirmInfo(param);
        }
    }

    //导出报价
    private void exportQuotation(String email, String id) {
        // An empty email sends nothing. The dialog path has already checked the address with
        // PasswordUtils.isEmail before calling here.
        if (!TextUtils.isEmpty(email)) {
            HashMap<String, Object> param = new HashMap<>();
            param.put("email", email);
            param.put("id", id);
            viewModel.loadExportOrder(param);
        }
    }

    /**
     * A request is sent only when an id came in the intent and the view model exists.
     */
    private void loadQuotationDetail() {
        if (!TextUtils.isEmpty(quotationId)) {
            if (viewModel != null) {
                HashMap<String, Object> param = new HashMap<>();
                param.put("id", quotationId);
                viewModel.loadQuotationDetail(param);
            }
        }
    }

    /**
     * Shows the empty state until the first detail arrives. setLoadSir attaches the load states to
     * the list, and its retry calls onRetryBtnClick.
     */
    private void initRecyclerView() {
        adapter = new RecyclerViewAdapter<>(title);
        viewDataBinding.recyclerView.setHasFixedSize(false);
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerView.setAdapter(adapter);
        setLoadSir(viewDataBinding.recyclerView);
        showEmpty();
    }

    public void onBackBtnClick(View view) {
        if (isValidClick(view))
            finish();
    }

    public void callPhone(View view) {
        // Delegates to the inherited callPhone(String) overload and does nothing until a detail
        // has loaded.
        if (isValidClick(view) && quotationDetail != null)
            callPhone(quotationDetail.supplierMobile);
    }

    public void clickExport(View view) {
        if (isValidClick(view))
            showExportDialog();
    }

    public void showExportDialog() {
        // The dialog prefills the bean's email address, so it is not shown before the detail has
        // loaded.
        if (quotationDetail == null)
            return;
        // Only the first call builds the dialog. Later calls refill the field with the bean's
        // current email and show the same instance again.
        if (exportDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this, 2131493008);
            builder.setClickIds(new int[]{R.id.tv_email_dialog_close, R.id.tv_email_dialog_export});
            builder.setEditTextId(R.id.et_email_dialog_content);
            builder.setEditText(quotationDetail.getEmailAddress());
            builder.setContentId(R.id.tv_email_dialog_promt);
            builder.setContentText("请输入邮箱导出报价单");
            builder.setListener(new CustomDialog.OnButtonClickListener() {
                @Override
                public void onClick2(CustomDialog dialog, View view) {
                    if (!isValidClick(view))
                        return;
                    // Because dismissOnClick is false, an invalid address leaves the dialog open
                    // for correction. A valid one is saved on the bean and under a key made from
                    // the user id, the export is requested, and then the keyboard is hidden and
                    // the dialog dismissed.
                    if (view.getId() == R.id.tv_email_dialog_export) {
                        String email = exportDialog.getInputText();
                        if (!PasswordUtils.isEmail(email))
                            ToastUtils.show("邮箱地址有误！");
                        else {
                            quotationDetail.setEmailAddress(email);
                            exportQuotation(email, quotationId);
                            KeyboardUtils.hideSoftInput(QuotationDetatilInforActivity.this, exportDialog.getEditText());
                            SpUtils.putString(userId + "EXPORT_EMAIL", email);
                            exportDialog.dismiss();
                        }
                    } else if (view.getId() == R.id.tv_email_dialog_close) {
                        if (exportDialog != null)
                            exportDialog.dismiss();
                    }
                }
            });
            builder.setInterceptBack(false);
            // Clicks do not close the dialog on their own, so each branch above dismisses it
            // explicitly.
            builder.setDismissOnClick(false);
            builder.setCancelable(false);
            builder.setCanceledOnTouchOutside2(false);
            exportDialog = builder.show();
        } else {
            exportDialog.setInputText(quotationDetail.getEmailAddress());
            exportDialog.show();
        }
    }

    //查询询价记录
    public void clickInquiryRecord(View view) {
        if (isValidClick(view)) {
            Intent intent = new Intent(this, InquiryRecordActivity.class);
            intent.putExtra("INTENT_ID", quotationId);
            startActivity(intent);
        }
    }

    //询价
    public void clickInquiry(View view) {
        if (isValidClick(view)) {
            Intent intent = new Intent(this, InquiryActivity.class);
            intent.putExtra("INTENT_ID", quotationId);
            if (quotationDetail != null) {
                // The customer id is added only once a detail has loaded, and the inquiry page
                // opens either way.
                intent.putExtra("INTENT_DATA", quotationDetail.customerId);
            }
            startActivity(intent);
        }
    }

    //查看拒绝报价商品
    public void clickReject(View view) {
        if (isValidClick(view)) {
            Intent intent = new Intent(this, RejectQuotationSkuActivity.class);
            intent.putExtra("INTENT_ID", quotationId);
            startActivity(intent);
        }
    }

    //审核报价
    public void clickReviewQuotation(View view) {
        if (isValidClick(view)) {
            Intent intent = new Intent(this, ReviewQuotationInforActivity.class);
            intent.putExtra("INTENT_ID", quotationId);
            // Passes the whole loaded bean along with the id, so the review page receives the
            // fields shown here.
            intent.putExtra("INTENT_DATA", quotationDetail);
            startActivity(intent);
        }
    }

    //确认报价
    public void clickSubmit(View view) {
        if (isValidClick(view)) {
            // At status 2 the button reuses the export dialog. Any other status asks for
            // confirmation of the quotation.
            if (quotationDetail.quotationStatus == 2) {
                showExportDialog();
            } else {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // Counts goodsList, not the categoryGoods shown in the list. A null or empty list
                // gives "0".
                String num = "0";
                if (quotationDetail.goodsList != null && quotationDetail.goodsList.size() != 0) {
                    num = "" + quotationDetail.goodsList.size();
                }
                String str = "对" + num + "个食材的报价";
                SpannableString spannableString = new SpannableString(str);
                ColorClickSpan span = new ColorClickSpan(this, getResources().getColor(2131099743));
                // indexOf finds the count because the text before it has no digits. For three
                // items, str is 对3个食材的报价, the count starts at index 1, and the span covers 1 to 2.
                spannableString.setSpan(span, str.indexOf(num), str.indexOf(num) + num.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(spannableString);
                //报价
                DialogBuilder dialogBuilder = new DialogBuilder(this);
                dialogBuilder.build();
                dialogBuilder.setTitle("是否确认供应商");
                dialogBuilder.setSubTitle(builder, getResources().getColor(2131099988));
                // Confirming sends the request. Closing the page happens later, when the confirm
                // status observer receives true.
                dialogBuilder.setSureButton("确定", getResources().getColor(2131100027), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmQuotation();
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

    @Override
    protected void recyclePageParameters() {
        // These keys must match the observe keys exactly; if a suffix differs, that observer is
        // never removed.
        LiveDataBus.get().remove(title + " quotation_detail_infor", this);
        LiveDataBus.get().remove(title + " confirm_quotation_infor_status", this);
        LiveDataBus.get().remove(title + " export_quotation_order_status", this);
    }

    @Override
    protected void onRetryBtnClick() {
        // Retry repeats the same detail request and uses the id captured from the intent.
        loadQuotationDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, which covers the first display and refreshes the detail after
        // returning from the review, inquiry or reject pages.
        loadQuotationDetail();
    }

}

/*
 * Shows one quotation's details. The quotation id and code come from the launching intent, and the
 * detail is requested again on every resume. The loaded bean arrives through LiveDataBus, not as a
 * return value. The observer stores it in mPageEntity, sets which action buttons are visible and
 * colours the status text by quotation status, then fills the goods list and data binding. The
 * click handlers rely on that stored entity: they confirm the supplier, export the quotation to an
 * email address, open inquiry or review pages, or call the supplier. The three bus observers are
 * removed again in recyclePageParameters.
 */
package com.talnelin.canyoncustomer.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.RichTextClickableSpan;
import com.talnelin.base.dialog.SDCustomDialog;
import com.talnelin.base.dialog.SDEnsureDialog;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.RegexUtils;
import com.talnelin.base.utils.RxKeyboardTool;
import com.talnelin.base.utils.SPUtils;
import com.talnelin.base.utils.ToastUtil;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityQuotationDetailInforBinding;
import com.talnelin.canyoncustomer.viewmodel.QutotationManagerViewModel;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.views.listItem.quotation.QuotationDetailItemBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 业务描述：报价单详情
 */

public class QuotationDetatilInforActivity extends MvvmActivity<ActivityQuotationDetailInforBinding, QutotationManagerViewModel> {
    private RecyclerViewAdapter mAdapter;
    private QuotationDetailItemBean mPageEntity;
    private SDCustomDialog editDialog;
    private String mDetailId, mQuotationCode;
    /**
     * Both permission flags and the user id are read from SPUtils once, when the activity is
     * constructed. A permission change while the page is open is only picked up after the activity
     * is created again.
     */
    private boolean isHasQuotationFlag = SPUtils.getBooleanValue("IS_HAVE_QUOTATION_PERMISSION");
    private boolean isHasReviewQuotationFlag = SPUtils.getBooleanValue("IS_HAVE_REVIEW_QUOTATION_PERMISSION");
    private String mUserId = SPUtils.getStringValue("USER_ID");
    /**
     * This module name is passed to the view model factory and the adapter, and it prefixes every
     * LiveDataBus key used below. Observers and removals must build keys with exactly the same
     * prefix and spacing, or they will not match.
     */
    private String mModuleName = "报价详情";

    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            // Both extras may be absent. A null id makes getDetailInfor skip the request, and a
            // null code leaves the code from the loaded data unchanged.
            mDetailId = getIntent().getStringExtra("INTENT_ID");
            mQuotationCode = getIntent().getStringExtra("INTENT_CODE");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quotation_detail_infor;
    }

    @Override
    protected QutotationManagerViewModel getViewModel() {
        return new ViewModelProvider(this, new QutotationManagerViewModel.QutotationManagerViewModelFactory(mModuleName)).get(QutotationManagerViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void initParameters() {
        viewDataBinding.setClickHandler(this);
        // The list starts in the empty state and only switches to content once a detail with goods
        // has arrived on the bus.
        initPagePageParameters();
    }

    private void initPagePageParameters() {
        mAdapter = new RecyclerViewAdapter(mModuleName);
        viewDataBinding.listview.setHasFixedSize(false);
        viewDataBinding.listview.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.listview.setAdapter(mAdapter);
        setLoadSir(viewDataBinding.listview);
        showEmpty();
    }

    private void getDetailInfor() {
        // No request is sent without an id, so the page stays empty. The result is not returned
        // here; the page only changes when the quotation_detail_infor observer receives a bean.
        if (!TextUtils.isEmpty(mDetailId) && viewModel != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("id", mDetailId);
            viewModel.queryQuotationDetail(hashMap);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail is fetched on every resume, not only once, so returning from the inquiry or
        // review pages reloads the quotation.
        getDetailInfor();
    }

    @Override
    protected void setLiveDataObserve() {
        LiveDataBus.getInstance().with(mModuleName + " quotation_detail_infor", QuotationDetailItemBean.class).observe(this, new androidx.lifecycle.Observer<QuotationDetailItemBean>() {
            @Override
            public void onChanged(QuotationDetailItemBean quotationDetailItemBean) {
                // A null bean is ignored, and the previous mPageEntity and button states stay as
                // they were.
                if (quotationDetailItemBean != null) {
                    mPageEntity = quotationDetailItemBean;
                    // Visibility rules: inquiry needs status 5, and confirm needs status 5 plus
                    // the quotation permission. Review needs status 6, the review permission and
                    // userApproveStatus 0. Inquiry record needs status 2 or 7 with inquiryStatus
                    // 1. For example, a status 5 bean for a user without quotation permission
                    // shows inquiry but hides confirm.
                    viewDataBinding.btnInquiry.setVisibility(quotationDetailItemBean.quotationStatus == 5 ? View.VISIBLE : View.GONE);
                    viewDataBinding.btConfirm.setVisibility(quotationDetailItemBean.quotationStatus == 5 && isHasQuotationFlag ? View.VISIBLE : View.GONE);
                    viewDataBinding.btnReviewInquiry.setVisibility(quotationDetailItemBean.quotationStatus == 6 && isHasReviewQuotationFlag && quotationDetailItemBean.userApproveStatus == 0 ? View.VISIBLE : View.GONE);
                    viewDataBinding.btnInquiryRecord.setVisibility((quotationDetailItemBean.quotationStatus == 2 || quotationDetailItemBean.quotationStatus == 7) && quotationDetailItemBean.inquiryStatus == 1 ? View.VISIBLE : View.GONE);
                    // A code passed in the intent overrides whatever code the loaded bean carries.
                    if (!TextUtils.isEmpty(mQuotationCode)) {
                        mPageEntity.quotationCode = mQuotationCode;
                    }
                    // Missing dates are replaced with empty strings, so the bound entity never
                    // holds null for either date.
                    if (TextUtils.isEmpty(mPageEntity.quotationEndDate)) {
                        mPageEntity.quotationEndDate = "";
                    }
                    if (TextUtils.isEmpty(mPageEntity.quotationStartDate)) {
                        mPageEntity.quotationStartDate = "";
                    }
                    // Province, city and area are joined with no separator, and empty parts are
                    // skipped. For example, a bean with only a province and an area gives the two
                    // names run together.
                    StringBuilder address = new StringBuilder();
                    if (!TextUtils.isEmpty(quotationDetailItemBean.supplierProvinceName)) {
                        address.append(quotationDetailItemBean.supplierProvinceName);
                    }
                    if (!TextUtils.isEmpty(quotationDetailItemBean.supplierCityName)) {
                        address.append(quotationDetailItemBean.supplierCityName);
                    }
                    if (!TextUtils.isEmpty(quotationDetailItemBean.supplierAreaName)) {
                        address.append(quotationDetailItemBean.supplierAreaName);
                    }
                    mPageEntity.detailAddress = address.toString();
                    // With no category goods the field is set to an empty list, so later reads of
                    // categoryGoods see an empty list rather than null.
                    if (quotationDetailItemBean.categoryGoods != null && quotationDetailItemBean.categoryGoods.size() > 0) {
                        mAdapter.setData(quotationDetailItemBean.categoryGoods);
                        showContent();
                    } else {
                        quotationDetailItemBean.categoryGoods = new ArrayList<>();
                        showEmpty();
                    }
                    // Status 5 or 7 uses color_D93126, status 6 uses color_F5771A, and every other
                    // status uses color_3BC88A.
                    if (mPageEntity.quotationStatus == 5 || mPageEntity.quotationStatus == 7) {
                        viewDataBinding.quotiationStatus.setTextColor(BaseApplication.getmContext().getResources().getColor(R.color.color_D93126));
                    } else if (mPageEntity.quotationStatus == 6) {
                        viewDataBinding.quotiationStatus.setTextColor(BaseApplication.getmContext().getResources().getColor(R.color.color_F5771A));
                    } else {
                        viewDataBinding.quotiationStatus.setTextColor(BaseApplication.getmContext().getResources().getColor(R.color.color_3BC88A));
                    }
                    // Binding is set last, so the layout sees the code override, the blank-date
                    // defaults and the joined address.
                    viewDataBinding.setPageEntity(mPageEntity);
                }
            }
        });
        LiveDataBus.getInstance().with(mModuleName + " confirm_quotation_infor_status", Boolean.class).observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value has an effect: it shows a toast and closes the page after
                // confirmation. False is ignored.
                if (aBoolean) {
                    ToastUtil.show("报价成功！");
                    finish();
                }
            }
        });
        LiveDataBus.getInstance().with(mModuleName + " export_quotation_order_status", Boolean.class).observe(this, new androidx.lifecycle.Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A successful export only shows a toast, and the page stays open.
                if (aBoolean) {
                    ToastUtil.show("导出成功！");
                }
            }
        });
    }

    @Override
    protected void setClickListener() {

    }

    public void clickSubmit(View view) {
        if (!isValidClick(view)) {
            return;
        }
        // Status 2 sends this button to the email export dialog instead of supplier confirmation.
        // mPageEntity is read without a null check here, unlike in clickExport.
        if (mPageEntity.quotationStatus == 2) {
            showEmailAddressDialog();
        } else {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            String count = "";
            // The count is taken from goodsList, not from the categoryGoods shown in the list. A
            // null or empty list gives "0".
            if (mPageEntity.goodsList == null || mPageEntity.goodsList.size() == 0) {
                count += "0";
            } else {
                count += mPageEntity.goodsList.size();
            }
            String content = "对" + count + "个食材的报价";
            SpannableString spannableString = new SpannableString(content);
            RichTextClickableSpan richTextClickableSpan = new RichTextClickableSpan(this, getResources().getColor(R.color.color_D93126));
            // The prefix "对" contains no digits, so indexOf always finds the count right after it.
            // For example, 3 goods gives the text "对3个食材的报价" with a span from 1 to 2, colouring
            // just the number.
            int startIndex = content.indexOf(count);
            int endIndex = startIndex + count.length();
            spannableString.setSpan(richTextClickableSpan, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(spannableString);
            new SDEnsureDialog(this).builder()
                    .setTitle("是否确认供应商")
                    .setSubTitle(spannableStringBuilder, getResources().getColor(R.color.sdColorBlack))
                    .setPositiveButton("确定", getResources().getColor(R.color.theme_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the positive button sends the confirm request. The outcome is
                            // reported through the confirm_quotation_infor_status observer.
                            confirmQuotationInfor();
                        }
                    }).setNegativeButton("取消", getResources().getColor(R.color.btn_cancle_color), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();

        }
    }

    private void confirmQuotationInfor() {
        if (viewModel != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            // The id sent is the one from the intent, not an id read from the loaded entity.
            hashMap.put("id", mDetailId);
            viewModel.confirmQuotationInfor(hashMap);
        }
    }

    public void clickExport(View view) {
        // Export is ignored until a detail has been loaded, because the dialog reads mPageEntity's
        // email address.
        if (!isValidClick(view) || mPageEntity == null) {
            return;
        }
        showEmailAddressDialog();
    }

    public void clickInquiry(View view) {
        if (!isValidClick(view)) {
            return;
        }
        Intent intent = new Intent(this, InquiryActivity.class);
        intent.putExtra("INTENT_ID", mDetailId);
        startActivity(intent);
    }

    public void clickInquiryRecord(View view) {
        if (!isValidClick(view)) {
            return;
        }
        Intent intent = new Intent(this, InquiryRecordActivity.class);
        intent.putExtra("INTENT_ID", mDetailId);
        startActivity(intent);
    }


    public void clickReviewQuotation(View view) {
        if (!isValidClick(view)) {
            return;
        }
        Intent intent = new Intent(this, ReviewQuotationInforActivity.class);
        intent.putExtra("INTENT_ID", mDetailId);
        // The whole loaded entity is passed along as an extra, so the review page gets the data as
        // loaded, not a fresh query.
        intent.putExtra("INTENT_DATA", mPageEntity);
        startActivity(intent);
    }



    public void showEmailAddressDialog() {
        // The dialog is built only once and cached. Later calls just refill the field with the
        // entity's current email and show it again, which keeps the first listener and settings.
        if (editDialog == null) {
            editDialog = new SDCustomDialog.Builder(this, R.layout.input_email_address_dialog_layout).setmIds(new int[]{R.id.tv_cancle, R.id.tv_confirm})
                    .setEtId(R.id.edit_email)
                    .setEtContent(mPageEntity.getEmailAddress())
                    .setTitleId(R.id.dialog_title_tv)
                    .setTitle("请输入邮箱导出报价单")
                    .setListener(new SDCustomDialog.OnCustomDialogItemClickListener() {
                        @Override
                        public void OnCustomDialogItemClick(SDCustomDialog dialog, View view) {
                            if (!isValidClick(view)) {
                                return;
                            }
                            if (view.getId() == R.id.tv_confirm) {
                                String inputAddress = editDialog.getEtText();
                                // An invalid address only shows a toast. The dialog stays open
                                // because it is set not to dismiss on a button click.
                                if (!RegexUtils.checkEmail(inputAddress)) {
                                    ToastUtil.show("邮箱地址有误！");
                                } else {
                                    // On a valid address the entity keeps it for the next time the
                                    // dialog opens. It is also saved under the user id followed by
                                    // EXPORT_EMAIL, so it is stored per user.
                                    mPageEntity.setEmailAddress(inputAddress);
                                    exportDataToEmail(inputAddress, mDetailId);
                                    RxKeyboardTool.hideSoftInput(QuotationDetatilInforActivity.this, editDialog.getContentEt());
                                    SPUtils.saveStringValue(mUserId + "EXPORT_EMAIL", inputAddress);
                                    editDialog.dismiss();
                                }
                            } else if (view.getId() == R.id.tv_cancle) {
                                if (editDialog != null) {
                                    editDialog.dismiss();
                                }

                            }
                        }
                    })
                    .setmIsDismissTouchOut(false)
                    .setmIsDismissForClickAnyBtn(false)
                    .setCancelable(false)
                    .setKeyDownForbid(false)
                    .showDilaog();
        } else {
            editDialog.setEtText(mPageEntity.getEmailAddress());
            editDialog.show();
        }
    }

    private void exportDataToEmail(String email, String id) {
        // An empty email sends no request. The export result arrives on the
        // export_quotation_order_status observer.
        if (!TextUtils.isEmpty(email)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("email", email);
            hashMap.put("id", id);
            viewModel.exportQuotationOrder(hashMap);
        }
    }


    public void onBackBtnClick(View view) {
        if (!isValidClick(view)) {
            return;
        }
        finish();
    }

    @Override
    public void setStatusOrNavigationBar() {
        ImmersionBar.with(this).fitsSystemWindows(false).init();
    }

    @Override
    protected void recyclePageParameters() {
        // These removal keys must stay identical to the three observed in setLiveDataObserve.
        LiveDataBus.getInstance().removeObserver(mModuleName + " quotation_detail_infor", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + " confirm_quotation_infor_status", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + " export_quotation_order_status", this);
    }

    public void callPhone(View view) {
        // Calling is ignored until a detail has loaded. The overload taking a string then receives
        // the supplier mobile, which may itself be empty.
        if (!isValidClick(view) || mPageEntity == null) {
            return;
        }
        callPhone(mPageEntity.supplierMobile);
    }
}

/*
 * Screen for one quotation: it loads the quotation's goods and pictures, filters the goods by
 * category, result type and name, and approves or rejects the quotation. initParameters sets up
 * the title bar and both lists, then asks the view model for the detail and for the category
 * options. Results come back on LiveDataBus channels keyed by mModuleName plus a suffix, and
 * setLiveDataObserve handles them. A filter confirm stores the chosen values, raises
 * isClickFilterFlag and reloads, so that response refreshes only the goods rows and not the
 * header. Approve and reject send the quotation id and close the screen on success.
 */
package com.talnelin.canyoncustomer.activity;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nalan.swipeitem.recyclerview.SwipeItemLayout;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.RichTextClickableSpan;
import com.talnelin.base.dialog.SDCustomDialog;
import com.talnelin.base.dialog.SDEnsureDialog;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.RxKeyboardTool;
import com.talnelin.base.utils.SPUtils;
import com.talnelin.base.utils.ToastUtil;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityReviewQuotationBinding;
import com.talnelin.canyoncustomer.viewmodel.InquiryViewModel;
import com.talnelin.common.CommonHandler;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.bean.inquiry.ReviewQuotationBean;
import com.talnelin.common.bean.inquiry.ReviewQuotationPageEntity;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.filter.FilterWidget;
import com.talnelin.common.views.filter.entiy.FilterParam;
import com.talnelin.common.views.filter.entiy.FilterType;
import com.talnelin.common.views.listItem.inquiry.InquiryRecordItemViewModel;
import com.talnelin.common.views.listItem.pic.TakePicViewModel;
import com.talnelin.common.views.listItem.quotation.QuotationDetailItemBean;
import com.talnelin.network.common.api.bean.option.GoodsCategoryItemBean;

import java.util.ArrayList;
import java.util.HashMap;

public class ReviewQuotationInforActivity extends MvvmActivity<ActivityReviewQuotationBinding, InquiryViewModel> {
    /**
     * Quotation id taken from the "INTENT_ID" extra; it is sent as "quotationId" when loading and
     * as "id" when approving or rejecting.
     */
    private String mDetailId;
    /**
     * Row models rebuilt on every detail response: cleared, or created on first use, then filled
     * with one model per goods item.
     */
    private ArrayList<InquiryRecordItemViewModel> mList;
    private RecyclerViewAdapter mAdapter;


    /**
     * Header entity bound to the layout; only unfiltered responses replace it, while filtered ones
     * just update its sku flag.
     */
    private ReviewQuotationPageEntity mPageEntity ;
    private RecyclerViewAdapter<TakePicViewModel> mPicAdapter;//图片列表
    /**
     * goodsName, firstCategoryId and inquiryResultType are written by the filter confirm callback;
     * empty values are left out of the load request.
     */
    public String goodsName;
    public String firstCategoryId;
    public String inquiryResultType;
    private CommonTitleModel commonTitleModel;
    private FilterWidget filterWidget;//筛选框
    /**
     * Raised just before a filtered reload so the next detail response skips the header rebuild;
     * reset after every response.
     */
    private boolean isClickFilterFlag;
    private SDCustomDialog rejectReasonDialog;//驳回理由
    /**
     * Quotation summary from the "INTENT_DATA" extra; when present, its name, code, status name
     * and dates overwrite those in the loaded response.
     */
    private QuotationDetailItemBean quotationBean;
    /**
     * Read once when the activity is built; it decides whether the confirm button is shown.
     */
    private boolean isHasReviewQuotationFlag = SPUtils.getBooleanValue("IS_HAVE_REVIEW_QUOTATION_PERMISSION");
    /**
     * This prefix starts every bus key observed and removed here, and it is also given to the view
     * model factory and both adapters.
     */
    private String mModuleName = "报价审核";


    @Override
    public int getLayoutId() {
        return R.layout.activity_review_quotation;
    }

    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            mDetailId = getIntent().getStringExtra("INTENT_ID");
            quotationBean = (QuotationDetailItemBean) getIntent().getSerializableExtra("INTENT_DATA");
        }
    }

    @Override
    protected InquiryViewModel getViewModel() {
        // The factory receives the module name, so the view model is built for this screen's key
        // prefix.
        return new ViewModelProvider(this, new InquiryViewModel.InquiryViewModelFactory(mModuleName)).get(InquiryViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {
        // Retry reloads the detail using whatever filter values are currently stored.
        getQuotationInfor();
    }

    public void clickRetry(View view) {
        if (isValidClick(view)) {
            getQuotationInfor();
        }
    }


    @Override
    protected void initParameters() {
        //初始化列表数据
        mPageEntity = new ReviewQuotationPageEntity();

        viewDataBinding.setEventHandler(this);
        //绑定标题数据
        commonTitleModel = new CommonTitleModel.Builder()
                .setShowBackBtn(true)
                .setTitleName(mModuleName)
                .setRightBtnName("筛选")
                .setShowRightBtn(true)
                .setRightBtnClickable(true)
                .create();
        viewDataBinding.setEntity(commonTitleModel);
        // The title's right button ("筛选") toggles the filter panel through showFilter.
        viewDataBinding.setCommonHandler(new CommonHandler(new CommonHandler.RightBtnCallBack() {
            @Override
            public void rightBtnCallBack(View view) {
                showFilter(view);
            }
        }));
        mAdapter = new RecyclerViewAdapter<>(mModuleName);
        viewDataBinding.listview.setHasFixedSize(false);
        viewDataBinding.listview.setLayoutManager(new LinearLayoutManager(this));
        // Adds a swipe-item touch listener to the goods list.
        viewDataBinding.listview.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(BaseApplication.getmContext()));
        viewDataBinding.listview.setAdapter(mAdapter);
        // Without the review permission the confirm button is hidden entirely (GONE), not just
        // disabled.
        viewDataBinding.btConfirm.setVisibility(isHasReviewQuotationFlag ? View.VISIBLE : View.GONE);

        //图片列表
        mPicAdapter = new RecyclerViewAdapter<>(mModuleName);
        viewDataBinding.piclistview.setHasFixedSize(false);
        // Pictures scroll horizontally in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        viewDataBinding.piclistview.setLayoutManager(layoutManager);
        viewDataBinding.piclistview.setAdapter(mPicAdapter);
        // The detail loads only when an id was passed, but category options are always requested,
        // because their response is what builds the filter widget.
        if (!TextUtils.isEmpty(mDetailId)) {
            getQuotationInfor();
        }
        getSkuTypeOption();
    }


    /**
     * Blank filter values are skipped, and goodsName is trimmed first. Example: category "C1"
     * chosen with an empty name gives {firstCategoryId=C1, quotationId=<id>}. quotationId is
     * always put, even when it is null.
     */
    private void getQuotationInfor() {
        if (viewModel != null) {
            HashMap<String, String> paramsMap = new HashMap<>();
            if (!TextUtils.isEmpty(goodsName)) {
                paramsMap.put("goodsName", goodsName.trim());
            }
            if (!TextUtils.isEmpty(inquiryResultType)) {
                paramsMap.put("inquiryResultType", inquiryResultType);
            }
            if (!TextUtils.isEmpty(firstCategoryId)) {
                paramsMap.put("firstCategoryId", firstCategoryId);
            }
            paramsMap.put("quotationId", mDetailId);
            viewModel.getReviewQuotationInfor(paramsMap);
        }
    }

    private ArrayList<TakePicViewModel> mPicList = new ArrayList<>();
    private ArrayList<FilterType> skuCategoryOptionList = new ArrayList<>();

    /**
     * Builds the filter panel over filterLayout, with a name input, the category drop-down filled
     * from skuCategoryOptionList, and a first-level list; it runs each time category options
     * arrive.
     */
    private void initFilterPage() {
        filterWidget = new FilterWidget.Builder(this, viewDataBinding.filterLayout)
                .setNeedShowInputLayoutFlag(true)//是否需要展示输入框
                .setDropDownListData(skuCategoryOptionList)
                .setShowFirstListFlag(true)
                .setDropDownTitle("食材分类")
                .setDropDownTvHint("全部食材")
                .setOnClickViewCallBack(new FilterWidget.IClickFilterBtnCallBack() {

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm(FilterParam mSelectParam) {
                        // A null selection becomes an empty string, so the next request omits that
                        // parameter rather than reusing the old value.
                        if (mSelectParam != null) {
                            if (mSelectParam.getmSelectDropDonwType() != null) {
                                firstCategoryId = mSelectParam.getmSelectDropDonwType().getCode();
                            } else {
                                firstCategoryId = "";
                            }
                            if (mSelectParam.getmFirstListType() != null) {
                                inquiryResultType = mSelectParam.getmFirstListType().getCode();
                            } else {
                                inquiryResultType = "";
                            }
                            if (!TextUtils.isEmpty(mSelectParam.getInputEtContent())) {
                                goodsName = mSelectParam.getInputEtContent();
                            } else {
                                goodsName = "";
                            }
                            // Must be set before getQuotationInfor so the response handler treats
                            // it as a filtered result.
                            isClickFilterFlag = true;
                            // Hides the soft keyboard opened by the name input before reloading.
                            RxKeyboardTool.hideSoftInput(ReviewQuotationInforActivity.this);
                            getQuotationInfor();
                        }
                    }
                })
                .onCreate();
    }

    /**
     * 点击筛选按钮
     *
     * @param view
     */
    public void showFilter(View view) {
        if (isValidClick(view)) {
            handleFilterDialog();
        }
    }

    /**
     * Does nothing until the category option response has created filterWidget; otherwise it shows
     * or hides the panel depending on its current state.
     */
    protected void handleFilterDialog() {
        if (filterWidget != null) {
            if (filterWidget.isShow()) {
                filterWidget.hide();
            } else {
                filterWidget.show();
            }
        }
    }

    @Override
    protected void setLiveDataObserve() {
        // Detail response handler: on a full load it rebuilds the header, pictures and status
        // color; on either kind of load it rebuilds the goods rows.
        LiveDataBus.getInstance().with(mModuleName + "get_review_quotation_infor", ReviewQuotationPageEntity.class)
                .observe(this, new Observer<ReviewQuotationPageEntity>() {
                    @Override
                    public void onChanged(ReviewQuotationPageEntity res) {
                        if (res != null) {
                            if (mList != null) {
                                mList.clear();
                            } else {
                                mList = new ArrayList<>();
                            }
                            // Full (unfiltered) load: the response becomes the header entity, so
                            // later field writes go into res itself.
                            if (!isClickFilterFlag) {
                                mPageEntity = res;

                                // Display fields come from the intent's summary, but
                                // quotationStatus stays as the response gives it.
                                if (quotationBean != null) {
                                    mPageEntity.quotationName = quotationBean.quotationName;
                                    mPageEntity.quotationCode = quotationBean.quotationCode;
                                    mPageEntity.quotationStatusName = quotationBean.quotationStatusName;
                                    mPageEntity.quotationStartDate = quotationBean.quotationStartDate;
                                    mPageEntity.quotationEndDate = quotationBean.quotationEndDate;
                                    mPageEntity.quotationStatus = res.quotationStatus;
                                }

                                // Each picture URL gets a preview-only item model (no delete
                                // button) that holds its position and the full URL list, so a
                                // preview can start at that index.
                                if (res.inquiryPictureList != null && res.inquiryPictureList.size() > 0) {
                                    mPageEntity.showPicListFlag = true;
                                    mPicList.clear();
                                    int i = 0;
                                    for (String bean : res.inquiryPictureList) {
                                        TakePicViewModel mTempVisitPlanImageItemViewModel = new TakePicViewModel();
                                        mTempVisitPlanImageItemViewModel.selectIndex = i;
                                        mTempVisitPlanImageItemViewModel.showDelFlag = false;
                                        mTempVisitPlanImageItemViewModel.allPicUrlList = res.inquiryPictureList;
                                        mTempVisitPlanImageItemViewModel.isCanPreviewPicFlag = true;
                                        mTempVisitPlanImageItemViewModel.setPictureUrl(bean);
                                        mPicList.add(mTempVisitPlanImageItemViewModel);
                                        i++;
                                    }
                                    mPicAdapter.setData(mPicList);
                                } else {
                                    mPageEntity.showPicListFlag = false;
                                }

                                // Count of goods in the unfiltered response, stored as text: three
                                // items give "3", a null list gives "0". The confirm dialog shows
                                // this count.
                                mPageEntity.goodsQuantity = res.customerQuotationGoodsList == null ? "0" : "" + res.customerQuotationGoodsList.size();

                                // Status 5 or 7 uses color_D93126, 6 uses color_F5771A, and any
                                // other value uses color_3BC88A.
                                if (mPageEntity.quotationStatus == 5 || mPageEntity.quotationStatus == 7) {
                                    viewDataBinding.quotiationStatus.setTextColor(BaseApplication.getmContext().getResources().getColor(R.color.color_D93126));
                                } else if (mPageEntity.quotationStatus == 6) {
                                    viewDataBinding.quotiationStatus.setTextColor(BaseApplication.getmContext().getResources().getColor(R.color.color_F5771A));
                                } else {
                                    viewDataBinding.quotiationStatus.setTextColor(BaseApplication.getmContext().getResources().getColor(R.color.color_3BC88A));
                                }
                            }

                            // Each goods item gets a row model (created if missing), and its spec,
                            // name, alias, picture and price are copied onto it. The row model
                            // itself is what goes into mList.
                            if (res.customerQuotationGoodsList != null && res.customerQuotationGoodsList.size() > 0) {
                                for (ReviewQuotationBean item : res.customerQuotationGoodsList) {
                                    if (item.inquiryGoodsDto == null) {
                                        item.inquiryGoodsDto = new InquiryRecordItemViewModel();
                                    }
                                    item.inquiryGoodsDto.specValue = item.goodsSpec;
                                    item.inquiryGoodsDto.goodsName = item.goodsName;
                                    item.inquiryGoodsDto.goodsNameAlias = item.goodsNameAlias;
                                    item.inquiryGoodsDto.goodsPicture = item.goodsPicture;
                                    item.inquiryGoodsDto.saleAmountYuan = item.saleAmountYuan;
                                    mList.add(item.inquiryGoodsDto);
                                }
                            }

                            // The adapter receives new data only when at least one row exists. In
                            // both cases the entity's sku flag records whether rows were found.
                            if (mList.size() > 0) {
                                mPageEntity.setHasSkuFlag(true);
                                mAdapter.setData(mList);
                            } else {
                                mPageEntity.setHasSkuFlag(false);
                            }

                            // A filtered response does not rebind the entity, so the header keeps
                            // its unfiltered values.
                            if (!isClickFilterFlag) {
                                viewDataBinding.setPageEntity(mPageEntity);
                            }
                        }
                        // Cleared even when the response is null, so a failed filtered load does
                        // not leave the next load flagged as filtered.
                        isClickFilterFlag = false;
                    }
                });

        // Approve result: true shows a toast and closes the screen; false shows a failure toast
        // and the screen stays open.
        LiveDataBus.getInstance().with(mModuleName + "confirm_review_quotation_infor_status", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean confirmStatus) {
                        if (confirmStatus) {
                            ToastUtil.show("提交成功");
                            finish();
                        } else {
                            ToastUtil.show("保存失败");
                        }
                    }
                });

        // Reject result, handled the same way with reject-specific messages.
        LiveDataBus.getInstance().with(mModuleName + "reject_review_quotation_infor_status", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean confirmStatus) {
                        if (confirmStatus) {
                            ToastUtil.show("驳回成功");
                            finish();
                        } else {
                            ToastUtil.show("驳回失败");
                        }
                    }
                });

        // Each category item becomes a FilterType of its name and code, added to the existing list
        // without clearing it. The filter widget is then built even when the response is null or
        // empty.
        LiveDataBus.getInstance().with(mModuleName + "sku_type_option_data", ArrayList.class)
                .observe(this, new Observer<ArrayList<GoodsCategoryItemBean>>() {
                    @Override
                    public void onChanged(ArrayList<GoodsCategoryItemBean> res) {
                        if (res != null && res.size() > 0) {
                            for (GoodsCategoryItemBean bean : res) {
                                FilterType filterType = new FilterType(bean.itemName, bean.code);
                                skuCategoryOptionList.add(filterType);
                            }
                        }
                        initFilterPage();
                    }
                });
    }

    @Override
    protected void setClickListener() {

    }

    /**
     * Removes the four bus observers by the same keys used in setLiveDataObserve.
     */
    @Override
    protected void recyclePageParameters() {
        LiveDataBus.getInstance().removeObserver(mModuleName + "sku_type_option_data", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + "confirm_review_quotation_infor_status", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + "reject_review_quotation_infor_status", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + "get_review_quotation_infor", this);
    }


    /**
     * Opens the reject reason dialog after the click passes isValidClick.
     */
    public void rejectQuotation(View view) {
        if (isValidClick(view)) {
            showRecjectNoteDialog();
        }
    }

    /**
     * Asks for approval with a subtitle showing the goods count in color_D93126. Example:
     * goodsQuantity "3" gives "对3个食材的报价"; indexOf("3") is 1, so the span covers index 1 to 2.
     * mPageEntity must already exist, which initParameters guarantees.
     */
    public void confirmQuotation(View view) {
        if (isValidClick(view)) {

            SpannableStringBuilder contentStringBuilder = new SpannableStringBuilder();
            String goodQ = "" + mPageEntity.goodsQuantity;
            String productNoteStr = "对" + goodQ + "个食材的报价";
            SpannableString mResultCountSpan = new SpannableString(productNoteStr);
            RichTextClickableSpan mAddReasonSp = new RichTextClickableSpan(this, getResources().getColor(R.color.color_D93126));
            int startIndex = productNoteStr.indexOf(goodQ);
            mResultCountSpan.setSpan(mAddReasonSp, startIndex, startIndex + goodQ.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            contentStringBuilder.append(mResultCountSpan);
            SDEnsureDialog mConfirmDialog = new SDEnsureDialog(this).builder().setTitle("是否确认供应商")
                    .setSubTitle(contentStringBuilder, getResources().getColor(R.color.sdColorBlack))
                    .setPositiveButton("确定", getResources().getColor(R.color.theme_color), new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Only the positive button sends the request; the negative button just
                            // closes the dialog.
                            confirmQuotationInfor();
                        }
                    }).setNegativeButton("取消", getResources().getColor(R.color.btn_cancle_color), new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                        }
                    });
            mConfirmDialog.show();
        }
    }


    /**
     * Approval sends only the quotation id; its result arrives on the
     * confirm_review_quotation_infor_status channel.
     */
    private void confirmQuotationInfor() {
        if (viewModel != null) {
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("id", mDetailId);
            viewModel.confirmReviewQuotationInfor(paramsMap);
        }
    }

    private void getSkuTypeOption() {
        if (viewModel != null) {
            HashMap<String, String> paramsMap = new HashMap<>();
            // Category options are requested with the fixed inquiryType value "1"; the response
            // arrives on the sku_type_option_data channel.
            paramsMap.put("inquiryType", "1");
            viewModel.getSkuTypeOption(paramsMap);
        }
    }


    /**
     * True only when the goods adapter holds at least one item.
     */
    private boolean isHasSkuInfor() {
        if (mAdapter != null && mAdapter.getmItems() != null && mAdapter.getmItems().size() > 0) {
            return true;
        }
        return false;
    }


    /**
     * The dialog is built once and reused; later calls clear the previous text and show it again.
     */
    public void showRecjectNoteDialog() {
        //输入驳回理由
        if (rejectReasonDialog == null) {
            // Touching outside, the back key (cancelable false) and generic button clicks
            // (setmIsDismissForClickAnyBtn false) do not close the dialog, so only the listener
            // below dismisses it.
            rejectReasonDialog = new SDCustomDialog.Builder(this, R.layout.input_reject_reason_dialog_layout).setmIds(new int[] { R.id.tv_cancle, R.id.tv_confirm })
                    .setEtId(R.id.reject_et).setEtContent("")
                    .setListener(new SDCustomDialog.OnCustomDialogItemClickListener() {
                        @Override
                        public void OnCustomDialogItemClick(SDCustomDialog dialog, View view) {
                            if (isValidClick(view)) {
                                if (view.getId() == R.id.tv_confirm) {
                                    // The text is read before dismissing, then the keyboard is
                                    // hidden and the reject request is sent with that note.
                                    String rejectNote = rejectReasonDialog.getEtText();
                                    RxKeyboardTool.hideSoftInput(ReviewQuotationInforActivity.this, rejectReasonDialog.getContentEt());
                                    rejectReasonDialog.dismiss();
                                    rejectReviewQuotationInfor(rejectNote);
                                } else if (view.getId() == R.id.tv_cancle) {
                                    if (rejectReasonDialog != null) {
                                        rejectReasonDialog.dismiss();
                                    }
                                }
                            }

                        }
                    }).setmIsDismissTouchOut(false).setmIsDismissForClickAnyBtn(false).setCancelable(false)
                    .setKeyDownForbid(false).showDilaog();
        } else {
            rejectReasonDialog.setEtText("");
            rejectReasonDialog.show();
        }
    }

    // 驳回
    private void rejectReviewQuotationInfor(String rejectNote) {
        // An empty reason is left out, so the request then carries only the id; its result arrives
        // on the reject_review_quotation_infor_status channel.
        if (viewModel != null) {
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("id", mDetailId);
            if (!TextUtils.isEmpty(rejectNote)) {
                paramsMap.put("rejectReason", rejectNote);
            }
            viewModel.rejectReviewQuotationInfor(paramsMap);
        }
    }

}

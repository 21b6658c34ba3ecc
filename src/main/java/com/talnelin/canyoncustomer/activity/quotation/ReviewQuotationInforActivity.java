/*
 * Drives a screen for reviewing one quotation: it reads the quotation id and header bean from the
 * launching intent, asks InquiryViewModel for the quotation's goods, pictures and the category
 * options, and handles each answer in a LiveDataBus observer whose key starts with pageTitle. The
 * goods answer fills the header, the picture strip and the goods list, except after a filter
 * query, when only the goods list is rebuilt. The filter panel is built only once category options
 * arrive, so the title-bar button does nothing before then. Approval goes through a confirm dialog
 * to the view model, and rejection opens another activity whose return closes this one.
 */
package com.talnelin.canyoncustomer.activity.quotation;

import android.content.Intent;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nalan.swipeitem.recyclerview.SwipeItemLayout;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.ColorClickSpan;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.dialog.DialogBuilder;
import com.talnelin.base.utils.KeyboardUtils;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityReviewQuotationBinding;
import com.talnelin.canyoncustomer.viewmodel.InquiryViewModel;
import com.talnelin.common.TitleBarHelper;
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

/**
 * Base-class hooks supply the view model, the layout, the intent data, setup, observers and
 * cleanup.
 */
public class ReviewQuotationInforActivity extends MvvmActivity<ActivityReviewQuotationBinding, InquiryViewModel> {

    /**
     * Used as the title text and as the prefix of every LiveDataBus key, and passed to the view
     * model factory and both adapters.
     */
    private String pageTitle = "报价审核";
    private String quotationId;
    /**
     * Read once, when the activity object is constructed, and only used to show or hide the bottom
     * approve/reject bar.
     */
    private boolean hasReviewPermission = SpUtils.getBoolean("IS_HAVE_REVIEW_QUOTATION_PERMISSION");
    private RecyclerViewAdapter goodsAdapter;
    private RecyclerViewAdapter<TakePicViewModel> picAdapter;
    private QuotationDetailItemBean quotationDetailItem;
    /**
     * Starts as an empty entity and is replaced by the first unfiltered goods answer; the confirm
     * dialog reads its goodsQuantity.
     */
    private ReviewQuotationPageEntity quotationPage;
    /**
     * Reused between answers: it is cleared rather than reallocated, so the goods adapter keeps
     * the same list instance.
     */
    private ArrayList<InquiryRecordItemViewModel> inquiryRecordItems;
    private ArrayList<TakePicViewModel> picList = new ArrayList<>();
    private FilterWidget filterWidget;
    /**
     * Filter values set by the filter panel; an empty or null value is left out of the goods
     * query.
     */
    public String firstCategoryId;
    public String inquiryResultType;
    public String goodsName;
    /**
     * True only between a filter confirmation and the next goods answer, telling the observer to
     * keep the header and pictures as they are.
     */
    private boolean filtered;
    /**
     * Filled from the category options answer and handed to the filter panel as its drop-down
     * data.
     */
    private ArrayList<FilterType> filterTypes = new ArrayList<>();

    @Override
    protected InquiryViewModel getViewModel() {
        // The factory receives pageTitle, the same string that prefixes the LiveDataBus keys
        // observed below.
        return new ViewModelProvider(this, new InquiryViewModel.InquiryViewModelFactory(pageTitle)).get(InquiryViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_review_quotation;
    }

    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            quotationId = getIntent().getStringExtra("INTENT_ID");
            // May be null; when present, its name, code, status name and dates override those in
            // the loaded page.
            quotationDetailItem = (QuotationDetailItemBean) getIntent().getSerializableExtra("INTENT_DATA");
        }
    }

    @Override
    protected void initParameters() {
        quotationPage = new ReviewQuotationPageEntity();
        // Exposes this activity to the layout, which binds the public click handlers such as
        // clickRetry, rejectQuotation and confirmQuotation.
        viewDataBinding.setActivity(this);
        CommonTitleModel titleModel = new CommonTitleModel.Builder()
                .setShowBackBtn(true)
                .setTitleName(pageTitle)
                .setRightBtnName("筛选")
                .setShowRightBtn(true)
                .setRightBtnClickable(true)
                .create();
        viewDataBinding.setTitleModel(titleModel);
        // The right title button, labelled as the filter action, toggles the filter panel through
        // showFilter.
        viewDataBinding.setTitleBarHelper(new TitleBarHelper(new TitleBarHelper.RightBtnCallback() {
            @Override
            public void rightBtnCallBack(View v) {
                showFilter(v);
            }
        }));

        goodsAdapter = new RecyclerViewAdapter(pageTitle);
        viewDataBinding.goodsRecyclerView.setHasFixedSize(false);
        viewDataBinding.goodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Lets goods rows built with SwipeItemLayout respond to swipe gestures.
        viewDataBinding.goodsRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(BaseApplication.getInstance()));
        viewDataBinding.goodsRecyclerView.setAdapter(goodsAdapter);
        viewDataBinding.bottomLayout.setVisibility(hasReviewPermission ? View.VISIBLE : View.GONE);

        picAdapter = new RecyclerViewAdapter<TakePicViewModel>(pageTitle);
        viewDataBinding.picRecyclerView.setHasFixedSize(false);
        // The picture strip scrolls horizontally, unlike the vertical goods list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        viewDataBinding.picRecyclerView.setLayoutManager(layoutManager);
        viewDataBinding.picRecyclerView.setAdapter(picAdapter);
        // Without an id the goods list is not requested at start, but the categories still are, so
        // the filter panel is still built.
        if (!TextUtils.isEmpty(quotationId)) {
            loadGoodsList();
        }
        loadGoodsCategories();
    }


    @Override
    protected void setClickListener() {

    }

    /**
     * 展示筛选
     */
    public void showFilter(View v) {
        // isValidClick gates the toggle, as it does every click handler in this class.
        if (isValidClick(v)) {
            toggleFilter();
        }
    }

    /**
     * Builds the query from quotationId plus any non-empty filter values; for example goodsName "
     * rice " with the other filters empty sends {goodsName="rice", quotationId=id}.
     */
    private void loadGoodsList() {
        if (viewModel != null) {
            HashMap<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(goodsName)) {
                map.put("goodsName", goodsName.trim());
            }
            if (!TextUtils.isEmpty(inquiryResultType)) {
                map.put("inquiryResultType", inquiryResultType);
            }
            if (!TextUtils.isEmpty(firstCategoryId)) {
                map.put("firstCategoryId", firstCategoryId);
            }
            // Always added, even when empty, because the query needs the quotation it lists.
            map.put("quotationId", quotationId);
            viewModel.loadReviewQuotation(map);
        }
    }

    private void loadGoodsCategories() {
        if (viewModel != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("inquiryType", "1");
            viewModel.loadSkuTypeOptions(map);
        }
    }

    @Override
    protected void onRetryBtnClick() {
        // A retry reuses the current filter values, since loadGoodsList reads them from the
        // fields.
        loadGoodsList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10001 is the one given when opening the reject screen, so returning from it
        // closes this screen whatever the result code.
        if (requestCode == 10001) {
            finish();
        }
    }

    /**
     * 重试
     */
    public void clickRetry(View view) {
        if (isValidClick(view)) {
            loadGoodsList();
        }
    }

    /**
     * 驳回
     */
    public void rejectQuotation(View view) {
        if (isValidClick(view)) {
            Intent intent = new Intent(this, RejectQuotationSkuActivity.class);
            intent.putExtra("INTENT_ID", quotationId);
            startActivityForResult(intent, 10001);
        }
    }

    /**
     * 审核通过
     */
    public void confirmQuotation(View view) {
        if (isValidClick(view)) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // goodsQuantity is the count string set by the goods observer; with "12" the text
            // becomes "对12个食材的报价".
            String number = "" + quotationPage.goodsQuantity;
            String showText = "对" + number + "个食材的报价";
            SpannableString spas = new SpannableString(showText);
            // Colours just the number: with "12", indexOf gives 1, so the span covers characters 1
            // to 3.
            spas.setSpan(new ColorClickSpan(this,
                    getResources().getColor(R.color.color_1E7DC9)), showText.indexOf(number), number.length() + showText.indexOf(number),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append(spas);
            DialogBuilder dialogBuilder = new DialogBuilder(this);
            dialogBuilder.build();
            dialogBuilder.setTitle("是否确认供应商");
            dialogBuilder.setSubTitle(builder, getResources().getColor(R.color.color_232937));
            dialogBuilder.setSureButton("确定", getResources().getColor(R.color.color_FF695F), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the sure button triggers approval; the cancel handler is empty, so
                    // cancelling leaves everything as it was.
                    loadQuotationInfo();
                }
            });
            dialogBuilder.setCancelButton("取消", getResources().getColor(R.color.color_333333), new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            dialogBuilder.show();
        }
    }

    /**
     * 审核通过接口
     */
    private void loadQuotationInfo() {
        if (viewModel != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("id", quotationId);
            // Sends only the quotation id; the outcome comes back on the confirm status channel
            // observed below.
            viewModel.confirmReviewQuotation(map);
        }
    }

    @Override
    protected void setLiveDataObserve() {
        // Handles every goods answer, both the initial load and filtered reloads.
        LiveDataBus.getInstance().with(pageTitle + "get_review_quotation_infor", ReviewQuotationPageEntity.class).observe(this, new Observer<ReviewQuotationPageEntity>() {
            @Override
            public void onChanged(ReviewQuotationPageEntity quotationPageEntity) {
                if (quotationPageEntity != null) {
                    if (inquiryRecordItems != null) {
                        inquiryRecordItems.clear();
                    } else {
                        inquiryRecordItems = new ArrayList<>();
                    }
                    // On an unfiltered answer the whole page is rebuilt; a filtered answer skips
                    // this block and keeps the previous header, pictures and count.
                    if (!filtered) {
                        quotationPage = quotationPageEntity;
                        if (quotationDetailItem != null) {
                            // Header text comes from the intent bean, but the status is taken back
                            // from the server answer, so the colour check below uses the loaded
                            // status.
                            quotationPage.quotationName = quotationDetailItem.quotationName;
                            quotationPage.quotationCode = quotationDetailItem.quotationCode;
                            quotationPage.quotationStatusName = quotationDetailItem.quotationStatusName;
                            quotationPage.quotationStartDate = quotationDetailItem.quotationStartDate;
                            quotationPage.quotationEndDate = quotationDetailItem.quotationEndDate;
                            quotationPage.quotationStatus = quotationPageEntity.quotationStatus;
                        }
                        // Cleared before refilling so a reload does not duplicate pictures.
                        picList.clear();
                        int index = 0;
                        if (quotationPageEntity.inquiryPictureList != null && quotationPageEntity.inquiryPictureList.size() > 0) {
                            quotationPage.showPicListFlag = true;
                            for (String pictureUrl : quotationPageEntity.inquiryPictureList) {
                                TakePicViewModel picVm = new TakePicViewModel();
                                // Each picture gets its position in the full URL list and the list
                                // itself, so a preview can open at the tapped picture.
                                picVm.selectIndex = index;
                                picVm.showDelFlag = false;
                                picVm.allPicUrlList = quotationPageEntity.inquiryPictureList;
                                //只能预览
                                picVm.isCanPreviewPicFlag = true;
                                picVm.setPictureUrl(pictureUrl);
                                picList.add(picVm);
                                index++;
                            }
                            picAdapter.setData(picList);
                        } else {
                            quotationPage.showPicListFlag = false;
                        }
                        // Counts the unfiltered goods; a null list gives "0", and this value feeds
                        // the approval dialog text.
                        quotationPage.goodsQuantity = quotationPageEntity.customerQuotationGoodsList == null ? "0" : ("" + quotationPageEntity.customerQuotationGoodsList.size());
                        // Status codes 5 and 7 share one colour, 6 has its own, and any other
                        // status falls back to the third colour.
                        if (quotationPage.quotationStatus == 5 || quotationPage.quotationStatus == 7) {
                            viewDataBinding.quotationStatusTv.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_1E7DC9));
                        } else if (quotationPage.quotationStatus == 6) {
                            viewDataBinding.quotationStatusTv.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.green_38AE1A));
                        } else {
                            viewDataBinding.quotationStatusTv.setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.color_FF695F));
                        }
                    }

                    // Each goods bean's row model is created if absent and refreshed from the
                    // bean's own fields before being listed.
                    if (quotationPageEntity.customerQuotationGoodsList != null && quotationPageEntity.customerQuotationGoodsList.size() > 0) {
                        for (ReviewQuotationBean goodsBean : quotationPageEntity.customerQuotationGoodsList) {
                            if (goodsBean.inquiryGoodsDto == null) {
                                goodsBean.inquiryGoodsDto = new InquiryRecordItemViewModel();
                            }
                            goodsBean.inquiryGoodsDto.specValue = goodsBean.goodsSpec;
                            goodsBean.inquiryGoodsDto.goodsName = goodsBean.goodsName;
                            goodsBean.inquiryGoodsDto.goodsNameAlias = goodsBean.goodsNameAlias;
                            goodsBean.inquiryGoodsDto.goodsPicture = goodsBean.goodsPicture;
                            goodsBean.inquiryGoodsDto.saleAmountYuan = goodsBean.saleAmountYuan;
                            inquiryRecordItems.add(goodsBean.inquiryGoodsDto);
                        }
                    }
                    // The flag lets the layout tell an empty result apart from a list; the adapter
                    // is only given data when there is at least one row.
                    if (inquiryRecordItems.size() > 0) {
                        quotationPage.setHasSkuFlag(true);
                        goodsAdapter.setData(inquiryRecordItems);
                    } else {
                        quotationPage.setHasSkuFlag(false);
                    }
                    // After a filter query the bound entity is not rebound, so the header keeps
                    // showing the unfiltered page.
                    if (!filtered) {
                        viewDataBinding.setPageEntity(quotationPage);
                    }
                }
                // Reset after every emission, so a later reload such as a retry rebuilds the whole
                // page again.
                filtered = false;
            }
        });
        // Approval result: success closes the screen, anything else shows a toast and leaves it
        // open.
        LiveDataBus.getInstance().with(pageTitle + "confirm_review_quotation_infor_status", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {
                    ToastUtils.showShort("提交成功");
                    finish();
                } else {
                    ToastUtils.showShort("保存失败");
                }
            }
        });
        // Reject result, handled the same way as approval with its own messages.
        LiveDataBus.getInstance().with(pageTitle + "reject_review_quotation_infor_status", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if (success) {
                    ToastUtils.showShort("驳回成功");
                    finish();
                } else {
                    ToastUtils.showShort("驳回失败");
                }
            }
        });
        // Category options for the filter drop-down; each item's name and code become one
        // FilterType.
        LiveDataBus.getInstance().with(pageTitle + "sku_type_option_data", ArrayList.class).observe(this, new Observer<ArrayList<GoodsCategoryItemBean>>() {
            @Override
            public void onChanged(ArrayList<GoodsCategoryItemBean> goodsCategoryItemBeans) {
                if (goodsCategoryItemBeans != null && goodsCategoryItemBeans.size() > 0) {
                    for (GoodsCategoryItemBean categoryItem : goodsCategoryItemBeans) {
                        // The code stored here is what onConfirm later sends as firstCategoryId.
                        filterTypes.add(new FilterType(categoryItem.itemName, categoryItem.code));
                    }
                    setupFilter();
                } else {
                    setupFilter();
                }
            }
        });
    }

    /**
     * Builds the panel inside filterContainer; until this runs, filterWidget is null and
     * toggleFilter does nothing.
     */
    private void setupFilter() {
        //参数下拉的初始化,传入选项数据,设置各种默认参数,创建FilterWidget
        filterWidget = new FilterWidget.Builder(this, viewDataBinding.filterContainer)
                //是否需要下拉输入框
                .setNeedShowInputLayoutFlag(true)
                //下拉列表展示的数据
                .setDropDownListData(filterTypes)
                //是否显示第一项列表
                .setShowFirstListFlag(true)
                //下拉列表标题
                .setDropDownTitle("食材分类")
                //下拉列表textView的hint
                .setDropDownTvHint("全部食材")
                .setOnClickViewCallBack(new FilterWidget.IClickFilterBtnCallBack() {
                    @Override
                    public void onConfirm(FilterParam filterParam) {
                        if (filterParam != null) {
                            if (filterParam.getmSelectDropDonwType() != null) {
                                // Missing selections become empty strings, which loadGoodsList
                                // then leaves out, so clearing a choice removes that filter.
                                firstCategoryId = filterParam.getmSelectDropDonwType().getCode();
                            } else {
                                firstCategoryId = "";
                            }
                            if (filterParam.getmFirstListType() != null) {
                                inquiryResultType = filterParam.getmFirstListType().getCode();
                            } else {
                                inquiryResultType = "";
                            }
                            if (!TextUtils.isEmpty(filterParam.getInputEtContent())) {
                                goodsName = filterParam.getInputEtContent();
                            } else {
                                goodsName = "";
                            }
                            // Must be set before loadGoodsList so the coming answer is treated as
                            // filtered.
                            filtered = true;
                            KeyboardUtils.hideSoftInput(ReviewQuotationInforActivity.this);
                            loadGoodsList();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .onCreate();
    }

    protected void toggleFilter() {
        // Guards against a toggle before the category answer has created the panel.
        if (filterWidget != null) {
            if (filterWidget.isShow()) {
                filterWidget.hide();
            } else {
                filterWidget.show();
            }
        }
    }

    @Override
    protected void recyclePageParameters() {
        // Unregisters the same four keys observed in setLiveDataObserve.
        LiveDataBus.getInstance().unregister(pageTitle + "sku_type_option_data", this);
        LiveDataBus.getInstance().unregister(pageTitle + "confirm_review_quotation_infor_status", this);
        LiveDataBus.getInstance().unregister(pageTitle + "reject_review_quotation_infor_status", this);
        LiveDataBus.getInstance().unregister(pageTitle + "get_review_quotation_infor", this);
    }
}

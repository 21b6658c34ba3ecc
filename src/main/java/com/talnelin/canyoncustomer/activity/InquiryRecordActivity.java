/*
 * Shows one inquiry's quoted goods and pictures, lets the user filter the goods by name, and
 * collects an email address for export. Requests go out through getInquiryRecordInfor, which sends
 * the quotation id from the intent plus an optional goods name to the view model; page entities
 * arriving on the LiveDataBus key built from mModuleName are turned into list rows by setListData.
 * mPageEntity is shared state: it holds the search text, the email and isClickSearchFlag, which
 * tells setListData whether a result answers a search, so the bound entity is kept, or is a full
 * load, so the bound entity is replaced. initParameters must run before any request, because it
 * creates mPageEntity and both adapters.
 */
package com.talnelin.canyoncustomer.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nalan.swipeitem.recyclerview.SwipeItemLayout;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.dialog.SDCustomDialog;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.RegexUtils;
import com.talnelin.base.utils.RxKeyboardTool;
import com.talnelin.base.utils.SPUtils;
import com.talnelin.base.utils.ToastUtil;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityInquiryRecordBinding;
import com.talnelin.canyoncustomer.viewmodel.InquiryViewModel;
import com.talnelin.common.CommonHandler;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.bean.inquiry.InquiryRecordPageEntity;
import com.talnelin.common.bean.inquiry.ReviewQuotationBean;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.listItem.inquiry.InquiryRecordItemViewModel;
import com.talnelin.common.views.listItem.pic.TakePicViewModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 询价记录
 */
public class InquiryRecordActivity extends MvvmActivity<ActivityInquiryRecordBinding, InquiryViewModel> {

    /**
     * Read once when the activity object is built; it prefixes the preference key under which the
     * export email is saved, so user id "42" gives the key "42EXPORT_EMAIL".
     */
    private String mUserId = SPUtils.getStringValue("USER_ID");
    //该页面的模块名称
    private String mModuleName = "询价记录";

    /**
     * Goods list adapter; isHasSkuInfor decides whether there are goods by reading this adapter's
     * items.
     */
    private RecyclerViewAdapter mAdapter;
    private RecyclerViewAdapter<TakePicViewModel> mPicAdapter;
    /**
     * Created lazily on the first result that has goods, so it stays null until then and each use
     * below checks for that.
     */
    private ArrayList<InquiryRecordItemViewModel> mList;

    private CommonTitleModel commonTitleModel;
    private InquiryRecordPageEntity mPageEntity;
    /**
     * Created up front because setListData clears and refills this same list on every result that
     * has pictures.
     */
    private ArrayList<TakePicViewModel> mPicList = new ArrayList<>();
    /**
     * Quotation id from the "INTENT_ID" extra; it is sent as quotationId on every load and as id
     * in the export parameters, and stays null when there is no intent.
     */
    private String mDetailId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inquiry_record;
    }

    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            mDetailId = getIntent().getStringExtra("INTENT_ID");
        }
    }

    @Override
    protected InquiryViewModel getViewModel() {

        // The factory receives mModuleName, the same name that prefixes the LiveDataBus key
        // observed in setLiveDataObserve.
        return new ViewModelProvider(this,
                new InquiryViewModel.InquiryViewModelFactory(mModuleName)).get(InquiryViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {
        // Retry repeats the current request, including any search text still held in mPageEntity.
        getInquiryRecordInfor();
    }

    @Override
    protected void initParameters() {

        // Must come first, because getInquiryRecordInfor and every listener dereference
        // mPageEntity.
        mPageEntity = new InquiryRecordPageEntity();
        viewDataBinding.setEventHandler(this);
        commonTitleModel = new CommonTitleModel.Builder()
                .setShowBackBtn(true)
                .setTitleName(mModuleName)
                .create();
        viewDataBinding.setEntity(commonTitleModel);
        viewDataBinding.setCommonHandler(new CommonHandler());

        mAdapter = new RecyclerViewAdapter(mModuleName);
        viewDataBinding.listview.setHasFixedSize(false);
        viewDataBinding.listview.setLayoutManager(new LinearLayoutManager(this));
        // Lets rows of the goods list be swiped open through SwipeItemLayout.
        viewDataBinding.listview.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(BaseApplication.getmContext()));
        viewDataBinding.listview.setAdapter(mAdapter);
        setLoadSir(viewDataBinding.listview);
        // The empty state stays until a result arrives that has goods.
        showEmpty();

        mPicAdapter = new RecyclerViewAdapter(mModuleName);
        viewDataBinding.piclistview.setHasFixedSize(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Pictures scroll side by side in the second list.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        viewDataBinding.piclistview.setLayoutManager(layoutManager);
        viewDataBinding.piclistview.setAdapter(mPicAdapter);

        // Initial load with no goods name, since the new page entity has no search content yet.
        getInquiryRecordInfor();

    }

    private void getInquiryRecordInfor() {

        // Without a view model nothing is requested and the screen keeps its current state.
        if (viewModel != null) {
            HashMap<String, String> inforMap = new HashMap();
            //输入框有值时按商品名称过滤
            if (!TextUtils.isEmpty(mPageEntity.getSearchContent())) {
                // The name is trimmed before sending, so "  rice " goes out as "rice".
                inforMap.put("goodsName", mPageEntity.getSearchContent().trim());
            }
            // Put on every request, even when mDetailId is null.
            inforMap.put("quotationId", mDetailId);
            viewModel.getInquiryRecordInfor(inforMap);
        }

    }

    @Override
    protected void setLiveDataObserve() {

        // The key is mModuleName followed by "inquiry_record_infor"; recyclePageParameters removes
        // this observer with the same key.
        LiveDataBus.getInstance()
                .with(mModuleName + "inquiry_record_infor", InquiryRecordPageEntity.class)
                .observe(this, new Observer<InquiryRecordPageEntity>() {
                    @Override
                    public void onChanged(InquiryRecordPageEntity pageEntity) {


                        // Null results are ignored and the lists stay as they were.
                        if (pageEntity != null) {
                            // Clearing first makes each result replace the goods rows instead of
                            // appending to them.
                            if (mList != null) mList.clear();
                            setListData(pageEntity, mPageEntity.isClickSearchFlag);
                            // The flag is reset after one use, so a later result that no search
                            // triggered, such as a retry, replaces the bound page entity again.
                            mPageEntity.isClickSearchFlag = false;
                        }
                    }
                });
    }

    /**
     * Builds picture and goods rows from one result, then decides whether that result becomes the
     * bound page entity; with isSearchResultFlag true, the current mPageEntity, which carries the
     * search text, stays bound and only its showPicListFlag changes.
     */
    private void setListData(InquiryRecordPageEntity inforBean, boolean isSearchResultFlag) {

        //图片列表
        if (inforBean.inquiryPictureList != null && inforBean.inquiryPictureList.size() > 0) {
            mPicList.clear();
            int index = 0;
            TakePicViewModel picModel;
            // Each model holds its position and the full URL list; for three URLs, selectIndex
            // runs 0, 1, 2 and all three models share the same list.
            for (String picUrl : inforBean.inquiryPictureList) {
                picModel = new TakePicViewModel();
                picModel.selectIndex = index;
                picModel.showDelFlag = false;
                picModel.allPicUrlList = inforBean.inquiryPictureList;
                picModel.isCanPreviewPicFlag = true;
                picModel.setPictureUrl(picUrl);
                mPicList.add(picModel);
                index++;
            }
            mPicAdapter.setData(mPicList);
            mPageEntity.showPicListFlag = true;
        } else {
            // With no pictures, the old mPicList and the adapter data are left untouched; only the
            // flag changes.
            mPageEntity.showPicListFlag = false;
        }

        if (inforBean.customerQuotationGoodsList != null && inforBean.customerQuotationGoodsList.size() > 0) {

            if (mList == null) mList = new ArrayList<>();

            for (ReviewQuotationBean item : inforBean.customerQuotationGoodsList) {
                // A missing row model is created, so each goods item yields exactly one row.
                if (item.inquiryGoodsDto == null)
                    item.inquiryGoodsDto = new InquiryRecordItemViewModel();
                // Copies the display fields from the response item onto its row model, which is
                // the object handed to the adapter.
                item.inquiryGoodsDto.specValue = item.goodsSpec;
                item.inquiryGoodsDto.goodsName = item.goodsName;
                item.inquiryGoodsDto.goodsNameAlias = item.goodsNameAlias;
                item.inquiryGoodsDto.goodsPicture = item.goodsPicture;
                item.inquiryGoodsDto.saleAmountYuan = item.saleAmountYuan;
                mList.add(item.inquiryGoodsDto);
            }
        }

        //刷新商品列表
        if (mList != null && mList.size() > 0) {
            // Rows are shown when there are any, otherwise the empty state; for example, a search
            // that matches no goods leaves mList cleared and shows empty.
            mAdapter.setData(mList);
            showContent();
        } else
            showEmpty();

        if (!isSearchResultFlag) {
            // showPicListFlag was just written to the old mPageEntity, so it is saved and copied
            // onto the new entity before binding; without this step a full load would lose the
            // picture-list flag.
            boolean showPicListFlag = mPageEntity.showPicListFlag;
            mPageEntity = inforBean;
            inforBean.showPicListFlag = showPicListFlag;
            viewDataBinding.setPageEntity(mPageEntity);
        }
    }

    @Override
    protected void setClickListener() {

        viewDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchContent = viewDataBinding.etSearch.getText().toString().trim();

                    // Blank input is refused with a toast and no request; the filter itself is
                    // read from mPageEntity.getSearchContent(), not from this local string.
                    if (!TextUtils.isEmpty(searchContent)) {
                        mPageEntity.isClickSearchFlag = true;
                        //关闭键盘
                        RxKeyboardTool.hideSoftInput(InquiryRecordActivity.this, viewDataBinding.etSearch);
                        getInquiryRecordInfor();
                    } else {
                        ToastUtil.show("请先输入搜索内容！");
                    }
                    // Returning true consumes the search action; any other action returns false
                    // and keeps its default handling.
                    return true;

                }

                return false;
            }
        });

        viewDataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box reloads the unfiltered list, and marking it as a search keeps
                // the current page entity bound instead of replacing it.
                if (TextUtils.isEmpty(s.toString())) {
                    mPageEntity.isClickSearchFlag = true;
                    getInquiryRecordInfor();
                }

            }
        });

    }

    @Override
    protected void recyclePageParameters() {

        // Unregisters the observer added in setLiveDataObserve under the same key.
        LiveDataBus.getInstance().removeObserver(mModuleName + "inquiry_record_infor", this);
    }

    public void clickSearch(View view) {
        //点击搜索按钮
        if (isValidClick(view)) {
            // Runs only when isValidClick accepts the view.
            handleClickSearchBtn();
        }

    }

    protected void handleClickSearchBtn() {

        // Both checks are needed: the second rejects input made only of spaces, such as "   ",
        // which the first would pass.
        if (!TextUtils.isEmpty(mPageEntity.getSearchContent())
                && !TextUtils.isEmpty(mPageEntity.getSearchContent().trim())) {
            mPageEntity.isClickSearchFlag = true;
            getInquiryRecordInfor();
        } else {
            ToastUtil.show("请先输入要搜索的商品！");
        }
    }

    public void clickExport(View v) {  //导出询价记录
        if (isValidClick(v)) {
            showEmailAddressDialog();
        }
    }

    /**
     * 列表中是否有商品信息
     */
    private boolean isHasSkuInfor() {
        // Reads the adapter's items rather than mList; a null adapter or a null item list counts
        // as no goods.
        return mAdapter != null && mAdapter.getmItems() != null
                && mAdapter.getmItems().size() > 0;

    }

    /**
     * Built on first use and reused afterwards, so its layout and listener are set up once.
     */
    private SDCustomDialog editDialog;

    public void showEmailAddressDialog() {

        if (editDialog == null) {

            editDialog = new SDCustomDialog.Builder(this, R.layout.input_email_address_dialog_layout).setmIds(new int[]{R.id.tv_cancle, R.id.tv_confirm})
                    .setEtId(R.id.edit_email)
                    .setEtContent(mPageEntity.getEmailAddress())
                    .setTitleId(R.id.dialog_title_tv)
                    .setTitle("请输入邮箱导出报价单")
                    .setListener(new SDCustomDialog.OnCustomDialogItemClickListener() {
                        @Override
                        public void OnCustomDialogItemClick(SDCustomDialog dialog, View view) {
                            // setmIsDismissForClickAnyBtn(false) is passed, so both branches
                            // dismiss explicitly and an invalid address leaves the dialog open for
                            // correction.
                            if (isValidClick(view))
                                if (view.getId() == R.id.tv_confirm) {

                                    String emailAddress = editDialog.getEtText();
                                    if (!RegexUtils.checkEmail(emailAddress)) {
                                        ToastUtil.show("邮箱地址有误！");
                                    } else {
                                        mPageEntity.setEmailAddress(emailAddress);
                                        //导出到邮箱
                                        exportDataToEmail(emailAddress, mDetailId);
                                        //隐藏键盘
                                        RxKeyboardTool.hideSoftInput(InquiryRecordActivity.this, editDialog.getContentEt());
                                        // Persisted under mUserId + "EXPORT_EMAIL", so each user
                                        // id keeps its own export address.
                                        SPUtils.saveStringValue(mUserId + "EXPORT_EMAIL", emailAddress);
                                        editDialog.dismiss();
                                    }

                                } else if (view.getId() == R.id.tv_cancle) {
                                    if (editDialog != null) editDialog.dismiss();
                                }
                        }
                    })
                    .setmIsDismissTouchOut(false)
                    .setmIsDismissForClickAnyBtn(false)
                    .setCancelable(false)
                    .setKeyDownForbid(false)
                    .showDilaog();
        } else {
            // On later opens, the edit box is refilled with the last accepted address before the
            // dialog is shown.
            editDialog.setEtText(mPageEntity.getEmailAddress());
            editDialog.show();
        }

    }

    /**
     * 导出到邮箱
     */
    private void exportDataToEmail(String emailAddress, String id) {

        // Parameters are keyed "email" and "id"; with an empty address no map is built.
        if(!TextUtils.isEmpty(emailAddress)){
            HashMap<String,String> iMap = new HashMap<>();
            iMap.put("email",emailAddress);
            iMap.put("id",id);
        }

    }
}

/*
 * Lists the quoted goods and pictures of one quotation. The quotation id from the intent is sent
 * on every load, together with the trimmed search text as goodsName when there is any. Results
 * arrive on a title-prefixed bus key and go through bindPageData. That method builds a horizontal
 * picture strip and copies each quoted good into a row view model, and it replaces the page entity
 * only for loads not flagged as searches. Searches come from the keyboard search action, the
 * search button or clearing the input. Export uses a reusable email dialog that stores the address
 * on the page entity and in per-user preferences.
 */
package com.talnelin.canyoncustomer.activity.inquiry;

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
import com.talnelin.base.dialog.CustomDialog;
import com.talnelin.base.utils.KeyboardUtils;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.PasswordUtils;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityInquiryRecordBinding;
import com.talnelin.canyoncustomer.viewmodel.InquiryViewModel;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.bean.inquiry.InquiryRecordPageEntity;
import com.talnelin.common.bean.inquiry.ReviewQuotationBean;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.listItem.inquiry.InquiryRecordItemViewModel;
import com.talnelin.common.views.listItem.pic.TakePicViewModel;

import java.util.ArrayList;
import java.util.HashMap;

//询价记录
public class InquiryRecordActivity extends MvvmActivity<ActivityInquiryRecordBinding, InquiryViewModel> {

    /**
     * Holds the search text, the search flag, the picture flag and the export email; after each
     * non-search load it is replaced by the entity received from the server.
     */
    private InquiryRecordPageEntity pageEntity;
    /**
     * Created on first use and cleared at each result before refilling, so a load replaces the
     * rows instead of appending to them.
     */
    private ArrayList<InquiryRecordItemViewModel> goodsList;
    /**
     * Reused across loads and cleared only when a result brings pictures.
     */
    private ArrayList<TakePicViewModel> pictureList = new ArrayList<>();

    private RecyclerViewAdapter goodsAdapter;
    private RecyclerViewAdapter<TakePicViewModel> pictureAdapter;

    /**
     * Prefixes the bus keys and is passed to both adapters and the view model factory, so these
     * must agree.
     */
    private String title = "询价记录";
    private String userId = SpUtils.getString("USER_ID");

    private CommonTitleModel titleModel;

    private CustomDialog exportDialog;
    /**
     * The quotation id from the INTENT_ID extra; sent with every load and used as the export id.
     */
    private String quotationId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inquiry_record;
    }

    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            //报价单id(询价单记录id)
            quotationId = getIntent().getStringExtra("INTENT_ID");
        }
    }

    /**
     * The page entity must exist before the binding and the first load, because loadInquiryRecords
     * reads its search text.
     */
    @Override
    protected void initParameters() {
        pageEntity = new InquiryRecordPageEntity();

        viewDataBinding.setActivity(this);

        titleModel = new CommonTitleModel.Builder()
                .setShowBackBtn(true)
                .setTitleName(title)
                .create();
        viewDataBinding.setTitleModel(titleModel);
        viewDataBinding.setPageHandler(new TitleBarHelper());

        goodsAdapter = new RecyclerViewAdapter(title);
        viewDataBinding.recyclerView.setHasFixedSize(false);
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Lets rows in the goods list be swiped.
        viewDataBinding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(BaseApplication.getInstance()));
        viewDataBinding.recyclerView.setAdapter(goodsAdapter);

        setLoadSir(viewDataBinding.recyclerView);

        showEmpty();


        // Pictures sit in their own horizontal strip, apart from the vertical goods list.
        pictureAdapter = new RecyclerViewAdapter(title);
        viewDataBinding.picListView.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        viewDataBinding.picListView.setLayoutManager(linearLayoutManager);
        viewDataBinding.picListView.setAdapter(pictureAdapter);

        // The first load has no search text, so it requests all records for the quotation.
        loadInquiryRecords();
    }

    @Override
    protected void setLiveDataObserve() {
        //获取报价记录
        LiveDataBus.get().with(title + "inquiry_record_infor", InquiryRecordPageEntity.class).observe(this, new Observer<InquiryRecordPageEntity>() {
            @Override
            public void onChanged(InquiryRecordPageEntity entity) {
                // Null results are ignored. The search flag is passed in and then reset, so it
                // covers exactly one result.
                if (entity != null) {
                    if (goodsList != null) {
                        goodsList.clear();
                    }
                    bindPageData(entity, pageEntity.isClickSearchFlag);
                    pageEntity.isClickSearchFlag = false;
                }
            }
        });
    }

    @Override
    protected void setClickListener() {
        // For the keyboard search action, blank input only shows a toast. The action is consumed
        // either way, and other actions are passed on.
        viewDataBinding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(viewDataBinding.searchInput.getText().toString().trim())) {
                        pageEntity.isClickSearchFlag = true;
                        KeyboardUtils.hideSoftInput(InquiryRecordActivity.this, viewDataBinding.searchInput);
                        loadInquiryRecords();
                    } else {
                        ToastUtils.showAppToast("请先输入搜索内容！");
                    }
                    return true;
                }
                return false;
            }
        });

        viewDataBinding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Emptying the input reloads the full list. It is flagged as a search, so the current
            // page entity and bound header stay in place.
            @Override
            public void afterTextChanged(Editable s) {
                //输入框清空后重新加载记录
                if (TextUtils.isEmpty(s.toString())) {
                    pageEntity.isClickSearchFlag = true;
                    loadInquiryRecords();
                }
            }
        });
    }

    @Override
    protected InquiryViewModel getViewModel() {
        return new ViewModelProvider(this, new InquiryViewModel.InquiryViewModelFactory(title)).get(InquiryViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {
        loadInquiryRecords();
    }

    @Override
    protected void recyclePageParameters() {
        LiveDataBus.get().removeObservers(title + "inquiry_record_infor", this);
    }

    public void clickSearch(View view) {
        if (isValidClick(view)) {
            search();
        }
    }

    /**
     * Blank or whitespace-only search text shows a toast instead of loading.
     */
    protected void search() {
        if (!TextUtils.isEmpty(pageEntity.getSearchContent()) && !TextUtils.isEmpty(pageEntity.getSearchContent().trim())) {
            pageEntity.isClickSearchFlag = true;

            loadInquiryRecords();
        } else {
            ToastUtils.showAppToast("请先输入要搜索的商品！");
        }
    }

    /**
     * goodsName is added only for non-empty text, trimmed first; for example " rice " is sent as
     * "rice". The quotation id is always included.
     */
    private void loadInquiryRecords() {
        if (viewModel != null) {
            HashMap<String, Object> requestMap = new HashMap<>();

            if (!TextUtils.isEmpty(pageEntity.getSearchContent())) {
                requestMap.put("goodsName", pageEntity.getSearchContent().trim());
            }

            requestMap.put("quotationId", quotationId);

            viewModel.loadInquiryRecords(requestMap);
        }
    }

    /**
     * The parameter shadows the field: plain pageEntity is the new result and this.pageEntity is
     * the one currently bound.
     */
    private void bindPageData(InquiryRecordPageEntity pageEntity, boolean isClickSearch) {


        // Each picture gets its position as selectIndex and shares the whole URL list for preview,
        // so three URLs give indices 0, 1 and 2. The visibility flag is set on the currently bound
        // entity.
        if (pageEntity.inquiryPictureList != null && pageEntity.inquiryPictureList.size() > 0) {
            pictureList.clear();
            int selectIndex = 0;
            for (String picUrl : pageEntity.inquiryPictureList) {
                TakePicViewModel itemViewModel = new TakePicViewModel();
                itemViewModel.selectIndex = selectIndex;
                itemViewModel.showDelFlag = false;
                itemViewModel.allPicUrlList = pageEntity.inquiryPictureList;
                itemViewModel.isCanPreviewPicFlag = true;
                itemViewModel.setPictureUrl(picUrl);

                pictureList.add(itemViewModel);
                selectIndex++;
            }
            pictureAdapter.setItems(pictureList);
            this.pageEntity.showPicListFlag = true;
        } else {
            this.pageEntity.showPicListFlag = false;
        }

        // A good without inquiryGoodsDto gets a blank row model. Spec, names, picture and amount
        // are then copied from the good onto that row.
        if (pageEntity.customerQuotationGoodsList != null && pageEntity.customerQuotationGoodsList.size() > 0) {
            if (goodsList == null) {
                goodsList = new ArrayList<>();
            }

            for (ReviewQuotationBean quotationBean : pageEntity.customerQuotationGoodsList) {
                if (quotationBean.inquiryGoodsDto == null) {
                    quotationBean.inquiryGoodsDto = new InquiryRecordItemViewModel();
                }
                InquiryRecordItemViewModel inquiryRecordItemViewModel = quotationBean.inquiryGoodsDto;
                inquiryRecordItemViewModel.specValue = quotationBean.goodsSpec;
                inquiryRecordItemViewModel.goodsName = quotationBean.goodsName;
                inquiryRecordItemViewModel.goodsNameAlias = quotationBean.goodsNameAlias;
                inquiryRecordItemViewModel.goodsPicture = quotationBean.goodsPicture;
                inquiryRecordItemViewModel.saleAmountYuan = quotationBean.saleAmountYuan;

                goodsList.add(inquiryRecordItemViewModel);
            }
        }


        // Shows the list when it has rows and the empty state otherwise.
        if (goodsList != null && goodsList.size() > 0) {
            goodsAdapter.setItems(goodsList);
            showContent();
        } else {
            showEmpty();
        }

        // On a non-search load, the picture flag computed above is carried onto the new entity,
        // which then becomes the bound one. A search keeps the current entity, so its search text
        // and email stay as they are.
        if (!isClickSearch) {
            boolean showPicListFlag = this.pageEntity.showPicListFlag;

            this.pageEntity = pageEntity;
            pageEntity.showPicListFlag = showPicListFlag;
            viewDataBinding.setPageEntity(pageEntity);
        }
    }

    /**
     * 组装导出邮箱请求参数
     *
     * @param emailAddress 邮箱地址
     * @param id           询价单记录id
     */
    private void sendExportEmail(String emailAddress, String id) {
        // An empty address sends nothing; otherwise the request carries the email and the
        // quotation id.
        if (!TextUtils.isEmpty(emailAddress)) {
            HashMap<String, Object> requestMap = new HashMap<>();
            requestMap.put("email", emailAddress);
            requestMap.put("id", id);
            viewModel.exportInquiry(requestMap);
        }
    }

    /**
     * 导出询价单邮箱
     */
    public void showExportDialog() {
        // Built once and reused; later calls refill the input with the page entity's email before
        // showing it.
        if (exportDialog == null) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this, 2131493008);
            builder.setClickIds(new int[]{R.id.dialog_left_tv, R.id.dialog_right_tv});
            builder.setEditTextId(R.id.content_et);
            builder.setEditText(pageEntity.getEmailAddress());
            builder.setContentId(R.id.txt_title);
            builder.setContentText("请输入邮箱导出报价单");

            builder.setListener(new CustomDialog.OnButtonClickListener() {
                @Override
                public void onClick2(CustomDialog dialog, View button) {
                    if (!isValidClick(button)) {
                        return;
                    }

                    // The right button confirms. An invalid address shows a toast and leaves the
                    // dialog open.
                    if (button.getId() == R.id.dialog_right_tv) {
                        String emailStr = exportDialog.getInputText();
                        if (!PasswordUtils.isEmail(emailStr)) {
                            ToastUtils.showAppToast("邮箱地址有误！");
                        } else {
                            // Saved on the page entity so the next opening prefills this address.
                            // A later non-search load replaces the entity, and with it this value.
                            pageEntity.setEmailAddress(emailStr);

                            sendExportEmail(emailStr, quotationId);
                            KeyboardUtils.hideSoftInput(InquiryRecordActivity.this, exportDialog.getEditText());

                            //自己也保存一下最新邮箱，供不同账号，不同用户使用
                            SpUtils.putString(userId + "EXPORT_EMAIL", emailStr);

                            exportDialog.dismiss();
                        }
                    } else if (button.getId() == R.id.dialog_left_tv) {
                        // The left button only closes the dialog.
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
            exportDialog.setInputText(pageEntity.getEmailAddress());
            exportDialog.show();
        }
    }

    /**
     * Opens the export dialog only when isValidClick accepts the click.
     */
    public void clickExport(View view) {
        if (isValidClick(view)) {
            showExportDialog();
        }
    }

}

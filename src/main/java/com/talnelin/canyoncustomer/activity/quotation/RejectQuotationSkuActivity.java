/*
 * Shows the SKU items to reject on a quotation and lets the user filter them by name, add items
 * picked in a web page, remove swiped rows and submit the rejection. Items picked in the web page
 * come back through the SpUtils key "H5_2_NATIVE_DATA", which onResume passes to
 * viewModel.loadGoodsSearch. The results arrive on the "goods_list" LiveDataBus channel and are
 * merged into skuItems and the adapter. skuItems holds the full list, while the adapter may show a
 * filtered subset. onSubmit sends skuItems as JSON through rejectReviewQuotation, and two status
 * channels then report the outcome.
 */
package com.talnelin.canyoncustomer.activity.quotation;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.nalan.swipeitem.recyclerview.SwipeItemLayout;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.KeyboardUtils;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.base.utils.CommonUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityRejectQuotationSkuBinding;
import com.talnelin.canyoncustomer.pageentity.RejectQuotationSkuPageEntity;
import com.talnelin.canyoncustomer.viewmodel.InquiryViewModel;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.listItem.quotation.RejectQuotationSkuItemViewModel;
import com.talnelin.webview.entity.WebViewPageEntity;
import com.talnelin.webview.view.JsBridgeActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class RejectQuotationSkuActivity extends MvvmActivity<ActivityRejectQuotationSkuBinding, InquiryViewModel> {

    /**
     * Backs the data-bound search text, reject reason and has-SKU flag; created in initParameters,
     * and every method that reads it relies on that having run.
     */
    private RejectQuotationSkuPageEntity pageEntity;
    /**
     * Read from the "INTENT_ID" extra; sent as "quotationId" when loading goods, as "id" on
     * submit, and in the selection URL.
     */
    private String quotationId;
    /**
     * Used as the title, as the argument to the view model factory and adapter, and as the prefix
     * of every LiveDataBus key observed here, so posts must use the same prefix to reach this
     * page.
     */
    private String pageTitle = "驳回报价";
    private CommonTitleModel titleModel;
    // 奖食材信息绑定到列表
    private RecyclerViewAdapter adapter;
    /**
     * Full, unfiltered list and the source for search and submit; stays null until the first
     * non-empty "goods_list" result arrives.
     */
    private ArrayList<RejectQuotationSkuItemViewModel> skuItems;

    public RejectQuotationSkuActivity() {
        SpUtils.getValue("SPEC_ACCOUNT");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 跳转去webview选择食材回来添加到页面list
        String skus = SpUtils.getString("H5_2_NATIVE_DATA");
        if (!TextUtils.isEmpty(skus)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("skuIds", skus);
            if (!TextUtils.isEmpty(quotationId)) {
                params.put("quotationId", quotationId);
            }

            viewModel.loadGoodsSearch(params);
            // Cleared after use so a later resume does not load the same selection again.
            SpUtils.putString("H5_2_NATIVE_DATA", "");
        }

    }

    /**
     * Opens the selection web page with type 3 and the quotation id; the title comes from an app
     * string resource.
     */
    private void openSkuWebView() {
        WebViewPageEntity pageEntity = new WebViewPageEntity();
        pageEntity.title = BaseApplication.getInstance().getResources().getString(2131820589);
        pageEntity.url = buildSelectUrl();
        pageEntity.isSetTitleFromWeb = true;
        pageEntity.isShowThemeColor = false;
        pageEntity.isSetStatusBarDarkFlag = true;
        pageEntity.id = quotationId;
        pageEntity.type = 3;
        JsBridgeActivity.startJsBridgeWebView(RejectQuotationSkuActivity.this, pageEntity);
    }

    /**
     * 判断列表中是否有食材
     *
     * @return
     */
    private boolean hasAdapterItems() {
        // Checks the list currently shown, which may be a search-filtered subset of skuItems.
        return adapter != null && adapter.getItems() != null && adapter.getItems().size() > 0;
    }

    /**
     * 判断是否已有食材
     *
     * @return
     */
    private boolean hasSkuItems() {
        // Checks the full list, independent of any active filter.
        return skuItems != null && skuItems.size() > 0;
    }

    private HashMap buildSubmitParams() {
        HashMap params = new HashMap();
        // The reject reason is put only when non-empty, while "id" is always put.
        if (!TextUtils.isEmpty(pageEntity.getRejectReason()))
            params.put("rejectReason", pageEntity.getRejectReason());
        params.put("id", quotationId);

        // Serializes the whole skuItems list, not the filtered view, so hidden items are still
        // submitted.
        String goodsList = new Gson().toJson(skuItems);

        params.put("goodsList", goodsList);
        return params;
    }

    /**
     * 将已添加食材的ids拼接成跳转去选择食材界面的参数
     *
     * @return
     */
    protected String buildSkuIdsParam() {
        // Builds a query fragment of non-empty skuIds joined by commas. For skuIds "a", "" and "b"
        // the result is "&ids=a,b"; if every skuId is empty it is just "&ids=", and with no items
        // it is "".
        if (hasSkuItems()) {
            int realSkuCount = 0;
            StringBuilder qtBuider = new StringBuilder();
            qtBuider.append("&ids=");
            for (RejectQuotationSkuItemViewModel skuVM : skuItems) {
                if (TextUtils.isEmpty(skuVM.skuId)) {
                    continue;
                }
                realSkuCount++;
                // Only the first counted id goes in without a leading comma.
                qtBuider.append(realSkuCount > 1 ? ("," + skuVM.skuId) : skuVM.skuId);
            }
            return qtBuider.toString();
        } else {
            return "";
        }
    }

    /**
     * 拼接跳转去食材选择页面的URL
     *
     * @return
     */
    protected String buildSelectUrl() {
        StringBuilder urlBuider = new StringBuilder();
        // For items a and b and quotation q, the result ends in "&ids=a,b&quotationId=q&type=3",
        // appended to the base URL and the token-bearing "fodder/select" path.
        urlBuider.append(BaseApplication.webBaseUrl).append(CommonUtils.buildUrlWithToken("fodder/select")).append(buildSkuIdsParam()).append("&quotationId="+quotationId)
                .append("&type=3");
        // Stores the same ids fragment under "INTENT_ID" in SpUtils; buildSkuIdsParam runs a
        // second time here.
        SpUtils.putString("INTENT_ID", buildSkuIdsParam());
        return urlBuider.toString();
    }

    @Override
    protected InquiryViewModel getViewModel() {
        // The factory gets pageTitle, the same prefix this activity uses for its bus keys.
        InquiryViewModel.InquiryViewModelFactory inquiryVMFactory = new InquiryViewModel.InquiryViewModelFactory(pageTitle);
        return new ViewModelProvider(RejectQuotationSkuActivity.this, inquiryVMFactory).get(InquiryViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reject_quotation_sku;
    }

    public void clickSearch(View view) {
        if (isValidClick(view)) {
            // Rejects null, empty and whitespace-only search text before searching.
            if (TextUtils.isEmpty(pageEntity.getSearchContent()) || TextUtils.isEmpty(pageEntity.getSearchContent().trim())) {
                ToastUtils.showAppToast("请先输入要搜索的食材名称或别名！");
                return;
            }

            searchSkus();
        }
    }

    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            quotationId = getIntent().getStringExtra("INTENT_ID");
            getIntent().getStringExtra("INTENT_DATA");
        }
    }

    private void searchSkus() {
        // Searching needs a non-empty full list; otherwise only a toast is shown.
        if (hasSkuItems()) {
            ArrayList<RejectQuotationSkuItemViewModel> searchList = new ArrayList<>();
            String searchContent = pageEntity.getSearchContent();
            for(RejectQuotationSkuItemViewModel vm : skuItems) {
                //名字里面包含输入值的所有食材
               if(vm.skuName.contains(searchContent)) {
                   searchList.add(vm);
               }
            }
            // The flag follows the filtered result, and skuItems itself is left unchanged.
            pageEntity.setHasSkuFlag(searchList.size() > 0);
            adapter.setItems(searchList);
        } else {
            ToastUtils.showAppToast("暂无食材不能搜索！");
        }

    }

    @Override
    protected void initParameters() {
        pageEntity = new RejectQuotationSkuPageEntity();
        viewDataBinding.setActivity(this);
        // The right button and the right picture both open the same selection page.
        titleModel = new CommonTitleModel.Builder()
                .setShowBackBtn(true)
                .setRightBtnName("添加食材")
                .setRightBtnClickable(true)
                .setShowRightBtn(true)
                .setShowRightPic(false)
                .setTitleName(pageTitle)
                .create();
        viewDataBinding.setTitleModel(titleModel);
        viewDataBinding.setTitleConfig(new TitleBarHelper(new TitleBarHelper.RightBtnCallback() {
            @Override
            public void rightBtnCallBack(View view) {
                openSkuWebView();
            }
        }, new TitleBarHelper.RightPicCallback() {
            @Override
            public void rightPicCallBack(View view) {
                openSkuWebView();
            }
        }));
        viewDataBinding.setPageEntity(pageEntity);
        adapter = new RecyclerViewAdapter(pageTitle);
        viewDataBinding.skuList.setHasFixedSize(false);
        viewDataBinding.skuList.setLayoutManager(new LinearLayoutManager(RejectQuotationSkuActivity.this));
        // Lets row SwipeItemLayouts open by swiping; rows that are removed come back through the
        // "left_scroll_del" channel.
        viewDataBinding.skuList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(BaseApplication.getInstance()));
        viewDataBinding.skuList.setAdapter(adapter);
    }

    public void onAddSpu(View view) {
        if (isValidClick(view)) {
            openSkuWebView();
        }
    }

    public void onCancle(View view) {
        if (isValidClick(view)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void onSubmit(View view) {
        if (isValidClick(view)) {
            // Checks the full list, so submitting works even when the current filter shows no
            // rows.
            if (!hasSkuItems()) {
                ToastUtils.showAppToast("请添加驳回食材！");
                return;
            }
            HashMap params = buildSubmitParams();
            viewModel.rejectReviewQuotation(params);
        }
    }

    @Override
    protected void onRetryBtnClick() {
    }

    @Override
    protected void recyclePageParameters() {
        // Unregisters the same four keys observed in setLiveDataObserve.
        LiveDataBus.getInstance().unregister(pageTitle + "left_scroll_del", this);
        LiveDataBus.getInstance().unregister(pageTitle + "goods_list", this);
        LiveDataBus.getInstance().unregister(pageTitle + "submit_reject_sku_status", this);
        LiveDataBus.getInstance().unregister(pageTitle + "reject_review_quotation_infor_status", this);
        if (titleModel != null) {
            titleModel = null;
        }
        if (adapter != null) {
            adapter = null;
        }
    }

    @Override
    protected void setClickListener() {
        viewDataBinding.searchView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled and consumed; other actions return false,
                // so they keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(viewDataBinding.searchView.getText().toString().trim())) {
                        KeyboardUtils.hideKeyboard(RejectQuotationSkuActivity.this, viewDataBinding.searchView);
                        searchSkus();
                    } else {
                        ToastUtils.showAppToast("请先输入搜索内容！");
                    }
                    return true;
                }
                return false;
            }
        });
        viewDataBinding.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search box restores the full list and recomputes the flag from
                // skuItems.
                if (TextUtils.isEmpty(s.toString())) {
                    if (hasSkuItems()) {
                        adapter.setItems(skuItems);
                    }
                    pageEntity.setHasSkuFlag(hasSkuItems());
                }
            }
        });
    }

    @Override
    protected void setLiveDataObserve() {
        LiveDataBus.getInstance().with(pageTitle + "left_scroll_del", RejectQuotationSkuItemViewModel.class).observe(this, new Observer<RejectQuotationSkuItemViewModel>() {
            @Override
            public void onChanged(RejectQuotationSkuItemViewModel rejectQuotationSkuItemViewModel) {
                // Removes the item from both the shown list and skuItems, so the deletion persists
                // when the filter changes; the flag then follows the shown list.
                if (rejectQuotationSkuItemViewModel != null) {
                    if (adapter != null) {
                        adapter.removeItem(rejectQuotationSkuItemViewModel);
                    }
                    if (skuItems != null && skuItems.contains(rejectQuotationSkuItemViewModel))
                        skuItems.remove(rejectQuotationSkuItemViewModel);
                    pageEntity.setHasSkuFlag(hasAdapterItems());
                }
            }
        });

        // 这里是食材搜索带回来的list食材数据，还需要和原有list做合并处理
        LiveDataBus.getInstance().with(pageTitle + "goods_list", ArrayList.class).observe(RejectQuotationSkuActivity.this, new Observer<ArrayList<RejectQuotationSkuItemViewModel>>() {
            @Override
            public void onChanged(ArrayList<RejectQuotationSkuItemViewModel> viewModels) {
                // An empty or null result only clears the flag; a non-empty one is merged in one
                // of three ways below.
                if (viewModels != null && viewModels.size() > 0) {
                    pageEntity.setHasSkuFlag(true);
                    ArrayList<RejectQuotationSkuItemViewModel> newData = new ArrayList<>();
                    // When rows are shown, the new items are appended to the adapter's own list.
                    if (hasAdapterItems()) {
                        newData = (ArrayList<RejectQuotationSkuItemViewModel>) adapter.getItems();
                        newData.addAll(viewModels);
                        // A reference check; when the shown list is a filtered copy rather than
                        // skuItems, the new items also go into skuItems.
                        if(newData != skuItems) {
                            skuItems.addAll(viewModels);
                        }
                        adapter.setItems(newData);
                    } else if (!hasSkuItems()) {
                        skuItems = viewModels;
                        adapter.setItems(viewModels);
                    } else {
                        // skuItems has items but the filter shows none: the new items join
                        // skuItems, and only they are shown.
                        skuItems.addAll(viewModels);
                        adapter.setItems(viewModels);
                    }
                } else {
                    pageEntity.setHasSkuFlag(false);
                }
            }
        });

        LiveDataBus.getInstance().with(pageTitle + "submit_reject_sku_status", Boolean.class).observe(RejectQuotationSkuActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // Marks the result as OK for the caller without closing this page.
                if (result) {
                    ToastUtils.showAppToast("驳回成功！");
                    setResult(Activity.RESULT_OK);
                }
            }
        });

        LiveDataBus.getInstance().with(pageTitle + "reject_review_quotation_infor_status", Boolean.class).observe(RejectQuotationSkuActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // Closes the page on success; on a false result the page stays open.
                if (result) {
                    ToastUtils.showAppToast("驳回成功！");
                    finish();
                }
            }
        });
    }
}

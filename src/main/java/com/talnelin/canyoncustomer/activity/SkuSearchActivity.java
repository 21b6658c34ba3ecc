/*
 * Searches goods by name, shows the results in a two-column list with paging, and saves the ids of
 * newly ticked items as a JSON list before the page closes. Intent extras choose the query mode
 * and give ids that were already chosen elsewhere. Those ids are ticked as soon as results arrive
 * and are left out of the saved list. Search requests go through the view model, and results come
 * back through LiveDataBus keys or an EventBus tag; every key starts with title, so title must
 * hold its final value before observers, the adapter and the view model factory read it. skuCount,
 * which all handlers share, counts ticked items and decides whether the submit button is enabled
 * and which background it shows.
 */
package com.talnelin.canyoncustomer.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.KeyboardUtils;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivitySkuSearchBinding;
import com.talnelin.canyoncustomer.pageentity.SkuSearchPageEntity;
import com.talnelin.canyoncustomer.viewmodel.SkuSearchViewModel;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.listItem.stock.SearchSkuInforItemViewModel;
import com.talnelin.network.common.api.bean.request.BasePageQueryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @Title: SkuSearchActivity
 * @Package com.talnelin.canyoncustomer.activity
 * @Description: 货品搜索页面
 */
public class SkuSearchActivity extends MvvmActivity<ActivitySkuSearchBinding, SkuSearchViewModel> {
    /**
     * Also the prefix of every LiveDataBus key and the name passed to the adapter and the view
     * model factory. setPageParameters switches it to the ingredient title in mode 3, so anything
     * keyed before that call uses the old prefix.
     */
    private  String title="商品搜索";
    /**
     * Comma list from the INTENT_ID extra, matched by isPreSelected.
     */
    private String  selectedSkuIds;
    /**
     * Paging state: pageNo restarts at 1 for each new search and grows by one per load-more, and
     * isLastPage stops further loads.
     */
    private BasePageQueryBean queryBean;
    private RecyclerViewAdapter adapter;
    private boolean isSpecialMode = false; //INTENT_DATA为2时的查询模式
    private boolean isIngredientSearch = false; //是否是食材搜索模式
    /**
     * False in ingredient mode (INTENT_DATA 3), which turns off pull-up loading in
     * setPageParameters.
     */
    private boolean enableLoadMore; //是否是显示上拉加载
    /**
     * Bound to the layout; holds the search text, the clickable and searchable flags, and
     * skuCount.
     */
    private SkuSearchPageEntity pageEntity;
    private String quotationId; //报价表id

    /**
     * Reads isIngredientSearch, so getIntentData must already have run for the ingredient hint and
     * title to apply.
     */
    @Override
    protected void initParameters() {
        setPageParameters();
    }

    @Override
    public void setLiveDataObserve() {
        //注册搜索的订阅通知
        LiveDataBus.getInstance().with(title+"query_sku_info", ArrayList.class).observe(this, new Observer<ArrayList<SearchSkuInforItemViewModel>>() {
            @Override
            public void onChanged(ArrayList<SearchSkuInforItemViewModel> list) {
                // Paged result handler: a non-empty page is appended when pageNo is above 1 and
                // replaces the list otherwise, so page 3 is added after pages 1 and 2.
                if (null != list && list.size() > 0) {
                    // Ticks and counts results that were chosen before this page opened, so the
                    // submit button is live without a tap.
                    if (!TextUtils.isEmpty(selectedSkuIds)) {
                        for (SearchSkuInforItemViewModel viewModel : list) {
                            if (isPreSelected(viewModel.skuId)) {
                                viewModel.setSubCheck(true);
                                viewModel.isAddedFlag = true;
                                pageEntity.skuCount++;
                            }
                        }
                        pageEntity.setSearchable(pageEntity.skuCount > 0);
                        pageEntity.setClickable(pageEntity.skuCount > 0);
                        updateSubmitButton();
                    }
                    showContent();
                    if (queryBean.pageNo > 1) {
                        adapter.getItems().addAll(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        adapter.setItems(list);
                    }
                    // Overrides the searchable value set above from skuCount, so only the list
                    // size decides it.
                    pageEntity.setSearchable(list.size() > 0);
                } else {
                    // An empty later page keeps the rows already shown; only an empty first page
                    // switches to the empty state.
                    if (queryBean.pageNo == 1) {
                        showEmpty();
                        pageEntity.setSearchable(false);
                    }
                }
                // Runs on every outcome so the refresh and load-more spinners stop.
                finishListReFreshLoadMore();
            }
        });
        //注册搜索的订阅通知
        LiveDataBus.getInstance().with(title+"query_sku_infor", ArrayList.class).observe(this, new Observer<ArrayList<SearchSkuInforItemViewModel>>() {
            @Override
            public void onChanged(ArrayList<SearchSkuInforItemViewModel> list) {
                // Same as the paged handler but always replaces the list with no page check, so an
                // empty result shows the empty state on any page.
                if (null != list && list.size() > 0) {
                    if (!TextUtils.isEmpty(selectedSkuIds)) {
                        for (SearchSkuInforItemViewModel viewModel : list) {
                            if (isPreSelected(viewModel.skuId)) {
                                viewModel.setSubCheck(true);
                                viewModel.isAddedFlag = true;
                                pageEntity.skuCount++;
                            }
                        }
                        pageEntity.setSearchable(pageEntity.skuCount > 0);
                        pageEntity.setClickable(pageEntity.skuCount > 0);
                        updateSubmitButton();
                    }
                    showContent();
                    adapter.setItems(list);
                    pageEntity.setSearchable(list.size() > 0);
                } else {
                    showEmpty();
                    pageEntity.setSearchable(false);
                }
                finishListReFreshLoadMore();
            }
        });
        LiveDataBus.getInstance().with(title+"check_box_status", SearchSkuInforItemViewModel.class).observe(this, new Observer<SearchSkuInforItemViewModel>() {
            @Override
            public void onChanged(SearchSkuInforItemViewModel viewModel) {
                // A ticked item adds one to skuCount and an unticked one removes one; the submit
                // button is clickable only while the count is above zero.
                if (null != viewModel) {
                    if (viewModel.isSubCheck()) {
                        pageEntity.skuCount++;
                    } else {
                        pageEntity.skuCount--;
                    }
                    pageEntity.setClickable(pageEntity.skuCount > 0);
                    updateSubmitButton();
                }
            }
        });
        LiveDataBus.getInstance().with(title+"isLastPage", boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLast) {
                // Stored so onLoadMore can stop early, and passed to the layout so it shows the
                // no-more-data footer.
                queryBean.isLastPage = isLast;
                //设置是否已无更多数据
                viewDataBinding.refreshLayout.setNoMoreData(isLast);
                finishListReFreshLoadMore();
            }
        });
    }

    /**
     * EventBus接收搜索结果
     */
    @Subscriber(tag = "query_sku_infor")
    private void querySkuInfor(ArrayList<SearchSkuInforItemViewModel> list) {
        // EventBus copy of the replace-only handler for tag query_sku_infor; it receives posts
        // only between the register call in onCreate and the unregister call in onDestroy.
        if (null != list && list.size() > 0) {
            if (!TextUtils.isEmpty(selectedSkuIds)) {
                for (SearchSkuInforItemViewModel viewModel : list) {
                    if (isPreSelected(viewModel.skuId)) {
                        viewModel.setSubCheck(true);
                        viewModel.isAddedFlag = true;
                        pageEntity.skuCount++;
                    }
                }
                pageEntity.setSearchable(pageEntity.skuCount > 0);
                pageEntity.setClickable(pageEntity.skuCount > 0);
                updateSubmitButton();
            }
            showContent();
            adapter.setItems(list);
            pageEntity.setSearchable(list.size() > 0);
        } else {
            showEmpty();
            pageEntity.setSearchable(false);
        }
        finishListReFreshLoadMore();
    }

    @Override
    protected void setClickListener() {
        //软键盘搜索按钮监听
        viewDataBinding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search key runs a new search when the trimmed text is non-empty;
                // returning true consumes the action, and other actions pass on with false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(viewDataBinding.searchEditText.getText().toString().trim())) {
                        resetSearch();
                    } else {
                        ToastUtils.showAppToast("请先输入搜索内容！");
                    }
                    return  true;
                }
                return  false;
            }
        });
        viewDataBinding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field resets the page to its empty state and zeroes skuCount, but
                // only for a fully empty string, not for whitespace.
                if(TextUtils.isEmpty(s.toString())) {
                    showEmpty();
                    pageEntity.setSearchable(false);
                    pageEntity.setClickable(false);
                    pageEntity.skuCount = 0;
                }
            }
        });
        //上拉加载更多监听
        viewDataBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A known last page only stops the spinner; otherwise the next page is requested,
                // e.g. pageNo 1 becomes 2 and page "2" is sent.
                if (queryBean != null && queryBean.isLastPage) {
                    finishListReFreshLoadMore();
                } else {
                    queryBean.pageNo = queryBean.pageNo + 1;
                    requestSkuList();
                }
            }
        });
        //下拉刷新监听
        viewDataBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 rather than reloading the current page.
                resetSearch();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void finishListReFreshLoadMore() {
        // Guards against a call before the binding exists or when its layout is gone.
        if (viewDataBinding != null && viewDataBinding.refreshLayout != null) {
            viewDataBinding.refreshLayout.finishLoadMore();
            viewDataBinding.refreshLayout.finishRefresh();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sku_search;
    }

    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            selectedSkuIds = getIntent().getStringExtra("INTENT_ID");
            quotationId = getIntent().getStringExtra("INTENT_CODE");
            // Mode 2 uses querySkuPage, mode 3 uses ingredient search through querySkuInfoEvent,
            // and any other value, including the default 0, uses querySkuList.
            int intentMode = getIntent().getIntExtra("INTENT_DATA", 0);
            isSpecialMode = (intentMode == 2);
            isIngredientSearch = (intentMode == 3);
            enableLoadMore = !isIngredientSearch;
            // The trailing comma makes every id in the comma-separated list, including the last,
            // end in ",". When the extra is absent the string becomes "null,", so the isEmpty
            // checks on it no longer pass after this line.
            selectedSkuIds = selectedSkuIds + ",";
        }
    }

    /**
     * @return com.talnelin.canyoncustomer.viewmodel.SkuSearchViewModel
     * @Description 初始化viewmodel
     */
    @Override
    protected SkuSearchViewModel getViewModel() {
        // The factory is given title, the same string that starts the bus keys observed here.
        return new ViewModelProvider(this, new SkuSearchViewModel.SkuSearchViewModelFactory(title))
                .get(SkuSearchViewModel.class);
    }


    @Override
    protected void onRetryBtnClick() {
       // Retry runs the same validation, so a blank search field only shows a toast.
       startSearch();
    }

    @Override
    protected void recyclePageParameters() {
        // Removes the list and check box observers by their prefixed keys; title must still equal
        // the value used when they were added.
        LiveDataBus.getInstance().removeObservers(title+"check_box_status", this);
        LiveDataBus.getInstance().removeObservers(title+"query_sku_info", this);
        LiveDataBus.getInstance().removeObservers(title+"query_sku_infor", this);
    }


    /**
     * 校验搜索内容后开始搜索
     */
    protected void startSearch() {
        // Rejects null, empty and whitespace-only text; anything else starts a search from page 1.
        if (TextUtils.isEmpty(pageEntity.getSearchContent()) || TextUtils.isEmpty(pageEntity.getSearchContent().trim())) {
            ToastUtils.showAppToast("请先输入要搜索的商品！");
        } else {
            resetSearch();
        }
    }

    /**
     * 重置分页和选中状态并重新搜索
     */
    private void resetSearch() {
        /** 重置分页 **/
        queryBean.pageNo = 1;
        // Clearing isLastPage and the no-more-data footer lets load-more work again after an
        // earlier search reached its end.
        queryBean.isLastPage = false;
        viewDataBinding.refreshLayout.setNoMoreData(false);
        /** 关闭软键盘 **/
        KeyboardUtils.hideKeyboard(BaseApplication.getAppContext(), viewDataBinding.searchEditText);
        /** 清除底部View的提交状态 **/
        pageEntity.skuCount = 0;
        // Ticks from the previous results are dropped from the count, so the button stays disabled
        // until pre-ticked results or new ticks raise skuCount.
        pageEntity.setClickable(false);
        updateSubmitButton();
        requestSkuList();
    }

    private void setPageParameters() {
        queryBean = new BasePageQueryBean();
        pageEntity = new SkuSearchPageEntity();
        // Must run before the title model and adapter are built, since both read title.
        if (isIngredientSearch) {
            viewDataBinding.searchEditText.setHint("食材");
            title="食材搜索";
        }

        viewDataBinding.setTitleModel(new CommonTitleModel.Builder().setTitleName(title).create());
        viewDataBinding.setCommonHandler(new TitleBarHelper());
        viewDataBinding.setActivity(this);
        viewDataBinding.setPageEntity(pageEntity);
        /** 初始化适配器 **/
        adapter = new RecyclerViewAdapter(title);
        viewDataBinding.resultList.setHasFixedSize(true);
        // Results are laid out two per row.
        viewDataBinding.resultList.setLayoutManager(new GridLayoutManager(SkuSearchActivity.this,2));
        /** 设置是否启用上拉加载功能 **/
        viewDataBinding.refreshLayout.setEnableLoadMore(enableLoadMore);
        viewDataBinding.refreshLayout.setEnableRefresh(true);
        /** 配置adapter **/
        viewDataBinding.resultList.setAdapter(adapter);
        // The load-state views wrap the refresh layout, and the page opens in the empty state
        // until the first search.
        setLoadSir(viewDataBinding.refreshLayout);
        showEmpty();
    }

    /**
     * 请求商品数据
     */
    private void requestSkuList() {
        // Builds the query as string parameters, e.g. pageNo 2 is sent as page "2"; selectGeneral
        // is always "1".
        if (viewModel != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("skuName", pageEntity.getSearchContent().trim());
            map.put("limit", queryBean.limit + "");
            map.put("page", queryBean.pageNo + "");
            map.put("selectGeneral", "1");
            if (isSpecialMode) {
                viewModel.querySkuPage(map);
            } else if (isIngredientSearch) {
                // Ingredient search also sends the text as goodName and adds quotationId only when
                // the INTENT_CODE extra was non-empty.
                map.put("goodName", pageEntity.getSearchContent().trim());
                if (!TextUtils.isEmpty(quotationId)) {
                    map.put("quotationId", quotationId);
                }
                viewModel.querySkuInfoEvent(map);
            } else {
                viewModel.querySkuList(map);
            }
        }
    }

    /**
     * True when skuId equals one of the trimmed entries. For "&ids=12,34," the split gives "&ids",
     * "12" and "34" (split drops trailing empty strings), so "34" matches and "3" does not.
     */
    private boolean isPreSelected(String skuId) {
        // selectedSkuIds is the "&ids=a,b" fragment that the add pages store, plus ",".
        for (String id : selectedSkuIds.split("[=,]")) {
            if (id.trim().equals(skuId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 改变提交按钮的背景色
     */
    protected void updateSubmitButton() {
        // Pink shape while skuCount is above zero, the ccdarker shape at zero or below.
        viewDataBinding.submitButton.setBackground(pageEntity.skuCount > 0 ?
                BaseApplication.getAppContext().getResources().getDrawable(R.drawable.shape_all_pink_bg) :
                BaseApplication.getAppContext().getResources().getDrawable(R.drawable.shape_all_ccdarker_bg));
    }

    /**
     * 提交选中的商品数据
     *
     * @param view
     */
    public void clickBtn(View view) {
        // Both button handlers act only when isValidClick accepts the tap.
        if (isValidClick(view)) {
            // clickable follows skuCount, so with nothing ticked a toast asks the user to tick
            // goods.
            if (pageEntity.isClickable()) {
                List<SearchSkuInforItemViewModel> items = adapter.getItems();
                List<String> ids = new ArrayList<>();
                // Only rows loaded into the adapter are scanned, and pre-selected ids are skipped;
                // e.g. ticked 12 (pre-selected) and 56 save ["56"].
                for (SearchSkuInforItemViewModel viewModel : items) {
                    if (viewModel.isSubCheck()) {
                        if (TextUtils.isEmpty(selectedSkuIds)) {
                            ids.add(viewModel.skuId);
                        } else {
                            if (!isPreSelected(viewModel.skuId)) {
                                ids.add(viewModel.skuId);
                            }
                        }
                    }
                }
                // The list is stored as a JSON array through SpUtils under H5_2_NATIVE_DATA, and
                // then the page closes.
                SpUtils.put("H5_2_NATIVE_DATA", new Gson().toJson(ids));
                SkuSearchActivity.this.finish();
            } else {
                ToastUtils.showAppToast("请勾选商品");
            }
        }
    }

    /**
     * 开始搜索
     *
     * @param view
     */
    public void clickSearch(View view) {
        if (isValidClick(view)) {
            startSearch();
        }
    }
}

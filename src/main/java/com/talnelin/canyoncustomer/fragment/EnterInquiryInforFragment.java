/*
 * Shows a list of goods rows, each with its own price-input sub-rows and a strip of up to six
 * picture slots. Goods are picked on a web page opened by openFodderWebView. On return, onResume
 * reads the picked SKU ids from SpUtils and asks the view model to load them. The result arrives
 * on the moduleName-prefixed goods_list LiveDataBus channel and is merged into the adapter and
 * itemList. Row, price-row and picture events come over other moduleName-prefixed channels,
 * registered in setLiveDataObserve and removed in recyclePageParameters; upload results come back
 * over EventBus, matched to their row through uploadingPicLists.
 */
package com.talnelin.canyoncustomer.fragment;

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

import com.nalan.swipeitem.recyclerview.SwipeItemLayout;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmFragment;
import com.talnelin.base.utils.KeyboardUtils;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.base.utils.CommonUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.FragmentEnterInquiryInforBinding;
import com.talnelin.canyoncustomer.pageentity.CreateInquiryPageEntity;
import com.talnelin.canyoncustomer.viewmodel.CreateOrEditInquiryViewModel;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.bean.PicEntity;
import com.talnelin.common.bean.inquiry.InquiryMerchantOptionBean;
import com.talnelin.common.bean.inquiry.InquiryPageEntity;
import com.talnelin.common.views.listItem.inquiry.CreateInquiryItemViewModel;
import com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemViewModel;
import com.talnelin.common.views.listItem.inquiry.WaitInquiryItemViewModel;
import com.talnelin.common.views.listItem.pic.TakePicViewModel;
import com.talnelin.webview.entity.WebViewPageEntity;
import com.talnelin.webview.view.JsBridgeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class EnterInquiryInforFragment extends MvvmFragment<FragmentEnterInquiryInforBinding, CreateOrEditInquiryViewModel> {
    /**
     * Quotation id from the arguments; it is sent to the web page, stored as the web view entity
     * id and added to loadGoodsList params when not empty.
     */
    private String detailId;
    private RecyclerViewAdapter itemAdapter;
    /**
     * Goods actually added from loaded results. The placeholder rows are not in it, so search and
     * the SKU id query only see real goods.
     */
    private ArrayList<CreateInquiryItemViewModel> itemList;
    private CreateInquiryPageEntity pageEntity;
    private String channelName;
    private String moduleName;
    /**
     * Picture slot currently being filled. It is set from the TakePic channel and replaced by the
     * new empty slot after a picture fills an empty one.
     */
    private TakePicViewModel picViewModel;
    /**
     * Option list from the merchant options request, handed to every new price row. It stays null
     * until that result arrives.
     */
    private ArrayList<InquiryMerchantOptionBean> merchantOptionList;
    /**
     * Maps a row's columnOrLineMarkStr to that row's inquiryPicList, so upload results arriving
     * over EventBus can be put into the right row.
     */
    private HashMap<String, ArrayList<PicEntity>> uploadingPicLists = new HashMap<>();

    {
        // Runs on every construction, so SpUtils is set up with this name before onResume and
        // buildWebViewUrl read or write through it.
        SpUtils.init("SPEC_ACCOUNT");
    }

    /**
     * The entity type 3 matches the type=3 query parameter added in buildWebViewUrl.
     */
    private void openFodderWebView() {
        WebViewPageEntity entity = new WebViewPageEntity();
        entity.title = BaseApplication.getInstance().getResources().getString(R.string.app_name_label_select_fodder);
        entity.url = buildWebViewUrl();
        entity.isSetTitleFromWeb = true;
        entity.isShowThemeColor = false;
        entity.isSetStatusBarDarkFlag = true;
        entity.id = detailId;
        entity.type = 3;
        JsBridgeActivity.startJsBridgeWebView(getActivity(), entity);
    }

    /**
     * Order matters here: pageEntity and itemAdapter must exist before fillPlaceholderItems, which
     * calls setItems on the adapter and writes the flag on pageEntity.
     */
    private void setPageParameters() {
        pageEntity = new CreateInquiryPageEntity();
        viewDataBinding.recyclerView.setHasFixedSize(true);
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        itemAdapter = new RecyclerViewAdapter(moduleName, channelName);
        viewDataBinding.recyclerView.setAdapter(itemAdapter);
        // The swipe touch listener enables the left swipe on rows; swipe deletions come back on
        // the left_scroll_del channel.
        viewDataBinding.recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));
        viewDataBinding.setInquiryFragment(this);
        viewDataBinding.setInquiryPageEntity(pageEntity);
        fillPlaceholderItems();
        loadCustomerInfo();
    }

    @Subscriber(tag = "upload_file_with_oss")
    private void subItemCheckOrUncheck(PicEntity entity) {
        // Uploads from other modules are ignored. Each result is kept in the picture list of the
        // row it was uploaded for.
        if (entity != null && entity.moduleName.equals(moduleName)) {
            ArrayList<PicEntity> picList = uploadingPicLists.get(entity.columnOrLineMarkStr);
            // An upload whose mark was never registered in handlePicAfterCompress has no list and
            // is dropped.
            if (picList != null) {
                picList.add(entity);
            }
        }
    }

    /**
     * Case-sensitive substring match on goodsName or goodsNameAlias over itemList. For example,
     * searching "fish" on rows named "fish fillet" and "beef" shows only the first. The adapter
     * then holds a filtered copy, while itemList keeps every row.
     */
    private void searchItems() {
        if (hasItems()) {
            ArrayList itemList = new ArrayList();
            String inputSearch = pageEntity.getSearchContent();
            for (WaitInquiryItemViewModel model : this.itemList) {
                if (model.goodsName.contains(inputSearch)
                        || model.goodsNameAlias.contains(inputSearch)) {
                    itemList.add(model);
                }
            }
            // The no-SKU flag follows the match count, so a search with no hits switches the page
            // to its empty state.
            pageEntity.setHasSkuFlag(itemList.size() > 0 ? true : false);
            itemAdapter.setItems(itemList);
        } else {
            ToastUtils.showAppToast("暂无食材不能搜索！");
        }
    }

    /**
     * Seeds four blank goods rows, each with one empty price row, so the page is not empty before
     * any goods are picked. They go only to the adapter, not to itemList.
     */
    private void fillPlaceholderItems() {
        ArrayList<CreateInquiryItemViewModel> itemList = new ArrayList<>();
        CreateInquiryItemViewModel model0 = new CreateInquiryItemViewModel();
        model0.inquiryDtoList = new ArrayList<>();
        model0.inquiryDtoList.add(new InputInquiryPriceItemViewModel());
        itemList.add(model0);
        CreateInquiryItemViewModel model1 = new CreateInquiryItemViewModel();
        model1.inquiryDtoList = new ArrayList<>();
        model1.inquiryDtoList.add(new InputInquiryPriceItemViewModel());
        itemList.add(model1);
        CreateInquiryItemViewModel model2 = new CreateInquiryItemViewModel();
        model2.inquiryDtoList = new ArrayList<>();
        model2.inquiryDtoList.add(new InputInquiryPriceItemViewModel());
        itemList.add(model2);
        CreateInquiryItemViewModel model3 = new CreateInquiryItemViewModel();
        model3.inquiryDtoList = new ArrayList<>();
        model3.inquiryDtoList.add(new InputInquiryPriceItemViewModel());
        itemList.add(model3);
        pageEntity.setHasSkuFlag(true);
        itemAdapter.setItems(itemList);
    }

    /**
     * Counts adapter rows, placeholders included. hasItems counts only itemList, so right after
     * setup this returns true while hasItems returns false.
     */
    private boolean hasSelectedItems() {
        return (itemAdapter != null && itemAdapter.getItems() != null && itemAdapter.getItems().size() > 0) ? true : false;
    }

    private boolean hasItems() {
        return (itemList != null && itemList.size() > 0) ? true : false;
    }

    /**
     * These bundle keys must match the ones read in initParameters and getViewModel exactly, or
     * the values arrive empty.
     */
    public static EnterInquiryInforFragment newInstance(String channelId, String channelName, String modelName, String detailId) {
        Bundle bundle = new Bundle();
        EnterInquiryInforFragment fragment = new EnterInquiryInforFragment();
        bundle.putString("bundle_key_param_channel_id", channelId);
        bundle.putString("bundle_key_param_channel_name", channelName);
        bundle.putString("bundle_key_param_module_name", modelName);
        bundle.putString("bundle_key_param_detatil_id", detailId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void onFodderSelectClick(View v) {
        if (isValidClick(v)) {
            openFodderWebView();
        }
    }

    public void onNextStepClick(View v) {
        if (isValidClick(v)) {
            // Posts 1 on the module-prefixed step channel; whoever observes it decides what the
            // value means.
            LiveDataBus.get().with(moduleName + "handle_next_or_last_stpe", Integer.class).postValue(1);
        }
    }

    public void onHintClick(View v) {
        if (isValidClick(v)) {
            ToastUtils.showAppToast(BaseApplication.getInstance().getResources().getString(R.string.app_name_enter_quotation));
        }
    }

    /**
     * Gives how many pictures the picker may return. If the current slot already has a picture,
     * only 1 replaces it. Otherwise, for 3 slots (2 filled plus the empty one) the result is 6 - 3
     * + 1 = 4. A full strip of 6 keeps the default 1, and no current slot gives 0.
     */
    @Override
    public int getSelectPicNum() {
        int selectNum = 1;
        if (picViewModel != null && !TextUtils.isEmpty(picViewModel.getPictureUrl())) {
            return 1;
        }
        if (picViewModel != null) {
            int picCount = picViewModel.mPicAdapter.getItems().size();
            if (picCount != 6) {
                selectNum = 6 - picCount + 1;
            }
        } else {
            selectNum = 0;
        }
        return selectNum;
    }

    /**
     * Fills the current slot with the compressed file and starts its upload. The strip grows by
     * one empty slot until it holds six.
     */
    @Override
    public void handlePicAfterCompress(File file) {
        if (picViewModel != null) {
            RecyclerViewAdapter adapter = picViewModel.mPicAdapter;
            int selectPicNum = adapter.getItems().size();
            // With six slots, a picture goes into the last empty slot but adds no new slot, which
            // keeps the strip at six.
            if (selectPicNum <= 6) {
                boolean hasPic = !TextUtils.isEmpty(picViewModel.getPictureUrl());
                // Replacing a picture first drops the old entry from the row's list, matched by
                // source or cloud URL. Only the first match is removed.
                if (hasPic && picViewModel.inquiryPicList != null) {
                    String oldUrl = picViewModel.getPictureUrl();
                    for (PicEntity inquiryPic : picViewModel.inquiryPicList) {
                        if (oldUrl.equals(inquiryPic.picSourcesUrl) || oldUrl.equals(inquiryPic.aliYunUrl)) {
                            picViewModel.inquiryPicList.remove(inquiryPic);
                            break;
                        }
                    }
                }
                picViewModel.setPictureUrl(file.toString());
                picViewModel.showDelFlag = true;
                adapter.updateItem(picViewModel);
                // Example: slots [pic, empty] give selectPicNum 2 and hasPic false. The empty slot
                // takes the file and a new empty slot is appended, making 3. picViewModel then
                // points at the new slot.
                if (selectPicNum < 6 && !hasPic) {
                    int curIndex = picViewModel.selectIndex;
                    String mark = picViewModel.columnOrLineMarkStr;
                    // The new slot shares the same inquiryPicList, adapter and mark, so all slots
                    // of one row feed one list.
                    ArrayList<PicEntity> willSavePic = picViewModel.inquiryPicList;
                    picViewModel = new TakePicViewModel();
                    picViewModel.setPictureUrl("");
                    picViewModel.showDelFlag = false;
                    picViewModel.isCanPreviewPicFlag = false;
                    picViewModel.inquiryPicList = willSavePic;
                    picViewModel.selectIndex = curIndex + 1;
                    picViewModel.mPicAdapter = adapter;
                    picViewModel.columnOrLineMarkStr = mark;
                    ArrayList itemList = (ArrayList) adapter.getItems();
                    itemList.add(picViewModel);
                    adapter.setItems(itemList);
                }
                if (viewModel != null) {
                    // Reads the mark and list through picViewModel, which may now be the new slot;
                    // both are the same objects as the filled slot's, so the mapping is the same.
                    uploadingPicLists.put(picViewModel.columnOrLineMarkStr, picViewModel.inquiryPicList);
                    viewModel.uploadImage(file, picViewModel.columnOrLineMarkStr);
                }
            }
        }
    }

    @Override
    protected void initParameters() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            channelName = bundle.getString("bundle_key_param_channel_name", "");
            moduleName = bundle.getString("bundle_key_param_module_name", "");
            detailId = bundle.getString("bundle_key_param_detatil_id", "");
            // Each argument falls back to an empty string, so moduleName-prefixed channel keys are
            // still well-formed without arguments.
            mFragmentTag = channelName;
        }
        setPageParameters();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets subItemCheckOrUncheck receive upload results. It pairs with unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Goods picked on the web page come back in H5_2_NATIVE_DATA, which is read once.
        String skuIds = SpUtils.getString("H5_2_NATIVE_DATA");
        if (!TextUtils.isEmpty(skuIds) && viewModel != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("skuIds", skuIds);
            if (!TextUtils.isEmpty(detailId)) {
                params.put("quotationId", detailId);
            }
            viewModel.loadGoodsList(params);
            // Clearing the key stops a later resume from loading the same selection again.
            SpUtils.putString("H5_2_NATIVE_DATA", "");
        }
        if (viewModel != null) {
            // The token request runs on every resume, even when nothing was picked.
            viewModel.loadOssToken();
        }
    }

    public void onSearchClick(View v) {
        if (isValidClick(v)) {
            // The check trims, but searchItems matches on the untrimmed text, so leading and
            // trailing spaces are part of the pattern.
            if (!TextUtils.isEmpty(pageEntity.getSearchContent()) && !TextUtils.isEmpty(pageEntity.getSearchContent().trim())) {
                searchItems();
            } else {
                ToastUtils.showAppToast("请先输入要搜索的食材名称或别名！");
            }
        }
    }

    @Override
    protected void onRetryBtnClick() {

    }

    /**
     * Joins the non-empty skuIds of itemList with commas. Example: skus "11", "" and "12" give
     * "&ids=11,12". With an empty itemList the result is "", and with rows but no skuIds it is
     * "&ids=".
     */
    protected String buildSkuIdQuery() {
        String baseSkuIdQuery = "&ids=";
        StringBuilder strB = new StringBuilder(baseSkuIdQuery);
        int itemCount = 0;
        if (hasItems()) {
            for (WaitInquiryItemViewModel model : itemList) {
                if (!TextUtils.isEmpty(model.skuId)) {
                    itemCount++;
                    if (itemCount > 1) {
                        strB.append("," + model.skuId);
                    } else {
                        strB.append(model.skuId);
                    }
                }
            }
            return strB.toString();
        }
        return "";
    }

    @Override
    protected void recyclePageParameters() {
        // These keys must stay identical to the ones registered in setLiveDataObserve, moduleName
        // prefix included.
        LiveDataBus.get().removeObservers(moduleName + "query_saved_inputed_inquiry_infor", getViewLifecycleOwner());
        LiveDataBus.get().removeObservers(moduleName + "left_scroll_del", getViewLifecycleOwner());
        LiveDataBus.get().removeObservers(moduleName + "TakePic", getViewLifecycleOwner());
        LiveDataBus.get().removeObservers(moduleName + "clickDelPicImg", getViewLifecycleOwner());
        LiveDataBus.get().removeObservers(moduleName + "add_item", getViewLifecycleOwner());
        LiveDataBus.get().removeObservers(moduleName + "del_item", getViewLifecycleOwner());
        LiveDataBus.get().removeObservers(moduleName + "goods_list", getViewLifecycleOwner());
        LiveDataBus.get().removeObservers(moduleName + "inquiry_merchant_option_data", getViewLifecycleOwner());
    }

    /**
     * Asks for merchant options for the customer id stored under ORG_ID. The answer arrives on
     * inquiry_merchant_option_data and is kept in merchantOptionList.
     */
    protected void loadCustomerInfo() {
        if (viewModel != null) {
            HashMap paramMap = new HashMap<>();
            paramMap.put("customerId", SpUtils.get("ORG_ID"));
            viewModel.loadMerchantOptions(paramMap);
        }
    }

    @Override
    protected void setClickListener() {
        viewDataBinding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed (true); other actions return false
                // and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(viewDataBinding.searchEditText.getText().toString().trim())) {
                        KeyboardUtils.hideSoftInput(getActivity(), viewDataBinding.searchEditText);
                        searchItems();
                    } else {
                        ToastUtils.showAppToast("请先输入搜索内容！");
                    }
                    return true;
                }
                return false;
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
                // Clearing the box restores the full itemList. With no goods, the flag goes false,
                // so the placeholder rows can also be left behind.
                if (TextUtils.isEmpty(s.toString())) {
                    if (hasItems()) {
                        itemAdapter.setItems(itemList);
                    }
                    pageEntity.setHasSkuFlag(hasItems() ? true : false);
                }
            }
        });
    }

    @Override
    protected void setLiveDataObserve() {
        LiveDataBus.get().with(moduleName + "query_saved_inputed_inquiry_infor", InquiryPageEntity.class).observe(getViewLifecycleOwner(), new Observer<InquiryPageEntity>() {
            @Override
            public void onChanged(InquiryPageEntity entity) {

            }
        });
        LiveDataBus.get().with(moduleName + "left_scroll_del", CreateInquiryItemViewModel.class).observe(getViewLifecycleOwner(), new Observer<CreateInquiryItemViewModel>() {
            @Override
            public void onChanged(CreateInquiryItemViewModel model) {
                // Removes the swiped row from both the adapter and itemList; the flag then
                // reflects what the adapter still shows.
                if (model != null) {
                    if (itemAdapter != null) {
                        itemAdapter.removeItem(model);
                    }
                    if (itemList != null && itemList.contains(model)) {
                        itemList.remove(model);
                    }
                    pageEntity.setHasSkuFlag(hasSelectedItems());
                }
            }
        });
        LiveDataBus.get().with(moduleName + "TakePic", TakePicViewModel.class).observe(getViewLifecycleOwner(), new Observer<TakePicViewModel>() {
            @Override
            public void onChanged(TakePicViewModel takePicViewModel) {
                if (takePicViewModel != null) {
                    picViewModel = takePicViewModel;
                    takeOrSelctPicture();
                }
            }
        });
        LiveDataBus.get().with(moduleName + "clickDelPicImg", TakePicViewModel.class).observe(getViewLifecycleOwner(), new Observer<TakePicViewModel>() {
            @Override
            public void onChanged(TakePicViewModel model) {
                if (model != null) {
                    // Drops the row's list entry whose source or cloud URL matches the deleted
                    // slot's picture. Only the first match is removed.
                    if (model.inquiryPicList != null && model.inquiryPicList.size() > 0) {
                        for (PicEntity inquiryPic : model.inquiryPicList) {
                            if (model.getPictureUrl().equals(inquiryPic.picSourcesUrl) || model.getPictureUrl().equals(inquiryPic.aliYunUrl)) {
                                model.inquiryPicList.remove(inquiryPic);
                                break;
                            }
                        }
                    }
                    RecyclerViewAdapter adapter = model.mPicAdapter;
                    List<TakePicViewModel> items = adapter.getItems();
                    if (adapter != null) {
                        adapter.removeItem(model);
                    }
                    // After removal, a new empty slot is appended only if the last slot holds a
                    // picture and there are fewer than six. Example: deleting one of six filled
                    // slots leaves 5 filled, so an empty slot goes in at index 5.
                    int size = adapter.getItems().size();
                    boolean hasPic = !TextUtils.isEmpty(((TakePicViewModel) adapter.getItems().get(size - 1)).getPictureUrl())
                            ? true : false;
                    if (size < 6 && hasPic) {
                        TakePicViewModel viewModel = new TakePicViewModel();
                        viewModel.selectIndex = size;
                        viewModel.mPicAdapter = adapter;
                        viewModel.showDelFlag = false;
                        viewModel.isCanPreviewPicFlag = false;
                        viewModel.inquiryPicList = model.inquiryPicList;
                        viewModel.columnOrLineMarkStr = model.columnOrLineMarkStr;
                        // The slot is added straight into the adapter's list and announced with
                        // notifyItemInserted instead of setItems.
                        items.add(viewModel);
                        adapter.notifyItemInserted(size);
                    }
                }
            }
        });
        LiveDataBus.get().with(moduleName + "add_item", InputInquiryPriceItemViewModel.class).observe(getViewLifecycleOwner(), new Observer<InputInquiryPriceItemViewModel>() {
            @Override
            public void onChanged(InputInquiryPriceItemViewModel model) {
                // The tapped row becomes deletable, and a new deletable price row with the same
                // options and adapter is appended.
                if (model != null && model.adapter != null) {
                    model.setCanDelFlag(true);
                    List<InputInquiryPriceItemViewModel> items = model.adapter.getItems();
                    InputInquiryPriceItemViewModel itemModel = new InputInquiryPriceItemViewModel();
                    itemModel.optionList = model.optionList;
                    itemModel.adapter = model.adapter;
                    itemModel.setCanDelFlag(true);
                    items.add(itemModel);
                    model.adapter.setItems(items);
                }
            }
        });
        LiveDataBus.get().with(moduleName + "del_item", InputInquiryPriceItemViewModel.class).observe(getViewLifecycleOwner(), new Observer<InputInquiryPriceItemViewModel>() {
            @Override
            public void onChanged(InputInquiryPriceItemViewModel model) {
                if (model != null && model.adapter != null) {
                    model.adapter.removeItem(model);
                    List<InputInquiryPriceItemViewModel> items = model.adapter.getItems();
                    // When one price row is left, its delete flag is cleared, so a goods row
                    // cannot lose its last price row.
                    if (items != null && items.size() == 1) {
                        InputInquiryPriceItemViewModel itemModel = (InputInquiryPriceItemViewModel) model.adapter.getItems().get(0);
                        itemModel.setCanDelFlag(false);
                        items.clear();
                        items.add(itemModel);
                        model.adapter.setItems(items);
                    }
                }
            }
        });
        LiveDataBus.get().with(moduleName + "goods_list", ArrayList.class)
                .observe(getViewLifecycleOwner(), new Observer<ArrayList<CreateInquiryItemViewModel>>() {
                    @Override
                    public void onChanged(ArrayList<CreateInquiryItemViewModel> createInquiryItemViewModels) {
                        if (createInquiryItemViewModels != null && createInquiryItemViewModels.size() > 0) {
                            pageEntity.setHasSkuFlag(true);
                            // Each loaded goods row is copied from its sku fields into the goods
                            // fields that search reads. It gets one non-deletable price row with
                            // the current merchant options.
                            for (WaitInquiryItemViewModel model : createInquiryItemViewModels) {
                                model.isAddFlag = true;
                                model.goodsName = model.skuName;
                                model.goodsCode = model.skuCode;
                                model.goodsNameAlias = model.spuAlias;
                                ArrayList<InputInquiryPriceItemViewModel> inquiryDtoList = new ArrayList<>();
                                InputInquiryPriceItemViewModel childModel = new InputInquiryPriceItemViewModel();
                                childModel.optionList = merchantOptionList;
                                childModel.setCanDelFlag(false);
                                inquiryDtoList.add(childModel);
                                model.inquiryDtoList = inquiryDtoList;
                            }
                            ArrayList chooseGoodsList = new ArrayList();
                            // While the four placeholders are still in the adapter, the first
                            // result takes this branch: the adapter shows placeholders plus goods,
                            // and itemList is created holding only the goods.
                            if (hasSelectedItems()) {
                                ArrayList originItemList = (ArrayList) itemAdapter.getItems();
                                originItemList.addAll(createInquiryItemViewModels);
                                // 添加进入询价单的商品数据
                                if (itemList == null) {
                                    itemList = new ArrayList<>();
                                }
                                // When itemList is the adapter's own list (set by the last
                                // branch), the goods were already added through originItemList;
                                // adding them again would duplicate them.
                                if (originItemList != itemList) {
                                    itemList.addAll(createInquiryItemViewModels);
                                }
                                chooseGoodsList = originItemList;
                            } else if (hasItems()) {
                                // The adapter is empty here, so it shows only the new goods while
                                // itemList keeps all of them.
                                itemList.addAll(createInquiryItemViewModels);
                                chooseGoodsList = createInquiryItemViewModels;
                            } else {
                                // itemList and the adapter now share one list object, which the
                                // identity check above relies on later.
                                itemList = createInquiryItemViewModels;
                                chooseGoodsList = itemList;
                            }
                            itemAdapter.setItems(chooseGoodsList);
                        } else {
                            //页面显示无数据状态
                            pageEntity.setHasSkuFlag(false);
                        }
                    }
                });
        LiveDataBus.get().with(moduleName + "inquiry_merchant_option_data", ArrayList.class)
                .observe(getViewLifecycleOwner(), new Observer<ArrayList<InquiryMerchantOptionBean>>() {
                    @Override
                    public void onChanged(ArrayList<InquiryMerchantOptionBean> inquiryMerchantOptionBeans) {
                        if (inquiryMerchantOptionBeans != null) {
                            merchantOptionList = inquiryMerchantOptionBeans;
                        }
                    }
                });
    }

    /**
     * Result shape: webBaseUrl + tokenized path + "&ids=a,b&quotationId=<detailId>&type=3". The
     * type matches entity.type set in openFodderWebView.
     */
    protected String buildWebViewUrl() {
        StringBuilder strB = new StringBuilder(BaseApplication.webBaseUrl);
        String idsStr = buildSkuIdQuery();
        String selectFodderUrl = CommonUtils.buildUrlWithToken("fodder/select");
        strB.append(selectFodderUrl).append(idsStr)
                .append("&quotationId=" + detailId)
                .append("&type=3");
        // Stores the same ids fragment under INTENT_ID in SpUtils, alongside building the URL.
        SpUtils.put("INTENT_ID", idsStr);
        return strB.toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_enter_inquiry_infor;
    }

    @Override
    public CreateOrEditInquiryViewModel getViewModel() {
        // The factory is keyed by the module name argument, read here because this runs before
        // initParameters. ViewModelProvider scoped to this fragment returns the same instance.
        return new ViewModelProvider(this, new CreateOrEditInquiryViewModel.CreateOrEditInquiryViewModelFactory(getArguments().getString("bundle_key_param_module_name", ""))).get(CreateOrEditInquiryViewModel.class);
    }

    @Override
    protected String getFragmentTag() {
        return null;
    }
}

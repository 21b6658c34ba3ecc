/*
 * Drives a form for creating or editing an ingredient inquiry sheet: a sheet name, a validity
 * start and end date, a supplier, and a list of ingredients, each with price rows (inquirer plus
 * market amount) and photos, which is then saved as a draft or submitted after a confirmation
 * dialog. initParameters sets up the list and requests suppliers, merchant options and, when an id
 * was passed in, the saved sheet. Results and row events arrive on LiveDataBus keys prefixed with
 * moduleName and are handled in setLiveDataObserve, while sku ids chosen in the web page are read
 * from SpUtils in onResume and handed to the view model. itemList holds every ingredient, the
 * adapter may show only a search result, and merchantOptions is one list shared by the price rows.
 * Photo uploads report back through EventBus, and buildSaveParams turns itemList into the request
 * map for both saving and submitting.
 */
package com.talnelin.canyoncustomer.activity.inquiry;

import android.content.DialogInterface;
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

import cn.qqtheme.framework.picker.DatePicker;
import cn.qqtheme.framework.picker.SinglePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nalan.swipeitem.recyclerview.SwipeItemLayout;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.dialog.DialogBuilder;
import com.talnelin.base.utils.CommonUtils;
import com.talnelin.base.utils.DateUtils;
import com.talnelin.base.utils.KeyboardUtils;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.SpUtils;
import com.talnelin.base.utils.ToastUtils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityCreateOrEditIngredientInquiryInforBinding;
import com.talnelin.canyoncustomer.pageentity.CreateInquiryPageEntity;
import com.talnelin.canyoncustomer.viewmodel.CreateOrEditInquiryViewModel;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.bean.PicEntity;
import com.talnelin.common.bean.inquiry.CreateOrEditInquiryPageEntity;
import com.talnelin.common.bean.inquiry.InquiryMerchantOptionBean;
import com.talnelin.common.TitleBarHelper;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.listItem.inquiry.CreateInquiryItemViewModel;
import com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemViewModel;
import com.talnelin.common.views.listItem.inquiry.WaitInquiryItemViewModel;
import com.talnelin.common.views.listItem.pic.TakePicViewModel;
import com.talnelin.network.common.api.bean.option.SupplierOptionBean;
import com.talnelin.webview.entity.WebViewPageEntity;
import com.talnelin.webview.view.JsBridgeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 创建或编辑食材询价单页面
 */
public class CreateOrEditIngredientInquiryInforActivity extends MvvmActivity<ActivityCreateOrEditIngredientInquiryInforBinding, CreateOrEditInquiryViewModel> {

    /**
     * Backs the form through data binding. Its fields are reused under other names, as listed on
     * buildSaveParams, so inquiryPhone holds the supplier name shown in the form.
     */
    private CreateInquiryPageEntity pageEntity;
    /**
     * Shows either all of itemList or, after a search, a filtered list, so hasAdapterItems and
     * hasItems can give different answers.
     */
    private RecyclerViewAdapter itemAdapter;
    private CommonTitleModel titleModel;
    // 开始时间
    private String startTimeLabel = "开始时间", endTimeLabel = "结束时间", startDate = startTimeLabel, endDate = endTimeLabel;
    private String moduleName = "新建食材询价";
    private TakePicViewModel takePicModel;
    /**
     * Maps a row's columnOrLineMarkStr to that row's picture list. An entry is put each time a
     * compressed picture starts uploading, and a later upload under the same mark overwrites it.
     */
    private HashMap<String, ArrayList<PicEntity>> uploadingPicLists = new HashMap<>();
    /**
     * Set from the intent extra. When non-empty the page is in edit mode: the saved sheet is
     * loaded, the id goes into the request map as id, and it is passed to the web page.
     */
    private String quotationId;
    /**
     * The full ingredient list of the sheet, null until the saved sheet or a first goods list
     * arrives. Saving, submitting, searching and the id list for the web page read from it rather
     * than from the adapter.
     */
    private ArrayList<CreateInquiryItemViewModel> itemList;
    /**
     * Filled by the query_customer_data handler, which never stores null. The supplier picker
     * opens only when it holds entries.
     */
    private ArrayList<SupplierOptionBean> supplierOptions;
    /**
     * Shared by reference with every price row built in this class, so refilling it in place
     * updates rows that are already on screen.
     */
    private ArrayList<InquiryMerchantOptionBean> merchantOptions = new ArrayList<>();
    /**
     * These three ids are read once, when the activity object is created. Empty values are left
     * out of the request map.
     */
    private String canteenId = SpUtils.getString("CANTEEN_ID");
    private String customerId = SpUtils.getString("ORG_ID");
    private String orgCode = SpUtils.getString("ORG_CODE");

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets the upload_file_with_oss subscriber below receive picture results. It
        // is undone in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public int getLayoutId() {
        return 2131492896;
    }

    @Override
    public CreateOrEditInquiryViewModel getViewModel() {
        // The factory gets moduleName, the same prefix the page uses for every LiveDataBus key it
        // observes.
        return new ViewModelProvider(this,
                new CreateOrEditInquiryViewModel.CreateOrEditInquiryViewModelFactory(moduleName)).get(CreateOrEditInquiryViewModel.class);
    }

    @Override
    public void getIntentData() {
        if (getIntent() != null) {
            // A missing extra leaves quotationId null, which the rest of the page treats as
            // creating a new sheet.
            quotationId = getIntent().getStringExtra("INTENT_ID");
        }
    }

    @Override
    protected void initParameters() {
        // The right button and the right picture callback both open the ingredient picker web
        // page. The picture is set hidden here, so the button is the visible way in.
        titleModel = new CommonTitleModel.Builder()
                .setShowBackBtn(true)
                .setRightBtnName("添加食材")
                .setRightBtnClickable(true)
                .setShowRightBtn(true)
                .setShowRightPic(false)
                .setTitleName(moduleName)
                .create();
        viewDataBinding.setTitleModel(titleModel);
        viewDataBinding.setCommonData(new TitleBarHelper(new TitleBarHelper.RightBtnCallback() {
            @Override
            public void rightBtnCallBack(View view) {
                openAddIngredientWeb();
            }
        },
                new TitleBarHelper.RightPicCallback() {
                    @Override
                    public void rightPicCallBack(View view) {
                        openAddIngredientWeb();
                    }
                }
        ));
        pageEntity = new CreateInquiryPageEntity();
        viewDataBinding.skuRecyclerView.setHasFixedSize(true);
        viewDataBinding.skuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built with moduleName, the same prefix as the keys observed in
        // setLiveDataObserve.
        itemAdapter = new RecyclerViewAdapter<>(moduleName);
        viewDataBinding.skuRecyclerView.setAdapter(itemAdapter);
        viewDataBinding.skuRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        viewDataBinding.setActivity(this);
        viewDataBinding.setPageEntity(pageEntity);
        // The saved sheet is requested only in edit mode. The supplier and merchant option lists
        // are requested for new and edited sheets alike.
        if (!TextUtils.isEmpty(quotationId)) {
            loadQuotationDetail();
        }
        loadSupplierOptions();
        loadCustomerInfo();
    }

    @Override
    protected void setLiveDataObserve() {
        LiveDataBus.getInstance().with(moduleName + "query_saved_inputed_inquiry_infor", CreateOrEditInquiryPageEntity.class).observe(this, new Observer<CreateOrEditInquiryPageEntity>() {
            @Override
            public void onChanged(CreateOrEditInquiryPageEntity savedSheet) {
                // Edit mode: the saved sheet fills the form, and its goods get the price rows and
                // merchant options that goods added from the web page get.
                if (savedSheet != null) {
                    // startDate and endDate keep the label text as a marker for a date not yet
                    // chosen. The date picker compares against that marker before checking the
                    // order of the two dates.
                    startDate = TextUtils.isEmpty(savedSheet.quotationStartDate) ? startTimeLabel : savedSheet.quotationStartDate;
                    endDate = TextUtils.isEmpty(savedSheet.quotationEndDate) ? endTimeLabel : savedSheet.quotationEndDate;
                    // Mapping into the reused fields: quotationName goes into inquiryEmail, the
                    // dates into inquiryAddress and inquiryName, the supplier name into
                    // inquiryPhone and its id into inquiryNote, matching what buildSaveParams
                    // reads back.
                    pageEntity.setInquiryEmail(TextUtils.isEmpty(savedSheet.quotationName) ? "" : savedSheet.quotationName);
                    pageEntity.setInquiryAddress(TextUtils.isEmpty(savedSheet.quotationStartDate) ? "" : savedSheet.quotationStartDate);
                    pageEntity.setInquiryName(TextUtils.isEmpty(savedSheet.quotationEndDate) ? "" : savedSheet.quotationEndDate);
                    pageEntity.setInquiryPhone(TextUtils.isEmpty(savedSheet.supplierName) ? "" : savedSheet.supplierName);
                    pageEntity.setInquiryNote(savedSheet.supplierId);
                    // An empty or null goods list leaves itemList and the adapter as they were.
                    if (savedSheet.inquiryGoodsDtoList != null && savedSheet.inquiryGoodsDtoList.size() > 0) {
                        itemList = savedSheet.inquiryGoodsDtoList;
                        for (CreateInquiryItemViewModel item : itemList) {
                            // The row view adds the saved pictures to inquiryPicList, so it must exist.
                            item.inquiryPicList = new ArrayList<>();
                            // A goods item with no saved price rows gets one blank row, so every
                            // loaded goods item has at least one price row to fill.
                            if (item.inquiryDtoList == null || item.inquiryDtoList.size() <= 0) {
                                item.inquiryDtoList = new ArrayList<>();
                                item.inquiryDtoList.add(new InputInquiryPriceItemViewModel());
                            }
                            for (InputInquiryPriceItemViewModel model : item.inquiryDtoList) {
                                model.optionList = merchantOptions;
                                // The delete flag is on only when the item has two or more rows,
                                // so the last remaining row cannot be removed. The del_item
                                // handler keeps the same rule.
                                model.setCanDelFlag(item.inquiryDtoList.size() > 1);
                            }
                        }
                        itemAdapter.setItems(itemList);
                    }
                    pageEntity.setHasSkuFlag(hasItems());
                }
            }
        });
        // A swipe delete removes the ingredient from the displayed list and from itemList. During
        // a search these are different lists, so both removals are needed.
        LiveDataBus.getInstance().with(moduleName + "left_scroll_del", CreateInquiryItemViewModel.class).observe(this, new Observer<CreateInquiryItemViewModel>() {
            @Override
            public void onChanged(CreateInquiryItemViewModel itemViewModel) {
                if (itemViewModel != null) {
                    if (itemAdapter != null) {
                        itemAdapter.removeItem(itemViewModel);
                    }
                    if (itemList != null) {
                        if (itemList.contains(itemViewModel)) {
                            itemList.remove(itemViewModel);
                        }
                    }
                    // The flag follows what is on screen. Removing the last match of a search
                    // hides the list even though itemList may still hold other goods.
                    pageEntity.setHasSkuFlag(hasAdapterItems());
                }
            }
        });
        // Remembers the tapped photo slot before opening the camera or gallery, because
        // handlePicAfterCompress and getSelectPicNum later read takePicModel instead of receiving
        // the slot.
        LiveDataBus.getInstance().with(moduleName + "TakePic", TakePicViewModel.class).observe(this, new Observer<TakePicViewModel>() {
            @Override
            public void onChanged(TakePicViewModel takePicViewModel) {
                if (takePicViewModel != null) {
                    takePicModel = takePicViewModel;
                    takeOrSelctPicture();
                }
            }
        });
        LiveDataBus.getInstance().with(moduleName + "clickDelPicImg", TakePicViewModel.class).observe(this, new Observer<TakePicViewModel>() {
            @Override
            public void onChanged(TakePicViewModel takePicViewModel) {
                if (takePicViewModel != null) {
                    // Deleting a photo removes its entry from the row's picture list, matched by
                    // either the local file path or the uploaded URL, and then removes the slot
                    // from the grid.
                    if (takePicViewModel.inquiryPicList != null && takePicViewModel.inquiryPicList.size() > 0) {
                        for (PicEntity picEntity : takePicViewModel.inquiryPicList) {
                            // Only the first matching entry is removed. The break also ends the
                            // loop right after the list has been changed.
                            if (takePicViewModel.getPictureUrl().equals(picEntity.picSourcesUrl) || takePicViewModel.getPictureUrl().equals(picEntity.aliYunUrl)) {
                                takePicViewModel.inquiryPicList.remove(picEntity);
                                break;
                            }
                        }
                    }
                    RecyclerViewAdapter<TakePicViewModel> picAdapter = takePicViewModel.mPicAdapter;
                    List<TakePicViewModel> itemList = picAdapter.getItems();
                    if (picAdapter != null) {
                        picAdapter.removeItem(takePicViewModel);
                    }
                    int count = picAdapter.getItems().size();
                    // When the last slot still holds a picture, no empty slot is left for adding,
                    // so one is appended. Example with a limit of 3: slots [A, B, C] are all
                    // filled; deleting B leaves [A, C] with count 2 and C filled, so an empty slot
                    // is added at position 2.
                    boolean lastItemHadPic = !TextUtils.isEmpty(picAdapter.getItems().get(count - 1).getPictureUrl());
                    if (count < takeOrSelectPicNum && lastItemHadPic) {
                        TakePicViewModel newTakePicModel = new TakePicViewModel();
                        newTakePicModel.selectIndex = count;
                        newTakePicModel.mPicAdapter = picAdapter;
                        newTakePicModel.showDelFlag = false;
                        newTakePicModel.isCanPreviewPicFlag = false;
                        // The new empty slot copies the row's picture list and mark, so a later
                        // upload from it lands in the same row.
                        newTakePicModel.inquiryPicList = takePicViewModel.inquiryPicList;
                        newTakePicModel.columnOrLineMarkStr = takePicViewModel.columnOrLineMarkStr;
                        itemList.add(newTakePicModel);
                        picAdapter.notifyItemInserted(count);
                    }
                }
            }
        });
        LiveDataBus.getInstance().with(moduleName + "add_item", InputInquiryPriceItemViewModel.class).observe(this, new Observer<InputInquiryPriceItemViewModel>() {
            @Override
            public void onChanged(InputInquiryPriceItemViewModel itemViewModel) {
                // Adding a price row makes the tapped row deletable. It then appends a new,
                // deletable row that shares the tapped row's merchant options, adapter and parent
                // goods item.
                if (itemViewModel != null && itemViewModel.adapter != null) {
                    itemViewModel.setCanDelFlag(true);
                    List<InputInquiryPriceItemViewModel> itemList = itemViewModel.adapter.getItems();
                    InputInquiryPriceItemViewModel newItemViewModel = new InputInquiryPriceItemViewModel();
                    newItemViewModel.optionList = itemViewModel.optionList;
                    newItemViewModel.adapter = itemViewModel.adapter;
                    newItemViewModel.createInquiryItemViewModel = itemViewModel.createInquiryItemViewModel;
                    newItemViewModel.setCanDelFlag(true);
                    itemList.add(newItemViewModel);
                    // The adapter's own list, now with the new row appended, is handed back so the
                    // new row is drawn.
                    itemViewModel.adapter.setItems(itemList);
                }
            }
        });

        LiveDataBus.getInstance().with(moduleName + "del_item", InputInquiryPriceItemViewModel.class).observe(this, new Observer<InputInquiryPriceItemViewModel>() {
            @Override
            public void onChanged(InputInquiryPriceItemViewModel itemViewModel) {
                if (itemViewModel != null) {
                    if (itemViewModel.adapter != null) {
                        itemViewModel.adapter.removeItem(itemViewModel);
                        List<InputInquiryPriceItemViewModel> itemList = itemViewModel.adapter.getItems();
                        // When a removal leaves exactly one row, that row loses its delete flag,
                        // so each goods item keeps at least one price row. The list is rebuilt
                        // around that row and handed back so the change is redrawn.
                        if (itemList != null && itemList.size() == 1) {
                            InputInquiryPriceItemViewModel remainingItemViewModel = (InputInquiryPriceItemViewModel) itemViewModel.adapter.getItems().get(0);
                            remainingItemViewModel.setCanDelFlag(false);
                            itemList.clear();
                            itemList.add(remainingItemViewModel);
                            itemViewModel.adapter.setItems(itemList);
                        }
                    }
                }
            }
        });
        LiveDataBus.getInstance().with(moduleName + "goods_list", ArrayList.class).observe(this, new Observer<ArrayList<CreateInquiryItemViewModel>>() {
            @Override
            public void onChanged(ArrayList<CreateInquiryItemViewModel> itemViewModels) {
                if (itemViewModels != null && itemViewModels.size() > 0) {
                    pageEntity.setHasSkuFlag(true);
                    ArrayList<InputInquiryPriceItemViewModel> itemViewModelArrayList;
                    for (CreateInquiryItemViewModel model : itemViewModels) {
                        // Each new goods item copies its sku name, code and alias into the goods
                        // fields that search, validation and the saved JSON read. It starts with
                        // one non-deletable price row that shares merchantOptions.
                        model.isAddFlag = true;
                        model.goodsName = model.skuName;
                        model.goodsCode = model.skuCode;
                        model.goodsNameAlias = model.spuAlias;
                        itemViewModelArrayList = new ArrayList<>();
                        InputInquiryPriceItemViewModel itemViewModel = new InputInquiryPriceItemViewModel();
                        itemViewModel.optionList = merchantOptions;
                        itemViewModel.setCanDelFlag(false);
                        itemViewModelArrayList.add(itemViewModel);
                        model.inquiryDtoList = itemViewModelArrayList;
                    }
                    List<CreateInquiryItemViewModel> tempItemViewModelArrayList = new ArrayList<>();
                    // There are three cases. The adapter already shows items; or itemList has
                    // items but the adapter is empty, as after a search with no match; or there is
                    // nothing yet, in which case the received list becomes itemList itself.
                    if (hasAdapterItems()) {
                        tempItemViewModelArrayList = itemAdapter.getItems();
                        tempItemViewModelArrayList.addAll(itemViewModels);
                        // If the adapter's list is the same object as itemList, the addAll above
                        // has already extended itemList. If not, as after a search, itemList is
                        // extended separately, and the adapter shows the current matches plus the
                        // new goods.
                        if (tempItemViewModelArrayList != itemList) {
                            itemList.addAll(itemViewModels);
                        }
                    } else if (hasItems()) {
                        itemList.addAll(itemViewModels);
                        tempItemViewModelArrayList = itemViewModels;
                    } else {
                        itemList = itemViewModels;
                        tempItemViewModelArrayList = itemViewModels;
                    }
                    itemAdapter.setItems(tempItemViewModelArrayList);
                } else {
                    // An empty or null result hides the list area and leaves itemList unchanged.
                    pageEntity.setHasSkuFlag(false);
                }
            }
        });

        LiveDataBus.getInstance().with(moduleName + "inquiry_merchant_option_data", ArrayList.class).observe(this, new Observer<ArrayList<InquiryMerchantOptionBean>>() {
            @Override
            public void onChanged(ArrayList<InquiryMerchantOptionBean> merchantOptionBeanArrayList) {
                // A null list keeps the previously received options. The shared list is filled in
                // place, so rows built before the options arrived get them too.
                if (merchantOptionBeanArrayList != null) {
                    merchantOptions.clear();
                    merchantOptions.addAll(merchantOptionBeanArrayList);
                }
            }
        });
        LiveDataBus.getInstance().with(moduleName + "save_inquiry_price_infor_status", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // Only a true result closes the page. A false result leaves the form open.
                if (result) {
                    ToastUtils.showAppToast("暂存成功");
                    finish();
                }
            }
        });
        LiveDataBus.getInstance().with(moduleName + "submit_inquiry_price_status", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                if (result) {
                    ToastUtils.showAppToast(getString(R.string.inquiry_submit_success));
                    finish();
                }
            }
        });
        LiveDataBus.getInstance().with(moduleName + "query_customer_data", ArrayList.class).observe(this, new Observer<ArrayList<SupplierOptionBean>>() {
            @Override
            public void onChanged(ArrayList<SupplierOptionBean> orderParagraphOptionBeans) {
                // A null result is replaced by an empty list, which keeps showCustomerOption from
                // opening the picker.
                if (orderParagraphOptionBeans == null) {
                    orderParagraphOptionBeans = new ArrayList<>();
                }
                supplierOptions = orderParagraphOptionBeans;
            }
        });
    }

    @Override
    protected void setClickListener() {
        viewDataBinding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action is consumed whether or not text was entered, so an
                // empty query shows a hint instead of passing the action on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(viewDataBinding.searchInput.getText().toString().trim())) {
                        KeyboardUtils.hideSoftKeyboardFromView(CreateOrEditIngredientInquiryInforActivity.this, viewDataBinding.searchInput);
                        searchItems();
                    } else ToastUtils.showAppToast("请先输入搜索内容！");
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

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search box puts the full itemList back into the adapter, undoing
                // any filter from searchItems.
                if (TextUtils.isEmpty(s.toString())) {
                    if (hasItems()) {
                        itemAdapter.setItems(itemList);
                    }
                    pageEntity.setHasSkuFlag(hasItems());
                }
            }
        });
    }

    public void clickSearch(View view) {
        if (isValidClick(view)) {
            // Blank input is rejected here. searchItems itself matches with the text as entered,
            // spaces included.
            if (TextUtils.isEmpty(pageEntity.getSearchContent()) || TextUtils.isEmpty(pageEntity.getSearchContent().trim())) {
                ToastUtils.showAppToast("请先输入要搜索的食材名称或别名！");
                return;
            }
            searchItems();
        }
    }

    /**
     * 查询原辅料
     */
    private void searchItems() {
        // Filters itemList rather than the adapter, so each search starts from all goods. An item
        // matches when the search text is a substring of its goods name or of its alias, for
        // example text "beef" keeps an item whose alias is "beef brisket".
        if (hasItems()) {
            ArrayList<CreateInquiryItemViewModel> arrayList = new ArrayList<>();
            String searchStr = pageEntity.getSearchContent();
            for (CreateInquiryItemViewModel item : itemList) {
                if (item.goodsName.contains(searchStr) || item.goodsNameAlias.contains(searchStr)) {
                    arrayList.add(item);
                }
            }
            // With no match the list area is hidden. itemList is untouched, so clearing the search
            // box brings every item back.
            pageEntity.setHasSkuFlag(arrayList.size() > 0);
            itemAdapter.setItems(arrayList);
        } else ToastUtils.showAppToast("暂无食材不能搜索！");
    }

    public void onAddSpu(View view) {
        if (isValidClick(view)) {
            openAddIngredientWeb();
        }
    }

    /**
     * Opens the web page for picking ingredients. The quotation id and type 3 are set on the
     * entity and also appear in the URL built below.
     */
    private void openAddIngredientWeb() {
        WebViewPageEntity model = new WebViewPageEntity();
        model.title = BaseApplication.getInstance().getResources().getString(2131820589);
        model.url = buildWebUrl();
        model.isSetTitleFromWeb = true;
        model.isShowThemeColor = false;
        model.isSetStatusBarDarkFlag = true;
        model.id = quotationId;
        model.type = 3;
        JsBridgeActivity.startJsBridgeWebView(this, model);
    }

    protected String buildWebUrl() {
        // Example: skuIds "&ids=11,12" while editing quotation 7 give baseH5Url, then the built
        // path, then "&ids=11,12&quotationId=7&type=3".
        StringBuilder stringBuilder = new StringBuilder(BaseApplication.baseH5Url);
        // The id parameter is built first because it is both added to the URL and stored for the
        // web page.
        String skuIds = buildSkuIdsParam();
        stringBuilder.append(CommonUtils.buildH5Path("fodder/select"));
        stringBuilder.append(skuIds);
        if (!TextUtils.isEmpty(quotationId)) {
            stringBuilder.append("&quotationId=" + quotationId);
        }
        stringBuilder.append("&type=3");
        // 将已选的skuId暂存，供webview读取
        if (!TextUtils.isEmpty(skuIds)) {
            // Written only when at least one sku id exists.
            SpUtils.putString("INTENT_ID", skuIds);
        }
        return stringBuilder.toString();
    }

    /**
     * Returns an empty string when itemList is empty; otherwise "&ids=" followed by the non-empty
     * sku ids joined by commas. Example: sku ids "11", "" and "12" give "&ids=11,12". If every id
     * is empty the result is just "&ids=".
     */
    protected String buildSkuIdsParam() {
        String skuIdsParam = "";
        if (hasItems()) {
            StringBuilder stringBuilder = new StringBuilder().append("&ids=");
            int index = 0;
            for (WaitInquiryItemViewModel itemViewModel : itemList) {
                if (!TextUtils.isEmpty(itemViewModel.skuId)) {
                    index++;
                    // index counts only the ids actually written. The comma goes before every
                    // written id except the first, even when earlier items had no id.
                    stringBuilder.append(index > 1 ? "," + itemViewModel.skuId : itemViewModel.skuId);
                }
            }
            skuIdsParam = stringBuilder.toString();
        }
        return skuIdsParam;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Picks up sku ids left for this page under H5_2_NATIVE_DATA and asks the view model for
        // their goods. The value is then cleared so the same selection is not loaded again on the
        // next resume.
        String skuIds = SpUtils.getString("H5_2_NATIVE_DATA");
        if (!TextUtils.isEmpty(skuIds)) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("skuIds", skuIds);
            if (!TextUtils.isEmpty(quotationId)) {
                params.put("quotationId", quotationId);
            }
            viewModel.loadGoodsList(params);
            SpUtils.putString("H5_2_NATIVE_DATA", "");
        }
        if (viewModel != null) {
            // The upload token is requested on every resume, whether or not goods were loaded.
            viewModel.loadOssToken();
        }
    }

    /**
     * 确认提交询价
     */
    public void onConfirm(View view) {
        // Only shows a confirmation dialog. The required-field check and the per-row checks run in
        // submitInquiry after the user confirms.
        if (isValidClick(view)) {
            DialogBuilder mDialogBuilder = new DialogBuilder(this);
            mDialogBuilder.build();
            mDialogBuilder.setTitleWithColor("确定将食材定价单提交给供应商进行确认吗？",
                    getResources().getColor(2131099720));
            mDialogBuilder.setSureButton("确定", getResources().getColor(2131100027), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitInquiry();
                }
            });
            mDialogBuilder.setCancelButton("取消", getResources().getColor(2131099769), new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            mDialogBuilder.show();
        }
    }

    public void onSave(View view) {
        if (isValidClick(view)) {
            // verifyRequiredFields returns true when a field is empty, so a true result stops the
            // save. Drafts skip the per-row price checks that submitting applies.
            if (verifyRequiredFields()) {
                return;
            }
            KeyboardUtils.hideSoftKeyboard(this);
            // 保存询价内容
            saveDraft();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 当前页面需要回收（解绑）监听的对象
     */
    @Override
    protected void recyclePageParameters() {
        // Observer removal uses the same prefixed keys as setLiveDataObserve.
        LiveDataBus.getInstance().unregister(moduleName + "query_saved_inputed_inquiry_infor", this);
        LiveDataBus.getInstance().unregister(moduleName + "left_scroll_del", this);
        LiveDataBus.getInstance().unregister(moduleName + "TakePic", this);
        LiveDataBus.getInstance().unregister(moduleName + "clickDelPicImg", this);
        LiveDataBus.getInstance().unregister(moduleName + "add_item", this);
        LiveDataBus.getInstance().unregister(moduleName + "del_item", this);
        LiveDataBus.getInstance().unregister(moduleName + "goods_list", this);
        LiveDataBus.getInstance().unregister(moduleName + "inquiry_merchant_option_data", this);
        LiveDataBus.getInstance().unregister(moduleName + "save_inquiry_price_infor_status", this);
        LiveDataBus.getInstance().unregister(moduleName + "submit_inquiry_price_status", this);
    }

    /**
     * 查询询价单详情
     */
    protected void loadQuotationDetail() {
        // initParameters calls this only when quotationId is set, so the map carries the id.
        if (viewModel != null) {
            HashMap<String, Object> map = new HashMap<>();
            if (!TextUtils.isEmpty(quotationId)) {
                map.put("quotationId", quotationId);
            }
            viewModel.queryInquiry(map);
        }
    }

    private void loadSupplierOptions() {
        // Requests options with the stored customer id. The supplier picker reads supplierOptions,
        // which only the query_customer_data handler fills.
        if (viewModel != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("customerId", customerId);
            viewModel.queryCustomers(map);
        }
    }

    protected void loadCustomerInfo() {
        // Requests merchant options for the price rows. The inquiry_merchant_option_data handler
        // copies them into merchantOptions.
        if (viewModel != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("customerId", customerId);
            viewModel.loadMerchantOptions(map);
        }
    }

    /**
     * 选择供应商
     *
     * @param view 触发点击的view
     */
    public void showCustomerOption(View view) {
        // Does nothing when no supplier list has arrived or it is empty, so a tap before the
        // request returns shows no picker.
        if (supplierOptions != null && supplierOptions.size() > 0) {
            SinglePicker<SupplierOptionBean> wheelPicker = new SinglePicker<SupplierOptionBean>(this, supplierOptions);
            wheelPicker.setCanceledOnTouchOutside(true);
            // The wheel starts on the first supplier each time, not on the one chosen before.
            wheelPicker.setSelectedIndex(0);
            wheelPicker.setCycleDisable(true);
            wheelPicker.setCancelTextColor(view.getContext().getResources().getColor(2131099692));
            wheelPicker.setTitleText("选择供应商");
            wheelPicker.setSubmitTextColor(view.getContext().getResources().getColor(2131100027));
            wheelPicker.setSubmitTextSize(16);
            wheelPicker.setCancelTextSize(16);
            wheelPicker.setTitleTextSize(16);
            wheelPicker.setTopBackgroundColor(0xfff5f5f5);
            wheelPicker.setTopLineVisible(false);
            wheelPicker.setTextSize(16);
            wheelPicker.setSelectedTextColor(view.getContext().getResources().getColor(2131100027));
            wheelPicker.setTextColor(view.getContext().getResources().getColor(2131100027));
            wheelPicker.setOnItemPickListener(new SinglePicker.OnItemPickListener<SupplierOptionBean>() {
                @Override
                public void onItemPicked(int index, SupplierOptionBean item) {
                    // The supplier name goes into inquiryPhone, which verifyRequiredFields checks.
                    // The id goes into inquiryNote, which buildSaveParams sends as supplierId.
                    pageEntity.setInquiryPhone(item.orgName);
                    // 获取选择的供应商ID
                    pageEntity.setInquiryNote(item.orgId);
                }
            });
            wheelPicker.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });
            wheelPicker.show();
        }
    }

    /**
     * 提交询价
     */
    private void submitInquiry() {
        // Runs the same required-field check as saving, then checks the price rows of each goods
        // item.
        if (verifyRequiredFields()) {
            return;
        }
        ToastUtils.showAppToast(BaseApplication.getInstance().getResources().getString(2131820627));
        if (hasItems()) {
            // Rules per goods item: a row with both inquirer and amount must not repeat an
            // inquirer already used by that item; a row with only one of the two stops the submit
            // with a message naming the goods; a row with neither is ignored; at least one
            // complete row is required. Items whose row list is null or empty are not checked.
            // Example: rows (A, 5) and (A, 6) fail as duplicate inquirers, while rows (A, 5) and
            // (empty, empty) pass.
            for (CreateInquiryItemViewModel item : itemList) {
                //非空则表示有询价数据
                if (item.inquiryDtoList != null && item.inquiryDtoList.size() > 0) {
                    List<String> inquirerNameList = new ArrayList<>();
                    boolean isAllEmptyFlag = true;
                    for (InputInquiryPriceItemViewModel model : item.inquiryDtoList) {
                        if (!TextUtils.isEmpty(model.getInquirerName())) {
                            if (!TextUtils.isEmpty(model.getInquiryAmountYuan())) {
                                // 相同的询价商不能重复填
                                if (inquirerNameList.contains(model.getInquirerName())) {
                                    inquirerNameList.clear();
                                    ToastUtils.showAppToast("同一种食材不能选择相同的询价商！");
                                    return;
                                }
                                inquirerNameList.add(model.getInquirerName());
                            } else {
                                inquirerNameList.clear();
                                ToastUtils.showAppToast(new StringBuilder().append("请填写").append(item.goodsName).append("的市场价格！").toString());
                                return;
                            }
                        } else {
                            //存在 询价商为空，但市场价不为空时，需要提示填写询价商
                            if (!TextUtils.isEmpty(model.getInquiryAmountYuan())) {
                                inquirerNameList.clear();
                                ToastUtils.showAppToast(new StringBuilder().append("请选择").append(item.goodsName).append("的询价商！").toString());
                                return;
                            }
                        }
                        // 有既不为空的数据，则表示不是都为空，需要做后续判断
                        if (isAllEmptyFlag && !TextUtils.isEmpty(model.getInquirerName()) && !TextUtils.isEmpty(model.getInquiryAmountYuan())) {
                            // Set once a complete row is seen. An item whose rows are all blank is
                            // reported below.
                            isAllEmptyFlag = false;
                        }
                    }
                    inquirerNameList.clear();
                    if (isAllEmptyFlag) {
                        ToastUtils.showAppToast(new StringBuilder().append("请填写").append(item.goodsName).append("的询价信息！").toString());
                        return;
                    }
                }
            }
            // 提交询价内容
            HashMap<String, Object> map = buildSaveParams(true);
            // Blank rows are dropped only in the serialized copy; see buildSaveParams with
            // isCheckData true.
            viewModel.submitInquiryPrice(map);
        } else ToastUtils.showAppToast("请添加询价食材！");
    }

    /**
     * 暂存询价设置
     */
    private void saveDraft() {
        // Drafts pass false, so blank price rows stay in the saved JSON. The required-field check
        // in onSave is the only validation for a draft.
        if (viewModel != null) {
            HashMap<String, Object> map = buildSaveParams(false);
            // 保存询价内容
            viewModel.saveInquiryPrice(map);
        }
    }

    /**
     * 当后台上传图片成功后，对ItemViewModel附上阿里云的url
     */
    @Subscriber(tag = "upload_file_with_oss")
    private void subItemCheckOrUncheck(PicEntity picEntity) {
        // Results meant for other pages are ignored by comparing moduleName.
        if (picEntity != null) {
            if (picEntity.moduleName.equals(moduleName)) {
                // 便于区分具体是哪条item中的图片. Each result goes to the list of the row it was
                // uploaded for, even after the user has moved on to another row.
                ArrayList<PicEntity> picList = uploadingPicLists.get(picEntity.columnOrLineMarkStr);
                // A mark with no registered list drops the result without notice.
                if (picList != null) {
                    picList.add(picEntity);
                }
            }
        }
    }

    /**
     * Builds the request map and mutates the goods items in place while serializing them, then
     * puts them back. The pageEntity fields are reused: inquiryEmail holds the order name,
     * inquiryNote the supplier id, inquiryAddress the start date and inquiryName the end date.
     * With isCheckData true, price rows with neither amount nor inquirer are left out of
     * goodsList; with false they are kept.
     */
    private HashMap buildSaveParams(boolean isCheckData) {
        // The keys id, supplierId, canteenId, customerId and orgCode are added only when
        // non-empty. quotationName and both dates are always put, even when empty.
        HashMap<String, Object> params = new HashMap<>();
        // 判断是否为编辑
        if (!TextUtils.isEmpty(quotationId)) {
            params.put("id", quotationId);
        }
        //询价单名称
        params.put("quotationName", pageEntity.getInquiryEmail());
        // 判断是否有供应商ID需要传递
        if (!TextUtils.isEmpty(pageEntity.getInquiryNote())) {
            params.put("supplierId", pageEntity.getInquiryNote());
        }
        //有效期开始时间
        params.put("quotationStartDate", pageEntity.getInquiryAddress());
        //有效期结束时间
        params.put("quotationEndDate", pageEntity.getInquiryName());
        if (!TextUtils.isEmpty(canteenId)) {
            params.put("canteenId", canteenId);
        }
        if (!TextUtils.isEmpty(customerId)) {
            params.put("customerId", customerId);
        }
        if (!TextUtils.isEmpty(orgCode)) {
            params.put("orgCode", orgCode);
        }
        if (hasItems()) {
            // These four lists record what is changed during serialization so it can be undone
            // afterwards. Index i in checkedDtoLists matches index i in fullDtoLists, and the two
            // option lists pair up the same way.
            List<ArrayList<InputInquiryPriceItemViewModel>> checkedDtoLists = new ArrayList<>();
            List<ArrayList<InputInquiryPriceItemViewModel>> fullDtoLists = new ArrayList<>();
            List<List<InquiryMerchantOptionBean>> clearedOptionLists = new ArrayList<>();
            List<List<InquiryMerchantOptionBean>> savedOptionLists = new ArrayList<>();
            for (CreateInquiryItemViewModel item : itemList) {
                ArrayList<InputInquiryPriceItemViewModel> dtoList = item.inquiryDtoList;
                if (dtoList != null && dtoList.size() > 0) {
                    if (isCheckData) {
                        // A copy of the full row list is kept before blank rows are removed, so
                        // the rows on screen can be restored.
                        checkedDtoLists.add(dtoList);
                        fullDtoLists.add(new ArrayList<>(dtoList));
                    }
                    Iterator<InputInquiryPriceItemViewModel> inputInquiryPriceIterator = item.inquiryDtoList.iterator();
                    while (inputInquiryPriceIterator.hasNext()) {
                        InputInquiryPriceItemViewModel model = inputInquiryPriceIterator.next();
                        // The row's adapter and parent item references are skipped by Gson so it
                        // does not follow them. The parent item is itself in itemList, so keeping
                        // it would make the JSON tree circular.
                        if (model.optionList != null && model.optionList.size() > 0) {
                            // clear() empties the list object itself. Rows built in the goods_list
                            // handler all share the page's merchantOptions list, so the contents
                            // are saved here and put back once goodsList is built.
                            clearedOptionLists.add(model.optionList);
                            // Because the size check above skips a list that has already been
                            // emptied, an options list shared by many rows is recorded once. The
                            // first row saves its contents and the later rows see it empty.
                            // Example: two rows sharing three options give one saved copy of
                            // three, restored once.
                            savedOptionLists.add(new ArrayList<>(model.optionList));
                            model.optionList.clear();
                        }
                        if (isCheckData) {
                            // With isCheckData true, a row is removed when both its amount and its
                            // inquirer are empty. A row with only one of them filled stays;
                            // submitInquiry has already stopped on that case.
                            if (TextUtils.isEmpty(model.inquiryAmountYuan) && TextUtils.isEmpty(model.getInquirerName())) {
                                inputInquiryPriceIterator.remove();
                            }
                        }
                    }
                }
                ArrayList<PicEntity> picEntityArrayList = item.inquiryPicList;
                if (picEntityArrayList != null && picEntityArrayList.size() > 0) {
                    if (item.inquiryPictureList == null) {
                        item.inquiryPictureList = new ArrayList<>();
                    }
                    // Rebuilt on each call so repeated saves do not add duplicate URLs. Only
                    // pictures whose upload has returned an aliYunUrl are included. If the picture
                    // list is empty, the old inquiryPictureList is left untouched.
                    item.inquiryPictureList.clear();
                    for (PicEntity picEntity : item.inquiryPicList) {
                        if (!TextUtils.isEmpty(picEntity.aliYunUrl)) {
                            item.inquiryPictureList.add(picEntity.aliYunUrl);
                        }
                    }
                }
            }
            Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    // isAssignableFrom matches fields declared in InputInquiryPriceItemViewModel
                    // or in a superclass of it. Only fields with these two names are skipped.
                    return f.getDeclaringClass().isAssignableFrom(InputInquiryPriceItemViewModel.class)
                            && ("adapter".equals(f.getName()) || "createInquiryItemViewModel".equals(f.getName()));
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            }).create();
            // Serialization runs while blank rows are removed and option lists are emptied, so the
            // JSON carries neither.
            params.put("goodsList", gson.toJson(itemList));
            // Each row list is cleared and refilled from its full copy. This puts back the blank
            // rows removed above and keeps the original order.
            for (int i = checkedDtoLists.size() - 1; i >= 0; i--) {
                checkedDtoLists.get(i).clear();
                checkedDtoLists.get(i).addAll(fullDtoLists.get(i));
            }
            // Refills the option lists emptied above, so rows still offer their merchants if the
            // page stays open.
            for (int i = 0; i < clearedOptionLists.size(); i++) {
                clearedOptionLists.get(i).addAll(savedOptionLists.get(i));
            }
        }
        return params;
    }

    /**
     * Checks the displayed list, which may be a search result.
     */
    private boolean hasAdapterItems() {
        return itemAdapter != null && itemAdapter.getItems() != null && itemAdapter.getItems().size() > 0;
    }

    /**
     * Checks the full list. A null itemList counts as empty.
     */
    private boolean hasItems() {
        return itemList != null && itemList.size() > 0;
    }

    /**
     * Returns true after showing a message for the first empty field, in the order name, start
     * date, end date, supplier. false means the form may be sent.
     */
    protected boolean verifyRequiredFields() {
        if (TextUtils.isEmpty(pageEntity.getInquiryEmail())) {
            ToastUtils.showAppToast("请先输入询价单名称");
            return true;
        }
        if (TextUtils.isEmpty(pageEntity.getInquiryAddress())) {
            ToastUtils.showAppToast("请先选择有效期开始时间");
            return true;
        }
        if (TextUtils.isEmpty(pageEntity.getInquiryName())) {
            ToastUtils.showAppToast("请先选择有效期截止时间");
            return true;
        }
        if (TextUtils.isEmpty(pageEntity.getInquiryPhone())) {
            ToastUtils.showAppToast("请先选择供应商");
            return true;
        }
        return false;
    }

    /**
     * 选择询价单开始时间
     *
     * @param view 触发点击的view
     */
    public void selectStartDate(View view) {
        if (isValidClick(view)) {
            showDatePicker(view, true);
        }
    }

    /**
     * 选择询价单结束时间
     *
     * @param view 触发点击的view
     */
    public void selectEndDate(View view) {
        if (isValidClick(view)) {
            showDatePicker(view, false);
        }
    }

    /**
     * 选择询价单有效期开始时间/结束时间
     */
    public void showDatePicker(View view, boolean isStart) {
        // The tapped view is expected to be the date TextView. Its current text seeds the wheel.
        TextView date_tv = (TextView) view;
        int[] currentDate;
        String choosedDateStr = date_tv.getText().toString().trim();
        // Text containing "日期", or empty text, counts as no date chosen, and the wheel starts at
        // today. Text that cannot be split into year, month and day also falls back to today
        // below.
        if (choosedDateStr.contains("日期") || TextUtils.isEmpty(choosedDateStr)) {
            choosedDateStr = DateUtils.formatCurrentDate("yyyy-MM-dd");
            currentDate = DateUtils.splitDateWithFormat(choosedDateStr, "yyyy-MM-dd");
        } else {
            currentDate = DateUtils.splitDateWithFormat(choosedDateStr, "yyyy-MM-dd");
        }
        if (null == currentDate) {
            choosedDateStr = DateUtils.formatCurrentDate("yyyy-MM-dd");
            currentDate = DateUtils.splitDateWithFormat(choosedDateStr, "yyyy-MM-dd");
        }
        final DatePicker picker = new DatePicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(BaseApplication.getInstance(), 10.0F));
        //最大日期
        int[] maxDatetime = DateUtils.splitDateWithFormat(DateUtils.formatCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd");
        // The wheel runs up to December of next year, with today's day of month as the day limit.
        // Example: in year Y the last selectable month is December of Y+1.
        picker.setRangeEnd(maxDatetime[0] + 1, 12, maxDatetime[2]);
        //设置最小日期
        int minYear = currentDate[0] - 10;
        // The earliest selectable date is January 1st, ten years before the year of the wheel's
        // starting date.
        picker.setRangeStart(minYear, 1, 1);
        // 设置选中的日期
        picker.setSelectedItem(currentDate[0], currentDate[1], currentDate[2]);
        picker.setResetWhileWheel(false);
        picker.setLineSpaceMultiplier(3.0F);
        picker.setTextSize(14);
        picker.setSubmitTextSize(16);
        picker.setCancelTextSize(16);
        picker.setCancelTextColor(BaseApplication.getInstance().getResources().getColor(2131100027));
        picker.setSubmitTextColor(BaseApplication.getInstance().getResources().getColor(2131100027));
        picker.setTopLineColor(BaseApplication.getInstance().getResources().getColor(2131100027));
        picker.setLabelTextColor(BaseApplication.getInstance().getResources().getColor(2131100027));
        picker.setTextColor(BaseApplication.getInstance().getResources().getColor(2131100027));
        picker.setDividerColor(BaseApplication.getInstance().getResources().getColor(2131100027));
        picker.setDividerRatio(0.0F);
        // The title starts as the field label and is replaced by the wheel's current date as the
        // wheels turn.
        picker.setTitleText(isStart ? startTimeLabel : endTimeLabel);
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // Picked values are joined as year-month-day. A start date is accepted when no end
                // date is chosen yet, or when the end date is not before it. Otherwise a message
                // is shown and the start is reset to unchosen, which clears the form field.
                if (isStart) {
                    String startDateStr = new StringBuilder().append(year).append("-").append(month).append("-").append(day).toString();
                    //如果结束时间未选择，开始时间则设置为选择的日期
                    if (endTimeLabel.equals(endDate)) {
                        startDate = startDateStr;
                        pageEntity.setInquiryAddress(startDate);
                    } else if (DateUtils.isFirstDateNotBefore(endDate, startDateStr)) {
                        startDate = startDateStr;
                        pageEntity.setInquiryAddress(startDate);
                    } else {
                        //选择的开始时间大于结束时间，需要给出错误提示
                        ToastUtils.showAppToast("开始时间不能大于结束时间!");
                        startDate = startTimeLabel;
                        pageEntity.setInquiryAddress("");
                    }
                } else {
                    // The end date follows the same rule from the other side: it is accepted when
                    // no start is chosen or when it is not before the start. Otherwise it is reset
                    // with a message; for example, an end picked one day before the chosen start
                    // gives the error and an empty end field.
                    String endDateStr = new StringBuilder().append(year).append("-").append(month).append("-").append(day).toString();
                    //如果开始时间未选择，则结束时间直接设置为选择的时间
                    if (startTimeLabel.equals(startDate)) {
                        endDate = endDateStr;
                        pageEntity.setInquiryName(endDate);
                    } else if (DateUtils.isFirstDateNotBefore(endDateStr, startDate)) {
                        //选择的结束时间大于开始时间，能通过校验
                        endDate = endDateStr;
                        pageEntity.setInquiryName(endDate);
                    } else {
                        ToastUtils.showAppToast("结束时间不能小于开始时间!");
                        endDate = endTimeLabel;
                        pageEntity.setInquiryName("");
                    }
                }
            }
        });
        // Each wheel listener rebuilds the title from the wheel that moved plus the other two
        // selections, so the title shows the date that would be picked.
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                String label = new StringBuilder().append(year).append("-").append(picker.getSelectedMonth()).append("-").append(picker.getSelectedDay()).toString();
                picker.setTitleText(label);
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                String label = new StringBuilder().append(picker.getSelectedYear()).append("-").append(month).append("-").append(picker.getSelectedDay()).toString();
                picker.setTitleText(label);
            }

            @Override
            public void onDayWheeled(int index, String day) {
                String label = new StringBuilder().append(picker.getSelectedYear()).append("-").append(picker.getSelectedMonth()).append("-").append(day).toString();
                picker.setTitleText(label);
            }
        });
        picker.show();
    }

    /**
     * @param path 压缩好的临时文件路径
     */
    @Override
    public void handlePicAfterCompress(File path) {
        // Fills the slot the user tapped with the compressed file. A slot that was empty gains a
        // new empty slot after it while fewer than takeOrSelectPicNum slots exist. Re-taking a
        // slot that already had a picture replaces it and drops the old picture's entry. Example
        // with a limit of 3: slots [filled, empty] have count 2, the empty one is filled, and a
        // third empty slot is appended at position 2.
        if (takePicModel != null) {
            RecyclerViewAdapter picAdapter = takePicModel.mPicAdapter;
            List<TakePicViewModel> itemList = picAdapter.getItems();
            int count = itemList.size();
            // A slot count above takeOrSelectPicNum makes the method ignore the picture.
            if (count <= takeOrSelectPicNum) {
                // A slot that already showed a picture is being re-taken. Its old entry is dropped
                // from the row's picture list before the new file is set.
                boolean isNotFirstTake = !TextUtils.isEmpty(takePicModel.getPictureUrl());
                if (isNotFirstTake && takePicModel.inquiryPicList != null) {
                    for (PicEntity picEntity : takePicModel.inquiryPicList) {
                        if (takePicModel.getPictureUrl().equals(picEntity.picSourcesUrl) || takePicModel.getPictureUrl().equals(picEntity.aliYunUrl)) {
                            takePicModel.inquiryPicList.remove(picEntity);
                            break;
                        }
                    }
                }
                takePicModel.setPictureUrl(path.toString());
                takePicModel.showDelFlag = true;
                picAdapter.updateItem(takePicModel);
                if (count < takeOrSelectPicNum && !isNotFirstTake) {
                    int selectIndex = takePicModel.selectIndex;
                    String columnOrLineMarkStr = takePicModel.columnOrLineMarkStr;
                    ArrayList<PicEntity> myPicList = takePicModel.inquiryPicList;
                    takePicModel = new TakePicViewModel();
                    takePicModel.setPictureUrl("");
                    takePicModel.showDelFlag = false;
                    takePicModel.isCanPreviewPicFlag = false;
                    takePicModel.inquiryPicList = myPicList;
                    // The appended slot takes the next index and the same row mark and picture
                    // list. It then becomes takePicModel, so the upload below is registered under
                    // that same mark.
                    takePicModel.selectIndex = selectIndex + 1;
                    takePicModel.mPicAdapter = picAdapter;
                    takePicModel.columnOrLineMarkStr = columnOrLineMarkStr;
                    picAdapter.getItems().add(takePicModel);
                    picAdapter.notifyItemInserted(count);
                }
                // 上传图片到OSS
                if (viewModel != null) {
                    // The row's list is registered under its mark before the upload starts, so the
                    // EventBus result can find it.
                    uploadingPicLists.put(takePicModel.columnOrLineMarkStr, takePicModel.inquiryPicList);
                    viewModel.uploadImage(path, takePicModel.columnOrLineMarkStr);
                }
            }
        }
    }

    @Override
    public int getSelectPicNum() {
        // Returns how many pictures the picker may return for this tap. A slot that already has a
        // picture takes one replacement; otherwise the count is the empty slot plus the slots
        // still free up to takeOrSelectPicNum. Example with a limit of 3: slots [filled, empty]
        // give 1 + (3 - 2) = 2, and three slots with the last one empty give 1. With no slot
        // tapped it returns 0.
        int selectPicMaxNum = 0;
        if (takePicModel != null && !TextUtils.isEmpty(takePicModel.getPictureUrl())) {
            selectPicMaxNum = 1;
        } else if (takePicModel != null) {
            int size = takePicModel.mPicAdapter.getItems().size();
            if (size == takeOrSelectPicNum) {
                selectPicMaxNum = 1;
            } else {
                selectPicMaxNum = 1 + (takeOrSelectPicNum - size);
            }
        }
        return selectPicMaxNum;
    }

}

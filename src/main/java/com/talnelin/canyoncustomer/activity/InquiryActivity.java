/*
 * Lets the user edit one food ingredient inquiry. It loads a saved inquiry and the merchant
 * options through the view model, and shows goods rows (each with its own list of price rows) in
 * one RecyclerView and picture tiles in a horizontal one. Results and row actions arrive as
 * LiveDataBus events whose keys all begin with mModuleName. The fields are shared state: mOriList
 * always holds the full goods list while mAdapter may show only a search subset, and mPicList and
 * inquiryPictureList track the tiles and the picture URLs. Save and submit serialize this state
 * into a map for the view model, and goods picked in the web page are fetched again in onResume.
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

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.nalan.swipeitem.recyclerview.SwipeItemLayout;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.utils.DateUtil;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.RxKeyboardTool;
import com.talnelin.base.utils.SPUtils;
import com.talnelin.base.utils.ToastUtil;
import com.talnelin.base.utils.Utils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityInquiryBinding;
import com.talnelin.canyoncustomer.viewmodel.InquiryViewModel;
import com.talnelin.common.CommonHandler;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.bean.inquiry.InquiryMerchantOptionBean;
import com.talnelin.common.bean.inquiry.InquiryPageEntity;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.listItem.inquiry.InputInquiryPriceItemViewModel;
import com.talnelin.common.views.listItem.inquiry.WaitInquiryItemViewModel;
import com.talnelin.common.views.listItem.pic.TakePicViewModel;
import com.talnelin.common.views.listItem.stock.CreateStockInItemViewModel;
import com.talnelin.network.aliyun.PicEntity;
import com.talnelin.webview.entity.WebViewPageEntity;
import com.talnelin.webview.view.JsBridgeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Passes the layout, the view model and the intent id to MvvmActivity through the overrides below;
 * the rest of the class reacts to bus events and click handlers bound in the layout.
 */
public class InquiryActivity extends MvvmActivity<ActivityInquiryBinding, InquiryViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_inquiry;
    }

    @Override
    public void getIntentData() {
        // mDetailId stays null when the intent or its extra is missing; getSavedInquiryInfor and
        // onResume then leave quotationId out of their request parameters.
        if (getIntent() != null)
            mDetailId = getIntent().getStringExtra("INTENT_ID");
    }

    @Override
    protected InquiryViewModel getViewModel() {
        // mModuleName is already set here because field initializers run in the constructor,
        // before any lifecycle callback, so the view model gets the same name the observers use as
        // their key prefix.
        return new ViewModelProvider(this, new InquiryViewModel.InquiryViewModelFactory(mModuleName))
                .get(InquiryViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {

    }
    private CommonTitleModel commonTitleModel;
    /**
     * Raw-typed adapter for the goods rows; its items are WaitInquiryItemViewModel and are either
     * the whole of mOriList or a search subset built by handlerSerach.
     */
    private RecyclerViewAdapter mAdapter;
    /**
     * Adapter for the picture strip; its last tile is normally an empty tile that the user taps to
     * add a picture.
     */
    private RecyclerViewAdapter<TakePicViewModel> mPicAdapter;
    /**
     * Page state bound to the layout; the saved-data observer replaces it with the entity from the
     * server.
     */
    private InquiryPageEntity mPageEntity;
    /**
     * Prefix of every LiveDataBus key used here, and also passed to the view model factory and the
     * adapters.
     */
    private String mModuleName = "食材询价";
    /**
     * Pictures that have a URL, taken from saved data or from upload events;
     * collectInquiryInforData sends their aliYunUrl values.
     */
    private List<PicEntity> inquiryPictureList = new ArrayList<>();
    /**
     * Tile models shown by mPicAdapter; after handlePicAfterCompress adds a tile, this is the same
     * list object as the adapter's items.
     */
    private ArrayList<TakePicViewModel> mPicList = new ArrayList<>();
    /**
     * Tile the user last tapped, set by the TakePic observer and read by handlePicAfterCompress
     * and getSelectPicNum.
     */
    private TakePicViewModel mUserClickPicModel;
    //点击删除时，是否需要新加
    private boolean mAddNewForDel;
    private boolean isShowAddFlag;
    /**
     * Trailing empty tile added after a picture is filled in or deleted; its selectIndex is kept
     * equal to its position.
     */
    private TakePicViewModel mAddTackPicModel;
    private String mDetailId;
    /**
     * Full goods list; searching and deleting change what mAdapter shows, but validation, the sku
     * id list and serialization all read this list.
     */
    private ArrayList<WaitInquiryItemViewModel> mOriList;
    /**
     * Merchant options delivered by the view model; every price row's optionList points at this
     * shared list.
     */
    private ArrayList<InquiryMerchantOptionBean> inquiryMerchantOptionList;

    @Override
    protected void initParameters() {
        mPageEntity = new InquiryPageEntity();
        // Default inquiry time, so a new inquiry passes validatePageParameters without the picker;
        // saved data may replace it.
        mPageEntity.setInquiryDate(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        viewDataBinding.setEventHandler(this);
        // The right button and the right picture of the title bar both open the ingredient picker
        // page.
        commonTitleModel = new CommonTitleModel.Builder().setShowBackBtn(true)
                .setRightBtnName("添加食材").setRightBtnClickable(true)
                .setShowRightBtn(true).setShowRightPic(false).setTitleName(mModuleName).create();
        viewDataBinding.setEntity(commonTitleModel);
        viewDataBinding.setCommonHandler(new CommonHandler(new CommonHandler.RightBtnCallBack() {
            @Override
            public void rightBtnCallBack(View view) {
                addFoodIngredient();
            }
        }, new CommonHandler.IRightPicCallBack() {
            @Override
            public void rightPicCallBack(View view) {
                addFoodIngredient();
            }
        }));
        mAdapter = new RecyclerViewAdapter(mModuleName);
        viewDataBinding.listview.setHasFixedSize(false);
        viewDataBinding.listview.setLayoutManager(new LinearLayoutManager(this));
        // Lets goods rows be swiped sideways; a row deleted this way reaches the left_scroll_del
        // observer.
        viewDataBinding.listview.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(BaseApplication.getmContext()));
        viewDataBinding.listview.setAdapter(mAdapter);
        mPicAdapter = new RecyclerViewAdapter(mModuleName);
        viewDataBinding.piclistview.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        viewDataBinding.piclistview.setLayoutManager(linearLayoutManager);
        viewDataBinding.piclistview.setAdapter(mPicAdapter);
        // Both requests answer through the saved_inquiry_infor_data and
        // inquiry_merchant_option_data observers, which write into mPicAdapter, mAdapter and
        // inquiryMerchantOptionList, so the adapters must exist before these calls.
        getSavedInquiryInfor();
        getInquiryMerchantOptionData();
    }

    /**
     * Opens the web picker with type 3 and the quotation id; onResume later reads the stored
     * H5_2_NATIVE_DATA value and queries goods for the sku ids it holds.
     */
    private void addFoodIngredient() {
        WebViewPageEntity webViewPageEntity = new WebViewPageEntity();
        webViewPageEntity.title = BaseApplication.getmContext().getResources().getString(R.string.add_sku_name);
        webViewPageEntity.url = getUrl();
        webViewPageEntity.isSetTitleFromWeb = true;
        webViewPageEntity.isShowThemeColor = false;
        webViewPageEntity.isSetStatusBarDarkFlag = true;
        webViewPageEntity.id= mDetailId;
        webViewPageEntity.type = 3;
        JsBridgeActivity.startJsBridgeWebView(InquiryActivity.this, webViewPageEntity);

    }
    public void onAddSpu(View view) {
        if (isValidClick(view)) {
            addFoodIngredient();
        }
    }

    /**
     * Builds the picker URL as base URL, then the fodder/select parameters, then the ids fragment,
     * then quotationId and type=3. The ids fragment is also stored under the INTENT_ID key.
     */
    protected String getUrl() {
        StringBuilder sb = new StringBuilder(BaseApplication.addSkuWebviewUrl);
        String idStrs = getAllGoodIdUrl();
        sb.append(Utils.packageParamsForWebView("fodder/select"));
        sb.append(idStrs);
        sb.append("&quotationId="+mDetailId);
        sb.append("&type=" + 3);
        SPUtils.saveStringValue("INTENT_ID",idStrs);
        return sb.toString();
    }
    /**
     * 获得所有添加以及编辑的产品ID
     */
    protected String getAllGoodIdUrl(){
        // Joins the non-empty skuIds of mOriList with commas. Example: skuIds "11", "" and "12"
        // give "&ids=11,12". If every skuId is empty the result is just "&ids=", and an empty or
        // null mOriList gives "".
        StringBuilder sb = new StringBuilder();
        //已有SPU数据时，拼接添加SPU页面所需ID
        if(isRealHasSkuInfor()){
            sb.append("&ids=");
            int goodsIndex=0;
            for(WaitInquiryItemViewModel goods:mOriList){
                if(!TextUtils.isEmpty(goods.skuId)) {
                    goodsIndex++;
                    if(goodsIndex>1) {
                        sb.append(","+goods.skuId);
                    }else{
                        sb.append(goods.skuId);
                    }
                }
            }
            return sb.toString();
        }else {
            return "";
        }
    }
    @Override
    protected void setLiveDataObserve() {
        // Saved inquiry loaded: the server entity replaces mPageEntity, gets a current time if it
        // has no date, and fills both lists. A null result keeps the default entity and shows only
        // one empty tile at index 0.
        LiveDataBus.getInstance().with(mModuleName + "saved_inquiry_infor_data", InquiryPageEntity.class).observe(this, new Observer<InquiryPageEntity>() {
            @Override
            public void onChanged(final InquiryPageEntity inforBean) {
                if (inforBean != null) {
                    mPageEntity = inforBean;
                    if(TextUtils.isEmpty(mPageEntity.getInquiryDate())){
                        mPageEntity.setInquiryDate(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
                    }
                    viewDataBinding.setPageEntity(mPageEntity);
                    setListData(inforBean, false);
                } else {
                    //没有保存过的或者后续新建状态查看状态只显示一张添加图片
                    TakePicViewModel tackPicModel = new TakePicViewModel();
                    tackPicModel.selectIndex = 0;
                    mPicList.add(tackPicModel);
                    mPicAdapter.setData(mPicList);
                    viewDataBinding.setPageEntity(mPageEntity);
                }
            }
        });
        // A true status closes the page after a toast; false leaves the user on the page with
        // nothing changed.
        LiveDataBus.getInstance().with(mModuleName + "save_inquiry_infor_status", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean flag) {
                if (flag) {
                    ToastUtil.show("保存成功");
                    InquiryActivity.this.finish();
                }
            }
        });
        // Same handling as a save: the page closes only on a true status.
        LiveDataBus.getInstance().with(mModuleName + "submit_inquiry_infor_status", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean flag) {
                if (flag) {
                    ToastUtil.show("保存成功");
                    InquiryActivity.this.finish();
                }
            }
        });
        // A row swiped away is removed from the visible list and from the full list. The flag is
        // recomputed from the visible list, so deleting the last search hit clears it even when
        // mOriList still holds goods.
        LiveDataBus.getInstance().with(mModuleName + "left_scroll_del", WaitInquiryItemViewModel.class).observe(this, new Observer<WaitInquiryItemViewModel>() {
            @Override
            public void onChanged(final WaitInquiryItemViewModel bean) {
                if (bean != null) {
                    if (mAdapter != null) {
                        mAdapter.deleteItem(bean);
                    }
                    if (mOriList != null && mOriList.contains(bean)) {
                        mOriList.remove(bean);
                    }
                    mPageEntity.setHasSkuFlag(isListHasSkuInfor());
                }
            }
        });
        // New goods from the picker: each copies its sku name, code and alias into the goods
        // fields and gets one empty price row that can't be deleted. If rows are visible, the
        // goods are appended to the adapter's own list. mOriList then takes that list when it is
        // empty, or gets the goods added when it is a different list object, such as while a
        // search subset is shown. A null or empty event clears the flag.
        LiveDataBus.getInstance().with(mModuleName + "goods_list", ArrayList.class).observe(this, new Observer<ArrayList<WaitInquiryItemViewModel>>() {
            @Override
            public void onChanged(final ArrayList<WaitInquiryItemViewModel> list) {
                if (list != null && list.size() > 0) {
                    mPageEntity.setHasSkuFlag(true);
                    for (WaitInquiryItemViewModel item : list) {
                        item.isAddFlag = true;
                        item.goodsName = item.skuName;
                        item.goodsCode = item.skuCode;
                        item.goodsNameAlias = item.spuAlias;
                        ArrayList<InputInquiryPriceItemViewModel> listItem = new ArrayList<>();
                        InputInquiryPriceItemViewModel model = new InputInquiryPriceItemViewModel();
                        model.optionList = inquiryMerchantOptionList;
                        // >1的只有添加的并且可删除的
                        model.setCanDelFlag(false);
                        listItem.add(model);
                        item.inquiryDtoList = listItem;
                    }
                    ArrayList<WaitInquiryItemViewModel> scanList = new ArrayList<>();
                    if (isListHasSkuInfor()) {
                        scanList = (ArrayList<WaitInquiryItemViewModel>) mAdapter.getmItems();
                        scanList.addAll(list);
                    } else {
                        scanList = list;
                    }
                    mAdapter.setData(scanList);
                    if (mOriList == null || mOriList.size() == 0) {
                        mOriList = scanList;
                    } else if (mOriList != scanList) {
                        mOriList.addAll(list);
                    }
                } else {
                    mPageEntity.setHasSkuFlag(false);
                }
            }
        });
        // A null list is ignored; rows built earlier keep the option list they were given.
        LiveDataBus.getInstance().with(mModuleName + "inquiry_merchant_option_data", ArrayList.class).observe(this, new Observer<ArrayList<InquiryMerchantOptionBean>>() {
            @Override
            public void onChanged(final ArrayList<InquiryMerchantOptionBean> list) {
                if (list != null) {
                    inquiryMerchantOptionList = list;
                }
            }
        });

        LiveDataBus.getInstance().with(mModuleName + "TakePic", TakePicViewModel.class).observe(this, new Observer<TakePicViewModel>() {
            @Override
            public void onChanged(final TakePicViewModel model) {
                // Taps on tiles are ignored unless the inquiry is editable; the tapped tile is
                // kept so that handlePicAfterCompress knows which tile to fill or replace.
                if (model != null && mPageEntity.isCanEditFlag()) {
                    mUserClickPicModel = model;
                    takeOrSelctPicture();
                }
            }
        });
        //点击删除特定图片
        LiveDataBus.getInstance().with(mModuleName + "clickDelPicImg", TakePicViewModel.class).observe(this, new Observer<TakePicViewModel>() {
            @Override
            public void onChanged(final TakePicViewModel delPicModel) {
                if (delPicModel != null) {
                    // Drops the first stored picture whose local or uploaded URL matches the tile.
                    // The loop breaks right after the removal, because going on iterating after
                    // remove would throw ConcurrentModificationException.
                    if (inquiryPictureList != null && inquiryPictureList.size() > 0) {
                        for (PicEntity picEntity : inquiryPictureList) {
                            if (delPicModel.getPictureUrl().equals(picEntity.picSourcesUrl) || delPicModel.getPictureUrl().equals(picEntity.aliYunUrl)) {
                                inquiryPictureList.remove(picEntity);
                                break;
                            }
                        }
                    }
                    boolean mNeedAddTakePicFlag = false;
                    // Read before the deletion: a picture in the last tile means the strip had no
                    // empty add tile, so one may have to be added after removing this one.
                    if (!TextUtils.isEmpty(mPicAdapter.getmItems().get(mPicAdapter.getmItems().size() - 1).getPictureUrl())) {
                        mNeedAddTakePicFlag = true;
                    }
                    if (mPicList != null && mPicList.contains(delPicModel)) {
                        // The adapter is detached while its list shrinks and then attached again,
                        // so the strip binds every remaining tile afresh.
                        viewDataBinding.piclistview.setAdapter(null);
                        mPicList.remove(delPicModel);
                        mPicAdapter.setData(mPicList);
                        viewDataBinding.piclistview.setAdapter(mPicAdapter);
                    }
                    int mPicListSize = mPicAdapter.getmItems().size();
                    // A new empty tile is added only if the strip is below takeOrSelectPicNum, no
                    // delete has already added one since the last fill, and the strip was full
                    // before. Example: with a limit of 3 and three pictures, deleting one leaves 2
                    // tiles, so an empty tile with selectIndex 2 is appended.
                    if (mPicListSize < takeOrSelectPicNum && !mAddNewForDel && (mNeedAddTakePicFlag)) {
                        if (mPicAdapter != null) {
                            mPicAdapter = null;
                        }
                        mPicAdapter = new RecyclerViewAdapter<TakePicViewModel>();
                        mAddTackPicModel = new TakePicViewModel();
                        mAddTackPicModel.selectIndex = mPicListSize;
                        mPicList.add(mAddTackPicModel);
                        mPicAdapter.setData(mPicList);
                        viewDataBinding.piclistview.setAdapter(mPicAdapter);
                        mAddNewForDel = true;
                    } else {
                        // Otherwise the existing empty tile moves up: with 4 tiles left its
                        // selectIndex becomes 3.
                        if (mAddTackPicModel != null) {
                            mAddTackPicModel.selectIndex = (mPicListSize - 1);
                        }
                    }
                }
            }
        });
        LiveDataBus.getInstance().with(mModuleName + "add_item", InputInquiryPriceItemViewModel.class).observe(this, new Observer<InputInquiryPriceItemViewModel>() {
            @Override
            public void onChanged(InputInquiryPriceItemViewModel item) {
                // Adding a price row makes the tapped row deletable and appends a new deletable
                // row that shares the tapped row's option list and nested adapter.
                if (item != null && item.adapter != null) {
                    //操作的是当前的添加项，以及添加了项之后当前项可删
                    item.setCanDelFlag(true);
                    List<InputInquiryPriceItemViewModel> itemList = item.adapter.getmItems();
                    InputInquiryPriceItemViewModel model = new InputInquiryPriceItemViewModel();
                    model.optionList = item.optionList;
                    model.adapter = item.adapter;
                    model.setCanDelFlag(true);
                    itemList.add(model);
                    item.adapter.setData(itemList);
                }
            }
        });
        LiveDataBus.getInstance().with(mModuleName + "del_item", InputInquiryPriceItemViewModel.class).observe(this, new Observer<InputInquiryPriceItemViewModel>() {
            @Override
            public void onChanged(InputInquiryPriceItemViewModel item) {
                if (item != null && item.adapter != null) {
                    // After the deletion, a single remaining row is made undeletable. Example:
                    // with two rows, deleting one leaves the other with the delete flag off, so
                    // every goods item keeps at least one price row.
                    item.adapter.deleteItem(item);
                    List<InputInquiryPriceItemViewModel> updateListItem = item.adapter.getmItems();
                    if (updateListItem != null && updateListItem.size() == 1) {
                        InputInquiryPriceItemViewModel lastItem = (InputInquiryPriceItemViewModel) item.adapter.getmItems().get(0);
                        lastItem.setCanDelFlag(false);
                        updateListItem.clear();
                        updateListItem.add(lastItem);
                        item.adapter.setData(updateListItem);
                    }
                }
            }
        });
    }
    private void setListData(InquiryPageEntity inforBean, boolean isSearchResultFlag) {
        int picIndex = -1;
        // Each saved URL becomes a stored picture with an empty local path and a filled tile
        // numbered from 0, followed by one empty tile. Example: two URLs give filled tiles 0 and 1
        // and an empty tile 2.
        if (inforBean.inquiryPictureList != null && inforBean.inquiryPictureList.size() > 0 ) {
                for (String picUrl : inforBean.inquiryPictureList) {
                    PicEntity picEntity = new PicEntity();
                    picEntity.aliYunUrl = picUrl;
                    picEntity.picSourcesUrl = "";
                    inquiryPictureList.add(picEntity);
                    TakePicViewModel tackPicModel = new TakePicViewModel();
                    tackPicModel.selectIndex = ++picIndex;
                    tackPicModel.showDelFlag = true;
                    tackPicModel.allPicUrlList = inforBean.inquiryPictureList;
                    tackPicModel.setPictureUrl(picUrl);
                    mPicList.add(tackPicModel);
                }
                TakePicViewModel tackPicModel = new TakePicViewModel();
                tackPicModel.selectIndex = 1 + picIndex;
                mPicList.add(tackPicModel);
                mPicAdapter.setData(mPicList);

        }else{
            TakePicViewModel tackPicModel = new TakePicViewModel();
            tackPicModel.selectIndex = 0;
            mPicList.add(tackPicModel);
            mPicAdapter.setData(mPicList);
        }
        ArrayList<WaitInquiryItemViewModel> scanList = new ArrayList<>();
        if (inforBean.inquiryGoodsDtoList != null && inforBean.inquiryGoodsDtoList.size() > 0) {
            // mOriList takes the saved goods only while it is still null; the adapter shows the
            // same list object.
            scanList = inforBean.inquiryGoodsDtoList;
            if (mOriList == null) {
                mOriList = scanList;
            }
            for (WaitInquiryItemViewModel item : inforBean.inquiryGoodsDtoList) {
                if (item.inquiryDtoList != null && item.inquiryDtoList.size() > 0) {
                    //先确认所有单条模版这一项的count
                    //只有count > 1的才可删除
                    int countTemp = item.inquiryDtoList.size();
                    // Every saved row gets the option list held at this moment; options that
                    // arrive later are not copied into these rows.
                    for (InputInquiryPriceItemViewModel model : item.inquiryDtoList) {
                        model.optionList = inquiryMerchantOptionList;
                        model.setCanDelFlag(countTemp != 1 ? true : false);
                    }
                } else {
                    // Goods saved without price rows get one empty row that can't be deleted, the
                    // same shape as goods added through goods_list.
                    ArrayList<InputInquiryPriceItemViewModel> listItem = new ArrayList<>();
                    InputInquiryPriceItemViewModel model = new InputInquiryPriceItemViewModel();
                    model.optionList = inquiryMerchantOptionList;
                    // >1的只有添加的并且可删除的
                    model.setCanDelFlag(false);
                    listItem.add(model);
                    item.inquiryDtoList = listItem;
                }
            }
        }
        if (scanList != null && scanList.size() > 0) {
            mAdapter.setData(scanList);
            mPageEntity.setHasSkuFlag(true);
        } else {
            mPageEntity.setHasSkuFlag(false);
        }
    }


    @Override
    protected void setClickListener() {
        viewDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the search key is consumed; the trimmed text only gates the search, and
                // handlerSerach reads the word from mPageEntity.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String serachWord = viewDataBinding.etSearch.getText().toString().trim();
                    if (!TextUtils.isEmpty(serachWord)) {
                        RxKeyboardTool.hideSoftInput(InquiryActivity.this, viewDataBinding.etSearch);
                        handlerSerach();
                    } else {
                        ToastUtil.show("请先输入搜索内容！");
                    }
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
                // Clearing the search box puts the full list back and sets the flag from mOriList.
                if (TextUtils.isEmpty(s.toString())) {
                    if (isRealHasSkuInfor()) {
                        mAdapter.setData(mOriList);
                    }
                    mPageEntity.setHasSkuFlag(isRealHasSkuInfor());
                }
            }
        });
    }

    @Override
    protected void recyclePageParameters() {

        // Each bus key is released by name. Clearing inquiryGoodsDtoList also empties mOriList
        // when setListData made them the same list.
        LiveDataBus.getInstance().removeObserver(mModuleName + "add_item", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + "del_item", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + "clickDelPicImg", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + "left_scroll_del", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + "TakePic", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + "goods_list", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + "save_inquiry_infor_status", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + "submit_inquiry_infor_status", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + "saved_inquiry_infor_data", this);
        if (mPicList != null) {
            mPicList.clear();
            mPicList = null;
        }
        if (inquiryPictureList != null) {
            inquiryPictureList.clear();
            inquiryPictureList = null;
        }
        if (mPageEntity != null) {
            if (mPageEntity.inquiryGoodsDtoList != null) {
                mPageEntity.inquiryGoodsDtoList.clear();
            }
            mPageEntity = null;
        }
        if (mUserClickPicModel != null) {
            mUserClickPicModel = null;
        }
        if (mAddTackPicModel != null) {
            mAddTackPicModel = null;
        }
        if (commonTitleModel != null) {
            commonTitleModel = null;
        }
        if (mAdapter != null) {
            mAdapter = null;
        }
        if (mPicAdapter != null) {
            mPicAdapter = null;
        }
    }

    /**
     * 选择询价时间
     *
     * @param view
     */
    public void selectStockInTime(View view) {
        // The picker opens only for an editable inquiry and starts from the current inquiry time.
        if (isValidClick(view)) {
            if (mPageEntity.isCanEditFlag()) {
                selectDateTime(view, mPageEntity.getInquiryDate());
            }
        }
    }

    /**
     * 点击搜索
     *
     * @param view
     */
    public void clickSearch(View view) {
        if (isValidClick(view)) {
            // Rejects null, empty and whitespace-only search text before filtering.
            if (TextUtils.isEmpty(mPageEntity.getSearchContent()) || TextUtils.isEmpty(mPageEntity.getSearchContent().trim())) {
                ToastUtil.show("请先输入要搜索的食材名称或别名！");
            } else {
                handlerSerach();
            }
        }
    }
    private void handlerSerach() {
        // Case-sensitive substring match on the name or alias over the full list. Example: "rice"
        // matches "rice" and "brown rice" but not "oil". The matches replace the adapter data
        // while mOriList stays whole, and an empty mOriList only shows a toast.
        if(isRealHasSkuInfor()) {
            ArrayList<WaitInquiryItemViewModel> searchList = new ArrayList<>();
            String serachWord = mPageEntity.getSearchContent();
            for (WaitInquiryItemViewModel item : mOriList) {
                if (item.goodsName.contains(serachWord) || item.goodsNameAlias.contains(serachWord)) {
                    searchList.add(item);
                }
            }
            mPageEntity.setHasSkuFlag(searchList.size() > 0);
            mAdapter.setData(searchList);
        }else {
            ToastUtil.show("暂无食材不能搜索！");
        }
    }

    /**
     * 获取保存后信息
     */
    protected void getSavedInquiryInfor() {
        if (viewModel != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            // Search text is sent trimmed and only when present; the quotation id is sent only
            // when known.
            if (!TextUtils.isEmpty(mPageEntity.getSearchContent())) {
                params.put("goodsName", mPageEntity.getSearchContent().trim());
            }
            if (!TextUtils.isEmpty(mDetailId)) {
                params.put("quotationId", mDetailId);
            }
            viewModel.getSavedInquiryInfor(params);
        }
    }

    /**
     * 获取商家选项信息
     */
    protected void getInquiryMerchantOptionData() {
        if (viewModel != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            // The customer id is the ORG_ID value kept in shared preferences.
            params.put("customerId", SPUtils.getStringValue("ORG_ID"));
            viewModel.getInquiryMerchantOptionData(params);
        }
    }

    /**
     * Returns true when the page is invalid, so callers stop on true.
     */
    protected boolean validatePageParameters() {
        if (TextUtils.isEmpty(mPageEntity.getInquiryDate())) {
            ToastUtil.show("请先选择询价时间");
            return true;
        }
        return false;
    }

    public void onSubmit(View view) {
        if (isValidClick(view)) {
            // Checks, in order: the date, that mOriList is not empty, then each goods item.
            // Example: rows (A, 10) and (A, empty) fail as a duplicate merchant. Rows (A, empty)
            // and (B, empty) fail because no row has both a merchant and an amount. Items without
            // price rows are not checked.
            if(validatePageParameters()) {
                return;
            }
            if (!isRealHasSkuInfor()) {
                ToastUtil.show("请添加询价食材！");
                return;
            }else{
                for(WaitInquiryItemViewModel item : mOriList){
                    if(item.inquiryDtoList != null && item.inquiryDtoList.size() > 0) {
                        boolean isAllItemHasNoValueFlag = true;
                        ArrayList<String> tempList = new ArrayList<>();
                        for(InputInquiryPriceItemViewModel subItem : item.inquiryDtoList) {
                            if(!TextUtils.isEmpty(subItem.getInquirerName())) {
                                if(tempList.contains(subItem.getInquirerName())){
                                    ToastUtil.show("同一种食材不能选择相同的询价商！");
                                    return;
                                }else {
                                    tempList.add(subItem.getInquirerName());
                                }
                            }
                            if(isAllItemHasNoValueFlag && !TextUtils.isEmpty(subItem.getInquirerName()) && !TextUtils.isEmpty(subItem.getInquiryAmountYuan())){
                                isAllItemHasNoValueFlag = false;
                            }
                        }
                        tempList.clear();
                        if(isAllItemHasNoValueFlag){
                            ToastUtil.show("请填写" + item.goodsName + "的市场价格！");
                            return;
                        }
                    }
                }
            }
            HashMap hashMap = collectInquiryInforData();
            viewModel.submitInquiryInfor(hashMap);
        }
    }

    public void onSave(View view) {
        if (isValidClick(view)) {
            // Saving skips every check in onSubmit and sends whatever has been entered.
            if (viewModel != null) {
                HashMap hashMap = collectInquiryInforData();
                viewModel.saveInquiryInfor(hashMap);
            }
        }

    }

    private HashMap collectInquiryInforData() {
        HashMap hashMap = new HashMap();
        // The date and remark are added only when non-empty; quotationId is always added, even
        // when mDetailId is null.
        if (!TextUtils.isEmpty(mPageEntity.getInquiryDate())) {
            hashMap.put("inquiryDate", mPageEntity.getInquiryDate());
        }
        if (!TextUtils.isEmpty(mPageEntity.getRemark())) {
            hashMap.put("remark", mPageEntity.getRemark());
        }
        hashMap.put("quotationId", mDetailId);
        // The pictures are sent as one JSON array string of their uploaded URLs, in list order.
        if (inquiryPictureList != null && inquiryPictureList.size() > 0) {
            List<String> itemsPirList = new ArrayList<String>();
            for (PicEntity picEntity : inquiryPictureList) {
                itemsPirList.add(picEntity.aliYunUrl);
            }
            String itemsPicGson = new Gson().toJson(itemsPirList);
            hashMap.put("inquiryPictureList", itemsPicGson);
        }
        if (isRealHasSkuInfor()) {
            List<InputInquiryPriceItemViewModel> optionRows = new ArrayList<>();
            for (WaitInquiryItemViewModel item : mOriList) {
                if (item.inquiryDtoList != null && item.inquiryDtoList.size() > 0) {
                    for (InputInquiryPriceItemViewModel itemAmount : item.inquiryDtoList) {
                        // The adapter reference and option lists are left out of every price row
                        // so that Gson serializes only the row data. The option lists are put back
                        // once serialization is done.
                        if (itemAmount.optionList != null && itemAmount.optionList.size() > 0) {
                            itemAmount.optionList = new ArrayList<>();
                            optionRows.add(itemAmount);
                        }
                    }
                }
            }
            // Any field declared as a RecyclerView.Adapter type is skipped at every depth, so each
            // row's nested adapter is left out of the JSON.
            String goodsGson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes f) {
                    return RecyclerView.Adapter.class.isAssignableFrom(f.getDeclaredClass());
                }

                @Override
                public boolean shouldSkipClass(Class<?> clazz) {
                    return false;
                }
            }).create().toJson(mOriList);
            // Every emptied row gets the shared inquiryMerchantOptionList back, not the list it
            // held before; rows whose option list was already empty or null were never touched.
            for (InputInquiryPriceItemViewModel row : optionRows) {
                row.optionList = inquiryMerchantOptionList;
            }
            hashMap.put("inquiryGoodsDtoList", goodsGson);
        }
        return hashMap;
    }

    public void selectDateTime(View view, String _startDate) {

        String timeFormat = "yyyy-MM-dd HH:mm";
        String nowTimeStr = DateUtil.getCurrentDate(timeFormat);
        StringBuilder sb;
        // A stored date is used unless it ends with the literal suffix checked here; otherwise the
        // picker starts from now.
        if (!TextUtils.isEmpty(_startDate) && !_startDate.endsWith("时间")) {
            sb = new StringBuilder(_startDate);
        } else {
            sb = new StringBuilder(nowTimeStr);
        }
        int[] nowDateArr = null;
        if (TextUtils.isEmpty(sb.toString())) {
            nowDateArr = DateUtil.getYMDMSFromStr(DateUtil.getCurrentDate(timeFormat), timeFormat);
        } else {
            nowDateArr = DateUtil.getYMDMSFromStr(sb.toString(), timeFormat);
        }
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(view.getContext(), 10));
        DateUtil.getYMDFromStr(DateUtil.getFutureOrLastDate(3));
        // The selectable range runs from January 1 of the start year to January 1 of the next
        // year. Example: a start in year Y allows Y-01-01 up to (Y+1)-01-01.
        picker.setDateRangeEnd(nowDateArr[0] + 1, 1, 1);
        picker.setDateRangeStart(nowDateArr[0], 1, 1);
        // Positions 0 to 4 of the parsed array are year, month, day, hour and minute, in that
        // order.
        picker.setSelectedItem(nowDateArr[0], nowDateArr[1], nowDateArr[2], nowDateArr[3], nowDateArr[4]);
        picker.setResetWhileWheel(false);

        picker.setLineSpaceMultiplier(3.0f);
        picker.setTextSize(14);
        picker.setSubmitTextSize(16);
        picker.setCancelTextSize(16);
        picker.setCancelTextColor(view.getContext().getResources().getColor(R.color.btn_cancle_color));
        picker.setSubmitTextColor(view.getContext().getResources().getColor(R.color.theme_color));
        picker.setTopLineColor(view.getContext().getResources().getColor(R.color.theme_color));
        picker.setLabelTextColor(view.getContext().getResources().getColor(R.color.theme_color));
        picker.setTextColor(view.getContext().getResources().getColor(R.color.theme_color));
        picker.setDividerColor(view.getContext().getResources().getColor(R.color.theme_color));
        picker.setDividerRatio(0);
        picker.setTitleText("选择时间");
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // 秒取当前时间的秒
                String todayTime = DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss");
                // Takes the text after the last colon. Example: a clock reading 12:05:07 gives
                // "07", so picking 09:30 stores a time ending in 09:30:07.
                String second = todayTime.substring(todayTime.lastIndexOf(":") + 1, todayTime.length());
                String selectTime = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + second;
                mPageEntity.setInquiryDate(selectTime);
            }
        });
        // While a wheel turns, the title shows the selection in progress: each callback uses the
        // new value of the wheel that moved and the picker's getters for the others.
        picker.setOnWheelListener(new DateTimePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                String afterWheelSelectData = year + "-" + picker.getSelectedMonth()
                        + "-" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute();
                picker.setTitleText(afterWheelSelectData);
            }


            @Override
            public void onMonthWheeled(int index, String month) {
                String afterWheelSelectData = picker.getSelectedYear() + "-" + month
                        + "-" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute();
                picker.setTitleText(afterWheelSelectData);
            }

            @Override
            public void onDayWheeled(int index, String day) {
                String afterWheelSelectData = picker.getSelectedYear() + "-" + picker.getSelectedMonth()
                        + "-" + day + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute();
                picker.setTitleText(afterWheelSelectData);

            }

            @Override
            public void onHourWheeled(int index, String hour) {
                String afterWheelSelectData = picker.getSelectedYear() + "-" + picker.getSelectedMonth()
                        + "-" + picker.getSelectedDay() + " " + hour + ":" + picker.getSelectedMinute();
                picker.setTitleText(afterWheelSelectData);

            }

            @Override
            public void onMinuteWheeled(int index, String minute) {
                String afterWheelSelectData = picker.getSelectedYear() + "-" + picker.getSelectedMonth()
                        + "-" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + minute;
                picker.setTitleText(afterWheelSelectData);

            }
        });
        picker.show();
    }

    private void handleLeftDel(CreateStockInItemViewModel delItem) {
        if (delItem != null) {
            if (mAdapter != null) {
                mAdapter.deleteItem(delItem);
            }
        }
    }
    /**
     * True when the visible list has rows, which may be a search subset.
     */
    private boolean isListHasSkuInfor(){
        if(mAdapter != null && mAdapter.getmItems() != null && mAdapter.getmItems().size() > 0){
            return true;
        }else{
            return false;
        }
    }
    /**
     * True when the full goods list has rows, whatever search is showing.
     */
    private boolean isRealHasSkuInfor(){
        if(mOriList != null && mOriList.size() > 0){
            return true;
        }else{
            return false;
        }
    }

    @Override
    public void handlePicAfterCompress(File _compressFile) {
        if (mPicAdapter != null) {
            int nowPicSize = mPicAdapter.getmItems().size();
            // The file fills the tapped tile. If the tile already had a picture, it is a
            // replacement and the old stored picture is removed; if the tile was empty, a later
            // delete may add a tile again. The tile then shows the local file path with its delete
            // mark.
            if (nowPicSize <= takeOrSelectPicNum) {
                boolean isReplaceFlag = false;
                String oldPicUrl = mUserClickPicModel.getPictureUrl();
                if (!TextUtils.isEmpty(oldPicUrl)) {
                    isReplaceFlag = true;
                    for (PicEntity picEntity : inquiryPictureList) {
                        if (oldPicUrl.equals(picEntity.picSourcesUrl) || oldPicUrl.equals(picEntity.aliYunUrl)) {
                            inquiryPictureList.remove(picEntity);
                            break;
                        }
                    }
                } else {
                    mAddNewForDel = false;
                }
                mUserClickPicModel.setPictureUrl(_compressFile.toString());

                mPageEntity.picSelectList.add(mUserClickPicModel.selectIndex);
                mUserClickPicModel.showDelFlag = true;
                mPicAdapter.updateItem(mUserClickPicModel);
                // Only a new picture below the limit adds a fresh empty tile after it. Example:
                // tiles [picture 0, empty 1] with tile 1 filled and a limit above 2 become [0, 1,
                // empty 2]. mPicList is pointed at the adapter's list so both share the same list.
                if (nowPicSize < takeOrSelectPicNum && !isReplaceFlag) {
                    int addIndex = mUserClickPicModel.selectIndex;
                    mUserClickPicModel = new TakePicViewModel();
                    mUserClickPicModel.setPictureUrl("");
                    mUserClickPicModel.selectIndex = (addIndex + 1);
                    mAddTackPicModel = mUserClickPicModel;
                    mPicList = (ArrayList<TakePicViewModel>) mPicAdapter.getmItems();
                    mPicList.add(mUserClickPicModel);
                    mPicAdapter.setData(mPicList);
                }
                // Newly filled and replaced tiles are uploaded here.
                if (viewModel != null) {
                    // The stored picture list gets this file only when the upload_file_with_oss
                    // event reaches subItemCheckOrUncheck.
                    viewModel.uploadPic(_compressFile);
                }
            }
        }
    }

    @Override
    public int getSelectPicNum() {
        int surplusSelectPicNum = 0;
        // Counts how many pictures the picker may return: 1 when replacing or when the strip is at
        // the limit. Otherwise the empty tile counts as a free slot: with a limit of 9 and 3
        // tiles, 9 - 3 + 1 = 7.
        if (mUserClickPicModel != null && !TextUtils.isEmpty(mUserClickPicModel.getPictureUrl())) {
            surplusSelectPicNum = 1;
        } else {
            if (mPicAdapter != null) {
                int mSelectedPicNum = mPicAdapter.getmItems().size();
                if (mSelectedPicNum == takeOrSelectPicNum) {
                    surplusSelectPicNum = 1;
                } else {
                    surplusSelectPicNum = takeOrSelectPicNum - mSelectedPicNum + 1;
                }
            }
        }
        return surplusSelectPicNum;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sku ids left by the web picker are fetched once, and the stored value is cleared so the
        // next resume does not query them again. The OSS token is requested on every resume.
        String skuIdsStr = SPUtils.getStringValue("H5_2_NATIVE_DATA");
        if (!TextUtils.isEmpty(skuIdsStr)) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("skuIds", skuIdsStr);
            if (!TextUtils.isEmpty(mDetailId)) {
                params.put("quotationId", mDetailId);
            }
            viewModel.queryGoodsBySkuCode(params);
            SPUtils.saveStringValue("H5_2_NATIVE_DATA", "");
        }
        if (viewModel != null) {
            viewModel.getOssToken();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscriber below active for
        // the life of the activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "upload_file_with_oss")
    private void subItemCheckOrUncheck(PicEntity picEntity) {
        // Only upload results tagged with this module's name are kept. Each one is added to the
        // pictures sent on save, and the strip scrolls to its last tile.
        if (picEntity != null && picEntity.moduleName.equals(mModuleName)) {
            inquiryPictureList.add(picEntity);
            int lastItem = mPicList.size();
            viewDataBinding.piclistview.scrollToPosition(lastItem - 1);
        }
    }
}

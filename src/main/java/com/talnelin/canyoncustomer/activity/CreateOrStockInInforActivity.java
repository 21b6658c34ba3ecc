/*
 * Runs one stock-in order screen, which either creates a new order or shows and continues an
 * existing one named by intent extras. initParameters derives the page flags from the status and
 * type, sets up the goods list and the photo grid, and asks the view model for details when an id
 * is present. Replies come back on LiveDataBus channels named mModuleName plus a suffix, and the
 * observers in setLiveDataObserve write them into the adapters and mPageEntity. Goods are picked
 * in a web page whose result is read in onResume. Photo uploads report back through the EventBus
 * subscriber, which fills stockInPictureList, and the save requests serialize that list.
 */
package com.talnelin.canyoncustomer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.util.ConvertUtils;

import com.google.gson.Gson;
import com.nalan.swipeitem.recyclerview.SwipeItemLayout;
import com.talnelin.base.BaseApplication;
import com.talnelin.base.MvvmActivity;
import com.talnelin.base.dialog.SDEnsureDialog;
import com.talnelin.base.utils.DateUtil;
import com.talnelin.base.utils.LiveDataBus;
import com.talnelin.base.utils.RxKeyboardTool;
import com.talnelin.base.utils.SPUtils;
import com.talnelin.base.utils.ToastUtil;
import com.talnelin.base.utils.Utils;
import com.talnelin.canyoncustomer.R;
import com.talnelin.canyoncustomer.databinding.ActivityCreateStockInBinding;
import com.talnelin.canyoncustomer.pageentity.StockInPageEntity;
import com.talnelin.canyoncustomer.viewmodel.StockInViewModel;
import com.talnelin.common.CommonHandler;
import com.talnelin.common.adapter.RecyclerViewAdapter;
import com.talnelin.common.entity.CommonTitleModel;
import com.talnelin.common.views.listItem.pic.TakePicViewModel;
import com.talnelin.common.views.listItem.stock.CreateStockInItemViewModel;
import com.talnelin.network.aliyun.PicEntity;
import com.talnelin.network.common.api.bean.response.StockInDetailInforBean;
import com.talnelin.webview.view.JsBridgeActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * @功    能 创建或者查看入库信息
 */
public class CreateOrStockInInforActivity extends MvvmActivity<ActivityCreateStockInBinding, StockInViewModel> {
    /**
     * Adapter for the goods rows, which are CreateStockInItemViewModel items; it is the source for
     * the totals, the selected-id query and the goodsList request parameter.
     */
    private RecyclerViewAdapter mAdapter;
    /**
     * The empty "add photo" tile that sits last in the grid while more photos may be added.
     */
    private TakePicViewModel mAddTackPicModel;
    /**
     * Set when the delete observer has appended a fresh add tile; handlePicAfterCompress resets it
     * once the grid is full again, so at most one add tile is appended per fill.
     */
    private boolean mAddNewForDel;

    /**
     * When true, the top-right control opens the add-goods web page; when false, it opens the
     * record screen; it starts equal to isShowTemporaryBtnFlag and jumpToDetail clears it.
     */
    private boolean isShowAddFlag;
    /**
     * True for status 2 or 3, the statuses that offer the "入库记录" button.
     */
    private boolean isRecordFlag;
    private boolean isTemporaryStorageFlag;
    private boolean isPartStockInFlag;

    /**
     * Order id, taken from the INTENT_ID extra and later replaced by the id in the detail reply or
     * in the save-all reply, which jumpToDetail then reloads.
     */
    private String mDetailId;
    /**
     * Used to look an order up only when mDetailId is empty.
     */
    private String mPurchaseOrderId;
    /**
     * Order code handed to StockInRecordActivity; the detail reply updates it when it has one.
     */
    private String mStockInOrderCode;
    /**
     * Scratch reference to the adapter's item list, reassigned before each use.
     */
    private List<CreateStockInItemViewModel> mList;
    /**
     * Bound to the layout; holds the editable values (time, note, photo lists) and the visibility
     * flags.
     */
    private StockInPageEntity mPageEntity;
    private CommonTitleModel commonTitleModel;
    /**
     * Adapter of the three-column photo grid; the delete observer may replace it with a new
     * instance.
     */
    private RecyclerViewAdapter<TakePicViewModel> mPicAdapter;
    /**
     * Tile the user last tapped; getSelectPicNum and handlePicAfterCompress read it to decide
     * between replacing and adding a photo.
     */
    private TakePicViewModel mUserClickPicModel;
    /**
     * Type from the STOCK_INT_YPE extra, -1 when absent; only type 10 can enable part stock-in.
     */
    private int mStockIntType;
    /**
     * Status from the INTENT_DATA extra, 0 when absent; the detail reply overwrites it.
     */
    private int mStockStaus;//入库单状态
    /**
     * Last detail reply; it stays null for a new order, and validatePageParameters relies on that
     * null to require a photo.
     */
    private StockInDetailInforBean mDetatilBeanInfor;
    /**
     * One entry per uploaded or server photo; getStringStringHashMap sends each entry's aliYunUrl
     * as stockInPictureList.
     */
    private List<PicEntity> stockInPictureList = new ArrayList<>();
    /**
     * Prefix for every LiveDataBus channel name, for the view model factory and the adapters;
     * upload events are matched against it.
     */
    private String mModuleName = "入库单";
    private String rightBtnName = "添加食材";
    /**
     * Read from preferences when the activity object is built; the detail reply may replace both
     * values.
     */
    private String mOrgCode = SPUtils.getStringValue("ORG_CODE");
    private String mCanteenId = SPUtils.getStringValue("CANTEEN_ID");
    /**
     * Backing list of the photo grid, including the add tile when there is one.
     */
    private ArrayList<TakePicViewModel> mPicList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_create_stock_in;
    }

    @Override
    protected StockInViewModel getViewModel() {
        // The factory receives mModuleName, the same prefix the observers use for their channel
        // names.
        return new ViewModelProvider(this, new StockInViewModel.StockInViewModelFactory(mModuleName)).get(StockInViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {
    }

    @Override
    public void getIntentData() {
        // The extra keys, including the spelling "STOCK_INT_YPE", must match what the launching
        // screen puts in the intent.
        if (null != getIntent()) {
            mDetailId = getIntent().getStringExtra("INTENT_ID");
            mPurchaseOrderId = getIntent().getStringExtra("PURCHASE_ORDER_ID");
            mStockIntType = getIntent().getIntExtra("STOCK_INT_YPE", -1);
            // With no extra the status is 0, which makes the page editable and shows no record
            // button.
            mStockStaus = getIntent().getIntExtra("INTENT_DATA", 0);
            mStockInOrderCode = getIntent().getStringExtra("INTENT_CODE");
        }
    }

    /**
     * Reads mStockStaus, mStockIntType, mDetailId and mPurchaseOrderId, so the intent fields must
     * already be set when this runs.
     */
    @Override
    protected void initParameters() {
        //初始化页面实体类
        mPageEntity = new StockInPageEntity();
        // Time defaults to now with seconds; for status 3 or 5 the detail reply replaces it.
        mPageEntity.setStackInTime(DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss"));
        // The temporary-save button shows for status 4, or for a brand-new order that has neither
        // an id nor a purchase-order id.
        mPageEntity.isShowTemporaryBtnFlag = mStockStaus == 4 || (TextUtils.isEmpty(mDetailId) && TextUtils.isEmpty(mPurchaseOrderId));
        // Part stock-in needs type 10 and status 1 or 2; for example, type 10 with status 2 gives
        // true, type 10 with status 3 gives false, and type 5 with status 1 gives false.
        mPageEntity.isPartFlag = mStockIntType == 10 ? (mStockStaus == 2 || mStockStaus == 1) : false;
        isShowAddFlag = mPageEntity.isShowTemporaryBtnFlag;
        isRecordFlag = mStockStaus == 2 || mStockStaus == 3;//状态为2或3时显示入库记录
        // Statuses 3 and 5 make the page read-only; every other status can be edited.
        mPageEntity.setCanEditFlag(mStockStaus != 3 && mStockStaus != 5);
        // The delete-order button needs status 4 and a known order code, because
        // delStockOutDraftRec deletes by order.
        mPageEntity.isShowDelBtnFlag = mStockStaus == 4 && !TextUtils.isEmpty(mStockInOrderCode);
        viewDataBinding.setPageEntity(mPageEntity);
        // The right button reads add-goods when isShowAddFlag is set, "入库记录" for status 2 or 3,
        // and is hidden otherwise; a read-only page is titled "入库单详情".
        commonTitleModel = new CommonTitleModel.Builder()
                .setShowBackBtn(true)
                .setRightBtnName(isShowAddFlag ? rightBtnName : isRecordFlag ? "入库记录" : "")
                .setRightBtnClickable(isShowAddFlag || isRecordFlag)
                .setShowRightBtn(isShowAddFlag || isRecordFlag)
                .setShowRightPic(isShowAddFlag || isRecordFlag)
                .setTitleName(mPageEntity.isCanEditFlag ? mModuleName : "入库单详情").create();
        viewDataBinding.setEntity(commonTitleModel);
        // The right text button and the right picture both lead to handlerTopRightOperation.
        viewDataBinding.setMyClickHandler(new CommonHandler(new CommonHandler.RightBtnCallBack() {
            @Override
            public void rightBtnCallBack(View view) {
                handlerTopRightOperation();
            }
        },new CommonHandler.IRightPicCallBack() {
            @Override
            public void rightPicCallBack(View view) {
                handlerTopRightOperation();
            }
        }));
        viewDataBinding.setClickHandler(this);

        /******************* 配置商品列表 *****************************/
        mAdapter = new RecyclerViewAdapter<CreateStockInItemViewModel>(mModuleName);
        viewDataBinding.listview.setHasFixedSize(false);
        viewDataBinding.listview.setLayoutManager(new LinearLayoutManager(this));
        // Swipe-to-delete on goods rows is enabled only on pages that show the temporary-save
        // button.
        if (mPageEntity.isShowTemporaryBtnFlag) {
            viewDataBinding.listview.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(BaseApplication.getmContext()));
        }
        viewDataBinding.listview.setAdapter(mAdapter);
        /******* 配置照片数据适配器 *************************************/
        initPagePageParameters();

        // Only an existing order is fetched; a new order keeps the local defaults set above.
        if (!TextUtils.isEmpty(mDetailId) || !TextUtils.isEmpty(mPurchaseOrderId)) {
            getDetailInfor();
        }
    }

    /**
     * 右上角按钮: 添加食材或者查看入库记录
     */
    private void handlerTopRightOperation() {
        // isShowAddFlag picks the target; otherwise the record screen receives the order code
        // under the INTENT_ID key.
        if (isShowAddFlag) {
            JsBridgeActivity.startJsBridgeWebView(this, BaseApplication.getmContext().getResources().getString(R.string.add_sku_name), getUrl(), true, false, true);
        } else {
            Intent intent = new Intent(this, StockInRecordActivity.class);
            intent.putExtra("INTENT_ID", mStockInOrderCode);
            startActivity(intent);
        }
    }

    /**
     * 网络请求拿入库单详情
     */
    private void getDetailInfor() {
        // The id takes precedence over the purchase-order id; org and canteen are read fresh from
        // preferences here, not from mOrgCode and mCanteenId.
        if (viewModel != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("orgCode", SPUtils.getStringValue("ORG_CODE"));
            hashMap.put("canteenId", SPUtils.getStringValue("CANTEEN_ID"));
            if (!TextUtils.isEmpty(mDetailId)) {
                hashMap.put("id", mDetailId);
            } else if (!TextUtils.isEmpty(mPurchaseOrderId)) {
                hashMap.put("purchaseOrderId", mPurchaseOrderId);
            }
            viewModel.queryStockInDetailInfor(hashMap);
        }
    }

    /**
     * 拼接添加食材页面的地址
     */
    protected String getUrl() {
        // Builds the base address, then the packaged "fodder/select" parameters, then "&ids=…" and
        // "&type=1"; with goods A and B the tail is "&ids=A,B&type=1", and with no goods it is
        // "&type=1".
        StringBuilder stringBuilder = new StringBuilder(BaseApplication.addSkuWebviewUrl);
        String ids = getAllGoodIdUrl();
        stringBuilder.append(Utils.packageParamsForWebView("fodder/select"));
        stringBuilder.append(ids);
        stringBuilder.append("&type=1");
        // The same id string is also kept in preferences under INTENT_ID.
        SPUtils.saveStringValue("INTENT_ID", ids);
        return stringBuilder.toString();
    }

    /**
     * 获取所有已选中商品id
     *
     * @return
     */
    protected String getAllGoodIdUrl() {
        // Returns "" when there are no goods; otherwise the result starts with "&ids=" even if
        // every skuId is empty.
        if (null != mAdapter && mAdapter.getmItems() != null && mAdapter.getmItems().size() > 0) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append("&");
            urlBuilder.append("ids=");
            mList = (List<CreateStockInItemViewModel>) mAdapter.getmItems();
            // i counts the ids appended so far, so a comma goes only before the second and later
            // ids; items [A, "", B] give "&ids=A,B".
            int i = 0;
            for (CreateStockInItemViewModel item : mList) {
                if (TextUtils.isEmpty(item.skuId)) continue;
                //多个id用逗号拼接
                urlBuilder.append(++i > 1 ? "," + item.skuId : item.skuId);
            }
            return urlBuilder.toString();
        }
        return "";
    }

    /**
     * 初始化照片列表
     */
    private void initPagePageParameters() {
        // Photos are shown three per row.
        mPicAdapter = new RecyclerViewAdapter<>(mModuleName);
        viewDataBinding.piclistview.setHasFixedSize(false);
        viewDataBinding.piclistview.setLayoutManager(new GridLayoutManager(this, 3));
        viewDataBinding.piclistview.setAdapter(mPicAdapter);

        // Only an order without an id starts with an add tile here; the detail observer builds the
        // tiles for existing orders.
        if (TextUtils.isEmpty(mDetailId)) {//没有详情ID时添加拍照入口
            mAddTackPicModel = new TakePicViewModel();
            mPicList.add(mAddTackPicModel);
        }
        mPicAdapter.setData(mPicList);
    }

    //获取到阿里云返回标示,再把地址返回,然后存到属性中
    @Subscriber(tag = "upload_file_with_oss")
    private void subItemCheckOrUncheck(PicEntity picEntity) {
        if (picEntity != null && picEntity.moduleName.equals(mModuleName)) {
            stockInPictureList.add(picEntity);
        }
    }

    /**
     * Every channel name is mModuleName plus a suffix, and all but the first two suffixes begin
     * with a space, so the publishers must use the identical strings.
     */
    @Override
    protected void setLiveDataObserve() {
        // A tile tap starts picking a photo only on an editable page; on a read-only page the tap
        // is ignored here.
        LiveDataBus.getInstance().with(mModuleName + "TakePic", TakePicViewModel.class).observe(this, new Observer<TakePicViewModel>() {
            @Override
            public void onChanged(TakePicViewModel model) {
                if (model != null) {
                    if (mPageEntity.isCanEditFlag()) {
                        mUserClickPicModel = model;
                        takeOrSelctPicture();
                    }
                }
            }
        });
        // A delete removes the matching uploaded entity, then the tile, then the path, file and
        // index from mPageEntity, and may finally re-append an add tile.
        LiveDataBus.getInstance().with(mModuleName + "clickDelPicImg", TakePicViewModel.class).observe(this, new Observer<TakePicViewModel>() {
            @Override
            public void onChanged(TakePicViewModel delPicModel) {
                if (delPicModel != null) {
                    if (null != stockInPictureList && stockInPictureList.size() > 0) {
                        // Entries match by local path or by remote url; the break right after
                        // remove stops the for-each before it can step over the changed list.
                        for (PicEntity entity : stockInPictureList) {
                            if (delPicModel.getPictureUrl().equals(entity.picSourcesUrl) || delPicModel.getPictureUrl().equals(entity.aliYunUrl)) {
                                stockInPictureList.remove(entity);
                                break;
                            }
                        }
                    }
                    // Taken before the removal: true when the last tile holds a picture, meaning
                    // the grid was full and had no add tile.
                    boolean mNeedAddTakePicFlag = !TextUtils.isEmpty(mPicAdapter.getmItems().get(mPicAdapter.getmItems().size() - 1).getPictureUrl());
                    if (null != mPicList && mPicList.contains(delPicModel)) {
                        // The adapter is detached and reattached around the change so the grid
                        // rebinds from the shortened list.
                        viewDataBinding.piclistview.setAdapter(null);
                        mPicList.remove(delPicModel);
                        mPicAdapter.setData(mPicList);
                        viewDataBinding.piclistview.setAdapter(mPicAdapter);
                    }
                    String fileUrl = delPicModel.getPictureUrl();
                    File file = new File(fileUrl);
                    if (mPageEntity != null) {
                        if (mPageEntity.picList != null && mPageEntity.picList.contains(fileUrl)) {
                            mPageEntity.picList.remove(fileUrl);
                        }
                        if (mPageEntity.fileList != null && mPageEntity.fileList.contains(file)) {
                            mPageEntity.fileList.remove(file);
                        }
                        if (mPageEntity.picSelectList != null && mPageEntity.picSelectList.contains(delPicModel.selectIndex)) {
                            // Integer.valueOf makes this call remove(Object), which removes the
                            // value, instead of remove(int), which would remove by position.
                            mPageEntity.picSelectList.remove(Integer.valueOf(delPicModel.selectIndex));
                        }
                    }
                    int picListSize = mPicAdapter.getmItems().size();
                    // Say takeOrSelectPicNum is 3 and the grid holds three photos: deleting one
                    // leaves 2, which is below 3, and the flag computed above is true, so a new
                    // add tile with selectIndex 2 is appended.
                    if (picListSize < takeOrSelectPicNum && !mAddNewForDel && mNeedAddTakePicFlag) {
                        if (null != mPicAdapter) {
                            mPicAdapter = null;
                        }
                        mPicAdapter = new RecyclerViewAdapter<>();
                        mAddTackPicModel = new TakePicViewModel();
                        mAddTackPicModel.selectIndex = picListSize;
                        mPicList.add(mAddTackPicModel);
                        mPicAdapter.setData(mPicList);
                        viewDataBinding.piclistview.setAdapter(mPicAdapter);
                        mAddNewForDel = true;
                    } else {
                        // Otherwise the existing add tile keeps its place, and its index is set to
                        // the last position.
                        if (null != mAddTackPicModel) {
                            mAddTackPicModel.selectIndex = picListSize - 1;
                        }
                    }
                }
            }
        });
        //添加SPU返回
        LiveDataBus.getInstance().with(mModuleName + " goods_list", ArrayList.class).observe(this, new Observer<ArrayList<CreateStockInItemViewModel>>() {
            @Override
            public void onChanged(ArrayList<CreateStockInItemViewModel> list) {
                if (null != list && list.size() > 0) {
                    int size = list.size();
                    mPageEntity.setHasSkuFlag(size > 0);
                    if (null != mAdapter) {
                        if (null != mAdapter.getmItems() && mAdapter.getmItems().size() > 0) {
                            mList = mAdapter.getmItems();
                            mList.addAll(list);
                            mAdapter.setData(mList);
                        } else {
                            mAdapter.setData(list);
                        }
                    }
                    setSkuAmoutAndPrice();
                }
            }
        });
        //删除SPU或者增加SPU数量加加减减,严格来说是改变现有SPU都会返回该通道
        LiveDataBus.getInstance().with(mModuleName + " count_item_update", CreateStockInItemViewModel.class).observe(this, new Observer<CreateStockInItemViewModel>() {
            @Override
            public void onChanged(CreateStockInItemViewModel item) {
                if (null != item) {
                    setSkuAmoutAndPrice();
                }
            }
        });
        //进入页面获取详情数据
        LiveDataBus.getInstance().with(mModuleName + " stock_in_detail_infor", StockInDetailInforBean.class).observe(this, new Observer<StockInDetailInforBean>() {
            @Override
            public void onChanged(StockInDetailInforBean item) {
                if (null != item) {
                    mDetatilBeanInfor = item;
                    if (!TextUtils.isEmpty(item.stockInOrderCode)) {
                        mStockInOrderCode = item.stockInOrderCode;
                    }
                    if (!TextUtils.isEmpty(item.id)) {
                        mDetailId = item.id;
                    }
                    mStockIntType = item.stockInType;
                    mStockStaus = item.stockInStatus;
                    mPageEntity.setCanEditFlag(item.stockInStatus != 3 && item.stockInStatus != 5);
                    if (!TextUtils.isEmpty(item.canteenId)) {
                        mCanteenId = item.canteenId;
                    }
                    if (!TextUtils.isEmpty(item.orgCode)) {
                        mOrgCode = item.orgCode;
                    }
                    // Only finished statuses take the time from the server, showing "无" when it is
                    // missing; other statuses keep the local time.
                    if (item.stockInStatus == 3 || item.stockInStatus == 5) {
                        mPageEntity.setStackInTime(TextUtils.isEmpty(item.stockInTime) ? "无" : item.stockInTime);
                    }
                    // A missing memo becomes blank on an editable page so it can be typed, and "无"
                    // on a read-only page.
                    mPageEntity.setNote(TextUtils.isEmpty(item.memo) ? (mPageEntity.isCanEditFlag ? "" : "无") : item.memo);
                    if (item.goodsList != null && item.goodsList.size() > 0) {
                        // For status 4 every returned row gets stockInType 19 before it is shown.
                        if (mStockStaus == 4) {
                            for (CreateStockInItemViewModel model : item.goodsList) {
                                model.stockInType = 19;
                            }
                        }

                        // An empty or null goods list leaves the adapter's current rows in place.
                        mAdapter.setData(item.goodsList);
                        mPageEntity.setHasSkuFlag(item.goodsList.size() > 0);
                        mPageEntity.setItemCount(item.goodsList.size());
                    }
                    // The button text follows the new status: "入库记录" for status 2 or 3, otherwise
                    // blank and not clickable.
                    if (null != commonTitleModel) {
                        isRecordFlag = item.stockInStatus == 2 || item.stockInStatus == 3;
                        commonTitleModel.setRightBtnName(isRecordFlag ? "入库记录" : "");
                        commonTitleModel.setRightBtnClickable(isRecordFlag);
                    }
                    mPageEntity.setPartFlag(mStockIntType == 10 ? (mStockStaus == 2 || mStockStaus == 1) : false);
                    // The photo tiles are rebuilt from scratch from the reply.
                    if (null != mPicList && mPicList.size() > 0){
                        mPicList.clear();
                    }
                    // Read-only: each server url becomes both a PicEntity and a preview-only tile
                    // with no delete mark, all tiles share the full url list, and no add tile is
                    // added.
                    if (!mPageEntity.isCanEditFlag()) {
                        if (item.stockInPictureList != null && item.stockInPictureList.size() > 0) {
                            int index = 0;
                            for (String netPicUrl : item.stockInPictureList) {
                                PicEntity picEntity = new PicEntity();
                                picEntity.aliYunUrl = netPicUrl;
                                picEntity.picSourcesUrl = "";
                                stockInPictureList.add(picEntity);

                                TakePicViewModel picModel = new TakePicViewModel();
                                picModel.selectIndex = index;
                                picModel.isCanPreviewPicFlag = true;

                                picModel.showDelFlag = false;
                                picModel.allPicUrlList = item.stockInPictureList;
                                picModel.setPictureUrl(netPicUrl);
                                mPicList.add(picModel);
                                index++;
                            }
                        }
                    }else{
                        // Editable with an id: status 1 or 2 gives a single empty add tile; status
                        // 4 gives deletable server tiles plus an add tile; any other editable
                        // status adds no tiles.
                        if (!TextUtils.isEmpty(mDetailId)) {
                            if (mStockStaus != 2 && mStockStaus!=1) {
                                if (mStockStaus == 4) {
                                    if (item.stockInPictureList != null && item.stockInPictureList.size() > 0) {
                                        int index = 0;
                                        for (String netPicUrl : item.stockInPictureList) {
                                            PicEntity picEntity = new PicEntity();
                                            picEntity.aliYunUrl = netPicUrl;
                                            picEntity.picSourcesUrl = "";
                                            stockInPictureList.add(picEntity);

                                            TakePicViewModel picModel = new TakePicViewModel();
                                            picModel.selectIndex = index;
                                            picModel.showDelFlag = true;
                                            picModel.setPictureUrl(netPicUrl);
                                            mPicList.add(picModel);
                                            index++;
                                        }
                                        // The trailing add tile takes the next index; for example,
                                        // two server photos at 0 and 1 put the add tile at 2.
                                        TakePicViewModel picModel = new TakePicViewModel();
                                        picModel.selectIndex = index;
                                        mPicList.add(picModel);
                                    } else {
                                        mAddTackPicModel = new TakePicViewModel();
                                        mPicList.add(new TakePicViewModel());
                                    }
                                    // For status 4 the photo block is shown only when the server
                                    // returned at least one picture.
                                    mPageEntity.setShowPicLayouFlag(item.stockInPictureList != null && item.stockInPictureList.size() > 0);
                                }
                            } else {
                                mPageEntity.setShowPicLayouFlag(true);
                                TakePicViewModel picModel = new TakePicViewModel();
                                picModel.selectIndex = 0;
                                picModel.setPictureUrl("");
                                mPicList.add(picModel);
                            }
                        }else{
                            // An order found only by purchase-order id starts with a single add
                            // tile.
                            mPageEntity.setShowPicLayouFlag(true);
                            TakePicViewModel picModel = new TakePicViewModel();
                            picModel.selectIndex = 0;
                            picModel.setPictureUrl("");
                            mPicList.add(picModel);
                        }
                    }
                    // When no tiles were built, the grid adapter keeps its previous data.
                    if (mPicList != null && mPicList.size() > 0){
                        mPicAdapter.setData(mPicList);
                    }
                }
            }
        });
        // After a full save the page keeps the returned id for jumpToDetail, switches to the
        // success state, hides the right controls and locks editing.
        LiveDataBus.getInstance().with(mModuleName + " save_all_stock_in_stutas", StockInDetailInforBean.class).observe(this, new Observer<StockInDetailInforBean>() {
            @Override
            public void onChanged(StockInDetailInforBean item) {
                if (null != item) {
                    mDetailId = item.id;
                    commonTitleModel.setTitleName("入库成功");
                    commonTitleModel.setShowRightBtn(false);
                    commonTitleModel.setShowRightPic(false);
                    mPageEntity.setCanEditFlag(false);
                    mPageEntity.setStockSuccessFlag(true);
                }
            }
        });
        LiveDataBus.getInstance().with(mModuleName + " save_part_stock_in_stutas", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                // Part save, temporary save and draft delete all close the screen on a true
                // result.
                if (flag) {
                    ToastUtil.show("入库成功！");
                    finish();
                }
            }
        });
        LiveDataBus.getInstance().with(mModuleName + " save_temp_stock_in_stutas", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                if (flag) {
                    ToastUtil.show("保存成功！");
                    finish();
                }
            }
        });
        // A swipe delete only asks for confirmation; the row is removed in handleLeftDel.
        LiveDataBus.getInstance().with(mModuleName + " on_del_item", CreateStockInItemViewModel.class).observe(this, new Observer<CreateStockInItemViewModel>() {
            @Override
            public void onChanged(CreateStockInItemViewModel delItem) {
                showDelNoteDialogForLeftDel(delItem);
            }
        });
        //删除后返回
        LiveDataBus.getInstance().with(mModuleName + " del_draft_for_stock_in", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean flag) {
                if (flag) {
                    ToastUtil.show("删除成功！");
                    finish();
                }
            }
        });
    }

    /**
     * 展示删除商品弹框
     *
     * @param delItem
     */
    public void showDelNoteDialogForLeftDel(final CreateStockInItemViewModel delItem) {
        // No dialog is built while the activity is finishing; the cancel listener is empty.
        if (!isFinishing()) {
            new SDEnsureDialog(this).builder()
                    .setTitle(getResources().getString(R.string.over_time_dialog_title))
                    .setSubTitle("是否删除该商品！", getResources().getColor(R.color.dialog_sub_title_color))
                    .setPositiveButton("确定", getResources().getColor(R.color.theme_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            handleLeftDel(delItem);
                        }
                    })
                    .setNegativeButton("取消", getResources().getColor(R.color.btn_cancle_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).show();
        }
    }

    /**
     * Removes the row, clears the has-goods flag when nothing remains, and recomputes the totals.
     */
    private void handleLeftDel(CreateStockInItemViewModel delItem) {
        if (null != delItem) {
            if (null != mAdapter) {
                mAdapter.deleteItem(delItem);
            }
            if (!isHasSkuInfor()) {
                mPageEntity.setHasSkuFlag(false);
            }
            setSkuAmoutAndPrice();
        }
    }


    /**
     * 设置SPU总额和总数
     */
    private void setSkuAmoutAndPrice() {
        // Quantities are stored in hundredths and prices in hundredths too, so the amount is
        // divided by 10000; quantity 250 at unitAmount 1200 gives count "2.50" and amount 300000 /
        // 10000 = "30.00".
        if (isHasSkuInfor()) {
            mList = mAdapter.getmItems();
            double sumPrice = 0;
            int sumCount = 0;
            int i = 0;
            for (CreateStockInItemViewModel itemBean : mList) {
                // Rows with isDisabled 1 add nothing to the totals, but i counts every row, so the
                // item count includes them.
                if (itemBean.isDisabled != 1) {
                    sumPrice += itemBean.stockInQuantityCount * itemBean.unitAmount;
                    sumCount += itemBean.stockInQuantityCount;
                }
                i++;
            }
            mPageEntity.setSkuCount(String.format("%.2f", sumCount / 100.0));
            mPageEntity.setSkuAmount(String.format("%.2f", sumPrice / 10000.0));
            mPageEntity.setItemCount(i);
        } else {
            mPageEntity.setSkuCount("0.00");
            mPageEntity.setSkuAmount("0.00");
            mPageEntity.setItemCount(0);
            mPageEntity.setHasSkuFlag(false);
        }
    }

    /**
     * 添加SPU
     *
     * @param view
     */
    public void onAddSpu(View view) {
        // Opens the same add-goods page as the top-right control.
        if (isValidClick(view)) {
            JsBridgeActivity.startJsBridgeWebView(this, BaseApplication.getmContext().getResources().getString(R.string.add_sku_name), getUrl(), true, false, true);
        }
    }

    @Override
    protected void setClickListener() {

    }

    /**
     * 创建请求所有参数
     *
     * @return
     */
    private HashMap<String, String> getStringStringHashMap() {
        // Fields with empty values are left out of the map; the picture list is sent as a JSON
        // array of the aliYunUrl values in stockInPictureList order.
        HashMap<String, String> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(mPageEntity.getNote())) {
            hashMap.put("memo", mPageEntity.getNote());
        }
        if (!TextUtils.isEmpty(mDetailId)) {
            hashMap.put("id", mDetailId);
        }
        if (!TextUtils.isEmpty(mCanteenId)) {
            hashMap.put("canteenId", mCanteenId);
        }
        if (!TextUtils.isEmpty(mOrgCode)) {
            hashMap.put("orgCode", mOrgCode);
        }
        if (!TextUtils.isEmpty(mPageEntity.getStackInTime())) {
            hashMap.put("stockInTime", mPageEntity.getStackInTime());
        }
        if (stockInPictureList != null && stockInPictureList.size() > 0) {
            List<String> list = new ArrayList<>();
            for (PicEntity picEntity : stockInPictureList) {
                list.add(picEntity.aliYunUrl);
            }
            hashMap.put("stockInPictureList", new Gson().toJson(list));
        }
        if (isHasSkuInfor()) {
            List<CreateStockInItemViewModel> list = new ArrayList<>(mAdapter.getmItems());
            Iterator<CreateStockInItemViewModel> iterator = list.iterator();
            // Entries with isDisabled == 1 are removed through the iterator from a copy of the list
            // returned by getmItems, so they are not sent in goodsList.
            while (iterator.hasNext()) {
                CreateStockInItemViewModel item = iterator.next();
                if (item.isDisabled == 1) {
                    iterator.remove();
                }
            }
            hashMap.put("goodsList", new Gson().toJson(list));
        }
        return hashMap;
    }

    /**
     * 全部入库
     *
     * @param view
     */
    public void saveAllStock(View view) {
        // Needs goods and passing checks; pages with the temporary-save button submit through
        // saveStockInforForSubmit, and all other pages through saveStockInfor.
        if (isValidClick(view)) {
            if (!isHasSkuInfor()) {
                ToastUtil.show("请先添加商品！");
                return;
            }
            if (validatePageParameters()) return;
            RxKeyboardTool.hideSoftInput(this);
            if (null != viewModel) {
                HashMap<String, String> hashMap = getStringStringHashMap();
                if (mPageEntity.isShowTemporaryBtnFlag) {
                    viewModel.saveStockInforForSubmit(hashMap);
                } else {
                    viewModel.saveStockInfor(hashMap);
                }
            }
        }
    }

    /**
     * 部分入库走这个方法
     *
     * @param view
     */
    public void savePartStock(View view) {
        // Same checks as a full save, then sends the same parameters to the part-save request.
        if (isValidClick(view)) {
            if (!isHasSkuInfor()) {
                ToastUtil.show("请先添加商品！");
                return;
            }
            if (validatePageParameters()) return;
            RxKeyboardTool.hideSoftInput(this);
            if (null != viewModel) {
                HashMap<String, String> hashMap = getStringStringHashMap();
                viewModel.savePartStockInfor(hashMap);
            }
        }
    }

    /**
     * 暂存,不走参数判断
     *
     * @param view
     */
    public void temporaryStock(View view) {
        // Requires goods but skips validatePageParameters, so a temporary save needs neither a
        // time nor a photo.
        if (isValidClick(view)) {
            if (!isHasSkuInfor()) {
                ToastUtil.show("请添加食材！");
                return;
            }
            RxKeyboardTool.hideSoftInput(this);
            if (null != viewModel) {
                HashMap<String, String> hashMap = getStringStringHashMap();
                viewModel.saveTempStoForStockIn(hashMap);
            }
        }
    }

    /**
     * 删除入库单,点弹框,走删除请求
     *
     * @param view
     */
    public void delStockInDraft(View view) {
        // Only opens the confirmation; the request is sent from the dialog's positive button.
        if (isValidClick(view)) {
            RxKeyboardTool.hideSoftInput(this);
            showDelNoteDialog();
        }
    }

    /**
     * //删除入库单,点了之后弹出框
     */
    public void showDelNoteDialog() {
        if (!isFinishing()) {
            new SDEnsureDialog(this).builder()
                    .setTitle(getResources().getString(R.string.over_time_dialog_title))
                    .setSubTitle("是否删除该入库单！", getResources().getColor(R.color.dialog_sub_title_color))
                    .setPositiveButton("确定", getResources().getColor(R.color.theme_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            delStockOutDraftRec();
                        }
                    })
                    .setNegativeButton("取消", getResources().getColor(R.color.btn_cancle_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).show();
        }
    }

    /**
     * 删除入库单草稿,点了弹出框中的确定,走删除入库单草稿
     */
    private void delStockOutDraftRec() {
        // When mDetailId is empty the request is sent without an id.
        if (null != viewModel) {
            HashMap<String, String> hashMap = new HashMap<>();
            if (!TextUtils.isEmpty(mDetailId)) {
                hashMap.put("id", mDetailId);
            }
            viewModel.delStockInDraftRecord(hashMap);
        }
    }

    /**
     * 校验页面请求接口需要传送的参数完整性
     */
    protected boolean validatePageParameters() {
        // Returns true when a check fails, and the callers then stop.
        if (TextUtils.isEmpty(mPageEntity.getStackInTime())) {
            ToastUtil.show("请先选择入库时间");
            return true;
        }
        // A photo is required when the loaded order has an empty server picture list and nothing
        // new was uploaded; a null server list skips this check.
        if (mDetatilBeanInfor != null && mDetatilBeanInfor.stockInPictureList != null && mDetatilBeanInfor.stockInPictureList.size() == 0) {
            if (stockInPictureList != null && stockInPictureList.size() == 0) {
                ToastUtil.show("请添加入库图片");
                return true;
            }
        }
        // A new order with no detail must have at least one uploaded photo.
        if (null == mDetatilBeanInfor) {
            if (stockInPictureList != null && stockInPictureList.size() == 0) {
                ToastUtil.show("请添加入库图片");
                return true;
            }
        }
        return false;
    }

    /**
     * 校验页面请求接口需要传送的参数完整性
     */
    protected boolean validatePageParametersForSubmit() {
        if (null == mAdapter || mAdapter.getmItems() == null || mAdapter.getmItems().size() == 0) {
            ToastUtil.show("请添加入库商品");
            return false;
        }
        return false;
    }

    /**
     * 校验商品列表参数完整性
     */
    private boolean isHasSkuInfor() {
        // True only when the goods adapter exists and holds at least one row.
        return null != mAdapter && mAdapter.getmItems() != null && mAdapter.getmItems().size() > 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The add-goods web page leaves the chosen sku ids under H5_2_NATIVE_DATA; the key is
        // cleared after the query so a later resume does not add them again.
        String addSkuInfor = SPUtils.getStringValue("H5_2_NATIVE_DATA");
        if (!TextUtils.isEmpty(addSkuInfor)) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("skuIds", addSkuInfor);
            viewModel.queryGoodsBySkuCode(hashMap);
            SPUtils.saveStringValue("H5_2_NATIVE_DATA", "");
        }
        if (null != viewModel) {
            // An OSS token is requested on every resume, before any upload can happen.
            viewModel.getOssToken();
        }
    }

    /**
     * 点击入库时间
     *
     * @param v
     */
    public void selectStockInTime(View v) {
        // The time can be changed only on an editable page.
        if (isValidClick(v) && mPageEntity.isCanEditFlag()) {
            selectDateTime(v, mPageEntity.getStackInTime());
        }
    }

    public void selectDateTime(View v, String str) {
        String format = "yyyy-MM-dd HH:mm";
        StringBuilder stringBuilder;
        String today = DateUtil.getCurrentDate(format);
        // A value ending in "时间" is treated as placeholder text, so the picker opens on the
        // current time instead.
        if (!TextUtils.isEmpty(str) && !str.endsWith("时间")) {
            stringBuilder = new StringBuilder(str);
        } else {
            stringBuilder = new StringBuilder(today);
        }
        int[] ymdArr;
        if (TextUtils.isEmpty(stringBuilder.toString())) {
            ymdArr = DateUtil.getYMDMSFromStr(DateUtil.getCurrentDate(format), format);
        } else {
            ymdArr = DateUtil.getYMDMSFromStr(stringBuilder.toString(), format);
        }
        final DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setTopPadding(ConvertUtils.toPx(v.getContext(), 10));
        DateUtil.getYMDFromStr(DateUtil.getFutureOrLastDate(3));
        // The selectable range runs from January 1 of the selected year to January 1 of the
        // following year.
        picker.setDateRangeEnd(ymdArr[0]+1, 1, 1);
        picker.setDateRangeStart(ymdArr[0], 1, 1);
        picker.setSelectedItem(ymdArr[0], ymdArr[1], ymdArr[2], ymdArr[3], ymdArr[4]);
        picker.setResetWhileWheel(false);

        picker.setLineSpaceMultiplier(3f);
        picker.setTextSize(14);
        picker.setSubmitTextSize(16);
        picker.setCancelTextSize(16);
        picker.setCancelTextColor(v.getContext().getResources().getColor(R.color.btn_cancle_color));
        picker.setSubmitTextColor(v.getContext().getResources().getColor(R.color.theme_color));

        picker.setTopLineColor(v.getContext().getResources().getColor(R.color.theme_color));

        picker.setLabelTextColor(v.getContext().getResources().getColor(R.color.theme_color));

        picker.setTextColor(v.getContext().getResources().getColor(R.color.theme_color));
        picker.setDividerColor(v.getContext().getResources().getColor(R.color.theme_color));
        picker.setDividerRatio(0);

        picker.setTitleText("选择时间");
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // The picker has no seconds wheel, so the current clock's seconds are appended;
                // picking 09:30 while the clock reads …:42 stores "… 09:30:42".
                String tempDate = DateUtil.getCurrentDate("yyyy-MM-dd HH:mm:ss");
                String ss = tempDate.substring(tempDate.lastIndexOf(":") + 1, tempDate.length());
                String tempTime = year + "-" + month + "-" + day + " " + hour + ":" + minute + ":" + ss;
                mPageEntity.setStackInTime(tempTime);
            }
        });
        // While a wheel turns, the title shows the candidate date with the moved wheel's new
        // value.
        picker.setOnWheelListener(new DateTimePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int i, String s) {
                String tempDate = s + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute();
                picker.setTitleText(tempDate);
            }

            @Override
            public void onMonthWheeled(int i, String s) {
                String tempDate = picker.getSelectedYear() + "-" + s + "-" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute();
                picker.setTitleText(tempDate);
            }

            @Override
            public void onDayWheeled(int i, String s) {
                String tempDate = picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + s + " " + picker.getSelectedHour() + ":" + picker.getSelectedMinute();
                picker.setTitleText(tempDate);
            }

            @Override
            public void onHourWheeled(int i, String s) {
                String tempDate = picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay() + " " + s + ":" + picker.getSelectedMinute();
                picker.setTitleText(tempDate);
            }

            @Override
            public void onMinuteWheeled(int i, String s) {
                String tempDate = picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay() + " " + picker.getSelectedHour() + ":" + s;
                picker.setTitleText(tempDate);
            }
        });
        picker.show();
    }

    @Override
    public void handlePicAfterCompress(File file) {
        // picListSize counts every tile, including the add tile.
        if (mPicAdapter == null) {
            return;
        }
        int picListSize = mPicAdapter.getmItems().size();
        if (picListSize <= takeOrSelectPicNum) {
            String oldPicUrl = mUserClickPicModel.getPictureUrl();
            // A tapped tile that already held a picture is replaced rather than added.
            boolean isReplaceFlag = !TextUtils.isEmpty(oldPicUrl);
            mUserClickPicModel.setPictureUrl(file.toString());
            mPageEntity.picSelectList.add(mUserClickPicModel.selectIndex);
            mUserClickPicModel.showDelFlag = true;
            mPicAdapter.updateItem(mUserClickPicModel);
            // A new photo placed on the add tile, with room left, appends another add tile with
            // the next index; with a limit of 3, tiles [add0] become [pic0, add1].
            if (picListSize < takeOrSelectPicNum && !isReplaceFlag) {
                int i = mUserClickPicModel.selectIndex;
                mUserClickPicModel = new TakePicViewModel();
                mUserClickPicModel.setPictureUrl("");
                mUserClickPicModel.selectIndex = i + 1;
                mAddTackPicModel = mUserClickPicModel;
                mPicList = (ArrayList<TakePicViewModel>) mPicAdapter.getmItems();
                mPicList.add(mUserClickPicModel);
                mPicAdapter.setData(mPicList);
            }
            // Once the grid is full, the delete observer is again allowed to re-append an add
            // tile.
            if (picListSize == takeOrSelectPicNum) {//移除的时候再加一个，并初始化数据
                mAddNewForDel = false;
            }

            // When fileList is already at the limit, the file is stored at the tile's index
            // instead of appended.
            if (mPageEntity.fileList.size() == takeOrSelectPicNum) {
                mPageEntity.fileList.set(mUserClickPicModel.selectIndex, file);
            } else {
                mPageEntity.fileList.add(file);
            }
            //照片数量超过3个就滑动到可见区域
            if (picListSize > 3) {
                viewDataBinding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
            // Pictures are uploaded whether they fill an empty tile or replace one. A replaced
            // picture's earlier entry is dropped first.
            if (null != viewModel) {
                if (isReplaceFlag) {
                    Iterator<PicEntity> picIterator = stockInPictureList.iterator();
                    while (picIterator.hasNext()) {
                        PicEntity entity = picIterator.next();
                        // The replaced picture's entry is found by its old local path or remote
                        // url.
                        if (oldPicUrl.equals(entity.picSourcesUrl) || oldPicUrl.equals(entity.aliYunUrl)) {
                            picIterator.remove();
                            break;
                        }
                    }
                }
                viewModel.uploadPic(file);
            }
        }
    }

    /**
     * 获取还可以选择照片数量
     *
     * @return
     */
    @Override
    public int getSelectPicNum() {
        //判断是替换照片还是新增加照片
        if (null != mUserClickPicModel && !TextUtils.isEmpty(mUserClickPicModel.getPictureUrl())) {//替换照片
            // Replacing a photo allows exactly one pick.
            return 1;
        } else {
            int userCanSelectNum = 0;
            if (null != mPicAdapter) {
                int picSize = mPicAdapter.getmItems().size();
                if (picSize == takeOrSelectPicNum) {
                    userCanSelectNum = 1;
                } else {
                    // The add tile is counted in picSize, hence the +1; with a limit of 3 and two
                    // tiles (one photo plus the add tile) the user may pick 2 more; with no
                    // adapter the result is 0.
                    userCanSelectNum = takeOrSelectPicNum - picSize + 1;
                }
            }
            return userCanSelectNum;
        }
    }

    public void jumpToDetail(View view) {
        // Leaves the success state for a read-only detail view, then reloads the order using the
        // id stored by the save-all observer.
        if (isValidClick(view)) {
            isShowAddFlag = false;
            viewDataBinding.scrollView.setVisibility(View.VISIBLE);
            mPageEntity.setStockSuccessFlag(false);
            commonTitleModel.setRightBtnName(isRecordFlag ? "入库记录" : "");
            commonTitleModel.setRightBtnClickable(true);
            commonTitleModel.setShowRightBtn(true);
            commonTitleModel.setTitleName("入库单详情");
            getDetailInfor();
        }
    }

    @Override
    protected void recyclePageParameters() {
        // Detaches this activity from the goods-list, save-all, part-save, temporary-save and
        // draft-delete channels.
        LiveDataBus.getInstance().removeObserver(mModuleName + " goods_list", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + " save_all_stock_in_stutas", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + " save_part_stock_in_stutas", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + " save_temp_stock_in_stutas", this);
        LiveDataBus.getInstance().removeObserver(mModuleName + " del_draft_for_stock_in", this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration is what lets the upload_file_with_oss subscriber receive events; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
